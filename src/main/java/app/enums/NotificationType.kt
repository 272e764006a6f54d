package app.enums

/**
 * NotificationType enum used to indicate the notification setting type
 */
enum class NotificationType {
    /**
     * Uppercase names, unlike the other enums, are the exact valueOf() strings.
     */
    NEWSEMAIL, NEWSPUSH, SOCIALEMAIL, SOCIALPUSH, TRANSACTIONEMAIL
}

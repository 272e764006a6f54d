/*
 * Six lowercase enum constants, with ordinals running from zero to five.
 */
package app.enums

enum class NavTarget {
    home, profile, search, npo, fulfilled, longpressCell
}

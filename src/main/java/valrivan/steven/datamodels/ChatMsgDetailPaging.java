/*
 * Extends ChatPaging with one extra field, recipient_id, exposed through a getter and setter.
 */
package valrivan.steven.datamodels;

public class ChatMsgDetailPaging extends ChatPaging{

    public String recipient_id;

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }
}

/*
 * Holds only a recipient_id, with a getter and setter, and no other state or logic.
 */
package valrivan.steven.datamodels;

public class ChatRoomActionSubmit {
    public String recipient_id;

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }


}

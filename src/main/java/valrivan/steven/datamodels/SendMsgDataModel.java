/*
 * Holds the fields of one outgoing message: body text with an int bodyType, a mediaUrl with a
 * double ratio, a recipient_id and a tmp_id. They are set and read through plain accessors with no
 * checks.
 */
package valrivan.steven.datamodels;

public class SendMsgDataModel {
    public String body;
    /**
     * bodyType and ratio are primitives, so an instance that never sets them holds 0 and 0.0
     * rather than null.
     */
    public int bodyType;
    public String mediaUrl;
    public double ratio;
    public String recipient_id;
    public String tmp_id;

    public SendMsgDataModel() {
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public String getTmp_id() {
        return tmp_id;
    }

    public void setTmp_id(String tmp_id) {
        this.tmp_id = tmp_id;
    }

}

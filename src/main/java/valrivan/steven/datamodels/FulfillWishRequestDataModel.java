/*
 * Bundles the strings wishId, deliveryMethod and giver with an int quantity and a Post, through
 * plain getters and setters and no other logic.
 */
package valrivan.steven.datamodels;

public class FulfillWishRequestDataModel {
    public String wishId, deliveryMethod, giver;

    /**
     * The int quantity is 0 when it is never set, while the String fields and post are null.
     */
    public int quantity;

    public Post post;


    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getGiver() {
        return giver;
    }

    public Post getPost() {
        return post;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getWishId() {
        return wishId;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setGiver(String giver) {
        this.giver = giver;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }


}

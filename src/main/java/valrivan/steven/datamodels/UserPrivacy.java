/*
 * Holds two visibility flags, one for taken posts and one for fulfilled wishes, with plain getters
 * and setters; the class is Serializable.
 */
package valrivan.steven.datamodels;

import java.io.Serializable;

public class UserPrivacy implements Serializable {
    /**
     * Both flags start true, so an instance that is never changed reports both as visible.
     */
    public boolean takenPostsVisible = true;
    public boolean fulfilledWishVisible = true;

    public boolean isFulfilledWishVisible() {
        return fulfilledWishVisible;
    }

    public boolean isTakenPostsVisible() {
        return takenPostsVisible;
    }

    public void setFulfilledWishVisible(boolean fulfilledWishVisible) {
        this.fulfilledWishVisible = fulfilledWishVisible;
    }

    public void setTakenPostsVisible(boolean takenPostsVisible) {
        this.takenPostsVisible = takenPostsVisible;
    }
}

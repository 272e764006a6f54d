/*
 * Serializable holder of sixteen int counters with bean accessors. Each counter starts at 0, and
 * no method checks its range or how the counters relate to one another.
 */
package valrivan.steven.datamodels;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and previously serialized Counts objects can no longer be read.
 */
public class Counts implements Serializable {

    public int followingCount;
    public int followerCount;
    public int postCount;
    public int basketCount;
    public int giveawayCount;
    public int takeawayCount;
    public int shareCount;
    public int designateCount;
    public int donationCount;
    /**
     * The only field named as a sum rather than a count. No average is derived here, so a caller
     * dividing it by another counter must guard a zero divisor, because int division by zero
     * throws ArithmeticException.
     */
    public int ratingSum;
    public int feedbackCount;
    public int fiveStarCount;
    public int friendCount;
    public int badgeCount;
    public int freeShippingCount;
    public int wishCount;

    /**
     * The int setters store any value, including negatives, and increments past Integer.MAX_VALUE
     * wrap to negative numbers.
     */
    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getBasketCount() {
        return basketCount;
    }

    public void setBasketCount(int basketCount) {
        this.basketCount = basketCount;
    }

    public int getGiveawayCount() {
        return giveawayCount;
    }

    public void setGiveawayCount(int giveawayCount) {
        this.giveawayCount = giveawayCount;
    }

    public int getTakeawayCount() {
        return takeawayCount;
    }

    public void setTakeawayCount(int takeawayCount) {
        this.takeawayCount = takeawayCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getDesignateCount() {
        return designateCount;
    }

    public void setDesignateCount(int designateCount) {
        this.designateCount = designateCount;
    }

    public int getDonationCount() {
        return donationCount;
    }

    public void setDonationCount(int donationCount) {
        this.donationCount = donationCount;
    }

    public int getRatingSum() {
        return ratingSum;
    }

    public void setRatingSum(int ratingSum) {
        this.ratingSum = ratingSum;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public int getFiveStarCount() {
        return fiveStarCount;
    }

    public void setFiveStarCount(int fiveStarCount) {
        this.fiveStarCount = fiveStarCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getFreeShippingCount() {
        return freeShippingCount;
    }

    public void setFreeShippingCount(int freeShippingCount) {
        this.freeShippingCount = freeShippingCount;
    }

    public int getWishCount() {
        return wishCount;
    }

    public void setWishCount(int wishCount) {
        this.wishCount = wishCount;
    }
}

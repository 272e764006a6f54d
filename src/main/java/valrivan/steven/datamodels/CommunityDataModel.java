/*
 * Serializable record of a community: owner, images, text, country, counters, timestamps and
 * settings flags, all public fields with bean accessors. @Keep stops the code shrinker from
 * removing or renaming the class, so names looked up by reflection still match after minification.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CommunityDataModel implements Serializable {

    public String id;
    /**
     * ownerId and owner are set independently; no setter keeps them consistent with each other.
     */
    public String ownerId;
    public User owner;
    public String announcement;
    public String backgroundImageUrl;
    public String imageUrl;
    public String communityDescription;
    public String country;
    /**
     * memberCount and postCount are longs that start at 0; the setters accept any value, including
     * negatives.
     */
    public long memberCount;
    public long postCount;
    /**
     * createdAt and updatedAt are plain longs; this class fixes no unit or epoch for them.
     */
    public long createdAt;
    public long updatedAt;
    /**
     * privacy and status are stored as given, and nothing in this class interprets their values.
     */
    public int privacy;
    public int status;
    public boolean needToReview;
    public String name;
    public boolean canMemberInvite;

    public boolean isCanMemberInvite() {
        return canMemberInvite;
    }

    public void setCanMemberInvite(boolean canMemberInvite) {
        this.canMemberInvite = canMemberInvite;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getCommunityDescription() {
        return communityDescription;
    }

    public void setCommunityDescription(String communityDescription) {
        this.communityDescription = communityDescription;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public long getPostCount() {
        return postCount;
    }

    public void setPostCount(long postCount) {
        this.postCount = postCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public boolean isNeedToReview() {
        return needToReview;
    }

    public void setNeedToReview(boolean needToReview) {
        this.needToReview = needToReview;
    }

    /**
     * Returns the int field widened to long, so a stored 2 reads back as 2L, while setStatus still
     * takes an int.
     */
    public long getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

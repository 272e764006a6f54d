package valrivan.steven.datamodels;

/**
 * Invitation record with plain string ids, a long createdAt, the invited community and the
 * inviter. Unlike CommunityDataModel, it is not Serializable, so it cannot be put into a
 * Serializable payload.
 */
public class CommunityInvitationDataModel {

    public String id, communityId, from, targetId;
    public long createdAt;
    public CommunityDataModel community;
    public User fromUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public CommunityDataModel getCommunity() {
        return community;
    }

    public User getFromUser() {
        return fromUser;
    }
}

/*
 * Wraps a single communityId string with accessors; it stays null until set.
 */
package valrivan.steven.datamodels;

public class CommunityApiResp {

    public String communityId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}

/*
 * Holds the community id returned by a call that adds a community, through plain accessors.
 */
package valrivan.steven.datamodels;

public class AddCommunityApiResponse {

  public String communityId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}

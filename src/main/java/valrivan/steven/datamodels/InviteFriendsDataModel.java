/*
 * Holds a body LanPack and a title LanPack. The accessors are named getInviteFriendBody and
 * getInviteFriendTitle, not after the fields.
 */
package valrivan.steven.datamodels;

public class InviteFriendsDataModel {
    public LanPack body, title;

    public LanPack getInviteFriendBody() {
        return body;
    }

    public LanPack getInviteFriendTitle() {
        return title;
    }

    public void setInviteFriendBody(LanPack body) {
        this.body = body;
    }

    public void setInviteFriendTitle(LanPack title) {
        this.title = title;
    }
}

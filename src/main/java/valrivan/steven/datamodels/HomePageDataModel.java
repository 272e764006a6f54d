/*
 * Describes one home-page entry: a type string and a zone ID, with lists of posts, users, banners,
 * wishes and groups, plus a title, a more-action and invite-friend text. @Keep tells the Android
 * shrinker to keep this class, which matters when fields are filled by name through reflection.
 * Two helpers choose localized text: getTitleDisplayByLan uses the region from AppUtils, and
 * getInviteFriendsLocalizedMsg uses the language of the default Locale.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Locale;

import app.util.AppUtils;

@Keep
public class HomePageDataModel {
    public String type, zoneID, categoryImgURL;
    public ArrayList<Post> posts;
    public LanPack title;
    public ArrayList<User> users;
    public ArrayList<Banners> banners;
    public ArrayList<WishDataModel> wishes;
    public ArrayList<CommunityDataModel> group;
    public MoreAction moreAction;
    public ArrayList<Post> featured;
    public InviteFriendsDataModel inviteFriend;

    public ArrayList<Banners> getBanners() {
        return banners;
    }

    public String getCategoryImgURL() {
        return categoryImgURL;
    }

    public ArrayList<Post> getFeatured() {
        return featured;
    }

    public ArrayList<CommunityDataModel> getGroup() {
        return group;
    }

    public InviteFriendsDataModel getInviteFriend() {
        return inviteFriend;
    }

    /**
     * A titleOrBody of 0 selects the title and any other value selects the body. The language "zh"
     * selects zh_TW and any other language selects en, so zh_CN is not used here. Returns "" when
     * inviteFriend is null, but a null title or body inside it would throw a NullPointerException.
     * Example: with Locale language zh and titleOrBody 1, it returns the body's zh_TW.
     */
    public String getInviteFriendsLocalizedMsg(int titleOrBody) {
        String language = Locale.getDefault().getLanguage();
        // The trailing else pairs with this outer if, because the inner if/else is a complete
        // statement, so "" is the result for a null inviteFriend.
        if (inviteFriend != null)
            if (language.equals("zh")) {
                if (titleOrBody == 0) {
                    return inviteFriend.getInviteFriendTitle().getZh_TW();
                } else {
                    return inviteFriend.getInviteFriendBody().getZh_TW();
                }
            } else {
                if (titleOrBody == 0) {
                    return inviteFriend.getInviteFriendTitle().getEn();
                } else {
                    return inviteFriend.getInviteFriendBody().getEn();
                }
            }
        else
            return "";
    }

    public MoreAction getMoreAction() {
        return moreAction;
    }

    public ArrayList<Post> getPosts() {
        return posts;
    }

    public LanPack getTitle() {
        return title;
    }

    /**
     * Region CN gives zh_CN, TW gives zh_TW and any other region gives en, so HK falls to en.
     * Returns "" when title is null, and returns null when the chosen string is null.
     */
    public String getTitleDisplayByLan() {
        if (title != null) {
            // equals is called on the region, so a null region would throw here.
            String region = AppUtils.createDefault().getLocaleRegion();
            return (region.equals("CN") ? title.getZh_CN() : region.equals("TW") ? title.getZh_TW() : title.getEn());
        } else
            return "";
    }

    public String getType() {
        return type;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public ArrayList<WishDataModel> getWishes() {
        return wishes;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setBanners(ArrayList<Banners> banners) {
        this.banners = banners;
    }

    public void setCategoryImgURL(String categoryImgURL) {
        this.categoryImgURL = categoryImgURL;
    }

    public void setFeatured(ArrayList<Post> featured) {
        this.featured = featured;
    }

    public void setGroup(ArrayList<CommunityDataModel> group) {
        this.group = group;
    }

    public void setInviteFriend(InviteFriendsDataModel inviteFriend) {
        this.inviteFriend = inviteFriend;
    }

    public void setMoreAction(MoreAction moreAction) {
        this.moreAction = moreAction;
    }

    public void setPosts(ArrayList<Post> posts) {
        this.posts = posts;
    }

    public void setTitle(LanPack title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    public void setWishes(ArrayList<WishDataModel> wishes) {
        this.wishes = wishes;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }
}

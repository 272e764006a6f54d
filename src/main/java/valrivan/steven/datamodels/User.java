/*
 * Represents one user as a mutable Serializable bean that carries profile, rating, role,
 * invitation, address, payment, notification and relation data. fromFragment fills it in place
 * from GraphQL fragment objects, and deserializeFromJsonOb fills it from a JSONObject. Both return
 * this, so a call can follow new User() directly, and both leave any field the input does not
 * supply as it was. relationArray and relationMap start empty and are rebuilt together whenever
 * profile data arrives. Getters return the stored references, so any collection handed out is the
 * live one, while getDisplayName and getPrivacy never return null.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLAddress;
import com.apollographql.apollo.sample.fragment.GLBasePost;
import com.apollographql.apollo.sample.fragment.GLBaseUser;
import com.apollographql.apollo.sample.fragment.GLBaseWish;
import com.apollographql.apollo.sample.fragment.GLFullRelations;
import com.apollographql.apollo.sample.fragment.GLFullUser;
import com.apollographql.apollo.sample.fragment.GLPreferences;
import com.apollographql.apollo.sample.fragment.GLProfileUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class User implements Serializable {
    /**
     * String fields start null. fromFragment overwrites displayName, id, imageUrl, uniqueID and
     * country from the base fragment even when the fragment value is null. deserializeFromJsonOb
     * sets a field only when its key is present.
     */
    public String
            id, uniqueID, displayName,
            imageUrl, shortDescription,
            backgroundUrl, country,
            facebookID, email,
            twitterID, phone,
            inviteCode, inviter_id,
            wx_id, adId, ip,
            methodPref, lang,
            sponsorLongDescription, sponsorWebLink, redirectUrl;

    public ArrayList<String> myTakeBaskets; // list of postId
    /**
     * Numeric fields stay 0 until filled. Where the source value is boxed, as with gender,
     * badge_code and the rating and take-point counts, fromFragment assigns it only when it is
     * non-null, so the previous value is kept instead of failing on unboxing.
     */
    public int badgeCode, takePoint, freeTakePoint, gender,
            totalFiveStarCount, totalRatingCount, inviteeAggregateCount;

    /**
     * Booleans start false. suspended, isNPO and isVendor are read from the base fragment's role
     * JSON under the keys suspended, npo and sponsor. admin, official, shouldShowRating and
     * firstFreeTakePoint change here only through their setters.
     */
    public boolean admin, suspended, shouldShowRating, isVendor, firstFreeTakePoint, isNPO, official;

    public DeliveryInfoModel familyMartInfo, palmboxInfo;
    /**
     * fromFragment points this at one of the entries of userTotalAddresses when it finds an
     * address flagged default. When no address is flagged, the earlier value stays.
     */
    public AddressData userDefaultShippingInfo;

    public UserNotificationDataModel userNotificationDataModel;

    // payment method related
    public HashMap<String, ArrayList<Object>> paymentData;
    /**
     * Like paymentData above, these payment and address maps stay null until their setters run;
     * neither fill method touches them.
     */
    public HashMap<String, String> stripeID;
    public HashMap<String, String> defaultAddresse, defaultPayment;
    public HashMap<String, ArrayList<AddressData>> addressDatas;
    public HashMap<String, ArrayList<String>> addressKey, paymentKey;
    /**
     * fromFragment replaces this as a whole with the full fragment's addresses, in their given
     * order, even when that list is empty.
     */
    public ArrayList<AddressData> userTotalAddresses;

    /**
     * Average star rating from the base fragment's rating aggregate. It is left unchanged when any
     * level of that aggregate is null.
     */
    public double ratingAvg;
    public Badge badge;
    public Date birthday;
    /**
     * fromFragment builds this as a separate User from the inviter's base fragment, so only
     * base-fragment data is filled on it.
     */
    public User inviter;
    public HashMap<String, Long> invitees;

    public MeetupInfo meetupInfo;

    // relation related
    public HashMap<String, RelationData> relationMap = new HashMap<>();
    /**
     * Holds the same RelationData objects as relationMap, in fragment order. The map is keyed by
     * relatedUserId, so when two relations share that id the list keeps both while the map keeps
     * only the last.
     */
    public ArrayList<RelationData> relationArray = new ArrayList<>();

    /**
     * Null until getPrivacy creates a default or fromFragment receives profile data.
     */
    public UserPrivacy privacy;

    public String getAdId() {
        return adId;
    }

    public HashMap<String, ArrayList<AddressData>> getAddressDatas() {
        return addressDatas;
    }

    public HashMap<String, ArrayList<String>> getAddressKey() {
        return addressKey;
    }

    public boolean getAdmin() {
        return admin;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public Badge getBadge() {
        return badge;
    }

    public int getBadgeCode() {
        return badgeCode;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public HashMap<String, String> getDefaultAddresse() {
        return defaultAddresse;
    }

    public HashMap<String, String> getDefaultPayment() {
        return defaultPayment;
    }

    public String getDisplayName() {
        // Returns an empty string in place of null so the name can be shown or compared without a
        // null check.
        if (displayName == null)
            return "";
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookID() {
        return facebookID;
    }

    public DeliveryInfoModel getFamilyMartInfo() {
        return familyMartInfo;
    }

    public int getFreeTakePoint() {
        return freeTakePoint;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteeAggregateCount() {
        return inviteeAggregateCount;
    }

    public HashMap<String, Long> getInvitees() {
        return invitees;
    }

    public User getInviter() {
        return inviter;
    }

    public String getInviter_id() {
        return inviter_id;
    }

    public String getIp() {
        return ip;
    }

    public boolean getIsNPO() {
        return isNPO;
    }

    public String getLang() {
        return lang;
    }

    public MeetupInfo getMeetupInfo() {
        return meetupInfo;
    }

    public String getMethodPref() {
        return methodPref;
    }

    public ArrayList<String> getMyTakeBaskets() {
        return myTakeBaskets;
    }

    public boolean getOfficial() {
        return official;
    }

    public DeliveryInfoModel getPalmboxInfo() {
        return palmboxInfo;
    }

    public HashMap<String, ArrayList<Object>> getPaymentData() {
        return paymentData;
    }

    public HashMap<String, ArrayList<String>> getPaymentKey() {
        return paymentKey;
    }

    public String getPhone() {
        return phone;
    }

    public UserPrivacy getPrivacy() {
        // Creates and stores a default UserPrivacy on first access. Later calls return that same
        // object, and changes made through it stay on this user until fromFragment replaces it.
        if (privacy == null)
            privacy = new UserPrivacy();
        return privacy;
    }

    public double getRatingAvg() {
        return ratingAvg;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Returns the live list, not a copy; edits through it change this user and are lost when
     * fromFragment next receives profile data.
     */
    public ArrayList<RelationData> getRelationArray() {
        return relationArray;
    }

    public HashMap<String, RelationData> getRelationMap() {
        return relationMap;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSponsorLongDescription() {
        return sponsorLongDescription;
    }

    public String getSponsorWebLink() {
        return sponsorWebLink;
    }

    public HashMap<String, String> getStripeID() {
        return stripeID;
    }

    public int getTakePoint() {
        return takePoint;
    }

    public int getTotalFiveStarCount() {
        return totalFiveStarCount;
    }

    public int getTotalRatingCount() {
        return totalRatingCount;
    }

    public String getTwitterID() {
        return twitterID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public AddressData getUserDefaultShippingInfo() {
        return userDefaultShippingInfo;
    }

    public UserNotificationDataModel getUserNotificationDataModel() {
        return userNotificationDataModel;
    }

    public ArrayList<AddressData> getUserTotalAddresses() {
        return userTotalAddresses;
    }

    public String getWx_id() {
        return wx_id;
    }

    public boolean isFirstFreeTakePoint() {
        return firstFreeTakePoint;
    }

    public boolean isSholdShowRating() {
        return shouldShowRating;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isVendor() {
        return isVendor;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAddressDatas(HashMap<String, ArrayList<AddressData>> addressDatas) {
        this.addressDatas = addressDatas;
    }

    public void setAddressKey(HashMap<String, ArrayList<String>> addressKey) {
        this.addressKey = addressKey;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
    }

    public void setBadgeCode(int badgeCode) {
        this.badgeCode = badgeCode;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDefaultAddresse(HashMap<String, String> defaultAddresse) {
        this.defaultAddresse = defaultAddresse;
    }

    public void setDefaultPayment(HashMap<String, String> defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setFamilyMartInfo(DeliveryInfoModel familyMartInfo) {
        this.familyMartInfo = familyMartInfo;
    }

    public void setFirstFreeTakePoint(boolean firstFreeTakePoint) {
        this.firstFreeTakePoint = firstFreeTakePoint;
    }

    public void setFreeTakePoint(int freeTakePoint) {
        this.freeTakePoint = freeTakePoint;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteeAggregateCount(int inviteeAggregateCount) {
        this.inviteeAggregateCount = inviteeAggregateCount;
    }

    public void setInvitees(HashMap<String, Long> invitees) {
        this.invitees = invitees;
    }

    public void setInviter(User inviter) {
        this.inviter = inviter;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsNPO(boolean isNPO) {
        this.isNPO = isNPO;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMeetupInfo(MeetupInfo meetupInfo) {
        this.meetupInfo = meetupInfo;
    }

    public void setMethodPref(String methodPref) {
        this.methodPref = methodPref;
    }

    public void setMyTakeBaskets(ArrayList<String> myTakeBaskets) {
        this.myTakeBaskets = myTakeBaskets;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public void setPalmboxInfo(DeliveryInfoModel palmboxInfo) {
        this.palmboxInfo = palmboxInfo;
    }

    public void setPaymentData(HashMap<String, ArrayList<Object>> paymentData) {
        this.paymentData = paymentData;
    }

    public void setPaymentKey(HashMap<String, ArrayList<String>> paymentKey) {
        this.paymentKey = paymentKey;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacy(UserPrivacy privacy) {
        this.privacy = privacy;
    }

    public void setRatingAvg(double ratingAvg) {
        this.ratingAvg = ratingAvg;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * fromFragment clears relationArray and relationMap before refilling them, so both must be
     * non-null whenever profile data is applied.
     */
    public void setRelationArray(ArrayList<RelationData> relationArray) {
        this.relationArray = relationArray;
    }

    public void setRelationMap(HashMap<String, RelationData> relationMap) {
        this.relationMap = relationMap;
    }

    public void setSholdShowRating(boolean shouldShowRating) {
        this.shouldShowRating = shouldShowRating;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSponsorLongDescription(String sponsorLongDescription) {
        this.sponsorLongDescription = sponsorLongDescription;
    }

    public void setSponsorWebLink(String sponsorWebLink) {
        this.sponsorWebLink = sponsorWebLink;
    }

    public void setStripeID(HashMap<String, String> stripeID) {
        this.stripeID = stripeID;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setTakePoint(int takePoint) {
        this.takePoint = takePoint;
    }

    public void setTotalFiveStarCount(int totalFiveStarCount) {
        this.totalFiveStarCount = totalFiveStarCount;
    }

    public void setTotalRatingCount(int totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public void setTwitterID(String twitterID) {
        this.twitterID = twitterID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUserDefaultShippingInfo(AddressData userDefaultShippingInfo) {
        this.userDefaultShippingInfo = userDefaultShippingInfo;
    }

    public void setUserNotificationDataModel(UserNotificationDataModel userNotificationDataModel) {
        this.userNotificationDataModel = userNotificationDataModel;
    }

    public void setUserTotalAddresses(ArrayList<AddressData> userTotalAddresses) {
        this.userTotalAddresses = userTotalAddresses;
    }

    public void setVendor(boolean vendor) {
        isVendor = vendor;
    }

    public void setWx_id(String wx_id) {
        this.wx_id = wx_id;
    }

    // fills this user from one of the GraphQL user fragments
    public User fromFragment(Object object) {
        // baseUser holds the base fragment and profileUser the profile fragment, and the input type decides
        // which are set. GLFullUser sets both and also fills account fields. GLBaseUser and
        // RelatedUser set only baseUser. Any other object, including null, sets neither and returns this
        // unchanged. Fields not supplied keep their previous values.
        GLBaseUser baseUser = null;
        GLProfileUser profileUser = null;
        // The full-fragment path follows preference(), its GLPreferences fragment, takeBaskets()
        // and invitees_aggregate() without null checks, so a full fragment must carry all of them.
        if (object instanceof GLFullUser) {
            GLFullUser glObj = (GLFullUser) object;
            // The full fragment nests the profile fragment, which in turn nests the base fragment,
            // so both later blocks run for this input.
            profileUser = glObj.fragments().gLProfileUser();
            baseUser = profileUser.fragments().gLBaseUser();

            this.email = glObj.email();
            this.inviteCode = glObj.inviteCode();
            this.lang = glObj.lang();
            // gender is boxed in the fragment. It is assigned only when non-null, so a missing
            // value keeps the earlier one.
            if (glObj.gender() != null)
                this.gender = glObj.gender();
            this.phone = glObj.phone();
            this.wx_id = glObj.wx_id();
            this.inviter_id = glObj.inviter_id();
            // The inviter is rebuilt only when the inviter, its fragments and its base fragment
            // are all present; otherwise any earlier inviter stays. The nested call takes the
            // GLBaseUser branch, so only base data is filled on it.
            if (glObj.inviter() != null) {
                if (glObj.inviter().fragments() != null)
                    if (glObj.inviter().fragments().gLBaseUser() != null)
                        this.inviter = new User().fromFragment(glObj.inviter().fragments().gLBaseUser());
            }

            // A fresh notification model replaces the previous one on every full update, with all
            // five switches taken from the fragment.
            UserNotificationDataModel userNotificationDataModel = new UserNotificationDataModel();
            userNotificationDataModel.fromFragment(glObj.preference().fragments().gLPreferences().notificationSettings()
                    .fragments().gLUserNotificationSettings());
            this.userNotificationDataModel = userNotificationDataModel;

            // meetup info
            JSONObject preferences = glObj.preference().fragments().gLPreferences().meetupInfo();
            // meetupInfo is replaced only when the preferences carry meetup JSON; a null leaves
            // the earlier value.
            if (preferences != null) {
                this.meetupInfo = new MeetupInfo().deserializeFromJsonOb(preferences);
            }

            List<GLPreferences.Address> addressesList = glObj.preference().fragments().gLPreferences().addresses();
            this.methodPref = glObj.preference().fragments().gLPreferences().methodPref();
            ArrayList<AddressData> userAddresses = new ArrayList<>();
            // Each address is converted once and added in order, and its default flag decides the
            // shipping default. Example: A not default, B default and C default give
            // userTotalAddresses [A, B, C] and userDefaultShippingInfo C, because the last flagged
            // address wins.
            for (int k = 0; k < addressesList.size(); k++) {
                GLAddress gl_addr = addressesList.get(k).fragments().gLAddress();
                AddressData addr = new AddressData().fromFragment(gl_addr);
                if (gl_addr.default_())
                    this.userDefaultShippingInfo = addr;
                userAddresses.add(addr);
            }

            // A new list replaces the old basket list each time. It holds each basket's post_id as
            // a string, in fragment order, and an empty takeBaskets gives an empty list, not null.
            myTakeBaskets = new ArrayList<>();
            for (int i = 0; i < glObj.takeBaskets().size(); i++) {
                myTakeBaskets.add(glObj.takeBaskets().get(i).post_id().toString());
            }
            this.userTotalAddresses = userAddresses;
            // The invitee count keeps its earlier value when the aggregate is null.
            if (glObj.invitees_aggregate().aggregate() != null)
                this.inviteeAggregateCount = glObj.invitees_aggregate().aggregate().count();
        } else if (object instanceof GLBaseUser) {
            baseUser = (GLBaseUser) object;
        } else if (object instanceof GLProfileUser) {
            profileUser = (GLProfileUser) object;
            baseUser = profileUser.fragments().gLBaseUser();
        } else if (object instanceof GLBasePost.Poster) {
            profileUser = ((GLBasePost.Poster) object).fragments().gLProfileUser();
            baseUser = profileUser.fragments().gLBaseUser();
        } else if (object instanceof GLBaseWish.Poster) {
            profileUser = ((GLBaseWish.Poster) object).fragments().gLProfileUser();
            baseUser = profileUser.fragments().gLBaseUser();
        } else if (object instanceof GLFullRelations.RelatedUser) {
            baseUser = ((GLFullRelations.RelatedUser) object).fragments().gLBaseUser();
        }

        if (baseUser != null) {
            // These five are copied even when null, so a fragment with no imageUrl clears one
            // stored earlier.
            this.displayName = baseUser.displayName();
            this.id = baseUser.id();
            this.imageUrl = baseUser.imageUrl();
            this.uniqueID = baseUser.uniqueID();
            this.country = baseUser.country();
            // Each rating value is read through nested null checks, and a null at any level keeps
            // the earlier value. Example: an aggregate that is present but has a null avg leaves
            // ratingAvg at its prior value, which is 0.0 on a new User.
            if (baseUser.aggrRatingAvg().aggregate() != null)
                if (baseUser.aggrRatingAvg().aggregate().avg() != null)
                    if (baseUser.aggrRatingAvg().aggregate().avg().star() != null)
                        this.ratingAvg = baseUser.aggrRatingAvg().aggregate().avg().star();

            if (baseUser.aggrRatingsFiveStarCount().aggregate() != null)
                if (baseUser.aggrRatingsFiveStarCount().aggregate().count() != null)
                    this.totalFiveStarCount = baseUser.aggrRatingsFiveStarCount().aggregate().count();

            if (baseUser.aggrRatingsTotal().aggregate() != null)
                if (baseUser.aggrRatingsTotal().aggregate().count() != null)
                    this.totalRatingCount = baseUser.aggrRatingsTotal().aggregate().count();

            JSONObject role = baseUser.role();
            // Each role key is read only when present. If a value cannot be read as a boolean,
            // getBoolean throws, the exception is printed and the keys after it are skipped, while
            // the rest of fromFragment still runs.
            if (role != null) {
                try {
                    if (role.has("suspended"))
                        this.suspended = role.getBoolean("suspended");
                    if (role.has("npo"))
                        this.isNPO = role.getBoolean("npo");
                    if (role.has("sponsor"))
                        this.isVendor = role.getBoolean("sponsor");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // badge is replaced only when the fragment has one. badge_code is boxed and guarded
            // the same way as gender.
            if (baseUser.badge() != null)
                this.badge = new Badge().fromFragment(baseUser.badge().fragments().gLBadges());
            if (baseUser.badge_code() != null)
                this.badgeCode = baseUser.badge_code();
        }

        if (profileUser != null) {
            // Both collections are cleared before refilling, so relations from an earlier call do
            // not survive and the list and map stay in step.
            relationArray.clear();
            relationMap.clear();
            for (GLProfileUser.Relation obj : profileUser.relations()) {
                RelationData relation = new RelationData().fromFragment(obj.fragments().gLBaseRelations());
                relationArray.add(relation);
                relationMap.put(relation.relatedUserId, relation);
            }

            // takePoint is the count from the take-points aggregate. It keeps its earlier value
            // when the aggregate or its count is null.
            if (profileUser.takepoints_aggregate().aggregate() != null)
                if (profileUser.takepoints_aggregate().aggregate().count() != null)
                    takePoint = profileUser.takepoints_aggregate().aggregate().count();

            // These three profile fields are overwritten even with null.
            backgroundUrl = profileUser.backgroundUrl();
            birthday = profileUser.birthday();
            shortDescription = profileUser.shortDescription();

            // privacy is always replaced by a new object with only the two visibility flags set.
            // Any object obtained earlier through getPrivacy is therefore detached from this user.
            privacy = new UserPrivacy();
            privacy.setFulfilledWishVisible(profileUser.showFulfilledWish());
            privacy.setTakenPostsVisible(profileUser.showTakenPost());

            this.redirectUrl = profileUser.redirectUrl();
        }

        return this;
    }

    /**
     * Copies the keys it knows from a flat JSON object, each only when present, and returns this.
     * A JSONException at any key stops parsing there: fields set before it stay, and later ones
     * are left untouched.
     */
    public User deserializeFromJsonOb(JSONObject json) {
        try {
            if (json.has("displayName"))
                this.displayName = json.getString("displayName");
            if (json.has("id"))
                this.id = json.getString("id");
            // _id is checked after id, so when both are present _id wins: id a with _id b leaves
            // id as b.
            if (json.has("_id"))
                this.id = json.getString("_id");
            if (json.has("imageUrl"))
                if (!(json.isNull("imageUrl") || json.get("imageUrl").equals("null")))
                    this.imageUrl = json.getString("imageUrl");
            if (json.has("uniqueID"))
                this.uniqueID = json.getString("uniqueID");

            if (json.has("country"))
                this.country = json.getString("country");

            if (json.has("badge"))
                this.badge = new Badge().deserializeFromJsonOb(json.getJSONObject("badge"));

            if (json.has("badge_code"))
                this.badgeCode = json.getInt("badge_code");

            if (json.has("ratingAvg"))
                this.ratingAvg = json.getDouble("ratingAvg");
        } catch (JSONException e) {
            return this;
        }

        return this;
    }
}

/*
 * Holds one post as public, serializable fields and moves it between three shapes.
 * deserializeFromJsonOb reads a JSONObject, fromFragment reads Apollo GraphQL fragments, and
 * toApolloUpload builds a PostDataInput for sending. Image URLs and hashtags travel as JSON
 * objects keyed "0", "1", and so on; both readers keep at most six entries, while the writer sends
 * every list entry. Delivery details sit in two DeliveryMethodInfo objects, infoForSf and
 * infoForMeetup. fromFragment fills them from an own-post fragment, and the package, address and
 * meetup setters at the end create them on first use. Each reader writes fields in place and
 * returns this, so calls can be chained.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLBasePost;
import com.apollographql.apollo.sample.fragment.GLFullPost;
import com.apollographql.apollo.sample.fragment.GLOwnPost;
import com.apollographql.apollo.sample.type.PostDataInput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

@Keep
public class Post implements Serializable  {


    /**
     * A single image URL, sent on its own, apart from the imagesURL list.
     */
    public String imageUrl;
    public boolean isCommunityPost;
    public Banners banners;

    public String postDescription;

    public boolean isVisible;

    public String title;
    public String category;
    public String poster_id;
    public User poster;
    public HashMap<String,Object> availableAction;
    public int quantity;
    public int timezone;
    public int condition;
    public HashMap<String,Long> takenUser;
    /**
     * User ids of the people who liked the post. It starts as an empty list because fromFragment
     * clears it in place, refills it, and takes likeCount from its size.
     */
    public ArrayList<String> likes = new ArrayList<String>();
    public int commentCount;
    public double estPrice;
    public boolean isFree;
    public String payer;

    public boolean isNotAvailable;


    public Date createdAt;
    public Date updatedAt;
    public int takenCount;
    public boolean sponsor;
    /**
     * toApolloUpload puts id on the builder only when it is non-null. The delivery setters below
     * copy it into new delivery info as post_id, so set id before calling them or post_id stays
     * null.
     */
    public String id;

    public MethodsUIDisplayInfo methods;
    public DeliveryInfoModel palmboxInfo;

    public int state;
    public String status;

    public PostCarriers carriers;
    public String carrier;
    public String country;
    public String communityId;
    public String subcategory;

    public IBoxInfo iboxInfo;
    public String redirectUrl;

    public String ip;

    /**
     * Starts as an empty list because fromFragment calls clear on it in place. It must still be
     * non-null when a fragment with hashtags arrives.
     */
    public ArrayList<String> hashTagList = new ArrayList<String>();

    /**
     * Has no initializer, so it stays null until JSON or a fragment supplies image URLs.
     * toApolloUpload sends imageURLs only when this list is non-null.
     */
    public ArrayList<String> imagesURL;

    /**
     * Read only from a fragment, never from JSON, but always sent by toApolloUpload.
     */
    public int pluralTake;

    public DeliveryInfoModel familyMartInfo;

    /**
     * fromFragment fills these two by matching delivery codes "sf" and "meetup". The setters at
     * the end of the class create them on first use.
     */
    public DeliveryMethodInfo infoForMeetup;
    public DeliveryMethodInfo infoForSf;

    public HashMap<String, Object> getAvailableAction() {
        return availableAction;
    }

    /**
     * Copies each key present in obj onto the field of the same name and returns this. Keys that
     * are absent leave their fields unchanged, so the call can be laid over a post that is already
     * filled.
     */
    public Post deserializeFromJsonOb(JSONObject obj)  {
        // A JSONException from a value of the wrong type jumps to the empty catch and ends parsing
        // quietly. Fields read before that value keep their new values; the rest keep their old
        // ones.
        try {
            if(obj.has("category")) {
                this.category = obj.getString("category");
            }
            if(obj.has("subcategory")) {
                this.subcategory = obj.getString("subcategory");
            }
            if(obj.has("commentCount")) {
                this.commentCount = obj.getInt("commentCount");
            }
            if(obj.has("quantity")) {
                this.quantity = obj.getInt("quantity");
            }
            if(obj.has("postDescription")){
                this.postDescription=obj.getString("postDescription");
            }
            if(obj.has("redirectUrl")) {
                this.redirectUrl = obj.getString("redirectUrl");
            }
            // The nested object is parsed by MeetupInfo into a fresh instance.
            if(obj.has("meetupSnapshotInfo")){
                this.meetupSnapshotInfo = new MeetupInfo().deserializeFromJsonOb(obj.getJSONObject("meetupSnapshotInfo"));
            }
            // Hashtags arrive as an object keyed by index strings. The loop reads "0", "1" and so
            // on, and stops at the first missing key or after six. So {"0":"a","2":"c"} yields
            // only [a]. A new list replaces the old one. A JSONException on one entry is printed
            // and that entry is skipped, but the loop goes on.
            if(obj.has("hashtags")) {
                JSONObject hashTagJson = obj.getJSONObject("hashtags");
                hashTagList = new ArrayList<String>();
                for(int i = 0; i < 6 && hashTagJson.has("" + i); i += 1) {
                    try {
                        hashTagList.add(hashTagJson.getString("" + i));
                    }
                    catch(JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Uses the same index-keyed, six-entry scheme as hashtags and also replaces the list.
            if(obj.has("imageURLs")) {
                JSONObject imageJson = obj.getJSONObject("imageURLs");
                imagesURL = new ArrayList<String>();
                for(int i = 0; i < 6 && imageJson.has("" + i); i += 1) {
                    try {
                        imagesURL.add(imageJson.getString("" + i));
                    }
                    catch(JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if(obj.has("estPrice")) {
                this.estPrice = obj.getDouble("estPrice");
            }
            if(obj.has("state")) {
                this.state = obj.getInt("state");
            }
            if(obj.has("status")) {
                this.status = obj.getString("status");
            }
            if(obj.has("sponsor")) {
                this.sponsor = obj.getBoolean("sponsor");
            }
            if(obj.has("condition")) {
                this.condition = obj.getInt("condition");
            }
            if(obj.has("isVisible")) {
                this.isVisible = obj.getBoolean("isVisible");
            }
            // Parsed into a fresh MethodsUIDisplayInfo, replacing any earlier value.
            if(obj.has("methods")) {
                this.methods = new MethodsUIDisplayInfo().deserializeFromJsonOb(obj.getJSONObject("methods"));

            }
            if(obj.has("meetupInfo")) {
                // meetupInfo is not read from JSON
            }
            if(obj.has("condition")) {
                this.condition = obj.getInt("condition");
            }
            if(obj.has("country")) {
                this.country = obj.getString("country");
            }
            if(obj.has("id")) {
                this.id = obj.getString("id");
            }
            // The nested poster object is parsed into a new User.
            if(obj.has("poster")) {
                this.poster = new User().deserializeFromJsonOb(obj.getJSONObject("poster"));
            }
            if(obj.has("poster_id")) {
                this.poster_id = obj.getString("poster_id");
            }
            if(obj.has("imageUrl")) {
                this.imageUrl = obj.getString("imageUrl");
            }
            if(obj.has("title")) {
                this.title = obj.getString("title");
            }
            if(obj.has("payer")) {
                this.payer = obj.getString("payer");
            }

        } catch (JSONException e) {
        }
        return this;
    }
    /**
     * Builds a PostDataInput from the current fields. Because the return type is Object, callers
     * must cast the result. Only id, imagesURL and hashTagList are added conditionally; the other
     * scalar fields go to the builder as they are.
     */
    public Object toApolloUpload() {
        PostDataInput.Builder builder = PostDataInput.builder().category(this.category)
                .poster_id(this.poster_id)
                .title(this.title)
                .postDescription(this.postDescription)
                .redirectUrl(this.redirectUrl)
                .subcategory(this.subcategory)
                .pluralTake(this.pluralTake);
        // Leaving id off the builder when it is null sends no id at all.
        if(this.id != null) {
            builder = builder.id(this.id);
        }



        // Primitive fields always carry a value here; unset ones go out as 0 or false.
        builder = builder
                .condition(this.condition).imageUrl(this.imageUrl)
                .takenCount(this.takenCount)
                .state(this.state)
                .quantity(this.quantity)
                .country(this.country)
                .isVisible(this.isVisible)
                .status(this.status)
                .payer(this.payer)
                .sponsor(this.sponsor)
                .estPrice(this.estPrice)
                ;
        // Turns the list back into the index-keyed object the readers expect, so [a,b] becomes
        // {"0":"a","1":"b"}. There is no six-entry cap here, so a seventh URL is sent but would be
        // dropped when this class reads it back. An empty list sends {}.
        if(this.imagesURL != null) {
            JSONObject jsonObject = new JSONObject();
            for(int i = 0; i < this.imagesURL.size(); i += 1) {
                try {
                    jsonObject.put("" + i, this.imagesURL.get(i));
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
            builder = builder.imageURLs(jsonObject);
        }
        // hashtags are sent only when hashTagList is non-null. An empty list still sends {}.
        JSONObject jsonObject = new JSONObject();
        if(this.hashTagList != null) {
            for(int i = 0; i < this.hashTagList.size(); i += 1) {
                try {
                    jsonObject.put("" + i, this.hashTagList.get(i));
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
            builder = builder.hashtags(jsonObject);
        }
        // methods is never sent as null. A default MethodsUIDisplayInfo is created and stored on
        // this post first, so this call also changes the post itself.
        if(this.methods == null) { this.methods = new MethodsUIDisplayInfo(); }
        // methods is sent as the JSON form produced by AppUtils.toJson.
        builder = builder.methods(AppUtils.createDefault().toJson(this.methods));
        return builder.build();
    }

    /**
     * Fills this post from an Apollo fragment and returns this. b must be a GLOwnPost, GLFullPost
     * or GLBasePost. An own post wraps a full post plus its delivery methods, and a full post
     * wraps a base post. Fields from the wider views are read first, then the base-post fields
     * shared by all three.
     */
    public Post fromFragment(Object b) {
        GLFullPost fullPostFrag = null;
        if(b instanceof GLOwnPost) {
            GLOwnPost ownPostFrag = (GLOwnPost) b;
            fullPostFrag = ownPostFrag.fragments().gLFullPost();
            // Only the codes "sf" and "meetup" are kept; any other code is ignored. A later entry
            // with the same code overwrites an earlier one.
            for (GLOwnPost.DeliveryMethodInfo info : ownPostFrag.deliveryMethodInfos()) {
                DeliveryMethodInfo tempInf = new DeliveryMethodInfo()
                        .fromFragment(info.fragments().gLDeliveryMethods());
                if(tempInf.code.equals("sf")) {
                    infoForSf = tempInf;
                } else if (tempInf.code.equals("meetup")) {
                    infoForMeetup = tempInf;
                }
            }
        }
        else if(b instanceof GLFullPost) { fullPostFrag = (GLFullPost) b; }

        // Stays null when b is a GLBasePost until the else-if branch below assigns it.
        GLBasePost basePostFrag = null;
        if(fullPostFrag != null) {
            basePostFrag = fullPostFrag.fragments().gLBasePost();
            // like count is recounted from the fetched likes
            this.likes.clear();
            // Only each liker's user id is stored, not the full user.
            for(GLFullPost.Like l : fullPostFrag.likes()) {
                this.likes.add(l.user().id());
            }
            this.likeCount = this.likes.size();
            this.category = fullPostFrag.category();
            this.subcategory = fullPostFrag.subcategory();
            // created_at is cast to String, while updated_at goes through toString. Both are
            // parsed by AppUtils.parseUtcDate.
            String created_at = (String) fullPostFrag.created_at();
            this.createdAt = AppUtils.createDefault().parseUtcDate(created_at);
            this.updatedAt = AppUtils.createDefault().parseUtcDate(fullPostFrag.updated_at().toString());
            this.quantity = fullPostFrag.quantity();
            // When the aggregate is missing, commentCount keeps its previous value.
            if(fullPostFrag.parentComments_aggregate().aggregate() != null)
                this.commentCount = fullPostFrag.parentComments_aggregate().aggregate().count();
            this.ip = fullPostFrag.ip();
            // The boxed value is checked for null, because unboxing null would throw a
            // NullPointerException.
            if(fullPostFrag.takenCount() != null)
                this.takenCount = fullPostFrag.takenCount();
            this.redirectUrl = fullPostFrag.redirectUrl();
            // Same index-keyed scheme and six-entry cap as in deserializeFromJsonOb. The list is
            // replaced, not cleared.
            if(fullPostFrag.imageURLs() != null) {
                JSONObject imageJson = fullPostFrag.imageURLs();
                this.imagesURL = new ArrayList<String>();
                for (int i = 0; i < 6 && imageJson.has("" + i); i += 1) {
                    try {
                        imagesURL.add(imageJson.getString("" + i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Unlike imagesURL, the existing list is cleared in place. Any list passed earlier to
            // setHashTagList is therefore changed as well.
            if(fullPostFrag.hashtags() != null) {
                JSONObject hashTagJson = fullPostFrag.hashtags();
                this.hashTagList.clear();
                for(int i = 0; i < 6 && hashTagJson.has("" + i); i += 1) {
                    try {
                        hashTagList.add(hashTagJson.getString("" + i));
                    }
                    catch(JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Left unchanged when the fragment carries no value.
            if(fullPostFrag.pluralTake() != null) {
                this.pluralTake = fullPostFrag.pluralTake();
            }
        } else if(b instanceof GLBasePost) {
            basePostFrag = (GLBasePost) b;
        }
        // The shared base fields are always read. estPrice is checked for null; state, sponsor,
        // condition and isVisible are unboxed directly.
        this.postDescription = basePostFrag.postDescription();
        if(basePostFrag.estPrice() != null)
            this.estPrice = basePostFrag.estPrice();
        this.state = basePostFrag.state();
        this.status = basePostFrag.status();
        this.sponsor = basePostFrag.sponsor();
        this.condition = basePostFrag.condition();
        this.isVisible = basePostFrag.isVisible();
        this.country = basePostFrag.country();
        this.id = (String) basePostFrag.id();
        // When the poster is missing, any earlier poster object is kept.
        if(basePostFrag.poster() != null)
            this.poster = new User().fromFragment(basePostFrag.poster());
        this.poster_id = basePostFrag.poster_id();
        this.imageUrl = basePostFrag.imageUrl();
        this.title = basePostFrag.title();
        this.payer = basePostFrag.payer();
        // methods is always replaced with a fresh parse of the fragment's value.
        this.methods = new MethodsUIDisplayInfo().deserializeFromJsonOb(basePostFrag.methods());
        return this;
    }

    // ═══════════════════════════════ Getter Setters

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsCommunityPost() {
        return isCommunityPost;
    }

    public Banners getBanners() {
        return banners;
    }

    public String getPostDescription() {
        return postDescription;
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getPoster_id() {
        return poster_id;
    }

    public User getPoster() {
        return poster;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTimezone() {
        return timezone;
    }

    public HashMap<String, Long> getTakenUser() {
        return takenUser;
    }

    public ArrayList<String> getLikes() {
        return likes;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public double getEstPrice() {
        return estPrice;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getPayer() {
        return payer;
    }

    public boolean getIsNotAvailable() {
        return isNotAvailable;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getTakenCount() {
        return takenCount;
    }

    public boolean getSponsor() {
        return sponsor;
    }

    public String getId() {
        return id;
    }

    public MethodsUIDisplayInfo getMethods() {
        return methods;
    }

    public DeliveryInfoModel getPalmboxInfo() {
        return palmboxInfo;
    }

    public int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public PostCarriers getCarriers() {
        return carriers;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCountry() {
        return country;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getSubcategory() {
        return subcategory;
    }

    /**
     * likeCount is kept apart from likes. Only fromFragment recomputes it from the list; setLikes
     * and deserializeFromJsonOb leave it alone.
     */
    public int getLikeCount() {
        return this.likeCount;
    }

    /**
     * This flag is separate from infoForMeetup; setMeetupInfo does not change it.
     */
    public boolean isMeetup() {
        return meetup;
    }

    public IBoxInfo getIboxInfo() {
        return iboxInfo;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getIp() {
        return ip;
    }

    public MeetupInfo getMeetupSnapshotInfo() {
        return meetupSnapshotInfo;
    }

    public boolean meetup;

    public ArrayList<String> getHashTagList() {
        return hashTagList;
    }

    public ArrayList<String> getImagesURL() {
        return imagesURL;
    }

    public int getPluralTake() {
        return pluralTake;
    }

    public DeliveryInfoModel getFamilyMartInfo() {
        return familyMartInfo;
    }

    public DeliveryMethodInfo getInfoForMeetup() {
        return infoForMeetup;
    }

    public DeliveryMethodInfo getInfoForSf() {
        return infoForSf;
    }

    public int getCondition() {
        return condition;
    }

    /**
     * Filled from the JSON key "meetupSnapshotInfo". It is separate from getMeetupInfo, which
     * reads through infoForMeetup.
     */
    public MeetupInfo meetupSnapshotInfo;
    public int likeCount;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCommunityPost(boolean isCommunityPost) {
        this.isCommunityPost = isCommunityPost;
    }

    public void setBanners(Banners banners) {
        this.banners = banners;
    }

    public void setPostDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setPoster_id(String poster_id) {
        this.poster_id = poster_id;
    }

    public void setPoster(User poster) {
        this.poster = poster;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    /**
     * Stores the list reference itself. A later fromFragment clears and refills that same list.
     */
    public void setLikes(ArrayList<String> likes) {
        this.likes = likes;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Takes a boxed Double and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setEstPrice(Double estPrice) {
        this.estPrice = estPrice;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setIsNotAvailable(boolean isNotAvailable) {
        this.isNotAvailable = isNotAvailable;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setTakenCount(int takenCount) {
        this.takenCount = takenCount;
    }

    public void setSponsor(boolean sponsor) {
        this.sponsor = sponsor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMethods(MethodsUIDisplayInfo methods) {
        this.methods = methods;
    }

    public void setPalmboxInfo(DeliveryInfoModel palmboxInfo) {
        this.palmboxInfo = palmboxInfo;
    }

    public void setFamilyMartInfo(DeliveryInfoModel familyMartInfo) {
        this.familyMartInfo = familyMartInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCarriers(PostCarriers carriers) {
        this.carriers = carriers;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setAvailableAction(HashMap<String, Object> availableAction) {
        this.availableAction = availableAction;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setTakenUser(HashMap<String, Long> takenUser) {
        this.takenUser = takenUser;
    }

    public void setMeetup(boolean meetup) {
        this.meetup = meetup;
    }

    public void setIboxInfo(IBoxInfo iboxInfo) {
        this.iboxInfo = iboxInfo;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setMeetupSnapshotInfo(MeetupInfo meetupSnapshotInfo) {
        this.meetupSnapshotInfo = meetupSnapshotInfo;
    }

    /**
     * Stores the reference itself, so a later fromFragment with hashtags clears and refills the
     * caller's list.
     */
    public void setHashTagList(ArrayList<String> hashTagList) {
        this.hashTagList = hashTagList;
    }

    public void setImagesURL(ArrayList<String> imagesURL) {
        this.imagesURL = imagesURL;
    }

    public void setPluralTake(int pluralTake) {
        this.pluralTake = pluralTake;
    }


    /**
     * Returns null when the post has no meetup delivery info.
     */
    public MeetupInfo getMeetupInfo() {
        return infoForMeetup == null ? null : infoForMeetup.getMeetupInfo();
    }

    /**
     * Walks infoForSf, then its packages, then the size. Returns null if any link in that chain is
     * missing.
     */
    public CnPackageSize getPackageSize() {
        if(
                infoForSf == null ||
                infoForSf.getCnPackages() == null ||
                infoForSf.getCnPackages().getSize() == null
        ) {
            return null;
        }

        return this.infoForSf.getCnPackages().getSize();
    }

    /**
     * There are three cases. With no sf info, it creates one with code "sf", the given logisticId,
     * post_id copied from id, and new packages holding only this size. With sf info but no
     * packages, it adds packages holding the size. Otherwise it overwrites just the size and keeps
     * any weight. logisticId is used only in the first case.
     */
    public void setPackageSize(CnPackageSize cnPackageSize, String logisticId) {
        if(this.infoForSf == null) {
            this.infoForSf = new DeliveryMethodInfo();
            this.infoForSf.logistic_id = logisticId;
            this.infoForSf.code = "sf";
            this.infoForSf.post_id = this.id;
            CnPackages cnPackages = new CnPackages();
            cnPackages.setSize(cnPackageSize);
            this.infoForSf.setCnPackages(cnPackages);
        }
        else {
            if(this.infoForSf.getCnPackages() == null) {
                CnPackages cnPackages = new CnPackages();
                cnPackages.setSize(cnPackageSize);
                this.infoForSf.setCnPackages(cnPackages);
            }
            else {
                this.infoForSf.getCnPackages().setSize(cnPackageSize);
            }
        }
    }

    /**
     * Same null-safe walk as getPackageSize, ending at the weight.
     */
    public CnPackageWeight getPackageWeight() {
        if(
                infoForSf == null ||
                        infoForSf.getCnPackages() == null ||
                        infoForSf.getCnPackages().getWeight() == null
        ) {
            return null;
        }
        return this.infoForSf.getCnPackages().getWeight();
    }

    /**
     * Mirrors setPackageSize for the weight. An existing size is kept, and logisticId is used only
     * when the sf info is first created.
     */
    public void setPackageWeight(CnPackageWeight cnPackageWeight, String logisticId) {
        if(this.infoForSf == null) {
            this.infoForSf = new DeliveryMethodInfo();
            this.infoForSf.logistic_id = logisticId;
            this.infoForSf.code = "sf";
            this.infoForSf.post_id = this.id;
            CnPackages cnPackages = new CnPackages();
            cnPackages.setWeight(cnPackageWeight);
            this.infoForSf.setCnPackages(cnPackages);
        }
        else {
            if(this.infoForSf.getCnPackages() == null) {
                CnPackages cnPackages = new CnPackages();
                cnPackages.setWeight(cnPackageWeight);
                this.infoForSf.setCnPackages(cnPackages);
            }
            else {
                this.infoForSf.getCnPackages().setWeight(cnPackageWeight);
            }
        }
    }

    /**
     * Returns the sender address stored on the sf delivery info, or null when there is none.
     */
    public AddressData getSfInfo() {
        return infoForSf == null ? null : infoForSf.getFromAddress();
    }

    /**
     * A null addr drops the whole sf delivery info, including any package size and weight set
     * earlier. Otherwise fromAddress_id is copied from addr.id so the two stay in step. Existing
     * info keeps its own logistic_id and ignores the argument.
     */
    public void setSfInfo(AddressData addr, String logisticId) {
        if(addr == null) {
            this.infoForSf = null;
            return;
        }
        if(this.infoForSf == null) {
            this.infoForSf = new DeliveryMethodInfo();
            this.infoForSf.logistic_id = logisticId;
            this.infoForSf.code = "sf";
            this.infoForSf.post_id = this.id;
            this.infoForSf.fromAddress = addr;
            this.infoForSf.fromAddress_id = addr.id;
        }
        else {
            this.infoForSf.fromAddress = addr;
            this.infoForSf.fromAddress_id = addr.id;
        }
    }

    /**
     * A null info removes the meetup delivery info. New info gets code "meetup", the given
     * logisticId and post_id from id. Existing info only has its meetupInfo swapped.
     */
    public void setMeetupInfo(MeetupInfo info, String logisticId) {
        if(info == null) {
            this.infoForMeetup = null;
            return;
        }
        if(this.infoForMeetup == null) {
            this.infoForMeetup = new DeliveryMethodInfo();
            this.infoForMeetup.logistic_id = logisticId;
            this.infoForMeetup.code = "meetup";
            this.infoForMeetup.post_id = this.id;
            this.infoForMeetup.meetupInfo = info;
        }
        else {
            this.infoForMeetup.meetupInfo = info;
        }
    }
}

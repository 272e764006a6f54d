/*
 * Models a wish post and moves it between three shapes: GraphQL fragments through fromFragment, a
 * JSON object through deserializeFromJsonOb, and an upload input through toApolloUpload. Both
 * readers fill the current instance in place and return it, so calls chain as new
 * WishDataModel().fromFragment(x). Delivery details sit in two DeliveryMethodInfo records, one
 * coded "sf" and one coded "meetup". setSfInfo and setMeetupInfo create or update those records,
 * and getSfInfo and getMeetupInfo read through them. Nested parts such as the background, methods,
 * poster and meetup snapshot are built by their own classes' readers.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLBaseWish;
import com.apollographql.apollo.sample.fragment.GLFullWish;
import com.apollographql.apollo.sample.fragment.GLOwnWish;
import com.apollographql.apollo.sample.type.WishDataInput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

@Keep
public class WishDataModel implements Serializable {

    public Date created_at;
    public String id;
    public String title;
    public Date updated_at;
    public String wishDescription;
    /**
     * Stays null until a reader or setImageURLs fills it; when it is null, toApolloUpload still
     * sends an empty images object.
     */
    public ArrayList<String> imageURLsArray;
    /**
     * Starts as an empty list because fromFragment clears it in place before refilling it with the
     * ids of the users who liked the wish.
     */
    public ArrayList<String> likes = new ArrayList<>();
    /**
     * Starts empty so fromFragment can clear and refill it; deserializeFromJsonOb instead swaps in
     * a new list when the hashtags key is present.
     */
    public ArrayList<String> hashtagList = new ArrayList<>();
    public boolean isNPO;
    public WishBackgroundImages background;
    public String payer;
    public int quantity;
    public int takenCount;
    public int commentCount;
    public User payerObject;
    public int likeCount;
    public int state;
    public String status;
    public int condition;
    public String country;
    public boolean isVisible;
    public String poster_id;
    public User poster;
    public MethodsUIDisplayInfo methods;
    public String backgroundId;
    /**
     * Set only through its setter; neither reader nor toApolloUpload touches it.
     */
    public HashMap<String, Object> availableAction;

    /**
     * A meetup record read from JSON under its own key. It is separate from infoForMeetup and is
     * not touched by setMeetupInfo or getMeetupInfo.
     */
    public MeetupInfo meetupSnapshotInfo;

    /**
     * infoForSf holds the "sf" method with a destination address, and infoForMeetup holds the
     * "meetup" method with its meetup details. fromFragment fills these records only for GLOwnWish
     * input, and toApolloUpload does not send them.
     */
    public DeliveryMethodInfo infoForSf;
    public DeliveryMethodInfo infoForMeetup;

    public HashMap<String, Object> getAvailableAction() {
        return availableAction;
    }

    public WishBackgroundImages getBackground() {
        return background;
    }

    public String getBackgroundId() {
        return backgroundId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCondition() {
        return condition;
    }

    public String getCountry() {
        return country;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public ArrayList<String> getHashtagList() {
        return hashtagList;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getImageURLs() {
        return imageURLsArray;
    }

    public DeliveryMethodInfo getInfoForMeetup() {
        return infoForMeetup;
    }

    public DeliveryMethodInfo getInfoForSf() {
        return infoForSf;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public ArrayList<String> getLikes() {
        return likes;
    }

    /**
     * Reads through the meetup delivery record and returns null when there is no record; it never
     * creates one.
     */
    public MeetupInfo getMeetupInfo() {
        if(infoForMeetup == null)
            return null;
        else
            return infoForMeetup.getMeetupInfo();
    }
    public MeetupInfo getMeetupSnapshotInfo() {
        return meetupSnapshotInfo;
    }

    public MethodsUIDisplayInfo getMethods() {
        return methods;
    }

    public String getPayer() {
        return payer;
    }

    public User getPayerObject() {
        return payerObject;
    }

    public User getPoster() {
        return poster;
    }

    public String getPoster_id() {
        return poster_id;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the destination address of the "sf" record, or null when there is no record.
     */
    public AddressData getSfInfo() {
        if(infoForSf == null)
            return null;
        else
            return infoForSf.getToAddress();
    }

    public int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public int getTakenCount() {
        return takenCount;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public String getWishDescription() {
        return wishDescription;
    }

    public boolean isNPO() {
        return isNPO;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setAvailableAction(HashMap<String, Object> availableAction) {
        this.availableAction = availableAction;
    }

    public void setBackground(WishBackgroundImages background) {
        this.background = background;
    }

    public void setBackgroundId(String backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setHashtagList(ArrayList<String> hashtagList) {
        this.hashtagList = hashtagList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURLs(ArrayList<String> imageURLsArray) {
        this.imageURLsArray = imageURLsArray;
    }

    public void setIsNPO(boolean NPO) {
        isNPO = NPO;
    }

    public void setIsVisible(boolean visible) {
        isVisible = visible;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikes(ArrayList<String> likes) {
        this.likes = likes;
    }

    /**
     * A null meetupInfo drops the whole record, logistic_id included. The first non-null call
     * creates a record coded "meetup" whose post_id is copied from id at that moment, so id should
     * be set first. Later calls replace only meetupInfo and ignore the logistic_id passed in.
     */
    public void setMeetupInfo(MeetupInfo meetupInfo, String logistic_id) {
        if(meetupInfo == null) {
            infoForMeetup = null;
        }else if(infoForMeetup == null){
            infoForMeetup = new DeliveryMethodInfo();
            infoForMeetup.logistic_id = logistic_id;
            infoForMeetup.code = "meetup";
            infoForMeetup.post_id = this.id;
            infoForMeetup.meetupInfo = meetupInfo;
        }else{
            infoForMeetup.meetupInfo = meetupInfo;
        }
    }

    public void setMeetupSnapshotInfo(MeetupInfo meetupSnapshotInfo) {
        this.meetupSnapshotInfo = meetupSnapshotInfo;
    }

    public void setMethods(MethodsUIDisplayInfo methods) {
        this.methods = methods;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPayerObject(User payerObject) {
        this.payerObject = payerObject;
    }

    public void setPoster(User poster) {
        this.poster = poster;
    }

    public void setPoster_id(String poster_id) {
        this.poster_id = poster_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Follows the same pattern for the "sf" record. Null removes the record. The first address
     * creates it with code "sf", post_id taken from id, and the given logistic_id. Later calls
     * replace only the address and its id. addressData.id is read on every non-null call, so
     * toAddress_id always matches toAddress.
     */
    public void setSfInfo(AddressData addressData,String logistic_id) {
        if(addressData == null) {
            infoForSf = null;
        }else if(infoForSf == null){
            infoForSf = new DeliveryMethodInfo();
            infoForSf.logistic_id = logistic_id;
            infoForSf.code = "sf";
            infoForSf.post_id = this.id;
            infoForSf.toAddress = addressData;
            infoForSf.toAddress_id = addressData.id;
        }else{
            infoForSf.toAddress = addressData;
            infoForSf.toAddress_id = addressData.id;
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTakenCount(int takenCount) {
        this.takenCount = takenCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void setWishDescription(String wishDescription) {
        this.wishDescription = wishDescription;
    }

    /**
     * Copies only the keys it knows about and that are present. Counts, dates, likes, quantity,
     * state and the boolean flags keep their current values. A JSONException on any key ends the
     * pass: keys read before it stay set, later ones are skipped, and the instance is still
     * returned. Only JSONException is caught, so a null object throws out of the method.
     */
    public WishDataModel deserializeFromJsonOb(JSONObject object){
        try {
            if(object.has("title"))
                this.title = object.getString("title");
            if(object.has("payer"))
                this.payer = object.getString("payer");
            if(object.has("wishDescription"))
                this.wishDescription = object.getString("wishDescription");
            // Images and hashtags arrive as objects keyed by position. For example,
            // {"0":"a","1":"b","3":"d"} gives [a, b], because reading stops at the first missing
            // key and never goes past key "5".
            if(object.has("imageURLs")){
                JSONObject urlsObj = object.getJSONObject("imageURLs");
                this.imageURLsArray = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    if (urlsObj.has("" + i)) {
                        try {
                            this.imageURLsArray.add(urlsObj.getString("" + i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }
            if(object.has("hashtags")){
                JSONObject obj = object.getJSONObject("hashtags");
                this.hashtagList = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    if (obj.has("" + i)) {
                        try {
                            this.hashtagList.add(obj.getString("" + i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }
            // Each nested object is passed to its own type's deserializeFromJsonOb on a fresh
            // instance. If a present key does not hold an object, a JSONException is thrown and
            // the pass ends here.
            if(object.has("meetupSnapshotInfo"))
                this.meetupSnapshotInfo = new MeetupInfo().deserializeFromJsonOb(object.getJSONObject("meetupSnapshotInfo"));
            if(object.has("methods"))
                this.methods = new MethodsUIDisplayInfo().deserializeFromJsonOb(object.getJSONObject("methods"));
            if(object.has("background"))
                this.background = new WishBackgroundImages().deserializeFromJsonOb(object.getJSONObject("background"));
            if(object.has("status"))
                this.status = object.getString("status");
            if(object.has("condition"))
                this.condition = object.getInt("condition");
            if(object.has("country"))
                this.country = object.getString("country");
            // id is read near the end, so an error on an earlier key leaves id unset, and
            // setSfInfo and setMeetupInfo copy that id into post_id.
            if(object.has("id"))
                this.id = object.getString("id");
            if(object.has("poster"))
                this.poster = new User().deserializeFromJsonOb(object.getJSONObject("poster"));
        }catch (JSONException e){

        }
        return this;
    }

    /**
     * Builds the upload input from the current fields. id is added only when it is non-null. Each
     * list is turned back into an object keyed by position, the reverse of the readers, so [a, b]
     * becomes {"0":"a","1":"b"}. Likes, counts, dates, the background object and the delivery
     * records are not sent; the background is identified only by backgroundId.
     */
    public WishDataInput toApolloUpload (){
        WishDataInput.Builder builder = WishDataInput.builder()
                .poster_id(this.poster_id)
                .title(this.title)
                .wishDescription(this.wishDescription);
        if(this.id != null){
            builder = builder.id(this.id);
        }
        JSONObject imageURLObj = new JSONObject();
        // A null image list still sends an empty object, while a null hashtag list below leaves
        // hashtags out entirely.
        if(imageURLsArray != null) {
            for (int i = 0; i < this.imageURLsArray.size(); i++) {
                try {
                    imageURLObj.put(i+"", this.imageURLsArray.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        builder = builder.imageURLs(imageURLObj)
                .condition(this.condition)
                .backgroundId(this.backgroundId)
                .quantity(this.quantity);
        if(hashtagList != null) {
            JSONObject hashtags = new JSONObject();
            for (int i = 0; i < hashtagList.size(); i++) {
                try {
                    hashtags.put("" + i, hashtagList.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            builder = builder.hashtags(hashtags);
        }
        // methods is converted with AppUtils.createDefault().toJson before it is passed to the
        // builder.
        return builder.state(state)
                .status(status)
                .quantity(quantity)
                .country(country)
                .methods(AppUtils.createDefault().toJson(methods))
                .isVisible(isVisible)
                .status(status)
                .payer(payer)
                .npo(isNPO)
                .build();

    }
    /**
     * Accepts a GLOwnWish, a GLFullWish or a GLBaseWish. Each richer fragment nests the next one
     * down, so the code unwraps GLOwnWish to GLFullWish to GLBaseWish. Base-level fields are
     * always overwritten. Fields carried only at the full level change only when a full or own
     * fragment is given, and the delivery records change only for GLOwnWish. Any other type is
     * cast to GLBaseWish and throws ClassCastException.
     */
    public WishDataModel fromFragment(Object dataObj){
        GLFullWish wishWithMore = null;
        GLOwnWish wishWithAdmin = null;
        GLBaseWish wish = null;
        if(dataObj instanceof GLOwnWish){
            wishWithAdmin = ((GLOwnWish) dataObj);
            wishWithMore = wishWithAdmin.fragments().gLFullWish();
            wish = wishWithMore.fragments().gLBaseWish();
            // Each delivery method is routed by its code. Codes other than "sf" and "meetup" are
            // dropped, and a record already held stays in place if the fragment has no replacement
            // for it.
            for (GLOwnWish.DeliveryMethodInfo d :
                    wishWithAdmin.deliveryMethodInfos()) {
                DeliveryMethodInfo dInfo = new DeliveryMethodInfo().fromFragment(d.fragments().gLDeliveryMethods());
                if(dInfo.code.equals("sf")){
                    this.infoForSf = dInfo;
                }else if(dInfo.code.equals("meetup")){
                    this.infoForMeetup = dInfo;
                }
            }
        }else if(dataObj instanceof GLFullWish){
            wishWithMore = ((GLFullWish) dataObj);
            wish = wishWithMore.fragments().gLBaseWish();
        }else{
            wish = ((GLBaseWish) dataObj);
        }
        if(wishWithMore != null){
            // likeCount is derived from the list of liker ids rather than read as a separate
            // value, so three likes give a likeCount of 3.
            likes.clear();
            for (GLFullWish.Like l : wishWithMore.likes()
                 ) {
                likes.add(l.user().id());
            }
            likeCount = likes.size();
            quantity = wishWithMore.quantity();
            if(wishWithMore.hashtags() != null) {
                JSONObject obj = wishWithMore.hashtags();
                // The existing list object is cleared and refilled, so any other holder of that
                // list sees the new tags. A null hashtags value leaves the old tags in place.
                this.hashtagList.clear();
                for (int i = 0; i < 6; i++) {
                    if (obj.has("" + i)) {
                        try {
                            this.hashtagList.add(obj.getString("" + i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        break;
                    }
                }
            }
            // A null takenCount keeps the previous value.
            if(wishWithMore.takenCount() != null)
                takenCount = wishWithMore.takenCount();
            // The fragment's timestamp is turned into text and parsed as UTC by AppUtils.
            updated_at = AppUtils.createDefault().parseUtcDate(wishWithMore.updated_at().toString());
            // commentCount changes only when the aggregate is present; otherwise the previous
            // count stays.
            if(wishWithMore.parentComments_aggregate().aggregate() != null){
                commentCount = wishWithMore.parentComments_aggregate().aggregate().count();
            }
            // Reads at most six images, keys "0" to "5", stopping at the first gap. A fresh list
            // replaces the old one.
            if(wishWithMore.imageURLs() != null){
                JSONObject urlsObj = wishWithMore.imageURLs();
                this.imageURLsArray = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    if (urlsObj.has("" + i)) {
                        try {
                            this.imageURLsArray.add(urlsObj.getString("" + i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }

        }
        this.wishDescription = wish.wishDescription();
        this.isNPO = wish.npo();
        this.backgroundId = wish.backgroundId();
        // The background is read through the nested GLWishBackground fragment, from which
        // WishBackgroundImages.fromFragment copies the url, text color, id and weight.
        this.background = new WishBackgroundImages().fromFragment(wish.background().fragments().gLWishBackground());
        this.payer =  wish.payer();
        this.state = wish.state();
        this.status =  wish.status();
        this.condition = wish.condition();
        this.isVisible = wish.isVisible();
        // methods arrives as JSON and is parsed into a fresh MethodsUIDisplayInfo.
        this.methods = new MethodsUIDisplayInfo().deserializeFromJsonOb(wish.methods());
        this.country = wish.country();
        // The id is cast to String, so the fragment must supply a String here.
        this.id = (String) wish.id();
        this.poster = new User().fromFragment(wish.poster());
        this.poster_id = wish.poster_id();
        // created_at is not set anywhere in this method.
        this.title = wish.title();

        return this;
    }
}

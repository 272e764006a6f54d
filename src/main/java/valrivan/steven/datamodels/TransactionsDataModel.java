/*
 * Serializable client-side view of one transaction, filled mostly by fromFragment from a GraphQL
 * fragment. A full transaction fragment fills description, logistics, shipping history, wish
 * snapshot, dates and the pending rating, while a bare base fragment only sets giver. Both paths
 * then fill the common fields from the base fragment: ids, cancel request, post snapshot, status,
 * users and the read flag. fromFragment reads the current member id from the ApiClient2 singleton
 * to pick ishouldRate and iRead, so those two results depend on that client's state. The many
 * getters and setters only read and write the public fields.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLBaseTransactions;
import com.apollographql.apollo.sample.fragment.GLFullTransactions;
import com.apollographql.apollo.sample.fragment.GLTransactionRead;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient2;
import app.util.AppUtils;

@Keep
public class TransactionsDataModel
    implements Serializable {

    public String getDesignator() {
        return designator;
    }

    public void setDesignator(String designator) {
        this.designator = designator;
    }

    public String designator;

    public AddressData getShipping_info() {
        return shipping_info;
    }

    public void setShipping_info(AddressData _shipping_info) {
        shipping_info = _shipping_info;
    }

    /**
     * fromFragment never sets shipping_info or pickup_info; they are filled only through their
     * setters.
     */
    public AddressData shipping_info;

    public AddressData getPickup_info() {
        return pickup_info;
    }

    public void setPickup_info(AddressData _pickup_info) {
        pickup_info = _pickup_info;
    }

    public AddressData pickup_info;

    public TempFamilyModel getFamilyMart() {
        return familyMart;
    }

    public TempIBoxModel getIbox() {
        return ibox;
    }

    public TempBoxModel getPalmbox() {
        return palmbox;
    }

    public void setFamilyMart(TempFamilyModel familyMart) {
        this.familyMart = familyMart;
    }

    public void setIbox(TempIBoxModel ibox) {
        this.ibox = ibox;
    }

    public void setPalmbox(TempBoxModel palmbox) {
        this.palmbox = palmbox;
    }

    /**
     * fromFragment never assigns these three; they stay null unless set directly.
     */
    public TempFamilyModel familyMart;
    public TempIBoxModel ibox;
    public TempBoxModel palmbox;

    public RatingDataModel getIshouldRate() {
        return ishouldRate;
    }

    public void setIshouldRate(RatingDataModel ishouldRate) {
        this.ishouldRate = ishouldRate;
    }

    /**
     * Set by fromFragment to the first rating by the current member that is not yet complete. It
     * is left as it was when no rating matches.
     */
    public RatingDataModel ishouldRate;

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shipping_status) {
        shippingStatus = shipping_status;
    }

    /**
     * Not set by fromFragment; it is filled only through setShippingStatus.
     */
    public String shippingStatus;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String method;

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    /**
     * fromLocation and toLocation are filled only from a full transaction fragment.
     */
    public String fromLocation;

    public String toLocation;

    public String getItem_size() {
        return item_size;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String packageType;

    public void setItem_size(String item_size) {
        this.item_size = item_size;
    }

    /**
     * item_size and packageType come only from their setters; fromFragment leaves them alone.
     */
    public String item_size;

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    /**
     * Only a full fragment sets this flag; after a base-only parse it keeps its prior value, false
     * on a new instance.
     */
    public boolean allowCancel;

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String deliverDate;

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    /**
     * deliverDate and pickupDate are not set by fromFragment.
     */
    public String pickupDate;

    public String getEstShipDate() {
        return estShipDate;
    }

    public String getEstDeliveredDate() {
        return estDeliveredDate;
    }

    public void setEstShipDate(String _estShipDate) {
        estShipDate = _estShipDate;
    }

    public void setEstDeliveredDate(String _estDeliveredDate) {
        estDeliveredDate = _estDeliveredDate;
    }

    /**
     * Both hold display strings already formatted by AppUtils.formatIsoDisplayDate, not raw ISO
     * dates.
     */
    public String estShipDate;
    public String estDeliveredDate;

    public int getTransitTime() {
        return transitTime;
    }

    public void setTransitTime(int transitTime) {
        this.transitTime = transitTime;
    }

    /**
     * Not set by fromFragment; an unset transit time reads as 0.
     */
    public int transitTime;

    public String getDropoffDate() {
        return dropoffDate;
    }

    public void setDropoffDate(String dropoffDate) {
        this.dropoffDate = dropoffDate;
    }

    /**
     * The dropoff and pickup date and number fields are filled only through setters.
     */
    public String dropoffDate;

    public String getDropoffNumber() {
        return dropoffNumber;
    }

    public void setDropoffNumber(String dropoffNumber) {
        this.dropoffNumber = dropoffNumber;
    }

    public String getPickupNumber() {
        return pickupNumber;
    }

    public void setPickupNumber(String pickupNumber) {
        this.pickupNumber = pickupNumber;
    }

    public String dropoffNumber;
    public String pickupNumber;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String imageURL;

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    /**
     * Stays 0.0 on a new instance when the fragment carries no charge.
     */
    public double charge;

    public MeetupInfo getMeetup_info() {
        return meetup_info;
    }

    public void setMeetup_info(MeetupInfo _meetup_info) {
        meetup_info = _meetup_info;
    }

    /**
     * Taken from the post snapshot's meetup info, or failing that from the wish snapshot's.
     */
    public MeetupInfo meetup_info;

    public String getTaker() {
        return taker;
    }

    public void setTaker(String taker) {
        this.taker = taker;
    }

    public LocalizedDisplayData getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(LocalizedDisplayData longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Built from the localized fragment of a full transaction and kept from any earlier value
     * otherwise.
     */
    public LocalizedDisplayData longDescription;

    public String taker;

    public User getTakerObj() {
        return takerObj;
    }

    public void setTakerObj(User takerObj) {
        this.takerObj = takerObj;
    }

    public User getGiverObj() {
        return giverObj;
    }

    public void setGiverObj(User giverObj) {
        this.giverObj = giverObj;
    }

    /**
     * Both are rebuilt from the base fragment's user fragments on every fromFragment call.
     */
    public User takerObj;
    public User giverObj;

    public String numeric_id;


    public String getWishBackgroundId() {
        return wishBackgroundId;
    }

    public void setWishBackgroundId(String wishBackgroundId) {
        this.wishBackgroundId = wishBackgroundId;
    }

    public String wishBackgroundId;

    /**
     * Builds a relative asset path from the background id. For example, id "abc" gives
     * "wish_background_images/list/abc.png"; a null id is concatenated as "null".
     */
    public String getWishSmallThumbnailURL() {
        return "wish_background_images/list/" + wishBackgroundId + ".png";
    }

    public String getWishTextColor() {
        return wishTextColor;
    }

    public void setWishTextColor(String wishTextColor) {
        this.wishTextColor = wishTextColor;
    }

    public String wishTextColor;

    public String getGiver() {
        return giver;
    }

    public void setGiver(String giver) {
        this.giver = giver;
    }

    /**
     * A full fragment sets giver from giver_id(), while a base fragment sets it from the embedded
     * giver user's id.
     */
    public String giver;

    public int getIboxMethod() {
        return iboxMethod;
    }

    public void setIboxMethod(int iboxMethod) {
        this.iboxMethod = iboxMethod;
    }

    /**
     * Not set by fromFragment, so it stays 0 unless setIboxMethod is called.
     */
    public int iboxMethod = 0;

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String payer;

    public String getTracking_url() {
        return tracking_url;
    }

    public void setTracking_url(String tracking_url) {
        this.tracking_url = tracking_url;
    }

    public String tracking_url;

    public String getLabel_url() {
        return label_url;
    }

    public void setLabel_url(String label_url) {
        this.label_url = label_url;
    }

    public String label_url;

    public HashMap<String, Object> getRead() {
        return read;
    }

    public void setRead(HashMap<String, Object> read) {
        this.read = read;
    }

    /**
     * Not filled by fromFragment; the current member's read state goes to iRead instead.
     */
    public HashMap<String, Object> read;

    public CancelRequests getTransactionCancelRequest() {
        return transactionCancelRequest;
    }

    public void setTransactionCancelRequest(CancelRequests _transaction_cancel_request) {
        transactionCancelRequest = _transaction_cancel_request;
    }

    /**
     * Rebuilt from the base fragment's cancel request when present, otherwise kept.
     */
    public CancelRequests transactionCancelRequest;

    public CancelRequests cancelRequests;

    public String getTracking_number() {
        return tracking_number;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public String tracking_number;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String service_code) {
        serviceCode = service_code;
    }

    /**
     * Not set by fromFragment.
     */
    public String serviceCode;

    public ArrayList<ShippingStatusInfo> getShippingStatusInfos() {
        return shippingStatusInfos;
    }

    public void setShippingStatusInfos(ArrayList<ShippingStatusInfo> shippingStatusInfos) {
        this.shippingStatusInfos = shippingStatusInfos;
    }

    /**
     * Starts as an empty list because fromFragment clears and appends to it without a null check.
     * A replacement passed to the setter must be non-null before a full fragment with shipping
     * info is parsed.
     */
    public ArrayList<ShippingStatusInfo> shippingStatusInfos = new ArrayList<>();

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String country;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String postId;

    public boolean isFree_take_point() {
        return free_take_point;
    }

    public void setFree_take_point(boolean isFreeTakePoint) {
        free_take_point = isFreeTakePoint;
    }

    /**
     * free_take_point, subPostID, item_weight, item_title, item and the four user maps are filled
     * only through setters.
     */
    public boolean free_take_point;

    public String getSubPostID() {
        return subPostID;
    }

    public void setSubPostID(String subPostID) {
        this.subPostID = subPostID;
    }

    public String subPostID;

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    /**
     * Set from the base fragment's wish_id via toString, and left as it was when the fragment has
     * none.
     */
    public String wishId;

    public String getWishTitle() {
        return wishTitle;
    }

    public void setWishTitle(String wishTitle) {
        this.wishTitle = wishTitle;
    }

    public String wishTitle;

    public boolean isiRead() {
        return iRead;
    }

    public void setiRead(boolean iRead) {
        this.iRead = iRead;
    }

    /**
     * Holds giverRead or takerRead, whichever matches the current member's side of the
     * transaction.
     */
    public boolean iRead;

    public CnPackageWeight getItem_weight() {
        return item_weight;
    }

    public void setItem_weight(CnPackageWeight package_weight) {
        item_weight = package_weight;
    }

    public CnPackageWeight item_weight;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int quantity;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String currency;

    public WishDataModel getWishObj() {
        return wishObj;
    }

    public void setWishObj(WishDataModel wishObj) {
        this.wishObj = wishObj;
    }

    /**
     * Parsed from the full fragment's wish snapshot; it also serves as the fallback source for
     * meetup_info.
     */
    public WishDataModel wishObj;

    public Post getPostObj() {
        return postObj;
    }

    public void setPostObj(Post postObj) {
        this.postObj = postObj;
    }

    /**
     * Always replaced by parsing the base fragment's snapshot JSON.
     */
    public Post postObj;

    public String getNumeric_id() {
        return numeric_id;
    }

    public void setNumeric_id(String numeric_id) {
        this.numeric_id = numeric_id;
    }

    public String item_title;

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String _item_title) {
        item_title = _item_title;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean paid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String status;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String item;

    /**
     * users, active, cancelled and completed map string keys to Long values; fromFragment does not
     * fill them.
     */
    public HashMap<String, Long> getUsers() {
        return users;
    }

    public void setUsers(HashMap<String, Long> users) {
        this.users = users;
    }

    public HashMap<String, Long> users;

    public HashMap<String, Long> getActive() {
        return active;
    }

    public void setActive(HashMap<String, Long> active) {
        this.active = active;
    }

    public HashMap<String, Long> active;

    public HashMap<String, Long> getCancelled() {
        return cancelled;
    }

    public void setCancelled(HashMap<String, Long> cancelled) {
        this.cancelled = cancelled;
    }

    public HashMap<String, Long> cancelled;

    public HashMap<String, Long> getCompleted() {
        return completed;
    }

    public void setCompleted(HashMap<String, Long> completed) {
        this.completed = completed;
    }

    public HashMap<String, Long> completed;

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Parsed by AppUtils.parseUtcDate from the string form of the fragment's created_at.
     */
    public Date createdAt;

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * A raw long that fromFragment never sets, unlike createdAt.
     */
    public long updatedAt;

    public ArrayList<TransactionHistory> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<TransactionHistory> history) {
        this.history = history;
    }

    public ArrayList<TransactionHistory> history;

    /**
     * Fills this instance from a GLFullTransactions or GLBaseTransactions and returns this, so
     * callers can write new TransactionsDataModel().fromFragment(f). Any other type, or null,
     * leaves baseTransaction null and the snapshot call below throws NullPointerException. Fields
     * are not reset first, so values from earlier calls survive wherever this fragment supplies
     * null.
     */
    public TransactionsDataModel fromFragment(Object inObject) {
        GLBaseTransactions baseTransaction = null;
        if (inObject instanceof GLFullTransactions) {
            GLFullTransactions transactions = (GLFullTransactions) inObject;
            // The full fragment embeds the base fragment, and the common part below reads from it.
            baseTransaction = transactions.fragments().gLBaseTransactions();

            if (transactions.longDescription() != null) {
                longDescription = new LocalizedDisplayData().fromFragment(transactions.longDescription()
                    .fragments()
                    .gLLocalized());
            }

            if (transactions.logistic() != null) {
                tracking_url = transactions.logistic().fragments().gLLogistics().trackUrl();
            }

            country = transactions.country();

            // The null check keeps a missing charge from being unboxed into the primitive double.
            if (transactions.charge() != null) {
                charge = transactions.charge();
            }

            giver = transactions.giver_id();
            allowCancel = transactions.allowCancel();
            taker = transactions.taker_id();

            if (transactions.currency() != null) {
                currency = transactions.currency();
            }

            quantity = transactions.quantity();
            paid = transactions.paid();

            fromLocation = transactions.fromLocation();
            toLocation = transactions.toLocation();

            if (transactions.shippingStatusInfo() != null) {
                JSONObject shipping_status_info = transactions.shippingStatusInfo();
                // Clearing first stops a second call on the same instance from appending the same
                // entries again.
                shippingStatusInfos.clear();
                // entries are keyed "0", "1", ...; stop at the first missing index
                for (int i = 0, len = shipping_status_info.length(); i < len; i++) {
                    // The loop bound is the key count, and it stops at the first missing index.
                    // For keys "0", "1" and "3" the length is 3: indexes 0 and 1 are added, index
                    // 2 is missing and ends the loop, so "3" is never read.
                    if (shipping_status_info.has("" + i)) {
                        try {
                            shippingStatusInfos.add(new ShippingStatusInfo().deserializeFromJsonOb(shipping_status_info
                                .getJSONObject("" + i)));
                        } catch (JSONException e) {
                            // A malformed entry is logged and skipped, and the loop goes on to the
                            // next index.
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
                // Reverses into descending index order; entries 0, 1, 2 end up as 2, 1, 0.
                Collections.reverse(shippingStatusInfos);
            }

            if (transactions.wishSnapshot() != null) {
                JSONObject wishObjJSON = transactions.wishSnapshot();
                wishObj = new WishDataModel().deserializeFromJsonOb(wishObjJSON);
            }

            if (transactions.estShipDate() != null) {
                String transactionEstimatedShipDate = transactions.estShipDate().toString();
                // Formats the date's string form into a display string through the default
                // AppUtils instance.
                estShipDate = AppUtils.createDefault().formatIsoDisplayDate(transactionEstimatedShipDate);
            }

            if (transactions.estDeliveredDate() != null) {
                String transactionEstimatedDeliveredDate = transactions.estDeliveredDate().toString();
                estDeliveredDate = AppUtils.createDefault().formatIsoDisplayDate(transactionEstimatedDeliveredDate);
            }

            // The member id may be null and then simply never matches. Each rating's rater_id must
            // be non-null, because equals is called on it.
            String my_member_id = ApiClient2.Companion.getInstance().getMemberId();
            // first rating by the current member that is not yet complete
            RatingDataModel model;
            for (GLFullTransactions.Rating r : transactions.ratings()) {
                model = new RatingDataModel().fromFragment(r.fragments().gLRating());
                if (model.rater_id.equals(my_member_id) && !model.rateComplete) {
                    ishouldRate = model;
                    // Stopping here keeps the first matching rating rather than the last.
                    break;
                }
            }
        }
        else if (inObject instanceof GLBaseTransactions) {
            baseTransaction = (GLBaseTransactions) inObject;
            // A bare base fragment sets only giver in this branch; every full-only field keeps its
            // prior value.
            giver = baseTransaction.giver().fragments().gLBaseUser().id();
        }

        // The snapshot is the post JSON that is parsed into postObj further down.
        final JSONObject postjson = baseTransaction.snapshot();
        if (baseTransaction.wish_id() != null) {
            wishId = baseTransaction.wish_id().toString();
        }

        if (baseTransaction.post_id() != null) {
            postId = baseTransaction.post_id().toString();
        }

        if (baseTransaction.cancelRequest() != null) {
            transactionCancelRequest = new CancelRequests().fromFragment(baseTransaction.cancelRequest()
                .fragments()
                .gLCancelRequests());
        }

        if (baseTransaction.tracking_number() != null) {
            tracking_number = baseTransaction.tracking_number();
        }

        // Parsed before meetup_info is chosen, because the post snapshot's meetup info takes
        // precedence.
        postObj = new Post().deserializeFromJsonOb(postjson);

        if (postObj.getMeetupSnapshotInfo() != null) {
            meetup_info = postObj.getMeetupSnapshotInfo();
        }
        else if (wishObj != null && wishObj.getMeetupSnapshotInfo() != null) {
            meetup_info = wishObj.getMeetupSnapshotInfo();
        }

        // Unlike the guarded fields above, these are assigned unconditionally, so a null from the
        // fragment overwrites any prior value.
        status = baseTransaction.status();
        payer = baseTransaction.payer_id();
        method = baseTransaction.method();
        numeric_id = baseTransaction.numeric_id();
        createdAt = AppUtils.createDefault().parseUtcDate(baseTransaction.created_at().toString());
        id = baseTransaction.id().toString();
        // taker() and giver() on the base fragment must both be non-null, since their fragments
        // are read without checks.
        takerObj = new User().fromFragment(baseTransaction.taker()
            .fragments()
            .gLBaseUser());
        giverObj = new User().fromFragment(baseTransaction.giver()
            .fragments()
            .gLBaseUser());
        // The giver side is checked before the taker side. If the member matches neither id, iRead
        // keeps its prior value. For example, a member equal to takerId gets iRead = takerRead.
        if (baseTransaction.transactionRead().fragments() != null) {
            final GLTransactionRead aRead = baseTransaction.transactionRead().fragments().gLTransactionRead();
            if (aRead.giverId().equals(ApiClient2.Companion.getInstance().getMemberId())) {
                iRead = aRead.giverRead();
            }
            else if (aRead.takerId().equals(ApiClient2.Companion.getInstance().getMemberId())) {
                iRead = aRead.takerRead();
            }
        }
        return this;
    }
}

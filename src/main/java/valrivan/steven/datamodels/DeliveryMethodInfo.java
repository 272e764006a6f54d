/*
 * Models one delivery method for a post or wish: logistics id, service type, package, route and
 * meetup details. It converts between the GLDeliveryMethods fragment and the DeliveryMethodInput
 * upload type. fromFragment reads the nested package, address and meetup data into CnPackages,
 * AddressData and MeetupInfo objects, and toApolloUpload sends them back in converted form.
 * Instances are filled by fromFragment or the setters before upload.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLDeliveryMethods;
import com.apollographql.apollo.sample.type.DeliveryMethodInput;

import java.io.Serializable;

import app.util.AppUtils;

@Keep
public class DeliveryMethodInfo implements Serializable {
    public String id;
    public String logistic_id;
    public String post_id;
    public String serviceType;
    public CnPackages cnPackages;
    public String code;
    /**
     * These id strings are what toApolloUpload sends, but setFromAddress and setToAddress do not
     * update them, so changing an address object alone does not change the upload.
     */
    public String fromAddress_id;
    public String toAddress_id;
    public AddressData fromAddress;
    public AddressData toAddress;
    /**
     * Read from the fragment by MeetupInfo.deserializeFromJsonOb and uploaded after serialization
     * with AppUtils.createDefault().toJson.
     */
    public MeetupInfo meetupInfo;
    public String packageCode;
    public String wishId;

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }


    public String getFromAddress_id() {
        return fromAddress_id;
    }

    public void setFromAddress_id(String fromAddress_id) {
        this.fromAddress_id = fromAddress_id;
    }

    public String getToAddress_id() {
        return toAddress_id;
    }

    public void setToAddress_id(String toAddress_id) {
        this.toAddress_id = toAddress_id;
    }

    public AddressData getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(AddressData fromAddress) {
        this.fromAddress = fromAddress;
    }

    public AddressData getToAddress() {
        return toAddress;
    }

    public void setToAddress(AddressData toAddress) {
        this.toAddress = toAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CnPackages getCnPackages() {
        return cnPackages;
    }

    public void setCnPackages(CnPackages cnPackages) {
        this.cnPackages = cnPackages;
    }

    public MeetupInfo getMeetupInfo() {
        return meetupInfo;
    }

    public void setMeetupInfo(MeetupInfo meetupInfo) {
        this.meetupInfo = meetupInfo;
    }

    public String getLogistic_id() {
        return logistic_id;
    }

    public void setLogistic_id(String logistic_id) {
        this.logistic_id = logistic_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The cast is unconditional, so any other type throws ClassCastException. It never sets id,
     * fromAddress_id or packageCode, so those keep earlier values; toAddress_id follows toAddress.
     * logistic_id must be non-null.
     */
    public DeliveryMethodInfo fromFragment(Object fragment){
        GLDeliveryMethods d = (GLDeliveryMethods) fragment;
        logistic_id = d.logistic_id().toString();
        if (d.post_id()!=null){
            post_id=d.post_id().toString();
        }
        if (d.wish_id()!=null){
            wishId=d.wish_id().toString();
        }
        // serviceType and code are assigned without a null check, so a null in the fragment clears
        // an earlier value, unlike post_id and wishId, which keep theirs.
        serviceType = d.serviceType();

        if (d.package_()!=null) {
            // The package is unwrapped to its gLPackages fragment and converted by
            // CnPackages.fromFragment; the upload path reverses this with
            // CnPackages.toApolloUpload.
            cnPackages = new CnPackages().fromFragment(d.package_().fragments().gLPackages());
        }
        // Both addresses are unwrapped to their gLAddress fragments.
        if (d.fromAddress()!=null) {
            fromAddress = new AddressData().fromFragment(d.fromAddress().fragments().gLAddress());
        }
        if (d.toAddress()!=null) {
            toAddress = new AddressData().fromFragment(d.toAddress().fragments().gLAddress());
            toAddress_id = toAddress.id;
        }
        if (d.meetupInfo()!=null) {
            meetupInfo = new MeetupInfo().deserializeFromJsonOb(d.meetupInfo());
        }

        code=d.code();

        return this;
    }

    /**
     * Only non-null fields are sent. Addresses go only by id, and fromFragment fills only
     * toAddress_id, so fromAddress_id must be set before upload. id, post_id, wishId and
     * packageCode are never sent.
     */
    public DeliveryMethodInput toApolloUpload(){
        DeliveryMethodInput.Builder builder = DeliveryMethodInput.builder();
        if (code!=null){
            builder.code(code);
        }
        if (fromAddress_id!=null){
            builder.fromAddress_id(fromAddress_id);
        }
        if (toAddress_id!=null){
            builder.toAddress_id(toAddress_id);
        }
        if (logistic_id!=null){
            builder.logistic_id(logistic_id);
        }
        if (serviceType!=null){
            builder.serviceType(serviceType);
        }
        if (cnPackages!=null){
            builder.package_(cnPackages.toApolloUpload());
        }
        if (meetupInfo!=null){
            // Sent as whatever AppUtils.createDefault().toJson produces from the MeetupInfo
            // object, rather than as structured input fields.
            builder.meetupInfo(AppUtils.createDefault().toJson(meetupInfo));
        }
        return builder.build();
    }
}

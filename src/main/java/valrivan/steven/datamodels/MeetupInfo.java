/*
 * Holds a meetup address and contact phone. It reads them from JSON through AppUtils' generic
 * fromJson. For upload, it wraps itself as a JSON string in a list of one
 * UserPreference_insert_input, keyed by the current member id from ApiClient2.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.type.UserPreference_insert_input;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.api.ApiClient2;
import app.util.AppUtils;

@Keep
public class MeetupInfo implements Serializable {
    public String address;

    public String contactPhone;

    public String getAddress() {
        return address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Returns a new instance built from ob, not this; the receiver's fields stay unchanged, so
     * callers must use the returned value.
     */
    public MeetupInfo deserializeFromJsonOb(JSONObject ob) {
        java.lang.reflect.Type type = new TypeToken<MeetupInfo>(){}.getType();
        return (MeetupInfo) AppUtils.createDefault().fromJson(ob, type);
    }

    /**
     * The list always holds exactly one entry. Its meetupInfo is the whole object serialized by
     * AppUtils.toJson at the moment of the call.
     */
    public List<UserPreference_insert_input> toApolloUpload() {
        List<UserPreference_insert_input> list = new ArrayList<>();

        list.add(
                UserPreference_insert_input.builder()
                        .meetupInfo(AppUtils.createDefault().toJson(this))
                        .id(ApiClient2.Companion.getInstance().getMemberId())
                        .build()
        );

        return list;
    }
}

/*
 * Represents one notification and copies it from a GraphQL GLNotifications fragment. The display
 * text is chosen by the region that AppUtils reports. created_at is parsed as a UTC date, and the
 * ids are converted to strings. The optional entity_id, primaryInfo, additionalInfo and
 * additionalInfoType are copied only when present, so values set earlier survive when the fragment
 * lacks them.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLNotifications;

import java.util.Date;

import org.json.JSONObject;

import app.util.AppUtils;

public class NotificationsData {
    public String id;

    public String displayString;

    public String icon;

    public int state;

    public String entity_id;

    public Date createdAt;

    public String url;

    public String type;

    public JSONObject primaryInfo;

    public JSONObject additionalInfo;

    public String additionalInfoType;

    public JSONObject getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAdditionalInfoType() {
        return additionalInfoType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public JSONObject getPrimaryInfo() {
        return primaryInfo;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAdditionalInfo(JSONObject additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAdditionalInfoType(String additionalInfoType) {
        this.additionalInfoType = additionalInfoType;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryInfo(JSONObject primaryInfo) {
        this.primaryInfo = primaryInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NotificationsData fromFragment(Object o) {
        GLNotifications data = (GLNotifications) o;
        // Region "TW" selects the zh_TW text. Every other region, including "CN", selects zh_CN,
        // so displayString only ever gets one of the two Chinese strings.
        String locale = AppUtils.createDefault().getLocaleRegion();
        if (locale.equals("TW")) {
            this.displayString = data.zh_TW();
        } else if (locale.equals("CN")) {
            this.displayString = data.zh_CN();
        } else {
            this.displayString = data.zh_CN();
        }

        // id() and created_at() are dereferenced without checks, so the fragment must supply both.
        this.id = data.id().toString();

        this.icon = data.icon();

        this.state = data.state();

        // Unlike id, this is null-checked, so a missing entity_id leaves the field at its prior
        // value (null on a new object).
        if (data.entity_id() != null) {
            this.entity_id = data.entity_id().toString();
        }

        // created_at is converted to a String and handed to AppUtils.parseUtcDate, which produces
        // the Date.
        this.createdAt = AppUtils.createDefault().parseUtcDate(data.created_at().toString());

        this.url = data.url();

        this.type = data.type();

        // These three optional parts overwrite the fields only when the fragment's value is
        // non-null.
        if (data.primaryInfo() != null) {
            this.primaryInfo = data.primaryInfo();
        }

        if (data.additionalInfo() != null) {
            this.additionalInfo = data.additionalInfo();
        }

        if (data.additionalInfoType() != null) {
            this.additionalInfoType = data.additionalInfoType();
        }

        return this;
    }

}

/*
 * Holds one shipping status entry as strings and fills itself from an org.json JSONObject through
 * deserializeFromJsonOb, which returns the same instance for chaining.
 */
package valrivan.steven.datamodels;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import app.util.AppUtils;

public class ShippingStatusInfo implements Serializable {

    public String location;
    public String occurred_at;
    public String remark;
    public String statusCode;

    public String getLocation() {
        return location;
    }

    public String getOccurred_at() {
        return occurred_at;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOccurred_at(String occurred_at) {
        this.occurred_at = occurred_at;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public ShippingStatusInfo deserializeFromJsonOb(JSONObject jsonOb){
        try {

            // Each key is checked on its own, so a missing key leaves its field unchanged instead
            // of failing.
            if(jsonOb.has("remark")){
                this.remark = jsonOb.getString("remark");
            }if(jsonOb.has("location")){
                this.location = jsonOb.getString("location");
            }if(jsonOb.has("statusCode")){
                this.statusCode = jsonOb.getString("statusCode");
            }if(jsonOb.has("occurred_at")){
                // occurred_at is read as a long and stored as text formatted by
                // AppUtils.formatMillis, not as the raw number.
                this.occurred_at = AppUtils.createDefault().formatMillis(jsonOb.getLong("occurred_at"));
            }

        } catch (JSONException e) {
            // A JSONException is only printed, and fields read before the failure stay set. For
            // example, {"remark":"a","occurred_at":"x"} yields remark "a" and no occurred_at.
            e.printStackTrace();
        }
        return this;
    }


}

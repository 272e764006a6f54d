/*
 * Holds two display strings, meetup and sf. It builds a new instance from a JSONObject through
 * AppUtils' generic fromJson, using a TypeToken for this class.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

import org.json.JSONObject;

import app.util.AppUtils;

@Keep
public class MethodsUIDisplayInfo implements Serializable {
    public String meetup;

    public String sf;

    public String getMeetup() {
        return meetup;
    }

    public String getSf() {
        return sf;
    }

    public void setMeetup(String meetup) {
        this.meetup = meetup;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    /**
     * The result is a separate object, and the receiver is left unmodified.
     */
    public MethodsUIDisplayInfo deserializeFromJsonOb(JSONObject data){
        java.lang.reflect.Type type = new TypeToken<MethodsUIDisplayInfo>(){}.getType();
        return (MethodsUIDisplayInfo) AppUtils.createDefault().fromJson(data, type);
    }
}

/*
 * Holds one display string per language (zh_TW, zh_CN, en) and fills the strings either from a
 * JSON object or from a GraphQL GLLocalized fragment. Both fillers change this object and return
 * it, so a call can be chained straight after construction. getLocalizedLisplay passes the whole
 * object to AppUtils, which picks the string to show.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLLocalized;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class LocalizedDisplayData implements Serializable {
    public String zh_TW;

    public String zh_CN;

    public String en;

    public String getLocalizedLisplay() {
        return AppUtils.createDefault().localize(this);
    }

    public String getEn() {
        return en;
    }

    public String getZh_CN() {
        return zh_CN;
    }

    public String getZh_TW() {
        return zh_TW;
    }

    public void setEn(String en) {
        this.en = en;
    }

    /**
     * A key missing from data leaves its field unchanged, so a partial JSON overwrites only the
     * languages it carries. A JSONException is swallowed, and any fields read before it keep their
     * new values.
     */
    public LocalizedDisplayData deserializeFromJsonOb(JSONObject data) {
        try {
            if (data.has("zh_TW")) {
                this.zh_TW = data.getString("zh_TW");
            }

            if (data.has("zh_CN")) {
                this.zh_CN = data.getString("zh_CN");
            }

            if (data.has("en")) {
                this.en = data.getString("en");
            }
        } catch (JSONException e) {
        }

        return this;
    }

    public void setZh_CN(String zh_CN) {
        this.zh_CN = zh_CN;
    }

    public void setZh_TW(String zh_TW) {
        this.zh_TW = zh_TW;
    }

    /**
     * If o is not a GLLocalized, including when it is null, all three fields stay as they were.
     */
    public LocalizedDisplayData fromFragment(Object o) {
        if (o instanceof GLLocalized) {
            GLLocalized data = (GLLocalized) o;
            this.zh_TW = data.zh_TW();
            this.zh_CN = data.zh_CN();
            this.en = data.en();
        }

        return this;
    }
}

/*
 * Groups one DataBox per language and picks one by language code. deserializeFromJsonOb builds a
 * new MetaData from JSON through AppUtils rather than filling the receiver.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import app.util.AppUtils;

@Keep
public class MetaData {
    public DataBox zh_TW;

    public DataBox zh_CN;

    public DataBox en;

    public DataBox getEn() {
        return en;
    }

    public DataBox getZh_CN() {
        return zh_CN;
    }

    public DataBox getZh_TW() {
        return zh_TW;
    }

    public void setEn(DataBox en) {
        this.en = en;
    }

    public void setZh_CN(DataBox zh_CN) {
        this.zh_CN = zh_CN;
    }

    public void setZh_TW(DataBox zh_TW) {
        this.zh_TW = zh_TW;
    }

    // Any language other than zh_TW or zh_CN falls back to English.
    public DataBox getDataBoxByLan(String language) {
        // Matching is exact and case-sensitive, so "zh_tw" or "zh-TW" gets en. A null language
        // throws NullPointerException.
        if (language.equals("zh_TW")) {
            return this.zh_TW;
        }

        if (language.equals("zh_CN")) {
            return this.zh_CN;
        }

        return this.en;
    }

    /**
     * Callers must keep the returned object; this instance's fields are not touched.
     */
    public MetaData deserializeFromJsonOb(JSONObject data){
        java.lang.reflect.Type type = new TypeToken<MetaData>(){}.getType();
        return (MetaData) AppUtils.createDefault().fromJson(data, type);
    }
}

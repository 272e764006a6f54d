/*
 * Describes one wish background: its image url, id, text color and weight. The instance can be
 * filled from a GLWishBackground fragment or from a JSON object, and both readers return the same
 * instance for chaining. The two color getters turn the stored color into strings that start with
 * a hash.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLWishBackground;

import java.io.Serializable;

import org.json.JSONObject;

public class WishBackgroundImages implements Serializable {

    public String backgroundImageUrl;
    public String id;
    public String textColor;
    public long weight;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /**
     * Puts alpha 80 in hex in front of the stored color, so "FF0000" becomes "#80FF0000", a
     * half-transparent variant. This works when textColor holds hex digits with no hash of its
     * own.
     */
    public String getFormattedHintColor() {
        return "#80"+textColor;
    }

    /**
     * For example, "FF0000" becomes "#FF0000".
     */
    public String getFormattedTextColor() {
        return "#"+textColor;
    }

    public String getId() {
        return id;
    }

    public String getTextColor() {
        return textColor;
    }

    public long getWeight() {
        return weight;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    /**
     * Copies fields only from a GLWishBackground. Any other input, null included, leaves the
     * instance as it was, and the instance is returned either way.
     */
    public WishBackgroundImages fromFragment(Object fragment){
        if(fragment instanceof GLWishBackground){
            GLWishBackground obj = (GLWishBackground) fragment;
            this.backgroundImageUrl = obj.backgroundImageUrl();
            this.textColor = obj.textColor();
            this.id = obj.id();
            this.weight = obj.weight();
        }
        return this;
    }

    /**
     * Sets only the keys that are present. Any exception is swallowed, including one from a null
     * object, so keys read before the failure stay set and the rest are skipped. The instance is
     * returned either way.
     */
    public WishBackgroundImages deserializeFromJsonOb(JSONObject object){
        try {
            if(object.has("backgroundImageUrl"))
                this.backgroundImageUrl = object.getString("backgroundImageUrl");
            if(object.has("textColor"))
                this.textColor = object.getString("textColor");
            if(object.has("id"))
                this.id = object.getString("id");
            if(object.has("weight"))
                this.weight = object.getLong("weight");
        }catch (Exception e){

        }
        return this;
    }

}

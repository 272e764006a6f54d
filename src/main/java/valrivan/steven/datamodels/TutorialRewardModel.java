/*
 * Holds one tutorial reward as a plain mutable bean: a localizable description, an image URL, and
 * type and value strings, all null until set. @Keep stops code shrinking from removing or renaming
 * the class.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import app.util.CommonUtils;

@Keep
public class TutorialRewardModel {
    public LanPack description;
    public String imageURL;
    public String type;
    public String value;

    public LanPack getDescription() {
        return description;
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Passes the stored LanPack to CommonUtils.localizedText on every call, so the result follows
     * the current description and nothing is cached.
     */
    public String getLocalizedDescription() {
        return CommonUtils.localizedText(description);
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(LanPack description) {
        this.description = description;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

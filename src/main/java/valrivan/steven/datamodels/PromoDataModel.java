/*
 * Plain holder for a promotion's text and timing: four LanPack fields (title, description,
 * explanation and validation text) and three long timestamps, each with a getter and setter and no
 * other logic. @Keep asks code shrinkers such as R8 to keep the class and its members rather than
 * remove or rename them.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class PromoDataModel {
    public LanPack description;
    /**
     * endAt and startAt are stored exactly as given; nothing here checks that startAt comes before
     * endAt or what unit the longs use.
     */
    public long endAt;
    public long startAt;
    public LanPack title;
    public LanPack validationText;
    public long createdAt;
    public LanPack explanation;

    public long getCreatedAt() {
        return createdAt;
    }

    public LanPack getDescription() {
        return description;
    }

    public long getEndAt() {
        return endAt;
    }

    public LanPack getExplanation() {
        return explanation;
    }

    public long getStartAt() {
        return startAt;
    }

    public LanPack getTitle() {
        return title;
    }

    public LanPack getValidationText() {
        return validationText;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(LanPack description) {
        this.description = description;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setExplanation(LanPack explanation) {
        this.explanation = explanation;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setTitle(LanPack title) {
        this.title = title;
    }

    public void setValidationText(LanPack validationText) {
        this.validationText = validationText;
    }
}

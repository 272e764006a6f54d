/*
 * Plain data holder for one user promo record: an id, the created, expiry and used timestamps, and
 * a LanPack validation text, exposed both as public fields and through getters and setters.
 */
package valrivan.steven.activities;

import androidx.annotation.Keep;

import valrivan.steven.datamodels.LanPack;

@Keep
public class UserPromoDataModel {
    public long createdAt;
    public long expiredAt;
    public String id;
    public long usedAt;

    public LanPack getValidationText() {
        return validationText;
    }

    public void setValidationText(LanPack validationText) {
        this.validationText = validationText;
    }

    public LanPack validationText;


    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getId() {
        return id;
    }

    public long getUsedAt() {
        return usedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsedAt(long usedAt) {
        this.usedAt = usedAt;
    }
}

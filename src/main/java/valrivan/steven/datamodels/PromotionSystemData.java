/*
 * Holds an id, a startAt/endAt pair of longs and two CountryPromotion references named TW and US,
 * exposed through getters and setters with no logic. @Keep stops code shrinking from removing or
 * renaming these members.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class PromotionSystemData {
    public long endAt;
    public String id;
    public long startAt;
    public CountryPromotion TW;
    public CountryPromotion US;

    public long getEndAt() {
        return endAt;
    }

    public String getId() {
        return id;
    }

    public long getStartAt() {
        return startAt;
    }

    public CountryPromotion getTW() {
        return TW;
    }

    public CountryPromotion getUS() {
        return US;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setTW(CountryPromotion TW) {
        this.TW = TW;
    }

    public void setUS(CountryPromotion US) {
        this.US = US;
    }
}

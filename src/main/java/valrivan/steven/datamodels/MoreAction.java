/*
 * Plain holder for five flags (fulfilled, wishes, taken, isNPO, isVendor) plus a category string.
 * All the flags are primitive booleans, so each reads false until it is set.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class MoreAction{
    public boolean fulfilled;

    public boolean wishes;

    public boolean taken;

    public String category;

    /**
     * The getter isNPO() has the same name as this field, while the setter is setNPO. isVendor
     * pairs the same way with isVendor() and setVendor.
     */
    public boolean isNPO;

    public boolean isVendor;

    public boolean isFulfilled() {
        return fulfilled;
    }

    public boolean isNPO() {
        return isNPO;
    }

    public boolean isTaken() {
        return taken;
    }

    public boolean isVendor() {
        return isVendor;
    }

    public boolean isWishes() {
        return wishes;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFulfilled(boolean fulfilled) {
        this.fulfilled = fulfilled;
    }

    public void setNPO(boolean NPO) {
        isNPO = NPO;
    }

    public void setTaken(boolean taken) {
        this.taken = taken;
    }

    public void setVendor(boolean vendor) {
        isVendor = vendor;
    }

    public void setWishes(boolean wishes) {
        this.wishes = wishes;
    }
}

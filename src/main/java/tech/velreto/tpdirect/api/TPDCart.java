/*
 * Keeps an ordered list of payment items and sums their amounts into a two-decimal string;
 * index-based removal and replacement do nothing for an index outside 0 to size minus one.
 */
package tech.velreto.tpdirect.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TPDCart {
    public List<TPDPaymentItem> paymentItems = new ArrayList<>();

    public void addPaymentItem(TPDPaymentItem item) {
        paymentItems.add(item);
    }

    /**
     * Adds every amount as a BigDecimal and rounds only once, to two places with half-even
     * rounding: a sum of 3.005 gives "3.00", 3.015 gives "3.02", and an empty cart gives "0.00".
     */
    public String calculateCartTotal() {
        BigDecimal cartAmount = BigDecimal.ZERO;
        for (TPDPaymentItem item : getPaymentItems()) {
            cartAmount = cartAmount.add(new BigDecimal(item.getAmount()));
        }
        return cartAmount.setScale(2, RoundingMode.HALF_EVEN).toString();
    }

    public List<TPDPaymentItem> getPaymentItems() {
        return paymentItems;
    }

    public void removePaymentItem(int index) {
        if (paymentItems.size() - 1 >= index && index >= 0) {
            paymentItems.remove(index);
        }
    }

    /**
     * Removing and then inserting at the same index replaces the item in place, so the other items
     * keep their positions.
     */
    public void updatePaymentItem(int index, TPDPaymentItem item) {
        if (paymentItems.size() - 1 >= index && index >= 0) {
            paymentItems.remove(index);
            paymentItems.add(index, item);
        }
    }

}

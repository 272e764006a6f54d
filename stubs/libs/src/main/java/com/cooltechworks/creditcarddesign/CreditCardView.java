// Stand-in for CreditCardView (com.github.sharish:CreditCardView, not served): a view that takes the card
// fields and the side to show; nothing is drawn.
package com.cooltechworks.creditcarddesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CreditCardView extends FrameLayout {
    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardHolderName(String cardHolderName) {
    }

    public void setCardNumber(String cardNumber) {
    }

    public void setCardExpiry(String cardExpiry) {
    }

    public void setCVV(String cvv) {
    }

    public void paintCard() {
    }

    public void showFront() {
    }

    public void showBack() {
    }
}

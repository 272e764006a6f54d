// Stand-in for CreditCardView (com.github.sharish:CreditCardView, not served): a view that keeps the card
// fields and which side shows; nothing is drawn.
package com.cooltechworks.creditcarddesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CreditCardView extends FrameLayout {
    private String cardHolderName, cardNumber, cardExpiry, cvv;
    private boolean showingFront = true;

    public CreditCardView(Context context) {
        super(context);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public void setCVV(String cvv) {
        this.cvv = cvv;
    }

    public void paintCard() {
    }

    public void showFront() {
        showingFront = true;
    }

    public void showBack() {
        showingFront = false;
    }

    public boolean isShowingFront() {
        return showingFront;
    }
}

/*
 * Card entry view built from a layout with four card-number fields, month, year and CCV fields,
 * and a card type icon. Every text change re-checks all three parts, writes their codes into the
 * shared TPDStatus instance, recolours the fields and notifies the TPDFormUpdateListener if one is
 * set. Focus moves forward when a field reaches its length and back when delete is pressed in an
 * empty field. The first group of digits decides the card type, which sets the icon, the CCV
 * length limit and the lengths the checks expect. TPDCard reads the entered values through the
 * getters when it requests a prime.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDFormUpdateListener;
import tech.velreto.tpdirect.model.TPDStatus;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;
import tech.velreto.tpdirect.utils.SDKLog;

public final class TPDForm extends LinearLayout implements View.OnKeyListener {
    public LayoutInflater inflater;

    public TPDStatus status;
    public TPDFormUpdateListener onFormUpdateListener;
    public TPDNumberEditText cardEditText1;

    public TPDForm(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        setupViews();
    }

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        setupViews();
    }

    public TPDForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflater = LayoutInflater.from(context);
        setupViews();
    }

    public TPDNumberEditText cardEditText2;
    public TPDNumberEditText cardEditText3;
    public TPDNumberEditText cardEditText4;
    public TPDNumberEditText monthEditText;
    public TPDNumberEditText yearEditText;
    public TPDNumberEditText ccvEditText;
    public ImageView cardTypeIcon;

    /**
     * Taken from the first card field when the views are bound, and used for every field whose
     * status is not 2.
     */
    public int defaultTextColor;
    public int errorTextColor = Color.RED;

    /**
     * Last code passed to updateCardTypeIcon, 0 until the first group is typed; the validators and
     * the fourth group's auto-advance use it to tell American Express apart.
     */
    public int cardType = 0;

    /**
     * With attachToRoot true, inflate returns this form itself, so bindViews searches the whole
     * form. bindViews must run before the listeners below are added, because the fields are null
     * until then.
     */
    private void setupViews() {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.tpdform, this, true);
        bindViews(view);

        // Start Input Flow:
        //   Input 1.
        cardEditText1.addTPDTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                // Only the first field's digits are used to detect the type. The icon update runs
                // before updateStatus so the validators see the new cardType.
                int newCardType = CardTypeMapper.getCardTypeByPartialCardNumber(cardEditText1.getNumber());
                updateCardTypeIcon(newCardType);
                updateStatus();

                if (cardEditText1.getNumber().length() == 4) {
                    cardEditText2.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

        cardEditText2.addTPDTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                updateStatus();

                if (cardEditText2.getNumber().length() == 4) {
                    cardEditText3.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

        cardEditText3.addTPDTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                updateStatus();

                if (cardEditText3.getNumber().length() == 4) {
                    cardEditText4.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

        cardEditText4.addTPDTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                updateStatus();

                // An American Express number has 15 digits, grouped 4+4+4+3, so focus leaves the
                // fourth field after 3 digits; every other type needs 4.
                int length1 = (cardType == TPDCard.CardType.AmericanExpress.getValue()) ? 3 : 4;
                if (cardEditText4.getNumber().length() == length1) {
                    monthEditText.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

        monthEditText.addTPDTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                updateStatus();

                if (monthEditText.getNumber().length() == 2) {
                    yearEditText.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

        yearEditText.addTPDTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                updateStatus();

                if (yearEditText.getNumber().length() == 2) {
                    ccvEditText.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

        ccvEditText.addTPDTextChangedListener(new TextWatcher() {
            // The CCV field is last in the order, so it only refreshes the status and moves focus
            // nowhere.
            public void onTextChanged(CharSequence cs, int i1, int i2, int i3) {
                updateStatus();
            }

            public void beforeTextChanged(CharSequence cs, int i1, int i2, int i3) {

            }

            public void afterTextChanged(Editable ed) {

            }
        });

    }

    private void updateCardTypeIcon(int newCardType) {

        // Case values are the CardType codes; American Express allows a 4-digit CCV, and all
        // others, unknown included, allow 3.
        switch (newCardType) {
            case 2: {
                cardTypeIcon.setImageResource(R.drawable.card_type_visa);
                setCCVMaxlength(3);
            }
            break;
            case 3: {
                cardTypeIcon.setImageResource(R.drawable.card_type_mastercard);
                setCCVMaxlength(3);
            }
            break;
            case 1: {
                cardTypeIcon.setImageResource(R.drawable.card_type_jcb);
                setCCVMaxlength(3);
            }
            break;
            case 4: {
                cardTypeIcon.setImageResource(R.drawable.card_type_american_express);
                setCCVMaxlength(4);
            }
            break;
            default: {
                cardTypeIcon.setImageResource(R.drawable.card_type_unknown);
                setCCVMaxlength(3);
            }
        }

        // Stored after the icon and CCV limit change, and read by the validators and the fourth
        // field's listener.
        cardType = newCardType;
    }

    private void bindViews(LinearLayout view) {
        cardEditText1 =         (TPDNumberEditText) view.findViewById(R.id.tpdCardEditText1);
        cardEditText2 =         (TPDNumberEditText) view.findViewById(R.id.tpdCardEditText2);
        cardEditText3 =         (TPDNumberEditText) view.findViewById(R.id.tpdCardEditText3);
        cardEditText4 =         (TPDNumberEditText) view.findViewById(R.id.tpdCardEditText4);
        monthEditText =         (TPDNumberEditText) view.findViewById(R.id.tpdMonthEditText);
        yearEditText =          (TPDNumberEditText) view.findViewById(R.id.tpdYearEditText);
        ccvEditText =           (TPDNumberEditText) view.findViewById(R.id.tpdCCVEditText);
        cardTypeIcon =                          (ImageView) view.findViewById(R.id.tpdCardTypeIcon);

        // The first card field gets no key listener since there is no field before it to move back
        // to.
        cardEditText2.setOnKeyListener(this);
        cardEditText3.setOnKeyListener(this);
        cardEditText4.setOnKeyListener(this);
        monthEditText.setOnKeyListener(this);
        yearEditText.setOnKeyListener(this);
        ccvEditText.setOnKeyListener(this);

        defaultTextColor = cardEditText1.getTextColors().getDefaultColor();
    }

    /**
     * The status is fetched lazily from the TPDStatus singleton, the same instance
     * TPDCard.getPrime checks. All three parts are re-evaluated on each change, not just the field
     * that changed.
     */
    private void updateStatus() {
        if (status == null) {
            status = TPDStatus.getInstance();
        }

        SDKLog.d("TPDForm", "nowCardType = " + cardType);

        status.setCardNumberStatus(validateCardNumber());
        status.setExpirationDateStatus(validateExpiryDate());
        status.setCcvStatus(validateCcv());

        updateTextColors();

        if (onFormUpdateListener != null) {
            onFormUpdateListener.onFormUpdated(status);
        }
    }

    // Status values: 0 correct, 1 empty, 2 incorrect, 3 undetermined
    private void updateTextColors() {
        // set Card Number Status
        cardEditText1.setTextColor(
                (status.getCardNumberStatus() == 2) ? errorTextColor : defaultTextColor);
        // Only status 2 switches to the error colour; empty (1) and undetermined (3) keep the
        // default, so a half-typed number is not shown as wrong.
        cardEditText2.setTextColor(
                (status.getCardNumberStatus() == 2) ? errorTextColor : defaultTextColor);
        cardEditText3.setTextColor(
                (status.getCardNumberStatus() == 2) ? errorTextColor : defaultTextColor);
        cardEditText4.setTextColor(
                (status.getCardNumberStatus() == 2) ? errorTextColor : defaultTextColor);
        // set Expiration Date Status
        monthEditText.setTextColor(
                (status.getExpirationDateStatus() == 2) ? errorTextColor : defaultTextColor);
        yearEditText.setTextColor(
                (status.getExpirationDateStatus() == 2) ? errorTextColor : defaultTextColor);
        // set Ccv Status
        ccvEditText.setTextColor(
                (status.getCcvStatus() == 2) ? errorTextColor : defaultTextColor);
    }

     /**
      * Returns 1 when empty, 3 while shorter than the type needs (4 digits for American Express, 3
      * otherwise), 2 when Validation.isCCVValid rejects it, else 0. Example: an American Express
      * card with "123" gives 3, while a Visa card with "123" goes on to Validation.
      */
     private int validateCcv() {
        StringBuffer ccv = getCCV();
        if (ccv.length() == 0) {
            return 1;
        } 

        if (cardType == TPDCard.CardType.AmericanExpress.getValue()) {
            if (ccv.length() < 4) {
                return 3;
            }
        } else {
            if (ccv.length() < 3) {
                return 3;
            }
        }

        if (!Validation.isCCVValid(ccv)) {
            return 2;
        }

        return 0;
    }

    /**
     * Checks the joined number in the same order: 1 when empty, 3 when shorter than 15 digits for
     * American Express or 16 otherwise, then 2 or 0 from Validation.isCardNumberValid. Example: 15
     * digits on a Visa-type number give 3, not 2.
     */
    private int validateCardNumber() {
        StringBuffer cardNumberBuffer = new StringBuffer("");

        cardNumberBuffer.append(getCardNumber());
        if (cardNumberBuffer.length() == 0) {
            return 1;
        } else {
            if (cardType == TPDCard.CardType.AmericanExpress.getValue()) {
                if (cardNumberBuffer.length() < 15) {
                    return 3;
                }

            } else {
                if (cardNumberBuffer.length() < 16) {
                    return 3;
                }
            }

            if (!Validation.isCardNumberValid(cardNumberBuffer)) {

                return 2;
            } else {
                return 0;
            }
        }
    }

    /**
     * Returns 1 only when both parts are empty; once each has at least 2 characters the date goes
     * to Validation.isDueDateValid for 2 or 0; any other mix, such as month "1" with an empty
     * year, gives 3.
     */
    private int validateExpiryDate() {
        if (getDueYear().length() == 0 && getDueMonth().length() == 0) {

            return 1;
        } else {
            if (getDueYear().length() >= 2 && getDueMonth().length() >= 2) {
                if (!Validation.isDueDateValid(getDueYear(), getDueMonth())) {
                    return 2;
                } else {
                    return 0;
                }
            } else {
                return  3;
            }
        }
    }

    public void clearAll() {
        cardEditText1.setText("");
        cardEditText2.setText("");
        cardEditText3.setText("");
        cardEditText4.setText("");

        yearEditText.setText("");
        monthEditText.setText("");
        ccvEditText.setText("");
    }

    public StringBuffer getCCV() {
        return ccvEditText.getNumber();
    }

    /**
     * Joins the four groups in field order; for example 4111, 1111, 1111 and 1111 yield one
     * 16-character buffer.
     */
    public StringBuffer getCardNumber() {
        return cardEditText1.getNumber()
                .append(cardEditText2.getNumber())
                .append(cardEditText3.getNumber())
                .append(cardEditText4.getNumber());
    }

    public StringBuffer getDueMonth() {
        return monthEditText.getNumber();
    }

    public StringBuffer getDueYear() {
        return yearEditText.getNumber();
    }

    /**
     * Acts on key down only, before the field handles the delete, because key up returns false
     * early. It always returns false so the
     * delete still reaches the field. Focus moves back only when the focused field is already
     * empty.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }


        if (keyCode == KeyEvent.KEYCODE_DEL) {
            TPDNumberEditText preView;
            // Each branch pairs an empty field with the one before it in the input order; a field
            // that still holds text drops to the final else, so focus stays put.
            if (view.getId() == ccvEditText.getId() && ccvEditText.getText().length() == 0) {
                preView = yearEditText;
            } else if (view.getId() == yearEditText.getId() && yearEditText.getText().length() == 0) {
                preView = monthEditText;
            } else if (view.getId() == monthEditText.getId() && monthEditText.getText().length() == 0) {
                preView = cardEditText4;
            } else if (view.getId() == cardEditText4.getId() && cardEditText4.getText().length() == 0) {
                preView = cardEditText3;
            } else if (view.getId() == cardEditText3.getId() && cardEditText3.getText().length() == 0) {
                preView = cardEditText2;
            } else if (view.getId() == cardEditText2.getId() && cardEditText2.getText().length() == 0) {
                preView = cardEditText1;
            } else {
                return false;
            }
            preView.requestFocus();
            return false;
        }
        return false;
    }

    public void setOnFormUpdateListener(TPDFormUpdateListener callback) {
        onFormUpdateListener = callback;
    }

    /**
     * Takes effect at the next updateStatus; fields already coloured keep their colour until then.
     */
    public void setTextErrorColor(int color) {
        errorTextColor = color;
    }

    /**
     * setFilters replaces the CCV field's whole filter array with this single length filter.
     */
    private void setCCVMaxlength(int maxLength) {
        ccvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

}

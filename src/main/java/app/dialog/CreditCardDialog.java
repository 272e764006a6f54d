/*
 * Collects card details in a CardForm, copies each keystroke onto a CreditCardView preview, and on
 * submit turns the card into a prime through the TPDCard SDK before ApiClient2 registers it. The
 * TextWatchers keep the String fields and isFront in step with the inputs: the CVV box turns the
 * preview to its back, and every other box turns it to the front. At submit, onClick reads the
 * CardForm again instead of the cached fields, except for the holder name. The host activity must
 * be an AppCompatActivity for CardForm.setup and a UserAwareFragment for the success callback.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.cardform.view.CardForm;
import com.cooltechworks.creditcarddesign.CreditCardView;
import com.stripe.android.R;

import app.ServerConfig;
import app.api.ApiClient2;
import app.api.Observer;
import app.base.UserAwareFragment;
import app.util.LoadingDialog;
import tech.velreto.tpdirect.api.TPDCard;
import tech.velreto.tpdirect.api.TPDSetup;
import valrivan.steven.datamodels.User;

public class CreditCardDialog extends Dialog implements View.OnClickListener {
    public CreditCardView creditCardView;
    public EditText cardHolderEdit;
    public CardForm cardForm;
    public TextView submitButton;
    public LinearLayout twDescriptionLayout;
    public LinearLayout usDescriptionLayout;
    public ImageView leaveButton;
    public Activity activity;
    /**
     * These fields hold the latest text seen by the watchers. They start empty, so submitting
     * before a holder name is typed shows the card_not_valid toast.
     */
    public String cardHolderName = "";
    public String cvvText = "";
    public String expirationYear = "";
    public String expirationMonth = "";
    /**
     * True while the preview shows the card front. The watchers test it so that showFront() or
     * showBack() runs only when the side actually changes.
     */
    public boolean isFront = true;
    public String cardNumber = "";

    public CreditCardDialog(String language, Activity activity) {
        // With theme 0, Dialog falls back to the default dialog theme of the activity.
        this(0, activity, language);
    }

    public CreditCardDialog(int themeResId, Activity activity, String language) {
        super(activity, themeResId);
        setContentView(com.galsavo.taptotcn.R.layout.creditcard_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Both outside touches and the back key cancel this dialog.
        setCanceledOnTouchOutside(true);
        this.activity = activity;
        setCancelable(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The layout is set above, before this call, because every findViewById in bindViews looks
        // inside it.
        bindViews();
    }


    public final void bindViews() {
        creditCardView = findViewById(com.galsavo.taptotcn.R.id.creditCardView);
        cardHolderEdit = findViewById(com.galsavo.taptotcn.R.id.et_cardHolder);
        cardForm = findViewById(com.galsavo.taptotcn.R.id.card_form);
        submitButton = findViewById(com.galsavo.taptotcn.R.id.txt_submit);
        twDescriptionLayout = findViewById(com.galsavo.taptotcn.R.id.lin_tw_description);
        usDescriptionLayout = findViewById(com.galsavo.taptotcn.R.id.lin_us_description);
        submitButton.setOnClickListener(this);

        cardForm.cardRequired(true);
        cardForm.cvvRequired(true);
        cardForm.expirationRequired(true);
        // This cast throws ClassCastException if the host activity is not an AppCompatActivity.
        cardForm.setup((AppCompatActivity) activity);
        leaveButton = findViewById(com.galsavo.taptotcn.R.id.iv_leave);
        leaveButton.setOnClickListener(this);
        cardHolderEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the holder name updates the cached name and turns the preview back to
                // the front, where the name is printed.
                cardHolderName = s.toString();
                if (!isFront) {
                    isFront = true;
                    creditCardView.showFront();
                }
                creditCardView.setCardHolderName(cardHolderName);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // These resets run before the watchers below are attached, so they reach neither the
        // preview nor the cached fields.
        cardForm.getExpirationDateEditText().setText("");
        cardForm.getCardEditText().setText("");
        cardForm.getCvvEditText().setText("");


        cardForm.getCardEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cached number only feeds the preview. Submit reads cardForm.getCardNumber()
                // instead.
                cardNumber = s.toString();
                if (!isFront) {
                    isFront = true;
                    creditCardView.showFront();
                }
                creditCardView.setCardNumber(cardNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cardForm.getExpirationDateEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                expirationYear = cardForm.getExpirationYear();
                // Nothing is drawn until a year can be read. The year has two or four characters,
                // as typed (MMYY or MMYYYY); for example, "2027" or "27" with month "05" shows
                // "05/27".
                if (expirationYear == null || expirationYear.length() == 0) {
                    return;
                }
                // Card preview shows the two-digit year
                String shortYear = expirationYear.substring(expirationYear.length() - 2);
                // The month is read only once a year exists. A partial date such as "05" therefore
                // leaves the preview unchanged.
                expirationMonth = cardForm.getExpirationMonth();
                if (!isFront) {
                    isFront = true;
                    creditCardView.showFront();
                }
                creditCardView.setCardExpiry(expirationMonth + "/" + shortYear);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cardForm.getCvvEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                creditCardView.paintCard();
                cvvText = s.toString();
                // Turn the card preview to its back while the CVV is typed
                if (isFront) {
                    isFront = false;
                    creditCardView.showBack();
                }
                creditCardView.setCVV(cvvText);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Clicks are matched by identity against the stored views. The leave and submit branches
        // are separate ifs.
        if (view == leaveButton) {
            this.dismiss();
        }

        if (view == submitButton) {
            // Of the inputs, only the holder name is checked in this method.
            if (cardHolderName.length() < 1) {
                Toast.makeText(activity, activity.getString(com.galsavo.taptotcn.R.string.card_not_valid), Toast.LENGTH_SHORT).show();
                return;
            }
            // If no expiration year can be read, the dialog closes and the host activity finishes,
            // and no token is requested.
            if (cardForm.getExpirationYear().length() <= 0) {
                this.dismiss();
                activity.finish();
                return;
            }
            // The loading overlay shown here is dismissed in each of the three callbacks below:
            // server success, server error and SDK failure.
            LoadingDialog.showLoading(activity);
            // The card goes to the payment SDK for a prime, and the prime to the app's server, which
            // keeps the card; the host screen then lists the member's cards. A refused card shows
            // the reason.
            TPDSetup.initInstance(activity, ServerConfig.tpdAppId, ServerConfig.tpdAppKey, ServerConfig.serverType);
            // The SDK receives only the last two characters of the year, so "2027" becomes "27"
            // and "27" stays "27".
            String year = cardForm.getExpirationYear();
            new TPDCard(activity, new StringBuffer(cardForm.getCardNumber()), new StringBuffer(cardForm.getExpirationMonth()),
                    new StringBuffer(year.substring(year.length() - 2)), new StringBuffer(cardForm.getCvv()))
                    .onSuccessCallback((prime, cardInfo) -> ApiClient2.Companion.getInstance().addCard(activity, prime,
                            activity.getString(com.galsavo.taptotcn.R.string.gateway_processor_name), new Observer<User>() {
                                @Override
                                public void onNext(User user) {
                                    // On success, the overlay and this dialog close first, and
                                    // then the host receives the updated User. The cast requires
                                    // the activity to implement UserAwareFragment.
                                    LoadingDialog.dismissLoading();
                                    dismiss();
                                    ((UserAwareFragment) activity).onUserChanged(user);
                                }

                                @Override
                                public void onError(Exception e) {
                                    // A server error leaves the dialog open with the card still
                                    // entered, so the user can submit again.
                                    LoadingDialog.dismissLoading();
                                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }))
                    .onFailureCallback((status, message) -> {
                        // An SDK failure also leaves the dialog open and shows the message the SDK
                        // returned.
                        LoadingDialog.dismissLoading();
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    })
                    .createToken(cardHolderName);
        }

    }


    @Override
    public void show() {
        super.show();
    }

}

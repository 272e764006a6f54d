/*
 * An email-and-password sign-in form whose next button becomes active only when both fields pass
 * validation. A TextWatcher on each field calls validateField after every edit. validateField
 * shows or clears a check icon, records the result in that field's flag, and then enables or
 * disables the next button based on both flags. Enabling attaches this activity as the click
 * listener, so a tap reaches onClick and then goToNextPage.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.enums.FieldType;
import app.util.CommonUtils;
import app.util.LoadingDialog;

public class VendorEmailLogin extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView nextButton;
    public EditText emailInput;
    public EditText passwordInput;
    /**
     * Both flags start false, so the next button has no click listener until both fields have been
     * validated as good.
     */
    public boolean emailValid, passwordValid;

    /**
     * Runs on every edit of either field, and re-checks both flags each time. This way, making one
     * field invalid again disables the button even when the other field is still valid.
     */
    public final void validateField(String str, FieldType inputType, EditText editText) {
        boolean valid = CommonUtils.validateInput(str, inputType).isValid();
        if (valid) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_pic, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Only PW and EMAIL update a flag. Any other FieldType changes the icon but does not
        // affect the button.
        switch (inputType) {
            case PW:
                passwordValid = valid;
                break;
            case EMAIL:
                emailValid = valid;
                break;
            default:
                break;
        }


        if (emailValid && passwordValid) {
            setButtonEnabled(nextButton, true, this);
        } else {
            setButtonEnabled(nextButton, false, this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_email_login);
        emailInput = findViewById(R.id.et_email);
        backButton = findViewById(R.id.txt_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // No listener is set here. The next button only responds after setButtonEnabled attaches
        // one.
        nextButton = findViewById(R.id.txt_nextPage);
        passwordInput = findViewById(R.id.et_pw);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged also fires on deletions, so clearing the field re-runs
                // validation and can disable the button.
                validateField(editable.toString(), FieldType.PW, passwordInput);
            }
        });


        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateField(editable.toString(), FieldType.EMAIL, emailInput);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == nextButton) {
            goToNextPage();
        }

    }

    public void goToNextPage() {
        LoadingDialog.showLoading(this);
    }

    /**
     * Disabling removes the click listener as well as changing the colour, so taps on a disabled
     * button do nothing. The view is passed in, so this works for any view, not only the next
     * button.
     */
    public void setButtonEnabled(final View view, boolean enabled, View.OnClickListener listener) {

        if (enabled) {
            view.setBackgroundColor(getResources().getColor(R.color.pure_black));
            view.setOnClickListener(listener);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.disabled_color));
            view.setOnClickListener(null);

        }
    }
}

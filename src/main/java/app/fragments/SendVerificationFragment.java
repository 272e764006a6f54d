/*
 * Collects a phone number, requests an SMS code for it through SmsCodeViewModel, and on success
 * moves to ConfirmCodeFragment with the returned login id. The number is built from the country
 * code label plus the typed digits, and the next arrow reacts only once that number validates. A
 * single_check argument changes error handling: a 418 code ends the activity with a
 * double-verification message and other errors show nothing, while without it every error message
 * is toasted.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import app.enums.FieldType;
import app.enums.PickerType;
import app.exceptions.ApiErrorException;
import app.listeners.ObjectStringListener;
import app.dialog.PickerDialog;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.LoadingDialog;
import app.viewmodel.SmsCodeViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SendVerificationFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public EditText phoneInput;
    public SmsCodeViewModel viewModel;
    public String phoneNumber;
    public TextView countryCodeView;
    public ImageView backButton;
    public ImageView nextButton;
    /**
     * Read from the single_check argument in initViews and forwarded to ConfirmCodeFragment.
     */
    public boolean singleCheck = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sendverification, container, false);
        viewModel = new ViewModelProvider(this).get(SmsCodeViewModel.class);
        // Bound to the view lifecycle, so these observers detach when the view is destroyed; the
        // result id and the full phone number go to the next fragment.
        viewModel.getResult().observe(getViewLifecycleOwner(), result -> {
            ConfirmCodeFragment newFragment = new ConfirmCodeFragment();
            Bundle newArgs = new Bundle();
            newArgs.putString("temp_login_id", result.getId());
            newArgs.putString("phone_num", phoneNumber);
            newArgs.putBoolean("single_check", singleCheck);
            newArgs.putString("temp_login_id", result.getId());
            navigateToFragment(newFragment, newArgs);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            LoadingDialog.dismissLoading();
            if (singleCheck) {
                // In single-check mode only code 418 is acted on; any other code leaves the screen
                // as is with no toast.
                if ((((ApiErrorException) error)).getCode() == 418) {
                    Toast.makeText(getActivity(), getString(R.string.phone_double_verified_failure), Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
            } else Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        });

        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            singleCheck = args.getBoolean("single_check", false);
        }
        backButton = (ImageView) rootView.findViewById(R.id.txt_back);
        backButton.setOnClickListener(this);
        countryCodeView = (TextView) rootView.findViewById(R.id.txt_country_code);
        AppUtils.createDefault().getLanguageCode(getActivity());
        // The label starts at +86; the picker can replace it, and its text becomes the prefix of
        // phoneNumber.
        countryCodeView.setText("+86");
        countryCodeView.setOnClickListener(this);
        nextButton = (ImageView) rootView.findViewById(R.id.iv_next);

        phoneInput = (EditText) rootView.findViewById(R.id.et_number);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePhoneState(s.toString());
            }
        });
    }

    /**
     * Inputs of zero or one character are ignored, leaving phoneNumber and the arrow as they were.
     * Example: label +86 and input 013800138000 drops the leading zero, giving phoneNumber
     * +8613800138000, and validation sees 8613800138000 without the plus.
     */
    public final void updatePhoneState(String pNum) {
        if (pNum != null && pNum.length() > 1) {
            String correctPhoneNumber = pNum;
            String firstLetter = pNum.substring(0, 1);
            // drop a leading zero before prefixing the country code
            if (firstLetter.equals("0")) {
                correctPhoneNumber = pNum.substring(1);
            }
            phoneNumber = countryCodeView.getText() + correctPhoneNumber;
            String phoneNum = phoneNumber.substring(1);
            if (CommonUtils.validateInput(phoneNum, FieldType.PHONE).isValid()) {
                // Valid numbers get the red arrow and a click listener; invalid ones get the gray
                // arrow with the listener removed, so taps do nothing.
                nextButton.setImageResource(R.drawable.red_arrow_next_round);
                nextButton.setOnClickListener(this);
            } else {
                nextButton.setImageResource(R.drawable.gray_arrow_next_round);
                nextButton.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            getActivity().finish();
        }
        if (v == countryCodeView) {
            // The chosen value's text becomes the label, and the current input is revalidated
            // under the new prefix.
            PickerDialog.showPicker(getActivity(), PickerType.PHONE_TITLE, new ObjectStringListener() {
                @Override
                public void onObjectString(Object number, String companyName) {
                    countryCodeView.setText(number.toString());
                    updatePhoneState(phoneInput.getText().toString());
                }
            }, null);
        }
        // Needs a built number; the arrow keeps its active state while the request runs, and the
        // outcome arrives through the observers set in onCreateView.
        if (v == nextButton && phoneNumber != null && phoneNumber.length() > 0) {
            nextButton.setImageResource(R.drawable.red_arrow_next_round);
            nextButton.setOnClickListener(this);
            viewModel.requestSmsCode(phoneNumber, getActivity());
        }
    }
}

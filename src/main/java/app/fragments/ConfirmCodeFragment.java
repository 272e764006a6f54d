/*
 * Verifies an SMS code for a phone number. bindViews reads the phone number and a temporary login
 * id from the arguments, starts a 60-second countdown, and lets the next button work only while
 * the typed code passes the VERIFICATION_NO check. Tapping next sends the code and tempLoginId to
 * viewModel.login. The observers registered in onCreate then dismiss the loading dialog and either
 * continue or report the error. Once more than 30 seconds have passed, a resend link appears; it
 * restarts the countdown and asks the view model for a new code, whose result replaces
 * tempLoginId. The timer is cancelled in onDestroyView.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galsavo.taptotcn.R;

import app.api.ApiClient2;
import app.enums.FieldType;
import app.exceptions.ApiErrorException;
import app.util.CommonUtils;
import app.util.LoadingDialog;
import app.viewmodel.ConfirmCodeViewModel;

/**
 * Screen for entering the SMS code sent to phoneNumber. With "single_check" set, a successful
 * login only closes the activity instead of moving on to AccountInfoFragment.
 */
public class ConfirmCodeFragment extends BaseFragment implements View.OnClickListener{

    public View rootView;
    public String phoneNumber;

    public ImageView backButton;
    public TextView countdownText;
    public EditText codeInput;
    public LinearLayout countdownLayout;
    public TextView nextPageButton;
    public TextView resendText;
    public CountDownTimer countDownTimer;

    public TextView verificationDisplayText;
    public ImageView verifiedIcon;

    /**
     * Length of each countdown. CountDownTimer ticks every 1000 ms against this total, and the
     * resend threshold is measured from it.
     */
    public long countdownMillis = 60000;
    /**
     * Resend appears once the elapsed time, countdownMillis minus the remaining time, exceeds
     * this. With 60000 total, that is when fewer than 30000 ms remain.
     */
    public long resendThresholdMillis = 30000;//30 seconds
    public ConfirmCodeViewModel viewModel;
    /**
     * Starts from the "temp_login_id" argument and is overwritten by each resend result, so login
     * always uses the id from the latest code request.
     */
    public String tempLoginId;

    /**
     * Also decides whether a 418 login error closes the activity with a result.
     */
    public boolean singleCheck = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered here with the fragment itself as lifecycle owner, so they are
        // set up once per fragment instance, before onCreateView binds the views they later touch.
        observeViewModel();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_confirm_code, container, false);
        bindViews();
        return rootView;
    }

    public final void observeViewModel(){
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes of the fragment.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(ConfirmCodeViewModel.class);

        if (getArguments()!=null){
            singleCheck = getArguments().getBoolean("single_check",false);
        }
        // Each new code request result cancels any running timer before starting a fresh one, so
        // two timers never update the same views.
        viewModel.getResult().observe(this, (loginId)->{
            tempLoginId = loginId.getId();
            if (countDownTimer!=null){
                countDownTimer.cancel();
            }
            startCountdown();
        });
        // A null response only dismisses the dialog; nothing else happens.
        viewModel.getLoginResult().observe(this, (loginResp)->{
            LoadingDialog.dismissLoading();
            if (loginResp!=null){
                if (singleCheck){
                    Toast.makeText(getActivity(),getString(R.string.login_success),Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }else {
                    // The id and token are stored before AccountInfoFragment opens; the phone number
                    // goes along under "phone_num".
                    ApiClient2.Companion.getInstance().saveLoginInfo(loginResp.getId(),loginResp.getToken());
                    AccountInfoFragment fragment = new AccountInfoFragment();
                    Bundle b = new Bundle();
                    b.putString("phone_num",phoneNumber);
                    fragment.setArguments(b);
                    navigateToFragment(fragment,null);
                }
            }
        });

        // Every error is shown as a toast. Only in single-check mode, with an ApiErrorException
        // whose code is 418, does the activity finish with RESULT_OK.
        viewModel.getLoginError().observe(this, (e)->{
            LoadingDialog.dismissLoading();
            Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();
            if (singleCheck && e instanceof ApiErrorException){
                if (((ApiErrorException) e).getCode() == 418){
                    Intent intent = new Intent();
                    // The cast picks the String overload of putExtra; a bare null would be
                    // ambiguous among its overloads.
                    intent.putExtra("phone_num",(String)null);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }
        });
    }

    public final void bindViews() {
        countdownLayout = rootView.findViewById(R.id.lin_countdown);
        verifiedIcon = rootView.findViewById(R.id.iv_verified);

        // getArguments() is used without a null check here, so the fragment must be created with
        // an arguments Bundle.
        phoneNumber = getArguments().getString("phone_num");
        tempLoginId = getArguments().getString("temp_login_id");

        backButton = rootView.findViewById(R.id.txt_back);
        backButton.setOnClickListener(this);

        codeInput = rootView.findViewById(R.id.et_verificationCode);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-validates the whole text, so the next button turns on or off as
                // soon as the code becomes valid or invalid.
                updateNextButton(s.toString());
            }
        });

        countdownText = rootView.findViewById(R.id.txt_countdown);
        nextPageButton = rootView.findViewById(R.id.txt_nextPage);
        resendText = rootView.findViewById(R.id.txt_resend);
        verificationDisplayText = rootView.findViewById(R.id.txt_verification_display_text);

        // Must come after all findViewById calls, because startCountdown touches countdownLayout,
        // resendText, countdownText and verificationDisplayText.
        startCountdown();
    }



    /**
     * The button is enabled by attaching or removing the click listener; the text color only
     * signals that state.
     */
    public final void updateNextButton(String input){
        if (CommonUtils.validateInput(input,FieldType.VERIFICATION_NO).isValid()){
            verifiedIcon.setVisibility(View.VISIBLE);
            nextPageButton.setTextColor(getResources().getColor(R.color.pure_black));
            nextPageButton.setOnClickListener(this);
        }else {
            nextPageButton.setOnClickListener(null);
            verifiedIcon.setVisibility(View.INVISIBLE);
            nextPageButton.setTextColor(getResources().getColor(R.color.disabled_color));
        }
    }


    @Override
    public void onClick(View v) {
        // The checks are independent ifs, but a clicked view matches at most one of the three
        // fields.
        if (v==backButton){
            getFragmentManager().popBackStack();
        }
        if (v==nextPageButton){
            String code = codeInput.getText().toString();
            if (getActivity()!=null){
                // Sends the current text with the latest tempLoginId; it is skipped while the
                // fragment has no activity.
                viewModel.login(getActivity(),code,tempLoginId);
            }
        }
        if (v==resendText){
            if (countDownTimer!=null){
                countDownTimer.cancel();
            }
            startCountdown();

            if (getActivity()!=null){
                // The new code's result arrives through the getResult observer, which updates
                // tempLoginId and restarts the countdown once more.
                viewModel.requestSmsCode(phoneNumber,getActivity());
            }
        }
    }

    /**
     * Resets the screen to its waiting state: the resend link is hidden and its listener removed,
     * and the countdown is shown.
     */
    public final void startCountdown() {
        verificationDisplayText.setVisibility(View.VISIBLE);
        resendText.setOnClickListener(null);
        resendText.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.VISIBLE);
        verificationDisplayText.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.VISIBLE);

        // A new timer is created on every call; the field keeps only the latest, so callers cancel
        // the old one first.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(CommonUtils.formatDuration(millisUntilFinished));

                // Example: at millisUntilFinished 29000, elapsed is 60000 - 29000 = 31000 > 30000,
                // so resend is shown and the countdown layout hidden. Every later tick repeats the
                // same settings.
                if ((countdownMillis - millisUntilFinished)>resendThresholdMillis){
                    resendText.setVisibility(View.VISIBLE);
                    resendText.setOnClickListener(ConfirmCodeFragment.this);
                    countdownLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // Only the texts are hidden; the resend link stays visible, because the threshold
                // was passed earlier.
                countdownText.setVisibility(View.INVISIBLE);
                verificationDisplayText.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks from updating views that belong to the destroyed view hierarchy.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}

/*
 * Lets a signed-in user confirm a display name and email, plus an optional invite code, before
 * finishing sign-up through LoginViewModel. onCreateView keeps any name and email passed in
 * arguments as fallbacks, wires the views, then registers observers; onStart asks the view model
 * to refresh the user. A user who already has a country, a non-empty display name and an email is
 * sent straight on to MainEntranceActivity; otherwise OpenInstall is queried and the form is
 * prefilled. The next button takes clicks only while both fields validate, and a non-empty invite
 * code is resolved to an inviter before login.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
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

import com.galsavo.taptotcn.R;

import com.fm.openinstall.OpenInstall;

import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.datamodels.ValidateInfo;

import app.enums.FieldType;
import app.util.CommonUtils;
import app.util.LoadingDialog;
import app.viewmodel.LoginViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AccountInfoFragment extends BaseFragment implements View.OnClickListener {

    public EditText emailInput, inviteInput;
    public EditText usernameInput;
    public View rootView;
    public TextView nextPageButton;
    public ImageView backButton;
    public String fbUserName;
    public String fbEmail;
    public LinearLayout promoLayout;
    /**
     * InviteCallback reads viewModel and inviteInput directly, so both must be assigned before
     * OpenInstall is queried from observeUser.
     */
    public LoginViewModel viewModel;
    /**
     * Set by validateField; next is enabled only while both flags are true.
     */
    public boolean usernameValid = false;
    public boolean emailValid = false;
    public ImageView nameVerifiedIcon;
    public ImageView emailVerifiedIcon;
    public ImageView countryVerifiedIcon;
    public TextView locationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
        if (getArguments() != null) {
            getArguments().getString("phone_num");
            fbUserName = getArguments().getString("fb_user_name");
            getArguments().getString("fb_picture_url");
            fbEmail = getArguments().getString("fb_email");
        }
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with the host activity.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Views must exist before the observers run, since their callbacks write into the inputs.
        initViews();
        observeUser();
        observeNavigation();
        return rootView;
    }

    /**
     * nextPageButton gets no click listener here; it stays inert until validateField sees both
     * fields valid.
     */
    public final void initViews() {
        nameVerifiedIcon = (ImageView) rootView.findViewById(R.id.iv_name_verified);
        emailVerifiedIcon = (ImageView) rootView.findViewById(R.id.iv_email_verified);
        countryVerifiedIcon = (ImageView) rootView.findViewById(R.id.iv_country_verified);

        backButton = (ImageView) rootView.findViewById(R.id.txt_back);
        backButton.setOnClickListener(this);


        usernameInput = (EditText) rootView.findViewById(R.id.et_user_name);
        inviteInput = (EditText) rootView.findViewById(R.id.et_invite);
        promoLayout = (LinearLayout) rootView.findViewById(R.id.lin_promo);
        // Every change revalidates, including the setText calls in observeUser, so prefilled
        // values update the icons and button too.
        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateField(s.toString(), FieldType.USERNAME);
            }
        });

        emailInput = (EditText) rootView.findViewById(R.id.et_email);
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateField(s.toString(), FieldType.EMAIL);
            }
        });
        locationView = (TextView) rootView.findViewById(R.id.et_location);
        // Location is fixed to the common_china string and its check icon is always shown.
        locationView.setText(getString(R.string.common_china));
        nextPageButton = (TextView) rootView.findViewById(R.id.txt_nextPage);
        countryVerifiedIcon.setVisibility(View.VISIBLE);
    }

    public final void observeUser() {
        viewModel.getUser().observe(this, user -> {
            String uid = user == null ? null : user.id;
            // The loading dialog is dismissed on every emission, including a null user.
            LoadingDialog.dismissLoading();
            // The observer may fire while detached; no UI work is done then or for a null user.
            if (getActivity() == null) return;
            if (user == null) return;
            // A stored non-empty name wins; fbUserName is used only when the stored name is null
            // or empty. Email follows the same rule.
            if (user.getDisplayName() != null && user.getDisplayName().length() > 0) {
                usernameInput.setText(user.getDisplayName());
            } else if (fbUserName != null) {
                usernameInput.setText(fbUserName);
            }
            if (user.getEmail() != null && user.getEmail().length() > 0) {
                emailInput.setText(user.getEmail());
            } else if (fbEmail != null) {
                emailInput.setText(fbEmail);
            }
            // Example: name Ann and email set but country null takes this branch, querying
            // OpenInstall with the user id; all three present skips to the main screen.
            if (user.getCountry() == null || user.getDisplayName() == null
                    || user.getEmail() == null
                    || user.getDisplayName().length() <= 0) {
                OpenInstall.getInstall(new InviteCallback(AccountInfoFragment.this, uid));
            } else if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MainEntranceActivity.class);
                // Clearing the task and finishing the affinity leaves MainEntranceActivity alone
                // on the stack, so back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("welcome_user_dialog", true);
                getActivity().finishAffinity();
                startActivity(intent);
            }
        });
        viewModel.getMessages().observe(this, msg -> {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        });
    }

    public final void observeNavigation() {
        // Starts whatever intent the view model emits, then finishes the host activity.
        viewModel.getIntent().observe(this, nextIntent -> {
            startActivity(nextIntent);
            getActivity().finish();
        });
    }


    @Override
    public void onClick(View v) {
        if (v == backButton) {
            getFragmentManager().popBackStack();
        }
        if (v == nextPageButton) {
            String userName = usernameInput.getText().toString();
            String email = emailInput.getText().toString();
            String codeString = inviteInput.getText().toString();
            // With a code, acceptInvite must yield a non-suspended inviter before login runs with
            // that inviter's id; a null or suspended user only shows a toast. Without a code,
            // login gets a null inviter id.
            if (codeString.length() > 0) {
                viewModel.acceptInvite(codeString).observe(this, user -> {
                    if (user == null)
                        Toast.makeText(getActivity(), getString(R.string.login_no_user), Toast.LENGTH_SHORT).show();
                    else if (user.suspended)
                        Toast.makeText(getActivity(), getString(R.string.acc_suspend), Toast.LENGTH_SHORT).show();
                    else {
                        Toast.makeText(getActivity(), getString(R.string.login_show_inviter) + user.displayName, Toast.LENGTH_SHORT).show();
                        viewModel.login(userName, email, user.id, getActivity());
                    }
                });
            } else {
                viewModel.login(userName, email, null, getActivity());
            }
        }
    }

    /**
     * Refreshes the user on every start; the observers for user data and navigation are
     * registered once when the view is created.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewModel.refreshUser();
    }

    /**
     * Only EMAIL and USERNAME change state; other types validate and fall through. Example: valid
     * username, invalid email leaves the listener null and the disabled color.
     */
    public final void validateField(String s, FieldType type) {
        ValidateInfo validateInfo = CommonUtils.validateInput(s, type);
        switch (type) {
            case PHONE:
                break;
            case EMAIL:
                emailValid = validateInfo.isValid();
                if (validateInfo.isValid()) {
                    emailVerifiedIcon.setVisibility(View.VISIBLE);
                } else emailVerifiedIcon.setVisibility(View.INVISIBLE);
                break;
            case VERIFICATION_NO:
                break;
            case LOCATION:
                break;
            case DEFAULT:
                break;
            case USERNAME:
                if (validateInfo.isValid()) nameVerifiedIcon.setVisibility(View.VISIBLE);
                else nameVerifiedIcon.setVisibility(View.INVISIBLE);
                usernameValid = validateInfo.isValid();
                break;
            case UNIQUE_ID:
                break;
        }
        // Recomputed after every call, so one field turning invalid disables next even if the
        // other is valid.
        if (usernameValid && emailValid) {
            nextPageButton.setTextColor(getResources().getColor(R.color.light_red));
            nextPageButton.setOnClickListener(this);
        } else {
            nextPageButton.setOnClickListener(null);
            nextPageButton.setTextColor(getResources().getColor(R.color.disabled_color));
        }
    }

}

/*
 * Opens one of two account-check fragments in a window marked secure, choosing by intent extras.
 * When directly is set, it opens AccountInfoFragment with a phone number; otherwise it opens
 * SendVerificationFragment with the single_check flag.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.fragments.SendVerificationFragment;
import app.fragments.AccountInfoFragment;

public class PersonalInfoCheckingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, because Android rejects it once
        // content has been added. FLAG_SECURE keeps the window out of screenshots and off
        // non-secure displays.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_personal_info_checking);
        showCheckingFragment();
    }

    public final void showCheckingFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment checkingFragment;

        // Missing extras default to false and null, so a bare intent opens
        // SendVerificationFragment with single_check set to false.
        boolean directly = getIntent().getBooleanExtra("directly", false);
        boolean singleCheck = getIntent().getBooleanExtra("single_check", false);
        String phoneNum = getIntent().getStringExtra("phone_num");

        // "directly" skips SendVerificationFragment and goes straight to AccountInfoFragment with
        // phone_num, which may be null.
        if(directly){
            checkingFragment = new AccountInfoFragment();
            Bundle args = new Bundle();
            args.putString("phone_num", phoneNum);
            checkingFragment.setArguments(args);
        }
        else{
            checkingFragment = new SendVerificationFragment();
            Bundle bd = new Bundle();
            bd.putBoolean("single_check",singleCheck);
            checkingFragment.setArguments(bd);
        }

        ft.add(R.id.container_register, checkingFragment);
        ft.commit();
    }
}

package valrivan.steven.activities;

import android.os.Bundle;

import com.galsavo.taptotcn.R;

import app.base.BaseActivity;

/**
 * The account row of the settings screen (AppInfoActivity) opens this page. Nothing else in the
 * app names what it holds, so it is a page with a toolbar whose back button closes it.
 */
public class AccountSettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        setupToolbar(null, "accountSettings", view -> finishAfterTransition());
    }
}

/*
 * Shows the settings screen, where each row opens another screen, a locale-specific web page, a
 * feedback email or a logout prompt. onCreate inflates the layout and calls initViews, which looks
 * up the views, registers this activity as their click listener and fills the locale and version
 * text. onClick then routes on which row was tapped. Whether a member id is set in the shared
 * ApiClient2 instance decides two things: whether the profile card and logout row are shown, and
 * whether onStart loads the profile image. Country code and locale together pick which web page
 * URL is opened.
 */
package valrivan.steven.activities;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.api.ApiClient2;
import app.base.BaseActivity;
import app.util.AppUtils;

/**
 * Acts as its own click listener for every row, so every tap arrives in the single onClick below.
 */
public class AppInfoActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout shippingRow;
    public LinearLayout paymentRow;
    public LinearLayout accountRow;
    public LinearLayout privacyRow;
    public LinearLayout editProfileRow;
    public LinearLayout aboutRow;
    public LinearLayout blockRow;
    public CircleImageView profileImage;
    public CardView profileCard;
    public LinearLayout generalRow;
    public LinearLayout logoutRow;
    public LinearLayout termsRow;
    public LinearLayout policyRow;
    public LinearLayout newUserGuideRow;
    public LinearLayout invitationRow;
    public LinearLayout tutorialRow;
    public LinearLayout faqRow;
    public LinearLayout contactRow;
    public LinearLayout notificationRow;
    public LinearLayout promoRow;
    /**
     * Language code set by initViews, or "en" when none is available. Every web page branch in
     * onClick calls equals on it, so clicks depend on initViews having run first.
     */
    public String locale;
    public View shippingInfoText;
    public TextView appVersionText;
    /**
     * Read once when the activity instance is created and never reassigned here. A country change
     * in ApiClient2 after this screen opens is only seen after the activity is recreated.
     */
    public String countryCode = ApiClient2.Companion.getInstance().getCountryCode();

    /**
     * Compares the tapped view by identity against each row field. Native screens open with a
     * scene transition bundle. Web content opens in WebViewActivity, with the toolbar title passed
     * as "bar_str" and the page URL as "web_url".
     */
    @Override
    public void onClick(View v) {

        if (v == shippingRow) {
            startActivity(new Intent(AppInfoActivity.this, PersonalShippingInfoActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == paymentRow) {
            startActivity(new Intent(AppInfoActivity.this, PaymentInfoActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == accountRow) {
            startActivity(new Intent(AppInfoActivity.this, AccountSettingsActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == privacyRow) {
            startActivity(new Intent(AppInfoActivity.this, ProfilePrivacySettings.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == editProfileRow) {
            startActivity(new Intent(AppInfoActivity.this, EditProfileActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == faqRow) {

            String url;
            // Country code selects the host and path, and locale selects the language folder.
            // zh_CN is only honoured under "CN". For example, country "JP" with locale "zh_CN"
            // falls to the last branch, is not "zh_TW", and gets the English page. Country "CN"
            // with "en" gets the English page on the CN host. The same pattern repeats for about,
            // terms, policy, guide and guidelines below.
            if (countryCode.equals("TW")) {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/tw/zh_TW/faq.html";
                } else {
                    url = "http://www.mainsite.example/m/tw/en/faq.html";
                }

            } else if (countryCode.equals("CN")) {
                if (locale.equals("zh_CN")) {
                    url = "http://www.cnsite.example/m/zh_CN/faq.html";
                } else if (locale.equals("zh_TW")) {
                    url = "http://www.cnsite.example/m/zh_TW/faq.html";
                } else {
                    url = "http://www.cnsite.example/m/en/faq.html";

                }

            } else {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/zh_TW/faq.html";
                } else {
                    url = "http://www.mainsite.example/m/en/faq.html";
                }

            }

            // The string resource becomes the web screen's title, so each page type passes its own
            // label under the same extra keys.
            Intent intentFaq = new Intent(AppInfoActivity.this, WebViewActivity.class);
            intentFaq.putExtra("bar_str", getString(R.string.personal_faq));
            intentFaq.putExtra("web_url", url);
            startActivity(intentFaq,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());

        }
        if (v == notificationRow) {
            startActivity(new Intent(AppInfoActivity.this, NotificationSettingActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());

        }
        if (v == contactRow) {
            sendFeedbackEmail();
        }

        // Started without scene transition options, unlike most rows, so it opens with the default
        // animation.
        if (v == tutorialRow) {
            startActivity(new Intent(AppInfoActivity.this, TutorialRewardsActivity.class));
        }

        if (v == aboutRow) {

            String url;
            if (countryCode.equals("TW")) {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/tw/zh_TW/about.html";
                } else {
                    url = "http://www.mainsite.example/m/tw/en/about.html";
                }

            } else if (countryCode.equals("CN")) {
                if (locale.equals("zh_CN")) {
                    url = "http://www.cnsite.example/m/zh_CN/about.html";
                } else if (locale.equals("zh_TW")) {
                    url = "http://www.cnsite.example/m/zh_TW/about.html";
                } else {
                    url = "http://www.cnsite.example/m/en/about.html";
                }

            } else {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/zh_TW/about.html";
                } else {
                    url = "http://www.mainsite.example/m/en/about.html";
                }

            }

            // Same extras and launch as the FAQ branch; only the title resource and the page name
            // in the URL differ.
            Intent intentFaq = new Intent(AppInfoActivity.this, WebViewActivity.class);
            intentFaq.putExtra("bar_str", getString(R.string.personal_about));
            intentFaq.putExtra("web_url", url);
            startActivity(intentFaq,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }

        if (v == termsRow) {
            String url;
            if (countryCode.equals("TW")) {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/tw/zh_TW/termsOfUse.html";
                } else {
                    url = "http://www.mainsite.example/m/tw/en/termsOfUse.html";
                }

            } else if (countryCode.equals("CN")) {
                if (locale.equals("zh_CN")) {
                    url = "http://www.cnsite.example/m/zh_CN/termsOfUse.html";
                } else if (locale.equals("zh_TW")) {
                    url = "http://www.cnsite.example/m/zh_TW/termsOfUse.html";
                } else {
                    url = "http://www.cnsite.example/m/en/termsOfUse.html";
                }

            } else {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/zh_TW/termsOfUse.html";
                } else {
                    url = "http://www.mainsite.example/m/en/termsOfUse.html";
                }

            }

            Intent intentFaq = new Intent(AppInfoActivity.this, WebViewActivity.class);
            intentFaq.putExtra("bar_str", getString(R.string.personal_term_of_use));
            intentFaq.putExtra("web_url", url);
            startActivity(intentFaq,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == policyRow) {
            String url;
            if (countryCode.equals("TW")) {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/tw/zh_TW/privacyPolicy.html";
                } else {
                    url = "http://www.mainsite.example/m/tw/en/privacyPolicy.html";
                }

            } else if (countryCode.equals("CN")) {
                if (locale.equals("zh_CN")) {
                    url = "http://www.cnsite.example/m/zh_CN/privacyPolicy.html";
                } else if (locale.equals("zh_TW")) {
                    url = "http://www.cnsite.example/m/zh_TW/privacyPolicy.html";
                } else {
                    url = "http://www.cnsite.example/m/en/privacyPolicy.html";
                }

            } else {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/zh_TW/privacyPolicy.html";
                } else {
                    url = "http://www.mainsite.example/m/en/privacyPolicy.html";
                }

            }

            Intent intentFaq = new Intent(AppInfoActivity.this, WebViewActivity.class);
            intentFaq.putExtra("bar_str", getString(R.string.personal_private));
            intentFaq.putExtra("web_url", url);
            startActivity(intentFaq,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        // The newUserGuideRow field is bound to the layout view R.id.lin_stupid in initViews.
        if (v == newUserGuideRow) {
            String url;
            if (countryCode.equals("TW")) {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/tw/zh_TW/newUserGuide.html";
                } else {
                    url = "http://www.mainsite.example/m/tw/en/newUserGuide.html";
                }

            } else if (countryCode.equals("CN")) {
                if (locale.equals("zh_CN")) {
                    url = "http://www.cnsite.example/m/zh_CN/newUserGuide.html";
                } else if (locale.equals("zh_TW")) {
                    url = "http://www.cnsite.example/m/zh_TW/newUserGuide.html";
                } else {
                    url = "http://www.cnsite.example/m/en/newUserGuide.html";
                }

            } else {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/zh_TW/newUserGuide.html";
                } else {
                    url = "http://www.mainsite.example/m/en/newUserGuide.html";
                }

            }

            Intent intentFaq = new Intent(AppInfoActivity.this, WebViewActivity.class);
            intentFaq.putExtra("bar_str", getString(R.string.nug));
            intentFaq.putExtra("web_url", url);
            startActivity(intentFaq,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == blockRow) {
            startActivity(new Intent(AppInfoActivity.this, BlockListActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());

        }
        // Also started without transition options.
        if (v == promoRow) {
            startActivity(new Intent(AppInfoActivity.this, KUsersPromoCodeActivity.class));

        }
        if (v == generalRow) {
            String url;
            if (countryCode.equals("TW")) {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/tw/zh_TW/guidelines.html";
                } else {
                    url = "http://www.mainsite.example/m/tw/en/guidelines.html";
                }

            } else if (countryCode.equals("CN")) {
                if (locale.equals("zh_CN")) {
                    url = "http://www.cnsite.example/m/zh_CN/guidelines.html";
                } else if (locale.equals("zh_TW")) {
                    url = "http://www.cnsite.example/m/zh_TW/guidelines.html";
                } else {
                    url = "http://www.cnsite.example/m/en/guidelines.html";
                }

            } else {
                if (locale.equals("zh_TW")) {
                    url = "http://www.mainsite.example/m/zh_TW/guidelines.html";
                } else {
                    url = "http://www.mainsite.example/m/en/guidelines.html";
                }

            }

            Intent intentFaq = new Intent(AppInfoActivity.this, WebViewActivity.class);
            intentFaq.putExtra("bar_str", getString(R.string.personal_general));
            intentFaq.putExtra("web_url", url);

            startActivity(intentFaq,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (v == invitationRow) {
            startActivity(new Intent(AppInfoActivity.this, MyInvitationCodeActivity.class),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        // Logout only runs after confirmation. The "no" button just dismisses the dialog and
        // leaves the session untouched.
        if (v == logoutRow) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(getString(R.string.personal_are_you_sure_lougout));
            alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // The session is ended through ApiClient2 before the welcome screen starts, so
                    // that screen opens signed out.
                    ApiClient2.Companion.getInstance().logout(AppInfoActivity.this);
                    Intent intentLogout = new Intent(getApplicationContext(), WelcomePage.class);
                    // CLEAR_TASK together with NEW_TASK makes WelcomePage the root of a fresh
                    // task. Back then cannot return to this settings screen or to anything beneath
                    // it.
                    intentLogout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentLogout);
                    // Closes this activity, running the reverse of its enter transition where one
                    // is defined.
                    finishAfterTransition();

                }
            });

            alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialogBuilder.show();

        }


    }

    /**
     * setContentView must run before initViews, because initViews resolves every row with
     * findViewById. The toolbar's navigation action closes the screen with the reverse transition.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);

        setupToolbar(getString(R.string.personal_settings), null, view -> finishAfterTransition());

        initViews();
    }

    /**
     * Runs each time the screen becomes visible, not only on creation. A profile image URL changed
     * while another screen was on top is therefore reloaded on return. Signed-out users skip this
     * block.
     */
    @Override
    public void onStart() {
        super.onStart();
        String url;

        if (ApiClient2.Companion.getInstance().getMemberId() != null) {
            profileImage.setVisibility(View.VISIBLE);
            url = ApiClient2.Companion.getInstance().getCurrentUser().getImageUrl();

            // A user with no image URL gets the bundled placeholder instead of a load attempt.
            if (url != null) {
                ApiClient2.Companion.getInstance().loadProfileImage(url, profileImage, null);
            } else {
                profileImage.setImageResource(R.drawable.profile_placeholder);
            }
        }

    }

    /**
     * Builds a plain-text ACTION_SEND with a fixed recipient, a subject from resources and an
     * HTML-formatted body. It then narrows the target to one mail activity when one matches.
     */
    public void sendFeedbackEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.personal_email_ordernum));
        // On API 24 and above, the two-argument fromHtml is used with flag 0, the legacy mode.
        // Older releases only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("" + getString(R.string.personal_email_helpyou), 0));
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("" + getString(R.string.personal_email_helpyou)));
        }

        // prefer the Gmail app when it is installed
        final PackageManager pm = getPackageManager();
        // Lists every activity that can handle the send intent on this device.
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        // Each match overwrites best, so the last match in list order wins. If the list holds a
        // package ending in ".gm" and, after it, an activity whose name contains "gmail", the
        // latter is chosen.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
        // Setting the class name makes the intent explicit. With no match it stays implicit, and
        // the system resolves or offers a chooser.
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "" + getString(R.string.personal_email_notinstalled), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Binds every row and registers this activity as its listener. Until this runs, onClick's
     * locale and view fields are unset.
     */
    public final void initViews() {

        locale = AppUtils.createDefault().getLanguageCode(this);

        // Falling back to "en" keeps the locale.equals calls in onClick from receiving a null
        // receiver and routes to English pages.
        if (locale == null) {
            locale = "en";
        }

        shippingInfoText = findViewById(R.id.txt_shipping_info);
        profileImage = (CircleImageView) findViewById(R.id.civ_personal);

        shippingRow = (LinearLayout) findViewById(R.id.lin_shipping);
        shippingRow.setOnClickListener(this);

        paymentRow = (LinearLayout) findViewById(R.id.lin_payment);
        paymentRow.setOnClickListener(this);

        accountRow = (LinearLayout) findViewById(R.id.lin_account);
        accountRow.setOnClickListener(this);

        privacyRow = (LinearLayout) findViewById(R.id.lin_privacy);
        privacyRow.setOnClickListener(this);

        invitationRow = (LinearLayout) findViewById(R.id.lin_invitation);
        invitationRow.setOnClickListener(this);

        profileCard = (CardView) findViewById(R.id.profile_card);
        editProfileRow = (LinearLayout) findViewById(R.id.lin_profile);
        editProfileRow.setOnClickListener(this);

        tutorialRow = (LinearLayout) findViewById(R.id.lin_tutorial);
        tutorialRow.setOnClickListener(this);

        newUserGuideRow = (LinearLayout) findViewById(R.id.lin_stupid);

        newUserGuideRow.setOnClickListener(this);

        faqRow = (LinearLayout) findViewById(R.id.lin_faq);
        faqRow.setOnClickListener(this);

        contactRow = (LinearLayout) findViewById(R.id.lin_contact);
        contactRow.setOnClickListener(this);

        aboutRow = (LinearLayout) findViewById(R.id.lin_about);
        aboutRow.setOnClickListener(this);

        termsRow = (LinearLayout) findViewById(R.id.lin_terms);
        termsRow.setOnClickListener(this);

        policyRow = (LinearLayout) findViewById(R.id.lin_policy);
        policyRow.setOnClickListener(this);

        blockRow = (LinearLayout) findViewById(R.id.lin_block);
        blockRow.setOnClickListener(this);

        promoRow = (LinearLayout) findViewById(R.id.lin_promo);
        promoRow.setOnClickListener(this);

        generalRow = (LinearLayout) findViewById(R.id.lin_general);
        generalRow.setOnClickListener(this);

        notificationRow = (LinearLayout) findViewById(R.id.lin_notification);
        notificationRow.setOnClickListener(this);

        // Signed-out users get neither the profile card nor the logout row. The logout row also
        // gets no listener in that case, so only signed-in users can reach the logout dialog.
        logoutRow = (LinearLayout) findViewById(R.id.lin_logout);
        //invisible if not signed in
        if (ApiClient2.Companion.getInstance().getMemberId() != null) {
            profileCard.setVisibility(View.VISIBLE);
            logoutRow.setOnClickListener(this);

        } else {
            profileCard.setVisibility(View.GONE);
            logoutRow.setVisibility(View.GONE);

        }

        appVersionText = (TextView) findViewById(R.id.app_ver);
        PackageInfo pInfo;
        // Reads this app's own versionName; for example "2.3" is shown as "v 2.3". If the lookup
        // throws, the trace is printed and the label keeps its layout text.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            appVersionText.setText("v " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Lets the user turn five kinds of notification on and off, one SwitchCompat each for transaction
 * email, social push, social email, news push and news email. onCreate sets up the title bar and
 * calls initViews, which finds the views, tints the switches and leaves all five disabled. The
 * switches become usable only in onUserChanged. It copies the user's UserNotificationDataModel
 * into them with listeners detached, enables them, and then reattaches onCheckedChanged, which
 * sends each toggle to userModel.updateNotificationSetting. When the system has notifications
 * turned off for the app, the two push switches are blocked and a row that opens the app's system
 * settings is shown.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.UserNotificationDataModel;

import app.base.UserAwareFragment;
import app.enums.NotificationType;

public class NotificationSettingActivity extends UserAwareFragment implements CompoundButton.OnCheckedChangeListener{

    /**
     * Set in initViews and used by every other method, so initViews must run before onUserChanged
     * or the blocker methods.
     */
    public SwitchCompat transactionEmailSwitch,socialPushSwitch,socialEmailSwitch,newsPushSwitch,newsEmailSwitch;

    public TextView warningText;
    public LinearLayout noNotificationLayout;

    /**
     * Shown by showBlockers and hidden by hideBlockers, together with disabling or enabling the
     * matching push switch.
     */
    public View socialBlocker,newsBlocker;

    /**
     * Disables only the two push switches and shows their blockers; the email switches are left as
     * they are.
     */
    public final void showBlockers(){
        socialPushSwitch.setEnabled(false);
        newsPushSwitch.setEnabled(false);
        newsBlocker.setVisibility(View.VISIBLE);
        socialBlocker.setVisibility(View.VISIBLE);
    }

    /**
     * Does the reverse of showBlockers, and also makes sure both push switches are visible.
     */
    public final void hideBlockers(){
        socialPushSwitch.setEnabled(true);
        newsPushSwitch.setEnabled(true);
        newsBlocker.setVisibility(View.GONE);
        socialBlocker.setVisibility(View.GONE);
        socialPushSwitch.setVisibility(View.VISIBLE);
        newsPushSwitch.setVisibility(View.VISIBLE);
    }

    public final void initViews(){
        warningText = (TextView) findViewById(R.id.warning_text);
        // Parses the layout's text as HTML so that markup in the string resource is rendered.
        warningText.setText(Html.fromHtml(warningText.getText().toString()));

        newsBlocker = findViewById(R.id.blocker_news);
        socialBlocker = findViewById(R.id.blocker_social);

        transactionEmailSwitch =  (SwitchCompat) findViewById(R.id.sw_transaction_email);
        socialEmailSwitch =  (SwitchCompat) findViewById(R.id.sw_social_email);
        socialPushSwitch =  (SwitchCompat) findViewById(R.id.sw_social_push);
        newsPushSwitch =  (SwitchCompat) findViewById(R.id.sw_news_push);
        newsEmailSwitch =  (SwitchCompat) findViewById(R.id.sw_news_email);

        noNotificationLayout = (LinearLayout) findViewById(R.id.lin_no_notification);

        // This enables the push switches, but the setEnabled(false) calls further down disable
        // them again until user data arrives.
        hideBlockers();

        noNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // Opens the system details page for this app, named by a package URI, where its
                // notification permission can be changed.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                Uri uri = Uri.fromParts("package", NotificationSettingActivity.this.getPackageName(), null);

                intent.setData(uri);

                startActivity(intent);
            }
        });

        tintSwitch(transactionEmailSwitch);
        tintSwitch(socialPushSwitch);
        tintSwitch(socialEmailSwitch);
        tintSwitch(newsPushSwitch);
        tintSwitch(newsEmailSwitch);

        // All switches stay disabled until onUserChanged has loaded the user's values, so no
        // toggle can be sent before the settings are known.
        transactionEmailSwitch.setEnabled(false);
        socialEmailSwitch.setEnabled(false);
        socialPushSwitch.setEnabled(false);
        newsPushSwitch.setEnabled(false);
        newsEmailSwitch.setEnabled(false);
    }

    /**
     * Paired by index with thumbColors and trackColors. Entry 0 matches the unchecked state (the
     * negated attribute) and entry 1 matches checked. ColorStateList uses the first state set that
     * matches, so a checked switch skips index 0 and gets index 1, a black thumb.
     */
    public int[][] stateSets = {
            new int[]{-android.R.attr.state_checked},
            new int[]{android.R.attr.state_checked}
    };

    /**
     * Wraps the thumb and track drawables with DrawableCompat and tints them with state lists
     * built from stateSets.
     */
    public void tintSwitch(SwitchCompat sw){
        Drawable thumbDrawable=sw.getThumbDrawable();
        Drawable trackDrawable=sw.getTrackDrawable();

        Drawable tintThumbDrawable= androidx.core.graphics.drawable.DrawableCompat.wrap(thumbDrawable);
        Drawable tintTrackDrawable=androidx.core.graphics.drawable.DrawableCompat.wrap(trackDrawable);

        // thumbColors and trackColors are declared below this method, but as instance fields they
        // are initialised in the constructor, before any call to this method.
        ColorStateList thumbColor = new ColorStateList(stateSets, thumbColors);
        ColorStateList trackColor = new ColorStateList(stateSets, trackColors);

        androidx.core.graphics.drawable.DrawableCompat.setTintList(tintThumbDrawable,thumbColor);
        androidx.core.graphics.drawable.DrawableCompat.setTintList(tintTrackDrawable, trackColor);
    }

    public int[] thumbColors={
            Color.WHITE,
            Color.BLACK
    };

    /**
     * Both track entries are the same grey, so the track keeps its colour whether checked or not.
     */
    public int[] trackColors={
            Color.LTGRAY,
            Color.LTGRAY
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);
        setUpTitleBar(getString(R.string.Notifications), "notificationSetting", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the exit transition, if there is one, before finishing.
                finishAfterTransition();
            }
        });
        initViews();

    }

    @Override
    public void onStart() {
        super.onStart();
        refreshSettings();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void refreshSettings(){

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each switch id to its NotificationType; any other id goes to default and is
        // ignored.
        switch(buttonView.getId()){
            case R.id.sw_transaction_email:
                userModel.updateNotificationSetting(NotificationType.TRANSACTIONEMAIL,isChecked);
                break;
            case R.id.sw_social_push:
                userModel.updateNotificationSetting(NotificationType.SOCIALPUSH,isChecked);
                break;
            case R.id.sw_social_email:
                userModel.updateNotificationSetting(NotificationType.SOCIALEMAIL,isChecked);
                break;
            case R.id.sw_news_push:
                userModel.updateNotificationSetting(NotificationType.NEWSPUSH,isChecked);
                break;
            case R.id.sw_news_email:
                userModel.updateNotificationSetting(NotificationType.NEWSEMAIL,isChecked);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserChanged(User user) {
        UserNotificationDataModel notification = user.getUserNotificationDataModel();

        // A user the server sent is shown, not sent back: the listeners are set again below.
        transactionEmailSwitch.setOnCheckedChangeListener(null);
        socialPushSwitch.setOnCheckedChangeListener(null);
        socialEmailSwitch.setOnCheckedChangeListener(null);
        newsPushSwitch.setOnCheckedChangeListener(null);
        newsEmailSwitch.setOnCheckedChangeListener(null);

        // Only true values are written; a false value leaves the switch in its current state.
        if(notification.isTransactionEmail()){
            transactionEmailSwitch.setChecked(true);
        }

        if(notification.isSocialPush()){
            socialPushSwitch.setChecked(true);
        }

        if(notification.isSocialEmail()){
            socialEmailSwitch.setChecked(true);
        }

        if(notification.isNewsPush()){
            newsPushSwitch.setChecked(true);
        }

        if(notification.isNewsEmail()){
            newsEmailSwitch.setChecked(true);
        }

        // Enables every switch, including the push ones; the branch below disables the push
        // switches again when system notifications are off.
        transactionEmailSwitch.setEnabled(true);
        socialPushSwitch.setEnabled(true);
        socialEmailSwitch.setEnabled(true);
        newsPushSwitch.setEnabled(true);
        newsEmailSwitch.setEnabled(true);

        // Reattached only after the setChecked calls, so those updates do not reach
        // onCheckedChanged and get sent back.
        transactionEmailSwitch.setOnCheckedChangeListener(this);
        socialPushSwitch.setOnCheckedChangeListener(this);
        socialEmailSwitch.setOnCheckedChangeListener(this);
        newsPushSwitch.setOnCheckedChangeListener(this);
        newsEmailSwitch.setOnCheckedChangeListener(this);

        // Reports whether the user has blocked all notifications for this app at system level.
        if(NotificationManagerCompat.from(this).areNotificationsEnabled()){
            noNotificationLayout.setVisibility(View.GONE);
            hideBlockers();
        }else{
            noNotificationLayout.setVisibility(View.VISIBLE);
            showBlockers();
        }
    }
}

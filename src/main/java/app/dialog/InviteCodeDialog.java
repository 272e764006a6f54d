/*
 * Full-screen dialog that shows the member's invite code and invitee count, copies the code to the
 * clipboard, and shares an invite message through the system chooser. bindViews fills the texts
 * from ApiClient2's current user and fetches the reward wording in the background. onClick then
 * reads the code back from the TextView, so copy and share use whatever that view shows. If there
 * is no current user, the views keep their layout text.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.ReferralRewardWordings;

import app.ServerConfig;
import app.api.Observer;
import app.api.ApiClient2;
import app.enums.AnalyticsEventType;
import app.util.AppUtils;

public class InviteCodeDialog extends Dialog implements View.OnClickListener {
    public ImageView closeButton;
    public RelativeLayout copyLayout;
    public TextView confirmButton;
    public TextView inviteCodeText;
    public Activity activity;
    public TextView inviteeCountText;
    public TextView inviteeWordingText;


    public InviteCodeDialog(Activity activity) {
        this(R.style.CustomProgressDialog, activity);

    }


    public InviteCodeDialog(int themeResId, Activity activity) {
        super(activity, themeResId);
        setContentView(R.layout.invite_code_layout);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Outside touches are ignored, but the back key still cancels, so closeButton is not the
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        this.activity = activity;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews();
    }

    public final void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        copyLayout = findViewById(R.id.rlay_copy);
        copyLayout.setOnClickListener(this);
        confirmButton = findViewById(R.id.txt_confirm);
        confirmButton.setOnClickListener(this);
        inviteeWordingText = findViewById(R.id.txt_invitee_wording);
        inviteCodeText = (TextView) findViewById(R.id.et_feedback);
        inviteeCountText = (TextView) findViewById(R.id.txt_invitee_count);
        if (ApiClient2.Companion.getInstance().getUser() != null) {
            inviteCodeText.setText(ApiClient2.Companion.getInstance().getUser().getInviteCode());
            // The count text from the layout is used as a format string, so it must hold exactly
            // one placeholder that matches the count's type.
            inviteeCountText.setText(String.format(inviteeCountText.getText().toString(), ApiClient2.Companion.getInstance().getUser().getInviteeAggregateCount()));
            // The wording fetch starts only when a user exists. If the fetch fails, the wording
            // view keeps the text the layout gives it.
            ApiClient2.Companion.getInstance().fetchReferralRewards(new Observer<ReferralRewardWordings>() {
                @Override
                public void onNext(ReferralRewardWordings wordings) {
                    // The text update is posted with runOnUiThread because views may only be
                    // changed on the UI thread.
                    activity.runOnUiThread(() -> {
                        String localized_wording = wordings.getRewardWordings().getLocalizedLisplay();
                        // Turn literal "\n" sequences into real line breaks
                        inviteeWordingText.setText(localized_wording.replaceAll("\\\\n", System.getProperty("line.separator")));
                    });
                }

                @Override
                public void onError(Exception e) {

                }

            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            this.dismiss();
        }
        if (view == copyLayout) {
            // The toast appears before the copy. "Copied Text" is only the clip's label; the
            // invite code is the clip's text.
            Toast.makeText(activity, activity.getString(R.string.friends_copied), Toast.LENGTH_SHORT).show();
            final String this_text = inviteCodeText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", this_text);
            clipboard.setPrimaryClip(clip);
        }

        if (view == confirmButton) {
            final String this_text = inviteCodeText.getText().toString();
            // The shared text is the formatted friends_invite_now string, then two spaces, then
            // inviteUrl with the code appended. For code "AB12", the link part is
            // ServerConfig.inviteUrl + "AB12".
            String inviteText = ServerConfig.inviteUrl + this_text;
            final Intent shareIntent = new Intent();
            // An InviteCodeShare event is tracked on every press, before the chooser opens, so it
            // counts attempts, not completed shares.
            AnalyticsEventData data = AnalyticsEventData.CommonBuilder.builder()
                    .setEventType(AnalyticsEventType.InviteCodeShare).genCustomBuilder().build();
            AppUtils.createDefault().trackEvent(data);
            shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getString(R.string.friends_invite_now), this_text) + "  " + inviteText);

            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.give_share_sendto)));
        }

    }

}

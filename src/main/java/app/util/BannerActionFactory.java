/*
 * Turns a banner's action string into a click listener that opens the matching screen: an in-app
 * web view, the external browser, a chat, a post, a tutorial, an invite dialog or a user page. The
 * banner is read again on each click, so its action and ids are taken at click time, not when the
 * listener is built. Chat and invite actions check ApiClient2's member id and show the login
 * dialog when it is null.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import app.api.ApiClient2;
import app.base.Navigator;
import app.dialog.InviteCodeDialog;
import app.enums.InfoPageType;
import valrivan.steven.activities.ChattingActivity;
import valrivan.steven.activities.CommonTutorialActivity;
import valrivan.steven.activities.SponsorPageActivity;
import valrivan.steven.activities.WebViewActivity;
import valrivan.steven.datamodels.Banners;

public class BannerActionFactory {
    /**
     * Returns null when the banner or its action is null, which leaves the caller with no listener
     * to attach.
     */
    public static View.OnClickListener createActionListener(final Activity activity, final Banners banners) {
        if (banners != null && banners.getAction() != null) {
            return new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // actionID is shared by the chat, post and user cases, each of which uses it
                    // as the id of the target it opens.
                    String actionID = banners.getActionID();
                    // Action strings that match no case fall through the switch, and the click
                    // does nothing.
                    switch (banners.getAction()) {
                        case "webView":
                            // The link comes from the metadata entry for the device's current
                            // language code, so each language can point to a different page.
                            String url = banners.getMetadata().getDataBoxByLan(AppUtils.createDefault().getLanguageCode(activity)).getLink();
                            // links to the app's own site get the current user's id appended
                            if ((url.contains("www.appsite.example") || url.contains("appsite-deve"))
                                    && ApiClient2.Companion.getInstance().getMemberId() != null) {
                                url = url + (url.contains("?") ? "&" : "?") + "userId=" + ApiClient2.Companion.getInstance().getMemberId();
                            }
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("web_url", url);
                            intent.putExtra("bar_str", "");
                            activity.startActivity(intent);
                            break;
                        case "browser":
                            String url2 = banners.getMetadata().getDataBoxByLan(AppUtils.createDefault().getLanguageCode(activity)).getLink();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url2));
                            // ACTION_VIEW throws ActivityNotFoundException when no installed app
                            // can open the link, and the toast reports that instead of letting the
                            // click crash.
                            try {
                                activity.startActivity(i);
                            } catch (ActivityNotFoundException anfe) {
                                Toast.makeText(activity, activity.getString(R.string.no_browser),
                                        Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "chat":
                            if (ApiClient2
                                    .Companion.getInstance().getMemberId() == null) {
                                CommonUtils.showLoginDialog(activity);
                            } else {
                                i = new Intent(activity, ChattingActivity.class);
                                i.putExtra("current_page_uid", actionID);
                                // REORDER_TO_FRONT brings an existing ChattingActivity in the task
                                // to the front instead of starting a second copy, and that
                                // instance receives the intent through onNewIntent.
                                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                activity.startActivity(i);
                            }
                            break;
                        case "post":
                            Navigator.openPostDetail(null, activity, actionID, null);
                            break;
                        case "tutorial":
                            // A tutorial banner without a condition does nothing, and only the
                            // condition familyMart opens CommonTutorialActivity; other values are
                            // ignored.
                            if (banners.getCondition() == null) {
                                break;
                            }
                            String condition = banners.getCondition();
                            if (condition.equals("familyMart")) {
                                Intent commonTutorial = new Intent(activity, CommonTutorialActivity.class);
                                activity.startActivity(commonTutorial);
                            }
                            break;
                        case "invites":
                            if (ApiClient2
                                    .Companion.getInstance().getMemberId() == null) {
                                CommonUtils.showLoginDialog(activity);
                            } else {
                                InviteCodeDialog inviteCodeDialog = new InviteCodeDialog(activity);
                                // Skips showing the dialog while the activity is finishing,
                                // because adding a window to an activity being torn down can fail.
                                if (!activity.isFinishing()) {
                                    inviteCodeDialog.show();
                                }
                            }
                            break;
                        case "user":
                            Intent sponsorPageIntent = new Intent(activity, SponsorPageActivity.class);
                            sponsorPageIntent.putExtra("current_page_uid", actionID);
                            // Chooses ME when the banner's target id equals the logged-in member
                            // id and OTHERS otherwise; with no member id, equals(null) is false,
                            // so the page opens as OTHERS.
                            sponsorPageIntent.putExtra("infoPageType", !banners.getActionID()
                                    .equals(ApiClient2
                                            .Companion.getInstance().getMemberId()) ? InfoPageType.OTHERS : InfoPageType.ME);
                            activity.startActivity(sponsorPageIntent);
                            break;
                    }
                }
            };
        } else
            return null;
    }
}

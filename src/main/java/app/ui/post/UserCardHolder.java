/*
 * Fills a user card with avatar, badge, name, unique id and rating, and wires two taps: the card
 * opens the user's profile, and the chat button opens a chat with that user. The constructor finds
 * the views first, and bind relies on those fields being set.
 */
package app.ui.post;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import valrivan.steven.activities.ChattingActivity;
import valrivan.steven.datamodels.User;

import app.api.ApiClient2;
import app.base.Navigator;
import app.util.CommonUtils;

public class UserCardHolder {

    public TextView nameView;
    public CircleImageView avatarView;
    public SimpleDraweeView badgeView;
    public TextView rateView;
    public ImageView starIcon;
    public TextView uniqueIdView;
    public SimpleDraweeView chatButton;


    public UserCardHolder(View parent) {
        bindViews(parent);
    }

    public void bind(final User currentUser, View parent, final Activity activity) {
        parent.setOnClickListener(v -> {
            if (activity != null) {
                Navigator.openProfile(activity,currentUser,nameView,avatarView);
            }
        });

        // The star icon is set from the five-star count, not from the average. The average shows
        // with one decimal, truncated toward zero: 4.67 becomes "4.6", and 0.95 becomes ".9"
        // because the pattern makes the integer digit optional. An average of exactly 0 shows the
        // placeholder text instead.
        if (currentUser.getRatingAvg() != 0) {
            CommonUtils.setStarRating(currentUser.getTotalFiveStarCount(), starIcon);
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.DOWN);
            rateView.setText("" + df.format(currentUser.getRatingAvg()));
        } else {
            rateView.setText("-\\-");
        }

        if (currentUser.getImageUrl() != null) {
            ApiClient2.Companion.getInstance().loadImage( currentUser.getImageUrl(),avatarView, null);
        } else {
            avatarView.setImageResource(R.drawable.profile_placeholder);
        }

        // The badge is only loaded when present. Otherwise the view's image is cleared.
        if (currentUser.badge != null) {
            ApiClient2.Companion.getInstance().loadImage(currentUser.badge.imageUrl, badgeView, null);
        } else {
            badgeView.setImageDrawable(null);
        }

        nameView.setText(currentUser.getDisplayName());

        // A null unique id removes the line; otherwise the id is shown with a leading "@".
        if (currentUser.getUniqueID() != null) {
            uniqueIdView.setVisibility(View.VISIBLE);
            uniqueIdView.setText("@" + currentUser.getUniqueID());
        } else {
            uniqueIdView.setVisibility(View.GONE);
        }

        // The chat button is hidden only on the signed-in member's own card. When no one is signed
        // in, the member id is null, the equality fails and the button shows; a tap then opens the
        // login dialog instead of the chat.
        if (currentUser.getId().equals(ApiClient2.Companion.getInstance().getMemberId())) {
            chatButton.setVisibility(View.GONE);
        } else {
            chatButton.setVisibility(View.VISIBLE);

            chatButton.setOnClickListener(view -> {
                if (activity != null) {

                    if (ApiClient2.Companion.getInstance().getMemberId() == null) {
                            CommonUtils.showLoginDialog(activity);
                    } else {
                        Intent intent = new Intent(activity, ChattingActivity.class);

                        // The reorder flag brings an already running chat screen to the front
                        // instead of starting another one. The extras carry the user's id and
                        // display name, and the name view is shared in the transition under the
                        // name "userDisplayNameTitle".
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("current_page_uid", currentUser.getId());//uid
                        intent.putExtra("detail_title", currentUser.displayName);

                        ActivityOptions options = ActivityOptions
                                .makeSceneTransitionAnimation(activity, nameView, "userDisplayNameTitle");
                        activity.startActivity(intent, options.toBundle());
                    }
                }
            });
        }

    }

    public final void bindViews(View parent) {
        avatarView = (CircleImageView) parent.findViewById(R.id.circle_Personal_image);
        badgeView = (SimpleDraweeView) parent.findViewById(R.id.badge);
        uniqueIdView = (TextView) parent.findViewById(R.id.txt_unique_id);
        rateView = (TextView) parent.findViewById(R.id.txt_rate);
        chatButton = (SimpleDraweeView) parent.findViewById(R.id.sdv_chat);
        starIcon = (ImageView) parent.findViewById(R.id.starIcon);
        nameView = (TextView) parent.findViewById(R.id.txt_name);
    }
}

/*
 * Fills one wish cell. The constructor looks up the child views once and hides the delivery icons.
 * bind then writes a wish's poster, title, background picture and text color, condition wording,
 * payment label, method icons and status into them. The navigation target changes the layout: the
 * profile page hides the user row and covers taken wishes with a blocker, and the long-press cell
 * replaces the methods row with the description. Status drives two icons at once, a fulfilled mark
 * for taken wishes and an NPO mark only for available ones.
 */
package app.ui.post;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.WishDataModel;

import app.api.ApiClient2;
import app.base.Navigator;
import app.enums.NavTarget;

public class WishCellHolder {
    //wish cell
    public TextView userNameView;
    public CircleImageView userImage;
    public LinearLayout userCell;
    public ImageView hideEyeIcon;
    public TextView title;
    public TextView condition;
    public TextView wishTitleView;
    public ImageView ibox;
    public LinearLayout methodsLayout;
    public ImageView meetupIcon;
    public TextView description;
    public ImageView familyPortIcon;
    public ImageView shippingIcon;
    public ImageView picture;
    public ImageView palmboxIcon;
    public View takenBlocker;
    public ImageView fulfilledIcon;
    public ImageView npoIcon;
    public TextView paymentView;

    public WishCellHolder(View parent) {
        bindViews(parent);
    }

    public final void bindViews(View parent) {
        userNameView = (TextView) parent.findViewById(R.id.txt_user_name);
        userImage = (CircleImageView) parent.findViewById(R.id.iv_user_image);
        userCell = (LinearLayout) parent.findViewById(R.id.lin_user_cell);
        paymentView = (TextView) parent.findViewById(R.id.tv_payment_display);
        hideEyeIcon = (ImageView) parent.findViewById(R.id.iv_hide_eye);
        title = (TextView) parent.findViewById(R.id.txt_post_title);
        condition = (TextView) parent.findViewById(R.id.txt_condition);
        wishTitleView = (TextView) parent.findViewById(R.id.txt_title);
        ibox = (ImageView) parent.findViewById(R.id.iv_ibox);
        methodsLayout = (LinearLayout) parent.findViewById(R.id.lin_methods);
        meetupIcon = (ImageView) parent.findViewById(R.id.iv_meetup);
        description = (TextView) parent.findViewById(R.id.txt_description);
        familyPortIcon = (ImageView) parent.findViewById(R.id.iv_family_port);
        shippingIcon = (ImageView) parent.findViewById(R.id.iv_shipping);
        picture = (ImageView) parent.findViewById(R.id.picture);
        takenBlocker = parent.findViewById(R.id.taken_blocker);
        fulfilledIcon = (ImageView) parent.findViewById(R.id.iv_fulfilled);
        npoIcon = (ImageView) parent.findViewById(R.id.iv_NPO);
        palmboxIcon = (ImageView) parent.findViewById(R.id.iv_palmbox);

        // These icons are hidden once, here. bind() hides shipping and meetup again before
        // showing the ones the wish offers.
        ibox.setVisibility(View.GONE);
        palmboxIcon.setVisibility(View.GONE);
        meetupIcon.setVisibility(View.GONE);
        shippingIcon.setVisibility(View.GONE);
        familyPortIcon.setVisibility(View.GONE);
    }

    public void bind(NavTarget navTarget, final WishDataModel wish, final Activity activity, View currentRootView){
        long condition = wish.getCondition();
        picture.setBackgroundResource(R.color.light_transparent);

        // Tapping the cell opens the wish detail for this wish's id and passes the picture view
        // along.
        currentRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View convertView) {
                if (wish != null) {
                    Navigator.openWishDetail(picture, activity, wish.getId(), null);
                }
            }
        });

        User userInfo = wish.getPoster();
        // On the profile page the user row is INVISIBLE, keeping its space. If the poster is null,
        // the name is cleared and the avatar shows the placeholder.
        if (navTarget != NavTarget.profile) {
            userCell.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                userNameView.setText(userInfo.displayName);
                if (userInfo.imageUrl != null) {
                    ApiClient2.Companion.getInstance().loadImage( userInfo.imageUrl,userImage, null);
                } else {
                    userImage.setImageResource(R.drawable.profile_placeholder);
                }
            } else {
                userNameView.setText("");
                userImage.setImageResource(R.drawable.profile_placeholder);
            }
        } else {
            userCell.setVisibility(View.INVISIBLE);
        }

        title.setVisibility(View.VISIBLE);
        // Unlike the post cell, the long-press cell removes the methods row here. An empty or null
        // description stays INVISIBLE, so it keeps its space.
        if (navTarget == NavTarget.longpressCell) {
            methodsLayout.setVisibility(View.GONE);

            if (wish.getWishDescription() != null && !wish.getWishDescription().isEmpty()) {
                description.setText(wish.getWishDescription());
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.INVISIBLE);
            }

        } else {
            description.setVisibility(View.GONE);
            methodsLayout.setVisibility(View.VISIBLE);

        }

        // Only the exact payer "giver" shows the payment label; null or any other value, such as
        // "Giver", hides it.
        if (wish.getPayer() != null && wish.getPayer().equals("giver")) {
            paymentView.setVisibility(View.VISIBLE);
        }
        else {
            paymentView.setVisibility(View.GONE);
        }

        // The picture comes from the wish's background. A null URL clears it to resource 0,
        // leaving the light transparent background set at the top of bind.
        String picUrlString = wish.getBackground().getBackgroundImageUrl();
        picture.setVisibility(View.VISIBLE);
        if (picUrlString != null) {
            ApiClient2.Companion.getInstance().loadImage( picUrlString,picture, null);

        } else {
            picture.setImageResource(0);
        }
        this.condition.setVisibility(View.VISIBLE);
        this.title.setText(wish.getTitle());

        // Both title views get the same text, and only the wish title view is recolored.
        this.wishTitleView.setText(wish.getTitle());
        // The color is applied only when the raw text color is non-null. The formatted form goes
        // through Color.parseColor, which throws IllegalArgumentException for a string it cannot
        // parse.
        if (wish.getBackground().getTextColor() != null){
            this.wishTitleView.setTextColor(Color.parseColor(wish.getBackground().getFormattedTextColor()));
        }

        // Only a condition of exactly 0 uses the red style and the common_prefere_new string. Any
        // other value, negative ones included, uses the gray style and the
        // common_accept_second_handed string.
        if (condition == 0) {
            this.condition.setTextColor(activity.getResources().getColor(R.color.red_label_text_color));
            this.condition.setBackgroundResource(R.drawable.red_label_background);
            this.condition.setText(activity.getString(R.string.common_prefere_new));
        } else {
            this.condition.setTextColor(activity.getResources().getColor(R.color.gray_label_text_color));
            this.condition.setBackgroundResource(R.drawable.gray_label_background);
            this.condition.setText(activity.getString(R.string.common_accept_second_handed));
        }

        // Shipping and meetup are hidden again before the check, so a null methods object leaves
        // both hidden. The shipping icon's image is also reset to shipping_normal each time it is
        // shown.
        shippingIcon.setVisibility(View.GONE);
        meetupIcon.setVisibility(View.GONE);
        if (wish.methods != null) {
            if (wish.methods.getSf() != null) {
                shippingIcon.setVisibility(View.VISIBLE);
                shippingIcon.setImageResource(R.drawable.shipping_normal);
            }
            if (wish.methods.getMeetup() != null) {
                meetupIcon.setVisibility(View.VISIBLE);
            }

        }

        // The eye icon shows only when the wish is not visible.
        if (wish.isVisible()) {
            hideEyeIcon.setVisibility(View.GONE);
        } else {
            hideEyeIcon.setVisibility(View.VISIBLE);
        }

        // Any status other than exactly "available", null included, counts as taken.
        boolean isTaken = true;
        if (wish.getStatus() != null) {
            if (wish.getStatus().equals("available")) {
                isTaken = false;
            }
        }

        // The blocker is only touched for the profile target; on other targets it keeps whatever
        // visibility it already had.
        if (navTarget == NavTarget.profile) {
            if (isTaken) {
                takenBlocker.setVisibility(View.VISIBLE);
            } else {
                takenBlocker.setVisibility(View.GONE);
            }

        }

        if (isTaken) {
            fulfilledIcon.setVisibility(View.VISIBLE);
        } else {
            fulfilledIcon.setVisibility(View.GONE);
        }

        // The NPO icon needs both an available wish and isNPO true, so a taken NPO wish shows the
        // fulfilled icon alone.
        if (!isTaken && wish.isNPO()) {
            npoIcon.setVisibility(View.VISIBLE);
        } else {
            npoIcon.setVisibility(View.GONE);
        }
    }

}

/*
 * Fills one post cell in a list. The constructor looks up every child view once and keeps it in a
 * public field. bind then writes a Post's image, poster, title, condition, payment, delivery
 * method icons and status into those fields. The page type passed to bind changes the layout:
 * personal posts hide the user row and show a blocker over taken posts, and the long-press cell
 * shows the description. bindViews must run before bind, since bind reads the fields it sets.
 */
package app.ui.post;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import valrivan.steven.datamodels.MethodsUIDisplayInfo;
import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.User;

import app.api.ApiClient2;
import app.base.Navigator;
import app.enums.PageType;

public class PostCellHolder {
    
    public TextView userName;
    public CircleImageView userImage;
    public ImageView ibox;
    public ImageView shippingIcon;
    public ImageView familyPortIcon;
    public ImageView palmboxIcon;
    public TextView title;
    public TextView condition;
    public TextView description;
    public ImageView meetupIcon;
    public View takenBlocker;
    public ImageView takenIcon;
    public LinearLayout userCell;
    public LinearLayout methodsLayout;
    public ImageView hideEyeIcon;
    public TextView paymentView;
    public ImageView vendorIcon;
    public ImageView badge;
    public SimpleDraweeView picture;

    public PostCellHolder(View parent) {
        bindViews(parent);
    }

    public final void bindViews(View parent) {
        userName = (TextView) parent.findViewById(R.id.txt_user_name);
        userImage = (CircleImageView) parent.findViewById(R.id.iv_user_image);
        takenIcon = (ImageView) parent.findViewById(R.id.iv_taken);
        hideEyeIcon = (ImageView) parent.findViewById(R.id.iv_hide_eye);
        title = (TextView) parent.findViewById(R.id.txt_post_title);
        userCell = (LinearLayout) parent.findViewById(R.id.lin_user_cell);
        condition = (TextView) parent.findViewById(R.id.txt_condition);
        ibox = (ImageView) parent.findViewById(R.id.iv_ibox);
        meetupIcon = (ImageView) parent.findViewById(R.id.iv_meetup);
        familyPortIcon = (ImageView) parent.findViewById(R.id.iv_family_port);
        shippingIcon = (ImageView) parent.findViewById(R.id.iv_shipping);
        takenBlocker = parent.findViewById(R.id.taken_blocker);
        palmboxIcon = (ImageView) parent.findViewById(R.id.iv_palmbox);
        paymentView = (TextView) parent.findViewById(R.id.tv_payment_display);
        vendorIcon = (ImageView) parent.findViewById(R.id.vendor);
        badge = (ImageView) parent.findViewById(R.id.badge);
        picture = (SimpleDraweeView) parent.findViewById(R.id.picture);
        description = (TextView) parent.findViewById(R.id.txt_description);
        methodsLayout = (LinearLayout) parent.findViewById(R.id.lin_methods);

    }

    public void bind(PageType currentPageType, final Post currentPost, final Activity activity, View currentRootView) {
        String imageUrl = currentPost.getImageUrl();
        long condition = currentPost.getCondition();

        // If the root view, the meetup icon, the activity or the post is null, bind returns before
        // touching any view, so the cell keeps whatever it showed before.
        if (currentRootView == null || meetupIcon == null || activity == null || currentPost == null) {
            return;
        }

        // Every icon is hidden first. Shipping and meetup are turned back on below from the
        // methods, while ibox, palmbox, family port and vendor stay hidden because nothing later
        // in bind shows them.
        meetupIcon.setVisibility(View.GONE);
        palmboxIcon.setVisibility(View.GONE);
        shippingIcon.setVisibility(View.GONE);
        takenIcon.setVisibility(View.GONE);
        familyPortIcon.setVisibility(View.GONE);
        vendorIcon.setVisibility(View.GONE);
        ibox.setVisibility(View.GONE);

        MethodsUIDisplayInfo methodsUIDisplayInfo = currentPost.getMethods();

        picture.setBackgroundResource(R.color.light_transparent);

        // Tapping the whole cell opens the post detail for this post's id and passes the picture
        // view along with it.
        currentRootView.setOnClickListener(v -> Navigator.openPostDetail(picture,activity,currentPost.getId(),null));
        badge.setVisibility(View.VISIBLE);
        // Resource 0 clears the badge image while the view stays visible, so no badge from an
        // earlier bind stays on screen.
        badge.setImageResource(0);
        title.setVisibility(View.VISIBLE);
        picture.setVisibility(View.VISIBLE);
        this.condition.setVisibility(View.VISIBLE);
        // With no image URL the picture is cleared, leaving only the light transparent background
        // set above.
        if (imageUrl != null) {
            ApiClient2.Companion.getInstance().loadImage( imageUrl,picture, null);
        } else {
            picture.setImageResource(0);
        }

        // user info
        User poster = currentPost.getPoster();
        // On the personal posts page the user row is INVISIBLE rather than GONE, so it keeps its
        // space. If the poster is null, the name is cleared and the avatar shows the placeholder.
        if (currentPageType != PageType.personalPosts) {
            userCell.setVisibility(View.VISIBLE);
            if (poster != null) {

                userName.setText(poster.displayName);

                if (poster.imageUrl != null) {
                    ApiClient2.Companion.getInstance().loadImage( poster.imageUrl,userImage, null);

                } else {
                    userImage.setImageResource(R.drawable.profile_placeholder);
                }
            } else {
                userName.setText("");
                userImage.setImageResource(R.drawable.profile_placeholder);
            }
        } else {
            userCell.setVisibility(View.INVISIBLE);
        }

        title.setText(currentPost.getTitle());

        // Only a condition of exactly 0 gets the red "new" label; any other value, negative ones
        // included, gets the gray "used" label.
        if (condition == 0) {
            this.condition.setTextColor(activity.getResources().getColor(R.color.red_label_text_color));
            this.condition.setBackgroundResource(R.drawable.red_label_background);
            this.condition.setText(activity.getString(R.string.new_));
        } else {
            this.condition.setTextColor(activity.getResources().getColor(R.color.gray_label_text_color));
            this.condition.setBackgroundResource(R.drawable.gray_label_background);
            this.condition.setText(activity.getString(R.string.used));
        }

        String payer = currentPost.getPayer();
        // The payment label shows only for the exact, case-sensitive payer "giver"; a null payer
        // or any other value hides it.
        if (payer != null && payer.equals("giver")) {
            paymentView.setVisibility(View.VISIBLE);
        }
        else {
            paymentView.setVisibility(View.GONE);
        }
        // Each icon follows whether its method text is non-null. For example, a post with shipping
        // text and a null meetup shows only the shipping icon.
        if (methodsUIDisplayInfo.getSf() != null) {
            shippingIcon.setVisibility(View.VISIBLE);
        } else {
            shippingIcon.setVisibility(View.GONE);
        }

        if (methodsUIDisplayInfo.getMeetup() != null) {
            meetupIcon.setVisibility(View.VISIBLE);
        } else {
            meetupIcon.setVisibility(View.GONE);
        }

        // A post counts as taken unless its status is exactly "available", so a null status also
        // marks it taken.
        boolean isTaken = true;
        if (currentPost.getStatus() != null) {
            if (currentPost.getStatus().equals("available")) {
                isTaken = false;
            }
        }

        // The blocker is only set on the personal posts page; on other pages its visibility is
        // left unchanged here.
        if (currentPageType == PageType.personalPosts) {
            if (isTaken) {
                takenBlocker.setVisibility(View.VISIBLE);
            } else {
                takenBlocker.setVisibility(View.GONE);
            }
        }

        // In the long-press cell, an empty or null description keeps its space as INVISIBLE, and
        // the methods row's visibility is not changed. On every other page the description is
        // removed and the methods row is shown.
        if (currentPageType == PageType.longpressCell){
            if (currentPost.getPostDescription()!=null && !currentPost.getPostDescription().isEmpty()){
                this.description.setText(currentPost.getPostDescription());
                this.description.setVisibility(View.VISIBLE);
            } else {
                this.description.setVisibility(View.INVISIBLE);
            }
        } else {
            this.description.setVisibility(View.GONE);
            methodsLayout.setVisibility(View.VISIBLE);
        }

        if (isTaken) {
            takenIcon.setVisibility(View.VISIBLE);
        } else {
            takenIcon.setVisibility(View.GONE);
        }

        // The eye icon appears only when the post's visible flag is false.
        if (currentPost.getIsVisible()) {
            hideEyeIcon.setVisibility(View.GONE);
        } else {
            hideEyeIcon.setVisibility(View.VISIBLE);
        }

    }
}

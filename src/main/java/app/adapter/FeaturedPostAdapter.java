/*
 * Shows featured posts as square picture cards in a RecyclerView, each with the poster's avatar
 * and name, a condition label and status icons, and opens post detail on tap. onCreateViewHolder
 * measures the screen and stores cardWidth, and onBindViewHolder applies that value to each
 * picture it binds. The adapter keeps its own copy of the post list, setPosts swaps its contents,
 * and images are fetched through ApiClient2.
 */
package app.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.User;

import app.api.ApiClient2;
import app.base.Navigator;

public class FeaturedPostAdapter extends RecyclerView.Adapter<FeaturedPostAdapter.FeaturedViewHolder> {

    public Activity activity;
    public List<Post> posts;

    public FeaturedPostAdapter(Activity activity, ArrayList<Post> list) {
        // Copies the given list into a new one, so later changes to the caller's list are not seen
        // until setPosts is called.
        posts = new ArrayList<>();
        posts.addAll(list);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public long getItemId(int position) {
        // Derives the id from the hash of the post's id string, so a post's id must not be null
        // here.
        return posts.get(position).getId().hashCode();
    }

    public static class FeaturedViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView posterAvatar;
        public TextView posterName;
        public TextView conditionLabel;
        public CardView card;
        public LinearLayout root;
        public ImageView bannerBackground;
        public SimpleDraweeView picture;
        public TextView titleText;
        public ImageView freeShippingIcon;
        public ImageView takenBadge;
        public ImageView vendorIcon;

        public FeaturedViewHolder(View v) {
            super(v);
            posterAvatar = v.findViewById(R.id.civ_user);
            posterName = v.findViewById(R.id.txt_user_name);
            conditionLabel = v.findViewById(R.id.txt_condition);
            card = v.findViewById(R.id.card_lay);
            root = v.findViewById(R.id.square_root);
            bannerBackground = v.findViewById(R.id.iv_bk_img);
            picture = v.findViewById(R.id.picture);
            titleText = v.findViewById(R.id.txt_post_title);
            freeShippingIcon = v.findViewById(R.id.iv_freeShipping);
            takenBadge = v.findViewById(R.id.taken);
            vendorIcon = v.findViewById(R.id.iv_vendor);
        }
    }

    /**
     * Side of each square picture in pixels: half the screen width minus 30, set in
     * onCreateViewHolder before any holder it creates is bound.
     */
    public int cardWidth;

    @Override
    public void onBindViewHolder(FeaturedViewHolder holder, final int position) {
        TextView titleText = holder.titleText;
        TextView conditionLabel = holder.conditionLabel;
        CardView card = holder.card;
        LinearLayout root = holder.root;
        CircleImageView posterAvatar = holder.posterAvatar;
        TextView posterName = holder.posterName;
        SimpleDraweeView picture = holder.picture;
        ImageView freeShippingIcon = holder.freeShippingIcon;
        ImageView takenBadge = holder.takenBadge;
        ImageView vendorIcon = holder.vendorIcon;
        // The post is picked by the holder's current adapter position rather than by the position
        // argument.
        int index = holder.getAdapterPosition();
        Post post = posts.get(index);
        ViewGroup.LayoutParams pictureParam = picture.getLayoutParams();
        // Forces the picture to a cardWidth by cardWidth square; on a 1080-pixel-wide screen that
        // is 510 by 510.
        pictureParam.width = pictureParam.height = cardWidth;
        picture.setLayoutParams(pictureParam);
        if (post.getImageUrl() != null) {
            ApiClient2.Companion.getInstance().loadImage(post.imageUrl, picture, null);
        } else {
            // Resource id 0 clears the drawable, so a recycled card does not keep the previous
            // post's picture.
            picture.setImageResource(0);
        }
        // Condition 1 gets the gray "used" label and 0 the red "new" label; any other value leaves
        // the label as it was.
        if (post.getCondition() == 1) {
            conditionLabel.setTextColor(activity.getResources().getColor(R.color.gray_label_text_color));
            conditionLabel.setBackgroundResource(R.drawable.gray_label_background);
            conditionLabel.setText(activity.getString(R.string.used));
        } else if (post.getCondition() == 0) {
            conditionLabel.setTextColor(activity.getResources().getColor(R.color.red_label_text_color));
            conditionLabel.setBackgroundResource(R.drawable.red_label_background);
            conditionLabel.setText(activity.getString(R.string.new_));
        }
        User poster = post.getPoster();
        if (poster != null) {
            if (poster.imageUrl != null) {
                ApiClient2.Companion.getInstance().loadImage(poster.imageUrl, posterAvatar, null);
            } else {
                posterAvatar.setImageResource(R.drawable.profile_placeholder);
            }
            posterName.setText(poster.displayName);
        }
        // Both the card body and the picture open post detail, and both pass the picture view to
        // the navigator.
        root.setOnClickListener(v -> Navigator.openPostDetail(picture, activity, post.getId(), null));
        titleText.setText(post.getTitle());
        picture.setOnClickListener(v -> Navigator.openPostDetail(picture, activity, posts.get(position).getId(), null));

        // All three icons are hidden first so that a recycled card only shows the ones this post
        // calls for.
        freeShippingIcon.setVisibility(View.GONE);
        takenBadge.setVisibility(View.GONE);
        vendorIcon.setVisibility(View.GONE);
        if (post != null) {
            String status = post.status;
            // A non-null status other than "available" shows the taken badge and suppresses the
            // vendor icon; free shipping is decided separately, so it can appear alongside either.
            if (status != null && !status.equals("available")) {
                takenBadge.setVisibility(View.VISIBLE);
            } else if (post.getSponsor() == true) {
                vendorIcon.setVisibility(View.VISIBLE);
            }
            if (post.isFree() == true) {
                freeShippingIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public FeaturedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_page_featured, viewGroup, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Half the display width minus 30 pixels, e.g. 1080 / 2 - 30 = 510; recomputed on every
        // holder creation and read by every later bind.
        cardWidth = displayMetrics.widthPixels / 2 - 30;
        return new FeaturedViewHolder(v);
    }

    public void setPosts(List<Post> posts) {
        // Announces removal of the old rows before replacing the contents, then requests a full
        // rebind of the new list.
        notifyItemRangeRemoved(0, this.posts.size());
        this.posts.clear();
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }

}

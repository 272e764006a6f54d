/*
 * Fills a RecyclerView with post tiles, each showing an image, a title and status badges. A tap on
 * the tile or its picture opens the post detail through Navigator. onCreateViewHolder derives a
 * square image size from the screen width and stores it in a field that every bind reads. The
 * display mode fixed at construction changes only the card corner radius. setPosts replaces the
 * whole list.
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

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.Post;

import app.base.Navigator;
import app.api.ApiClient2;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {

    public int imageSize;
    public List<Post> posts = new ArrayList<>();
    public Activity context;
    /**
     * Set once in the constructor. In category mode the cards get almost square corners.
     */
    public PostListType displayMode;


    public PostAdapter(final Activity activity, final ArrayList<Post> listData, PostListType displayMode) {
        posts.addAll(listData);
        this.context = activity;
        this.displayMode = displayMode;

    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the hash of the post id as the item id.
        return posts.get(position).getId().hashCode();
    }


    @Override
    public void onBindViewHolder(final PostViewHolder holder, final int position) {
        TextView title = holder.titleView;
        CardView card = holder.cardView;
        if(displayMode == PostListType.category){
            // The radius is 1 for category lists and 15 for every other mode.
            card.setRadius(1f);

        } else{
            card.setRadius(15f);
        }
        LinearLayout root = holder.rootLayout;
        SimpleDraweeView icon = holder.pictureView;
        ImageView taken = holder.takenBadge;
        ImageView vendor = holder.vendorBadge;
        ImageView freeShipping = holder.freeShippingBadge;

        final Post post = posts.get(holder.getAdapterPosition());

        // Get the layout parameters for this View
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // Using the same value for height and width keeps the picture square.
        int view = imageSize;
        // Change the height and width to the values calculated above
        params.height = view;
        params.width = view;

        // Set the new layout parameters
        icon.setLayoutParams(params);

        android.view.ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The tile is 30 pixels wider than the picture.
        layoutParams.width = imageSize + 30;
        root.setLayoutParams(layoutParams);

        if (posts.get(position).getImageUrl() != null) {
            ApiClient2.Companion.
                    getInstance().loadImage(posts.get(holder.getAdapterPosition()).imageUrl, icon, null);
        } else {
            // Resource 0 clears any image left over from a recycled holder.
            icon.setImageResource(0);
        }


        // The tile and the picture both open the detail, passing the picture view along with the
        // post id.
        root.setOnClickListener(v -> {
            Navigator.openPostDetail(icon, context, post.getId(), null);
        });

        title.setText(post.getTitle());

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openPostDetail(icon, context, posts.get(position).getId(), null);
            }
        });

        // All badges are hidden first because holders are recycled and would otherwise keep the
        // previous post's badges.
        freeShipping.setVisibility(View.GONE);
        taken.setVisibility(View.GONE);
        vendor.setVisibility(View.GONE);

        if (post != null) {
            // Any status other than "available" shows the taken badge and suppresses the vendor
            // badge, and free shipping is decided separately. For example, a sponsored post with
            // status "sold" shows only taken, while a sponsored post with a null status shows
            // vendor.
            if (post.status != null && !post.status.equals("available")) {
                taken.setVisibility(View.VISIBLE);
            } else if (post.getSponsor()) {
                vendor.setVisibility(View.VISIBLE);
            }
            if (post.isFree()) {
                freeShipping.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mainpage_horizontal_grid_adapter, parent, false);
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().
                getDefaultDisplay().getMetrics(metrics);
        // For example, 1080 pixels wide gives 1080 / 3.1 = 348.4, minus 30 is 318 after
        // truncation, so the tile is 348 wide.
        imageSize = (int) ((double) metrics.widthPixels / 3.1 - 30);

        return new PostViewHolder(v);
    }


    public void setPosts(final List<Post> posts) {
        // Reports removal of the old count before clearing, then requests a full refresh for the
        // new posts.
        this.notifyItemRangeRemoved(0, this.posts.size());
        this.posts.clear();
        this.posts.addAll(posts);
        this.notifyDataSetChanged();
    }


    /**
     * Chooses only the card corner radius in onBindViewHolder.
     */
    public enum PostListType {
        category, others
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView freeShippingBadge, overlayView, takenBadge, vendorBadge;
        public TextView titleView;
        public SimpleDraweeView pictureView;
        public LinearLayout rootLayout;


        public PostViewHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.card_lay);
            rootLayout = v.findViewById(R.id.square_root);
            overlayView = v.findViewById(R.id.iv_bk_img);
            pictureView = v.findViewById(R.id.picture);
            titleView = v.findViewById(R.id.txt_post_title);
            freeShippingBadge = v.findViewById(R.id.iv_freeShipping);
            takenBadge = v.findViewById(R.id.taken);
            vendorBadge = v.findViewById(R.id.iv_vendor);


        }
    }
}

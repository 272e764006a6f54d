/*
 * Shows a grid of a sponsor's items, which can be posts and wishes mixed in one list, each cell
 * with a picture and status icons. In sponsor mode, set by the constructor or updateItems, a cell
 * shows a message formatted with the sponsor name instead of its item. Outside sponsor mode, post
 * cells open the post detail activity and wish cells open the wish detail. Every bind ends by
 * loading the chosen image URL into the cell's picture, or clearing the picture when no URL was
 * chosen.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient2;
import app.base.Navigator;
import valrivan.steven.activities.PostDetail;
import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.WishDataModel;

public class SponsorGridAdapter extends RecyclerView.Adapter<SponsorGridAdapter.SponsorViewHolder> {

    /**
     * Holds Post and WishDataModel entries. An entry of any other type gets only the reset step
     * and a cleared picture.
     */
    public List<Object> items;
    public String sponsorName;
    /**
     * Decides for every cell whether its item or the sponsor message is shown. The constructor and
     * updateItems set it.
     */
    public boolean sponsorMode;
    public Activity activity;

    public SponsorGridAdapter(String sponsorName, Activity activity, ArrayList<Object> items, boolean isSponsorMode, boolean goodHope) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.activity = activity;
        this.sponsorName = sponsorName;
        this.sponsorMode = isSponsorMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final SponsorViewHolder holder, final int position) {

            ImageView fulFilledIcon = holder.fulfilledIcon;
            RelativeLayout squareLayout = holder.squareLayout;
            RelativeLayout noPostLayout = holder.noPostLayout;
            TextView noPostText = holder.noPostText;
            SimpleDraweeView thumbnail = holder.pictureView;
            ImageView bkImg = holder.backgroundImage;
            TextView postTitle = holder.titleView;
            ImageView taken = holder.takenIcon;
            String imageUri = null;

            // The message layout is hidden first because holders are recycled. Only the
            // sponsor-mode branches show it again.
            noPostLayout.setVisibility(View.GONE);

        if (items.get(position) instanceof Post) {
            if (!sponsorMode) {
                final Post post = (Post) items.get(position);
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts PostDetail with the post id under "postId".
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing PostDetail in the task
                        // to the front instead of starting another instance.
                        Intent i = new Intent(activity, PostDetail.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        i.putExtra("postId", post.getId());
                        activity.startActivity(i);
                    }
                });
                imageUri = post.getImageUrl();
                postTitle.setVisibility(View.GONE);
                fulFilledIcon.setVisibility(View.GONE);
                // The taken icon is hidden only when the status is exactly "available". A null
                // status, or any other value, shows it.
                if (post.getStatus() != null && post.getStatus().equals("available")) {
                    taken.setVisibility(View.GONE);
                } else {
                    taken.setVisibility(View.VISIBLE);
                }

            } else {
                // In sponsor mode the cell clears its background image, drops its tap handler and
                // shows the sponsor_no_post string, formatted with sponsorName.
                bkImg.setImageResource(0);
                thumbnail.setOnClickListener(null);
                noPostLayout.setVisibility(View.VISIBLE);
                noPostText.setText(String.format(activity.getString(R.string.sponsor_no_post), sponsorName));

                imageUri = null;
            }
        } else if (items.get(position) instanceof WishDataModel) {
            if (!sponsorMode) {
                postTitle.setVisibility(View.VISIBLE);
                final WishDataModel wish = (WishDataModel) items.get(position);
                postTitle.setText(wish.getTitle());
                // The text colour is applied only when the background has one. The formatted value
                // goes to Color.parseColor, which throws IllegalArgumentException on a string it
                // can't parse.
                if (wish.getBackground().getTextColor() != null) {
                    postTitle.setTextColor(Color.parseColor(wish.getBackground().getFormattedTextColor()));
                }
                imageUri = wish.getBackground().getBackgroundImageUrl();
                // The fulfilled icon is shown for any status other than "available", including a
                // null status.
                if (wish.getStatus() != null && wish.getStatus().equals("available")) {
                    fulFilledIcon.setVisibility(View.GONE);
                } else {
                    fulFilledIcon.setVisibility(View.VISIBLE);
                }
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openWishDetail(thumbnail, activity, wish.getId(), null);
                    }
                });

            } else {
                bkImg.setImageResource(0);
                thumbnail.setOnClickListener(null);
                postTitle.setVisibility(View.GONE);
                noPostLayout.setVisibility(View.VISIBLE);
                noPostText.setText(String.format(activity.getString(R.string.wish_sponsor_no_wish), sponsorName));

                imageUri = null;
            }
        }

        // imageUri stays null in sponsor mode and for items of other types, so the picture is
        // cleared with resource 0 instead of keeping a recycled image.
        if (imageUri != null) {
            ApiClient2.Companion.getInstance().loadProfileImage(imageUri,thumbnail,null);
        } else {
                thumbnail.setImageResource(0);
        }
    }

    @Override
    public SponsorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sponsor_grid_item, viewGroup, false);

        int width = viewGroup.getMeasuredWidth() / 3;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return new SponsorViewHolder(view);
    }

    /**
     * Looks up the cell's picture, status icons, title and sponsor-message views once per inflated
     * cell.
     */
    public static class SponsorViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout squareLayout;
        public SimpleDraweeView pictureView;
        public ImageView takenIcon;
        public ImageView backgroundImage;
        public TextView titleView;
        public ImageView fulfilledIcon;
        public RelativeLayout noPostLayout;
        public TextView noPostText;

        public SponsorViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.txt_title);
            fulfilledIcon = view.findViewById(R.id.iv_fulfilled);
            noPostText = view.findViewById(R.id.txt_no_post);
            noPostLayout = view.findViewById(R.id.rlay_no_post);
            backgroundImage = view.findViewById(R.id.iv_bk_img);
            squareLayout = view.findViewById(R.id.square_root);
            pictureView = view.findViewById(R.id.picture);
            takenIcon = view.findViewById(R.id.taken);
        }
    }
    /**
     * Switches the mode together with the contents, so after notifyDataSetChanged every cell binds
     * again in the new mode.
     */
    public void updateItems(List<Object> itemList, boolean sponsorMode) {
        notifyItemRangeRemoved(0, items.size());
        this.sponsorMode = sponsorMode;
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

}

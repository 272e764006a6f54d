/*
 * Shows posts as a grid of square thumbnails, together with an optional header row for switching
 * display mode and sort order, and banner rows. On every page type except homePost, index 0 holds
 * an empty Post that the constructor or updatePosts inserts, and getItemViewType maps it to the
 * header. onCreateViewHolder derives the cell and banner sizes from the RecyclerView's measured
 * width and stores them in fields that later binds read. Header taps go to the PagingStateListener
 * set through setListener. Post taps open the post detail, and long presses open a dialog fragment
 * carrying the post.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient2;
import app.base.Navigator;
import app.enums.PageType;
import app.enums.SortOrder;
import app.filter.PostLongPressDialogFragment;
import app.listeners.PagingStateListener;
import app.util.AppUtils;
import valrivan.steven.datamodels.Banners;
import valrivan.steven.datamodels.Post;

public class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the entries shown. Outside homePost, a blank header Post sits at index 0. Banner
     * entries are recognised by a non-null getBanners().
     */
    public List<Post> posts = new ArrayList<>();
    public PageType pageType;
    public AppCompatActivity activity;
    public  PagingStateListener listener;
    /**
     * Side length of a grid picture in pixels. onCreateViewHolder sets it for view type 2, and
     * every post bind applies it. It stays 0 until the first post holder has been created.
     */
    public int itemHeight;
    /**
     * Read when a header is bound on a page type that shows sorting. A switch on a null enum
     * throws NullPointerException, so setSortOrder must run before such a header is bound.
     */
    public SortOrder sortOrder;
    /**
     * Height of a banner image, set to half the RecyclerView's measured width when a banner holder
     * is created.
     */
    public int bannerHeight;

    public PostListAdapter(AppCompatActivity activity, ArrayList<Post> posts, PageType pageType) {
        this.pageType = pageType;

        // Inserts the header placeholder. For example, a personalPosts page built with 3 posts
        // holds 4 entries: position 0 is the header and positions 1 to 3 are the posts.
        if (this.pageType != PageType.homePost){
            this.posts.add(new Post());
        }

        this.posts.addAll(posts);
        this.activity = activity;

        this.pageType = pageType;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the hashCode of the post's id, and falls back to the position when the entry or its
        // id is null.
        return posts.get(i) != null && posts.get(i).id != null ? posts.get(i).id.hashCode() : i;
    }

    // View types: 1 = header, 2 = post, 4 = banner
    @Override
    public int getItemViewType(int position) {
            // The banner check runs first, so a banner entry gets type 4 even at position 0. On
            // homePost every other entry is type 2; on other pages only position 0 is the header.
            if(posts.get(position).getBanners() != null){
                return 4;
            }
            else if (pageType == PageType.homePost){
                return 2;
            }
            else {
                if (position == 0)
                    return 1;
                else
                    return 2;
            }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {

        // Derives the type again from the position. The cast in each case depends on
        // onCreateViewHolder having built the matching holder class for that same type.
        int itemType = getItemViewType(position);

        switch (itemType) {
            case 1:
                CommunityHeaderViewHolder commonpostCardViewHolder = (CommunityHeaderViewHolder) holder;
                ImageView ivListDisplayIcon = commonpostCardViewHolder.listIcon;
                ImageView ivGridDisplayIcon = commonpostCardViewHolder.gridIcon;
                LinearLayout procuringOrder = commonpostCardViewHolder.sortingLayout;
                TextView txtSortingType = commonpostCardViewHolder.sortingText;

                // This header marks grid as the current display mode. Tapping the list icon asks
                // the listener to switch to the list adapter, and the grid icon's tap handler is
                // removed.
                ivListDisplayIcon.setImageResource(R.drawable.community_list_icon);
                ivGridDisplayIcon.setImageResource(R.drawable.community_grid_selected_icon);


                ivListDisplayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calls listener without a null check, so setListener must have run before
                        // this icon is tapped.
                        listener.setupListAdapter();
                    }
                });

                ivGridDisplayIcon.setOnClickListener(null);

                // These three page types hide the sort control. All other pages show it, with a
                // tap that requests a sort from the listener and a label chosen from sortOrder.
                if (pageType == PageType.personalPosts || pageType == PageType.homeTakenPost || pageType == PageType.takeBasketPost) {
                    procuringOrder.setVisibility(View.GONE);
                } else {
                    procuringOrder.setVisibility(View.VISIBLE);
                    procuringOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onSortRequested();
                        }
                    });
                    switch (sortOrder) {
                        case DESCENDING:
                            txtSortingType.setText(activity.getString(R.string.filter_new_to_old));
                            break;
                        case ASCENDING:
                            txtSortingType.setText(activity.getString(R.string.filter_old_to_new));
                            break;
                    }
                }

                break;

            case 2:
                final PostItemViewHolder viewHolder = (PostItemViewHolder) holder;

                final SimpleDraweeView thumbnail = viewHolder.pictureView;
                ImageView meetupIcon = viewHolder.meetupIcon;
                final ImageView shippingIcon = viewHolder.normalShippingIcon;
                ImageView hideEyeIcon = viewHolder.hideEyeIcon;
                ImageView vendorIcon = viewHolder.vendorIcon;
                View taken = viewHolder.takenBlocker;
                ImageView freeShipping = viewHolder.freeShippingIcon;
                RelativeLayout squareLayout = viewHolder.squareLayout;
                ImageView takenIcon = viewHolder.takenIcon;

                // Pins the picture's height to itemHeight through its minimum and maximum height
                // and its layout params. For a 1080-pixel-wide list, every picture is 360 pixels
                // tall.
                thumbnail.setMinimumHeight(itemHeight);
                thumbnail.setMaxHeight(itemHeight);
                // Hides the meetup, shipping and free-shipping icons first, because holders are
                // recycled. Free shipping is switched on again further down, depending on the
                // payer.
                meetupIcon.setVisibility(View.GONE);
                shippingIcon.setVisibility(View.GONE);
                freeShipping.setVisibility(View.GONE);
                thumbnail.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams taken_params = thumbnail.getLayoutParams();
                taken_params.height = itemHeight;
                thumbnail.setLayoutParams(taken_params);

                // This post is taken from the holder's adapter position. The click handler and the
                // flag checks below use the bind-time position parameter instead.
                final Post post = posts.get(viewHolder.getAdapterPosition());

                // Without an image URL, the picture is cleared with resource 0, so a recycled cell
                // doesn't keep showing the previous post's image.
                if (post.imageUrl != null){
                    ApiClient2.Companion.getInstance().loadProfileImage(post.imageUrl,thumbnail, () -> {});
                }
                else thumbnail.setImageResource(0);


                thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if(posts.get(position)!= null){
                            // Gives the thumbnail the post's image URL as its transition name,
                            // then hands the thumbnail and the post id to
                            // Navigator.openPostDetail.
                            thumbnail.setTransitionName(posts.get(position).getImageUrl());

                            Navigator.openPostDetail(thumbnail,activity,posts.get(position).getId(),null);
                        }




                    }
                });

                thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The dialog receives the post captured at bind time, serialized under
                        // "post_data", and is shown through the activity's support fragment
                        // manager.
                        PostLongPressDialogFragment postLongPressDialogFragment = new PostLongPressDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("post_data", post);
                        postLongPressDialogFragment.setArguments(bundle);
                        postLongPressDialogFragment.show(activity.getSupportFragmentManager(), PostLongPressDialogFragment.getTagName());
                        // Returning true consumes the long press.
                        return true;
                    }
                });

                // The eye icon appears only for posts whose getIsVisible() is false.
                if (posts.get(position).getIsVisible()) {
                    hideEyeIcon.setVisibility(View.GONE);
                } else {
                    hideEyeIcon.setVisibility(View.VISIBLE);
                }

                String payer = posts.get(position).getPayer();

                // Free shipping is shown only when the payer is exactly "giver". A null payer, or
                // any other value, hides it.
                if (payer != null && payer.equals("giver")) {
                    freeShipping.setVisibility(View.VISIBLE);
                } else {
                    freeShipping.setVisibility(View.GONE);
                }

                // On personalPosts, a post whose status is not "available", including a null
                // status, gets the taken overlay and the taken icon. Other pages instead set the
                // vendor icon from getSponsor().
                if (pageType == PageType.personalPosts) {
                    if (posts.get(position).getStatus() != null && posts.get(position).getStatus().equals("available")) {
                        takenIcon.setVisibility(View.GONE);
                        taken.setVisibility(View.GONE);
                    } else {
                        taken.setVisibility(View.VISIBLE);
                        takenIcon.setVisibility(View.VISIBLE);
                    }
                } else {


                    if (posts.get(position) != null && posts.get(position).getSponsor()) {
                        vendorIcon.setVisibility(View.VISIBLE);
                    } else {
                        vendorIcon.setVisibility(View.GONE);
                    }


                }




                break;
            case 4:
                BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
                ImageView bannerImage = bannerImageViewHolder.bannerImage;

                // The banner image URL comes from the banner metadata entry that matches the
                // language code AppUtils reports for the activity.
                Banners banners = posts.get(position).getBanners();
                bannerImage.setMinimumHeight(bannerHeight);
                bannerImage.setMaxHeight(bannerHeight);
                ApiClient2.Companion.getInstance().loadProfileImage(banners.metadata.getDataBoxByLan(AppUtils.createDefault().getLanguageCode(activity)).getImageURL(), bannerImage,null);

                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;

        Context context = viewGroup.getContext();

        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.community_header, viewGroup, false);
                viewHolder = new CommunityHeaderViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.common_grid_post_adapter_item, viewGroup, false);
                // The cell side is a third of the RecyclerView's measured width, and integer
                // division drops the remainder: 1080 gives 360 and 1000 gives 333. The value goes
                // into a field that every later post bind reads.
                int width = viewGroup.getMeasuredWidth() / 3;
                itemHeight = width;
                viewHolder = new PostItemViewHolder(view);
                break;
            case 4:
                // Half the measured width: 1080 gives a 540-pixel banner.
                int height = viewGroup.getMeasuredWidth() / 2;
                bannerHeight = height;
                view = LayoutInflater.from(context).inflate(R.layout.layout_post_banner, viewGroup, false);
                viewHolder = new BannerImageViewHolder(view);
                break;


        }

        // Stays null for any view type other than 1, 2 or 4. getItemViewType returns only those
        // three.
        return viewHolder;
    }

    /**
     * The listener receives the header's taps: the request to switch to list display and the sort
     * request.
     */
    public void setListener(PagingStateListener listener) {
        this.listener = listener;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Looks up each overlay view of a grid cell once per inflated view. onBindViewHolder then sets
     * their visibility on every bind.
     */
    public static class PostItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView hideEyeIcon;
        public View takenBlocker;
        public ImageView vendorIcon;
        public RelativeLayout squareLayout;
        public SimpleDraweeView pictureView;
        public ImageView meetupIcon;
        public ImageView normalShippingIcon;
        public ImageView takenIcon;
        public ImageView freeShippingIcon;

        public PostItemViewHolder(View view) {
            super(view);
            hideEyeIcon = view.findViewById(R.id.iv_hide_eye);
            takenBlocker = view.findViewById(R.id.taken_blocker);
            vendorIcon = view.findViewById(R.id.vendor);
            squareLayout = view.findViewById(R.id.square_root);
            pictureView = view.findViewById(R.id.picture);
            meetupIcon = view.findViewById(R.id.iv_meetup);
            normalShippingIcon = view.findViewById(R.id.iv_normal_shipping);
            freeShippingIcon = view.findViewById(R.id.iv_freeShipping);
            takenIcon = view.findViewById(R.id.iv_taken);

        }
    }


        /**
         * Holds the header row's views: the two display-mode icons, plus the sorting control and
         * its label.
         */
        public static class CommunityHeaderViewHolder extends RecyclerView.ViewHolder {

            public ImageView listIcon;
            public ImageView gridIcon;
            public LinearLayout sortingLayout;
            public TextView sortingText;

            public CommunityHeaderViewHolder(View view) {
                super(view);
                sortingLayout = view.findViewById(R.id.lin_sorting_type);
                sortingText = view.findViewById(R.id.txt_sorting_type);
                listIcon = view.findViewById(R.id.iv_list_display);
                gridIcon = view.findViewById(R.id.iv_grid_display);
            }
        }
    /**
     * Reports that all old rows were removed, then rebuilds the list with the same header rule the
     * constructor uses, and redraws everything. For example, a personalPosts page given 2 new
     * posts ends up with 3 entries, header first.
     */
    public void updatePosts(List<Post> posts) {
        notifyItemRangeRemoved(0, this.posts.size());
        this.posts.clear();

        if (pageType != PageType.homePost){
            this.posts.add(new Post());
        }

        this.posts.addAll(posts);
        notifyDataSetChanged();
    }



}

/*
 * Shows posts as list rows, together with a header row and banner rows. Outside homePost, index 0
 * holds an empty Post that getItemViewType maps to the header. On the searchPost page, the header
 * is a search-result header, filled from the column count and compact flag stored by
 * setSearchState. Other pages get the display-mode header, whose grid icon asks the
 * PagingStateListener to switch to the grid adapter. Post rows hand their drawing to a
 * PostCellHolder, and a long press opens a dialog carrying the post.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.Banners;
import valrivan.steven.datamodels.Post;

import app.api.ApiClient2;
import app.dialog.SearchResultViewHolder;
import app.enums.PageType;
import app.enums.SortOrder;
import app.filter.PostLongPressDialogFragment;
import app.listeners.PagingStateListener;
import app.ui.post.PostCellHolder;
import app.util.AppUtils;

public class PostSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the entries shown, with a blank header Post at index 0 on every page type except
     * homePost.
     */
    public List<Post> posts = new ArrayList<>();
    public PageType pageType;
    public AppCompatActivity activity;
    public PagingStateListener listener;
    public SortOrder sortOrder;
    /**
     * Height of a banner image, set to half the RecyclerView's measured width when a banner holder
     * is created.
     */
    public int bannerHeight;

    /**
     * The column count and compact flag passed to the search header's bindCount. setSearchState
     * sets them; until then they are 0 and false.
     */
    public int searchColumns;
    public boolean searchCompact;

    public void setListener(PagingStateListener listener) {
        this.listener = listener;
    }

    public PostSearchAdapter(AppCompatActivity activity, ArrayList<Post> posts, PageType pageType) {

        this.pageType = pageType;

        // Inserts the header placeholder, so a searchPost list of 10 results holds 11 entries and
        // produces 11 rows.
        if (this.pageType != PageType.homePost){
            this.posts.add(new Post());
        }

        this.posts.addAll(posts);
        this.activity = activity;
        this.pageType = pageType;

    }

    @Override
    public int getItemCount() {
        return this.posts.size();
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
        // homePost every other entry is a post row.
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        int itemType = getItemViewType(position);

        switch (itemType) {
            case 1:
                // The search header shows whatever values setSearchState last stored. The holder
                // class cast here matches the choice onCreateViewHolder makes for searchPost.
                if (pageType == PageType.searchPost) {
                    ((SearchResultViewHolder)viewHolder).bindCount(activity,searchColumns,searchCompact);
                } else {
                    SearchHeaderViewHolder searchHeaderViewHolder = (SearchHeaderViewHolder) viewHolder;
                    ImageView ivListDisplayIcon = searchHeaderViewHolder.listIcon;
                    ImageView ivGridDisplayIcon = searchHeaderViewHolder.gridIcon;
                    LinearLayout procuringOrder = searchHeaderViewHolder.sortingLayout;
                    TextView txtSortingType = searchHeaderViewHolder.sortingText;


                    // This header marks list as the current display mode. The list icon's tap
                    // handler is removed, and the grid icon asks the listener to switch to the
                    // grid adapter, so setListener must have run before that tap.
                    ivListDisplayIcon.setImageResource(R.drawable.community_list_selected_icon);
                    ivGridDisplayIcon.setImageResource(R.drawable.community_grid_icon);


                    ivListDisplayIcon.setOnClickListener(null);

                    ivGridDisplayIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.setupGridAdapter();
                        }
                    });

                    // These three page types hide the sort control. On all others, sortOrder must
                    // be set before the header is bound, because a switch on a null enum throws.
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
                }
                break;

            case 2:
                PostCardViewHolder postCardViewHolder = (PostCardViewHolder) viewHolder;
                // Hands the drawing of the row to the holder's PostCellHolder, together with the
                // page type, the post at this position, the activity and the row view.
                postCardViewHolder.postCard.bind(pageType,posts.get(position), activity, postCardViewHolder.itemView);
                // The long press sends the entry at the bind-time position to the dialog under
                // "post_data". Returning true consumes the long press.
                viewHolder.itemView.setOnLongClickListener(view -> {
                    PostLongPressDialogFragment postLongPressDialogFragment = new PostLongPressDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("post_data", posts.get(position));
                    postLongPressDialogFragment.setArguments(bundle);
                    postLongPressDialogFragment.show(activity.getSupportFragmentManager(), PostLongPressDialogFragment.getTagName());
                    return true;
                });
                break;
            case 4:
                BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) viewHolder;
                ImageView bannerImage = bannerImageViewHolder.bannerImage;

                Banners banners = posts.get(position).getBanners();
                bannerImage.setMinimumHeight(bannerHeight);
                bannerImage.setMaxHeight(bannerHeight);
                ApiClient2.Companion.getInstance().loadProfileImage(banners.metadata.getDataBoxByLan(AppUtils.createDefault().getLanguageCode(activity)).getImageURL(), bannerImage,null);

                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View view = null;

        Context context = viewGroup.getContext();

        switch (i) {
            case 1:
                // The page type decides both the header layout and its holder class, and
                // onBindViewHolder's case 1 casts according to the same check.
                if (pageType == PageType.searchPost) {
                    view = LayoutInflater.from(context).inflate(R.layout.search_header, viewGroup, false);
                    holder = new SearchResultViewHolder(view);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.community_header, viewGroup, false);
                    holder = new SearchHeaderViewHolder(view);
                }
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.common_post_list_item, viewGroup, false);
                int width = viewGroup.getMeasuredWidth() / 3;

                holder = new PostCardViewHolder(view);

                break;

            case 4:
                // Half the measured width: 1080 gives a 540-pixel banner.
                int height = viewGroup.getMeasuredWidth() / 2;
                bannerHeight = height;
                view = LayoutInflater.from(context).inflate(R.layout.layout_post_banner, viewGroup, false);
                holder = new BannerImageViewHolder(view);
                break;

            default:
                // Unknown view types get a null holder. getItemViewType returns only 1, 2 or 4.
                holder = null;
                break;

        }

        return holder;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Unlike updatePosts, this always inserts the header placeholder, even on homePost. There
     * getItemViewType treats the placeholder as a post row, because homePost has no header type.
     */
    public void replacePostsWithHeader(List<Post> posts){
        notifyItemRangeRemoved(0, this.posts.size());
        this.posts.clear();
        this.posts.add(new Post());
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }
    /**
     * Reports that all old rows were removed, then rebuilds the list. The header placeholder is
     * inserted only when the page is not homePost.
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
    /**
     * Only stores the values and sends no change notification. The search header picks them up the
     * next time it is bound.
     */
    public void setSearchState(int searchColumns,boolean searchCompact)  {
        this.searchColumns = searchColumns;
        this.searchCompact = searchCompact;

    }
    /**
     * Wraps the row view in a PostCellHolder that is created once with the holder and reused on
     * every bind.
     */
    public static class PostCardViewHolder extends RecyclerView.ViewHolder {

        public PostCellHolder postCard;

        public PostCardViewHolder(View itemView) {
            super(itemView);
            postCard = new PostCellHolder(itemView);
        }
    }

   /**
    * Holds the display-mode header's views: the list and grid icons, plus the sorting control and
    * its label.
    */
   public static class SearchHeaderViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout searchHeaderLayout;
        public ImageView listIcon;
        public ImageView gridIcon;
        public LinearLayout sortingLayout;
        public TextView sortingText;

        public SearchHeaderViewHolder(View v) {
            super(v);
            searchHeaderLayout = v.findViewById(R.id.lin_search_header);
            sortingLayout = v.findViewById(R.id.lin_sorting_type);
            sortingText = v.findViewById(R.id.txt_sorting_type);
            listIcon = v.findViewById(R.id.iv_list_display);
            gridIcon = v.findViewById(R.id.iv_grid_display);
        }
    }
}

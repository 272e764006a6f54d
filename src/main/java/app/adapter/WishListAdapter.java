/*
 * Shows a list of wishes behind a single header row in a RecyclerView. Position 0 holds a
 * placeholder WishDataModel so that getItemViewType can give it the header type while every later
 * position is a wish item, and setItems keeps that layout when replacing data. The header is a
 * search-result header when listType is search, otherwise a community header with list and grid
 * switches, a total count and, for the home list, a sort toggle whose taps go to the
 * PagingStateListener. Wish rows are bound by WishCellHolder, and a long press opens
 * PostLongPressDialogFragment.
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

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.WishDataModel;

import app.dialog.SearchResultViewHolder;
import app.enums.NavTarget;
import app.enums.SortOrder;
import app.filter.PostLongPressDialogFragment;
import app.listeners.PagingStateListener;
import app.ui.post.WishCellHolder;

public class WishListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: the header at position 0 and wish rows everywhere else.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    public androidx.appcompat.app.AppCompatActivity activity;
    public List<WishDataModel> items;
    public PagingStateListener callback;
    /**
     * Count shown in the header, set through setHeaderState rather than derived from items.
     */
    public int totalCount;
    public SortOrder sortOrder;
    public boolean filterActive;
    public NavTarget listType;

    public WishListAdapter(androidx.appcompat.app.AppCompatActivity activity, ArrayList<WishDataModel> list, NavTarget listType) {
        items = new ArrayList<>();
        // the first item is a placeholder for the header row
        items.add(new WishDataModel());
        items.addAll(list);
        this.activity = activity;
        this.listType = listType;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
        // Requests a full rebind so the header's sort text reflects the new order.
        notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public ImageView listDisplayIcon;
        public ImageView gridDisplayIcon;
        public TextView sortingText;
        public LinearLayout sortingLayout;

        public HeaderViewHolder(View v) {
            super(v);
            countText = v.findViewById(R.id.totalCountText);
            sortingLayout = v.findViewById(R.id.lin_sorting_type);
            sortingText = v.findViewById(R.id.txt_sorting_type);
            listDisplayIcon = v.findViewById(R.id.iv_list_display);
            gridDisplayIcon = v.findViewById(R.id.iv_grid_display);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public WishCellHolder binder ;
        public ItemViewHolder(View v) {
            super(v);
            binder = new WishCellHolder(v);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the position when a row or its id is null; otherwise uses the hash of the
        // id.
        if (items.get(position) == null || items.get(position).getId() == null) {
            return position;
        }
        return items.get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                // The header reads the state stored by setHeaderState and setSortOrder at bind
                // time.
                int count = totalCount;
                // Search lists got a SearchResultViewHolder in onCreateViewHolder, so the cast
                // here depends on the same listType check.
                if(listType == NavTarget.search) {
                    ((SearchResultViewHolder)holder).bindCount(activity, count, filterActive);
                } else {
                    ImageView listDisplayIcon = ((HeaderViewHolder)holder).listDisplayIcon;
                    ImageView gridDisplayIcon = ((HeaderViewHolder)holder).gridDisplayIcon;
                    LinearLayout sortingLayout = ((HeaderViewHolder)holder).sortingLayout;
                    TextView countText = ((HeaderViewHolder)holder).countText;
                    TextView sortingText = ((HeaderViewHolder)holder).sortingText;
                    // The list icon is shown selected and has no action; the grid icon asks the
                    // callback to switch to a grid adapter, so setCallback must have been called
                    // before it is tapped.
                    listDisplayIcon.setImageResource(R.drawable.community_list_selected_icon);
                    gridDisplayIcon.setImageResource(R.drawable.community_grid_icon);
                    listDisplayIcon.setOnClickListener(null);
                    gridDisplayIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.setupGridAdapter();
                        }
                    });
                    // The count text shows totalCount and is hidden when totalCount is 0.
                    if (count == 0) {
                        countText.setVisibility(View.GONE);
                    } else {
                        countText.setText(String.valueOf(count));
                        countText.setVisibility(View.VISIBLE);
                    }
                    // Sorting is offered only on the home list; ASCENDING reads old-to-new and any
                    // other value, null included, reads new-to-old.
                    if (listType == NavTarget.home) {
                        if (sortOrder == SortOrder.ASCENDING) {
                            sortingText.setText(activity.getString(R.string.filter_old_to_new));
                        } else {
                            sortingText.setText(activity.getString(R.string.filter_new_to_old));
                        }
                        sortingLayout.setVisibility(View.VISIBLE);
                        sortingLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.onSortRequested();
                            }
                        });
                    } else {
                        sortingLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_ITEM:
                // Positions index items directly because index 0 is the header placeholder, so the
                // first wish sits at position 1.
                WishDataModel wish = items.get(position);
                ((ItemViewHolder)holder).binder.bind(listType, wish, activity, ((ItemViewHolder) holder).itemView);
                ((ItemViewHolder)holder).itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The long press hands the whole wish to the dialog as a serializable
                        // argument under "wish_data_model".
                        PostLongPressDialogFragment fragment = new PostLongPressDialogFragment();
                        Bundle b = new Bundle();
                        b.putSerializable("wish_data_model", wish);
                        fragment.setArguments(b);
                        fragment.show(activity.getSupportFragmentManager(), PostLongPressDialogFragment.getTagName());
                        // Returning true consumes the long press.
                        return true;
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        Context context = viewGroup.getContext();
        int gridItemWidth;

        switch (viewType) {
            case TYPE_HEADER:
                // The header layout depends on listType, and onBindViewHolder casts using the same
                // test, so listType must not change between creating and binding the header.
                if (listType == NavTarget.search) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View view = inflater.inflate(R.layout.search_header, viewGroup, false);
                    return new SearchResultViewHolder(view);
                } else {
                    v = LayoutInflater.from(context).inflate(R.layout.community_header, viewGroup, false);
                    return new HeaderViewHolder(v);
                }
            case TYPE_ITEM:
                v = LayoutInflater.from(context).inflate(R.layout.common_wish_list_item, viewGroup, false);
                gridItemWidth = viewGroup.getMeasuredWidth() / 3;
                return new ItemViewHolder(v);
            default:
                return null;
        }
    }

    public void setCallback(PagingStateListener callback) {
        this.callback = callback;
    }

    /**
     * Only stores the values; they appear when the header is next bound, since no refresh is
     * requested here.
     */
    public void setHeaderState(int count, boolean isFilterActive) {
        this.totalCount = count;
        this.filterActive = isFilterActive;
    }

    public void setItems(List<WishDataModel> newItems) {
        // Reports the old rows removed, then rebuilds the list with a fresh header placeholder
        // ahead of the new wishes, e.g. 10 wishes give 11 rows.
        notifyItemRangeRemoved(0, items.size());
        items.clear();
        items.add(new WishDataModel());
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, matching the placeholder inserted by the constructor and
        // setItems.
        if (position == 0) return TYPE_HEADER;
        else return TYPE_ITEM;
    }

}

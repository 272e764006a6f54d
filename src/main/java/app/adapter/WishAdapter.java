/*
 * Shows wishes as a grid of tiles in a RecyclerView. On the profile, fulfilled, npo and home
 * screens a sorting header is the first row. On those screens the constructor and setWishes put an
 * empty WishDataModel at index 0, and getItemViewType reports position 0 as the header type, so
 * wish indexes match adapter positions. Other screens have no header. The header's list button and
 * sort row call back through the PagingStateListener, which must be set with setListener before
 * they are tapped. Tile height comes from itemSize, which onCreateViewHolder sets from the
 * parent's width.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.WishDataModel;

import app.base.Navigator;
import app.enums.SortOrder;
import app.enums.NavTarget;
import app.listeners.PagingStateListener;
import app.api.ApiClient2;
import app.filter.PostLongPressDialogFragment;
import androidx.appcompat.app.AppCompatActivity;

public class WishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private AppCompatActivity activity;
    /**
     * Owned by the adapter: setWishes clears and refills this list rather than adopting the
     * caller's list.
     */
    private List<WishDataModel> wishes = new ArrayList<>();
    /**
     * Fixed at construction; it decides whether a header slot exists and how the header and the
     * tiles are drawn.
     */
    private NavTarget screenType;
    /**
     * Stays null until setSortOrder is called; any value other than ASCENDING, including null,
     * shows the new-to-old label.
     */
    private SortOrder sortOrder;
    /**
     * Tile height in pixels, a third of the parent width when a tile holder is created; it is 0
     * until the first tile holder exists.
     */
    private int itemSize;

    public WishAdapter(AppCompatActivity activity, ArrayList<WishDataModel> wishes, NavTarget screenType) {
        this.screenType = screenType;
        //first item is empty for showing the sorting header
        if(screenType==NavTarget.profile || screenType==NavTarget.fulfilled || screenType==NavTarget.npo || screenType==NavTarget.home){
            this.wishes.add(new WishDataModel());
        }
        this.wishes.addAll(wishes);
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return wishes.size();
    }

    @Override
    public long getItemId(int position) {
        // Models without an id fall back to the position; the others use the hash of their id.
        if(wishes.get(position)==null || wishes.get(position).getId() == null) {
            return position;
        }
        return wishes.get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            case 1:
                SortingHeaderHolder sortingHeaderHolder = (SortingHeaderHolder) holder;
                ImageView listViewButton = sortingHeaderHolder.listViewButton;
                ImageView gridViewButton = sortingHeaderHolder.gridViewButton;
                LinearLayout sortingLayout = sortingHeaderHolder.sortingLayout;
                // The icons show grid as the current mode: list taps go to setupListAdapter, and
                // the grid button's listener is cleared.
                listViewButton.setImageResource(R.drawable.community_list_icon);
                gridViewButton.setImageResource(R.drawable.community_grid_selected_icon);
                TextView sortingText = sortingHeaderHolder.sortingText;
                listViewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.setupListAdapter();
                    }
                });
                gridViewButton.setOnClickListener(null);
                // Only the home screen shows the sort row; its label follows sortOrder, and a tap
                // goes to onSortRequested.
                if(screenType==NavTarget.home) {
                    if(sortOrder==SortOrder.ASCENDING){
                        sortingText.setText(activity.getString(R.string.filter_old_to_new));
                    }else {
                        sortingText.setText(activity.getString(R.string.filter_new_to_old));
                    }
                    sortingLayout.setVisibility(View.VISIBLE);
                    sortingLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onSortRequested();
                        }
                    });
                }else{
                    sortingLayout.setVisibility(View.GONE);
                }

                break;
            case 2:
                WishViewHolder viewHolder = (WishViewHolder) holder;
                ImageView pictureView = viewHolder.pictureView;
                TextView titleText = viewHolder.titleText;
                ImageView meetupIcon = viewHolder.meetupIcon;
                ImageView shippingIcon = viewHolder.shippingIcon;
                View takenBlocker = viewHolder.takenBlocker;
                ImageView eyeIcon = viewHolder.hideEyeIcon;
                ImageView fulfilledIcon = viewHolder.fulfilledIcon;
                ImageView npoIcon = viewHolder.npoIcon;
                RelativeLayout squareRoot = viewHolder.rootLayout;
                // Minimum, maximum and layout height are all set to itemSize so every tile has the
                // same height; for example, a parent measured at 1080 px gives 360 px tiles.
                pictureView.setMinimumHeight(itemSize);
                pictureView.setMaxHeight(itemSize);

                // The meetup and shipping icons are hidden on every tile in this grid.
                meetupIcon.setVisibility(View.GONE);
                shippingIcon.setVisibility(View.GONE);

                pictureView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams tempParams = pictureView.getLayoutParams();
                tempParams.height = itemSize;
                pictureView.setLayoutParams(tempParams);
                String imageUrl = null;
                WishDataModel dataModel = null;
                boolean isVisible = false;
                if(wishes.get(position)!=null) {
                    dataModel = wishes.get(position);
                    isVisible = dataModel.isVisible();
                    // getBackground must return non-null here, because its image URL is read
                    // without a check.
                    imageUrl = dataModel.getBackground().getBackgroundImageUrl();
                }
                if(imageUrl!=null) {
                    ApiClient2.Companion.getInstance().loadProfileImage(imageUrl, pictureView, null);
                }else{
                    // Resource 0 clears any image left from a recycled tile.
                    pictureView.setImageResource(0);
                }

                // The eye icon marks wishes whose isVisible is false.
                if(isVisible){
                    eyeIcon.setVisibility(View.GONE);
                }else{
                    eyeIcon.setVisibility(View.VISIBLE);
                }

                // Copied into an effectively final local so the lambdas below can capture it.
                WishDataModel finalDataModel = dataModel;

                pictureView.setOnClickListener(view -> {
                    if (finalDataModel != null) {
                        Navigator.openWishDetail(pictureView, activity, finalDataModel.getId(), null);
                    }
                });
                // A long press opens PostLongPressDialogFragment with the model under the
                // wish_data_model key, which relies on WishDataModel being Serializable. Returning
                // true consumes the press, so no click follows.
                pictureView.setOnLongClickListener(view -> {
                    PostLongPressDialogFragment dialog = new PostLongPressDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("wish_data_model", finalDataModel);
                    dialog.setArguments(args);
                    dialog.show(activity.getSupportFragmentManager(), PostLongPressDialogFragment.getTagName());
                    return true;
                });

                titleText.setText(dataModel.getTitle());
                // A non-null text color is applied through getFormattedTextColor, which
                // Color.parseColor must accept. Otherwise the holder's saved default colors
                // replace any color left by a recycled tile.
                if(dataModel.getBackground().getTextColor() != null){
                    titleText.setTextColor(Color.parseColor(dataModel.getBackground().getFormattedTextColor()));
                }else{
                    titleText.setTextColor(viewHolder.defaultTitleColors);
                }

                // The fulfilled overlay and icon appear only on the profile screen for status
                // fulfilled; the status null checks guard each equals call.
                if(screenType == NavTarget.profile && dataModel.getStatus()!=null && dataModel.getStatus().equals("fulfilled")){
                    takenBlocker.setVisibility(View.VISIBLE);
                    fulfilledIcon.setVisibility(View.VISIBLE);
                }else{
                    fulfilledIcon.setVisibility(View.GONE);
                    takenBlocker.setVisibility(View.GONE);
                }
                // The NPO badge needs status available and isNPO true, on any screen.
                if(dataModel.getStatus()!=null && dataModel.getStatus().equals("available")&& dataModel.isNPO()){
                    npoIcon.setVisibility(View.VISIBLE);
                }else{
                    npoIcon.setVisibility(View.GONE);

                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        Context context = parent.getContext();
        View view;
        switch (viewType){
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.community_header, parent, false);
                viewHolder = new SortingHeaderHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.wish_square_item, parent, false);
                // Reassigned each time a tile holder is created, using integer division; for
                // example, 1000 px gives 333.
                itemSize = parent.getMeasuredWidth()/3;
                viewHolder = new WishViewHolder(view);
                break;
        }
        return  viewHolder;
    }


    /**
     * Set through setListener and used by both header click handlers.
     */
    private PagingStateListener listener;

    /**
     * Redraws every row, although only the home header's label depends on the order.
     */
    public void setSortOrder(SortOrder sortOrder){
        this.sortOrder = sortOrder;
        notifyDataSetChanged();
    }

    public void setListener(PagingStateListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the list with the header placeholder on the same screens as the constructor; any
     * other screen gets the wishes alone.
     */
    public void setWishes(List<WishDataModel> wishes){
        this.wishes.clear();

        if(screenType==NavTarget.profile || screenType==NavTarget.fulfilled || screenType==NavTarget.npo || screenType==NavTarget.home){
            this.wishes.add(new WishDataModel());
        }

        this.wishes.addAll(wishes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is given the header type on screens that have the header placeholder.
        switch (position){
            case 0:
                // Screens without the placeholder treat position 0 as a wish tile.
                if(screenType==NavTarget.profile || screenType==NavTarget.fulfilled || screenType==NavTarget.npo || screenType==NavTarget.home){
                    return 1;
                }
                return 2;
            default:
                return 2;
        }
    }

    /**
     * Holds the community header's views: the list and grid toggle icons and the sort row with its
     * label.
     */
    static class SortingHeaderHolder extends RecyclerView.ViewHolder {
        ImageView listViewButton;
        ImageView gridViewButton;
        LinearLayout sortingLayout;
        TextView sortingText;
        public SortingHeaderHolder(@NonNull View itemView) {
            super(itemView);
            sortingLayout = itemView.findViewById(R.id.lin_sorting_type);
            sortingText = itemView.findViewById(R.id.txt_sorting_type);
            listViewButton = itemView.findViewById(R.id.iv_list_display);
            gridViewButton = itemView.findViewById(R.id.iv_grid_display);
        }
    }

    /**
     * Looks up every tile view once per holder, so binding only sets their state.
     */
    static class WishViewHolder extends RecyclerView.ViewHolder {
        ImageView pictureView;
        RelativeLayout rootLayout;
        TextView titleText;
        ImageView meetupIcon;
        ImageView shippingIcon;
        View takenBlocker;
        ImageView hideEyeIcon;
        ImageView fulfilledIcon;
        ImageView npoIcon;
        /**
         * Captured once when the holder is created, before binding sets any color, so it keeps the
         * layout's own title colors.
         */
        ColorStateList defaultTitleColors;

        public WishViewHolder(@NonNull View itemView) {
            super(itemView);
            fulfilledIcon = itemView.findViewById(R.id.iv_fulfilled);
            takenBlocker = itemView.findViewById(R.id.taken_blocker);
            rootLayout = itemView.findViewById(R.id.square_root);
            pictureView = itemView.findViewById(R.id.picture);
            hideEyeIcon = itemView.findViewById(R.id.iv_hide_eye);
            meetupIcon = itemView.findViewById(R.id.iv_meetup);
            shippingIcon = itemView.findViewById(R.id.iv_normal_shipping);
            titleText = itemView.findViewById(R.id.txt_title);
            defaultTitleColors = titleText.getTextColors();
            npoIcon = itemView.findViewById(R.id.iv_NPO);

        }
    }
}

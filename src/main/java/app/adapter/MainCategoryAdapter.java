/*
 * Shows category tiles, each with an image and a localized name, with no header row, so adapter
 * positions map straight to the category list. A tap reports the category's code and localized
 * name to OnCategoryClickListener and then records a Category analytics event tagged with that
 * code. Images load through ApiClient2 only while the activity is not finishing, and setCategories
 * swaps the whole list and redraws.
 */
package app.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.CategoryDataModel;

import app.api.ApiClient2;
import app.enums.AnalyticsEventType;
import app.util.AppUtils;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder> {
    /**
     * The adapter's own copy of the categories, replaced through setCategories.
     */
    public List<CategoryDataModel> categories = new ArrayList<>();
    public AppCompatActivity activity;
    public OnCategoryClickListener listener;

    /**
     * Copies the caller's list into the adapter's own list, so later edits to the caller's list do
     * not show until setCategories.
     */
    public MainCategoryAdapter(AppCompatActivity activity, ArrayList<CategoryDataModel> categories, OnCategoryClickListener listener) {
        this.categories.addAll(categories);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public MainCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        view = inflater.inflate(R.layout.mainpage_horizontal_category_adapter, parent, false);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        MainCategoryViewHolder viewHolder = new MainCategoryViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MainCategoryViewHolder holder, int position) {
        SimpleDraweeView image = holder.image;
        TextView title = holder.title;

        LinearLayout root = holder.root;

        // Captured as final so the click handler reports the category bound to this row at bind
        // time.
        final CategoryDataModel category = categories.get(holder.getAdapterPosition());

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the analytics event, so an exception from the listener
                // stops the event from being tracked.
                listener.onCategoryClick(category.getCode(), category.getName().getLocalizedLisplay());

                AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder()
                        .setEventType(AnalyticsEventType.Category)
                        .genCustomBuilder()
                        .setType(category.getCode())
                        .build());
            }
        });

        // A null URL or a finishing activity skips the load and clears the image with resource 0,
        // so a recycled tile does not keep a previous category's picture.
        if (category.getImageURL() != null && !activity.isFinishing()) {
            ApiClient2.Companion.getInstance().loadProfileImage(category.getImageURL(), image, null);
        } else {
            image.setImageResource(0);
        }

        title.setText(category.getName().getLocalizedLisplay());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the category code's hash, so each category needs a non-null code, and two
        // codes with the same hash would share an id.
        return categories.get(position).getCode().hashCode();
    }

    /**
     * Looks up the tile's root, image and title views once per inflated view.
     */
    public static class MainCategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public SimpleDraweeView image;
        public TextView title;

        public MainCategoryViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.square_root);
            image = itemView.findViewById(R.id.picture);
            title = itemView.findViewById(R.id.txt_category);
        }
    }

    /**
     * Replaces all categories and redraws every tile.
     */
    public void setCategories(List<CategoryDataModel>
                                      categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * Receives the code and the localized display name of the tapped category.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(String categoryCode, String categoryName);
    }

}

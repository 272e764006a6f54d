/*
 * Shows category tiles sized to a quarter of the screen width, each with an image and a localized
 * name, with adapter positions mapping straight to the category list. onCreateViewHolder measures
 * the display and stores the tile size in itemSize, and onBindViewHolder reads it to size each
 * image, so binding relies on a holder having been created first. A tap asks
 * HomePageAdapter.HomeActionListener to filter by the category's code, with null as the first
 * argument, and then records a Category analytics event; setCategories swaps the list and redraws.
 */
package app.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.CategoryDataModel;

import app.api.ApiClient2;
import app.enums.AnalyticsEventType;
import app.util.AppUtils;

public class TinyCategoryAdapter extends RecyclerView.Adapter<TinyCategoryAdapter.TinyCategoryViewHolder> {
    public List<CategoryDataModel> categories = new ArrayList<>();
    public AppCompatActivity activity;
    public HomePageAdapter.HomeActionListener listener;
    /**
     * Tile width in pixels, a quarter of the display width; zero until the first view holder is
     * created.
     */
    public int itemSize;

    public TinyCategoryAdapter(AppCompatActivity activity, ArrayList<CategoryDataModel> categories, HomePageAdapter.HomeActionListener listener) {
        this.categories.addAll(categories);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public TinyCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        view = inflater.inflate(R.layout.horizontal_tiny_category, parent, false);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Recomputed for each new holder; for example a display 1080 pixels wide gives 270.
        itemSize = displaymetrics.widthPixels / 4;

        TinyCategoryViewHolder viewHolder = new TinyCategoryViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TinyCategoryViewHolder holder, int position) {
        ImageView image = holder.image;
        TextView title = holder.title;

        LinearLayout root = holder.root;

        final CategoryDataModel category = categories.get(holder.getAdapterPosition());

        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Makes the image square and 33 pixels smaller than the tile; with a 270-pixel tile the
        // image is 237 by 237.
        layoutParams.height = itemSize - 33;
        layoutParams.width = itemSize - 33;
        image.setLayoutParams(layoutParams);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before analytics tracking, so an exception from it skips the
                // event.
                listener.onFilterRequested(null, category.getCode());

                AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder()
                        .setEventType(AnalyticsEventType.Category)
                        .genCustomBuilder()
                        .setType(category.getCode())
                        .build());
            }
        });

        // A null URL or a finishing activity skips the load and clears the image with resource 0,
        // so a recycled tile does not keep an earlier picture.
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
        // Ids come from the category code's hash, so each category needs a non-null code, and
        // codes with equal hashes would share an id.
        return categories.get(position).getCode().hashCode();
    }

    public static class TinyCategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public ImageView image;
        public TextView title;

        /**
         * Looks up the tile's root, image and title views once per inflated view.
         */
        public TinyCategoryViewHolder(View itemView) {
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

}

/*
 * Shows categories as cards in a RecyclerView, each with a picture, a localized name and, for
 * highlighted categories, a "new" tag and a glow that fades in and out. selectedPosition controls
 * dimming: -1 leaves every card clear, and any other value shows the blocker overlay on every card
 * except that one. onCreateViewHolder stores a card height taken from the parent's measured height
 * in the shared itemHeight field, and onBindViewHolder applies it. RecyclerView always creates a
 * holder before binding it, so the height is set by the time it is read. Taps on a picture send
 * the position and the image URL to the listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.CategoryDataModel;

import app.api.ApiClient2;
import app.listeners.ItemIntStringListener;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Activity activity;
    public ArrayList<CategoryDataModel> categories = new ArrayList<>();

    public ItemIntStringListener listener;
    /**
     * -1 means nothing is selected. Otherwise it is a row index, for example 2: rows 0, 1 and 3
     * onward get the blocker and row 2 does not.
     */
    public int selectedPosition;
    /**
     * One third of the parent's measured height, rewritten each time a holder is created; it is 0
     * if the parent has not been measured yet, which leaves the minimum height without effect.
     */
    public int itemHeight;

    public CategoryAdapter(int position, Activity activity, ArrayList<CategoryDataModel> categories, ItemIntStringListener listener) {
        this.categories.addAll(categories);
        this.activity = activity;
        this.listener = listener;
        this.selectedPosition = position;
    }

    /**
     * Replaces the list, the selection and the listener together, then redraws every row so each
     * blocker reflects the new selection.
     */
    public void updateCategories(int position, ArrayList<CategoryDataModel> categories, ItemIntStringListener listener) {
        this.categories.clear();
        selectedPosition = position;
        this.categories.addAll(categories);
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_category_item_layout, parent, false);
        // Integer division: a parent 900 px tall gives 300, and 1000 px gives 333.
        itemHeight = parent.getMeasuredHeight() / 3;
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final RelativeLayout newTagLayout = holder.newTagLayout;
        final ImageView glow = holder.glowView;
        final TextView categoryName = holder.categoryNameText;
        final ImageView picture = holder.pictureView;
        final CardView cardView = holder.cardView;
        final View blocker = holder.blockerView;
        cardView.setMinimumHeight(itemHeight);
        // Records which position this card was bound for; the fade-out end handler compares
        // against it before hiding the glow.
        cardView.setTag("txtname" + holder.getAdapterPosition());
        // Both branches set the blocker explicitly so a recycled card never keeps the previous
        // row's dimming.
        if(selectedPosition != -1){
            if(selectedPosition == position){
                blocker.setVisibility(View.GONE);
            } else {
                blocker.setVisibility(View.VISIBLE);
            }
        } else {
            blocker.setVisibility(View.GONE);
        }
        picture.setMinimumHeight(itemHeight);
        // Looked up by adapter position, while the dimming check above uses the position
        // parameter.
        final CategoryDataModel category = categories.get(holder.getAdapterPosition());
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps on the picture are ignored.
                if (listener != null) {
                    listener.onItemIntString(holder.getAdapterPosition(), category.getImageURL());
                }
            }
        });

        categoryName.setText(category.getName().getLocalizedLisplay());
        // No load is started when the URL is null or the activity is finishing, and the picture
        // view is then left as it is.
        if (category.getImageURL() != null && !activity.isFinishing()) {
            ApiClient2.Companion.getInstance().loadProfileImage(category.getImageURL(), picture, null);
        }
        if (category.isHighlight()) {
            newTagLayout.setVisibility(View.VISIBLE);
            // Timeline: the fade-in runs from 500 to 1500 ms and the fade-out from 1000 to 2000
            // ms, so the two overlap between 1000 and 1500 ms.
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(1000);
            fadeIn.setStartOffset(500);

            // false keeps each child's own interpolator instead of making both share the set's.
            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(fadeIn);

            Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setStartOffset(1000);
            fadeOut.setDuration(1000);
            // The end of the fade-out, at about 2000 ms, is the point where the glow is hidden.
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only hide the glow if this view still shows the same item
                    if (((String)cardView.getTag()).equals("txtname" + holder.getAdapterPosition())) {
                        glow.setVisibility(View.INVISIBLE);
                    }
                }
            });
            animation.addAnimation(fadeOut);
            // The glow must be visible for the fade to show; the end handler sets it back to
            // INVISIBLE.
            glow.setVisibility(View.VISIBLE);
            glow.setAnimation(animation);
        } else {
            // INVISIBLE rather than GONE keeps the glow's layout space, so highlighted and plain
            // cards have the same size.
            newTagLayout.setVisibility(View.GONE);
            glow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches the six card views from main_category_item_layout once per holder.
     */
    static public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout newTagLayout;
        public ImageView glowView;
        public SimpleDraweeView pictureView;
        public CardView cardView;
        public TextView categoryNameText;
        public View blockerView;

        public CategoryViewHolder(View view) {
            super(view);
            newTagLayout = view.findViewById(R.id.rlay_new_tag);
            glowView = view.findViewById(R.id.glow);
            pictureView = view.findViewById(R.id.picture);
            cardView = view.findViewById(R.id.cardView);
            categoryNameText = view.findViewById(R.id.categoryName);
            blockerView = view.findViewById(R.id.blockerView);
        }
    }
}

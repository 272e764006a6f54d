/*
 * Shows wishes as a horizontal strip of square tiles sized from the screen width.
 * onCreateViewHolder inflates a tile and stores the tile edge length in the shared field itemSize.
 * onBindViewHolder applies that size to both the image and the card, then fills in the title
 * colour, background image and NPO badge. A tap opens the wish detail through Navigator, passing
 * the tile image along. setWishes swaps the list and rebinds.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.WishDataModel;

import app.base.Navigator;
import app.api.ApiClient2;

public class HorizontalWishAdapter extends RecyclerView.Adapter<HorizontalWishAdapter.WishHolder> {
    public List<WishDataModel> wishes = new ArrayList<>();
    public Activity activity;
    /**
     * Edge length in pixels for every tile; it is written in onCreateViewHolder and read in
     * onBindViewHolder, so binding relies on a holder having been created first.
     */
    public int itemSize;

    public HorizontalWishAdapter(Activity activity, ArrayList<WishDataModel> wishes) {
        this.wishes.addAll(wishes);
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        // The id is the model's own hashCode, so two wishes that compare equal share an id.
        return wishes.get(position)
                .hashCode() ;
    }

    @Override
    public int getItemCount() {
        return wishes.size();
    }

    @Override public WishHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View           view    =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mainpage_horizontal_wish_adapter, parent,
                                false);
        this.itemSize = parent.getMeasuredWidth() / 3;
        WishHolder holder  = new WishHolder(view);


        //calculate the layout for the wish
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        // The stored value comes from the display width, not the parent width: on a 1080-pixel
        // screen 1080/3.1 is about 348.4, minus 15 gives 333.4, truncated to 333. That leaves room
        // for a bit more than three tiles.
        this.itemSize = (int) ((displayMetrics.widthPixels/3.1 ) - 15 );

        return holder;
    }

    @Override public void onBindViewHolder(final WishHolder holder,
            int position) {
        SimpleDraweeView picture          = holder.picture;
        TextView      titleText       = holder.txtGroupName;
        FrameLayout root            = holder.squareRoot;
        ImageView     ivNPO           = holder.ivNPO;

        final WishDataModel wish            = wishes.get(holder.getAdapterPosition());

        //initialize the correct wish layout
        ViewGroup.LayoutParams cardParam       = picture.getLayoutParams();
        // Image and card are both forced square to the same edge, so every tile has the same size
        // whatever the layout file declares.
        cardParam.width = cardParam.height = itemSize;

        picture.setLayoutParams(cardParam);

        ViewGroup.LayoutParams rootParam = root.getLayoutParams();
        rootParam.height = rootParam.width = itemSize;

        root.setLayoutParams(rootParam);

        root.setOnClickListener(view -> Navigator.openWishDetail(picture, activity,
                wish.getId(), null));
        titleText.setText(wish.getTitle());
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB", so the background's
        // formatted text colour must be in one of those forms.
        titleText.setTextColor(Color.parseColor(wish.getBackground().getFormattedTextColor()));

        String imageURL = wish.getBackground().getBackgroundImageUrl();
        if (imageURL != null) {
            ApiClient2.Companion.getInstance().loadImage(imageURL, picture, null);
        } else {
            // Resource id 0 clears the drawable, so a recycled tile without a background URL does
            // not show the previous wish's picture.
            picture.setImageResource(0);
        }

        // The badge is set in both branches, so a recycled tile never keeps a badge from an NPO
        // wish bound before it.
        if (wish.isNPO()) {
            ivNPO.setVisibility(View.VISIBLE);
        } else {
            ivNPO.setVisibility(View.GONE);
        }
    }

    public void setWishes(List<WishDataModel> wishes) {
        notifyItemRangeRemoved(0, this.wishes.size());
        this.wishes.clear();
        this.wishes.addAll(wishes);

        notifyDataSetChanged();
    }

    public static class WishHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView picture;
        public TextView txtGroupName;
        /**
         * This field is declared as a CardView, while onBindViewHolder reads it as a FrameLayout,
         * which CardView extends.
         */
        public CardView squareRoot;
        public ImageView ivNPO;

        public WishHolder(View view) {
            super(view);
            txtGroupName = view.findViewById(R.id.txt_group_name);
            picture = view.findViewById(R.id.picture);
            squareRoot = view.findViewById(R.id.square_root);
            ivNPO = view.findViewById(R.id.iv_NPO);
        }
    }
}

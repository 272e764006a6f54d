/*
 * Shows pictures as equal squares sized from the display width. Server pictures load through
 * ApiClient2; local ones are decoded as a scaled bitmap from their path. In the wish flow the
 * first server picture also carries a title in a given color. updateData swaps the pictures, title
 * and color together and redraws.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.PictureTypeModel;

import app.api.ApiClient2;
import app.enums.PictureSource;
import app.enums.PostFlowType;
import app.util.CommonUtils;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    public List<PictureTypeModel> pictures = new ArrayList<>();
    public Activity activity;
    public String titleColor;
    public int itemSize;
    public PostFlowType flow;
    public String title;

    /**
     * Copies the given pictures into the adapter's own list, so later changes to pictureList are
     * not shown until updateData.
     */
    public PictureAdapter(PostFlowType flow, String title, String titleColor, Activity activity, ArrayList<PictureTypeModel> pictureList) {
        pictures.addAll(pictureList);
        this.activity = activity;
        this.titleColor = titleColor;
        this.flow = flow;
        this.title = title;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_local_picture_adapter, parent, false);
        // The third-of-parent value is overwritten below, so only the display-width value is used.
        // On a 1080 px wide display, 1080 / 2.75 is 392.7; minus 30 and truncated, that gives 362
        // px.
        itemSize = parent.getMeasuredWidth()/3;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
         activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         itemSize = (int) ((displayMetrics.widthPixels / 2.75) - 30);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        SimpleDraweeView pictureImage = holder.pictureImage;
        RelativeLayout container = holder.container;
        TextView titleText = holder.titleText;
        final int adapterPosition = holder.getAdapterPosition();
        PictureTypeModel item = pictures.get(adapterPosition);
        ViewGroup.LayoutParams layoutParams = pictureImage.getLayoutParams();
        // The picture is a square of itemSize and its container is 30 px wider, for example 362
        // and 392.
        layoutParams.width = layoutParams.height = itemSize;
        pictureImage.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        containerParams.width = itemSize+30;
        container.setLayoutParams(containerParams);
        // Title visibility is set in every branch because holders are recycled. titleColor must be
        // a string Color.parseColor accepts, or it throws IllegalArgumentException.
        if (item.pictureType == PictureSource.SERVER) {
            if (flow == PostFlowType.wishFlow && holder.getAdapterPosition() == 0) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
                titleText.setTextColor(Color.parseColor(titleColor));
                ApiClient2.Companion.getInstance().loadProfileImage(item.url, pictureImage, null);
            } else {
                titleText.setVisibility(View.GONE);
                ApiClient2.Companion.getInstance().loadProfileImage(item.url, pictureImage, null);
            }


        } else {
            titleText.setVisibility(View.GONE);
            // Non-server items hold a local location in url. It is decoded and scaled through
            // CommonUtils on each bind, on the main thread.
            Bitmap bitmap = CommonUtils.decodeScaledBitmap(activity, item.getUrl());
            pictureImage.setImageBitmap(bitmap);
        }


    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public void updateData(String title, String titleColor, List<PictureTypeModel> service_images) {
        // Reports removal of the old range before clearing. The full refresh then draws the new
        // items with the new title and color.
        notifyItemRangeRemoved(0, pictures.size());
        pictures.clear();
        pictures.addAll(service_images);
        this.title = title;
        this.titleColor = titleColor;
        notifyDataSetChanged();
    }


    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView pictureImage;
        public RelativeLayout container;
        public TextView titleText;


        public PictureViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.wish_title);
            pictureImage = view.findViewById(R.id.picture);
            container = view.findViewById(R.id.square_root);
        }
    }
}

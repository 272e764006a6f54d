/*
 * Shows a strip of picture thumbnails and reports taps to a PositionClickListener by position. The
 * pictures are held in a list the adapter owns, and updatePictures replaces all of them at once.
 * While binding, onBindViewHolder decodes a scaled bitmap for local pictures and clears the image
 * for any other source.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.PictureTypeModel;

import app.enums.PictureSource;
import app.listeners.PositionClickListener;
import app.util.CommonUtils;

public class PictureThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PictureTypeModel> pictures;
    public Activity activity;
    public PositionClickListener listener;

    /**
     * Copies pics into a fresh list so the caller's list can change independently. The listener is
     * called on every thumbnail tap without a null check, so it must not be null.
     */
    public PictureThumbnailAdapter(Activity activity, ArrayList<PictureTypeModel> pics, PositionClickListener listener) {
        this.pictures = new ArrayList<>();
        this.pictures.clear();
        this.listener = listener;
        this.pictures.addAll(pics);
        this.activity = activity;
    }

    public void updatePictures(ArrayList<PictureTypeModel> pictures){
        this.pictures.clear();
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_picture_horizontal_item, viewGroup, false);
        return new PictureViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final PictureViewHolder holder = (PictureViewHolder) viewHolder;
        final ImageView imageView = holder.thumbnail;
        // Reads the holder's adapter position rather than the parameter i. While the bind is
        // running, both refer to the same entry of pictures.
        final int pos = holder.getAdapterPosition();

        // Only LOCAL pictures get a bitmap, decoded and scaled from their URL. For other sources
        // the ImageView is cleared.
        if (pictures.get(pos).getPictureType() == PictureSource.LOCAL) {
            imageView.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pictures.get(pos).getUrl()));
        } else {
            imageView.setImageDrawable(null);
        }

        // The tap reads getAdapterPosition again when it happens, so the listener gets the row's
        // current position even if items shifted after this bind.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPositionClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    /**
     * Delegates to the base adapter, which returns RecyclerView.NO_ID, so items have no ids of
     * their own.
     */
    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Holds the single thumbnail ImageView of a cell, looked up once when the cell is inflated.
     */
    public static class PictureViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public PictureViewHolder(View view) {
            super(view);

            thumbnail = (ImageView) view.findViewById(R.id.iv_small);
        }
    }
}

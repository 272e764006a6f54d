/*
 * Backs a reorderable picture strip in a RecyclerView. Each picture can be dragged by a handle,
 * swiped away or removed with a button. A press on the handle starts a drag through dragStarter.
 * The ItemMoveListener move and swipe callbacks then change the adapter's own list, hand that list
 * to the PictureActionListener and notify the RecyclerView. Pictures come either from the server
 * through ApiClient2 or from a local path decoded to a bitmap. While it is being swiped, the view
 * holder lifts itself and shows an overlay.
 */
package app.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrivan.steven.datamodels.PictureTypeModel;

import app.api.ApiClient2;
import app.enums.PictureSource;
import app.listeners.ItemMoveListener;
import app.listeners.SwipeAwareViewHolder;
import app.listeners.ViewHolderListener;
import app.util.CommonUtils;

public class EnhancedSwapablePictureAdapter extends RecyclerView.Adapter<EnhancedSwapablePictureAdapter.PictureViewHolder> implements ItemMoveListener {

    /**
     * Receives the holder whose handle was pressed so the drag can start on that holder.
     */
    public ViewHolderListener dragStarter;

    /**
     * The adapter's own copy. After each move or swipe, the listener receives this same list
     * object.
     */
    public ArrayList<PictureTypeModel> pictures = new ArrayList<>();
    public Activity activity;
    public PictureActionListener listener;


    public EnhancedSwapablePictureAdapter(Activity context,
                                          ViewHolderListener dragStarter,
                                          ArrayList<PictureTypeModel> pictures,
                                          PictureActionListener listener) {
        this.pictures.addAll(pictures);
        this.activity = context;
        this.listener = listener;
        this.dragStarter = dragStarter;

    }


    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        // Swaps the two entries and reports the new order before notifying, so the listener
        // already holds the order the view is about to show. Returning true accepts the move.
        Collections.swap(pictures, fromPosition, toPosition);
        listener.onPicturesChanged(pictures);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public PictureViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.server_local_vertical_picture_adapter, parent, false);
        int imageSize = parent.getMeasuredWidth() / 3;
        return new PictureViewHolder(v);
    }

    @Override
    public void onItemSwiped(int position) {
        // Drops the swiped picture, reports the shorter list and animates the removal at that
        // position.
        pictures.remove(position);
        listener.onPicturesChanged(pictures);
        notifyItemRemoved(position);
    }


    @Override
    public void onBindViewHolder(final PictureViewHolder holder, int position) {
        SimpleDraweeView pictureView = holder.pictureView;
        RelativeLayout rootLayout = holder.rootLayout;
        final PictureTypeModel pic = pictures.get(holder.getAdapterPosition());
        ImageView ivTouch = holder.touchHandle;
        ImageView changePos = holder.changePosView;
        // Only ACTION_DOWN starts the drag, so pressing the handle begins it at once. Returning
        // false lets the touch continue to other handlers.
        ivTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // start dragging as soon as the handle is pressed
                if (androidx.core.view.MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    dragStarter.onStartDrag(holder);
                }
                return false;
            }
        });
        changePos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the holder's position at tap time, which stays correct after earlier
                // moves. This adapter does not remove the picture; that is left to the listener.
                listener.onPictureRemove(holder.getAdapterPosition());
            }
        });

        // Server pictures load by URL through ApiClient2. Every other source treats url as a local
        // path, which is decoded into a scaled bitmap before the image is set.
        if (pic.pictureType == PictureSource.SERVER) {
            ApiClient2.Companion.
                    getInstance().loadImage(pic.url, pictureView, null);
        } else {
            pictureView.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, pic.getUrl()));

        }


    }


    public void setPictures(final List<PictureTypeModel> pictures) {
        // Reports removal of the old count before clearing, then requests a full refresh for the
        // new pictures.
        this.notifyItemRangeRemoved(0, this.pictures.size());
        this.pictures.clear();
        this.pictures.addAll(pictures);
        this.notifyDataSetChanged();
    }

    public interface PictureActionListener {
        void onPicturesChanged(ArrayList<PictureTypeModel> pictures);

        void onPictureRemove(int position);
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder
            implements SwipeAwareViewHolder {
        public SimpleDraweeView pictureView;
        public RelativeLayout rootLayout;
        public View overlayView;
        public ImageView touchHandle;
        public ImageView changePosView;


        public PictureViewHolder(View v) {
            super(v);
            touchHandle = v.findViewById(R.id.iv_touch_move);
            changePosView = v.findViewById(R.id.change_pos);
            pictureView = v.findViewById(R.id.picture);
            rootLayout = v.findViewById(R.id.square_root);
            overlayView = v.findViewById(R.id.transView);
        }

        /**
         * Translation Z exists only from Lollipop onward, so on older devices only the overlay is
         * toggled.
         */
        @Override
        public void onSwipeReset() {
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.LOLLIPOP) {
                rootLayout.setTranslationZ(0);
            }
            overlayView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onSwipeBegin() {
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.LOLLIPOP) {
                // Lifts the item 30 pixels above its neighbours during a swipe and shows the
                // overlay. onSwipeReset undoes both.
                rootLayout.setTranslationZ(30);
            }
            overlayView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Lists wish background thumbnails in a RecyclerView and marks one of them as selected with an
 * overlay. A tap only reports the tapped position through PositionClickListener. The mark moves
 * when the caller passes the new position and list to updateSelection, which refreshes every row.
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

import valrivan.steven.datamodels.WishBackgroundImages;

import app.api.ApiClient2;
import app.listeners.PositionClickListener;

public class WishBackgroundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ArrayList<WishBackgroundImages> items = new ArrayList<WishBackgroundImages>();
    public Activity activity;
    public PositionClickListener listener;
    /**
     * Position of the marked background. A value outside the list marks no row.
     */
    public int selectedPosition;


    public WishBackgroundListAdapter(
            final int selectedPosition,
            final Activity context,
            final ArrayList<WishBackgroundImages> items,
            final PositionClickListener listener) {
        this.items.clear();
        this.listener = listener;
        this.items.addAll(items);
        this.activity = context;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Replaces the list and the selected position together, then does one full refresh, so the old
     * mark and the new mark update in the same pass.
     */
    public void updateSelection(final int wish,
                            final ArrayList<WishBackgroundImages> items) {
        this.items.clear();
        this.selectedPosition = wish;
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(final int position) {

        // Falls back to RecyclerView's default, which gives no stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only WishBackgroundViewHolder
        // instances.
        WishBackgroundViewHolder viewHolder = (WishBackgroundViewHolder) holder;

        final ImageView icon = viewHolder.thumbnailView;
        final ImageView selectedView = viewHolder.selectedView;

        ApiClient2.Companion.
                getInstance().loadImage(items.get(holder.getAdapterPosition()).
                getBackgroundImageUrl(), icon, null);

        icon.setOnClickListener(view -> {
            // Sends the position at tap time. The selection is not changed here.
            listener.onPositionClicked(holder.getAdapterPosition());
        });

        // Both branches set visibility, so a recycled holder loses any mark left from its previous
        // row.
        if (selectedPosition == holder.getAdapterPosition()) {
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.wish_background_item, parent, false);
        RecyclerView.ViewHolder vh = new WishBackgroundViewHolder(v);

        return vh;
    }


    public static class WishBackgroundViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView;
        public ImageView selectedView;


        public WishBackgroundViewHolder(View v) {
            super(v);
            selectedView = v.findViewById(R.id.iv_selected);
            thumbnailView = v.findViewById(R.id.iv_small);
        }
    }
}

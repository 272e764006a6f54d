/*
 * Lists shipping status entries, one row each, showing remark, location, status code and
 * occurrence time as text. The adapter keeps its own copy of the entries: the constructor fills it
 * and updateStatuses replaces it wholesale, redrawing every row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.ShippingStatusInfo;

public class ShippingStatusAdapter extends RecyclerView.Adapter<ShippingStatusAdapter.ShippingStatusViewHolder> {
    public ArrayList<ShippingStatusInfo> statuses = new ArrayList<>();

    /**
     * Copies the entries, so later changes to the caller's list are not shown until
     * updateStatuses.
     */
    public ShippingStatusAdapter(ArrayList<ShippingStatusInfo> statuses) {
        this.statuses.addAll(statuses);
    }

    @Override
    public void onBindViewHolder(ShippingStatusViewHolder holder, int position) {
        TextView remarkText = holder.remarkText, locationText = holder.locationText, statusCodeText = holder.statusText, dateText = holder.dateText;
        int adapterPosition = holder.getAdapterPosition();
        // Reads the entry at the holder's current adapter position.
        ShippingStatusInfo status = statuses.get(adapterPosition);
        remarkText.setText(status.getRemark());
        locationText.setText(status.getLocation());
        statusCodeText.setText(status.getStatusCode());
        dateText.setText(status.getOccurred_at());

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id belongs to a row slot and changes when entries are
        // reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public ShippingStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipping_status_recycler, parent, false);
        return new ShippingStatusViewHolder(view);
    }

    /**
     * Clears and refills from the argument, then redraws all rows. An empty list leaves no rows.
     */
    public void updateStatuses(ArrayList<ShippingStatusInfo> statuses) {
        this.statuses.clear();
        this.statuses.addAll(statuses);
        notifyDataSetChanged();
    }

    public static class ShippingStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView remarkText, locationText, statusText, dateText;

        public ShippingStatusViewHolder(View view) {
            super(view);
            remarkText = view.findViewById(R.id.txt_remark);
            locationText = view.findViewById(R.id.txt_location);
            statusText = view.findViewById(R.id.txt_status);
            dateText = view.findViewById(R.id.txt_date);
        }
    }
}

/*
 * Shows report reasons as a single-choice list, with the red_chosen icon on the selected row and
 * the unselected icon on every other row. A tap does not move the selection itself; it only
 * reports the tapped index to ReasonSelectListener. The highlight changes only when
 * setSelectedIndex is called, which redraws all rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReportReasonViewHolder> {

    /**
     * An index that matches no row, such as -1, leaves every row unselected.
     */
    public int selectedIndex;
    public ArrayList<String> reasons;
    public ReasonSelectListener listener;

    public ReportReasonAdapter(ArrayList<String> reasons, int index, ReasonSelectListener listener) {
        this.reasons = new ArrayList<>();
        this.reasons.clear();
        this.selectedIndex = index;
        this.reasons.addAll(reasons);
        this.listener = listener;
    }

    /**
     * A full redraw, because both the old and the new selected rows need new icons.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the reason string's hash, so two identical reason strings share an id.
        return  reasons.get(position).hashCode();
    }

    @Override
    public ReportReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_reason_item, parent, false);
        return new ReportReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportReasonViewHolder holder, int position) {
        LinearLayout linReason = holder.container;
        ImageView ivSelection = holder.selectionIcon;
        TextView txtReason = holder.reasonText;
        // Set in both branches so a recycled row never keeps an old selection icon.
        if (selectedIndex == position) {
            ivSelection.setImageResource(R.drawable.red_chosen);
        } else {
            ivSelection.setImageResource(R.drawable.radio_unselected);
        }
        // Captures the bind-time position; the listener must be non-null because it is called
        // without a check.
        linReason.setOnClickListener(view -> {
            listener.onReasonSelected(position);
        });
        txtReason.setText(reasons.get(position));
    }

    /**
     * Caches the row container, the text and the selection icon from report_reason_item once per
     * holder.
     */
    static public class ReportReasonViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView reasonText;
        public ImageView selectionIcon;


        public ReportReasonViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.lin_reason);
            reasonText = view.findViewById(R.id.txt_reason);
            selectionIcon = view.findViewById(R.id.iv_selection);
        }
    }

    public interface ReasonSelectListener {
        void onReasonSelected(int index);
    }
}

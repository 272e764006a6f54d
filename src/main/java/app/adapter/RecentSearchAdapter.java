/*
 * Lists recent search strings as tappable rows, and a tap hands the row's text back through
 * RecentSearchClickListener. The adapter keeps its own copy of the strings, which updateItems
 * replaces before redrawing every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {

    /**
     * Copied in from the caller's list, so the caller's later edits show up only through
     * updateItems.
     */
    public ArrayList<String> items = new ArrayList<>();
    public RecentSearchClickListener listener;

    public RecentSearchAdapter(Context context, ArrayList<String> items, RecentSearchClickListener listener) {
        this.items.addAll(items);
        this.listener = listener;
    }

    public void updateItems(ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The base adapter returns NO_ID here.
        return super.getItemId(position);
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reacent_item, parent, false);
        return new RecentSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        TextView recentName = holder.textView;
        // The string is captured at bind time, so a tap reports the text the row was bound with.
        final String item = items.get(holder.getAdapterPosition());
        recentName.setText(item);
        recentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    static public class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public RecentSearchViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txt_reacent);
        }
    }

    /**
     * Receives the tapped search text exactly as shown in the row.
     */
    public interface RecentSearchClickListener {
        void onItemClick(String text);
    }
}

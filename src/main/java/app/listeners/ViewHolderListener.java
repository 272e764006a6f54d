/*
 * Callback asking that a drag start for the given RecyclerView view holder.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}

/*
 * Shows a list of states as rows of full names and reports a tapped row's position to a
 * PositionClickListener. updateItems refills the adapter's own list in place and redraws every
 * row.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PositionClickListener
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.StateAbbrevDataModel

class StateFilterAdapter(var items: ArrayList<StateAbbrevDataModel>, val activity: Activity?, val callback: PositionClickListener): RecyclerView.Adapter<StateFilterAdapter.StateViewHolder>() {
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // The holder's adapterPosition is used instead of the position argument.
        holder.fullStateText.text = items[holder.adapterPosition].name
        // adapterPosition is read when the row is tapped, so the callback gets the row's current
        // index even if items have shifted since binding.
        holder.rootLayout.setOnClickListener {
            callback.onPositionClicked(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.filter_state_item, parent, false)
        return StateViewHolder(view)
    }

    /**
     * The adapter keeps its own list instance; the new entries are copied into it before every row
     * is rebound.
     */
    fun updateItems(items: ArrayList<StateAbbrevDataModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class StateViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val fullStateText = itemView.findViewById(R.id.txt_full_state) as TextView
        val rootLayout = itemView.findViewById(R.id.lin_root) as LinearLayout
    }
}

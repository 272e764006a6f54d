/*
 * Shows tutorial cards in a RecyclerView and opens the matching tutorial dialog when one is
 * tapped. Binding reads each item's isDone flag and key. The done flag picks the colours, the
 * picture, and whether the "learn" text or the "review" layout is visible. The key picks the
 * tutorial type and the card's texts. Both clickable views share one listener. When tapped, it
 * builds a TutorialFragment with the type and review flag as arguments and shows it through the
 * activity's fragment manager. updateTutorials replaces the whole list and rebinds every row. All
 * binding is skipped when the activity is null.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.belvirio.TutorialFragment
import app.enums.PositioningType
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.TutorialLocalRecyclerDisplayData

class RewardTutorialAdapter(private var tutorials: ArrayList<TutorialLocalRecyclerDisplayData>, val activity: AppCompatActivity?) : RecyclerView.Adapter<RewardTutorialAdapter.TutorialViewHolder>() {

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        val done = tutorials[holder.adapterPosition].isDone
        val key = tutorials[holder.adapterPosition].key

        activity?.let { activity ->
            if (done) {
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.notification_description_text_color))
                holder.descriptionText.setTextColor(ContextCompat.getColor(activity, R.color.notification_description_text_color))
                // Done cards hide the learn prompt and show the review layout; not-done cards do
                // the reverse, so exactly one of the two is visible.
                holder.learnText.visibility = View.GONE
                holder.reviewLayout.visibility = View.VISIBLE
                holder.picture.setImageResource(R.color.pure_white)
            } else {
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.pure_white))
                holder.descriptionText.setTextColor(ContextCompat.getColor(activity, R.color.pure_white))
                holder.picture.setImageResource(R.drawable.left_right_orange_gradient)
                holder.learnText.visibility = View.VISIBLE
                holder.reviewLayout.visibility = View.GONE
            }

            // Keys other than "posting" and "taking" keep the taking type and leave the name and
            // description text set by the row's previous binding.
            var tutorialType = PositioningType.taking
            var isReview = done
            if (key == "posting") {
                tutorialType = PositioningType.posting
                holder.nameText.text = activity.getString(R.string.tutorial_basics_card_give_header)
                holder.descriptionText.text = activity.getString(R.string.tutorial_basics_card_give_body)
            } else if (key == "taking") {
                tutorialType = PositioningType.taking
                holder.nameText.text = activity.getString(R.string.tutorial_basics_card_take_header)
                holder.descriptionText.text = activity.getString(R.string.tutorial_basics_card_take_body)
            }

            // The listener captures tutorialType and isReview as they are at bind time; rebinding
            // the row installs a new listener with fresh values.
            val clickListener = View.OnClickListener {
                val fragment = TutorialFragment()
                val bundle = Bundle()
                // The type is passed as a Serializable, and the profile-entry flag is always true
                // from this list.
                bundle.putSerializable("tutorialType", tutorialType)
                bundle.putBoolean("entranceFromProfile", true)
                bundle.putBoolean("isTutorialReview", isReview)
                fragment.arguments = bundle
                // The fragment is shown as a dialog under the tag "dialog_frag_tutorial".
                fragment.show(activity.supportFragmentManager, "dialog_frag_tutorial")
            }
            holder.learnText.setOnClickListener(clickListener)
            holder.reviewLayout.setOnClickListener(clickListener)
        }
    }

    override fun getItemCount() = tutorials.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.tutorial_card_reward_list, parent, false)
        return TutorialViewHolder(view)
    }

    /**
     * The adapter's own list object is cleared and refilled in place, so the new items are copied
     * in rather than the reference being swapped.
     */
    fun updateTutorials(items: ArrayList<TutorialLocalRecyclerDisplayData>) {
        tutorials.clear()
        tutorials.addAll(items)
        // A full data-set change makes the RecyclerView rebind every visible card.
        notifyDataSetChanged()
    }

    class TutorialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture = view.findViewById<ImageView>(R.id.picture)
        val nameText = view.findViewById<TextView>(R.id.txt_name)
        val descriptionText = view.findViewById<TextView>(R.id.txt_description)
        val learnText = view.findViewById<TextView>(R.id.txt_learn)
        val reviewLayout = view.findViewById<LinearLayout>(R.id.lin_review)
    }
}

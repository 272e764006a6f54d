/*
 * Binds a list of user promo entries to rows of a RecyclerView, showing each entry's id, localized
 * validation text and a formatted date. Each row's look is chosen by the single isHighlighted flag
 * passed in at construction, so every row in one adapter gets the same colour scheme. Colours come
 * from the optional activity; the inflater falls back to the parent's context when it is absent.
 * The view holder looks up all row views once per inflated row, so binding only sets values on
 * views already found.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galsavo.taptotcn.R
import app.util.CommonUtils
import valrivan.steven.activities.UserPromoDataModel

class PromoAdapter(private var promoItems: ArrayList<UserPromoDataModel>, private var isHighlighted: Boolean, private val activity: Activity?)
    : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        // The entry is looked up by holder.adapterPosition rather than the position argument, and
        // its id becomes the row's name text.
        val notification = promoItems[holder.adapterPosition].id
        // The code, its validation text and its date: the day it was used, or else the day it ends.
        val promo = promoItems[holder.adapterPosition]
        holder.name.text = notification
        holder.description.text = CommonUtils.localizedText(promo.validationText)
        // A positive usedAt wins; for example usedAt = 0 and expiredAt = 1700 makes the row show
        // the formatted 1700.
        holder.time.text = CommonUtils.formatDate(if (promo.usedAt > 0) promo.usedAt else promo.expiredAt)
        // Tags the name view with its bound position, so row 3 is tagged "txtname3"; the tag is
        // rewritten whenever a recycled row is rebound.
        holder.name.tag = "txtname$position"
        // With a null activity no colour or picture is set, so a recycled row keeps whatever
        // styling it was last given.
        activity?.let {
            if (isHighlighted) {
                holder.name.setTextColor(ContextCompat.getColor(it, R.color.notification_description_text_color))
                holder.description.setTextColor(ContextCompat.getColor(it, R.color.notification_description_text_color))
                holder.fakeTitle.setTextColor(ContextCompat.getColor(it, R.color.notification_description_text_color))
                holder.time.setTextColor(ContextCompat.getColor(it, R.color.notification_description_text_color))
                // The highlighted scheme uses a plain white picture with description-coloured
                // text; the other branch uses white text over a gradient.
                holder.picture.setImageResource(R.color.pure_white)
            } else {
                holder.name.setTextColor(ContextCompat.getColor(it, R.color.pure_white))
                holder.description.setTextColor(ContextCompat.getColor(it, R.color.pure_white))
                holder.fakeTitle.setTextColor(ContextCompat.getColor(it, R.color.pure_white))
                holder.time.setTextColor(ContextCompat.getColor(it, R.color.pure_white))
                holder.picture.setImageResource(R.drawable.left_right_more_gradient)
            }
        }
    }

    override fun getItemCount() = promoItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder
            {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(activity ?: parent.context).inflate(R.layout.promo_item_layout, parent,
                false)
        return PromoViewHolder(view)
    }

    class PromoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fakeTitle = view.findViewById<TextView>(R.id.txt_fake_title)

        val picture = view.findViewById<ImageView>(R.id.picture)
        val name = view.findViewById<TextView>(R.id.txt_name)
        val description = view.findViewById<TextView>(R.id.txt_description)
        val questionIcon = view.findViewById<ImageView>(R.id.iv_question)
        val time = view.findViewById<TextView>(R.id.txt_time)

        val endAtLayout = view.findViewById<LinearLayout>(R.id.lin_endAt)
        val endDateInput = view.findViewById<EditText>(R.id.et_admin_date)
        val submitButton = view.findViewById<ImageView>(R.id.admin_submit)
        val usedAtLayout = view.findViewById<LinearLayout>(R.id.lin_usedAt)
        val usedAtInput = view.findViewById<EditText>(R.id.et_admin_usedAt)
        val submitUsedAtButton = view.findViewById<ImageView>(R.id.admin_submit_usedAt)
    }
}

/*
 * Shows a list of order transactions in a RecyclerView, one row per TransactionsDataModel, with
 * the other party's profile, the post's title and image, a shipping-method icon, a date header,
 * badges and three status lines. onCreateViewHolder stores the signed-in member id in myMemberId,
 * and buildConditions compares it with the giver and taker ids to choose the status lines, so rows
 * can only be bound after a holder has been created. updateList swaps in new items and a new list
 * type and redraws every row. Tapping a row opens CNTransactionActivity for that transaction.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient2
import app.enums.OrdersListType
import app.util.CommonUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.galsavo.taptotcn.R
import de.hdodenhof.circleimageview.CircleImageView
import valrivan.steven.activities.CNTransactionActivity
import valrivan.steven.datamodels.KOrderListConditionModel
import valrivan.steven.datamodels.TransactionsDataModel
import valrivan.steven.datamodels.User

/**
 * listType chooses which party a row shows, and ordersDisplayListType decides whether the unread
 * notice can appear; items is the adapter's own backing list, which updateList refills in place.
 */
class OrdersAdapter(var listType: OrdersAdapter.ListType, var items: ArrayList<TransactionsDataModel>, val activity: Activity?, val ordersDisplayListType: OrdersListType): RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by buildConditions, so calling buildConditions before any
     * holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var myMemberId: String

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holderNormalList: OrderViewHolder, i: Int) {
        val transactionsDataModel = items[i]
        val method = transactionsDataModel.method
        val postObj = transactionsDataModel.postObj
        val title: String = postObj.title
        val combinedImageUrl: String = postObj.imageUrl
        val memberObj: User
        // A give list shows the taker as the other party and a take list shows the giver, with the
        // matching label above the name.
        if (listType == ListType.GiveList) {
            memberObj = transactionsDataModel.takerObj
            holderNormalList.targetCharText.text = activity?.getString(R.string.taker)
        } else {
            memberObj = transactionsDataModel.giverObj
            holderNormalList.targetCharText.text = activity?.getString(R.string.single_giver)
        }
        val uniqueId: String = memberObj.uniqueID
        val imageUrl = memberObj.imageUrl
        val userName: String = memberObj.displayName
        holderNormalList.titleText.text = title
        // The listener is set again on every bind, so a recycled row opens the transaction it now
        // shows; the id travels as the "transID" extra.
        holderNormalList.rootLayout.setOnClickListener {
            val intent = Intent(activity, CNTransactionActivity::class.java)
            intent.putExtra("transID", transactionsDataModel.id)
            activity?.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
        // Show the date header only when the day differs from the previous item
        if (i == 0 || !CommonUtils.isSameDate(transactionsDataModel.createdAt.time, items[i - 1].createdAt.time)) {
            holderNormalList.displayTimeText.visibility = View.VISIBLE
            holderNormalList.displayTimeText.text = CommonUtils.formatDateShort(transactionsDataModel.createdAt.time)
        } else {
            holderNormalList.displayTimeText.visibility = View.GONE
        }
        // Only "meetup" and "sf" have icons; any other method clears the image so a recycled row
        // does not keep an old icon.
        if (method == "meetup") {
            holderNormalList.shippingMethodImage.setImageResource(R.drawable.meep_up_icon)
        } else if (method == "sf") {
            holderNormalList.shippingMethodImage.setImageResource(R.drawable.shipping_normal)
        } else {
            holderNormalList.shippingMethodImage.setImageDrawable(null)
        }
        // The tag carries the bound position, for example "txtname3" for the fourth row.
        holderNormalList.titleText.tag = "txtname$i"
        // The placeholder is set explicitly when there is no activity or no profile URL, so a
        // recycled row never keeps another member's picture.
        if (activity == null || imageUrl == null ) {
            holderNormalList.targetImage.setImageResource(R.drawable.profile_placeholder)
        } else {
            ApiClient2.getInstance().loadProfileImage(imageUrl, holderNormalList.targetImage, null)
        }

        if (activity != null) {
            ApiClient2.getInstance().loadImage(combinedImageUrl, holderNormalList.imageView, null)
        }

        holderNormalList.targetNameText.text = userName
        holderNormalList.targetUniqueIdText.text = "@$uniqueId"
        // The unread notice can show only in active lists; if the read check throws, the notice is
        // hidden instead of failing the bind.
        if (ordersDisplayListType == OrdersListType.active) {
            try {
                if (!transactionsDataModel.isiRead()) {
                    holderNormalList.noticeIcon.visibility = View.VISIBLE
                } else {
                    holderNormalList.noticeIcon.visibility = View.GONE
                }
            } catch (e: Exception) {
                holderNormalList.noticeIcon.visibility = View.GONE
            }
        } else {
            holderNormalList.noticeIcon.visibility = View.GONE
        }
        // The wish badge depends only on whether the transaction has a wish id.
        if (transactionsDataModel.wishId != null) {
            holderNormalList.wishIconText.visibility = View.VISIBLE
        } else {
            holderNormalList.wishIconText.visibility = View.GONE
        }

        // Indices 0 to 2 are read directly; when activity is non-null, every path through
        // buildConditions adds exactly three strings and three flags.
        val conditions = buildConditions(activity, transactionsDataModel)
        val displayString1 = conditions.displayStrings[0]
        val displayString2 = conditions.displayStrings[1]
        val displayString3 = conditions.displayStrings[2]
        val shouldChangeString1 = conditions.shouldChangeLabelColor[0]
        val shouldChangeString2 = conditions.shouldChangeLabelColor[1]
        val shouldChangeString3 = conditions.shouldChangeLabelColor[2]
        holderNormalList.description1Text.text = displayString1
        holderNormalList.description2Text.text = displayString2
        holderNormalList.description3Text.text = displayString3

        // Highlighted lines turn light red; otherwise the first two lines are gray and the third
        // is black, and colors are reset on every bind so recycled rows lose old highlights.
        if (activity != null) {
            if (shouldChangeString1) {
                holderNormalList.description1Text.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.light_red))
            } else {
                holderNormalList.description1Text.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.gray_text_color))
            }
            if (shouldChangeString2) {
                holderNormalList.description2Text.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.light_red))
            } else {
                holderNormalList.description2Text.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.gray_text_color))
            }
            if (shouldChangeString3) {
                holderNormalList.description3Text.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.light_red))
            } else {
                holderNormalList.description3Text.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.pure_black))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item id comes from the hash of the transaction id, so two ids with equal hash codes give
     * the same item id.
     */
    override fun getItemId(i: Int): Long {
        return items[i].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // Reloaded each time a holder is created; the non-null assertion throws if the client has
        // no member id yet.
        myMemberId = ApiClient2.getInstance().memberId!!
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.orders_item, parent, false)
        return OrderViewHolder(view)
    }

    /**
     * Items are copied into the existing list rather than replacing it, and the new listType takes
     * effect because every row is rebound after notifyDataSetChanged.
     */
    fun updateList(listType: ListType, items: ArrayList<TransactionsDataModel>) {
        this.items.clear()
        this.listType = listType
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The views are looked up once per holder; each cast throws ClassCastException if the layout
     * uses a different view type for that id.
     */
    class OrderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val imageView = itemView.findViewById(R.id.sdv_image) as SimpleDraweeView
        val shippingMethodImage = itemView.findViewById(R.id.sdv_shipping_method) as SimpleDraweeView
        val titleText = itemView.findViewById(R.id.txt_title) as TextView
        val displayTimeText = itemView.findViewById(R.id.displayTime) as TextView
        val noticeIcon = itemView.findViewById(R.id.iv_notice) as ImageView
        val targetImage = itemView.findViewById(R.id.civ_target) as CircleImageView
        val targetCharText = itemView.findViewById(R.id.txt_target_char) as TextView
        val targetNameText = itemView.findViewById(R.id.txt_target_name) as TextView
        val targetUniqueIdText = itemView.findViewById(R.id.txt_target_unique_id) as TextView
        val rootLayout = itemView.findViewById(R.id.root) as RelativeLayout
        val description1Text = itemView.findViewById(R.id.description_1) as TextView
        val description2Text = itemView.findViewById(R.id.description_2) as TextView
        val description3Text = itemView.findViewById(R.id.description_3) as TextView
        val wishIconText = itemView.findViewById(R.id.wish_icon) as TextView
    }

    /**
     * GiveList rows show the taker and TakeList rows show the giver.
     */
    enum class ListType {
        TakeList,
        GiveList
    }

    // Builds the three description lines and whether each one is highlighted
    fun buildConditions(activity: Activity?, transactionsDataModel: TransactionsDataModel): KOrderListConditionModel {
        // The two lists run in parallel: flag k tells whether line k is drawn in light red.
        val displayStrings = ArrayList<String>()
        val shouldShowChangeColors = ArrayList<Boolean>()
        if (activity != null) {
            // A pending order viewed by its giver asks for confirmation, and only the third line
            // is highlighted.
            if (transactionsDataModel.status == "pending_giver" && myMemberId == transactionsDataModel.giver) {
                displayStrings.add(activity.getString(R.string.please_type_in_serial))
                displayStrings.add(activity.getString(R.string.pending_orders))
                displayStrings.add(activity.getString(R.string.Tap_Confirm_Order))
                shouldShowChangeColors.add(false)
                shouldShowChangeColors.add(false)
                shouldShowChangeColors.add(true)
            }
            else if (transactionsDataModel.status == "processing") {
                // Only the first matching branch runs; a branch whose inner check fails adds
                // nothing and leaves the row to the fallback below, for example a palmbox giver
                // whose dropoff date is already set.
                when {
                    transactionsDataModel.method == "meetup" -> {
                        // Only the giver gets the give-side meetup text; any other member,
                        // including the taker, gets the take-side text.
                        when (myMemberId) {
                            transactionsDataModel.giver -> {
                                displayStrings.add(activity.getString(R.string.meetup_give_list_des_1))
                                displayStrings.add("")
                                // The meetup address is shown when present; otherwise a generic
                                // line is used.
                                if (transactionsDataModel.meetup_info != null && transactionsDataModel.meetup_info.address != null) {
                                    displayStrings.add(transactionsDataModel.meetup_info.address)
                                } else {
                                    displayStrings.add(activity.getString(R.string.meetup_give_list_des_3))
                                }
                                shouldShowChangeColors.add(false)
                                shouldShowChangeColors.add(false)
                                shouldShowChangeColors.add(false)
                            }
                            else -> {
                                displayStrings.add(activity.getString(R.string.meetup_take_list_des_1))
                                displayStrings.add("")
                                displayStrings.add(activity.getString(R.string.meetup_take_list_des_3))
                                shouldShowChangeColors.add(false)
                                shouldShowChangeColors.add(false)
                                shouldShowChangeColors.add(false)
                            }
                        }
                    }
                    transactionsDataModel.method == "palmbox" && myMemberId == transactionsDataModel.giver -> {
                        if (transactionsDataModel.dropoffNumber != null && transactionsDataModel.dropoffDate == null) {
                            // A cancel request with a code above zero leaves the lists empty, so
                            // the fallback lines are shown instead of the dropoff number.
                            if (transactionsDataModel.transactionCancelRequest == null
                                    || transactionsDataModel.transactionCancelRequest.code <= 0) {
                                displayStrings.add(activity.getString(R.string.please_type_in_serial))
                                displayStrings.add(activity.getString(R.string.pending_orders))
                                displayStrings.add(transactionsDataModel.dropoffNumber)
                                shouldShowChangeColors.add(false)
                                shouldShowChangeColors.add(false)
                                shouldShowChangeColors.add(false)
                            }
                        }
                    }
                    // The taker sees the pickup number only once one exists, with the middle line
                    // highlighted; without it the fallback applies.
                    transactionsDataModel.method == "palmbox" && myMemberId == transactionsDataModel.taker -> if (transactionsDataModel.pickupNumber != null) {
                        displayStrings.add(activity.getString(R.string.Serial_Number_For_Pickup))
                        displayStrings.add(activity.getString(R.string.delivered))
                        displayStrings.add(transactionsDataModel.pickupNumber)
                        shouldShowChangeColors.add(false)
                        shouldShowChangeColors.add(true)
                        shouldShowChangeColors.add(false)
                    }
                    // As for palmbox, this needs a dropoff number, no dropoff date and either no
                    // cancel request or one with a code of zero or below. Otherwise the fallback
                    // applies.
                    transactionsDataModel.method == "familyMart" && myMemberId == transactionsDataModel.giver -> if (transactionsDataModel.dropoffNumber != null
                            && transactionsDataModel.dropoffDate == null
                            && (transactionsDataModel.transactionCancelRequest == null
                            || transactionsDataModel.transactionCancelRequest.code <= 0)) {
                        displayStrings.add(activity.getString(R.string.please_type_in_serial))
                        displayStrings.add(activity.getString(R.string.pending_orders))
                        displayStrings.add(transactionsDataModel.dropoffNumber)
                        shouldShowChangeColors.add(false)
                        shouldShowChangeColors.add(false)
                        shouldShowChangeColors.add(false)
                    }
                    // The familyMart taker branch has no extra checks and always shows the
                    // tracking number as the third line.
                    transactionsDataModel.method == "familyMart" && myMemberId == transactionsDataModel.taker -> {
                        displayStrings.add(activity.getString(R.string.orders_trackingno))
                        displayStrings.add(activity.getString(R.string.pending_orders))
                        displayStrings.add(transactionsDataModel.tracking_number)
                        shouldShowChangeColors.add(false)
                        shouldShowChangeColors.add(false)
                        shouldShowChangeColors.add(false)
                    }
                    // The sf branch does not depend on whether the member is giver or taker, only
                    // on the tracking number; the middle line switches to the shipping text once
                    // either a pickup or a dropoff date is set.
                    transactionsDataModel.method == "sf" && transactionsDataModel.tracking_number != null -> {
                        displayStrings.add(activity.getString(R.string.orders_trackingno))
                        shouldShowChangeColors.add(false)
                        if (transactionsDataModel.pickupDate != null) {
                            displayStrings.add(activity.getString(R.string.shipping_code_it))
                            shouldShowChangeColors.add(false)
                        } else if (transactionsDataModel.dropoffDate != null) {
                            displayStrings.add(activity.getString(R.string.shipping_code_it))
                            shouldShowChangeColors.add(false)
                        } else {
                            displayStrings.add(activity.getString(R.string.pending_orders))
                            shouldShowChangeColors.add(false)
                        }
                        displayStrings.add(transactionsDataModel.tracking_number)
                        shouldShowChangeColors.add(false)
                    }
                }
            }
            // The fallback covers any status other than pending_giver for the giver or processing,
            // and any processing case whose checks failed; for example, status "completed" gives
            // the tracking label, the completed text and a tap-for-details hint, none highlighted.
            if (displayStrings.size == 0) {
                displayStrings.add(activity.getString(R.string.orders_trackingno))
                if (transactionsDataModel.status == "completed") {
                    displayStrings.add(activity.getString(R.string.orders_completed))
                } else {
                    displayStrings.add(activity.getString(R.string.pending_orders))
                }
                displayStrings.add(activity.getString(R.string.Tap_For_Order_Details))
                shouldShowChangeColors.add(false)
                shouldShowChangeColors.add(false)
                shouldShowChangeColors.add(false)
            }
        }
        // With a null activity both lists come back empty.
        return KOrderListConditionModel(displayStrings, shouldShowChangeColors)
    }
}

package app.adapter

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient2
import app.base.Navigator
import app.util.AppUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.galsavo.taptotcn.R
import de.hdodenhof.circleimageview.CircleImageView
import valrivan.steven.activities.ChattingActivity
import valrivan.steven.datamodels.ChatRelation

/**
 * Lists chat relations. Tapping a row opens the chat, tapping the user area opens the profile, and
 * long presses go to the listener.
 */
class ChatRelationAdapter(private var relations: ArrayList<ChatRelation>, val activity: AppCompatActivity, val listener: ChatRelationListener)
    : RecyclerView.Adapter<ChatRelationAdapter.ChatRelationViewHolder>() {

    interface ChatRelationListener {
        fun onRelationLongClick(relation: ChatRelation)
    }

    /**
     * Empties and refills the list given to the constructor, so the caller's list changes too. If
     * items is that same list, clear() empties it first and the adapter ends up with nothing.
     */
    fun updateRelations(items: ArrayList<ChatRelation>) {
        relations.clear()
        relations.addAll(items)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return relations.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the hash of _id, or the position when _id is null. Two different ids can hash
        // alike, and a position can match a hash.
        return (if (relations[position]._id != null) relations[position]._id.hashCode() else position).toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRelationAdapter.ChatRelationViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.chatting_relation_item, parent, false)
        return ChatRelationViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatRelationAdapter.ChatRelationViewHolder, position: Int) {
        val relationData = relations[position]
        val userData = relationData.targetUser
        val unreadCount = relationData.unreadCount
        if (userData != null) {
            holder.nameText.text = userData.displayName
            // Must equal the shared-element name passed to makeSceneTransitionAnimation below, so
            // the title animates into the chat screen.
            holder.nameText.transitionName = "userDisplayNameTitle"
            ApiClient2.getInstance().loadProfileImage(userData.imageUrl, holder.avatarImage, null)
            userData.badge?.let {
                ApiClient2.getInstance().loadProfileImage(it.imageUrl, holder.badgeImage, null)
            }
            holder.userLayout.setOnClickListener {
                Navigator.openProfile(activity, userData, holder.nameText, holder.avatarImage)
            }
        }
        holder.rootLayout.setOnClickListener {
            // No chat opens when the target user or its id is null.
            userData?.id?.let {
                val intent = Intent(activity, ChattingActivity::class.java)
                // Brings a ChattingActivity already in the task to the front instead of stacking a
                // new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("current_page_uid", it)
                intent.putExtra("detail_title", userData.displayName)
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, holder.nameText, "userDisplayNameTitle").toBundle())
            }
        }

        holder.rootLayout.setOnLongClickListener {
            listener.onRelationLongClick(relationData)
            // Returning false leaves the long press unconsumed, so the normal click can still fire
            // when the finger lifts.
            false
        }
        // Counts 1 to 99 show as the number, and 100 or more show as "99+", e.g. 250 shows "99+".
        // Zero or less hides the badge.
        if (unreadCount > 0) {
            if (unreadCount < 100) {
                holder.unseeBadge.text = "$unreadCount"
            } else {
                holder.unseeBadge.text = "99+"
            }
            holder.unreadLayout.visibility = View.VISIBLE
        } else {
            holder.unreadLayout.visibility = View.GONE
        }
        if (relationData.lastMessageSent_at != null) {
            holder.updatedAtText.visibility = View.VISIBLE
            val dateTxt = AppUtils.createDefault().formatRelativeTime(relationData.lastMessageSent_at!!)
            holder.updatedAtText.text = dateTxt
        } else {
            holder.updatedAtText.visibility = View.GONE
        }
        // bodyType 2 uses the "last_msg_img_me" marker to pick the own or the other party's image
        // wording, but only when the user and display name exist. Otherwise it falls to the
        // plain-text branch. The typeface is reset on every branch because holders are reused.
        if (userData != null && userData.displayName != null && relationData.bodyType == 2) {
            holder.lastMessageText.setTypeface(null, Typeface.NORMAL)
            if ("last_msg_img_me" == relationData.lastMessage) {
                holder.lastMessageText.text = activity.getString(R.string.last_msg_img_me)
            } else {
                holder.lastMessageText.text = activity.getString(R.string.last_msg_img_his)
            }
        } else if (relationData.bodyType == 3) {
            holder.lastMessageText.text = activity.getString(R.string.common_forbidden_content)
            holder.lastMessageText.setTypeface(null, Typeface.ITALIC)
        } else {
            holder.lastMessageText.setTypeface(null, Typeface.NORMAL)
            if (relationData.lastMessage != null) {
                holder.lastMessageText.visibility = View.VISIBLE
                holder.lastMessageText.text = relationData.lastMessage
            } else
                holder.lastMessageText.visibility = View.GONE
        }

    }

    class ChatRelationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootLayout = view.findViewById<LinearLayout>(R.id.lin_root)
        val unseeBadge = view.findViewById<TextView>(R.id.txt_unsee_badge)
        val unreadLayout = view.findViewById<RelativeLayout>(R.id.rlay_unread)
        val badgeImage = view.findViewById<SimpleDraweeView>(R.id.badge)
        val nameText = view.findViewById<TextView>(R.id.txt_name)
        val userLayout = view.findViewById<RelativeLayout>(R.id.user_lay)
        val avatarImage = view.findViewById<CircleImageView>(R.id.circleImageView)
        val updatedAtText = view.findViewById<TextView>(R.id.txt_updatedAt)
        val lastMessageText = view.findViewById<TextView>(R.id.txt_unique_id)
    }
}

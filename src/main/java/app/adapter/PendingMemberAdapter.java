/*
 * Lists pending member ids, each row with agree and deny buttons, and loads each member's name and
 * avatar asynchronously. setItems copies new ids into items and redraws. Binding tags the name
 * view with a key built from the id, then starts a profile fetch; the reply or error is applied
 * only while the tag still matches. Button taps pass the decision and the member id to the
 * listener, which must be set before any tap because it is called without a null check.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.api.ApiClient2;
import app.api.Observer;
import app.enums.DisplayMode;
import valrivan.steven.datamodels.User;

/**
 * Lists members waiting for approval, each with their name and picture and agree and deny buttons.
 */
public class PendingMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the agree or deny decision; the button taps call it directly, with no null check.
     */
    public PendingMemberActionListener listener;
    /**
     * Member ids in display order; an empty id is a placeholder row with no profile to fetch.
     */
    public ArrayList<String> items;

    /**
     * Replaces the contents in place, keeping the same list object, then redraws every row.
     */
    public void setItems(ArrayList<String> items) {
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
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_member_item, parent, false);
        return new PendingMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PendingMemberViewHolder pendingMemberViewHolder = (PendingMemberViewHolder) holder;

        TextView nameText = pendingMemberViewHolder.nameText;
        ImageView doubleIcon = pendingMemberViewHolder.doubleIcon;
        TextView uniqueIdText = pendingMemberViewHolder.uniqueIdText;
        RelativeLayout rootLayout = pendingMemberViewHolder.rootLayout;
        CircleImageView avatar = pendingMemberViewHolder.avatar;
        SimpleDraweeView badgeView = pendingMemberViewHolder.badgeView;
        ImageView agreeButton = pendingMemberViewHolder.agreeButton;
        ImageView denyButton = pendingMemberViewHolder.denyButton;

        // Reads the member at the bind position.
        String memberId = items.get(position);

        // The tag is built from the bound member id. For example, member "42" gives "txtname42".
        String userTag = "txtname" + memberId;
        nameText.setTag(userTag);

        // The name and picture come with the member's profile; the empty placeholder row has none.
        // The tag check skips a reply for a row that was bound to another member meanwhile.
        if (!memberId.isEmpty()) {
            ApiClient2.Companion.getInstance().fetchUser(DisplayMode.profile, memberId, new Observer<User>() {
                @Override
                public void onNext(User user) {
                    if (!userTag.equals(nameText.getTag())) return;
                    nameText.setText(user.getDisplayName());
                    // A missing image URL shows the placeholder picture instead of loading one.
                    if (user.getImageUrl() != null) {
                        ApiClient2.Companion.getInstance().loadProfileImage(user.getImageUrl(), avatar, null);
                    } else {
                        avatar.setImageResource(R.drawable.profile_placeholder);
                    }
                }

                // On failure, a row that still matches is cleared to an empty name and the
                // placeholder avatar.
                @Override
                public void onError(Exception e) {
                    if (!userTag.equals(nameText.getTag())) return;
                    nameText.setText("");
                    avatar.setImageResource(R.drawable.profile_placeholder);
                }
            });
        }

        // True means agree. The id is the one captured at this bind, so a tap reports the member
        // the row was most recently bound to.
        agreeButton.setOnClickListener((view) -> {
            listener.onPendingMemberAction(true, memberId);
        });

        // False means deny, sent for the same captured id.
        denyButton.setOnClickListener((view) -> {
            listener.onPendingMemberAction(false, memberId);
        });

    }

    public static class PendingMemberViewHolder extends RecyclerView.ViewHolder {

        public ImageView denyButton, agreeButton, doubleIcon;
        public TextView nameText, uniqueIdText;
        public CircleImageView avatar;
        public RelativeLayout rootLayout;
        public SimpleDraweeView badgeView;

        public PendingMemberViewHolder(@NonNull View itemView) {
            super(itemView);

            denyButton = (ImageView) itemView.findViewById(R.id.iv_deny);
            agreeButton = (ImageView) itemView.findViewById(R.id.iv_agree);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlay_root);
            doubleIcon = (ImageView) itemView.findViewById(R.id.iv_double);
            uniqueIdText = (TextView) itemView.findViewById(R.id.txt_unique_id);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            avatar = (CircleImageView) itemView.findViewById(R.id.civ_user);
            badgeView = (SimpleDraweeView) itemView.findViewById(R.id.badge);
        }
    }

    /**
     * Example: agreeing for member "42" calls onPendingMemberAction(true, "42").
     */
    public interface PendingMemberActionListener {
        void onPendingMemberAction(boolean isActionAgree, String memberId);
    }

}

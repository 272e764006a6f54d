/*
 * Lists invited members by id and fills each row's name and avatar from a profile fetched
 * asynchronously through ApiClient2. setMembers replaces the whole list and redraws it. Each bind
 * first resets the row to an empty name and the placeholder picture, then requests the profile.
 * The reply is applied only if the row still carries the same member id in its tag.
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

public class InvitedMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Adapter-owned list of member ids; an empty string is a row with no member and stays blank.
     */
    public ArrayList<String> members = new ArrayList<>();

    public InvitedMemberAdapter() {

    }

    /**
     * The ids are copied into the owned list, so later changes to the caller's list do not affect
     * the rows.
     */
    public void setMembers(ArrayList<String> members) {
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invited_member_item, parent, false);
        return new InvitedMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InvitedMemberViewHolder invitedHolder = (InvitedMemberViewHolder) holder;
        String memberId = members.get(position);
        // The name and picture come with the member's profile; the empty placeholder row has none.
        // The tag skips a reply for a row that was bound to another member meanwhile.
        invitedHolder.nameText.setTag(memberId);
        // Resetting before the fetch clears a recycled row's previous name and picture, so old
        // data is not shown while the reply is pending.
        invitedHolder.nameText.setText("");
        invitedHolder.avatar.setImageResource(R.drawable.profile_placeholder);
        if (memberId.isEmpty()) return;
        ApiClient2.Companion.getInstance().fetchUser(DisplayMode.profile, memberId, new Observer<User>() {
            @Override
            public void onNext(User user) {
                if (!memberId.equals(invitedHolder.nameText.getTag())) return;
                invitedHolder.nameText.setText(user.getDisplayName());
                // A null image URL keeps the placeholder picture instead of loading one.
                if (user.getImageUrl() != null) {
                    ApiClient2.Companion.getInstance().loadProfileImage(user.getImageUrl(), invitedHolder.avatar, null);
                } else {
                    invitedHolder.avatar.setImageResource(R.drawable.profile_placeholder);
                }
            }

            // A failed fetch leaves the state set at bind time: an empty name and the placeholder
            // picture.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * This adapter fills only nameText and avatar; the other views it looks up are left as
     * inflated.
     */
    public static class InvitedMemberViewHolder extends RecyclerView.ViewHolder {

        public TextView cancelText, uniqueIdText, nameText;
        public RelativeLayout rootLayout;
        public ImageView doubleIcon;
        public CircleImageView avatar;
        public SimpleDraweeView badgeView;

        public InvitedMemberViewHolder(@NonNull View itemView) {
            super(itemView);

            cancelText = (TextView) itemView.findViewById(R.id.txt_cancel);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlay_root);
            doubleIcon = (ImageView) itemView.findViewById(R.id.iv_double);
            uniqueIdText = (TextView) itemView.findViewById(R.id.txt_unique_id);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            avatar = (CircleImageView) itemView.findViewById(R.id.civ_user);
            badgeView = (SimpleDraweeView) itemView.findViewById(R.id.badge);
        }
    }
}

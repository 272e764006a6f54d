/*
 * Shows community members as a horizontal row of circular avatars and reports taps back by
 * position. The constructor and replaceMembers both fill the adapter's own list of users, and
 * onBindViewHolder loads each avatar through ApiClient2 or shows a placeholder. A tap calls
 * OnMemberClickListener with the holder's position read at click time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.User;

import app.api.ApiClient2;

public class MemberIconAdapter extends RecyclerView.Adapter<MemberIconAdapter.MemberIconHolder> {
    public List<User> members;
    public OnMemberClickListener listener;

    public MemberIconAdapter(Context context, ArrayList<User> members,OnMemberClickListener listener) {
        // Copied so replaceMembers can clear and refill it without changing the caller's list.
        this.members=new ArrayList<>();
        this.members.addAll(members);
        this.listener=listener;
    }

    public void replaceMembers(ArrayList<User> members){
        this.members.clear();
        this.members.addAll(members);

        // A whole-list refresh, since the new list may differ in length and order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @NonNull
    @Override
    public MemberIconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_community_member_icon_item, parent, false);
        return new MemberIconHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MemberIconHolder holder, int position) {
        final CircleImageView avatar = holder.avatar;
        RelativeLayout root =holder.root;

        // A null user or a null image URL shows the placeholder. Otherwise the member's image is
        // loaded into the avatar.
        if (members.get(position) == null || members.get(position).getImageUrl() == null) {
            avatar.setImageResource(R.drawable.placeholder);
        } else {
            ApiClient2.Companion.getInstance().loadImage(members.get(position).getImageUrl(), avatar, null);
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so the reported position follows later
                // insertions or removals; while a layout is pending it can be
                // RecyclerView.NO_POSITION, which is -1.
                listener.onMemberClick(holder.getAdapterPosition());
            }
        });

    }

    /**
     * Callback that receives the adapter position of the tapped avatar.
     */
    public interface OnMemberClickListener {
        void onMemberClick(int pos);
    }

    public static class MemberIconHolder extends RecyclerView.ViewHolder {
        public RelativeLayout root;
        public CircleImageView avatar;

        public MemberIconHolder(View view) {
            super(view);
            this.root=view.findViewById(R.id.root);
            this.avatar = view.findViewById(R.id.cv_icon);
        }
    }
}

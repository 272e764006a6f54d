/*
 * Shows a list of users in a RecyclerView, one row each with an avatar, the display name and a
 * "disable" control. The adapter keeps its own copy of the user list. The constructor fills it,
 * and updateUsers replaces it wholesale and redraws every row. Tapping the disable control reports
 * the row's current position to the IndexListener and leaves the action to the caller, while
 * tapping the avatar opens that user's profile through Navigator.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;

import app.base.Navigator;
import app.api.ApiClient2;
import app.listeners.IndexListener;

public class BlockUserAdapter extends RecyclerView.Adapter<BlockUserAdapter.BlockUserViewHolder> {

    /**
     * Holds its own elements, copied in by addAll, so later changes to the caller's list are not
     * seen until updateUsers is called.
     */
    public ArrayList<User> users = new ArrayList<>();
    public IndexListener listener;
    public Activity activity;

    public BlockUserAdapter(Activity activity, ArrayList<User> users, IndexListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.users.addAll(users);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a user's id changes whenever rows are inserted or
        // removed above it.
        return position;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public BlockUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.block_item, parent, false);
        return new BlockUserViewHolder(view);
    }

    public void updateUsers(ArrayList<User> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BlockUserViewHolder holder, int position) {
        CircleImageView ivUser = holder.avatarView;
        TextView name = holder.nameText;
        TextView disable = holder.disableText;
        // The holder's adapter position, not the position parameter, is used both for the tag and
        // for the user lookup below.
        int adapterPos = holder.getAdapterPosition();
        String tvName = "txtname" + adapterPos;
        name.setTag(tvName);
        // Reset the row before filling it, because a recycled holder still carries the previous
        // user's visibility, image and click handler.
        disable.setVisibility(View.GONE);
        ivUser.setImageResource(R.drawable.profile_placeholder);
        ivUser.setOnClickListener(null);

        User user = users.get(adapterPos);
        disable.setVisibility(View.VISIBLE);
        disable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // the index matches the current list order; RecyclerView reports NO_POSITION (-1)
                // for a holder that is no longer bound.
                listener.onIndexChanged(holder.getAdapterPosition());
            }
        });
        name.setText(user.getDisplayName());
        // Only a null URL keeps the placeholder; an empty string is still handed to
        // loadProfileImage.
        if (user.getImageUrl() != null) {
            ApiClient2.Companion.getInstance().loadProfileImage(user.getImageUrl(), ivUser, null);
        } else {
            ivUser.setImageResource(R.drawable.profile_placeholder);
        }

        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openProfile(activity, user, name, ivUser);
            }
        });
    }

    /**
     * Looks up the four row views from block_item once per holder, so binding does not repeat
     * findViewById.
     */
    static public class BlockUserViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public CircleImageView avatarView;
        public TextView nameText;
        public TextView disableText;

        public BlockUserViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rlay_content);
            avatarView = view.findViewById(R.id.civ_user);
            nameText = view.findViewById(R.id.txt_name);
            disableText = view.findViewById(R.id.txt_disable);
        }
    }
}

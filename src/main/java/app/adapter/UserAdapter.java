/*
 * Shows users as tiles in a horizontal RecyclerView, each with a round avatar, a display name and
 * an "@"-prefixed unique id. onCreateViewHolder sets a tile size from the screen width. Every bind
 * then applies that size to the tile and to its square top row. setUsers replaces the adapter's
 * own copy of the users.
 */
package app.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.User;

import app.api.ApiClient2;

/**
 * This adapter is responsible for the mainpage recyclerview.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    public List<User> users = new ArrayList<>();
    public Activity context;
    /**
     * Pixel size written in onCreateViewHolder. It is zero until the first holder exists.
     */
    public int imageSize;


    public UserAdapter(final Activity activity, final ArrayList<User> listData) {
        users.addAll(listData);
        this.context = activity;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        CircleImageView avatarView = holder.avatarView;
        TextView nameView = holder.nameView;
        RelativeLayout topRow = holder.topRow;
        TextView idView = holder.idView;
        LinearLayout root = holder.rootLayout;
        android.view.ViewGroup.LayoutParams params = root.getLayoutParams();
        // The tile is 30 pixels wider than the square top row.
        params.width = imageSize + 30;
        root.setLayoutParams(params);
        // Get the layout parameters for this View
        android.view.ViewGroup.LayoutParams layoutParams = topRow.getLayoutParams();
        // Width and height take the same value, so the avatar row stays square.
        layoutParams.width = layoutParams.height = imageSize;
        topRow.setLayoutParams(layoutParams);
        final User user = users.get(holder.getAdapterPosition());
        nameView.setText(user.getDisplayName());
        // A null unique id leaves the line empty instead of showing a lone "@". For example, "abc"
        // is shown as "@abc".
        idView.setText(user.getUniqueID() != null ? "@" + user.getUniqueID() : "");
        if (user.getImageUrl() != null) {
            ApiClient2.Companion.
                    getInstance().loadImage(user.getImageUrl(), avatarView, null);
        } else {
            // The placeholder keeps a recycled holder from showing the previous user's avatar.
            avatarView.setImageResource(R.drawable.profile_placeholder);
        }

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(final int position) {
        // Uses the hash of the user id as the item id.
        return users.get(position).getId().hashCode();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mainpage_horizontal_user_adapter, parent, false);
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().
                getDefaultDisplay().getMetrics(metrics);
        // For example, 1080 pixels wide gives 392.7 - 30 = 362 after truncation, so the tile is
        // 392 wide.
        imageSize = (int) ((double) metrics.widthPixels / 2.75 - 30);

        return new UserViewHolder(v);
    }


    public void setUsers(final List<User> users) {
        // Reports removal of the old count before clearing, then requests a full refresh for the
        // new users.
        this.notifyItemRangeRemoved(0,this.users.size());
        this.users.clear();
        this.users.addAll(users);
        this.notifyDataSetChanged();
    }


    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;
        public TextView nameView, idView;
        public RelativeLayout topRow;
        public LinearLayout rootLayout;


        public UserViewHolder(View v) {
            super(v);
            topRow = v.findViewById(R.id.rlay_top_column);
            rootLayout = v.findViewById(R.id.square_root);

            avatarView = v.findViewById(R.id.civ_userImg);
            nameView = v.findViewById(R.id.txt_user_name);
            idView = v.findViewById(R.id.txt_user_id);

        }
    }
}

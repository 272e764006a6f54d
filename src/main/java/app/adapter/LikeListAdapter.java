/*
 * Shows a list of users, one row each with a circular avatar and display name, and opens that
 * user's profile when a row is tapped. The adapter keeps its own list of users. The constructor
 * fills it and updateUsers replaces it. Each bind reads the entry at its position and fills that
 * row's name, avatar and click handler.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.User;

import app.api.ApiClient2;
import app.base.Navigator;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.UserViewHolder> {
    public List<User> users;
    public Activity activity;


    /**
     * Copies the entries into a new list, so later changes to the caller's list don't change what
     * is shown until updateUsers is called.
     */
    public LikeListAdapter(ArrayList<User> users, Activity activity) {

        this.users = new ArrayList<>();
        this.users.clear();
        this.users.addAll(users);
        this.activity = activity;
    }

    public void updateUsers(ArrayList<User> users) {
        this.users.clear();
        this.users.addAll(users);
        // notifyDataSetChanged redraws every row, because the old and new lists are not compared
        // item by item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.like_list_adapter_item, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder viewHolder, int i) {

        final TextView nameTextView = viewHolder.nameText;
        final CircleImageView profileImageView = viewHolder.avatarView;
        LinearLayout profile = viewHolder.profileLayout;
        final User user = users.get(i);
        nameTextView.setText(user.getDisplayName());
        String path = user.getImageUrl();

        profile.setOnClickListener(view -> {
            Navigator.openProfile(activity,user,nameTextView,profileImageView);
        });

        // A null image URL shows the placeholder drawable. Otherwise ApiClient2 loads the image
        // with no completion callback. Setting the placeholder explicitly also replaces any avatar
        // a recycled row still shows.
        if (path != null) {
            ApiClient2.Companion.getInstance().loadProfileImage(path,profileImageView,null);
        } else {
            profileImageView.setImageResource(R.drawable.profile_placeholder);
        }
    }

    /**
     * Looks up the row's avatar, name and clickable layout once per inflated row, so binding
     * doesn't search the view tree again.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;
        public TextView nameText;
        public LinearLayout profileLayout;

        public UserViewHolder(View view) {
            super(view);
            profileLayout = view.findViewById(R.id.lin_profile);
            nameText = view.findViewById(R.id.txt_name);
            avatarView = view.findViewById(R.id.civ_person);
        }
    }

}

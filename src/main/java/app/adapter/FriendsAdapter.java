/*
 * Shows a community's admins or ordinary members, with a header row in front of the users. Both
 * users and selections start with a null placeholder at index 0, so adapter positions line up with
 * the header. Position 0 is view type 1 (the header), every other position is type 2 (a user row),
 * and the user at position p pairs with the selection flag at p. The header shows a title and a
 * singular or plural member count. Each user row shows a name, an optional @unique id, a
 * completeness icon, and a chosen or unselected radio image.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;

import app.listeners.SelectionListener;
import app.util.CommonUtils;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In the lists built here, index 0 is a null placeholder for the header and real users start
     * at index 1.
     */
    public ArrayList<User> users = new ArrayList<>();
    /**
     * Kept parallel to users, including the null at index 0; the flag at each index picks the
     * radio image for that user's row.
     */
    public ArrayList<Boolean> selections = new ArrayList<>();
    public Activity activity;
    public FriendGroup group;

    public FriendsAdapter(FriendGroup group, Activity activity, ArrayList<User> users, ArrayList<Boolean> selections, final SelectionListener selectionListener) {
       // The placeholder shifts every user one place down: the caller's users.get(0) appears at
       // adapter position 1.
       this.users.add(null);
       this.users.addAll(users);
       this.selections.add(null);
       this.selections.addAll(selections);
       this.activity = activity;
       this.group = group;
    }

    public void updateUsers(ArrayList<User> users, ArrayList<Boolean> selections) {
        // Both lists are rebuilt with the placeholder first, so they keep the same length and
        // alignment; then every row is redrawn.
        this.users.clear();
        this.users.add(null);
        this.users.addAll(users);
        this.selections.clear();
        this.selections.add(null);
        this.selections.addAll(selections);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count includes the header, so an empty user list still gives one row.
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 1) and every other position is a user row (type 2);
        // onCreateViewHolder and onBindViewHolder switch on these same two values.
        if (position == 0) return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder complexHolder, int position) {

        switch (getItemViewType(position)) {
            case 1: {
                FriendsHeaderViewHolder holder = (FriendsHeaderViewHolder) complexHolder;

                TextView headerText = holder.headerText;
                RelativeLayout groupsLayout = holder.groupsLayout;
                LinearLayout amountLayout = holder.amountLayout;
                TextView displayText = holder.displayText;

                // Only the two enum groups set the title, the white background, the hidden groups
                // row and the count; a null group leaves the header as inflated.
                if (group == FriendGroup.admins || group == FriendGroup.community_members) {
                    displayText.setVisibility(View.VISIBLE);
                    if (group == FriendGroup.admins) {
                        displayText.setText(activity.getString(R.string.community_admin));
                    } else {
                        displayText.setText(activity.getString(R.string.community_members));
                    }
                    amountLayout.setBackgroundColor(activity.getResources().getColor(R.color.pure_white));
                    groupsLayout.setVisibility(View.GONE);
                    // The first item is the header, so it is not counted as a member
                    int member_count = users.size() - 1;

                    // Example: the placeholder plus 3 members gives member_count 3 and the plural
                    // text. A single member gives 1 and the singular text, and no members gives 0,
                    // also with the singular text.
                    if (member_count > 1) {
                        headerText.setText(String.format(activity.getString(R.string.community_member_count_fomat_plural), member_count));
                    } else {
                        headerText.setText(String.format(activity.getString(R.string.community_member_count_fomat_single), member_count));
                    }
                }

                groupsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                break;
            }
            case 2: {
                FriendViewHolder holder = (FriendViewHolder) complexHolder;

                TextView nameText = holder.nameText;
                ImageView doubleIcon = holder.doubleIcon;
                TextView uniqueIdText = holder.uniqueIdText;
                RelativeLayout rootLayout = holder.rootLayout;
                CircleImageView avatar = holder.avatar;
                SimpleDraweeView badgeView = holder.badgeView;
                ImageView chatIcon = holder.chatIcon;


                // The holder's current adapter position picks both the user and its selection flag
                // from the two aligned lists.
                User user = users.get(holder.getAdapterPosition());

                // A true flag shows red_chosen and false shows radio_unselected.
                if (selections.get(holder.getAdapterPosition())) {
                    chatIcon.setImageResource(R.drawable.red_chosen);
                } else {
                    chatIcon.setImageResource(R.drawable.radio_unselected);
                }

                // Text and icons are set only for a non-null user; the null placeholder sits at
                // position 0, which is bound as the header instead.
                if (user != null) {
                    nameText.setText(user.getDisplayName());
                    if (user.getUniqueID() != null) {
                        uniqueIdText.setVisibility(View.VISIBLE);
                        // The id is shown with an @ prefix, so "abc" becomes "@abc"; a null id
                        // hides the field.
                        uniqueIdText.setText("@" + user.getUniqueID());
                    } else {
                        uniqueIdText.setVisibility(View.GONE);
                    }
                    if( CommonUtils.isUserComplete(user)) {
                        doubleIcon.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE hides the icon but keeps its space in the layout, unlike GONE.
                        doubleIcon.setVisibility(View.INVISIBLE);
                    }
                }

                break;
            }
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        View view;
        // getItemViewType produces only types 1 and 2, so the default branch is not reached from
        // this adapter.
        switch (viewType) {
            case 1: {
                view = LayoutInflater.from(context).inflate(R.layout.friends_header, parent, false);
                return new FriendsHeaderViewHolder(view);
            }
            case 2: {
                view = LayoutInflater.from(context).inflate(R.layout.new_friends_item, parent, false);
                return new FriendViewHolder(view);
            }
            default:
                return null;
        }
    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {

        public ImageView chatIcon;
        public RelativeLayout rootLayout;
        public ImageView doubleIcon;
        public TextView uniqueIdText, nameText;
        public CircleImageView avatar;
        public SimpleDraweeView badgeView;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);

            chatIcon = (ImageView) itemView.findViewById(R.id.iv_chat);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlay_root);
            doubleIcon = (ImageView) itemView.findViewById(R.id.iv_double);
            uniqueIdText = (TextView) itemView.findViewById(R.id.txt_unique_id);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            avatar = (CircleImageView) itemView.findViewById(R.id.civ_user);
            badgeView = (SimpleDraweeView) itemView.findViewById(R.id.badge);
        }
    }

    public static class FriendsHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText, displayText;
        public RelativeLayout groupsLayout;
        public LinearLayout amountLayout;

        public FriendsHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            displayText = (TextView) itemView.findViewById(R.id.txt_friends_display);
            amountLayout = (LinearLayout) itemView.findViewById(R.id.lin_friends_amount);
            groupsLayout = (RelativeLayout) itemView.findViewById(R.id.rlay_groups);
            headerText = (TextView) itemView.findViewById(R.id.txt_friends_header);
        }
    }

    /**
     * Picks the header title: admins shows the community_admin string and community_members shows
     * the community_members string.
     */
    public enum FriendGroup {
        admins, community_members
    }

}

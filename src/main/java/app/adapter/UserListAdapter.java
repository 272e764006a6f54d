/*
 * Shows a RecyclerView list of users below a header row whose content depends on SectionType. The
 * constructor, setUsers and setUsersAndMode all rebuild the users list with a null placeholder at
 * index 0. Position 0 therefore maps to the header view type and positions 1 and up map to user
 * cards, so header counts subtract one from the list size. In search mode the header is a
 * SearchResultViewHolder showing displayMode; otherwise it is a FriendsHeaderHolder with a friend
 * or member count.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;

import app.ui.post.UserCardHolder;
import app.dialog.SearchResultViewHolder;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity activity;
    private SectionType listType;
    private ArrayList<User> users;
    /**
     * Passed to the search header's bindCount; only setUsersAndMode changes it, and it stays 0
     * otherwise.
     */
    private int displayMode;

    public UserListAdapter(SectionType listType, Activity activity, ArrayList<User> users, ListCallback callback) {
        // A fresh list is built so later clear calls empty this adapter's own list rather than the
        // caller's; the caller's users are copied in after the null header slot.
        this.users = new ArrayList<>();
        this.users.add(null);
        this.users.addAll(users);
        this.activity = activity;
        this.listType = listType;
    }

    /**
     * Replaces the users and the search header's display mode together, rebuilding the null header
     * slot first, then redraws the whole list.
     */
    public void setUsersAndMode(ArrayList<User> users, int displayMode) {
        this.displayMode = displayMode;
        this.users.clear();
        this.users.add(null);
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public enum SectionType{
        groups,
        friends,
        admins,
        community_members,
        search
    }

    public interface ListCallback{

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        // The header's null entry and users without an id fall back to their position; other users
        // use the hash of their id.
        if(users.get(position)==null || users.get(position).id == null) {
            return position;
        }
        return users.get(position).id.hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                // Search lists use a different header holder, so this cast relies on
                // onCreateViewHolder making the same choice for the same listType.
                if (listType == SectionType.search){
                    SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
                    viewHolder.bindCount(activity, displayMode , false);
                }else {
                    FriendsHeaderHolder viewHolder = (FriendsHeaderHolder) holder;
                    TextView countText = viewHolder.countText;
                    LinearLayout friendsAmount = viewHolder.amountLayout;
                    TextView txtFriendsDisplay = viewHolder.subtitleText;

                    if(listType == SectionType.friends){
                        // The friends count is the list size minus the header slot; for example, a
                        // list of 4 entries shows (3).
                        countText.setText("("+(users.size() - 1) + ")");
                        txtFriendsDisplay.setVisibility(View.VISIBLE);
                    }
                    else if(listType == SectionType.groups){
                        txtFriendsDisplay.setVisibility(View.GONE);

                        friendsAmount.setBackgroundColor(activity.getResources().getColor(R.color.pure_white));
                        String memberCount;
                        // The plural format is used only when the count is above one, so zero and
                        // one members get the single format; for example, 3 entries give a count
                        // of 2 and the plural string.
                        int count = users.size() - 1;
                        if(count > 1){
                            countText.setText(String.format(activity.getString(R.string.community_member_count_fomat_plural), count));

                        }else{

                            memberCount = String.format(activity.getString(R.string.community_member_count_fomat_single), count);
                            countText.setText(memberCount);
                        }
                    }
                    else if(listType == SectionType.admins || listType == SectionType.community_members){
                        txtFriendsDisplay.setVisibility(View.VISIBLE);
                        if(listType == SectionType.admins){
                            txtFriendsDisplay.setText(activity.getString(R.string.community_admin));
                        }else {
                            txtFriendsDisplay.setText(activity.getString(R.string.community_members));
                        }
                        friendsAmount.setBackgroundColor(activity.getResources().getColor(R.color.pure_white));
                        String memberCount;
                        // Same counting rule as the groups branch; only the subtitle text differs
                        // between admins and community members.
                        int count = users.size() - 1;
                        if(count > 1){
                            countText.setText(String.format(activity.getString(R.string.community_member_count_fomat_plural), count));

                        }else{

                            memberCount = String.format(activity.getString(R.string.community_member_count_fomat_single), count);
                            countText.setText(memberCount);
                        }
                    }
                }

                break;
            case 2:
                UserViewHolder userViewHolder = (UserViewHolder)holder;
                // The position is used directly because the null header slot keeps user indexes
                // aligned with adapter positions.
                User user = users.get(position);
                userViewHolder.userItem.bind(user, userViewHolder.itemView, activity);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for view types other than 1 or 2, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        Context context = parent.getContext();
        View view;
        switch (viewType){
            case 1:
                if (listType == SectionType.search) {
                    view = LayoutInflater.from(context).inflate(R.layout.search_header, parent, false);
                    return new SearchResultViewHolder(view);
                }else {
                    view = LayoutInflater.from(context).inflate(R.layout.friends_header, parent, false);
                    viewHolder = new FriendsHeaderHolder(view);
                }
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_commen_user, parent, false);
                viewHolder = new UserViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * Same as setUsersAndMode, but displayMode is left unchanged.
     */
    public void setUsers(ArrayList<User> users){
        this.users.clear();
        this.users.add(null);
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header at position 0; type 2 is every user row.
        switch (position){
            case 0 :
                return 1;
            default:
                return 2;
        }
    }

    static class FriendsHeaderHolder extends RecyclerView.ViewHolder{

        TextView countText;
        LinearLayout amountLayout;
        RelativeLayout groupsLayout;
        TextView subtitleText;

        public FriendsHeaderHolder(@NonNull View itemView) {
            super(itemView);
            subtitleText = itemView.findViewById(R.id.txt_friends_display);
            amountLayout = itemView.findViewById(R.id.lin_friends_amount);
            groupsLayout = itemView.findViewById(R.id.rlay_groups);
            countText = itemView.findViewById(R.id.txt_friends_header);
        }
    }

    static class UserViewHolder extends RecyclerView.ViewHolder{
        /**
         * Card binding is delegated to a UserCardHolder that wraps the same item view.
         */
        UserCardHolder userItem;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            userItem = new UserCardHolder(itemView);
        }
    }
}

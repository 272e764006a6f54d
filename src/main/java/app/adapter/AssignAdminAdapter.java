/*
 * Shows a RecyclerView list of users headed by a row with the user count and an admins or members
 * label chosen by memberType. The caller's entries sit after a null placeholder, so position 0 is
 * the header and position n is caller index n - 1. Each entry can show a pending status, and
 * tapping any entry reports its caller index through OnItemRemoveListener. setItems swaps in a new
 * list and redraws all rows.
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

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import valrivan.steven.datamodels.AssignAdminLocalDataModel;

import app.util.CommonUtils;

public class AssignAdminAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Index 0 is a null placeholder for the header row; real entries start at 1.
     */
    public ArrayList<AssignAdminLocalDataModel> items = new ArrayList<>();
    public Activity activity;
    /**
     * Set at construction; admins selects the admin label in the header, any other value the
     * members label.
     */
    public MemberListType memberType;
    
    public OnItemRemoveListener itemListener;

    /**
     * Copies the caller's entries after the placeholder, so later edits to the caller's list only
     * show after setItems.
     */
    public AssignAdminAdapter(MemberListType memberType, Activity activity, ArrayList<AssignAdminLocalDataModel> items, OnItemRemoveListener listener)
    {
        this.items.add(null);

        this.itemListener = listener;
        this.items.addAll(items);
        this.activity = activity;

        this.memberType = memberType;
    }

    /**
     * Rebuilds the list with the placeholder first and redraws every row, since the header count
     * depends on the full list.
     */
    public void setItems(ArrayList<AssignAdminLocalDataModel> items)
    {
        this.items.clear();
        this.items.add(null);

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // Counts the header too, so an empty list still yields one row.
        return items.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so they shift when rows are inserted or removed and do not follow a
        // given user.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        int viewType = getItemViewType(pos);

        switch (viewType)
        {
            case 1:
                SectionHeaderViewHolder headerHolder = (SectionHeaderViewHolder) holder;
                
                TextView headerText = headerHolder.headerText;
                LinearLayout amountLayout = headerHolder.amountLayout;
                TextView displayText = headerHolder.displayText;
                
                {
                    displayText.setVisibility(View.VISIBLE);
                    amountLayout.setBackgroundColor(activity.getResources().getColor(R.color.pure_white));

                    // Excludes the header; for example five users give a list size of 6 and an
                    // amount of 5, which takes the plural format, while 0 or 1 take the single
                    // format.
                    int amount = items.size() - 1;
                    if (amount > 1)
                    {
                        String format = activity.getString(R.string.community_member_count_fomat_plural);
                        String text = String.format(format, amount);
                        headerText.setText(text);
                    } else
                    {
                        String format = activity.getString(R.string.community_member_count_fomat_single);
                        String text = String.format(format, amount);
                        headerText.setText(text);
                    }

                    {
                        // The label is set on every bind, so a recycled header always matches
                        // memberType.
                        if(memberType == MemberListType.admins)
                        {
                            displayText.setText(activity.getString(R.string.community_admin));
                        }
                        else
                        {
                            displayText.setText(activity.getString(R.string.community_members));
                        }
                    } 
                }
                break;
            case 2:
                AssignAdminItemViewHolder itemHolder = (AssignAdminItemViewHolder) holder;
                
                TextView nameText = itemHolder.nameText;
                ImageView doubleIcon = itemHolder.doubleIcon;
                TextView uniqueIdText = itemHolder.uniqueIdText;
                RelativeLayout rlayRoot = itemHolder.rootLayout;
                CircleImageView avatar = itemHolder.avatar;
                SimpleDraweeView ivFlag = itemHolder.badge;
                ImageView actionIcon = itemHolder.actionIcon;
                LinearLayout statusLayout = itemHolder.statusLayout;
                TextView statusText = itemHolder.statusText;

                // Position 0 is always the header, so this is a caller entry, read by the current
                // adapter position.
                AssignAdminLocalDataModel data = items.get(holder.getAdapterPosition());
                if (data != null)
                {
                    nameText.setText(data.getUser().getDisplayName());
                    if (data.getUser().getUniqueID() != null)
                    {
                        uniqueIdText.setVisibility(View.VISIBLE);
                        uniqueIdText.setText("@" + data.getUser().getUniqueID());
                    } else
                    {
                        uniqueIdText.setVisibility(View.GONE);
                    }

                    {
                        // INVISIBLE rather than GONE keeps the icon's space, so the row layout
                        // stays the same either way.
                        if (CommonUtils.isUserComplete(data.getUser()))
                        {
                            doubleIcon.setVisibility(View.VISIBLE);
                        } else
                        {
                            doubleIcon.setVisibility(View.INVISIBLE);
                        }
                    }

                    {
                        // Every entry row is tappable; the position is read at tap time and
                        // reduced by one, so adapter position 1 reports caller index 0.
                        rlayRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                itemListener.onItemRemove(holder.getAdapterPosition() - 1);
                            }
                        });

                        // Rows in this list never show the action icon; only the status area can
                        // appear.
                        actionIcon.setVisibility(View.GONE);

                        // Pending entries show the pending-admin text; otherwise the status area
                        // is hidden so a recycled row does not keep an earlier status.
                        if(data.isDisplayPending())
                        {
                            statusText.setText(activity.getString(R.string.community_pending_admin));
                            statusLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            statusLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Inflates the header layout for type 1 and the same entry layout as the add-friends list for
     * type 2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();

        switch (viewType)
        {
            case 1:
            {
                View view = LayoutInflater.from(context).inflate(R.layout.friends_header, parent, false);
                return new SectionHeaderViewHolder(view);
            }
            case 2:
            {
                View view = LayoutInflater.from(context).inflate(R.layout.community_add_friends_item, parent, false);
                return new AssignAdminItemViewHolder(view);
            }
        }

        return null;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position 0 is the header, matching the null placeholder at index 0 of items.
        if(position == 0)
        {
            return 1;
        }

        return 2;
    }

    /**
     * Looks up the header row's views once per inflated view.
     */
    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder
    {
        public TextView displayText; // adapterview txt_friends_display
        public LinearLayout amountLayout; // adapterview lin_friends_amount
        public RelativeLayout groupsLayout; // adapterview rlay_groups
        public TextView headerText; // adapterview txt_friends_header

        public SectionHeaderViewHolder(View view)
        {
            super(view);

            displayText = view.findViewById(R.id.txt_friends_display);
            amountLayout = view.findViewById(R.id.lin_friends_amount);
            groupsLayout = view.findViewById(R.id.rlay_groups);
            headerText = view.findViewById(R.id.txt_friends_header);
        }
    }

    /**
     * Holds the views of one entry row; binding resets their visibility and click handler each
     * time because holders are reused.
     */
    public static class AssignAdminItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView statusText; // adapteritem txt_status
        public LinearLayout statusLayout; // adapteritem lin_status
        public ImageView actionIcon; // adapteritem iv_action
        public RelativeLayout rootLayout; // adapteritem rlay_root
        public ImageView doubleIcon; // adapteritem iv_double
        public TextView uniqueIdText; // adapteritem txt_unique_id
        public TextView nameText; // adapteritem txt_name
        public CircleImageView avatar; // adapteritem civ_user
        public SimpleDraweeView badge; // adapteritem badge

        public AssignAdminItemViewHolder(View view)
        {
            super(view);

            statusText = view.findViewById(R.id.txt_status);
            statusLayout = view.findViewById(R.id.lin_status);
            actionIcon = view.findViewById(R.id.iv_action);
            rootLayout = view.findViewById(R.id.rlay_root);
            doubleIcon = view.findViewById(R.id.iv_double);
            uniqueIdText = view.findViewById(R.id.txt_unique_id);
            nameText = view.findViewById(R.id.txt_name);
            avatar = view.findViewById(R.id.civ_user);
            badge = view.findViewById(R.id.badge);
        }
    }

    /**
     * Receives the caller index of the tapped entry, already corrected for the header row.
     */
    public interface OnItemRemoveListener {
        void onItemRemove(int position);
    }
    
    /**
     * Chooses the header label: admins gives the admin label, community_members the members label.
     */
    public enum MemberListType
    {
        admins,
        community_members
    }
}

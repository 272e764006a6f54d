/*
 * Shows a RecyclerView list of friends that can be picked, headed by a row with the entry count
 * and a select-all or clear-all toggle. The entry list and a parallel list of selection flags are
 * both copied in behind a leading null placeholder, so adapter position 0 is always the header and
 * position n maps to caller index n - 1. The header toggle calls AddFriendsActionListener, and a
 * row tap calls SelectionListener with the caller index. New state comes in through updateItems,
 * which rebuilds both lists together with the mode and redraws every row.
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

import valrivan.steven.datamodels.AddFriendsLocalDataModel;

import app.enums.CommunityRelationType;
import app.listeners.SelectionListener;
import app.util.CommonUtils;

public class AddFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Index 0 holds a null placeholder for the header; real entries start at 1, so this list is
     * always one longer than the list the caller passed in.
     */
    public ArrayList<AddFriendsLocalDataModel> items = new ArrayList<>();
    /**
     * Parallel to items, with the same null at index 0; each real position needs a non-null
     * Boolean, because onBindViewHolder unboxes it.
     */
    public ArrayList<Boolean> selections = new ArrayList<>();
    public Activity activity;
    public AddFriendsActionListener actionListener;
    public SelectionListener selectListener;

    /**
     * 0 draws the header toggle as unselected with a select-all action; any other value draws it
     * as checked with a clear-all action.
     */
    public int mode;

    /**
     * Copies both caller lists into this adapter's own lists after the header placeholder, so
     * later edits to the caller's lists only show after updateItems.
     */
    public AddFriendsAdapter(int mode, Activity activity, ArrayList<AddFriendsLocalDataModel> items, ArrayList<Boolean> selections, SelectionListener listener, AddFriendsActionListener actionListener)
    {
        this.items.add(null);
        this.items.addAll(items);

        // Keeps selections aligned with items: index i in both lists refers to the same row.
        this.selections.add(null);
        this.selections.addAll(selections);

        this.activity = activity;
        this.actionListener = actionListener;
        this.selectListener = listener;

        this.mode = mode;
    }

    /**
     * Replaces rows, flags and mode at once; items and selections must have the same length, or a
     * row reads a missing or mismatched flag.
     */
    public void updateItems(int mode, ArrayList<AddFriendsLocalDataModel> items, ArrayList<Boolean> selections)
    {
        this.items.clear();
        this.items.add(null);
        this.items.addAll(items);

        this.selections.clear();
        this.selections.add(null);
        this.selections.addAll(selections);

        this.mode = mode;

        // A full refresh is used because the header count and toggle depend on the whole list, not
        // only on changed rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // Includes the header row, so an empty caller list still yields one row.
        return items.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Defers to RecyclerView's default, so rows carry no stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        // Position 0 is type 1 (header) and every other position is type 2 (entry), as decided by
        // getItemViewType.
        int viewType = getItemViewType(pos);

        switch (viewType)
        {
            case 1:
                AddFriendsHeaderViewHolder headerHolder = (AddFriendsHeaderViewHolder) holder;

                TextView headerText = headerHolder.headerText;
                LinearLayout amountLayout = headerHolder.amountLayout;
                TextView displayText = headerHolder.displayText;
                LinearLayout linSelectAction = headerHolder.selectAction;
                TextView selectAllText = headerHolder.selectAllText;
                ImageView ivMember = headerHolder.memberIcon;

                {
                    displayText.setVisibility(View.VISIBLE);
                    amountLayout.setBackgroundColor(activity.getResources().getColor(R.color.pure_white));

                    // Subtracts the header placeholder; for example three friends give a list size
                    // of 4 and an amount of 3.
                    int amount = items.size() - 1;
                    // Only counts above 1 use the plural format, so both 0 and 1 take the single
                    // format string.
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
                        // The click listener is reassigned on every bind, so a recycled header
                        // never keeps the action of an earlier mode.
                        if (mode == 0)
                        {
                            ivMember.setImageResource(R.drawable.gray_square_empty_btn);

                            linSelectAction.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    actionListener.selectAll();
                                }
                            });
                        } else
                        {
                            ivMember.setImageResource(R.drawable.credit_checked);

                            linSelectAction.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    actionListener.clearAll();
                                }
                            });
                        }
                    }
                }
                break;
            case 2:
                AddFriendsItemViewHolder itemHolder = (AddFriendsItemViewHolder) holder;

                TextView nameText = itemHolder.nameText;
                ImageView doubleIcon = itemHolder.doubleIcon;
                TextView uniqueIdText = itemHolder.uniqueIdText;
                RelativeLayout rlayRoot = itemHolder.rootLayout;
                CircleImageView avatar = itemHolder.avatar;
                SimpleDraweeView ivFlag = itemHolder.badge;
                ImageView actionIcon = itemHolder.actionIcon;
                LinearLayout statusLayout = itemHolder.statusLayout;
                TextView statusText = itemHolder.statusText;

                // Reads by the current adapter position; position 0 never reaches this branch, so
                // the header's null flag is never unboxed.
                AddFriendsLocalDataModel data = items.get(holder.getAdapterPosition());
                boolean isSelected = selections.get(holder.getAdapterPosition());
                if (data != null)
                {
                    nameText.setText(data.getUser().getDisplayName());
                    // A null unique id hides the field; otherwise it is shown with an @ prefix.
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
                        // stays the same whether or not the icon shows.
                        if (CommonUtils.isUserComplete(data.getUser()))
                        {
                            doubleIcon.setVisibility(View.VISIBLE);
                        } else
                        {
                            doubleIcon.setVisibility(View.INVISIBLE);
                        }
                    }

                    {
                        CommunityRelationType communityRelationType = data.getFriendsCommunityRelationType();

                        // Clears any handler left on a recycled row first, so rows with a joined,
                        // invited or pending friend stay untappable; only the last branch sets a
                        // new one.
                        rlayRoot.setOnClickListener(null);

                        // Approved, invited and pending relations each show a fixed status text
                        // instead of a selection icon; any other relation type, null included,
                        // makes the row selectable.
                        if (communityRelationType == CommunityRelationType.APPROVED)
                        {
                            actionIcon.setVisibility(View.GONE);
                            statusLayout.setVisibility(View.VISIBLE);
                            statusText.setText(activity.getString(R.string.community_invite_user_joined));
                        } else if (communityRelationType == CommunityRelationType.INVITED)
                        {
                            actionIcon.setVisibility(View.GONE);
                            statusLayout.setVisibility(View.VISIBLE);
                            statusText.setText(activity.getString(R.string.community_invite_user_invited));
                        } else if (communityRelationType == CommunityRelationType.PENDING)
                        {
                            actionIcon.setVisibility(View.GONE);
                            statusLayout.setVisibility(View.VISIBLE);
                            statusText.setText(activity.getString(R.string.community_invite_user_pending));
                        } else
                        {
                            actionIcon.setVisibility(View.VISIBLE);
                            statusLayout.setVisibility(View.GONE);

                            // The icon reflects the flag held at bind time; a changed selection
                            // only shows once the row is bound again, for example after
                            // updateItems.
                            if (isSelected)
                            {
                                actionIcon.setImageResource(R.drawable.red_chosen);
                            } else
                            {
                                actionIcon.setImageResource(R.drawable.radio_unselected);
                            }

                            rlayRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // -1 is RecyclerView.NO_POSITION, returned while the holder
                                    // has no current position; taps in that state are ignored.
                                    if (holder.getAdapterPosition() != -1)
                                    {
                                        // Subtracts the header offset, so tapping adapter position
                                        // 1 reports caller index 0.
                                        selectListener.onSelected(holder.getAdapterPosition() - 1);
                                    }
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Inflates the header layout for type 1 and the entry layout for type 2, the only two types
     * getItemViewType returns.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();

        switch (viewType)
        {
            case 1:
            {
                View view = LayoutInflater.from(context).inflate(R.layout.add_friends_header, parent, false);
                return new AddFriendsHeaderViewHolder(view);
            }
            case 2:
            {
                View view = LayoutInflater.from(context).inflate(R.layout.community_add_friends_item, parent, false);
                return new AddFriendsItemViewHolder(view);
            }
        }

        return null;
    }

    /**
     * Only position 0 is a header, matching the null placeholder at index 0 of items and
     * selections.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)
        {
            return 1;
        }

        return 2;
    }

    /**
     * Looks up the header row's views once per inflated view so binding does not search the
     * hierarchy again.
     */
    public static class AddFriendsHeaderViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout selectAction; // adapterview lin_select_action
        public ImageView memberIcon; // adapteritem iv_member
        public TextView displayText; // adapterview txt_friends_display
        public LinearLayout amountLayout; // adapterview lin_friends_amount
        public TextView selectAllText; // adapterview txt_select_all
        public RelativeLayout groupsLayout; // adapterview rlay_groups
        public TextView headerText; // adapterview txt_friends_header

        public AddFriendsHeaderViewHolder(View view)
        {
            super(view);

            selectAction = view.findViewById(R.id.lin_select_action);
            memberIcon = view.findViewById(R.id.iv_member);
            displayText = view.findViewById(R.id.txt_friends_display);
            amountLayout = view.findViewById(R.id.lin_friends_amount);
            selectAllText = view.findViewById(R.id.txt_select_all);
            groupsLayout = view.findViewById(R.id.rlay_groups);
            headerText = view.findViewById(R.id.txt_friends_header);
        }
    }

    /**
     * Holds the views of one friend row; onBindViewHolder rewrites their visibility and click
     * handler on each bind because holders are reused.
     */
    public static class AddFriendsItemViewHolder extends RecyclerView.ViewHolder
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

        public AddFriendsItemViewHolder(View view)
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
     * Implemented by the owner of the list; the header calls selectAll when mode is 0 and clearAll
     * for any other mode.
     */
    public interface AddFriendsActionListener
    {
        void selectAll();

        void clearAll();
    }
}

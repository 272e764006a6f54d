/*
 * Lists users with a per-user count that can be raised or lowered, grouped under sticky headers by
 * the first letter of each display name. getView reuses row views through a tag-held
 * ItemViewHolder and wires the plus and minus buttons to the StringIntListener, which receives the
 * user's id and the proposed new count. The adapter does not change the count itself, so the
 * caller has to push updated data back through setEntries. The editable flag, set by setEditable,
 * decides whether the plus button is active.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import valrivan.steven.datamodels.DesignateMemberCountDataModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import app.listeners.StringIntListener;
import app.util.CommonUtils;

public class MemberCountAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public LayoutInflater inflater;
    public boolean editable;
    public StringIntListener listener;
    /**
     * Adapter-owned copy of the rows; both the constructor and setEntries copy into it rather than
     * keeping the caller's list.
     */
    public ArrayList<DesignateMemberCountDataModel> entries = new ArrayList<>();
    public Context context;
    public MemberCountAdapter(Context context, ArrayList<DesignateMemberCountDataModel> list, StringIntListener listener) {
        inflater = LayoutInflater.from(context);
        entries.addAll(list);
        this.context = context;
        this.listener = listener;
    }

    public void setEntries(ArrayList<DesignateMemberCountDataModel> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id belongs to a slot rather than to a user.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ItemViewHolder holder;
        // A new row view is inflated only when there is none to reuse; its child views are looked
        // up once and kept in the tag.
        if (null == view) {
            holder = new ItemViewHolder();
            view = inflater.inflate(R.layout.designate_tp_list_item, parent, false);
            holder.nameText = view.findViewById(R.id.txt_name);
            holder.uniqueIdText = view.findViewById(R.id.txt_unique_id);
            holder.doubleCheckIcon = view.findViewById(R.id.iv_double);
            holder.countText = view.findViewById(R.id.tv_count);
            holder.avatar = view.findViewById(R.id.civ_user);
            holder.pointCountText = view.findViewById(R.id.txt_point_count);
            holder.badge = view.findViewById(R.id.badge);
            holder.addButton = view.findViewById(R.id.civ_add);
            holder.minusButton = view.findViewById(R.id.civ_minus);
            holder.selectLayout = view.findViewById(R.id.rlay_select);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }

        // The count is captured when the row is bound, so the listeners send values relative to
        // what is on screen, e.g. count 3 sends 4 for plus and 2 for minus.
        final int count = entries.get(position).getCount();

        // With editing off the plus listener is removed, so a reused row cannot keep one from an
        // earlier bind.
        if (editable == true) {
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStringInt(entries.get(position).getUser().getId(), count + 1);
                }
            });
        } else {
            holder.addButton.setOnClickListener(null);
        }

        // At zero the minus button is grayed out and its listener removed, so a count of 0 is
        // never reported as -1; a nonzero count is shown in red.
        if (count != 0) {
            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStringInt(entries.get(position).getUser().getId(), count - 1);
                }
            });

            holder.minusButton.setImageResource(R.color.pure_black);
            holder.countText.setTextColor(context.getResources().getColor(R.color.light_red));
        } else {
            holder.minusButton.setImageResource(R.color.light_gray);
            holder.countText.setTextColor(context.getResources().getColor(R.color.pure_black));
            holder.minusButton.setOnClickListener(null);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between complete and incomplete users.
        if (CommonUtils.isUserComplete(entries.get(position).getUser()) == true) {
            holder.doubleCheckIcon.setVisibility(View.VISIBLE);
        } else {
            holder.doubleCheckIcon.setVisibility(View.INVISIBLE);
        }
        holder.nameText.setText(entries.get(position).getUser().getDisplayName());
        if (entries.get(position).getUser().getUniqueID() != null) {
            holder.uniqueIdText.setVisibility(View.VISIBLE);
            holder.uniqueIdText.setText("@" + entries.get(position).getUser().getUniqueID());
        } else {
            holder.uniqueIdText.setVisibility(View.GONE);
        }

        holder.countText.setText(entries.get(position).getCount() + "");
        // Shows the sum of the user's free and regular take points, e.g. 2 and 3 give "X5".
        holder.pointCountText.setText("X" + (entries.get(position).getUser().getFreeTakePoint() + entries.get(position).getUser().getTakePoint()));

        if (editable == true) {
            holder.addButton.setImageResource(R.color.pure_black);
        } else {
            holder.addButton.setImageResource(R.color.light_gray);
        }
        return view;
    }

    public void setEditable(boolean editable) {
        // No refresh is requested here; the new value takes effect when rows are next bound.
        this.editable = editable;
    }

    // sticky header showing the first letter of the user's display name
    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            view = inflater.inflate(R.layout.friends_header_view, parent, false);
            holder.firstCharText = view.findViewById(R.id.txt_first_char);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        String headerText = "";
        // An empty display name yields an empty header text.
        if (entries.get(position).getUser().getDisplayName().length() >= 1) {
            headerText = "" + entries.get(position).getUser().getDisplayName().toUpperCase().subSequence(0, 1).charAt(0);
        }
        holder.firstCharText.setText(headerText);
        return view;
    }

    // header id: the first letter of the user's display name
    @Override
    public long getHeaderId(int position) {
        // The id is the character code of the upper-cased first letter, e.g. "alpha" gives 'A' =
        // 65, and empty names share id 0; it follows the same rule as getHeaderView's text, so one
        // id always shows one letter.
        if (entries.get(position).getUser().getDisplayName().length() < 1) {
            return 0;
        }
        return entries.get(position).getUser().getDisplayName().toUpperCase().subSequence(0, 1).charAt(0);
    }

    public class ItemViewHolder {

        public TextView nameText;
        public TextView uniqueIdText;
        public TextView countText;
        public CircleImageView avatar;
        public CircleImageView addButton;
        public CircleImageView minusButton;
        public TextView pointCountText;
        public ImageView doubleCheckIcon;
        public SimpleDraweeView badge;
        public RelativeLayout selectLayout;
    }

    public class HeaderViewHolder {
        public TextView firstCharText;
    }

}

/*
 * Lists users under sticky headers keyed by the first letter of the display name, showing name,
 * optional status line, optional unique id and a completeness check icon. getView reuses row views
 * through a tag-held UserViewHolder, and getHeaderView does the same for header views. The adapter
 * owns a copy of the users; setUsers replaces it and refreshes the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import app.util.CommonUtils;

@Deprecated
public class StickyUserListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public LayoutInflater inflater;
    /**
     * Adapter-owned copy; the caller's list is copied in, not kept.
     */
    public ArrayList<User> users = new ArrayList<>();
    public StickyUserListAdapter(Context context, ArrayList<User> list) {
        inflater = LayoutInflater.from(context);
        users.addAll(list);

    }

    public void setUsers(ArrayList<User> list) {
        this.users.clear();
        users.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id follows the slot, not the user.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        UserViewHolder holder ;
        // Child views are found once when a row is inflated and reached afterwards through the
        // view's tag.
        if(null == view) {
            holder = new UserViewHolder();
            view = inflater.inflate(R.layout.friends_item_view, parent, false);
            holder.nameText = view.findViewById(R.id.txt_name);
            holder.doubleCheckIcon = view.findViewById(R.id.iv_double);
            holder.uniqueIdText = view.findViewById(R.id.txt_unique_id);
            holder.statusText = view.findViewById(R.id.txt_status);
            holder.avatar = view.findViewById(R.id.civ_user);
            holder.badge = view.findViewById(R.id.badge);
            view.setTag(holder);
        }
        else {
            holder = (UserViewHolder) view.getTag();
        }

        holder.nameText.setText(users.get(position).getDisplayName());
        // A missing short description hides the status line with GONE, so it takes no space in the
        // row.
        if (users.get(position).getShortDescription() != null) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(users.get(position).getShortDescription());
        } else holder.statusText.setVisibility(View.GONE);
        if (users.get(position).getUniqueID() != null) {
            holder.uniqueIdText.setVisibility(View.VISIBLE);
            // The unique id is shown with an "@" prefix, e.g. "abc" becomes "@abc"; without one
            // the line is removed.
            holder.uniqueIdText.setText("@" + users.get(position).getUniqueID());
        } else {
            holder.uniqueIdText.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the icon's space, so rows of incomplete users keep the same layout.
        if (CommonUtils.isUserComplete(users.get(position)) == true) {
            holder.doubleCheckIcon.setVisibility(View.VISIBLE);
        } else {
            holder.doubleCheckIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    // sticky header showing the first letter of the display name
    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {

        HeaderViewHolder holder ;
        if(null == view) {
            holder = new HeaderViewHolder();
            view = inflater.inflate(R.layout.friends_header_view, parent, false);
            holder.firstCharText = view.findViewById(R.id.txt_first_char);
            view.setTag(holder);
        }
        else {
            holder = (HeaderViewHolder) view.getTag();
        }
        String headerText = "";
        // An empty display name yields an empty header text.
        if(users.get(position).getDisplayName().length() >= 1) {
            headerText = "" + users.get(position).getDisplayName().toUpperCase().subSequence(0, 1).charAt(0);
        }
        holder.firstCharText.setText(headerText);
        return view;
    }

    // header id: the first letter of the display name
    @Override
    public long getHeaderId(int position) {
        // Returns the upper-cased first letter as its character code, e.g. "zeta" gives 'Z' = 90,
        // or 0 for an empty name; rows sharing an id share one header.
        if (users.get(position).getDisplayName().length() >= 1) {
            return users.get(position).getDisplayName().toUpperCase().subSequence(0, 1).charAt(0);
        } else {
            return 0;
        }
    }

    public class UserViewHolder {
        public TextView nameText;
        public TextView uniqueIdText;
        public TextView statusText;
        public CircleImageView avatar;
        public ImageView doubleCheckIcon;
        public SimpleDraweeView badge;
    }

    public class HeaderViewHolder {
        public TextView firstCharText;
    }

}

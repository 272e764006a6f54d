/*
 * Lists group members for selection in a sticky-header list, grouping rows by the upper-cased
 * first letter of each display name. getHeaderId and getHeaderView derive the same letter, so
 * consecutive rows whose names share a letter sit under one header showing it. getView shows name,
 * short description, optional unique id, a verified mark and a selection mark taken from each
 * model's boolean. A tap does not change that boolean here; it reports the position and the
 * requested new state to the BooleanPositionListener, so the mark changes only once the model is
 * updated and the list redrawn.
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

import valrivan.steven.datamodels.GroupMemberSelectionDataModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import app.listeners.BooleanPositionListener;
import app.util.CommonUtils;

public class GroupMemberSelectionAdapter  extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Shared with the caller, not copied; each model carries a user and the selection flag read
     * through getaBoolean.
     */
    public ArrayList<GroupMemberSelectionDataModel> members;
    public LayoutInflater inflater;
    /**
     * Receives row taps as the position plus the requested selection state.
     */
    public BooleanPositionListener listener;

    public GroupMemberSelectionAdapter(Context context, ArrayList<GroupMemberSelectionDataModel> members,BooleanPositionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.members = members;
        this.listener=listener;
    }

    // Section header view showing the first letter of the member's display name
    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderHolder holder;
        if (view == null) {
            holder = new HeaderHolder();
            view = inflater.inflate(R.layout.friends_header_view, parent, false);
            holder.headerLetter = (TextView) view.findViewById(R.id.txt_first_char);
            view.setTag(holder);
        } else {
            holder = (HeaderHolder) view.getTag();
        }

        // An empty display name leaves the header blank, matching the 0 id that getHeaderId
        // returns for it.
        String letter="";
        if(members.get(position).getUser().getDisplayName().length() >= 1){
            // For example "maria" yields the header "M".
            letter=""+members.get(position).getUser().getDisplayName()
                    .toUpperCase().subSequence(0, 1).charAt(0);
        }
        holder.headerLetter.setText(letter);

        return view;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        SelectMemberHolder holder;

        if(view==null){
            holder=new SelectMemberHolder();
            view=inflater.inflate(R.layout.select_group_member_item, parent, false);

            holder.nameView=view.findViewById(R.id.txt_name);
            holder.statusView=view.findViewById(R.id.txt_status);
            holder.verifiedIcon=view.findViewById(R.id.iv_double);
            holder.uniqueIdView=view.findViewById(R.id.txt_unique_id);
            holder.avatar=view.findViewById(R.id.civ_user);
            holder.badge=view.findViewById(R.id.badge);
            holder.clickStatusIcon=view.findViewById(R.id.iv_click_status);
            holder.selectRoot=view.findViewById(R.id.rlay_select);

            view.setTag(holder);
        }else{
            holder=(SelectMemberHolder)view.getTag();
        }

        // Set on every bind because a recycled view may now show another position; the listener
        // captures this bind's position.
        holder.selectRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current flag: a selected row asks for false, an
                // unselected row for true.
                listener.onPositionToggled(position,!members.get(position).getaBoolean());
            }
        });

        holder.nameView.setText(members.get(position).getUser().getDisplayName());
        holder.statusView.setText(members.get(position).getUser().getShortDescription());

        // A null unique id hides the field with GONE so it takes no space; otherwise it is shown
        // with an "@" prefix, e.g. "@sam".
        if(members.get(position).getUser().getUniqueID()!=null){
            holder.uniqueIdView.setVisibility(View.VISIBLE);
            holder.uniqueIdView.setText("@"+members.get(position).getUser().getUniqueID());
        }else{
            holder.uniqueIdView.setVisibility(View.GONE);
        }

        // INVISIBLE, unlike GONE, keeps the icon's space reserved whether or not the user is
        // complete.
        if(CommonUtils.isUserComplete(members.get(position).getUser())){
            holder.verifiedIcon.setVisibility(View.VISIBLE);
        }else{
            holder.verifiedIcon.setVisibility(View.INVISIBLE);
        }

        if(members.get(position).getaBoolean()){
            holder.clickStatusIcon.setImageResource(R.drawable.shipping_red_selection);
        }else{
            // Resource id 0 clears the image, so a recycled row does not keep another row's
            // selection mark.
            holder.clickStatusIcon.setImageResource(0);
        }

        return view;
    }

    // Header id is the upper-cased first character of the display name
    @Override
    public long getHeaderId(int position) {

         // Every empty name maps to id 0, so those rows share one blank header.
         if(members.get(position).getUser().getDisplayName().length() < 1){
            return 0;
        }

         // The char widens to its code as the long id, e.g. "bob" gives 'B', which is 66; ids only
         // need to match between rows with the same letter.
         return members.get(position).getUser().getDisplayName().toUpperCase().subSequence(0, 1).charAt(0);
    }

    public class HeaderHolder{
        public TextView headerLetter;
    }

    public class SelectMemberHolder{
        public TextView nameView;
        public TextView statusView;
        public ImageView verifiedIcon;
        public TextView uniqueIdView;
        public CircleImageView avatar;
        public SimpleDraweeView badge;
        public ImageView clickStatusIcon;
        public RelativeLayout selectRoot;
    }

}

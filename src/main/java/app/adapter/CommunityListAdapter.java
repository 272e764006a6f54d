/*
 * Lists communities for the user to pick one and marks the currently selected community with an
 * icon. The adapter copies the list it is given and renders a name, a description and a singular
 * or plural member count for each row. It compares each community id with selectedId to decide
 * whether to show the selection mark. Tapping a row records the new id, returns it to the hosting
 * activity as a RESULT_OK intent, finishes that activity and then notifies the optional listener.
 * updateCommunities replaces the rows and the selection together.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.CommunityDataModel;

public class CommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned copy of the caller's list; changes the caller makes to its own list are not
     * shown until updateCommunities is called.
     */
    public List<CommunityDataModel> communities;
    public CommunitySelectionListener listener;
    public AppCompatActivity activity;
    /**
     * Id of the community shown as selected; null marks no row.
     */
    public String selectedId;

    public CommunityListAdapter(String id, AppCompatActivity activity, ArrayList<CommunityDataModel> communities, CommunitySelectionListener listener) {
        this.communities = new ArrayList<>();
        this.communities.addAll(communities);
        this.activity = activity;
        this.selectedId = id;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int adapterPosition = holder.getAdapterPosition();

        CommunityViewHolder communityViewHolder = (CommunityViewHolder) holder;

        TextView titleText = communityViewHolder.titleText;
        TextView descriptionText = communityViewHolder.descriptionText;
        TextView memberCountText = communityViewHolder.memberCountText;
        RelativeLayout rootLayout = communityViewHolder.rootLayout;
        ImageView pictureView = communityViewHolder.pictureView;

        CommunityDataModel community = communities.get(adapterPosition);

        titleText.setText(community.getName());

        ImageView selectionIcon = communityViewHolder.selectionIcon;

        descriptionText.setText(community.getCommunityDescription());

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored and the list redrawn first. The id is then returned
                // under "selected_community" with "direct_public" set to false. The listener runs
                // after finish() has been requested, and finish() only schedules the end of the
                // activity.
                selectedId = community.getId();
                notifyDataSetChanged();
                Intent data = new Intent();
                data.putExtra("selected_community", community.getId());
                data.putExtra("direct_public", false);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                if(listener != null) {
                    listener.onCommunitySelected();
                }
            }
        });

        // Counts above 1 use the plural format string, while 1, 0 and any negative count use the
        // singular one. For example, 5 gives the plural text filled with 5, and 1 gives the
        // singular text filled with 1.
        if( community.getMemberCount() > 1) {
            memberCountText.setText(String.format(activity.getString(R.string.community_member_count_fomat_plural), community.getMemberCount()));
        } else {
            memberCountText.setText(String.format(activity.getString(R.string.community_member_count_fomat_single), community.getMemberCount()));
        }

        // When there is no selection, every row hides the icon. Setting GONE also resets a
        // recycled row that was marked before.
        if (selectedId != null && selectedId.equals(community.getId())) {
            selectionIcon.setVisibility(View.VISIBLE);
        } else {
            selectionIcon.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        View view = LayoutInflater.from(context).inflate(R.layout.post_to_items, parent, false);
        return new CommunityViewHolder(view);
    }

    public static class CommunityViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, descriptionText, memberCountText;
        public ImageView selectionIcon, pictureView;
        public RelativeLayout rootLayout;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.txt_group_title);
            descriptionText = (TextView) itemView.findViewById(R.id.txt_group_description);
            selectionIcon = (ImageView) itemView.findViewById(R.id.selection);
            memberCountText = (TextView) itemView.findViewById(R.id.txt_group_user_count);
            pictureView = (ImageView) itemView.findViewById(R.id.picture);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.root);

        }
    }

    public void updateCommunities(String selected_id, List<CommunityDataModel> communities) {
        // Removal of every old row is announced before the list is cleared; notifyDataSetChanged
        // then redraws all rows from the new list and selection.
        notifyItemRangeRemoved(0, this.communities.size());
        this.communities.clear();
        this.selectedId = selected_id;
        this.communities.addAll(communities);
        notifyDataSetChanged();
    }

    /**
     * Called after a tap has already set the activity result and requested finish.
     */
    public interface CommunitySelectionListener {
        void onCommunitySelected();
    }
}

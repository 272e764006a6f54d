/*
 * Lists the user's communities as RecyclerView rows, each opening CommunityDetail when tapped. The
 * adapter keeps its own copy of the communities, onCreateViewHolder inflates group_items into a
 * GroupHolder that caches the text views, picture and root, and onBindViewHolder fills the name,
 * description and member count. replaceItems swaps the whole list and triggers a full redraw.
 */
package app.adapter;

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

import valrivan.steven.activities.CommunityDetail;
import valrivan.steven.datamodels.CommunityDataModel;

public class MyCommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public AppCompatActivity activity;
    public List<CommunityDataModel> communities;

    public MyCommunityListAdapter(AppCompatActivity activity, ArrayList<CommunityDataModel> communities) {
        // Own copy, so replaceItems can clear and refill it without changing the caller's list.
        this.communities = new ArrayList<>();
        this.communities.addAll(communities);
        this.activity = activity;
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public TextView memberCountView;
        public ImageView pictureView;
        public RelativeLayout root;

        public GroupHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.txt_group_title);
            this.descriptionView = view.findViewById(R.id.txt_group_description);
            this.memberCountView = view.findViewById(R.id.txt_group_user_count);

            this.pictureView =  view.findViewById(R.id.picture);

            this.root =  view.findViewById(R.id.root);
        }
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position rather than by the position
        // argument.
        final int pos = holder.getAdapterPosition();

        GroupHolder groupHolder = (GroupHolder) holder;

        final TextView titleView = groupHolder.titleView;
        final TextView descriptionView = groupHolder.descriptionView;
        final TextView memberCountView = groupHolder.memberCountView;

        final RelativeLayout root = groupHolder.root;
        final ImageView pictureView = groupHolder.pictureView;


        // Captured as final so the click handler below opens the community bound in this call.
        final CommunityDataModel community = communities.get(pos);
        titleView.setText(community.getName());
        descriptionView.setText(community.getCommunityDescription());
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommunityDetail.class);
                // REORDER_TO_FRONT brings an existing CommunityDetail forward instead of starting
                // another instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The click listener is replaced on every bind, so a recycled row opens the id of
                // the community it currently shows.
                intent.putExtra("community_id", community.getId());
                activity.startActivity(intent);
            }
        });
        // Plural format for counts above 1, singular for 1 and for 0; e.g. 12 members uses plural
        // and a lone member singular.
        if (community.getMemberCount() > 1) {
            memberCountView.setText(String.format(activity.getString(R.string.community_member_count_fomat_plural), community.getMemberCount()));
        }else{
            memberCountView.setText(String.format(activity.getString(R.string.community_member_count_fomat_single), community.getMemberCount()));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.group_items, parent, false);
        return new GroupHolder(itemView);
    }

    public void replaceItems(List<CommunityDataModel> data) {
        // The old rows are reported removed before the list is cleared, then notifyDataSetChanged
        // redraws all rows from the new data.
        notifyItemRangeRemoved(0, communities.size());
        this.communities.clear();
        this.communities.addAll(data);
        notifyDataSetChanged();
    }
}

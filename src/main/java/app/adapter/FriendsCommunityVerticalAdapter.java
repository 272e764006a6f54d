/*
 * Renders a vertical feed where each FriendsCommunityLocalModel chooses its own row layout through
 * getViewType. Type 0 holds a nested horizontal RecyclerView of the user's communities plus a
 * "more" link. Type 1 is a public community card that opens CommunityDetail. Type 2 is a discovery
 * header inflated with nothing bound. The nested list's CommunityAdapter is created the first time
 * a type-0 holder is bound, and later binds on that same holder feed it new data through setItems.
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

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import valrivan.steven.activities.CommunityDetail;
import valrivan.steven.activities.KMyCommunityActivity;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.FriendsCommunityLocalModel;
import valrivan.steven.utils.WrapContentLinearLayoutManager;

public class FriendsCommunityVerticalAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; setCommunities replaces its contents in place rather than swapping the
     * reference.
     */
    public List<FriendsCommunityLocalModel> communities = new ArrayList<>();
    public AppCompatActivity activity;

    public FriendsCommunityVerticalAdapter(AppCompatActivity activity,
            ArrayList<FriendsCommunityLocalModel> communities) {
        this.communities.addAll(communities);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    /**
     * The view type comes straight from the model, so onCreateViewHolder and onBindViewHolder must
     * agree on the codes 0, 1 and 2.
     */
    @Override public int getItemViewType(int position) {
        return communities.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is looked up by the holder's current adapter position rather than by the
        // position argument.
        int pos = holder.getAdapterPosition();
        final FriendsCommunityLocalModel item = this.communities.get(pos);
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            MyCommunitiesHolder myHolder = (MyCommunitiesHolder) holder;
            TextView title = myHolder.itemTitle;
            TextView more = myHolder.txtMore;
            RecyclerView recyclerView = myHolder.recycleList;
            CommunityAdapter adapter = (CommunityAdapter) recyclerView.getAdapter();
            // With a null or empty community list, both the nested list and the "more" link are
            // hidden, leaving only the row's title area.
            if (item.getMyCommunityDatas() == null || item.getMyCommunityDatas().size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                // The link appears only from six entries up: 5 communities hide it, 6 show it and
                // open KMyCommunityActivity.
                if (item.getMyCommunityDatas().size() >= 6){
                    more.setVisibility(View.VISIBLE);
                    more.setOnClickListener(v ->{
                        Intent intent = new Intent(activity, KMyCommunityActivity.class);
                        activity.startActivity(intent);
                    });
                } else {
                    more.setVisibility(View.GONE);
                }

                // A freshly created holder has no adapter yet, so one is built here with a
                // horizontal wrap-content layout manager; a recycled holder already has one and
                // only needs new items, which avoids creating a new adapter on every bind.
                if(adapter == null){
                    RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    ((WrapContentLinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                    recyclerView.setAdapter(new CommunityAdapter(activity, item.getMyCommunityDatas()));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(layoutManager);
                } else {
                    adapter.setItems(item.getMyCommunityDatas());
                }
            }


        } else if (viewType == 1) {
            CommunityItemHolder itemHolder = (CommunityItemHolder) holder;

            TextView title = itemHolder.txtGroupTitle;
            TextView description = itemHolder.txtGroupDescription;
            TextView communityUserCounter = itemHolder.txtGroupUserCount;
            RelativeLayout root = itemHolder.root;
            ImageView picture = itemHolder.picture;

            // Type-1 rows read their data from getPublicCommunityData of the model at this
            // position.
            final CommunityDataModel community = communities.get(holder.getAdapterPosition())
                    .getPublicCommunityData();
            title.setText(community.getName());

            root.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Intent intent = new Intent(activity, CommunityDetail.class);
                    // REORDER_TO_FRONT brings an existing CommunityDetail activity in the task
                    // forward instead of starting another instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("community_id", community.getId());
                    activity.startActivity(intent);
                }
            });

            description.setText(community.getCommunityDescription());
            // Only counts above 1 use the plural format string; 0 and 1 both use the singular one.
            if (community.getMemberCount() > 1) {
                communityUserCounter.setText(
                        String.format(activity.getString(R.string.community_member_count_fomat_plural),
                                community.getMemberCount()));
            } else {
                communityUserCounter.setText(
                        String.format(activity.getString(R.string.community_member_count_fomat_single),
                                community.getMemberCount()));
            }
        } else if (viewType == 2) {

        }
    }

    /**
     * Any view type other than 0, 1 or 2 leaves the holder null.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        View view = null;
        Context context = parent.getContext();
        RecyclerView.ViewHolder myCommunityHolder = null;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);

        if (viewType == 0){
            view = LayoutInflater.from(context).inflate(R.layout.friends_community_horizontal, parent, false);
            myCommunityHolder = new MyCommunitiesHolder(view);
        } else if (viewType == 1){
            view = LayoutInflater.from(context).inflate(R.layout.group_items, parent, false);
            myCommunityHolder = new CommunityItemHolder(view);
        } else if (viewType == 2){
            view = LayoutInflater.from(context).inflate(R.layout.friends_community_discovery_header, parent, false);
            myCommunityHolder = new DiscoveryHeaderHolder(view);
        }

        return myCommunityHolder;
    }

    /**
     * The old size is read for the removal notice before clear() empties the list, and
     * notifyDataSetChanged then rebinds everything.
     */
    public void setCommunities(List<FriendsCommunityLocalModel> communities) {
        notifyItemRangeRemoved(0, this.communities.size());
        this.communities.clear();
        this.communities.addAll(communities);

        notifyDataSetChanged();
    }

    /**
     * Holder for type 0; it keeps its nested RecyclerView and adapter across recycling.
     */
    public static class MyCommunitiesHolder extends RecyclerView.ViewHolder {
        public RecyclerView recycleList;
        public TextView     itemTitle;
        public TextView     txtMore;

        public MyCommunitiesHolder(View view) {
            super(view);
            recycleList = view.findViewById(R.id.recycleList);
            itemTitle = view.findViewById(R.id.item_title);
            txtMore = view.findViewById(R.id.txt_more);
        }
    }

    public static class DiscoveryHeaderHolder extends RecyclerView.ViewHolder {
        public TextView belowHeader;

        public DiscoveryHeaderHolder(View view) {
            super(view);
            belowHeader = view.findViewById(R.id.below_header);
        }
    }

    public static class CommunityItemHolder extends RecyclerView.ViewHolder {
        public TextView      txtGroupTitle;
        public TextView      txtGroupDescription;
        public TextView      txtGroupUserCount;
        public ImageView     picture;
        public RelativeLayout root;

        public CommunityItemHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            txtGroupTitle = view.findViewById(R.id.txt_group_title);
            txtGroupDescription = view.findViewById(R.id.txt_group_description);
            txtGroupUserCount = view.findViewById(R.id.txt_group_user_count);
            picture = view.findViewById(R.id.picture);
        }
    }
}

/*
 * Fills a horizontal RecyclerView with community tiles showing name, post count and member count.
 * A tap on a tile opens the community detail screen. onCreateViewHolder computes a shared picture
 * size from the screen width, and onBindViewHolder applies it to each picture and tile. Binding
 * therefore relies on a holder having been created first, which RecyclerView does before binding
 * it. setItems replaces the adapter's own copy of the items wholesale.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.activities.CommunityDetail;
import valrivan.steven.datamodels.CommunityDataModel;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {

    /**
     * Filled by copying the constructor argument and, later, by setItems, so the caller's list is
     * not shared.
     */
    public List<CommunityDataModel> items = new ArrayList<>();
    public Activity context;
    /**
     * Picture side length in pixels, written in onCreateViewHolder and read at bind time. It is
     * zero until the first holder is created.
     */
    public int imageSize;


    public CommunityAdapter(final Activity activity, final ArrayList<CommunityDataModel> listData) {
        items.addAll(listData);
        this.context = activity;
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position) {
        SimpleDraweeView icon = holder.pictureView;
        TextView groupPostCount = holder.postCountView;
        TextView groupMemberCount = holder.memberCountView;
        TextView groupName = holder.nameView;
        LinearLayout root = holder.rootLayout;
        // Reads the item at the holder's current adapter position.
        final CommunityDataModel item = items.get(holder.getAdapterPosition());
        android.view.ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.height = params.width = imageSize;
        icon.setLayoutParams(params);
        android.view.ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The tile is 30 pixels wider than the square picture.
        layoutParams.width = imageSize + 30;
        root.setLayoutParams(layoutParams);
        root.setOnClickListener(v -> {
            final Intent i = new Intent(context, CommunityDetail.class);
            // This flag brings an already running detail activity to the front instead of stacking
            // a new one.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.putExtra("community_id", item.getId());
            context.startActivity(i);
        });
        // Counts above one use the plural format string. One, zero and anything lower use the
        // singular string, so 0 posts is formatted as singular.
        if (item.getPostCount() > 1) {
            String postString = String.format(context.getString(R.string.community_post_count_fomat_plural),
                    item.getPostCount());
            groupPostCount.setText(postString);
        } else {
            String postString = String.format(context.getString(R.string.community_post_count_fomat_single),
                    item.getPostCount());
            groupPostCount.setText(postString);
        }
        if (item.getMemberCount() > 1) {
            String memberString = String.format(context.getString(R.string.community_member_count_fomat_plural),
                    item.getMemberCount());
            groupMemberCount.setText(memberString);
        } else {
            String memberString = String.format(context.getString(R.string.community_member_count_fomat_single),
                    item.getMemberCount());
            groupMemberCount.setText(memberString);
        }

        groupName.setText(item.getName());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        // Uses the hash of the community id when there is one, otherwise falls back to the
        // position.
        return items.get(position).getId() != null ?
                items.get(position).getId().hashCode() : position;
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mainpage_horizontal_group_adapter, parent, false);
        imageSize = parent.getMeasuredWidth() / 3;
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().
                getDefaultDisplay().getMetrics(metrics);
        // The picture size allows about 2.75 tiles across the screen, minus 30. For example, 1080
        // pixels wide gives 1080 / 2.75 = 392.7, minus 30 is 362 after truncation, so the tile is
        // 392 wide.
        imageSize = (int) ((double) metrics.widthPixels / 2.75 - 30);

        return new CommunityViewHolder(v);
    }


    public void setItems(final List<CommunityDataModel> items) {
        // Reports removal of the old item count before the list is cleared, then requests a full
        // refresh for the new items.
        this.notifyItemRangeRemoved(0,this.items.size());
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }


    /**
     * Looks up the tile's views once per holder so that binding does not repeat the lookups.
     */
    public static class CommunityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, postCountView, memberCountView;
        public SimpleDraweeView pictureView;
        public LinearLayout rootLayout;


        public CommunityViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.txt_group_name);
            pictureView = v.findViewById(R.id.picture);
            postCountView = v.findViewById(R.id.txt_group_post_count);
            memberCountView = v.findViewById(R.id.txt_group_member_count);
            rootLayout = v.findViewById(R.id.square_root);

        }
    }
}

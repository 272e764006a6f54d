/*
 * Shows a horizontal strip of designation icons, each a circular avatar with an "X" count.
 * RecyclerView inflates horizontal_designate_icon_item through onCreateViewHolder, the holder
 * caches the count text and avatar, and onBindViewHolder fills both from the data model at the
 * bound position. The adapter keeps the caller's list object itself rather than a copy, so the
 * caller and the adapter share its contents.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.DesignateMemberCountDataModel;

import app.api.ApiClient2;

public class DesignateIconAdapter extends RecyclerView.Adapter<DesignateIconAdapter.DesignateHolder> {
    /**
     * The same list object the constructor received; getItemCount and onBindViewHolder both read
     * it.
     */
    public List<DesignateMemberCountDataModel> designations;

    public DesignateIconAdapter(Context context, ArrayList<DesignateMemberCountDataModel> designations, boolean addable) {
        this.designations = designations;
    }

    @Override
    public int getItemCount() {
        return designations.size();
    }

    @NonNull
    @Override
    public DesignateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_designate_icon_item, parent, false);
        return new DesignateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DesignateHolder holder, int position) {
        final CircleImageView avatar = holder.avatar;
        // The count is prefixed with "X", e.g. a count of 3 shows "X3".
        holder.countView.setText("X"+designations.get(position).getCount());

        // A null user or a null image URL shows the profile placeholder. Otherwise the user's image
        // is loaded into the avatar.
        if (designations.get(position).getUser() == null || designations.get(position).getUser().getImageUrl() == null) {
            avatar.setImageResource(R.drawable.profile_placeholder);
        } else {
            ApiClient2.Companion.getInstance().loadImage(designations.get(position).getUser().getImageUrl(), avatar, null);
        }

    }

    public static class DesignateHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView countView;

        public DesignateHolder(View view) {
            super(view);

            // Both views are looked up once here so each bind reuses them instead of searching the
            // layout again.
            this.countView = view.findViewById(R.id.tv_count);
            this.avatar = view.findViewById(R.id.cv_icon);
        }
    }
}

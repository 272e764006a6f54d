/*
 * Shows badges in a RecyclerView list, each with a localized title and an image, and opens a
 * detail screen when an item is tapped. The constructor stores the activity, the badge list and
 * the page type, and reads a region code once. onCreateViewHolder inflates each row with a minimum
 * height of a quarter of the parent's measured height, and onBindViewHolder fills the row from the
 * badge at that position. Tapping a row packs the page type and the badge into a bundle and starts
 * BadgeDetailActivity with a scene transition animation from the hosting activity.
 */
package app.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.api.ApiClient2;
import app.enums.InfoPageType;
import app.util.AppUtils;

import valrivan.steven.activities.BadgeDetailActivity;
import valrivan.steven.datamodels.Badge;
import valrivan.steven.datamodels.LocalizedDisplayData;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>{

    public Activity activity;
    public ArrayList<Badge> badges;
    public InfoPageType infoPageType;
    /**
     * Region code compared with "CN" and "TW" in onBindViewHolder to pick which title text is
     * shown.
     */
    public String language;

    public BadgeAdapter(Activity activity, ArrayList<Badge> badges, InfoPageType infoPageType, String defaultLocale) {
        this.badges = badges;
        this.activity = activity;
        this.infoPageType = infoPageType;
        // The region is read only here, so a later change in what getLocaleRegion returns is not
        // seen by this adapter.
        language = AppUtils.createDefault().getLocaleRegion();
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeViewHolder holder, int position) {
        LinearLayout itemLayout = holder.itemLayout;
        TextView nameText = holder.nameText;
        CircleImageView pictureView = holder.pictureView;

        Badge badge = badges.get(position);
        String imageUrl = badge.getImageUrl();
        LocalizedDisplayData title = badge.getTitle();
        // Region "CN" shows the zh_CN title and "TW" the zh_TW title; any other value, including
        // an empty one, falls back to the English title.
        if(language.equals("CN")){
            nameText.setText(title.getZh_CN());
        }else if(language.equals("TW")){
            nameText.setText(title.getZh_TW());
        }else {
            nameText.setText(title.getEn());
        }

        // A code of 0 shows the invisible_icon drawable instead of loading imageUrl; any other
        // code, negative ones included, loads the remote image into the circular view.
        if (badge.getCode() != 0) {
            ApiClient2.Companion.getInstance().loadImage(imageUrl, pictureView, null);
        } else {
            pictureView.setImageResource(R.drawable.invisible_icon);
        }


        itemLayout.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, BadgeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("infoPageType", infoPageType);
                // The badge goes in as a Serializable, so the detail screen reads it from the
                // intent extras under "badgeData" and the page type under "infoPageType".
                bundle.putSerializable("badgeData", badge);
                intent.putExtras(bundle);

                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());

            }
        });



    }

    @NonNull
    @Override
    public BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.badge_item_layout, parent, false);
        // For example, a parent measured at 1200 px gives rows at least 300 px tall, so about four
        // rows fill the visible area. If the parent has not been measured yet, this is 0 and sets
        // no minimum.
        view.setMinimumHeight(parent.getMeasuredHeight() / 4);
        return new BadgeViewHolder(view);
    }
    public  static class BadgeViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView pictureView;
        public TextView nameText;
        public LinearLayout itemLayout;

        public BadgeViewHolder(@NonNull View itemView) {
            super(itemView);

            pictureView = (CircleImageView) itemView.findViewById(R.id.picture);
            nameText = (TextView) itemView.findViewById(R.id.txt_badge_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
        }
    }
}

/*
 * Shows a horizontal strip of banners, each with a localized image, title and description and a
 * click action built by BannerActionFactory. onCreateViewHolder sizes banners from the screen
 * width into bannerWidth and bannerHeight, which onBindViewHolder applies to the image and its
 * root. Text and image URL are picked from the banner's metadata using the app's current language
 * code.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.Banners;

import app.api.ApiClient2;
import app.util.AppUtils;
import app.util.BannerActionFactory;

public class HorizontalBannerAdapter extends RecyclerView.Adapter<HorizontalBannerAdapter.BannerViewHolder> {

   public Activity activity;
    public List<Banners> banners;

    public HorizontalBannerAdapter(Activity activity, ArrayList<Banners> list) {
        // Holds a copy of the caller's list; setBanners replaces its contents.
        this.banners = new ArrayList<>();
        banners.addAll(list);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public long getItemId(int position) {
        // A banner without an id falls back to its position; otherwise the hash of its id is used.
        if (banners.get(position).getId() == null) return position;
        else return banners.get(position).getId().hashCode();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout root;
        public SimpleDraweeView image;
        public TextView titleText;
        public TextView descriptionText;

        public BannerViewHolder(View v) {
            super(v);
            root = v.findViewById(R.id.lin_root);
            image = v.findViewById(R.id.sdv_banner);
            titleText = v.findViewById(R.id.banner_title);
            descriptionText = v.findViewById(R.id.banner_description);
        }
    }

    /**
     * Image width in pixels, three quarters of the screen width, set each time a holder is
     * created.
     */
    public int bannerWidth;
    /**
     * Half of bannerWidth, giving a 2:1 image.
     */
    public int bannerHeight;

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        ImageView image = holder.image;
        TextView titleText = holder.titleText;
        TextView descriptionText = holder.descriptionText;
        LinearLayout root = holder.root;

        int index = holder.getAdapterPosition();
        final Banners banner = banners.get(index);

        // The language code chooses which data box of the metadata supplies title, description and
        // image URL, so all three come from the same box.
        String lanStr = AppUtils.createDefault().getLanguageCode(activity);
        String title = banner.getMetadata().getDataBoxByLan(lanStr).getTitle();
        String description = banner.getMetadata().getDataBoxByLan(lanStr).getDescription();
        String imageURL = banner.getMetadata().getDataBoxByLan(lanStr).getImageURL();
        ViewGroup.LayoutParams param = image.getLayoutParams();
        param.height = bannerHeight;
        param.width = bannerWidth;
        image.setLayoutParams(param);
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        // The root is 30 pixels wider than the image, e.g. 810 + 30 = 840 on a 1080-pixel-wide
        // screen.
        rootParams.width = bannerWidth + 30;
        root.setLayoutParams(rootParams);
        // With no URL nothing is loaded, so a recycled view has its previous image cleared.
        if (imageURL != null) {
            ApiClient2.Companion.getInstance().loadImage(imageURL, image, null);
        } else {
            image.setImageDrawable(null);
        }

        titleText.setText(title);
        descriptionText.setText(description);

        // The factory decides from the banner what a tap anywhere on the item does.
        View.OnClickListener listener = BannerActionFactory.createActionListener(activity, banner);

        root.setOnClickListener(listener);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // E.g. 1080 * 3 / 4 = 810 wide and 810 / 2 = 405 high; integer division drops any
        // remainder.
        int width = displaymetrics.widthPixels * 3 / 4;
        bannerWidth = width;
        bannerHeight = bannerWidth / 2;
        View v = LayoutInflater.from(context).inflate(R.layout.mainpage_horizontal_banners_adapter, viewGroup, false);
        return new BannerViewHolder(v);
    }

    public void setBanners(List<Banners> banners) {
        // Reports the old rows removed, swaps the contents, then requests a full rebind.
        notifyItemRangeRemoved(0, this.banners.size());
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

}

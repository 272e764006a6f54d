/*
 * Supplies banner pages to the bannerview library's BaseBannerAdapter. Each page inflates the
 * horizontal_banner layout and gets a BannerItemViewHolder that holds the activity. Binding hands
 * the Banners item, its position and the page count to that holder.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.galsavo.taptotcn.R;

import com.zhpan.bannerview.BaseBannerAdapter;

import valrivan.steven.datamodels.Banners;

public class BannerAdapter extends BaseBannerAdapter<Banners, BannerItemViewHolder> {
    public Activity activity;

    public BannerAdapter(Activity activity) {
        this.activity = activity;

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.horizontal_banner;
    }

    @Override
    public BannerItemViewHolder createViewHolder(View itemView, int position) {
        return new BannerItemViewHolder(itemView, activity);

    }

    @Override
    public void onBind(BannerItemViewHolder holder, Banners data, int position, int size) {
        holder.bind(data, position, size);
    }

}

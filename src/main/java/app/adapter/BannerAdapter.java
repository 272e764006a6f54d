package app.adapter;

import android.app.Activity;
import android.view.View;

import com.galsavo.taptotcn.R;

import j.e0.a.a_2;

import valrivan.steven.datamodels.Banners;

/**
 * Every banner uses one layout and one holder type. Binding is handed to BannerItemViewHolder
 * along with position and size.
 */
public class BannerAdapter extends a_2<Banners, BannerItemViewHolder> {
    public Activity activity;

    public BannerAdapter(Activity activity) {
        this.activity = activity;

    }

    @Override
    public int b(int position) {
        return R.layout.horizontal_banner;
    }

    @Override
    public BannerItemViewHolder a(View itemView, int position) {
        return new BannerItemViewHolder(itemView, activity);

    }

    @Override
    public void a(BannerItemViewHolder holder, Banners data, int position, int size) {
        holder.bind(data, position, size);
    }

}

/*
 * Binds one banner entry for the banner view library: it loads the banner picture chosen for the
 * app's current language code and attaches the click action built by BannerActionFactory for that
 * banner.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.galsavo.taptotcn.R;

import com.zhpan.bannerview.BaseViewHolder;

import valrivan.steven.datamodels.Banners;

import app.api.ApiClient2;
import app.util.AppUtils;
import app.util.BannerActionFactory;

public class BannerItemViewHolder extends BaseViewHolder<Banners> {

    public Activity activity;
    public BannerItemViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    public void bind(Banners model, int position, int relevantPosition) {
        ImageView bannerImage = (ImageView) findView(R.id.iv_banner);
        // Without an activity no language code can be read, so the image is not loaded; the click
        // listener below is still attached.
        if(this.activity != null) {
            String lang = AppUtils.createDefault().getLanguageCode(this.activity);
            ApiClient2.Companion.getInstance().loadImage(model.metadata.getDataBoxByLan(lang).getImageURL(), bannerImage, null);
        }
        bannerImage.setOnClickListener(BannerActionFactory.createActionListener(activity, model));
    }
}

/*
 * Holds the banner ImageView (iv_banner), looked up once from the inflated item view so binding
 * code can set its image without another lookup.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

public class BannerImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView bannerImage;

    public BannerImageViewHolder(@NonNull View itemView) {
        super(itemView);
        bannerImage = (ImageView)itemView.findViewById(R.id.iv_banner);
    }
}

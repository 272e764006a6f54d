// Stand-in for BannerViewPager (com.zhpan:bannerviewpager 3.x, not served): BaseViewHolder, only the members the app calls.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}

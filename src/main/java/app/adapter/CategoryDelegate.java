/*
 * Adapts a banner view to pages that each hold a list of categories. Every page inflates the
 * category column layout and gets a CategoryViewHolder built with the shared activity and home
 * action listener. onBind hands each page's category list, position and page count to that
 * holder's bindCategories.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;

import valrivan.steven.datamodels.CategoryDataModel;

public class CategoryDelegate extends BaseBannerAdapter<ArrayList<CategoryDataModel> , CategoryViewHolder> {

    private AppCompatActivity activity;
    private HomePageAdapter.HomeActionListener listener;

    public CategoryDelegate(AppCompatActivity activity, HomePageAdapter.HomeActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBind(CategoryViewHolder holder, ArrayList<CategoryDataModel> categories , int position, int total) {
        holder.bindCategories(categories, position, total);
    }

    @Override
    public CategoryViewHolder createViewHolder(View view, int p) {

        return new CategoryViewHolder(view, activity, listener);
    }

    @Override
    public int getLayoutId(int pos) {
        return R.layout.main_page_category_column;
    }
}

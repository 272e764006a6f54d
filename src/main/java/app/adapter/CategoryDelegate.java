package app.adapter;

import android.view.View;

import c.b.k.d_2;

import com.galsavo.taptotcn.R;

import j.e0.a.a_2;

import java.util.ArrayList;

import valrivan.steven.datamodels.CategoryDataModel;

/**
 * Binds the whole category list as one item by handing it to CategoryViewHolder.
 */
public class CategoryDelegate extends a_2<ArrayList<CategoryDataModel> , CategoryViewHolder> {

    private d_2 activity;
    private HomePageAdapter.HomeActionListener listener;

    public CategoryDelegate(d_2 activity, HomePageAdapter.HomeActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(CategoryViewHolder holder, ArrayList<CategoryDataModel> categories , int position, int total) {
        // Position and total are passed on, but bindCategories does not use them.
        holder.bindCategories(categories, position, total);
    }

    @Override
    public CategoryViewHolder a(View view, int p) {

        return new CategoryViewHolder(view, activity, listener);
    }

    @Override
    public int b(int pos) {
        // Every position uses the same layout.
        return R.layout.main_page_category_column;
    }
}

/*
 * Fills one banner page with a horizontal two-row grid of category tiles inside a nested
 * RecyclerView. The first bind on a page builds the TinyCategoryAdapter and a grid layout manager.
 * Later binds of the same recycled page only swap the category list into the existing adapter, so
 * layout setup happens once per view.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;

import valrivan.steven.datamodels.CategoryDataModel;
import valrivan.steven.utils.WrapContentGridLayoutManager;

public class CategoryViewHolder extends BaseViewHolder<ArrayList<CategoryDataModel>> {

    private AppCompatActivity activity;
    private HomePageAdapter.HomeActionListener listener;

    public CategoryViewHolder(@NonNull View itemView, AppCompatActivity activity, HomePageAdapter.HomeActionListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
    }

    public void bindCategories(ArrayList<CategoryDataModel> categories, int position, int total){
        RecyclerView recycleList = findView(R.id.recycleList);
        TinyCategoryAdapter adapter = (TinyCategoryAdapter) recycleList.getAdapter();
        // A null adapter marks a freshly inflated page; position and total are not read by this
        // binding.
        if(adapter==null){
            adapter = new TinyCategoryAdapter(activity, categories, listener);
            // Span count 2 with horizontal orientation gives two rows that scroll sideways.
            WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false);
            recycleList.setAdapter(adapter);
            recycleList.setHasFixedSize(true);
            recycleList.setLayoutManager(layoutManager);
            // keep the parent from intercepting the horizontal scroll
            recycleList.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }else{
            adapter.setCategories(categories);
        }

    }
}

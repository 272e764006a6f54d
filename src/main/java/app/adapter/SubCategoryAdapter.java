/*
 * Gives a ListView one platform text row per sub category. getView inflates
 * android.R.layout.simple_list_item_1 only when no recycled view is handed in, then writes the
 * row's localized name into it. The list is kept by reference, not copied, so the caller's later
 * edits show on the next redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import valrivan.steven.datamodels.CategoryDataModel;

/**
 * The sub categories of one category as rows of a ListView, each showing its localized name.
 * Row clicks are handled by the ListView's item click listener.
 */
public class SubCategoryAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CategoryDataModel> subCategories;

    public SubCategoryAdapter(Context context, ArrayList<CategoryDataModel> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are not asked for any position.
        return subCategories == null ? 0 : subCategories.size();
    }

    @Override
    public Object getItem(int position) {
        return subCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // That platform layout holds a single TextView with id text1, which is filled below on
            // both new and recycled rows.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(subCategories.get(position).getName().getLocalizedLisplay());
        return view;
    }
}

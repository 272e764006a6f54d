/*
 * Adapts a banner view to tutorial pages, each bound to one MainTutorialDataModel from the
 * tutorial item layout. Every holder also gets the full tutorial list and the CountListener, so a
 * page can show the next tutorial's title and ask for the next page.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;

import valrivan.steven.datamodels.MainTutorialDataModel;

import app.listeners.CountListener;

public class TutorialDelegate extends BaseBannerAdapter<MainTutorialDataModel, TutorialViewHolder> {

    private AppCompatActivity activity;
    /**
     * Holders index this list by page position, so it must be the list the banner shows, in the
     * same order.
     */
    private ArrayList<MainTutorialDataModel> tutorials;
    private CountListener listener;

    public TutorialDelegate(AppCompatActivity activity, ArrayList<MainTutorialDataModel> tutorials, CountListener listener) {
        this.activity = activity;
        this.tutorials = tutorials;
        this.listener = listener;
    }

    @Override
    public void onBind(TutorialViewHolder holder, MainTutorialDataModel tutorial, int position, int total) {
        holder.bindTutorial(tutorial, position, total);
    }

    @Override
    public TutorialViewHolder createViewHolder(View view, int position) {

        return new TutorialViewHolder(view, activity, tutorials, listener);
    }

    @Override
    public int getLayoutId(int pos) {
        return R.layout.main_entrance_tutorial_item;
    }
}

package app.adapter;

import android.view.View;

import c.b.k.d_2;

import com.galsavo.taptotcn.R;

import j.e0.a.a_2;

import java.util.ArrayList;

import valrivan.steven.datamodels.MainTutorialDataModel;

import app.listeners.CountListener;

/**
 * Builds tutorial pages. Each holder gets the full tutorial list so it can show the next page's
 * title.
 */
public class TutorialDelegate extends a_2<MainTutorialDataModel, TutorialViewHolder> {

    private d_2 activity;
    private ArrayList<MainTutorialDataModel> tutorials;
    private CountListener listener;

    public TutorialDelegate(d_2 activity, ArrayList<MainTutorialDataModel> tutorials, CountListener listener) {
        this.activity = activity;
        this.tutorials = tutorials;
        this.listener = listener;
    }

    @Override
    public void a(TutorialViewHolder holder, MainTutorialDataModel tutorial, int position, int total) {
        // Position and total are passed on so the holder can tell whether a next page exists.
        holder.bindTutorial(tutorial, position, total);
    }

    @Override
    public TutorialViewHolder a(View view, int position) {

        return new TutorialViewHolder(view, activity, tutorials, listener);
    }

    @Override
    public int b(int pos) {
        // Every position uses the same layout.
        return R.layout.main_entrance_tutorial_item;
    }
}

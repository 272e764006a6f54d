/*
 * Fills one tutorial page with a square image sized from the screen width, the title and the body.
 * On every page except the last it also shows a link labelled with the next tutorial's title, and
 * tapping it reports the next index to the CountListener.
 */
package app.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;

import valrivan.steven.datamodels.MainTutorialDataModel;

import app.listeners.CountListener;
import app.api.ApiClient2;

public class TutorialViewHolder extends BaseViewHolder<MainTutorialDataModel> {

    private AppCompatActivity activity;
    private ArrayList<MainTutorialDataModel> tutorials;
    private CountListener listener;

    public TutorialViewHolder(@NonNull View itemView, AppCompatActivity activity, ArrayList<MainTutorialDataModel> tutorials, CountListener listener) {
        super(itemView);
        this.activity = activity;
        this.tutorials = tutorials;
        this.listener = listener;
    }

    public void bindTutorial(MainTutorialDataModel tutorial, int position, int total) {
        ImageView tutorialImage = findView(R.id.iv_tutorial_img);
        TextView txtTitle = findView(R.id.txt_title);
        TextView txtNextPage = findView(R.id.txt_next_page);
        TextView txtBody = findView(R.id.txt_body);
        LinearLayout linNextPage = findView(R.id.lin_next_page);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The image side is 80% of the screen width and is used for both height and width; for
        // example, 1080 px wide gives 864 x 864.
        int height = (int) (displayMetrics.widthPixels * 0.8);

        ViewGroup.LayoutParams imageParams = tutorialImage.getLayoutParams();
        imageParams.height = height;
        imageParams.width = height;
        tutorialImage.setLayoutParams(imageParams);
        ApiClient2.Companion.getInstance().loadImage(tutorial.getTutorialImageUrl(), tutorialImage, null);


        txtTitle.setText(tutorial.getTitle());

        txtBody.setText(tutorial.getBody());

        // Only pages before the last get the next-page link; with a total of 3, positions 0 and 1
        // show it and position 2 hides it. The tutorials list must hold at least total entries,
        // because position+1 indexes it.
        if(position<total-1){
            linNextPage.setVisibility(View.VISIBLE);
            txtNextPage.setText(tutorials.get(position+1).getTitle());

            txtNextPage.setOnClickListener(v -> {
                // The listener may be null, in which case the tap does nothing.
                if(listener!=null){
                    listener.onCount(position+1);
                }
            });
        }else{
            linNextPage.setVisibility(View.GONE);
        }
    }
}

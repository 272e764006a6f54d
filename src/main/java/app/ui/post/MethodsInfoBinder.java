/*
 * Shows the shipping and meetup method rows inside a given view for either a post or a wish; each
 * constructor reads that model's methods and hands them straight to bindMethods.
 */
package app.ui.post;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.MethodsUIDisplayInfo;
import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.WishDataModel;

public class MethodsInfoBinder {

    /**
     * Binding happens inside the constructor, so the views are filled as soon as the object
     * exists, and the instance keeps no state of its own.
     */
    public MethodsInfoBinder(Post post, View parent, Activity activity) {
        bindMethods(parent, post.methods);
    }

    public final void bindMethods(View parent, MethodsUIDisplayInfo methods) {
        TextView sfTxtView, meetupTxtView;
        LinearLayout sfMethodLayout, meetupMethodLayout;

        sfTxtView = (TextView) parent.findViewById(R.id.txt_shipping);
        meetupTxtView = (TextView) parent.findViewById(R.id.txt_meetup);
        sfMethodLayout = (LinearLayout) parent.findViewById(R.id.lin_shipping);
        meetupMethodLayout = (LinearLayout) parent.findViewById(R.id.lin_meetup);

        // Both rows start hidden, so a row appears only when its text is non-null; an empty string
        // still makes the row visible with blank text.
        sfMethodLayout.setVisibility(View.GONE);
        meetupMethodLayout.setVisibility(View.GONE);

        if (methods.getSf() != null) {
            sfMethodLayout.setVisibility(View.VISIBLE);
            sfTxtView.setText(methods.getSf());
        }

        if (methods.getMeetup() != null) {
            meetupMethodLayout.setVisibility(View.VISIBLE);
            meetupTxtView.setText(methods.getMeetup());
        }
    }

    public MethodsInfoBinder(WishDataModel wish, View parent, Activity activity) {

        bindMethods(parent, wish.methods);
    }
}

/*
 * Turns a list of tag strings into "#"-prefixed chips in the parent's tag container, and hides the
 * whole parent when there are none.
 */
package app.ui.post;

import android.view.View;

import co.lujun.androidtagview.TagContainerLayout;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

public class TagListBinder {

    public TagListBinder(ArrayList<String> tags, View parent) {
        createTags(parent, tags);
    }

    public TagContainerLayout createTags(View parent,ArrayList<String> tags) {
        TagContainerLayout tagView = (TagContainerLayout) parent.findViewById(R.id.tag_container);
        ArrayList<String> usingTags = new ArrayList<>();
        // For example, ["books","toys"] becomes ["#books","#toys"]. A null or empty list sets an
        // empty list, which clears any earlier chips, and hides the parent.
        if (tags != null && tags.size() > 0) {
            parent.setVisibility(View.VISIBLE);

            for (int i = 0; i < tags.size(); i++) {
                String tag = "#" + tags.get(i);
                usingTags.add(tag);
            }
        } else {
            parent.setVisibility(View.GONE);
        }

        tagView.setTags(usingTags);
        return tagView;
    }
}

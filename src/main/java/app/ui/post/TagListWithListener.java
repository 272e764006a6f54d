/*
 * Extends the tag list so that a tap on a tag reports the stored query and the tapped tag's text
 * to a listener.
 */
package app.ui.post;

import android.view.View;

import co.lujun.androidtagview.TagContainerLayout;

import co.lujun.androidtagview.TagView;

import java.util.ArrayList;

public class TagListWithListener extends TagListBinder {

    public interface TagSelectListener {
        void onTagSelected(String query,String selectedTag);
    }

    public String queryTag;
    public TagSelectListener tagListener;

    /**
     * The superclass constructor calls the overridden createTags before these fields are assigned.
     * This still works because the click handler reads queryTag and tagListener only when a tag is
     * tapped.
     */
    public TagListWithListener(ArrayList<String> tags, View parent, String query,TagSelectListener listener) {
        super(tags, parent);
        queryTag = query;
        tagListener = listener;
    }

    @Override
    public TagContainerLayout createTags(View parent, ArrayList<String> tags) {
        TagContainerLayout tagView =  super.createTags(parent, tags);
        tagView.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // Taps are dropped while the query or the listener is null. The text passed on is
                // the displayed chip text, so it includes the "#" prefix.
                if (queryTag != null && tagListener != null) {
                    tagListener.onTagSelected(queryTag,text);
                }
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }
        });
        return tagView;
    }
}

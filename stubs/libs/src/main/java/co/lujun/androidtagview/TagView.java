// Stand-in for AndroidTagView (co.lujun:androidtagview, not served): TagView, only its click listener type.
package co.lujun.androidtagview;

public class TagView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}

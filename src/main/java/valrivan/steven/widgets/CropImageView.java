/*
 * The view keeps MATRIX scale type and rebuilds the image matrix through updateMatrix whenever one
 * of its three inputs changes: setOffset for the placement, setImageDrawable for the image,
 * onSizeChanged for the view size. Whichever changes last, the matrix reflects all three. Offsets
 * are not clamped.
 */
package valrivan.steven.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that scales its image to fill the view, as centerCrop does, but places the
 * cropped image by setOffset: 0 aligns the image's left (top) edge with the view's, 1 its right
 * (bottom) edge, 0.5 centres it.
 */
public class CropImageView extends AppCompatImageView {

    private float horizontalOffset = 0.5f;
    private float verticalOffset = 0.5f;

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setOffset(float horizontalOffset, float verticalOffset) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Calls before the first layout, including any made while the superclass constructor runs,
        // find a zero width and return here. A drawable with no intrinsic size, such as a colour,
        // keeps the previous matrix.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        // The larger ratio makes the image cover both dimensions; a 200x100 image in a 100x100
        // view gets max(0.5, 1) = 1 and overflows by 100 px in width.
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The overflow is negative, so the offset slides the image back: 100 px of overflow at
        // offset 0.5 moves it 50 px left, which centres it.
        matrix.postTranslate((viewWidth - imageWidth * scale) * horizontalOffset,
                (viewHeight - imageHeight * scale) * verticalOffset);
        setImageMatrix(matrix);
    }
}

// Stand-in for helloyako ImageCropView (com.naver.android.helloyako:imagecropview, not served): an ImageView
// that crops its bitmap to the set aspect ratio around the centre.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int aspectRatioWidth, int aspectRatioHeight) {
        aspectX = aspectRatioWidth;
        aspectY = aspectRatioHeight;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * Crops from the stored bitmap alone, so any pan or zoom is ignored, unlike the library, which
     * crops the area framed in the view.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = w * aspectY / aspectX;
        if (ch > h) {
            ch = h;
            cw = h * aspectX / aspectY;
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
    }

    public Bitmap getViewBitmap() {
        Bitmap out = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(out));
        return out;
    }
}

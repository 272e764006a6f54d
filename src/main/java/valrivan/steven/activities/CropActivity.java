/*
 * Crops the image whose file path arrives in the "imageUri" extra. The crop is square by default,
 * or 16:9 when "crop_type" is 1. After the crop view's first layout, a background thread decodes a
 * bitmap sized to the view's width and hands it back to the UI thread. The save button writes the
 * crop to a new JPEG file. It returns that file's path under "BitmapImage", or null if saving
 * failed, always with RESULT_OK. A missing "imageUri" shows a toast and finishes at once.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.galsavo.taptotcn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.CommonUtils;
import app.util.ErrorReporter;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView saveText;
    public ImageCropView cropView;
    public String resultPath;
    public ImageView backButton;
    public String imageUri;
    public Thread cropThread;
    public int cropType = 0;

    /**
     * Static wrapper that the background-load callback uses to run the size check on the given
     * activity.
     */
    public static boolean checkCropRatio(CropActivity activity, int horizontal, int vertical) {
        return activity.isCropSizeValid(horizontal, vertical);
    }

    @Override
    public void onClick(View view) {
        // IOException is only printed here. saveCroppedImage already catches its own exceptions
        // and signals failure with a null bitmap.
        if (view == saveText) {
            try {
                returnCroppedImage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (view == backButton) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        imageUri = getIntent().getStringExtra("imageUri");
        // Only the value 1 changes behaviour. The default 0, and any other value, keeps the 1:1
        // ratio set below.
        cropType = getIntent().getIntExtra("crop_type", 0);
        if (imageUri == null) {
            Toast.makeText(this, getString(R.string.give_crop_error), Toast.LENGTH_LONG).show();
            finish();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            cropView = findViewById(R.id.cropImageView);
            cropView.setAspectRatio(1, 1);
            saveText = findViewById(R.id.txt_save);
            backButton = findViewById(R.id.backBtn);
            backButton.setOnClickListener(this);

            saveText.setOnClickListener(this);
            cropView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout fires repeatedly, so the listener removes itself and loads the
                    // bitmap only once. By this point the view has a real width.
                    cropView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The view's width is passed for both target sizes, so decoding is
                            // sized to a square as wide as the crop view.
                            final Bitmap bm = CommonUtils.decodeSampledBitmap(imageUri, cropView.getWidth(), cropView.getWidth());
                            // The bitmap is decoded off the main thread, but setting it on the
                            // view must happen on the UI thread.
                            CropActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cropView.setImageBitmap(bm);
                                    // For type 1, the check runs after setImageBitmap because
                                    // isCropSizeValid reads the bitmap that the view now holds.
                                    if (cropType ==1) {
                                        if (checkCropRatio(CropActivity.this, 16, 9)) {
                                            cropView.setAspectRatio(16, 9);
                                        } else {
                                            Toast.makeText(CropActivity.this, "Cant crop this as background image , please select other image ", Toast.LENGTH_SHORT).show();
                                            CropActivity.this.finish();
                                        }
                                    }

                                }
                            });
                        }
                    };
                    // An older loader that is still running is interrupted before a new one
                    // starts. interrupt only sets a flag, so that thread may still finish its
                    // decode.
                    if (cropThread != null && cropThread.isAlive()) {
                        cropThread.interrupt();
                    }
                    cropThread = new Thread(runnable);
                    cropThread.start();
                }
            });
        }
    }

    /**
     * Writes the crop as a JPEG at quality 80 to a new image file, then registers it with the
     * media scanner. Any exception is reported and swallowed. Null comes back if the crop could
     * not be taken or written, and resultPath may already be set by then.
     */
    public final Bitmap saveCroppedImage() throws IOException {
        Bitmap bitmap = null;
        FileOutputStream fileOutputStream = null;
        try {
            File destFile = CommonUtils.createImageFile(this);
            resultPath = destFile.getAbsolutePath();
            fileOutputStream = new FileOutputStream(destFile);
            bitmap = cropView.getCroppedImage();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            // The finally block closes the stream again in case an exception skipped this line. A
            // second close on an already closed FileOutputStream has no effect.
            fileOutputStream.flush();
            fileOutputStream.close();
            CommonUtils.scanMediaFile(this, resultPath);
        } catch (Exception e) {
            ErrorReporter.reportException(e, this, CropActivity.class.toString());
            bitmap = null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    public final void returnCroppedImage() throws IOException {
        Bitmap bitmap = saveCroppedImage();
        // RESULT_OK is set even when saving failed, so callers must check whether the
        // "BitmapImage" extra is null.
        Intent intent = new Intent(this, EditProfileActivity.class);
        if (bitmap != null) {
            // Only the file path is returned, so the bitmap's pixel memory is released right away.
            bitmap.recycle();
            intent.putExtra("BitmapImage", resultPath);
        } else {
            intent.putExtra("BitmapImage", (String) null);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Compares pixel sizes, not the aspect ratio. It passes only when both sides reach their minimums,
     * so a 20×5 bitmap fails (16, 9) because 5 < 9. Without a view bitmap it fails.
     */
    public final boolean isCropSizeValid(int horizontal, int vertical) {

        Bitmap viewBitmap = this.cropView.getViewBitmap();
        if (viewBitmap == null) {
            return false;
        }

        int cropW = viewBitmap.getWidth();
        int cropH = viewBitmap.getHeight();

        if (cropW >= horizontal && cropH >= vertical) {
            return true;
        }

        return false;
    }
}

/*
 * Full-screen hint dialog that shows a header, a body and a description with an optional package
 * picture. All content comes from the constructor, and the dialog closes by its close button, the
 * back key or a touch outside.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

public class PackageHintDialog extends Dialog implements View.OnClickListener {

    public ImageView closeButton, packageImage;
    public TextView headerText, descriptionText, bodyText;
    public Activity activity;

    public PackageHintDialog(int imageId, String header, String body, String description, Activity context) {
        this(imageId, header, body, description, R.style.CustomProgressDialog, context);
    }

    public PackageHintDialog(int imageId, String header, String body, String description, int themeResId, Activity context) {
        super(context, themeResId);
        setContentView(R.layout.package_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.activity = context;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupViews(imageId, header, body, description);
    }

    /**
     * The image is made visible first, so only imageId -1 hides it. Values 0 to 5 pick one of six
     * drawables, and any other value leaves the view as the layout set it; for example, 3 shows
     * pkg3 and 7 changes nothing.
     */
    public final void setupViews(int imageId, String header, String body, String description) {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        packageImage = findViewById(R.id.iv_pkg_img);
        headerText = findViewById(R.id.tv_header);
        descriptionText = findViewById(R.id.tv_description);
        bodyText = findViewById(R.id.tv_body);

        packageImage.setVisibility(View.VISIBLE);

        // The constructor takes body before description, and each string goes to the view of the
        // same name.
        headerText.setText(header);
        bodyText.setText(body);
        descriptionText.setText(description);

        switch (imageId) {
            case -1:
                packageImage.setVisibility(View.GONE);
                break;

            case 0:
                packageImage.setImageResource(R.drawable.pkg0);
                break;

            case 1:
                packageImage.setImageResource(R.drawable.pkg1);
                break;

            case 2:
                packageImage.setImageResource(R.drawable.pkg2);
                break;

            case 3:
                packageImage.setImageResource(R.drawable.pkg3);
                break;

            case 4:
                packageImage.setImageResource(R.drawable.pkg4);
                break;

            case 5:
                packageImage.setImageResource(R.drawable.pkg5);
                break;

        }

    }

    /**
     * Only the close button is registered with this listener, and any other view is ignored.
     */
    @Override
    public void onClick(View v) {

        if (v == closeButton) {
            dismiss();
        }
    }

}

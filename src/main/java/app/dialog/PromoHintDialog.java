/*
 * Full-screen promotional hint that renders a LanPack's text as HTML in its body view, in Chinese
 * or in English depending on the device language. It closes by its close button, the back key or
 * an outside touch.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import java.util.Locale;

import valrivan.steven.datamodels.LanPack;

public class PromoHintDialog extends Dialog implements View.OnClickListener {

    public ImageView closeButton;
    public TextView bodyText;
    public Activity activity;
    public LanPack pack;

    public PromoHintDialog(LanPack promoPack, Activity context) {
        this(promoPack, R.style.CustomProgressDialog, context);
    }

    public PromoHintDialog(LanPack promoPack, int themeResId, Activity context) {
        super(context, themeResId);
        setContentView(R.layout.promo_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.activity = context;
        this.pack = promoPack;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupContent();
    }

    public final void setupContent() {
        closeButton = findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(this);
        bodyText = findViewById(R.id.tv_body1);
        // With a null pack the body keeps the text the layout gives it.
        if (pack != null) {
            // Any locale whose language is zh, whatever its region, gets the zh_TW text; every
            // other language falls back to English.
            if (Locale.getDefault().getLanguage().equals("zh")) {
                // Android N (API 24) added the flags argument; older versions use the
                // single-argument form to parse the same string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bodyText.setText(Html.fromHtml(pack.getZh_TW(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    bodyText.setText(Html.fromHtml(pack.getZh_TW()));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bodyText.setText(Html.fromHtml(pack.getEn(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    bodyText.setText(Html.fromHtml(pack.getEn()));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        if (v == closeButton) {
            dismiss();
        }
    }

}

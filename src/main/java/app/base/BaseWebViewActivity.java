/*
 * Shows a web page in a screen with a back button. onCreate calls the overridable setUpLayout
 * hook. A subclass must set a content view before calling initViews, which binds the views by id,
 * shows a loading dialog and sizes the WebView to fit wide pages. The dialog is dismissed when a
 * page finishes loading.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.galsavo.taptotcn.R;

import app.util.LoadingDialog;

public class BaseWebViewActivity extends BaseActivity {
    public String extraUrl;
    public String extraTitle;
    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpLayout();
    }

    // Overridden by subclasses; does nothing by default.
    public void setUpLayout(){

    }

    /**
     * Needs a content view with backBtn and wv; otherwise findViewById returns null and the calls
     * below throw.
     */
    public void initViews(){
        this.backButton = findViewById(R.id.backBtn);
        this.webView = findViewById(R.id.wv);
        webView.getSettings().setJavaScriptEnabled(true);
        LoadingDialog.showLoading(this);
        // Initial scale 1, together with overview mode and the wide viewport, zooms the page out
        // to fit its width on screen.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle( View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //hide loading bar
                LoadingDialog.dismissLoading();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

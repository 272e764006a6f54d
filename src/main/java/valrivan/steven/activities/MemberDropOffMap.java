/*
 * Shows, inside a WebView, the page whose address comes in the "e_label_url" intent extra, with
 * JavaScript and wide-viewport layout turned on. A loading dialog is shown before the load and
 * dismissed by the WebViewClient when the page finishes. Tapping the back image finishes the
 * activity.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.util.LoadingDialog;

public class MemberDropOffMap extends BaseActivity implements View.OnClickListener{
    public ImageView backButton;
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_drop_off);

        backButton = (ImageView) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String urlStr = getIntent().getStringExtra("e_label_url");
        String urlStr2 = getIntent().getStringExtra("e_label_url");

        webView = (WebView) findViewById(R.id.wv);

        // Enable JavaScript
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Shown before loadUrl so it covers the whole load; onPageFinished below closes it.
        LoadingDialog.showLoading(MemberDropOffMap.this);

        // Scale 1 together with overview mode and a wide viewport makes the page open zoomed out
        // so that its full width fits the screen.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // Setting a WebViewClient also keeps link navigation inside this WebView rather than
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismissLoading();
            }
        });
        webView.loadUrl(urlStr);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();  // Always call the superclass method first
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows the page named by the "web_url" extra in a WebView under an optional title from "bar_str".
 * When a stored server token is longer than one character, it is sent as a "token" header with the
 * initial load. The loading view is hidden once any page finishes loading, and the screen closes
 * when navigation reaches a URL containing "exit.html".
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import java.util.HashMap;

import app.base.BaseActivity;
import app.util.ForeverPrefs;

public class WebViewActivity extends BaseActivity {

    public String url, barTitle;
    public ImageView backButton;
    public WebView webView;
    public TextView titleView;
    public HashMap<String, String> headers = new HashMap<>();
    public String serverToken;
    public View loadingView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        url = getIntent().getStringExtra("web_url");
        barTitle = getIntent().getStringExtra("bar_str");
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(view -> finishAfterTransition());
        loadingView = findViewById(R.id.loading_comments);
        webView = findViewById(R.id.webView);

        titleView = findViewById(R.id.barText);
        if (barTitle != null) {
            titleView.setText(barTitle);
            // Gives the title a transition name so it can take part in a shared-element
            // transition. finishAfterTransition on the back button plays the reverse transition.
            titleView.setTransitionName("wv_title");
        }

        // The preference defaults to an empty string, so a missing token simply means no header is
        // sent.
        serverToken = (String) ForeverPrefs.getPref("server_token", "");

        if (serverToken != null && serverToken.length() > 1) {
            headers.put("token", serverToken);
        }

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes the page lay out at its declared width
        // and zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);

        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Finishing does not block the load, because the default result is still returned.
                // The header map is attached only to the loadUrl call below, so pages reached by
                // links inside the WebView are requested without the token.
                if (url != null && url.contains("exit.html"))  {
                    finishAfterTransition();
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        webView.loadUrl(url, headers);


    }
}

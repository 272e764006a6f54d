/*
 * Shows a terms page in a WebView, loaded from the "web_url" extra under the title given in
 * "bar_str", together with a tickable confirm row. Ticking the row enables the submit text, which
 * returns RESULT_OK to the caller. The back button finishes without setting a result. A loading
 * dialog is shown before the page loads and dismissed in onPageFinished. Navigating to any URL
 * that contains "exit.html" also closes the screen.
 */
package valrivan.steven.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.util.LoadingDialog;

public class CreateCommunityTerms extends BaseActivity {
    public WebView webView;
    public ImageView backButton;
    public String webUrl;
    public String barText;
    public TextView barTextView;
    public TextView submitText;
    public ImageView checkIcon;
    public boolean accepted;
    public LinearLayout confirmLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        webUrl = getIntent().getStringExtra("web_url");
        barText = getIntent().getStringExtra("bar_str");
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateCommunityTerms.this.finish();
            }
        });
        webView = findViewById(R.id.webView);
        barTextView = findViewById(R.id.barText);
        barTextView.setText(barText);
        confirmLayout = findViewById(R.id.lin_confirm);
        checkIcon = findViewById(R.id.iv_check);
        submitText = findViewById(R.id.txt_submit);

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // accepted starts as false, so the first tap ticks the box and each further tap
                // flips it again.
                accepted = !accepted;
                if (accepted) {
                    submitText.setTextColor(getResources().getColor(R.color.pure_white));
                    submitText.setBackgroundResource(R.drawable.red_btn_with_corners);
                    checkIcon.setImageResource(R.drawable.credit_checked);
                    // The submit listener exists only while the box is ticked. The other branch
                    // clears it with null, so taps on the submit text then do nothing.
                    submitText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent returnIntent = new Intent();
                            // The result intent carries no extras, so the caller learns acceptance
                            // only from RESULT_OK.
                            CreateCommunityTerms.this.setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    });
                } else {
                    checkIcon.setImageResource(R.drawable.gray_square_empty_btn);
                    submitText.setTextColor(getResources().getColor(R.color.black_track));
                    submitText.setBackgroundResource(R.drawable.gray_square_empty_btn_trans_solid);
                    submitText.setOnClickListener(null);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The dialog stays up until onPageFinished below dismisses it.
        LoadingDialog.showLoading(this);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismissLoading();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a substring test anywhere in the URL, including the query part.
                // finish() is called, and the default decision is still returned, which lets the
                // WebView go on to load that URL.
                if (url != null && url.contains("exit.html")) {
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(webUrl);
    }
}

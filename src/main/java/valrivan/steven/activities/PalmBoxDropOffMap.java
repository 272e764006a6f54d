/*
 * Loads a store-selection page into the WebView prepared by BaseWebViewActivity and returns the
 * store the page picks. The page calls androidResponseData on the object exposed as "Android". The
 * JSON it passes becomes a TempBoxModel, which goes back to the caller as the "boxmapdata" extra
 * with RESULT_OK, and the activity then finishes.
 */
package valrivan.steven.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsavo.taptotcn.R;

import org.json.JSONException;
import org.json.JSONObject;

import valrivan.steven.datamodels.TempBaseModel;
import valrivan.steven.datamodels.TempBoxModel;

import app.base.BaseWebViewActivity;
import app.util.LoadingDialog;

public class PalmBoxDropOffMap extends BaseWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_drop_off);

        // The base setup runs after setContentView and before webView is used below.
        super.initViews();
        super.setUpLayout();

        webView.setWebChromeClient(new WebChromeClient() {
             @Override
             public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                  return super.onJsAlert(view, url, message, result);
             }
        });

        // Registered before loadUrl so the bridge exists when the page's scripts run; the page can
        // reach only methods annotated @JavascriptInterface.
        webView.addJavascriptInterface(new PalmBoxJsBridge(this), "Android");

        webView.setWebViewClient(new WebViewClient() {
             @Override
             public void onPageFinished(WebView view, String url) {
                  LoadingDialog.dismissLoading();
                  super.onPageFinished(view, url);
             }
        });

        webView.loadUrl("https://www.service-intl.example/palmBoxStoreSelect.html");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public class PalmBoxJsBridge {
            public PalmBoxJsBridge(Context mContext) {

            }

            @JavascriptInterface
            public void androidResponseData(String jsonString){
                try {
                    JSONObject json = new JSONObject(jsonString);

                    // getString throws JSONException when a key is missing, so a result is set
                    // only when all five keys are present; otherwise the activity stays open.
                    final String addr = json.getString("TW_THROWADDRESS");
                    final String name = json.getString("THROWBUILDINGNAME");
                    final String code = json.getString("EDCODE");
                    final String city = json.getString("CITYNAME");
                    final String dict = json.getString("DICTNAME");

                    TempBaseModel model = new TempBoxModel();

                    model.setAddr(addr);
                    model.setName(name);
                    model.setId(code);

                    Intent intent = new Intent();
                    // The caller reads the model back under the "boxmapdata" key.
                    intent.putExtra("boxmapdata", model);

                    setResult(RESULT_OK, intent);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
             }
    }

}

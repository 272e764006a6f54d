/*
 * Opens a web page for choosing a drop-off location and returns the choice to the calling
 * activity. The page calls androidResponseData on the bridge exposed as Android; the bridge reads
 * the JSON fields into a TempIBoxModel, puts it in the iboxmapdata result extra with RESULT_OK,
 * and finishes. The loading dialog is dismissed once the page finishes loading.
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
import valrivan.steven.datamodels.TempIBoxModel;

import app.base.BaseWebViewActivity;
import app.util.LoadingDialog;

public class IBoxDropOffMap extends BaseWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.member_drop_off);
        // These base-class calls run after setContentView and before webView is used below, so
        // they must keep this order.
        super.initViews();
        super.setUpLayout();

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Page scripts reach DropOffJsBridge under the name Android, and only methods marked
        // @JavascriptInterface can be called from them.
        webView.addJavascriptInterface(new DropOffJsBridge(this), "Android");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismissLoading();
                super.onPageFinished(view, url);

            }
        });

        webView.loadUrl("https://www.dropoff.example/palmBoxStoreSelect.html");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public class DropOffJsBridge {
        public DropOffJsBridge(Context c) {}


        /**
         * Runs on the WebView's JavaScript thread, not the main thread. getString throws
         * JSONException if any of the five keys is missing, and then no result is set and the
         * activity stays open.
         */
        @JavascriptInterface
        public void androidResponseData(String json) {
            // Handle the message received from JavaScript
            try {
                JSONObject jsonObject = new JSONObject(json);
                final String addr = jsonObject.getString("TW_THROWADDRESS");
                final String name = jsonObject.getString("THROWBUILDINGNAME");
                final String code = jsonObject.getString("EDCODE");
                // required keys; their values are not used
                jsonObject.getString("CITYNAME");
                jsonObject.getString("DICTNAME");

                // TW_THROWADDRESS becomes the address, THROWBUILDINGNAME the name and EDCODE the
                // id.
                TempBaseModel model = new TempIBoxModel();
                model.setAddr(addr);
                model.setName(name);
                model.setId(code);

                Intent i = new Intent();
                i.putExtra("iboxmapdata", model);
                // The result is set before finish so that it reaches the caller's
                // onActivityResult.
                setResult(RESULT_OK,i);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

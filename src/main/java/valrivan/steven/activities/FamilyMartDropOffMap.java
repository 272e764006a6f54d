/*
 * Shows a drop-off map page in the web view prepared by the base class, putting extraTitle into
 * the cvsid query parameter and recording the built address in extraUrl. initViews and setUpLayout
 * are called after setContentView and before webView is used.
 */
package valrivan.steven.activities;

import android.os.Bundle;

import com.galsavo.taptotcn.R;

import app.base.BaseWebViewActivity;

public class FamilyMartDropOffMap extends BaseWebViewActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_drop_off);
		super.initViews();
		super.setUpLayout();
		String url = "https://mfme.map.com.tw/default.aspx?cvsname=www.shop.example&cvsid="+extraTitle+"&cvstemp=transaction&exchange=true";
		extraUrl = url;
		webView.loadUrl(url);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

}

/*
 * Shows a set of pictures full-width in a swipeable pager, opening on a chosen one. onCreate reads
 * the URL list, start index, title and text color from the launching intent and hands them to a
 * TabPagerAdapter built on the support fragment manager. The back button closes the screen.
 */
package valrivan.steven.activities;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import app.adapter.TabPagerAdapter;
import app.base.BaseActivity;

public class EnlargeMultiplePhotoActivity extends BaseActivity implements View.OnClickListener{

	public ArrayList<String> pictureUrls;
	public int enlargeIndex;
	public String detailTitle, wishTextColor;
	public ViewPager viewPager;
	public ImageView backButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enlarge_multiple);
		viewPager = (ViewPager) findViewById(R.id.enlarge_vp);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The pager is made square, with both sides set to the display width in pixels; a
		// 1080-pixel-wide screen gives a 1080×1080 pager.
		RelativeLayout.LayoutParams vpParams = new RelativeLayout.LayoutParams(size.x, size.x);
		viewPager.setLayoutParams(vpParams);
		backButton = (ImageView) this.findViewById(R.id.backBtn);
		pictureUrls = getIntent().getStringArrayListExtra("pictureURLArray");
		enlargeIndex = getIntent().getIntExtra("enlargePhotoIndex", 0);
		detailTitle = getIntent().getStringExtra("detail_title");
		wishTextColor = getIntent().getStringExtra("wish_text_color");		
		backButton.setOnClickListener(this);
		
		// A missing color extra becomes an empty string, so the adapter never receives null for
		// it.
		if(wishTextColor == null){
			wishTextColor = "";
		}
		
		TabPagerAdapter adapter = new TabPagerAdapter(wishTextColor, getSupportFragmentManager(), detailTitle, pictureUrls);
		viewPager.setAdapter(adapter);
		// Up to five pages on each side of the current one stay alive. The pager then jumps to the
		// requested index; with no index extra it starts on the first picture.
		viewPager.setOffscreenPageLimit(5);
		viewPager.setCurrentItem(enlargeIndex);
		
	}

	@Override
	public void onClick(View v) {
	    if (v == backButton) {
	          finish();
	    }				
	}
}

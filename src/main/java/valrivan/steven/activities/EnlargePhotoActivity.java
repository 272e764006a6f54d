/*
 * Displays one image in a zoomable PhotoView, taking its address from the "imageUrl" intent extra
 * and loading it through the shared ApiClient2 instance; the back button finishes the activity.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.api.ApiClient2;

public class EnlargePhotoActivity extends BaseActivity {

	public ImageView backButton;
	public PhotoView photoView;
	public String imageUrl;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enlarge);
		photoView = (PhotoView) this.findViewById(R.id.v_enlarged_image);
		backButton = (ImageView) this.findViewById(R.id.backBtn);
		imageUrl = this.getIntent().getStringExtra("imageUrl");
		
		backButton.setOnClickListener(v->{
			finish();
		});
		
		ApiClient2 adapter = ApiClient2.Companion.getInstance();
		// Loading runs last, after the PhotoView it draws into has been bound.
		adapter.loadProfileImage(imageUrl, photoView, null);
	}

}

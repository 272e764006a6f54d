/*
 * Shows one picture at full size and lets the user either mark it as the cover or delete it. The
 * choice is returned to the caller as a CoverConditionType extra in a RESULT_OK result. The
 * picture arrives as a PictureTypeModel under the "imageUrl" extra. Local pictures are decoded
 * from their path, and others are loaded through ApiClient2. The "picture_cover_disallow" extra
 * removes the cover option.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.PictureTypeModel;

import app.base.BaseActivity;
import app.api.ApiClient2;
import app.enums.CoverConditionType;
import app.enums.PictureSource;
import app.util.CommonUtils;

public class EditSelectCoverActivity extends BaseActivity implements View.OnClickListener {

    public PictureTypeModel pictureModel;
    public ImageView backButton;
    public TextView deleteButton;
    public SimpleDraweeView coverImage;
    public TextView coverButton;


    /**
     * Read from "picture_cover_disallow", which defaults to false so the cover option shows when
     * the extra is absent.
     */
    public boolean coverDisallowed;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cover);
        coverImage = (SimpleDraweeView) findViewById(R.id.v_enlarged_image);
        backButton = (ImageView) findViewById(R.id.backBtn);
        deleteButton = (TextView) findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
        coverButton = (TextView) findViewById(R.id.cover);
        coverButton.setOnClickListener(this);
        pictureModel = (PictureTypeModel) getIntent().getSerializableExtra("imageUrl");
        getIntent().getStringExtra("edit_target_id");
        coverDisallowed = getIntent().getBooleanExtra("picture_cover_disallow", false);
        // When cover is disallowed, the listener set a few lines above is removed as well as the
        // button being hidden.
        if (coverDisallowed) {
            coverButton.setOnClickListener(null);
            coverButton.setVisibility(View.GONE);
        } else {
            coverButton.setOnClickListener(this);
            coverButton.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(view -> {EditSelectCoverActivity.this.finish();});
        // A missing "imageUrl" extra leaves pictureModel null, and this call then throws.
        if (pictureModel.getPictureType() == PictureSource.LOCAL) {
            coverImage.setImageBitmap(CommonUtils.decodeScaledBitmap(this, pictureModel.getUrl()));
        } else {
            ApiClient2.Companion.getInstance().loadProfileImage(pictureModel.getUrl(), coverImage, null);
        }
    }

    public final void finishWithCoverChoice(CoverConditionType type) {
        // The intent is used only as result data for setResult and is never started. setResult
        // runs before finish so the caller receives the choice.
        Intent intent = new Intent(this, GiveActivity.class);
        intent.putExtra("CoverConditionType", type);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    public void onClick(View v) {
        // Each button finishes the screen with its own result value; back leaves without setting
        // one.
        if (v == coverButton) {
            finishWithCoverChoice(CoverConditionType.COVER);
        }
        if (v == deleteButton) {
            finishWithCoverChoice(CoverConditionType.DELETE);
        }
    }

}

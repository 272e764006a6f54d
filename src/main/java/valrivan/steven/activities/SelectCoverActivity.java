/*
 * Shows a chosen image at full size and lets the user either make it the cover or delete it,
 * reporting that choice to the caller as a result. The image path comes in the imageUrl extra and
 * is decoded through CommonUtils. The cover and delete buttons both end in finishWithCondition,
 * while back finishes with no result set.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.enums.CoverConditionType;
import app.util.CommonUtils;

public class SelectCoverActivity extends BaseActivity implements View.OnClickListener {


    public SimpleDraweeView enlargedImage;
    public ImageView backButton;
    public TextView deleteButton;
    public TextView coverButton;

    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_cover);
        enlargedImage = (SimpleDraweeView) findViewById(R.id.v_enlarged_image);
        backButton = (ImageView) findViewById(R.id.backBtn);
        deleteButton = (TextView) findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
        coverButton = (TextView) findViewById(R.id.cover);
        coverButton.setOnClickListener(this);

        imageUrl = getIntent().getStringExtra("imageUrl");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        enlargedImage.setImageBitmap(CommonUtils.decodeScaledBitmap(this, imageUrl));

    }

    /**
     * Views are matched by identity against the two button fields. The activity listens only on
     * those two buttons; back has its own listener.
     */
    @Override
    public void onClick(View v) {
        if(v == coverButton)
            finishWithCondition(CoverConditionType.COVER);

        if(v == deleteButton)
            finishWithCondition(CoverConditionType.DELETE);

    }

    public final void finishWithCondition(CoverConditionType type){
        // The result goes to whichever activity started this one for a result, and the class named
        // in this intent does not change that. The caller reads the choice from the
        // CoverConditionType extra.
        Intent returnIntent = new Intent(SelectCoverActivity.this,GiveActivity.class);
        returnIntent.putExtra("CoverConditionType",type);
        // RESULT_OK marks an actual choice. Leaving through back keeps the default cancelled
        // result.
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}

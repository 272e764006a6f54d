/*
 * Shows one badge, passed in the intent extras, with its localized title, description and image,
 * and lets the user make it their badge or dismiss the screen. onCreate binds the views first and
 * then fills them from the extras. The select button is hidden when the page shows another user's
 * badges.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.Badge;

import app.api.ApiClient2;
import app.base.BaseActivity;
import app.enums.InfoPageType;
import app.util.AppUtils;

public class BadgeDetailActivity extends BaseActivity implements View.OnClickListener {

    public TextView nameText;
    public TextView descriptionText;
    public TextView selectButton;
    public TextView cancelButton;
    public SimpleDraweeView badgeImage;

    public Badge badge;
    public InfoPageType pageType;

    @Override
    public void onClick(View v) {

        // Sends the badge code through ApiClient2, then closes the screen immediately without
        // waiting for a result.
        if (v == selectButton) {
            ApiClient2.Companion.getInstance().updateBadge(this.badge.getCode());
            finishAfterTransition();

        }

        if (v == cancelButton) {
            finishAfterTransition();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_badge_detail);
        initViews();
        bindBadge();

    }

    /**
     * Expects both "badgeData" and "infoPageType" as serializable extras. It must run after
     * initViews, because it writes to the views that method resolves.
     */
    public final void bindBadge() {

        this.badge = (Badge) getIntent().getExtras().getSerializable("badgeData");
        this.pageType = (InfoPageType) getIntent().getExtras().getSerializable("infoPageType");

        String locale = AppUtils.createDefault().getLanguageCode(this);

        // Any locale other than zh_CN or zh_TW, for example "en" or "ja", shows the English title
        // and description.
        if (locale.equals("zh_CN")) {
            nameText.setText(badge.getTitle().getZh_CN());
            descriptionText.setText(badge.getDescription().getZh_CN());
        } else if (locale.equals("zh_TW")) {
            nameText.setText(badge.getTitle().getZh_TW());
            descriptionText.setText(badge.getDescription().getZh_TW());
        } else {
            nameText.setText(badge.getTitle().getEn());
            descriptionText.setText(badge.getDescription().getEn());
        }

        // Code 0 marks a hidden badge. It shows a bundled icon instead of loading imageUrl.
        if (badge.getCode() != 0) {
            ApiClient2.Companion.getInstance().loadProfileImage(badge.imageUrl, badgeImage, null);
        } else {
            // Hidden Badge
            badgeImage.setImageResource(R.drawable.invisible_icon);

        }

        // for other user
        if (this.pageType == InfoPageType.OTHERS) {
            // INVISIBLE rather than GONE keeps the button's space, so the cancel button stays
            // where it was laid out.
            this.selectButton.setVisibility(View.INVISIBLE);
        }

    }

    public final void initViews() {

        nameText = (TextView) findViewById(R.id.badge_name);
        descriptionText = (TextView) findViewById(R.id.badge_description);

        selectButton = (TextView) findViewById(R.id.btn_select);
        selectButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        badgeImage = (SimpleDraweeView) findViewById(R.id.badge_image);

    }

}

/*
 * Base for a destination form screen. onCreate first reads the launching intent into fields: the
 * post flow, a location flag and an optional edit target. initViews binds the form's views by id,
 * so a subclass must set its layout before calling it. onDataReady is an empty hook, and
 * destroying the screen dismisses any loading dialog.
 */
package app.base;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import app.enums.AppLanguage;
import app.enums.PostFlowType;
import app.util.CommonUtils;
import app.util.LoadingDialog;

public class DestinationFormActivity extends BaseActivity{

    /**
     * This default does not survive onCreate, because readIntent overwrites it, and
     * getSerializableExtra gives null when "post_flow_type" is absent.
     */
    private PostFlowType postFlow = PostFlowType.postFlow;
    public int shouldHaveLocation;
    public boolean flagSet;
    public String targetId = null;
    public String extraLabel = null;
    public String extraText = null;

    public LinearLayout storeLayout;
    public TextView storeButton;
    public EditText numberInput;
    public TextView rulesText;
    public RelativeLayout moreLayout;
    public EditText contactName;
    public ImageView backButton;
    public TextView doneButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntent();

    }

    public void onDataReady() {
    }

    /**
     * Final, so subclasses cannot change how extras are read; it runs from onCreate, before any
     * view is bound.
     */
    public final void readIntent(){
        AppLanguage lang = CommonUtils.getAppLanguage();
        postFlow = (PostFlowType) getIntent().getSerializableExtra("post_flow_type");

        // The default 0 applies whenever the launcher sent no "should_have_location" extra.
        shouldHaveLocation = getIntent().getIntExtra("should_have_location", 0);

        // Stays null when no "edit_target_id" extra was sent.
        targetId = getIntent().getStringExtra("edit_target_id");
    }

    public void initViews(){
        storeLayout = findViewById(R.id.lin_destination_store);
        storeButton = findViewById(R.id.btn_destination_store);
        numberInput = findViewById(R.id.et_number);
        rulesText = findViewById(R.id.txt_rules_display);
        moreLayout = findViewById(R.id.rlay_tap_find_more);
        contactName = findViewById(R.id.contact_name);
        backButton = findViewById(R.id.backBtn);
        doneButton = findViewById(R.id.txt_done);
    }

    @Override
    public void onDestroy() {
        // Dismisses before super.onDestroy, so a loading dialog shown for this screen does not
        // outlive it.
        LoadingDialog.dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish(){
        super.finish();
    }
}

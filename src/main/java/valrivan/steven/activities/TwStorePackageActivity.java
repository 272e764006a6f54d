/*
 * Collects the recipient name, a mobile number and, when the form needs a location, a chosen
 * store, then returns them to the caller as a DeliveryInfoModel under "familymart_info". The views
 * and the form state (shouldHaveLocation, targetId, extraText, extraLabel, flagSet) come from
 * DestinationFormActivity. Tapping the store button opens a drop-off map with request code 2000,
 * and onActivityResult copies the picked store into deliveryInfo. Done validates the name, then
 * the phone number, then the store requirement, in that order, and shows a toast for the first
 * check that fails.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.DeliveryInfoModel;
import valrivan.steven.datamodels.TempFamilyModel;

import app.base.DestinationFormActivity;
import app.base.Navigator;
import app.util.StoreType;

public class TwStorePackageActivity extends DestinationFormActivity implements View.OnClickListener {


    public TextView titleView;
    public DeliveryInfoModel deliveryInfo;

    /**
     * Only a successful result for request 2000 is handled. The store's address, id, phone and
     * name overwrite those fields, but any user name or phone already in deliveryInfo is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                TempFamilyModel tempFamilyModel = (TempFamilyModel) data.getSerializableExtra("familymapdata");
                if (deliveryInfo == null) {
                    deliveryInfo = new DeliveryInfoModel();
                }
                deliveryInfo.setAddr(tempFamilyModel.getAddr());
                deliveryInfo.setId(tempFamilyModel.getId());
                deliveryInfo.setStoreTel(tempFamilyModel.getTel());
                deliveryInfo.setStoreName(tempFamilyModel.getName());
                storeButton.setText(deliveryInfo.getStoreName());
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_package);
        // initViews must run after setContentView so that the inherited view fields are bound
        // before listeners are attached below.
        super.initViews();
        titleView = findViewById(R.id.barText);
        titleView.setText(getString(R.string.family_info_title));
        moreLayout.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);

        onDataReady();
    }

    /**
     * Prefills the form after the base class has prepared its data. Sources are tried in this
     * order: a DeliveryInfoModel passed as "familymart_info", then targetId with extraText as the
     * store name and extraLabel as the address, and finally the "please select" placeholder. The
     * store section is shown only when shouldHaveLocation is 1.
     */
    @Override
    public void onDataReady() {
        super.onDataReady();
        rulesText.setText(getString(R.string.tw_store_info_display));

        if (shouldHaveLocation == 1) {
            storeLayout.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            if (intent.getSerializableExtra("familymart_info") != null) {
                deliveryInfo = (DeliveryInfoModel) intent.getSerializableExtra("familymart_info");
                contactName.setText(deliveryInfo.getUserName());
                numberInput.setText(deliveryInfo.getUserTel());
                storeButton.setText(deliveryInfo.getStoreName());

                // A passed-in model without a store id still fills the name and phone, but the
                // store button shows the placeholder in place of any stored name.
                if (deliveryInfo.getId() == null) {
                    storeButton.setText(getString(R.string.please_select));
                }
            } else {
                if (targetId != null) {
                    // A new model is built from targetId only when deliveryInfo is still null, so
                    // a store that is already set is not replaced.
                    if (deliveryInfo == null) {
                        deliveryInfo = new DeliveryInfoModel();
                        deliveryInfo.setId(targetId);
                        deliveryInfo.setStoreName(extraText);
                        deliveryInfo.setAddr(extraLabel);
                        storeButton.setText(extraText);
                        if (deliveryInfo.getId() == null) {
                            storeButton.setText(getString(R.string.please_select));
                        }
                    }
                } else {
                    storeButton.setText(getString(R.string.please_select));
                }
            }
        } else {
            storeLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        }
        if (v == storeButton) {
            //call family map
            Intent intent = new Intent(TwStorePackageActivity.this, Navigator.getDropOffMapClass(StoreType.FAMILYMART));
            startActivityForResult(intent, 2000);
        }

        if (v == doneButton) {
            // An empty name stops here, before the phone number is checked.
            if (contactName.getText().toString().length() < 1) {
                Toast.makeText(TwStorePackageActivity.this, getString(R.string.s2s_user_name_input_alert), Toast.LENGTH_SHORT).show();
            } else {

                String tel = numberInput.getText().toString();

                // The country prefix is turned into a leading zero. For example, "+886912345678"
                // becomes "0912345678", which is 10 characters long and starts with "09", so it
                // passes the check below.
                if (tel.contains("+886")) {
                    tel = tel.replace("+886", "0");
                }

                // After normalizing, the number must be exactly 10 characters long and start with
                // "09". Anything else shows the phone alert.
                if (tel.length() < 1 || tel.length() != 10 || !tel.startsWith("09")) {
                    Toast.makeText(TwStorePackageActivity.this, getString(R.string.s2s_user_phone_input_alert), Toast.LENGTH_SHORT).show();
                } else {

                    // A store id is required only when the form needs a location. Otherwise a
                    // model with no store is returned.
                    if (shouldHaveLocation == 1 && (deliveryInfo == null || deliveryInfo.getId() == null)) {
                        Toast.makeText(TwStorePackageActivity.this, getString(R.string.s3s_should_select_store), Toast.LENGTH_SHORT).show();

                    } else {
                        if (deliveryInfo == null) {
                            deliveryInfo = new DeliveryInfoModel();
                        }

                        // The normalized number is stored, not the raw text the user typed.
                        deliveryInfo.setUserName(contactName.getText().toString());
                        deliveryInfo.setUserTel(tel);
                        Intent intent = new Intent();
                        intent.putExtra("familymart_info", deliveryInfo);
                        // flagSet from the base form is passed back as "shouldUpdateColumn".
                        intent.putExtra("shouldUpdateColumn", flagSet);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }

        if (v == moreLayout) {

            // Opens the store help page in WebViewActivity with the store title. If starting it
            // throws, the user sees the no-browser toast instead.
            try {
                Intent intent = new Intent(TwStorePackageActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", "http://www.famiport.com.tw/Web_Famiport/page/service_caption.aspx?MN=5&CN=1141#");
                intent.putExtra("bar_str", getString(R.string.store));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(TwStorePackageActivity.this, getString(R.string.orders_no_browser), Toast.LENGTH_LONG).show();
            }

        }
    }
}

/*
 * Runs a delivery form for a Palmbox locker. It collects a contact name and phone number and, when
 * shouldHaveLocation is 1, a locker picked on a map screen opened with request code 2000. On done
 * it checks the inputs and returns a DeliveryInfoModel under "palmbox_info" together with flagSet.
 * When no location is needed, the store button instead opens a web page for finding lockers, and
 * name and phone are prefilled from "s2s_package_*" extras. The form fields and flags come from
 * DestinationFormActivity.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.DeliveryInfoModel;
import valrivan.steven.datamodels.TempBoxModel;

import app.base.DestinationFormActivity;
import app.base.Navigator;
import app.util.StoreType;

public class TwBoxPackageActivity extends DestinationFormActivity implements View.OnClickListener {


    /**
     * Holds the locker, from the map result or the launch intent, plus the name and phone set on
     * done. It stays null until one of these fills it.
     */
    public DeliveryInfoModel deliveryInfo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 2000 is the request code used when opening the map. Only an OK result is copied in, and
        // it is merged into any existing object.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            TempBoxModel model = (TempBoxModel) data.getSerializableExtra("boxmapdata");
            if (deliveryInfo == null) deliveryInfo = new DeliveryInfoModel();
            deliveryInfo.setAddr(model.getAddr());
            deliveryInfo.setId(model.getId());
            deliveryInfo.setStoreTel(model.getTel());
            deliveryInfo.setStoreName(model.getName());
            storeButton.setText(deliveryInfo.getStoreName());

        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            this.finish();
        }

        if (v == storeButton) {
            Intent intent = new Intent(this, Navigator.getDropOffMapClass(StoreType.PALMBOX));
            startActivityForResult(intent, 2000);

        }

        if (v == doneButton) {

            if (contactName.getText().toString().length() < 1) {
                Toast.makeText(this, getString(R.string.s2s_user_name_input_alert), Toast.LENGTH_SHORT).show();
                return;
            }

            String phoneNumber = numberInput.getText().toString();
            // The country prefix is normalised first. For example, "+886912345678" becomes
            // "0912345678", which passes the check below.
            if (phoneNumber.contains("+886")) {
                phoneNumber = phoneNumber.replace("+886", "0");
            }
            // Only exactly 10 characters starting with "09" are accepted; the length-below-1 case
            // is already covered by the != 10 test.
            if (phoneNumber.length() < 1 || phoneNumber.length() != 10 || !phoneNumber.startsWith("09")) {
                Toast.makeText(this, getString(R.string.s2s_user_phone_input_alert), Toast.LENGTH_SHORT).show();
                return;
            }

            // In locker mode a locker with an id is required. In the other mode deliveryInfo may
            // still be null and is created below.
            if (shouldHaveLocation == 1 && (deliveryInfo == null || deliveryInfo.getId() == null)) {
                Toast.makeText(this, getString(R.string.s3s_should_select_store), Toast.LENGTH_SHORT).show();
                return;
            }

            if (deliveryInfo == null) {
                deliveryInfo = new DeliveryInfoModel();
            }
            deliveryInfo.setUserName(contactName.getText().toString());
            deliveryInfo.setUserTel(phoneNumber);

            Intent intent = new Intent();
            intent.putExtra("palmbox_info", deliveryInfo);
            intent.putExtra("shouldUpdateColumn", flagSet);
            setResult(RESULT_OK, intent);
            this.finish();
        }

        if (v == moreLayout) {
            try {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("web_url", "https://www.palmbox.com.tw/#about");
                intent.putExtra("bar_str", getString(R.string.palmbox));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.orders_no_browser), Toast.LENGTH_LONG).show();
            }
        }
    }

    public TextView barText, destinationText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_package);
        super.initViews();

        destinationText = (TextView) findViewById(R.id.destination_sstore);
        barText = (TextView) findViewById(R.id.barText);


        moreLayout.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);
        moreLayout.setVisibility(View.GONE);

        // This runs explicitly once views are bound and listeners set, because it writes to those
        // views and may replace the store listener.
        onDataReady();
    }

    @Override
    public void onDataReady() {
        super.onDataReady();
        rulesText.setText(getString(R.string.tw_box_info_display));
        storeLayout.setVisibility(View.VISIBLE);
        if (shouldHaveLocation == 1) {
            barText.setText(getString(R.string.box_location_title));
            destinationText.setText(getString(R.string.destination_box));

            Intent s3s_intent = getIntent();
            // Prefill takes its first match in order: an existing "palmbox_info" extra, then
            // targetId with extraText as store name and extraLabel as address, else a prompt.
            if (s3s_intent.getSerializableExtra("palmbox_info") != null) {
                deliveryInfo = (DeliveryInfoModel) s3s_intent.getSerializableExtra("palmbox_info");
                contactName.setText(deliveryInfo.getUserName());
                numberInput.setText(deliveryInfo.getUserTel());
                storeButton.setText(deliveryInfo.getStoreName());
                // A saved record without a locker id shows the selection prompt instead of an
                // empty store name.
                if (deliveryInfo.getId() == null) {
                    storeButton.setText(getString(R.string.please_select));
                }
            } else if (targetId != null) {
                // A record is built from targetId only if nothing has set deliveryInfo yet.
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

        } else {
            destinationText.setVisibility(View.GONE);
            storeButton.setText(getString(R.string.find_palmbox));
            storeButton.setBackgroundResource(R.drawable.white_strip_corner_btn);
            // This replaces the listener set in onCreate, so in this mode the store button opens
            // the locker-finder web page rather than the map.
            storeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent webIntent = new Intent(TwBoxPackageActivity.this, WebViewActivity.class);
                    webIntent.putExtra("bar_str", getString(R.string.Find_Palmbox_Location));
                    webIntent.putExtra("web_url", "https://www.shop.example/palmBoxStoreQuery.html");
                    startActivity(webIntent);
                }
            });
            Intent sIntent = getIntent();
            if (sIntent.getStringExtra("s2s_package_name") != null) {
                contactName.setText(sIntent.getStringExtra("s2s_package_name"));
            }

            if (sIntent.getStringExtra("s2s_package_phone") != null) {
                numberInput.setText(sIntent.getStringExtra("s2s_package_phone"));
            }
        }
    }
}

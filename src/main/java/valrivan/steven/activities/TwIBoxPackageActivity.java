/*
 * Runs a delivery form for an iBox locker. It collects a contact name and phone number and, when
 * shouldHaveLocation is 1, requires a locker picked on a map screen opened with request code 2000.
 * On done it returns an IBoxInfo with name and phone under "ibox_info", flagSet, and the chosen
 * locker separately under "iboxmapdata". When no location is needed, the store button opens the
 * locker map web page instead.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.DeliveryInfoModel;
import valrivan.steven.datamodels.IBoxInfo;
import valrivan.steven.datamodels.TempIBoxModel;

import app.base.DestinationFormActivity;
import app.base.Navigator;
import app.util.StoreType;

public class TwIBoxPackageActivity extends DestinationFormActivity implements View.OnClickListener {

    /**
     * Stays null until the map returns an OK result; each later result replaces it.
     */
    public TempIBoxModel boxModel;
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

        // This runs after the listeners are set, because in non-location mode it replaces the
        // store button's listener.
        onDataReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2000 && resultCode == RESULT_OK) {
            boxModel = (TempIBoxModel) data.getSerializableExtra("iboxmapdata");
            storeButton.setText(boxModel.getName());
        }
    }

    @Override
    public void onDataReady() {
        super.onDataReady();
        rulesText.setText(getString(R.string.ibox_size_restriction));
        storeLayout.setVisibility(View.VISIBLE);
        // Only location mode keeps the map picker; otherwise the store button is relabelled and
        // opens a web page.
        if(shouldHaveLocation == 1) {
            barText.setText(getString(R.string.ibox_package_info_title));
            destinationText.setText(getString(R.string.destination_box));
        }else{
            destinationText.setVisibility(View.GONE);
            storeButton.setText(getString(R.string.find_ibox));
            storeButton.setBackgroundResource(R.drawable.white_strip_corner_btn);
            storeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent webIntent = new Intent(TwIBoxPackageActivity.this, WebViewActivity.class);
                    webIntent.putExtra("bar_str",getString(R.string.ibox_map_title));
                    webIntent.putExtra("web_url","http://www.ipickup.com.tw/E_MAP/Index");
                    startActivity(webIntent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            this.finish();
        }

        if (v == storeButton) {
            Intent intent = new Intent(this, Navigator.getDropOffMapClass(StoreType.IBOX));
            startActivityForResult(intent, 2000);

        }

        if (v == doneButton) {

            if (contactName.getText().toString().length() < 1) {
                Toast.makeText(this, getString(R.string.s2s_user_name_input_alert), Toast.LENGTH_SHORT).show();
                return;
            }

            String phoneNumber = numberInput.getText().toString();
            // Normalised the same way as the Palmbox form: "+886912345678" becomes "0912345678"
            // and passes the check below.
            if (phoneNumber.contains("+886")) {
                phoneNumber = phoneNumber.replace("+886", "0");
            }
            if (phoneNumber.length() < 1 || phoneNumber.length() != 10 || !phoneNumber.startsWith("09")) {
                Toast.makeText(this, getString(R.string.s2s_user_phone_input_alert), Toast.LENGTH_SHORT).show();
                return;
            }

            // A picked locker is required only in location mode.
            if(shouldHaveLocation == 1) {
                if (boxModel == null) {
                    Toast.makeText(this, getString(R.string.ibox_info_unfilled), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Only name and phone go on the info object; the locker travels as its own extra.
            DeliveryInfoModel info = new IBoxInfo();
            info.setUserName(contactName.getText().toString());
            info.setUserTel(phoneNumber);

            Intent intent = new Intent();
            intent.putExtra("ibox_info", info);
            intent.putExtra("shouldUpdateColumn",flagSet);
            // The locker extra is left out when none was picked, which happens only outside
            // location mode.
            if(boxModel!=null) {
                intent.putExtra("iboxmapdata",boxModel);
            }
            setResult(RESULT_OK, intent);
            this.finish();
        }

        if (v == moreLayout) {
            try {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("web_url", "http://www.ipickup.com.tw/E_MAP/Index");
                intent.putExtra("bar_str", "IBOX");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.orders_no_browser), Toast.LENGTH_LONG).show();
            }
        }
    }
}

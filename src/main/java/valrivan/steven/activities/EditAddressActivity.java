/*
 * Lists the current user's saved addresses and passes add, edit, default and delete actions to
 * UserAddressViewModel. bindViewModel runs in onCreate and registers two observers. A user
 * emission rebuilds the AddressAdapter and shows or hides the empty hint. A loading emission shows
 * or hides the loading view. onResume asks the view model to load the user and onPause calls
 * cancelSubscription, so the list is fetched again each time the screen comes back to the
 * foreground.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.AddressData;

import app.base.BaseActivity;
import app.adapter.AddressAdapter;
import app.enums.PostFlowType;
import app.util.CommonUtils;
import app.viewmodel.UserAddressViewModel;
import app.dialog.AddressEditDialog;

public class EditAddressActivity extends BaseActivity
        implements View.OnClickListener,
        AddressAdapter.AddressActionListener {

    public ListView addressList;
    public ImageView backButton;
    public TextView newAddressButton;
    public AddressAdapter addressAdapter;
    public RelativeLayout hintLayout;
    public AddressEditDialog addressDialog;
    public View loadingView;
    public UserAddressViewModel addressViewModel;
    /**
     * Overwritten in onCreate from the "post_flow_type" extra, which leaves it null if the extra
     * is absent.
     */
    private PostFlowType postFlow = PostFlowType.postFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(2);
        setContentView(R.layout.activity_edit_address);
        // The observers registered here use addressList, hintLayout and loadingView, which are
        // assigned below, so they must not run before onCreate returns.
        bindViewModel();
        this.postFlow = (PostFlowType) getIntent().getSerializableExtra("post_flow_type");
        getIntent().getStringExtra("edit_target_id");
        this.addressList = (ListView) findViewById(R.id.lv_address_list);
        this.backButton = (ImageView) findViewById(R.id.backBtn);
        this.hintLayout = (RelativeLayout) findViewById(R.id.rlay_hint);
        this.loadingView = findViewById(R.id.loading);
        this.newAddressButton = (TextView) findViewById(R.id.txt_new_address);
        this.newAddressButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    public final void bindViewModel() {
        addressViewModel = ViewModelProviders.of(this).get(UserAddressViewModel.class);
        addressViewModel.loadCurrentUserId();

        // Each emission builds a new adapter from the user's country and address list.
        addressViewModel.observeUser().observe(this, user -> {
            ArrayList<AddressData> addresses = user.getUserTotalAddresses();
            addressAdapter = new AddressAdapter(user.country, this, addresses, this);
            addressList.setAdapter(addressAdapter);
            CommonUtils.setListHeightToContent(addressList);
            // A null or empty address list shows the hint layout instead of an empty list.
            if (addresses == null || addresses.size() <= 0) {
                hintLayout.setVisibility(View.VISIBLE);
            } else {
                hintLayout.setVisibility(View.GONE);
            }
        });

        addressViewModel.observeLoading().observe(this, loading -> {
            if (loading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        reloadAddresses();
    }

    public final void reloadAddresses() {
        // Called from onResume; the result arrives through the observeUser observer registered in
        // bindViewModel.
        addressViewModel.loadUser();
    }

    public void onPause() {
        super.onPause();
        // Paired with the loadUser call in onResume.
        addressViewModel.cancelSubscription();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClick(View v) {
        if (v == backButton) {
            finishAfterTransition();
        }
        if (v == newAddressButton) {
            // For a new address the dialog receives null as its first argument and this activity
            // as its other two arguments.
            addressDialog = new AddressEditDialog(null, this, this);
            addressDialog.show();
        }
    }

    @Override
    public void onAddressSaved(AddressData addressData) {
        addressViewModel.addAddress(addressData);
    }

    @Override
    public void onAddressUpdated(AddressData addressData) {
        addressViewModel.updateAddress(addressData);
    }

    @Override
    public void onDefaultSelected(String addressKey) {
        // Only the address key is passed; the view model decides how the default changes.
        addressViewModel.assignAddressKey(addressKey);
    }

    @Override
    public void onAddressDeleted(String addressId, Boolean isDefault) {
        // A null isDefault throws NullPointerException when unboxed.
        addressViewModel.validateAddresses(this, addressId, isDefault.booleanValue());
    }

}

/*
 * Full-screen form that creates a new address or edits an existing one, handing the result to an
 * AddressActionListener instead of saving it itself. Province, city and locality are filled only
 * through pickers, in that order. A background thread loads provinces, a chosen province loads its
 * cities and binds the city picker, and a chosen city, in CityPickerCallback, loads its localities
 * and then shows or hides the locality picker. The shared localityRequired flag decides whether
 * save checks the locality, and save builds a fresh AddressData and reports it as saved or
 * updated.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.AddressData;
import valrivan.steven.datamodels.CnJsonDeserializedData;

import app.adapter.AddressAdapter;
import app.api.ApiClient2;
import app.enums.FieldType;
import app.enums.PickerType;
import app.listeners.IntActionListener;
import app.util.CommonUtils;

public class AddressEditDialog extends Dialog implements View.OnClickListener {

    public ImageView exitButton;
    public EditText contactNameInput, contactPhoneInput, addressInput, postCodeInput, aliasInput;
    public TextView provinceText, cityText, localityText, saveButton, deleteButton, localityLabel;
    public Activity activity;
    public ArrayList<CnJsonDeserializedData> provinceList = new ArrayList<>();
    public ArrayList<CnJsonDeserializedData> cityList = new ArrayList<>();
    /**
     * True while the locality field is shown and must be filled. It turns false when an edited
     * address has no locality or when a chosen city has no localities, and save then skips the
     * locality check.
     */
    public boolean localityRequired = true;
    public ArrayList<CnJsonDeserializedData> localityList = new ArrayList<>();
    /**
     * The address being edited, or null when a new one is created; null also hides the delete
     * button and makes save report a new default address.
     */
    public AddressData address;
    public AddressAdapter.AddressActionListener addressCallback;
    /**
     * Thread running the latest province load; loadProvinces interrupts it if it is still alive
     * before starting another.
     */
    public Thread loadThread;

    public AddressEditDialog(AddressData addressData, Activity context, AddressAdapter.AddressActionListener addressCallback) {
        this(R.style.CustomProgressDialog, addressData, context, addressCallback);
    }

    /**
     * The dialog fills the screen and ignores both the back key and outside touches, so the exit,
     * save and delete buttons are the only ways to close it. The layout must be set before
     * setupViews, which looks up its views there.
     */
    public AddressEditDialog(int themeResId, AddressData addressData, Activity context, AddressAdapter.AddressActionListener addressCallback) {
        super(context, themeResId);
        address = addressData;
        setContentView(R.layout.address_layout_cn);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.activity = context;
        this.addressCallback = addressCallback;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupViews();
    }

    /**
     * Province loading starts before the form is filled, so prefilled province and city text are
     * display values only. No city picker is bound until a province is picked again, and that pick
     * also clears the city and locality.
     */
    public final void setupViews() {
        exitButton = findViewById(R.id.exit);
        exitButton.setOnClickListener(this);
        contactNameInput = findViewById(R.id.contactName);
        contactPhoneInput = findViewById(R.id.contactNumber);
        addressInput = findViewById(R.id.et_address_1);
        provinceText = findViewById(R.id.txt_province);
        localityText = findViewById(R.id.txt_locality);
        cityText = findViewById(R.id.txt_city);
        postCodeInput = findViewById(R.id.zipcode);
        localityLabel = findViewById(R.id.txt_locality_display);
        aliasInput = findViewById(R.id.addressName);
        saveButton = findViewById(R.id.txt_save);
        saveButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.txt_delete);
        deleteButton.setOnClickListener(this);

        // With no key listener the province and city fields take no typed input, so their text
        // comes only from the edited address or from the pickers.
        provinceText.setKeyListener(null);
        cityText.setKeyListener(null);
        loadProvinces();

        if (address == null) {
            deleteButton.setVisibility(View.GONE);
        } else {
            contactNameInput.setText(address.getContactName());
            contactPhoneInput.setText(address.getContactPhone());
            addressInput.setText(address.getAddress_1());
            postCodeInput.setText(address.getPostCode());
            provinceText.setText(address.getProvince());
            cityText.setText(address.getCity());
            aliasInput.setText(address.getAlias());
            // An edited address with an empty locality starts with the locality hidden and
            // optional; any other value is shown and is still validated on save.
            if (address.getLocality().isEmpty()) {
                localityRequired = false;
                localityText.setVisibility(View.GONE);
                localityLabel.setVisibility(View.GONE);
                localityText.setText("");
            } else {
                localityText.setText(address.getLocality());
            }
        }
    }

    /**
     * Loads provinces off the main thread, then on the UI thread adds the hint and the click
     * listener that opens the province picker; until that runs, tapping the province field opens
     * no picker.
     */
    public final void loadProvinces() {
        Runnable runnerable = new Runnable() {
            @Override
            public void run() {
                // Clearing before refilling keeps a repeated load from appending a second copy of
                // the provinces.
                ArrayList<CnJsonDeserializedData> provinces = CommonUtils.loadCnProvinces(activity);
                provinceList.clear();
                provinceList.addAll(provinces);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        provinceText.setHint(activity.getString(R.string.personal_click_to_select));
                        provinceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PickerDialog.showPicker(activity, PickerType.CN_ADDRESS_DIALOG, new IntActionListener() {
                                    // A picked province resets everything below it: city and
                                    // locality text are cleared, and the locality is shown and
                                    // required again. The cities for the tag the picker reports
                                    // are loaded on the UI thread, and the city picker is rebound
                                    // with them.
                                    @Override
                                    public void onIntString(int position, String tag) {
                                        provinceText.setText(provinceList.get(position).getName());
                                        cityText.setText("");
                                        localityText.setText("");
                                        localityText.setVisibility(View.VISIBLE);
                                        localityLabel.setVisibility(View.VISIBLE);
                                        cityList.clear();
                                        localityRequired = true;
                                        ArrayList<CnJsonDeserializedData> cityData = CommonUtils.loadCnCities(tag, activity);
                                        cityList.addAll(cityData);
                                        bindCityPicker(cityData);
                                    }

                                    @Override
                                    public void onObjectString(Object obj, String tag) {
                                    }
                                }, provinceList);
                            }
                        });
                    }
                });
            }
        };
        // Interrupting only flags a still-running earlier load; the new thread starts right after
        // without waiting for it.
        if (loadThread != null) {
            if (loadThread.isAlive()) {
                loadThread.interrupt();
            }
        }
        loadThread = new Thread(runnerable);
        loadThread.start();

    }

    /**
     * Each call replaces the city click listener, so the picker offers the cities of the most
     * recently chosen province.
     */
    public final void bindCityPicker(ArrayList<CnJsonDeserializedData> data) {
        cityText.setHint(activity.getString(R.string.personal_click_to_select));
        cityText.setOnClickListener(new CityPickerClickListener(this, data));
    }

    /**
     * A non-empty list shows the locality, requires it and binds a picker over exactly that list.
     * An empty list hides and clears the field and makes it optional; for example, a city with
     * zero localities lets save skip the locality check.
     */
    public final void bindLocalityPicker(ArrayList<CnJsonDeserializedData> data) {
        if (data.size() > 0) {
            localityRequired = true;
            localityLabel.setVisibility(View.VISIBLE);
            localityText.setVisibility(View.VISIBLE);
            localityText.setHint(activity.getString(R.string.personal_click_to_select));
            localityText.setOnClickListener(new LocalityPickerClickListener(this, data));
        } else {
            localityRequired = false;
            localityText.setVisibility(View.GONE);
            localityLabel.setVisibility(View.GONE);
            localityText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order, and the first failure shows its own message and returns
        // with the dialog still open; the post code is not checked.
        if (v == saveButton) {
            //Handle routine form validation
            if (!CommonUtils.validateInput(contactNameInput.getText().toString(), FieldType.DEFAULT).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.personal_name_invalid), Toast.LENGTH_SHORT).show();
                return;
            } else if (!CommonUtils.validateInput(contactPhoneInput.getText().toString().replace("+", ""), FieldType.PHONE).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.personal_number_invalid), Toast.LENGTH_SHORT).show();
                return;
            } else if (!CommonUtils.validateInput(addressInput.getText().toString(), FieldType.DEFAULT).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.personal_street_address_invalid), Toast.LENGTH_SHORT).show();
                return;
            } else if (!CommonUtils.validateInput(provinceText.getText().toString(), FieldType.DEFAULT).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.personal_district_invalid), Toast.LENGTH_SHORT).show();
                return;
            } else if (!CommonUtils.validateInput(cityText.getText().toString(), FieldType.DEFAULT).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.personal_state_invalid), Toast.LENGTH_SHORT).show();
                return;
            } else if (!CommonUtils.validateInput(aliasInput.getText().toString(), FieldType.DEFAULT).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.personal_address_name_invalid), Toast.LENGTH_SHORT).show();
                return;
            } else if (localityRequired && !CommonUtils.validateInput(localityText.getText().toString(), FieldType.DEFAULT).isValid()) {
                Toast.makeText(this.getContext(), activity.getString(R.string.locality_unset), Toast.LENGTH_SHORT).show();
                return;
            }

            //If we made it this far, we are good.
            AddressData addressData = new AddressData();
            // A new AddressData is built instead of changing the edited one. The full address is
            // set from the street line alone, and the country comes from the shared API client
            // instance.
            addressData.setContactName(contactNameInput.getText().toString());
            addressData.setContactPhone(contactPhoneInput.getText().toString());
            addressData.setAddress_1(addressInput.getText().toString());
            addressData.setProvince(provinceText.getText().toString());
            addressData.setPostCode(postCodeInput.getText().toString());
            addressData.setLocality(localityText.getText().toString());
            addressData.setCity(cityText.getText().toString());
            addressData.setCountry(ApiClient2.Companion.getInstance().getCountry());
            addressData.setAlias(aliasInput.getText().toString());
            addressData.setFullAddress(addressInput.getText().toString());

            // A new address is always sent as the default. An edited one keeps its id and default
            // flag, which are copied only when a callback exists, and dismiss runs whether or not
            // a callback received the result.
            if (address == null) {

                addressData.setDefault(true);
                if (addressCallback != null) addressCallback.onAddressSaved(addressData);
            } else {
                if (addressCallback != null) {
                    addressData.setId(address.getId());
                    addressData.setDefault(address.isDefault());
                    addressCallback.onAddressUpdated(addressData);
                }
            }
            dismiss();
        }

        if (v == exitButton) {
            dismiss();
        }

        // Both confirmation answers call this edit dialog's own dismiss, so answering no closes
        // the form too. Answering yes closes it and then reports the edited address's id and
        // default flag.
        if (v == deleteButton) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getString(R.string.personal_are_you_sure));
            builder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dismiss();
                    addressCallback.onAddressDeleted(address.getId(), address.isDefault());

                }
            });
            builder.setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}

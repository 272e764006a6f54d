/*
 * Builds and shows a single-choice list dialog whose entries depend on a PickerType: countries,
 * phone codes, package units, genders or address regions. showPicker fills two parallel lists, the
 * display texts and the values they stand for, so a row's position indexes both. It then binds the
 * texts to the list view, reports the tapped row to the listener and dismisses. The dialog being
 * built is also stored in the static currentDialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import app.enums.AppLanguage;
import app.enums.PickerType;
import app.listeners.IntActionListener;
import app.listeners.ObjectStringListener;
import app.util.CommonUtils;
import valrivan.steven.datamodels.CnJsonDeserializedData;
import valrivan.steven.datamodels.CountryCodeDataModel;

public class PickerDialog extends Dialog {
    /**
     * Overwritten on each showPicker call and not cleared in this class, so it keeps pointing at
     * the last picker built, even after that picker closes.
     */
    public static Dialog currentDialog;

    public static void showPicker(Activity activity, PickerType pickerType, ObjectStringListener objectStringListener, ArrayList<CnJsonDeserializedData> cnJsonDeserializedData) {
        final Dialog dialog = currentDialog = new PickerDialog(activity);
        ArrayList<String> dialogListText = new ArrayList<>();
        ArrayList<Object> dialogListValue = new ArrayList<>();
        String dialogTitle = null;
        switch (pickerType){
            case COUNTRY:
                dialogListText.add(activity.getString(R.string.personal_tw));
                dialogListText.add(activity.getString(R.string.personal_us));
                dialogListValue.add("TW");
                dialogListValue.add("US");
                dialogTitle = activity.getString(R.string.report_please_select);
                break;
            case PHONE_TITLE:
                dialogTitle = activity.getString(R.string.phone_code);

                ArrayList<CountryCodeDataModel> countryCodeDataModels = new ArrayList<>();
                countryCodeDataModels.addAll(CommonUtils.loadCountryCodes(activity));

                // Labels use getCountryNameTw when the app language is Chinese and
                // getCountryNameEn otherwise, each followed by the code; the stored value is the
                // phone code alone.
                if(CommonUtils.getAppLanguage() == AppLanguage.Chinese) {
                    for (int i = 0; i < countryCodeDataModels.size(); i++) {
                        dialogListText.add(countryCodeDataModels.get(i).getCountryNameTw() + " " + countryCodeDataModels.get(i).getPhoneCode());
                        dialogListValue.add(countryCodeDataModels.get(i).phoneCode);
                    }
                }else {
                    for (int i = 0; i < countryCodeDataModels.size(); i++) {
                        dialogListText.add(countryCodeDataModels.get(i).getCountryNameEn() + " " + countryCodeDataModels.get(i).getPhoneCode());
                        dialogListValue.add(countryCodeDataModels.get(i).phoneCode);
                    }
                }

                break;
            case USPACKAGEUNIT:
                dialogListText.add(activity.getString(R.string.pounds));
                dialogListText.add(activity.getString(R.string.ounce));
                dialogListValue.add("LB");
                dialogListValue.add("OZ");
                dialogTitle = "Unit";
                break;
            case GENDER:
                // The values 0, 1 and 2 line up with the male, female and others labels added
                // next, so tapping the second row reports 1 with the female text.
                dialogListValue.add(0);
                dialogListValue.add(1);
                dialogListValue.add(2);
                dialogListText.add(activity.getString(R.string.personal_male));
                dialogListText.add(activity.getString(R.string.personal_female));
                dialogListText.add(activity.getString(R.string.personal_others));
                dialogTitle = activity.getString(R.string.personal_gender);
                break;
            case CN_ADDRESS_DIALOG:
                // Only labels are added here; a region id is looked up from cnJsonDeserializedData
                // by position at click time.
                for(int i=0; i<cnJsonDeserializedData.size(); i++) {
                    dialogListText.add(cnJsonDeserializedData.get(i).getName());
                }
                dialogTitle = "City";
                break;
        }

        ListView lin_selection = currentDialog.findViewById(R.id.lin_selection);
        TextView txt_title = currentDialog.findViewById(com.stripe.android.R.id.title);
        txt_title.setText(dialogTitle);

        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.my_simple_list, dialogListText);
        lin_selection.setAdapter(arrayAdapter);
        lin_selection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An IntActionListener gets the row position and, for address pickers, the region
                // id (null for other types); any other listener gets the value and label at that
                // position, for example "US" and its label after tapping the second country row.
                if(objectStringListener instanceof IntActionListener) {
                    String cnId = null;
                    if (pickerType == PickerType.CN_ADDRESS_DIALOG) {
                        cnId = cnJsonDeserializedData.get(position).getId();
                    }
                    ((IntActionListener) objectStringListener).onIntString(position, cnId);
                }else {
                    objectStringListener.onObjectString(dialogListValue.get(position), dialogListText.get(position));
                }
                dialog.dismiss();
            }
        });
        // When the activity is finishing, the dialog is built but never shown.
        if(!activity.isFinishing()) {
            currentDialog.show();
        }
    }


    public PickerDialog(Context context) {
        this(R.style.CustomProgressDialog, context);
    }

    public PickerDialog(int style, Context context) {
        super(context, style);
        setContentView(R.layout.dialog_picker);
        // Centers the dialog and lets back or an outside touch close it without reporting a
        // choice.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}

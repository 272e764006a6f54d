/*
 * Lets the user describe a package either by tapping one of six preset cards or by typing a weight
 * with an LB or OZ unit and picking priority or first-class service, then hands that choice back
 * to the calling activity as its result. keyboarditemSelected records which of the two modes is
 * active. Card taps go through selectRange, which stores a code from ShippingOptions and leaves
 * keyboard mode. Typing, touching the field, the unit picker and the service buttons go through
 * setupKeyboardMode(true). validateEnteredValue is the shared rule set that enables or disables
 * confirm and may force serviceType and selectOption from the unit and value. Confirm writes
 * extras under the same keys restoreFromIntent reads, so a returned choice can be passed back in
 * to reopen the screen in the same state.
 */
package valrivan.steven.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.galsavo.taptotcn.R;

import app.ShippingOptions;
import app.base.BaseActivity;
import app.dialog.PackageHintDialog;
import app.dialog.PickerDialog;
import app.enums.PickerType;
import app.enums.PostFlowType;
import app.listeners.ObjectStringListener;
import app.util.ErrorReporter;

/**
 * Acts as the click listener for every tappable view, so onClick works out which view was tapped
 * by comparing it against the stored fields.
 */
public class UsPackageInfoActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Preset cards 0 to 5; a card's number is the index selectRange uses into both ShippingOptions
     * arrays.
     */
    public CardView cardItem0,cardItem1,cardItem2,cardItem3,cardItem4,cardItem5;
    /**
     * Left and right labels of each card; selectRange paints the chosen card's pair white and
     * every other pair black.
     */
    public TextView txtOption0Left,txtOption1Left,txtOption2Left,txtOption3Left,txtOption4Left,txtOption5Left;
    public TextView txtOption0Right,txtOption1Right,txtOption2Right,txtOption3Right,txtOption4Right,txtOption5Right;
    public TextView txtConfirm,txtUnitText,txtFirstClass,txtPriority,txtOwnPackage,txtPackageDisplay;
    public LinearLayout linUnit;
    public ImageView backBtn;
    public EditText txtValue;
    public ImageView hint1,hint2,hint3,hint4,hint5,hint6,mainHint;
    /**
     * True while the typed weight is the active choice and false after a card is chosen; confirm
     * reads it to decide which set of extras to return. It starts true, so confirming without ever
     * choosing a card returns the typed weight.
     */
    public boolean keyboarditemSelected=true;
    public String packageType;
    /**
     * Holds LB or OZ. validateEnteredValue only tests for LB, so any other string follows the OZ
     * rules there, while the first-class button tests for OZ explicitly.
     */
    public String unit="LB";
    /**
     * serviceType 1 means priority and 0 means first class, as confirm maps them to service codes.
     * value is the last parsed weight, or 0 when the field does not parse. selectOption drives the
     * first-class button look in keyboard mode: -1 gray, 0 black, anything else red; the code
     * writes 1 when first class is chosen.
     */
    public int serviceType=1,value,selectOption=-1;
    /**
     * Set true on each exit the user starts: system back, the back button and confirm; onStop
     * reads it.
     */
    public boolean userExit=false;
    public String editTarget;

    /**
     * value starts at 0, so any validation before the user types treats the weight as below 1 and
     * leaves confirm disabled.
     */
    public UsPackageInfoActivity() {
        PostFlowType postFlow=PostFlowType.postFlow;
        value=0;
    }

    /**
     * Switches between the two input modes and repaints to match. With true, the typed weight
     * becomes the active choice: it revalidates, shows the cursor, drops every card highlight and
     * paints the service buttons from serviceType and selectOption. With false, a card is the
     * active choice: the field loses focus, the soft keyboard is hidden, and the weight, unit and
     * both service buttons are greyed. Code that changes serviceType or selectOption calls this
     * with true afterward so the buttons reflect the change.
     */
    public void setupKeyboardMode(boolean toggle){
        keyboarditemSelected =toggle;
        if(toggle){
            // This runs before the buttons are repainted so that any serviceType or selectOption
            // change made by validation shows up below. In OZ with a value of 1 to 15, validation
            // resets serviceType to 1 and selectOption to 0 unless first class is selected.
            validateEnteredValue();
            txtValue.setCursorVisible(true);
            txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
            txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));
            // Every card drops to a translucent background so no preset reads as chosen.
            // packageType keeps its old value, but confirm ignores it while keyboarditemSelected
            // is true.
            cardItem0.setCardBackgroundColor(getResources().getColor(R.color.trans_white_50));
            cardItem1.setCardBackgroundColor(getResources().getColor(R.color.trans_white_50));
            cardItem2.setCardBackgroundColor(getResources().getColor(R.color.trans_white_50));
            cardItem3.setCardBackgroundColor(getResources().getColor(R.color.trans_white_50));
            cardItem4.setCardBackgroundColor(getResources().getColor(R.color.trans_white_50));
            cardItem5.setCardBackgroundColor(getResources().getColor(R.color.trans_white_50));
            txtUnitText.setTextColor(getResources().getColor(R.color.pure_white));
            txtOwnPackage.setTextColor(getResources().getColor(R.color.pure_white));
            txtPackageDisplay.setTextColor(getResources().getColor(R.color.trans_light_gray_50));
            // Worked cases in OZ: value 20 leaves selectOption -1 and paints first class gray;
            // value 8 with priority gives 0 and paints it black as available; after tapping first
            // class it is 1 and paints red.
            if(selectOption==-1){
                txtFirstClass.setBackgroundResource(R.drawable.gray_btn_with_corners);
            }
            else if(selectOption==0){
                txtFirstClass.setBackgroundResource(R.drawable.black_btn_with_corners);
            }
            else{
                txtFirstClass.setBackgroundResource(R.drawable.red_btn_with_corners);
            }
            txtValue.setTextColor(getResources().getColor(R.color.pure_white));
            // Priority is red only while serviceType is 1; once first class is chosen (serviceType
            // 0) it turns black, so exactly one of the two buttons is red.
            if(serviceType==1){
                txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
            }
            else{
                txtPriority.setBackgroundResource(R.drawable.black_btn_with_corners);
            }
            txtFirstClass.setTextColor(getResources().getColor(R.color.pure_white));
            txtPriority.setTextColor(getResources().getColor(R.color.pure_white));

        }
        else{
            txtValue.setCursorVisible(false);
            txtValue.clearFocus();
            // Hiding the soft keyboard needs the window token of a focused view; if nothing holds
            // focus the call is skipped.
            View focus=getCurrentFocus();
            if(focus!=null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            // Dims the weight side of the screen so the chosen card stands out as the active
            // input.
            txtUnitText.setTextColor(getResources().getColor(R.color.trans_white_50));
            txtPackageDisplay.setTextColor(getResources().getColor(R.color.pure_white));
            txtOwnPackage.setTextColor(getResources().getColor(R.color.trans_white_50));
            txtFirstClass.setTextColor(getResources().getColor(R.color.trans_white_50));
            txtPriority.setTextColor(getResources().getColor(R.color.trans_white_50));
            txtFirstClass.setBackgroundResource(R.drawable.gray_btn_with_corners);
            txtPriority.setBackgroundResource(R.drawable.gray_btn_with_corners);
            txtValue.setTextColor(getResources().getColor(R.color.trans_light_gray_50));
        }
    }

    /**
     * Enables or disables confirm by attaching or removing this activity as its click listener. A
     * disabled confirm only changes its background and ignores taps because onClick is never
     * reached. It is called by every validation, by each card choice and when the text fails to
     * parse.
     */
    public void btnToggler(boolean ok){
        if(ok) {
            txtConfirm.setBackgroundResource(R.drawable.submit_btn);
            txtConfirm.setOnClickListener(this);
        }
        else{
            txtConfirm.setBackgroundResource(R.color.disabled_color);
            txtConfirm.setOnClickListener(null);
        }
    }

    /**
     * Makes card number option the active choice. It stores that card's code from
     * ShippingOptions.serviceCodes in packageType, gives the card a light red background with
     * white labels and resets the other five to white with black labels, then enables confirm and
     * leaves keyboard mode. option must be a valid index into both serviceCodes and serviceLabels,
     * because both are read before the switch runs.
     */
    public void selectRange(int option){
        packageType= ShippingOptions.serviceCodes[option];

        String packageLabel=ShippingOptions.serviceLabels[option];

        // Each case repaints all twelve labels and all six cards, so the result does not depend on
        // which card was highlighted before.
        switch(option){
            case 0:
                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));




                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                break;

            case 1:
                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));


                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                break;
            case 2:
                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));



                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                break;
            case 3:

                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));



                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.pure_white));

                break;
            case 4:

                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));


                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                break;
            case 5:
                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_white));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_white));

                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                break;
            // Paints every card as unselected; the steps after the switch still store this index's
            // code, enable confirm and leave keyboard mode.
            case 6:

                txtOption0Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption0Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption1Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption2Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption3Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption4Right.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Left.setTextColor(getResources().getColor(R.color.pure_black));
                txtOption5Right.setTextColor(getResources().getColor(R.color.pure_black));


                cardItem5.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem1.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem2.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem3.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem4.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                cardItem0.setCardBackgroundColor(getResources().getColor(R.color.pure_white));
                break;

        }
        // setupKeyboardMode(false) does not validate, so once a card is chosen the weight limits
        // no longer decide whether confirm is enabled.
        btnToggler(true);
        setupKeyboardMode(false);

    }

    @Override
    public void onBackPressed(){
        // Marks the exit as user-driven before the default back handling finishes the activity.
        userExit=true;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than an else chain; each compares the tapped view by
        // reference against one stored field.
        if(v==backBtn){
            userExit=true;
            // finish without setResult, so the caller receives RESULT_CANCELED and no extras.
            finish();
        }
        if(v==txtConfirm){
            userExit=true;

            Intent intent=new Intent();
            // Example of the typed branch: OZ 8 with first class returns serviceCode
            // usps_first_class_mail, unit OZ, value 8 and a null packageType. Choosing card 2
            // instead returns serviceCodes[2] as packageType with null serviceCode and unit and
            // value 0. That null unit is what sends restoreFromIntent down its card path when the
            // result is passed back in.
            if(keyboarditemSelected){

                // The String cast picks the String overload of putExtra, so the key is present
                // with a null value rather than being ambiguous to the compiler.
                intent.putExtra("packageType",(String)null);

                if(serviceType==1) {
                    intent.putExtra("serviceCode","usps_priority_mail");
                }
                else{
                    intent.putExtra("serviceCode","usps_first_class_mail");
                }
                intent.putExtra("unit",unit);
                intent.putExtra("value",value);
            }
            else{
                intent.putExtra("packageType",packageType);
                intent.putExtra("serviceCode",(String)null);
                intent.putExtra("unit",(String)null);
                intent.putExtra("value",0);
            }

            // The result is set before finish so it is delivered to the caller.
            setResult(RESULT_OK,intent);
            finish();
        }
        if(v==cardItem0){
            selectRange(0);
        }
        if(v==cardItem1){
            selectRange(1);
        }
        if(v==cardItem2){
            selectRange(2);
        }
        if(v==cardItem3){
            selectRange(3);
        }
        if(v==cardItem4){
            selectRange(4);
        }
        if(v==cardItem5){
            selectRange(5);
        }
        // mainHint passes -1 to PackageHintDialog and hint1 to hint6 pass 0 to 5, the same
        // numbering the cards use.
        if(v==mainHint){
            PackageHintDialog custom=new PackageHintDialog(-1,getString(R.string.main_package_hint_header),
                    getString(R.string.main_package_hint_header),getString(R.string.us_pkg_custom_hint_description),this);
            custom.show();


        }
        if(v==hint1){
            PackageHintDialog hint=new PackageHintDialog(0,getString(R.string.main_package_hint_header),
                    getString(R.string.pkg_hint_body0),getString(R.string.pkg_hint_desc0),this);
            hint.show();
        }
        if(v==hint2){
            PackageHintDialog hint=new PackageHintDialog(1,getString(R.string.main_package_hint_header),
                    getString(R.string.pkg_hint_body1),getString(R.string.pkg_hint_desc1),this);
            hint.show();
        }
        if(v==hint3){
            PackageHintDialog hint=new PackageHintDialog(2,getString(R.string.main_package_hint_header),
                    getString(R.string.pkg_hint_body2),getString(R.string.pkg_hint_desc2),this);
            hint.show();
        }
        if(v==hint4){
            PackageHintDialog hint=new PackageHintDialog(3,getString(R.string.main_package_hint_header),
                    getString(R.string.pkg_hint_body3),getString(R.string.pkg_hint_desc3),this);
            hint.show();
        }
        if(v==hint5){
            PackageHintDialog hint=new PackageHintDialog(4,getString(R.string.main_package_hint_header),
                    getString(R.string.pkg_hint_body4),getString(R.string.pkg_hint_desc4),this);
            hint.show();
        }
        if(v==hint6){
            PackageHintDialog hint=new PackageHintDialog(5,getString(R.string.main_package_hint_header),
                    getString(R.string.pkg_hint_body5),getString(R.string.pkg_hint_desc5),this);
            hint.show();
        }
        // The first call enters keyboard mode and validates, and validation may already force
        // priority. If first class is still chosen, the branch switches to priority, marks first
        // class as available (selectOption 0) and calls again so validation and the repaint use
        // the new state. Example in OZ 8 with first class: validation keeps serviceType 0, then
        // the branch sets 1 and 0, and the second pass paints priority red and first class black.
        if(v==txtPriority){
            setupKeyboardMode(true);
            if(serviceType!=1){
                serviceType=1;
                txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
                txtFirstClass.setBackgroundResource(R.drawable.black_btn_with_corners);
                selectOption=0;
                setupKeyboardMode(true);
            }
        }

        if(v==txtFirstClass){
            // Validation inside this call keeps a first-class choice for OZ values of 1 to 15. The
            // check below switches to first class when priority is selected.
            setupKeyboardMode(true);
            // Example: OZ 8 with priority selected sets serviceType 0 and selectOption 1 and
            // paints first class red. In LB, or at 16 oz or more, the tap only re-enters keyboard
            // mode.
            if(serviceType!=0&&unit.equals("OZ")&&value<16){
                serviceType=0;
                selectOption=1;

                txtFirstClass.setBackgroundResource(R.drawable.red_btn_with_corners);
                txtPriority.setBackgroundResource(R.drawable.black_btn_with_corners);
            }
        }
        if(v==linUnit){
            //setup picker
            PickerDialog.showPicker(this, PickerType.USPACKAGEUNIT, new ObjectStringListener() {


                @Override
                public void onObjectString(Object object, String name) {
                    // The picked object is cast to String and used as the unit code, while name
                    // becomes the visible label, so the USPACKAGEUNIT picker has to deliver
                    // strings.
                    unit=((String)object);
                    txtUnitText.setText(name);
                    // In LB first class is shown gray as unavailable and priority is forced, then
                    // the weight is checked against the LB limits.
                    if(unit.equals("LB")) {
                        serviceType = 1;
                        txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
                        txtFirstClass.setBackgroundResource(R.drawable.gray_btn_with_corners);
                        selectOption=-1;
                        validateEnteredValue();
                    }

                    else{
                        // For any other unit a first-class choice is kept; otherwise priority is
                        // selected with first class shown black as available.
                        if(serviceType==0){
                            serviceType=0;
                            txtFirstClass.setBackgroundResource(R.drawable.red_btn_with_corners);
                            txtPriority.setBackgroundResource(R.drawable.black_btn_with_corners);
                            selectOption=1;
                        }
                        else {
                            serviceType = 1;
                            txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
                            txtFirstClass.setBackgroundResource(R.drawable.black_btn_with_corners);
                            selectOption=0;
                        }
                        // Above 15 the choice above is overridden: priority is forced and first
                        // class goes gray, as in OZ validation. This branch does not call
                        // validateEnteredValue, so confirm keeps the state the last validation
                        // gave it.
                        if(value>15){
                            serviceType = 1;
                            txtFirstClass.setBackgroundResource(R.drawable.gray_btn_with_corners);
                            selectOption=-1;
                        }
                    }
                }
            }, null);
            // Enters keyboard mode for the unit-row tap; the listener paints its own button
            // changes because it does not call setupKeyboardMode.
            setupKeyboardMode(true);
        }

    }

    /**
     * Finds and wires every view, then restores state from the launching intent. restoreFromIntent
     * must stay last, because its setText triggers the text watcher. That watcher's validation
     * uses txtConfirm and both service buttons, and setupKeyboardMode touches every view, so any
     * view not found by then would be null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.us_package_info);
        // Kept in editTarget; the shown code does not read it again.
        editTarget=getIntent().getStringExtra("edit_target_id");
        PostFlowType flow=(PostFlowType)getIntent().getSerializableExtra("post_flow_type");
        txtOption0Left=(TextView)findViewById(R.id.txt_0_1);
        txtOption0Right=(TextView)findViewById(R.id.txt_0_2);
        txtOption1Left=(TextView)findViewById(R.id.txt_1_1);
        txtOption1Right=(TextView)findViewById(R.id.txt_1_2);
        txtOption2Left=(TextView)findViewById(R.id.txt_2_1);
        txtOption2Right=(TextView)findViewById(R.id.txt_2_2);
        txtOption3Left=(TextView)findViewById(R.id.txt_3_1);
        txtOption3Right=(TextView)findViewById(R.id.txt_3_2);
        txtOption4Left=(TextView)findViewById(R.id.txt_4_1);
        txtOption4Right=(TextView)findViewById(R.id.txt_4_2);
        txtOption5Left=(TextView)findViewById(R.id.txt_5_1);
        txtOption5Right=(TextView)findViewById(R.id.txt_5_2);
        txtValue=(EditText)findViewById(R.id.et_value);
        txtPackageDisplay=(TextView)findViewById(R.id.usps_display_package);
        // Fields hint1 to hint6 map to layout ids hint0 to hint5, one per card.
        hint1=(ImageView)findViewById(R.id.hint0);
        hint2=(ImageView)findViewById(R.id.hint1);
        hint3=(ImageView)findViewById(R.id.hint2);
        hint4=(ImageView)findViewById(R.id.hint3);
        hint5=(ImageView)findViewById(R.id.hint4);
        hint6=(ImageView)findViewById(R.id.hint5);
        hint1.setOnClickListener(this);
        hint2.setOnClickListener(this);
        hint3.setOnClickListener(this);
        hint4.setOnClickListener(this);
        hint5.setOnClickListener(this);
        hint6.setOnClickListener(this);
        linUnit=(LinearLayout)findViewById(R.id.lin_unit);
        linUnit.setOnClickListener(this);
        mainHint=(ImageView)findViewById(R.id.main_hint);
        mainHint.setOnClickListener(this);


        // Every edit parses the field and revalidates, so a first-class choice made before typing
        // is reset by validation once the value goes over 15 oz.
        txtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Integer.valueOf throws on empty text, non-digits or values beyond int range,
                    // for example when the field is cleared or holds 3000000000. The catch then
                    // sets value to 0, reports the exception and disables confirm without running
                    // validation, so every such edit, including clearing the field, is reported.
                    value = Integer.valueOf(s.toString());
                    validateEnteredValue();
                } catch (Exception e) {
                    value = 0;
                    ErrorReporter.reportException(e, UsPackageInfoActivity.this, UsPackageInfoActivity.this.getClass().toString());
                    btnToggler(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // onTouch runs for each touch event of a gesture, so a single tap can call
        // setupKeyboardMode(true) several times. Returning false lets the EditText handle the
        // touch as usual, so it still gains focus and the cursor.
        txtValue.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setupKeyboardMode(true);
                return false;
            }
        });
        txtUnitText=(TextView)findViewById(R.id.txt_unit);
        txtFirstClass=(TextView)findViewById(R.id.btn_firstclass);
        txtPriority=(TextView)findViewById(R.id.btn_priority);
        txtFirstClass.setOnClickListener(this);
        txtPriority.setOnClickListener(this);

        txtOwnPackage=(TextView)findViewById(R.id.txt_display_own);

        cardItem0=(CardView)findViewById(R.id.cardPosition0);
        cardItem1=(CardView)findViewById(R.id.cardPosition1);
        cardItem2=(CardView)findViewById(R.id.cardPosition2);
        cardItem3=(CardView)findViewById(R.id.cardPosition3);
        cardItem4=(CardView)findViewById(R.id.cardPosition4);
        cardItem5=(CardView)findViewById(R.id.cardPosition5);
        cardItem0.setOnClickListener(this);
        cardItem1.setOnClickListener(this);
        cardItem2.setOnClickListener(this);
        cardItem3.setOnClickListener(this);
        cardItem4.setOnClickListener(this);
        cardItem5.setOnClickListener(this);



        backBtn=(ImageView)findViewById(R.id.backBtn);
        // txtConfirm must be found before btnToggler is called below and before any validation,
        // since both set its background and listener.
        txtConfirm=(TextView)findViewById(R.id.txt_done);
        // Confirm starts disabled until the first validation or a card choice.
        btnToggler(false);
        backBtn.setOnClickListener(this);

        restoreFromIntent();



    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Hides the soft keyboard when the screen stops, using the focused view's token as
        // setupKeyboardMode(false) does.
        super.onStop();
        View focus=getCurrentFocus();
        if(focus!=null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if(!userExit){

        }
    }

    /**
     * Checks value against the limits for the current unit, enables or disables confirm and, in
     * OZ, decides whether first class can be offered. It runs on each edit that parses, on each
     * setupKeyboardMode(true) call and after LB is picked, so the Too Large toast can appear again
     * and again while an oversized weight stays in the field.
     */
    public final void validateEnteredValue(){
        // In LB the range 1 to 70 enables confirm, above 70 disables it with a toast and below 1
        // disables it silently. This branch never changes serviceType or selectOption; the unit
        // picker resets them when LB is chosen.
        if(unit.equals("LB")){
            if(value>70) {
                btnToggler(false);
                Toast.makeText(this, "Too Large", Toast.LENGTH_SHORT).show();
            }
            else if(value<1){
                btnToggler(false);
            }
            else {
                btnToggler(true);
            }
        }
        else{
            // Above 1120 priority is forced and first class painted gray, but unlike the next
            // branch selectOption is not reset, so the repaint in setupKeyboardMode(true) still
            // uses its earlier value.
            if(value>1120){
                btnToggler(false);
                Toast.makeText(this,"Too Large",Toast.LENGTH_SHORT).show();
                serviceType=1;
                txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
                txtFirstClass.setBackgroundResource(R.drawable.gray_btn_with_corners);
            }
            else if(value>15){
                btnToggler(true);
                serviceType=1;
                txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
                txtFirstClass.setBackgroundResource(R.drawable.gray_btn_with_corners);
                selectOption=-1;
            }
            else if(value<1){
                btnToggler(false);
            }
            else {
                // From 1 to 15 oz first class becomes available (black); a first-class choice is
                // kept, and otherwise priority is selected.
                if(serviceType!=0) {
                    serviceType = 1;
                    txtPriority.setBackgroundResource(R.drawable.red_btn_with_corners);
                    selectOption = 0;
                    txtFirstClass.setBackgroundResource(R.drawable.black_btn_with_corners);
                }
                btnToggler(true);
            }


        }
    }

    /**
     * Reopens the screen from extras shaped like the result onClick returns. A non-null unit means
     * a typed weight; otherwise a non-null packageType means a card. The locals shadow the fields
     * of the same names, so only the this-qualified assignments change state. With neither extra
     * the defaults stay: LB, priority, value 0, the keyboard flag true and confirm disabled.
     */
    public final void restoreFromIntent(){
        String packageType=getIntent().getStringExtra("packageType");
        String unit=getIntent().getStringExtra("unit");
        int value=getIntent().getIntExtra("value",0);
        String serviceCode=getIntent().getStringExtra("serviceCode");
        if(unit!=null){
            // serviceCode is dereferenced whenever unit is present, so a caller that passes unit
            // must also pass serviceCode. Any code other than usps_priority_mail restores first
            // class, with selectOption 1 so it paints red.
            if(serviceCode.equals("usps_priority_mail")){
                serviceType=1;
            }
            else{
                serviceType=0;
                selectOption=1;
            }
            this.unit=unit;
            this.value=value;
            if(unit.equals("LB")){
                // Only LB gets the pounds label; any other unit string is labelled as ounces,
                // matching how validation treats it.
                txtUnitText.setText(getString(R.string.pounds));
            }
            else{
                txtUnitText.setText(getString(R.string.ounce));
            }
            // setText fires the text watcher, which parses the value again and runs validation.
            // For OZ values of 1 to 15 this keeps the restored service.
            txtValue.setText(this.value+"");
            // Repaints the service buttons from the state left by restoring and validating, and
            // enters keyboard mode so confirm returns the typed weight.
            setupKeyboardMode(true);
        }
        else if(packageType!=null){
            // Linear search over serviceCodes; the break means the first matching index wins. With
            // no match, no card is highlighted and confirm stays disabled from onCreate.
            for (int i=0;i<ShippingOptions.serviceCodes.length;i++){
                if(packageType.equals(ShippingOptions.serviceCodes[i])){
                    selectRange(i);
                    break;
                }
            }
        }
    }


}

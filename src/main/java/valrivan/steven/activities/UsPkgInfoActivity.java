/*
 * Lets the user describe a US package on one screen and returns the choice to the caller as an
 * activity result. The choice can be a custom weight in ounces or pounds, a flat rate box from six
 * positions, or both. onCreate binds the views, routes taps to onClick and installs a text watcher
 * on the weight field, then prefillFromIntent restores an earlier choice from the launching
 * intent. The weight path runs watcher, customWeight, then checkCustomWeight, which clamps the
 * value and derives serviceOption; the box path runs onClick, then selectFlatRate, which sets
 * packageType and repaints the positions. Both paths end in updateDoneButton, which reads
 * serviceOption and packageType to set the check marks and whether done responds, and the done tap
 * writes the same extras that prefillFromIntent reads back.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.galsavo.taptotcn.R;

import java.util.HashMap;

import app.ShippingOptions;
import app.base.BaseActivity;
import app.dialog.PackageHintDialog;
import app.enums.PostFlowType;
import app.util.ErrorReporter;

/**
 * Serves as the click listener for the tappable views here; onClick compares the tapped view by
 * identity against each field in turn.
 */
public class UsPkgInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each flat rate position i has two labels, posiLabel1 and posiLabel2; selectFlatRate colors
     * the chosen position's pair white and every other pair black.
     */
    public TextView pos1Label2;
    public TextView pos2Label1;
    public TextView pos2Label2;
    public TextView pos3Label1;
    public TextView pos3Label2;
    public TextView pos4Label1;
    public TextView pos4Label2;
    public TextView pos5Label1;
    public TextView pos5Label2;
    /**
     * Hint icons for positions 0 to 5; a tap opens a PackageHintDialog whose first argument is the
     * same index, with that position's hint strings.
     */
    public ImageView hintIcon0;
    public ImageView hintIcon1;
    public ImageView hintIcon2;
    public ImageView hintIcon3;
    public ImageView hintIcon4;
    public ImageView hintIcon5;
    /**
     * Opens the weight hint, passing -1 as the dialog index instead of a position.
     */
    public ImageView weightHintIcon;
    /**
     * A box name from ShippingOptions.serviceCodes, or null when no flat rate is chosen. A non-null
     * value alone is enough to enable the done button.
     */
    public String packageType;
    /**
     * One price label per position, paired by the switch in selectFlatRate: 0 flatRatePrice, 1
     * legalFlatRatePrice, 2 paddedFlatRatePrice, 3 smallFlatRatePrice, 4 mediumFlatRatePrice, 5
     * largeFlatRatePrice.
     */
    public TextView flatRatePrice;
    public TextView legalFlatRatePrice;
    public TextView paddedFlatRatePrice;
    public TextView smallFlatRatePrice;
    public TextView mediumFlatRatePrice;
    public TextView largeFlatRatePrice;
    /**
     * Tapping weightCard or flatRateCard flips its own expanded flag; the two toggle
     * independently, so both can be open at once.
     */
    public CardView weightCard;
    public CardView flatRateCard;
    public ImageView backButton;
    /**
     * Shown while flatRateExpanded is true and set to GONE otherwise, so the hidden section takes
     * no space.
     */
    public LinearLayout flatRateSelections;
    public LinearLayout weightSelection;
    /**
     * Backgrounds for positions 0 to 5; the selected one gets red_btn_with_corners and the rest
     * black_square_empty_btn.
     */
    public LinearLayout positionLayout0;
    /**
     * Read from the edit_target_id extra in prefillFromIntent.
     */
    public String editTargetId;
    public LinearLayout positionLayout1;
    /**
     * Shows red_check while serviceOption is not -1, gray_uncheck otherwise.
     */
    public ImageView weightCheck;
    public LinearLayout positionLayout2;
    /**
     * Shows red_check while packageType is set, gray_uncheck otherwise.
     */
    public ImageView flatRateCheck;
    public LinearLayout positionLayout3;
    public LinearLayout positionLayout4;
    public LinearLayout positionLayout5;
    /**
     * Gets this activity as its click listener only from updateDoneButton, and only while a weight
     * or a box is chosen; before that first call, taps on it reach no listener.
     */
    public TextView doneButton;
    public TextView weightTitle;
    /**
     * Tap targets for positions 0 to 5; tapping the selected one again clears the selection.
     */
    public CardView positionCard0;
    public TextView flatRateTitle;
    public CardView positionCard1;
    /**
     * The watcher installed in onCreate parses every text change into customWeight, so each
     * setText on this field also runs that watcher.
     */
    public EditText valueInput; // package weight
    public CardView positionCard2;
    /**
     * Unit toggles; each sets weightUnit, repaints the toggle and re-runs checkCustomWeight under
     * the new unit's limits.
     */
    public TextView ozButton;
    public CardView positionCard3;
    public TextView lbButton;
    public CardView positionCard4;
    /**
     * Hidden by weightUnitSwitch for either unit.
     */
    public View unitSeparator;
    public CardView positionCard5;
    public TextView pos0Label1;
    public TextView pos0Label2;
    public TextView pos1Label1;
    /**
     * Both cards start collapsed; updateCardExpansion applies these flags to the views.
     */
    public boolean weightExpanded = false;
    public boolean flatRateExpanded = false;
    /**
     * Set by checkCustomWeight from the weight and unit, and by prefillFromIntent from the
     * serviceCode extra; on done it decides the serviceCode extra.
     */
    public int serviceOption = -1; // -1: none, 0: first class mail, 1: priority mail
    /**
     * Whole number taken from the weight field and read in weightUnit; 0 when the field is empty
     * or does not parse.
     */
    public int customWeight = 0;
    /**
     * "OZ" or "LB" from the unit buttons, or the string carried by the unit extra; sent back as
     * the unit extra on done.
     */
    public String weightUnit = "OZ";
    /**
     * The index into ShippingOptions.serviceCodes that matches packageType, or -1 when no flat rate
     * is chosen.
     */
    public int selectedFlatRateIndex = -1;
    /**
     * Set to true by back, done and the back button before the activity closes; onStop reads it.
     */
    public boolean isLeaving = false;

    public UsPkgInfoActivity() {
        PostFlowType postFlow = PostFlowType.postFlow;
    }

    // Selects the flat rate box at the given index, or clears the selection for -1
    public void selectFlatRate(int index) {
        // Clearing resets both packageType and selectedFlatRateIndex.
        if (index == -1) {
            packageType = null;
            selectedFlatRateIndex = -1;
        } else {
            // selectedFlatRateIndex is not set on this path; onClick sets it right after this call
            // and prefillFromIntent sets it before, so callers keep it in step. The index must be
            // valid for ShippingOptions.serviceCodes or the lookup throws.
            packageType = ShippingOptions.serviceCodes[index];
        }
        // Every case repaints all six positions and prices, so only the chosen one shows red with
        // white text and no highlight from an earlier choice remains.
        switch (index) {
            // No selection: every position and price goes back to black text on the empty
            // background.
            case -1:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_black));
                positionLayout0.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout1.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout2.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout3.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout4.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout5.setBackgroundResource(R.drawable.black_square_empty_btn);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                break;
            // Index 0 lights positionLayout0, the pos0 labels and flatRatePrice.
            case 0:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_white));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_white));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_black));
                positionLayout0.setBackgroundResource(R.drawable.red_btn_with_corners);
                positionLayout1.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout2.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout3.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout4.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout5.setBackgroundResource(R.drawable.black_square_empty_btn);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_white));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                break;
            // Index 1 lights position 1 with legalFlatRatePrice; cases 2 to 5 follow the same
            // pattern with the padded, small, medium and large prices.
            case 1:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_white));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_white));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_black));
                positionLayout0.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout1.setBackgroundResource(R.drawable.red_btn_with_corners);
                positionLayout2.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout3.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout4.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout5.setBackgroundResource(R.drawable.black_square_empty_btn);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_white));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                break;
            case 2:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_white));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_white));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_black));
                positionLayout0.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout1.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout2.setBackgroundResource(R.drawable.red_btn_with_corners);
                positionLayout3.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout4.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout5.setBackgroundResource(R.drawable.black_square_empty_btn);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_white));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                break;
            case 3:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_white));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_white));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_black));
                positionLayout0.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout1.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout2.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout3.setBackgroundResource(R.drawable.red_btn_with_corners);
                positionLayout4.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout5.setBackgroundResource(R.drawable.black_square_empty_btn);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_white));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                break;
            case 4:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_white));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_white));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_black));
                positionLayout0.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout1.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout2.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout3.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout4.setBackgroundResource(R.drawable.red_btn_with_corners);
                positionLayout5.setBackgroundResource(R.drawable.black_square_empty_btn);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_white));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                break;
            case 5:
                pos0Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos0Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos1Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos2Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos3Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label1.setTextColor(getResources().getColor(R.color.pure_black));
                pos4Label2.setTextColor(getResources().getColor(R.color.pure_black));
                pos5Label1.setTextColor(getResources().getColor(R.color.pure_white));
                pos5Label2.setTextColor(getResources().getColor(R.color.pure_white));
                positionLayout0.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout1.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout2.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout3.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout4.setBackgroundResource(R.drawable.black_square_empty_btn);
                positionLayout5.setBackgroundResource(R.drawable.red_btn_with_corners);
                flatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                legalFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                paddedFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                smallFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                mediumFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_black));
                largeFlatRatePrice.setTextColor(getResources().getColor(R.color.pure_white));
                break;
            // An index above 5 still sets packageType above but leaves every position's colors
            // unchanged.
            default:
                break;
        }
        // Runs last so the check marks and the done button reflect the packageType just set.
        updateDoneButton();
    }

    @Override
    public void onBackPressed() {
        // Set before calling super so the flag is already true when the activity closes.
        isLeaving = true;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == flatRateCard) {
            // XOR with true toggles the flag: false becomes true and true becomes false.
            flatRateExpanded ^= true;
            updateCardExpansion();
        }
        if (view == doneButton) {
            // Records which kinds were chosen: key custom for a weight, key flatRate holding the
            // box name.
            HashMap<String, String> packageTypes = new HashMap<>();
            isLeaving = true;
            Intent resultIntent = new Intent();
            // serviceOption 1 maps to usps_priority_mail and 0 to usps_first_class_mail; unit and
            // value are sent only when a weight is chosen.
            int option = serviceOption;
            if (option != -1) {
                if (option == 1) {
                    resultIntent.putExtra("serviceCode", "usps_priority_mail");
                } else {
                    resultIntent.putExtra("serviceCode", "usps_first_class_mail");
                }
                packageTypes.put("custom", "custom");
                resultIntent.putExtra("unit", weightUnit);
                resultIntent.putExtra("value", customWeight);
            }
            // Independent of the weight block, so one result can carry both a weight and a box.
            String selectedType = packageType;
            if (selectedType != null) {
                resultIntent.putExtra("packageType", selectedType);
                packageTypes.put("flatRate", packageType);
            }
            // Done is clickable only while serviceOption is not -1 or packageType is set, so this
            // map holds at least one entry, which sends a returned result down the first branch of
            // prefillFromIntent.
            resultIntent.putExtra("packageTypes", packageTypes);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        if (view == backButton) {
            // Closes without setting a result, so the caller receives RESULT_CANCELED.
            isLeaving = true;
            finish();
        }
        if (view == weightCard) {
            weightExpanded ^= true;
            updateCardExpansion();
        }
        // Example: 20 entered in pounds is a valid priority weight; tapping ounces then finds 20
        // above the 15 ounce limit and rewrites the field to 15.
        if (view == lbButton) {
            weightUnit = "LB";
            weightUnitSwitch();
            checkCustomWeight();
        }
        if (view == ozButton) {
            weightUnit = "OZ";
            weightUnitSwitch();
            checkCustomWeight();
        }
        // Toggle: a second tap on the selected box clears it through selectFlatRate(-1), which
        // resets the index itself; otherwise selectFlatRate runs first and the index is stored
        // after it.
        if (view == positionCard0) {
            if (selectedFlatRateIndex == 0) {
                selectFlatRate(-1);
            } else {
                selectFlatRate(0);
                selectedFlatRateIndex = 0;
            }
        }
        if (view == positionCard1) {
            if (selectedFlatRateIndex == 1) {
                selectFlatRate(-1);
            } else {
                selectFlatRate(1);
                selectedFlatRateIndex = 1;
            }
        }
        if (view == positionCard2) {
            if (selectedFlatRateIndex == 2) {
                selectFlatRate(-1);
            } else {
                selectFlatRate(2);
                selectedFlatRateIndex = 2;
            }
        }
        if (view == positionCard3) {
            if (selectedFlatRateIndex == 3) {
                selectFlatRate(-1);
            } else {
                selectFlatRate(3);
                selectedFlatRateIndex = 3;
            }
        }
        if (view == positionCard4) {
            if (selectedFlatRateIndex == 4) {
                selectFlatRate(-1);
            } else {
                selectFlatRate(4);
                selectedFlatRateIndex = 4;
            }
        }
        // Same toggle as position 0, applied to the last position.
        if (view == positionCard5) {
            if (selectedFlatRateIndex == 5) {
                selectFlatRate(-1);
            } else {
                selectFlatRate(5);
                selectedFlatRateIndex = 5;
            }
        }
        // Index -1 marks the weight hint, as opposed to the box positions 0 to 5 below.
        if (view == weightHintIcon) {
            new PackageHintDialog(-1, getString(R.string.main_package_hint_header), getString(R.string.us_pkg_custom_hint_title),
                    getString(R.string.us_pkg_custom_hint_description), this).show();
        }
        // Each box hint passes its own position index together with strings numbered to match.
        if (view == hintIcon0) {
            new PackageHintDialog(0, getString(R.string.main_package_hint_header), getString(R.string.pkg_hint_body0),
                    getString(R.string.pkg_dialog_hint_desc0), this).show();
        }
        if (view == hintIcon1) {
            new PackageHintDialog(1, getString(R.string.main_package_hint_header), getString(R.string.pkg_hint_body1),
                    getString(R.string.pkg_dialog_hint_desc1), this).show();
        }
        if (view == hintIcon2) {
            new PackageHintDialog(2, getString(R.string.main_package_hint_header), getString(R.string.pkg_hint_body2),
                    getString(R.string.pkg_dialog_hint_desc2), this).show();
        }
        if (view == hintIcon3) {
            new PackageHintDialog(3, getString(R.string.main_package_hint_header), getString(R.string.pkg_hint_body3),
                    getString(R.string.pkg_dialog_hint_desc3), this).show();
        }
        if (view == hintIcon4) {
            new PackageHintDialog(4, getString(R.string.main_package_hint_header), getString(R.string.pkg_hint_body4),
                    getString(R.string.pkg_dialog_hint_desc4), this).show();
        }
        if (view == hintIcon5) {
            new PackageHintDialog(5, getString(R.string.main_package_hint_header), getString(R.string.pkg_hint_body5),
                    getString(R.string.pkg_dialog_hint_desc5), this).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or each lookup returns null.
        setContentView(R.layout.activity_us_pkg_info);
        PostFlowType postFlowType = (PostFlowType) getIntent().getSerializableExtra("post_flow_type");
        weightTitle = (TextView) findViewById(R.id.txt_weight_based_title);
        flatRateTitle = (TextView) findViewById(R.id.txt_flat_rate_title);
        flatRatePrice = (TextView) findViewById(R.id.txt_flat_rate_price);
        legalFlatRatePrice = (TextView) findViewById(R.id.txt_legal_flat_rate_price);
        paddedFlatRatePrice = (TextView) findViewById(R.id.txt_padded_flat_rate_price);
        smallFlatRatePrice = (TextView) findViewById(R.id.txt_small_flat_rate_price);
        mediumFlatRatePrice = (TextView) findViewById(R.id.txt_medium_flat_rate_price);
        largeFlatRatePrice = (TextView) findViewById(R.id.txt_large_flat_rate_price);
        weightHintIcon = (ImageView) findViewById(R.id.hint_weight_based);
        flatRateCard = (CardView) findViewById(R.id.card_flatrate);
        weightCard = (CardView) findViewById(R.id.card_weight);
        ozButton = (TextView) findViewById(R.id.txt_oz);
        lbButton = (TextView) findViewById(R.id.txt_lb);
        unitSeparator = findViewById(R.id.lb_oz_divier);
        weightCheck = (ImageView) findViewById(R.id.iv_weight_based);
        flatRateCheck = (ImageView) findViewById(R.id.iv_flat_rate);
        doneButton = (TextView) findViewById(R.id.txt_done);
        valueInput = (EditText) findViewById(R.id.et_value);
        // Tappable views share this activity as listener; doneButton is left out here and wired
        // only in updateDoneButton.
        ozButton.setOnClickListener(this);
        lbButton.setOnClickListener(this);
        flatRateSelections = (LinearLayout) findViewById(R.id.lin_flat_rate_selections);
        weightSelection = (LinearLayout) findViewById(R.id.weight_selection);

        //pos labels
        pos0Label1 = (TextView) findViewById(R.id.txt_0_1);
        pos0Label2 = (TextView) findViewById(R.id.txt_0_2);
        pos1Label1 = (TextView) findViewById(R.id.txt_1_1);
        pos1Label2 = (TextView) findViewById(R.id.txt_1_2);
        pos2Label1 = (TextView) findViewById(R.id.txt_2_1);
        pos2Label2 = (TextView) findViewById(R.id.txt_2_2);
        pos3Label1 = (TextView) findViewById(R.id.txt_3_1);
        pos3Label2 = (TextView) findViewById(R.id.txt_3_2);
        pos4Label1 = (TextView) findViewById(R.id.txt_4_1);
        pos4Label2 = (TextView) findViewById(R.id.txt_4_2);
        pos5Label1 = (TextView) findViewById(R.id.txt_5_1);
        pos5Label2 = (TextView) findViewById(R.id.txt_5_2);
        positionLayout0 = (LinearLayout) findViewById(R.id.lin_position0);
        positionLayout1 = (LinearLayout) findViewById(R.id.lin_position1);
        positionLayout2 = (LinearLayout) findViewById(R.id.lin_position2);
        positionLayout3 = (LinearLayout) findViewById(R.id.lin_position3);
        positionLayout4 = (LinearLayout) findViewById(R.id.lin_position4);
        positionLayout5 = (LinearLayout) findViewById(R.id.lin_position5);

        //hint icons
        hintIcon0 = (ImageView) findViewById(R.id.hint0);
        hintIcon1 = (ImageView) findViewById(R.id.hint1);
        hintIcon2 = (ImageView) findViewById(R.id.hint2);
        hintIcon3 = (ImageView) findViewById(R.id.hint3);
        hintIcon4 = (ImageView) findViewById(R.id.hint4);
        hintIcon5 = (ImageView) findViewById(R.id.hint5);
        weightHintIcon.setOnClickListener(this);
        hintIcon0.setOnClickListener(this);
        hintIcon1.setOnClickListener(this);
        hintIcon2.setOnClickListener(this);
        hintIcon3.setOnClickListener(this);
        hintIcon4.setOnClickListener(this);
        hintIcon5.setOnClickListener(this);
        positionCard0 = (CardView) findViewById(R.id.cardPosition0);
        positionCard1 = (CardView) findViewById(R.id.cardPosition1);
        positionCard2 = (CardView) findViewById(R.id.cardPosition2);
        positionCard3 = (CardView) findViewById(R.id.cardPosition3);
        positionCard4 = (CardView) findViewById(R.id.cardPosition4);
        positionCard5 = (CardView) findViewById(R.id.cardPosition5);
        backButton = (ImageView) findViewById(R.id.backBtn);
        positionCard0.setOnClickListener(this);
        positionCard1.setOnClickListener(this);
        positionCard2.setOnClickListener(this);
        positionCard3.setOnClickListener(this);
        positionCard4.setOnClickListener(this);
        positionCard5.setOnClickListener(this);
        flatRateCard.setOnClickListener(this);
        weightCard.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Runs on each edit, including setText calls from checkCustomWeight and prefillFromIntent,
        // so those calls re-enter the weight check.
        valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                try {
                    // Integer.valueOf rejects empty text, a lone sign, decimals and values beyond
                    // int range, all of which land in the catch.
                    UsPkgInfoActivity.this.customWeight = Integer.valueOf(sequence.toString());
                    UsPkgInfoActivity.this.checkCustomWeight();
                } catch (Exception e) {
                    UsPkgInfoActivity activity = UsPkgInfoActivity.this;
                    // A failed parse counts as 0, which checkCustomWeight turns into serviceOption
                    // -1, so clearing the field unchecks the weight.
                    activity.customWeight = 0;
                    activity.checkCustomWeight();
                    // Each failed parse is also reported, including the empty text left when the
                    // user clears the field.
                    ErrorReporter.reportException(e, activity, activity.getClass().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        // Runs after the views and the watcher exist, since it fills the weight field and repaints
        // the boxes.
        prefillFromIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean leaving = this.isLeaving;
    }

    /****************************** Card Expansion ************************************/

    public final void updateCardExpansion() {
        // An open card gets a black title and a visible section; a closed one gets a light gray
        // title and a GONE section.
        if (flatRateExpanded) {
            flatRateTitle.setTextColor(getResources().getColor(R.color.pure_black));
            flatRateSelections.setVisibility(View.VISIBLE);
        } else {
            flatRateTitle.setTextColor(getResources().getColor(R.color.light_gray));
            flatRateSelections.setVisibility(View.GONE);
        }
        if (weightExpanded) {
            weightTitle.setTextColor(getResources().getColor(R.color.pure_black));
            weightSelection.setVisibility(View.VISIBLE);
        } else {
            weightTitle.setTextColor(getResources().getColor(R.color.light_gray));
            weightSelection.setVisibility(View.GONE);
        }
    }

    /****************************** Text & Num Entry ************************************/

    // Clamps the custom weight to the unit's limit and picks the service option from it
    public final void checkCustomWeight() {
        // Pounds accept 1 to 70 and map to priority mail; ounces accept 1 to 15 and map to first
        // class mail; anything below 1 means no weight is chosen.
        String unit = this.weightUnit;
        // With a null unit no option changes, but the done button is still refreshed below.
        if (unit != null) {
            if (unit.equals("LB")) {
                int weight = this.customWeight;
                // Example: 85 lb sets serviceOption to 1, then the field is rewritten to 70.
                if (weight > 70) {
                    serviceOption = 1;
                    // setText runs the watcher, which parses 70 and calls this method again before
                    // setText returns; that nested call also sets serviceOption to 1.
                    valueInput.setText("70");
                    Toast.makeText(this, "Custom weight too large", Toast.LENGTH_SHORT).show();
                } else if (weight < 1) {
                    serviceOption = -1;
                } else {
                    // A pound weight from 1 to 70 maps to priority mail.
                    serviceOption = 1;
                }
            } else {
                int weight = this.customWeight;
                // Above 1120 the field is rewritten to 1120, which the watcher feeds back through
                // this method.
                if (weight > 1120) {
                    Toast.makeText(this, "Custom weight too large", Toast.LENGTH_SHORT).show();
                    valueInput.setText("1120");
                    serviceOption = 1;
                } else if (weight > 15) {
                    Toast.makeText(this, "Ounce cannot be larger than 15", Toast.LENGTH_SHORT).show();
                    valueInput.setText("15");
                    serviceOption = 1;
                } else if (weight < 1) {
                    serviceOption = -1;
                } else {
                    // An ounce weight from 1 to 15 maps to first class mail.
                    serviceOption = 0;
                }
            }
        }
        // Runs for every unit, so the check marks and done button follow each change.
        updateDoneButton();
    }

    // Updates the check marks and enables the done button once something is selected
    public final void updateDoneButton() {
        // The weight check mark depends on serviceOption alone.
        if (serviceOption != -1) {
            weightCheck.setImageResource(R.drawable.red_check);
        } else {
            weightCheck.setImageResource(R.drawable.gray_uncheck);
        }
        if (packageType != null) {
            flatRateCheck.setImageResource(R.drawable.red_check);
        } else {
            flatRateCheck.setImageResource(R.drawable.gray_uncheck);
        }
        // Done is disabled only when neither a weight nor a box is chosen; removing the listener,
        // not just graying the button, is what makes taps do nothing.
        if (serviceOption == -1 && packageType == null) {
            doneButton.setOnClickListener(null);
            doneButton.setTextColor(getResources().getColor(R.color.disabled_color));
            doneButton.setBackgroundResource(R.drawable.gray_btn_with_corners);
        } else {
            doneButton.setTextColor(getResources().getColor(R.color.pure_white));
            doneButton.setBackgroundResource(R.drawable.red_btn_with_corners);
            doneButton.setOnClickListener(this);
        }
    }

    // Restores a previous selection passed in with the intent
    public final void prefillFromIntent() {
        // Reads the same extras the done tap writes, plus edit_target_id.
        editTargetId = getIntent().getStringExtra("edit_target_id");
        String presetPackageType = getIntent().getStringExtra("packageType");
        String presetUnit = getIntent().getStringExtra("unit");
        Intent intent = getIntent();
        // Position counter shared by both box searches below.
        int index = 0;
        int presetValue = intent.getIntExtra("value", 0);
        String presetServiceCode = getIntent().getStringExtra("serviceCode");
        // A non-empty packageTypes map selects the first branch; a missing or empty one falls back
        // to the separate unit and packageType extras.
        HashMap<?, ?> packageTypes = (HashMap<?, ?>) getIntent().getSerializableExtra("packageTypes");
        if (packageTypes != null && packageTypes.size() > 0) {
            // The weight is restored only when both the unit and serviceCode extras are present.
            if (presetUnit != null && presetServiceCode != null) {
                if (presetServiceCode.equals("usps_priority_mail")) {
                    serviceOption = 1;
                } else {
                    serviceOption = 0;
                }
                // Unit and weight are stored before setText because setText runs the watcher,
                // whose checkCustomWeight reads weightUnit and recomputes serviceOption from the
                // parsed weight.
                weightUnit = presetUnit;
                customWeight = presetValue;
                valueInput.setText("" + customWeight);
                // Repaints the unit toggle for the restored unit, then checks the weight again
                // under it.
                weightUnitSwitch();
                checkCustomWeight();
            }
            // The box name is looked up in ShippingOptions.serviceCodes to recover its position; a
            // name not in the list leaves no box selected.
            if (packageTypes.containsKey("flatRate")) {
                while (true) {
                    String[] boxes = ShippingOptions.serviceCodes;
                    if (index >= boxes.length) {
                        return;
                    }
                    // get returns an Object, so equals compares the stored box name against each
                    // String entry.
                    if (boxes[index].equals(packageTypes.get("flatRate"))) {
                        packageType = ShippingOptions.serviceCodes[index];
                        // Both the index and packageType are set before selectFlatRate, so the
                        // toggle in onClick treats this box as already selected.
                        selectedFlatRateIndex = index;
                        selectFlatRate(index);
                        return;
                    }
                    index++;
                }
            }
        } else {
            // Without a map, the unit extra alone decides whether a weight is restored.
            if (presetUnit != null) {
                if (presetServiceCode.equals("usps_priority_mail")) {
                    serviceOption = 1;
                } else {
                    serviceOption = 0;
                }
                weightUnit = presetUnit;
                customWeight = presetValue;
                // As in the first branch, this setText runs the watcher, which calls
                // checkCustomWeight with the restored unit.
                valueInput.setText("" + customWeight);
                weightUnitSwitch();
                // Refreshes the check marks and done button for the restored weight.
                updateDoneButton();
            }
            // Here the box comes from the plain packageType extra rather than from the map.
            if (presetPackageType != null) {
                while (true) {
                    String[] boxes = ShippingOptions.serviceCodes;
                    if (index >= boxes.length) {
                        return;
                    }
                    // Example: if presetPackageType equals ShippingOptions.serviceCodes[3], the
                    // loop stops at index 3 and position 3 is lit with smallFlatRatePrice in
                    // white.
                    if (presetPackageType.equals(boxes[index])) {
                        selectedFlatRateIndex = index;
                        packageType = ShippingOptions.serviceCodes[index];
                        selectFlatRate(index);
                        return;
                    }
                    index++;
                }
            }
        }
    }

    /**
     * Paints the unit toggle for weightUnit: the chosen side gets the red selected background with
     * white text, the other side the black empty outline with black text.
     */
    public final void weightUnitSwitch() {
        if (weightUnit.equals("LB")) {
            unitSeparator.setVisibility(View.GONE);
            lbButton.setBackgroundResource(R.drawable.red_square_selected_left);
            lbButton.setTextColor(getResources().getColor(R.color.pure_white));
            ozButton.setBackgroundResource(R.drawable.black_square_right_empty);
            ozButton.setTextColor(getResources().getColor(R.color.pure_black));
        } else if (weightUnit.equals("OZ")) {
            unitSeparator.setVisibility(View.GONE);
            lbButton.setBackgroundResource(R.drawable.black_square_left_empty);
            lbButton.setTextColor(getResources().getColor(R.color.pure_black));
            ozButton.setBackgroundResource(R.drawable.red_square_selected_right);
            ozButton.setTextColor(getResources().getColor(R.color.pure_white));
        }
    }
}

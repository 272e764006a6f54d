/*
 * Lets the user pick one of six package sizes shown as cards and hands the choice back to the
 * calling screen. onCreate binds the cards and buttons, sends every click to onClick, and
 * preselects the card whose size code matches the "selectedSizeUpload" extra. selectPackage copies
 * the label, code, name and price for one index out of the parallel ShippingOptions arrays into
 * fields, highlights that card and greys the others. Done returns those four values as extras, but
 * only once a selection has set sizeLabel.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galsavo.taptotcn.R;

import app.ShippingOptions;
import app.base.BaseActivity;
import app.enums.PostFlowType;

public class TwPackageInfoActivity extends BaseActivity implements View.OnClickListener {

    public TextView doneButton;
    public ImageView backButton;
    public CardView position0Card, position1Card, position2Card, position3Card, position4Card, position5Card;
    public TextView hintView;
    /**
     * Starts as the first size code, so it holds a code even before any card is chosen.
     */
    public String uploadSize = ShippingOptions.sizeCodes[0];
    /**
     * Set to true each time the screen closes through the back key, the back button or a completed
     * done.
     */
    public boolean resultSet = false;
    /**
     * sizeLabel stays null until selectPackage runs, and the done button checks it to tell whether
     * a size was chosen.
     */
    public String sizeLabel, sizeType, money;
    public String editTargetId;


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
        resultSet = true;
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_info);
        editTargetId = getIntent().getStringExtra("edit_target_id");
        PostFlowType flowType = (PostFlowType) getIntent().getSerializableExtra("post_flow_type");
        String selectedSize = getIntent().getStringExtra("selectedSizeUpload");
        hintView = (TextView) findViewById(R.id.txt_package_display_hint);
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hintView.setText(Html.fromHtml(getString(R.string.hint_give_package_display), Html.FROM_HTML_MODE_COMPACT));
        } else {
            hintView.setText(Html.fromHtml(getString(R.string.hint_give_package_display)));
        }


        position0Card = (CardView) findViewById(R.id.cardPosition0);
        position1Card = (CardView) findViewById(R.id.cardPosition1);
        position2Card = (CardView) findViewById(R.id.cardPosition2);
        position3Card = (CardView) findViewById(R.id.cardPosition3);
        position4Card = (CardView) findViewById(R.id.cardPosition4);
        position5Card = (CardView) findViewById(R.id.cardPosition5);

        position0Card.setOnClickListener(this);
        position1Card.setOnClickListener(this);
        position2Card.setOnClickListener(this);
        position3Card.setOnClickListener(this);
        position4Card.setOnClickListener(this);
        position5Card.setOnClickListener(this);


        backButton = findViewById(R.id.backBtn);
        doneButton = findViewById(R.id.txt_done);
        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Preselects from the caller's previous choice by matching its size code. For example, if
        // the extra equals sizeCodes[3], selectPackage(3) runs. If the extra is absent or matches
        // no code, no card is highlighted and done stays inert until the user taps one.
        if (selectedSize != null) {
            for (int index = 0; index < ShippingOptions.sizeCodes.length; index++) {
                if (ShippingOptions.sizeCodes[index].equals(selectedSize)) {
                    selectPackage(index);
                    break;
                }
            }
        }
    }


    @Override
    public void onClick(View v) {

        if (v == backButton) {
            resultSet = true;
            finish();
        }

        if (v == doneButton) {
            // Tapping done before any size is chosen does nothing and leaves the screen open.
            if (sizeLabel != null) {
                resultSet = true;
                Intent data = new Intent();
                data.putExtra("selectedSizeType", sizeType);
                data.putExtra("selectedSize", sizeLabel);
                data.putExtra("selectedSizeUpload", uploadSize);
                data.putExtra("selectedMoney", money);
                setResult(RESULT_OK, data);
                finish();
            }
        }

        if (v == position0Card) {
            selectPackage(0);
        }

        if (v == position1Card) {
            selectPackage(1);
        }
        if (v == position2Card) {
            selectPackage(2);
        }

        if (v == position3Card) {
            selectPackage(3);
        }
        if (v == position4Card) {
            selectPackage(4);
        }
        if (v == position5Card) {
            selectPackage(5);
        }
    }


    /**
     * Switches the done button to its submit look. It runs after every selection, so the button
     * only changes appearance once a size has been picked.
     */
    public void refreshDoneButton() {
        doneButton.setBackgroundResource(R.drawable.submit_btn);
    }

    /**
     * All four ShippingOptions arrays are read at the same index, so they must stay aligned and
     * each hold at least position+1 entries. The sizeRanges entry is a format string that receives
     * the localized cm unit. For example, position 2 formats sizeRanges[2] with that unit, then
     * takes code, name and price from index 2 of the other arrays.
     */
    public void selectPackage(int position) {
        sizeLabel = String.format(ShippingOptions.sizeRanges[position],getString(R.string.cm));
        uploadSize = ShippingOptions.sizeCodes[position];
        sizeType = ShippingOptions.sizeNames[position];
        money = ShippingOptions.sizePrices[position];

        // Paints the chosen card light_red and the other five light_gray. The switch has no
        // default, so a position above 5 updates the fields without changing any card colour.
        switch (position) {
            case 0:
                position0Card.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                position1Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position2Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position3Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position4Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position5Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                break;
            case 1:
                position1Card.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                position0Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position2Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position3Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position4Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position5Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                break;
            case 2:
                position2Card.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                position1Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position0Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position3Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position4Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position5Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                break;
            case 3:
                position3Card.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                position1Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position2Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position0Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position4Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position5Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                break;
            case 4:
                position4Card.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                position1Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position2Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position3Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position0Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position5Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                break;
            case 5:
                position5Card.setCardBackgroundColor(getResources().getColor(R.color.light_red));
                position1Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position2Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position3Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position4Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                position0Card.setCardBackgroundColor(getResources().getColor(R.color.light_gray));
                break;
        }
        refreshDoneButton();
    }
}

/*
 * Lets the user enter a description of up to 500 characters. The field is prefilled from
 * "post_description_text", and the title is replaced by "description_bar_text" when that is given.
 * A text watcher keeps an "n/500" counter current as the user types. The done button returns the
 * text under "descriptionData" with RESULT_OK, but only when its length is between 1 and 500. The
 * back button closes the screen without a result. Both buttons hide the soft keyboard first.
 */
package valrivan.steven.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.galsavo.taptotcn.R;

import app.base.BaseActivity;
import app.enums.PostFlowType;

public class Description extends BaseActivity implements View.OnClickListener {
    public TextView doneText;
    public ImageView backButton;
    public AppCompatEditText contentEditText;
    public TextView limitTextView;
    public String initialText;
    public TextView barTextView;

    public Description() {
        PostFlowType postFlow = PostFlowType.postFlow;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == doneText) {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Text longer than 500 characters does nothing at all. For example, 501 characters
            // gives no result and no toast. Empty text gets the error toast.
            if (contentEditText.getText().toString().length() <= 500) {
                if (contentEditText.getText().toString().length() > 0) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("descriptionData", contentEditText.getText().toString());
                    setResult(Activity.RESULT_OK, returnIntent);
                    finishAfterTransition();
                } else {
                    Toast.makeText(Description.this, getString(R.string.give_description_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (v == backButton) {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            finishAfterTransition();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
        doneText = findViewById(R.id.txt_done);
        getIntent().getStringExtra("edit_target_id");
        initialText = getIntent().getStringExtra("post_description_text");
        PostFlowType postFlow = (PostFlowType) getIntent().getSerializableExtra("post_flow_type");
        String barText = getIntent().getStringExtra("description_bar_text");
        doneText.setOnClickListener(this);
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);
        contentEditText = findViewById(R.id.ed_content);
        limitTextView = findViewById(R.id.tv_limit);
        barTextView = findViewById(R.id.barText);
        if (initialText != null) {
            contentEditText.setText(initialText);
            // The counter starts at the prefilled length. For example, a 12-character text shows
            // "12/500" inside the resource's format.
            limitTextView.setText(String.format(getString(R.string.description_limit_char),  initialText.length() + "/500"));
        } else {
            limitTextView.setText(String.format(getString(R.string.description_limit_char), "0/500"));
        }
        contentEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Together with requestFocus above, this forces the keyboard open as soon as the screen
        // appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the String length in UTF-16 units, the same measure used by the 500
                // limit in onClick.
                String limitText = s.toString().length() + "/500";
                limitTextView.setText(String.format(getString(R.string.description_limit_char), limitText));
            }
        });
        // The title is replaced only by a non-empty string. Otherwise the layout's own text stays.
        if (barText != null && barText.length() > 0) {
            barTextView.setText(barText);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Profile editing screen that displays the user's name, status, email, birthday, gender, id and
 * avatar. Each change is written back by passing the whole User to ApiClient2's
 * updateUserSafeInfo. Name, status and email share one inline editor. A row click sets editMode
 * (1, 2 or 3) and opens it, and the submit button validates and saves according to that mode.
 * Birthday and gender use picker dialogs whose callbacks store the value and call saveFieldValue
 * through forwardClick. A new avatar goes from camera (1141) or gallery (1342) to CropActivity
 * (1133), and the cropped path is uploaded. currentUser is set only in onUserChanged, so the
 * submit and text-row handlers do nothing until it runs.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import valrivan.steven.datamodels.TimePickerDataPack;
import valrivan.steven.datamodels.User;

import app.base.UserAwareFragment;
import app.api.ApiClient2;
import app.enums.FieldType;
import app.enums.ImageType;
import app.enums.PickerType;
import app.listeners.DeleteListener;
import app.listeners.ObjectStringListener;
import app.listeners.TimePickerListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.ErrorReporter;
import app.util.TwoButtonPopup;
import app.util.UriPathResolver;
import app.dialog.MemberImageDialog;
import app.dialog.PickerDialog;

public class EditProfileActivity extends UserAwareFragment implements View.OnClickListener, TextView.OnEditorActionListener, DeleteListener {
    public EditText editInput;
    public ImageView cancelButton;
    public RelativeLayout editContainer;
    public SimpleDraweeView submitButton;
    public TextView targetDisplayText;
    public LinearLayout nameRow;
    public LinearLayout statusRow;
    public LinearLayout emailRow;
    public User currentUser;
    public RelativeLayout mainLayout;
    public CircleImageView avatarView;
    public TextView nameText;
    public TextView statusText;
    /**
     * 0 means no inline edit is open; 1 is name, 2 is status and 3 is email, matching the cases in
     * onClick and showEditor.
     */
    public int editMode = 0;
    public TextView emailText;
    public LinearLayout birthdayRow;
    public LinearLayout genderRow;
    public TextView birthdayText;
    public TextView userIdText;
    public TextView genderText;
    public TwoButtonPopup photoPopup;
    /**
     * Set by the date picker callback and turned into a Date in saveFieldValue.
     */
    public long birthdayTimestamp;
    /**
     * Set by the gender picker callback and copied to currentUser.gender in saveFieldValue.
     */
    public Integer selectedGender;
    /**
     * Path returned by takePhotoDefault, read back when the 1141 result arrives so the photo can
     * be scanned and cropped.
     */
    public String pendingImagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        initViews();

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 3 continues to the gallery pick and code 1349 to the camera. An empty or denied
        // result does nothing, and other codes are ignored.
        if (requestCode == 3) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            CommonUtils.startGalleryPickDefault(this, 1342);
        } else if (requestCode != 1349) {
        } else {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.pendingImagePath = CommonUtils.takePhotoDefault(1141, this);
            }
        }
    }

    @Override
    public void onDelete(int option) {
        // Option 0 shows the current photo enlarged, or a toast if there is none. Option 1 opens
        // the camera-or-album popup. Other values are ignored.
        if (option == 0) {
            if (currentUser.getImageUrl() == null) {
                Toast.makeText(EditProfileActivity.this, getString(R.string.edit_no_photo), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(EditProfileActivity.this, EnlargePhotoActivity.class);
                intent.putExtra("imageUrl", currentUser.getImageUrl());
                startActivity(intent);
            }
        } else if (option == 1) {
            showPhotoPicker();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        if (requestCode == 1141 && resultCode == RESULT_OK) {
            // The new photo is scanned before it is handed to the cropper under the same path.
            CommonUtils.scanMediaFile(this, pendingImagePath);
            Intent intent = new Intent(EditProfileActivity.this, CropActivity.class);
            intent.putExtra("imageUri", pendingImagePath);
            startActivityForResult(intent, 1133);
        } else if (requestCode == 1342 && resultCode == RESULT_OK) {
            // A gallery pick returns a content Uri, which is resolved to a file path because
            // CropActivity receives the image as a path string.
            Uri uri = resultData.getData();
            if (uri != null) {
                String fileStr = UriPathResolver.resolvePath(this, uri);
                Intent intent = new Intent(EditProfileActivity.this, CropActivity.class);
                intent.putExtra("imageUri", fileStr);
                startActivityForResult(intent, 1133);
            } else {
                Toast.makeText(this, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1133 && resultCode == RESULT_OK && resultData.getStringExtra("BitmapImage") != null) {
            // A crop that could not be saved comes back without a path and uploads nothing.
            // The upload key has the form user_images/<member id>/<current millis>, so each upload
            // gets its own key down to the millisecond.
            String uri = resultData.getStringExtra("BitmapImage");
            ApiClient2.Companion.getInstance()
                    .uploadUserImage(
                            getApplication(),
                            "user_images" + "/" + ApiClient2.Companion.getInstance().getMemberId() + "/" + System.currentTimeMillis(),
                            uri,
                            ImageType.userImage);
        }
    }


    public void showPhotoPicker() {
        photoPopup = new TwoButtonPopup(this, view -> {
            // The negative button (labelled picture) takes a photo and keeps its path. The
            // positive button (labelled album) opens the gallery. Both dismiss the popup first.
            switch (view.getId()) {
                case R.id.btnNegative:
                    photoPopup.dismiss();
                    pendingImagePath = CommonUtils.takePhotoDefault(1141, this);
                    break;
                case R.id.btnPositive:
                    photoPopup.dismiss();
                    CommonUtils.startGalleryPickDefault(this, 1342);
                    break;
            }
        }, true);
        photoPopup.setDismissOnOutsideTouch(true);
        photoPopup.setPositiveText(getString(R.string.album));
        photoPopup.setNegativeText(true, getString(R.string.picture));
        photoPopup.setFocusable(true);

        // The popup is shown only while the avatar is attached to a window; otherwise the call
        // does nothing.
        if (avatarView.getWindowToken() != null) {
            photoPopup.showAtLocation(avatarView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
        // The action code is masked to its low 8 bits and compared with 6. On a match the keyboard
        // is hidden and focus moves to mainLayout, and returning true consumes the event.
        if ((actionId & 255) == 6) {
            saveFieldValue(v);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            mainLayout.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Static entry point that lets the anonymous picker listeners below call saveFieldValue on the
     * activity.
     */
    public static void forwardClick(EditProfileActivity activity, View view) {
        activity.saveFieldValue(view);
    }

    public final void saveFieldValue(View view) {
        // Only the birthday and gender rows cause a save; any other view is ignored. Each save
        // sends the whole currentUser object.
        if (view instanceof LinearLayout) {
            if (view == birthdayRow) {
                currentUser.birthday = new Date(birthdayTimestamp);
                ApiClient2.Companion.getInstance().updateUserSafeInfo(currentUser);
            }
            if (view == genderRow) {
                currentUser.gender = selectedGender;
                ApiClient2.Companion.getInstance().updateUserSafeInfo(currentUser);
            }
        }
    }

    public void onClick(View v) {
        String s;
        // Submit acts only when a user is loaded, and reads the editor text according to editMode;
        // mode 0 matches no case, so nothing is saved.
        if (v == submitButton && currentUser != null) {
            s = editInput.getText().toString();
            switch (editMode) {
                case 1:
                    // The name is trimmed before validation and stored trimmed. On failure a toast
                    // is shown, the input is restored to the current name and the editor stays
                    // open.
                    if (CommonUtils.validateInput(s.trim(), FieldType.USERNAME).isValid()) {
                        currentUser.displayName = s.trim();
                        ApiClient2.Companion.getInstance().updateUserSafeInfo(currentUser);
                        hideEditor();
                        break;
                    } else {
                        Toast.makeText(this, getString(R.string.personal_name_error), Toast.LENGTH_SHORT).show();
                        editInput.setText(currentUser.getDisplayName());
                        break;
                    }
                // The status is saved exactly as typed, without trimming or validation, so an
                // empty string is stored as is.
                case 2:
                    hideEditor();
                    currentUser.shortDescription = s;
                    ApiClient2.Companion.getInstance().updateUserSafeInfo(currentUser);
                    break;
                case 3:
                    // The email is validated untrimmed. On failure the displayed email text is
                    // reset, not the input, and the editor stays open.
                    if (CommonUtils.validateInput(s, FieldType.EMAIL).isValid()) {
                        hideEditor();
                        currentUser.email = s;
                        ApiClient2.Companion.getInstance().updateUserSafeInfo(currentUser);
                        break;
                    } else {
                        Toast.makeText(this, getString(R.string.personal_email_error), Toast.LENGTH_SHORT).show();
                        emailText.setText(currentUser.getEmail());
                        break;
                    }
            }
        }
        if (v == birthdayRow) {
            // The callback updates the shown date and the timestamp first, because saveFieldValue
            // reads birthdayTimestamp.
            CommonUtils.showDatePicker(this, new TimePickerListener() {
                @Override
                public void onTimePicked(TimePickerDataPack timePickerDataPack) {
                    birthdayText.setText(timePickerDataPack.getDisplayDate());
                    birthdayTimestamp = timePickerDataPack.getTimeStamp();
                    forwardClick(EditProfileActivity.this, birthdayRow);
                }
            });
        }
        if (v == genderRow) {
            PickerDialog.showPicker(this, PickerType.GENDER, new ObjectStringListener() {
                @Override
                public void onObjectString(Object object, String title) {
                    // The picker hands back its choice as an Object cast to Integer; anything else
                    // would throw ClassCastException here.
                    selectedGender = (Integer) object;
                    forwardClick(EditProfileActivity.this, genderRow);
                }
            }, null);
        }
        if (v == avatarView) {
            // This activity is passed to the dialog as the listener for the member actions.
            new MemberImageDialog(this).showMemberActions(this);
        }
        if (v == nameRow && currentUser != null) {
            // editMode is set before showEditor because showEditor picks its label from it.
            editMode = 1;
            showEditor(currentUser.getDisplayName());
        }
        if (v == statusRow && currentUser != null) {
            editMode = 2;
            showEditor(currentUser.getShortDescription());
        }
        if (v == emailRow && currentUser != null) {
            editMode = 3;
            showEditor(currentUser.getEmail());
        }
        if (v == cancelButton) {
            // Cancelling discards the typed text; nothing is saved.
            hideEditor();
        }
    }

    public final void hideEditor() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(nameRow.getWindowToken(), 0);
        editContainer.setVisibility(View.GONE);
        // Resetting to 0 means a later submit saves nothing until a row is clicked again.
        editMode = 0;
    }

    public final void showEditor(final String inputStr) {
        // The keyboard is toggled only when the editor was closed, so switching rows while it is
        // open doesn't toggle it shut again.
        if (editContainer.getVisibility() != View.VISIBLE) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(editContainer.getApplicationWindowToken(), 2, 0);
            editInput.requestFocus();
        }
        editContainer.setVisibility(View.VISIBLE);
        // The input is prefilled with the field's current value.
        editInput.setText(inputStr);
        switch (editMode) {
            case 1:
                targetDisplayText.setText(getString(R.string.acc_user_name));
                break;
            case 2:
                targetDisplayText.setText(getString(R.string.acc_short_description));
                break;
            case 3:
                targetDisplayText.setText(getString(R.string.personal_contact_email));
                break;
        }
    }


    public void onStart() {
        super.onStart();

    }

    public void onStop() {
        super.onStop();
        // Leaving the screen closes the inline editor and its keyboard without saving.
        hideEditor();
    }

    @Override
    public void onUserChanged(User changedUser) {
        currentUser = changedUser;
        // Every user update repaints all profile fields from the new object.
        populateProfile();
    }

    @SuppressWarnings("deprecation")
    public final void populateProfile() {
            // Any exception while filling the views finishes the screen and reports the failure.
            try {
                nameText.setText(currentUser.getDisplayName());
                // A missing status or birthday shows gray placeholder text instead of the value.
                if (currentUser.getShortDescription() != null) {
                    statusText.setTextColor(getResources().getColor(R.color.pure_black));
                    statusText.setText(currentUser.getShortDescription());
                } else {
                    statusText.setTextColor(getResources().getColor(R.color.light_gray));
                    statusText.setText(getString(R.string.profile_description_empty));
                }
                emailText.setText(currentUser.getEmail());

                if (currentUser.getBirthday() != null) {
                    birthdayText.setTextColor(getResources().getColor(R.color.pure_black));
                    birthdayText.setText(AppUtils.createDefault().formatShortDate(currentUser.getBirthday()));
                } else {
                    birthdayText.setTextColor(getResources().getColor(R.color.light_gray));
                    birthdayText.setText(getString(R.string.profile_birthday_empty));
                }
                // Gender has its own catch, so a failure here is reported with a "_Gender" suffix
                // and the remaining fields are still filled.
                try {
                    // -1 is treated as unset and gets the placeholder; 0 shows male, 1 female, and
                    // any other value others.
                    if (currentUser.getGender() != -1) {
                        genderText.setTextColor(getResources().getColor(R.color.pure_black));
                        if (currentUser.getGender() == 0) {
                            genderText.setText(getString(R.string.personal_male));
                        } else if (currentUser.getGender() == 1) {
                            genderText.setText(getString(R.string.personal_female));
                        } else {
                            genderText.setText(getString(R.string.personal_others));
                        }
                    } else {
                        genderText.setText(getString(R.string.profile_gender_empty));
                        genderText.setTextColor(getResources().getColor(R.color.light_gray));
                    }
                } catch (Exception e) {
                    ErrorReporter.reportException(e, this, getClass().getName() + "_Gender");
                }
                if (currentUser.getUniqueID() != null) {
                    // The id is shown with an "@" prefix; when it is missing, the text is
                    // registered with this activity's click handler instead.
                    userIdText.setText("@" + currentUser.getUniqueID());
                } else {
                    userIdText.setOnClickListener(this);
                }
                if (currentUser.getImageUrl() != null) {
                    // A stored image URL is loaded into the avatar; without one the placeholder
                    // drawable is used.
                    ApiClient2.Companion.getInstance().loadProfileImage(currentUser.getImageUrl(), avatarView, null);
                } else {
                    avatarView.setImageResource(R.drawable.profile_placeholder);
                }
            } catch (Exception e) {
                finishAfterTransition();
                ErrorReporter.reportRecycledParam("InitDataFailure", this, EditProfileActivity.class.getName());
            }
        }


    public final void initViews() {
        // The back action in the toolbar finishes with the shared-element transition.
        setupToolbar(getString(R.string.profile_info), "profile", view -> {finishAfterTransition();});

        birthdayRow = (LinearLayout) findViewById(R.id.lin_birthday);
        birthdayRow.setOnClickListener(this);
        genderRow = (LinearLayout) findViewById(R.id.lin_gender);
        genderRow.setOnClickListener(this);
        cancelButton = (ImageView) findViewById(R.id.cancel_edit);
        cancelButton.setOnClickListener(this);
        statusRow = (LinearLayout) findViewById(R.id.rlay_person_status);
        statusRow.setOnClickListener(this);
        nameRow = (LinearLayout) findViewById(R.id.rlay_person_name);
        nameRow.setOnClickListener(this);
        avatarView = (CircleImageView) findViewById(R.id.civ_user);
        avatarView.setOnClickListener(this);
        nameText = (TextView) findViewById(R.id.txt_name);
        submitButton = (SimpleDraweeView) findViewById(R.id.submit_edit);
        submitButton.setOnClickListener(this);
        targetDisplayText = (TextView) findViewById(R.id.txt_target_display);
        editInput = (EditText) findViewById(R.id.et_edit);
        editContainer = (RelativeLayout) findViewById(R.id.rlay_edit);
        statusText = (TextView) findViewById(R.id.txt_status);
        emailText = (TextView) findViewById(R.id.txt_email);
        emailRow = (LinearLayout) findViewById(R.id.lin_email);
        emailRow.setOnClickListener(this);
        birthdayText = (TextView) findViewById(R.id.txt_birthday);
        mainLayout = (RelativeLayout) findViewById(R.id.rlay_main);
        // Uses the same transition name, "profile", as the one passed to setupToolbar.
        mainLayout.setTransitionName("profile");
        userIdText = (TextView) findViewById(R.id.txt_user_ID);
        genderText = (TextView) findViewById(R.id.txt_gender);
    }
}

/*
 * Edits a profile from the settings screen against the backend. A new member, named with nanoTime,
 * opens EditProfileActivity and is renamed through the edit field and submit, while the server's
 * displayName is polled. For the photo, the avatar menu leads to a popup and a picker Intent
 * answered with a small JPEG from the cache, then to CropActivity, whose result is fed back to the
 * edit screen. The test ends once imageUrl lies under the member's user_images folder and the new
 * name is still there.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Edit the profile: from the settings, a member who chose no gender sees none chosen; a new name and a new photo reach the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    @Test
    public void renameAndChangeThePhoto() throws Exception {
        String name = "Edda " + System.nanoTime();
        JSONObject me = ProfileSteps.member(name);
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_profile).performClick();
        EditProfileActivity edit = ProfileSteps.next(settings, EditProfileActivity.class);
        // The screen fills the name field only after the profile loads.
        ProfileSteps.waitFor(() -> name.contentEquals(edit.nameText.getText()));
        assertEquals(edit.getString(R.string.profile_gender_empty), edit.genderText.getText().toString());

        // Modulo 100000 keeps the suffix to at most five digits.
        String renamed = "Edith" + System.nanoTime() % 100000;
        edit.nameRow.performClick();
        ((EditText) edit.findViewById(R.id.et_edit)).setText(renamed);
        edit.submitButton.performClick();
        ProfileSteps.waitFor(() -> renamed.equals(user(me, "displayName")));

        // The picked photo is a file Uri, so storage read permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.avatarView.performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        // txt_delete is tapped in the avatar's action dialog, then the popup's positive button
        // starts the picker.
        actions.findViewById(R.id.txt_delete).performClick();
        edit.photoPopup.getContentView().findViewById(R.id.btnPositive).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The picker is answered with a file Uri to the generated JPEG, as a gallery result would
        // carry it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // That result makes the edit screen start the crop screen.
        Intent cropIntent = shadowOf(edit).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // Save is tapped only after the image has loaded into the crop view.
        ProfileSteps.waitFor(() -> crop.cropView.getDrawable() != null);
        crop.saveText.performClick();
        // The crop screen's result Intent is handed back as the answer to the crop request.
        shadowOf(edit).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // String.valueOf turns a missing field into the text "null", so startsWith cannot throw
        // while the upload is still pending.
        ProfileSteps.waitFor(() -> String.valueOf(user(me, "imageUrl")).startsWith("user_images/" + me.optString("id") + "/"));
        // The photo upload must not undo the rename.
        assertEquals(renamed, user(me, "displayName"));
    }

    /**
     * Reads one field of the member's Users row, using the member's own token; it is
     * package-visible rather than private.
     */
    static Object user(JSONObject me, String field) {
        try {
            return ProfileSteps.field(me.getString("token"), "query($id: String!) { Users_by_pk(id: $id) { displayName imageUrl showTakenPost showFulfilledWish badge_code } }",
                    new JSONObject().put("id", me.getString("id")), "Users_by_pk", field);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 40 bitmap, saved as JPEG at quality 80, gives the crop screen a real
            // image file to load.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }
}

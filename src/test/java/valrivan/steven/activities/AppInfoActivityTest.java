/*
 * Checks two paths out of the settings screen for a freshly made member. In one, the account row
 * opens its page, which closes on back. In the other, sign-out is confirmed in a dialog and the
 * app returns to the welcome page with the session gone.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient2;

/** The settings screen: its account page, and signing out back to the welcome page. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {
    @Test
    public void accountRowOpensAccountSettings() throws Exception {
        AppInfoActivity settings = ProfileSteps.openSettings(ProfileSteps.member("Ada " + System.nanoTime()));
        settings.findViewById(R.id.lin_account).performClick();
        // ProfileSteps.next turns the intent that the click started into a live
        // AccountSettingsActivity of the named class.
        AccountSettingsActivity account = ProfileSteps.next(settings, AccountSettingsActivity.class);
        ProfileSteps.back(account);
        assertTrue(account.isFinishing());
    }

    @Test
    public void signOutReturnsToTheWelcomePage() throws Exception {
        JSONObject me = ProfileSteps.member("Ada " + System.nanoTime());
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work may be posted to the main looper, so it is drained before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WelcomePage.class.getName(), next.getComponent().getClassName());
        // The flag is tested by mask, so other flags on the intent do not affect the check; only
        // the clear-task bit must be set.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A null member id shows that sign-out cleared the saved login, not just that it changed
        // screens.
        assertNull(ApiClient2.Companion.getInstance().getMemberId());
        assertTrue(settings.isFinishing());
    }
}

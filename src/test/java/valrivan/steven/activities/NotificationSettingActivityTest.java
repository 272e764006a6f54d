/*
 * Two Robolectric tests open the notification screen from the settings screen, using the
 * ProfileSteps helpers to create a member, move between screens and poll until a condition holds.
 * The first test taps one switch and then pushes a stale user into the screen's live data. It then
 * taps a second switch and reads the server row back through setting to check that the first
 * change survived. The second test renders the news switch thumb natively and compares its centre
 * colour without and with the checked state.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.api.ApiClient2;
import valrivan.steven.datamodels.User;

/** Notification settings: each tap on a switch reaches the server with its own value, also when a user the server sent before the tap arrives after it; the switches show whether they are on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {
    @Test
    public void turnNewsEmailsOff() throws Exception {
        // The nanoTime suffix gives each run its own member, so the switch starts from that
        // member's fresh settings.
        JSONObject me = ProfileSteps.member("Nia " + System.nanoTime());
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_notification).performClick();
        NotificationSettingActivity screen = ProfileSteps.next(settings, NotificationSettingActivity.class);
        // Waits until the switch is enabled and checked, so the tap below turns newsEmail off.
        ProfileSteps.waitFor(() -> screen.newsEmailSwitch.isEnabled() && screen.newsEmailSwitch.isChecked());

        // Taken while newsEmail is still on, so this is the user the stale emission below replays.
        User before = ApiClient2.Companion.getInstance().getUser();
        screen.newsEmailSwitch.performClick();
        ProfileSteps.waitFor(() -> Boolean.FALSE.equals(setting(me, "newsEmail")));
        // The subscription re-emits the user as the server held it before the tap, after the tap.
        ((MutableLiveData<User>) screen.userModel.getUserLiveDataValue()).setValue(before);
        // Taps a different switch after the stale emission; the assertion at the end then requires
        // newsEmail to still be false on the server.
        screen.transactionEmailSwitch.performClick();
        // Polls the client's cached user rather than the server, so the wait ends once the app
        // holds the transactionEmail change.
        ProfileSteps.waitFor(() -> !ApiClient2.Companion.getInstance().getUser().getUserNotificationDataModel().isTransactionEmail());
        assertEquals(false, setting(me, "newsEmail"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void switchesShowWhetherTheyAreOn() throws Exception {
        AppInfoActivity settings = ProfileSteps.openSettings(ProfileSteps.member("Noa " + System.nanoTime()));
        settings.findViewById(R.id.lin_notification).performClick();
        NotificationSettingActivity screen = ProfileSteps.next(settings, NotificationSettingActivity.class);
        Drawable thumb = screen.newsEmailSwitch.getThumbDrawable();
        // An empty state set and one holding state_checked sample the unchecked and checked thumb;
        // the NATIVE graphics mode above makes the drawable draw real pixels to compare.
        assertNotEquals(CommunityMoreActivityTest.centreColour(thumb, new int[0]), CommunityMoreActivityTest.centreColour(thumb, new int[]{android.R.attr.state_checked}));
    }

    /**
     * Reads one field of the member's UserNotificationSettings row with the member's own token;
     * checked exceptions are rethrown unchecked so the call fits inside waitFor lambdas.
     */
    private static Object setting(JSONObject me, String field) {
        try {
            return ProfileSteps.field(me.getString("token"), "query($id: String!) { UserNotificationSettings(where: {id: {_eq: $id}}) { newsEmail transactionEmail } }",
                    new JSONObject().put("id", me.getString("id")), "UserNotificationSettings", field);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

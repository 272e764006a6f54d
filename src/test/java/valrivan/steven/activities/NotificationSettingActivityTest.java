package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notification settings: turning the news e-mails off reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {
    @Test
    public void turnNewsEmailsOff() throws Exception {
        JSONObject me = ProfileSteps.member("Nia " + System.nanoTime());
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_notification).performClick();
        NotificationSettingActivity screen = ProfileSteps.next(settings, NotificationSettingActivity.class);
        ProfileSteps.waitFor(() -> screen.newsEmailSwitch.isEnabled() && screen.newsEmailSwitch.isChecked());

        screen.newsEmailSwitch.performClick();
        ProfileSteps.waitFor(() -> Boolean.FALSE.equals(setting(me, "newsEmail")));
        assertEquals(true, setting(me, "transactionEmail"));
    }

    private static Object setting(JSONObject me, String field) {
        try {
            return ProfileSteps.field(me.getString("token"), "query($id: String!) { UserNotificationSettings(where: {id: {_eq: $id}}) { newsEmail transactionEmail } }",
                    new JSONObject().put("id", me.getString("id")), "UserNotificationSettings", field);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

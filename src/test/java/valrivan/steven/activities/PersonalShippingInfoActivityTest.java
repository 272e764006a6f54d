/*
 * One test signs a fresh phone number in, inserts its Users row through GraphQL and loads it into
 * ApiClient2. It then opens the shipping info screen from the settings screen. It fills the meetup
 * dialog and saves, then waits for the meetup row to show the entered place. Finally it reads the
 * saved meetupInfo from the member's UserPreference row to check the contact phone.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient2;
import app.dialog.MeetupInfoDialog;

/** Meetup preference: from the settings' shipping info, a member saves a meetup address and phone, and the row shows it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalShippingInfoActivityTest {
    @Test
    public void saveMeetupInfo() throws Exception {
        String phone = SignInSteps.uniquePhone();
        JSONObject login = SignInSteps.smsLogin(phone);
        String token = login.getString("token"), id = login.getString("id");
        // Inserts the member's Users row, with the signed-in phone, before the user is loaded
        // through the client.
        SignInSteps.graphql(token, "mutation($o: Users_insert_input!) { insert_Users_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("id", id).put("displayName", "Eve").put("country", "TW").put("phone", phone)));
        ApiClient2 api = ApiClient2.Companion.getInstance();
        api.saveLoginInfo(id, token);
        // refreshCurrentUser loads asynchronously; the wait makes sure the settings screen starts
        // with a user.
        api.refreshCurrentUser(RuntimeEnvironment.getApplication(), null);
        SignInSteps.waitFor(() -> api.getUser() != null);

        ActivityController<AppInfoActivity> settings = Robolectric.buildActivity(AppInfoActivity.class).setup();
        settings.get().findViewById(R.id.lin_shipping).performClick();
        ActivityController<PersonalShippingInfoActivity> controller =
                Robolectric.buildActivity(PersonalShippingInfoActivity.class, shadowOf(settings.get()).getNextStartedActivity());
        // Pausing the settings screen before the next screen's setup follows the lifecycle order
        // of a real screen switch.
        settings.pause();
        PersonalShippingInfoActivity shipping = controller.setup().get();
        // The meetup row is tapped only after the screen holds its user.
        SignInSteps.waitFor(() -> shipping.getUser() != null);
        shipping.findViewById(R.id.lin_meetup).performClick();
        MeetupInfoDialog dialog = (MeetupInfoDialog) ShadowDialog.getLatestDialog();
        dialog.meetupInfoEdit.setText("Taipei Main Station");
        dialog.contactNumberEdit.setText("0912345678");
        dialog.saveButton.performClick();

        // The lookup is scoped to the meetup row, so it reads that row's address text.
        TextView address = shipping.findViewById(R.id.lin_meetup).findViewById(R.id.tv_full_address);
        SignInSteps.waitFor(() -> "Taipei Main Station".contentEquals(address.getText()));
        // meetupInfo comes back as a JSON object, and the number typed into contactNumberEdit is
        // stored under contactPhone.
        JSONObject saved = SignInSteps.graphql(token, "query($u: String!) { UserPreference(where: {id: {_eq: $u}}) { meetupInfo } }",
                new JSONObject().put("u", id)).getJSONArray("UserPreference").getJSONObject(0).getJSONObject("meetupInfo");
        assertEquals("0912345678", saved.getString("contactPhone"));
    }
}

/*
 * One test signs a fresh phone number in by SMS, stores the resulting id and token in ApiClient2
 * and builds the registration screen with the directly extra. It fills the name, e-mail and invite
 * code, taps next and waits until the screen starts another activity. It then checks the inviter
 * toast and that the started screen is the main entrance. Finally it checks that the server's
 * Users row holds the entered name and e-mail and the inviter's id.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valrivan.steven.activities.SignInSteps.graphql;
import static valrivan.steven.activities.SignInSteps.smsLogin;
import static valrivan.steven.activities.SignInSteps.uniquePhone;
import static valrivan.steven.activities.SignInSteps.waitFor;

import android.content.Intent;
import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient2;

/** Register: a member signed in by phone gives a display name, an e-mail and an inviter's invite code, and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoCheckingActivityRegisterTest {
    @Test
    public void newMemberRegisters() throws Exception {
        JSONObject login = smsLogin(uniquePhone());
        ApiClient2.Companion.getInstance().saveLoginInfo(login.getString("id"), login.getString("token"));
        // setClassName below gives the intent the registration activity's component, so
        // Robolectric builds that screen with the directly extra.
        Intent intent = new Intent().putExtra("directly", true);
        PersonalInfoCheckingActivity screen = Robolectric.buildActivity(PersonalInfoCheckingActivity.class,
                intent.setClassName("com.galsavo.taptotcn", PersonalInfoCheckingActivity.class.getName())).setup().get();

        ((EditText) screen.findViewById(R.id.et_user_name)).setText("Dora");
        ((EditText) screen.findViewById(R.id.et_email)).setText("dora@example.com");
        ((EditText) screen.findViewById(R.id.et_invite)).setText("BOBINV02");
        screen.findViewById(R.id.txt_nextPage).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The toast is already showing by the time the next screen has been started.
        assertEquals("Invited by Bob", ShadowToast.getTextOfLatestToast());

        assertEquals(MainEntranceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = graphql(login.getString("token"), "query($id: String!) { Users_by_pk(id: $id) { displayName email inviter_id } }",
                new JSONObject().put("id", login.getString("id"))).getJSONObject("Users_by_pk");
        assertEquals("Dora", user.getString("displayName"));
        assertEquals("dora@example.com", user.getString("email"));
        // The invite code is saved as the inviter's id, bob, not as the code text.
        assertEquals("bob", user.getString("inviter_id"));
    }
}

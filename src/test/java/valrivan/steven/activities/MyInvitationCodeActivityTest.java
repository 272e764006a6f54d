/*
 * Tests the invite-code screen. Two members are made through SMS login, each with a user row whose
 * uniqueID and inviteCode are the same code. The test signs in as the second member, opens the
 * settings screen, builds the invite screen from the Intent its invitation row starts, and waits
 * until the member's own code shows. It then enters the first member's code as the inviter, checks
 * that inviter_id on the backend now holds the first member's id, and checks that the promote
 * dialog shows the member's own code.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valrivan.steven.activities.SignInSteps.graphql;
import static valrivan.steven.activities.SignInSteps.smsLogin;
import static valrivan.steven.activities.SignInSteps.uniquePhone;
import static valrivan.steven.activities.SignInSteps.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient2;

/** Enter an invite code: the member names an inviter by the inviter's code, and shows their own code. */
@RunWith(RobolectricTestRunner.class)
public class MyInvitationCodeActivityTest {
    private static JSONObject member(String name, String code) throws Exception {
        // smsLogin returns JSON whose token and id are used for the user row and for signing in.
        JSONObject login = smsLogin(uniquePhone());
        graphql(login.getString("token"), "mutation($o: [Users_insert_input!]!) { insert_Users(objects: $o) { affected_rows } }",
                new JSONObject().put("o", new org.json.JSONArray().put(new JSONObject().put("id", login.getString("id"))
                        .put("displayName", name).put("email", name + "@example.com").put("uniqueID", code).put("country", "CN").put("inviteCode", code))));
        return login;
    }

    @Test
    public void memberNamesAnInviter() throws Exception {
        // The suffix is nanoTime modulo 1000000, a number from 0 to 999999; 1234567 gives 234567,
        // so the inviter's code would end in "234567".
        String suffix = Long.toString(System.nanoTime() % 1000000);
        JSONObject inviter = member("Ivan", "IVAN" + suffix);
        JSONObject me = member("Mia", "MIA" + suffix);
        ApiClient2.Companion.getInstance().saveLoginInfo(me.getString("id"), me.getString("token"));
        // Reloads the current user after the login info is saved, so the screens below read the
        // second member.
        ApiClient2.Companion.getInstance().refreshCurrentUser(RuntimeEnvironment.getApplication(), null);
        waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null);
        AppInfoActivity settings = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        settings.findViewById(R.id.lin_invitation).performClick();
        // The invite screen is built from the Intent the invitation row started, with any extras
        // the settings screen set.
        MyInvitationCodeActivity screen = Robolectric.buildActivity(MyInvitationCodeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The member's own code showing marks the screen as loaded.
        waitFor(() -> ("MIA" + suffix).contentEquals(((TextView) screen.findViewById(R.id.txt_invite_code)).getText()));

        screen.findViewById(R.id.lin_input_inviter).performClick();
        ((EditText) screen.findViewById(R.id.et_edit)).setText("IVAN" + suffix);
        screen.findViewById(R.id.submit_edit).performClick();
        // The inviter row becomes visible once the code was accepted.
        waitFor(() -> screen.findViewById(R.id.lin_inviter).getVisibility() == View.VISIBLE);
        // The backend is read directly, so the check does not depend on what the screen shows.
        JSONObject user = graphql(me.getString("token"), "query($id: String!) { Users_by_pk(id: $id) { inviter_id } }",
                new JSONObject().put("id", me.getString("id"))).getJSONObject("Users_by_pk");
        assertEquals(inviter.getString("id"), user.getString("inviter_id"));

        screen.findViewById(R.id.rlay_promote).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The promote dialog prefills its text field with the member's own code.
        assertEquals("MIA" + suffix, ((TextView) dialog.findViewById(R.id.et_feedback)).getText().toString());
    }
}

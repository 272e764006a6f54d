/*
 * Checks the main screen. For a new member with seeded badge counts and a newer Android version
 * set on the server, it shows the badges and the soft-update hint, and each bottom tab swaps its
 * fragment into the main container. It also registers one installation with this build's version.
 * For a signed-out visitor, the home feed shows, the login screen is started, and every badge and
 * hint view stays gone. The version lives in one shared System row, so the first test restores it
 * in a finally block, which the visitor test's hidden hint depends on.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Backend;
import app.api.ApiClient2;
import app.fragments.FriendsTabsFragment;
import app.fragments.HomePageFragment;
import app.fragments.NotificationFragment;
import app.fragments.ProfileFragment;

/** The main screen: its tabs, the badge counts, the installation it registers and the system-version check. */
@RunWith(RobolectricTestRunner.class)
public class MainEntranceActivityTest {

    @Test
    public void mainScreenShowsTabsBadgesAndTheUpdateHintAndRegistersTheInstall() throws Exception {
        // A new member keeps the badge counts and installation rows to this run alone.
        String id = MainSteps.newMember();
        String token = Backend.get().tokenFor(id);
        SignInSteps.graphql(token, "mutation($id: String!) { update_NotificationPriorBadges(where: {user_id: {_eq: $id}},"
                + " _set: {notification: 2, chat: 5, transactionGive: 3, transactionTake: 4, friendRequest: 0}) { affected_rows } }",
                new JSONObject().put("id", id));
        setCurrentVersion("1.0.1"); // a newer version than this build is out
        // The finally block restores the shared version row even when an assertion fails, so later
        // tests do not see the update hint.
        try {
            MainEntranceActivity main = MainSteps.open(id);
            TextView personalBadge = main.findViewById(R.id.txt_personal_badge);
            // Badge counts arrive asynchronously, so the test waits for the personal badge text
            // rather than reading it at once.
            SignInSteps.waitFor(() -> "7".contentEquals(personalBadge.getText()));
            assertTrue(container(main) instanceof HomePageFragment);
            assertEquals(View.VISIBLE, main.findViewById(R.id.civ_notification_badge).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.civ_friends_badge).getVisibility());
            SignInSteps.waitFor(() -> main.findViewById(R.id.hint_layout).getVisibility() == View.VISIBLE);
            assertEquals(main.getString(R.string.soft_update_msg), ((TextView) main.findViewById(R.id.txt_main_page_hint)).getText().toString());

            main.findViewById(R.id.rb_friends).performClick();
            // Idling the main looper lets the tab click's fragment change be applied before the
            // container is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(container(main) instanceof FriendsTabsFragment);
            assertEquals(View.VISIBLE, main.findViewById(R.id.civ_right_top_badge).getVisibility()); // the 5 unread chats
            main.findViewById(R.id.rb_personal).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(container(main) instanceof ProfileFragment);
            main.findViewById(R.id.rb_notification).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(container(main) instanceof NotificationFragment);

            // Sign-in registers the install asynchronously; exactly one row is expected for the
            // fresh member.
            SignInSteps.waitFor(() -> installations(token, id).length() == 1);
            // The stored appVersion is this build's "1.0.0", older than the "1.0.1" set on the
            // server.
            assertEquals("1.0.0", installations(token, id).getJSONObject(0).getString("appVersion"));
        } finally {
            setCurrentVersion("1.0.0");
        }
    }

    /** Signed out: the feed shows, the login screen opens, and no badge, admin mark or update hint appears. */
    @Test
    public void aVisitorSeesTheFeedAndTheLoginScreenWithoutBadges() throws Exception {
        Backend.get();
        // Logout clears the stored sign-in, so the screen opens as a visitor.
        ApiClient2.Companion.getInstance().logout(RuntimeEnvironment.getApplication());
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class,
                new Intent().putExtra("user", (String) null)).setup().get();
        SignInSteps.waitFor(() -> container(main) instanceof HomePageFragment);
        assertEquals(LoginAndTutorialPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        for (int view : new int[] {R.id.civ_notification_badge, R.id.civ_friends_badge, R.id.civ_personal_badge,
                R.id.txt_personal_badge, R.id.iv_admin, R.id.hint_layout, R.id.menu}) {
            // The view's resource name is the assertion message, so a failure names the view still
            // showing.
            assertEquals(main.getResources().getResourceEntryName(view), View.GONE, main.findViewById(view).getVisibility());
        }
    }

    private static androidx.fragment.app.Fragment container(MainEntranceActivity main) {
        // Returns whichever fragment currently fills the main container, or null if none is
        // attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainpage_container);
    }

    private static JSONArray installations(String token, String id) {
        try {
            // Lists the app versions of the member's installation rows.
            return SignInSteps.graphql(token, "query($id: String!) { Installation(where: {user_id: {_eq: $id}}) { appVersion } }",
                    new JSONObject().put("id", id)).getJSONArray("Installation");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setCurrentVersion(String version) throws Exception {
        // Uses alice's token to update the one System row with id 1, which every test on this
        // server shares.
        SignInSteps.graphql(Backend.get().tokenFor("alice"), "mutation($v: String!) { update_System(where: {id: {_eq: 1}},"
                + " _set: {current_ver_android: $v}) { affected_rows } }", new JSONObject().put("v", version));
    }
}

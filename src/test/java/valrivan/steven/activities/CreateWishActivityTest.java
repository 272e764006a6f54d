/*
 * Creates a wish end to end against the backend. The member's meetup preference and the wish
 * backgrounds' text colour are set through GraphQL first. Then the main screen, CreateWishActivity
 * and DetailEditActivity are driven in turn, each built from the Intent the previous one started.
 * Afterwards the Wishes table is polled by the unique title until the saved row appears, and its
 * poster, background and meetup contact are checked; the wishes helper wraps that query so it can
 * run inside waitFor.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.api.ApiClient2;

/** Make a wish: from the main screen's wish button, a title on a background and a meetup method make a wish, with its meetup contact, on the server. */
@RunWith(RobolectricTestRunner.class)
public class CreateWishActivityTest {
    @Test
    public void makeAWishFromTheMainScreen() throws Exception {
        String token = Backend.get().tokenFor("alice");
        // The member needs saved meetup info; the final assertion checks that its contact phone is
        // copied into the wish's delivery method.
        SignInSteps.graphql(token, "mutation($m: jsonb) { update_UserPreference(where: {id: {_eq: \"alice\"}}, _set: {meetupInfo: $m}) { affected_rows } }",
                new JSONObject().put("m", new JSONObject().put("address", "Taipei Main Station").put("contactPhone", "0912345678")));
        // Background colours as the app reads them: hex digits, the app adds the "#".
        SignInSteps.graphql(token, "mutation { update_WishBackground(where: {}, _set: {textColor: \"FFFFFF\"}) { affected_rows } }", new JSONObject());
        ApiClient2 api = ApiClient2.Companion.getInstance();
        // Stores the session before the main screen is built, so the screen loads this member.
        api.saveLoginInfo("alice", token);
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        // Taps are held back until the current user, with its meetup info, has loaded.
        SignInSteps.waitFor(() -> api.getUser() != null && "alice".equals(api.getUser().getId()) && api.getUser().getMeetupInfo() != null);

        main.findViewById(R.id.fab_wish).performClick();
        CreateWishActivity create = Robolectric.buildActivity(CreateWishActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The title page needs a chosen background; its id is later compared with the saved wish's
        // backgroundId.
        SignInSteps.waitFor(() -> create.getSelectedBackground() != null);
        // nanoTime keeps the title unique, so the query later finds only this run's wish.
        String title = "Robolectric desk lamp " + System.nanoTime();
        ((EditText) create.findViewById(R.id.ed_title)).setText(title);
        create.findViewById(R.id.txt_nextPage).performClick();

        DetailEditActivity detail = Robolectric.buildActivity(DetailEditActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        SignInSteps.waitFor(() -> detail.findViewById(R.id.lin_meetup).hasOnClickListeners());
        // Picks meetup as the delivery method; saving then closes the screen.
        detail.findViewById(R.id.lin_meetup).performClick();
        detail.findViewById(R.id.tv_save).performClick();
        assertTrue(detail.isFinishing());

        // A one-element array lets the lambda hand the fetched rows out to the assertions.
        JSONArray[] wishes = new JSONArray[1];
        // Polls until exactly one wish with this title exists, since the save reaches the server
        // only after the screen has closed.
        SignInSteps.waitFor(() -> (wishes[0] = wishes(token, title)).length() == 1);
        JSONObject wish = wishes[0].getJSONObject(0);
        assertEquals("alice", wish.getString("poster_id"));
        assertEquals(create.getSelectedBackground().getId(), wish.getString("backgroundId"));
        assertEquals("0912345678", wish.getJSONArray("deliveryMethodInfos").getJSONObject(0).getJSONObject("meetupInfo").getString("contactPhone"));
    }

    private static JSONArray wishes(String token, String title) {
        try {
            return SignInSteps.graphql(token, "query($t: String) { Wishes(where: {title: {_eq: $t}}) { poster_id backgroundId deliveryMethodInfos { meetupInfo } } }",
                    new JSONObject().put("t", title)).getJSONArray("Wishes");
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, so the query can run inside a waitFor
            // condition.
            throw new IllegalStateException(e);
        }
    }
}

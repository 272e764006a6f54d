/*
 * Two tests drive the Notification tab against the stub server, preparing data through GraphQL.
 * The first inserts a notification for alice about a fixed post and sets her badge count to 3. It
 * opens the tab and expects the server badge to fall to 0. A tap on the row must start PostDetail
 * with the post id, after which the notification's state becomes 2. The second opens the tab
 * signed out, adds a notification, signs in and cycles the activity through stop and restart, then
 * expects the new row to show and the hint area to be hidden.
 */
package app.fragments;

import valrivan.steven.activities.ProfileSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.Backend;
import app.ServerConfig;
import app.api.ApiClient2;
import app.util.NormalPrefs;
import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.activities.PostDetail;

/** The notification centre: the Notification tab lists the member's notifications, and a tap opens the post. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    /**
     * Used as the notification's entity_id and additionalInfo id, and checked again as the postId
     * extra of the started intent.
     */
    private static final String POST_ID = "70000000-0000-4000-8000-000000000001";

    @Test
    public void notificationTabListsAndOpensTheNotifiedPost() throws Exception {
        String token = Backend.get().tokenFor("alice");
        JSONObject row = new JSONObject().put("user_id", "alice").put("type", "post").put("entity_id", POST_ID)
                .put("icon", "p01").put("zh_TW", "Bob liked your post").put("zh_CN", "Bob liked your post")
                .put("primaryInfo", new JSONObject().put("id", "bob").put("displayName", "Bob"))
                .put("additionalInfoType", "post").put("additionalInfo", new JSONObject().put("id", POST_ID));
        // The id the server assigns is kept so the state of this one notification can be polled
        // after the tap.
        String notificationId = gql(token, "mutation($o: UserNotifications_insert_input!) { insert_UserNotifications_one(object: $o) { id } }",
                new JSONObject().put("o", row)).getJSONObject("insert_UserNotifications_one").getString("id");
        // Setting the badge to 3 first means the later wait for 0 passes only once something
        // resets it after this point.
        gql(token, "mutation { update_NotificationPriorBadges(where: {user_id: {_eq: \"alice\"}}, _set: {notification: 3}) { affected_rows } }", new JSONObject());
        ApiClient2.Companion.getInstance().saveLoginInfo("alice", token);
        NormalPrefs.putPref("first_time_tutorial", true); // the tutorial was seen before

        MainEntranceActivity activity = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        // Waits until the view model's login prompt holds true before switching tabs.
        ProfileSteps.waitFor(() -> Boolean.TRUE.equals(activity.mainActivityViewModel.getLoginPrompt().getValue()));
        activity.findViewById(R.id.rb_notification).performClick();
        ProfileSteps.waitFor(() -> rowWithText(activity, "Bob liked your post") != null);

        ProfileSteps.waitFor(() -> badge(token) == 0);
        rowWithText(activity, "Bob liked your post").performClick();
        // getNextStartedActivity returns the intent the tap started; if no activity was started it
        // returns null, and the next line fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(POST_ID, next.getStringExtra("postId"));
        ProfileSteps.waitFor(() -> state(token, notificationId) == 2);
    }

    @Test
    public void theListShowsOnceTheMemberSignsInAfterOpeningTheTab() throws Exception {
        String token = Backend.get().tokenFor("alice");
        // Logging out first makes the tab open in its signed-out form, with txt_login shown.
        ApiClient2.Companion.getInstance().logout(RuntimeEnvironment.getApplication());
        NormalPrefs.putPref("first_time_tutorial", true); // the tutorial was seen before
        ActivityController<MainEntranceActivity> screen = Robolectric.buildActivity(MainEntranceActivity.class).setup();
        MainEntranceActivity activity = screen.get();
        activity.findViewById(R.id.rb_notification).performClick();
        ProfileSteps.waitFor(() -> activity.findViewById(R.id.txt_login) != null && activity.findViewById(R.id.txt_login).isShown());

        // The nanoTime suffix keeps the text unique, so a row from the first test or an earlier
        // run cannot match.
        String text = "Bob liked your post again " + System.nanoTime();
        gql(token, "mutation($o: UserNotifications_insert_input!) { insert_UserNotifications_one(object: $o) { id } }", new JSONObject().put("o",
                new JSONObject().put("user_id", "alice").put("type", "post").put("entity_id", POST_ID).put("icon", "p01").put("zh_TW", text)
                        .put("zh_CN", text).put("primaryInfo", new JSONObject().put("id", "bob").put("displayName", "Bob"))
                        .put("additionalInfoType", "post").put("additionalInfo", new JSONObject().put("id", POST_ID))));
        // The member signs in on the login screen and comes back to the open tab.
        ApiClient2.Companion.getInstance().saveLoginInfo("alice", token);
        // Cycling the lifecycle returns the activity to the foreground with the session now saved;
        // the wait below passes only if the open tab loads its list during this return.
        screen.pause().stop().restart().start().resume();
        ProfileSteps.waitFor(() -> rowWithText(activity, text) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.rlay_hint).getVisibility());
    }

    private static View rowWithText(MainEntranceActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recycleList);
        // The list is absent until the tab's view is built; returning null keeps the wait polling
        // instead of failing.
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every row is read through txt_content; a laid-out row without it would throw here.
            if (text.contentEquals(((TextView) row.findViewById(R.id.txt_content)).getText())) return row;
        }
        return null;
    }

    private static int badge(String token) {
        try {
            // Reads the count from the first badge row for alice; no such row makes
            // getJSONObject(0) throw.
            return gql(token, "{ NotificationPriorBadges(where: {user_id: {_eq: \"alice\"}}) { notification } }", new JSONObject())
                    .getJSONArray("NotificationPriorBadges").getJSONObject(0).getInt("notification");
        } catch (Exception e) {
            // Checked failures are rethrown unchecked, so badge declares no exceptions.
            throw new IllegalStateException(e);
        }
    }

    private static int state(String token, String id) {
        try {
            return gql(token, "query($id: uuid!) { UserNotifications(where: {id: {_eq: $id}}) { state } }", new JSONObject().put("id", id))
                    .getJSONArray("UserNotifications").getJSONObject(0).getInt("state");
        } catch (Exception e) {
            // As in badge, a missing notification row or a failed call comes out as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike the request alone, this returns the response's data object, so a reply without data
     * throws JSONException. Any errors field is not read.
     */
    private static JSONObject gql(String token, String query, JSONObject variables) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.graphqlUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("query", query).put("variables", variables).toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body as one token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next()).getJSONObject("data");
        }
    }

}

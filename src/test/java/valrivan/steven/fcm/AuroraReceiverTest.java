/*
 * Tests the push receiver against the backend and Robolectric's notification manager. The first
 * test logs in as alice and registers the JPush id, then waits for an Installation row that pairs
 * it with the app's installation id. It then sends a message whose JSON extra names a post and
 * follows the notification's tap intent through MainEntranceActivity to PostDetail. The second
 * test sends a bare message and expects one notification titled with the app name. installationsOf
 * and gql query GraphQL over HttpURLConnection using alice's bearer token.
 */
package valrivan.steven.fcm;

import valrivan.steven.activities.ProfileSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Backend;
import app.ServerConfig;
import app.api.ApiClient2;
import app.util.ForeverPrefs;
import app.util.NormalPrefs;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import valrivan.steven.activities.MainEntranceActivity;
import valrivan.steven.activities.PostDetail;

/** Push: registration sends the installation; a message posts a notification whose tap opens the post. */
@RunWith(RobolectricTestRunner.class)
public class AuroraReceiverTest {
    /**
     * A fixed id, so the last assert can match the postId extra handed to PostDetail.
     */
    private static final String POST_ID = "70000000-0000-4000-8000-000000000001";

    @Test
    public void registrationAndMessageOpenThePushedPost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = Backend.get().tokenFor("alice");
        ApiClient2.Companion.getInstance().saveLoginInfo("alice", token);
        NormalPrefs.putPref("first_time_tutorial", true); // the tutorial was seen before
        AuroraReceiver receiver = new AuroraReceiver();

        String registrationId = JPushInterface.getRegistrationID(app);
        receiver.onRegister(app, registrationId);
        String installationId = (String) ForeverPrefs.getPref("installation_id", "");
        // The check passes once exactly one Installation row matches all three: installation id,
        // JPush token and alice.
        ProfileSteps.waitFor(() -> installationsOf(token, installationId, registrationId) == 1);

        CustomMessage message = new CustomMessage();
        message.title = "Bob";
        message.message = "Bob liked your post";
        // The tap later resolves type and entityUUID to PostDetail with this postId.
        message.extra = new JSONObject().put("type", "post").put("entityUUID", POST_ID).put("badgeCount", 3).toString();
        receiver.onMessage(app, message);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Bob liked your post", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // shadowOf on the PendingIntent returns the intent it wraps, so the tap is replayed by
        // building MainEntranceActivity from it.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainEntranceActivity.class.getName(), tap.getComponent().getClassName());

        MainEntranceActivity activity = Robolectric.buildActivity(MainEntranceActivity.class, tap).setup().get();
        // peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity
        // below takes it to read postId.
        ProfileSteps.waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && PostDetail.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals(POST_ID, shadowOf(activity).getNextStartedActivity().getStringExtra("postId"));
    }

    @Test
    public void messageWithoutTitleOrExtrasStillNotifies() {
        Application app = RuntimeEnvironment.getApplication();
        CustomMessage message = new CustomMessage();
        message.message = "Your item was taken";
        new AuroraReceiver().onMessage(app, message);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // With no title and a null extra, the notification is still posted and falls back to the
        // app name as its title.
        assertEquals("Valrivan", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /**
     * Counts alice's Installation rows that match both ids. Any failure is rethrown unchecked, so
     * callers declare nothing.
     */
    private static int installationsOf(String token, String installationId, String registrationId) {
        try {
            JSONArray rows = gql(token, "query($i: String!, $t: String!) { Installation(where: {installationId: {_eq: $i}, jpushToken: {_eq: $t}, user_id: {_eq: \"alice\"}}) { _id } }",
                    new JSONObject().put("i", installationId).put("t", registrationId)).getJSONArray("Installation");
            return rows.length();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends one POST whose JSON body holds query and variables, and returns the response's data
     * object. An HTTP error status makes getInputStream throw, and a response without data throws
     * JSONException.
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

/*
 * Signs in as alice against the stub server, opens the Friends tab and waits for its first load.
 * While the screen is open, it inserts a new user and a pair of type-2 relations straight through
 * GraphQL. It passes once a row carrying the new user's name appears. The row is found by
 * scrolling the list to its end and scanning the rows that are laid out.
 */
package app.fragments;

import valrivan.steven.activities.ProfileSteps;
import static org.robolectric.Shadows.shadowOf;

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
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.ServerConfig;
import app.api.ApiClient2;
import valrivan.steven.activities.MainEntranceActivity;

/** The Friends tab lists the member's friends: a friendship made on the server shows up in it. */
@RunWith(RobolectricTestRunner.class)
public class FriendsFragmentTest {
    @Test
    public void friendsTabListsANewFriend() throws Exception {
        // The nanoTime suffix makes the user unique across runs and sandboxes sharing the one
        // server, so a row left by an earlier run cannot satisfy the final wait.
        String id = "erin" + System.nanoTime();
        String name = "Erin " + id;
        String token = Backend.get().tokenFor("alice");
        // The stored session makes the activity start signed in as alice.
        ApiClient2.Companion.getInstance().saveLoginInfo("alice", token);
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        main.findViewById(R.id.rb_friends).performClick();
        // More than one item means the first load has filled the list before the friendship
        // exists, so the new row can only arrive as a later update.
        ProfileSteps.waitFor(() -> main.findViewById(R.id.recycler_friends) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_friends)).getAdapter().getItemCount() > 1);

        // Made while the list is open: the subscription brings the new friend in.
        gql(token, "mutation($u: Users_insert_input!, $r: [Relations_insert_input!]!) {"
                + " insert_Users_one(object: $u) { id } insert_Relations(objects: $r) { affected_rows } }", new JSONObject()
                .put("u", new JSONObject().put("id", id).put("displayName", name).put("uniqueID", id).put("country", "TW"))
                .put("r", new JSONArray()
                        .put(new JSONObject().put("userId", "alice").put("relatedUserId", id).put("type", 2).put("actionUserId", "alice"))
                        .put(new JSONObject().put("userId", id).put("relatedUserId", "alice").put("type", 2).put("actionUserId", "alice"))));
        // row is re-run on every poll, so each attempt scrolls and idles again before reading.
        ProfileSteps.waitFor(() -> row(main, name) != null);
    }

    private static View row(MainEntranceActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.recycler_friends);
        // The newest friend may sort below the fold: scroll to the end before reading the rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling the main looper lets the scroll's layout run, so the rows at the end are attached
        // as children before the loop reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Only attached children are scanned; rows without txt_name are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txt_name);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static void gql(String token, String query, JSONObject variables) throws Exception {
        // The query and variables are posted as one JSON body with alice's bearer token.
        // getInputStream throws on an error status, which fails the test. Reading the body to the
        // end waits for the server to finish the mutation.
        HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.graphqlUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("query", query).put("variables", variables).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

}

/*
 * One test inserts a new user and two relation rows with that user as actionUserId, then opens the
 * Friends tab and the pending list as alice. Tapping the accept button on the new user's row must
 * turn alice's relation type into 2 on the server and remove the row. row finds a row by the name
 * shown in the list's attached children. type reads the relation type through SignInSteps.graphql.
 */
package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;

/** Friend requests: from the Friends tab, Alice accepts a request that a new member sent her. */
@RunWith(RobolectricTestRunner.class)
public class PendingListActivityTest {
    @Test
    public void acceptingARequestMakesAFriend() throws Exception {
        // The nanoTime suffix keeps the user id and display name unique for each run.
        String id = "dave" + System.nanoTime();
        String name = "Dave " + id;
        String token = Backend.get().tokenFor("alice");
        // Both directions are inserted with type 1 and the new user as actionUserId, in one
        // GraphQL call under alice's token.
        SignInSteps.graphql(token, "mutation($u: Users_insert_input!, $r: [Relations_insert_input!]!) {"
                + " insert_Users_one(object: $u) { id } insert_Relations(objects: $r) { affected_rows } }", new JSONObject()
                .put("u", new JSONObject().put("id", id).put("displayName", name).put("uniqueID", id).put("country", "TW"))
                .put("r", new JSONArray()
                        .put(new JSONObject().put("userId", "alice").put("relatedUserId", id).put("type", 1).put("actionUserId", id))
                        .put(new JSONObject().put("userId", id).put("relatedUserId", "alice").put("type", 1).put("actionUserId", id))));

        MainEntranceActivity main = ChatSteps.openFriendsTab("alice");
        main.findViewById(R.id.rlay_friend_request).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        PendingListActivity pending = Robolectric.buildActivity(PendingListActivity.class, next).setup().get();
        // The list fills asynchronously; polling for the row keeps the tap from happening before
        // the data arrives.
        SignInSteps.waitFor(() -> row(pending, name) != null);

        row(pending, name).findViewById(R.id.ok).performClick();
        String query = "query($id: String!) { Relations(where: {userId: {_eq: \"alice\"}, relatedUserId: {_eq: $id}}) { type } }";
        // Only alice's side of the relation is checked for the value 2.
        SignInSteps.waitFor(() -> type(token, query, id) == 2);
        SignInSteps.waitFor(() -> row(pending, name) == null);
    }

    /**
     * Returns null while the list is hidden or no attached child shows the name, which lets
     * waitFor poll for the row to appear and to go. Only attached children are searched, so rows
     * outside the laid-out range are not seen.
     */
    private static View row(PendingListActivity pending, String name) {
        ListView list = pending.findViewById(R.id.pending_list);
        if (list.getVisibility() != View.VISIBLE) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) return row;
        }
        return null;
    }

    private static int type(String token, String query, String id) {
        try {
            // Reads the first matching relation's type; when no row matches, getJSONObject(0)
            // throws and the exception is rethrown as IllegalStateException.
            return SignInSteps.graphql(token, query, new JSONObject().put("id", id)).getJSONArray("Relations").getJSONObject(0).getInt("type");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

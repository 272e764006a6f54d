package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.api.ApiClient2;

/** Steps shared by the take, give, orders and transaction tests: members, posts and transactions made through the stand-in. */
final class TradeSteps {
    private TradeSteps() {
    }

    /** A new member (a Users row, as registration inserts it), with a login token. */
    static String member(String name) throws Exception {
        String id = "t17-" + name + "-" + System.nanoTime();
        gql("mutation($o: Users_insert_input!) { insert_Users_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("id", id).put("displayName", name).put("country", "TW")));
        return id;
    }

    /** A take point the member can spend on a take. */
    static void takePoint(String userId) throws Exception {
        gql("mutation($o: TakePoints_insert_input!) { insert_TakePoints_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("user_id", userId).put("state", 1)));
    }

    /** The member's default shipping address. */
    static void address(String userId, String fullAddress) throws Exception {
        gql("mutation($o: Addresses_insert_input!) { insert_Addresses_one(object: $o) { id } }", new JSONObject().put("o", new JSONObject()
                .put("user_id", userId).put("alias", "Home").put("fullAddress", fullAddress).put("contactName", "T")
                .put("contactPhone", "0912000000").put("country", "TW").put("default", true)));
    }

    static String post(String giverId, String title, JSONObject methods, String payer) throws Exception {
        JSONObject o = new JSONObject().put("poster_id", giverId).put("title", title).put("postDescription", "For the take test")
                .put("imageUrl", "post_images/alice/0.png").put("methods", methods).put("payer", payer).put("country", "TW");
        return gql("mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }", new JSONObject().put("o", o))
                .getJSONObject("insert_Posts_one").getString("id");
    }

    static String wish(String ownerId, String title, JSONObject methods) throws Exception {
        JSONObject o = new JSONObject().put("poster_id", ownerId).put("title", title).put("wishDescription", "For the give test")
                .put("methods", methods).put("payer", "giver").put("country", "TW");
        return gql("mutation($o: Wishes_insert_input!) { insert_Wishes_one(object: $o) { id } }", new JSONObject().put("o", o))
                .getJSONObject("insert_Wishes_one").getString("id");
    }

    /** The taker takes the post through the stand-in (method 2 = meetup, 1 = shipping); returns the transaction id. */
    static String take(String takerId, String postId, int method) throws Exception {
        return SignInSteps.call("POST", "/takePost", Backend.get().tokenFor(takerId), new JSONObject().put("postId", postId)
                .put("takerId", takerId).put("quantity", 1).put("method", method).put("address", JSONObject.NULL))
                .getJSONObject("result").getString("transactionId");
    }

    static JSONObject transaction(String id) {
        try {
            JSONArray rows = gql("query($id: uuid!) { Transactions(where: {id: {_eq: $id}}) { id post_id wish_id giver_id taker_id method status paid } }",
                    new JSONObject().put("id", id)).getJSONArray("Transactions");
            return rows.length() == 0 ? null : rows.getJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject gql(String query, JSONObject variables) throws Exception {
        return SignInSteps.graphql(Backend.get().tokenFor("alice"), query, variables);
    }

    /** Signs the member in as the app does and opens the main screen as WelcomeTimer opens it, once the member is loaded. */
    static MainEntranceActivity signIn(String userId) throws Exception {
        ApiClient2 api = ApiClient2.Companion.getInstance();
        api.saveLoginInfo(userId, Backend.get().tokenFor(userId));
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        SignInSteps.waitFor(() -> api.getUser() != null && userId.equals(api.getUser().getId()));
        return main;
    }

    /** The dialog fragment the activity shows under the tag, once it is shown. */
    static DialogFragment shown(FragmentActivity activity, String tag) throws InterruptedException {
        try {
            SignInSteps.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        } catch (AssertionError e) {
            throw new AssertionError(tag + " not shown; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Presses a button of the AlertDialog on top. */
    static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
}

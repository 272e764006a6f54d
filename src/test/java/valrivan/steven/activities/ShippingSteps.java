package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import app.Backend;
import app.base.Navigator;

/** Steps shared by the QR hand-over, payment and package tests: members and transactions made through the stand-in. */
final class ShippingSteps {
    private ShippingSteps() {
    }

    /** A new member (a Users row, as registration inserts it). */
    static String member(String name) throws Exception {
        String id = "t18-" + name + "-" + System.nanoTime();
        gql("mutation($o: Users_insert_input!) { insert_Users_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("id", id).put("displayName", name).put("country", "TW")));
        return id;
    }

    /** The member's default shipping address in Taiwan. */
    static void address(String userId) throws Exception {
        gql("mutation($o: Addresses_insert_input!) { insert_Addresses_one(object: $o) { id } }", new JSONObject().put("o", new JSONObject()
                .put("user_id", userId).put("alias", "Home").put("fullAddress", "1 Zhongxiao Rd, Taipei").put("contactName", "T")
                .put("contactPhone", "0912000000").put("country", "TW").put("default", true)));
    }

    /** A post of the giver's offered by the methods, with the payer of the shipping; returns its id. */
    static String post(String giverId, JSONObject methods, String payer) throws Exception {
        JSONObject o = new JSONObject().put("poster_id", giverId).put("title", "Item " + System.nanoTime()).put("postDescription", "For the t18 tests")
                .put("imageUrl", DetailSteps.PICTURE).put("methods", methods).put("payer", payer).put("country", "TW");
        return gql("mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }", new JSONObject().put("o", o))
                .getJSONObject("insert_Posts_one").getString("id");
    }

    /** The taker takes the post by the method, as the take screen's confirm does; returns the transaction's id. */
    static String take(String takerId, String postId, String method) throws Exception {
        return SignInSteps.call("POST", "/takePost", Backend.get().tokenFor(takerId), new JSONObject().put("postId", postId)
                .put("takerId", takerId).put("quantity", 1).put("method", method).put("address", "Taipei"))
                .getJSONObject("result").getString("transactionId");
    }

    static JSONObject transaction(String id) {
        try {
            JSONArray rows = gql("query($id: uuid!) { Transactions(where: {id: {_eq: $id}}) { id status paid } }",
                    new JSONObject().put("id", id)).getJSONArray("Transactions");
            return rows.getJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member opens the transaction from the main screen, as a push or the orders list does through Navigator. */
    static CNTransactionActivity openTransaction(String userId, String transactionId) throws Exception {
        MainEntranceActivity main = DetailSteps.signInAndOpenMain(userId);
        Navigator.startTransaction(transactionId, main);
        Intent next = shadowOf(main).getNextStartedActivity();
        CNTransactionActivity screen = Robolectric.buildActivity(CNTransactionActivity.class, next).setup().get();
        SignInSteps.waitFor(() -> screen.transactionViewModel().getTransactionRole().getValue() != null);
        return screen;
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The dialog fragment the activity shows under the tag, once its view is made. */
    static DialogFragment dialog(FragmentActivity activity, String tag) throws InterruptedException {
        SignInSteps.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static JSONObject gql(String query, JSONObject variables) throws Exception {
        return SignInSteps.graphql(Backend.get().tokenFor("alice"), query, variables);
    }
}

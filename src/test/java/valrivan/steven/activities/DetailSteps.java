package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import app.Backend;
import app.api.ApiClient2;

/** Steps shared by the post and wish detail tests: items made on the stand-in server, and the way to them from the home feed. */
final class DetailSteps {
    static final String PICTURE = "post_images/70000000-0000-4000-8000-000000000001/0.png";

    private DetailSteps() {
    }

    /** An available post of the member's, with a picture and a meetup, as the give screen saves one; returns its id. */
    static String newPost(String poster, String title) throws Exception {
        JSONObject row = new JSONObject().put("title", title).put("postDescription", "Described " + title).put("poster_id", poster)
                .put("country", "TW").put("category", "books").put("subcategory", "novels").put("imageUrl", PICTURE)
                .put("imageURLs", new JSONObject().put("0", PICTURE).put("1", PICTURE)).put("methods", new JSONObject().put("meetup", "Taipei Main Station"));
        return SignInSteps.graphql(Backend.get().tokenFor(poster), "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", row)).getJSONObject("insert_Posts_one").getString("id");
    }

    /** An available wish of the member's, as the wish screen saves one; returns its id. */
    static String newWish(String poster, String title) throws Exception {
        JSONObject row = new JSONObject().put("title", title).put("wishDescription", "Described " + title).put("poster_id", poster)
                .put("country", "TW").put("methods", new JSONObject().put("meetup", "Taipei Main Station"));
        return SignInSteps.graphql(Backend.get().tokenFor(poster), "mutation($o: Wishes_insert_input!) { insert_Wishes_one(object: $o) { id } }",
                new JSONObject().put("o", row)).getJSONObject("insert_Wishes_one").getString("id");
    }

    static JSONObject graphql(String query, String id) {
        try {
            return SignInSteps.graphql(Backend.get().tokenFor("alice"), query, new JSONObject().put("id", id));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the member in and opens the main screen, as WelcomeTimer does. */
    static MainEntranceActivity signInAndOpenMain(String userId) throws Exception {
        ApiClient2.Companion.getInstance().saveLoginInfo(userId, Backend.get().tokenFor(userId));
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        SignInSteps.waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null
                && userId.equals(ApiClient2.Companion.getInstance().getUser().getId()));
        return main;
    }

    /** Taps the home feed's item titled title (scrolling the feed down to its section) and returns the screen it starts. */
    static Intent openFromHome(MainEntranceActivity main, String title) throws Exception {
        RecyclerView feed = main.findViewById(R.id.recycler_server_list);
        View[] item = new View[1];
        int[] section = {0};
        SignInSteps.waitFor(() -> {
            if (feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0) {
                feed.scrollToPosition(section[0]++ % feed.getAdapter().getItemCount());
            }
            return (item[0] = find(feed, title)) != null;
        });
        View row = item[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        clickable(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the post from the home feed as the member and waits until it is shown. */
    static PostDetail openPost(String userId, String title) throws Exception {
        Intent next = openFromHome(signInAndOpenMain(userId), title);
        PostDetail detail = Robolectric.buildActivity(PostDetail.class, next).setup().get();
        SignInSteps.waitFor(() -> detail.post != null && detail.advanceButton.hasOnClickListeners());
        return detail;
    }

    /** Opens the wish from the home feed as the member and waits until it is shown. */
    static WishDetail openWish(String userId, String title) throws Exception {
        Intent next = openFromHome(signInAndOpenMain(userId), title);
        WishDetail detail = Robolectric.buildActivity(WishDetail.class, next).setup().get();
        SignInSteps.waitFor(() -> detail.wish != null && detail.likeText.getText().length() > 0);
        return detail;
    }

    /** The next screen the activity started, waiting for it (some start after a network reply). */
    static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        SignInSteps.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The row of the list that shows text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Clicks the positive button of the latest dialog (a confirmation). */
    static void confirm() {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The first view under view that takes clicks. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next request for a result the activity made for the screen cls, skipping other starts. */
    static org.robolectric.shadows.ShadowActivity.IntentForResult nextForResult(Activity activity, Class<?> cls) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && cls.getName().equals(next.intent.getComponent().getClassName())) return next;
        }
        throw new AssertionError("nothing started " + cls.getName());
    }

    /** The shown TextView whose text is text, under view, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

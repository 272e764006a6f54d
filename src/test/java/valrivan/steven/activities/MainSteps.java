package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import app.Backend;
import app.adapter.HomePageAdapter;
import app.api.ApiClient2;
import app.util.NormalPrefs;

/** Steps shared by the main-screen tests: a member of their own, the main screen as WelcomeTimer opens it, and its home feed. */
final class MainSteps {
    private MainSteps() {
    }

    /** A new member on the stand-in server (the server adds the member's badge row); returns the id. */
    static String newMember() throws Exception {
        String id = "member" + System.nanoTime();
        SignInSteps.graphql(Backend.get().tokenFor(id), "mutation($o: Users_insert_input!) { insert_Users_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("id", id).put("displayName", "Member " + id).put("country", "TW")));
        return id;
    }

    /** Signs the member in and opens the main screen with the Intent WelcomeTimer builds; waits until the member is loaded. */
    static MainEntranceActivity open(String userId) throws Exception {
        ApiClient2.Companion.getInstance().saveLoginInfo(userId, Backend.get().tokenFor(userId));
        NormalPrefs.putPref("first_time_tutorial", true); // the tutorial was seen before
        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class,
                new Intent().putExtra("user", (String) null)).setup().get();
        SignInSteps.waitFor(() -> ApiClient2.Companion.getInstance().getUser() != null
                && userId.equals(ApiClient2.Companion.getInstance().getUser().getId()));
        return main;
    }

    /** The home feed's row of the given section type, scrolled into view once the feed has loaded. */
    static View feedRow(MainEntranceActivity main, String type) throws Exception {
        RecyclerView feed = main.findViewById(R.id.recycler_server_list);
        SignInSteps.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        HomePageAdapter adapter = (HomePageAdapter) feed.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.equals(adapter.items.get(i).getType())) {
                feed.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return feed.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no " + type + " row in the home feed");
    }
}

/*
 * Checks a community's post feed. Two posts with fixed creation dates are inserted, and the
 * available-posts page is found among the detail screen's fragments. Its grid adapter's posts are
 * read to assert the order: newest first by default, oldest first after choosing that option in
 * the sort sheet, and the same order once the list icon swaps in the list adapter.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.Backend;
import app.adapter.PostListAdapter;
import app.adapter.PostSearchAdapter;
import app.enums.PageType;
import valrivan.steven.datamodels.Post;

/** A community's feed: its sort sheet puts the oldest posts first; its list icon shows the same posts as a list. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostFeedTest {
    @Test
    public void sortOldestFirstThenShowAsList() throws Exception {
        String owner = CommunitySteps.newMember("Sorter");
        String community = CommunitySteps.newCommunity(owner, "Sorted " + owner);
        // The distinct creation dates make the order certain, a year apart.
        String old = post(owner, community, "Old lamp " + owner, "2020-01-01T00:00:00Z");
        String recent = post(owner, community, "New lamp " + owner, "2021-01-01T00:00:00Z");

        CommunityDetail detail = CommunitySteps.openCommunity(owner, community);
        // Picks the fragment whose section_number argument is the available-posts page type; if
        // several match the last one wins, and if none match page stays null and the next line
        // fails.
        Fragment page = null;
        for (Fragment shown : detail.getSupportFragmentManager().getFragments())
            if (shown.getArguments() != null && PageType.communityAvailablePosts.equals(shown.getArguments().getSerializable("section_number"))) page = shown;
        RecyclerView grid = page.requireView().findViewById(R.id.recycleGrid);
        // Before sorting, the newer post comes first. The grid's first child is the header that
        // holds the sort and display controls.
        SignInSteps.waitFor(() -> ids(grid).equals("[" + recent + ", " + old + "]") && grid.getChildCount() > 0);

        grid.getChildAt(0).findViewById(R.id.lin_sorting_type).performClick();
        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("CommunityDialog") != null);
        DialogFragment sort = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("CommunityDialog");
        // The sort sheet is found by its CommunityDialog tag, and rlay_old picks oldest first.
        sort.requireView().findViewById(R.id.rlay_old).performClick();
        SignInSteps.waitFor(() -> ids(grid).equals("[" + old + ", " + recent + "]") && grid.getChildCount() > 0);
        // The header's label then names the old-to-new order.
        assertEquals(detail.getString(R.string.filter_old_to_new),
                ((TextView) grid.getChildAt(0).findViewById(R.id.txt_sorting_type)).getText().toString());

        grid.getChildAt(0).findViewById(R.id.iv_list_display).performClick();
        // The list icon replaces the grid adapter with a PostSearchAdapter; more than one child
        // means a post row follows the header.
        SignInSteps.waitFor(() -> grid.getAdapter() instanceof PostSearchAdapter && grid.getChildCount() > 1);
        List<String> listed = new ArrayList<>();
        // Entries without an id are skipped, so that only real posts are compared.
        for (Post post : ((PostSearchAdapter) grid.getAdapter()).posts) if (post.getId() != null) listed.add(post.getId());
        assertEquals("[" + old + ", " + recent + "]", listed.toString());
        // The row after the header is the oldest post.
        assertNotNull(DetailSteps.find(grid.getChildAt(1), "Old lamp " + owner));
    }

    /**
     * Inserts the post with the poster's own token and returns the id the server assigns.
     */
    private static String post(String poster, String community, String title, String createdAt) throws Exception {
        JSONObject row = new JSONObject().put("title", title).put("poster_id", poster).put("country", "TW").put("category", "books")
                .put("subcategory", "novels").put("status", "available").put("imageUrl", DetailSteps.PICTURE)
                .put("imageURLs", new JSONObject().put("0", DetailSteps.PICTURE)).put("methods", new JSONObject().put("meetup", "Taipei Main Station"))
                .put("communityId", community).put("created_at", createdAt);
        return SignInSteps.graphql(Backend.get().tokenFor(poster), "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", row)).getJSONObject("insert_Posts_one").getString("id");
    }

    /** The ids of the posts the grid shows (after its header). */
    private static String ids(RecyclerView grid) {
        // Returns an empty string until the grid is visible with a PostListAdapter, so the waits
        // cannot match too early, and also not after the adapter has been swapped.
        if (grid.getVisibility() != View.VISIBLE || !(grid.getAdapter() instanceof PostListAdapter)) return "";
        List<String> ids = new ArrayList<>();
        for (Post post : ((PostListAdapter) grid.getAdapter()).posts) if (post.getId() != null) ids.add(post.getId());
        return ids.toString();
    }
}

/*
 * Tests the "see all" post list, a sheet tagged old_home whose HomeFragment holds the loaded
 * posts. Each test inserts its own posts, often in a category made for it, opens the main screen,
 * taps "see all" in the home feed and then works the sheet's views: the category list, the display
 * toggle between list and grid, scrolling and the filter sheet. Checks mostly read
 * HomeFragment.posts through titles(), which skips banner entries, and poll it with
 * SignInSteps.waitFor because loads finish later. post() builds the insert objects, category()
 * makes a browse-only category with a unique code, dialog() waits for a sheet by tag and returns
 * its Dialog, and position() finds a category's index in the category adapter.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import app.Backend;
import app.adapter.MainCategoryAdapter;
import app.filter.HomeFragment;
import valrivan.steven.datamodels.Post;

/**
 * Browsing posts: the home feed's "see all" opens the post list, a category narrows it, scrolling
 * loads the next page, and the filter (oldest first, free only) reorders and narrows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainEntrancePostFeedTest {

    /**
     * Pagination and filtering over 92 posts in one category: two "giver" posts at both ends of
     * the age order and 90 "taker" posts between.
     */
    @Test
    public void postListNarrowsByCategoryPagesAndFiltersOldestFreeFirst() throws Exception {
        String member = MainSteps.newMember();
        String token = Backend.get().tokenFor(member);
        String code = category(token, "lamps");
        JSONArray posts = new JSONArray().put(post("Desk lamp", "giver", member, code)); // the oldest: past the first page
        // Newest first, the first 90 titles are expected to be "Wall lamp" and 89 shades, which
        // leaves the oldest shade and "Desk lamp" for the next page.
        for (int i = 0; i < 90; i++) posts.put(post("Lamp shade " + i, "taker", member, code));
        posts.put(post("Wall lamp", "giver", member, code));
        // All 92 posts go in one insert_Posts request.
        SignInSteps.graphql(token, "mutation($o: [Posts_insert_input!]!) { insert_Posts(objects: $o) { affected_rows } }",
                new JSONObject().put("o", posts));

        MainEntranceActivity main = MainSteps.open(member);
        MainSteps.feedRow(main, "seeAll").findViewById(R.id.txt_see_all).performClick();
        Dialog sheet = dialog(main, "old_home");
        RecyclerView categories = sheet.findViewById(R.id.rv_categories);
        // The new category may not be in the first category load, so the wait polls the adapter
        // until its code appears.
        SignInSteps.waitFor(() -> categories.getAdapter() != null && position((MainCategoryAdapter) categories.getAdapter(), code) >= 0);
        int at = position((MainCategoryAdapter) categories.getAdapter(), code);
        // Scrolling and idling lay out the tile, since findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        categories.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        categories.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.square_root).performClick();
        HomeFragment list = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("old_home");
        // Both conditions are needed: the count alone could match a list that still holds posts
        // from before the category was picked.
        SignInSteps.waitFor(() -> titles(list).size() == 90 && titles(list).stream().allMatch(t -> t.equals("Wall lamp") || t.startsWith("Lamp shade ")));
        assertEquals("Wall lamp", titles(list).get(0));
        assertFalse(titles(list).contains("Desk lamp"));

        RecyclerView shown = sheet.findViewById(R.id.recycleList);
        // Each poll scrolls again, until the second page adds its 2 posts to the 90: 90 + 2 = 92.
        SignInSteps.waitFor(() -> {
            shown.scrollBy(0, 5000); // the next page is asked for near the end of the list
            return titles(list).size() == 92;
        });
        // Index 91 is the last entry, the oldest post.
        assertEquals("Desk lamp", titles(list).get(91));

        sheet.findViewById(R.id.iv_filter).performClick();
        Dialog filter = dialog(main, "dialog_frag_filter");
        // Oldest first, then free only; of the 92 posts just "Desk lamp" and "Wall lamp" are
        // givers, so the list becomes those two, oldest first, still within the picked category.
        filter.findViewById(R.id.lin_old_to_new).performClick();
        filter.findViewById(R.id.lin_payer_giver).performClick();
        filter.findViewById(R.id.txt_submit).performClick();
        SignInSteps.waitFor(() -> titles(list).equals(Arrays.asList("Desk lamp", "Wall lamp")));
    }

    /** The grid display: the newest post shows untaken (the feed lists available posts only) and a tap opens it. */
    @Test
    public void gridDisplayShowsAvailablePostsUntakenAndOpensThem() throws Exception {
        // One new "giver" post in the books category, checked in the grid display and then dropped
        // by picking another category.
        String member = MainSteps.newMember();
        String postId = SignInSteps.graphql(Backend.get().tokenFor(member), "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", post("Reading chair " + System.nanoTime(), "giver", member, "books"))).getJSONObject("insert_Posts_one").getString("id");

        MainEntranceActivity main = MainSteps.open(member);
        MainSteps.feedRow(main, "seeAll").findViewById(R.id.txt_see_all).performClick();
        Dialog sheet = dialog(main, "old_home");
        HomeFragment list = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("old_home");
        // Index 0 of posts holds the banner entry that the grid shows as its first row, so the new
        // post is expected at index 1.
        SignInSteps.waitFor(() -> list.posts.size() > 1 && postId.equals(list.posts.get(1).getId()));
        // display_btn switches the sheet from the list to the grid.
        sheet.findViewById(R.id.display_btn).performClick();
        RecyclerView grid = sheet.findViewById(R.id.recycleGrid);
        SignInSteps.waitFor(() -> grid.getChildCount() > 1);
        View cell = grid.getChildAt(1); // below the banner row
        // Both taken markers are hidden for an available post.
        assertEquals(View.GONE, cell.findViewById(R.id.iv_taken).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.taken_blocker).getVisibility());
        cell.findViewById(R.id.picture).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(postId, next.getStringExtra("postId"));

        // The sheet's category picker narrows the list to the picked category.
        sheet.findViewById(R.id.lin_category).performClick();
        // The category picker is an activity; its Intent is taken from the shadow and used to
        // build it, so it gets the extras the sheet set.
        Intent pick = shadowOf(main).getNextStartedActivity();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, pick).setup().get();
        SignInSteps.waitFor(() -> category.categories.size() > 1);
        // Finds the index of the clothes category by code and calls the click listener with it
        // directly; getAsInt throws if no such category was loaded.
        category.categoryClickListener.onItemIntString(IntStream.range(0, category.categories.size())
                .filter(i -> "clothes".equals(category.categories.get(i).getCode())).findFirst().getAsInt(), null);
        // Hands the picker's result back to the main screen as the answer to the pick request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(category).getResultIntent());
        // The label must show the picked name, the list must hold a "Winter jacket" post, which
        // this test never inserts and so expects in clothes already, and the books post must be
        // gone.
        SignInSteps.waitFor(() -> category.selectedCategoryName.equals(list.displayTypeText.getText().toString())
                && titles(list).contains("Winter jacket") && list.posts.stream().noneMatch(p -> postId.equals(p.getId())));
    }

    /** Back to the grid after the list narrowed to a category with fewer posts than the grid still holds. */
    @Test
    public void gridShowsAgainAfterTheListNarrowedToASmallerCategory() throws Exception {
        String member = MainSteps.newMember();
        String token = Backend.get().tokenFor(member);
        // A new category with a single post, fewer than the grid holds before narrowing.
        String code = category(token, "rugs");
        SignInSteps.graphql(token, "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", post("Round rug", "giver", member, code)));

        MainEntranceActivity main = MainSteps.open(member);
        MainSteps.feedRow(main, "seeAll").findViewById(R.id.txt_see_all).performClick();
        Dialog sheet = dialog(main, "old_home");
        HomeFragment list = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("old_home");
        RecyclerView grid = sheet.findViewById(R.id.recycleGrid);
        sheet.findViewById(R.id.display_btn).performClick();
        // The grid is first filled with more than 3 items, more than the one-post category will
        // leave.
        SignInSteps.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 3);
        // The second tap returns to the list display, where the category is picked.
        sheet.findViewById(R.id.display_btn).performClick();
        RecyclerView categories = sheet.findViewById(R.id.rv_categories);
        SignInSteps.waitFor(() -> categories.getAdapter() != null && position((MainCategoryAdapter) categories.getAdapter(), code) >= 0);
        int at = position((MainCategoryAdapter) categories.getAdapter(), code);
        categories.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        categories.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.square_root).performClick();
        // The list is narrowed to the one post of the new category.
        SignInSteps.waitFor(() -> titles(list).equals(Arrays.asList("Round rug")));

        // The third tap shows the grid again; both its item count and its laid-out children must
        // match the narrowed list.
        sheet.findViewById(R.id.display_btn).performClick();
        SignInSteps.waitFor(() -> grid.getAdapter().getItemCount() == list.posts.size() && grid.getChildCount() == list.posts.size());
    }

    /**
     * payer is "giver" or "taker"; the filter's free-only choice keeps the givers.
     */
    private static JSONObject post(String title, String payer, String member, String category) throws Exception {
        return new JSONObject().put("title", title).put("payer", payer).put("poster_id", member).put("category", category)
                .put("methods", new JSONObject().put("meetup", "Taipei"));
    }

    private static Dialog dialog(MainEntranceActivity main, String tag) throws Exception {
        SignInSteps.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Returns the sheet's Dialog, whose views the tests look up.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static int position(MainCategoryAdapter adapter, String code) {
        // -1 when the code is absent; callers wait until it is found before using it.
        for (int i = 0; i < adapter.categories.size(); i++) if (code.equals(adapter.categories.get(i).getCode())) return i;
        return -1;
    }

    /** The titles of the posts the list holds, top to bottom (banner rows have none). */
    private static List<String> titles(HomeFragment list) {
        List<String> out = new ArrayList<>();
        // A banner entry is told apart by a non-null getBanners().
        for (Post post : list.posts) if (post.getBanners() == null) out.add(post.getTitle());
        return out;
    }

    /** A new browse category, named by its code. */
    private static String category(String token, String prefix) throws Exception {
        // The nanoTime suffix makes the code unique; showOnBrowse true and showOnPost false put it
        // in the browse category list only.
        String code = prefix + System.nanoTime();
        SignInSteps.graphql(token, "mutation($c: String!) { insert_Categories_one(object: {code: $c, country: \"TW\", showOnPost: false,"
                + " showOnBrowse: true, weight: 0, highlight: false, name: {data: {en: $c, zh_TW: $c, zh_CN: $c}}}) { id } }",
                new JSONObject().put("c", code));
        return code;
    }
}

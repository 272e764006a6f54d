/*
 * Inserts a post by alice through GraphQL with a unique title, opens SearchActivity from the main
 * screen's search icon, and searches twice. An empty query runs first and must set no adapter and
 * record no recent search. Then the lower-cased title must return two items, with the post at
 * position 1, and become the first recent search. Because the lower-cased query still finds the
 * mixed-case title, the match ignores case.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.adapter.PostSearchAdapter;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

/** Search: from the main screen's search icon, a query finds a post the test made on the stand-in server; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void searchFindsAPostFromTheMainScreen() throws Exception {
        String title = "Robolectric lamp " + System.nanoTime();
        // The title is spliced straight into the mutation text, so it must contain no double
        // quote. Its nanoTime suffix keeps it unique across runs.
        SignInSteps.graphql(Backend.get().tokenFor("alice"), "mutation { insert_Posts_one(object: {title: \"" + title + "\","
                + " postDescription: \"A desk lamp\", poster_id: \"alice\", country: \"TW\", category: \"books\","
                + " methods: {meetup: \"Taipei Main Station\"}}) { id } }", null);

        MainEntranceActivity main = Robolectric.buildActivity(MainEntranceActivity.class).setup().get();
        main.findViewById(R.id.iv_rightOptionTwo).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText field = search.findViewById(R.id.searchText);
        VerticalPagingRecyclerView results = search.findViewById(R.id.recycler_search_result);

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A refused query leaves no condition to wait for, so the test sleeps briefly, drains the
        // looper, and then checks that nothing changed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(results.getAdapter());
        assertTrue(search.getRecentSearches().isEmpty());

        field.setText(title.toLowerCase());
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInSteps.waitFor(() -> results.getAdapter() instanceof PostSearchAdapter && results.getAdapter().getItemCount() == 2);
        // Position 1 holds the matching post, as the count of 2 implies.
        assertEquals(title, ((PostSearchAdapter) results.getAdapter()).posts.get(1).getTitle());
        // Index 0 holds this query because the empty search was not recorded.
        assertEquals(title.toLowerCase(), search.getRecentSearches().get(0));
    }
}

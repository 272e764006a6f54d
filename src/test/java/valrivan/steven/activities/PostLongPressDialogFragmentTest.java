/*
 * Drives the long-press sheet end to end. Alice's post is made on the server, and bob signs in and
 * searches its unique title from the main screen's search icon. He then long-presses the result
 * twice. The first press taps the bookmark row, and the test polls TakeBasket until a row for the
 * post names bob. The second press taps share, and the test checks the link inside the started
 * intent. longPress finds the sheet by its fragment tag, so each press must come only after the
 * previous sheet is gone.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerConfig;
import app.adapter.PostSearchAdapter;
import app.filter.PostLongPressDialogFragment;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

/** The long-press sheet of a post in a list (here the search results): put the post in the take basket, share its link. */
@RunWith(RobolectricTestRunner.class)
public class PostLongPressDialogFragmentTest {
    /**
     * Long-presses the result at adapter position 1 and returns the sheet once the fragment
     * manager holds its tag. The caller must first scroll so that this holder is laid out, because
     * findViewHolderForAdapterPosition returns null for a position with no bound view.
     */
    private static DialogFragment longPress(SearchActivity search, VerticalPagingRecyclerView results) throws Exception {
        results.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        SignInSteps.waitFor(() -> search.getSupportFragmentManager().findFragmentByTag(PostLongPressDialogFragment.getTagName()) != null);
        return (DialogFragment) search.getSupportFragmentManager().findFragmentByTag(PostLongPressDialogFragment.getTagName());
    }

    @Test
    public void takeBasketAndShareFromTheLongPressSheet() throws Exception {
        // The nanoTime suffix keeps the title unique, so earlier runs' posts cannot match the
        // search.
        String title = "Lamp shade " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        MainEntranceActivity main = DetailSteps.signInAndOpenMain("bob");
        main.findViewById(R.id.iv_rightOptionTwo).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText field = search.findViewById(R.id.searchText);
        field.setText(title);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        VerticalPagingRecyclerView results = search.findViewById(R.id.recycler_search_result);
        // A count of 2 is what this single match gives; the post itself sits at position 1, which
        // SearchActivityTest also reads.
        SignInSteps.waitFor(() -> results.getAdapter() instanceof PostSearchAdapter && results.getAdapter().getItemCount() == 2);
        results.scrollToPosition(1);
        SignInSteps.waitFor(() -> results.findViewHolderForAdapterPosition(1) != null);

        // Bookmarking is written to the server after the tap returns, so the next line polls
        // TakeBasket by post id until a user_id of bob shows up.
        longPress(search, results).requireDialog().findViewById(R.id.lin_bookmark).performClick();
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { TakeBasket(where: {post_id: {_eq: $id}}) { user_id } }", postId)
                .toString().contains("\"bob\""));

        // If the first sheet were still attached, the second press would return it by its tag, so
        // the test waits for it to be dismissed.
        SignInSteps.waitFor(() -> search.getSupportFragmentManager().findFragmentByTag(PostLongPressDialogFragment.getTagName()) == null);
        longPress(search, results).requireDialog().findViewById(R.id.lin_share).performClick();
        // The started intent carries the real share intent in EXTRA_INTENT, as a chooser does, so
        // the text is read from the inner intent.
        Intent share = DetailSteps.nextStarted(search).getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected link is the item URL template filled with the post id and the sharer's id,
        // bob.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(String.format(ServerConfig.itemUrlTemplate, postId, "bob")));
    }
}

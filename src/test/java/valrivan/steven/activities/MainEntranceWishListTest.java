/*
 * Tests the wish list sheet, WishListDialogFragment, opened from the home feed's wishes "more",
 * and the WishListFragment inside it. In that sheet's grid, child 0 is the header with the sort
 * order and child 1 the first wish, which is why the tests read those two children. The tests
 * cover the default newest-first order and the switch to oldest first through the sort sheet, a
 * long press that shows a sheet without starting the wish's screen, and loading more wishes for a
 * profile that fails to load. fragment() waits for a fragment by tag, since sheets appear after
 * the tap is handled.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.Backend;
import app.api.ApiClient2;
import app.api.Observer;
import app.enums.DisplayMode;
import app.enums.NavTarget;
import app.filter.PostLongPressDialogFragment;
import app.filter.WishListDialogFragment;
import app.fragments.WishListFragment;
import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.WishDataModel;

/** Browsing wishes: the home feed's wishes "more" lists them newest first, and the sort sheet turns the list oldest first. */
@RunWith(RobolectricTestRunner.class)
public class MainEntranceWishListTest {

    @Test
    public void wishListShowsTheNewestWishFirstThenSortsOldestFirst() throws Exception {
        String member = MainSteps.newMember();
        String title = "A bookshelf " + System.nanoTime();
        SignInSteps.graphql(Backend.get().tokenFor(member), "mutation($t: String!, $p: String!) { insert_Wishes_one(object: {title: $t, poster_id: $p}) { id } }",
                new JSONObject().put("t", title).put("p", member));

        MainEntranceActivity main = MainSteps.open(member);
        MainSteps.feedRow(main, "wishes").findViewById(R.id.txt_more).performClick();
        DialogFragment sheet = fragment(main, WishListDialogFragment.getClassName());
        RecyclerView grid = sheet.getDialog().findViewById(R.id.recycleGrid);
        // Child 1 must show the new wish, the newest one, while child 0 is the sort header.
        SignInSteps.waitFor(() -> grid.getChildCount() > 1 && title.contentEquals(((TextView) grid.getChildAt(1).findViewById(R.id.txt_title)).getText()));
        TextView order = grid.getChildAt(0).findViewById(R.id.txt_sorting_type);
        assertEquals(main.getString(R.string.filter_new_to_old), order.getText().toString());

        // The expected first wish after sorting is read from the backend directly: the oldest
        // available, visible wish in country TW, with no variables passed.
        String oldest = SignInSteps.graphql(Backend.get().tokenFor(member), "{ Wishes(where: {status: {_eq: \"available\"}, isVisible: {_eq: true},"
                + " country: {_eq: \"TW\"}}, order_by: {created_at: asc}, limit: 1) { id } }", null).getJSONArray("Wishes").getJSONObject(0).getString("id");
        // The header's sorting row opens the sort sheet tagged CommunityDialog.
        grid.getChildAt(0).findViewById(R.id.lin_sorting_type).performClick();
        Dialog sort = fragment(main, "CommunityDialog").getDialog();
        sort.findViewById(R.id.rlay_old).performClick();
        // The wishes come from the sheet's first child fragment, the WishListFragment.
        List<WishDataModel> wishes = ((WishListFragment) sheet.getChildFragmentManager().getFragments().get(0)).getWishes();
        SignInSteps.waitFor(() -> !wishes.isEmpty() && oldest.equals(wishes.get(0).getId()));
        // The header's label must change along with the order.
        assertEquals(main.getString(R.string.filter_old_to_new), ((TextView) grid.getChildAt(0).findViewById(R.id.txt_sorting_type)).getText().toString());
    }

    @Test
    public void holdingAWishOpensItsSheetButNotTheWish() throws Exception {
        String member = MainSteps.newMember();
        String title = "A kettle " + System.nanoTime();
        SignInSteps.graphql(Backend.get().tokenFor(member), "mutation($t: String!, $p: String!) { insert_Wishes_one(object: {title: $t, poster_id: $p}) { id } }",
                new JSONObject().put("t", title).put("p", member));

        MainEntranceActivity main = MainSteps.open(member);
        MainSteps.feedRow(main, "wishes").findViewById(R.id.txt_more).performClick();
        RecyclerView grid = fragment(main, WishListDialogFragment.getClassName()).getDialog().findViewById(R.id.recycleGrid);
        SignInSteps.waitFor(() -> grid.getChildCount() > 1 && title.contentEquals(((TextView) grid.getChildAt(1).findViewById(R.id.txt_title)).getText()));

        // Press the wish, hold it past the long-press time, then let go.
        View picture = grid.getChildAt(1).findViewById(R.id.picture);
        // The same down time is given to both events, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        // The press lands at 5,5 in the picture's own coordinates.
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper's clock past the long-press timeout, with 500 ms to spare,
        // runs the pending long-press callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The wait passes once the long-press sheet is attached.
        fragment(main, PostLongPressDialogFragment.getTagName());
        // No Intent was started, so the release after the long press did not also count as a tap.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The wishes of a member whose profile fails to load (no such member): scrolling for more asks for nothing. */
    @Test
    public void moreWishesOfAProfileThatFailedToLoad() throws Exception {
        MainEntranceActivity main = MainSteps.open(MainSteps.newMember());
        String gone = "gone" + System.nanoTime();
        // A list for a profile whose id matches no member.
        WishListFragment list = WishListFragment.Factory.newInstance(gone, NavTarget.profile);
        // commitNow attaches it at once, with no container and no tag.
        main.getSupportFragmentManager().beginTransaction().add(list, null).commitNow();
        // The same profile asked for after the list asked: once it has failed, the list's has failed too.
        boolean[] failed = {false};
        // failed is a one-element array because the anonymous observer can only change a captured
        // local through an effectively final reference.
        ApiClient2.Companion.getInstance().fetchUser(DisplayMode.profile, gone, new Observer<User>() {
            @Override public void onNext(User value) {}
            @Override public void onError(Exception e) { failed[0] = true; }
        });
        SignInSteps.waitFor(() -> failed[0]);
        // onLoadMore is called directly, and idling runs any work it posted; the list must stay
        // empty.
        list.onLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getWishes().size());
    }

    private static DialogFragment fragment(MainEntranceActivity main, String tag) throws Exception {
        SignInSteps.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}

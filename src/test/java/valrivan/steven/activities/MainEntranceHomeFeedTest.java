/*
 * Tests the main screen's home feed. Each test makes its own member and rows on the backend with
 * GraphQL mutations under that member's token, opens the main screen as that member, then reaches
 * a section's row by its type through MainSteps.feedRow and taps views inside it. A tap that
 * starts an activity is checked through the shadow's next started Intent and its extras. A tap
 * that shows a sheet is checked through the sheet helper, which finds the sheet by fragment tag,
 * reads its arguments and closes it so the next tap starts from the bare feed. Titles carry a
 * System.nanoTime() suffix so that the item helper's exact text match picks this run's rows and
 * not older ones with a similar title.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.Backend;
import app.adapter.HomePageAdapter;
import app.dialog.InviteCodeDialog;
import app.filter.WishListDialogFragment;
import valrivan.steven.datamodels.HomePageDataModel;
import valrivan.steven.datamodels.User;

/** The home feed: a post and a wish the test made show in their rows, and a tap opens each one's screen; each other section opens its own. */
@RunWith(RobolectricTestRunner.class)
public class MainEntranceHomeFeedTest {

    @Test
    public void homeFeedShowsANewPostAndWishAndOpensThem() throws Exception {
        // A fresh member per test, so the post and wish below belong only to this run.
        String member = MainSteps.newMember();
        // The nanoTime suffix makes the title unique, so item() can match the cell by exact text.
        String title = "Reading lamp " + System.nanoTime();
        String token = Backend.get().tokenFor(member);
        // Inserts the post and reads its id from insert_Posts_one.id; that id is later compared
        // with the postId extra of the Intent the tap starts.
        String postId = SignInSteps.graphql(token, "mutation($t: String!, $p: String!) { insert_Posts_one(object: {title: $t, poster_id: $p,"
                + " category: \"books\", methods: {meetup: \"Taipei\"}}) { id } }", new JSONObject().put("t", title).put("p", member))
                .getJSONObject("insert_Posts_one").getString("id");
        // The wish's title is the post's title with a "Wanted: " prefix, the same text the wishes
        // row is searched for below.
        String wishId = SignInSteps.graphql(token, "mutation($t: String!, $p: String!) { insert_Wishes_one(object: {title: $t, poster_id: $p}) { id } }",
                new JSONObject().put("t", "Wanted: " + title).put("p", member)).getJSONObject("insert_Wishes_one").getString("id");

        // The screen is opened only after both rows exist, so the feed it loads can include them.
        MainEntranceActivity main = MainSteps.open(member);
        // item() looks only at cells already laid out in the row's horizontal list, so the new
        // post must be near the front, which holds because the newest items come first.
        View post = item(MainSteps.feedRow(main, "posts"), R.id.txt_post_title, title);
        post.findViewById(R.id.picture).performClick();
        // getNextStartedActivity takes the Intent off the shadow's queue, so the call after the
        // wish tap sees only that tap's Intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(postId, next.getStringExtra("postId"));

        // Wish cells show their title in txt_group_name, not in txt_post_title as post cells do.
        View wish = item(MainSteps.feedRow(main, "wishes"), R.id.txt_group_name, "Wanted: " + title);
        wish.findViewById(R.id.square_root).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WishDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(wishId, next.getStringExtra("wishId"));
    }

    /** The other sections: banners, categories, a category's items, the most liked, the invite row, charities' and fulfilled wishes. */
    @Test
    public void homeFeedSectionsOpenTheirScreens() throws Exception {
        // This test builds one member, a category, a post, two likes and two wishes, so that each
        // section it taps has this run's item to show.
        String member = MainSteps.newMember();
        String title = "Desk fan " + System.nanoTime();
        String token = Backend.get().tokenFor(member);
        String fans = "fans" + System.nanoTime(); // a category made for this test, and so listed first
        SignInSteps.graphql(token, "mutation($c: String!) { insert_Categories_one(object: {code: $c, country: \"TW\", showOnPost: true, showOnBrowse: true,"
                + " weight: " + SignInSteps.newestWeight() + ", name: {data: {en: \"Fans\", zh_TW: \"Fans\", zh_CN: \"Fans\"}}}) { id } }", new JSONObject().put("c", fans));
        // The post goes into the new category, so it is the item the categoryPosts row must show.
        String postId = SignInSteps.graphql(token, "mutation($t: String!, $p: String!, $c: String!) { insert_Posts_one(object: {title: $t, poster_id: $p,"
                + " category: $c, methods: {meetup: \"Taipei\"}}) { id } }", new JSONObject().put("t", title).put("p", member).put("c", fans))
                .getJSONObject("insert_Posts_one").getString("id");
        // Two likes, one from the member and one from a second user id, so the post can rank in
        // the featuredPosts row checked below.
        for (String liker : new String[] {member, "alice"})
            SignInSteps.graphql(token, "mutation($p: uuid!, $u: String!) { insert_PostLikes_one(object: {post_id: $p, user_id: $u}) { id } }",
                    new JSONObject().put("p", postId).put("u", liker));
        // One request inserts two wishes through the aliases a and b: npo true puts the first in
        // the charities' row, status fulfilled puts the second in the fulfilled row.
        SignInSteps.graphql(token, "mutation($p: String!, $a: String!, $b: String!) { a: insert_Wishes_one(object: {title: $a, poster_id: $p, npo: true}) { id }"
                + " b: insert_Wishes_one(object: {title: $b, poster_id: $p, status: \"fulfilled\"}) { id } }",
                new JSONObject().put("p", member).put("a", "Charity: " + title).put("b", "Came true: " + title));

        MainEntranceActivity main = MainSteps.open(member);
        // The carousel banner's tap starts an activity whose web_url extra carries the member's id
        // as a query parameter.
        MainSteps.feedRow(main, "carouselBanners").findViewById(R.id.iv_banner).performClick();
        assertEquals("https://www.appsite.example/welcome?userId=" + member, shadowOf(main).getNextStartedActivity().getStringExtra("web_url"));
        MainSteps.feedRow(main, "banners").findViewById(R.id.lin_root).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Tapping the first category tile shows the old_home sheet with this category's code as
        // its selectedCategoryCode argument.
        MainSteps.feedRow(main, "categories").findViewById(R.id.square_root).performClick();
        // sheet() closes the sheet, so the txt_more tap below opens a new one that is read
        // separately.
        assertEquals(fans, sheet(main, "old_home").requireArguments().getString("selectedCategoryCode"));
        View category = MainSteps.feedRow(main, "categoryPosts");
        // Only asserts the post is in the category row; item() throws when it is missing.
        item(category, R.id.txt_post_title, title);
        category.findViewById(R.id.txt_more).performClick();
        assertEquals(fans, sheet(main, "old_home").requireArguments().getString("selectedCategoryCode"));

        // The same post, found in the most-liked row; a tap on its square_root starts its screen
        // with the postId extra.
        item(MainSteps.feedRow(main, "featuredPosts"), R.id.txt_post_title, title).findViewById(R.id.square_root).performClick();
        assertEquals(postId, shadowOf(main).getNextStartedActivity().getStringExtra("postId"));

        MainSteps.feedRow(main, "inviteFriends").findViewById(R.id.rlay_root).performClick();
        // The invite row shows a plain dialog rather than a sheet, so it is read from
        // ShadowDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteCodeDialog);

        // Each entry is a row type, a title prefix and the expected wish type; for the first, the
        // npoWishes row must hold "Charity: Desk fan <n>" and its "more" must open
        // WishListDialogFragment whose current_page_wish_type prints as "npo".
        for (String[] wishes : new String[][] {{"npoWishes", "Charity: ", "npo"}, {"fulfilledWishes", "Came true: ", "fulfilled"}}) {
            View row = MainSteps.feedRow(main, wishes[0]);
            item(row, R.id.txt_group_name, wishes[1] + title);
            row.findViewById(R.id.txt_more).performClick();
            // Because sheet() closes and idles, the lookup in the second pass waits for the sheet
            // that pass opened instead of finding the first one.
            assertEquals(wishes[2], sheet(main, WishListDialogFragment.getClassName()).requireArguments().getSerializable("current_page_wish_type").toString());
        }
    }

    /** On a phone's screen the carousel's banner fills its page, and the category tiles of both rows show their names whole inside the pager. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void homeCarouselAndCategoriesFitTheirPagers() throws Exception {
        // The Config qualifiers give a 360 by 780 dp screen at xxhdpi, so sizes below are those of
        // a phone layout.
        MainEntranceActivity main = MainSteps.open(MainSteps.newMember());
        View carousel = MainSteps.feedRow(main, "carouselBanners");
        // banner_view is the carousel's pager page and iv_banner the image inside it.
        View page = carousel.findViewById(R.id.banner_view), banner = carousel.findViewById(R.id.iv_banner);
        // Width and height are compared as one "WxH" string, so a failure shows both sizes of each
        // view.
        assertEquals(page.getWidth() + "x" + page.getHeight(), banner.getWidth() + "x" + banner.getHeight());

        View categories = MainSteps.feedRow(main, "categories");
        // name is reused for each tile's visible rectangle.
        Rect pager = new Rect(), name = new Rect();
        // The pager's visible area in window coordinates, against which each tile's name is
        // tested.
        categories.findViewById(R.id.banner_view).getGlobalVisibleRect(pager);
        RecyclerView tiles = categories.findViewById(R.id.recycleList);
        Set<Integer> rows = new HashSet<>();
        // Only tiles already laid out as children are checked.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView title = tiles.getChildAt(i).findViewById(R.id.txt_category);
            // A tile passes when its text is at least one line tall, any of it is visible, its
            // visible height equals its full height, and that rectangle lies wholly in the pager;
            // a 40px title showing only 30px fails.
            assertTrue(title.getText() + " is cut", title.getHeight() >= title.getLineHeight() && title.getGlobalVisibleRect(name)
                    && name.height() == title.getHeight() && pager.contains(name));
            // Tiles in one row share a top, so counting distinct tops counts rows.
            rows.add(tiles.getChildAt(i).getTop());
        }
        // Exactly two distinct tops: the tiles were laid out in two rows.
        assertEquals(2, rows.size());
    }

    /** A section of members shows each one's name and id under the picture. */
    @Test
    public void usersRowShowsNamesAndIds() throws Exception {
        MainEntranceActivity main = MainSteps.open(MainSteps.newMember());
        RecyclerView feed = main.findViewById(R.id.recycler_server_list);
        // The feed must have its first items before one is added in front of them.
        SignInSteps.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        User ann = new User();
        ann.setDisplayName("Ann");
        ann.setUniqueID("ann1");
        HomePageDataModel users = new HomePageDataModel();
        // feedRow finds rows by this type, so "users" is what locates the new row below.
        users.setType("users");
        users.setUsers(new ArrayList<>(List.of(ann)));
        HomePageAdapter adapter = (HomePageAdapter) feed.getAdapter();
        // The new section goes into a copy at index 0, and the whole list reaches the adapter only
        // through updateItems.
        List<HomePageDataModel> items = new ArrayList<>(adapter.items);
        items.add(0, users);
        adapter.updateItems(items);

        RecyclerView row = MainSteps.feedRow(main, "users").findViewById(R.id.recycleList);
        // Waits until the inner list has laid out its one cell, the single user added above.
        SignInSteps.waitFor(() -> row.getChildCount() == 1);
        assertEquals("Ann", ((TextView) row.getChildAt(0).findViewById(R.id.txt_user_name)).getText().toString());
        // The id is shown with a leading "@".
        assertEquals("@ann1", ((TextView) row.getChildAt(0).findViewById(R.id.txt_user_id)).getText().toString());
    }

    /** The sheet shown under tag, closed again once its arguments are read. */
    private static DialogFragment sheet(MainEntranceActivity main, String tag) throws Exception {
        // Waits until a fragment with this tag is attached, since the tap that shows it may
        // complete later.
        SignInSteps.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        sheet.dismiss();
        // Idling the main looper runs the pending dismissal, so a later call with the same tag
        // does not find this sheet; the returned fragment still holds its arguments.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /** The cell of the row's horizontal list whose text view reads text (the newest items come first). */
    private static View item(View row, int textId, String text) {
        // The row's horizontal list; cells not yet laid out are not searched.
        RecyclerView list = row.findViewById(R.id.recycleList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            // contentEquals compares the String with the CharSequence that getText returns.
            if (text.contentEquals(((TextView) cell.findViewById(textId)).getText())) return cell;
        }
        // Fails the test with the missing text named.
        throw new AssertionError(text + " is not in the row");
    }
}

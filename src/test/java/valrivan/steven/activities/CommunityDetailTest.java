/*
 * Builds communities, members and posts directly through GraphQL, then opens CommunityDetail by
 * push or by id and polls until its header and paged post lists match the data. The page helper
 * finds a post page by its section_number argument. The ids helper reads that page's adapter into
 * a bracketed list and answers an empty string while the page or grid is not ready, so waits keep
 * polling. Other steps check the about screen, the owner's announcement and picture edits, the
 * community chooser's result, and a second push delivered to the same activity.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.Backend;
import app.adapter.PostListAdapter;
import app.enums.PageType;
import app.util.LoadingDialog;
import valrivan.steven.datamodels.Post;

/** A community: a push about it opens it with what it is, its available and taken posts and its about page; its owner sets its announcement and picture; a post can be put in one of the member's communities. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest {
    @Test
    public void pushOpensTheCommunityAndItsPosts() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String community = CommunitySteps.newCommunity(owner, "Swap " + owner);
        // Posts are split by status into the available and taken pages, and the post with no
        // community must show on neither.
        String available = post(owner, community, "Kettle " + owner, "available");
        String taken = post(owner, community, "Teapot " + owner, "taken");
        post(owner, null, "Elsewhere " + owner, "available");
        CommunitySteps.gql("mutation($c: uuid!) { update_Communities(where: {id: {_eq: $c}}, _set: {announcement: \"Swap on Sundays\"}) { affected_rows } }",
                new JSONObject().put("c", community));

        CommunityDetail detail = CommunitySteps.openCommunity(owner, community);
        SignInSteps.waitFor(() -> ("Swap " + owner).equals(text(detail, R.id.txt_community_name)));
        assertEquals("About Swap " + owner, text(detail, R.id.txt_group_description));
        // The member count uses the single-member format because the owner is the only member.
        assertEquals(String.format(detail.getString(R.string.community_member_count_fomat_single), 1), text(detail, R.id.txt_group_member_count));
        assertEquals("Swap on Sundays", ((ExpandableTextView) detail.findViewById(R.id.expand_text_view)).getText().toString());
        // Comparing against a one-item bracket form means the page holds exactly that post.
        SignInSteps.waitFor(() -> ids(detail, PageType.communityAvailablePosts).equals("[" + available + "]"));
        SignInSteps.waitFor(() -> ids(detail, PageType.communityTakenPosts).equals("[" + taken + "]"));

        // Adapter position 1 is the first post, with position 0 being the page header.
        RecyclerView grid = page(detail, PageType.communityAvailablePosts).requireView().findViewById(R.id.recycleGrid);
        ((PostListAdapter.PostItemViewHolder) grid.findViewHolderForAdapterPosition(1)).pictureView.performClick();
        // The tap starts PostDetail with the post's id in the postId extra.
        Intent next = DetailSteps.nextStarted(detail);
        assertEquals(PostDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(available, next.getStringExtra("postId"));

        detail.findViewById(R.id.lin_about).performClick();
        AboutCommunity about = CommunitySteps.next(detail, AboutCommunity.class);
        SignInSteps.waitFor(() -> ("Swap " + owner).equals(text(about, R.id.txt_community_name)));
        assertEquals("About Swap " + owner, text(about, R.id.txt_group_description));
    }

    @Test
    public void ownerSetsTheAnnouncementAndPicture() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String community = CommunitySteps.newCommunity(owner, "Notes " + owner);
        CommunityDetail detail = CommunitySteps.openCommunity(owner, community);
        SignInSteps.waitFor(() -> ("Notes " + owner).equals(text(detail, R.id.txt_community_name)));

        detail.findViewById(R.id.rlay_no_announcement).performClick();
        // The announcement editor is answered directly with a result carrying the new text in
        // descriptionData. The text must then show on screen and reach the community row.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("descriptionData", "Bring a book"));
        SignInSteps.waitFor(() -> "Bring a book".equals(((ExpandableTextView) detail.findViewById(R.id.expand_text_view)).getText().toString()));
        assertEquals("Bring a book", CommunitySteps.community(community).getString("announcement"));
        assertNull(LoadingDialog.loadingDialog); // the saving dialog is closed

        detail.findViewById(R.id.circle).performClick(); // the round picture, then the crop screen's result
        // The crop result is delivered by calling onActivityResult directly with the BitmapImage
        // extra. The upload is then checked by the stored imageUrl starting with community_images/
        // plus the community id.
        detail.onActivityResult(1133, Activity.RESULT_OK, new Intent().putExtra("BitmapImage", CommunitySteps.croppedPicture()));
        SignInSteps.waitFor(() -> CommunitySteps.community(community).optString("imageUrl").startsWith("community_images/" + community + "/"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void postToOneOfMyCommunities() throws Exception {
        String me = CommunitySteps.newMember("Poster");
        String community = CommunitySteps.newCommunity(CommunitySteps.newMember("Owner"), "Board " + me);
        // The poster is related to a community owned by someone else, which must be the chooser's
        // only row.
        CommunitySteps.relate(community, me, 1, 0, null);
        // The main screen is opened as the poster before the chooser is built, and the chooser is
        // expected to list that member's communities.
        CommunitySteps.openMain(me, null);

        // Nothing starts it: the edit screen only reads its result (request 2334).
        KPostToCommunityActivity choose = Robolectric.buildActivity(KPostToCommunityActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_groups);
        SignInSteps.waitFor(() -> list.getChildCount() == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals("Board " + me, ((TextView) list.getChildAt(0).findViewById(R.id.txt_group_title)).getText().toString());

        // Picking the row must finish the chooser with RESULT_OK, the community id and
        // direct_public set to false.
        list.getChildAt(0).findViewById(R.id.root).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(community, shadowOf(choose).getResultIntent().getStringExtra("selected_community"));
        assertFalse(shadowOf(choose).getResultIntent().getBooleanExtra("direct_public", true));
    }

    /** A push about a second community brings the open detail screen to the front: its pages show the second community's posts. */
    @Test
    public void aSecondPushShowsTheSecondCommunitysPosts() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String first = CommunitySteps.newCommunity(owner, "First " + owner), second = CommunitySteps.newCommunity(owner, "Second " + owner);
        String firstPost = post(owner, first, "Lamp " + owner, "available"), secondPost = post(owner, second, "Chair " + owner, "available");
        // The first push's started intent builds the detail screen; newIntent then hands the
        // second push's intent to the same activity.
        ActivityController<CommunityDetail> controller = Robolectric.buildActivity(CommunityDetail.class,
                DetailSteps.nextStarted(CommunitySteps.openPush(owner, "community", first))).setup();
        SignInSteps.waitFor(() -> ids(controller.get(), PageType.communityAvailablePosts).equals("[" + firstPost + "]"));

        controller.newIntent(DetailSteps.nextStarted(CommunitySteps.openPush(owner, "community", second)));
        SignInSteps.waitFor(() -> ("Second " + owner).equals(text(controller.get(), R.id.txt_community_name)));
        // Both the name and the post page must switch, so the second community's post replaces the
        // first's.
        SignInSteps.waitFor(() -> ids(controller.get(), PageType.communityAvailablePosts).equals("[" + secondPost + "]"));
    }

    /**
     * Inserts a post with the poster's token and returns its new id. A null community leaves
     * communityId out, so the post belongs to no community.
     */
    private static String post(String poster, String community, String title, String status) throws Exception {
        String picture = DetailSteps.PICTURE;
        JSONObject row = new JSONObject().put("title", title).put("poster_id", poster).put("country", "TW").put("category", "books")
                .put("subcategory", "novels").put("status", status).put("imageUrl", picture).put("imageURLs", new JSONObject().put("0", picture))
                .put("methods", new JSONObject().put("meetup", "Taipei Main Station"));
        if (community != null) row.put("communityId", community);
        return SignInSteps.graphql(Backend.get().tokenFor(poster), "mutation($o: Posts_insert_input!) { insert_Posts_one(object: $o) { id } }",
                new JSONObject().put("o", row)).getJSONObject("insert_Posts_one").getString("id");
    }

    /**
     * Returns the attached fragment whose section_number argument equals the type, or null when
     * none has a view yet.
     */
    private static Fragment page(CommunityDetail detail, PageType type) {
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && type.equals(page.requireArguments().getSerializable("section_number"))) return page;
        }
        return null;
    }

    /** The ids of the posts the detail's page of the type shows (after its header). */
    private static String ids(CommunityDetail detail, PageType type) {
        Fragment page = page(detail, type);
        // An empty string while the page is missing or its grid is hidden keeps the callers' waits
        // polling.
        if (page == null) return "";
        RecyclerView grid = page.requireView().findViewById(R.id.recycleGrid);
        if (grid.getVisibility() != View.VISIBLE) return "";
        List<String> ids = new ArrayList<>();
        // Posts with no id are skipped, and List.toString gives the form [a, b] that the callers
        // compare against.
        for (Post post : ((PostListAdapter) grid.getAdapter()).posts) if (post.getId() != null) ids.add(post.getId());
        return ids.toString();
    }
}

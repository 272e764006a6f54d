/*
 * Five tests create posts through DetailSteps, open them on the detail screen as a given member
 * and check the server through GraphQL. In the first, another member likes, unlikes, adds the post
 * to the take basket and shares it. In the second, the pictures open the enlarged viewer, and in
 * the third the owner hides, edits and removes the post through action. The fourth shows that a
 * sponsored post offers its free sponsor row, and the fifth that a poster who blocked the viewer
 * hides the take row and the comment button. block writes the block relation directly, and action
 * opens the sheet, taps a row and waits for the sheet to close.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerConfig;

/**
 * View a post: from the home feed, another member's post shows its title and description; like and unlike it, put it in the take
 * basket, share its link, enlarge its pictures. One's own post: hide it, open its edit screen, remove it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    /**
     * LIKES and BASKET filter by post id only, so the tests look for the viewer's id anywhere in
     * the returned JSON text.
     */
    private static final String LIKES = "query($id: uuid!) { PostLikes(where: {post_id: {_eq: $id}}) { user_id } }";
    private static final String BASKET = "query($id: uuid!) { TakeBasket(where: {post_id: {_eq: $id}}) { user_id } }";

    @Test
    public void likeTakeAndShareAnotherMembersPost() throws Exception {
        String title = "Rice cooker " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        PostDetail detail = DetailSteps.openPost("bob", title);
        assertEquals(title, detail.titleText.getText().toString());
        // The description must read Described plus the title, which is the text these tests expect
        // DetailSteps.newPost to produce.
        assertEquals("Described " + title, detail.descriptionText.getText().toString());

        detail.likeButton.performClick();
        SignInSteps.waitFor(() -> DetailSteps.graphql(LIKES, postId).toString().contains("\"bob\""));
        // Checks the server row first, then the on-screen count, which only has to contain the
        // digit 1.
        SignInSteps.waitFor(() -> detail.likeText.getText().toString().contains("1"));
        detail.likeButton.performClick();
        // A second tap on the same button removes the like, leaving no PostLikes rows for this
        // post.
        SignInSteps.waitFor(() -> DetailSteps.graphql(LIKES, postId).optJSONArray("PostLikes").length() == 0);

        // The basket button gets its listener after the post loads, so the tap waits for it.
        SignInSteps.waitFor(() -> detail.takeBasketButton.hasOnClickListeners());
        detail.takeBasketButton.performClick();
        SignInSteps.waitFor(() -> DetailSteps.graphql(BASKET, postId).toString().contains("\"bob\""));

        detail.shareButton.performClick();
        Intent chooser = DetailSteps.nextStarted(detail);
        // Sharing goes through a chooser, whose EXTRA_INTENT holds the share intent itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain the item link built from itemUrlTemplate with the post id
        // and the sharer's id, in that order.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(String.format(ServerConfig.itemUrlTemplate, postId, "bob")));
    }

    @Test
    public void enlargeThePostsPictures() throws Exception {
        String title = "Tea set " + System.nanoTime();
        DetailSteps.newPost("alice", title);
        PostDetail detail = DetailSteps.openPost("bob", title);
        // The counter reads 1/2, so the post has two pictures and the viewer must get both.
        assertEquals("1/2", detail.currentPageText.getText().toString());

        detail.picPager.findViewById(R.id.bannerImage).performClick();
        EnlargeMultiplePhotoActivity enlarge = Robolectric.buildActivity(EnlargeMultiplePhotoActivity.class, DetailSteps.nextStarted(detail)).setup().get();
        assertEquals(2, enlarge.viewPager.getAdapter().getCount());
        // Checks only the second URL, which must equal DetailSteps.PICTURE.
        assertEquals(DetailSteps.PICTURE, enlarge.pictureUrls.get(1));
    }

    @Test
    public void hideEditAndRemoveOnesOwnPost() throws Exception {
        String title = "Old radio " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        String row = "query($id: uuid!) { Posts_by_pk(id: $id) { isVisible status } }";
        PostDetail detail = DetailSteps.openPost("alice", title);

        action(detail, R.id.lin_hide);
        // Hiding turns isVisible off on the post's row.
        SignInSteps.waitFor(() -> !DetailSteps.graphql(row, postId).optJSONObject("Posts_by_pk").optBoolean("isVisible"));

        action(detail, R.id.lin_edit);
        Intent edit = DetailSteps.nextStarted(detail);
        assertEquals(DetailEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the post id under edit_target_id.
        assertEquals(postId, edit.getStringExtra("edit_target_id"));

        action(detail, R.id.lin_delete);
        // Removal needs the confirmation; the row then remains with status archived, and the
        // detail screen finishes.
        DetailSteps.confirm();
        SignInSteps.waitFor(() -> "archived".equals(DetailSteps.graphql(row, postId).optJSONObject("Posts_by_pk").optString("status")));
        assertTrue(detail.isFinishing());
    }

    /** A sponsored item that its giver ships for free: another member sees the free sponsor action, not the take row, and it opens the take sheet. */
    @Test
    public void takeASponsoredItemFromTheFreeSponsorAction() throws Exception {
        String title = "Sponsored scarf " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        // Marks the post sponsored with payer giver through a direct update before the viewer
        // opens it.
        DetailSteps.graphql("mutation($id: uuid!) { update_Posts(where: {id: {_eq: $id}}, _set: {sponsor: true, payer: \"giver\"}) { affected_rows } }", postId);
        PostDetail detail = DetailSteps.openPost("bob", title);
        SignInSteps.waitFor(() -> detail.freeSponsorActionLayout.getVisibility() == android.view.View.VISIBLE);
        // The regular take row must be gone while the free sponsor row shows.
        assertEquals(android.view.View.GONE, detail.otherActionLayout.getVisibility());

        detail.freeSponsorActionLayout.performClick();
        // The take sheet is found by the tag that BelviRioFragment.getName returns.
        SignInSteps.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag(app.belvirio.BelviRioFragment.getName()) != null);
    }

    /** A member who blocked the viewer: on that member's post the viewer gets neither the take row nor the comment button. */
    @Test
    public void aPosterWhoBlockedMeOffersNoTakeOrComment() throws Exception {
        org.json.JSONObject poster = ProfileSteps.member("Blocker " + System.nanoTime());
        org.json.JSONObject me = ProfileSteps.member("Blocked " + System.nanoTime());
        // The block is written before the post and the viewer's screen exist, so the screen sees
        // it when it first loads.
        block(poster, me);
        String title = "Desk lamp " + System.nanoTime();
        DetailSteps.newPost(poster.getString("id"), title);
        PostDetail detail = DetailSteps.openPost(me.getString("id"), title);
        // Checked without waiting, so both views must already be gone when openPost returns.
        assertEquals(android.view.View.GONE, detail.otherActionLayout.getVisibility());
        assertEquals(android.view.View.GONE, detail.commentButton.getVisibility());
    }

    /** The member blocks the other, as PersonalActivity's block does. */
    static void block(org.json.JSONObject member, org.json.JSONObject other) throws Exception {
        // Inserts a single direction, from member to other, with type 3 and member as
        // actionUserId.
        ProfileSteps.gql(member.getString("token"), "mutation($r: [Relations_insert_input!]!) { insert_Relations(objects: $r) { affected_rows } }",
                new org.json.JSONObject().put("r", new org.json.JSONArray().put(new org.json.JSONObject().put("userId", member.getString("id"))
                        .put("relatedUserId", other.getString("id")).put("type", 3).put("actionUserId", member.getString("id")))));
    }

    /** Opens the post's action sheet and taps one of its rows. */
    static void action(android.app.Activity detail, int rowId) throws Exception {
        // Opens a new sheet on each call, since the previous one closed after its row was tapped.
        detail.findViewById(R.id.iv_advance).performClick();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager();
        SignInSteps.waitFor(() -> fm.findFragmentByTag("BottomPostDialog") != null);
        ((DialogFragment) fm.findFragmentByTag("BottomPostDialog")).requireDialog().findViewById(rowId).performClick();
        // Waiting for the sheet to go keeps the next call from finding the previous sheet under
        // the same tag.
        SignInSteps.waitFor(() -> fm.findFragmentByTag("BottomPostDialog") == null);
    }
}

/*
 * Runs WishDetail against the backend: one member posts a wish and another member, or the same
 * one, opens it. Each server effect is checked with a GraphQL query and awaited with
 * SignInSteps.waitFor, because a click does not change the server at once. Screens that WishDetail
 * opens are checked through the intent it queued. The like list is built by hand from that intent.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServerConfig;

/** View a wish: from the home feed, like another member's wish, see who liked it and share it; hide, edit and remove one's own. */
@RunWith(RobolectricTestRunner.class)
public class WishDetailTest {
    @Test
    public void likeSeeWhoLikedAndShareAnotherMembersWish() throws Exception {
        // The timestamp keeps this run's wish apart from earlier wishes with the same text.
        String title = "Warm scarf " + System.nanoTime();
        String wishId = DetailSteps.newWish("alice", title);
        WishDetail detail = DetailSteps.openWish("bob", title);
        assertEquals(title, detail.titleText.getText().toString());
        assertEquals("Described " + title, detail.descriptionText.getText().toString());
        assertEquals("Fulfil wish", detail.takeButton.getText().toString());

        detail.likeButton.performClick();
        // The like is confirmed on the server: the WishLikes rows for this wish must include bob's
        // user id.
        SignInSteps.waitFor(() -> DetailSteps.graphql("query($id: uuid!) { WishLikes(where: {wish_id: {_eq: $id}}) { user_id } }", wishId)
                .toString().contains("\"bob\""));
        detail.likeListLayout.performClick();
        // Robolectric only records started activities, so LikeListActivity is built from the
        // queued intent before its list is searched for Bob.
        LikeListActivity likes = Robolectric.buildActivity(LikeListActivity.class, DetailSteps.nextStarted(detail)).setup().get();
        SignInSteps.waitFor(() -> DetailSteps.find(likes.likeList, "Bob") != null);

        detail.shareButton.performClick();
        // The share click starts a chooser, and the intent it wraps sits in EXTRA_INTENT; that
        // intent's text must carry the wish URL filled in with this wish and bob.
        Intent share = DetailSteps.nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(String.format(ServerConfig.wishUrlTemplate, wishId, "bob")));
    }

    /** A member who blocked the viewer: on that member's wish the viewer gets neither the fulfil button nor the comment button. */
    @Test
    public void aPosterWhoBlockedMeOffersNoFulfilOrComment() throws Exception {
        org.json.JSONObject poster = ProfileSteps.member("Blocker " + System.nanoTime());
        org.json.JSONObject me = ProfileSteps.member("Blocked " + System.nanoTime());
        PostDetailTest.block(poster, me);
        String title = "Winter boots " + System.nanoTime();
        DetailSteps.newWish(poster.getString("id"), title);
        WishDetail detail = DetailSteps.openWish(me.getString("id"), title);
        assertEquals(android.view.View.GONE, detail.takeButton.getVisibility());
        assertEquals(android.view.View.GONE, detail.commentButton.getVisibility());
    }

    @Test
    public void hideEditAndRemoveOnesOwnWish() throws Exception {
        String title = "Bookshelf " + System.nanoTime();
        String wishId = DetailSteps.newWish("alice", title);
        // Visibility and status are read straight from the Wishes row, so each menu action is
        // judged by what it changed on the server.
        String row = "query($id: uuid!) { Wishes_by_pk(id: $id) { isVisible status } }";
        WishDetail detail = DetailSteps.openWish("alice", title);

        PostDetailTest.action(detail, com.galsavo.taptotcn.R.id.lin_hide);
        SignInSteps.waitFor(() -> !DetailSteps.graphql(row, wishId).optJSONObject("Wishes_by_pk").optBoolean("isVisible"));
        // Hiding must also reach the screen, where the eye icon becomes visible.
        SignInSteps.waitFor(() -> detail.hideEyeIcon.isShown());

        PostDetailTest.action(detail, com.galsavo.taptotcn.R.id.lin_edit);
        Intent edit = DetailSteps.nextStarted(detail);
        assertEquals(DetailEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(wishId, edit.getStringExtra("edit_target_id"));

        PostDetailTest.action(detail, com.galsavo.taptotcn.R.id.lin_delete);
        DetailSteps.confirm();
        // Delete keeps the row and sets its status to archived; the detail screen then closes.
        SignInSteps.waitFor(() -> "archived".equals(DetailSteps.graphql(row, wishId).optJSONObject("Wishes_by_pk").optString("status")));
        assertTrue(detail.isFinishing());
    }
}

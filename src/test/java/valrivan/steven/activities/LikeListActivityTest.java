package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;

/** See who liked: a member opens her post from the home feed and its like count; the list shows the member who liked it. */
@RunWith(RobolectricTestRunner.class)
public class LikeListActivityTest {
    @Test
    public void thePostsLikeListShowsWhoLikedIt() throws Exception {
        String title = "Desk fan " + System.nanoTime();
        String postId = DetailSteps.newPost("alice", title);
        SignInSteps.graphql(Backend.get().tokenFor("carol"), "mutation($p: uuid, $u: String) { insert_PostLikes(objects: [{post_id: $p, user_id: $u}]) { affected_rows } }",
                new JSONObject().put("p", postId).put("u", "carol"));
        PostDetail detail = DetailSteps.openPost("alice", title);
        SignInSteps.waitFor(() -> detail.likeText.getText().toString().contains("1"));

        detail.likeListLayout.performClick();
        LikeListActivity likes = Robolectric.buildActivity(LikeListActivity.class, DetailSteps.nextStarted(detail)).setup().get();
        SignInSteps.waitFor(() -> DetailSteps.find(likes.likeList, "Carol") != null);

        // The one like is the whole list, so scrolling asks for no further page.
        likes.likeList.onScrolled(0, 1);
        assertEquals(View.GONE, likes.loadingView.getVisibility());
    }
}

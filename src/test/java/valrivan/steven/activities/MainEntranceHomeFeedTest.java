package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Backend;

/** The home feed: a post and a wish the test made show in their rows, and a tap opens each one's screen. */
@RunWith(RobolectricTestRunner.class)
public class MainEntranceHomeFeedTest {

    @Test
    public void homeFeedShowsANewPostAndWishAndOpensThem() throws Exception {
        String member = MainSteps.newMember();
        String title = "Reading lamp " + System.nanoTime();
        String token = Backend.get().tokenFor(member);
        String postId = SignInSteps.graphql(token, "mutation($t: String!, $p: String!) { insert_Posts_one(object: {title: $t, poster_id: $p,"
                + " category: \"books\", methods: {meetup: \"Taipei\"}}) { id } }", new JSONObject().put("t", title).put("p", member))
                .getJSONObject("insert_Posts_one").getString("id");
        String wishId = SignInSteps.graphql(token, "mutation($t: String!, $p: String!) { insert_Wishes_one(object: {title: $t, poster_id: $p}) { id } }",
                new JSONObject().put("t", "Wanted: " + title).put("p", member)).getJSONObject("insert_Wishes_one").getString("id");

        MainEntranceActivity main = MainSteps.open(member);
        View post = item(MainSteps.feedRow(main, "posts"), R.id.txt_post_title, title);
        post.findViewById(R.id.picture).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(postId, next.getStringExtra("postId"));

        View wish = item(MainSteps.feedRow(main, "wishes"), R.id.txt_group_name, "Wanted: " + title);
        wish.findViewById(R.id.square_root).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WishDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(wishId, next.getStringExtra("wishId"));
    }

    /** The cell of the row's horizontal list whose text view reads text (the newest items come first). */
    private static View item(View row, int textId, String text) {
        RecyclerView list = row.findViewById(R.id.recycleList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            if (text.contentEquals(((TextView) cell.findViewById(textId)).getText())) return cell;
        }
        throw new AssertionError(text + " is not in the row");
    }
}

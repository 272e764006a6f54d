/*
 * Checks that a rating another member gives shows on the Feedbacks screen opened from the Me tab.
 * Each run makes a fresh member and a rating whose text carries System.nanoTime(), so the text can
 * only match this run's row on the shared server. After the list shows it, the test rebuilds the
 * adapter from a copy of its ratings.
 */
package valrivan.steven.activities;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import valrivan.steven.datamodels.RatingDataModel;

/** Feedbacks: from the Me tab's rating, the member reads the ratings received. */
@RunWith(RobolectricTestRunner.class)
public class FeedbacksActivityTest {
    @Test
    public void readTheRatingsReceived() throws Exception {
        JSONObject me = ProfileSteps.member("Fay " + System.nanoTime());
        String comment = "Friendly and on time " + System.nanoTime();
        // Inserts the rating with the member's own token, rated by "bob", five stars, with the
        // member as ratee.
        ProfileSteps.gql(me.getString("token"), "mutation($o: Ratings_insert_input!) { insert_Ratings_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("rater_id", "bob").put("ratee_id", me.getString("id")).put("star", 5)
                        .put("rateComplete", true).put("showToUser", true).put("content", comment).put("itemTitle", "Teapot")));
        MainEntranceActivity main = ProfileSteps.openMeTab(me);
        main.findViewById(R.id.rlay_star).performClick();
        FeedbacksActivity feedbacks = ProfileSteps.next(main, FeedbacksActivity.class);
        ProfileSteps.waitFor(() -> ProfileSteps.text(feedbacks.feedbackList, comment) != null);

        // An adapter built on a list of ratings shows its first one too.
        ArrayList<RatingDataModel> received = new ArrayList<>(feedbacks.adapter.ratings.subList(1, feedbacks.adapter.ratings.size()));
        // The copy passed here skips the adapter's entry at index 0, and the comment must still be
        // found afterwards.
        feedbacks.setupAdapter(received);
        ProfileSteps.waitFor(() -> ProfileSteps.text(feedbacks.feedbackList, comment) != null);
    }
}

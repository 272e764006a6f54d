/*
 * Opens the rewarded-ads page directly for a signed-in new member, taps the video card and waits
 * for the earned-point toast. After the reward, the button text switches from the watch action to
 * the countdown format filled with 60. TakePoints must then hold exactly one row with state 1 for
 * this member.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient2;

/** Rewarded ads (nothing in the app starts this page): watching the stand-in network's video earns a take point and starts the wait for the next. */
@RunWith(RobolectricTestRunner.class)
public class RewardsAdActivityTest {
    @Test
    public void watchAVideo() throws Exception {
        JSONObject me = ProfileSteps.member("Rae " + System.nanoTime());
        // The login is saved before the activity is built, so the reward is recorded for this
        // member.
        ApiClient2.Companion.getInstance().saveLoginInfo(me.getString("id"), me.getString("token"));
        RewardsAdActivity ads = Robolectric.buildActivity(RewardsAdActivity.class).setup().get();
        assertEquals(ads.getString(R.string.ads_watch_video_action), ProfileSteps.textOf(ads, R.id.txt_watch_video));

        ads.findViewById(R.id.cardViewVideo).performClick();
        // The toast text is the signal that the reward went through, so the test polls for it
        // instead of for the server.
        ProfileSteps.waitFor(() -> ads.getString(R.string.ads_earned_tp).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.format(ads.getString(R.string.ads_countdown_format), "60"), ProfileSteps.textOf(ads, R.id.txt_watch_video));
        // Exactly one state-1 row means this one video earned one point.
        assertEquals(1, ProfileSteps.gql(me.getString("token"), "query($id: String!) { TakePoints(where: {user_id: {_eq: $id}, state: {_eq: 1}}) { id } }",
                new JSONObject().put("id", me.getString("id"))).getJSONArray("TakePoints").length());
    }
}

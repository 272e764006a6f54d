/*
 * Puts a badge on a new member directly over GraphQL, then walks from the Me tab to the badge list
 * and the badge's detail page. It ends by polling the user record until that badge is the one
 * worn.
 */
package valrivan.steven.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Badges: from the Me tab, the badge list shows the member's badge, and its detail page makes it the worn one. */
@RunWith(RobolectricTestRunner.class)
public class BadgeListActivityTest {
    @Test
    public void wearAnEarnedBadge() throws Exception {
        JSONObject me = ProfileSteps.member("Bea " + System.nanoTime());
        // Badge code 2 is written with the member's own token, so the list should hold exactly
        // this one badge.
        ProfileSteps.gql(me.getString("token"), "mutation($o: [UserBadges_insert_input!]!) { insert_UserBadges(objects: $o) { affected_rows } }",
                new JSONObject().put("o", new JSONArray().put(new JSONObject().put("user_id", me.getString("id")).put("badge_code", 2))));
        MainEntranceActivity main = ProfileSteps.openMeTab(me);
        main.findViewById(R.id.fl_enter_badge).performClick();
        BadgeListActivity list = ProfileSteps.next(main, BadgeListActivity.class);
        RecyclerView badges = list.findViewById(R.id.recycleList);
        // The list loads asynchronously; one child means the only row is laid out and can be
        // clicked.
        ProfileSteps.waitFor(() -> badges.getChildCount() == 1);

        badges.getChildAt(0).findViewById(R.id.item).performClick();
        BadgeDetailActivity detail = ProfileSteps.next(list, BadgeDetailActivity.class);
        detail.selectButton.performClick();
        // Integer.valueOf(2).equals tolerates a null badge_code while the update has not landed
        // yet, and keeps polling instead of failing.
        ProfileSteps.waitFor(() -> Integer.valueOf(2).equals(EditProfileActivityTest.user(me, "badge_code")));
    }
}

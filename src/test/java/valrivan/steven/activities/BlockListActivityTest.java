/*
 * Seeds block relations between new members over GraphQL, then opens the block list from settings.
 * One test unblocks a listed member and polls until both the relation and the row are gone. The
 * other checks the direction of the list: a member the user blocked appears, one who blocked the
 * user does not. Rows are found by the blocked member's unique name, through ProfileSteps.text.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Block list: the settings list the members a user blocked, not those who blocked the user, and unblocking removes the block. */
@RunWith(RobolectricTestRunner.class)
public class BlockListActivityTest {
    @Test
    public void unblockAMember() throws Exception {
        JSONObject me = ProfileSteps.member("Bo " + System.nanoTime());
        String name = "Blocked " + System.nanoTime();
        JSONObject other = ProfileSteps.member(name);
        block(me, other);
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_block).performClick();
        BlockListActivity blocks = ProfileSteps.next(settings, BlockListActivity.class);
        RecyclerView list = blocks.findViewById(R.id.block_list);
        // The list fills asynchronously, so the test waits for the blocked member's name before
        // looking for its row.
        ProfileSteps.waitFor(() -> ProfileSteps.text(list, name) != null);

        // ProfileSteps.text returns the view holding the name; climbing parents until the direct
        // child of the RecyclerView gives the whole row, whose unblock control is a sibling.
        View row = ProfileSteps.text(list, name);
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.txt_disable).performClick();
        // The relation is polled first, so the test confirms the backend removed the block and not
        // just the row.
        ProfileSteps.waitFor(() -> PersonalActivityTest.relation(me, me, other, "type") == null);
        ProfileSteps.waitFor(() -> ProfileSteps.text(list, name) == null);
    }

    @Test
    public void aMemberWhoBlockedMeIsNotListed() throws Exception {
        JSONObject me = ProfileSteps.member("Bo " + System.nanoTime());
        String blockedName = "Blocked " + System.nanoTime();
        JSONObject blocked = ProfileSteps.member(blockedName);
        String blockerName = "Blocker " + System.nanoTime();
        JSONObject blocker = ProfileSteps.member(blockerName);
        block(me, blocked);
        // The blocker's relation points at me, so it must not appear in my list.
        block(blocker, me);
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_block).performClick();
        RecyclerView list = ProfileSteps.next(settings, BlockListActivity.class).findViewById(R.id.block_list);
        // Waiting for the blocked member first ensures the list has loaded; without it, the
        // blocker's absence below would pass before any rows arrived.
        ProfileSteps.waitFor(() -> ProfileSteps.text(list, blockedName) != null);
        assertNull(ProfileSteps.text(list, blockerName));
    }

    /** The member blocks the other, as PersonalActivity's block does. */
    private static void block(JSONObject member, JSONObject other) throws Exception {
        // The insert is sent with the blocking member's own token, and that member is both userId
        // and actionUserId, the one who made the block.
        ProfileSteps.gql(member.getString("token"), "mutation($r: [Relations_insert_input!]!) { insert_Relations(objects: $r) { affected_rows } }",
                new JSONObject().put("r", new JSONArray().put(new JSONObject().put("userId", member.getString("id"))
                        .put("relatedUserId", other.getString("id")).put("type", 3).put("actionUserId", member.getString("id")))));
    }
}

package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Edit, leave, delete: from a community's more screen, a member may not archive it and leaves it, its owner opens its settings and archives it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMoreActivityTest {
    @Test
    public void memberLeavesTheCommunity() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String me = CommunitySteps.newMember("Leaver");
        String community = CommunitySteps.newCommunity(owner, "Leave " + me);
        CommunitySteps.relate(community, me, 1, 0, null);
        CommunityMoreActivity more = CommunitySteps.openMore(me, community);
        SignInSteps.waitFor(() -> ((TextView) more.findViewById(R.id.txt_group_member_count)).getText().toString().contains("2"));

        more.findViewById(R.id.rlay_archive_community).performClick(); // only the owner may
        CommunitySteps.confirmSheet(more);
        SignInSteps.waitFor(() -> "Only the community's owner can delete it".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, CommunitySteps.communities(community));

        more.findViewById(R.id.rlay_leave_community).performClick();
        CommunitySteps.confirmSheet(more);
        SignInSteps.waitFor(more::isFinishing);
        assertEquals(owner, CommunitySteps.members(community, 1));
        assertEquals(more.getString(R.string.community_leave_callback_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerEditsAndArchivesTheCommunity() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String community = CommunitySteps.newCommunity(owner, "Archive " + owner);
        CommunityMoreActivity more = CommunitySteps.openMore(owner, community);

        more.findViewById(R.id.rlay_community_setting).performClick();
        EditCommunityActivity edit = CommunitySteps.next(more, EditCommunityActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        SignInSteps.waitFor(() -> ("Archive " + owner).contentEquals(name.getText()));
        assertEquals("About Archive " + owner, ((TextView) edit.findViewById(R.id.et_description)).getText().toString());
        name.setText("Renamed " + owner);
        edit.findViewById(R.id.txt_save).performClick();
        assertTrue(edit.isFinishing());

        more.findViewById(R.id.rlay_archive_community).performClick();
        CommunitySteps.confirmSheet(more);
        SignInSteps.waitFor(more::isFinishing);
        assertEquals(0, CommunitySteps.communities(community));
        assertEquals(more.getString(R.string.community_archive_callback_msg), ShadowToast.getTextOfLatestToast());
    }
}

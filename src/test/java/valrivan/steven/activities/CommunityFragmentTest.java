/*
 * Sets up members, communities and their relations through CommunitySteps. It then reaches the
 * invitation list from the community tab or from a push, and the joined-communities list directly.
 * Each list is waited on until both the adapter's shown rows and the recycler's attached children
 * reach the expected count, and then rows are clicked. Root opens CommunityDetail with the
 * community_id extra, while deny and agree change the relations checked through
 * CommunitySteps.members.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The communities tab and lists: the tab's invitation row, and a push about invitations, list the member's invitations with community and inviter, one opens the community, deny drops one and agree joins; the member's communities list. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    @Test
    public void invitationListOpensTheInvitingCommunity() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String me = CommunitySteps.newMember("Invitee");
        String community = CommunitySteps.newCommunity(owner, "Readers " + me);
        CommunitySteps.relate(community, me, 3, 0, owner);

        MainEntranceActivity main = CommunitySteps.openMain(me, null);
        Fragment tab = CommunitySteps.communityTab(main);
        tab.requireView().findViewById(R.id.rlay_community_invitation).performClick();
        KMyInvitedCommunityActivity invitations = CommunitySteps.next(main, KMyInvitedCommunityActivity.class);
        RecyclerView list = invitations.findViewById(R.id.recycler_pending_groups);
        // Both counts must agree so that the row clicked next is bound and attached.
        SignInSteps.waitFor(() -> CommunitySteps.shownRows(list) == 1 && list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.root).performClick();
        Intent detail = DetailSteps.nextStarted(invitations);
        assertEquals(CommunityDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(community, detail.getStringExtra("community_id"));
    }

    @Test
    public void invitationPushOpensTheInvitationList() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String me = CommunitySteps.newMember("Invitee");
        String community = CommunitySteps.newCommunity(owner, "Pushed " + me);
        CommunitySteps.relate(community, me, 3, 0, owner);
        String declined = CommunitySteps.newCommunity(owner, "Declined " + me);
        CommunitySteps.relate(declined, me, 3, 0, owner);

        // The push carries the invitation type and a community id. It lands on the invitation
        // list, which must show both invitations.
        MainEntranceActivity main = CommunitySteps.openPush(me, "communityInvitations", community);
        KMyInvitedCommunityActivity invitations = CommunitySteps.next(main, KMyInvitedCommunityActivity.class);
        RecyclerView list = invitations.findViewById(R.id.recycler_pending_groups);
        SignInSteps.waitFor(() -> CommunitySteps.shownRows(list) == 2 && list.getChildCount() == 2);
        // The pushed community is expected first, with the owner as inviter and the inviter's name
        // in the row.
        assertEquals(community, invitations.getInvitations().get(0).getCommunityId());
        assertEquals(owner, invitations.getInvitations().get(0).getFrom());
        assertEquals("Pushed " + me, ((TextView) list.getChildAt(0).findViewById(R.id.txt_group_title)).getText().toString());
        assertEquals("Invited by Owner", ((TextView) list.getChildAt(0).findViewById(R.id.txt_who_invited)).getText().toString());

        // The second row is the declined community; after deny it must leave the list, and the
        // member query for that relation must return an empty string.
        list.getChildAt(1).findViewById(R.id.iv_deny).performClick();
        SignInSteps.waitFor(() -> CommunitySteps.shownRows(list) == 1 && list.getChildCount() == 1);
        assertEquals("", CommunitySteps.members(declined, 3));
        list.getChildAt(0).findViewById(R.id.iv_agree).performClick();
        // Agreeing to the last invitation empties the list, so the no-result view shows, and the
        // community's members become owner and invitee, space separated.
        SignInSteps.waitFor(() -> invitations.findViewById(R.id.rlay_no_result).getVisibility() == View.VISIBLE);
        assertEquals(owner + " " + me, CommunitySteps.members(community, 1));
    }

    @Test
    public void myCommunitiesListsTheJoinedOnes() throws Exception {
        String me = CommunitySteps.newMember("Joiner");
        String mine = CommunitySteps.newCommunity(me, "Mine " + me);
        String other = CommunitySteps.newCommunity(CommunitySteps.newMember("Owner"), "Joined " + me);
        CommunitySteps.relate(other, me, 1, 0, null);
        CommunitySteps.newCommunity(CommunitySteps.newMember("Owner"), "Not joined " + me);
        CommunitySteps.openMain(me, null);

        // Started only from the tab's strip of six or more communities, which nothing fills.
        KMyCommunityActivity screen = Robolectric.buildActivity(KMyCommunityActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_groups);
        SignInSteps.waitFor(() -> CommunitySteps.shownRows(list) == 2 && list.getChildCount() == 2);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.txt_group_title)).getText().toString();
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.txt_group_title)).getText().toString();
        // The titles are sorted before comparing so the list's order does not matter; Joined sorts
        // before Mine.
        assertEquals("Joined " + me + "|Mine " + me, first.compareTo(second) < 0 ? first + "|" + second : second + "|" + first);

        DetailSteps.clickable(list.getChildAt(0)).performClick();
        Intent detail = DetailSteps.nextStarted(screen);
        assertEquals(CommunityDetail.class.getName(), detail.getComponent().getClassName());
        // The id expected in the intent depends on which title landed first.
        assertEquals(first.startsWith("Mine") ? mine : other, detail.getStringExtra("community_id"));
    }
}

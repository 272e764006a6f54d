/*
 * Checks the community member screens against the server. Each test creates members and their
 * community standings through CommunitySteps GraphQL calls. It then reaches each screen by
 * clicking, and builds the activity from the Intent the previous screen started. Because lists
 * load asynchronously, each test polls with SignInSteps.waitFor before it asserts on the views and
 * on the rows the server then holds. Member names embed the owner's nanoTime-based id, so text
 * lookups only match this test's rows.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Members: the more screen lists owner, admins and members, the join requests (one accepted) and the invitations; the detail's invite opens the friends to add and invites the picked one; admins and members to assign roles to. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMembersActivityTest {
    /**
     * Covers the three lists the more screen opens: members, join requests and invitations.
     */
    @Test
    public void moreScreenListsMembersRequestsAndInvitations() throws Exception {
        String owner = CommunitySteps.newMember("Owner " + System.nanoTime());
        String community = CommunitySteps.newCommunity(owner, "Club " + owner);
        String admin = "Admin " + owner, member = "Member " + owner;
        // Status 1 with role 1 makes this member a joined admin; the next relation is a joined
        // plain member with role 0.
        CommunitySteps.relate(community, CommunitySteps.newMember(admin), 1, 1, null);
        CommunitySteps.relate(community, CommunitySteps.newMember(member), 1, 0, null);
        String asker = CommunitySteps.newMember("Asker");
        // Status 2 is a request to join that is still waiting for approval.
        CommunitySteps.relate(community, asker, 2, 0, null);
        // Status 3 is an invitation, with the owner recorded as the inviter.
        CommunitySteps.relate(community, CommunitySteps.newMember("Guest"), 3, 0, owner);
        CommunityMoreActivity more = CommunitySteps.openMore(owner, community);

        more.findViewById(R.id.rlay_member_settings).performClick();
        CommunityMembersActivity members = CommunitySteps.next(more, CommunityMembersActivity.class);
        // Both lists fill from separate loads, so the wait holds until the admin and the member
        // each appear in their own list.
        SignInSteps.waitFor(() -> DetailSteps.find(members.findViewById(R.id.recycler_admin), admin) != null
                && DetailSteps.find(members.findViewById(R.id.recycler_approved), member) != null);
        // The owner row must show the displayName the server holds for the owner's id, which is
        // "Owner " followed by the nanoTime.
        assertEquals(CommunitySteps.gql("query($id: String!) { Users(where: {id: {_eq: $id}}) { displayName } }", new JSONObject().put("id", owner))
                .getJSONArray("Users").getJSONObject(0).getString("displayName"),
                ((TextView) members.findViewById(R.id.owner_item).findViewById(R.id.txt_name)).getText().toString());
        // Admins appear only in the admin list and never again among the approved members.
        assertNull(DetailSteps.find(members.findViewById(R.id.recycler_approved), admin));

        // The more screen stays alive after the members screen is built, so it can start the next
        // screen here.
        more.findViewById(R.id.rlay_pending_members).performClick();
        PendingMembersActivity pending = CommunitySteps.next(more, PendingMembersActivity.class);
        RecyclerView asking = pending.findViewById(R.id.recycler_pending_member);
        // Only the one status-2 relation exists, so exactly one visible row is expected.
        SignInSteps.waitFor(() -> asking.getChildCount() == 1 && asking.getVisibility() == View.VISIBLE && DetailSteps.find(asking, "Asker") != null);
        asking.getChildAt(0).findViewById(R.id.iv_agree).performClick();
        // The empty-state layout shows once the only request has been accepted.
        SignInSteps.waitFor(() -> pending.findViewById(R.id.rlay_no_result).getVisibility() == View.VISIBLE);
        // members joins the ids with spaces, and the accepted asker must be the last of them.
        assertTrue(CommunitySteps.members(community, 1).endsWith(asker));
        // No status-2 rows remain; members returns an empty string when the query finds no rows.
        assertEquals("", CommunitySteps.members(community, 2));

        more.findViewById(R.id.rlay_invited_members).performClick();
        InvitedMembersActivity invited = CommunitySteps.next(more, InvitedMembersActivity.class);
        RecyclerView guests = invited.findViewById(R.id.recycler_invited_members);
        // The invited screen lists the single status-3 relation, named Guest.
        SignInSteps.waitFor(() -> guests.getChildCount() == 1 && guests.getVisibility() == View.VISIBLE && DetailSteps.find(guests, "Guest") != null);
    }

    /**
     * Lists friends on the invite screen, then invites the one that is picked.
     */
    @Test
    public void inviteListsTheFriendsToAdd() throws Exception {
        String owner = CommunitySteps.newMember("Inviter");
        String community = CommunitySteps.newCommunity(owner, "Friends of " + owner);
        String friend = "Friend " + owner, joined = "Joined " + owner;
        String friendId = CommunitySteps.newMember(friend);
        // Gives the friend an imageUrl so that the picked chip has a picture to load, which the
        // later tag check relies on.
        CommunitySteps.gql("mutation($id: String!) { update_Users(where: {id: {_eq: $id}}, _set: {imageUrl: \"friend.jpg\"}) { affected_rows } }",
                new JSONObject().put("id", friendId));
        befriend(owner, friendId);
        String joinedId = CommunitySteps.newMember(joined);
        befriend(owner, joinedId);
        // This friend is already a joined member, yet the screen must still list it, as the wait
        // below requires.
        CommunitySteps.relate(community, joinedId, 1, 0, null);

        CommunityDetail detail = CommunitySteps.openCommunity(owner, community);
        detail.findViewById(R.id.lin_invite_friends).performClick();
        CommunityAddMembers add = CommunitySteps.next(detail, CommunityAddMembers.class);
        RecyclerView friends = add.findViewById(R.id.recycler_approved);
        // scrollTo moves through every adapter position, because rows off screen are not laid out
        // and cannot be found by text.
        SignInSteps.waitFor(() -> CommunitySteps.scrollTo(friends, friend) != null && CommunitySteps.scrollTo(friends, joined) != null);

        // Climbs from the matched text view to the row that is the list's direct child, where
        // rlay_root lives.
        View row = CommunitySteps.scrollTo(friends, friend);
        while (row.getParent() != friends) row = (View) row.getParent();
        row.findViewById(R.id.rlay_root).performClick();
        // Tapping the row selects that one friend and shows the strip of picked members.
        assertEquals(1, add.getSelectedMembers().size());
        assertEquals(friend, add.getSelectedMembers().get(0).getDisplayName());
        assertEquals(View.VISIBLE, add.findViewById(R.id.lin_community_selection).getVisibility());
        RecyclerView picked = add.findViewById(R.id.horizontal_selected_recycler);
        SignInSteps.waitFor(() -> picked.getChildCount() == 1);
        assertNotNull(picked.getChildAt(0).findViewById(R.id.cv_icon).getTag(R.id.glide_custom_view_target_tag)); // the friend's picture is loading
        add.findViewById(R.id.txt_done).performClick();
        CommunitySteps.confirmSheet(add);
        // The screen finishes after the confirm sheet's right button has been pressed.
        SignInSteps.waitFor(add::isFinishing);
        // Exactly one status-3 row exists, so the id string equals the friend's id.
        assertEquals(friendId, CommunitySteps.members(community, 3));
        assertEquals(owner, CommunitySteps.gql("query($c: uuid!) { UserCommunityRelation(where: {community_id: {_eq: $c}, status: {_eq: 3}}) { inviter_id } }",
                new JSONObject().put("c", community)).getJSONArray("UserCommunityRelation").getJSONObject(0).getString("inviter_id"));
    }

    /**
     * Lists admins and members for role assignment, and opens the role sheet for a member.
     */
    @Test
    public void assignAdminListsAdminsAndMembers() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String community = CommunitySteps.newCommunity(owner, "Roles " + owner);
        String admin = "Admin " + owner, member = "Member " + owner;
        CommunitySteps.relate(community, CommunitySteps.newMember(admin), 1, 1, null);
        String memberId = CommunitySteps.newMember(member);
        CommunitySteps.relate(community, memberId, 1, 0, null);
        // Signs the owner in first, because the role screen is built directly rather than reached
        // through the app.
        CommunitySteps.openMain(owner, null);

        // Nothing starts it.
        CommunityAssignAdminActivity roles = Robolectric.buildActivity(CommunityAssignAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityAssignAdminActivity.class).putExtra("community_id", community)).setup().get();
        // The wait also requires getCommunity to be loaded, because the role sheet is given that
        // data.
        SignInSteps.waitFor(() -> DetailSteps.find(roles.findViewById(R.id.admin_list), admin) != null
                && DetailSteps.find(roles.findViewById(R.id.approve_list), member) != null && roles.getCommunity() != null);

        View row = DetailSteps.find(roles.findViewById(R.id.approve_list), member);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.rlay_root).performClick();
        SignInSteps.waitFor(() -> roles.getSupportFragmentManager().findFragmentByTag("BottomCommunityRoleAssignDialog") != null);
        DialogFragment sheet = (DialogFragment) roles.getSupportFragmentManager().findFragmentByTag("BottomCommunityRoleAssignDialog");
        // The sheet's arguments must carry the tapped member's id and the community data.
        assertEquals(memberId, sheet.requireArguments().getString("community_target_userID"));
        assertNotNull(sheet.requireArguments().getSerializable("communityDataModel"));
    }

    /**
     * Inserts two mirrored Relations rows of type 2, one in each direction, both with a as the
     * acting user.
     */
    private static void befriend(String a, String b) throws Exception {
        CommunitySteps.gql("mutation($r: [Relations_insert_input!]!) { insert_Relations(objects: $r) { affected_rows } }", new JSONObject()
                .put("r", new JSONArray()
                        .put(new JSONObject().put("userId", a).put("relatedUserId", b).put("type", 2).put("actionUserId", a))
                        .put(new JSONObject().put("userId", b).put("relatedUserId", a).put("type", 2).put("actionUserId", a))));
    }
}

/*
 * Drives the sponsor page and the designate screens under Robolectric, against a backend seeded
 * with TradeSteps GraphQL mutations. Each sponsor test marks a fresh member as an NPO, signs
 * another member in, and lets Navigator.openProfile produce the launch intent. The page is then
 * built from the intent that the starting activity's shadow recorded. Content loads
 * asynchronously, so every check on loaded data polls through SignInSteps.waitFor instead of
 * asserting at once. TradeSteps.member gives each member a fresh id, and wish titles carry
 * System.nanoTime(), so runs against the same backend do not collide.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.Navigator;
import valrivan.steven.datamodels.DesignateMemberCountDataModel;
import valrivan.steven.datamodels.User;

/** Sponsor and designate screens: an NPO's page opened as the app opens a profile, its chat and ratings, and the designate screens. */
@RunWith(RobolectricTestRunner.class)
public class SponsorPageActivityTest {

    /**
     * The description is set only on the server row, and the User handed to openProfile carries
     * none, so the page has to fetch it.
     */
    @Test
    public void npoPageShowsTheNpoAndItsWishes() throws Exception {
        String npo = TradeSteps.member("npo");
        TradeSteps.gql("mutation($id: String!) { update_Users(where: {id: {_eq: $id}}, _set: {role: {npo: true}, shortDescription: \"Helping schools\"}) { affected_rows } }",
                new JSONObject().put("id", npo));
        // The nanoTime suffix keeps the title distinct from wishes left by earlier runs.
        String wishTitle = "Picture books " + System.nanoTime();
        TradeSteps.wish(npo, wishTitle, new JSONObject().put("meetup", "Taipei 101"));
        String member = TradeSteps.member("member");

        // signIn returns only after the API client has loaded this member, so the profile opens
        // for a signed-in viewer.
        MainEntranceActivity main = TradeSteps.signIn(member);
        User user = new User();
        user.id = npo;
        user.displayName = "npo";
        user.isNPO = true;
        // With isNPO set, openProfile must start SponsorPageActivity, which the next two lines
        // check before the page is built from that same intent.
        Navigator.openProfile(main, user, null, null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SponsorPageActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the page begins loading here.
        SponsorPageActivity page = Robolectric.buildActivity(SponsorPageActivity.class, intent).setup().get();

        // The description is polled because it arrives from the server after setup.
        SignInSteps.waitFor(() -> "Helping schools".contentEquals(page.descriptionText.getText()));
        assertEquals("npo", page.displayNameText.getText().toString());
        // One item with isEmpty false means the list shows the wish rather than the empty cell.
        SignInSteps.waitFor(() -> page.adapter.getItemCount() == 1 && !page.isEmpty);

        // The chat action and the ratings row must each pass the NPO's id under the
        // current_page_uid extra.
        page.findViewById(R.id.chat_action).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(npo, chat.getStringExtra("current_page_uid"));
        page.findViewById(R.id.lin_sponsor_ratings).performClick();
        Intent ratings = shadowOf(page).getNextStartedActivity();
        assertEquals(FeedbacksActivity.class.getName(), ratings.getComponent().getClassName());
        assertEquals(npo, ratings.getStringExtra("current_page_uid"));
    }

    /**
     * The recycler keeps exactly one child before and after the wish is hidden, so the same slot
     * turns from the wish row into the no-post cell.
     */
    @Test
    public void emptyWishCellOfAnNpoPageOpensNoWish() throws Exception {
        String npo = TradeSteps.member("npo");
        TradeSteps.gql("mutation($id: String!) { update_Users(where: {id: {_eq: $id}}, _set: {role: {npo: true}}) { affected_rows } }",
                new JSONObject().put("id", npo));
        // The wish id is kept so that this wish can be hidden later in the test.
        String wishId = TradeSteps.wish(npo, "Crayons " + System.nanoTime(), new JSONObject().put("meetup", "Taipei 101"));
        MainEntranceActivity main = TradeSteps.signIn(TradeSteps.member("member"));
        User user = new User();
        user.id = npo;
        user.displayName = "npo";
        user.isNPO = true;
        Navigator.openProfile(main, user, null, null);
        SponsorPageActivity page = Robolectric.buildActivity(SponsorPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignInSteps.waitFor(() -> page.adapter.getItemCount() == 1 && !page.isEmpty && page.pagingRecycler.getChildCount() == 1);

        // The NPO hides its only wish: the page shows the empty cell in its place.
        TradeSteps.gql("mutation($id: uuid!) { update_Wishes(where: {id: {_eq: $id}}, _set: {isVisible: false}) { affected_rows } }",
                new JSONObject().put("id", wishId));
        // Nothing on the page is triggered after the mutation, so the page has to notice the
        // hidden wish by itself.
        SignInSteps.waitFor(() -> page.isEmpty && page.pagingRecycler.getChildCount() == 1
                && page.pagingRecycler.getChildAt(0).findViewById(R.id.rlay_no_post).getVisibility() == android.view.View.VISIBLE);
        // getNextStartedActivity returns null when nothing was started, so the assertion shows
        // that the empty cell's picture opens nothing.
        page.pagingRecycler.getChildAt(0).findViewById(R.id.picture).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Covers an existing page being reused through a new intent for a different NPO, and
     * recreation keeping that NPO.
     */
    @Test
    public void pageReusedForAnotherNpoShowsThatNpoAlsoAfterRotation() throws Exception {
        String first = TradeSteps.member("first npo");
        String second = TradeSteps.member("second npo");
        for (String npo : new String[] {first, second}) {
            TradeSteps.gql("mutation($id: String!) { update_Users(where: {id: {_eq: $id}}, _set: {role: {npo: true}}) { affected_rows } }",
                    new JSONObject().put("id", npo));
        }
        // Only the first NPO gets a wish, so the second must fall back to the empty cell.
        TradeSteps.wish(first, "Crayons " + System.nanoTime(), new JSONObject().put("meetup", "Taipei 101"));
        MainEntranceActivity main = TradeSteps.signIn(TradeSteps.member("member"));
        User user = new User();
        // displayName is left unset, so the name checked later can only come from the server.
        user.id = first;
        user.isNPO = true;
        Navigator.openProfile(main, user, null, null);
        // The controller is kept so the same instance can later receive a new intent and be
        // recreated.
        ActivityController<SponsorPageActivity> controller = Robolectric.buildActivity(SponsorPageActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SponsorPageActivity page = controller.get();
        SignInSteps.waitFor(() -> page.adapter.getItemCount() == 1 && !page.isEmpty);

        // From a screen above it, the page is opened again for the second NPO, which has no wishes: its empty cell and ratings show.
        user.id = second;
        // Opening from the page records the next intent on the page's shadow, not on main.
        Navigator.openProfile(page, user, null, null);
        // Pause, stop, newIntent, restart, start and resume is the order the system uses to bring
        // an existing activity forward with a new intent; page is still the same instance, so its
        // fields are checked directly.
        controller.pause().stop().newIntent(shadowOf(page).getNextStartedActivity()).restart().start().resume();
        // isEmpty together with a visible recycler and ratings layout means the empty state shows
        // inside the list rather than by hiding it.
        SignInSteps.waitFor(() -> "second npo".contentEquals(page.displayNameText.getText()) && page.isEmpty
                && page.pagingRecycler.getVisibility() == View.VISIBLE && page.ratingsLayout.getVisibility() == View.VISIBLE);

        // Rotated, the page stays on the second NPO.
        SponsorPageActivity rotated = controller.recreate().get();
        // recreate() yields a new instance, so the check reads rotated; page is the destroyed one.
        SignInSteps.waitFor(() -> "second npo".contentEquals(rotated.displayNameText.getText()));
    }

    /**
     * Smoke test of three designate screens: each opens with minimal extras, its clear control
     * empties its selection, and its back button finishes it.
     */
    @Test
    public void designateScreensOpenAndClose() throws Exception {
        TradeSteps.signIn(TradeSteps.member("designer"));
        // targetSponsorID only needs some value; the test checks just the title text and that back
        // finishes the screen.
        KDirectCompleteSponsorActivity complete = Robolectric.buildActivity(KDirectCompleteSponsorActivity.class,
                new Intent().putExtra("targetSponsorID", "carol")).setup().get();
        assertEquals(complete.getString(R.string.orders_my_orders), ((TextView) complete.findViewById(R.id.barText)).getText().toString());
        complete.findViewById(R.id.backBtn).performClick();
        assertTrue(complete.isFinishing());

        DesignateToFriendsActivity friends = Robolectric.buildActivity(DesignateToFriendsActivity.class,
                new Intent().putExtra("post_bundle", new Bundle())).setup().get();
        friends.clearButton.performClick();
        assertEquals(0, friends.membersList.getAdapter().getCount());
        friends.backButton.performClick();
        assertTrue(friends.isFinishing());

        DesignateTpActivity designate = Robolectric.buildActivity(DesignateTpActivity.class).setup().get();
        // One member with a picture URL and a count of 1 is added straight to the list, and
        // refreshList binds it so that its row starts loading the picture.
        DesignateMemberCountDataModel designated = new DesignateMemberCountDataModel();
        designated.user = new User();
        designated.user.setImageUrl("carol.jpg");
        designated.count = 1;
        designate.selectableMembers.add(designated);
        designate.refreshList();
        SignInSteps.waitFor(() -> designate.groupsRecycler.getChildCount() == 1);
        // Glide keeps its custom view target as a tag on the view under
        // glide_custom_view_target_tag, so a non-null tag shows a load began without waiting for
        // the image.
        assertNotNull(designate.groupsRecycler.getChildAt(0).findViewById(R.id.cv_icon).getTag(R.id.glide_custom_view_target_tag)); // the picture is loading
        designate.clearAllButton.performClick();
        // Clearing all drops totalCount from 1, the single member's count, to 0.
        assertEquals(0, designate.totalCount);
        designate.backButton.performClick();
        assertTrue(designate.isFinishing());
    }
}

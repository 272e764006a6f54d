/*
 * Exercises a community's more screen: leaving, the owner's settings edit, and archiving, which
 * the count query treats as deleting the row. Each test creates a fresh owner and community. It
 * opens the screen through a push and the detail's more icon, confirms actions through the
 * bottom_double_confirm sheet, and then checks the server rows and the latest toast.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Edit, leave, delete: from a community's more screen, a member may not archive it and leaves it, its owner saves its settings with a new avatar (the rest as they were) and archives it; the settings' switches show whether they are on. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMoreActivityTest {
    /**
     * A joined member cannot archive the community but can leave it.
     */
    @Test
    public void memberLeavesTheCommunity() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String me = CommunitySteps.newMember("Leaver");
        String community = CommunitySteps.newCommunity(owner, "Leave " + me);
        CommunitySteps.relate(community, me, 1, 0, null);
        CommunityMoreActivity more = CommunitySteps.openMore(me, community);
        // The count loaded from the server includes the owner and this member, so it shows 2.
        SignInSteps.waitFor(() -> ((TextView) more.findViewById(R.id.txt_group_member_count)).getText().toString().contains("2"));

        more.findViewById(R.id.rlay_archive_community).performClick(); // only the owner may
        CommunitySteps.confirmSheet(more);
        // The refusal shows as a toast, and the community row stays on the server.
        SignInSteps.waitFor(() -> "Only the community's owner can delete it".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, CommunitySteps.communities(community));

        more.findViewById(R.id.rlay_leave_community).performClick();
        CommunitySteps.confirmSheet(more);
        SignInSteps.waitFor(more::isFinishing);
        // After leaving, the owner's id is the only joined relation left.
        assertEquals(owner, CommunitySteps.members(community, 1));
        assertEquals(more.getString(R.string.community_leave_callback_msg), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The owner saves an edit with a new avatar, then archives the community.
     */
    @Test
    public void ownerEditsAndArchivesTheCommunity() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String community = CommunitySteps.newCommunity(owner, "Archive " + owner);
        // Moves privacy off its default of 1, so that a saved 0 proves unedited fields are written
        // back as loaded.
        CommunitySteps.gql("mutation($c: uuid!) { update_Communities(where: {id: {_eq: $c}}, _set: {privacy: 0}) { affected_rows } }", new JSONObject().put("c", community));
        CommunityMoreActivity more = CommunitySteps.openMore(owner, community);

        more.findViewById(R.id.rlay_community_setting).performClick();
        EditCommunityActivity edit = CommunitySteps.next(more, EditCommunityActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        // Waits until the form is filled from the server before overwriting the name.
        SignInSteps.waitFor(() -> ("Archive " + owner).contentEquals(name.getText()));
        // newCommunity sets the description to "About " plus the name.
        assertEquals("About Archive " + owner, ((TextView) edit.findViewById(R.id.et_description)).getText().toString());
        name.setText("Renamed " + owner);
        edit.findViewById(R.id.circle).performClick(); // a new avatar, as the crop screen returns it
        // Delivers the crop result straight to the activity, with request code 1133 and the JPEG
        // path under BitmapImage.
        edit.onActivityResult(1133, Activity.RESULT_OK, new Intent().putExtra("BitmapImage", CommunitySteps.croppedPicture()));
        edit.findViewById(R.id.txt_save).performClick();
        SignInSteps.waitFor(edit::isFinishing);
        JSONObject saved = CommunitySteps.community(community);
        assertEquals("Renamed " + owner, saved.getString("name"));
        // The uploaded avatar is stored under a path keyed by the community id.
        assertTrue(saved.getString("imageUrl").startsWith("community_images/" + community + "/"));
        assertEquals(0, saved.getInt("privacy")); // unedited: as they were
        // canMemberInvite stays as newCommunity set it, which is true.
        assertTrue(saved.getBoolean("canMemberInvite"));

        more.findViewById(R.id.rlay_archive_community).performClick();
        CommunitySteps.confirmSheet(more);
        SignInSteps.waitFor(more::isFinishing);
        // Once archived, the query finds no row for the id.
        assertEquals(0, CommunitySteps.communities(community));
        assertEquals(more.getString(R.string.community_archive_callback_msg), ShadowToast.getTextOfLatestToast());
    }

    /** The screen is recreated (the phone turned) while the owner's archive sheet asks: confirming archives the community. */
    @Test
    public void ownerArchivesAfterTheScreenIsRecreated() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        String community = CommunitySteps.newCommunity(owner, "Turned " + owner);
        CommunityDetail detail = CommunitySteps.openCommunity(owner, community);
        detail.findViewById(R.id.iv_community_advance_action).performClick();
        // Keeps the controller so that the same screen can be recreated later.
        ActivityController<CommunityMoreActivity> controller = Robolectric.buildActivity(CommunityMoreActivity.class, DetailSteps.nextStarted(detail)).setup();

        controller.get().findViewById(R.id.rlay_archive_community).performClick();
        // The sheet must be showing before recreation; otherwise nothing would be restored.
        SignInSteps.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("bottom_double_confirm") != null);
        controller.recreate();
        // recreate replaces the activity, so controller.get() returns the new instance, and the
        // restored sheet is looked up there.
        CommunityMoreActivity more = controller.get();
        CommunitySteps.confirmSheet(more);
        SignInSteps.waitFor(more::isFinishing);
        assertEquals(0, CommunitySteps.communities(community));
    }

    /**
     * Native graphics mode makes the drawable actually paint pixels, so the colours can differ.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsSwitchesShowWhetherTheyAreOn() throws Exception {
        String owner = CommunitySteps.newMember("Owner");
        CommunityMoreActivity more = CommunitySteps.openMore(owner, CommunitySteps.newCommunity(owner, "Switches " + owner));
        more.findViewById(R.id.rlay_community_setting).performClick();
        EditCommunityActivity edit = CommunitySteps.next(more, EditCommunityActivity.class);
        Drawable thumb = ((SwitchCompat) edit.findViewById(R.id.sw_need_to_review)).getThumbDrawable();
        // Compares the thumb's colour with no state against its colour in the checked state; they
        // must differ.
        assertNotEquals(centreColour(thumb, new int[0]), centreColour(thumb, new int[]{android.R.attr.state_checked}));
    }

    /**
     * Sets the state, draws the drawable at its intrinsic size, and returns the centre pixel as
     * ARGB; for a 40x40 thumb that is pixel (20,20). A drawable without an intrinsic size reports
     * -1, and createBitmap then throws.
     */
    static int centreColour(Drawable drawable, int[] state) {
        drawable.setState(state);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}

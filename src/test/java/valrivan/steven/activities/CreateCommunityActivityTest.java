/*
 * Drives the community-creation screens under Robolectric, reaching them through the main screen's
 * community tab as a newly made member would. The first test types the name inline, edits the
 * introduction on a separate Description screen and hands that result back, then follows submit
 * into CreateCommunityTerms and returns its RESULT_OK to the creation screen. The second test
 * draws a switch thumb with native graphics and compares it with and without the checked state.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Create a community: from the communities tab, a name and an introduction enable submit, which asks the member to accept the terms; its switches show whether they are on. */
@RunWith(RobolectricTestRunner.class)
public class CreateCommunityActivityTest {
    @Test
    public void nameAndIntroductionLeadToTheTerms() throws Exception {
        MainEntranceActivity main = CommunitySteps.openMain(CommunitySteps.newMember("Founder"), null);
        CommunitySteps.communityTab(main).requireView().findViewById(R.id.rlay_create_community).performClick();
        CreateCommunityActivity create = CommunitySteps.next(main, CreateCommunityActivity.class);

        ((EditText) create.findViewById(R.id.et_name)).setText("Tea lovers");
        // With only the name filled in, submit has no click listener, so tapping it would do
        // nothing.
        assertFalse(create.findViewById(R.id.txt_submit).hasOnClickListeners());
        create.findViewById(R.id.et_description).performClick();
        // The introduction is edited on its own screen, and nextStarted waits until the creation
        // screen has started it.
        Intent started = DetailSteps.nextStarted(create);
        Description description = Robolectric.buildActivity(Description.class, started).setup().get();
        ((EditText) description.findViewById(R.id.ed_content)).setText("We swap tea");
        description.findViewById(R.id.txt_done).performClick();
        // Passes the Description screen's result back to the creation screen, which must then show
        // the typed text in its introduction field.
        CommunitySteps.returnResult(create, started, description);
        assertEquals("We swap tea", ((TextView) create.findViewById(R.id.et_description)).getText().toString());

        create.findViewById(R.id.txt_submit).performClick();
        started = DetailSteps.nextStarted(create);
        CreateCommunityTerms terms = Robolectric.buildActivity(CreateCommunityTerms.class, started).setup().get();
        assertTrue(terms.webUrl.endsWith("communityAgreement.html"));
        // Submit on the terms screen stays inert until the confirm row is tapped, which makes the
        // later submit tap finish the screen.
        assertFalse(terms.submitText.hasOnClickListeners());
        terms.findViewById(R.id.lin_confirm).performClick();
        terms.submitText.performClick();
        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        // Delivering the accepted terms back must leave the creation screen open.
        CommunitySteps.returnResult(create, started, terms);
        assertFalse(create.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void switchesShowWhetherTheyAreOn() throws Exception {
        MainEntranceActivity main = CommunitySteps.openMain(CommunitySteps.newMember("Founder"), null);
        CommunitySteps.communityTab(main).requireView().findViewById(R.id.rlay_create_community).performClick();
        CreateCommunityActivity create = CommunitySteps.next(main, CreateCommunityActivity.class);
        Drawable thumb = ((SwitchCompat) create.findViewById(R.id.sw_need_to_review)).getThumbDrawable();
        // The thumb drawn with no state and the thumb drawn in the checked state must differ in
        // colour.
        assertNotEquals(CommunityMoreActivityTest.centreColour(thumb, new int[0]), CommunityMoreActivityTest.centreColour(thumb, new int[]{android.R.attr.state_checked}));
    }
}

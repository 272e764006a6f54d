package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GroupNameDialog;

/** Friend groups: the members screen's settings icon opens the group editor, whose "new group" row asks for a name. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberDisplayActivityTest {
    @Test
    public void settingsOpenTheGroupEditorAndNewGroupAsksForAName() {
        // Nothing in the app starts GroupMemberDisplayActivity (and no groups backend exists), so the test opens it directly.
        GroupMemberDisplayActivity display = Robolectric.buildActivity(GroupMemberDisplayActivity.class).setup().get();
        display.findViewById(R.id.iv_group_settings).performClick();
        Intent next = shadowOf(display).getNextStartedActivity();
        assertEquals(GroupEditActivity.class.getName(), next.getComponent().getClassName());

        GroupEditActivity edit = Robolectric.buildActivity(GroupEditActivity.class, next).setup().get();
        edit.findViewById(R.id.lin_lay_new_group).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GroupNameDialog);
        assertTrue(dialog.isShowing());
    }
}

/*
 * A fresh member opens settings from the Me tab, enters privacy, waits for the taken-posts switch
 * to show as on, and taps it. The server's Users row must then hold showTakenPost false while
 * showFulfilledWish stays true, so the tap changes only that one flag.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.SwitchCompat;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Privacy settings: hiding the taken posts from the profile reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePrivacySettingsTest {
    @Test
    public void hideTakenPosts() throws Exception {
        JSONObject me = ProfileSteps.member("Pia " + System.nanoTime());
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_privacy).performClick();
        ProfilePrivacySettings privacy = ProfileSteps.next(settings, ProfilePrivacySettings.class);
        SwitchCompat posts = privacy.findViewById(R.id.sw_public_posts);
        // Waiting until the switch is checked ensures the tap turns a known on value off.
        ProfileSteps.waitFor(posts::isChecked);

        posts.performClick();
        ProfileSteps.waitFor(() -> Boolean.FALSE.equals(EditProfileActivityTest.user(me, "showTakenPost")));
        assertEquals(true, EditProfileActivityTest.user(me, "showFulfilledWish"));
    }
}

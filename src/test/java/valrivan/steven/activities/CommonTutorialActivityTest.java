/*
 * Uploads three tutorial images to the server's /oss store under fresh system_tutorial keys, using
 * a token from an SMS login. The keys go to CommonTutorialActivity in the horizontalFiles extra.
 * The test then checks one dot per page, the dot drawable at the page shown, and that back
 * finishes the screen.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valrivan.steven.activities.SignInSteps.waitFor;

import android.content.Intent;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.Backend;

/** Tutorials: a pager of tutorial images stored on the server, one dot a page, filled up to the page shown. */
@RunWith(RobolectricTestRunner.class)
public class CommonTutorialActivityTest {
    @Test
    public void pagesThroughTheTutorial() throws Exception {
        // The upload needs a signed-in member's token, sent in the token header.
        String token = SignInSteps.smsLogin(SignInSteps.uniquePhone()).getString("token");
        ArrayList<String> keys = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // The nanoTime part keeps keys from colliding with those of earlier runs.
            String key = "system_tutorial/test-" + System.nanoTime() + ".png";
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.get().baseUrl + "/oss/" + key).openConnection();
            c.setRequestMethod("PUT");
            c.setRequestProperty("token", token);
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            // Each upload must answer 200 before its key is used.
            assertEquals(200, c.getResponseCode());
            keys.add(key);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonTutorialActivity.class).putStringArrayListExtra("horizontalFiles", keys);
        CommonTutorialActivity screen = Robolectric.buildActivity(CommonTutorialActivity.class, intent).setup().get();
        assertEquals(3, screen.dotsLayout.getChildCount());

        screen.viewPager.setCurrentItem(2);
        waitFor(() -> screen.viewPager.getCurrentItem() == 2);
        // After moving to the last page, its dot is expected to use the trans_dot drawable.
        assertEquals(R.drawable.trans_dot, shadowOf(screen.dotViews.get(2).getDrawable()).getCreatedFromResId());
        screen.backButton.performClick();
        assertEquals(true, screen.isFinishing());
    }
}

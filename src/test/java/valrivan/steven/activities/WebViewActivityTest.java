/*
 * Opens the FAQ entry from the settings screen under Robolectric and checks the web page that
 * follows: its bar title, the URL its WebView loaded and the header sent with that load. It then
 * checks that the page's back button finishes it.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages: the settings' FAQ page opens with the member's token. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void faqPageCarriesTheToken() throws Exception {
        // The nanoTime suffix gives each run a member name that no earlier run used.
        JSONObject me = ProfileSteps.member("Wes " + System.nanoTime());
        AppInfoActivity settings = ProfileSteps.openSettings(me);
        settings.findViewById(R.id.lin_faq).performClick();
        WebViewActivity page = ProfileSteps.next(settings, WebViewActivity.class);

        assertEquals(page.getString(R.string.personal_faq), ProfileSteps.textOf(page, R.id.barText));
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/m/tw/") && url.endsWith("/faq.html"));
        // The token reaches the server as an extra HTTP header on that load, not inside the URL,
        // so it is read from the shadow's additional headers.
        assertEquals(me.getString("token"), shadowOf(page.webView).getLastAdditionalHttpHeaders().get("token"));
        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }
}

/*
 * Checks that DecorderActivity, on a device that reports a camera, finishes with RESULT_OK after
 * the first decoded text and returns that text in the scannedData extra, ignoring a later read.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR scan screen (nothing in the app starts it): the camera's first decoded text goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class DecorderActivityTest {
    @Test
    public void returnsTheFirstScannedCode() {
        // Robolectric's package manager reports a camera only when told to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        DecorderActivity scanner = Robolectric.buildActivity(DecorderActivity.class).setup().get();
        scanner.onQRCodeRead("first-code", null);
        // A second read after the first must not replace the text that is returned.
        scanner.onQRCodeRead("second-code", null);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("first-code", shadowOf(scanner).getResultIntent().getStringExtra("scannedData"));
    }
}

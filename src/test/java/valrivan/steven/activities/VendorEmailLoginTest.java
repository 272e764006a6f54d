/*
 * Checks the e-mail sign-in screen's Next button by whether a click listener is attached, which
 * changes as the typed password changes.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.LoadingDialog;

/** Sign in by e-mail: Next works only with a valid e-mail and a password of 7 or more characters. */
@RunWith(RobolectricTestRunner.class)
public class VendorEmailLoginTest {
    @Test
    public void nextNeedsAValidEmailAndPassword() {
        VendorEmailLogin screen = Robolectric.buildActivity(VendorEmailLogin.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_email)).setText("vendor@example.com");
        ((EditText) screen.findViewById(R.id.et_pw)).setText("short");
        // A five-character password leaves Next with no click listener.
        assertFalse(screen.nextButton.hasOnClickListeners());

        ((EditText) screen.findViewById(R.id.et_pw)).setText("long enough");
        assertTrue(screen.nextButton.hasOnClickListeners());
        screen.nextButton.performClick();
        // With both fields valid, a click shows the loading dialog held in LoadingDialog's static
        // field.
        assertTrue(LoadingDialog.loadingDialog.isShowing());
    }
}

/*
 * Signs in by phone through the real screens. The number goes in on the personal-info screen,
 * which swaps in the confirm-code fragment. The test reads the SMS code the backend recorded for
 * that login id, sends a copy whose first digit is changed, and expects a refusal with no member
 * id. Sending the real code moves on to the account-info fragment. The member id must then match
 * what /auth/login returns for the stored server token.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static valrivan.steven.activities.SignInSteps.call;
import static valrivan.steven.activities.SignInSteps.uniquePhone;
import static valrivan.steven.activities.SignInSteps.waitFor;

import android.content.Intent;
import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.api.ApiClient2;
import app.fragments.AccountInfoFragment;
import app.fragments.ConfirmCodeFragment;

/** Sign in by phone: the number gets an SMS code; a wrong code is refused, the right one signs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndTutorialPagePhoneTest {
    @Test
    public void signInWithTheSmsCode() throws Exception {
        // Called first for its effect on the shared backend; its result is not used.
        Backend.get();
        String phone = uniquePhone();
        LoginAndTutorialPage start = Robolectric.buildActivity(LoginAndTutorialPage.class).setup().get();
        waitFor(() -> start.findViewById(R.id.lin_phone) != null);
        start.findViewById(R.id.lin_phone).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        PersonalInfoCheckingActivity screen = Robolectric.buildActivity(PersonalInfoCheckingActivity.class, next).setup().get();

        ((EditText) screen.findViewById(R.id.et_number)).setText(phone.substring(3));
        screen.findViewById(R.id.iv_next).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container_register) instanceof ConfirmCodeFragment);
        ConfirmCodeFragment confirm = (ConfirmCodeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_register);
        // Reads the code the backend last sent for this login attempt, identified by the
        // fragment's tempLoginId.
        String code = call("GET", "/auth/lastSmsCode?id=" + confirm.tempLoginId, null, null).getString("result");

        // Changes only the first digit so the code is surely wrong: "123456" becomes "923456", and
        // "912345" becomes "012345".
        confirm.codeInput.setText((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        confirm.nextPageButton.performClick();
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no member signed in.
        assertNull(ApiClient2.Companion.getInstance().getMemberId());

        confirm.codeInput.setText(code);
        confirm.nextPageButton.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container_register) instanceof AccountInfoFragment);
        // The signed-in id must be the one the server returns for the client's stored token.
        assertEquals(SignInSteps.call("POST", "/auth/login", ApiClient2.Companion.getInstance().getServerToken(), null)
                .getJSONObject("result").getString("id"), ApiClient2.Companion.getInstance().getMemberId());
    }
}

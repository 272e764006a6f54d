package valrivan.steven.activities;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.Backend;
import app.api.ApiClient2;
import app.dialog.CreditCardDialog;

/** Payment information: from the settings, a member opens the card form, fills it in and submits, which only shows the loader. */
@RunWith(RobolectricTestRunner.class)
public class PaymentInfoActivityTest {
    @Test
    public void enterACard() throws Exception {
        ApiClient2 api = ApiClient2.Companion.getInstance();
        api.saveLoginInfo("bob", Backend.get().tokenFor("bob"));
        api.refreshCurrentUser(RuntimeEnvironment.getApplication(), null);
        SignInSteps.waitFor(() -> api.getUser() != null);

        ActivityController<AppInfoActivity> settings = Robolectric.buildActivity(AppInfoActivity.class).setup();
        settings.get().findViewById(R.id.lin_payment).performClick();
        ActivityController<PaymentInfoActivity> controller =
                Robolectric.buildActivity(PaymentInfoActivity.class, shadowOf(settings.get()).getNextStartedActivity());
        settings.pause();
        PaymentInfoActivity payment = controller.setup().get();
        SignInSteps.waitFor(() -> payment.getUser() != null);
        payment.findViewById(R.id.rlay_add_payment).performClick();
        CreditCardDialog card = (CreditCardDialog) ShadowDialog.getLatestDialog();
        card.cardHolderEdit.setText("Bob");
        card.cardForm.getCardEditText().setText("4242424242424242");
        card.cardForm.getExpirationDateEditText().setText("122030");
        card.cardForm.getCvvEditText().setText("123");
        card.submitButton.performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        assertNotSame(card, loader);
        assertTrue(loader.isShowing() && card.isShowing());
    }
}

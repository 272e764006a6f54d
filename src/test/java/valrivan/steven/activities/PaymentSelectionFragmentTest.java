/*
 * One test creates a giver, a taker, a post and a transaction in which the taker pays the
 * shipping. It then opens the transaction screen as the taker. Choosing a method on the payment
 * sheet must show a loading dialog, then close both the loading dialog and the sheet without any
 * toast. The transaction must still read unpaid at that point. The payment row disappears only
 * after Backend.markPaid marks the transaction paid on the server.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.filter.PaymentSelectionFragment;
import app.util.LoadingDialog;

/**
 * Paying the shipping: the taker who pays opens the transaction, picks Alipay on the payment sheet and the charge
 * goes to the payment SDK; the transaction stays unpaid until the payment succeeds, then the pay row goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSelectionFragmentTest {
    @Test
    public void takerPaysTheShipping() throws Exception {
        String giver = ShippingSteps.member("Gus"), taker = ShippingSteps.member("Tia");
        String post = ShippingSteps.post(giver, new JSONObject().put("sf", "Home"), "taker");
        String tx = ShippingSteps.take(taker, post, "sf");

        CNTransactionActivity screen = ShippingSteps.openTransaction(taker, tx);
        SignInSteps.waitFor(() -> ShippingSteps.shown(screen.findViewById(R.id.lin_payment_display)));
        screen.findViewById(R.id.lin_payment).performClick();
        DialogFragment sheet = ShippingSteps.dialog(screen, PaymentSelectionFragment.Companion.getTag());
        sheet.requireView().findViewById(R.id.lin_ali_pay).performClick();
        // Checked right after the tap with no poll, so the loading dialog must appear at once.
        assertNotNull(LoadingDialog.loadingDialog);
        SignInSteps.waitFor(() -> LoadingDialog.loadingDialog == null && sheet.getDialog() == null);
        assertNull(ShadowToast.getLatestToast());
        // Closing the sheet does not pay; the server row must still read paid as false.
        assertFalse(ShippingSteps.transaction(tx).getBoolean("paid"));
        assertTrue(ShippingSteps.shown(screen.findViewById(R.id.lin_payment_display)));

        // The payment is marked on the backend directly, and the screen must notice the change by
        // itself, as the wait below shows.
        Backend.get().markPaid(tx);
        SignInSteps.waitFor(() -> !ShippingSteps.shown(screen.findViewById(R.id.lin_payment_display)));
        assertTrue(ShippingSteps.transaction(tx).getBoolean("paid"));
    }
}

/*
 * One test sets up TLS trust for the payment service, signs a member in through the shared
 * ApiClient2 and opens the payment screen from the settings screen. It fills the card dialog
 * twice. The first card number is refused, and the test checks the refusal toast, that the dialog
 * stays open and that no loading dialog is left. The second number is accepted, and the test
 * checks that the dialog closes and that the card list shows one row with the card's last four
 * digits and brand.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.Backend;
import app.api.ApiClient2;
import app.dialog.CreditCardDialog;
import app.stub.StubServer;
import app.util.LoadingDialog;

/**
 * Payment information: from the settings, a member opens the card form and submits a card (expiry typed as MMYY); the
 * payment stand-in refuses a card of an unsupported brand with its reason, and a Visa card is saved and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentInfoActivityTest {
    @Test
    public void saveACard() throws Exception {
        // The card SDK speaks https only: trust the payment stand-in's certificate.
        KeyStore pay = KeyStore.getInstance("PKCS12");
        // The keystore comes from the test resources beside StubServer; loading fails if the
        // password does not match the file.
        try (InputStream in = StubServer.class.getResourceAsStream("/pay.p12")) {
            pay.load(in, "stand-in".toCharArray());
        }
        // The trust managers are built only from that keystore, so the context accepts
        // certificates signed by its entries.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(pay);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        // Setting the default socket factory applies to every HttpsURLConnection created
        // afterwards in this JVM, not only to the card SDK's.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        ApiClient2 api = ApiClient2.Companion.getInstance();
        // Signs in by storing an id and a Backend-issued token; refreshCurrentUser loads the user
        // asynchronously, hence the wait on getUser.
        api.saveLoginInfo("bob", Backend.get().tokenFor("bob"));
        api.refreshCurrentUser(RuntimeEnvironment.getApplication(), null);
        SignInSteps.waitFor(() -> api.getUser() != null);

        ActivityController<AppInfoActivity> settings = Robolectric.buildActivity(AppInfoActivity.class).setup();
        settings.get().findViewById(R.id.lin_payment).performClick();
        ActivityController<PaymentInfoActivity> controller =
                Robolectric.buildActivity(PaymentInfoActivity.class, shadowOf(settings.get()).getNextStartedActivity());
        // Pausing the settings screen before the payment screen's setup follows the lifecycle
        // order of a real screen switch.
        settings.pause();
        PaymentInfoActivity payment = controller.setup().get();
        // The add row is tapped only after the screen holds its user.
        SignInSteps.waitFor(() -> payment.getUser() != null);
        payment.findViewById(R.id.rlay_add_payment).performClick();
        // The tap on the add row shows the card dialog, so the latest dialog is that one.
        CreditCardDialog card = (CreditCardDialog) ShadowDialog.getLatestDialog();
        card.cardHolderEdit.setText("Bob");
        card.cardForm.getCardEditText().setText("6011111111111117");
        card.cardForm.getExpirationDateEditText().setText("1230");
        card.cardForm.getCvvEditText().setText("123");
        card.submitButton.performClick();
        // The exact refusal text comes back from the server, and the poll covers the round-trip.
        SignInSteps.waitFor(() -> "Card refused: the card brand is not supported".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the dialog must stay open for correction, and the static loadingDialog
        // field must be null again.
        assertTrue(card.isShowing() && LoadingDialog.loadingDialog == null);

        // Only the number changes; holder, expiry and CVV keep the values typed above.
        card.cardForm.getCardEditText().setText("4242424242424242");
        card.submitButton.performClick();
        ListView cards = payment.findViewById(R.id.lv_cards);
        SignInSteps.waitFor(() -> !card.isShowing() && cards.getVisibility() == View.VISIBLE && cards.getAdapter().getCount() == 1);
        // The first row is built straight from the adapter instead of from the list's children,
        // which need not be laid out.
        View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("4242", ((TextView) row.findViewById(R.id.txt_card_last)).getText().toString());
        assertEquals("Visa", ((TextView) row.findViewById(R.id.txt_card_brand)).getText().toString());
        assertTrue(LoadingDialog.loadingDialog == null);
    }
}

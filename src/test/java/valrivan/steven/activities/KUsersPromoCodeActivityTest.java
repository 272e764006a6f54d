/*
 * Exercises the promo code screen opened from settings for a fresh member. The add button's
 * background switches from grey to red once text is typed. Each add goes to the server, and the
 * result lands as a toast, a row in the current list, or a row in the used list. A second screen
 * built afterwards must load the same current code, which shows the list comes from the server.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PromoHintDialog;
import app.util.CommonUtils;

/** Promo codes: from the settings, a typed code turns the add button on and is added or refused by the server, which lists the member's codes; the hint explains them. */
@RunWith(RobolectricTestRunner.class)
public class KUsersPromoCodeActivityTest {
    @Test
    public void addCodesAndReadTheHint() throws Exception {
        AppInfoActivity settings = ProfileSteps.openSettings(ProfileSteps.member("Pam " + System.nanoTime()));
        settings.findViewById(R.id.lin_promo).performClick();
        KUsersPromoCodeActivity promo = ProfileSteps.next(settings, KUsersPromoCodeActivity.class);
        // With the code field empty, the add button's background is the grey light_blacky_square
        // drawable.
        assertEquals(R.drawable.light_blacky_square, shadowOf(promo.findViewById(R.id.txt_add_promo).getBackground()).getCreatedFromResId());

        EditText code = promo.findViewById(R.id.search_promo_et);
        // A random suffix from 0 to 999 names a code the server is expected not to know; for
        // example a nanoTime ending in 042 gives "SPRING42".
        code.setText("SPRING" + System.nanoTime() % 1000);
        assertEquals(R.drawable.red_btn_with_corners, shadowOf(promo.findViewById(R.id.txt_add_promo).getBackground()).getCreatedFromResId());
        promo.findViewById(R.id.txt_add_promo).performClick();
        // The refusal comes back asynchronously as a toast, so the test polls for its text.
        SignInSteps.waitFor(() -> "This promo code does not exist".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView current = promo.findViewById(R.id.recycler_current_list), used = promo.findViewById(R.id.recycler_used_list);
        code.setText("WELCOME");
        promo.findViewById(R.id.txt_add_promo).performClick();
        SignInSteps.waitFor(() -> current.getChildCount() == 1 && "WELCOME".equals(text(current, R.id.txt_name)));
        assertEquals("One extra take", text(current, R.id.txt_description));
        code.setText("SPRING2020");
        promo.findViewById(R.id.txt_add_promo).performClick();
        // SPRING2020 lands in the used list rather than the current one; the current list still
        // holds only WELCOME.
        SignInSteps.waitFor(() -> used.getChildCount() == 1 && "SPRING2020".equals(text(used, R.id.txt_name)));
        // The used row shows its time through CommonUtils.formatDate, so the expected text follows
        // the same formatting.
        assertEquals(CommonUtils.formatDate(1593561600000L), text(used, R.id.txt_time));
        assertEquals(1, current.getChildCount());
        RecyclerView reopened = ProfileSteps.build(KUsersPromoCodeActivity.class, null).findViewById(R.id.recycler_current_list);
        SignInSteps.waitFor(() -> reopened.getChildCount() == 1 && "WELCOME".equals(text(reopened, R.id.txt_name)));

        promo.findViewById(R.id.iv_hint).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof PromoHintDialog && hint.isShowing());
        hint.findViewById(R.id.iv_cancel).performClick();
        assertFalse(hint.isShowing());
    }

    /**
     * Reads the text view with the given id from the list's first row only.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}

package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PromoHintDialog;

/** Promo codes: from the settings, a typed code turns the add button on, and the hint explains the codes. */
@RunWith(RobolectricTestRunner.class)
public class KUsersPromoCodeActivityTest {
    @Test
    public void typeACodeAndReadTheHint() throws Exception {
        AppInfoActivity settings = ProfileSteps.openSettings(ProfileSteps.member("Pam " + System.nanoTime()));
        settings.findViewById(R.id.lin_promo).performClick();
        KUsersPromoCodeActivity promo = ProfileSteps.next(settings, KUsersPromoCodeActivity.class);
        assertEquals(R.drawable.light_blacky_square, shadowOf(promo.findViewById(R.id.txt_add_promo).getBackground()).getCreatedFromResId());

        ((EditText) promo.findViewById(R.id.search_promo_et)).setText("SPRING" + System.nanoTime() % 1000);
        assertEquals(R.drawable.red_btn_with_corners, shadowOf(promo.findViewById(R.id.txt_add_promo).getBackground()).getCreatedFromResId());

        promo.findViewById(R.id.iv_hint).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof PromoHintDialog && hint.isShowing());
        hint.findViewById(R.id.iv_cancel).performClick();
        assertFalse(hint.isShowing());
    }
}

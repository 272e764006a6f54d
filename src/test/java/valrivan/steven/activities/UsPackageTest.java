/*
 * Tests the US parcel screens under Robolectric by clicking their views and reading the result
 * intent from each activity's shadow. UsPackageInfoActivity combines a typed weight, a unit chosen
 * from a dialog list and a service into serviceCode, unit and value extras, and refuses confirm
 * when the weight is missing or too large. UsPkgInfoActivity also returns a flat-rate box, both as
 * packageType and inside the packageTypes map. StateSelectionActivity filters states by the typed
 * text and returns the tapped state's code.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import app.dialog.PackageHintDialog;

/**
 * US parcels (nothing in the app starts these screens yet, so the tests start them): the USPS service by weight or a
 * flat-rate box, and the state picked by searching. Each screen hands its choice back as its result.
 */
@RunWith(RobolectricTestRunner.class)
public class UsPackageTest {
    @Test
    public void firstClassByOunces() {
        UsPackageInfoActivity screen = Robolectric.buildActivity(UsPackageInfoActivity.class).setup().get();
        // The hint opens a PackageHintDialog, which is dismissed so that the unit dialog opened
        // next becomes the latest dialog.
        screen.mainHint.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PackageHintDialog);
        ShadowDialog.getLatestDialog().dismiss();
        screen.txtValue.setText("12");
        screen.linUnit.performClick();
        Dialog units = ShadowDialog.getLatestDialog();
        // Item 1 of the unit list is ounces, as the OZ result below shows.
        shadowOf((ListView) units.findViewById(R.id.lin_selection)).performItemClick(1);
        screen.txtFirstClass.performClick();
        screen.txtConfirm.performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("usps_first_class_mail", result.getStringExtra("serviceCode"));
        assertEquals("OZ", result.getStringExtra("unit"));
        // The typed 12 comes back as an int extra, not as text.
        assertEquals(12, result.getIntExtra("value", 0));
    }

    @Test
    public void reopenedFirstClassStaysFirstClass() {
        // The intent carries a saved first-class choice in the same extras the screen returns, so
        // confirming untouched must keep that code.
        Intent saved = new Intent().putExtra("unit", "OZ").putExtra("value", 10).putExtra("serviceCode", "usps_first_class_mail");
        UsPackageInfoActivity screen = Robolectric.buildActivity(UsPackageInfoActivity.class, saved).setup().get();
        screen.txtConfirm.performClick();
        assertEquals("usps_first_class_mail", shadowOf(screen).getResultIntent().getStringExtra("serviceCode"));
    }

    @Test
    public void confirmNeedsAWeightWithinTheUnitLimit() {
        UsPackageInfoActivity screen = Robolectric.buildActivity(UsPackageInfoActivity.class).setup().get();
        // Confirming with no weight leaves the screen open.
        screen.txtConfirm.performClick();
        assertFalse(screen.isFinishing());
        screen.linUnit.performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lin_selection)).performItemClick(1);
        // 500 is typed while ounces are chosen, then the unit is switched to item 0; confirm still
        // refuses, so 500 is over that unit's limit.
        screen.txtValue.setText("500");
        screen.linUnit.performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lin_selection)).performItemClick(0);
        screen.txtConfirm.performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void flatRateBoxAndWeight() {
        UsPkgInfoActivity screen = Robolectric.buildActivity(UsPkgInfoActivity.class).setup().get();
        // The weight card with ounces and 10 sets the weight, and the flat-rate card with the
        // fourth position picks the box.
        screen.weightCard.performClick();
        screen.ozButton.performClick();
        screen.valueInput.setText("10");
        screen.flatRateCard.performClick();
        screen.positionCard4.performClick();
        screen.doneButton.performClick();
        Intent result = shadowOf(screen).getResultIntent();
        // A 10 oz weight still yields the first-class code, even with a box picked.
        assertEquals("usps_first_class_mail", result.getStringExtra("serviceCode"));
        assertEquals(10, result.getIntExtra("value", 0));
        assertEquals("medium_flat_rate_box", result.getStringExtra("packageType"));
        // packageTypes holds the same box under the key flatRate.
        assertEquals("medium_flat_rate_box", ((HashMap<?, ?>) result.getSerializableExtra("packageTypes")).get("flatRate"));
    }

    @Test
    public void stateBySearch() {
        StateSelectionActivity screen = Robolectric.buildActivity(StateSelectionActivity.class).setup().get();
        screen.findViewById(R.id.rlay_search).performClick();
        ((TextView) screen.findViewById(R.id.et_real_search)).setText("calif");
        RecyclerView list = screen.findViewById(R.id.recycler_location);
        // measure and layout give the recycler a size so that its rows exist as children to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("California", ((TextView) row.findViewById(R.id.txt_full_state)).getText().toString());
        row.findViewById(R.id.lin_root).performClick();
        // Tapping the row returns the two-letter code CA under state_data.
        assertEquals("CA", shadowOf(screen).getResultIntent().getStringExtra("state_data"));
    }
}

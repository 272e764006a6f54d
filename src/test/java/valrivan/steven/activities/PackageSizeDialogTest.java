/*
 * One test goes from a new post's detail screen through its action sheet to the edit screen and
 * the weight dialog. It relies on the ShippingSteps, DetailSteps and SignInSteps helpers to create
 * the member, address and post and to poll. It first enters a weight above the limit and expects
 * the over-limit toast with the dialog still added. It then enters an accepted weight and expects
 * the dialog gone and the form's size label updated.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The package weight: editing one's post, the owner enters the parcel's weight; over 30 kg is refused, 3 kg is shown on the form. */
@RunWith(RobolectricTestRunner.class)
public class PackageSizeDialogTest {
    @Test
    public void enterThePackageWeight() throws Exception {
        String owner = ShippingSteps.member("Pam");
        ShippingSteps.address(owner);
        String title = "Parcel " + System.nanoTime();
        DetailSteps.newPost(owner, title);
        PostDetail detail = DetailSteps.openPost(owner, title);
        detail.findViewById(R.id.iv_advance).performClick();
        ShippingSteps.dialog(detail, "BottomPostDialog").requireDialog().findViewById(R.id.lin_edit).performClick();
        // The edit activity is built from the intent the detail screen started, so it gets the
        // extras the app itself passed.
        DetailEditActivity edit = org.robolectric.Robolectric.buildActivity(DetailEditActivity.class, DetailSteps.nextStarted(detail)).setup().get();
        // The package row has no click listener at first; waiting for it keeps the click below
        // from doing nothing.
        SignInSteps.waitFor(() -> edit.findViewById(R.id.lin_pkg).hasOnClickListeners());

        edit.findViewById(R.id.lin_pkg).performClick();
        DialogFragment weight = ShippingSteps.dialog(edit, "package_weight_selection");
        EditText value = weight.requireView().findViewById(R.id.et_value);
        // 31 is over the limit, so OK must show the over-limit toast and leave the dialog added.
        value.setText("31");
        weight.requireView().findViewById(R.id.txt_ok).performClick();
        assertEquals(edit.getString(R.string.package_weight_over_limit), ShadowToast.getTextOfLatestToast());
        assertTrue(weight.isAdded());
        value.setText("3");
        weight.requireView().findViewById(R.id.txt_ok).performClick();
        // The dialog closes asynchronously, hence the poll before the label is read.
        SignInSteps.waitFor(() -> !weight.isAdded());
        assertEquals("3 KG", ((TextView) edit.findViewById(R.id.tv_package_size)).getText().toString());
    }
}

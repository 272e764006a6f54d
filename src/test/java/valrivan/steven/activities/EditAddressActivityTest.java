/*
 * Walks a CN member through the shipping-address screens against the backend. A fresh SMS login
 * gets a user row and one default address, then settings open PersonalShippingInfoActivity, which
 * opens EditAddressActivity. The AddressEditDialog form adds an address through the province, city
 * and, when required, locality pickers, then the address is renamed and deleted, each step checked
 * in both the adapter and the server rows ordered by creation time. Last, an expired token makes
 * setting the default fail, and the loading view must show and then hide.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galsavo.taptotcn.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient2;
import app.dialog.AddressEditDialog;
import valrivan.steven.datamodels.AddressData;

/** Shipping addresses: from the settings, a CN member adds an address with the province and city pickers, which becomes the one default and shows its full address, renames it, then deletes it. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressActivityTest {
    @Test
    public void addRenameAndDeleteAnAddress() throws Exception {
        // A unique phone gives a new account, so the list starts with only the seeded address.
        String phone = SignInSteps.uniquePhone();
        JSONObject login = SignInSteps.smsLogin(phone);
        String token = login.getString("token"), id = login.getString("id");
        // The login supplies an id and token; the Users row, with country CN, is inserted here.
        SignInSteps.graphql(token, "mutation($o: Users_insert_input!) { insert_Users_one(object: $o) { id } }",
                new JSONObject().put("o", new JSONObject().put("id", id).put("displayName", "Dan").put("country", "CN").put("phone", phone)));
        // Seeds one default address, Old, so the added one has an earlier default to take over
        // from.
        SignInSteps.graphql(token, "mutation($o: Addresses_insert_input!) { insert_Addresses_one(object: $o) { id } }", new JSONObject().put("o",
                new JSONObject().put("user_id", id).put("alias", "Old").put("fullAddress", "9 Old Rd").put("country", "CN").put("default", true)));
        ApiClient2 api = ApiClient2.Companion.getInstance();
        api.saveLoginInfo(id, token);
        api.refreshCurrentUser(RuntimeEnvironment.getApplication(), null);
        SignInSteps.waitFor(() -> api.getUser() != null);

        ActivityController<AppInfoActivity> settings = Robolectric.buildActivity(AppInfoActivity.class).setup();
        settings.get().findViewById(R.id.lin_shipping).performClick();
        ActivityController<PersonalShippingInfoActivity> shippingController =
                Robolectric.buildActivity(PersonalShippingInfoActivity.class, shadowOf(settings.get()).getNextStartedActivity());
        // Settings are paused as they would be once the shipping screen comes to the front.
        settings.pause();
        PersonalShippingInfoActivity shipping = shippingController.setup().get();
        SignInSteps.waitFor(() -> shipping.getUser() != null);
        shipping.findViewById(R.id.lin_pelican).performClick();
        Intent next = shadowOf(shipping).getNextStartedActivity();
        // The shipping screen is paused and stopped, like a screen left behind, before the edit
        // screen starts.
        shippingController.pause().stop();

        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        // The adapter exists only once the addresses have loaded.
        SignInSteps.waitFor(() -> edit.addressAdapter != null);
        edit.findViewById(R.id.txt_new_address).performClick();
        AddressEditDialog form = (AddressEditDialog) ShadowDialog.getLatestDialog();
        form.contactNameInput.setText("Dan");
        form.contactPhoneInput.setText(phone);
        form.addressInput.setText("1 Chang'an Ave");
        form.aliasInput.setText("Home");
        // The province picker takes clicks only once its data is in.
        SignInSteps.waitFor(() -> form.provinceText.hasOnClickListeners());
        form.provinceText.performClick();
        pickFirst();
        form.cityText.performClick();
        pickFirst();
        // A locality is picked only when the form says the chosen city requires one.
        if (form.localityRequired) {
            form.localityText.performClick();
            pickFirst();
        }
        form.saveButton.performClick();
        // Waits for two rows in the list and for Old to lose its default on the server; Old is at
        // index 0 because the query orders by created_at.
        SignInSteps.waitFor(() -> edit.addressAdapter.getCount() == 2 && !addresses(token, id).optJSONObject(0).optBoolean("default"));
        JSONObject saved = addresses(token, id).getJSONObject(1);
        // The province the form shows after picking must be the one that was saved.
        assertEquals(form.provinceText.getText().toString(), saved.getString("province"));
        assertEquals(true, saved.getBoolean("default"));
        // The new address is the one default: the earlier one offers "set default", the new one shows its full address.
        assertTrue(row(edit, "Old").findViewById(R.id.lin_change_default).hasOnClickListeners());
        assertEquals("1 Chang'an Ave", ((TextView) row(edit, "Home").findViewById(R.id.txt_address)).getText().toString());

        // The row view is built fresh from the adapter, so its buttons act on the current list.
        row(edit, "Home").findViewById(R.id.txt_edit).performClick();
        AddressEditDialog editForm = (AddressEditDialog) ShadowDialog.getLatestDialog();
        editForm.aliasInput.setText("Office");
        editForm.saveButton.performClick();
        // The rename must reach both the server row and the adapter before the next step looks the
        // row up by its new alias.
        SignInSteps.waitFor(() -> "Office".equals(addresses(token, id).optJSONObject(1).optString("alias")) && shows(edit, "Office"));

        // Delete sits in the edit form and asks for confirmation before it acts.
        row(edit, "Office").findViewById(R.id.txt_edit).performClick();
        ((AddressEditDialog) ShadowDialog.getLatestDialog()).deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Afterwards one row is left, both on screen and on the server.
        SignInSteps.waitFor(() -> edit.addressAdapter.getCount() == 1 && addresses(token, id).length() == 1);

        // The session has expired: making the address the default fails, and the screen stops loading.
        api.saveLoginInfo(id, "expired");
        // Lets pending main-thread work run before the default change is made.
        shadowOf(Looper.getMainLooper()).idle();
        edit.onDefaultSelected(((AddressData) edit.addressAdapter.getItem(0)).getId());
        // The loading view shows right after the call, and the wait then requires it hidden once
        // the call has failed.
        assertEquals(View.VISIBLE, edit.loadingView.getVisibility());
        SignInSteps.waitFor(() -> edit.loadingView.getVisibility() == View.GONE);
    }

    /**
     * Checks the adapter's data, not its views, for the alias.
     */
    private static boolean shows(EditAddressActivity edit, String alias) {
        for (int i = 0; i < edit.addressAdapter.getCount(); i++)
            if (alias.equals(((AddressData) edit.addressAdapter.getItem(i)).getAlias())) return true;
        return false;
    }

    /** The list's row for the address with that alias, as the list shows it. */
    private static View row(EditAddressActivity edit, String alias) {
        for (int i = 0; i < edit.addressAdapter.getCount(); i++)
            if (alias.equals(((AddressData) edit.addressAdapter.getItem(i)).getAlias()))
                return edit.addressAdapter.getView(i, null, edit.findViewById(R.id.lv_address_list));
        // Failing here, rather than returning null, names the alias that is missing.
        throw new AssertionError("no row " + alias);
    }

    private static void pickFirst() {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Every picker shows its choices in the lin_selection ListView, and position 0 is taken
        // whatever it holds.
        shadowOf((ListView) picker.findViewById(R.id.lin_selection)).performItemClick(0);
    }

    private static JSONArray addresses(String token, String userId) {
        try {
            // Ordered by created_at, so index 0 is the seeded address and index 1 the added one.
            return SignInSteps.graphql(token, "query($u: String!) { Addresses(where: {user_id: {_eq: $u}}, order_by: {created_at: asc}) { alias province default } }",
                    new JSONObject().put("u", userId)).getJSONArray("Addresses");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

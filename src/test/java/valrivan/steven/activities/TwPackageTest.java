/*
 * Exercises the Taiwan parcel forms, their map pickers, the box size screen and the label page
 * under Robolectric. Forms are started with should_have_location set to 1 or 0, and a form's
 * result is read from its shadow as a DeliveryInfoModel extra. A map picker is driven without a
 * web page: pickOnMap takes the JavaScript bridge the map registered as Android, calls it with the
 * canned LOCKER data, then feeds the map's result back to the form as a returning activity would.
 * Size and label screens are checked through their result extras and loaded URL.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavo.taptotcn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import valrivan.steven.datamodels.DeliveryInfoModel;

/**
 * Taiwan parcels (nothing in the app starts these screens yet, so the tests start them): the sender's contact and a
 * drop-off point picked on the store and locker maps, and the box size. Each screen hands its choice back as its result.
 */
@RunWith(RobolectricTestRunner.class)
public class TwPackageTest {
    /**
     * Canned locker data in the shape the map's bridge receives; the tests read its building name
     * back as the store button text and its code back as the model id.
     */
    private static final String LOCKER = "{\"TW_THROWADDRESS\":\"1 Songshou Rd\",\"THROWBUILDINGNAME\":\"Xinyi Locker\","
            + "\"EDCODE\":\"E123\",\"CITYNAME\":\"Taipei\",\"DICTNAME\":\"Xinyi\"}";

    private static Intent start(Class<?> screen, boolean location) {
        // With 1 the form refuses to finish until a drop-off point is picked; with 0 it finishes
        // on contact details alone.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("should_have_location", location ? 1 : 0);
    }

    /** The locker the member taps on the map page, which calls the page's Android bridge; returns the map's result. */
    private static Intent pickOnMap(Activity form, Class<? extends Activity> mapClass) throws Exception {
        // The store button must have started exactly the given map class.
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(mapClass.getName(), opened.getComponent().getClassName());
        AppCompatActivity map = (AppCompatActivity) Robolectric.buildActivity(mapClass, opened).setup().get();
        // The bridge is the object the map added under the JavaScript name Android; the test holds
        // it only as Object, so its method is found by reflection.
        Object bridge = shadowOf((WebView) map.findViewById(R.id.wv)).getJavascriptInterface("Android");
        Method answer = bridge.getClass().getMethod("androidResponseData", String.class);
        answer.invoke(bridge, LOCKER);
        // The map must finish as soon as its bridge receives the data.
        assertTrue(map.isFinishing());
        // receiveResult hands the map's result code and intent to the form as if the map had
        // returned, which is what fills the form's store button.
        shadowOf(form).receiveResult(opened, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return shadowOf(map).getResultIntent();
    }

    @Test
    public void palmBoxLockerFromTheMap() throws Exception {
        // With contact filled but no store, done only shows the select-store toast; after a locker
        // is picked, done returns the model.
        TwBoxPackageActivity form = Robolectric.buildActivity(TwBoxPackageActivity.class, start(TwBoxPackageActivity.class, true)).setup().get();
        form.contactName.setText("Lin");
        form.numberInput.setText("+886912345678");
        form.doneButton.performClick();
        assertEquals(form.getString(R.string.s3s_should_select_store), ShadowToast.getTextOfLatestToast());
        form.storeButton.performClick();
        pickOnMap(form, PalmBoxDropOffMap.class);
        assertEquals("Xinyi Locker", form.storeButton.getText().toString());
        form.doneButton.performClick();
        DeliveryInfoModel info = (DeliveryInfoModel) shadowOf(form).getResultIntent().getSerializableExtra("palmbox_info");
        assertEquals("E123", info.getId());
        // The number typed with the +886 prefix is stored with a leading 0 in its place.
        assertEquals("0912345678", info.getUserTel());
        assertEquals("Lin", info.getUserName());
    }

    @Test
    public void contactOnlyInfoStillNeedsAStore() {
        // With location 0 the form finishes on contact details only, and that model is then handed
        // to location-1 forms to show they still demand a store.
        TwBoxPackageActivity contactOnly = Robolectric.buildActivity(TwBoxPackageActivity.class, start(TwBoxPackageActivity.class, false)).setup().get();
        contactOnly.contactName.setText("Lin");
        contactOnly.numberInput.setText("0912345678");
        contactOnly.doneButton.performClick();
        DeliveryInfoModel earlier = (DeliveryInfoModel) shadowOf(contactOnly).getResultIntent().getSerializableExtra("palmbox_info");
        TwBoxPackageActivity box = Robolectric.buildActivity(TwBoxPackageActivity.class,
                start(TwBoxPackageActivity.class, true).putExtra("palmbox_info", earlier)).setup().get();
        // The store button shows the please-select text because the earlier model carries no
        // store.
        assertEquals(box.getString(R.string.please_select), box.storeButton.getText().toString());
        box.doneButton.performClick();
        assertEquals(box.getString(R.string.s3s_should_select_store), ShadowToast.getTextOfLatestToast());
        assertFalse(box.isFinishing());
        // The convenience store form must also stay open when handed the same contact-only model.
        TwStorePackageActivity store = Robolectric.buildActivity(TwStorePackageActivity.class,
                start(TwStorePackageActivity.class, true).putExtra("familymart_info", earlier)).setup().get();
        store.doneButton.performClick();
        assertFalse(store.isFinishing());
    }

    @Test
    public void iBoxLockerFromTheMap() throws Exception {
        TwIBoxPackageActivity form = Robolectric.buildActivity(TwIBoxPackageActivity.class, start(TwIBoxPackageActivity.class, true)).setup().get();
        // Here the map's result must fill boxModel directly, so it is checked without pressing
        // done.
        form.storeButton.performClick();
        pickOnMap(form, IBoxDropOffMap.class);
        assertEquals("Xinyi Locker", form.storeButton.getText().toString());
        assertEquals("E123", form.boxModel.getId());
    }

    @Test
    public void convenienceStoreContact() throws Exception {
        TwStorePackageActivity form = Robolectric.buildActivity(TwStorePackageActivity.class, start(TwStorePackageActivity.class, true)).setup().get();
        form.storeButton.performClick();
        FamilyMartDropOffMap map = Robolectric.buildActivity(FamilyMartDropOffMap.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // The map must load extraUrl, and that URL carries the cvstemp=transaction parameter.
        assertTrue(shadowOf(map.webView).getLastLoadedUrl().contains("cvstemp=transaction"));
        assertEquals(map.extraUrl, shadowOf(map.webView).getLastLoadedUrl());
        map.backButton.performClick();
        assertTrue(map.isFinishing());

        // A second form with location 0 checks phone validation on its own.
        TwStorePackageActivity contactOnly = Robolectric.buildActivity(TwStorePackageActivity.class, start(TwStorePackageActivity.class, false)).setup().get();
        contactOnly.contactName.setText("Lin");
        contactOnly.numberInput.setText("0812345678");
        contactOnly.doneButton.performClick();
        // A local number starting with 08 is refused with the phone alert toast.
        assertEquals(form.getString(R.string.s2s_user_phone_input_alert), ShadowToast.getTextOfLatestToast());
        // The same digits written with +886 pass and come back with a leading 0.
        contactOnly.numberInput.setText("+886912345678");
        contactOnly.doneButton.performClick();
        DeliveryInfoModel info = (DeliveryInfoModel) shadowOf(contactOnly).getResultIntent().getSerializableExtra("familymart_info");
        assertEquals("0912345678", info.getUserTel());
    }

    @Test
    public void boxSize() {
        // The screen opens with s1 chosen, and tapping the second card switches the choice.
        TwPackageInfoActivity sizes = Robolectric.buildActivity(TwPackageInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TwPackageInfoActivity.class).putExtra("selectedSizeUpload", "s1")).setup().get();
        sizes.position2Card.performClick();
        sizes.doneButton.performClick();
        Intent result = shadowOf(sizes).getResultIntent();
        // The second card maps to code s2, size M and the price text $150, all returned as string
        // extras.
        assertEquals("s2", result.getStringExtra("selectedSizeUpload"));
        assertEquals("M", result.getStringExtra("selectedSizeType"));
        assertEquals("$150", result.getStringExtra("selectedMoney"));
    }

    @Test
    public void memberDropOffLabel() {
        // The label URL sits under the backend's base URL with a unique suffix, and the page must
        // load it unchanged.
        String label = app.Backend.get().baseUrl + "/label/" + System.nanoTime();
        MemberDropOffMap page = Robolectric.buildActivity(MemberDropOffMap.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberDropOffMap.class).putExtra("e_label_url", label)).setup().get();
        assertEquals(label, shadowOf(page.webView).getLastLoadedUrl());
    }
}

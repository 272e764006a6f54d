/*
 * Tests the meetup hand-over from both sides. ShippingSteps creates a giver, a taker, a meetup
 * post and the transaction. The taker's screen draws a QR bitmap in a dialog. The giver's screen
 * asks for the camera, and once the grant is replayed by hand, its scanner fragment is given the
 * text decoded from that drawn bitmap. The test then polls the server until the transaction is
 * completed and the giver's scan button is gone. Decoding the drawn pixels with ZXing checks what
 * the screen actually shows, not only what the test expects it to show.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galsavo.taptotcn.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Map;

import app.belvirio.QrScannerFragment;

/**
 * The meetup hand-over: the taker shows the transaction's QR code, the giver scans it with the camera (the test
 * hands the scanner the text it reads from the drawn code, the transaction's id) and the transaction completes.
 */
@RunWith(RobolectricTestRunner.class)
public class CNTransactionActivityQrTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giverScansTheTakersCode() throws Exception {
        String giver = ShippingSteps.member("Gia"), taker = ShippingSteps.member("Tao");
        String post = ShippingSteps.post(giver, new JSONObject().put("meetup", "Taipei Main Station"), "giver");
        // tx is the transaction id; both screens below open this same transaction, one per member.
        String tx = ShippingSteps.take(taker, post, "meetup");

        CNTransactionActivity takerScreen = ShippingSteps.openTransaction(taker, tx);
        // The click waits until the button is shown, so the test acts on the loaded screen the way
        // a member would.
        SignInSteps.waitFor(() -> ShippingSteps.shown(takerScreen.findViewById(R.id.let_givers_scan)));
        takerScreen.findViewById(R.id.let_givers_scan).performClick();
        ImageView code = ShippingSteps.dialog(takerScreen, "dialog_large_qrcode").requireView().findViewById(R.id.iv_qrCode);
        // The cast requires the dialog's image to be a BitmapDrawable; any other drawable type
        // throws and fails the test here.
        Bitmap drawn = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The width pins the size of the drawn code, and read decodes exactly these pixels.
        assertEquals(270, drawn.getWidth());

        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        CNTransactionActivity giverScreen = ShippingSteps.openTransaction(giver, tx);
        SignInSteps.waitFor(() -> ShippingSteps.shown(giverScreen.findViewById(R.id.scan_taker)));
        // Each role gets its own action: the giver's screen offers scanning, never the taker's
        // show-code button.
        assertFalse(ShippingSteps.shown(giverScreen.findViewById(R.id.let_givers_scan)));
        // Robolectric's package manager reports no camera unless told otherwise, so the feature is
        // declared before the click reaches the scan code.
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        giverScreen.findViewById(R.id.scan_taker).performClick();
        // The shadow records the request the click made; its request code and permissions are sent
        // back unchanged below.
        ShadowActivity.PermissionsRequest request = shadowOf(giverScreen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Android grants only a permission the manifest asks for.
        String[] declared = packages.getPackageInfo(giverScreen.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests by itself, so the grant is set in the
        // shadow first and the callback is then called by hand with PERMISSION_GRANTED.
        giverScreen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The cast fails if the fragment shown under this tag is not the scanner.
        QrScannerFragment scanner = (QrScannerFragment) ShippingSteps.dialog(giverScreen, "dialog_scan_qrcode");
        scanner.onQRCodeRead(read(drawn), null);
        // Completion is judged on the server's record, not on the screen.
        SignInSteps.waitFor(() -> "completed".equals(ShippingSteps.transaction(tx).optString("status")));
        SignInSteps.waitFor(() -> !ShippingSteps.shown(giverScreen.findViewById(R.id.scan_taker)));
    }

    /** The text of the QR code drawn in the bitmap, as a scanner reads it. */
    private static String read(Bitmap bitmap) throws Exception {
        // One ARGB int per pixel; the row stride passed to getPixels equals the width, so the rows
        // are packed without gaps.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource image = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white, and PURE_BARCODE tells ZXing the
        // image holds only an upright code, so it skips searching. If no code is found, decode
        // throws, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(image)), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}

/*
 * Builds WelcomePage on a package whose signing certificate was made during the test, and expects
 * a toast naming the download site followed by the page finishing. signWithOwnCertificate has the
 * JDK's keytool write a new RSA key pair into a temporary PKCS12 store. It then loads that store
 * and sets the key's certificate as the package's only signature in Robolectric's package manager.
 * This has to happen before the activity is built, because the page runs its check during setup.
 */
package valrivan.steven.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: ValrivanApplication runs, then WelcomePage's signature check refuses this build. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePageTest {

    /** Signs the installed package with a fresh certificate of our own, as an unofficial build is. */
    static void signWithOwnCertificate() throws Exception {
        File store = File.createTempFile("unofficial", ".p12");
        // createTempFile is used only for a unique path; the empty file it creates is removed so
        // that keytool can create the store itself.
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "app", "-keyalg", "RSA", "-dname", "CN=Unofficial", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "unofficial").inheritIO().start();
        // A non-zero exit from keytool means no key was written, so the test stops here rather
        // than failing later when the store is loaded.
        assertTrue(keytool.waitFor() == 0);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "unofficial".toCharArray());
        }
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(keyStore.getCertificate("app").getEncoded())};
    }

    @Test
    public void signatureCheckRefusesAnUnofficialBuild() throws Exception {
        signWithOwnCertificate();
        WelcomePage page = Robolectric.buildActivity(WelcomePage.class).setup().get();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("https://www.downloads.example/cn/"));
        assertTrue(page.isFinishing());
    }
}

/*
 * Computes, once in the constructor, the SHA-1 fingerprint of the app's first signing certificate
 * as upper-case, colon-separated hex, and compares it with an expected value in checkSignature.
 * The digest covers the whole encoded certificate.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureVerifier {

    public Context context;
    public String sha1 = null; //证书SHA-1
    public String expectedSha1 = null; //真实CERT-SHA-1值

    public SignatureVerifier(Context context, String expectedSha1) {
        this.context = context;
        this.expectedSha1 = expectedSha1;

        sha1 = computeSha1();
    }

    // upper-case hex bytes separated by ':'
    public final String toHexString(byte[] block) {
        StringBuilder buf = new StringBuilder(block.length * 2);
        int len = block.length;

        for (int i = 0; i < len; i++) {
            // Integer.toHexString sign-extends negative bytes: byte -1 gives ffffffff, trimmed to
            // its last two digits as FF, while byte 10 gives a, padded to 0A. So {10, -1} becomes
            // 0A:FF.
            String hex = Integer.toHexString(block[i]);
            int hexLength = hex.length();
            if (hexLength == 1) {
                hex = "0" + hex;
            }
            if (hexLength > 2) {
                hex = hex.substring(hexLength - 2, hexLength);
            }
            buf.append(hex.toUpperCase());
            if (i < len - 1) {
                buf.append(':');
            }
        }

        return buf.toString();
    }

    public String computeSha1() {
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        PackageManager pm = context.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // Only the first signature is read; the GET_SIGNATURES flag above is what makes the
        // signatures array filled in.
        byte[] cert = packageInfo.signatures[0].toByteArray();

        InputStream input = new ByteArrayInputStream(cert);

        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String hexString = null;
        try {
            MessageDigest md = null;

            md = MessageDigest.getInstance("SHA1");

            // The hash is over the certificate's full DER encoding, which matches the usual
            // certificate SHA-1 fingerprint.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = toHexString(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return hexString;
    }

    public boolean checkSignature() {
        if (expectedSha1 != null) {
            // Both values are trimmed and then compared exactly and case-sensitively, so the
            // expected value must use the same upper-case, colon-separated form.
            sha1 = sha1.trim();
            expectedSha1 = expectedSha1.trim();

            return (sha1.equals(expectedSha1));
        } else {
            // Without an expected value the check logs an error and fails rather than passing.
            Log.e("SignCheck", "未给定真实的签名SHA-1值");
            return false;
        }
    }
}

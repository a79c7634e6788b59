/*
 * Builds an identity string for the running app from the SHA-1 of its signing certificate and its
 * package name. getSignatureInfo calls getFormattedSignature, which loads the package info and
 * parses the first signature as an X.509 certificate. It then hashes the certificate through
 * getCertificateSha1 and toHex and inserts colons between byte pairs. Failures are logged and
 * produce an empty hash rather than an exception.
 */
package com.baidu.im.frame.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtil {

    /**
     * Cached for the life of the class, so the first package looked up is reused for every later
     * packageName.
     */
    private static PackageInfo packageInfo;

    public static String getSignatureInfo(Context context) {
        if (context == null) {
            return null;
        }
        String packageName = context.getPackageName();
        try {
            // The result has the form hash;package, and a runtime failure leaves the hash part
            // empty.
            return getFormattedSignature(context, packageName) + ";" + packageName;
        } catch (RuntimeException e) {
            LogUtils.e("SignatureUtil", e);
            return ";" + packageName;
        }
    }

    /*
     * Looks up the package's signing certificate and returns its SHA-1 hash
     * as colon-separated hex.
     */
    static String getFormattedSignature(Context context, String packageName) {
        if (context != null && packageName != null) {
            String sha1 = "";
            try {
                if (packageInfo == null) {
                    packageInfo = context.getPackageManager().getPackageInfo(
                            packageName, PackageManager.GET_SIGNATURES);
                }
                Signature[] signatures = packageInfo.signatures;
                // Only the first signature is used.
                byte[] certificate = signatures[0].toByteArray();
                InputStream input = new ByteArrayInputStream(certificate);
                CertificateFactory cf = CertificateFactory
                        .getInstance("X.509");
                X509Certificate c = (X509Certificate) cf
                        .generateCertificate(input);
                sha1 = getCertificateSha1(c);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.e("SignatureUtil", e);
            } catch (CertificateException e) {
                LogUtils.e("SignatureUtil", e);
            }

            StringBuffer sb = new StringBuffer();
            // A colon follows every odd index except the last, so "AB12CD" becomes "AB:12:CD". A
            // 40-character SHA-1 hex string gives 59 characters, and an empty string stays empty.
            for (int i = 0; i < sha1.length(); i++) {
                sb.append(sha1.charAt(i));
                if (i > 0 && i % 2 == 1 && i < sha1.length() - 1) {
                    sb.append(":");
                }
            }
            return sb.toString();
        }
        return null;
    }

    static String getCertificateSha1(X509Certificate certificate) {
        if (certificate != null) {
            byte[] digest = null;
            try {
                // The digest covers the certificate's full DER encoding; a missing algorithm or an
                // encoding error leaves digest null, and the method returns an empty string.
                MessageDigest md = MessageDigest.getInstance("SHA1");
                digest = md.digest(certificate.getEncoded());
            } catch (NoSuchAlgorithmException e) {
                LogUtils.e("SignatureUtil", e);
            } catch (CertificateEncodingException e) {
                LogUtils.e("SignatureUtil", e);
            }

            if (digest != null) {
                return toHex(digest);
            }
        }
        return "";
    }

    static String toHex(byte[] bytes) {
        if (bytes != null) {
            final char[] lookup = {'0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                // Masking before the shift keeps negative bytes in range: (byte)0xF0 is -16, and
                // (-16 & 0xF0) >> 4 is 15, so the byte prints as F followed by 0.
                hex.append(lookup[(bytes[i] & 0xF0) >> 4]).append(
                        lookup[bytes[i] & 0x0F]);
            }
            return hex.toString();
        }
        return "";
    }
}

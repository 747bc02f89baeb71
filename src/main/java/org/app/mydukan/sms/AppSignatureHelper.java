package org.app.mydukan.sms;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This is a helper class to generate your message hash to be included in your SMS message.
 */
public class AppSignatureHelper extends ContextWrapper {

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /** Gets the hash of the first app signature for the current package */
    public String getAppSignature() {
        ArrayList<String> appCodes = new ArrayList<>();

        try {
            // Get all package signatures for the current package
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;

            // For each signature create a compatible hash
            for (Signature signature : signatures) {
                String hash = computeHash(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package is not found or no hash was produced, appCodes is empty and get(0) throws
        // IndexOutOfBoundsException. With several signatures, only the first hash is returned.
        return appCodes.get(0);
    }

    /**
     * The hash input is the package name, one space, then the signature's char string, encoded as
     * UTF-8. Returns null only when SHA-256 is unavailable.
     */
    private static String computeHash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = messageDigest.digest();

            // Only return first 9 bytes of the digest.
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9);

            // Run the sha-256 content through Base64 encoding.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_WRAP | Base64.NO_PADDING);

            // Get the first 11 characters of the base64-encoded hash.
            base64Hash = base64Hash.substring(0, 11);
            // 9 bytes are 72 bits, which Base64 turns into exactly 12 characters with no padding.
            // The substring keeps the first 11, so every hash is 11 characters long.
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}

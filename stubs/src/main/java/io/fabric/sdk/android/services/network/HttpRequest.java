/*
 * Stand-in for the part of Fabric's HTTP helper that the app calls: its Base64 encoder.
 */
package io.fabric.sdk.android.services.network;

public class HttpRequest {
    public static class Base64 {
        public static String encodeBytes(byte[] source) {
            return java.util.Base64.getEncoder().encodeToString(source);
        }
    }
}

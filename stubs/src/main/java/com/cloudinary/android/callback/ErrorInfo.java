/*
 * Stand-in for the Cloudinary Android SDK, which is not served here: an upload error.
 */
package com.cloudinary.android.callback;

public class ErrorInfo {
    public static final int NETWORK_ERROR = 1;
    public static final int FILE_DOES_NOT_EXIST = 2;

    private final int code;
    private final String description;

    public ErrorInfo(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

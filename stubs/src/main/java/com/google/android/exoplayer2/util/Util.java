/*
 * Stand-in for ExoPlayer, which is not served here: its utilities.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ") ExoPlayerLib";
    }

    /** The content type from the path's extension, as the library infers it. */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return C.TYPE_OTHER;
        }
        String lower = path.toLowerCase();
        if (lower.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (lower.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (lower.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }
}

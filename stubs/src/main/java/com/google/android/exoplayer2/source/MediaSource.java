/*
 * Stand-in for ExoPlayer, which is not served here: a source of media.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}

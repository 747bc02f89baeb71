/*
 * Stand-in for ExoPlayer, which is not served here: the chunks of a DASH stream.
 */
package com.google.android.exoplayer2.source.dash;

public interface DashChunkSource {
    interface Factory {
    }
}

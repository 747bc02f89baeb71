/*
 * Stand-in for ExoPlayer, which is not served here: a media source with ads.
 */
package com.google.android.exoplayer2.source.ads;

public final class AdsMediaSource {
    private AdsMediaSource() {
    }

    public interface MediaSourceFactory {
    }
}

/*
 * Stand-in for ExoPlayer, which is not served here: estimates bandwidth.
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long getBitrateEstimate();
}

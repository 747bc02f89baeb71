/*
 * Stand-in for ExoPlayer, which is not served here: the default bandwidth meter (no transfers here, so no estimate).
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    @Override
    public long getBitrateEstimate() {
        return 0;
    }
}

/*
 * Stand-in for ExoPlayer, which is not served here: hears of data transfers.
 */
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}

/*
 * Stand-in for ExoPlayer, which is not served here: chooses tracks.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}

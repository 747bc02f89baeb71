/*
 * Stand-in for ExoPlayer, which is not served here: a source of media bytes.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}

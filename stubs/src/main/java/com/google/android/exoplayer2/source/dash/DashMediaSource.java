/*
 * Stand-in for ExoPlayer, which is not served here: a media source for a DASH stream.
 */
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stores both factories unused, unlike ExoPlayer, which loads the manifest and chunks through
 * them.
 */
public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    private DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        private final DashChunkSource.Factory chunkSourceFactory;
        private final DataSource.Factory manifestDataSourceFactory;

        public Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}

/*
 * Plays one video URI in an ExoPlayer shown in a given PlayerView, choosing DASH or progressive
 * loading from the URI and keeping the position across a pause. The constructor builds the
 * data-source factories once. startPlayback creates a new player, prepares it with the source from
 * createMediaSource2, seeks to the saved position and leaves it paused. pausePlayer saves the
 * position and releases the player so the next start resumes there, while releasePlayer frees it
 * without saving. startPlayback overwrites the player field without releasing it, so callers pause
 * or release before starting again.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import org.app.mydukan.R;

public final class VideoPlayer implements AdsMediaSource.MediaSourceFactory {

    /**
     * Holds the videoPath argument given to the constructor.
     */
    private final String userAgent;
    private final DataSource.Factory dataSourceFactory;
    /**
     * Same app-name user agent as dataSourceFactory, plus a bandwidth meter; it loads DASH chunks
     * and progressive media.
     */
    private final DataSource.Factory httpDataSourceFactory;

    private SimpleExoPlayer player;

    /**
     * Position in milliseconds saved by pausePlayer; it is zero until the first pause, so a fresh
     * instance starts from the beginning.
     */
    private long resumePosition;

    public VideoPlayer(Activity activity, String videoPath) {
        this.userAgent = videoPath;
        DefaultDataSourceFactory pDataSourceFactory = new DefaultDataSourceFactory(activity,
                Util.getUserAgent(activity, activity.getString(R.string.app_name)));
        dataSourceFactory = pDataSourceFactory;
        httpDataSourceFactory = new DefaultDataSourceFactory(activity,
                Util.getUserAgent(activity, activity.getString(R.string.app_name)),
                new DefaultBandwidthMeter());
    }

    public void startPlayback(Context context, PlayerView playerView, String uri) {
        // Adaptive track selection driven by a new bandwidth meter; inside this method the local
        // name hides the field of the same name.
        DefaultBandwidthMeter httpDataSourceFactory = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory mediaSourceFactory = new AdaptiveTrackSelection.Factory(httpDataSourceFactory);
        player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(mediaSourceFactory));
        playerView.setPlayer(player);

        // The media is prepared before the seek, so the seek to the saved position applies to this
        // source.
        player.prepare(createMediaSource2(Uri.parse(uri)));

        if(userAgent!=null && !userAgent.isEmpty()) {
            prepareCache();
        }

        player.seekTo(resumePosition);
        // The player is left paused; playback starts only when play-when-ready is set, by the user
        // or the caller.
        player.setPlayWhenReady(false);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }
        });
    }

    public void pausePlayer() {
        if (player != null) {
            // Read before release, because the position cannot be read from a released player.
            resumePosition = player.getCurrentPosition();
            player.release();
            // Setting the field to null makes a later pause or release do nothing.
            player = null;
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void prepareCache() {

    }

    private MediaSource createMediaSource2(Uri uri) {
        // inferContentType works from the URI's file extension: a path ending in .mpd is DASH, and
        // plain files such as .mp4 count as TYPE_OTHER.
        int type = Util.inferContentType(uri);

        switch (type) {
            case C.TYPE_DASH:
                // DASH segments load through the bandwidth-metered factory, and the manifest loads
                // through the plain one.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(httpDataSourceFactory), dataSourceFactory).createMediaSource(uri);

            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(uri);

            default: {
                // HLS and SmoothStreaming URIs end up here, and the IllegalStateException
                // propagates out of startPlayback.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }

    }
}

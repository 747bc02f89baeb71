package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.k0;
import com.google.android.exoplayer2.t0;
import com.google.android.exoplayer2.source.ads.c_2;
import com.google.android.exoplayer2.source.dash.e_2;
import com.google.android.exoplayer2.source.dash.h_2;
import com.google.android.exoplayer2.source.u;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.j_2;
import com.google.android.exoplayer2.upstream.n;
import com.google.android.exoplayer2.upstream.p;
import com.google.android.exoplayer2.util.g0;
import com.google.android.exoplayer2.z0.b_2;
import com.google.android.exoplayer2.z0.d_2;

import org.app.mydukan.R;

public final class VideoPlayer implements c_2 {

    private final String userAgent;
    private final j_2.a_2 dataSourceFactory;
    private final j_2.a_2 httpDataSourceFactory;

    private t0 player;

    /**
     * Zero until the first pausePlayer; startPlayback reads it.
     */
    private long resumePosition;

    /**
     * videoPath is kept in userAgent, whose only use is the non-empty check in startPlayback.
     */
    public VideoPlayer(Activity activity, String videoPath) {
        this.userAgent = videoPath;
        p pDataSourceFactory = new p(activity,
                g0.a(activity, activity.getString(R.string.app_name)));
        dataSourceFactory = pDataSourceFactory;
        httpDataSourceFactory = new p(activity,
                g0.a(activity, activity.getString(R.string.app_name)),
                new n());
    }

    public void startPlayback(Context context, PlayerView playerView, String uri) {
        // This local shadows the httpDataSourceFactory field, so the player is built from it, not
        // from the factories set in the constructor.
        n httpDataSourceFactory = new n();
        b_2.d_2 mediaSourceFactory = new b_2.d_2(httpDataSourceFactory);
        player = com.google.android.exoplayer2.x.a(context, new d_2(mediaSourceFactory));
        playerView.setPlayer(player);

        createMediaSource2(Uri.parse(uri));

        if(userAgent!=null && !userAgent.isEmpty()) {
            prepareCache();
        }

        player.a(resumePosition);
        player.b(false);
        player.a(new k0.b_2() {
            @Override
            public void a(boolean playWhenReady, int playbackState) {

            }
        });
    }

    /**
     * The position is read before release, and the field is cleared so the next startPlayback
     * builds a new player.
     */
    public void pausePlayer() {
        if (player != null) {
            resumePosition = player.S();
            player.b();
            player = null;
        }
    }

    /**
     * Unlike pausePlayer, this leaves resumePosition unchanged.
     */
    public void releasePlayer() {
        if (player != null) {
            player.b();
            player = null;
        }
    }

    private void prepareCache() {

    }

    private u createMediaSource2(Uri uri) {
        // Only types 0 and 3 are handled; any other value throws IllegalStateException out of this
        // method.
        int type = g0.a(uri);

        switch (type) {
            case 0: // C.TYPE_DASH
                return new e_2.d_2(new h_2.a_2(httpDataSourceFactory), dataSourceFactory).createMediaSource(uri);

            case 3: // C.TYPE_OTHER
                return new com.google.android.exoplayer2.source.r.b_2(httpDataSourceFactory).a(uri);

            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }

    }
}

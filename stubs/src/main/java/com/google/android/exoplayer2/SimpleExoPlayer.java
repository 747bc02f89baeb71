/*
 * Stand-in for ExoPlayer, which is not served here: a player that keeps its state (source, position, play flag, listeners)
 * and decodes nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes nothing: prepare jumps straight to STATE_READY, unlike ExoPlayer, which reports
 * STATE_BUFFERING first, and the position never moves past the last seek.
 */
public class SimpleExoPlayer implements Player {
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private long position;
    private int state = STATE_IDLE;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        changeState(STATE_READY);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        changeState(state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        position = positionMs;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void release() {
        mediaSource = null;
        changeState(STATE_IDLE);
        listeners.clear();
    }

    private void changeState(int newState) {
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}

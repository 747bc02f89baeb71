package org.app.mydukan.models;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one YouTube video (by id) to a feed row: its preview image and, when played, the
 * full-screen state. The player itself is an outside service, so this keeps the row's state only.
 */
public class VideoBinder {

    private final String videoId;
    private String previewUrl;
    private View boundView;
    private RecyclerView container;
    private int position = RecyclerView.NO_POSITION;
    private boolean fullScreen;

    public VideoBinder(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void prepare(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void bindImage(View itemView, Activity activity, int position, RecyclerView container) {
        this.boundView = itemView;
        this.position = position;
        this.container = container;
        if (container != null) {
            container.setTag(previewUrl);
        }
    }

    public void unBind(RecyclerView container, Activity activity) {
        if (container != null) {
            container.setTag(null);
        }
        this.container = null;
        this.boundView = null;
        this.position = RecyclerView.NO_POSITION;
        this.fullScreen = false;
    }

    public void closeFullScreen() {
        fullScreen = false;
    }

    public boolean checkFullScreen() {
        return fullScreen;
    }
}

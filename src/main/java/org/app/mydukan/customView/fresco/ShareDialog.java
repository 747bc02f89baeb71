/*
 * A vertical LinearLayout used as the image viewer's overlay, stacking a white title and a Share
 * button at its bottom. The share text, the image Uri and a callback are set from outside.
 * Pressing the button builds an ACTION_SEND intent from whatever is set at that moment, opens the
 * system chooser and then passes the share text to the callback.
 */
package org.app.mydukan.customView.fresco;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.utils.ResultCallback;

/**
 * The overlay of the image viewer: the post's title and a button that shares the shown image with
 * its text through the apps that take a share.
 */
public class ShareDialog extends LinearLayout {

    private final TextView titleView;
    private final Button shareButton;
    private CreatePostRequest post;
    private ResultCallback callback;
    private String shareText;
    private Uri overlayUri;

    public ShareDialog(Context context) {
        this(context, null);
    }

    public ShareDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        addView(titleView);
        shareButton = new Button(context);
        shareButton.setText("Share");
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        addView(shareButton);
    }

    public void setPost(CreatePostRequest post, ResultCallback callback) {
        this.post = post;
        this.callback = callback;
    }

    public void setShareText(String text) {
        shareText = text;
    }

    public void setTitle(String title, boolean isPoll) {
        titleView.setText(title);
    }

    /**
     * Same as setTitle.
     */
    public void setTitleText(String title, boolean isPoll) {
        setTitle(title, isPoll);
    }

    public void setoverlayViewURL(Uri uri) {
        overlayUri = uri;
    }

    /**
     * Sends the image with the text when a Uri is set, otherwise the text alone; the read grant
     * lets the chosen app open a content Uri.
     */
    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        if (overlayUri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, overlayUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        getContext().startActivity(Intent.createChooser(intent, "Share"));
        // The callback runs as soon as the chooser starts, not when the user finishes sharing, and
        // it receives the text even when that is null.
        if (callback != null) {
            callback.onResult(shareText);
        }
    }
}

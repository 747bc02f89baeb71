/*
 * Detects the soft keyboard being shown or hidden by watching global layouts of an activity's
 * content view and comparing the visible window frame with the root view height. A static map
 * keeps one detector per listener: register replaces any existing detector for that listener, and
 * unregister detaches it from the view tree and drops it. Entries stay in the map until unregister
 * is called.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    private KeyboardVisibilityListener listener;

    private View contentView;
    private float density;

    private static HashMap<KeyboardVisibilityListener, KeyboardVisibilityDetector> listeners = new HashMap<KeyboardVisibilityDetector.KeyboardVisibilityListener, KeyboardVisibilityDetector>();
    private Boolean lastState;


    /**
     * Needs the activity's content to be set already, since it observes the first child of the
     * content frame.
     */
    private KeyboardVisibilityDetector(Activity activity, KeyboardVisibilityListener listener) {
        this.listener = listener;
        ViewGroup parent = (ViewGroup)activity.findViewById(android.R.id.content);
        this.contentView = parent.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        this.density = activity.getResources().getDisplayMetrics().density;
    }



    public static void register(Activity activity, KeyboardVisibilityListener listener) {
        unregister(listener); // in case it is not unregistered
        listeners.put(listener, new KeyboardVisibilityDetector(activity, listener));
    }

    public static void unregister(KeyboardVisibilityListener listener) {
        if( listeners.containsKey(listener) ) {
            listeners.get(listener).release();
            listeners.remove(listener);
        }
    }


    @Override
    public void onGlobalLayout() {
        Rect contentViewVisibleRectangle = new Rect();
        contentView.getWindowVisibleDisplayFrame(contentViewVisibleRectangle);

        int screenHeight = contentView.getRootView().getHeight();
        int contentViewVisibleHeight = contentViewVisibleRectangle.bottom - contentViewVisibleRectangle.top;
        int heightDifference = screenHeight - contentViewVisibleHeight;
        // Pixels are divided by density so the comparison is in dp. Example: density 2.0, root
        // 1920 px and visible 1100 px give 820 px, which is 410 dp, so visible; a 48 px status bar
        // alone gives 24 dp, so hidden.
        float normalizedHeightDifference = heightDifference/density;

        // more than 200dp hidden from the window is taken as the soft keyboard being shown
        boolean keyboardVisible = normalizedHeightDifference>200;

        // The first layout always reports, since lastState starts null; after that only changes
        // are reported.
        if(listener != null&& (lastState==null || keyboardVisible!=lastState.booleanValue())) {
            lastState = keyboardVisible;
            listener.onVisibilityChanged(keyboardVisible);
        }
    }

    private void release() {
        listener = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }
}

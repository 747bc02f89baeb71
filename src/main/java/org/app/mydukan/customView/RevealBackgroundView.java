/*
 * Draws a white fill that starts as a circle of radius currentRadius around a start point and
 * becomes a full rectangle once the state reaches STATE_FINISHED. startFromLocation moves to
 * STATE_FILL_STARTED and animates currentRadius through its setter, which redraws on each frame.
 * The state becomes STATE_FINISHED when that animation ends or when showRevealed is called.
 * changeState passes each real state change to the single listener.
 */
package org.app.mydukan.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Background that fills itself with a circle growing from a starting point, and tells its
 * listener when the fill starts and when it has finished.
 */
public class RevealBackgroundView extends View {
    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINISHED = 2;

    /**
     * Length of the reveal animation in milliseconds.
     */
    private static final int FILL_TIME = 400;

    private final Paint fillPaint = new Paint();
    private int state = STATE_NOT_STARTED;
    private int currentRadius;
    private int startLocationX;
    private int startLocationY;
    private OnStateChangeListener onStateChangeListener;

    public RevealBackgroundView(Context context) {
        super(context);
        init();
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /** Grows the fill from the given screen point ({x, y}; the top left corner when null). */
    public void startFromLocation(int[] tapLocationOnScreen) {
        changeState(STATE_FILL_STARTED);
        startLocationX = tapLocationOnScreen != null ? tapLocationOnScreen[0] : 0;
        startLocationY = tapLocationOnScreen != null ? tapLocationOnScreen[1] : 0;
        // ObjectAnimator finds setCurrentRadius and getCurrentRadius by this property name, so
        // renaming them stops the animation. The end radius, width + height, is at least the
        // distance from any point in the view to its farthest corner, so the circle covers the
        // whole view; for a 1080 by 1920 view it grows to 3000.
        ObjectAnimator revealAnimator = ObjectAnimator.ofInt(this, "currentRadius", 0, getWidth() + getHeight())
                .setDuration(FILL_TIME);
        revealAnimator.setInterpolator(new AccelerateInterpolator());
        revealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                changeState(STATE_FINISHED);
            }
        });
        revealAnimator.start();
    }

    /** Shows the view filled at once. */
    public void showRevealed() {
        changeState(STATE_FINISHED);
        invalidate();
    }

    public void setCurrentRadius(int radius) {
        this.currentRadius = radius;
        invalidate();
    }

    public int getCurrentRadius() {
        return currentRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Once finished, the whole current width and height is filled, with no need for a radius.
        if (state == STATE_FINISHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else {
            canvas.drawCircle(startLocationX, startLocationY, currentRadius, fillPaint);
        }
    }

    private void changeState(int state) {
        // Repeated states are ignored. If showRevealed runs during the animation, the animation's
        // end does not send STATE_FINISHED to the listener a second time.
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(state);
        }
    }

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }
}

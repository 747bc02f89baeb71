/*
 * Stand-in for the stateprogressbar library's view, which can't be had here: a plain TextView that
 * keeps the current state and the state descriptions and shows them as text.
 */
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StateProgressBar extends TextView {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private int currentStateNumber = 1;
    private String[] stateDescriptionData = new String[0];

    public StateProgressBar(Context context) {
        super(context);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        currentStateNumber = stateNumber.getValue();
        refresh();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setStateDescriptionData(String[] stateDescriptionData) {
        this.stateDescriptionData = stateDescriptionData;
        refresh();
    }

    /** Fonts are not drawn by the stand-in; the path is accepted and ignored. */
    public void setStateDescriptionTypeface(String path) {
    }

    public void setStateNumberTypeface(String path) {
    }

    private void refresh() {
        StringBuilder text = new StringBuilder("State " + currentStateNumber);
        if (currentStateNumber - 1 < stateDescriptionData.length) {
            text.append(": ").append(stateDescriptionData[currentStateNumber - 1]);
        }
        setText(text);
    }
}

/*
 * Extends AppCompatSeekBar without adding state or overrides. Each of the three constructors hands
 * its arguments straight to the matching superclass constructor.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the earnings calculator and the filters.
 */
public class CrystalSeekbar extends AppCompatSeekBar {

    public CrystalSeekbar(Context context) {
        super(context);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

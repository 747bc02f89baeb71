/*
 * Stand-in for MPAndroidChart (not served): a bar chart, each bar as tall as its value on the
 * left axis.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stored: drawData never reads it, unlike the library, where it widens the x range by
     * half a bar width on each side.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        float xRange = Math.max(1f, mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
        float halfWidth = mData.getBarWidth() / 2f / xRange * getWidth();
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x - halfWidth, toPixelY(e.getY()), x + halfWidth, toPixelY(0f), mPaint);
            }
        }
    }
}

/*
 * Stand-in for MPAndroidChart (not served): the axes shared by bar and line charts, each taking
 * the data's range unless a bound was set.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final XAxis mXAxis = new XAxis();
    protected boolean mDrawGridBackground = false;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * Stored only: no grid background, grid lines or axis lines are drawn here, unlike the
     * library.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * Stored only: nothing here handles touch, so unlike the library the chart cannot be pinched,
     * dragged or highlighted.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Where an x value falls on the view. */
    protected float toPixelX(float x) {
        notifyAxesIfUnset();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return range == 0f ? getWidth() / 2f : (x - mXAxis.getAxisMinimum()) / range * getWidth();
    }

    /** Where a y value falls on the view, against the left axis. */
    protected float toPixelY(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return range == 0f ? getHeight() : getHeight() - (y - mAxisLeft.getAxisMinimum()) / range * getHeight();
    }

    private void notifyAxesIfUnset() {
        // Bounds set after setData are kept; unset ones come from the data.
        if (mData != null && !mXAxis.isAxisMinCustom() && !mXAxis.isAxisMaxCustom()) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
    }

    @Override
    protected abstract void drawData(Canvas canvas);
}

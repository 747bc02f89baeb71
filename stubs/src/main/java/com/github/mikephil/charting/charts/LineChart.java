/*
 * Stand-in for MPAndroidChart (not served): a line chart, its points joined by straight lines.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStrokeWidth(4f);
        for (LineDataSet set : mData.getDataSets()) {
            Entry previous = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setStyle(Paint.Style.STROKE);
                // Each segment uses the set's first colour, and the set's mode is not read, so
                // lines stay straight where the library would draw curves or steps.
                mPaint.setColor(set.getColor(0));
                if (previous != null) {
                    canvas.drawLine(toPixelX(previous.getX()), toPixelY(previous.getY()),
                            toPixelX(e.getX()), toPixelY(e.getY()), mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), 6f, mPaint);
                previous = e;
            }
            if (mXAxis.isEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(22f);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawText(mXAxis.getFormattedLabel(e.getX()), toPixelX(e.getX()), getHeight() - 4f, mPaint);
                }
            }
        }
    }
}

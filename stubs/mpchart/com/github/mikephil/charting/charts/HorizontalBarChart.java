// Stand-in for MPAndroidChart 3.1: a bar chart whose bars run sideways (x down the side, values across).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        float xRange = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        float barWidth = mData.getBarWidth();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            float yRange = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
            // the colours go by segment, as the library's bar buffer counts them: a stacked entry has one per value
            int segment = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = c.bottom - (e.getX() + barWidth / 2f - mXAxis.mAxisMinimum) / xRange * c.height();
                float bottom = c.bottom - (e.getX() - barWidth / 2f - mXAxis.mAxisMinimum) / xRange * c.height();
                if (e.isStacked()) {
                    float positive = 0f;
                    float negative = 0f;
                    for (float value : e.getYVals()) {
                        float start = value >= 0f ? positive : negative;
                        float end = start + value;
                        if (value >= 0f) {
                            positive = end;
                        } else {
                            negative = end;
                        }
                        mRenderPaint.setColor(set.getColor(segment++));
                        canvas.drawRect(c.left + (Math.min(start, end) - axis.mAxisMinimum) / yRange * c.width(), top,
                                c.left + (Math.max(start, end) - axis.mAxisMinimum) / yRange * c.width(), bottom, mRenderPaint);
                    }
                    continue;
                }
                float base = Math.max(0f, axis.mAxisMinimum);
                float from = c.left + (Math.min(base, e.getY()) - axis.mAxisMinimum) / yRange * c.width();
                float to = c.left + (Math.max(base, e.getY()) - axis.mAxisMinimum) / yRange * c.width();
                mRenderPaint.setColor(set.getColor(segment++));
                canvas.drawRect(from, top, to, bottom, mRenderPaint);
            }
        }
    }
}

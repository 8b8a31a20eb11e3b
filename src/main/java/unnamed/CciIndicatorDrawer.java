/*
 * Draws the CCI indicator as connected line segments over a chart. onInit must run first because
 * it stores the render object and sets up the stroke paints. computePoint then fills one segment
 * per bar index, joining each bar to the next. onComputeOver maps the stored values to screen
 * space and draws them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import java.util.List;

/**
 * @Description CCI指标绘图对象
 */

public class CciIndicatorDrawer implements ChartRenderer {

    private AbstractRender chartData;
    private Paint axisPaint;
    private Paint rsiPaint;//rsi的线条的样式

    private final RectF bounds = new RectF();

    /**
     * Holds each segment as (x1, 0, x2, 0) in bar units, with four floats per visible bar.
     */
    private float[] linePoints = new float[4];//CCI曲线的点集

    /**
     * Holds each segment as (0, y1, 0, y2); onComputeOver later copies the mapped x values into
     * the zero slots.
     */
    private float[] lineYValues = new float[4];//转换后的

    private float[] scratchPoints = new float[2];

    /**
     * Linearly maps a CCI value from [minIV, maxIV] into the chart's Y range [minV, maxV]. For
     * example, CCI 0 with a CCI range of -100..100 and a chart range of 10..20 gives
     * (0+100)/200*10+10 = 15.
     */
    private float convertToCoordinateSystem1(float y,float maxV,float minV,float maxIV,float minIV) {
        float convertY;
        convertY = (y - minIV) / (maxIV - minIV) * (maxV - minV) + minV;
        return convertY;
    }

    @Override
    public void computePoint(int startIndex, int stopIndex, int keyIndex) {
        // The arrays are reallocated only when the visible bar count changes, so they otherwise
        // keep earlier values. With start 10 and stop 15 they hold 20 floats.
        int maLineSize = (stopIndex - startIndex) * 4;
        if (linePoints.length != maLineSize) {
            linePoints = new float[maLineSize];
            lineYValues = new float[maLineSize];
        }

        StockIndexCalculator entrySet = chartData.getEntrySet();

        List<StockBar> stockBars = entrySet.getEntryList();

        StockBar stockBar = stockBars.get(keyIndex);
        //如果绘制的点越界
        int newIndex = keyIndex - startIndex;
        // The last visible bar starts no segment because its partner would lie outside the range.
        // For example, keyIndex 12 of 10..15 fills slots 8 to 11 with x running from 12.5 to 13.5,
        // the centres of the two bars.
        if (keyIndex < stopIndex - 1) {
            linePoints[newIndex * 4] = keyIndex + 0.5f;
            linePoints[newIndex * 4 + 1] = 0;
            linePoints[newIndex * 4 + 2] = keyIndex + 1 + 0.5f;
            linePoints[newIndex * 4 + 3] = 0;


            lineYValues[newIndex * 4] = 0;
            lineYValues[newIndex * 4 + 1] = convertToCoordinateSystem1(stockBar.getCci(), entrySet.getMaxY(),
                    entrySet.getMinY(),
                    entrySet.getMaxYCCI(), entrySet.getMinYCCI());
            StockBar nextStockBar = stockBars.get(keyIndex + 1);
            lineYValues[newIndex * 4 + 2] = 0;
            lineYValues[newIndex * 4 + 3] = convertToCoordinateSystem1(nextStockBar.getCci(), entrySet.getMaxY(),
                    entrySet.getMinY(),
                    entrySet.getMaxYCCI(), entrySet.getMinYCCI());
        }
    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float maxY, float minY) {
        canvas.save();

        // X and y are mapped separately, then the mapped x values are copied into the y array so
        // that each group of four becomes a drawable line.
        chartData.mapPoints(linePoints);
        chartData.mapPoints(null, lineYValues);
        //得出y值
        final int countOfcciLine = (stopIndex - startIndex) * 4;
        for (int i = 0; i < countOfcciLine; i = i + 4) {
            lineYValues[i] = linePoints[i];
            lineYValues[i + 2] = linePoints[i + 2];
        }

        int mNumberOfLines = lineYValues.length / 4;
        if (countOfcciLine > 0) {
            for (int i = 0; i < mNumberOfLines; i++) {
                float r1Buffer = lineYValues[i * 4];
                float r2Buffer = lineYValues[i * 4 + 1];
                float r3Buffer = lineYValues[i * 4 + 2];
                float r4Buffer = lineYValues[i * 4 + 3];

                Log.d("ansansodasd", "r1Buffer:"+r1Buffer+"=="+r2Buffer+"=="+r3Buffer+"=="+r4Buffer);
                canvas.drawLine(lineYValues[i * 4], lineYValues[i * 4 + 1], lineYValues[i * 4 + 2], lineYValues[i * 4 + 3], rsiPaint);
            }
        }

        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }


    /**
     * 初始化画笔
     */
    @Override
    public void onInit(RectF rectF,AbstractRender chartData) {
        this.chartData = chartData;

        ChartStyle sizeColor = chartData.getSizeColor();

        // Paints are created once and reused; stroke widths are refreshed from the style on every
        // init.
        if (axisPaint == null) {
            axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setStyle(Paint.Style.STROKE);
        }
        axisPaint.setStrokeWidth(sizeColor.getAxisSize());
        axisPaint.setColor(0xffffffff);

        if (rsiPaint == null) {
            rsiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rsiPaint.setStyle(Paint.Style.STROKE);
        }
        rsiPaint.setStrokeWidth(sizeColor.getRsiLineSize());
        rsiPaint.setColor(0xffffffff);

        this.bounds.set(rectF);

    }

    private static final String TAG = "CCIDrawing";

    private static final boolean DEBUG = false;
}

/*
 * Draws a rounded value label on the chart's Y axis at the touch height. onInitMarkerView must run
 * first: it copies the chart bounds, keeps the render and sets up the text and fill paints from
 * the chart style. onDrawMarkerView then turns the touch Y into a value, sizes the label and
 * places it within the bounds. It colours the label by the sign of the float range, draws it and
 * clips the label area out of the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import java.text.DecimalFormat;

/**
 * 滑动时，展示Y轴提示。
 */


public class YAxisMarkerView implements MarkerView2 {

    private static final String tag = "YAxisTextMarkerView";


    private final RectF chartBounds = new RectF();

    private Paint borderPaint;
    private Paint textPaint;
    private AbstractRender chartView;

    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0000");
    /**
     * Reused on every draw to hold the point passed to invertMapPoints.
     */
    private final float[] pointBuffer = new float[2];
    private final RectF markerRect = new RectF(0, 0, 0, 0);

    /**
     * 创建Y轴提示框的大小
     */
    private final int markerSize;
    /**
     * 提示框边框宽度的一半
     */
    private float borderHalfWidth = 0;

    /**
     * @param markerSize 创建Y轴提示框的大小
     */
    public YAxisMarkerView(int markerSize) {
        this.markerSize = markerSize;
    }

    @Override
    public void onDrawMarkerView(Canvas canvas, float xCrossPoint, float yCrossPoint) {
        // Draws only when the touch lies strictly between top and bottom; a touch exactly on an
        // edge draws nothing.
        if (chartBounds.top < yCrossPoint && yCrossPoint < chartBounds.bottom) {
            pointBuffer[0] = 0;
            pointBuffer[1] = yCrossPoint;
            //执行了此方法，pointBuffer获取了被触摸点的Y轴值
            chartView.invertMapPoints(null, pointBuffer);
            // The digit count comes from the render, so 2 decimal digits gives "%.2f"; 50 px are
            // added to the text width as padding.
            String value = String.format("%." + chartView.getDecimalDigits() + "f", pointBuffer[1]);
            final float textWidth = textPaint.measureText(value) + 50;

            //绘制Y轴提示
            try {
                // A non-negative parsed range uses the Y highlight colour and a negative one the T
                // colour; a range that fails to parse falls back to the Y colour.
                if (Double.parseDouble(chartView.getFloatRange()) >= 0) {
                    borderPaint.setColor(chartView.getSizeColor().getYhighlightColor());
                } else {
                    borderPaint.setColor(chartView.getSizeColor().getThighlightColor());
                }
            } catch (Exception e) {
                e.printStackTrace();
                borderPaint.setColor(chartView.getSizeColor().getYhighlightColor());
            }

            //获取开始绘制的位置。让手指在中间
            yCrossPoint -= markerSize / 2;
            //上下是否越界
            if (yCrossPoint < chartBounds.top) {
                yCrossPoint = chartBounds.top;
            }
            if (yCrossPoint > chartBounds.bottom - markerSize) {
                yCrossPoint = chartBounds.bottom - markerSize;
            }

            // With the cursor flag the label hugs the right edge of the bounds; otherwise it
            // starts at the left edge.
            if (chartView.isCursorFlag()) {
                //获取矩形（长方形）
                markerRect.left = chartBounds.right - textWidth - borderHalfWidth * 2;
                markerRect.right = chartBounds.right;
                markerRect.top = yCrossPoint + borderHalfWidth;
                markerRect.bottom = markerRect.top + markerSize - borderHalfWidth * 2;
            } else {
                markerRect.left = chartBounds.left + borderHalfWidth;
                markerRect.right = markerRect.left + textWidth - borderHalfWidth * 2;
                markerRect.top = yCrossPoint + borderHalfWidth;
                markerRect.bottom = markerRect.top + markerSize - borderHalfWidth * 2;
            }
            //画边框
            float cornerRadius = (markerRect.bottom - markerRect.top) / 2f;
            canvas.drawRoundRect(markerRect, cornerRadius, cornerRadius, borderPaint);

            //居中绘制仅一行文字
            canvas.drawText(value, markerRect.left + (markerRect.width() / 2f), (markerRect.top + markerRect.bottom - fontMetrics.top - fontMetrics.bottom) / 2f, textPaint);

            // Clipping the label out keeps later drawing on this canvas off it; from API 28 only
            // DIFFERENCE and INTERSECT clip ops are accepted, so XOR is used only below that
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.clipRect(markerRect, Region.Op.DIFFERENCE);
            } else {
                canvas.clipRect(markerRect, Region.Op.XOR);
            }

        }
    }

    @Override
    public void onInitMarkerView(RectF chartBounds, AbstractRender chartView) {
        this.chartBounds.set(chartBounds);
        this.chartView = chartView;
        ChartStyle sizeColor = chartView.getSizeColor();

        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        textPaint.setColor(sizeColor.getTmarkerTextColor());
        textPaint.setTextSize(sizeColor.getTmarkerTextSize());
        textPaint.getFontMetrics(fontMetrics);

        if (borderPaint == null) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.FILL);
        }
        borderPaint.setStrokeWidth(sizeColor.getTmarkerBorderSize());
        borderPaint.setColor(sizeColor.getTmarkerBorderColor());
        borderHalfWidth = borderPaint.getStrokeWidth() / 2;
    }

}

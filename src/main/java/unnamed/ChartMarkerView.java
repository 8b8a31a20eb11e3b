/*
 * Draws a pill-shaped label at the cursor's height, on one side of the chart area, showing the
 * chart value for that height. It then removes the label's area from the canvas clip so later
 * drawing leaves it intact. onInitMarkerView must run before any draw, because it copies the
 * content area, keeps the transformer and builds or refreshes both paints. onDrawMarkerView then
 * reuses those paints, the shared point buffer and the bubble rectangle on every call, so nothing
 * is allocated per frame except the label string.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import java.text.DecimalFormat;

/**
 * Маркер, рисующий значение по оси Y для текущей позиции курсора
 */
public class ChartMarkerView implements MarkerView2{
    private static final String TAG = "YAxisTextMarkerView";
    // область графика, переданная в onInitMarkerView
    private final RectF contentRect = new RectF();
    // метрики шрифта текста маркера
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final DecimalFormat valueFormat = new DecimalFormat("0.00");
    private final float[] pointBuffer = new float[2];
    /**
     * Full bubble height in pixels; the border inset is taken out of it when the bubble is laid
     * out.
     */
    private final int markerHeight;

    private final RectF bubbleRect = new RectF(0,0,0,0);
    /**
     * Half the border paint's stroke width, used to inset the bubble on every side; set in
     * onInitMarkerView.
     */
    private float halfBorderWidth = 0f;
    private Paint borderPaint;
    private Paint textPaint;
    private AbstractRender chartTransformer;


    public ChartMarkerView(int markerHeight) {
        this.markerHeight = markerHeight;
    }

    @Override
    public void onDrawMarkerView(Canvas canvas, float x, float y) {

        //текущая точка попадает в область, переданную в onInitMarkerView
        if (contentRect.top < y && y < contentRect.bottom) {
            // переводим координату y в значение графика
            pointBuffer[0] = 0f;
            // The buffer is converted in place, and element 1 is then read back as the chart
            // value; a decimal digit count of 2 gives the format "%.2f".
            pointBuffer[1] = y;
            chartTransformer.invertMapPoints(null, pointBuffer);
            String newText = String.format("%." + chartTransformer.getDecimalDigits() + "f", Float.valueOf(pointBuffer[1]));
            // 测量绘制文字的宽度
            float newY = y - (markerHeight / 2);
            // Bubble width is the measured text width plus 50 pixels of padding.
            float newWidth = textPaint.measureText(newText) + 50f;
            //contentRect.top текущ позиция начала отсчета по y
            if (newY < contentRect.top){
                newY = contentRect.top;
            }
            // Together with the check above, this keeps the bubble inside the content area. With
            // top 0, bottom 400 and height 40, a cursor at y 10 gives a top of 0, and a cursor at
            // y 395 gives 360. markerHeight / 2 is integer division, so a height of 25 shifts the
            // bubble up by 12.
            if (newY > contentRect.bottom - markerHeight){
                newY = contentRect.bottom - markerHeight;
            }
            // When the flag is set, the bubble hugs the right edge, otherwise the left. With right
            // 500, a half border of 1 and width 100, it spans 401 to 499.
            if (chartTransformer.isCursorHightFlag()) {

                bubbleRect.right = contentRect.right - halfBorderWidth;
                bubbleRect.left = bubbleRect.right - newWidth + 2f * halfBorderWidth;
                bubbleRect.top = newY + halfBorderWidth;
                bubbleRect.bottom = bubbleRect.top + markerHeight - 2f * halfBorderWidth;
            }
            else {
                bubbleRect.left = contentRect.left + halfBorderWidth;
                bubbleRect.right = bubbleRect.left + newWidth - 2f * halfBorderWidth;
                bubbleRect.top = newY + halfBorderWidth;
                bubbleRect.bottom = bubbleRect.top + markerHeight - 2f * halfBorderWidth;
            }
            // A corner radius of half the height makes both ends fully round.
            float round = (bubbleRect.bottom-bubbleRect.top)/2;
            canvas.drawRoundRect(bubbleRect,round,round,borderPaint);
            // The CENTER alignment set in onInitMarkerView centers the text horizontally. The
            // baseline formula centers the font's top-to-bottom extent vertically within the
            // bubble.
            canvas.drawText(newText, bubbleRect.left + bubbleRect.width() / 2,
                    (bubbleRect.bottom + bubbleRect.top - fontMetrics.top - fontMetrics.bottom)/2, textPaint);
            // исключаем область маркера из дальнейшего рисования
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28, clipRect accepts only INTERSECT and DIFFERENCE, so XOR is used only
                // on older versions.
                canvas.clipRect(bubbleRect, Region.Op.DIFFERENCE);
            } else {
                canvas.clipRect(bubbleRect, Region.Op.XOR);
            }

        }

    }

    @Override
    public void onInitMarkerView(RectF contentRect, AbstractRender chartTransformer) {

        // The rectangle's values are copied, so later changes to the caller's rectangle do not
        // move the marker.
        this.contentRect.set(contentRect);
        this.chartTransformer = chartTransformer;
        ChartStyle sizeColor = chartTransformer.getSizeColor();
        // Paints are created once and reused, while color and size are reapplied on every call so
        // style changes take effect.
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        textPaint.setColor(sizeColor.getMarkerTextColor());
        textPaint.setTextSize(sizeColor.getMarkerTextSize());
        textPaint.getFontMetrics(fontMetrics);
        if (borderPaint == null) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.FILL);
        }
        borderPaint.setStrokeWidth(sizeColor.getMarkerBorderSize());
        borderPaint.setColor(sizeColor.getMarkerBorderColor());
        // With the FILL style, the stroke width draws no outline; it only sets this inset.
        halfBorderWidth = borderPaint.getStrokeWidth() / 2f;
    }
}

/*
 * Draws a marker below each visible candlestick whose position number is zero or more: a
 * pill-shaped box with an arrow and a short label. onInit must run first, since it stores the
 * render and sizes the label from the text paint. The render supplies the colors, the entry list
 * and the value-to-pixel mapping. onComputeOver then walks the visible index range, fills an
 * eight-float buffer with chart-space points for each bar, maps them to pixels and draws the label
 * under the bar's low point. The paints and the point buffer are reused across bars and calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class KlineMarkerOverlay implements ChartRenderer {

    /**
     * Set in onInit; while null, onComputeOver draws nothing.
     */
    private AbstractRender transformer;
    private final RectF bounds = new RectF();

    /**
     * Four x,y pairs reused per bar: (i+0.5, high), (i+1.5, upper body edge), (i, lower body
     * edge), (i+1, low); only pair 0's x and pair 3's y place the label.
     */
    private float[] candlePoints = new float[8];
    /**
     * Measured once in onInit from one label text and reused for all three labels, in pixels of
     * the text paint.
     */
    private float labelWidth = 0f, labelHeight = 0f;

    private Paint textPaint, strokePaint;

    @Override
    public void onInit(RectF contentRect, AbstractRender render) {
        this.transformer = render;
        if (render == null) return;
        ChartStyle sizeColor = render.getSizeColor();
        // The paints are created on the first call only; later calls reuse them and just reset
        // their settings.
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
        }
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(18f);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(sizeColor.getIncreasingColor());
        strokePaint.setTextAlign(Paint.Align.CENTER);

        // Every label's box width comes from this one measured text.
        String text = "开多";
        labelWidth = textPaint.measureText(text);
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // ascent is negative, so this is the full line height; for example, ascent -17 and descent
        // 5 give 22.
        labelHeight = metricsInt.descent - metricsInt.ascent;
        bounds.set(contentRect);
    }

    @Override
    public void computePoint(int left, int right, int widthSize) {

    }

    @Override
    public void onComputeOver(Canvas canvas, int firstIndex, int lastIndex, float xOffset, float yOffset) {
        if (transformer == null) return;
        canvas.save();
        ChartStyle sizeColor = transformer.getSizeColor();
        StockIndexCalculator indexSet = transformer.getEntrySet();
        // firstIndex is inclusive and lastIndex exclusive; null entries are skipped.
        for (int i = firstIndex; i < lastIndex; i++) {
            StockBar candleEntry = (StockBar) indexSet.getEntryList().get(i);
            if (candleEntry == null) continue;

            candlePoints[0] = i + 0.5f;
            candlePoints[2] = i + 0.5f + 1.0f;
            candlePoints[4] = i;
            candlePoints[6] = i + 1;

            // Either way, index 3 gets the higher of open and close and index 5 the lower.
            if (candleEntry.getOpen() > candleEntry.getClose()) {
                candlePoints[1] = candleEntry.getHigh();
                candlePoints[3] = candleEntry.getOpen();
                candlePoints[5] = candleEntry.getClose();
                candlePoints[7] = candleEntry.getLow();
            } else {
                candlePoints[1] = candleEntry.getHigh();
                candlePoints[3] = candleEntry.getClose();
                candlePoints[5] = candleEntry.getOpen();
                candlePoints[7] = candleEntry.getLow();
            }

            // Converts the chart-space pairs to screen pixels in place, so from here
            // candlePoints[0] is the bar centre's x and candlePoints[7] is the low's y.
            transformer.mapPoints(candlePoints);
            // Position number 0, 1 and above 1 each pick their own label text and colors; a
            // negative number draws nothing for this bar.
            if (candleEntry.getPositionNumber() == 0) {
                String text = "平多";
                textPaint.setColor(sizeColor.getOutstandingBgColor());
                strokePaint.setColor(sizeColor.getH2LineColor());

                // The box spans the label width plus 10 on each side and starts one label height
                // below the low; with labelWidth 36 and labelHeight 22 at low y 300, it runs from
                // x-28 to x+28 and from y 322 to 349.
                RectF rectFill = new RectF();
                rectFill.left = candlePoints[0] - labelWidth / 2f - 10;
                rectFill.right = candlePoints[0] + labelWidth / 2f + 10;
                rectFill.top = candlePoints[7] + labelHeight;
                rectFill.bottom = candlePoints[7] + labelHeight * 2f + 5;

                RectF rectStroke = new RectF();
                rectStroke.left = candlePoints[0] - labelWidth / 2f - 10;
                rectStroke.right = candlePoints[0] + labelWidth / 2f + 10;
                rectStroke.top = candlePoints[7] + labelHeight;
                rectStroke.bottom = candlePoints[7] + labelHeight * 2f + 5;

                // The corner radius is half the box height (13.5 in the example), giving round
                // ends; the fill uses textPaint, so that paint's color is switched to the text
                // color only after this call.
                canvas.drawRoundRect(rectFill, (rectFill.bottom - rectFill.top) / 2, (rectFill.bottom - rectFill.top) / 2, textPaint);
                canvas.drawRoundRect(rectStroke, (rectStroke.bottom - rectStroke.top) / 2, (rectStroke.bottom - rectStroke.top) / 2, strokePaint);
                textPaint.setColor(sizeColor.getH2LineColor());
                // With centre-aligned text, the arrow's baseline sits at low y plus half a label
                // height plus 10 (321 in the example), and the label's baseline one label height
                // lower (343).
                canvas.drawText("↑", candlePoints[0], candlePoints[7] + labelHeight / 2f + 10, textPaint);
                canvas.drawText(text, candlePoints[0], candlePoints[7] + labelHeight / 2f * 3f + 10, textPaint);

            } else if (candleEntry.getPositionNumber() == 1) {
                String text = "开多";
                textPaint.setColor(sizeColor.getOutstandingBgColor());
                // Unlike the zero case, the outline is white and the text takes the increasing
                // color.
                strokePaint.setColor(Color.WHITE);

                RectF rectFill = new RectF();
                rectFill.left = candlePoints[0] - labelWidth / 2f - 10;
                rectFill.right = candlePoints[0] + labelWidth / 2f + 10;
                rectFill.top = candlePoints[7] + labelHeight;
                rectFill.bottom = candlePoints[7] + labelHeight * 2f + 5;

                RectF rectStroke = new RectF();
                rectStroke.left = candlePoints[0] - labelWidth / 2f - 10;
                rectStroke.right = candlePoints[0] + labelWidth / 2f + 10;
                rectStroke.top = candlePoints[7] + labelHeight;
                rectStroke.bottom = candlePoints[7] + labelHeight * 2f + 5;

                canvas.drawRoundRect(rectFill, (rectFill.bottom - rectFill.top) / 2, (rectFill.bottom - rectFill.top) / 2, textPaint);
                canvas.drawRoundRect(rectStroke, (rectStroke.bottom - rectStroke.top) / 2, (rectStroke.bottom - rectStroke.top) / 2, strokePaint);
                textPaint.setColor(sizeColor.getIncreasingColor());
                canvas.drawText("↑", candlePoints[0], candlePoints[7] + labelHeight / 2f + 10, textPaint);
                canvas.drawText(text, candlePoints[0], candlePoints[7] + labelHeight / 2f * 3f + 10, textPaint);

            }else if(candleEntry.getPositionNumber() > 1){
                // Same layout and colors as position 1; only the text differs.
                String text = "加多";
                textPaint.setColor(sizeColor.getOutstandingBgColor());
                strokePaint.setColor(Color.WHITE);

                RectF rectFill = new RectF();
                rectFill.left = candlePoints[0] - labelWidth / 2f - 10;
                rectFill.right = candlePoints[0] + labelWidth / 2f + 10;
                rectFill.top = candlePoints[7] + labelHeight;
                rectFill.bottom = candlePoints[7] + labelHeight * 2f + 5;

                RectF rectStroke = new RectF();
                rectStroke.left = candlePoints[0] - labelWidth / 2f - 10;
                rectStroke.right = candlePoints[0] + labelWidth / 2f + 10;
                rectStroke.top = candlePoints[7] + labelHeight;
                rectStroke.bottom = candlePoints[7] + labelHeight * 2f + 5;

                canvas.drawRoundRect(rectFill, (rectFill.bottom - rectFill.top) / 2, (rectFill.bottom - rectFill.top) / 2, textPaint);
                canvas.drawRoundRect(rectStroke, (rectStroke.bottom - rectStroke.top) / 2, (rectStroke.bottom - rectStroke.top) / 2, strokePaint);
                textPaint.setColor(sizeColor.getIncreasingColor());
                canvas.drawText("↑", candlePoints[0], candlePoints[7] + labelHeight / 2f + 10, textPaint);
                canvas.drawText(text, candlePoints[0], candlePoints[7] + labelHeight / 2f * 3f + 10, textPaint);
            }
        }

        // Pairs with the save above, returning the canvas to its earlier state.
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}

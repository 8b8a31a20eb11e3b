/*
 * Draws nine-count markers on a candlestick chart. For each visible bar whose getNineTurnSignal is
 * "开多" or "开空", it labels that bar and the eight before it with 1 to 9 in small rounded boxes:
 * below the lows for "开多" and above the highs for "开空". onInit must run first to store the model
 * and create the paints. onComputeOver then maps each bar's price into canvas coordinates through
 * the model and draws, giving the ninth label the style's increasing or decreasing color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * 九转开单信号渲染器
 */
public class OpenSignalRenderer implements ChartRenderer {
    /**
     * Null until onInit; onComputeOver draws nothing while it is null.
     */
    private AbstractRender chartModel;
    private final RectF bounds = new RectF();

    private Paint labelPaint;
    private Paint accentPaint;
    private Paint textPaint;
    private Paint boxPaint;

    @Override
    public void onInit(RectF drawBounds, AbstractRender model) {
        this.chartModel = model;
        if (model == null) return;

        model.getSizeColor();
        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(18f);
            labelPaint.setFakeBoldText(true);
            labelPaint.setTextAlign(Paint.Align.CENTER);
        }

        if (accentPaint == null) {
            accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            accentPaint.setStyle(Paint.Style.FILL);
            accentPaint.setColor(Color.parseColor("#FF9800")); // 橙色
        }

        // textPaint and boxPaint are rebuilt on every onInit, while labelPaint and accentPaint are
        // created only once.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24f);
        textPaint.setColor(Color.parseColor("#ebceb1"));

        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(Color.parseColor("#80ebceb1"));
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setStrokeWidth(2f);
        boxPaint.setAntiAlias(true);
        bounds.set(drawBounds);
    }

    @Override
    public void computePoint(int startIndex, int endIndex, int maxCount) {

    }

    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int endIndex, float left, float top) {
        if (chartModel == null) return;
        StockIndexCalculator stockData = chartModel.getEntrySet();
        ChartStyle style = chartModel.getSizeColor();

        List<StockBar> entries = stockData.getEntryList();
        // Stops at endIndex or the end of the list, whichever comes first, so an endIndex past the
        // data is tolerated.
        for (int i = startIndex; i < endIndex && i < entries.size(); i++) {
            String nineTurnSignal = entries.get(i).getNineTurnSignal();

            if ("开多".equals(nineTurnSignal)) {
                for (int j = 0; j < 9; j++) {
                    // index runs from i - 8 to i. For i = 10 that is bars 2 to 10, labelled 1 to
                    // 9, so the signal bar itself carries 9.
                    int index = i - (9 - j) + 1;

                    // Near the start of the data the earliest labels are skipped but numbering
                    // keeps its place: at i = 5 only bars 0 to 5 are drawn, labelled 4 to 9.
                    if (index < 0 || index >= entries.size()) continue;

                    StockBar candle = entries.get(index);
                    // x is the bar centre in data units (index + 0.5); after mapPoints the code
                    // reads point back as the canvas position.
                    float[] point = new float[]{index + 0.5f, candle.getLow()};
                    chartModel.mapPoints(point);

                    textPaint.setColor(Color.parseColor("#ebceb1"));
                    if (j == 8) {
                        textPaint.setColor(style.getIncreasingColor());
                        boxPaint.setColor(Color.parseColor("#b4ffc8c8"));
                    } else {
                        textPaint.setColor(Color.parseColor("#ebceb1"));
                        boxPaint.setColor(Color.parseColor("#80ebceb1"));
                    }


                    float cx = point[0];
                    float cy = point[1];
                    // The box is 16 wide and 28 tall, spanning 28 to 56 below the mapped low, and
                    // the text baseline at +50.4 falls inside it.
                    RectF roundRect = new RectF(cx - 8, cy + 28,cx + 8, cy + 56);
                    canvas.drawRoundRect(roundRect, 4, 4, boxPaint);

                    canvas.drawText(String.valueOf(j + 1), point[0], point[1] + 50.399998f, textPaint);
                }
            } else if ("开空".equals(nineTurnSignal)) {
                for (int j = 0; j < 9; j++) {
                    int index = i - (9 - j) + 1;

                    if (index < 0 || index >= entries.size()) continue;

                    StockBar candle = entries.get(index);
                    float[] point = new float[]{index + 0.5f, candle.getHigh()};
                    chartModel.mapPoints(point);

                    textPaint.setColor(Color.parseColor("#ebceb1"));
                    if (j == 8) {
                        textPaint.setColor(style.getDecreasingColor());
                        boxPaint.setColor(Color.parseColor("#b4c8ffc8"));
                    } else {
                        textPaint.setColor(Color.parseColor("#ebceb1"));
                        boxPaint.setColor(Color.parseColor("#80ebceb1"));
                    }


                    float cx = point[0];
                    float cy = point[1];
                    // Mirror of the "开多" case: the box spans 56 to 28 above the mapped high, with
                    // the text baseline at -33.6.
                    RectF roundRect = new RectF(cx - 8, cy - 56,cx + 8, cy - 28);
                    canvas.drawRoundRect(roundRect, 4, 4, boxPaint);

                    canvas.drawText(String.valueOf(j + 1), point[0], point[1] - 33.600002f, textPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }
}

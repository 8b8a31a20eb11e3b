/*
 * Draws EMA12 and EMA60 lines over a candlestick chart and shades the band between them red or
 * green when one line stays above the other. It also marks each crossover with a rounded badge
 * holding an arrow and an emoji. onInit binds the chart and creates the paints once. computePoint
 * runs for each visible index and fills the shared segment arrays in data units. onComputeOver
 * then maps them to screen positions and draws the shading, the lines and the badges, in that
 * order. The arrays, the path and candlePoints are reused across frames.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import java.util.List;

public class MaCandleRenderer implements ChartRenderer {
    private AbstractRender chart;
    private final RectF bounds = new RectF();
    private Paint maLinePaintWhite;
    private Paint maLinePaintYellow;
    /**
     * Flat x0,y0,x1,y1 groups, one per visible index, written in data units by computePoint and
     * drawn as screen positions after mapping.
     */
    private float[] ma12Points = new float[4];
    private float[] ma60Points = new float[4];
    private Paint risingFillPaint, fallingFillPaint;
    private Paint risingLinePaint, fallingLinePaint;
    private Path path = new Path();
    /**
     * Reused for each crossover bar: x values sit in the even slots, and the high, body top, body
     * bottom and low sit in the odd slots.
     */
    private float[] candlePoints = new float[8];
    private Paint labelPaint;
    private Paint whitePaint;
    private Paint backgroundPaint;
    private Paint emojiPaint;
    private Bitmap upBitmap, downBitmap;

    private Context context;


    /**
     * Handles one index i inside [fromIndex, toIndex). The arrays are reallocated only when the
     * visible count changes, which also zeroes them. For example, fromIndex 10 and toIndex 15 give
     * 20 floats, and i = 12 writes slots 8 to 11: a segment from x 12.5 to 13.5 that joins this
     * bar's EMA to the next bar's.
     */
    @Override
    public void computePoint(int fromIndex, int toIndex, int i) {
        // 初始化点数组
        int ma12Size = (toIndex - fromIndex) * 4;
        if (ma12Points.length != ma12Size) {
            ma12Points = new float[ma12Size];
            ma60Points = new float[ma12Size];
        }
        StockIndexCalculator calculator = chart.getEntrySet();
        StockBar kEntry = (StockBar) calculator.getEntryList().get(i);

        //设置点
        int startX = i - fromIndex;

        // The last visible index has no following bar in the range, so its group is not written
        // here.
        if (i < toIndex - 1) {
            List<StockBar> entryList = calculator.getEntryList();
            StockBar nextEntry = entryList.get(i + 1);

            // MA12线
            ma12Points[startX * 4 + 0] = i + 0.5f;
            ma12Points[startX * 4 + 1] = kEntry.getFsfEma12();
            ma12Points[startX * 4 + 2] = (i + 1) + 0.5f;
            ma12Points[startX * 4 + 3] = nextEntry.getFsfEma12();

            // MA60线
            ma60Points[startX * 4 + 0] = i + 0.5f;
            ma60Points[startX * 4 + 1] = kEntry.getFsfEma60();
            ma60Points[startX * 4 + 2] = (i + 1) + 0.5f;
            ma60Points[startX * 4 + 3] = nextEntry.getFsfEma60();
        }


    }

    /**
     * Draws the fill first, then the lines, then the badges, so the lines cover the shading and
     * the badges cover both. computePoint must have refilled the EMA arrays first, because the
     * mapping below turns them into the screen positions that drawLine uses.
     */
    @Override
    public void onComputeOver(Canvas canvas, int fromIndex, int toindex, float offsetWidth, float offsetHeight) {
        // Returns if onInit has not yet supplied a chart.
        if (chart == null) return;
        StockIndexCalculator calculator = chart.getEntrySet();

        chart.mapPoints(ma12Points);
        chart.mapPoints(ma60Points);

        ChartStyle sizeColor = chart.getSizeColor();

        // 填充背景图
        for (int i = fromIndex; i < toindex - 1; i++) {

            StockBar kEntry = (StockBar) calculator.getEntryList().get(i);
            StockBar nextEntry = calculator.getEntryList().get(i + 1);


            // Each pair of neighbouring bars gives one quadrilateral bounded by the two EMA
            // segments. It is built in data units, then mapped on its own array.
            float x1 = i + 0.5f;
            float x2 = (i + 1) + 0.5f;

            float ma12Val1 = kEntry.getFsfEma12();
            float ma12Val2 = nextEntry.getFsfEma12();
            float ma60Val1 = kEntry.getFsfEma60();
            float ma60Val2 = nextEntry.getFsfEma60();

            float[] polygonPoints = new float[]{
                    x1, ma12Val1,  // MA12点1
                    x2, ma12Val2,  // MA12点2
                    x2, ma60Val2,  // MA60点2
                    x1, ma60Val1   // MA60点1
            };

            chart.mapPoints(polygonPoints);

            path.reset();
            path.moveTo(polygonPoints[0], polygonPoints[1]);  // MA12点1
            path.lineTo(polygonPoints[2], polygonPoints[3]);  // MA12点2
            path.lineTo(polygonPoints[4], polygonPoints[5]);  // MA60点2
            path.lineTo(polygonPoints[6], polygonPoints[7]);  // MA60点1
            path.close();

            // Shades only when EMA12 stays on the same side of EMA60 at both ends. A pair where
            // the lines cross or touch is left unfilled, for example EMA12 going 5 then 7 against
            // EMA60 at 6 then 6.
            if (ma12Val1 > ma60Val1 && ma12Val2 > ma60Val2) {
                // 1.多头区域 - 浅红色填充
                canvas.drawPath(path, risingFillPaint);
            } else if (ma12Val1 < ma60Val1 && ma12Val2 < ma60Val2) {
                // 2.空头区域 - 浅绿色填充
                canvas.drawPath(path, fallingFillPaint);
            }
        }

        // Skipped for an empty range; otherwise the number of segments drawn is the array length
        // divided by 4.
        if ((toindex - fromIndex) * 4 > 0) {
            int ma12Size = ma12Points.length / 4;
            int ma60Size = ma60Points.length / 4;

            //画线
            // MA12线
            for (int i = 0; i < ma12Size; i++) {
                canvas.drawLine(
                        ma12Points[i * 4 + 0], ma12Points[i * 4 + 1], ma12Points[i * 4 + 2], ma12Points[i * 4 + 3],
                        maLinePaintWhite);
            }

            // MA60线
            for (int i = 0; i < ma60Size; i++) {
                canvas.drawLine(
                        ma60Points[i * 4 + 0], ma60Points[i * 4 + 1], ma60Points[i * 4 + 2], ma60Points[i * 4 + 3],
                        maLinePaintYellow);
            }
        }


        //开始绘制表情包
        for (int i = fromIndex + 1; i < toindex; i++) {

            // The loop starts one past fromIndex so that bar i-1 exists. An up badge is drawn when
            // EMA12 goes from at or below EMA60 to strictly above it, and a down badge when it
            // goes from at or above to strictly below. Both tests cannot hold at once.
            StockBar kEntryPre = calculator.getEntryList().get(i - 1);
            StockBar kEntry = calculator.getEntryList().get(i);
            // 当前根 Ema12
            float fsfEma12 = kEntry.getFsfEma12();
            // 当前根 Ema60
            float fsfEma60 = kEntry.getFsfEma60();
            // 前一根 Ema12
            float preFsfEma12 = kEntryPre.getFsfEma12();
            // 前一根 Ema60
            float preFsfEma60 = kEntryPre.getFsfEma60();
            //蜡烛绘制位置
            float x1 = i + 0.5f;
            float x2 = (i + 1) + 0.5f;


            // 获取蜡烛数据
            float open, high, low, close;
            open = kEntry.getOpen();   // 开盘价
            close = kEntry.getClose(); // 收盘价
            high = kEntry.getHigh();   // 最高价
            low = kEntry.getLow();     // 最低价

            // After mapping, only slot 0 (x at i + 0.5) and the high and low in slots 1 and 7 are
            // read. A flat bar, where open equals close, takes the else branch.
            candlePoints[0] = x1;
            candlePoints[2] = x2;
            candlePoints[4] = i;
            candlePoints[6] = i + 1;

            // 蜡烛的 y 坐标: 最高价, 实体上沿, 实体下沿, 最低价
            if (kEntry.getOpen() > kEntry.getClose()) {
                candlePoints[1] = kEntry.getHigh();
                candlePoints[3] = kEntry.getOpen();
                candlePoints[5] = kEntry.getClose();
                candlePoints[7] = kEntry.getLow();
            } else {
                candlePoints[1] = kEntry.getHigh();
                candlePoints[3] = kEntry.getClose();
                candlePoints[5] = kEntry.getOpen();
                candlePoints[7] = kEntry.getLow();
            }

            // 映射到屏幕坐标系
            chart.mapPoints(candlePoints);

            // 调试信息
            Log.d("akbsidabsiafa", preFsfEma12 + "===" + preFsfEma60 + "===" + fsfEma12 + "===" + fsfEma60);
            Log.d("akbsidabsiafa", (preFsfEma12 <= preFsfEma60 && fsfEma12 > fsfEma60) + "====" + (preFsfEma12 >= preFsfEma60 && fsfEma12 < fsfEma60));

            // Always (x + 30) - (x - 30) = 60, the badge width, halved to 30, since the candle x
            // cancels out.
            float textSize = candlePoints[0] + 20 + 10 - (candlePoints[0] - 20 - 10);
            textSize = textSize / 2;
            // 判断趋势并绘制表情
            if (preFsfEma12 <= preFsfEma60 && fsfEma12 > fsfEma60) {
                labelPaint.setColor(sizeColor.getIncreasingBgColor());
                emojiPaint.setColor(sizeColor.getIncreasingColor());
                // 上涨趋势 - 向上箭头表情
                RectF rectF = new RectF();
                // The badge is 60 wide around the candle x and runs from low + 45 to low + 90.
                // That makes it 45 tall with radius 22.5, so its ends are fully round. Larger
                // canvas y is lower on screen, so the badge sits below the low.
                rectF.left = candlePoints[0] - 20 - 10;
                rectF.right = candlePoints[0] + 20 + 10;

                rectF.top = candlePoints[7] + 40 + 5;
                rectF.bottom = candlePoints[7] + 80 + 5 + 5;

                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, emojiPaint);

                // 计算矩形的中心
                float centerX = (rectF.left + rectF.right) / 2;
                float centerY = (rectF.top + rectF.bottom) / 2;
                // 设置文本居中对齐
                labelPaint.setTextAlign(Paint.Align.CENTER);
                labelPaint.setTextSize(textSize);


                // With textSize 30, the arrow baseline is centerY - 27, 4.5 above the badge top,
                // and the emoji baseline is 10 below the centre.
                canvas.drawText("↑", centerX, centerY - textSize / 2.5f - 15, labelPaint);
                canvas.drawText("\uD83D\uDE01", centerX, centerY + 10, labelPaint);

            } else if (preFsfEma12 >= preFsfEma60 && fsfEma12 < fsfEma60) {
                // 下跌趋势 - 向下箭头表情
                emojiPaint.setColor(sizeColor.getDecreasingColor());
                labelPaint.setColor(sizeColor.getDecreasingColor());

                RectF rectF = new RectF();
                rectF.left = candlePoints[0] - 20 - 10;
                rectF.right = candlePoints[0] + 20 + 10;

                // Mirrors the up case: the badge is 45 tall, from high - 95 to high - 50, so it
                // sits above the high.
                rectF.top = candlePoints[1] - 80 - 15;
                rectF.bottom = candlePoints[1] - 40 - 10;

                canvas.drawRoundRect(rectF, (rectF.bottom - rectF.top) / 2, (rectF.bottom - rectF.top) / 2, emojiPaint);

                float centerX = (rectF.left + rectF.right) / 2;
                float centerY = (rectF.top + rectF.bottom) / 2;
                // 设置文本居中对齐
                labelPaint.setTextAlign(Paint.Align.CENTER);
                labelPaint.setTextSize(textSize);

                canvas.drawText("\uD83D\uDE2D", centerX, centerY + 10, labelPaint);

                // The baseline is rect.bottom + 30 / 1.5 + 10 = bottom + 30, between the badge and
                // the candle high.
                canvas.drawText("↓", centerX, rectF.bottom + textSize / 1.5F + 10, labelPaint);

            }
        }


    }

    @Override
    public void onDrawOver(Canvas canvas) {

    }

    /**
     * Stores the render used by both drawing methods and copies the bounds into this class's own
     * RectF. Each paint is created only while still null, so a later onInit keeps the first
     * style's line width and colours.
     */
    @Override
    public void onInit(RectF bounds, AbstractRender render) {
        this.chart = render;
        if (render instanceof KLineRender) {

        }
        ChartStyle sizeColor = render.getSizeColor();
        // 初始化画笔等
        if (maLinePaintWhite == null) {
            maLinePaintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
            maLinePaintWhite.setStyle(Paint.Style.STROKE);
            maLinePaintWhite.setStrokeWidth(sizeColor.getMaLineSize());
            maLinePaintWhite.setColor(Color.WHITE);
        }
        if (maLinePaintYellow == null) {
            maLinePaintYellow = new Paint(Paint.ANTI_ALIAS_FLAG);
            maLinePaintYellow.setStyle(Paint.Style.STROKE);
            maLinePaintYellow.setStrokeWidth(sizeColor.getMaLineSize());
            maLinePaintYellow.setColor(Color.YELLOW);
        }

        // Fill paints use alpha 30 of 255, so the shading is about 12% opaque.
        if (risingFillPaint == null) {
            risingFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            risingFillPaint.setStyle(Paint.Style.FILL);
            risingFillPaint.setColor(Color.parseColor("#ff0000"));
            risingFillPaint.setAlpha(30);
        }
        if (fallingFillPaint == null) {
            fallingFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fallingFillPaint.setStyle(Paint.Style.FILL);
            fallingFillPaint.setColor(Color.parseColor("#00FF00"));
            fallingFillPaint.setAlpha(30);
        }

        if (risingLinePaint == null) {
            risingLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            risingLinePaint.setStyle(Paint.Style.STROKE);
            risingLinePaint.setStrokeWidth(sizeColor.getMaLineSize());
            risingLinePaint.setColor(Color.RED);
        }
        if (fallingLinePaint == null) {
            fallingLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fallingLinePaint.setStyle(Paint.Style.STROKE);
            fallingLinePaint.setStrokeWidth(sizeColor.getMaLineSize());
            fallingLinePaint.setColor(Color.GREEN);
        }

        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setStyle(Paint.Style.FILL);
            labelPaint.setColor(sizeColor.getIncreasingColor());
        }
        if (whitePaint == null) {
            whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            whitePaint.setStyle(Paint.Style.FILL);
            whitePaint.setColor(Color.WHITE);
        }
        if (backgroundPaint == null) {
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(Color.WHITE);
        }

        if (emojiPaint == null) {
            emojiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            emojiPaint.setStyle(Paint.Style.FILL);

            emojiPaint.setColor(sizeColor.getIncreasingColor());

            emojiPaint.setTextAlign(Paint.Align.CENTER); // 设置文本居中对齐
        }

        // The bitmaps are looked up by drawable name and decoded only when a context is set.
        if (upBitmap == null && context != null) {
            int resourceId = context.getResources().getIdentifier("up", "drawable", context.getPackageName());
            upBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }

        if (downBitmap == null && context != null) {
            int resourceId = context.getResources().getIdentifier("down", "drawable", context.getPackageName());
            downBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }


        this.bounds.set(bounds);
    }

}

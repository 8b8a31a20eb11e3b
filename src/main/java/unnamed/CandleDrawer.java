/*
 * Draws candlestick bars for a slice of the entry list onto a canvas clipped to the rectangle
 * given in onInit, so onInit must run before onComputeOver. onComputeOver walks indices startIndex
 * up to stopIndex (exclusive). For each bar it picks colour and fill style, builds wick and body
 * coordinates in data space (x is the bar index, y is a price), and maps them to screen
 * coordinates through the AbstractRender stored in onInit. It then draws the bar, labels the
 * lowest and highest bars, and records which bar the highlight point falls on. The two small
 * coordinate arrays are scratch buffers reused for every bar.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description：蜡烛图绘制器
 */
public class CandleDrawer implements ChartRenderer {

    /**画笔*/
    private Paint candlePaint;
    /**
     * timeLinePaint fills the circle behind the "P" shape marker; labelPaint draws the "P" itself;
     * textPaint draws the extremum price labels.
     */
    private Paint timeLinePaint;
    private Paint textPaint;
    private Paint labelPaint;

    /**日志*/
    private static final String TAG = "CandleDrawing";
    private static final boolean DEBUG = false;
    /**格式化器*/
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**图表矩形框*/
    private final RectF clipRect = new RectF();
    /**绘制区域边界划分X坐标*/
    private float labelSplitX;
    /**
     * 蜡烛实体左右两侧各缩进的宽度比例
     */
    private float candleHalfWidthRatio = 0.1f;
    /** 蜡烛影线，4个点共8个坐标*/
    private float[]  candleLinePoints = new float[8];
    /** 蜡烛矩形，2个点共4个坐标*/
    private float[]  candleRectPoints = new float[4];

    /** 上下文数据*/
    private AbstractRender coordinateMapper;
    /**
     * Nothing is precomputed here; all coordinate mapping happens per bar inside onComputeOver.
     */
    @Override
    public void computePoint(int startIndex, int stopIndex, int count) {
    }
    @Override
    public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float minValue, float maxValue) {
        // Bars are read by absolute list index j, so startIndex and stopIndex must lie within the
        // entry list.
        StockIndexCalculator entrySet = coordinateMapper.getEntrySet();
        ChartStyle chartStyle = coordinateMapper.getSizeColor();

        // The save here is paired with the restore after the loop, so the clip applies only to
        // candle drawing.
        canvas.save();
        // Both branches intersect the current clip with clipRect; the version check only picks
        // which overload is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            canvas.clipRect(clipRect);  //api28
        }else{
            canvas.clipRect(clipRect, Region.Op.INTERSECT);
        }

        // stopIndex is exclusive; if startIndex equals stopIndex, nothing is drawn.
        for(int j=startIndex;j<stopIndex;j++){

            StockBar curPoint = entrySet.getEntryList().get(j);
            // Colour rule: close above open is increasing and hollow, close below open is
            // decreasing and filled. A bar with equal open and close is judged by its open against
            // the previous close, e.g. open 10 after a close of 9.5 is increasing, after 10
            // neutral, after 10.5 decreasing.
            if(curPoint.getClose()>curPoint.getOpen()){//收盘价高于开盘价，涨，空心
                candlePaint.setColor(chartStyle.getIncreasingColor());
                candlePaint.setStyle(Paint.Style.STROKE);
            }
            else if(curPoint.getClose()==curPoint.getOpen()){//收盘价等于开盘价
                // The test is j > 0 rather than j > startIndex, so the first visible bar still
                // compares with the bar before it in the full list; only list index 0 falls back
                // to getPreClose.
                if(j>0){
                    //除了开盘点(j=0)，其它点按前一根K线的收盘价判断
                    boolean increase=curPoint.getOpen()>entrySet.getEntryList().get(j - 1).getClose();//开盘价高于前日的收盘价
                    if(increase){
                        //开盘价高于前日的收盘价，空心
                        candlePaint.setColor(chartStyle.getIncreasingColor());
                        candlePaint.setStyle(Paint.Style.STROKE);
                    }
                    else{
                        if(curPoint.getOpen() == entrySet.getEntryList().get(j - 1).getClose()){//开盘价等于前日的收盘价，平
                            candlePaint.setColor(chartStyle.getNeutralColor());
                            candlePaint.setStyle(Paint.Style.STROKE);
                        }
                        else{//开盘价低于前日的收盘价，跌，实心
                            candlePaint.setColor(chartStyle.getDecreasingColor());
                            candlePaint.setStyle(Paint.Style.FILL);
                        }
                    }
                }
                else{
                    if(curPoint.getOpen() > entrySet.getPreClose()) {
                        //开盘价高于前一个交易日的收盘价，涨，空心
                        candlePaint.setColor(chartStyle.getIncreasingColor());
                        candlePaint.setStyle(Paint.Style.STROKE);
                    }
                    else if(curPoint.getOpen() == entrySet.getPreClose()) {//平开
                        //开盘价等于前一个交易日的收盘价，平，空心
                        candlePaint.setColor(chartStyle.getNeutralColor());
                        candlePaint.setStyle(Paint.Style.STROKE);
                    }
                    else{
                        //开盘价低于前一个交易日的收盘价，跌，实心
                        candlePaint.setColor(chartStyle.getDecreasingColor());
                        candlePaint.setStyle(Paint.Style.FILL);
                    }


                }
            }else{
                //收盘价低于开盘价，跌，实心
                candlePaint.setColor(chartStyle.getDecreasingColor());
                candlePaint.setStyle(Paint.Style.FILL);
            }
            // Bar j occupies the data-space slot from j to j+1, so its centre is j + 0.5; all four
            // wick points share that x.
            candleLinePoints[0] = candleLinePoints[2] = candleLinePoints[4] = candleLinePoints[6] = j + 0.5f;  //X轴坐标取当前K线的中心
            // drawLines takes four floats per segment, so the eight values make two segments: high
            // to the top of the body, and bottom of the body to low. For example, open 12 and
            // close 10 give high→12 and 10→low; when open equals close the else branch makes both
            // inner points the same price.
            if(curPoint.getOpen()>curPoint.getClose()){
                candleLinePoints[1] = curPoint.getHigh();
                candleLinePoints[3] = curPoint.getOpen();
                candleLinePoints[5] = curPoint.getClose();
                candleLinePoints[7] = curPoint.getLow();
            }else{
                candleLinePoints[1] = curPoint.getHigh();
                candleLinePoints[3] = curPoint.getClose();
                candleLinePoints[5] = curPoint.getOpen();
                candleLinePoints[7] = curPoint.getLow();
            }
            //将点映射到真实的屏幕坐标
            coordinateMapper.mapPoints(candleLinePoints);
            // Wicks are drawn before the body, so the body rectangle is painted over the part of
            // the wick it covers.
            canvas.drawLines(candleLinePoints, candlePaint);
            //最低点标注价格
            if (j ==entrySet.getMinYIndex()) {

                // A bar right of labelSplitX gets right-aligned text ending at the bar with a
                // right arrow; any other bar gets left-aligned text starting at the bar, so labels
                // near the right edge stay inside the chart. The low label sits 20 units below the
                // mapped low point.
                if(candleLinePoints[6] > labelSplitX){//右边，放左边
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    // Precision comes from getDecimalDigits; with 2 digits a low of 9.5 renders as
                    // "9.50 →".
                    String textPriceLeft= String.format("%."+coordinateMapper.getDecimalDigits()+"f", curPoint.getLow())+" "+"→";
                    canvas.drawText(textPriceLeft, candleLinePoints[6], candleLinePoints[7]+20, textPaint);
                }
                else{//左边，放右边
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    String textPriceLeft="←"+" "+String.format("%."+coordinateMapper.getDecimalDigits()+"f", curPoint.getLow());
                    canvas.drawText(textPriceLeft, candleLinePoints[6], candleLinePoints[7]+20, textPaint);
                }
            }
            //最高点标注价格
            if (j ==entrySet.getMaxYIndex()) {

                // Same placement rule as the low label, but the text sits 5 units above the mapped
                // high point.
                if(candleLinePoints[0] > labelSplitX){//右边，放左边
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    String textPriceLeft= String.format("%."+coordinateMapper.getDecimalDigits()+"f", curPoint.getHigh())+" "+"→";
                    canvas.drawText(textPriceLeft, candleLinePoints[0], candleLinePoints[1] - 5, textPaint);
                }
                else{//左边，放右边
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    String textPriceLeft="←"+" "+String.format("%."+coordinateMapper.getDecimalDigits()+"f", curPoint.getHigh());
                    canvas.drawText(textPriceLeft, candleLinePoints[0], candleLinePoints[1]-5, textPaint);
                }
            }
            //股票类型为2且有形态标记时，绘制P标记
            if("2".equals(coordinateMapper.getStockType())){
                // The marker circle has radius 12 and is centred 30 units above the mapped high.
                // The "P" baseline is 20 units above the high and shifted 5 units left.
                if(!TextUtils.isEmpty(curPoint.getShapeType())){
                    textPaint.setTextAlign(Paint.Align.CENTER);//居中绘制
                    canvas.drawCircle(candleLinePoints[0],candleLinePoints[1]-30,12, timeLinePaint);
                    canvas.drawText("P",candleLinePoints[0]-5,candleLinePoints[1]-20, labelPaint);

                }
            }

            //蜡烛实体左右边界
            candleRectPoints[0] = j + candleHalfWidthRatio;
            // The body is inset by candleHalfWidthRatio on each side of the slot, so with 0.1 bar
            // 5 spans x 5.1 to 5.9, leaving gaps between neighbouring bodies.
            candleRectPoints[2] = j + 1 - candleHalfWidthRatio;
            // The higher of open and close goes into index 1 and the lower into index 3, matching
            // the point order used for the wick.
            if(curPoint.getOpen()>curPoint.getClose()){
                candleRectPoints[1] = curPoint.getOpen();
                candleRectPoints[3] = curPoint.getClose();
            }else{
                candleRectPoints[1] = curPoint.getClose();
                candleRectPoints[3] = curPoint.getOpen();
            }

            //将矩形点进行坐标映射，转换成真实坐标
            coordinateMapper.mapPoints(candleRectPoints);
            Log.e("CandleDrawing", "candleRectBuffer = "+candleRectPoints.length+"个，"+candleLinePoints[0]+","+candleLinePoints[1]+";"+candleLinePoints[2]+","+candleLinePoints[3]);
            //绘制一个蜡烛的实体，左上、右下点
            if(Math.abs(candleRectPoints[1]-candleRectPoints[3])<1){//实体高度不足1像素时加高
                canvas.drawRect(candleRectPoints[0], candleRectPoints[1], candleRectPoints[2],
                        candleRectPoints[3]+2, candlePaint);

            }
            else{
                canvas.drawRect(candleRectPoints[0], candleRectPoints[1], candleRectPoints[2],
                        candleRectPoints[3], candlePaint);

            }

            //十字准星线
            if (coordinateMapper.isHighlight()){
                // The highlight point is compared with mapped body edges, so it is in screen
                // coordinates. A point falling in a gap between bodies matches no bar.
                float[] highlightPoint = coordinateMapper.getHighlightPoint();
                // On a match, the x of the array returned by getHighlightPoint is snapped to the
                // wick centre and j becomes the highlight index; if several bars matched, the last
                // one would win.
                if (candleRectPoints[0] <= highlightPoint[0] && highlightPoint[0] <= candleRectPoints[2]){
                    highlightPoint[0] = candleLinePoints[0];
                    entrySet.setHighlightIndex(j);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void onDrawOver(Canvas canvas) {
    }

    /**
     * Paints are created only on the first call, so later calls do not update the candle, marker
     * or "P" paint settings. textPaint size and colour, clipRect and labelSplitX are refreshed on
     * every call.
     */
    @Override
    public void onInit(RectF clipRegion, AbstractRender pointMapper) {
        this.coordinateMapper = pointMapper;        //上下文数据
        //样式，包含了颜色
        ChartStyle chartStyle = pointMapper.getSizeColor();
        if(candlePaint==null) {//蜡烛画笔
            candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            candlePaint.setStyle(Paint.Style.FILL);//实心
            // Stroke width affects the wicks and the outline of hollow (STROKE) bodies.
            candlePaint.setStrokeWidth(chartStyle.getCandleBorderSize()); //蜡烛边框宽度
        }
        if(timeLinePaint==null){
            //P外圆
            timeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            timeLinePaint.setStyle(Paint.Style.FILL);//实心
            timeLinePaint.setColor(Color.parseColor("#0285ea"));
            timeLinePaint.setStrokeWidth(chartStyle.getTimeLineSize());
        }

        if(labelPaint==null){
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(chartStyle.getCandleExtremumLabelSize());
        }
        //非空检查，只赋值一次
        if(textPaint==null) {//文本画笔
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setTextSize(chartStyle.getCandleExtremumLabelSize());//最大最小值数字的字体大小
        textPaint.setColor(chartStyle.getCandleExtremumLableColor());//最大最小值数字的字体颜色
        clipRect.set(clipRegion);   //边界矩阵
        labelSplitX = clipRect.right - 150f;   //绘制标签区X分割线（图表右边150像素）

    }
}

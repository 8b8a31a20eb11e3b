/*
 * Draws a price chart on a fixed grid: each draw pass lays out horizontal price rows and vertical
 * time columns. Once a bean list and both bound strings are set, it traces the close prices as a
 * line over a filled area. Last, it overlays a crosshair when a long press has switched it on. The
 * grid pass computes viewHeight, viewWidth, scaleX and the value labels that the data and cursor
 * passes reuse, so it must run first. Data arrives through setters that only store fields, and
 * touches go through a GestureDetector whose long-press callback moves the crosshair and redraws.
 */
package com.pellato.test.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pellato.test.Beans.OHCLDBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeLineView extends View implements GestureDetector.OnGestureListener {
    public final static int TIME_COLUMN_COUNT = 4;
    public final static int PRICE_ROW_COUNT = 5;
    private int valueLabelCount = 5;
    private int timeLabelCount = 4;

    //刻度数量必须和时间坐标对应上
    private String[] timeLabels = {"00:00", "08:00", "16:00", "24:00"};
    /**
     * Plot area size in pixels, recomputed on every grid pass as the view size minus 50dp on the
     * right and 40dp at the bottom, which hold the value and time labels.
     */
    float viewWidth;
    float viewHeight;
    /**
     * Horizontal pixels per list index, set to viewWidth / 1440, so index 1440 lands on the right
     * edge of the grid; e.g. a 720px plot gives 0.5px per index.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Crosshair position in view pixels, taken from the last long press.
     */
    private float cursorX;
    private float cursorY;
    /**
     * Five price labels, top to bottom, built from maxValue and minValue; they keep their last
     * value if maxValue later becomes empty.
     */
    List<String> valueLabels;

    private Context context;
    /**
     * Set or cleared by onLongPress; onDraw paints the crosshair only while it is true.
     */
    private boolean showCursor;
    private List<OHCLDBean> lists;
    /**
     * Bounds kept as strings and parsed with Float.parseFloat on each draw, so once non-empty they
     * must hold parseable numbers.
     */
    private String maxValue = "";
    private String minValue = "";

    private GestureDetector gestureDetector;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TimeLineView(Context context) {
        super(context);
        this.context = context;
        // Only this constructor keeps the context in the field; all three create the gesture
        // detector through init.
        init(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // The view itself is the listener, so the gesture callbacks below receive the events that
        // onTouchEvent forwards.
        gestureDetector = new GestureDetector(context, this);
    }

    public void initXYLable() {

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The reassigned values are plain sizes, not measure specs, and go straight to
        // setMeasuredDimension.
        widthMeasureSpec = measureWidth(widthMeasureSpec);
        heightMeasureSpec = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 测量宽度
     *
     * @param widthMeasureSpec
     * @return
     */
    private int measureWidth(int widthMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultWidth = 0;
        // Only EXACTLY passes the parent's size through; with the default at 0, AT_MOST gives
        // min(0, size) = 0 and UNSPECIFIED also leaves 0.
        switch (modeWidth) {
            case MeasureSpec.AT_MOST:
                defaultWidth = Math.min(defaultWidth, sizeWidth);
                break;
            case MeasureSpec.EXACTLY:
                defaultWidth = sizeWidth;
                break;
            default:
                break;
        }
        return defaultWidth;
    }

    private int measureHeight(int heightMeasureSpec) {
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int defaultHeight = 0;
        // Same rule as measureWidth: EXACTLY keeps the size, while AT_MOST and UNSPECIFIED yield
        // 0.
        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
                defaultHeight = Math.min(defaultHeight, sizeHeight);
                break;
            case MeasureSpec.EXACTLY:
                defaultHeight = sizeHeight;
                break;
            default:
                break;
        }
        return defaultHeight;
    }

    //在这里绘制图形
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid runs first because it sets viewHeight, viewWidth and scaleX, which the data
        // path and crosshair read.
        initGridLine(canvas);

        if (lists != null) {
            // An unset list skips the data pass before any parsing, and both bounds must be
            // non-empty before Float.parseFloat sees them.
            if (!TextUtils.isEmpty(maxValue) && !TextUtils.isEmpty(minValue)) {
                initDataLine(canvas);
            }
        }
        if (showCursor) {
            // Drawn last so the crosshair sits above the grid and price line.
            initLineCuros(canvas);
        }
    }

    /**
     * 绘制收盘走势图
     *
     * @param canvas
     */
    public void initDataLine(Canvas canvas) {
        //创建Paint进行上色
        Path path = new Path();
        Paint closePricePaint = new Paint();
        closePricePaint.reset();
        closePricePaint.setColor(Color.parseColor("#4F6992"));
        closePricePaint.setAntiAlias(true);
        closePricePaint.setStyle(Paint.Style.STROKE);

        Path areaPath = new Path();
        Paint area = new Paint();
        area.reset();
        area.setColor(Color.parseColor("#131A26"));
        area.setAlpha(240);
        area.setAntiAlias(true);

        area.setStyle(Paint.Style.FILL);

        // Same plot height as initGridLine's viewHeight, recomputed here from the view height
        // minus 40dp.
        float heights = super.getHeight() - dip2px(getContext(), 40);
        float maxValues = Float.parseFloat(maxValue);
        float minValues = Float.parseFloat(minValue);

        // The fill outline starts at the bottom-left corner, climbs to the first point, follows
        // every point and, at the last index, drops back to the baseline; close() then returns
        // along the baseline to form the area under the curve.
        areaPath.moveTo(0, heights);
        for (int i = 0; i < lists.size(); i++) {
            float points = maxValues - minValues;
            // scale is price units per pixel; e.g. max 2.0, min 1.0 and heights 400 give 0.0025.
            float scale = points / heights;

            // Y grows downward, so the price's distance above min is subtracted from the baseline;
            // with the numbers above, a close of 1.5 maps to 400 - 0.5 / 0.0025 = 200, a close
            // equal to max maps to 0 and one equal to min maps to 400.
            float heightPoint = heights - (lists.get(i).closePrice - Float.parseFloat(minValue)) / scale;
            if (i == 0) {
                path.moveTo(0, formatValue(heightPoint));  //这里要注意Y坐标的换算
                areaPath.lineTo(0, formatValue(heightPoint));
            } else {
                //当前节点和上一节点闭合
                float lastPointY = lists.get(i - 1).closePrice;
                float lastPointV = Float.parseFloat(minValue);
                // X is the list index times scaleX, so points are spaced by position in the list,
                // not by any time field of the bean.
                path.lineTo(scaleX * i, formatValue(heightPoint));

                areaPath.lineTo(scaleX * i, formatValue(heightPoint));

                // With a single element this branch never runs, so the area gets no baseline drop
                // and close() joins the first point straight back to the start corner.
                if (i == lists.size() - 1) {
                    areaPath.lineTo(scaleX * i, heights);
                }
            }
            Log.e("TAg", "X=" + scaleX * i + "    Y = " + heightPoint);
        }
        canvas.drawPath(path, closePricePaint);
//      填充区域
        areaPath.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(areaPath, area);
    }

    public float formatValue(float value) {
        // US symbols keep '.' as the decimal separator so Float.parseFloat can read the text back
        // under any default locale; e.g. 123.456789 becomes "123.4568" and then 123.4568f.
        DecimalFormat df = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.parseFloat(df.format(value));
    }

    /**
     * 绘制网格
     *
     * @param canvas
     */
    public void initGridLine(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#191D23"));
        paint.setAntiAlias(true); //抗锯齿

        viewHeight = super.getHeight() - dip2px(getContext(), 40);    //获取view的高度 单位px 再留出40的来画下标和X坐标
        viewWidth = super.getWidth() - dip2px(getContext(), 50);
        Log.e("TAg", "viewHeight=" + viewHeight + "     viewWidth = " + viewWidth);
        //视图的真实坐标和定义坐标系中的换算比例
        scaleX = viewWidth / 1440f;

        //节点间距离
        float rowSpace = viewHeight / (PRICE_ROW_COUNT - 1);
        // Spacing between grid lines: five rows leave four gaps, so a 400px plot gives 100px, and
        // four columns leave three gaps.
        float colSpace = viewWidth / (TIME_COLUMN_COUNT - 1);
        //刻度尺
        Paint scaleLabelPaint = new Paint();
        // Text size is 36 raw pixels, not scaled by density, unlike the 40dp and 50dp margins.
        scaleLabelPaint.setTextSize(36);
        scaleLabelPaint.setColor(Color.parseColor("#545C65"));
        //左右刻度尺
        if (!TextUtils.isEmpty(maxValue)) {
            valueLabels = calcList(maxValue, minValue);
            float allCell = Float.parseFloat(maxValue) - Float.parseFloat(minValue);
            // scaleY is price per pixel of plot height; e.g. a 1.0 range over 400px gives 0.0025.
            scaleY = allCell / (viewHeight);
        }
        for (int i = 0; i < PRICE_ROW_COUNT; i++) {
            //横线
            canvas.drawLine(0, rowSpace * i, viewWidth, rowSpace * i, paint);

            //刻度尺文本
            if (valueLabels != null) {
                // Labels go at x = viewWidth, inside the 50dp right margin. The top one is pushed
                // down by the height of "0" so it stays inside the view, the bottom one keeps its
                // baseline on the last line, and middle ones shift half that height to center on
                // their line.
                if (i == 0) {
                    canvas.drawText(valueLabels.get(i), viewWidth, rowSpace * i + calcTextHeight(scaleLabelPaint, "0"), scaleLabelPaint);
                } else if (i == PRICE_ROW_COUNT - 1) {
                    canvas.drawText(valueLabels.get(i), viewWidth, rowSpace * i, scaleLabelPaint);
                } else
                    canvas.drawText(valueLabels.get(i), viewWidth, rowSpace * i + calcTextHeight(scaleLabelPaint, "0") / 2, scaleLabelPaint);
            }
        }

        //时间label 纵线
        for (int i = 0; i < TIME_COLUMN_COUNT; i++) {
            canvas.drawLine(colSpace * i, 0, colSpace * i, viewHeight, paint);

            // Time labels sit 40px below the plot, in the bottom margin; the first starts at the
            // left edge, the last ends at viewWidth so it is not clipped, and the middle ones are
            // centered on their line. timeLabels is indexed up to TIME_COLUMN_COUNT - 1.
            if (i == 0) {
                canvas.drawText(timeLabels[i], colSpace * i, viewHeight + 40, scaleLabelPaint);

            } else if (i == TIME_COLUMN_COUNT - 1) {
                canvas.drawText(timeLabels[i],
                        colSpace * i - calcTextWidth(scaleLabelPaint, timeLabels[i]),
                        viewHeight + 40,
                        scaleLabelPaint);
            } else {
                canvas.drawText(timeLabels[i],
                        colSpace * i - calcTextWidth(scaleLabelPaint, timeLabels[i]) / 2,
                        viewHeight + 40,
                        scaleLabelPaint);
            }

        }
    }

    /**
     * 绘制十字线
     *
     * @param
     */
    public void initLineCuros(Canvas canvas) {
        //创建Paint进行上色
        Paint cursSorPaint = new Paint();
        cursSorPaint.reset();
        cursSorPaint.setColor(Color.WHITE);
        cursSorPaint.setAntiAlias(true);
        cursSorPaint.setStyle(Paint.Style.STROKE);
        // Both lines span only the plot area from the last grid pass, so the crosshair stays out
        // of the label margins.
        cursSorPaint.setStrokeWidth(2);

        //当前平移位置X
        canvas.drawLine(cursorX, 0, cursorX, viewHeight, cursSorPaint);

        //当前平移位置Y
        canvas.drawLine(0, cursorY, viewWidth, cursorY, cursSorPaint);
    }

    // 价格在视图中的纵坐标
    private float getY(String value) {
        return (Float.parseFloat(maxValue) - Float.parseFloat(value)) * scaleY;
    }

    /**
     * 根据最大值和最小值，均分
     *
     * @param max
     * @param min
     * @return
     */
    private List<String> calcList(String max, String min) {
        List<String> strings = new ArrayList<>();
        float maxF = Float.parseFloat(max);
        float minF = Float.parseFloat(min);

        // Values step evenly from max down to min; e.g. max 2.0 and min 1.0 give a step of 0.25
        // and labels 2.0000, 1.7500, 1.5000, 1.2500, 1.0000, matching the grid rows top to bottom.
        float average = (maxF - minF) / (PRICE_ROW_COUNT - 1);
        // No locale is given, so the separator follows the device default; these strings are only
        // drawn, never parsed back.
        DecimalFormat df = new DecimalFormat("#0.0000");
        for (int i = 0; i < PRICE_ROW_COUNT; i++) {
            float value = maxF - average * i;
            strings.add(df.format(value));
        }
        return strings;
    }

    /**
     * 获取文字的宽度
     *
     * @param paint
     * @param str
     * @return
     */
    public int calcTextWidth(Paint paint, String str) {
        // Truncated to whole pixels.
        return (int) paint.measureText(str);
    }

    /**
     * 获取文字的高度
     *
     * @param paint
     * @param str
     * @return
     */
    public int calcTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        // Height of the tight bounds of the given text; the grid uses the height of "0" to offset
        // label baselines.
        return rect.height();
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; e.g. 3dp at density 1.5 is 4.5,
        // which becomes 5.
        return (int) (dipValue * scale + 0.5f);
    }


    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse; e.g. 100px at density 3.0 is 33.3, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public List<OHCLDBean> getLists() {
        return lists;
    }

    public void setLists(List<OHCLDBean> lists) {
        // Setters only store the value; a redraw must be requested for the change to show.
        this.lists = lists;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        Log.e("onDown", "Y==" + motionEvent.getY() + "    X==" + motionEvent.getX());
        // Returning true claims the gesture, which GestureDetector needs in order to keep
        // reporting the later events, such as the long press.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
        Log.e("onShowPress", "Y==" + motionEvent.getY() + "    X==" + motionEvent.getX());
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        Log.e("onScroll", "Y==" + motionEvent.getY() + "    onScroll==" + motionEvent.getX());
        Log.e("onScroll", "Y2==" + motionEvent2.getY() + "    onScroll2==" + motionEvent2.getX());
        // Scrolls and flings are only logged and reported as not consumed.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Log.e("onFling", "Y==" + motionEvent.getY() + "    onScroll==" + motionEvent.getX());
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        Log.e("onLongPress", "Y==" + motionEvent.getY() + "    X==" + motionEvent.getX());
        // The crosshair moves to the press point before the switch decides from the event's action
        // whether it shows.
        cursorX = motionEvent.getX();
        cursorY = motionEvent.getY();
        // ACTION_DOWN and ACTION_MOVE show the crosshair, ACTION_CANCEL and ACTION_UP hide it, and
        // ACTION_POINTER_UP or any other action leaves the flag as it was.
        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                showCursor = true;
                break;

            case MotionEvent.ACTION_POINTER_UP:

                break;

            case MotionEvent.ACTION_MOVE:
                showCursor = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                showCursor = false;
                break;
            case MotionEvent.ACTION_UP:
                showCursor = false;
                break;
        }
        // Redraws in every case so a new position appears even when the flag is unchanged.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, and its result becomes this view's return value.
        return gestureDetector.onTouchEvent(event);
    }
}

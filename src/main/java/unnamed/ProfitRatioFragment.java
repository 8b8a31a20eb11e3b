/*
 * Fetches profit-ratio rows for one quote code and draws them on three stacked charts that keep
 * the same 35-row window, scrolled to the newest row. getProfitRatio parses the JSON response into
 * dataList and walks the rows once. It calls every map* method with the same index, so each series
 * is keyed by row position on the x axis. Each mapper turns its list into a data set on the last
 * row. Candles and the mppp line go to the combined chart; signal, profit-ratio and above-signal
 * segments go to chartLine1; buy and sell ratios go to chartLine2, whose y axis is fixed at 0–100.
 * dataList is replaced by each response and consecutiveCount is reset before each pass, because
 * the mappers and the x-axis formatter share them.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellato.test.Beans.ProfitRatioBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.sentiment_indicator.ProfitRatioMarkerView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获利比例
 */
public class ProfitRatioFragment extends BaseFragment2 implements ChartGestureHandler.GestureCallback, ChartSelectionSync.SelectionCallback, ChartTouchHandler.TouchCallback, View.OnClickListener, DataRefreshListener {
    /**
     * Number of x units shown at once on every chart. It is used as both the minimum and the
     * maximum visible range, and as the divisor of the zoom in makeChartScroll, so the window
     * width stays fixed at this many rows.
     */
    private static final int VISIBLE_RANGE = 35;
    /**
     * Set in onCreateView. Every chart setup, fetch and callback method reads its views through
     * it, so none of them may run before the view exists.
     */
    private ProfitRatioBinding binding;
    private String quoteCode;
    /**
     * Rows from the latest successful response. The chartLine2 x-axis formatter looks rows up here
     * by index, so its date labels always follow the newest data.
     */
    private List<ProfitRatioBean.DataDTO> dataList;
    /**
     * Length of the current run of rows whose profit ratio is at or above the signal line. It is
     * carried between successive calls to mapSGL_PPRLineData.
     */
    private int consecutiveCount = 0;

    /**
     * Label format for chartLine2's x axis; row times are converted from seconds to milliseconds
     * before formatting.
     */
    private SimpleDateFormat axisDateFormat = new SimpleDateFormat("MM/dd HH:mm");
    /**
     * Full timestamp format for the update-time label.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Adds one candle at x = i when all four price strings are present and not "undefined". For an
     * incomplete row with i > 0 it walks back to the nearest complete row and adds a candle filled
     * from that row, still at x = i and still carrying the current row as its data. If no earlier
     * row is complete, index i gets no candle. An incomplete row 0 gets a candle with all four
     * prices at 0. Returns the same list it was given.
     */
    @NonNull
    private List<CandleEntry> mapCandleData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<CandleEntry> entries, CandleData candleData, int i, ProfitRatioBean.DataDTO item) {
        String h = item.getH();//最高
        String o = item.getO();//开盘
        String l = item.getL();//最低
        String c = item.getC();//收盘
        // "undefined" is rejected like an empty string; a null string also counts as empty for
        // TextUtils.isEmpty.
        if (!TextUtils.isEmpty(h) && !TextUtils.isEmpty(o) && !TextUtils.isEmpty(l) && !TextUtils.isEmpty(c)
                && !"undefined".equals(h) && !"undefined".equals(o) && !"undefined".equals(l) && !"undefined".equals(c)) {
            float h1 = string2Float(h);
            float o1 = string2Float(o);
            float l1 = string2Float(l);
            float c1 = string2Float(c);
            // CandleEntry takes high, low, open, close in that order, which differs from the order
            // of the getters above.
            entries.add(new CandleEntry(i, h1, l1, o1, c1, item));
        } else {
            // 当前数据点不完整，寻找前一个可用的有效数据
            if (i != 0) {
                // Scans backwards and stops at the first complete row, so only the nearest one is
                // used.
                for (int j = i - 1; j >= 0; j--) {
                    ProfitRatioBean.DataDTO prevItem = mPPRBeans.get(j);
                    if (!TextUtils.isEmpty(prevItem.getH()) && !TextUtils.isEmpty(prevItem.getO()) && !TextUtils.isEmpty(prevItem.getL()) && !TextUtils.isEmpty(prevItem.getC())
                            && !"undefined".equals(prevItem.getH()) && !"undefined".equals(prevItem.getO()) && !"undefined".equals(prevItem.getL()) && !"undefined".equals(prevItem.getC())) {
                        // 如果找到前一个可用数据，则将其值用于当前位置
                        float h1 = string2Float(prevItem.getO());
                        float o1 = string2Float(prevItem.getO());
                        float l1 = string2Float(prevItem.getO());
                        float c1 = string2Float(prevItem.getO());
                        entries.add(new CandleEntry(i, h1, l1, o1, c1, item));
                        break;
                    }
                }
            } else {
                // 如果i == 0，说明是第一个数据点
                entries.add(new CandleEntry(i, 0f, 0f, 0f, 0f, item));
            }
        }
        // Only the last row turns the list into a data set, so callers must pass every index from
        // 0 to size - 1 in order. An empty row list never reaches this point and adds no candle
        // data set.
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            candleData.addDataSet(getCandleDataSet(entries));
        }
        return entries;
    }

    /**
     * Forward-fills the mppp series. A valid value becomes a point at x = i, a missing or
     * "undefined" value repeats the nearest earlier valid value at x = i, and an invalid row 0
     * becomes 0. Example: the strings 5, empty, "undefined", 7 give y values 5, 5, 5, 7. For i > 0
     * with no earlier valid value, index i gets no point. On the last index the list becomes one
     * line data set in the combined chart's line data.
     */
    @NonNull
    private List<Entry> mapMPPPLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String mppp = item.getMppp();
        if (!TextUtils.isEmpty(mppp) && !"undefined".equals(mppp)) {
            float value = string2Float(mppp);
            entries.add(new Entry(i, value, item));
        } else {
            // 当前数据点不完整，寻找前一个可用的有效数据
            if (i != 0) {
                for (int j = i - 1; j >= 0; j--) {
                    ProfitRatioBean.DataDTO prevItem = mPPRBeans.get(j);
                    if (!TextUtils.isEmpty(prevItem.getMppp()) && !"undefined".equals(prevItem.getMppp())) {
                        // 如果找到前一个可用数据，则将其值用于当前位置
                        float value = string2Float(prevItem.getMppp());
                        entries.add(new Entry(i, value, item));
                        break;
                    }
                }
            } else {
                // 如果i == 0，说明是第一个数据点
                entries.add(new Entry(i, 0f, item));
            }
        }
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getMPPPLineDataSet(entries));
        }
        return entries;
    }

    /**
     * Forward-fills ppr by the same rule as mapMPPPLineData. The finished list becomes the blue
     * profit-ratio line on chartLine1.
     */
    @NonNull
    private List<Entry> mapPPRLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String ppr = item.getPpr();//获利比例
        if (!TextUtils.isEmpty(ppr) && !"undefined".equals(ppr)) {
            float value = string2Float(ppr);
            entries.add(new Entry(i, value, item));
        } else {
            // 当前数据点不完整，寻找前一个可用的有效数据
            if (i != 0) {
                for (int j = i - 1; j >= 0; j--) {
                    ProfitRatioBean.DataDTO prevItem = mPPRBeans.get(j);
                    if (!TextUtils.isEmpty(prevItem.getPpr()) && !"undefined".equals(prevItem.getPpr())) {
                        // 如果找到前一个可用数据，则将其值用于当前位置
                        float value = string2Float(prevItem.getPpr());
                        entries.add(new Entry(i, value, item));
                        break;
                    }
                }
            } else {
                // 如果i == 0，说明是第一个数据点
                entries.add(new Entry(i, 0f, item));
            }
        }
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getPPRLineDataSet(entries));
        }
        return entries;
    }

    /**
     * Collects runs of buy-ratio points at or beyond the 25/75 bands; each run becomes its own
     * thick red data set. A value strictly between 25 and 75, or a missing value, ends the current
     * run and starts a new list, so the caller must keep the returned list. Missing values are not
     * filled here. Trace: values 80, 78, 50, 20 at x 0–3 give the set [0, 1] when x = 2 is read,
     * then [3] on the last row.
     */
    @NonNull
    private List<Entry> mapPRBBoldLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String prb = item.getPrb();//买压比例
        if (!TextUtils.isEmpty(prb) && !"undefined".equals(prb)) {
            float value = string2Float(prb);
            // Both bounds are inclusive, so exactly 25 or 75 still extends the bold run.
            if (value >= 75 || value <= 25) {
                entries.add(new Entry(i, value, item));
            } else if (value < 75 && value > 25) {
                //判断点对象是否大于零,如果大于零则创建一个PRB_PRS的画笔并添加这个点对象集合
                if (entries.size() > 0) {
                    // Turns the run collected so far into its own bold data set before the list is
                    // replaced.
                    lineData.addDataSet(getPRB_PRSLineDataSet(entries, true, true));
                    //将点对象数组初始化
                    entries = new ArrayList<>();
                }
            }
        } else {
            //判断点对象是否大于零,如果大于零则添加这个点对象集合
            if (entries.size() > 0) {
                lineData.addDataSet(getPRB_PRSLineDataSet(entries, true, true));
                //将点对象数组初始化
                entries = new ArrayList<>();
            }
        }
        // The last row always adds a data set. If the run was just ended, that set has no points.
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getPRB_PRSLineDataSet(entries, true, true));
        }
        return entries;
    }

    /**
     * Forward-filled buy ratio, built by the same rule as mapMPPPLineData. It ends as the thin red
     * line of width 2 on chartLine2, alongside the bold runs from mapPRBBoldLineData.
     */
    @NonNull
    private List<Entry> mapPRBLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String prb = item.getPrb();//买压比例
        if (!TextUtils.isEmpty(prb) && !"undefined".equals(prb)) {
            float value = string2Float(prb);
            entries.add(new Entry(i, value, item));
        } else {
            // 当前数据点不完整，寻找前一个可用的有效数据
            if (i != 0) {
                for (int j = i - 1; j >= 0; j--) {
                    ProfitRatioBean.DataDTO prevItem = mPPRBeans.get(j);
                    if (!TextUtils.isEmpty(prevItem.getPrb()) && !"undefined".equals(prevItem.getPrb())) {
                        // 如果找到前一个可用数据，则将其值用于当前位置
                        float value = string2Float(prevItem.getPrb());
                        entries.add(new Entry(i, value, item));
                        break;
                    }
                }
            } else {
                // 如果i == 0，说明是第一个数据点
                entries.add(new Entry(i, 0f, item));
            }
        }
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getPRB_PRSLineDataSet(entries, true, false));
        }
        return entries;
    }

    /**
     * Sell-ratio counterpart of mapPRBBoldLineData, with the same inclusive 25/75 bands and the
     * same run splitting. It produces thick green data sets.
     */
    @NonNull
    private List<Entry> mapPRSBoldLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String prs = item.getPrs();//卖压比例
        if (!TextUtils.isEmpty(prs) && !"undefined".equals(prs)) {
            float value = string2Float(prs);
            if (value >= 75 || value <= 25) {
                entries.add(new Entry(i, value, item));
            } else if (value < 75 && value > 25) {
                //判断点对象是否大于零,如果大于零则创建一个PRB_PRS的画笔并添加这个点对象集合
                if (entries.size() > 0) {
                    lineData.addDataSet(getPRB_PRSLineDataSet(entries, false, true));
                    //将点对象数组初始化
                    entries = new ArrayList<>();
                }
            }
        } else {
            //判断点对象是否大于零,如果大于零则添加这个点对象集合
            if (entries.size() > 0) {
                lineData.addDataSet(getPRB_PRSLineDataSet(entries, false, true));
                //将点对象数组初始化
                entries = new ArrayList<>();
            }
        }
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getPRB_PRSLineDataSet(entries, false, true));
        }
        return entries;
    }

    /**
     * Forward-filled sell ratio, built by the same rule as mapMPPPLineData. It ends as the thin
     * green line of width 2 on chartLine2.
     */
    @NonNull
    private List<Entry> mapPRSLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String prs = item.getPrs();//卖压比例
        if (!TextUtils.isEmpty(prs) && !"undefined".equals(prs)) {
            float value = string2Float(prs);
            entries.add(new Entry(i, value, item));
        } else {
            // 当前数据点不完整，寻找前一个可用的有效数据
            if (i != 0) {
                for (int j = i - 1; j >= 0; j--) {
                    ProfitRatioBean.DataDTO prevItem = mPPRBeans.get(j);
                    if (!TextUtils.isEmpty(prevItem.getPrs()) && !"undefined".equals(prevItem.getPrs())) {
                        // 如果找到前一个可用数据，则将其值用于当前位置
                        float value = string2Float(prevItem.getPrs());
                        entries.add(new Entry(i, value, item));
                        break;
                    }
                }
            } else {
                // 如果i == 0，说明是第一个数据点
                entries.add(new Entry(i, 0f, item));
            }
        }
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getPRB_PRSLineDataSet(entries, false, false));
        }
        return entries;
    }

    /**
     * Forward-filled signal line for chartLine1. getSGLLineDataSet draws it as a translucent
     * filled area.
     */
    @NonNull
    private List<Entry> mapSGLLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String sgl = item.getSgl();//信号线
        if (!TextUtils.isEmpty(sgl) && !"undefined".equals(sgl)) {
            float value = string2Float(sgl);
            entries.add(new Entry(i, value, item));
        } else {
            // 当前数据点不完整，寻找前一个可用的有效数据
            if (i != 0) {
                for (int j = i - 1; j >= 0; j--) {
                    ProfitRatioBean.DataDTO prevItem = mPPRBeans.get(j);
                    if (!TextUtils.isEmpty(prevItem.getSgl()) && !"undefined".equals(prevItem.getSgl())) {
                        // 如果找到前一个可用数据，则将其值用于当前位置
                        float value = string2Float(prevItem.getSgl());
                        entries.add(new Entry(i, value, item));
                        break;
                    }
                }
            } else {
                // 如果i == 0，说明是第一个数据点
                entries.add(new Entry(i, 0f, item));
            }
        }
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getSGLLineDataSet(entries));
        }
        return entries;
    }

    /**
     * Builds red dotted segments over the profit-ratio line where ppr stays at or above sgl for
     * two or more consecutive rows. A row below the signal line turns the current segment into its
     * own data set and starts a new list. When a run reaches two rows, the previous row's point is
     * added first, so the segment starts where the run started. Trace: ppr ≥ sgl at x 3, 4, 5 and
     * below at 6 adds nothing at 3, points 3 and 4 at x = 4, point 5 at x = 5, and the set [3, 4,
     * 5] at x = 6.
     */
    @NonNull
    private List<Entry> mapSGL_PPRLineData(List<ProfitRatioBean.DataDTO> mPPRBeans, List<Entry> entries, LineData lineData, int i, ProfitRatioBean.DataDTO item) {
        String sgl = item.getSgl();//信号线
        String ppr = item.getPpr();//获利比例
        if (!TextUtils.isEmpty(sgl) && !TextUtils.isEmpty(ppr)
                && !"undefined".equals(sgl) && !"undefined".equals(ppr)) {
            float sglValue = string2Float(sgl);
            float pprValue = string2Float(ppr);
            // The run counter is kept in a field so a run of points where the profit ratio is at
            // or above the signal line can span rows. It is reset here, when the profit ratio
            // falls below the signal line, and before each new list. Rows with a missing value
            // neither reset it nor close the current segment.
            if (pprValue < sglValue) {
                consecutiveCount = 0; // 重置计数
                //判断点对象是否大于零
                if (entries.size() > 0) {
                    Logger3.dTag("asdiansdoa", entries.toString());
                    //创建一个PPR_SGL画笔并添加这个点对象集合
                    lineData.addDataSet(getPPR_SGLLineDataSet(entries));
                    //将点对象数组初始化
                    entries = new ArrayList<>();
                }
            } else {
                consecutiveCount++;
                // A single row at or above the line is not marked; points start from the second
                // consecutive row.
                if (consecutiveCount >= 2) {
                    Logger3.dTag("oasmdoamsda", i + "-" + pprValue);
                    if (i > 0) {
                        // 添加前一个点
                        ProfitRatioBean.DataDTO previousItem = mPPRBeans.get(i - 1);
                        float previousPpr = string2Float(previousItem.getPpr());
                        Entry previousEntry = new Entry(i - 1, previousPpr, previousItem);
                        // The previous point is added only when its ppr is usable and it is not
                        // already the segment's last point. This keeps runs longer than two rows
                        // from adding x - 1 twice, as at x = 5 in the trace above.
                        if (!TextUtils.isEmpty(previousItem.getPpr()) && !"undefined".equals(previousItem.getPpr())
                                && (entries.isEmpty() || entries.get(entries.size() - 1).getX() != i - 1)) {
                            entries.add(previousEntry);
                        }
                        Entry entry = new Entry(i - 1, previousPpr, previousItem);
                        Logger3.dTag("aosdnaindsa", entries.contains(entry) + "是否包含");
                    }
                    entries.add(new Entry(i, pprValue, item));
                }
            }
        }
        // On the last row the open segment becomes a data set, whatever state it is in.
        if (i == mPPRBeans.size() - 1) {
            //当数据mPPRBeans遍历完时
            lineData.addDataSet(getPPR_SGLLineDataSet(entries));
        }
        return entries;
    }

    /**
     * Rising candles are filled red, falling candles are hollow green, and candles with equal open
     * and close are dark grey. Wicks take the candle's own colour. Values and highlight lines are
     * off; the selection is shown instead by viewHighlightLine, which the selection callbacks
     * position.
     */
    private CandleDataSet getCandleDataSet(List<CandleEntry> entries) {
        //创建CandleDataSet画笔
        CandleDataSet candleDataSet = new CandleDataSet(entries, "Data Set");
        candleDataSet.setDrawValues(false);//不绘制数值
        candleDataSet.setDrawIcons(false);
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleDataSet.setShadowWidth(0.7f);
        // 阴影颜色与蜡烛颜色相同
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setDecreasingColor(Color.parseColor("#35BA97"));//下跌（绿色）
        candleDataSet.setDecreasingPaintStyle(Paint.Style.STROKE);//下跌空心
        candleDataSet.setIncreasingColor(Color.parseColor("#E84F42"));//上涨（红色）
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setNeutralColor(Color.argb(255, 63, 69, 76));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setDrawHighlightIndicators(false);
        return candleDataSet;
    }

    /**
     * Dark grey smooth line with no point markers, for the mppp series on the combined chart.
     */
    private LineDataSet getMPPPLineDataSet(List<Entry> entries) {
        LineDataSet mpppLineDataSet = new LineDataSet(entries, "Data Set");
        mpppLineDataSet.setDrawValues(false);//不绘制数值
        mpppLineDataSet.setDrawIcons(false);
        mpppLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mpppLineDataSet.setDrawCircles(false);//点绘制 -默认为true
        //点孔绘制 - 默认为true
        mpppLineDataSet.setDrawCircleHole(false);
        //模式 - 立方贝塞尔曲线形式的平滑曲线
        mpppLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //设置折线颜色
        mpppLineDataSet.setColor(Color.argb(255, 63, 69, 76));
        mpppLineDataSet.setDrawHighlightIndicators(false);
        return mpppLineDataSet;
    }

    /**
     * Blue smooth profit-ratio line with no fill, labelled from a string resource.
     */
    private LineDataSet getPPRLineDataSet(List<Entry> entries) {
        LineDataSet PPRLineDataSet = new LineDataSet(entries, getString(R.string.profit_ratio_tip));
        PPRLineDataSet.setDrawValues(false);//不绘制数值
        PPRLineDataSet.setDrawIcons(false);
        PPRLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        PPRLineDataSet.setDrawCircles(false);//点绘制 -默认为true
        //点孔绘制 - 默认为true
        PPRLineDataSet.setDrawCircleHole(false);
        //模式 - 立方贝塞尔曲线形式的平滑曲线
        PPRLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        PPRLineDataSet.setDrawFilled(false);
        //设置折线颜色
        PPRLineDataSet.setColor(Color.argb(255, 50, 125, 242));
        PPRLineDataSet.setDrawHighlightIndicators(false);
        return PPRLineDataSet;
    }

    /**
     * Red line with filled red circles for the ppr-at-or-above-sgl segments. The circles mark each
     * row inside a segment.
     */
    private LineDataSet getPPR_SGLLineDataSet(List<Entry> entries) {
        LineDataSet PPR_SGLLineDataSet = new LineDataSet(entries, "Data Set");
        PPR_SGLLineDataSet.setDrawValues(false);//不绘制数值
        PPR_SGLLineDataSet.setDrawIcons(false);
        PPR_SGLLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        PPR_SGLLineDataSet.setDrawCircles(true);//点绘制 -默认为true
        //点孔绘制 - 默认为true
        PPR_SGLLineDataSet.setDrawCircleHole(true);
        PPR_SGLLineDataSet.setCircleColor(Color.parseColor("#E84F42"));
        PPR_SGLLineDataSet.setCircleHoleColor(Color.parseColor("#E84F42"));
        //模式 - 立方贝塞尔曲线形式的平滑曲线
        PPR_SGLLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        PPR_SGLLineDataSet.setDrawFilled(false);
        //设置折线颜色
        PPR_SGLLineDataSet.setColor(Color.parseColor("#E84F42"));
        PPR_SGLLineDataSet.setDrawHighlightIndicators(false);
        return PPR_SGLLineDataSet;
    }

    /**
     * Signal line with an area fill. In integer math, 255 * 3 / 5 gives alpha 153 for the fill and
     * 255 * 2 / 5 gives alpha 102 for the line, so both are translucent.
     */
    private LineDataSet getSGLLineDataSet(List<Entry> entries) {
        LineDataSet SGLLineDataSet = new LineDataSet(entries, "信号线");
        SGLLineDataSet.setDrawValues(false);//不绘制数值
        SGLLineDataSet.setDrawIcons(false);
        SGLLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        SGLLineDataSet.setDrawCircles(false);//点绘制 -默认为true
        //点孔绘制 - 默认为true
        SGLLineDataSet.setDrawCircleHole(false);
        //模式 - 立方贝塞尔曲线形式的平滑曲线
        SGLLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        SGLLineDataSet.setDrawFilled(true);
        SGLLineDataSet.setFillColor(Color.argb(255 * 3 / 5, 243, 247, 255));
        //设置折线颜色
        SGLLineDataSet.setColor(Color.argb(255 * 2 / 5, 56, 95, 241));
        SGLLineDataSet.setDrawHighlightIndicators(false);
        return SGLLineDataSet;
    }

    /**
     * One factory for all four buy and sell data sets. isPRB picks the label and red or green;
     * isBold picks a line width of 4 or 2.
     */
    private LineDataSet getPRB_PRSLineDataSet(List<Entry> entries, boolean isPRB, boolean isBold) {
        LineDataSet lineDataSet;
        if (isPRB) {
            lineDataSet = new LineDataSet(entries, getString(R.string.buying_ratio_tip));
            lineDataSet.setColor(Color.parseColor("#E84F42"));
        } else {
            lineDataSet = new LineDataSet(entries, getString(R.string.selling_ratio_tip));
            lineDataSet.setColor(Color.parseColor("#35BA97"));
        }
        lineDataSet.setDrawValues(false);//不绘制数值
        lineDataSet.setDrawIcons(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawCircles(false);//点绘制 -默认为true
        //点孔绘制 - 默认为true
        lineDataSet.setDrawCircleHole(false);
        //模式 - 立方贝塞尔曲线形式的平滑曲线
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(false);
        if (isBold) {
            lineDataSet.setLineWidth(4);
        } else {
            lineDataSet.setLineWidth(2);
        }
        lineDataSet.setDrawHighlightIndicators(false);
        return lineDataSet;
    }

    /**
     * Sets up the top chart for horizontal drag only. Scaling and double-tap zoom are off, so the
     * 35-unit window set here and by makeChartScroll stays fixed. The left axis is drawn inside
     * the plot with six evenly spaced labels. The right axis, legend and description are hidden,
     * and a ProfitRatioMarkerView is attached for selected values.
     */
    private void initCombinedChart() {
        XAxis xAxisCombinedChart = binding.combinedChart.getXAxis();
        xAxisCombinedChart.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisCombinedChart.setDrawGridLines(true);
        xAxisCombinedChart.setDrawAxisLine(true);
        xAxisCombinedChart.setAxisLineColor(Color.parseColor("#1C2029")); // 设置 X 轴为黑色
        xAxisCombinedChart.setTextColor(Color.parseColor("#0d1219"));
        // 设置 X 轴展示 5 个标签
        xAxisCombinedChart.setLabelCount(5, true); // 参数 `true` 表示强制 X 轴显示这些标签，即使它们不是分割后的最小单位

        YAxis axisLeft = binding.combinedChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Passing true forces exactly six labels, spaced evenly from the axis minimum to its
        // maximum.
        axisLeft.setLabelCount(6, true);
        // 添加网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setAxisLineColor(Color.parseColor("#1C2029")); // 设置 Y 轴线颜色
        axisLeft.setTextColor(Color.parseColor("#eaeaea"));
        YAxis rightAxis = binding.combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
        MarkerView mv = new ProfitRatioMarkerView(activity);
        mv.setChartView(binding.combinedChart);
        binding.combinedChart.setMarker(mv);

        binding.combinedChart.setDrawGridBackground(false);
        binding.combinedChart.setDrawBorders(false);
        binding.combinedChart.setDragEnabled(true);
        binding.combinedChart.setTouchEnabled(true);
        binding.combinedChart.setScaleYEnabled(false);
        binding.combinedChart.setDoubleTapToZoomEnabled(false);
        binding.combinedChart.setHighlightPerTapEnabled(false); //点击是否有高亮（是否可选中）
        binding.combinedChart.setDragYEnabled(false);  //y轴是否可以拖拽
        binding.combinedChart.setDragXEnabled(true); //x轴是否可以拖拽
        // Makes the y range follow the rows currently in the window while the chart is dragged.
        binding.combinedChart.setAutoScaleMinMaxEnabled(true);
        binding.combinedChart.setScaleEnabled(false);
        binding.combinedChart.setExtraRightOffset(10);
        binding.combinedChart.setExtraLeftOffset(10);
        // Setting the minimum and the maximum to the same value pins the visible x width at
        // VISIBLE_RANGE units.
        binding.combinedChart.setVisibleXRangeMaximum(VISIBLE_RANGE);
        binding.combinedChart.setVisibleXRangeMinimum(VISIBLE_RANGE);
        binding.combinedChart.getLegend().setEnabled(false);
        binding.combinedChart.getDescription().setEnabled(false);

    }

    /**
     * Sets up the middle chart like the combined chart. Its x axis draws grid lines but no labels;
     * only chartLine2 shows date labels.
     */
    private void initLineChart1() {
        XAxis xline1Axis = binding.chartLine1.getXAxis();
        xline1Axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xline1Axis.setDrawGridLines(true);
        xline1Axis.setDrawAxisLine(true);
        xline1Axis.setDrawLabels(false);
        xline1Axis.setAxisLineColor(Color.parseColor("#1C2029")); // 设置 X 轴为黑色
        xline1Axis.setTextColor(Color.parseColor("#eaeaea"));
        // 设置 X 轴展示 5 个标签
        xline1Axis.setLabelCount(5, true); // 参数 `true` 表示强制 X 轴显示这些标签，即使它们不是分割后的最小单位

        YAxis axlLeft1 = binding.chartLine1.getAxisLeft();
        axlLeft1.setLabelCount(6, true);
        axlLeft1.setDrawGridLines(true);
        axlLeft1.setDrawAxisLine(true);
        axlLeft1.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axlLeft1.setDrawTopYLabelEntry(true);
        axlLeft1.setAxisLineColor(Color.parseColor("#1C2029")); // 设置 Y 轴线颜色
        axlLeft1.setTextColor(Color.parseColor("#eaeaea"));
        YAxis him1Axis = binding.chartLine1.getAxisRight();
        him1Axis.setEnabled(false);
        MarkerView mv = new ProfitRatioMarkerView(activity);
        mv.setChartView(binding.chartLine1);
        binding.chartLine1.setMarker(mv);
        // As on the combined chart, the y range follows the visible rows.
        binding.chartLine1.setAutoScaleMinMaxEnabled(true);
        binding.chartLine1.setDragEnabled(true);//数据    是否可以拖拽
        binding.chartLine1.setScaleEnabled(false);
        binding.chartLine1.setExtraRightOffset(10);
        binding.chartLine1.setExtraLeftOffset(10);
        binding.chartLine1.setVisibleXRangeMaximum(VISIBLE_RANGE);
        binding.chartLine1.setVisibleXRangeMinimum(VISIBLE_RANGE);
        binding.chartLine1.getLegend().setEnabled(false);//不显示图例
        binding.chartLine1.getDescription().setEnabled(false);//不显示描述
    }

    /**
     * Sets up the ratio chart. It is the only chart whose x axis shows date labels, and the only
     * one with a fixed 0–100 y axis and autoscale off, so its scale does not change while it is
     * dragged.
     */
    private void initLineChart2() {
        XAxis xline2Axis = binding.chartLine2.getXAxis();
        xline2Axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xline2Axis.setDrawGridLines(true);
        xline2Axis.setDrawAxisLine(true);
        xline2Axis.setAxisLineColor(Color.parseColor("#1C2029")); // 设置 X 轴为黑色
        xline2Axis.setTextColor(Color.parseColor("#eaeaea"));
        // 设置 X 轴展示 5 个标签
        xline2Axis.setLabelCount(5, true); // 参数 `true` 表示强制 X 轴显示这些标签，即使它们不是分割后的最小单位
        xline2Axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Truncates the axis value to a row index. The five forced labels need not fall on
                // whole numbers, so each label shows the row at or below its value; -0.5 becomes
                // row 0.
                int index = (int) value;
                if (dataList != null && dataList.size() > index && dataList.get(index) != null) {
                    if (dataList.get(index).getT() != null) {
                        String t = dataList.get(index).getT();
                        // t is in Unix seconds; multiplying it by 1000 gives the milliseconds that
                        // Date expects.
                        return axisDateFormat.format(new Date(Long.parseLong(t) * 1000));
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });

        YAxis axisLeft = binding.chartLine2.getAxisLeft();
        axisLeft.setLabelCount(5, true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setAxisLineColor(Color.parseColor("#1C2029")); // 设置 Y 轴线颜色
        axisLeft.setTextColor(Color.parseColor("#eaeaea"));
        // The fixed 0 to 100 range matches the buy and sell ratios, whose bold runs are split at
        // 25 and 75.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(100f);
        YAxis him1Axis = binding.chartLine2.getAxisRight();
        him1Axis.setEnabled(false);
        MarkerView mv = new ProfitRatioMarkerView(activity);
        mv.setChartView(binding.chartLine2);
        binding.chartLine2.setMarker(mv);
        binding.chartLine2.setAutoScaleMinMaxEnabled(false);
        binding.chartLine2.setDragEnabled(true);//数据    是否可以拖拽
        binding.chartLine2.setScaleEnabled(false);
        binding.chartLine2.setExtraRightOffset(10);
        binding.chartLine2.setExtraLeftOffset(10);
        binding.chartLine2.setVisibleXRangeMaximum(VISIBLE_RANGE);
        binding.chartLine2.setVisibleXRangeMinimum(VISIBLE_RANGE);
        binding.chartLine2.getLegend().setEnabled(false);//不显示图例
        binding.chartLine2.getDescription().setEnabled(false);//不显示描述
    }

    /**
     * Zooms the chart horizontally so that VISIBLE_RANGE rows fill the view; for example, 140 rows
     * give an x scale of 140 / 35 = 4. The new matrix replaces the viewport's current transform,
     * and y stays unscaled. Fewer than 35 rows give a scale below 1.
     */
    private void makeChartScroll(BarLineChartBase mChart, List<ProfitRatioBean.DataDTO> mPPRBeans) {
        mChart.notifyDataSetChanged();
        Matrix m = new Matrix();
        // zoom in the chart
        float scaleX = 1f * mPPRBeans.size() / VISIBLE_RANGE;
        float scaleY = 1f;
        m.postScale(scaleX, scaleY);
        mChart.getViewPortHandler().refresh(m, mChart, false);
    }

    /**
     * Requests data for quoteCode and, on a non-empty response, rebuilds all three charts from new
     * entry lists and data objects. Repeated calls from the time label or onRefreshData therefore
     * replace the charts' content rather than add to it. The progress dialog opens here and is
     * closed by the subscriber's finish callbacks.
     */
    private void getProfitRatio() {
        if (progressDialog != null) {
            progressDialog.startProgressDialog();
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getProfitRatio(quoteCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String pprData) {
                Logger3.dTag("getProfitRatio", pprData);
                //解析
                if (!TextUtils.isEmpty(pprData)) {
                    Gson gson = new Gson();
                    // Gson maps the JSON text onto ProfitRatioBean. Rows are used only when the
                    // bean and its data list are present.
                    ProfitRatioBean bean = gson.fromJson(pprData, ProfitRatioBean.class);
                    if (bean != null && bean.getData() != null) {
                        // Replaced before the charts are rebuilt, so the x-axis formatter already
                        // reads the new rows.
                        dataList = bean.getData();

                        if (dataList != null && dataList.size() > 0) {
                            // The newest row is the last one; its timestamp in seconds becomes the
                            // update-time text.
                            String t = dataList.get(dataList.size() - 1).getT();
                            if (!TextUtils.isEmpty(t)) {
                                binding.tvTime.setText(getString(R.string.update_time_colon_tip) + dateTimeFormat.format(new Date(Long.parseLong(t) * 1000)));
                            }
                        }

                        // Zoom is set from the new row count before the data is attached.
                        makeChartScroll(binding.combinedChart, dataList);
                        makeChartScroll(binding.chartLine1, dataList);
                        makeChartScroll(binding.chartLine2, dataList);
                        //创建点对象数组
                        List<CandleEntry> candleEntries = new ArrayList<>();
                        // One accumulator per series. A mapper can swap its list for a new one
                        // when it ends a segment, so each call's result is assigned back.
                        List<Entry> mpppEntries = new ArrayList<>();
                        List<Entry> sglEntries = new ArrayList<>();
                        List<Entry> pprEntries = new ArrayList<>();
                        List<Entry> sglPprEntries = new ArrayList<>();
                        List<Entry> prbEntries = new ArrayList<>();
                        List<Entry> prbBoldEntries = new ArrayList<>();
                        List<Entry> prsEntries = new ArrayList<>();
                        List<Entry> prsBoldEntries = new ArrayList<>();

                        // Candles and the mppp line share the top chart, so both go into one
                        // CombinedData.
                        CombinedData combinedData = new CombinedData();
                        //创建画笔集合
                        CandleData candleData = new CandleData();
                        LineData lineDataComb = new LineData();

                        LineData lineData = new LineData();
                        LineData lineData2 = new LineData();
                        // Clears any run left over from an earlier fetch, so a ppr-above-sgl run
                        // cannot carry over between responses.
                        consecutiveCount = 0;
                        // Single pass over the rows. Every mapper gets the same i, which is both
                        // the entry's x value and the index the axis formatter looks up.
                        for (int i = 0; i < dataList.size(); i++) {
                            ProfitRatioBean.DataDTO item = dataList.get(i);

                            candleEntries = mapCandleData(dataList, candleEntries, candleData, i, item);

                            mpppEntries = mapMPPPLineData(dataList, mpppEntries, lineDataComb, i, item);

                            sglEntries = mapSGLLineData(dataList, sglEntries, lineData, i, item);
                            pprEntries = mapPPRLineData(dataList, pprEntries, lineData, i, item);
                            sglPprEntries = mapSGL_PPRLineData(dataList, sglPprEntries, lineData, i, item);

                            prbEntries = mapPRBLineData(dataList, prbEntries, lineData2, i, item);
                            prbBoldEntries = mapPRBBoldLineData(dataList, prbBoldEntries, lineData2, i, item);

                            prsEntries = mapPRSLineData(dataList, prsEntries, lineData2, i, item);
                            prsBoldEntries = mapPRSBoldLineData(dataList, prsBoldEntries, lineData2, i, item);
                        }
                        // CombinedData holds one data object per chart type, so the candle data
                        // and the line data are set separately.
                        combinedData.setData(candleData);
                        combinedData.setData(lineDataComb);

                        // 设置 X 轴的最小值和最大值
                        binding.combinedChart.getXAxis().setAxisMinimum(-0.5f);
                        // Half a unit of padding at each end keeps the first and last candle
                        // bodies inside the axis; with 100 rows the range is -0.5 to 99.5.
                        binding.combinedChart.getXAxis().setAxisMaximum((float) (dataList.size() - 0.5));

                        binding.combinedChart.setData(combinedData);
                        // Reapplied once the data and the axis range are in place.
                        binding.combinedChart.setVisibleXRangeMaximum(VISIBLE_RANGE);
                        binding.combinedChart.setVisibleXRangeMinimum(VISIBLE_RANGE);

                        // Scrolls the window so the newest row is in view.
                        binding.combinedChart.moveViewTo(dataList.size() - 1, 0, YAxis.AxisDependency.LEFT);

                        binding.chartLine1.getXAxis().setAxisMinimum(-0.5f);
                        binding.chartLine1.getXAxis().setAxisMaximum((float) (dataList.size() - 0.5));
                        // The middle chart gets the signal, profit-ratio and above-signal segment
                        // data sets.
                        binding.chartLine1.setData(lineData);
                        binding.chartLine1.setVisibleXRangeMaximum(VISIBLE_RANGE);
                        binding.chartLine1.setVisibleXRangeMinimum(VISIBLE_RANGE);

                        binding.chartLine1.moveViewTo(dataList.size() - 1, 0, YAxis.AxisDependency.LEFT);

                        binding.chartLine2.getXAxis().setAxisMinimum(-0.5f);
                        binding.chartLine2.getXAxis().setAxisMaximum((float) (dataList.size() - 0.5));
                        // The bottom chart gets the thin and bold buy and sell data sets.
                        binding.chartLine2.setData(lineData2);
                        binding.chartLine2.setVisibleXRangeMaximum(VISIBLE_RANGE);
                        binding.chartLine2.setVisibleXRangeMinimum(VISIBLE_RANGE);
                        binding.chartLine2.moveViewTo(dataList.size() - 1, 0, YAxis.AxisDependency.LEFT);
                    }
                }

            }

            // Closes the progress dialog that getProfitRatio opened; onCompleted does the same.
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }
        });
    }

    /**
     * Parses a number string. When parsing fails it logs and returns 0, so a malformed value is
     * drawn as 0 and the chart build goes on. A null string also ends up in the catch and gives 0.
     * The mappers screen out empty and "undefined" strings before calling it.
     */
    private float string2Float(String text) {
        float value = 0;
        try {
            value = Float.parseFloat(text);
        } catch (Exception e) {
            Logger3.dTag("string2Float", text + "--" + e.toString());
        }
        return value;
    }

    /**
     * Stores quoteCode in the arguments bundle. onViewCreated reads it from there, so the fragment
     * is expected to be created through this method.
     */
    public static ProfitRatioFragment newInstance(String quoteCode) {
        ProfitRatioFragment profitRatioFragment = new ProfitRatioFragment();
        Bundle args = new Bundle();
        args.putString("quoteCode", quoteCode);
        profitRatioFragment.setArguments(args);
        return profitRatioFragment;
    }

    @Override
    public void edgeLoad(float diffMinutes, boolean headEdge) {

    }

    /**
     * Hides the shared vertical highlight line.
     */
    @Override
    public void disableHighlight() {
        binding.viewHighlightLine.setVisibility(View.GONE);
        Logger3.dTag("maiksdoansda", "nothingSelected");
    }

    /**
     * Moves the highlight line to the touch's x pixel, but only when the chart already has a
     * highlighted value; otherwise it only logs. The cast assumes the line sits in a FrameLayout.
     * The params object is the view's own, so changing it in place and calling requestLayout
     * applies the new margin.
     */
    @Override
    public void enableHighlight(MotionEvent me, BarLineChartBase chart) {
        float x = me.getX();
        Highlight[] highlighted = chart.getHighlighted();
        if (highlighted != null && highlighted.length > 0) {
            Logger3.dTag("maiksdoansda", highlighted[0].getDrawX() + "--enableHighlight--" + x);
            binding.viewHighlightLine.setVisibility(View.VISIBLE);
            // 获取参数
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewHighlightLine.getLayoutParams();
            // 修改参数
            params.leftMargin = (int) x;
            // 设置参数
            binding.viewHighlightLine.requestLayout();
        } else {
            Logger3.dTag("maiksdoansda", "highlighted为空");
        }
    }

    @Override
    public void nothingSelected() {
    }

    /**
     * Works like enableHighlight, but places the line at the highlighted value's drawn x position
     * rather than the raw touch point, so the line lines up with the data point.
     */
    @Override
    public void valueSelected(Entry e, BarLineChartBase chart) {
        Highlight[] highlighted = chart.getHighlighted();
        if (highlighted != null && highlighted.length > 0) {
            Logger3.dTag("valueSelected", highlighted[0].getDrawX());
            binding.viewHighlightLine.setVisibility(View.VISIBLE);
            // 获取参数
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewHighlightLine.getLayoutParams();
            // 修改参数
            params.leftMargin = (int) highlighted[0].getDrawX();
            binding.viewHighlightLine.requestLayout();

        } else {
            Logger3.dTag("valueSelected", "highlighted为空");
        }
    }

    /**
     * Inflates the binding without attaching it to the container; the fragment's root view is
     * added to the container afterwards.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfitRatioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Reads quoteCode from the arguments. Only when it is non-empty does it set up the click
     * targets, the three charts and their listeners, then start the first fetch. Chart setup runs
     * before any data arrives. With an empty code nothing is wired up or loaded.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 在这里，你可以初始化界面并设置数据
        Bundle bundle = getArguments();
        quoteCode = bundle.getString("quoteCode");
        if (!TextUtils.isEmpty(quoteCode)) {
            binding.tvTime.setOnClickListener(this);
            binding.tvGanTan.setOnClickListener(this);
            //初始化组合图表
            initCombinedChart();
            //初始化线条图表1
            initLineChart1();
            //初始化线条图表2
            initLineChart2();

            // 设置手势监听器，双击不做处理
            ChartGestureHandler combinedHandler = new ChartGestureHandler(this, binding.combinedChart, new Chart[]{binding.chartLine1, binding.chartLine2}) {
                @Override
                public void chartDoubleTapped(MotionEvent event) {
                }
            };
            // Each chart gets its own handler with the other two charts as peers, so all three are
            // wired the same way. Double taps are ignored on all three.
            binding.combinedChart.setOnChartGestureListener(combinedHandler);

            ChartGestureHandler line1Handler = new ChartGestureHandler(this, binding.chartLine1, new Chart[]{binding.combinedChart, binding.chartLine2}) {
                @Override
                public void chartDoubleTapped(MotionEvent event) {
                }
            };
            binding.chartLine1.setOnChartGestureListener(line1Handler);

            ChartGestureHandler line2Handler = new ChartGestureHandler(this, binding.chartLine2, new Chart[]{binding.combinedChart, binding.chartLine1}) {
                @Override
                public void chartDoubleTapped(MotionEvent event) {
                }
            };
            binding.chartLine2.setOnChartGestureListener(line2Handler);

            // 设置选择监听器
            binding.combinedChart.setOnChartValueSelectedListener(new ChartSelectionSync(ProfitRatioFragment.this, binding.combinedChart, new BarLineChartBase[]{binding.chartLine1, binding.chartLine2}));
            // Selection listeners follow the same pattern: the source chart plus its two peers,
            // with this fragment as the callback.
            binding.chartLine1.setOnChartValueSelectedListener(new ChartSelectionSync(ProfitRatioFragment.this, binding.chartLine1, new BarLineChartBase[]{binding.combinedChart, binding.chartLine2}));
            binding.chartLine2.setOnChartValueSelectedListener(new ChartSelectionSync(ProfitRatioFragment.this, binding.chartLine2, new BarLineChartBase[]{binding.combinedChart, binding.chartLine1}));

            // 设置触摸监听器（如果需要）
            binding.combinedChart.setOnTouchListener(new ChartTouchHandler(binding.combinedChart, ProfitRatioFragment.this));
            // Each chart reports touches back to this fragment through its own touch handler.
            binding.chartLine1.setOnTouchListener(new ChartTouchHandler(binding.chartLine1, ProfitRatioFragment.this));
            binding.chartLine2.setOnTouchListener(new ChartTouchHandler(binding.chartLine2, ProfitRatioFragment.this));

            // First load; later loads come from tapping the time label and from onRefreshData.
            getProfitRatio();
        }
    }

    /**
     * Tapping the time label fetches the data again; the other view opens an explanation page in
     * the in-app web view.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_time) {
            getProfitRatio();
        } else if (id == R.id.tv_gan_tan) {
            CommonWebViewActivity.startActivity(activity, "https://www.quotes.example/quote/illustrate");
        }
    }

    /**
     * Switches to a new quote code and fetches again. Empty codes and the current code are
     * ignored, so repeating the same code sends no request.
     */
    @Override
    public void onRefreshData(String newQuoteCode) {
        //只有当quoteCode的值不一致才刷新数据
        if (!TextUtils.isEmpty(newQuoteCode) && !TextUtils.equals(newQuoteCode, quoteCode)) {
            quoteCode = newQuoteCode;
            getProfitRatio();
        }
    }
}

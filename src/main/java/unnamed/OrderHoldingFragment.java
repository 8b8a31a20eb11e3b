/*
 * Fetches order and position ratio data for one quote code at a page offset, fills the summary
 * texts and progress bars, and draws the per-price levels as two horizontal stacked bar charts
 * with a price label column beside them. getOrderHoldRatio is the single loader: onViewCreated,
 * onRefreshData and the playback buttons in onClick each set quoteCode or pageOffset and then call
 * it. Its response handler builds the bar entries, the sampled labels and one symmetric axis range
 * shared by both charts. Each bar entry carries a map holding a window of neighbouring levels,
 * which the touch listener from initChart hands to refreshIndicatorData so OrderHoldLevelAdapter
 * can list and shade the touched level and its neighbours. binding must be inflated in
 * onCreateView, and initChart must run on both charts, before a response arrives.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.OrderHoldingBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.sentiment_indicator.OrderHoldingMarkerView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * description：挂单持仓比例
 */
public class OrderHoldingFragment extends BaseFragment2 implements OnChartValueSelectedListener, View.OnClickListener, DataRefreshListener {
    /**
     * Used two ways: initRv splits the label column's height into this many rows, and the response
     * handler samples one label every levels.size() / LABEL_DIVISOR levels.
     */
    private static final int LABEL_DIVISOR = 20;

    /**
     * Only read in onNothingSelected, which dismisses it when it is not null.
     */
    private PopupWindow markerPopup;

    private OrderHoldingBinding binding;
    private String quoteCode;
    /**
     * 0 means the latest snapshot and larger values step further back; onClick is the only place
     * that changes it and it never drops below 0 there. It is sent to the request as a decimal
     * string.
     */
    private int pageOffset = 0;          //偏移
    private OrderHoldLabelAdapter labelAdapter;
    private OrderHoldLevelAdapter levelAdapter;
    private final RectF chartRect = new RectF();
    /**
     * Both formats receive server times given in seconds, multiplied by 1000 to get milliseconds
     * for Date.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private View anchorView;

    /**
     * @param list               全部档位数据
     * @param currentPosition    当前档位的索引
     * @param currentData        当前数据
     * @return 相邻档位列表（已倒序）及当前档位的位置标记
     */
    private Pair< ArrayList<OrderHoldingBean.DataDTO.LevelsDTO>,Integer> getNeighbouringEntry(List<OrderHoldingBean.DataDTO.LevelsDTO> list,
                                                             int currentPosition,
                                                             OrderHoldingBean.DataDTO.LevelsDTO currentData) {
        // Returns a window of up to five levels around currentPosition, plus a flag of -1 near the
        // start, 1 near the end and 0 in the middle. With fewer than five levels no branch runs,
        // so the list is empty and the flag is 0.
        ArrayList< OrderHoldingBean.DataDTO.LevelsDTO> dataList = new ArrayList<>();
        int position = 0;
        if (list.size() >= 5) {
            // For size 10: index 0 gives indexes 0..2, index 1 gives 0..3, index 9 gives 7..9,
            // index 8 gives 6..9, and index 5 gives 3..7. For size 5, index 1 takes the second
            // branch before the size - 2 check, and index 3 takes the size - 2 branch.
            if (currentPosition == 0) {
                position=-1;
                dataList.add(currentData);
                dataList.add(list.get(currentPosition + 1));
                dataList.add(list.get(currentPosition + 2));
            }else if (currentPosition == 1){
                position=-1;
                dataList.add(list.get(currentPosition - 1));
                dataList.add(currentData);
                dataList.add(list.get(currentPosition + 1));
                dataList.add(list.get(currentPosition + 2));
            }  else if (currentPosition == list.size() - 1) {
                position=1;
                dataList.add(list.get(currentPosition - 2));
                dataList.add(list.get(currentPosition - 1));
                dataList.add(currentData);
            } else if (currentPosition == list.size() - 2) {
                position=1;
                dataList.add(list.get(currentPosition - 2));
                dataList.add(list.get(currentPosition - 1));

                dataList.add(currentData);
                dataList.add(list.get(currentPosition + 1));
            } else {
                position=0;
                dataList.add(list.get(currentPosition - 2));
                dataList.add(list.get(currentPosition - 1));
                dataList.add(currentData);
                dataList.add(list.get(currentPosition + 1));
                dataList.add(list.get(currentPosition + 2));
            }
        }
        Log.d("aiosdnasndasda",currentPosition+"=="+position);
        // The caller passes the already reversed levels list, so reversing the window again puts
        // it back in response order. OrderHoldLevelAdapter relies on this order to find the
        // current row, e.g. index 0 of 10 becomes [2, 1, 0] with the current level last.
        Collections.reverse(dataList);
        return new Pair<>(dataList,position);
    }

    /**
     * Requests the snapshot for quoteCode and pageOffset and, on a non-empty body, redraws
     * everything from it. Callers start the progress dialog too; both onFinish and onCompleted
     * stop it.
     */
    private void getOrderHoldRatio() {
        Logger3.dTag("aosdnmaosd",quoteCode+"--"+pageOffset);
        if (progressDialog != null) {
            progressDialog.startProgressDialog();
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getOrderHoldRatio(quoteCode, pageOffset + ""),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog!=null){
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    protected void _onNext(String data) {
                        Logger3.dTag("getOrderHoldRatio",data);

                        // An empty body or a parse without data leaves the previous texts and
                        // charts untouched.
                        if (!TextUtils.isEmpty(data)) {
                            OrderHoldingBean orderHoldingBean = new Gson().fromJson(data, OrderHoldingBean.class);
                            if (orderHoldingBean != null&&orderHoldingBean.getData()!=null) {
                                OrderHoldingBean.DataDTO dto = orderHoldingBean.getData();
                                List<OrderHoldingBean.DataDTO.LevelsDTO> levels = dto.getLevels();
                                // The update time always comes from this response, but the
                                // next-update time is only refreshed on the latest page
                                // (pageOffset 0), so browsing back keeps the last live value.
                                binding.tvTime.setText(getString(R.string.update_time_colon_tip) + dateTimeFormat.format(new Date(Long.parseLong(dto.getTime()) * 1000)));
                                String nextTime = dto.getNextTime();
                                if (pageOffset == 0) {
                                    binding.tvNextTime.setText(getString(R.string.next_update_colon_tip) + timeFormat.format(new Date(Long.parseLong(nextTime) * 1000)));
                                }
                                String sl = dto.getSl();
                                String bs = dto.getBs();
                                String ps = dto.getPs();
                                String lb = dto.getLb();
                                String ss = dto.getSs();
                                String bl = dto.getBl();
                                String ls = dto.getLs();
                                String pb = dto.getPb();

                                binding.tvLeftSellLimit.setText("sell limit:" + sl + "%");
                                binding.tvLeftBuyStop.setText("buy stop:" + bs + "%");
                                binding.tvRightProfitSellers.setText("Profit Sellers:" + ps + "%");
                                binding.tvRightLossBuyers.setText("Loss Buyers:" + lb + "%");

                                binding.tvLeftSellStop.setText("sell stop:" + ss + "%");
                                binding.tvLeftBuyLimit.setText("buy limit:" + bl + "%");
                                binding.tvRightLossSellers.setText("Loss Sellers:" + ls + "%");
                                binding.tvRightProfitBuyers.setText("Profit Buyers:" + pb + "%");

                                binding.tvGuadanBuy.setText(dto.getObp() + "%");
                                binding.tvGuadanSell.setText(dto.getOsp() + "%");
                                binding.tvChicangBuy.setText(dto.getPbp() + "%");
                                binding.tvChicangSell.setText(dto.getPsp() + "%");
                                binding.tvProfit.setText(dto.getProfit() + "%");
                                binding.tvLoss.setText(dto.getLoss() + "%");

                                // The float percentages are truncated for the progress bars, e.g.
                                // "63.8" becomes 63.
                                binding.progressBarGuadan.setProgress((int) Float.parseFloat(dto.getObp()));
                                binding.progressBarChicang.setProgress((int) Float.parseFloat(dto.getPbp()));
                                binding.progressBarProfit.setProgress((int) Float.parseFloat(dto.getProfit()));

                                ArrayList<BarEntry> entrys2 = new ArrayList<>();
                                ArrayList<BarEntry> entrys1 = new ArrayList<>();

                                ArrayList<String> labels = new ArrayList<>();
                                String price1 = dto.getPrice();
                                float price = Float.parseFloat(price1);
                                ArrayList<Integer> colors1 = new ArrayList<>();
                                ArrayList<Integer> colors2 = new ArrayList<>();
                                int upColor = Color.parseColor("#E84F42");
                                int downColor = Color.parseColor("#35BA97");
                                // Reverses the response's own list in place, so every bar index i,
                                // the neighbour windows and the label sampling below all use this
                                // reversed order.
                                Collections.reverse(levels);
                                int tempCurrentPosition = 0;
                                // E.g. 100 levels give a divisor of 5, while any count under 40
                                // gives 1, so each level can be sampled.
                                int labelDivisor = Math.max(1, levels.size() / LABEL_DIVISOR);

                                // Running maxima of the four shares, each starting at 0; they only
                                // set the axis range, so negative shares never lower it.
                                float leftMax = 0, rightMax = 0, leftMin = 0, rightMin = 0;

                                for (int i = 0, levelSize = levels.size(); i < levelSize; i++) {
                                    OrderHoldingBean.DataDTO.LevelsDTO levelsDTO = levels.get(i);
                                    String ol = levelsDTO.getOl();
                                    String os = levelsDTO.getOs();
                                    String levelsP1 = levelsDTO.getP();
                                    double levelsP = Double.parseDouble(levelsP1);

                                    // Sampling stops at 18 labels or before the last index. With
                                    // 100 levels and divisor 5, i = 0..17 add levels 0, 5, ...,
                                    // 85. With 10 levels and divisor 1, i = 0..8 add levels 0..8.
                                    // The last level is appended after the loop either way.
                                    if (labels.size() < 18 && (i * labelDivisor) < levelSize - 1) {
                                        labels.add(levels.get(i * labelDivisor).getP());
                                    }

                                    // Records an index whose level price is at least the current
                                    // price. The test stays open while the value is 0, so a match
                                    // at index 0 does not stop later matching levels from
                                    // replacing it; once set to a positive index it is fixed.
                                    if (tempCurrentPosition <= 0) {
                                        if (levelsP >= price) {
                                            Logger3.dTag("aosndonasda",i+"--"+levelsP+"--"+price);
                                            tempCurrentPosition = i;
                                        }
                                    }

                                    float osShare = 0;

                                    // If either share fails to parse, the catch adds a plain zero
                                    // entry at the same x and appends no colours for it.
                                    try {
                                         osShare = Float.parseFloat(os);
                                        float olShare = Float.parseFloat(ol);
                                        leftMax = Math.max(leftMax, osShare);
                                        rightMin = Math.max(rightMin, olShare);
                                        HashMap<String, Object> map = new HashMap<>();

                                        Pair< ArrayList<OrderHoldingBean.DataDTO.LevelsDTO> ,Integer> neighbouringEntry = getNeighbouringEntry(levels, i, levelsDTO);

                                        map.put("list", neighbouringEntry.first);

                                        map.put("currentPosition",  neighbouringEntry.second);
                                        map.put("dataSize", levelSize);
                                        map.put("price", levelsDTO.getP());
                                        // The os value is negated, so it stacks left of zero and
                                        // the ol value stacks right, in one bar at x = i. The map
                                        // gives the touch handler the neighbour window, level
                                        // count and price without looking back into levels.
                                        BarEntry barEntry = new BarEntry(i, new float[]{-osShare, olShare}, map);
                                        entrys2.add(barEntry);
                                        // Two colours per stacked entry, one per segment in order.
                                        // At or above the current price the left segment gets
                                        // upColor and the right gets downColor; below it the two
                                        // swap.
                                        colors1.add(levelsP >= price ? upColor : downColor);
                                        colors1.add(levelsP < price ? upColor : downColor);
                                    } catch (NumberFormatException e) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        Pair< ArrayList<OrderHoldingBean.DataDTO.LevelsDTO> ,Integer> neighbouringEntry = getNeighbouringEntry(levels, i, levelsDTO);
                                        map.put("list", neighbouringEntry.first);
                                        map.put("currentPosition", neighbouringEntry.second);
                                        map.put("dataSize", levelSize);
                                        map.put("price", levelsDTO.getP());
                                        BarEntry barEntry = new BarEntry(i, 0, map);
                                        entrys2.add(barEntry);
                                    }


                                    // Same construction for the right chart, using ps to the left
                                    // of zero and pl to the right, with its own colour list.
                                    String pl = levelsDTO.getPl();
                                    String levelPs = levelsDTO.getPs();
                                    float psShare;
                                    try {
                                        psShare = Float.parseFloat(levelPs);
                                        float plShare = Float.parseFloat(pl);
                                        leftMin = Math.max(leftMin, psShare);
                                        rightMax = Math.max(rightMax, plShare);
                                        HashMap<String, Object> map = new HashMap<>();
                                        Pair< ArrayList<OrderHoldingBean.DataDTO.LevelsDTO> ,Integer> neighbouringEntry = getNeighbouringEntry(levels, i, levelsDTO);
                                        map.put("list", neighbouringEntry.first);
                                        map.put("currentPosition", neighbouringEntry.second);
                                        map.put("dataSize", levelSize);
                                        map.put("price", levelsDTO.getP());
                                        BarEntry barEntry = new BarEntry(i, new float[]{-psShare, plShare}, map);
                                        entrys1.add(barEntry);
                                        colors2.add(levelsP >= price ? upColor : downColor);
                                        colors2.add(levelsP < price ? upColor : downColor);
                                    } catch (NumberFormatException e) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        Pair< ArrayList<OrderHoldingBean.DataDTO.LevelsDTO> ,Integer> neighbouringEntry =  getNeighbouringEntry(levels, i, levelsDTO);
                                        map.put("list",neighbouringEntry.first);
                                        map.put("currentPosition", neighbouringEntry.second);
                                        map.put("dataSize", levelSize);
                                        map.put("price", levelsDTO.getP());
                                        BarEntry barEntry = new BarEntry(i, 0, map);
                                        entrys1.add(barEntry);

                                    }


                                }

                                // Adds the last level's price as the bottom-most label after
                                // sampling. With 10 levels this gives labels 0..9, and with 100
                                // levels 19 labels.
                                labels.add(levels.get(levels.size() - 1).getP());

                                // Passes the index found above so initRv can place the
                                // current-price marker at the matching height.
                                initRv(dto, labels, levels.size(), tempCurrentPosition);

                                binding.chartLeft.setAutoScaleMinMaxEnabled(false);
                                binding.chartRight.setAutoScaleMinMaxEnabled(false);

                                // Both charts get one symmetric range with 20% headroom. E.g.
                                // maxima os 30, ps 25, pl 40, ol 10 give left -36 and right 48, so
                                // max is 48 and every axis runs -48..48. This keeps zero centred
                                // and the bars of the two charts on the same scale.
                                float left = -Math.max(leftMax, leftMin) * 1.2f;
                                float right = Math.max(rightMax, rightMin) * 1.2f;
                                float max = Math.max(Math.abs(left), Math.abs(right));
                                binding.chartLeft.getAxisLeft().setAxisMinimum(-max);
                                binding.chartLeft.getAxisLeft().setAxisMaximum(max);
                                binding.chartLeft.getAxisRight().setAxisMinimum(-max);
                                binding.chartLeft.getAxisRight().setAxisMaximum(max);
                                binding.chartRight.getAxisLeft().setAxisMinimum(-max);
                                binding.chartRight.getAxisLeft().setAxisMaximum(max);
                                binding.chartRight.getAxisRight().setAxisMinimum(-max);
                                binding.chartRight.getAxisRight().setAxisMaximum(max);

                                // Left chart shows the os/ol bars, coloured from colors1.
                                BarDataSet set1 = new BarDataSet(entrys2, "");
                                set1.setDrawIcons(false);
                                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                                dataSets.add(set1);
                                set1.setColors(colors1);
                                BarData data2 = new BarData(dataSets);
                                data2.setValueTextSize(10);

                                binding.chartLeft.setData(data2);

                                // Right chart shows the ps/pl bars, coloured from colors2.
                                BarDataSet set3 = new BarDataSet(entrys1, "");
                                set3.setDrawIcons(false);
                                ArrayList<IBarDataSet> dataSets1 = new ArrayList<>();
                                dataSets1.add(set3);
                                set3.setColors(colors2);
                                BarData data1 = new BarData(dataSets1);
                                binding.chartRight.setData(data1);
                            }

                        }
                    }

                    // Stops the dialog here as well as in onFinish, so it closes whichever of the
                    // two callbacks runs.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                    }
                }, "getOrderHoldRatio");
    }

    /**
     * Sets up one chart's touch handling, marker and zero-padding style. It is called once per
     * chart from onViewCreated, before any data is set.
     */
    private void initChart(final HorizontalBarChart mChart) {
        mChart.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Stops parent views from intercepting later touch events, so dragging after a
                // long press keeps moving the indicator instead of scrolling. Returning false
                // leaves the long click unconsumed.
                mChart.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        SharedPreferences sp = activity.getSharedPreferences("GlobalWordSize", Context.MODE_PRIVATE);
        float globalWordSize = sp.getFloat("GLOBAL_WORD_SIZE", 1);
        // Touches lower than this height, measured from the chart's top, do not move the
        // indicator.
        float maxHeight = getResources().getDimension(R.dimen.dp350);

        //点击图表显示指示器
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Down and move show the indicator and refresh it from the touched bar; up hides
                // it.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        binding.viewIndicator.setVisibility(View.VISIBLE);
                        Highlight highlight = mChart.getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY());
                        Entry entryByTouchPoint = mChart.getEntryByTouchPoint(motionEvent.getX(), motionEvent.getY());
                        // A touch between bars or outside data yields null, and the indicator
                        // keeps its previous content.
                        if (highlight != null && entryByTouchPoint != null) {
                            refreshIndicatorData(entryByTouchPoint, highlight);
                        }
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.viewIndicator.getLayoutParams();


                        Log.d("aosndaosdoas",
                                motionEvent.getY() + "==" +
                                        maxHeight + "==" +
                                        binding.flChart.getTop() + "==" +
                                        binding.chartLeft.getTop() + "==" +
                                        binding.viewIndicator.getMeasuredHeight()
                                        + "==" + mChart.getBarData().getBarWidth()
                                        + "==" + binding.viewIndicatorLine.getMeasuredHeight());

                        // Out-of-range touches return before the margin update, so the indicator
                        // keeps its last position, although its content may already have been
                        // refreshed.
                        if (motionEvent.getY() < 0) {
                            return false;
                        }
                        if (motionEvent.getY() > maxHeight) {
                            return false;
                        }
                        // Aligns the indicator's top with the finger. The y value is relative to
                        // the chart, so this assumes the indicator and chart share the same top
                        // edge.
                        params.topMargin = (int) (motionEvent.getY());

                        break;
                    case MotionEvent.ACTION_UP:
                        binding.viewIndicator.setVisibility(View.GONE);
                        break;
                }
                // Always false, so the chart's own handling, including highlighting and the
                // marker, still receives every event.
                return false;
            }
        });

        mChart.setBorderWidth(0);
        // All offsets are zeroed so the bars fill the chart edge to edge, keeping bar rows aligned
        // with the label column whose rows are sized in initRv.
        mChart.setViewPortOffsets(0, 0, 0, 0);
        mChart.setExtraOffsets(0, 0, 0, 0);
        mChart.setMinOffset(0);
        mChart.offsetLeftAndRight(0);
        mChart.offsetTopAndBottom(0);

        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        mChart.getLegend().setEnabled(false);

        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        // The marker view is drawn by the chart at the highlighted entry.
        MarkerView mv = new OrderHoldingMarkerView(activity);
        // Set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        // With full-bar highlighting off, a touch highlights a single stack segment rather than
        // the whole stacked bar.
        mChart.setHighlightFullBarEnabled(false);

        // The category axis is hidden with no extra space, so the first and last bars touch the
        // chart edges.
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0);
        xAxis.setSpaceMax(0);
        xAxis.setXOffset(0);
        xAxis.setYOffset(0);
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setSpaceMax(0);
        xAxis.setSpaceMin(0);

        YAxis leftAxis = mChart.getAxisLeft();
        // Both value axes are hidden, but the minimum and maximum set per response still fix the
        // range the bars are drawn in.
        leftAxis.setEnabled(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(0);
        leftAxis.setSpaceBottom(0);
        leftAxis.setSpaceMax(0);
        leftAxis.setSpaceMin(0);
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setDrawZeroLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setSpaceTop(0);
        rightAxis.setSpaceBottom(0);
        rightAxis.setSpaceMax(0);
        rightAxis.setSpaceMin(0);
        rightAxis.setDrawLimitLinesBehindData(false);
    }


    /**
     * Builds the left price labels and positions the current-price marker. The marker's height
     * comes from index within dataSize, not from the price range.
     */
    private void initRv(OrderHoldingBean.DataDTO dto, ArrayList<String> labels, int dataSize, int index) {
        if (labels == null) return;
        // Reverses the sampled labels, which were collected in the reversed level order.
        Collections.reverse(labels);
        int labelViewHeight = binding.llLabel.getMeasuredHeight();
        // Each label row gets 1/20 of the column's measured height. Before the column has been
        // measured that height is 0, so rows get 0 height and the marker sits at minus half its
        // height.
        int height = labelViewHeight / LABEL_DIVISOR;
        Logger3.dTag("oladnoasda", labelViewHeight + "-" + binding.chartRight.getMeasuredHeight() + "-" + binding.chartRight.getHeight());
        binding.llLabel.removeAllViews();
        String max1 = dto.getMax();
        String min1 = dto.getMin();
        String priceStr = dto.getPrice();
        double dataMax = Double.parseDouble(max1);
        double dataMin = Double.parseDouble(min1);
        double dataCurrent = Double.parseDouble(priceStr);
        binding.tvPriceLabel.setText(priceStr);
        // E.g. dataSize 100 and index 30 give a ratio of 0.7; with a 400 px column the marker
        // centre sits 280 px down, and the top margin is 280 minus half of dp20.
        float ratio = (dataSize - index) * 1f / dataSize;
        float translationY = labelViewHeight * ratio;
        double translationY1 = labelViewHeight * ((dataMax - dataCurrent) / (dataMax - dataMin));
        Logger3.dTag("olasdasdadnoasda", translationY1 + "==" + translationY + "==" + dataSize + "==" + index);

        Logger3.dTag("asidnaisndaosd", dataCurrent + "-" + dataMax + "-" + dataMin + "-" + labelViewHeight + "-" + binding.llLabel.getTop() + "-" + translationY + "-" + binding.llPriceLabel.getMeasuredHeight());

        ConstraintLayout.LayoutParams priceLabelParams = (ConstraintLayout.LayoutParams) binding.llPriceLabel.getLayoutParams();
        float halfLabelHeight = getResources().getDimension(R.dimen.dp20) / 2F;
        priceLabelParams.topMargin = (int) (translationY - halfLabelHeight);
        binding.llPriceLabel.setLayoutParams(priceLabelParams);
        binding.llPriceLabel.setVisibility(View.VISIBLE);

        int size = labels.size();
        // Replaces the column's children with one inflated label per sampled price, each forced to
        // the row height computed above.
        for (int i = 0; i < size; i++) {
            TextView rvItemView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_order_holding_label, binding.llLabel, false);
            rvItemView.setText(labels.get(i));
            ViewGroup.LayoutParams layoutParams = rvItemView.getLayoutParams();
            layoutParams.height = height;
            rvItemView.setLayoutParams(layoutParams);
            binding.llLabel.addView(rvItemView);
        }

    }

    /**
     * Passes the quote code through fragment arguments, which onViewCreated reads back under the
     * same key.
     */
    public static OrderHoldingFragment newInstance(String quoteCode) {
        OrderHoldingFragment fragment = new OrderHoldingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("quoteCode", quoteCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    //刷新指示器中相邻档位的数据
    private void refreshIndicatorData(Entry entry, Highlight highlight) {
        // Only entries built by getOrderHoldRatio carry a HashMap, so other entries are ignored.
        // The casts rely on the keys and value types put there.
        Object data = entry.getData();
        if (data instanceof HashMap) {
            float x = entry.getX();
            HashMap<String, Object> map = (HashMap<String, Object>) data;
            ArrayList<OrderHoldingBean.DataDTO.LevelsDTO> list = (ArrayList<OrderHoldingBean.DataDTO.LevelsDTO>) map.get("list");
            Log.d("asodanosasdasdda", list.toString());
            int dataSize = (Integer) map.get("dataSize");
            Log.d("ajiosdnioasda", x + "==" + dataSize);
            String price = (String) map.get("price");
            // The adapter is created on the first touch and kept afterwards, so its dataSize stays
            // the level count of the data loaded at that time.
            if (levelAdapter == null) {
                binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
                levelAdapter = new OrderHoldLevelAdapter(dataSize);
                binding.rvContent.setAdapter(levelAdapter);
            }
            // The entry's x (the level index) is passed as the adapter's comparison value for
            // choosing which row to shade.
            levelAdapter.setNewData(list, x);
            binding.tvPrice.setText(price);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
        // No-op while markerPopup is null.
        if (markerPopup != null) {
            markerPopup.dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onViewCreated and the response handler, which all reach
        // views through it.
        binding = OrderHoldingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quoteCode = getArguments().getString("quoteCode");
        // With no quote code the charts are never set up and no click listeners are attached, so
        // the screen stays static.
        if (TextUtils.isEmpty(quoteCode)) return;

        // Both charts must be configured before getOrderHoldRatio can set data on them.
        initChart(binding.chartLeft);
        initChart(binding.chartRight);

        if (progressDialog != null) {
            progressDialog.startProgressDialog();
        }
        getOrderHoldRatio();

        binding.ivPlayReturn.setOnClickListener(this);
        binding.ivPlayLast.setOnClickListener(this);
        binding.ivPlayNext.setOnClickListener(this);
        binding.ivPlaySpeed.setOnClickListener(this);
        binding.ivPlayEnd.setOnClickListener(this);
        binding.tvGanTan.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);

    }

    @Override
    public void onRefreshData(String quoteCode) {
        // Reloads only for a non-empty code different from the current one. pageOffset is kept, so
        // the new code loads at the same offset.
        if (!TextUtils.isEmpty(quoteCode) && !TextUtils.equals(quoteCode, this.quoteCode)) {
            this.quoteCode = quoteCode;
            getOrderHoldRatio();
        }
    }

    @Override
    public void onClick(View v) {
        // Playback controls move pageOffset: return goes 10 back, last goes 1 back, next and speed
        // go 1 or 10 forward, end and the time text jump to the latest page.
        int i = v.getId();
        if (i == R.id.tv_time) {
            pageOffset = 0;
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }
            getOrderHoldRatio();
        } else if (i == R.id.iv_play_return) {
            pageOffset += 10;
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }
            getOrderHoldRatio();
        } else if (i == R.id.iv_play_last) {
            pageOffset += 1;
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }
            getOrderHoldRatio();
        } else if (i == R.id.iv_play_next) {
            // On the latest page the forward buttons show a toast and make no request.
            if (pageOffset <= 0) {
                ToastUtils.showToast(activity, getString(R.string.is_latest_data));
                return;
            }
            pageOffset -= 1;
            // Clamps at the latest page, e.g. pageOffset 7 with speed gives -3, which becomes 0.
            pageOffset = Math.max(pageOffset, 0);
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }
            getOrderHoldRatio();
        } else if (i == R.id.iv_play_speed) {
            if (pageOffset <= 0) {
                ToastUtils.showToast(activity, getString(R.string.is_latest_data));
                return;
            }
            pageOffset -= 10;
            pageOffset = Math.max(pageOffset, 0);
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }
            getOrderHoldRatio();
        } else if (i == R.id.iv_play_end) {
            if (pageOffset <= 0) {
                ToastUtils.showToast(activity, getString(R.string.is_latest_data));
                return;
            }
            pageOffset = 0;
            if (progressDialog != null) {
                progressDialog.startProgressDialog();
            }
            getOrderHoldRatio();
        } else if (i == R.id.tv_gan_tan) {
            // Opens an explanation page in the in-app web view.
            CommonWebViewActivity.startActivity(activity, "https://www.market-info.example/quote/illustrate");
        }
    }

    //挂单持仓适配器
    class OrderHoldLevelAdapter extends BaseQuickAdapter<OrderHoldingBean.DataDTO.LevelsDTO, BaseViewHolder> {
        /**
         * Holds the touched entry's x, which convert compares against half of dataSize.
         */
        private float positionRatio;
        private int dataSize;

        public OrderHoldLevelAdapter(int dataSize) {
            super(R.layout.item_guadan_chicang_marker_view);
            this.dataSize = dataSize;
        }

        public void setNewData(@Nullable List<OrderHoldingBean.DataDTO.LevelsDTO> data,float positionRatio) {
            super.setNewData(data);
            this.positionRatio = positionRatio;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrderHoldingBean.DataDTO.LevelsDTO item) {
            // The four shares are shown with the formatting from keep2roundHasZero and a percent
            // sign.
            helper.setText(R.id.tv_guadan_left_1, NumberUtils.keep2roundHasZero(item.getOs()) + "%")
                    .setText(R.id.tv_guadan_right_1, NumberUtils.keep2roundHasZero(item.getOl()) + "%")
                    .setText(R.id.tv_chicang_left_1, NumberUtils.keep2roundHasZero(item.getPs()) + "%")
                    .setText(R.id.tv_chicang_right_1, NumberUtils.keep2roundHasZero(item.getPl()) + "%");
            View conContent = helper.getView(R.id.con_content);
            Log.d("aosndioansd",positionRatio+"=="+dataSize);

            // The window from getNeighbouringEntry is in response order with the reversal undone,
            // so the touched level's row follows from the item count and the half x falls in. E.g.
            // with 10 levels: x 0 gives 3 rows and shades row 2, x 9 shades row 0, x 1 gives 4
            // rows and shades row 2, x 8 shades row 1. Other rows get colour -1.
            if (getItemCount() == 3) {
                if (positionRatio > (dataSize / 2f)) {
                    conContent.setBackgroundColor(helper.getAdapterPosition() == 0 ? Color.parseColor("#CDE1F7") : -1);
                } else {
                    conContent.setBackgroundColor(helper.getAdapterPosition() == 2 ? Color.parseColor("#CDE1F7") : -1);

                }
            } else if (getItemCount() == 4) {
                if (positionRatio > (dataSize / 2f)) {
                    conContent.setBackgroundColor(helper.getAdapterPosition() == 1 ? Color.parseColor("#CDE1F7") : -1);
                } else {
                    conContent.setBackgroundColor(helper.getAdapterPosition() == 2 ? Color.parseColor("#CDE1F7") : -1);

                }
            } else if (getItemCount() == 5) {
                // A five-row window always has the touched level in the middle.
                conContent.setBackgroundColor(helper.getAdapterPosition() == 2 ? Color.parseColor("#CDE1F7") : -1);
            }
        }
    }

    //挂单持仓左边标签
    class OrderHoldLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Every row this adapter creates is forced to this height.
         */
        private int itemHeight;

        public OrderHoldLabelAdapter(int itemHeight) {
            super(R.layout.item_order_holding_label);
            this.itemHeight = itemHeight;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_label, item);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
            // Sets the height once when the holder is created, so rebinding a recycled row keeps
            // it.
            baseViewHolder.itemView.getLayoutParams().height = itemHeight;
            return baseViewHolder;
        }
    }

}

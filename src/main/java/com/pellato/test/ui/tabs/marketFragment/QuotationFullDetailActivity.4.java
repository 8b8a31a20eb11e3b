package com.pellato.test.ui.tabs.marketFragment;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.TabAdapter;
import unnamed.KLineRender;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.IndexAdapter;
import unnamed.FeedBackTypeAdapter2;
import unnamed.ChartStyle;

public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {
    private KLineRender candleChartHelper;
    InteractiveKLineHorizontalLayout kLineLayout;
    private StockIndexCalculator indexCalculator;
    private IndexAdapter indexAdapter;

    /**
     * Period key that the period tabs re-select when the index popup closes.
     */
    private String currentPeriod = "Min01";

    /**
     * Must match a key of a main-index IndexBean so the adapter can preselect it.
     */
    private String indexType = "MA"; // 主图指标类型

    /**
     * Always passed as the first element of the sub-chart list given to computeStockIndex.
     */
    private String stockType = "VOL"; // 副图指标


    /**
     * Holds the special quota name when one replaces indexType in a calculation.
     */
    private String currentQuota = "";
    private boolean financeLineFlag = false; //自定义指标判断
    // 当前蜡烛图是否为股票模式
    private boolean isStock;
    /**
     * These flags pick which special quota replaces indexType when the main index is recomputed.
     * CCF, FSF, NINE_TURN and TQA also need financeLineFlag; the turtle flag does not.
     */
    private boolean isShowCCF = false;
    private boolean isShowFSF = false;
    private boolean isShowTurtle = false;
    private boolean isShowNine = false;
    private boolean isShowTQA = false;
    private PopupWindow indexPopupWindow;
    ImageView backButton;
    private ChartStyle colorConfig = new ChartStyle();

    /**
     * Index parameters keyed by index name, such as "MA", "BOLL" and "EXPMA". Each value is a
     * comma-separated string.
     */
    private Map<String, String> indexParams = new HashMap<>();
    TextView highlightInfoView;
    /**
     * Sets the precision of the highlight texts through a "%.Nf" pattern. For example, 2 builds
     * "%.2f", which prints 1.23456 as "1.23".
     */
    int decimalDigits;
    /**
     * Element 5 holds the label of the current main-chart index, and every selection writes to it.
     * The list must already contain at least six beans before the popup is used, or get(5) throws.
     */
    private List<IndexBean> indexBeans = new ArrayList<>();
    private TabAdapter chartHelper;


    /**
     * 主图指标弹窗
     */
    private void initPopupWindow2() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.market_pop_index, null);

        RecyclerView recyclerViewZhu = (RecyclerView) contentView.findViewById(R.id.recyclerview_zhu);

        RecyclerView recyclerViewFu = (RecyclerView) contentView.findViewById(R.id.recyclerview_fu);

        ToggleButton tg_k = (ToggleButton) contentView.findViewById(R.id.tg_kset);

        // Reads the same "stockFlag" key the listener writes, so the toggle reopens in its last
        // saved state. It defaults to off.
        boolean isstock = PrefsUtils.getBooleanData(activity, "stockFlag", false);

        if (isstock) {
            tg_k.setChecked(true);
        } else {
            tg_k.setChecked(false);
        }

        tg_k.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle keeps the "stockFlag" preference, the chart helper and the highlight
                // line in step. Checked hides the stock display and the info line; unchecked shows
                // both. notifyDataSetChanged comes last so the redraw uses the new flag.
                if (isChecked) {
                    PrefsUtils.saveBooleanData(activity, "stockFlag", true);
                    candleChartHelper.setStockFlag(true);
                    candleChartHelper.hiddenStock();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    highlightInfoView.setVisibility(View.GONE);
                } else {
                    PrefsUtils.saveBooleanData(activity, "stockFlag", false);
                    candleChartHelper.setStockFlag(false);
                    candleChartHelper.showStock();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    highlightInfoView.setVisibility(View.VISIBLE);
                }
            }
        });


        // The order of this list sets each item's position in the grid, and the click handler
        // reads a bean back by that position. Each key must match one of the branches below.
        List<IndexBean> datas2 = new ArrayList<>();
        IndexBean bean2_1 = new IndexBean();
        bean2_1.name = "MA";
        bean2_1.key = "MA";
        datas2.add(bean2_1);
        IndexBean bean2_2 = new IndexBean();
        bean2_2.name = "BOLL";
        bean2_2.key = "BOLL";
        datas2.add(bean2_2);
        IndexBean bean2_3 = new IndexBean();
        bean2_3.name = "EXPMA";
        bean2_3.key = "EXPMA";
        datas2.add(bean2_3);
        IndexBean bean2_5 = new IndexBean();
        bean2_5.name = getResources().getString(R.string.tv_support_resistance_system_tip);
        bean2_5.key = "classical";
        datas2.add(bean2_5);
        IndexBean bean2_6 = new IndexBean();
        bean2_6.name = getResources().getString(R.string.tv_fibonacci_support_resistance_system_tip);
        bean2_6.key = "classical2";
        datas2.add(bean2_6);
        IndexBean bean2_7 = new IndexBean();
        bean2_7.name = getResources().getString(R.string.tv_woody_support_resistance_system_tip);
        bean2_7.key = "woodie";
        datas2.add(bean2_7);
        IndexBean bean2_8 = new IndexBean();
        bean2_8.name = getResources().getString(R.string.tv_contract_quota_shape);
        bean2_8.key = "shape";
        datas2.add(bean2_8);
        IndexBean bean2_9 = new IndexBean();
        bean2_9.name = getResources().getString(R.string.tv_cci_tip);
        bean2_9.key = "CCI";
        datas2.add(bean2_9);

        List<IndexBean> datas_sub = new ArrayList<>();
        IndexBean bean3_1 = new IndexBean();
        bean3_1.name = "MACD";
        bean3_1.key = "MACD";
        datas_sub.add(bean3_1);
        IndexBean bean3_2 = new IndexBean();
        bean3_2.name = "RSI";
        bean3_2.key = "RSI";
        datas_sub.add(bean3_2);
        IndexBean bean3_3 = new IndexBean();
        bean3_3.name = "KDJ";
        bean3_3.key = "KDJ";
        datas_sub.add(bean3_3);
        IndexBean bean3_4 = new IndexBean();
        bean3_4.name = "W&R";
        bean3_4.key = "W&R";
        datas_sub.add(bean3_4);
        IndexBean bean3_5 = new IndexBean();
        bean3_5.name = "DMI";
        bean3_5.key = "DMI";
        datas_sub.add(bean3_5);
        IndexBean bean3_6 = new IndexBean();
        bean3_6.name = "ROC";
        bean3_6.key = "ROC";
        datas_sub.add(bean3_6);
        IndexBean bean3_7 = new IndexBean();
        bean3_7.name = "TRIX";
        bean3_7.key = "TRIX";
        datas_sub.add(bean3_7);
        IndexBean bean3_8 = new IndexBean();
        bean3_8.name = "BIAS";
        bean3_8.key = "BIAS";
        datas_sub.add(bean3_8);
        IndexBean bean3_9 = new IndexBean();
        bean3_9.name = "ARBR";
        bean3_9.key = "ARBR";
        datas_sub.add(bean3_9);


        indexAdapter = new IndexAdapter(datas2, activity);
        // Preselects the item whose key equals the current indexType.
        indexAdapter.setIsReaders(indexType);
        // Six columns, so the eight main-index items take two rows.
        recyclerViewZhu.setLayoutManager(new GridLayoutManager(activity, 6));
        // With the item animator off, refreshing items on a selection change does not play change
        // animations.
        recyclerViewZhu.setItemAnimator(null);
        recyclerViewZhu.setAdapter(indexAdapter);

        indexAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                final String key = datas2.get(position).key;
                final String name = datas2.get(position).name;

                // Marks only the tapped item as selected in the adapter.
                indexAdapter.setChooseOnlyOne(key, position);
                if ("MA".equals(key)) {
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    MobclickAgent.onEvent(activity, "dj_MA");
                    indexType = "MA";
                    indexBeans.get(5).name = "MA";
                    // 修改过指标, 就切换到蜡烛图显示
                    candleChartHelper.setStockType("");
                    isStock = false;
                    chartHelper.setFlag(false);
                    // stockMode stores the chosen main index as a code: "1" for MA, "2" for BOLL,
                    // "3" for EXPMA, "4" for shape and "10" for CCI. Keep these codes stable so a
                    // stored value still maps to the same index.
                    PrefsUtils.saveStringData(activity, "stockMode", "1");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        // Without a special quota, the main index is computed by indexType. The
                        // list holds the sub-chart index and an empty second slot.
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    // Switches the candle renderer to MA lines after the values are computed, then
                    // redraws.
                    candleChartHelper.changeMA();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);

                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = (StockBar) indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // indexParams must hold an "MA" entry here. Its value is a comma-separated
                        // parameter list, and the split pieces are handed to getSpannableString. A
                        // missing key makes get() return null, and split then throws.
                        String[] strings = indexParams.get("MA").split(",");
                        highlightInfoView.setText(getSpannableString(bar, strings));
                    }
                } else if ("BOLL".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_BOLL");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexType = "BOLL";
                    isStock = false;
                    indexBeans.get(5).name = "BOLL";
                    candleChartHelper.setStockType("");
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "2");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeBoll();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);

                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = (StockBar) indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // The arguments follow the placeholder order of boll_highlight: the
                        // parameters, then upper, middle and lower band. The three colours are
                        // passed in the same order, so the coloured spans line up with the values.
                        String text = String.format(getResources().getString(R.string.boll_highlight),
                                indexParams.get("BOLL"),
                                String.format("%." + decimalDigits + "f", bar.getUp()),
                                String.format("%." + decimalDigits + "f", bar.getMb()),
                                String.format("%." + decimalDigits + "f", bar.getDn())
                        );
                        highlightInfoView.setText(getSpannableString(text,
                                colorConfig.getBollUpperLineColor(),
                                colorConfig.getBollMidLineColor(),
                                colorConfig.getBollLowerLineColor()));
                    }
                } else if ("EXPMA".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_EXPMA");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexType = "EXPMA";
                    isStock = false;
                    indexBeans.get(5).name = "EXPMA";
                    candleChartHelper.setStockType("");
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "3");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeExpma();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);

                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = (StockBar) indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // Four EXPMA values go into expma_highlight in line order, and four
                        // colours follow in that same order. Adding a line means changing the
                        // format string, the values and the colours together.
                        String text = String.format(getResources().getString(R.string.expma_highlight),
                                indexParams.get("EXPMA"),
                                String.format("%." + decimalDigits + "f", bar.getExpma1()),
                                String.format("%." + decimalDigits + "f", bar.getExpma2()),
                                String.format("%." + decimalDigits + "f", bar.getExpma3()),
                                String.format("%." + decimalDigits + "f", bar.getExpma4())
                        );

                        highlightInfoView.setText(getSpannableString(text,
                                colorConfig.getExpma1LineColor(),
                                colorConfig.getExpma2LineColor(),
                                colorConfig.getExpma3LineColor(),
                                colorConfig.getExpm4LineColor()));
                    }
                } else if ("CCI".equals(key)) {
                    MobclickAgent.onEvent(activity, "dj_CCI");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexType = "CCI";
                    isStock = false;
                    indexBeans.get(5).name = "CCI";
                    candleChartHelper.setStockType("");
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockMode", "10");
                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }
                    candleChartHelper.changeCCI();
                    kLineLayout.getKLineView().notifyDataSetChanged();
                    backButton.setVisibility(View.GONE);
                    // 默认显示最后一个 K 线项信息
                    if ((indexCalculator != null) && (indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1)
                            && (candleChartHelper.getMaxVisibleIndex() > 1)) {
                        StockBar bar = (StockBar) indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
                        showKLineInfo(bar);
                        // The CCI period is read from CCI_CONFIG, defaulting to 14. The CCI value
                        // itself is printed as it is, without decimalDigits formatting.
                        int count = PrefsUtils.getIntData(QuotationFullDetailActivity.this, "CCI_CONFIG", 14);
                        String text = "CCI " + count + ":" + bar.getCci();

                        highlightInfoView.setText(text);
                    }
                } else if ("shape".equals(key)) {// 形态
                    MobclickAgent.onEvent(activity, "dj_xtsb");
                    isShowCCF = false;
                    isShowFSF = false;
                    isShowNine = false;
                    isShowTQA = false;
                    isShowTurtle = false;
                    kLineLayout.setIndexImageGone(new ImageView(QuotationFullDetailActivity.this));
                    indexBeans.get(5).name = getResources().getString(R.string.tv_contract_quota_shape);
                    // indexType becomes the literal key "shape". The calculation below is
                    // therefore requested under that key.
                    indexType = key;
                    chartHelper.setFlag(false);
                    PrefsUtils.saveStringData(activity, "stockType", "2");
                    PrefsUtils.saveStringData(activity, "stockMode", "4");


                    if (isShowCCF && financeLineFlag)//CCF
                    {
                        currentQuota = "CCF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);

                    } else if (isShowFSF && financeLineFlag)//FSF
                    {
                        currentQuota = "FSF";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowNine && financeLineFlag)//NINE_TURN
                    {
                        currentQuota = "NINE_TURN";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTQA && financeLineFlag)//TQA
                    {
                        currentQuota = "TQA";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else if (isShowTurtle)//海龟
                    {
                        currentQuota = "TTU";
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, currentQuota, stringList);
                    } else {
                        ArrayList<String> stringList = new ArrayList<String>();
                        stringList.add(stockType);
                        stringList.add("");//FLOAT无副图
                        indexCalculator.computeStockIndex(indexParams, indexType, stringList);
                    }


                    // 开启股票模式
                    candleChartHelper.setStockType("2");
                    candleChartHelper.hiddenStock();
                    highlightInfoView.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                    kLineLayout.getKLineView().notifyDataSetChanged();

                } else {
                    // The else branch handles the keys "classical", "classical2" and "woodie". The
                    // tab label becomes the first two characters of the item name plus "...". The
                    // name must be at least two characters long, or substring throws
                    // StringIndexOutOfBoundsException.
                    indexBeans.get(5).name = name.substring(0, 2) + "...";
                    chartHelper.setFlag(false);
                    // Hands the support/resistance keys to showZC instead of the index calculator.
                    showZC(key);
                }
                // Every item tap closes the popup, which triggers the dismiss listener below.
                indexPopupWindow.dismiss();
            }
        });


        // Full width, height fitted to the content.
        indexPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);

        indexPopupWindow.setFocusable(true);
        // A non-null background, here a transparent ColorDrawable, lets setOutsideTouchable close
        // the popup on touches outside it on older platform versions.
        indexPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        indexPopupWindow.setOutsideTouchable(true);
        indexPopupWindow.showAsDropDown(findViewById(R.id.rl_table));

        // The listener is registered after showAsDropDown, but it is only invoked on dismissal, so
        // it still runs on the first close.
        indexPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each time the popup closes, whether by a tap on an item or a touch outside, the
                // period tabs re-highlight currentPeriod.
                chartHelper.setChooseOnlyOne(currentPeriod, true);
            }
        });
    }


}

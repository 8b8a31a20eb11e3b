package com.pellato.test.ui.tabs.marketFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationFloatBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.pellato.test.ui.tabs.marketFragment.DateConverter;
import unnamed.DateUtils;
import org.greenrobot.eventbus.EventBus;
import com.pellato.test.ui.tabs.marketFragment.FloatPositionUtils;
import com.lzf.easyfloat.EasyFloat;
import unnamed.KLineConfig;
import com.pellato.test.ui.tabs.marketFragment.KLineData;
import com.pellato.test.ui.tabs.marketFragment.KLineEntry;
import com.pellato.test.ui.tabs.marketFragment.LogUtil;
import unnamed.Logger3;
import com.pellato.test.ui.tabs.marketFragment.NumberFormatUtils;
import com.pellato.test.ui.tabs.marketFragment.PrefsHelper;
import com.pellato.test.ui.tabs.marketFragment.QuotationRefreshEvent;
import com.pellato.test.ui.tabs.marketFragment.ScreenHelper;
import unnamed.PrefsUtils;
import com.pellato.test.ui.tabs.marketFragment.TabFragment;
import unnamed.TimeLineRenderer;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    TextView crossVolumeText, crossLowText, crossPercentText, crossAmountText, crossVolumeMoneyText, crossOpenText, crossDateText, crossCloseText, crossHighText;
    String quotationCode = "";
    private String quotationName = "", lastTradePrice = "", lastRangePercent = "";
    private Fragment currentFragment = null;
    private String currentPeriod = "Min01", indexType = "MA", stockType = "MACD", defaultSubQuota = "MACD", permissionQuotaType = "";
    private boolean bellEnabled = false;
    private int scaleMode = 1;
    private KLineEntry selectedEntry = null;
    private String pendingCode = "", endTimeText = "", startTime = "";
    /**
     * These main-chart overlay flags are kept mutually exclusive by the toggle methods.
     * isLoadingHistory marks the TTU overlay.
     */
    private boolean showCcf = false, showFsf = false, nineTurnEnabled = false, showTqa = false, isLoadingHistory = false;
    private Map<String, String> indicatorParams = new HashMap<>();
    private boolean acceptUpdates = true,isQuotationLoaded,isKLineMode;
    InteractiveKLineVerticalLayout klineLayout;
    InteractiveKLineView klineView;
    private KLineData minHourData;
    private KLineData entrySet;
    private KLineConfig chartConfig;
    private TimeLineRenderer chartRenderer2;
    ImageView backToTopButton;
    private String floatRange;

    private Bitmap shot() {
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = decorView.getDrawingCache();
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Log.e("TAG", "statusBarHeight=" + statusBarHeight);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
//得到屏幕的宽高
        int width = dm.widthPixels;
        int height = dm.heightPixels;//获取当前屏幕的分辨率
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getWidth() < width) {
            width = bitmap.getWidth();
        }
        Bitmap bmp = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            // The crop starts below the status bar, taken from the visible frame's top, and uses a
            // width no larger than the cached bitmap.
            bmp = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);
        }
        // The cropped copy is made before the cache is destroyed, because destroying the cache
        // releases the cache bitmap.
        decorView.destroyDrawingCache();
        // The image is only saved when write-storage permission is held. The bitmap is returned
        // either way, or null if there was no cache.
        if (bmp != null && !lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            isQuotationLoaded = false;
            saveImg(bmp);
        }
        return bmp;
    }

    private void show(String datedear, String price) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        String date = DateUtils.dateFormatByCurrentTimeZone(datedear);
        // A price containing "--" triggers a reload of the min-hour data instead of a chart
        // update.
        if (price.contains("--")) {
            getMinHourData();
            return;
        }
        // Dates are compared as strings, so this window check only holds while startTime,
        // endTimeText and the converted tick time share one fixed-width, most-significant-first
        // format. Ticks outside the window are dropped without touching either data set.
        if (date.compareTo(startTime) >= 0 && date.compareTo(endTimeText) <= 0) {
            /**组装Model的过程，组装完毕就组装设置完毕drawEntry*/
            try {
                float quotationPrice = Float.parseFloat(price);
                //先拿到最后一个数；如果取到的时间等于最后一个数组装的时间一致，说明，是同一条数据进行价格的更改。如果不相同，则代表是新的分时时间。
                if (entrySet != null && entrySet.getEntryList().size() > 0) {
                    KLineEntry klineEntry = (KLineEntry) entrySet.getEntryList().get(entrySet.getEntryList().size() - 1);
                    String entrySetTime = klineEntry.getXLabel();
                    // covertDate maps the tick time onto the bar label for the current period,
                    // using the last bar's label as reference. An empty result drops the tick and
                    // returns, so the min-hour set below is skipped too.
                    String currentdate = DateConverter.covertDate(date,currentPeriod,pendingCode,entrySetTime,scaleMode);
                    if (TextUtils.isEmpty(currentdate)) {
                        return;
                    }
                    // The same label means the tick still falls inside the last bar, so that bar
                    // is merged in place. A different label starts a new bar.
                    if (currentdate.equals(entrySetTime)) {
                        //更新价格数据。
                        selectedEntry = mergeData(quotationPrice, klineEntry);
                        entrySet.modifyEntry(selectedEntry);
                    } else {
                        //创造一个新的点
                        selectedEntry = setinit(quotationPrice, currentdate);
                        entrySet.addEntry(selectedEntry);
                    }
                    // Only the first matching overlay wins, in the order CCF, FSF, NINE_TURN, TQA,
                    // then TTU. The first four also need bellEnabled; TTU does not. This call also
                    // overwrites permissionQuotaType.
                    if (showCcf&&bellEnabled) {
                        permissionQuotaType = "CCF";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (showFsf &&bellEnabled) {
                        permissionQuotaType = "FSF";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (nineTurnEnabled &&bellEnabled) {
                        permissionQuotaType = "NINE_TURN";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (showTqa &&bellEnabled) {
                        permissionQuotaType = "TQA";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    } else if (isLoadingHistory) {
                        permissionQuotaType = "TTU";
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, permissionQuotaType, quotaList);
                    }else {
                        ArrayList<String> quotaList = new ArrayList<>();
                        quotaList.add(stockType);
                        quotaList.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, quotaList);
                    }

                }
                // The min-hour set is updated independently of the K-line set. When both exist,
                // selectedEntry ends up holding the min-hour entry.
                if (minHourData != null && minHourData.getEntryList().size() > 0) {
                    KLineEntry klineEntry = (KLineEntry) minHourData.getEntryList().get(minHourData.getEntryList().size() - 1);
                    String minHourEntrySetTime = klineEntry.getXLabel();
                    String minHourCurrentdate = DateConverter.covertDate(date,currentPeriod,pendingCode,minHourEntrySetTime,scaleMode);
                    Logger3.e("TAG","entrySetTime====endTime="+minHourEntrySetTime+"currentdate=="+minHourCurrentdate);
                    if (TextUtils.isEmpty(minHourCurrentdate)) {
                        return;
                    }
                    if (minHourCurrentdate.equals(minHourEntrySetTime)) {
                        //更新价格数据。
                        selectedEntry = mergeData(quotationPrice, klineEntry);
                        minHourData.modifyEntry(selectedEntry);
                    } else {
                        //创造一个新的点
                        selectedEntry = setinit(quotationPrice, minHourCurrentdate);
                        minHourData.addEntry(selectedEntry);
                    }
                }
                // When acceptUpdates is false, the data sets are still updated but not redrawn.
                // isKLineMode picks which view is refreshed.
                if(acceptUpdates){
                    Logger3. e("ScrollChanged","isScoll========================1");
                    if (entrySet != null && entrySet.getEntryList().size() > 0&&isKLineMode) {
                        //刷新界面
                        chartConfig.setFirst(false);
                        klineLayout.getKLineView().notifyDataSetChanged();
                        // 未处于高亮时，顶部数值显示最后一个可见点
                        if (entrySet != null && entrySet.getEntryList().size() > (chartConfig.getMaxVisibleIndex() - 1) && chartConfig.getMaxVisibleIndex()>1) {
                            if(!chartConfig.isHighlight()){
                                showKLineInfo((KLineEntry) entrySet.getEntryList().get(chartConfig.getMaxVisibleIndex() - 1));
                            }
                        }
                        changeOval();
                    }
                    if (minHourData != null && minHourData.getEntryList().size() > 0&&!isKLineMode) {
                        chartRenderer2.setFloatRange(floatRange);
                        klineView.notifyDataSetChanged();
                        changeOval();
                    }
                }
            } catch (Exception e) {
                LogUtil.dTag("show_catch", e.toString());
                if (isKLineMode) {
                    initKData("first", 0);
                } else {
                    getMinHourData();
                }
            }
        }
    }

    private void showAppFloat2(final String quoteCode) {
        // 位置修正
        int[] offset = FloatPositionUtils.computeQuotationFloatXYOffset(this, PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<String>()).size() % 2 * ScreenHelper.Companion.getScreenWidth(activity), 100);

        try {
            EasyFloat.with(FX168Application.getIntstance())
                    .setTag(quoteCode)
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setLocation(offset[0], offset[1])
                    .setAnimator(null)
                    .setLayout(R.layout.float_quotation, new OnInvokeView() {
                        @Override
                        public void invoke(final View view) {
                            ((TextView) view.findViewById(R.id.tv_name)).setText(quotationName);
                            ((TextView) view.findViewById(R.id.tv_price)).setText(lastTradePrice);
                            ((TextView) view.findViewById(R.id.tv_percent)).setText(lastRangePercent);
                            // A float placed past mid-screen sits on the right edge, so it gets
                            // the left-rounded background, and the opposite on the left.
                            view.findViewById(R.id.fl_content).setBackgroundResource(offset[0] > ScreenHelper.Companion.getScreenWidth(FX168Application.getIntstance()) / 2 ?
                                    R.drawable.shape_282c37_left_100dp_bg :
                                    R.drawable.shape_282c37_right_100dp_bg);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reopened detail screen receives a bean carrying only the
                                    // quote code, wrapped as the single "BigBean" entry at
                                    // position 0.
                                    Intent localIntent = new Intent(activity, QuotationDetailActivity.class);
                                    MarketSingleConfigItemBean.DataBean.ResultBean resultBean=new MarketSingleConfigItemBean.DataBean.ResultBean();
                                    resultBean.setQuoteCode(quoteCode);
                                    localIntent.putExtra("markBean", resultBean);
                                    Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> resultBeanMap = new HashMap<>();
                                    List<MarketSingleConfigItemBean.DataBean.ResultBean> resultBeans = new ArrayList<>();
                                    resultBeans.add(resultBean);
                                    resultBeanMap.put("BigBean", resultBeans);
                                    localIntent.putExtra("intentMap", (HashMap) resultBeanMap);
                                    localIntent.putExtra("position", 0);
                                    startActivity(localIntent);
                                }
                            });
                            try {
                                // When the preference is true (the default), a non-negative change
                                // uses the e84f42 shape and a negative one uses 35ba97. A false
                                // preference swaps them.
                                if (PrefsUtils.getBooleanData(FX168Application.getIntstance(), "FX168_quotation_color", true)) {
                                    view.findViewById(R.id.ll_quotation).setBackgroundResource(!lastRangePercent.contains("-") ? R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                } else {
                                    view.findViewById(R.id.ll_quotation).setBackgroundResource(lastRangePercent.contains("-") ? R.drawable.shape_e84f42_circle_bg : R.drawable.shape_35ba97_circle_bg);
                                }
                            } catch (Exception e) {
                            }
                        }
                    })
                    .registerCallbacks(new QuotationFloatCallback(this,quoteCode))
                    .show();
            // Saving the bean here increases the count that decides the side of the next float.
            Set<String> quotationSet = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<String>());
            QuotationFloatBean quotationFloatBean=new QuotationFloatBean(quotationName,quotationCode,lastTradePrice,lastRangePercent,offset[0],offset[1]);
            quotationSet.add(new Gson().toJson(quotationFloatBean));
            PrefsUtils.saveSetData(this, "quotation_float_dialog", quotationSet);
            EventBus.getDefault().post(new QuotationRefreshEvent());
        } catch (Exception e) {
            LogUtil.dTag("iansdoanmsoda", e.toString());
        }
    }

    /**
     * Toggles the CCF overlay. Turning it on clears the other overlay flags, so the priority chain
     * in show() sees only CCF. Turning it off restores indexType with no sub quota.
     */
    private void showFinanceLine() {
        if (!showCcf) {
            // The back-to-top button is only changed when the layout exists, but the flags change
            // regardless.
            if (klineLayout != null) {
                klineLayout.setFinanceLineSelected(true);
                backToTopButton.setVisibility(View.VISIBLE);
            }
            showCcf = true;
            showFsf = false;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
            permissionQuotaType = "CCF";
            handleSwitchMainQuota("CCF", stockType);
        } else {
            if (klineLayout != null) {
                klineLayout.setFinanceLineSelected(false);
                backToTopButton.setVisibility(View.GONE);
            }
            showCcf = false;
            handleSwitchMainQuota(indexType, "");
        }
    }

    /**
     * Same toggle as showFinanceLine, for FSF.
     */
    private void showFSFLine() {
        if (!showFsf) {
            if (klineLayout != null) {
                klineLayout.setFSFLineSelected(true);
                backToTopButton.setVisibility(View.VISIBLE);
            }
            showCcf = false;
            showFsf = true;
            nineTurnEnabled = false;
            showTqa = false;
            isLoadingHistory = false;
            permissionQuotaType = "FSF";
            handleSwitchMainQuota("FSF", stockType);
        } else {
            if (klineLayout != null) {
                klineLayout.setFSFLineSelected(false);
                backToTopButton.setVisibility(View.GONE);
            }
            showFsf = false;
            handleSwitchMainQuota(indexType, "");
        }
    }

    private void showCrossData(int index, KLineEntry klineEntry) {
        Log.d("asdansodnas", "showCrossData:" + index + "===" + klineEntry);
        // Index 0 has no previous bar to compute the change against, so nothing is shown.
        if (index == 0) {
            return;
        }
        if (entrySet != null && entrySet.getEntryList().size() > 0) {
            if (index < 1 || index >= entrySet.getEntryList().size()) {
                return;
            }
            KLineEntry prevEntry = (KLineEntry) entrySet.getEntryList().get(index - 1);
            float add = klineEntry.getClose() - prevEntry.getClose();
            // The change is measured against the previous close. For example, a previous close of
            // 100 and a close of 102 gives 2 and 2%. A previous close of 0 gives Infinity or NaN
            // from float division rather than an exception.
            float percent = add / prevEntry.getClose() * 100;
            crossDateText.setText(klineEntry.getXLabel());
            // Open, high, close and low are coloured against the previous close. Amount and
            // percent are coloured against 0, and only percent is formatted as a percentage.
            setTextColorAndText(klineEntry.getOpen(), klineEntry.getOpen(), prevEntry.getClose(), crossOpenText, false);
            setTextColorAndText(klineEntry.getHigh(), klineEntry.getHigh(), prevEntry.getClose(), crossHighText, false);
            setTextColorAndText(klineEntry.getClose(), klineEntry.getClose(), prevEntry.getClose(), crossCloseText, false);
            setTextColorAndText(klineEntry.getLow(), klineEntry.getLow(), prevEntry.getClose(), crossLowText, false);

            setTextColorAndText(add, add, 0, crossAmountText, false);
            setTextColorAndText(percent, percent, 0, crossPercentText, true);

            crossVolumeText.setText(NumberFormatUtils.toHundredMillion(klineEntry.getVolume() + ""));
            crossVolumeMoneyText.setText(NumberFormatUtils.toHundredMillion(klineEntry.getVolumeMoney() + ""));

        }
    }

    /**
     * Each known quota type toggles its line directly once its stored tip flag is set. Until then,
     * including the first time when the flag defaults to false, the warning is shown instead.
     * Unknown types always show the warning.
     */
    private void showFinanceLineWarnDialog(String quotaType) {        switch (quotaType) {            case "CCF":                boolean fLTip=PrefsHelper.getInstance().getBoolean("finance_line_warn_tip",false);                if(fLTip){                    showFinanceLine();                }                if(!fLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "FSF":                boolean fSFTip=PrefsHelper.getInstance().getBoolean("fsf_line_warn_tip",false);                if(fSFTip){                    showFSFLine();                }                if(!fSFTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "NINE_TURN":                boolean nTLTip=PrefsHelper.getInstance().getBoolean("nine_turn_line_warn_tip",false);                if(nTLTip){                    showNineTurnLine();                }                if(!nTLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "TQA":                boolean qLTip=PrefsHelper.getInstance().getBoolean("tqa_line_warn_tip",false);                if(qLTip){                    showTQALine();                }                if(!qLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;                        case "TTU":                boolean tLTip=PrefsHelper.getInstance().getBoolean("turtle_line_warn_tip",false);                if(tLTip){                    showTurtleUpLine();                }                if(!tLTip){                    createOrShowQuotaLineWarn(quotaType);                }                return;            default:                createOrShowQuotaLineWarn(quotaType);                return;        }    }
    /**
     * Hides every fragment whose tag is a key of the map, then shows the fragment already added
     * under newTag or adds newFragment under it.
     */
    private synchronized void showFragment(TabFragment newFragment, String newTag, Bundle args, final HashMap<String, TabFragment> stringTabFragmentHashMap) {
        LogUtil.dTag("askdnasdaskdnasd", "showFragment");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        for (String type : stringTabFragmentHashMap.keySet()) {
            Fragment fragment = fm.findFragmentByTag(type);
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        Fragment targetFragment = fm.findFragmentByTag(newTag);
        currentFragment = null;
        if (targetFragment != null) {
            currentFragment = targetFragment;
            fragmentTransaction.show(targetFragment);
        } else {
            try {
                currentFragment = newFragment;
                fragmentTransaction.add(R.id.rl_contain, newFragment, newTag);
                // Arguments are set after add() but before commit, so the fragment has them before
                // it is attached.
                if (args != null) {
                    newFragment.setArguments(args);
                }
            } catch (Exception e) {
                LogUtil.dTag("asndiaosdasda", e.toString());
            }

        }
        // Allows commit after state is saved without throwing, at the cost of this change possibly
        // being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}

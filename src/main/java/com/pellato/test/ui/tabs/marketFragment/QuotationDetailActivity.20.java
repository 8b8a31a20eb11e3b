package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.Subscribe;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.TypeHolder;
import unnamed.AdapterRefreshEvent;
import unnamed.TimeLineDataHolder;
import unnamed.KLineRender;
import unnamed.TimeLineSettingEvent;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.CustomDialog;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.IntentUtils;
import unnamed.AssistChartCountEvent;
import unnamed.MaSettingEvent;
import unnamed.RefreshEvent2;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener,  OnChartValueSelectedListener {
    InteractiveKLineVerticalLayout klineLayout;
    InteractiveKLineView klineView;
    FrameLayout klineContainer;

    //k线
    private StockIndexCalculator minHourData;
    private StockIndexCalculator entrySet;
    private KLineRender chartConfig;
    private TimeLineDataHolder chartRenderer2;
    private boolean connected;
    private boolean isKLineMode;
    private int decimalDigits = 2;
    private String indexType = "MA";
    private String stockType = "MACD";
    private String defaultSubQuota = "MACD";
    private boolean bellEnabled = false;
    private boolean showCcf = false;
    private boolean showFsf = false;
    private boolean nineTurnEnabled = false;
    private boolean showTqa = false;
    private boolean isLoadingHistory = false;
    private Map<String, String> indicatorParams = new HashMap<>();

    public void showZC(String quotationType) {
        final CustomDialog dialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.diag_zc);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its values are filled, so an empty or short bar list still
        // opens it.
        dialog.show();

        TextView tvPivotPoint = (TextView) dialog.findViewById(R.id.tvP);
        TextView tvS1 = (TextView) dialog.findViewById(R.id.tvS1);
        TextView tvS2 = (TextView) dialog.findViewById(R.id.tvS2);
        TextView tvS3 = (TextView) dialog.findViewById(R.id.tvS3);
        TextView tvR1 = (TextView) dialog.findViewById(R.id.tvR1);
        TextView tvR2 = (TextView) dialog.findViewById(R.id.tvR2);
        TextView tvR3 = (TextView) dialog.findViewById(R.id.tvR3);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);

        View v3 = (View) dialog.findViewById(R.id.v3);
        View llR3 = (LinearLayout) dialog.findViewById(R.id.llR3);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        if (entrySet != null) {

            List<StockBar> data = entrySet.getEntryList();
            int size = data.size();
            StockBar kLine = null;
            // Uses the bar before the latest, so at least two bars are needed. With fewer, the
            // dialog stays open showing only its layout text.
            if (size >= 2) {
                kLine = data.get(size - 2);
                float high = kLine.getHigh();
                float low = kLine.getLow();
                float close = kLine.getClose();


                if ("woodie".equals(quotationType)) { // 伍迪枢轴
                    MobclickAgent.onEvent(activity, "dj_wdzczl");

                    // This branch hides the third level's rows and never writes S3 or R3 text.
                    v3.setVisibility(View.GONE);
                    llR3.setVisibility(View.GONE);

                    // Example with high 10, low 8, close 9: pivot 9, R1 10, R2 11, R3 12, S1 8, S2
                    // 7, S3 6.
                    pivot = (high + low + close) / 3;
                    r1 = 2 * pivot - low;
                    r2 = pivot + high - low;
                    r3 = (pivot - low) * 2 + high;
                    s1 = 2 * pivot - high;
                    s2 = pivot - high + low;
                    s3 = low - (high - pivot) * 2;

                    // decimalDigits is spliced into the pattern, so the default 2 gives "%.2f".
                    tvPivotPoint.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                } else if ("classical".equals(quotationType)) { //经典枢轴


                    MobclickAgent.onEvent(activity, "dj_jdzczl");

                    pivot = (high + low + close) / 3;

                    r1 = 2 * pivot - low;
                    r2 = pivot + high - low;
                    r3 = (pivot - low) * 2 + high;


                    s1 = 2 * pivot - high;
                    s2 = pivot - high + low;
                    s3 = low - (high - pivot) * 2;


                    tvPivotPoint.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", s3));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));
                } else { // 费波纳奇
                    MobclickAgent.onEvent(activity, "dj_fbnqzczl");

                    pivot = (high + low + close) / 3;
                    // Levels step by fractions of the bar range. Example with high 10, low 8,
                    // close 9 (range 2): R1 9.764, R2 10.236, R3 11, S1 8.236, S2 7.764, S3 7.
                    r1 = (float) (pivot + 0.382 * (high - low));
                    r2 = (float) (pivot + 0.618 * (high - low));
                    r3 = (float) (pivot + 1.0 * (high - low));
                    s1 = (float) (pivot - 0.382 * (high - low));
                    s2 = (float) (pivot - 0.618 * (high - low));
                    s3 = (float) (pivot - 1.0 * (high - low));

                    tvPivotPoint.setText(getResources().getString(R.string.tv_pivot_point_tip) + String.format("%." + decimalDigits + "f", pivot));
                    tvS1.setText("" + String.format("%." + decimalDigits + "f", s1));
                    tvS2.setText("" + String.format("%." + decimalDigits + "f", s2));
                    tvS3.setText("" + String.format("%." + decimalDigits + "f", s3));
                    tvR1.setText("" + String.format("%." + decimalDigits + "f", r1));
                    tvR2.setText("" + String.format("%." + decimalDigits + "f", r2));
                    tvR3.setText("" + String.format("%." + decimalDigits + "f", r3));

                }
            }
        }
    }

    /**
     * Returns true only if overlay permission is already granted. Otherwise it shows the prompt
     * and returns false, even if the user grants permission afterwards.
     */
    private boolean checkPermission() {
//判断是否有悬浮窗权限
        if (!Settings.canDrawOverlays(activity)) {
            new AlertDialog.Builder(this).
                    setMessage("使用浮窗功能，需要您授权悬浮窗权限。").
                    setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
//申请悬浮窗权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            // The "package:" URI opens this app's own entry in the overlay
                            // settings screen.
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            IntentUtils.safeStartActivity(activity, intent);
                        }
                    }).
                    setNegativeButton("取消", null).show();
            return false;

        } else {
            return true;
        }
    }


    /**
     * Kept as fields, so the last computed levels survive between dialog openings. They stay 0
     * until the first dialog run with two or more bars.
     */
    float pivot = 0;
    float r1 = 0;
    float r2 = 0;
    float r3 = 0;
    float s1 = 0;
    float s2 = 0;
    float s3 = 0;

    private SpannableString getSpannableString(String text, int color1, int color2, int color3) {
        // The text must hold at least one ● per extra colour (two here), each followed by a
        // non-empty segment. split drops trailing empty strings, so "A●B●" yields only two parts,
        // and split[2] would then throw.
        String[] split = text.split("[●]");
        // Each ● becomes a single space, so the string keeps its length and offsets computed from
        // the split parts line up with str. Each coloured run therefore begins with that space.
        SpannableString str = new SpannableString(text.replaceAll("[●]", " "));
        // Example: "A●BC●D" gives parts A, BC, D. color1 covers [1,4) " BC", color2 [4,5) " " and
        // color3 [5,6) "D"; since end1 counts the next marker, the third run starts one past it.
        int start = split[0].length();
        int end = start + split[1].length() + 1;
        int end1 = end + split[2].length() + 1;
        int end2 = str.length();
        str.setSpan(new ForegroundColorSpan(color1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color2), end, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color3), end1, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return str;
    }

    private SpannableString getSpannableString(String text, int color1, int color2, int color3, int color4) {
        // Same scheme with three markers. The n-th span starts at the n-th marker and stops where
        // the next one begins.
        String[] split = text.split("[●]");
        SpannableString str = new SpannableString(text.replaceAll("[●]", " "));
        int start = split[0].length();
        int end = start + split[1].length() + 1;
        int end1 = end + split[2].length() + 1;
        int end2 = end1 + split[3].length() + 1;
        int end3 = str.length();
        str.setSpan(new ForegroundColorSpan(color1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color2), end, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color3), end1, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color4), end2, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return str;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        if ("Refresh".equals(event.getMsg())) {
            //k线图红绿配置

            initColor();
            // Skipped while no K-line bars have arrived, so an empty list is never recomputed.
            if (entrySet != null && entrySet.getEntryList().size() > 0) {

                setEntrySetMaNumber();
                if (isKLineMode) { //K线模式
                    // Order matters: the first matching flag wins, and every branch but the
                    // next-to-last needs bellEnabled. Each branch passes stockType and
                    // defaultSubQuota as the secondary indicators.
                    if (showCcf && bellEnabled) { //主图柱形显示Ccf指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "CCF", array);
                    } else if (showFsf && bellEnabled) { //主图柱形显示Fsf指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "FSF", array);
                    } else if (nineTurnEnabled && bellEnabled) { //主图柱形显示NineTurn指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "NINE_TURN", array);
                    } else if (showTqa && bellEnabled) { //主图柱形显示tqa指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "TQA", array);
                    } else if (isLoadingHistory) { //主图柱形显示TTU指标
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, "TTU", array);
                    } else {
                        ArrayList<String> array = new ArrayList<>();
                        array.add(stockType);
                        array.add(defaultSubQuota);
                        entrySet.computeStockIndex(indicatorParams, indexType, array);
                    }
                    klineLayout.getKLineView().notifyDataSetChanged();
                }
            }

            // In time-share mode no indicators are recomputed; the view only redraws.
            if (minHourData != null && minHourData.getEntryList().size() > 0) {
                if (!isKLineMode) {
                    klineView.notifyDataSetChanged();
                }
            }
            // The count defaults to 1 when no preference is stored.
            int siteData = PrefsUtils.getIntData(QuotationDetailActivity.this, "quota_more_assist_chart_count", 1);
            klineLayout.temp(siteData);
        } else if ("Connect".equals(event.getMsg())) { //连接服务器成功
            //接收K线数据
            LogHelper.e("MarketSercie", "flag=" + isKLineMode);

            // Set before loading, so the flag is already true while the first data request for the
            // current mode runs.
            connected = true;
            if (isKLineMode) { //K线模式
                initKData("first", 0);
            } else { //分时模式
                getMinHourData();
            }
            // Runs in both modes after the chart request.
            getQuotationTradeInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimeLineSettingEvent event) {
        // The float view is on unless the preference has been switched off.
        if (PrefsUtils.getBooleanData(this, "quotation_time_line", true)) {
            chartRenderer2.addFloatView();
            chartConfig.addFloatView();
        } else {
            chartRenderer2.removeFloatView();
            chartConfig.removeFloatView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaSettingEvent event) {

        if (null != chartConfig) {
            // By default the first three MA lines are on and the last three off.
            boolean ma1 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma1", true);
            boolean ma2 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma2", true);
            boolean ma3 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma3", true);
            boolean ma4 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma4", false);
            boolean ma5 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma5", false);
            boolean ma6 = PrefsUtils.getBooleanData(QuotationDetailActivity.this, "k_quota_ma6", false);

            // Applied to both the renderer and the data set so that computed and drawn lines
            // match.
            chartConfig.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            if (entrySet != null) {
                entrySet.setShowMa(ma1, ma2, ma3, ma4, ma5, ma6);
            }
            // Redraws only while the K-line container is visible.
            if (klineLayout != null && klineContainer != null && klineContainer.getVisibility() == View.VISIBLE) {
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }


    private SpannableString getSpannableString(String text, int color1, int color2) {
        // Needs at least one ● with text after it. Example: "Vol●12" gives color1 over [3,6) " 12"
        // and color2 over [6,6), an empty span.
        String[] split = text.split("[●]");
        SpannableString str = new SpannableString(text.replaceAll("[●]", " "));
        int start = split[0].length();
        int end = start + split[1].length() + 1;
        int end2 = str.length();
        str.setSpan(new ForegroundColorSpan(color1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color2), end, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return str;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TypeHolder event) {
        // Ignored while the K-line container is hidden or the renderer is not yet created.
        if (chartConfig != null && klineContainer != null && klineContainer.getVisibility() == View.VISIBLE) {
            // Any stored value other than the three known types, including an empty one, falls
            // back to the normal candle.
            String candleType = PrefsUtils.getStringData(QuotationDetailActivity.this, "quotation_candle_type", "normal_candle_type");
            if (!TextUtils.isEmpty(candleType) && "solid_candle_type".equals(candleType)) {
                chartConfig.setQuotaCandleType("solid_candle_type");
                chartConfig.changeSolidCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(candleType) && "american_candle_type".equals(candleType)) {
                chartConfig.setQuotaCandleType("american_candle_type");
                chartConfig.changeAmericanCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(candleType) && "line_candle_type".equals(candleType)) {
                chartConfig.setQuotaCandleType("line_candle_type");
                chartConfig.changeLineCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            } else {
                chartConfig.setQuotaCandleType("normal_candle_type");
                chartConfig.changeNormalCandle();
                klineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        refreshRiseAndDownColor();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssistChartCountEvent event) {
        int siteData = PrefsUtils.getIntData(QuotationDetailActivity.this, "quota_more_assist_chart_count", 1);
        // The count is read regardless, but only applied while the K-line container is visible.
        if (klineLayout != null && klineContainer != null && klineContainer.getVisibility() == View.VISIBLE) {
            klineLayout.setShowQuotaCount(siteData);
        }
    }
}

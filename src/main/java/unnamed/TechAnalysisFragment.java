/*
 * Shows a technical-analysis screen for one symbol. It has a dial whose pointer and labels follow
 * the summary signals, tables of oscillators and moving averages, and a grid of support and
 * resistance pivots. The symbol comes from the arguments bundle, refreshData or an EventBus map.
 * The period comes from the tab clicks or the minute popup menu. Both are kept in fields that
 * every reload reads. switchRequest is the one reload path: it always fetches indicators, and
 * fetches pivots only for periods other than week and month. Each response is parsed with Gson
 * into beans, turned into a header row plus data rows, and handed to the two adapter classes at
 * the end.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.SixStringBean;
import com.pellato.test.Beans.TechAnalysisIndicatorsBean;
import com.pellato.test.Beans.TechAnalysisListBean;
import com.pellato.test.Beans.TechAnalysisPivotsBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener itself, so the four period tabs and the update-time label all
 * route through onClick; the listeners are registered in onViewCreated.
 */
public class TechAnalysisFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * Quote code sent with every request. It is set from the "symbol" argument in onViewCreated
     * and replaced by refreshData or by the EventBus refresh event.
     */
    private String symbol;
    /**
     * Adapter for the oscillator table; created in onViewCreated and refilled on each indicators
     * response.
     */
    private IndexAdapter oscillatorAdapter;
    /**
     * Adapter for the moving-average table, filled the same way as oscillatorAdapter.
     */
    private IndexAdapter maAdapter;
    /**
     * Adapter for the pivot grid; only the pivots request refills it, and week and month periods
     * skip that request.
     */
    private SupportAdapter pivotAdapter;
    /**
     * View binding inflated in onCreateView; every click and response handler reaches its views
     * through it.
     */
    private TechnicalAnalysisBinding binding;
    /**
     * Period code sent with requests: "D", "W" or "M" for day, week and month, or a minute count
     * such as "15" or "240" from the popup menu. It starts as "D", so the first load in
     * onViewCreated asks for daily data.
     */
    private String period = "D";

    /**
     * Factory that puts the symbol in the arguments bundle under "symbol"; onViewCreated reads it
     * back. Because the value sits in the fragment arguments, it is still there when the system
     * recreates the fragment.
     */
    public static TechAnalysisFragment getInstance(String symbol) {
        TechAnalysisFragment fragment = new TechAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Waits until the next global layout, when the pointer's width and height are known, before
     * rotating it. The listener removes itself after one run, so later layouts don't rotate it
     * again.
     */
    private void rotationPoint(int summarySignal) {
        binding.ivAnalysisPointer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //view加载完成时调用
                binding.ivAnalysisPointer.setPivotX(binding.ivAnalysisPointer.getWidth() / 2);
                // The pivot sits at the horizontal centre and 76% of the way down the image; for
                // example, a 120x100 view pivots at (60, 76). getWidth() / 2 is integer division,
                // so a width of 121 still gives 60.
                binding.ivAnalysisPointer.setPivotY(binding.ivAnalysisPointer.getHeight() * 0.76f);
                // Each signal step turns the pointer 45 degrees: -2 gives -90 and 1 gives 45. A
                // value outside -2..2 matches no case and keeps the previous rotation.
                switch (summarySignal) {
                    case -2:
                        binding.ivAnalysisPointer.setRotation(-90);
                        break;
                    case -1:
                        binding.ivAnalysisPointer.setRotation(-45);
                        break;
                    case 0:
                        binding.ivAnalysisPointer.setRotation(0);
                        break;
                    case 1:
                        binding.ivAnalysisPointer.setRotation(45);
                        break;
                    case 2:
                        binding.ivAnalysisPointer.setRotation(90);
                        break;
                }
                // Removing the listener through this needs the anonymous class; inside a lambda,
                // this would refer to the fragment instead.
                binding.ivAnalysisPointer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * -2：强卖 -1：卖出 0：中立 1：买入 2：强买
     */
    private void setNumberTextAndColor(TextView tv_summarySignal, int summarySignal) {
        // Both sell levels share #35BA97 and both buy levels share #E84F42, with neutral in
        // #eaeaea. A signal outside -2..2 leaves the view's text and color as they were.
        switch (summarySignal) {
            case -2:
                tv_summarySignal.setText(getString(R.string.strong_sell));
                tv_summarySignal.setTextColor(Color.parseColor("#35BA97"));
                break;
            case -1:
                tv_summarySignal.setText(getString(R.string.sell_tip));
                tv_summarySignal.setTextColor(Color.parseColor("#35BA97"));
                break;
            case 0:
                tv_summarySignal.setText(getString(R.string.neutral));
                tv_summarySignal.setTextColor(Color.parseColor("#eaeaea"));
                break;
            case 1:
                tv_summarySignal.setText(getString(R.string.buy_tip));
                tv_summarySignal.setTextColor(Color.parseColor("#E84F42"));
                break;
            case 2:
                tv_summarySignal.setText(getString(R.string.strong_buy));
                tv_summarySignal.setTextColor(Color.parseColor("#E84F42"));
                break;
        }
    }

    /**
     * Opens the minute and hour choices anchored to the given tab. The picked item sets period,
     * relabels the minute tab, reloads and highlights that tab.
     */
    private void showPopupMenu(View view) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(activity, view,
                Gravity.NO_GRAVITY,
                com.lihang.R.attr.popupMenuStyle,
                R.style.PopupMenuBgStyle);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.menu_technical_analysis_time, popupMenu.getMenu());
        // 弹出
        popupMenu.show();
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            // The listener is attached after show(). This still works because an item click can
            // only be delivered after this method has returned to the main loop.
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each case sets period to a number of minutes, so hour_2 gives "120" and hour_4
                // gives "240", and puts the matching label on the tab. period must be set before
                // switchRequest, because both requests read it. An unknown item id falls through
                // and changes nothing.
                switch (item.getItemId()) {
                    case R.id.minute_1:
                        period = "1";
                        binding.tvMinute.setText("1分钟");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                    case R.id.minute_5:
                        period = "5";
                        binding.tvMinute.setText("5分钟");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                    case R.id.minute_15:
                        period = "15";
                        binding.tvMinute.setText("15分钟");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                    case R.id.minute_30:
                        period = "30";
                        binding.tvMinute.setText("30分钟");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                    case R.id.hour_1:
                        period = "60";
                        binding.tvMinute.setText("1小时");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                    case R.id.hour_2:
                        period = "120";
                        binding.tvMinute.setText("2小时");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                    case R.id.hour_4:
                        period = "240";
                        binding.tvMinute.setText("4小时");
                        switchRequest();
                        switchTextColor(binding.tvMinute);
                        popupMenu.dismiss();
                        break;
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Every reload goes through here: tabs, the menu, the update-time label, refreshData, the
     * EventBus event and the first load. For example, period "60" sends both requests, while "W"
     * sends only the indicators request. The week and month handlers in onClick hide the pivot
     * section themselves.
     */
    private void switchRequest() {
        getTechAnalysisIndicators();
        //周期为周、月时不请求支撑/阻力
        if (!TextUtils.equals(period, "W") && !TextUtils.equals(period, "M"))
            getTechAnalysisPivots();
    }

    /**
     * Highlights the tab passed in and resets the other three, comparing view ids rather than
     * references. When the minute tab is the one selected, its down arrow also switches to the
     * blue drawable. For example, passing tvWeek colors only the week label with color_327df2 and
     * gives the minute tab the plain arrow.
     */
    private void switchTextColor(TextView textView) {
        binding.tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, textView.getId() == R.id.tv_minute ? R.mipmap.arrow_down_triangle_blue : R.mipmap.arrow_down_triangle), null);
        binding.tvMinute.setTextColor(textView.getId() == R.id.tv_minute ? getResources().getColor(R.color.color_327df2) : Color.parseColor("#eaeaea"));
        binding.tvDay.setTextColor(textView.getId() == R.id.tv_day ? getResources().getColor(R.color.color_327df2) : Color.parseColor("#eaeaea"));
        binding.tvWeek.setTextColor(textView.getId() == R.id.tv_week ? getResources().getColor(R.color.color_327df2) : Color.parseColor("#eaeaea"));
        binding.tvMonth.setTextColor(textView.getId() == R.id.tv_month ? getResources().getColor(R.color.color_327df2) : Color.parseColor("#eaeaea"));
    }


    /**
     * 技术指标
     */
    public void getTechAnalysisIndicators() {
        // Fetches indicator data for the current symbol and period. It fills the update time, the
        // three count rows, the three signal labels, the dial pointer and both indicator tables.
        // The progress dialog is inherited and may be null, which is why every use is checked.
        if (progressDialog != null)
            progressDialog.startProgressDialog();
        // The last argument tags this subscription with the method name.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getTechAnalysisIndicators(symbol, period),
                new ApiSubscriber<String>(false, getContext()) {
                    // Stops the dialog when the request finishes; _onNext also stops it as soon as
                    // a body arrives.
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null)
                            progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        if (progressDialog != null)
                            progressDialog.stopProgressDialog();
                        Logger3.dTag("getTechAnalysisIndicators", json);
                        // An empty or null body is ignored, so the previous values stay on screen.
                        if (!TextUtils.isEmpty(json)) {
                            Gson gson = new Gson();
                            // Parsed with a fresh Gson per response. If getData() is null, nothing
                            // on the screen is updated.
                            TechAnalysisIndicatorsBean techAnalysisIndicatorsBean = gson.fromJson(json, TechAnalysisIndicatorsBean.class);
                            if (techAnalysisIndicatorsBean.getData() != null) {
                                TechAnalysisIndicatorsBean.DataDTO.IndicatorsDTO indicators = techAnalysisIndicatorsBean.getData().getIndicators();
                                String time = techAnalysisIndicatorsBean.getData().getTime();
                                // The label joins the localized prefix, a colon, and the server
                                // time converted by DateUtils to the current time zone.
                                binding.tvDataUpdateTime.setText(getString(R.string.data_update_time_tip) + "：" + DateUtils.dateFormatByCurrentTimeZone(time));
                                //键: 0代表中立, 1代表买入, -1代表卖出
                                HashMap<String, String> summaryCount = indicators.getSummaryCount();
                                // The three count maps (summary, oscillators, moving averages) are
                                // all read the same way: the "0", "1" and "-1" entries each go to
                                // their own text view.
                                String s0 = summaryCount.get("0");
                                binding.tvSummary0.setText(s0);
                                String s1 = summaryCount.get("1");
                                binding.tvSummary1.setText(s1);
                                String s11 = summaryCount.get("-1");
                                binding.tvSummary11.setText(s11);
                                // The summary signal drives both the colored label and the dial
                                // pointer. The oscillator and moving-average signals further down
                                // only set their labels.
                                int summarySignal = indicators.getSummarySignal();
                                setNumberTextAndColor(binding.tvSummarySignal, summarySignal);
                                rotationPoint(summarySignal);
                                HashMap<String, String> osCount = indicators.getOsCount();
                                String osCount0 = osCount.get("0");
                                binding.tvOs0.setText(osCount0);
                                String osCount1 = osCount.get("1");
                                binding.tvOs1.setText(osCount1);
                                String osCount11 = osCount.get("-1");
                                binding.tvOs11.setText(osCount11);
                                int osSignal = indicators.getOsSignal();
                                setNumberTextAndColor(binding.tvOsSignal, osSignal);
                                HashMap<String, String> maCount = indicators.getMaCount();
                                String maCount0 = maCount.get("0");
                                binding.tvMa0.setText(maCount0);
                                String maCount1 = maCount.get("1");
                                binding.tvMa1.setText(maCount1);
                                String maCount11 = maCount.get("-1");
                                binding.tvMa11.setText(maCount11);
                                int maSignal = indicators.getMaSignal();
                                setNumberTextAndColor(binding.tvMaSignal, maSignal);
                                TechAnalysisIndicatorsBean.DataDTO.IndicatorsDTO.OsDTO os = indicators.getOs();
                                // Row 0 is a header built from localized column titles, which
                                // IndexAdapter shows in bold. Ten oscillator rows follow, each
                                // holding a localized name, the indicator's value and its signal
                                // string.
                                ArrayList<TechAnalysisListBean> oscillatorList = new ArrayList<>();
                                oscillatorList.add(new TechAnalysisListBean(getString(R.string.tv_quotation_name_tip), getString(R.string.tv_change_way_none), getString(R.string.operation_suggestion)));
                                TechAnalysisListBean oscillatorList1 = new TechAnalysisListBean(getString(R.string.tech_analysis_macd), os.getMacd().getValue(), os.getMacd().getSignal());
                                oscillatorList.add(oscillatorList1);
                                TechAnalysisListBean oscillatorList2 = new TechAnalysisListBean(getString(R.string.tech_analysis_rsi), os.getRsi().getValue(), os.getRsi().getSignal());
                                oscillatorList.add(oscillatorList2);
                                TechAnalysisListBean oscillatorList3 = new TechAnalysisListBean(getString(R.string.tech_analysis_kdj), os.getKdj().getValue(), os.getKdj().getSignal());
                                oscillatorList.add(oscillatorList3);
                                TechAnalysisListBean oscillatorList4 = new TechAnalysisListBean(getString(R.string.tech_analysis_ao), os.getAo().getValue(), os.getAo().getSignal());
                                oscillatorList.add(oscillatorList4);
                                TechAnalysisListBean oscillatorList5 = new TechAnalysisListBean(getString(R.string.tech_analysis_mtm), os.getMtm().getValue(), os.getMtm().getSignal());
                                oscillatorList.add(oscillatorList5);
                                TechAnalysisListBean oscillatorList6 = new TechAnalysisListBean(getString(R.string.tech_analysis_adx), os.getAdx().getValue(), os.getAdx().getSignal());
                                oscillatorList.add(oscillatorList6);
                                TechAnalysisListBean oscillatorList7 = new TechAnalysisListBean(getString(R.string.tech_analysis_uo), os.getUo().getValue(), os.getUo().getSignal());
                                oscillatorList.add(oscillatorList7);
                                TechAnalysisListBean oscillatorList8 = new TechAnalysisListBean(getString(R.string.tech_analysis_cci), os.getCci().getValue(), os.getCci().getSignal());
                                oscillatorList.add(oscillatorList8);
                                TechAnalysisListBean oscillatorList9 = new TechAnalysisListBean(getString(R.string.tech_analysis_wr), os.getWr().getValue(), os.getWr().getSignal());
                                oscillatorList.add(oscillatorList9);
                                TechAnalysisListBean oscillatorList10 = new TechAnalysisListBean(getString(R.string.tech_analysis_bbp), os.getBbp().getValue(), os.getBbp().getSignal());
                                oscillatorList.add(oscillatorList10);
                                // setNewData replaces the whole list, so switching periods never
                                // mixes rows from two responses.
                                oscillatorAdapter.setNewData(oscillatorList);
                                TechAnalysisIndicatorsBean.DataDTO.IndicatorsDTO.MaDTO ma = indicators.getMa();
                                ArrayList<TechAnalysisListBean> maList = new ArrayList<>();
                                // The same header row again, followed by fourteen rows: SMA and
                                // EMA pairs for 10, 20, 30, 50, 100 and 200, then Ichimoku and
                                // HMA.
                                maList.add(new TechAnalysisListBean(getString(R.string.tv_quotation_name_tip), getString(R.string.tv_change_way_none), getString(R.string.operation_suggestion)));
                                TechAnalysisListBean maList1 = new TechAnalysisListBean(getString(R.string.tech_analysis_sma10), ma.getSma10().getValue(), ma.getSma10().getSignal());
                                maList.add(maList1);
                                TechAnalysisListBean maList2 = new TechAnalysisListBean(getString(R.string.tech_analysis_ema10), ma.getEma10().getValue(), ma.getEma10().getSignal());
                                maList.add(maList2);
                                TechAnalysisListBean maList3 = new TechAnalysisListBean(getString(R.string.tech_analysis_sma20), ma.getSma20().getValue(), ma.getSma20().getSignal());
                                maList.add(maList3);
                                TechAnalysisListBean maList4 = new TechAnalysisListBean(getString(R.string.tech_analysis_ema20), ma.getEma20().getValue(), ma.getEma20().getSignal());
                                maList.add(maList4);
                                TechAnalysisListBean maList5 = new TechAnalysisListBean(getString(R.string.tech_analysis_sma30), ma.getSma30().getValue(), ma.getSma30().getSignal());
                                maList.add(maList5);
                                TechAnalysisListBean maList6 = new TechAnalysisListBean(getString(R.string.tech_analysis_ema30), ma.getEma30().getValue(), ma.getEma30().getSignal());
                                maList.add(maList6);
                                TechAnalysisListBean maList7 = new TechAnalysisListBean(getString(R.string.tech_analysis_sma50), ma.getSma50().getValue(), ma.getSma50().getSignal());
                                maList.add(maList7);
                                TechAnalysisListBean maList8 = new TechAnalysisListBean(getString(R.string.tech_analysis_ema50), ma.getEma50().getValue(), ma.getEma50().getSignal());
                                maList.add(maList8);
                                TechAnalysisListBean maList9 = new TechAnalysisListBean(getString(R.string.tech_analysis_sma100), ma.getSma100().getValue(), ma.getSma100().getSignal());
                                maList.add(maList9);
                                TechAnalysisListBean maList10 = new TechAnalysisListBean(getString(R.string.tech_analysis_ema100), ma.getEma100().getValue(), ma.getEma100().getSignal());
                                maList.add(maList10);
                                TechAnalysisListBean maList11 = new TechAnalysisListBean(getString(R.string.tech_analysis_sma200), ma.getSma200().getValue(), ma.getSma200().getSignal());
                                maList.add(maList11);
                                TechAnalysisListBean maList12 = new TechAnalysisListBean(getString(R.string.tech_analysis_ema200), ma.getEma200().getValue(), ma.getEma200().getSignal());
                                maList.add(maList12);
                                TechAnalysisListBean maList13 = new TechAnalysisListBean(getString(R.string.tech_analysis_ichimoku), ma.getIchimoku().getValue(), ma.getIchimoku().getSignal());
                                maList.add(maList13);
                                TechAnalysisListBean maList14 = new TechAnalysisListBean(getString(R.string.tech_analysis_hma), ma.getHma().getValue(), ma.getHma().getSignal());
                                maList.add(maList14);
                                maAdapter.setNewData(maList);
                            }
                        }
                    }
                }, "getTechAnalysisIndicators");
    }

    /**
     * 支撑和阻力
     */
    public void getTechAnalysisPivots() {
        // Fetches values from five pivot methods for the current symbol and period and shows them
        // as a grid; switchRequest never calls this for "W" or "M".
        if (progressDialog != null)
            progressDialog.startProgressDialog();
        // Tagged with the method name, like the indicators request.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getTechAnalysisPivots(symbol, period),
                new ApiSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        if (progressDialog != null)
                            progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        if (progressDialog != null)
                            progressDialog.stopProgressDialog();
                        Logger3.dTag("getTechAnalysisPivots", json);
                        // An empty body, null data or null pivots changes nothing, so the section
                        // keeps the visibility and rows it already had.
                        if (!TextUtils.isEmpty(json)) {
                            Gson gson = new Gson();
                            TechAnalysisPivotsBean techAnalysisPivotsBean = gson.fromJson(json, TechAnalysisPivotsBean.class);
                            TechAnalysisPivotsBean.DataDTO data = techAnalysisPivotsBean.getData();
                            if (data != null) {
                                TechAnalysisPivotsBean.DataDTO.PivotsDTO pivots = data.getPivots();
                                data.getTime();
                                if (pivots != null) {
                                    TechAnalysisPivotsBean.DataDTO.PivotsDTO.ClassicDTO classicDTO = pivots.getClassic();
                                    TechAnalysisPivotsBean.DataDTO.PivotsDTO.FibonacciDTO fibonacciDTO = pivots.getFibonacci();
                                    TechAnalysisPivotsBean.DataDTO.PivotsDTO.CamarillaDTO camarillaDTO = pivots.getCamarilla();
                                    TechAnalysisPivotsBean.DataDTO.PivotsDTO.WoodieDTO woodieDTO = pivots.getWoodie();
                                    TechAnalysisPivotsBean.DataDTO.PivotsDTO.DmDTO dmDTO = pivots.getDm();
                                    ArrayList<SixStringBean> list = new ArrayList<>();
                                    // The header's first cell uses the pivot_point string, the
                                    // same label as the P row below. The last column title is the
                                    // literal "DM", not a resource.
                                    SixStringBean sixStringBean = new SixStringBean(getString(R.string.pivot_point), getString(R.string.classic), getString(R.string.fibonacci), getString(R.string.camarilla), getString(R.string.woody), "DM");
                                    list.add(sixStringBean);
                                    // Rows run from the third resistance down through R2 and R1,
                                    // then the pivot point P, then S1 to S3, giving seven data
                                    // rows after the header. Each row reads the same level from
                                    // all five methods in a fixed column order.
                                    SixStringBean sixStringBean1 = new SixStringBean(getString(R.string.third_resistance), classicDTO.getR3(), fibonacciDTO.getR3(), camarillaDTO.getR3(), woodieDTO.getR3(), dmDTO.getR3());
                                    list.add(sixStringBean1);
                                    SixStringBean sixStringBean2 = new SixStringBean(getString(R.string.secondary_resistance), classicDTO.getR2(), fibonacciDTO.getR2(), camarillaDTO.getR2(), woodieDTO.getR2(), dmDTO.getR2());
                                    list.add(sixStringBean2);
                                    SixStringBean sixStringBean3 = new SixStringBean(getString(R.string.first_resistance), classicDTO.getR1(), fibonacciDTO.getR1(), camarillaDTO.getR1(), woodieDTO.getR1(), dmDTO.getR1());
                                    list.add(sixStringBean3);
                                    SixStringBean sixStringBean4 = new SixStringBean(getString(R.string.pivot_point), classicDTO.getP(), fibonacciDTO.getP(), camarillaDTO.getP(), woodieDTO.getP(), dmDTO.getP());
                                    list.add(sixStringBean4);
                                    SixStringBean sixStringBean5 = new SixStringBean(getString(R.string.primary_support), classicDTO.getS1(), fibonacciDTO.getS1(), camarillaDTO.getS1(), woodieDTO.getS1(), dmDTO.getS1());
                                    list.add(sixStringBean5);
                                    SixStringBean sixStringBean6 = new SixStringBean(getString(R.string.secondary_support), classicDTO.getS2(), fibonacciDTO.getS2(), camarillaDTO.getS2(), woodieDTO.getS2(), dmDTO.getS2());
                                    list.add(sixStringBean6);
                                    SixStringBean sixStringBean7 = new SixStringBean(getString(R.string.third_support), classicDTO.getS3(), fibonacciDTO.getS3(), camarillaDTO.getS3(), woodieDTO.getS3(), dmDTO.getS3());
                                    list.add(sixStringBean7);
                                    // Replaces all eight rows at once.
                                    pivotAdapter.setNewData(list);
                                    // The section is shown only here, once data arrives; only the
                                    // week and month handlers in onClick hide it.
                                    binding.llSupportResistance.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }, "getTechAnalysisPivots");
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id because one listener serves all five views.
        int id = v.getId();
        // The minute tab only opens the menu; period and highlighting change later, when an item
        // is picked.
        if (id == R.id.tv_minute) {
            showPopupMenu(binding.tvMinute);
        } else if (id == R.id.tv_day) {
            // Day sends both requests; the pivot section becomes visible again when the pivots
            // response arrives.
            period = "D";
            switchRequest();
            switchTextColor(binding.tvDay);
        } else if (id == R.id.tv_week) {
            // Week and month hide the pivot section at once, because switchRequest skips the
            // pivots request for them and nothing else would clear the old rows.
            period = "W";
            switchRequest();
            binding.llSupportResistance.setVisibility(View.GONE);
            switchTextColor(binding.tvWeek);
        } else if (id == R.id.tv_month) {
            period = "M";
            switchRequest();
            binding.llSupportResistance.setVisibility(View.GONE);
            switchTextColor(binding.tvMonth);
        } else if (id == R.id.tv_data_update_time) {
            // Tapping the update-time label reloads with the current symbol and period without
            // changing tabs.
            switchRequest();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle bundle) {
        // Inflates without attaching to the parent, as a fragment's view requires, and stores the
        // binding for the handlers.
        binding = TechnicalAnalysisBinding.inflate(inflater, parent, false);
        // Matched by the unregister in onDestroyView, so events arrive only while this view, and
        // so the binding, exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the view updates and requests it starts begin on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> map) {
        // A map is ignored unless its "refresh_key" entry equals "refresh_technical_analysis";
        // TextUtils.equals also accepts a null entry.
        if (map != null) {
            String string = map.get("refresh_key");
            if (TextUtils.equals(string, "refresh_technical_analysis")) {
                // The new symbol comes from "quotationCode"; the current period stays unchanged
                // for the reload.
                symbol = map.get("quotationCode");
                switchRequest();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The symbol is read here so it is set before the first switchRequest at the end of this
        // method.
        if (getArguments() != null) {
            symbol = getArguments().getString("symbol");
        }
        // The dial artwork follows the app's language setting; the Taiwan locale gets its own
        // image.
        if (LanguageManager.getSetLanguageLocale().equals(Locale.TAIWAN))
            binding.ivAnalysisDial.setImageResource(R.mipmap.analysis_dial_taiwan);
        else
            binding.ivAnalysisDial.setImageResource(R.mipmap.analysis_dial);
        // All five clickable views share this fragment as their listener.
        binding.tvMinute.setOnClickListener(this);
        binding.tvDay.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvDataUpdateTime.setOnClickListener(this);

        // Each table gets its own vertical LinearLayoutManager and a new adapter. The adapters
        // must exist before switchRequest, because the response handlers call setNewData on them.
        binding.rvOsIndex.setLayoutManager(new LinearLayoutManager(activity));
        oscillatorAdapter = new IndexAdapter();
        binding.rvOsIndex.setAdapter(oscillatorAdapter);

        binding.rvMaIndex.setLayoutManager(new LinearLayoutManager(activity));
        maAdapter = new IndexAdapter();
        binding.rvMaIndex.setAdapter(maAdapter);

        binding.rvSupportResistance.setLayoutManager(new LinearLayoutManager(activity));
        pivotAdapter = new SupportAdapter();
        binding.rvSupportResistance.setAdapter(pivotAdapter);

        // The first load uses the default "D" period.
        switchRequest();
    }

    /**
     * Public way to change the symbol from outside; it keeps the current period and reloads
     * through switchRequest.
     */
    public void refreshData(String symbol) {
        this.symbol = symbol;
        switchRequest();
    }

    /**
     * Draws indicator rows. Position 0 is the header; every other row is a data row whose signal
     * string becomes a localized label and color.
     */
    static class IndexAdapter extends BaseQuickAdapter<TechAnalysisListBean, BaseViewHolder> {

        /**
         * Every row uses the single stock-index item layout.
         */
        public IndexAdapter() {
            super(R.layout.item_technical_analysis_stock_index);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, TechAnalysisListBean bean) {
            // Name and value are set the same way for header and data rows.
            baseViewHolder.setText(R.id.tv_name, bean.getName())
                    .setText(R.id.tv_number, bean.getNumber());
            // Styling depends on position, so the header must stay first in any list passed to
            // setNewData.
            int adapterPosition = baseViewHolder.getAdapterPosition();
            // Typefaces are set in both branches because a recycled holder may still carry the
            // style of an earlier row.
            if (adapterPosition == 0) {
                ((TextView) (baseViewHolder.getView(R.id.tv_name))).setTypeface(Typeface
                        .defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_number))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_suggest))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The header's suggestion text is shown as given, in the neutral color.
                baseViewHolder.setText(R.id.tv_suggest, bean.getSuggestion()).setTextColor(R.id.tv_suggest,
                        Color.parseColor("#eaeaea"));
            } else {
                ((TextView) (baseViewHolder.getView(R.id.tv_name))).setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_number))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_suggest))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // "-1", "0" and "1" become the sell, neutral and buy labels, using the same colors
                // setNumberTextAndColor uses for those signals.
                if (TextUtils.equals(bean.getSuggestion(), "-1")) {
                    baseViewHolder.setText(R.id.tv_suggest, getContext().getString(R.string.sell_tip))
                            .setTextColor(R.id.tv_suggest
                                    , Color.parseColor("#35BA97"));
                } else if (TextUtils.equals(bean.getSuggestion(), "0")) {
                    baseViewHolder.setText(R.id.tv_suggest, getContext().getString(R.string.neutral))
                            .setTextColor(R.id.tv_suggest
                                    , Color.parseColor("#eaeaea"));
                } else if (TextUtils.equals(bean.getSuggestion(), "1")) {
                    baseViewHolder.setText(R.id.tv_suggest, getContext().getString(R.string.buy_tip))
                            .setTextColor(R.id.tv_suggest
                                    , Color.parseColor("#E84F42"));
                } else {
                    // Any other signal string, including null, is shown as given in the neutral
                    // color.
                    baseViewHolder.setText(R.id.tv_suggest, bean.getSuggestion()).setTextColor(R.id.tv_suggest,
                            Color.parseColor("#eaeaea"));
                }
                // Rows alternate by position: the first data row, at position 1, gets #111720,
                // position 2 gets #1C2029, and so on. The header's background is not set here.
                if (adapterPosition % 2 == 0) {
                    baseViewHolder.getView(R.id.ll_content).setBackgroundColor(Color.parseColor("#1C2029"));
                } else {
                    baseViewHolder.getView(R.id.ll_content).setBackgroundColor(Color.parseColor("#111720"));
                }
            }
        }
    }

    /**
     * Draws the pivot grid: six text cells per row, bold for the header at position 0 and striped
     * for the rest.
     */
    static class SupportAdapter extends BaseQuickAdapter<SixStringBean, BaseViewHolder> {

        public SupportAdapter() {
            super(R.layout.item_technical_analysis_support_resistance);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SixStringBean bean) {
            // All six cells are filled before styling. In data rows, cell 1 holds the level name
            // and cells 2 to 6 hold the five methods' values.
            baseViewHolder.setText(R.id.tv_1, bean.getString1())
                    .setText(R.id.tv_2, bean.getString2())
                    .setText(R.id.tv_3, bean.getString3())
                    .setText(R.id.tv_4, bean.getString4())
                    .setText(R.id.tv_5, bean.getString5())
                    .setText(R.id.tv_6, bean.getString6());
            // As in IndexAdapter, the typeface is set in both branches so a recycled holder
            // doesn't keep an old style.
            int adapterPosition = baseViewHolder.getAdapterPosition();
            if (adapterPosition == 0) {
                ((TextView) (baseViewHolder.getView(R.id.tv_1))).setTypeface(Typeface
                        .defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_2))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_3))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_4))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_5))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) (baseViewHolder.getView(R.id.tv_6))).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ((TextView) (baseViewHolder.getView(R.id.tv_1))).setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_2))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_3))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_4))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_5))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) (baseViewHolder.getView(R.id.tv_6))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Same striping as IndexAdapter: odd positions, such as the R3 row at 1, get
                // #111720, and even positions get #1C2029.
                if (adapterPosition % 2 == 0) {
                    baseViewHolder.getView(R.id.ll_content).setBackgroundColor(Color.parseColor("#1C2029"));
                } else {
                    baseViewHolder.getView(R.id.ll_content).setBackgroundColor(Color.parseColor("#111720"));
                }
            }

        }
    }
}

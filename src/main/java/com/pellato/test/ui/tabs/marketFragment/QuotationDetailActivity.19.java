package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.ObservableScrollView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.PinyinUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ChartConfigPopup;
import androidx.core.content.ContextCompat;
import com.pellato.test.ui.tabs.marketFragment.DateConverter;
import unnamed.FsfIntroducePopupWindow;
import unnamed.IntroPopup;
import unnamed.IntroducePopup;
import unnamed.IntroducePopup2;
import com.pellato.test.ui.tabs.marketFragment.KLineEntry;
import com.pellato.test.ui.tabs.marketFragment.LogUtil;
import unnamed.Logger2;
import unnamed.MarketDataEvent;
import unnamed.NineTurnIntroducePopup;
import unnamed.NineTurnPopupWindow;
import com.pellato.test.ui.tabs.marketFragment.NumberFormatUtils;
import com.pellato.test.ui.tabs.marketFragment.QuotationRefreshEvent;
import unnamed.QuotationSignalFragment;
import unnamed.SentimentFragment;
import unnamed.PrefsUtils;
import unnamed.TaskSubscription;
import unnamed.TechAnalysisFragment;
import unnamed.VipIntroPopup;
import unnamed.VipIntroPopup2;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {
    String quotationCode = "";
    private String quotationName = "";
    InteractiveKLineVerticalLayout klineLayout;
    InteractiveKLineView klineView;
    TextView tradePriceView;
    View colorIndicatorView;
    View chartDividerView;
    MarketSingleConfigItemBean.DataBean.ResultBean resultBean;
    private int decimalDigits=2;
    private boolean isAutoRefresh=true;
    private Fragment currentFragment=null;

    /**
     * Starts at 240; a horizontal chart drag sets it to -1.
     */
    private int maxPointCount=240;

    private String pendingCode="";
    private boolean showCcf=false;
    private boolean showFsf=false;
    private boolean nineTurnEnabled=false;
    private boolean showTqa=false;
    private boolean isLoadingHistory=false;
    private boolean acceptUpdates=true;
    private boolean hasData=false;
    private String lastDate="";
    private int chartMode2 = 0;

    private VipIntroPopup2 ccfPopup;
    private IntroducePopup2 filterPopup;
    private FsfIntroducePopupWindow chartRenderer;
    private IntroducePopup klineRenderer;
    private NineTurnIntroducePopup popupJl;
    private NineTurnPopupWindow dataProvider;
    private IntroPopup dateFormatter;
    private VipIntroPopup signalPopup;
    private ChartConfigPopup chartConfigHelper;

    private String periodKey;
    private String floatRange;
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> configGroupMap;
    private int position;
    private ArrayList<String> quotaNameList;
    private Bitmap savedBitmap;
    private TaskSubscription bannerSubscription;
    private TaskSubscription ccfLineData;
    private TaskSubscription adSubscription;
    private TaskSubscription fsfLineData;
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeanList;
    private TaskSubscription quoteSubscription;
    private TaskSubscription minHourSubscription;
    private TaskSubscription bollLineData;
    private TaskSubscription expmaLineData;
    private String needBuyFlag;
    private boolean needChooseSignal;
    private MarketBean marketBean;
    private float highlightXOffset;
    private boolean isScrollDragging=false;

    private float scrollPosition=0,scrollLastPosition=0;
    ObservableScrollView scrollView;
    @Override
    protected void onDestroy() {
        // Unregistering first keeps async market events from reaching a destroyed activity; each
        // subscription is cancelled only if it was created.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(savedBitmap!=null){
            savedBitmap.recycle();
            savedBitmap=null;
        }
        if(bannerSubscription!=null){
            bannerSubscription.unsubscribe();
        }
        if(ccfLineData!=null){
            ccfLineData.unsubscribe();
        }
        if(fsfLineData!=null){
            fsfLineData.unsubscribe();
        }
        if(adSubscription!=null){
            adSubscription.unsubscribe();
        }
        if(quoteSubscription!=null){
            quoteSubscription.unsubscribe();
        }
        if(bollLineData!=null){
            bollLineData.unsubscribe();
        }
        if(minHourSubscription!=null){
            minHourSubscription.unsubscribe();
        }
        if(expmaLineData!=null){
            expmaLineData.unsubscribe();
        }

    }

    /**
     * Runs on a background thread (ASYNC), so all view changes are posted through runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MarketDataEvent event) {
        String reslut = event.getReslut();
        if (!TextUtils.isEmpty(reslut)) {
            JSONObject object = null;
            try {
                object = new JSONObject(reslut);
                // optString gives "" when the payload has no entry for this code, and Gson turns
                // "" into null, which the bean check below catches.
                String optString = object.optString(quotationCode);
                if(!TextUtils.isEmpty(quotationCode)){
                    final MarketBean bean = new Gson().fromJson(optString, MarketBean.class);
                    if(bean!=null){

                        // Set on the background thread before the UI runnable decides whether the
                        // bean is applied; cleared again only after a successful apply.
                        hasData=true;
                        LogUtil.dTag("marketConet", bean.toString());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Updates apply only while acceptUpdates is set and pendingCode,
                                // the bean's date and lastDate are all non-empty; until lastDate
                                // is filled in, every pushed quote is ignored.
                                if(acceptUpdates && !TextUtils.isEmpty(pendingCode)&&!TextUtils.isEmpty(bean.date)&&!TextUtils.isEmpty(lastDate)){
                                    //忽略早于最后日期的数据
                                    if(bean.date.compareTo(lastDate)<0){
                                        return;
                                    }
                                    // A range containing "-" leaves floatRange unchanged;
                                    // setMoveView uses the sign of floatRange to pick the marker
                                    // colour.
                                    if(!TextUtils.isEmpty(bean.range)&&!bean.range.contains("-")){
                                        floatRange=bean.range;
                                    }
                                    String tempTradePrice="";
                                    // With no trade price in the push, the price already on screen
                                    // is reused unless it contains "-"; otherwise an empty price
                                    // is passed to show().
                                    if(TextUtils.isEmpty(bean.tradePrice)){
                                        if(!TextUtils.isEmpty(tradePriceView.getText().toString())&&!tradePriceView.getText().toString().contains("-")){
                                            tempTradePrice= tradePriceView.getText().toString();
                                        }
                                    }else{
                                        tempTradePrice=bean.tradePrice;
                                    }
                                    show(bean.date, tempTradePrice);
                                    initTopData(bean);
                                    marketBean = bean;
                                    hasData=false;
                                }
                            }
                        });

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first showing popup in this fixed order and consumes the key; default
        // handling runs only when none is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            if (ccfPopup != null && ccfPopup.isShowing()) {
                ccfPopup.dismiss();
                return true;
            }
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
                return true;
            }
            if (chartRenderer != null && chartRenderer.isShowing()) {
                chartRenderer.dismiss();
                return true;
            }
            if (klineRenderer != null && klineRenderer.isShowing()) {
                klineRenderer.dismiss();
                return true;
            }
            if (popupJl != null && popupJl.isShowing()) {
                popupJl.dismiss();
                return true;
            }
            if (dataProvider != null && dataProvider.isShowing()) {
                dataProvider.dismiss();
                return true;
            }
            if (dateFormatter != null && dateFormatter.isShowing()) {
                dateFormatter.dismiss();
                return true;
            }
            if(signalPopup!=null&&signalPopup.isShowing()){
                signalPopup.dismiss();
                return true;
            }
            if(chartConfigHelper!=null&&chartConfigHelper.isShowing()){
                chartConfigHelper.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.dTag("onItemClick","点击3onNewIntent:"+ FX168Application.getIntstance().getSocketList());

        // An unparseable or empty digits value keeps the previous decimalDigits, starting at 2.
        this.resultBean = (MarketSingleConfigItemBean.DataBean.ResultBean) intent.getSerializableExtra("markBean");
        if (resultBean != null) {
            try {
                if (!TextUtils.isEmpty(resultBean.getDigits())) {
                    decimalDigits = Integer.parseInt(resultBean.getDigits());
                }
            } catch (Exception e) {
            }
        }
        this.position = intent.getIntExtra("position", 0);
        this.configGroupMap = (Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>>) intent.getSerializableExtra("intentMap");
        if(configGroupMap!=null){
            this.bigBeanList = configGroupMap.get("BigBean");
        }
        this.needChooseSignal=intent.getBooleanExtra("need_choose_signal",false);

        if (bigBeanList != null) {
            LogUtil.dTag("onItemClick","点击4onNewIntent");
            // 当前选品不为空且当前位置在数组里面
            if(position<bigBeanList.size()){
                changeStauts();
                resultBean = bigBeanList.get(position);
                initChange();
                // Fragments are found by their simple class name as tag, so a refresh is posted
                // only when that fragment was added under that tag.
                Fragment technicalFragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
                if (technicalFragment instanceof TechAnalysisFragment) {
                    HashMap<String, String> technicalAnalysisHashMap = new HashMap<>();
                    technicalAnalysisHashMap.put("refresh_key","refresh_technical_analysis");
                    technicalAnalysisHashMap.put("quotationCode",quotationCode);
                    EventBus.getDefault().post(technicalAnalysisHashMap);

                }
                Fragment signalFragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
                if (signalFragment instanceof QuotationSignalFragment) {
                    HashMap<String, String> signalHashMap = new HashMap<>();
                    signalHashMap.put("refresh_key","refresh_signal");
                    signalHashMap.put("quotationCode",quotationCode);
                    EventBus.getDefault().post(signalHashMap);
                }
                if(currentFragment instanceof TechAnalysisFragment){
                    if(!TextUtils.isEmpty(quotationName)) {
                        // The analytics event name ends in the pinyin of quotationName, so an
                        // empty name sends nothing.
                        LogUtil.dTag("onPageSelected_MobclickAgent","hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                        MobclickAgent.onEvent(activity, "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                    }
                }else if(currentFragment instanceof SentimentFragment){
                    if(!TextUtils.isEmpty(quotationName)) {
                        LogUtil.dTag("onPageSelected_MobclickAgent","hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                        MobclickAgent.onEvent(activity, "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                    }
                }
            }
        }
        // Runs whether or not the product changed.
        switchBottomFloatWindowViewUI();

    }

    @Override
    public void onNothingSelected() {
        klineView.cancelHighlight();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        klineLayout.saveCheckIndexRadio();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // isAutoRefresh starts true and is cleared at the end of this method, so the socket list
        // re-registration and refresh event run on every resume except the first.
        if(!isAutoRefresh){
            if(quotaNameList==null){
                quotaNameList=new ArrayList<>();
            }
            FX168Application.getIntstance().setSocketList(quotaNameList);
            EventBus.getDefault().post(new QuotationRefreshEvent());
        }
        boolean login = !TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""));
        // Only the first matching flag fires; TTU is the one branch that does not require the
        // stored "t" value to be present.
        if(showCcf&&login){
            newGetPersonalInfo(true,"CCF");
        }else if(showFsf&&login){
            newGetPersonalInfo(true,"FSF");
        }else if(nineTurnEnabled&&login){
            newGetPersonalInfo(true,"NINE_TURN");
        }else if(showTqa&&login){
            newGetPersonalInfo(true,"TQA");
        }
        else if(isLoadingHistory){
            newGetPersonalInfo(true,"TTU");
        }
        getQuotationWarnList();
        if(TextUtils.equals(needBuyFlag,"1")){
            getQuotationSignalSetting(quotationCode);
        }
        isAutoRefresh=false;
    }

    long lastClickTime=0;
    long lastMoveTime=0;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollPosition=event.getX();
                scrollLastPosition=event.getY();
                Log.e("TAG", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("TAG", "ACTION_MOVE");
                if(isScrollDragging){
                    return false;
                }
                // Only a move that is wider than it is tall counts as a chart drag; the ScrollView
                // is then blocked from intercepting until ACTION_UP, and later MOVE events return
                // early.
                if(((int) Math.abs(event.getX() - scrollPosition)) > ((int) Math.abs(event.getY() - scrollLastPosition))){
                    isScrollDragging=true;
                    maxPointCount = -1;
                    lastClickTime=0;
                    lastMoveTime=0;
                    scrollView.requestDisallowInterceptTouchEvent(true);//不允许ScrollView截断点击事件，ScrollView不可滑动
                }
                break;
            case MotionEvent.ACTION_UP:
                isScrollDragging=false;
                scrollView.requestDisallowInterceptTouchEvent(false);//允许ScrollView截断点击事件，ScrollView可滑动
                break;
        }
        // Always false, so the touched view still gets every event for its own handling.
        return false;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.d("alnsdansdopa", e.getX() + "===" + h.getY());
        // Only chart mode 2 forwards the selection to the K-line view, shifted right by
        // highlightXOffset.
        if(chartMode2==2) {
            klineView.highlight(h.getXPx() + highlightXOffset, h.getYPx());
        }
    }
    /**
     * 保存图片到SD卡
     */
    public File saveImg(Bitmap mBitmap) {
        // One-level mkdir inside the app's external pictures folder; a filename of the current
        // millis keeps repeated saves apart.
        File appDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Fx168Image2");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String mFormat = "jpg";
        String fileName = System.currentTimeMillis() + "." + mFormat;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // CompressFormat has JPEG, not JPG, so "jpg" is mapped before valueOf; quality 100 is
            // the maximum.
            mBitmap.compress(Bitmap.CompressFormat.valueOf((mFormat.equals("jpg") ? "jpeg" : mFormat).toUpperCase()), 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is recorded even when writing threw, so the file may be missing or partial.
        periodKey = file.getAbsolutePath();
        // 通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        try {
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }
    public void setMoveKView(float[]point, KLineEntry candleEntry){
        chartDividerView.setVisibility(View.VISIBLE);
        GradientDrawable chartDividerDrawable = (GradientDrawable) chartDividerView.getBackground();
        chartDividerDrawable.setColor(Color.parseColor("#00b050"));
        // A rising or flat candle (close >= open) is red, a falling one green; the green set just
        // above is always overwritten.
        if (candleEntry.getClose() >= candleEntry.getOpen()) {
            //红色
            chartDividerDrawable.setColor(Color.parseColor("#e93030"));
        } else {
            //绿色
            chartDividerDrawable.setColor(Color.parseColor("#00b050"));
        }
        // 180 of 255 leaves the dot partly transparent.
        chartDividerView.getBackground().setAlpha(180);
        FrameLayout.LayoutParams chartDividerParams = new FrameLayout.LayoutParams
                (DateConverter.dip2px(activity, 10), DateConverter.dip2px(activity, 10));
        chartDividerParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Half the 10dp side is subtracted so the dot is centred on the point; at density 2, 10dp
        // is 20px, so point (100, 50) gives margins 90 and 40.
        int top=   DateConverter.dip2px(activity, 10) / 2;
        int left= DateConverter.dip2px(activity, 10) / 2;
        int realX=(int) point[0];
        int realY=(int) point[1];
        chartDividerParams.leftMargin=realX - left;
        chartDividerParams.topMargin =realY - top;
        chartDividerView.setLayoutParams(chartDividerParams);
        startFlick(chartDividerView);
    }
    public void setMoveView(float[]point){
        colorIndicatorView.setVisibility(View.VISIBLE);
        GradientDrawable drawable = (GradientDrawable) colorIndicatorView.getBackground();
        // The preference defaults to true, meaning red for rises; a parseable floatRange then
        // decides the colour by its sign, and an unparseable one keeps this default colour.
        boolean isRedRaised = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
        if (isRedRaised) {
            //红色
            drawable.setColor(ContextCompat.getColor(this,R.color.market_trade_red));
        } else {
            //绿色
            drawable.setColor(ContextCompat.getColor(this,R.color.market_trade_green));
        }
        if(!TextUtils.isEmpty(floatRange)){
            try {
                if((Float.parseFloat(floatRange))>=0){
                    drawable.setColor(ContextCompat.getColor(this,(PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green)));
                }else{
                    drawable.setColor(ContextCompat.getColor(this,(!PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        colorIndicatorView.getBackground().setAlpha(180);
        FrameLayout.LayoutParams colorIndicatorParams = new FrameLayout.LayoutParams
                (DateConverter.dip2px(activity, 10), DateConverter.dip2px(activity, 10));
        colorIndicatorParams.gravity = Gravity.LEFT | Gravity.TOP;
        int top=   DateConverter.dip2px(activity, 10) / 2;
        int left= DateConverter.dip2px(activity, 10) / 2;
        int realX=(int) point[0];
        int realY=(int) point[1];
        colorIndicatorParams.leftMargin=realX - left;
        colorIndicatorParams.topMargin =realY - top;
        colorIndicatorView.setLayoutParams(colorIndicatorParams);
    }
    public void setTextColorAndText(float diff,float close,float open,TextView tv,boolean isPercent){
        if(isPercent){
            // decimalDigits sets the precision, e.g. 2 turns 1.234 into "1.23" before it goes to
            // toHundredMillion.
            tv.setText(NumberFormatUtils.toHundredMillion(String.format("%."+decimalDigits+"f", diff)) + "%");
        }else{
            tv.setText(NumberFormatUtils.toHundredMillion(String.format("%."+decimalDigits+"f", diff)));
        }
        // Falling is green and rising red when the preference is true, swapped when false; no
        // change uses the neutral colour.
        if (close-open < 0) {
            tv.setTextColor(ContextCompat.getColor(this,(PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg)));
        } else if (close - open > 0) {
            tv.setTextColor(ContextCompat.getColor(this,(!PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_item_green_bg : R.color.market_item_red_bg)));
        } else {
            tv.setTextColor(ContextCompat.getColor(this,R.color.market_top_value));
        }

    }
    /**
     * A flat candle whose open, high, low and close all equal the given open, with both long
     * fields zero.
     */
    public KLineEntry setinit(float open,String date){
        KLineEntry candleEntry = new KLineEntry(open, open, open, open,0L,0L, date);
        Logger2.e("entry",candleEntry.toString());
        return candleEntry;
    }
}

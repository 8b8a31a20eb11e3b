package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationSignalSettingBean;
import com.pellato.test.FX168Application;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.TimeLineDataHolder;
import unnamed.SocketRefreshEvent;
import unnamed.RequestManager;
import unnamed.KLineParser;
import com.lzf.easyfloat.EasyFloat;
import unnamed.GoodsGiftDialog;
import unnamed.Logger3;
import unnamed.DiscussionListFragment2;
import unnamed.RxSubscriber;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.rc4;
import unnamed.QuotationSignalFragment;
import unnamed.TechAnalysisFragment;
import unnamed.SentimentFragment;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
    OnChartValueSelectedListener {

  TextView tradePriceView;
  RelativeLayout checkAreaLayout;
  RadioButton commentRadio;
  RadioButton signalRadio;
  RadioButton periodRadio4;
  RadioButton periodRadio6;
  InteractiveKLineVerticalLayout klineLayout;
  InteractiveKLineView klineView;
  TextView tvVolCjCl;
  LinearLayout llTimeLine;
  RelativeLayout containLayout;
  ConstraintLayout buySignalLayout;
  SmartRefreshLayout refreshLayout;

  private MarketBean marketBean;

  String quotationCode = "";

  private HashMap<String, BaseFragment2> fragmentMap;

  String newsKeywords = "";

  private boolean isKLineMode; // 是否K线模式

  private String mt4Code = "";
  private String mt4Url = "";

  /** 当前行情 */
  MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;

  // 购买信号定义Code
  private String buySignalCode;
  /**
   * 是否可免费试用
   */
  private String canTrial;

  // 免费试用文案
  private String defaultPeriod;

  private String floatRange;

  /**
   * 小数点的位数
   */
  private int decimalDigits = 2;
  private String preClosePrice;

  private boolean connected;

  private StockIndexCalculator entrySet;
  // 分时数据
  private StockIndexCalculator minHourData;
  private TimeLineDataHolder chartRenderer2;
  /**
   * 商品编码
   */
  private String goodsNo;
  private String shareContent;
  private rc4 expmaLineData, minHourSubscription;
  private ArrayList<String> quotaNameList;

  private int chartMode = 0;
  private String lastDate = "";

  /**
   * 关闭行情悬浮窗并更新已保存的悬浮窗记录
   */
  final void dismissQuotationFloat(Set<String> set, String tag) {
    // The updated record set is saved before the window is dismissed. The socket refresh is posted
    // last so it sees the saved state.
    PrefsUtils.saveSetData(this, "quotation_float_dialog", removeQuotationFloat(set, tag));
    EasyFloat.dismiss(tag, true);
    EventBus.getDefault().post(new SocketRefreshEvent());
  }

  private void foreachFragmentRefreshData() {
    // Only discussion and sentiment fragments get a refresh. Other fragment types in the map are
    // ignored.
    for (String key : fragmentMap.keySet()) {
      BaseFragment2 fragment2 = fragmentMap.get(key);
      if (fragment2 instanceof DiscussionListFragment2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("refresh_key", "refresh_comment_discussion");
        hashMap.put("newsKeywords", newsKeywords);
        hashMap.put("quotationCode", quotationCode);
        EventBus.getDefault().post(hashMap);

      } else if (fragment2 instanceof SentimentFragment) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("refresh_key", "refresh_sentiment_indicator");
        hashMap.put("quotationCode", quotationCode);
        EventBus.getDefault().post(hashMap);

      }
    }
  }

  /**
   * Formats a value for the main indicator readout. With decimalDigits 3, 1.23456f gives "1.235".
   * NaN gives "0" or "0.00" whatever decimalDigits is, so with 4 digits NaN still shows "0.00".
   */
  private String formatMainQuotaShowData(float value) {
    if (decimalDigits <= 0) {
      // The cast truncates toward zero, so -1.7f shows as "-1" and 1.9f as "1".
      return Float.isNaN(value) ? "0" : String.valueOf((int) value);
    } else {
      return Float.isNaN(value) ? "0.00" : String.format("%." + decimalDigits + "f", value);
    }
  }

  /**
   * 领取免费试用，成功后刷新信号相关页面并弹出领取提示
   */
  private void getFreeTrial(String value) {
    // The progress dialog is stopped both in _onNext and in onFinish, with a null check in case
    // the activity has torn it down.
    progressDialog.startProgressDialog();
    RequestManager.getInstance().doSubscribe6(ApiRequests.getFreeTrial(value), new RxSubscriber<String>(false, activity) {
      @Override
      protected void onFinish() {
        if (progressDialog != null) {
          progressDialog.stopProgressDialog();
        }
      }

      @Override
      protected void _onNext(String s) {
        if (progressDialog != null) {
          progressDialog.stopProgressDialog();
        }
        if (!TextUtils.isEmpty(s)) {
          try {
            // Only code "0" refreshes the signal state, the open fragments and shows the gift
            // dialog. Any other code does nothing here.
            if (TextUtils.equals(new JSONObject(s).optString("code"), "0")) {
              getQuotationSignalSetting(quotationCode);
              // Each refresh is posted only if a fragment with that tag is currently attached.
              if (getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName()) instanceof TechAnalysisFragment) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("refresh_key", "refresh_technical_analysis");
                hashMap.put("quotationCode", quotationCode);
                EventBus.getDefault().post(hashMap);
              }
              if (getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName()) instanceof QuotationSignalFragment) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("refresh_key", "refresh_signal");
                hashMap.put("quotationCode", quotationCode);
                EventBus.getDefault().post(hashMap);
              }
              // The sentiment refresh also needs the fragment to be registered in fragmentMap.
              if (getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) instanceof SentimentFragment
                  && fragmentMap.get(SentimentFragment.class.getSimpleName()) != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("refresh_key", "refresh_sentiment_indicator");
                hashMap.put("quotationCode", quotationCode);
                EventBus.getDefault().post(hashMap);
              }
              GoodsGiftDialog giftDialog = new GoodsGiftDialog();
              Bundle bundle = new Bundle();
              if (currentQuotation != null) {
                // The dialog title uses the name, or the show name when the name is empty, plus a
                // fixed suffix. With no currentQuotation the title is left out.
                bundle.putString("goodsName",
                    (TextUtils.isEmpty(currentQuotation.getName())
                        ? currentQuotation.getQuotationShowName()
                        : currentQuotation.getName()) + "\u4fe1\u53f7\u5b9d");
              }
              bundle.putString("giftStr", "\u514d\u8d39\u8bd5\u7528\u8d44\u683c");
              giftDialog.setArguments(bundle);
              giftDialog.show(getSupportFragmentManager(), GoodsGiftDialog.class.getSimpleName(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
              });
            }
          } catch (JSONException e) {
            // A malformed success body is rethrown unchecked rather than ignored.
            throw new RuntimeException(e);
          }
        }
      }
    });
  }

  /**
   * 获取行情详情配置
   */
  private void getQuotationTradeInfo() {
    // Cleared so the minute-data callback skips show() until a fresh config has been accepted
    // further down.
    marketBean = null;
    expmaLineData = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteConfigApp(quotationCode), new RxSubscriber<String>(false, activity) {
      @Override
      protected void onFinish() {
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
        }
      }

      @Override
      protected void _onNext(String s) {
        Logger3.dTag("moasdmiasdma", s);
        JSONObject jsonObject;
        try {
          jsonObject = new JSONObject(s);

          // 取消刷新
          if (refreshLayout != null) {
            refreshLayout.finishRefresh();
          }
          if ("0".equals(jsonObject.optString("code"))) {
            // data is a JSON string inside the body. It is parsed once here for timeRange and
            // again by Gson below.
            JSONObject jsonData = new JSONObject(jsonObject.optString("data"));
            if (!TextUtils.isEmpty(jsonData.optString("timeRange"))) {
              parseTime2(jsonData.optString("timeRange"));
            }

            MarketBean marketBean1 = new Gson().fromJson(jsonObject.optString("data"), MarketBean.class);
            if (marketBean1 != null) {
              if (currentQuotation != null) {
                currentQuotation.setDate(marketBean1.date);
                currentQuotation.setName(marketBean1.quoteName);
                currentQuotation.setRange(marketBean1.range);
                currentQuotation.setRangePercent(marketBean1.rangePercent);
                currentQuotation.setTradePrice(marketBean1.tradePrice);
                currentQuotation.setQuoteCode(marketBean1.quoteCode);
                currentQuotation.setQuotationShowName(marketBean1.keyRemark);
                currentQuotation.setKeyWords(marketBean1.keywords);//新闻内容Keywords
                currentQuotation.setIsQuoteOrder(1);
                currentQuotation.setDigits(marketBean1.digits);
                currentQuotation.setIsChange(1);
                currentQuotation.setPreClosePrice(marketBean1.preClosePrice);
                currentQuotation.setLowPrice(marketBean1.lowPrice);
                currentQuotation.setHighPrice(marketBean1.highPrice);
                currentQuotation.setOpenPrice(marketBean1.openPrice);
                currentQuotation.setShowVol(marketBean1.showVol);
                currentQuotation.setTa(marketBean1.ta);
                currentQuotation.setTv(marketBean1.tv);
                // 更新前日收盘价格
                if (entrySet != null) {
                  Log.d("ansdaisdna", "beans.preClosePrice:" + marketBean1.preClosePrice);
                  entrySet.setPreClosePrice(marketBean1.preClosePrice);
                }
              }
              chartMode = marketBean1.showVol;
              if (!TextUtils.isEmpty(marketBean1.keywords)) {
                newsKeywords = marketBean1.keywords;
              } else {
                newsKeywords = marketBean1.quoteName;
              }
              // chartMode 1 is the only value that shows the time-line volume panel. It also
              // decides whether getMinHourData draws volume.
              llTimeLine.setVisibility((chartMode != 1) ? View.GONE : View.VISIBLE);
              klineLayout.setIsShowVol(chartMode);
              shareContent = marketBean1.shareUrl;

              quotationCode = marketBean1.quoteCode;
              switchBottomFloatWindowViewUI();
              preClosePrice = marketBean1.preClosePrice;
              if (!TextUtils.isEmpty(marketBean1.digits)) {
                // digits must be plain integer text. A non-numeric value throws
                // NumberFormatException, which the JSONException handler below does not catch.
                decimalDigits = Integer.parseInt(marketBean1.digits);
                chartRenderer2.setDecimalDigits(decimalDigits);
                klineLayout.setDecimalDigits(decimalDigits);
              }
              // K-line mode skips the minute request. getMinHourData itself switches isKLineMode
              // back to false.
              if (!isKLineMode) {
                getMinHourData();
              }

              // 初始化新闻列表
              initNewsData();
              // 配置的区域类型不是 1、2、-1 时隐藏该区域
              int showArea = marketBean1.showArea;
              // This only ever hides the area. Nothing here makes it visible again for values 1, 2
              // or -1.
              if ((showArea != 1) && (showArea != 2) && (showArea != -1)) {
                checkAreaLayout.setVisibility(View.GONE);
              }

              initTopQuotationPriceData(marketBean1);
              // 只有没有记录时间或接口数据更新时才刷新顶部数据
              if (TextUtils.isEmpty(lastDate) || marketBean1.date.compareTo(lastDate) > 0) {
                String _trade = "";
                if (!TextUtils.isEmpty(marketBean1.tradePrice)) {
                  _trade = marketBean1.tradePrice;
                } else {
                  // Falls back to the price already on screen, but not when that text contains
                  // "-".
                  if (!TextUtils.isEmpty(tradePriceView.getText().toString()) && !tradePriceView.getText().toString().contains("-")) {
                    _trade = tradePriceView.getText().toString();
                  }
                }
                marketBean = marketBean1;
                initTopData(marketBean1);
                // Only redraws the price line when time-line or K-line data already exists.
                if (minHourData != null || entrySet != null) {
                  show(marketBean1.date, _trade);
                }
              }
            }

            if ("1".equals(jsonData.optString("isNeedBox"))) {
              mt4Code = jsonData.optString("mt4Code");
              mt4Url = jsonData.optString("mt4Url");
            }
            // This local list shadows the field and is published at the next assignment. It holds
            // at most one code, and stays empty when quoteCode is blank, which leaves the socket
            // with no quotations.
            ArrayList<String> quotaNameList = new ArrayList<>();
            if (marketBean1 != null) {
              if (!TextUtils.isEmpty(marketBean1.quoteCode)) {
                quotaNameList.add(marketBean1.quoteCode);
              }
            }
            QuotationDetailActivity.this.quotaNameList = quotaNameList;

            klineLayout.noEnableChooseVolMacd();

            // 更新 socket 订阅的行情列表
            FX168Application.getIntstance().setSocketList(quotaNameList);
            EventBus.getDefault().post(new SocketRefreshEvent());

          }

        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onCompleted() {
        // Runs after _onNext, so the comment list refresh carries the keywords and code from this
        // response.
        super.onCompleted();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("refresh_key", "refresh_comment_discussion");
        hashMap.put("newsKeywords", newsKeywords);
        hashMap.put("quotationCode", quotationCode);

        EventBus.getDefault().post(hashMap);
      }
    }, "getQuoteConfigApp");
  }

  /**
   * 获取行情信号设置
   */
  private void getQuotationSignalSetting(String value) {

    // 未登录
    if (!getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false)) {
      switchGetFreeSign();
      return;
    }

    RequestManager.getInstance().doSubscribe6(ApiRequests.getQuotationSignalSetting(value), new RxSubscriber<String>(false, activity, false) {
      @Override
      protected void onFinish() {
      }

      @Override
      protected void _onNext(String s) {
        Logger3.dTag("getQuotationSignalSetting", s);
        if (!TextUtils.isEmpty(s)) {
          Gson gson = new Gson();
          QuotationSignalSettingBean buyBean = gson.fromJson(s, QuotationSignalSettingBean.class);
          if (buyBean == null || buyBean.getData() == null) {
            return;
          }

          // 定义当前购买信号状态值
          buySignalCode = buyBean.getData().getStatus();
          // 是否可试用状态
          canTrial = buyBean.getData().getCanTrial();
          // 免费试用文案
          defaultPeriod = buyBean.getData().getFreeTrialStr();
          // 当前商品的Code编码
          goodsNo = buyBean.getData().getGoodsNo();

          // Login is checked again on the response because the user may have logged out while the
          // request was running.
          if (getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false)) { // 登录状态
            // The comment tab always hides the buy-signal panel. Only the signal and period tabs
            // use the signal status.
            if (commentRadio.isChecked()) {
              buySignalLayout.setVisibility(View.GONE);
              containLayout.setVisibility(View.VISIBLE);

            } else if (signalRadio.isChecked() || periodRadio4.isChecked() || periodRadio6.isChecked()) {
              switchBuySignalUI(buySignalCode);
            }
          } else {
            // 未登录状态
            buySignalLayout.setVisibility(View.VISIBLE);
            containLayout.setVisibility(View.GONE);
          }

        }
      }

      @Override
      public void onCompleted() {
        super.onCompleted();
      }
    }, new String[0]);

  }

  private void getMinHourData() {
    isKLineMode = false;
    // Cleared so the config callback's show() at the "minHourData != null || entrySet != null"
    // check waits for this reload instead of using stale bars.
    minHourData = null;

    minHourSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getMinHourData(quotationCode), new RxSubscriber<String>(false, activity) {
      @Override
      protected void onFinish() {
        if (progressDialog != null) {
          progressDialog.stopProgressDialog();
        }
      }

      @Override
      protected void _onNext(String s) {
        Logger3.dTag("naiksdoasda", s);
        try {
          JSONObject jsonObject = new JSONObject(s);
          if ("0".equals(jsonObject.optString("code"))) {
            // Reset on every successful minute-data load.
            connected = false;
            JSONObject jsonData = new JSONObject(jsonObject.optString("data"));
            Map<String, Integer> integerMap = parseTime2(jsonData.optString("timeRange"));
            // The number of distinct time keys from timeRange sets how many points the volume
            // chart lays out.
            int timeLinePoint = integerMap.keySet().size();

            Pair<StockIndexCalculator, Long> timeLineData = KLineParser.parseEntrys2(jsonData.optString("quoteTSDList"));
            minHourData = timeLineData.first;
            minHourData.setDefaultScale(decimalDigits);
            long timeLineMaxVolum = timeLineData.second;
            Logger3.dTag("aksdiasdoa", "timeLineMaxVolum:" + timeLineMaxVolum);

            // 截取范围内的数据，仅显示
            List<StockBar> currentTotalList = minHourData.getEntryList();
            List<String> totalLabelList = chartRenderer2.getListDate();
            List<StockBar> removeData = new ArrayList<>();

            // Out-of-range bars are collected first and removed in a second loop. Removing while
            // iterating currentTotalList would throw ConcurrentModificationException.
            for (StockBar item : currentTotalList) {
              if (!totalLabelList.contains(item.getXLabel())) {
                removeData.add(item);
              }
            }

            for (StockBar item : removeData) {
              minHourData.getEntryList().remove(item);
            }

            if (chartMode == 1) {
              llTimeLine.setVisibility(View.VISIBLE);
              initTimeLineVolChart(timeLinePoint, timeLineMaxVolum);
              setTimeLineVol(minHourData.getEntryList(), minHourData, integerMap);
            } else {
              llTimeLine.setVisibility(View.GONE);
            }

            klineView.setEntrySet(minHourData);
            // Needs at least one bar left after the range filter. An empty list makes get(size() -
            // 1) throw IndexOutOfBoundsException.
            tvVolCjCl.setText("VOL:" + minHourData.getEntryList().get(minHourData.getEntryList().size() - 1).getVolume());

            Log.d("amosdmassosdm", "entrySetTime.getEntryList():" + minHourData.getEntryList().size() + "====" + timeLinePoint);
            chartRenderer2.setFloatRange(floatRange);

            klineView.notifyDataSetChanged();
            if (minHourData != null && marketBean != null) {
              show(marketBean.date, marketBean.tradePrice);
            }
            changeOval();
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }
        // This runs on every response, including a non-"0" code or a JSON error. The float view is
        // shown unless the "quotation_time_line" preference was turned off (default true).
        if (PrefsUtils.getBooleanData(QuotationDetailActivity.this, "quotation_time_line", true)) {
          chartRenderer2.addFloatView();
        } else {
          chartRenderer2.removeFloatView();
        }
        if (progressDialog != null) {
          progressDialog.stopProgressDialog();
        }
      }
    });
  }
}

package com.pellato.test.ui.tabs.marketFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.Beans.QuotationInfoBean;
import com.pellato.test.FX168Application;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.DateUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger3;
import unnamed.MarketRefreshEvent;
import unnamed.PrefsUtils;
import unnamed.QuotationSignalFragment;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SentimentFragment;
import unnamed.Subscription;
import unnamed.TimeLineDataHolder;
import unnamed.ToastUtils;

/**
 * Detail screen for the single quotation identified by quotationCode. Server flags decide which
 * tabs (sentiment, signal) exist, and the K-line indicator state is kept in the boolean fields
 * below.
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, OnChartValueSelectedListener {

    RelativeLayout containLayout;
    ImageView backToTopButton;
    ConstraintLayout buySignalLayout;

    String quotationCode = "";
    MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;
    private QuotationInfoBean.DataBean quotationInfo;

    private Fragment currentFragment = null;
    private HashMap<String, BaseFragment2> fragmentMap;

    private Subscription quoteSubscription, sortSubscription;
    private QuotationSignalFragment signalFragment;
    private String needBuyFlag, brarFlag, exchangeCode, buySignalCode;//是否需要判断信号授权, 是否开启情绪，是否开启看盘信号
    private boolean needChooseSignal;

    RadioButton newsRadio, commentRadio;
    RadioButton periodRadio6;
    RadioButton periodRadio0;
    RadioButton periodRadio4, periodRadio7;
    RadioButton signalRadio;
    InteractiveKLineVerticalLayout klineLayout;

    private TimeLineDataHolder chartRenderer2;
    private String permissionQuotaType = "";
    private boolean bellEnabled = false;
    /**
     * Set by parseTime2 from the first session start, together with startTime and endTimeText.
     */
    private String pendingCode = "";
    private String endTimeText = "";
    private String startTime = "";

    /**
     * At most one of these five is true after refreshKLineQuota runs a matching case.
     */
    private boolean showCcf = false;
    private boolean showFsf = false;
    private boolean nineTurnEnabled = false;
    private boolean showTqa = false;
    private boolean isLoadingHistory = false;
    private String indexType = "MA";


    private void isSelectQuotation() {
        quoteSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteInfoList(quotationCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String data) {
                Logger3.dTag("aosdmaomdasda", data);
                QuotationInfoBean quotationInfoBean = new Gson().fromJson(data, QuotationInfoBean.class);
                if (quotationInfoBean != null) {
                    List<QuotationInfoBean.DataBean> dataList = quotationInfoBean.getData();
                    if (dataList != null && dataList.size() > 0) {
                        quotationInfo = dataList.get(0);
                        final String isQuoteOrder = quotationInfo.getIsQuoteOrder();
                        boolean needToHandleFsUI = false;
                        // The result is applied to the tabs only while the screen still shows the
                        // code that was requested. The favourite state below is updated either
                        // way.
                        if (currentQuotation != null && quotationCode.equals(currentQuotation.getQuoteCode())) {
                            brarFlag = quotationInfo.getIsBrar();
                            exchangeCode = quotationInfo.getIsSignal();
                            needBuyFlag = quotationInfo.getNeedBuy();
                            // Each flag counts as enabled only when it is exactly "1".
                            if (TextUtils.equals(needBuyFlag, "1")) {
                                getQuotationSignalSetting(quotationCode);
                            }
                            if (TextUtils.equals(brarFlag, "1")) {
                                // When the sentiment fragment is already attached and cached, it
                                // is told to refresh in place. Otherwise the cache is dropped so
                                // that initNewsData rebuilds the tabs.
                                if (fragmentMap != null && getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) instanceof SentimentFragment
                                        && fragmentMap.get(SentimentFragment.class.getSimpleName()) != null) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("refresh_key", "refresh_sentiment_indicator");
                                    map.put("quotationCode", quotationCode);
                                    EventBus.getDefault().post(map);
                                } else {
                                    fragmentMap = null;
                                    needToHandleFsUI = true;
                                }
                            } else {
                                periodRadio6.setVisibility(View.GONE);
                                periodRadio0.setVisibility(View.GONE);
                                // The sentiment tab is going away, so the selection moves to the
                                // news tab first.
                                if (currentFragment instanceof SentimentFragment) {
                                    commentRadio.setChecked(true);
                                    newsRadio.setChecked(true);
                                }
                                if (fragmentMap != null && getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) != null && getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName()) instanceof SentimentFragment) {
                                    fragmentMap.remove(SentimentFragment.class.getSimpleName());
                                    // commitAllowingStateLoss lets the removal go through even if
                                    // the response arrives after the activity state was saved.
                                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName())).commitAllowingStateLoss();
                                }
                            }
                            if (TextUtils.equals(exchangeCode, "1")) {
                                if (fragmentMap != null && signalFragment != null && fragmentMap.get(QuotationSignalFragment.class.getSimpleName()) != null) {
                                    // An existing signal fragment is refreshed only while its tab
                                    // is selected.
                                    if (signalRadio.isChecked()) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("refresh_key", "refresh_signal");
                                        map.put("quotationCode", quotationCode);
                                        EventBus.getDefault().post(map);
                                    }
                                } else {
                                    fragmentMap = null;
                                    needToHandleFsUI = true;
                                }
                                SharedPreferences sharedPreferences = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                                boolean isLogin = sharedPreferences.getBoolean("islogin", false);
                                // A logged-out user on a signal-related tab gets the buy-signal
                                // view for buySignalCode.
                                if (!isLogin) {
                                    if (signalRadio.isChecked() || periodRadio4.isChecked() || periodRadio6.isChecked()) {
                                        switchBuySignalUI(buySignalCode);
                                    }
                                }
                            } else {
                                signalRadio.setVisibility(View.GONE);
                                periodRadio7.setVisibility(View.GONE);
                                if (currentFragment instanceof QuotationSignalFragment) {
                                    commentRadio.setChecked(true);
                                    newsRadio.setChecked(true);
                                }

                                if (fragmentMap != null && signalFragment != null) {
                                    fragmentMap.remove(QuotationSignalFragment.class.getSimpleName());
                                    getSupportFragmentManager().beginTransaction().remove(signalFragment).commitAllowingStateLoss();
                                    signalFragment = null;
                                }
                                // With the signal tab hidden, a selected periodRadio4 shows the
                                // normal content instead of the buy-signal layout.
                                if (!TextUtils.equals(exchangeCode, "1")) {
                                    if (periodRadio4.isChecked()) {
                                        buySignalLayout.setVisibility(View.GONE);
                                        containLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if (needToHandleFsUI) {
                                initNewsData();
                            }
                            // This one-shot request to open the signal tab is honoured only once
                            // signals are known to be enabled.
                            if (needChooseSignal && TextUtils.equals(exchangeCode, "1")) {
                                signalRadio.setChecked(true);
                                periodRadio7.setChecked(true);
                                needChooseSignal = false;
                            }
                            try {
                                // A missing or non-numeric value leaves the stored order flag
                                // unchanged.
                                currentQuotation.setIsQuoteOrder(Integer.parseInt(isQuoteOrder));
                            } catch (Exception e) {
                            }
                        }
                        switchSelfQuotation(isQuoteOrder);
                    }
                }
            }
        }, "getQuoteInfoList");
    }

    //1 检查是否登录 2 获取用户信息
    private void newGetPersonalInfo(boolean extras, String extra1) {
        if (TextUtils.equals(extra1, "TTU")) {
            if (extras) {
                has24KAccountFirst("");
            } else {
                has24KAccount("", extra1);
            }
        } else {
            String t = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
            if (TextUtils.isEmpty(t)) {//没有登录
                return;
            } else {
                progressDialog.startProgressDialog();
            }
            quoteSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {
                    // The dialog is stopped here and in _onNext, so it closes whether or not data
                    // arrives.
                    progressDialog.stopProgressDialog();
                }

                @Override
                protected void _onNext(String data) {
                    progressDialog.stopProgressDialog();
                    if (!TextUtils.isEmpty(data)) {
                        NewPersonalInfoBean newPersonalInfoBean = new Gson().fromJson(data, NewPersonalInfoBean.class);
                        if (newPersonalInfoBean != null) {
                            NewPersonalInfoBean.DataBean dataBean = newPersonalInfoBean.getData();
                            // Membership values are saved before the account check so that it
                            // reads the fresh values.
                            PrefsUtils.saveStringData(activity, "member_type", dataBean.getMemberType());
                            PrefsUtils.saveStringData(activity, "vip_no_ad", dataBean.getNoAd());
                            Logger3.dTag("aksdkajjjj", "保存会员");
                            String memberType = dataBean.getNewsMemberType();
                            PrefsUtils.saveStringData(activity, "news_member_type", memberType);
                            // extras chooses between has24KAccountFirst and has24KAccount, and
                            // both receive the fresh member type.
                            if (extras) {
                                has24KAccountFirst(dataBean.getMemberType());
                            } else {
                                has24KAccount(dataBean.getMemberType(), extra1);
                            }
                        }
                    }
                }
            }, "newGetPersonalInfo");
        }
    }

    /**
     * Toggles the quotation in the user's list: "1" means it is listed and gets removed, any other
     * value gets it added.
     */
    private void opreateSelect() {
        if (quotationInfo != null) {
            // The value read before the request decides both the call and the toggled result, so a
            // change made during the request is ignored.
            final String isQuoteOrder = quotationInfo.getIsQuoteOrder();
            rx.Observable<String> observable;
            if ("1".equals(isQuoteOrder)) {
                observable = ApiRequests.deleteAppQuoteSort(quotationCode);
            } else {
                observable = ApiRequests.addAppQuoteSort(quotationCode);
            }
            sortSubscription = RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {

                }

                @Override
                protected void _onNext(String data) {
                    progressDialog.stopProgressDialog();
                    Logger3.dTag("amsdaosdmads", data);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.optString("code");
                        String msg = jsonObject.optString("data");
                        // Only code "0" counts as success. The "data" field is shown to the user
                        // as the message.
                        if ("0".equals(code)) {
                            // Other market lists are told to reload so they pick up the change.
                            EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
                            String togglingIsQuoteOrder = "1".equals(isQuoteOrder) ? "0" : "1";
                            quotationInfo.setIsQuoteOrder(togglingIsQuoteOrder);
                            ToastUtils.showToast(activity, msg);
                            switchSelfQuotation(quotationInfo.getIsQuoteOrder());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, "opreateSelect");
        }
    }


    /**
     * Expands a "~"-separated list of start/end pairs into one entry per minute. Each minute maps
     * to its running position across all sessions, and the map, minute list and axis labels are
     * handed to chartRenderer2.
     */
    private Map<String, Integer> parseTime2(String timeStr) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Integer> timeMapDate = new HashMap<>();
        //时间转换
        String[] tStrings = timeStr.split("~");
        if (tStrings != null) {
            for (int index = 0; index < tStrings.length; index++) {
                String s_time = tStrings[index];
                // Empty pieces, as from a leading or doubled "~", are left unconverted.
                if (!TextUtils.isEmpty(s_time)) {
                    //按当前时区转换
                    tStrings[index] = DateUtils2.dateFormatByCurrentTimeZone(s_time);
                }
            }
        }

        List<String> listLables = new ArrayList<>();
        List<Integer> indexL = new ArrayList<>();
        // Labels are the first start, the end of every session but the last, and the last end.
        // With four entries, two sessions s1~e1~s2~e2, len is 2 and the labels are s1, e1, e2.
        int len = tStrings.length / 2;
        for (int i = 0; i < len + 1; i++) {
            if (i == 0) {
                // For a value in yyyy-MM-dd HH:mm:ss form, dropping the first ten characters
                // leaves the space and the time of day of the first session start.
                pendingCode = tStrings[0].substring(10);
                startTime = tStrings[0];
                listLables.add(tStrings[0]);
            } else if (i == len) {
                listLables.add(tStrings[tStrings.length - 1]);
                endTimeText = tStrings[tStrings.length - 1];
            } else {
                listLables.add(tStrings[i * 2 - 1]);
            }
        }
        long time1 = System.currentTimeMillis();
        int index = 0;
        for (int i = 0; i < tStrings.length; i += 2) {
            try {
                long startTime = sdf.parse(tStrings[i]).getTime();//开始时间
                long endTime = sdf.parse(tStrings[i + 1]).getTime();//结束时间

                // t starts one minute early, so the first pass records startTime and the last pass
                // records endTime. A 09:00 to 09:03 session gives four minutes with indices 0 to
                // 3.
                long t = startTime - 1 * 60 * 1000;
                // A pair whose end is not after its start adds no minutes. The index then carries
                // on unbroken into the next session.
                if (endTime > startTime) {
                    while (t < endTime) {
                        t += 1 * 60 * 1000;
                        String date = sdf.format(new Date(t));
                        list.add(date);
                        // A minute shared by two sessions keeps the later index in the map but
                        // appears twice in the list.
                        timeMapDate.put(date, index);
                        index++;
                    }
                    indexL.add(index);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        long time = System.currentTimeMillis() - time1;
        Log.e("list", "times=" + time);
        Log.e("list", "list=" + list.size());
        Log.e("list", "Map=" + timeMapDate.size());
        Log.e("list", "listLables=" + listLables.size());
        chartRenderer2.setListMapDate(timeMapDate, list, listLables);
        return timeMapDate;
    }

    /**
     * 刷新K线指标
     *
     * @param needRefreshCode:需要刷新的指标
     * @param isCcf:CCF已开启时优先切换到CCF
     * @param isFsf:FSF已开启时优先切换到FSF
     * @param isTtu:TTU已开启时优先切换到TTU
     * @param isNineTurn:NINE_TURN已开启时优先切换到NINE_TURN
     * @param isTqa:TQA已开启时优先切换到TQA
     */
    private void refreshKLineQuota(String needRefreshCode, boolean isCcf, boolean isFsf, boolean isTtu, boolean isNineTurn, boolean
            isTqa) {
        // Priority is CCF, FSF, NINE_TURN, TQA, then TTU, then the requested code. A special
        // indicator wins only if the caller allows it and it is already the one showing. Apart
        // from TTU, it also needs bellEnabled. A refresh therefore keeps the current special
        // indicator rather than dropping back to MA or BOLL.
        String quota;
        if (isCcf && showCcf && bellEnabled) {
            quota = "CCF";
        } else if (isFsf && showFsf && bellEnabled) {
            quota = "FSF";
        } else if (isNineTurn && nineTurnEnabled && bellEnabled) {
            quota = "NINE_TURN";
        } else if (isTqa && showTqa && bellEnabled) {
            quota = "TQA";
        } else if (isTtu && isLoadingHistory) {
            quota = "TTU";
        } else {
            quota = needRefreshCode;
        }

        // An empty code changes nothing, and so does a code with no case below.
        if (TextUtils.isEmpty(quota)) return;
        switch (quota) {
            // MA and BOLL clear every overlay line and set indexType. The special cases set
            // permissionQuotaType instead, so indexType keeps the last main indicator.
            case "MA":
                if (klineLayout != null) {
                    klineLayout.setFinanceLineSelected(false);
                    klineLayout.setNineTurnLineSelected(false);
                    klineLayout.setTQALineSelected(false);
                    klineLayout.setFSFLineSelected(false);
                    klineLayout.setTurtleUpLineSelected(false);
                    backToTopButton.setVisibility(View.GONE);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                indexType = "MA";
                handleSwitchMainQuota("MA", "");//设置指标
                break;
            case "BOLL":
                if (klineLayout != null) {
                    klineLayout.setFinanceLineSelected(false);
                    klineLayout.setNineTurnLineSelected(false);
                    klineLayout.setTQALineSelected(false);
                    klineLayout.setFSFLineSelected(false);
                    klineLayout.setTurtleUpLineSelected(false);
                    backToTopButton.setVisibility(View.GONE);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = false;
                indexType = "BOLL";
                handleSwitchMainQuota("BOLL", "");
                break;
            case "CCF":
                // Only this overlay is switched on here. The flags below are reset so that at most
                // one special indicator counts as showing.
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
                handleSwitchMainQuota("CCF", "");//设置指标
                break;
            case "TTU":
                // TTU leaves the back-to-top button as it was.
                if (klineLayout != null) {
                    klineLayout.setTurtleUpLineSelected(true);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = false;
                isLoadingHistory = true;
                permissionQuotaType = "TTU";
                handleSwitchMainQuota("TTU", "");//设置指标
                break;
            case "NINE_TURN":
                if (klineLayout != null) {
                    klineLayout.setNineTurnLineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }
                showCcf = false;
                showFsf = false;
                nineTurnEnabled = true;
                showTqa = false;
                isLoadingHistory = false;
                permissionQuotaType = "NINE_TURN";
                handleSwitchMainQuota("NINE_TURN", "");//设置指标
                break;
            case "TQA":
                if (klineLayout != null) {
                    klineLayout.setTQALineSelected(true);
                    backToTopButton.setVisibility(View.VISIBLE);
                }

                showCcf = false;
                showFsf = false;
                nineTurnEnabled = false;
                showTqa = true;
                isLoadingHistory = false;
                permissionQuotaType = "TQA";
                handleSwitchMainQuota("TQA", "");//设置指标
                break;
            case "FSF":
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
                handleSwitchMainQuota("FSF", "");//设置指标
                break;
        }
    }
}

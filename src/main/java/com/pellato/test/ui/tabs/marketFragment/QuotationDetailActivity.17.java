package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationRelativeNewsActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.quotation_market.QuotationMarketSearchActivity;
import com.pellato.test.view.ObservableScrollView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.yokeyword.indexablerv.PinyinUtil;
import org.greenrobot.eventbus.EventBus;
import com.pellato.test.ui.tabs.marketFragment.LogUtil;
import unnamed.PrefsUtils;
import com.pellato.test.ui.tabs.marketFragment.TabFragment;
import unnamed.ToastUtils;
import unnamed.TriggerActions;
import unnamed.QuotationSelfSelectionFragment;
import unnamed.SharePopupHelper;
import unnamed.IntroPopup;
import unnamed.DiscussionListFragment2;
import unnamed.NineTurnIntroducePopup;
import unnamed.IndicatorIntroducePopup;
import unnamed.SharePopupWindow;
import unnamed.IntroducePopup;
import unnamed.QuotationSignalFragment;
import unnamed.TechAnalysisFragment;
import unnamed.IntroducePopup2;
import unnamed.SentimentFragment;

/**
 * 行情 k线图以及其他
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnTouchListener,View.OnClickListener, OnChartValueSelectedListener {

    TextView nameText, tradePriceView, rangeView, rangePercentView;
    LinearLayout actionLayout;
    InteractiveKLineVerticalLayout klineLayout;
    //私有变量
    private int position; //当前交易序号
    private String periodKey;
    String quotationCode = "", newsKeywords = "";
    //大行情列表
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeanList;

    //子级行情
    MarketSingleConfigItemBean.DataBean.ResultBean currentQuotation;

    //对话框类相关
    private IntroducePopup2 chartConfigHelper;
    private IntroducePopup klineRenderer;
    private NineTurnIntroducePopup popupJl;
    private IndicatorIntroducePopup filterPopup;
    private IntroPopup dateFormatter;

    /**
     * Sent to the remind screen as the quotation's number of decimal places.
     */
    private int decimalDigits = 2;

    private HashMap<String, TabFragment> fragmentMap;
    RelativeLayout adContainer;
    RadioButton commentRadio, signalRadio;

    private String quotationName = "";
    RadioButton periodRadio4;
    ImageView bitmapImage, bottomFavIcon;

    AdvertBean.DataBean.ResultBean advertBean;

    TextView bottomFavText;
    LinearLayout selfQuotationLayout;

    ObservableScrollView scrollView;
    NestedScrollView bottomScrollView;//滚动全部
    SmartRefreshLayout refreshLayout;

    private Fragment currentFragment = null;
    private String shareContent;
    //标志
    private boolean showCcf = false;
    /**
     * These flags, together with showCcf, choose which indicator intro popup the intro button
     * opens.
     */
    private boolean showFsf = false, nineTurnEnabled = false, showTqa = false, isLoadingHistory = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {
            MobclickAgent.onEvent(activity, "dj_hq_fx");
            LogUtil.dTag("aksdnioasdoasd", "oasdiasdpas,doasjdai");
            String quotationName = nameText.getText().toString();
            // The anonymous subclass overrides showShareBill, so the share bill is built from this
            // screen's views.
            SharePopupWindow sharePopupWindow = new SharePopupWindow(QuotationDetailActivity.this, refreshLayout, quotationName, quotationName, shareContent) {
                @Override
                public void showShareBill() {
                    // Posting defers the capture to a later pass on the UI thread, after the
                    // current click handling has returned.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap firstBitmap = getViewBitmap(actionLayout, false);
                            bitmapImage.setImageBitmap(firstBitmap);
                            // The scroll area is captured separately from the header. The header
                            // bitmap is also placed into bitmapImage before the share helper is
                            // built.
                            Bitmap secondBitmap = getViewBitmap(bottomScrollView, true);
                            SharePopupHelper sharePopupHelper = new SharePopupHelper(QuotationDetailActivity.this, actionLayout);
                            sharePopupHelper.initSharePopupWindow(QuotationDetailActivity.this, secondBitmap, periodKey, false);
                        }
                    });
                }
            };
            sharePopupWindow.showSharePopup();
        } else if (id == R.id.iv_search) {
            Intent intent = new Intent(activity, QuotationMarketSearchActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(activity, "hq_sstj");
        } else if (id == R.id.iv_setting) {
            Intent intent = new Intent(this, QuotationSettingActivity.class);
            startActivity(intent);
        } else if (id == R.id.llRemind) {
            SharedPreferences sharedPreferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
            // A missing "islogin" flag counts as logged out and opens the login screen instead.
            boolean isLogin = sharedPreferences.getBoolean("islogin", false);
            if (isLogin) {
                Intent intent = new Intent(this, QuotationRemindActivity.class);
                String qName = nameText.getText().toString();
                String qTNumber = tradePriceView.getText().toString();
                String qGreaterThanO = rangeView.getText().toString();

                // The "+" sign is dropped from the change and percent text before they are copied
                // into the bean, e.g. "+1.25" becomes "1.25".
                if (!TextUtils.isEmpty(qGreaterThanO) && qGreaterThanO.contains("+")) {
                    qGreaterThanO = qGreaterThanO.replace("+", "");
                }

                String qFraction = rangePercentView.getText().toString();
                if (!TextUtils.isEmpty(qFraction) && qFraction.contains("+")) {
                    qFraction = qFraction.replace("+", "");
                }

                // Only empty bean fields are filled from the on-screen text; values already in the
                // bean are kept. If currentQuotation is null, the "mark_bean" extra is null.
                if (currentQuotation != null) {
                    if (TextUtils.isEmpty(currentQuotation.getName()) && !TextUtils.isEmpty(qName)) {
                        currentQuotation.setName(qName);
                    }
                    if (TextUtils.isEmpty(currentQuotation.getTradePrice()) && !TextUtils.isEmpty(qTNumber)) {
                        currentQuotation.setTradePrice(qTNumber);
                    }

                    if (TextUtils.isEmpty(currentQuotation.getRange()) && !TextUtils.isEmpty(qGreaterThanO)) {
                        currentQuotation.setRange(qGreaterThanO);
                    }

                    if (TextUtils.isEmpty(currentQuotation.getRangePercent()) && !TextUtils.isEmpty(qFraction)) {
                        currentQuotation.setRangePercent(qFraction);
                    }

                    // Digits are always overwritten and stored as text, e.g. decimalDigits 2
                    // becomes "2".
                    currentQuotation.setDigits(decimalDigits+"");
                }
                intent.putExtra("mark_bean", currentQuotation);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            }
        } else if (id == R.id.ll_operate) {
            SharedPreferences pt = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
            if (!pt.getBoolean("islogin", false)) {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            } else {
                opreateSelect();
            }

        } else if (id == R.id.ll_float_window) {
            // Clicking toggles the float window. If the current quotation is already shown, it is
            // removed; otherwise a new one may be added.
            Set<String> quotationSet = PrefsUtils.getStringSetData(this, "quotation_float_dialog", new HashSet<String>());
            if (containCurrentQuotation()) {
                dismissQuotationFloat(quotationSet, quotationCode);
                bottomFavIcon.setSelected(false);
                bottomFavText.setSelected(false);
            } else {
                int floatSize = quotationSet.size();
                // At most five float windows are allowed. With five saved codes the add is refused
                // before any permission check runs.
                if (floatSize >= 5) {
                    ToastUtils.showToast(this, "最多展示五个浮窗");
                    return;
                }
                // Adding goes through checkPermission. The icon and text are not marked selected
                // here, only cleared on removal.
                checkPermission(quotationCode);
            }
        } else if (id == R.id.view_dismiss || id == R.id.iv_self_close) {
            selfQuotationLayout.setVisibility(View.GONE);
        } else if (id == R.id.ivClose) {
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.tv_buy_signal || id == R.id.iv_get_sign_bg) {
            CommonWebViewActivity.startActivity(this, "https://www.signals.example/signalTreasure?code=" + quotationCode);
        } else if (id == R.id.lookmore) {//相关新闻
            MobclickAgent.onEvent(activity, "dj_hqny_xgxw");
            Intent newsIntent = new Intent(this, InformationRelativeNewsActivity.class);
            Bundle bundle = new Bundle();
            // The related-news keywords come from currentQuotation, not from the newsKeywords
            // field.
            bundle.putString("newsKeywords", currentQuotation.getKeyWords());
            newsIntent.putExtras(bundle);
            startActivity(newsIntent);
        } else if (id == R.id.leftImg) {
            MobclickAgent.onEvent(activity, "dj_hq_qh");
            if (bigBeanList != null) {
                // The index moves before the bounds check. When it is below bigBeanList.size(),
                // the item at that index becomes the current quotation.
                int listIndex = --position;
                if (listIndex < bigBeanList.size()) {
                    // These two calls run while the outgoing quotation is still current.
                    // initChange runs only after currentQuotation has been replaced, so keep this
                    // order.
                    klineLayout.saveCheckIndexRadio();
                    changeStauts();
                    currentQuotation = bigBeanList.get(listIndex);
                    initChange();
                    //刷新当前的技术分析数据
                    if (periodRadio4.isChecked()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
                        if (fragment instanceof TechAnalysisFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_technical_analysis");
                            // quotationCode is read after initChange, so the event carries
                            // whatever code initChange left in the field.
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);
                        }
                    }
                    //刷新买卖信号的数据
                    if (signalRadio.isChecked()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
                        if (fragment instanceof QuotationSignalFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_signal");
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);
                        }
                    }
                    //刷新讨论区的数据
                    if (commentRadio.isChecked() && fragmentMap != null) {
                        Set<String> keys = fragmentMap.keySet();
                        // Only one discussion refresh is posted, even if several
                        // DiscussionListFragment2 entries are in the map. The event does not
                        // target a specific fragment.
                        for(String key : keys){
                            TabFragment tabFragment = fragmentMap.get(key);
                            if(tabFragment instanceof DiscussionListFragment2){
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("refresh_key", "refresh_comment_discussion");
                                maps.put("newsKeywords", newsKeywords);
                                maps.put("quotationCode", quotationCode);
                                EventBus.getDefault().post(maps);
                                break;
                            }
                        }
                    }

                    if(currentFragment instanceof TechAnalysisFragment){
                        // Analytics event ids are the prefix plus the pinyin of the name, so an
                        // empty name is skipped rather than sending a bare prefix.
                        if (!TextUtils.isEmpty(quotationName)) {
                            LogUtil.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }else if(currentFragment instanceof SentimentFragment){
                        if (!TextUtils.isEmpty(quotationName)) {
                            LogUtil.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }
                }
            }
        } else if (id == R.id.rightImg) {
            MobclickAgent.onEvent(activity, "dj_hq_qh");
            if (bigBeanList != null) {
                // This mirrors the left arrow. On the last item listIndex equals the size, and
                // nothing is switched.
                int listIndex = ++position;
                if (listIndex < bigBeanList.size()) {
                    // saveCheckIndexRadio and changeStauts act before the swap, and initChange
                    // after it, as in the left-arrow branch.
                    klineLayout.saveCheckIndexRadio();
                    changeStauts();
                    currentQuotation = bigBeanList.get(listIndex);
                    initChange();
                    //刷新当前的技术分析数据
                    if (periodRadio4.isChecked()) {
                        // Each open tab is told to reload through EventBus rather than by a direct
                        // call. The lookup only confirms the fragment is attached before posting.
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
                        if (fragment instanceof TechAnalysisFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_technical_analysis");
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);

                        }
                    }
                    //刷新买卖信号的数据
                    if (signalRadio.isChecked()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
                        if (fragment instanceof QuotationSignalFragment) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("refresh_key", "refresh_signal");
                            maps.put("quotationCode", quotationCode);
                            EventBus.getDefault().post(maps);
                        }
                    }
                    //刷新讨论区的数据
                    if (commentRadio.isChecked() && fragmentMap != null) {
                        Set<String> keys = fragmentMap.keySet();
                        for(String key : keys){
                            TabFragment tabFragment = fragmentMap.get(key);
                            if(tabFragment instanceof DiscussionListFragment2){
                                Map<String, Object> maps = new HashMap<>();
                                maps.put("refresh_key", "refresh_comment_discussion");
                                maps.put("newsKeywords", newsKeywords);
                                maps.put("quotationCode", quotationCode);
                                EventBus.getDefault().post(maps);
                                break;
                            }
                        }
                    }
                    // Keep this analytics block in step with the left-arrow branch; both send the
                    // same event ids.
                    if(currentFragment instanceof TechAnalysisFragment){
                        if (!TextUtils.isEmpty(quotationName)) {
                            LogUtil.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_jsfx_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }else if(currentFragment instanceof SentimentFragment){
                        if (!TextUtils.isEmpty(quotationName)) {
                            LogUtil.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                            MobclickAgent.onEvent(activity, "hqny_qxzb_" + PinyinUtil.getPingYin(quotationName));
                        }
                    }
                }
            }
        } else if (id == R.id.ivAd) {
            if(advertBean != null){
                TriggerActions.triggerType(activity, advertBean.getAd());
            }
        } else if (id == R.id.tv_switch) {
            // The fragment is looked up by its class-name tag, so repeated clicks reuse it instead
            // of stacking new instances in the container.
            Fragment selfQuotationFragment = getSupportFragmentManager().findFragmentByTag(QuotationSelfSelectionFragment.class.getSimpleName());
            if (selfQuotationFragment == null) {
                selfQuotationFragment = new QuotationSelfSelectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from_where", QuotationDetailActivity.class.getSimpleName());
                selfQuotationFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_contain_self_quotation, selfQuotationFragment, QuotationSelfSelectionFragment.class.getSimpleName()).commitAllowingStateLoss();
            }
            selfQuotationLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_rich_line_introduce) {
            // 按当前启用的指标显示对应的说明弹窗
            if (showCcf) {
                chartConfigHelper = new IntroducePopup2(this);
                chartConfigHelper.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if (showFsf) {
                klineRenderer = new IntroducePopup(this);
                klineRenderer.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if (nineTurnEnabled) {
                popupJl = new NineTurnIntroducePopup(this);
                popupJl.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if(showTqa) {
                dateFormatter = new IntroPopup(this);
                dateFormatter.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            } else if (isLoadingHistory) {
                filterPopup = new IndicatorIntroducePopup(this);
                filterPopup.showAtLocation(actionLayout, Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tv_open_account) {
            MobclickAgent.onEvent(this, "dj_hqny_kh");
            Intent openAccount = new Intent(this, RootActivity.class);
            // RootActivity is expected to read this extra to open its account-opening section.
            openAccount.putExtra("select_open_account", "select_open_account");
            startActivity(openAccount);
        }
    }



}

/*
 * A market quotation list screen that loads one category's quote configuration, shows it in a
 * pull-to-refresh list with an optional banner ad, and keeps live prices flowing. onCreateView
 * builds the views and both list adapters, then initData fetches the category and picks a flat or
 * sectioned adapter from the response's hasChild value. setSocketList then sends the loaded keys
 * to the parent fragment, the application and EventBus so a socket can stream prices. Those prices
 * come back as MessageEvent and are merged only while the page is visible. The visibility
 * callbacks also keep MobclickAgent page start and end calls paired through the pageStarted flag.
 */
package unnamed;
import com.chanven.lib.cptr.PtrDefaultHandler;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.ForWardBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.MarketChooseManagerActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

/**
 * Suppresses the lint check on fragment constructors; newInstance is the factory that passes the
 * key, newsType and tabName through the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class MarketListFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Sectioned adapter, used when the response reports hasChild "true"; it shares quotationList
     * with flatAdapter.
     */
    private ForwardSectionAdapter childAdapter;
    /**
     * Flat adapter, used when hasChild is "false"; it is the only mode where
     * initListHfAdapterListener attaches the item click handler.
     */
    private FlatQuotationAdapter flatAdapter;
    /**
     * Wrapper around whichever of the two adapters is active; initData replaces it on every
     * successful load, so listeners must be attached again after each swap.
     */
    private HeaderWrapperAdapter quotationAdapter;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Category key from the arguments; the value "zx" switches on the edit button, the add footer
     * and the empty-list add prompt.
     */
    private String categoryKey;
    private TextView nameTipText, editZxText;
    private TextView upDownText;
    private ImageView arrowImage;
    private LinearLayout upDownLayout;
    private TextView errorText4;
    private ImageView errorImage14;

    private RelativeLayout adLayout;
    private ImageView adImage, closeButton;
    private TextView adTagText;
    private FrameLayout googleAdLayout;

    private String tabName;

    /**
     * True between a MobclickAgent onPageStart and its matching onPageEnd; each lifecycle path
     * checks it so that no start or end is sent twice in a row.
     */
    private boolean pageStarted = false;

    /**
     * Set by onVisible and cleared by onInvisible; incoming socket prices are applied only while
     * it is true.
     */
    private boolean visible = false;

    private PopupWindow sortPopup;
    private List<String> sortOptions;
    private View popupView;
    private MarketSpinnerAdapter sortAdapter;

    private LinearLayout addChooseLayout;
    private LinearLayout nameLayout;

    /**
     * Held as the strings "true" or "false", copied from the response, and used by the
     * MessageEvent handler to choose the adapter that takes live updates.
     */
    private String hasChild = "false";
    /**
     * Single backing list for both adapters; it is cleared and refilled in place, so the adapters
     * keep the same list instance.
     */
    private List<ForWardBean.DataBean.ResultBeanX> quotationList;
    /**
     * Reused on each item click to carry all rows to the detail screen under the key "BigBean".
     */
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> childDataMap;
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeanList = new ArrayList<>();
    private LinearLayout errorLayout20;
    private AdvertBean.DataBean.ResultBean advertBean;
    /**
     * Set once the user taps the close icon; from then on the banner is not requested again by the
     * delayed load or by reLoadInfo.
     */
    private boolean bannerClosed = false;

    /**
     * Last value passed to setUserVisibleHint; initData pushes the socket key list after a load
     * only when it is true.
     */
    private boolean userVisible2 = false;
    /**
     * False until the first onResume finishes, so the first resume does not push socket keys; that
     * push comes from the initData callback instead.
     */
    private boolean resumed = false;
    private boolean shownFlag = false;

    /**
     * Builds the fragment through setArguments so that the key and tab name survive recreation;
     * the lifecycle methods read them back from getArguments.
     */
    public static MarketListFragment newInstance(int newsType, String categoryKey, String tabName) {
        MarketListFragment listFragment = new MarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", categoryKey);
        bundle.putInt("newsType", newsType);
        bundle.putString("tabName", tabName);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_forward_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.market_recyclerview);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_list);
        googleAdLayout = (FrameLayout) view.findViewById(R.id.layout_google_ad);
        errorImage14 = (ImageView) view.findViewById(R.id.iv_error);
        errorText4 = (TextView) view.findViewById(R.id.tv_error);
        errorLayout20 = (LinearLayout) view.findViewById(R.id.ll_error);
        // getArguments is assumed non-null here, which holds when the fragment was built by
        // newInstance.
        categoryKey = getArguments().getString("key");
        tabName = getArguments().getString("tabName");
        // The isRegistered check stops a second register call from throwing when the view is
        // created again for the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The order of these six labels is the order shown in the sort popup; the first one is
        // also the default sort flag set a few lines below.
        sortOptions = new ArrayList<>();
        sortOptions.add(getResources().getString(R.string.tv_rise_down_number_tip));
        sortOptions.add(getResources().getString(R.string.tv_rise_down_tip));
        sortOptions.add(getResources().getString(R.string.tv_open_price_tip));
        sortOptions.add(getResources().getString(R.string.tv_pre_close_price_tip));
        sortOptions.add(getResources().getString(R.string.tv_highest_price_tip));
        sortOptions.add(getResources().getString(R.string.tv_lowest_price_tip));
        sortAdapter = new MarketSpinnerAdapter(activity, sortOptions);
        // Footer with the add-quote button; only the "zx" branch attaches it to the adapters and
        // looks up its add_choose view.
        View footView = inflater.inflate(R.layout.marketfragment_add_layout, container, false);
        adLayout = (RelativeLayout) view.findViewById(R.id.rlAd);
        adImage = (ImageView) view.findViewById(R.id.ivAd);
        closeButton = (ImageView) view.findViewById(R.id.ivClose);
        adTagText = (TextView) view.findViewById(R.id.tvTag);
        adLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        nameTipText = (TextView) view.findViewById(R.id.market_name_tip);
        editZxText = (TextView) view.findViewById(R.id.market_edit_zx);
        upDownText = (TextView) view.findViewById(R.id.up_down_text);
        arrowImage = (ImageView) view.findViewById(R.id.iv_jiaobiao);
        upDownLayout = (LinearLayout) view.findViewById(R.id.up_down);
        nameLayout = (LinearLayout) view.findViewById(R.id.name_ll);
        editZxText.setOnClickListener(this);
        upDownLayout.setOnClickListener(this);
        initErrorView(view);
        setFailListener(this);
        quotationList = new ArrayList<>();
        childAdapter = new ForwardSectionAdapter(quotationList, activity);
        flatAdapter = new FlatQuotationAdapter(quotationList, activity);
        // Reuses the sort label already on screen if there is one; otherwise both adapters start
        // with the first sort option.
        if (upDownText != null && !TextUtils.isEmpty(upDownText.getText().toString())) {
            childAdapter.setFlag(upDownText.getText().toString());
            flatAdapter.setFlag(upDownText.getText().toString());
        } else {
            childAdapter.setFlag(getResources().getString(R.string.tv_rise_down_number_tip));
            flatAdapter.setFlag(getResources().getString(R.string.tv_rise_down_number_tip));
        }
        upDownLayout.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Null animator so the frequent per-tick price changes redraw rows without item
        // animations.
        recyclerView.setItemAnimator(null);
        childDataMap = new HashMap<>();

        if ("zx".equals(categoryKey)) {
            nameTipText.setVisibility(View.GONE);
            editZxText.setVisibility(View.VISIBLE);
            editZxText.setOnClickListener(this);
            // Both adapters get the same footer view because only one of them is attached to the
            // list at a time.
            childAdapter.setHasFooter(true);
            childAdapter.setmFooterView(footView);
            flatAdapter.setHasFooter(true);
            flatAdapter.setmFooterView(footView);
            addChooseLayout = (LinearLayout) footView.findViewById(R.id.add_choose);
            addChooseLayout.setOnClickListener(this);
        } else {
            nameTipText.setVisibility(View.VISIBLE);
            editZxText.setVisibility(View.GONE);
        }

        CustomPtrHeader loadingViewLayout = new CustomPtrHeader(activity);
        loadingViewLayout.setTopColor(Color.parseColor("#0d1219"), Color.parseColor("#3c434b"));
        refreshLayout.setHeaderView(loadingViewLayout);
        refreshLayout.addPtrUIHandler(loadingViewLayout);

        // Delays the first load by 100 ms after view creation; both the data and the banner
        // requests start from this runnable.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(categoryKey);
                if (!bannerClosed) {
                    initBannerImage();
                }
            }
        }, 100);

        // Pull-to-refresh reloads only the quote data; the banner is not requested again here.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(categoryKey);
            }
        });
        return view;
    }


    /**
     * Picks the config request by the app channel (two specific channel values get their own
     * request, every other value the default one), then parses the response and chooses the
     * adapter.
     */
    private void initData(String key) {

        Observable<String> observable = null;
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")) {
            observable = ApiRequests.getHuaweiQiHuoQuotationConfig(key);
        } else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")) {
            observable = ApiRequests.getYYBQiHuoQuotationConfig(key);
        } else {
            observable = ApiRequests.getQiHuoQuotationConfig(key);
        }
        // RxSubscriber is created with false, and the result callbacks below stop the shared
        // progressDialog that reLoadInfo may have started.
        RequestManager.getInstance().doSubscribe2(observable, new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                // refreshLayout is null-checked because the response can arrive before
                // onCreateView has assigned the views.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    errorLayout20.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onNext(final String s) {
                progressDialog.stopProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }

                // The list is cleared before parsing, so a failed or empty response leaves the
                // adapters with no rows.
                quotationList.clear();
                try {
                    Gson g = new Gson();
                    ForWardBean bean = g.fromJson(s, ForWardBean.class);
                    if (bean != null) {

                        // An empty result shows the generic no-data view; for "zx" the block below
                        // then replaces it with the add-quote prompt.
                        if (bean.getData().getResult().size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            errorLayout20.setVisibility(View.VISIBLE);
                            errorText4.setText(getResources().getString(R.string.tv_none_data_tip));
                            errorImage14.setImageResource(R.mipmap.no_relative_news_icon1);
                        } else {
                            errorLayout20.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                        quotationList.addAll(bean.getData().getResult());
                        // For the watchlist ("zx"), an empty result becomes a prompt with its own
                        // image, margins and text color instead of the no-data message.
                        if (key.equals("zx")) {
                            if (bean.getData().getResult().size() == 0) {

                                errorLayout20.setVisibility(View.VISIBLE);
                                nameLayout.setVisibility(View.GONE);
                                errorText4.setText(getResources().getString(R.string.tv_none_select_quotation_tip));
                                errorImage14.setImageResource(R.mipmap.market_zx_add);
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) errorImage14.getLayoutParams();
                                // dip2px turns 112 dp into pixels for the current density; for
                                // example, at density 3.0 that is a 336 px top margin.
                                lp.topMargin = StringUtils4.dip2px(activity, 112);
                                errorImage14.setLayoutParams(lp);

                                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) errorText4.getLayoutParams();
                                lp1.topMargin = StringUtils4.dip2px(activity, 15);
                                errorText4.setLayoutParams(lp1);

                                // The error container is made non-clickable so that only the image
                                // below opens the login or manager screen.
                                errorLayout20.setClickable(false);
                                errorText4.setTextColor(ContextCompat.getColor(activity, R.color.zx_add_text_color));
                                errorImage14.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Login state is read from the "UserIsLogin" preferences;
                                        // without a login the user goes to the login screen with
                                        // request code 600, which onActivityResult checks.
                                        SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                                        boolean isLogin = preferences.getBoolean("islogin", false);
                                        MobclickAgent.onEvent(activity, "dj_hqzx_tjzx");
                                        if (!isLogin) {
                                            Intent intent = new Intent(getActivity(), PersonalLoginActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("type", "MarketTabItem");
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 600);
                                        } else {
                                            Intent intent = new Intent(activity, MarketChooseManagerActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                });


                            } else {
                                errorLayout20.setVisibility(View.GONE);
                                nameLayout.setVisibility(View.VISIBLE);
                                if (addChooseLayout != null) {
                                    addChooseLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Any hasChild value other than "true" or "false" leaves the previous
                        // adapter and hasChild in place.
                        if (bean.getData().getHasChild().equals("false")) {
                            hasChild = "false";
                            quotationAdapter = new HeaderWrapperAdapter(flatAdapter);
                            recyclerView.setAdapter(quotationAdapter);
                            // The click handler is attached only in flat mode, because it indexes
                            // quotationList directly by position.
                            initListHfAdapterListener();
                        } else if (bean.getData().getHasChild().equals("true")) {
                            // clearMap empties the sectioned adapter's cached state before it is
                            // attached to the freshly loaded list.
                            childAdapter.clearMap();
                            hasChild = "true";
                            quotationAdapter = new HeaderWrapperAdapter(childAdapter);
                            recyclerView.setAdapter(quotationAdapter);
                        }
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        errorLayout20.setVisibility(View.VISIBLE);
                        errorText4.setText(getResources().getString(R.string.tv_none_data_tip));
                        errorImage14.setImageResource(R.mipmap.no_relative_news_icon1);
                    }
                } catch (Exception e) {
                    refreshLayout.setVisibility(View.GONE);
                    errorLayout20.setVisibility(View.VISIBLE);
                    errorText4.setText(getResources().getString(R.string.tv_none_data_tip));
                    errorImage14.setImageResource(R.mipmap.no_relative_news_icon1);
                }

                // Runs after success and failure alike, so a failed load pushes an empty key list
                // to the socket.
                if (userVisible2)
                    setSocketList();
            }
        });

    }

    /**
     * Requests the quotationListBanner ad, uses the first result only if isExist is true and it
     * has a show URL, and sizes the banner to the ad's aspect ratio.
     */
    private void initBannerImage() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Each status, empty-result or isExist failure hides the banner, so a banner
                    // from an earlier load does not stay visible.
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject dataJson = new JSONObject(jsonObject.optString("data"));
                        JSONArray resultJsonArray = new JSONArray(dataJson.optString("result"));
                        if (resultJsonArray.length() > 0) {
                            JSONObject advertObject = resultJsonArray.getJSONObject(0);
                            if (advertObject.optBoolean("isExist")) {
                                Gson gson = new Gson();
                                advertBean = gson.fromJson(advertObject.toString(), AdvertBean.DataBean.ResultBean.class);
                                if (!TextUtils.isEmpty(advertBean.getAd().getAdShowUrl())) {
                                    String adHeightStr = advertBean.getAd().getAdHeight();
                                    String adWidthStr = advertBean.getAd().getAdWidth();
                                    if (!TextUtils.isEmpty(adWidthStr) && !TextUtils.isEmpty(adHeightStr)) {
                                        try {
                                            int height = Integer.parseInt(adHeightStr);
                                            int width = Integer.parseInt(adWidthStr);
                                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                            // Height keeps the ad's aspect ratio over the width
                                            // left inside the margins: with a 1080 px screen, 16
                                            // px margins and an ad of 640x100, (1080-32)*100/640
                                            // is 163 after integer division.
                                            lp.height = (ScreenUtils.getScreenWidth() - lp.leftMargin - lp.rightMargin) * height / width;
                                            adLayout.setLayoutParams(lp);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The sizes are parsed again here outside the inner try, so a
                                    // non-numeric size goes to the outer catch and hides the
                                    // banner.
                                    ImageLoader.showImage(activity, adImage, advertBean.getAd().getAdShowUrl(), 0, 0, Integer.parseInt(advertBean.getAd().getAdHeight()), Integer.parseInt(advertBean.getAd().getAdWidth()), false, 2, new ImageLoader.LoadCallback() {

                                        @Override
                                        public void loadSuccess(Drawable d) {
                                            // The banner and close icon become visible only after
                                            // the image has loaded, so a failed load leaves the
                                            // layout as it was.
                                            adLayout.setVisibility(View.VISIBLE);
                                            closeButton.setVisibility(View.VISIBLE);

                                            if (!TextUtils.isEmpty(advertBean.getAd().getTag())) {
                                                adTagText.setVisibility(View.VISIBLE);
                                                adTagText.setText(advertBean.getAd().getTag());
                                            } else {
                                                adTagText.setVisibility(View.GONE);
                                            }

                                        }

                                        @Override
                                        public void loadFail() {

                                        }
                                    });
                                }
                            } else {
                                adLayout.setVisibility(View.GONE);
                            }
                        } else {
                            adLayout.setVisibility(View.GONE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getArguments() != null) {
            categoryKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        this.userVisible2 = isVisibleToUser;
        // Sends socket keys only after the first resume; before that the load callback sends them.
        if (isVisibleToUser && resumed) {
            setSocketList();
        }
        // pageStarted keeps the analytics calls paired. onPageEnd runs when a started page becomes
        // invisible. The page name uses tabName in simplified form and
        // falls back to categoryKey when tabName is empty.
        if (isVisibleToUser && !pageStarted) {
            // Sends "行情-" plus the simplified page name; for example, an empty tabName with key
            // "zx" gives "行情-zx".
            MobclickAgent.onPageStart("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : categoryKey));
            LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : categoryKey) + "：" + getClass().getSimpleName());
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            MobclickAgent.onPageEnd("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : categoryKey));
            LogHelper.d("umeng_fragment", "onPageEnd：setUserVisibleHint：" + (!TextUtils.isEmpty(tabName) ? tabName : categoryKey) + "：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * Called when the fragment is shown or hidden without a pager change; unlike
     * setUserVisibleHint it does not check pageStarted before sending start or end.
     */
    public void showOrHide(boolean isShow) {
        this.shownFlag = isShow;
        if (getArguments() != null) {
            categoryKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        if (isShow) {
            pageStarted = true;
            MobclickAgent.onPageStart("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : categoryKey));
            LogHelper.d("umeng_fragment", "onPageStart：showOrHide：" + (!TextUtils.isEmpty(tabName) ? tabName : categoryKey) + "：" + getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : categoryKey));
            LogHelper.d("umeng_fragment", "onPageEnd：showOrHide：" + (!TextUtils.isEmpty(tabName) ? tabName : categoryKey) + "：" + getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            categoryKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        if (userVisible2 && resumed) {
            // getParentFragment must be non-null here; a fragment with no parent never sends keys
            // from this path.
            if (getParentFragment() != null && !getParentFragment().isHidden())
                setSocketList();
        }
        resumed = true;

        if (!pageStarted) {
            if (getUserVisibleHint()) {
                // The page counts as shown only if both the parent and the grandparent fragment
                // exist and are not hidden.
                if (getParentFragment() != null && getParentFragment().getParentFragment() != null && !getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {
                    MobclickAgent.onPageStart("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : categoryKey));
                    LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : categoryKey) + "：" + getClass().getSimpleName());
                    pageStarted = true;
                }
            }
        }
    }

    /**
     * Flattens the loaded rows into socket keys: a row with a non-empty child list adds each child
     * key, any other row adds its own key. For example, rows A with children [a1, a2] and B with
     * none give [a1, a2, B].
     */
    private void setSocketList() {
        ArrayList<String> dataList = new ArrayList<>();
        if (quotationList != null && quotationList.size() > 0) {
            for (ForWardBean.DataBean.ResultBeanX bean : quotationList) {
                // Null rows and empty keys are skipped so that the list never holds blanks.
                if (bean == null)
                    continue;
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    for (ForWardBean.DataBean.ResultBeanX.ResultBean bean1 : bean.getResult()) {
                        if (bean1 != null && !TextUtils.isEmpty(bean1.getKey()))
                            dataList.add(bean1.getKey());
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getKey()))
                        dataList.add(bean.getKey());
                }
            }
        }

        // The parent receives the keys only when it is a MarketFragment; the application copy and
        // the event below are updated in every case.
        if (getParentFragment() != null && getParentFragment() instanceof MarketFragment) {
            ((MarketFragment) getParentFragment()).setChildSocketList(dataList);
        }
        FX168Application.getIntstance().setSocketList(dataList);
        // The event tells listeners that the application's socket list has changed.
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Triggers a fresh load for the current category; unlike reLoadInfo it does not check the
     * network or the banner.
     */
    public void onRefresh() {
        initData(categoryKey);
    }

    /**
     * Redraws the wrapper adapter on the main thread when another part of the app posts an
     * AdapterRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        if (quotationAdapter != null)
            quotationAdapter.notifyDataSetChanged();
    }


    /**
     * ASYNC mode runs this on a background thread, so JSON parsing happens off the UI thread and
     * only the adapter update is posted to it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MessageEvent event) {
        final String str = event.getMsg();
        if (!TextUtils.isEmpty(str))
            try {
                Gson g = new Gson();
                // The message is parsed as a map of quote key to quote fields; a malformed message
                // is caught and logged and changes nothing.
                final Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map = g.fromJson(str, new TypeToken<Map<String, MarketSingleConfigItemBean.DataBean.ResultBean>>() {
                }.getType());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // visible and hasChild are read on the UI thread when the runnable runs,
                        // not when the message was received.
                        if (visible) {
                            if (hasChild.equals("false")) {
                                if (flatAdapter != null) {
                                    flatAdapter.addData1(map);
                                }
                            } else if (hasChild.equals("true")) {
                                if (childAdapter != null) {
                                    childAdapter.addData1(map);
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    @Override
    public void onVisible() {
        super.onVisible();
        if (categoryKey != null) {
            initData(categoryKey);
        }
        // visible is set after the request starts; the request is asynchronous, so incoming price
        // messages can be applied right away.
        visible = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getArguments() != null) {
            categoryKey = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        if (getUserVisibleHint() && pageStarted) {
            if (getParentFragment() != null && getParentFragment().getParentFragment() != null && !getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {
                MobclickAgent.onPageEnd("行情-" + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : categoryKey));
                LogHelper.d("umeng_fragment", "onPageEnd：onPause：" + (!TextUtils.isEmpty(tabName) ? tabName : categoryKey) + "：" + getClass().getSimpleName());
                pageStarted = false;
            }
        }

    }

    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            progressDialog.startProgressDialog();
            initData(categoryKey);
            if (!bannerClosed) {
                initBannerImage();
            }
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 600 is started only by the watchlist add actions; after a successful login the
        // add footer's click listener is set again.
        if (requestCode == 600 && resultCode == PersonalLoginActivity.RESULT_LOGIN_SUCCESS) {
            addChooseLayout.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The edit button opens the manager screen after login, or the login screen without a
            // result code, and does nothing but a toast when offline.
            case R.id.market_edit_zx: {

                if (!NetworkUtil.hasNetWorkConection(activity)) {
                    ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
                } else {
                    SharedPreferences preferences = getContext().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                    boolean isLogin = preferences.getBoolean("islogin", false);
                    MobclickAgent.onEvent(getContext(), "dj_hq_bj");
                    if (!isLogin) {
                        startActivity(new Intent(getContext(), PersonalLoginActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), MarketChooseManagerActivity.class));
                    }

                }


                break;
            }
            // Same flow as the empty-watchlist image: login with request code 600 or straight to
            // the manager screen.
            case R.id.add_choose: {
                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = preferences.getBoolean("islogin", false);
                MobclickAgent.onEvent(activity, "dj_hqzx_tjzx");
                if (!isLogin) {
                    Intent intent = new Intent(getActivity(), PersonalLoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "MarketTabItem");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 600);
                } else {
                    Intent intent = new Intent(activity, MarketChooseManagerActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.up_down: {
                //初始化行情的筛选弹框
                arrowImage.setSelected(true);
                // The popup is built lazily on the first tap and then reused, so later taps only
                // show it again.
                if (sortPopup == null)
                    initSharePopupWindow(upDownText.getText().toString());
                else {
                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    int withd = outMetrics.widthPixels;
                    // Offsets the popup by the screen width minus the popup's width so that its
                    // right edge lines up with the screen.
                    sortPopup.showAsDropDown(nameLayout, withd - popupView.getWidth(), 0);

                }
                break;
            }
            case R.id.rlAd: {
                // The ad tap is handed to TriggerActions only after a banner has been parsed.
                if (advertBean != null && advertBean.getAd() != null) {
                    TriggerActions.triggerType(activity, advertBean.getAd());
                }
                break;
            }
            case R.id.ivClose: {
                // Closing only hides the banner for this fragment instance; bannerClosed is not
                // saved.
                bannerClosed = true;
                adLayout.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Attaches the flat-mode click handler, which opens the detail screen with the tapped row and
     * a copy of every row.
     */
    private void initListHfAdapterListener() {

        quotationAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {

            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // Positions outside quotationList are ignored, so a tap on the footer or on a
                // stale row does nothing.
                if (position < 0 || position >= quotationList.size()) {
                    return;
                }
                // Strips "&", ".", "(", ")" and "+" to form the analytics event suffix; for
                // example, "A.B(C)" becomes "ABC".
                String keyRemark = quotationList.get(position).getKeyRemark().replace("&", "").replace(".", "").replace("(", "").replace(")", "").replace("+", "");
                // This key holds a full-width ampersand that the replaces above do not remove, so
                // the character at index 1 is cut out: "S＆P500" becomes "S" plus "P500", giving
                // "SP500".
                if (keyRemark.equals("S＆P500")) {
                    keyRemark = keyRemark.substring(0, 1) + keyRemark.substring(2, keyRemark.length());
                }
                MobclickAgent.onEvent(activity, "dj_hq_" + keyRemark);
                MobclickAgent.onEvent(activity, "dj_hqny");
                Intent intent = new Intent(activity, QuotationDetailActivity.class);
                // Copies the row into the detail bean field by field; the detail screen receives
                // this copy rather than the list row.
                MarketSingleConfigItemBean.DataBean.ResultBean markBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                markBean.setName(quotationList.get(position).getName());
                markBean.setDecimalDigits(quotationList.get(position).getDecimalDigits());
                markBean.setDate(quotationList.get(position).getDate());
                markBean.setRange(quotationList.get(position).getRange());
                markBean.setRangePercent(quotationList.get(position).getRangePercent());
                markBean.setTradePrice(quotationList.get(position).getTradePrice());
                markBean.setKey(quotationList.get(position).getKey());
                markBean.setKeyRemark(quotationList.get(position).getKeyRemark());
                markBean.setHighPrice(quotationList.get(position).getHighPrice());
                markBean.setOpenPrice(quotationList.get(position).getOpenPrice());
                markBean.setLowPrice(quotationList.get(position).getLowPrice());
                markBean.setPreClosePrice(quotationList.get(position).getPreClosePrice());
                markBean.setKeyWord(quotationList.get(position).getKeyWord());

                intent.putExtra("markBean", markBean);
                // Both collections are cleared before each click so that rows from an earlier
                // click do not build up.
                childDataMap.clear();
                bigBeanList.clear();
                // Builds one bean per row in list order, so the position extra indexes into this
                // same "BigBean" list.
                for (int i = 0; i < quotationList.size(); i++) {
                    MarketSingleConfigItemBean.DataBean.ResultBean bean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                    bean.setName(quotationList.get(i).getName());
                    bean.setDecimalDigits(quotationList.get(i).getDecimalDigits());
                    bean.setDate(quotationList.get(i).getDate());
                    bean.setRange(quotationList.get(i).getRange());
                    bean.setRangePercent(quotationList.get(i).getRangePercent());
                    bean.setTradePrice(quotationList.get(i).getTradePrice());
                    bean.setKey(quotationList.get(i).getKey());
                    bean.setKeyRemark(quotationList.get(i).getKeyRemark());
                    bean.setHighPrice(quotationList.get(i).getHighPrice());
                    bean.setOpenPrice(quotationList.get(i).getOpenPrice());
                    bean.setLowPrice(quotationList.get(i).getLowPrice());
                    bean.setPreClosePrice(quotationList.get(i).getPreClosePrice());
                    bean.setKeyWord(quotationList.get(i).getKeyWord());
                    bigBeanList.add(bean);
                }
                childDataMap.put("BigBean", bigBeanList);
                //markBean传递单个item的数据，childDataMap传递当前的所有的页面数据,position传递单个item的位置
                intent.putExtra("intentMap", (Serializable) childDataMap);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
    }


    // 弹出popupwindow窗口来
    private void initSharePopupWindow(String title) {
        // Inflated with a null parent, so the popup content has no layout params from a container.
        popupView = LayoutInflater.from(activity).inflate(R.layout.market_spinner_pop_layout, null);
        final RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.recyclerview_pop);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setItemAnimator(null);
        // setReader marks the currently selected label in the popup list.
        sortAdapter.setReader(title);
        listView.setAdapter(sortAdapter);

        sortAdapter.setOnRecyclerViewListener(new MarketSpinnerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The bounds check keeps a stale position from reading past the six sort labels.
                if (position < 0 || position >= sortOptions.size()) {
                    return;
                }
                upDownText.setText(sortOptions.get(position));
                sortAdapter.setReader(sortOptions.get(position));

                // Both adapters get the new sort flag, so switching between flat and sectioned
                // mode keeps the chosen sort.
                if (childAdapter != null) {
                    childAdapter.setFlag(sortOptions.get(position));
                    childAdapter.notifyDataSetChanged();
                }
                if (flatAdapter != null) {
                    flatAdapter.setFlag(sortOptions.get(position));
                    flatAdapter.notifyDataSetChanged();
                }
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
            }
        });

        sortPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupView.setFocusable(true);
        sortPopup.setFocusable(true);
        // A non-null transparent background together with outside-touchable lets a tap outside the
        // popup dismiss it.
        sortPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sortPopup.setOutsideTouchable(true);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int withd = outMetrics.widthPixels;
        sortPopup.showAsDropDown(nameLayout, withd - popupView.getWidth(), 0);
        // The dismiss listener is set after the first show but applies to every later dismissal as
        // well, since the same popup is reused.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                arrowImage.setSelected(false);
            }
        });
    }
}

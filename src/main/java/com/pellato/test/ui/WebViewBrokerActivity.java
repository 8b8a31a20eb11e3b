/*
 * Hosts a broker web page in a WebView and lays a sort/filter popup over it, driven by EventBus
 * `UrlEvent`s from the page side. Type "1" and "2" events open the popup on its sort or filter
 * tab, and type "3" supplies a URL for the share button. The popup is built lazily on the first
 * sort/filter event and then reused. Its lists are filled from two network requests that run only
 * while the backing list is empty. User choices are sent back into the page by loading
 * `javascript:` URLs that call `getScreenData` or `getSortScreenData`.
 */
package com.pellato.test.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CommentDetialSortBean;
import com.pellato.test.Beans.SearchConditionBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.BrokerSearchActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.CommentSortAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.FilterPopupAdapter;
import unnamed.LogHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UrlEvent;
import unnamed.WebViewUtils;

public class WebViewBrokerActivity extends BaseActivity implements View.OnClickListener{
    ImageView backButton;
    ImageView shareButton;
    TextView titleName;
    WebView webView;
    private String pageUrl;
    /**
     * Starts empty, so tapping share before any type "3" event passes an empty "url" extra to the
     * search screen.
     */
    private String currentUrl = "";
    RelativeLayout activityRoot;
    Toolbar toolbar;
    private SharedPreferences loginPrefs;
    private boolean isLogin;
    private int loginState;

    /**
     * Null until the first sort/filter event. Every later event reuses this instance instead of
     * inflating the layout again.
     */
    private PopupWindow popupWindow;
    private LinearLayout topLayout;
    private RecyclerView sortList;
    private RecyclerView chooseList;
    private TextView resetButton;
    private TextView sortTab;
    private TextView chooseTab;
    private CommentSortAdapter sortAdapter;
    private FilterPopupAdapter chooseAdapter;
    /**
     * Created once in onCreate and attached only to the filter list inside initPopupWindow, which
     * runs once per activity.
     */
    private LinearLayoutManager layoutManager;
    LinearLayout bottomLayout;
    SmartRefreshLayout refreshLayout;
    private RelativeLayout popupRoot;

    /**
     * Allocated in initPopupWindow, not onCreate, so it stays null until the popup exists. Code
     * reachable before that must check it or `sortAdapter` for null.
     */
    private List<CommentDetialSortBean.DataBean> sortData;
    /**
     * Created in onCreate, together with its adapter. initChooseData refills it in place, so the
     * reference held by the adapter stays valid.
     */
    private List<SearchConditionBean.DataBean> chooseData;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                // Back first walks the WebView's own history and only closes the activity when
                // there is nothing left to go back to. The hardware back key in onKeyDown does the
                // same.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
                break;
            case R.id.title_name:
                finish();
                break;
            case R.id.ad_share:
                // Forwards the last URL received through a type "3" event, not the page currently
                // loaded.
                Intent searchIntent=new Intent(activity,BrokerSearchActivity.class);
                LogHelper.e("url",currentUrl);
                searchIntent.putExtra("url",currentUrl);
                startActivity(searchIntent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_broker_view);
        activityRoot= (RelativeLayout) findViewById(R.id.activity_web_view);
        webView= (WebView) findViewById(R.id.webView);
        backButton= (ImageView) findViewById(R.id.iv_back);
        shareButton= (ImageView) findViewById(R.id.ad_share);
        titleName= (TextView) findViewById(R.id.title_name);
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        refreshLayout= (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // The page to show comes only from the launching intent's "url" extra. The same value is
        // handed to WebViewUtils before loading.
        pageUrl=getIntent().getStringExtra("url");
        WebViewUtils.settingWebView(webView,this,pageUrl);
        webView.loadUrl(pageUrl);
        backButton.setOnClickListener(this);
        titleName.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        loginPrefs=activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        isLogin=loginPrefs.getBoolean("islogin",false);
        chooseData=new ArrayList<>();
        chooseAdapter = new FilterPopupAdapter(chooseData,this);
        layoutManager = new LinearLayoutManager(activity);
        // Returning true consumes the long press, so the WebView's default long-press handling
        // never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                webView.reload();
                // Ends the pull-to-refresh animation after a 500 ms delay rather than waiting for
                // the reload to finish.
                refreshLayout.finishRefresh(500);
                // `sortAdapter` is non-null only after initPopupWindow has run, which also
                // guarantees `sortTab` exists. A refresh before the popup was ever opened
                // therefore skips this reset.
                if (sortData != null && sortData.size() > 0 && sortAdapter != null) {//排序重置第一个数状态
                    if (!TextUtils.isEmpty(sortData.get(0).getSortName())) {
                        sortTab.setText(sortData.get(0).getSortName());
                        sortAdapter.setReader(sortData.get(0).getSortName(), 0);
                    }

                }
                // Passing the original list back to the filter adapter returns its selection state
                // to the defaults, matching the freshly reloaded page.
                if (chooseData != null && chooseData.size() > 0 && chooseAdapter != null) {
                    chooseAdapter.setDatas(chooseData);//将原始选中状态赋值
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy() and the field is cleared. After
        // this, code that touches `webView` would hit null.
        if (webView != null) {
            ViewGroup parent = (ViewGroup)webView.getParent();
            if(parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        // Unregistering after super.onDestroy() still stops the type "1", "2" and "3" events from
        // reaching this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only KEYCODE_BACK is intercepted and always consumed. Every other key goes to the
        // default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(webView.canGoBack()){
                webView.goBack();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking needs the onPause and onResume calls kept as a pair.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    // 接收排序、筛选和分享地址事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortEventThread(UrlEvent event) {
        // Type "1" opens the sort tab and "2" the filter tab; both build the popup on first use.
        // Type "3" carries a share URL. Any other type is ignored.
        String type = event.getType();
        if ("1".equals(type)) {//排序
            // initPopupWindow sizes, highlights, loads, shows and dims by itself. The else branch
            // repeats those steps on the existing popup.
            if (popupWindow == null) {
                initPopupWindow(1);

            } else {
                initRelative(1);
                initTopTwoBtn();
                initTextSort();
                if (sortData.size() == 0) {
                    initMap();
                }
                sortList.setVisibility(View.VISIBLE);
                chooseList.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);

                // 设置背景色
                WindowManager.LayoutParams lp3 = activity.getWindow().getAttributes();
                // Alpha 0.3 with FLAG_DIM_BEHIND darkens the activity. Only the popup's dismiss
                // listener restores alpha 1 and clears the flag.
                lp3.alpha = 0.3f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp3);
                popupWindow.showAsDropDown(findViewById(R.id.toolbar));
            }
        } else if ("2".equals(type)) {//筛选
            if (popupWindow == null) {
                initPopupWindow(2);

            } else {
                initRelative(2);
                initTopTwoBtn();
                initTextChoose();
                // The filter request runs only while its list is empty. After one successful load,
                // later opens reuse the cached conditions.
                if (chooseData.size() == 0) {
                    initChooseData();
                }
                sortList.setVisibility(View.GONE);
                chooseList.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                // 设置背景色
                WindowManager.LayoutParams lp3 = activity.getWindow().getAttributes();
                lp3.alpha = 0.3f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp3);
                popupWindow.showAsDropDown(findViewById(R.id.toolbar));
            }
        } else if ("3".equals(type)) {
            // An empty URL leaves both `currentUrl` and the share button's visibility unchanged.
            if (!TextUtils.isEmpty(event.getUrl())) {
                currentUrl = event.getUrl();
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 初始化筛选数据内容
     */
    private void initChooseData() {
        // The progress dialog is stopped in both onFinish and _onNext, so it closes on success and
        // also when the request ends without data.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getSearchCondition(), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                // Clearing and refilling in place, instead of assigning a new list, keeps the list
                // given to `chooseAdapter` in onCreate in use. The visibility lines then force the
                // filter view in case the user switched tabs mid-request.
                chooseData.clear();
                SearchConditionBean conditionBean = new Gson().fromJson(s, SearchConditionBean.class);
                chooseData.addAll(conditionBean.getData());
                chooseAdapter.notifyDataSetChanged();
                sortList.setVisibility(View.GONE);
                chooseList.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 初始化详情排序转换器
     */
    private void initMap() {
        // Same request pattern as initChooseData, but for sort options. It needs `sortData`,
        // `sortAdapter` and `sortTab` from initPopupWindow to exist first.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getSortShowList(), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                sortData.clear();
                CommentDetialSortBean commentSortBean = new Gson().fromJson(s, CommentDetialSortBean.class);
                sortData.addAll(commentSortBean.getData());
                sortAdapter.notifyDataSetChanged();
                sortList.setVisibility(View.VISIBLE);
                chooseList.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                //配置完排序数据，给默认的点击选项赋值
                for (int i = 0; i < sortData.size(); i++) {
                    // Marks the entry whose name equals the tab's current text. On first load that
                    // text is the tip string set in initPopupWindow, so an entry is marked only if
                    // one is named identically. Every matching index calls setReader, in index
                    // order.
                    if (sortTab.getText().toString().equals(sortData.get(i).getSortName())) {
                        sortAdapter.setReader(sortData.get(i).getSortName(), i);
                    }
                }

            }
        });

    }

    /**
     * 初始化详情话题pop
     */
    private void initPopupWindow(int flag) {
        // Inflated with a null parent. The popup window created further down becomes the container
        // for this view.
        View popupWindow_view = LayoutInflater.from(activity).inflate(R.layout.layout_detial_sort_popup, null);
        popupRoot = (RelativeLayout) popupWindow_view.findViewById(R.id.relative);
        // `popupRoot` must be looked up before this call, because initRelative reads and rewrites
        // its layout params.
        initRelative(flag);
        topLayout = (LinearLayout) popupWindow_view.findViewById(R.id.linearlayout_pop_top);
        sortTab = (TextView) popupWindow_view.findViewById(R.id.tv_sort);
        chooseTab = (TextView) popupWindow_view.findViewById(R.id.tv_choose);
        bottomLayout = (LinearLayout) popupWindow_view.findViewById(R.id.bottom_linearlayout);
        TextView finishButton = (TextView) popupWindow_view.findViewById(R.id.finish);
        sortList = (RecyclerView) popupWindow_view.findViewById(R.id.recyclerview_sort);
        chooseList = (RecyclerView) popupWindow_view.findViewById(R.id.recyclerview_popupwindow);
        // The filter list takes the shared `layoutManager` from onCreate, while the sort list gets
        // a fresh LinearLayoutManager on the next lines.
        chooseList.setLayoutManager(layoutManager);
        chooseList.setItemAnimator(null);
        resetButton = (TextView) popupWindow_view.findViewById(R.id.tv_reset);
        sortList.setLayoutManager(new LinearLayoutManager(this));
        sortList.setItemAnimator(null);
        // A new empty list, so the first initMap call in this method always performs the request.
        sortData = new ArrayList<>();
        sortAdapter = new CommentSortAdapter(sortData, this);
        sortList.setAdapter(sortAdapter);
        chooseList.setAdapter(chooseAdapter);
        sortTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active closes the popup. Tapping the other tab
                // switches the content without closing it.
                if (sortList.getVisibility() == View.VISIBLE) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    initRelative(1);
                    initTopTwoBtn();
                    initTextSort();
                    sortList.setVisibility(View.VISIBLE);
                    chooseList.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                    if (sortData.size() == 0) {
                        initMap();

                    }
                }
            }
        });
        chooseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the sort tab: the filter tab closes the popup when already shown,
                // otherwise it switches and loads conditions if none are cached.
                if (chooseList.getVisibility() == View.VISIBLE) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    initRelative(2);
                    initTopTwoBtn();
                    initTextChoose();
                    sortList.setVisibility(View.GONE);
                    chooseList.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    if (chooseData.size() == 0) {
                        initChooseData();
                    }
                }
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.e("TAG", "fundingMethod==" + chooseAdapter.getFundingMethod());
                LogHelper.e("TAG", "platformType==" + chooseAdapter.getPlatformType());
                LogHelper.e("TAG", "regulator==" + chooseAdapter.getRegulator());
                LogHelper.e("TAG", "regTimeIndex==" + chooseAdapter.getRegTimeIndex());
                LogHelper.e("TAG", "tradeMode==" + chooseAdapter.getTradeMode());
                popupWindow.dismiss();
                // Builds one object from the adapter's five current selections. It is inserted
                // directly as a JavaScript object literal, e.g.
                // javascript:getScreenData({"fundingMethod":...,"tradeMode":...}).
                JSONObject json = new JSONObject();
                try {
                    json.put("fundingMethod",chooseAdapter.getFundingMethod());
                    json.put("platformType",chooseAdapter.getPlatformType());
                    json.put("regulator",chooseAdapter.getRegulator());
                    json.put("regTimeIndex",chooseAdapter.getRegTimeIndex());
                    json.put("tradeMode",chooseAdapter.getTradeMode());
                    LogHelper.e("TAG", "json==javascript:getScreenData('" + json.toString() + "')");
                    webView.loadUrl("javascript:getScreenData("+json+")");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With conditions loaded, the adapter is reset to its original data and those
                // default selections are sent to the page at once. With no conditions, the page is
                // not called.
                if (chooseData != null && chooseData.size() > 0) {
                    if (chooseAdapter != null) {
                        chooseAdapter.setDatas(chooseData);
                        LogHelper.e("TAG", "fundingMethod==" + chooseAdapter.getFundingMethod());
                        LogHelper.e("TAG", "platformType==" + chooseAdapter.getPlatformType());
                        LogHelper.e("TAG", "regulator==" + chooseAdapter.getRegulator());
                        LogHelper.e("TAG", "regTimeIndex==" + chooseAdapter.getRegTimeIndex());
                        LogHelper.e("TAG", "tradeMode==" + chooseAdapter.getTradeMode());
                        JSONObject json = new JSONObject();
                        try {
                            json.put("fundingMethod",chooseAdapter.getFundingMethod());
                            json.put("platformType",chooseAdapter.getPlatformType());
                            json.put("regulator",chooseAdapter.getRegulator());
                            json.put("regTimeIndex",chooseAdapter.getRegTimeIndex());
                            json.put("tradeMode",chooseAdapter.getTradeMode());
                            LogHelper.e("TAG", "json==javascript:getScreenData('" + json.toString() + "')");
                            webView.loadUrl("javascript:getScreenData("+json+")");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs whether or not anything was reset, so the reset button always closes the
                // popup.
                popupWindow.dismiss();
            }
        });
        if (flag == 1) {
            //排序点击
            initTopTwoBtn();
            initTextSort();
            // Both branches put the same tip text on the sort tab. A sort item click or a
            // pull-to-refresh later replaces it with a real sort name.
            sortTab.setText(getResources().getString(R.string.tv_sort_consider_tip));
            bottomLayout.setVisibility(View.GONE);
            sortList.setVisibility(View.VISIBLE);
            chooseList.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            // The request starts before the PopupWindow object exists. The callbacks touch only
            // the lists and the progress dialog, not `popupWindow`.
            initMap();
        } else {
            //筛选点击
            bottomLayout.setVisibility(View.VISIBLE);
            initTopTwoBtn();
            initTextChoose();
            sortTab.setText(getResources().getString(R.string.tv_sort_consider_tip));
            sortList.setVisibility(View.GONE);
            chooseList.setVisibility(View.VISIBLE);
            initChooseData();
        }
        // Full width and content height. initRelative has already fixed the inner root at 60% of
        // screen height for the filter tab, or at wrap content for sort.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击外部可消失
        popupWindow_view.setFocusable(true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable lets taps outside the popup
        // dismiss it, which then fires the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(findViewById(R.id.toolbar));
        // 设置背景色
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Same dimming as in sortEventThread. Here it is applied once the popup is first shown.
        layoutParams.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup ends here: outside tap, tab re-tap, finish, reset
                // or a sort item click. This makes it the one place that undoes the dimming.
                WindowManager.LayoutParams lp = activity.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
        sortAdapter.setOnRecyclerViewListener(new CommentSortAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Ignores positions outside the current list, for example a click arriving while
                // `sortData` is being cleared and refilled.
                if (pos >= 0 && pos < sortData.size()) {
                    sortAdapter.setReader(sortData.get(pos).getSortName(), pos);
                    sortTab.setText(sortData.get(pos).getSortName());
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    String sortValue = sortData.get(pos).getSortValue();
                    String sortName = sortData.get(pos).getSortName();
                    // Each value is sent as a quoted, escaped JS string literal. For value 2 and
                    // name Rating the page gets javascript:getSortScreenData("2","Rating").
                    LogHelper.e("TAG", "json==javascript:getSortScreenData('" + sortValue + "','" + sortName + "')");
                    // 作为 JS 字符串字面量转义后再传入
                    webView.loadUrl("javascript:getSortScreenData(" + JSONObject.quote(sortValue) + "," + JSONObject.quote(sortName) + ")");
                }
            }
        });
    }

    /**
     * 初始化相关属性
     */
    private void initRelative(int flag) {
        // Flag 2 (filter) fixes the popup root at 60% of the screen height, e.g. 2000 px tall
        // gives 1200. The cast requires `popupRoot`'s parent in the layout to be a LinearLayout.
        if (flag == 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popupRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            double bottomHeight = Math.ceil(25 * getResources().getDisplayMetrics().density);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float density = dm.density;
            int screenHeight = dm.heightPixels;
            layoutParams.height = (int) (screenHeight * 0.6);
            popupRoot.setLayoutParams(layoutParams);
        } else {
            // Any other flag, including 1, lets the root wrap its content so the sort list sizes
            // itself.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popupRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            popupRoot.setLayoutParams(layoutParams);
        }

    }
    /**
     * 初始化选中状态的样式
     */
    private void initTextChoose() {
        // Callers run initTopTwoBtn first, so only one tab ends up highlighted. The top layout
        // background is swapped here and in initTextSort, not in the reset.
        topLayout.setBackgroundResource(R.mipmap.detial_top_choose_bg);
        chooseTab.setTextColor(Color.parseColor("#3285ea"));
        Drawable chooseImg = ContextCompat.getDrawable(this, R.mipmap.detial_choose_check);
        // setCompoundDrawables draws only within preset bounds, so each icon is sized to its
        // minimum width and height before being attached.
        chooseImg.setBounds(0, 0, chooseImg.getMinimumWidth(), chooseImg.getMinimumHeight());
        chooseTab.setCompoundDrawables(chooseImg, null, null, null);
    }

    /**
     * 初始化排序选中时的样式
     */
    private void initTextSort() {
        // Sort counterpart of initTextChoose: the icon goes on the right of the sort tab, while
        // the filter icon sits on the left of its own tab.
        topLayout.setBackgroundResource(R.mipmap.detial_top_sort_bg);
        sortTab.setTextColor(Color.parseColor("#3285ea"));
        Drawable sortImg = ContextCompat.getDrawable(this, R.mipmap.detial_sort_check);
        sortImg.setBounds(0, 0, sortImg.getMinimumWidth(), sortImg.getMinimumHeight());
        sortTab.setCompoundDrawables(null, null, sortImg, null);

    }

    /**
     * 恢复初始值
     */

    private void initTopTwoBtn() {
        // Puts both tabs back to grey text and unchecked icons, keeping each icon on the same side
        // that the highlight methods use.
        sortTab.setTextColor(Color.parseColor("#666666"));
        Drawable sortImg = ContextCompat.getDrawable(this, R.mipmap.detial_sort_nocheck);
        sortImg.setBounds(0, 0, sortImg.getMinimumWidth(), sortImg.getMinimumHeight());
        sortTab.setCompoundDrawables(null, null, sortImg, null);
        chooseTab.setTextColor(Color.parseColor("#666666"));
        Drawable chooseImg = ContextCompat.getDrawable(this, R.mipmap.detial_choose_nocheck);
        chooseImg.setBounds(0, 0, chooseImg.getMinimumWidth(), chooseImg.getMinimumHeight());
        chooseTab.setCompoundDrawables(chooseImg, null, null, null);
    }
}

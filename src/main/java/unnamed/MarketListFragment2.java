/*
 * Shows one market quotation page chosen by the "key" argument, with pull-to-refresh, a picker for
 * the value column, and live price pushes. initData fetches the page config and refills
 * quotationBeans in place. That single list is shared by quotationAdapter (the vertical list,
 * wrapped by marketAdapter) and zxAdapter (the three-column grid, wrapped by zxWrapperAdapter).
 * initData then shows the views that fit the page and editMode. Pushed quotes arrive through
 * EventBus, are parsed off the UI thread and merged row by row with addData1, but only while the
 * page is visible. On the "zx" page a footer add entry appears, and onChangeStatus and onRefresh
 * switch that page between the list and the edit grid.
 */
package unnamed;
import com.chanven.lib.cptr.PtrDefaultHandler;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;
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

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be created through newInstance, because onCreateView reads "key" and "newsType" from
 * getArguments() without a null check.
 */
@SuppressLint("ValidFragment")
public class MarketListFragment2 extends BaseFragment2 implements View.OnClickListener {
    private String token;
    /**
     * Set true by onVisible and false by onInvisible; pushed quotes are applied only while it is
     * true, so a hidden page skips live updates and reloads on its next onVisible.
     */
    private boolean isVisibleToUser;
    /**
     * The six labels built in onCreateView; popup positions index this list, and the chosen label
     * becomes quotationAdapter's flag.
     */
    private List<String> sortOptions;//排序选项列表
    /**
     * Inflated once together with sortPopup and reused; its width sets the popup's horizontal
     * offset each time it is shown.
     */
    private View popupView;
    /**
     * Read from the arguments; it picks the config request, the "zx" behaviour and the analytics
     * page name.
     */
    private String pageKey;
    private int newsType;
    /**
     * Created lazily on the first tap of the sort row; later taps only show the existing popup
     * again.
     */
    private PopupWindow sortPopup;
    /**
     * addChooseLayout comes from the list footer and is assigned only on the "zx" page, so it
     * stays null elsewhere, which is why most uses check it for null.
     */
    private LinearLayout nameLayout, addChooseLayout, zxAddChooseLayout, errorLayout21, topLayout;
    private ImageView errorImage15;
    private TextView errorText5;
    private ProgressBar progressBar;
    private PtrClassicFrameLayout listRefreshLayout,tabRefreshLayout;//刷新布局
    private RecyclerView marketRecyclerView,zxRecyclerView;//列表
    /**
     * The wrappers are what the RecyclerViews receive and what carry the tap listeners; the inner
     * adapters hold and bind the rows.
     */
    private HeaderWrapperAdapter marketAdapter,zxWrapperAdapter;
    private SharedPreferences tokenPrefs;
    private SharedPreferences userPrefs;
    /**
     * One list instance backs both quotation adapters; initData refills it with clear and addAll,
     * and addData1 replaces its elements, so both adapters read the same rows.
     */
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> quotationBeans;
    private QuotationAdapter zxAdapter;
    private QuotationAdapter quotationAdapter;
    private MarketSpinnerAdapter sortAdapter;
    /**
     * Rebuilt on each list tap so that it carries the whole row list under "BigBean" to the detail
     * screen.
     */
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> selectedBeans;
    /**
     * True while the "zx" page is in edit mode; it makes initData show the grid instead of the
     * list and routes pushed quotes to zxAdapter.
     */
    private boolean editMode = false;
    private List<String> labelList;
    private ScrollView scrollView;
    /**
     * The tap target with id up_down, handled in onClick to open the value-column popup.
     */
    private LinearLayout sortLayout;
    private ImageView sortArrow;
    private TextView sortText;

    /**
     * Requests the config for pageKey and, on status 0, replaces quotationBeans with the result
     * and picks which views show. Both refresh headers are completed on success and in the error
     * paths so the pull gesture ends; any other status value changes nothing here.
     */
    private void initData(String key) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getQuotationConfig(pageKey), new RxSubscriber<String>(false,activity) {
            @Override
            protected void _onNext(String s) {
                // reLoadInfo starts this dialog before calling initData; refresh-triggered loads
                // also pass through here.
                progressDialog.stopProgressDialog();
                try {
                    JSONObject root = new JSONObject(s);
                    // getInt throws JSONException when "status" is missing or not a number, which
                    // sends the response to the error state in the catch below.
                    int status = root.getInt("status");
                    if (status == 0) {
                        if (listRefreshLayout!=null){
                            listRefreshLayout.refreshComplete();
                        }
                        if (tabRefreshLayout!=null){
                            tabRefreshLayout.refreshComplete();
                        }
                        errorLayout21.setVisibility(View.GONE);
                        // Parsed a second time, with Gson into the typed bean, only once the
                        // status check has passed.
                        MarketSingleConfigItemBean bean = new Gson().fromJson(s, MarketSingleConfigItemBean.class);
                        // Clearing and refilling keeps the list instance both adapters hold;
                        // assigning a new list to the field would leave them showing the old rows.
                        quotationBeans.clear();
                        quotationBeans.addAll(bean.getData().getResult());
                        // Only the "zx" page has the edit and empty states; every other key just
                        // shows the list.
                        if (pageKey.equals("zx")){
                            // Edit mode hides the list's header area and footer add entry, and
                            // shows the grid with its own add entry.
                            if (editMode){//编辑自选走这边
                                topLayout.setVisibility(View.GONE);
                                if (addChooseLayout!=null){
                                    addChooseLayout.setVisibility(View.GONE);
                                }
                                tabRefreshLayout.setVisibility(View.VISIBLE);
                                zxAddChooseLayout.setVisibility(View.VISIBLE);
                                zxAdapter.notifyDataSetChanged();
                            }else {
                                // Out of edit mode the grid side is hidden first, then the result
                                // size chooses between the empty prompt and the list.
                                tabRefreshLayout.setVisibility(View.GONE);
                                zxAddChooseLayout.setVisibility(View.GONE);
                                // An empty result turns the error layout into an add prompt with
                                // new text, image and margins, and a click handler on the image
                                // instead of the reload tap.
                                if (bean.getData().getResult().size()==0){
                                    errorLayout21.setVisibility(View.VISIBLE);
                                    topLayout.setVisibility(View.GONE);
                                    errorText5.setText("暂无自选，请点击添加");
                                    errorImage15.setImageResource(R.mipmap.market_zx_add);
                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) errorImage15.getLayoutParams();
                                    // Margins are given in dp and converted to pixels: 112 dp
                                    // above the image and 15 dp above the text.
                                    lp.topMargin = StringUtils4.dip2px(activity, 112);
                                    errorImage15.setLayoutParams(lp);
                                    LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) errorText5.getLayoutParams();
                                    lp1.topMargin = StringUtils4.dip2px(activity, 15);
                                    errorText5.setLayoutParams(lp1);
                                    // Made not clickable so a tap on the prompt area does not
                                    // trigger a reload; only the image reacts.
                                    errorLayout21.setClickable(false);
                                    errorText5.setTextColor(ContextCompat.getColor(activity, R.color.zx_add_text_color));
                                    errorImage15.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same login check as the add entries in onClick: a
                                            // missing "islogin" flag counts as logged out.
                                            SharedPreferences loginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                                            boolean islogin = loginPrefs.getBoolean("islogin", false);
                                            // The analytics event fires before the login check, so
                                            // it is logged on every tap.
                                            MobclickAgent.onEvent(activity, "dj_hqzx_tjzx");
                                            if (!islogin) {
                                                Intent intent = new Intent(getActivity(), PersonalLoginActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("type", "MarketTabItem");
                                                intent.putExtras(bundle);
                                                // Request code 600 is checked in onActivityResult,
                                                // which also expects RESULT_LOGIN_SUCCESS back from the
                                                // login screen.
                                                startActivityForResult(intent, 600);
                                            } else {
                                                Intent intent = new Intent(activity, MarketChooseManagerActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }else {
                                    // A non-empty result hides the prompt, shows the list with its
                                    // footer add entry, and redraws through quotationAdapter.
                                    errorLayout21.setVisibility(View.GONE);
                                    topLayout.setVisibility(View.VISIBLE);
                                    if (addChooseLayout!=null){
                                        addChooseLayout.setVisibility(View.VISIBLE);
                                    }
                                    quotationAdapter.notifyDataSetChanged();
                                }

                            }

                        }else {//非自选直接显示列表
                            // Pages other than "zx" never touch tabRefreshLayout or the add
                            // entries here.
                            topLayout.setVisibility(View.VISIBLE);
                            quotationAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response ends both refresh headers and shows the error layout,
                    // made clickable again so a tap calls reLoadInfo.
                    e.printStackTrace();
                    if (listRefreshLayout!=null){
                        listRefreshLayout.refreshComplete();
                    }
                    if (tabRefreshLayout!=null){
                        tabRefreshLayout.refreshComplete();
                    }
                    errorLayout21.setVisibility(View.VISIBLE);
                    errorLayout21.setClickable(true);
                    tabRefreshLayout.setVisibility(View.GONE);
                    zxAddChooseLayout.setVisibility(View.GONE);
                    topLayout.setVisibility(View.GONE);
                    if (addChooseLayout!=null){
                        addChooseLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                if (listRefreshLayout!=null){
                    listRefreshLayout.refreshComplete();
                }
                if (tabRefreshLayout!=null){
                    tabRefreshLayout.refreshComplete();
                }
                errorLayout21.setVisibility(View.VISIBLE);
                errorLayout21.setClickable(true);
                tabRefreshLayout.setVisibility(View.GONE);
                zxAddChooseLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                if (addChooseLayout!=null){
                    addChooseLayout.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Builds the value-column popup on first use: a list of sortOptions with the current label
     * marked, a handler that applies a pick, and a drop-down under nameLayout pushed toward the
     * screen's right edge.
     */
    private void initSharePopupWindow(String string) {
        popupView = LayoutInflater.from(activity).inflate(R.layout.market_spinner_pop_layout, null);
        RecyclerView rvPop = popupView.findViewById(R.id.recyclerview_pop);
        //设置布局管理器
        rvPop.setLayoutManager(new LinearLayoutManager(activity));
        rvPop.setItemAnimator(null);
        // Marks the entry that matches the label shown when the popup is first built.
        sortAdapter.setReader(string);
        //设置适配器
        rvPop.setAdapter(sortAdapter);
        sortAdapter.setOnRecyclerViewListener(new MarketSpinnerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the option list are ignored, and the popup then stays open.
                if (position >= 0 && position < sortOptions.size()) {
                    sortText.setText(sortOptions.get(position));
                    sortAdapter.setReader(sortOptions.get(position));
                    // The flag only chooses which value the range column shows; rows are not
                    // reordered, and notifyDataSetChanged rebinds every row with the new flag.
                    quotationAdapter.setFlag(sortOptions.get(position));
                    quotationAdapter.notifyDataSetChanged();
                    if (sortPopup != null) {
                        sortPopup.dismiss();
                    }
                }
            }
        });
        // WRAP_CONTENT in both directions, so the popup sizes itself to the option list.
        sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.setFocusable(true);
        sortPopup.setFocusable(true);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        sortPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sortPopup.setOutsideTouchable(true);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // The x offset is the screen width minus the popup width, measured from nameLayout's left
        // edge; for example, a 1080 px screen and a 300 px popup give a shift of 780 px.
        sortPopup.showAsDropDown(nameLayout, width-popupView.getWidth(), 0);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the arrow's selected state, which onClick sets before showing, however
                // the popup is closed.
                sortArrow.setSelected(false);
            }
        });
    }

    /**
     * Stores "key" and "newsType" as arguments, which onCreateView reads; building the fragment
     * any other way leaves getArguments() empty.
     */
    public static MarketListFragment2 newInstance(int newsType, String key) {
        MarketListFragment2 fragment = new MarketListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("newsType", newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载数据
     */
    private void reLoadInfo() {
        // Without a network only a toast is shown and no request is made, so the error layout
        // stays visible.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            // The dialog started here is stopped in initData's callbacks.
            progressDialog.startProgressDialog();
            initData(pageKey);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must be 600 and the result RESULT_LOGIN_SUCCESS. After a login the add
        // entries get this fragment as their click listener again.
        if(requestCode==600&&resultCode==PersonalLoginActivity.RESULT_LOGIN_SUCCESS){
            addChooseLayout.setOnClickListener(this);
            zxAddChooseLayout.setOnClickListener(this);
        }
    }

    /**
     * Switches the "zx" page between list and edit grid using the rows already loaded, with no
     * request; onRefresh makes the same switch by reloading. It touches tabRefreshLayout,
     * zxAddChooseLayout and topLayout without null checks, so it must run after onCreateView.
     */
    public void onChangeStatus(boolean status) {
        this.editMode = status;
        if (status){
            topLayout.setVisibility(View.GONE);
            if (addChooseLayout!=null){
                addChooseLayout.setVisibility(View.GONE);
            }
            tabRefreshLayout.setVisibility(View.VISIBLE);
            zxAddChooseLayout.setVisibility(View.VISIBLE);
            zxAdapter.notifyDataSetChanged();
        }else {
            tabRefreshLayout.setVisibility(View.GONE);
            zxAddChooseLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            if (addChooseLayout!=null){
                addChooseLayout.setVisibility(View.VISIBLE);
            }
            quotationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //排序
            case R.id.up_down:
                // Selected before the popup shows; the popup's dismiss listener clears it again.
                sortArrow.setSelected(true);
                // The popup is built only once; later taps reuse it and show it at the same
                // computed offset.
                if (sortPopup == null) {
                    initSharePopupWindow(sortText.getText().toString());
                } else {
                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    int width = outMetrics.widthPixels;
                    sortPopup.showAsDropDown(nameLayout, width-popupView.getWidth(), 0);
                }
                break;
            case R.id.add_choose:
                // The "islogin" flag in the "UserIsLogin" preferences decides the path; a missing
                // value means logged out.
                SharedPreferences loginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean islogin = loginPrefs.getBoolean("islogin", false);
                // Logged on every tap, whether or not the user is logged in.
                MobclickAgent.onEvent(activity, "dj_hqzx_tjzx");
                if (!islogin) {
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
            //自选的添加
            case R.id.zx_add_choose:
                SharedPreferences zxLoginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean islogin1 = zxLoginPrefs.getBoolean("islogin", false);
                MobclickAgent.onEvent(activity, "dj_hqzx_tjzx");
                if (!islogin1) {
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
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The token is read from the "troken" preferences under "t", with "" when absent.
        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        // Built before the spinner adapter because MarketSpinnerAdapter receives this list and the
        // popup indexes it by position.
        sortOptions = new ArrayList<>();
        sortOptions.add("涨跌");
        sortOptions.add("涨跌幅");
        sortOptions.add("开盘");
        sortOptions.add("昨收");
        sortOptions.add("最高价");
        sortOptions.add("最低价");
        sortAdapter = new MarketSpinnerAdapter(activity, sortOptions);
        // pageKey must be set before the refresh handlers or onVisible call initData, which uses
        // it for the request and the "zx" checks.
        pageKey = getArguments().getString("key");
        newsType = getArguments().getInt("newsType");
        // onDestroyView unregisters, so each new view registers again; the check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both adapters receive this same list; the cast to ArrayList holds because the list is
        // created as one here.
        quotationBeans = new ArrayList<>();
        zxAdapter = new QuotationAdapter((ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>) quotationBeans, activity);
        zxWrapperAdapter = new HeaderWrapperAdapter(zxAdapter);
        quotationAdapter = new QuotationAdapter(quotationBeans, activity);
        marketAdapter = new HeaderWrapperAdapter(quotationAdapter);
        // Inflated with the container only for layout params and not attached; quotationAdapter
        // later uses it as its footer holder.
        View footView = inflater.inflate(R.layout.marketfragment_add_layout, container, false);
        View view = inflater.inflate(R.layout.marketfragment_item1_optional_layout, container, false);
        listRefreshLayout = view.findViewById(R.id.ptr_list);
        tabRefreshLayout = view.findViewById(R.id.ptr_tab);
        // Each refresh layout gets its own header instance, since one view can have only one
        // parent.
        final CustomPtrHeader header = new CustomPtrHeader(activity);
        header.setTopColor(Color.parseColor("#0d1219"),Color.parseColor("#3c434b"));
        final CustomPtrHeader header1 = new CustomPtrHeader(activity);
        header1.setTopColor(Color.parseColor("#0d1219"),Color.parseColor("#3c434b"));
        listRefreshLayout.setHeaderView(header);
        listRefreshLayout.addPtrUIHandler(header);
        // Posted 100 ms later so the first load runs as an automatic pull after this method has
        // returned the view.
        listRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                listRefreshLayout.autoRefresh();
            }
        }, 100);
        // Both pull handlers reload the same pageKey; initData's callbacks call refreshComplete on
        // both layouts.
        listRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(pageKey);
            }
        });
        tabRefreshLayout.setHeaderView(header1);
        tabRefreshLayout.addPtrUIHandler(header1);
        tabRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(pageKey);
            }
        });
        nameLayout = view.findViewById(R.id.name_ll);
        topLayout = view.findViewById(R.id.top_ll);
        //排序
        sortLayout=view.findViewById(R.id.up_down);
        sortLayout.setOnClickListener(this);
        sortText = view.findViewById(R.id.up_down_text);
        sortArrow = view.findViewById(R.id.iv_jiaobiao);
        marketRecyclerView = view.findViewById(R.id.market_recyclerview);
        marketRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // No item animator, so the frequent notifyItemChanged calls from pushes redraw rows
        // without change animations.
        marketRecyclerView.setItemAnimator(null);
        // Seeds the adapter's flag from the label in the layout, or "涨跌" when it is empty, so
        // label and list agree before any pick; bind reads the flag without a null check, so it
        // must be set before the first bind.
        if (sortText != null && !TextUtils.isEmpty(sortText.getText().toString())) {
            quotationAdapter.setFlag(sortText.getText().toString());
        } else {
            quotationAdapter.setFlag("涨跌");
        }
        marketRecyclerView.setHasFixedSize(true);
        marketRecyclerView.setAdapter(marketAdapter);
        //自选的添加
        zxAddChooseLayout =view.findViewById(R.id.zx_add_choose);
        zxAddChooseLayout.setOnClickListener(this);
        scrollView = view.findViewById(com.lihang.R.id.scrollView);
        zxRecyclerView = view.findViewById(R.id.market_zx_recyclerview);
        // The edit grid lays its cells out in three columns.
        zxRecyclerView.setLayoutManager(new FullyGridLayoutManager(activity,3));
        zxRecyclerView.setItemAnimator(null);
        zxRecyclerView.setAdapter(zxWrapperAdapter);
        // Only the "zx" page gets the footer, which holds addChooseLayout; both are set before any
        // bind so getItemCount counts the footer and onCreateViewHolder can return it.
        if ("zx".equals(pageKey)) {
            quotationAdapter.setHasFooter(true);
            quotationAdapter.setmFooterView(footView);
            addChooseLayout = footView.findViewById(R.id.add_choose);
            addChooseLayout.setOnClickListener(this);
        }
        errorLayout21 = view.findViewById(R.id.ll_error);
        errorText5 = view.findViewById(R.id.tv_error);
        errorImage15 = view.findViewById(R.id.iv_error);
        progressBar = view.findViewById(R.id.progressBar);
        // Tapping the error layout reloads; initData turns clickability off for the empty "zx"
        // prompt and back on in its error paths.
        errorLayout21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reLoadInfo();
            }
        });
        selectedBeans = new HashMap<>();
        marketAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // position indexes quotationBeans directly; positions outside it, such as the
                // footer's, are ignored.
                if (position >= 0 && position < quotationBeans.size()) {
                    // Builds the analytics event name from the row's remark with ASCII &, .,
                    // parentheses and + removed.
                    String keyRemark = quotationBeans.get(position).getKeyRemark().replace("&", "").replace(".", "").replace("(", "").replace(")", "").replace("+", "");
                    // The literal compared here holds a full-width ampersand at index 1, which the
                    // ASCII replace leaves in place; joining index 0 with everything from index 2
                    // drops it.
                    if (keyRemark.equals("S＆P500")) {
                        keyRemark = keyRemark.substring(0, 1) + keyRemark.substring(2, keyRemark.length());
                    }
                    MobclickAgent.onEvent(activity, "dj_hq_" + keyRemark);
                    MobclickAgent.onEvent(activity, "dj_hqny");
                    Intent intent = new Intent(activity, QuotationDetailActivity.class);
                    // Cleared and refilled on each tap so the map holds only the current list
                    // under "BigBean".
                    selectedBeans.clear();
                    selectedBeans.put("BigBean", quotationBeans);
                    // The detail screen gets the whole list, the tapped index and the tapped row.
                    intent.putExtra("intentMap", (Serializable) selectedBeans);
                    intent.putExtra("position", position);
                    intent.putExtra("markBean", (Serializable) quotationBeans.get(position));
                    startActivity(intent);
                }
            }
        });
        // Grid taps log the same analytics events but send only the tapped row to the detail
        // screen.
        zxWrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder1, int position) {
                if (position >= 0 && position < quotationBeans.size()) {
                    String keyRemark = quotationBeans.get(position).getKeyRemark().replace("&", "").replace(".", "").replace("(", "").replace(")", "").replace("+", "");
                    if (keyRemark.equals("S＆P500")) {
                        keyRemark = keyRemark.substring(0, 1) + keyRemark.substring(2, keyRemark.length());
                    }
                    MobclickAgent.onEvent(activity, "dj_hq_" + keyRemark);
                    MobclickAgent.onEvent(activity, "dj_hqny");
                    Intent intent = new Intent(activity, QuotationDetailActivity.class);
                    intent.putExtra("markBean", (Serializable) quotationBeans.get(position));
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so pushes stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收行情推送并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MessageEvent event) {
        // The message is a JSON object mapping keys to quote beans; a null or empty message is
        // ignored.
        String msg = event.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            // Parsed on EventBus's background thread for ASYNC subscribers, then handed to the UI
            // thread, since adapters and views may only be changed there.
            final Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map = new Gson().fromJson(msg, new TypeToken<Map<String, MarketSingleConfigItemBean.DataBean.ResultBean>>() {
            }.getType());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Updates are dropped while the page is hidden; onVisible reloads the full
                    // list instead.
                    if (isVisibleToUser) {
                        // Edit mode sends the update to the grid adapter, otherwise to the list
                        // adapter; either way the shared rows are updated.
                        if (editMode && zxAdapter != null) {
                            zxAdapter.addData1(map);
                        } else if (quotationAdapter != null) {
                            quotationAdapter.addData1(map);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isVisibleToUser = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is "行情列表" plus pageKey, matching the onPageStart call in onResume.
        MobclickAgent.onPageEnd("行情列表" + pageKey);
    }

    /**
     * Sets editMode before reloading so initData's "zx" branch picks the grid or the list from the
     * fresh rows.
     */
    public void onRefresh(boolean status) {
        this.editMode = status;
        initData(pageKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("行情列表" + pageKey);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // pageKey is null until onCreateView has read the arguments, so a visibility change before
        // that only sets the flag.
        if (pageKey != null) {
            initData(pageKey);
        }
        isVisibleToUser = true;
    }

    /**
     * Binds a caller-supplied row list plus an optional footer after the last row. Each row shows
     * name, remark, trade price and one value column chosen by the flag, coloured by the sign of
     * the range and by the change flag that addData1 sets.
     */
    static class QuotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Two distinct view types; getItemViewType returns TYPE_FOOTER only for the slot after the
         * last row.
         */
        public static final int TYPE_ITEM = 0x1111;
        public static final int TYPE_FOOTER = 0x1113;
        private OnItemClickListener2 itemClickListener;
        private List<MarketSingleConfigItemBean.DataBean.ResultBean> beans;
        private Context context;
        private String sortFlag;
        private View footerView;
        private boolean hasFooter = false;
        /**
         * Bound to the constructing thread's looper; the fragment builds this adapter in
         * onCreateView, so clearFlash runs on the main thread.
         */
        private final Handler handler = new Handler();

        public QuotationAdapter(List<MarketSingleConfigItemBean.DataBean.ResultBean> beans, Context context) {
            this.beans = beans;
            this.context = context;
        }

        /**
         * 实时刷新数据
         */
        public void addData1(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map) {
            // Merges a push: each row whose key is in the map is replaced by the pushed bean. The
            // pushed bean first takes the row's name, key, keyword, remark and digits and gets a
            // change flag from the price comparison. Only that row is redrawn.
            for (int i = 0; i < beans.size(); i++) {
                MarketSingleConfigItemBean.DataBean.ResultBean resultBean = map.get(beans.get(i).getKey());
                if (resultBean != null) {
                    resultBean.setName(beans.get(i).getName());
                    resultBean.setKey(beans.get(i).getKey());
                    resultBean.setKeyWord(beans.get(i).getKeyWord());
                    resultBean.setKeyRemark(beans.get(i).getKeyRemark());
                    resultBean.setDecimalDigits(beans.get(i).getDecimalDigits());
                    // Equal price strings, for example "10.5" and "10.5", give 0; any strings that
                    // differ, even "10.50" and "10.5", go on to compareInt.
                    if (beans.get(i).getTradePrice().equals(resultBean.getTradePrice())) {
                        resultBean.setIsChange(0);
                        beans.set(i, resultBean);
                    } else if (NumberUtils.compareInt(beans.get(i).getTradePrice(), resultBean.getTradePrice()) > 0) {
                        resultBean.setIsChange(1);
                        beans.set(i, resultBean);
                    } else {
                        resultBean.setIsChange(2);
                        beans.set(i, resultBean);
                    }
                    //局部刷新 单行
                    notifyItemChanged(i);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Rows plus one when the footer is on; for example, 5 rows and a footer give 6, and
            // position 5 is the footer.
            int count = beans.size();
            if (hasFooter) {
                count++;
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (hasFooter && position == beans.size()) {
                //当条目位置==集合的长度时,说明是最后一个条目
                return TYPE_FOOTER;
            }
            // Without a footer every position is a row.
            return TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // With a footer and no rows the only position is the footer, whose holder is not a
            // QuotationViewHolder, so binding stops here.
            if (hasFooter && beans.size() == 0) {
                return;
            }
            //绑定数据
            if (hasFooter) {
                // Positions at or past the row count belong to the footer and are skipped.
                if (position < beans.size()) {
                    ((QuotationViewHolder) holder).position = position;
                    final MarketSingleConfigItemBean.DataBean.ResultBean bean = beans.get(position);
                    ((QuotationViewHolder) holder).getName().setText(bean.getName());
                    // Change flag 1 gets the down style only when the price view already shows
                    // text, so a holder bound for the first time is not flashed; 2 always gets the
                    // up style; anything else resets to grey.
                    if (bean.getIsChange() == 1 && !TextUtils.isEmpty(((QuotationViewHolder) holder).getTradePercent().getText())) {
                        ((QuotationViewHolder) holder).getTradePercent().setBackgroundResource(R.drawable.market_range_down_style);
                        ((QuotationViewHolder) holder).getTradePercent().setTextColor(Color.parseColor("#ffffff"));
                    } else if (bean.getIsChange() == 2) {
                        ((QuotationViewHolder) holder).getTradePercent().setBackgroundResource(R.drawable.market_range_up_style);
                        ((QuotationViewHolder) holder).getTradePercent().setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        ((QuotationViewHolder) holder).getTradePercent().setBackgroundDrawable(null);
                        ((QuotationViewHolder) holder).getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                    }
                    // The sign of the range picks the style: positive is up, negative is down, and
                    // zero is neutral.
                    try {
                        // toString throws when the range is null and valueOf throws when it is not
                        // a number; both cases land in the catch, which shows the raw value.
                        double doubleValue = Double.valueOf(bean.getRange().toString());
                        // A positive range gets the up style, and the range and percent options
                        // get a leading plus; for example, range "1.25" with flag "涨跌" shows
                        // "+1.25".
                        if (doubleValue > 0) {
                            ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_up_style);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                            // Each flag shows one field: "涨跌幅" the percent, "涨跌" the range, "开盘"
                            // the open price, "昨收" the previous close, "最高价" the high and "最低价"
                            // the low.
                            if (sortFlag.equals("涨跌幅")) {
                                ((QuotationViewHolder) holder).getRange().setText("+" + bean.getRangePercent());
                            } else if (sortFlag.equals("涨跌")) {
                                ((QuotationViewHolder) holder).getRange().setText("+" + bean.getRange());
                            } else if (sortFlag.equals("开盘")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                            } else if (sortFlag.equals("昨收")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                            } else if (sortFlag.equals("最高价")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                            } else if (sortFlag.equals("最低价")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                            }
                            // The open and previous-close options always use grey text with no
                            // background, overriding the sign colour just set.
                            if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                                ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                                ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                            }
                        } else if (doubleValue < 0) {
                            ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_down_style);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                            // A negative range is shown as received, with no sign added.
                            if (sortFlag.equals("涨跌幅")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getRangePercent());
                            } else if (sortFlag.equals("涨跌")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getRange());
                            } else if (sortFlag.equals("开盘")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                            } else if (sortFlag.equals("昨收")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                            } else if (sortFlag.equals("最高价")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                            } else if (sortFlag.equals("最低价")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                            }
                            if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                                ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                                ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                            }
                        } else {
                            ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_style);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                            // A zero range shows the fixed "0.00%" or "0.00" instead of the
                            // field's own text.
                            if (sortFlag.equals("涨跌幅")) {
                                ((QuotationViewHolder) holder).getRange().setText("0.00%");
                            } else if (sortFlag.equals("涨跌")) {
                                ((QuotationViewHolder) holder).getRange().setText("0.00");
                            } else if (sortFlag.equals("开盘")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                            } else if (sortFlag.equals("昨收")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                            } else if (sortFlag.equals("最高价")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                            } else if (sortFlag.equals("最低价")) {
                                ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                            }
                            if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                                ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                                ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                            }
                        }
                    } catch (Exception e) {
                        // An unparsable range shows the raw field text with neutral styling, and
                        // the price flash is cleared as well.
                        e.printStackTrace();
                        if (sortFlag.equals("涨跌幅")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getRangePercent());
                        } else if (sortFlag.equals("涨跌")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getRange());
                        } else if (sortFlag.equals("开盘")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                        } else if (sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                        } else if (sortFlag.equals("最高价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                        } else if (sortFlag.equals("最低价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                        }
                        if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                        } else {
                            ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_style);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                        }
                        ((QuotationViewHolder) holder).getTradePercent().setBackgroundDrawable(null);
                        ((QuotationViewHolder) holder).getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                    }
                    ((QuotationViewHolder) holder).getTradePercent().setText(bean.getTradePrice());
                    ((QuotationViewHolder) holder).getKey().setText(bean.getKeyRemark());
                    // Clears the price flash 300 ms after this holder's last bind, so the
                    // highlight shows only briefly.
                    handler.removeCallbacks(((QuotationViewHolder) holder).clearFlash);
                    handler.postDelayed(((QuotationViewHolder) holder).clearFlash, 300);
                    holder.itemView.setTag(position);
                }
            } else {
                ((QuotationViewHolder) holder).position = position;
                // Without a footer every position is a row, bound the same way as above except
                // that the change-flag colours are not applied.
                final MarketSingleConfigItemBean.DataBean.ResultBean bean = beans.get(position);
                ((QuotationViewHolder) holder).getName().setText(bean.getName());
                try {
                    double doubleValue = Double.valueOf(bean.getRange().toString());
                    if (doubleValue > 0) {
                        ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_up_style);
                        ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                        if (sortFlag.equals("涨跌幅")) {
                            ((QuotationViewHolder) holder).getRange().setText("+" + bean.getRangePercent());
                        } else if (sortFlag.equals("涨跌")) {
                            ((QuotationViewHolder) holder).getRange().setText("+" + bean.getRange());
                        } else if (sortFlag.equals("开盘")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                        } else if (sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                        } else if (sortFlag.equals("最高价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                        } else if (sortFlag.equals("最低价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                        }
                        if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                        }
                    } else if (doubleValue < 0) {
                        ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_down_style);
                        ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                        if (sortFlag.equals("涨跌幅")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getRangePercent());
                        } else if (sortFlag.equals("涨跌")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getRange());
                        } else if (sortFlag.equals("开盘")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                        } else if (sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                        } else if (sortFlag.equals("最高价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                        } else if (sortFlag.equals("最低价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                        }
                        if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                        }
                    } else {
                        ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_style);
                        ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                        if (sortFlag.equals("涨跌幅")) {
                            ((QuotationViewHolder) holder).getRange().setText("0.00%");
                        } else if (sortFlag.equals("涨跌")) {
                            ((QuotationViewHolder) holder).getRange().setText("0.00");
                        } else if (sortFlag.equals("开盘")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                        } else if (sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                        } else if (sortFlag.equals("最高价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                        } else if (sortFlag.equals("最低价")) {
                            ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                        }
                        if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                            ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                            ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (sortFlag.equals("涨跌幅")) {
                        ((QuotationViewHolder) holder).getRange().setText(bean.getRangePercent());
                    } else if (sortFlag.equals("涨跌")) {
                        ((QuotationViewHolder) holder).getRange().setText(bean.getRange());
                    } else if (sortFlag.equals("开盘")) {
                        ((QuotationViewHolder) holder).getRange().setText(bean.getOpenPrice());
                    } else if (sortFlag.equals("昨收")) {
                        ((QuotationViewHolder) holder).getRange().setText(bean.getPreClosePrice());
                    } else if (sortFlag.equals("最高价")) {
                        ((QuotationViewHolder) holder).getRange().setText(bean.getHighPrice());
                    } else if (sortFlag.equals("最低价")) {
                        ((QuotationViewHolder) holder).getRange().setText(bean.getLowPrice());
                    }
                    if (sortFlag.equals("开盘") || sortFlag.equals("昨收")) {
                        ((QuotationViewHolder) holder).getRange().setBackgroundDrawable(null);
                        ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    } else {
                        ((QuotationViewHolder) holder).getRange().setBackgroundResource(R.drawable.market_range_style);
                        ((QuotationViewHolder) holder).getRange().setTextColor(Color.parseColor("#ffffff"));
                    }
                    ((QuotationViewHolder) holder).getTradePercent().setBackgroundDrawable(null);
                    ((QuotationViewHolder) holder).getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                }
                ((QuotationViewHolder) holder).getTradePercent().setText(bean.getTradePrice());
                ((QuotationViewHolder) holder).getKey().setText(bean.getKeyRemark());
                // Same delayed clear as the footer branch; removing the pending one first keeps at
                // most one queued per holder.
                handler.removeCallbacks(((QuotationViewHolder) holder).clearFlash);
                handler.postDelayed(((QuotationViewHolder) holder).clearFlash, 300);
                holder.itemView.setTag(position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Wraps the single view given to setmFooterView, which must be set before a footer
                // slot is created.
                return new FooterViewHolder(footerView);
            }
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.marketfragment_item_recyclerview_layout, parent, false);
            return new QuotationViewHolder(view);
        }

        /**
         * Refills the list given to the constructor in place, so any other holder of that list
         * sees the new rows.
         */
        public void setDatas(List<MarketSingleConfigItemBean.DataBean.ResultBean> beans) {
            this.beans.clear();
            this.beans.addAll(beans);
            notifyDataSetChanged();
        }

        /**
         * Must be set before the first bind, because every row-binding branch of onBindViewHolder
         * calls equals on it.
         */
        public void setFlag(String flag) {
            sortFlag = flag;
        }

        /**
         * Changes what getItemCount and getItemViewType return straight away; no notify is sent
         * here.
         */
        public void setHasFooter(boolean haveFooter) {
            hasFooter = haveFooter;
        }

        public void setOnRecyclerViewListener(OnItemClickListener2 itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setmFooterView(View footerView) {
            this.footerView = footerView;
        }

        /**
         * Row-tap callback used by QuotationViewHolder; it receives the holder's layout position.
         */
        public interface OnItemClickListener2 {
            void onItemClick(int position);
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {
            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Holds the four text views of one row plus clearFlash, which resets the price view to no
         * background and grey text.
         */
        class QuotationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;
            TextView keyText;
            TextView tradePercentText;
            TextView rangeText;
            /**
             * Set on each bind to the position being shown.
             */
            public int position;
            /**
             * One Runnable per holder, so removeCallbacks in bind cancels exactly this holder's
             * pending clear.
             */
            final Runnable clearFlash = new Runnable() {
                @Override
                public void run() {
                    tradePercentText.setBackgroundDrawable(null);
                    tradePercentText.setTextColor(Color.parseColor("#bbc1c8"));
                }
            };

            public QuotationViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name);
                keyText = itemView.findViewById(R.id.key);
                tradePercentText = itemView.findViewById(R.id.tradePercent);
                rangeText = itemView.findViewById(R.id.tv_range);
                // The whole row is the click target.
                itemView.setOnClickListener(this);
            }

            public TextView getKey() {
                return keyText;
            }


            public TextView getName() {
                return nameText;
            }

            public TextView getRange() {
                return rangeText;
            }

            public TextView getTradePercent() {
                return tradePercentText;
            }

            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnRecyclerViewListener has been called.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(getLayoutPosition());
                }
            }
        }
    }
}

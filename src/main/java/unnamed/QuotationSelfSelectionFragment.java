/*
 * Shows the user's self-selected quotation list, loaded page by page from the server, with an
 * optional banner ad above it, and keeps the quote codes of the loaded rows for live socket
 * updates. onCreateView only binds views and registers with EventBus. The first onResume of each
 * view wires clicks, builds the adapter in initView and then runs initData, so the list callbacks,
 * which use the adapter, come after it exists. Pull-to-refresh, the error panel, login and market
 * events reset page to 1 and reload. Socket messages are parsed off the main thread and merged
 * into the adapter only while isResumed is true.
 */
package unnamed;
import rx.Subscriber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketGridImportBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.api.ApiException;
import com.pellato.test.ui.tabs.marketFragment.MarketChooseManagerActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationRemindActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationTipActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 行情中自选tab
 */
public class QuotationSelfSelectionFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener, SocketListRefresher {
    RecyclerView quotationList;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * One-based page of the server list last requested: load-more raises it, refresh and events
     * set it back to 1, and a failed load-more steps it back down.
     */
    private int page = 1;
    /**
     * Set at the end of every onResume; setUserVisibleHint uses it to skip re-sending socket codes
     * until a resume has happened.
     */
    private boolean hasResumedOnce = false;

    ImageView errorIcon;
    TextView errorLabel;
    ProgressBar loadingBar;

    LinearLayout errorPanel;
    SmartRefreshLayout refreshLayout;

    TextView addSelfButton;

    private String fromWhere;
    /**
     * Codes of every row loaded since the last page-1 response: cleared when page 1 arrives,
     * extended by each later page, and copied out by refreshSocketList.
     */
    private HashSet<String> socketCodes = new HashSet<>(); //socket code名列表
    /**
     * First banner result with isExist true from the last ad response; the rlAd click reads it.
     */
    private AdvertBean.DataBean.ResultBean adBean;
    ImageView adImage;
    TextView adTag;
    ImageView closeAdImage;
    RelativeLayout adLayout;
    /**
     * Set by the close icon; while true, refresh and reLoadInfo no longer request the banner.
     * Nothing in this class clears it.
     */
    private boolean adClosed = false;
    /**
     * Cleared after the first onResume and set again in onDestroyView, so setup and the initial
     * load run once per view.
     */
    private boolean firstResume = true;
    TextView nameTip;
    TextView priceTip;
    TextView floatRateTip;


    LinearLayout topAdLayout;
    FrameLayout container;
    ConstraintLayout titleLayout;
    /**
     * Created in initView on the first resume, so it is null before that; the event handlers check
     * for null.
     */
    private QuotationAdapter2 adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only views and arguments are handled here; list setup and loading wait for onResume.
        View view = inflater.inflate(R.layout.fragment_quotation_self_selection, container, false);
        nameTip = view.findViewById(R.id.tv_name_tip);
        priceTip = view.findViewById(R.id.tv_price_tip);
        floatRateTip = view.findViewById(R.id.tv_float_rate_tip);

        quotationList = view.findViewById(R.id.rv_quotation);
        loadingBar = view.findViewById(R.id.progressBar);
        errorIcon = view.findViewById(R.id.iv_error);
        errorLabel = view.findViewById(R.id.tv_error);
        errorPanel = view.findViewById(R.id.ll_error);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        adImage = view.findViewById(R.id.ivAd);
        adTag = view.findViewById(R.id.tvTag);
        closeAdImage = view.findViewById(R.id.ivClose);
        adLayout = view.findViewById(R.id.rlAd);
        topAdLayout = view.findViewById(R.id.layout_top_ad);
        this.container = view.findViewById(R.id.fl_contain);
        titleLayout = view.findViewById(R.id.con_title);
        addSelfButton = view.findViewById(R.id.tv_add_self);
        initErrorView(view);

        // The error panel click set in showErrorView3 calls reLoadInfo on failListener.
        setFailListener(this);
        if (getArguments() != null) {
            // Compared with QuotationDetailActivity's simple name in initBannerImage to decide
            // whether the banner is requested at all.
            fromWhere = getArguments().getString("from_where");
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters, and a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Always starts from page 1, then requests the list and the banner independently.
     */
    private void initData() {
        page = 1;
        getListImportQuotation();
        initBannerImage();
    }

    private void initBannerImage() {
        if (QuotationDetailActivity.class.getSimpleName().equals(fromWhere)) {  //从行情详情中来的，不展示广告位
            return;
        }
        // Requests the "quotationListBanner" placement. onFinish hides the ad layout, and it
        // becomes visible only in the image load's success callback.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject response = new JSONObject(s);
                    int status = response.optInt("status");
                    // Only status 0 goes on; another status, an empty result array, isExist false
                    // or any parsing exception hides the banner.
                    if (status == 0) {
                        JSONObject data = new JSONObject(response.optString("data"));
                        JSONArray array = new JSONArray(data.optString("result"));
                        if (array.length() > 0) {
                            JSONObject advert = array.getJSONObject(0);
                            if (advert.optBoolean("isExist")) {
                                adBean = new Gson().fromJson(advert.toString(), AdvertBean.DataBean.ResultBean.class);
                                //按广告的宽高比例，以去除边距后的屏幕宽度等比缩放广告位高度
                                if (!TextUtils.isEmpty(adBean.getAd().getAdShowUrl())) {
                                    String adHeight = adBean.getAd().getAdHeight();
                                    String adWidth = adBean.getAd().getAdWidth();
                                    if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                        try {
                                            int height = Integer.parseInt(adHeight);
                                            int width = Integer.parseInt(adWidth);
                                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                            int availWidth = ScreenUtils.getScreenWidth() - lp.leftMargin - lp.rightMargin;
                                            // Height keeps the ad's ratio at the usable width, in
                                            // integer arithmetic: a 1080 px screen with 30 px
                                            // margins each side gives 1020, and a 750 by 300 ad
                                            // gets 1020 * 300 / 750 = 408 px. A non-numeric size
                                            // or zero width throws and is caught, leaving the
                                            // layout height unchanged.
                                            lp.height = availWidth * height / width;
                                            adLayout.setLayoutParams(lp);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // The layout, close icon and tag appear only when the image
                                    // loads; the tag is shown only when it is non-empty, and a
                                    // failed load changes nothing.
                                    ImageLoader.showImage(activity, adImage, adBean.getAd().getAdShowUrl(), 0, 0, Integer.parseInt(adBean.getAd().getAdHeight()),
                                            Integer.parseInt(adBean.getAd().getAdWidth()),
                                            false, 2, new ImageLoader.LoadCallback() {
                                                @Override
                                                public void loadSuccess(Drawable drawable) {
                                                    adLayout.setVisibility(View.VISIBLE);
                                                    closeAdImage.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(adBean.getAd().getTag())) {
                                                        adTag.setVisibility(View.VISIBLE);
                                                        adTag.setText(adBean.getAd().getTag());
                                                    } else {
                                                        adTag.setVisibility(View.GONE);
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

    /**
     * Sets up the list, adapter, row click, long-press menu and refresh listeners; onResume calls
     * it once per view.
     */
    private void initView() {
        quotationList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 屏蔽条目变化的动效
        if (quotationList.getItemAnimator() instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) quotationList.getItemAnimator()).setSupportsChangeAnimations(false);
        } else if (quotationList.getItemAnimator() instanceof androidx.recyclerview.widget.DefaultItemAnimator) {
            ((androidx.recyclerview.widget.DefaultItemAnimator) quotationList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = new QuotationAdapter2(getContext());
        quotationList.setAdapter(adapter);

        adapter.setOnRecyclerViewListener(new QuotationAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                Logger3.dTag("onItemClick", "点击1");
                List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBeans = adapter.getData();
                // Positions can be stale or negative after list changes, so out-of-range clicks
                // are ignored.
                if (position < 0 || bigBeans == null || position >= bigBeans.size()) return;
                // When the fragment is shown inside QuotationDetailActivity, that activity's
                // self-selection view is hidden before the new detail screen starts.
                if (getContext() instanceof QuotationDetailActivity) {
                    ((QuotationDetailActivity) getContext()).hideSelfQuotaiton();
                }
                Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                MarketSingleConfigItemBean.DataBean.ResultBean dataBean = bigBeans.get(position);
                // The whole loaded list goes in a HashMap extra next to the index and the tapped
                // item, so the list and its items must be serializable for the intent to be
                // written.
                HashMap<String, Object> map = new HashMap<>();
                map.put("BigBean", bigBeans);
                intent.putExtra("intentMap", map);
                intent.putExtra("position", position);
                intent.putExtra("markBean", dataBean);
                Logger3.dTag("onItemClick", "点击2");
                startActivity(intent);
            }
        });

        adapter.setOnItemLongClickListener(new QuotationAdapter2.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                // Same range check as the click handler, done before the popup is built.
                if (position >= 0 && position < adapter.getData().size()) {
                    MarketSingleConfigItemBean.DataBean.ResultBean bean = adapter.getData().get(position);
                    final QuotationOptionsPopup popup = new QuotationOptionsPopup(activity, bean, position);
                    // The y offset is minus twice the row height, which puts the popup above the
                    // pressed row: a 120 px row gives -240.
                    popup.showAsDropDown(view, 0, -view.getHeight() * 2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    popup.setOnQuotationOptionListener(new QuotationOptionsPopup.QuotationOptionListener() {
                        @Override
                        public void deleteQuotation(MarketSingleConfigItemBean.DataBean.ResultBean bean, int position) {
                            popup.dismiss();
                            // Deletion goes through a confirmation dialog instead of calling the
                            // server here.
                            sureDeleteId(bean, position);
                        }

                        @Override
                        public void quotationTop(MarketSingleConfigItemBean.DataBean.ResultBean bean, int position) {
                            // The row moves to the top only after the server accepts the request.
                            topQuotation(bean, position);
                            popup.dismiss();
                        }

                        @Override
                        public void quotationBatchEdit(MarketSingleConfigItemBean.DataBean.ResultBean bean, int position) {
                            popup.dismiss();
                            // Batch editing happens in MarketChooseManagerActivity.
                            Intent intent = new Intent(getContext(), MarketChooseManagerActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void quotationRemind(MarketSingleConfigItemBean.DataBean.ResultBean bean, int position) {
                            popup.dismiss();
                            // Login state comes from the "UserIsLogin" preferences file. A missing
                            // "islogin" key counts as logged out, and then the tap does nothing.
                            SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                            boolean isLogin = preferences.getBoolean("islogin", false);
                            if (isLogin) {
                                //跳转到设置行情提醒
                                Intent intent = new Intent(activity, QuotationRemindActivity.class);
                                String ranger = bean.getRange();
                                if (!TextUtils.isEmpty(ranger) && ranger.contains("+")) {
                                    ranger.replace("+", "");
                                }
                                String rangePercent = bean.getRangePercent();
                                if (!TextUtils.isEmpty(rangePercent) && rangePercent.contains("+")) {
                                    rangePercent.replace("+", "");
                                }
                                // The whole bean is passed to the remind screen under "mark_bean".
                                intent.putExtra("mark_bean", bean);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; getListImportQuotation reads page when it
                // builds the request.
                page++;
                getListImportQuotation();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh also re-requests the banner unless the user closed it.
                if (!adClosed) {
                    initBannerImage();
                }
                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = preferences.getBoolean("islogin", false);
                // When logged out the user gets a toast and the empty view, the spinner stops
                // after 1000 ms, and no request is sent, so the rows already shown and page stay
                // as they were.
                if (!isLogin) {
                    ToastUtils.showToast(getContext(), "请先登录");
                    showSuperEmptyView();
                    QuotationSelfSelectionFragment.this.refreshLayout.finishRefresh(1000);
                    return;
                }
                page = 1;
                getListImportQuotation();
            }
        });
    }

    /**
     * 获取导入的行情列表
     */
    private void getListImportQuotation() {
        // Every callback below stops this dialog and both refresh spinners, whether or not the
        // response is used.
        progressDialog.startProgressDialog();
        final int requestPage = page;
        // page is read when the request is built. A response whose page no longer matches, as when
        // a refresh reset it to 1 during a load-more, is dropped.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getMyQuotationOptional(page), new Subscriber<String>() {
            @Override
            public void onCompleted() {
                progressDialog.stopProgressDialog();
                QuotationSelfSelectionFragment.this.refreshLayout.finishRefresh();
                QuotationSelfSelectionFragment.this.refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.stopProgressDialog();
                QuotationSelfSelectionFragment.this.refreshLayout.finishRefresh();
                QuotationSelfSelectionFragment.this.refreshLayout.finishLoadMore();
                Logger3.dTag("oandioasdasdasdoa", "报错");
                // Only a failure for the current page changes state. A page-1 failure shows the
                // network error and hides the list; a later page steps page back, so after page 3
                // fails page is 2 and the next load-more asks for 3 again.
                if (requestPage == page) {
                    if (requestPage == 1) {
                        showErrorView3();
                        quotationList.setVisibility(View.GONE);
                    } else {
                        page--;
                    }
                }
                // Runs for stale failures too, so error toasts and redirects still happen.
                dealError(e);
            }

            @Override
            public void onNext(String s) {
                Logger3.dTag("oandioasdasdasdoa", s);
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Spinners are already finished above, so dropping a stale response does not leave
                // the refresh header running.
                if (requestPage != page) return;
                if (!TextUtils.isEmpty(s)) {
                    NewMarketGridImportBean singleBean = new Gson().fromJson(s, NewMarketGridImportBean.class);
                    List<MarketSingleConfigItemBean.DataBean.ResultBean> list = singleBean.getData().getList();
                    // Page 1 replaces the adapter data and clears socketCodes, so codes of rows
                    // that are gone stop being sent; later pages append.
                    if (page == 1) {
                        socketCodes.clear();
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // Checked after the merge, so an empty later page leaves earlier rows visible.
                    if (adapter.getItemCount() == 0) {
                        showSuperEmptyView();
                        quotationList.setVisibility(View.GONE);
                    } else {
                        showSuperNormalView();
                        quotationList.setVisibility(View.VISIBLE);
                    }
                    // Load-more stops once the row count reaches the server total: with total 45,
                    // it stops when the loaded pages hold 45 rows.
                    refreshLayout.setNoMoreData(adapter.getData().size() >= singleBean.getData().getTotal());
                    // Only this page's codes are added; earlier pages' codes stay in the set.
                    setSocketList(list);
                } else {
                    // An empty response body is shown as a network error, not as an empty list.
                    showErrorView3();
                    quotationList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setSocketList(List<MarketSingleConfigItemBean.DataBean.ResultBean> list) {
        // Null or empty pages add nothing and send nothing.
        if (list == null || list.size() == 0) return;
        for (MarketSingleConfigItemBean.DataBean.ResultBean bean : list) {
            // The HashSet drops codes that repeat across pages.
            socketCodes.add(bean.getQuoteCode());
        }
        // When the fragment is not resumed, the next onResume sends the list instead.
        if (isResumed) {   //如果已经处于可见状态，则再次刷新socket列表
            refreshSocketList();
        }
    }

    /**
     * 删除导入
     */
    private void deleteAppQuoteSort(MarketSingleConfigItemBean.DataBean.ResultBean bean, final int position) {
        // Removes the quote from the server's list by its code and shows a toast on success. The
        // row itself is removed by sureDeleteId without waiting for this result.
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteAppQuoteSort(bean.getQuoteCode()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }


            @Override
            protected void _onNext(String s) {
                ToastUtils.showToast(activity, getResources().getString(R.string.tv_delete_select_quotation_tip));

            }
        });
    }

    /**
     * Asks the server to put the quote first, then on success removes the row at position and
     * reinserts the same bean at index 0.
     */
    private void topQuotation(MarketSingleConfigItemBean.DataBean.ResultBean bean, final int position) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.topAppQuoteSort(bean.getQuoteCode()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }


            @Override
            protected void _onNext(String s) {
                adapter.remove(position);
                adapter.addData(0, bean);

            }
        });
    }


    /**
     * Shows a confirmation dialog. Confirming sends the delete request and removes the row at
     * once; cancelling only closes the dialog.
     */
    private void sureDeleteId(final MarketSingleConfigItemBean.DataBean.ResultBean bean, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定删除?");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteAppQuoteSort(bean, position);
                //下面是处理本地数据，删除本地列表中的数据
                adapter.remove(position);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public void showErrorView3() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.VISIBLE);
            errorImage.setVisibility(View.VISIBLE);
            errorText.setText(R.string.tv_internet_error_try_again);
            errorImage.setImageResource(R.mipmap.error_net);
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failListener.reLoadInfo();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent anEvent) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSuperEmptyView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(R.string.tv_none_data_tip);
            errorImage.setImageResource(R.mipmap.no_relative_news_empty_icon);
            errorLayout.setOnClickListener(null);
        }
    }

    @Override
    public void showSuperNormalView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // Closing hides the banner and stops later refreshes from requesting it.
                adClosed = true;
                adLayout.setVisibility(View.GONE);
                break;
            case R.id.rlAd:
                if (adBean != null && adBean.getAd() != null) {
                    // The ad's action is delegated to TriggerActions; a tap before any ad has
                    // loaded does nothing.
                    TriggerActions.triggerType(activity, adBean.getAd());
                }
                break;
            case R.id.tv_add_self:
                SharedPreferences preferences1 = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                // Logged-in users go to MarketChooseManagerActivity to add quotes; others are sent
                // to login first.
                boolean isLogin1 = preferences1.getBoolean("islogin", false);
                if (isLogin1) {
                    Intent intent1 = new Intent(getContext(), MarketChooseManagerActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Click wiring, adapter setup and the first load happen only on the first resume of each
        // view. Later resumes only log analytics and re-send the socket list.
        if (firstResume) {
            closeAdImage.setOnClickListener(this);
            adLayout.setOnClickListener(this);
            addSelfButton.setOnClickListener(this);
            initView();
            initData();
        }
        firstResume = false;
        // The analytics instance is created when first needed and an activity exists; each resume
        // then logs an event named after this class.
        if (firebaseAnalytics == null) {
            if (activity != null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        if (firebaseAnalytics != null) {
            Logger3.dTag("daknsdonasd", this.getClass().getSimpleName());
            firebaseAnalytics.logEvent(this.getClass().getSimpleName(), null);
        }
        // Set before refreshSocketList so socket messages are applied from now on; onPause clears
        // it.
        isResumed = true;
        refreshSocketList();
        hasResumedOnce = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes the next view's first resume wire clicks, rebuild the adapter
        // and load again.
        firstResume = true;
        // Pairs with the registration in onCreateView, so a destroyed view receives no events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageHolder5 messageHolder) {
        if (messageHolder != null) {
            // Only the message "1" is handled: logged-in users reload from page 1, others see the
            // empty view.
            if ("1".equals(messageHolder.getMsg())) {
                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean isLogin = preferences.getBoolean("islogin", false);
                if (isLogin) {
                    page = 1;
                    getListImportQuotation();

                } else {
                    showSuperEmptyView();

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarketRefreshEvent event) {
        // Only a "MarketRefresh" message reloads from page 1.
        if ("MarketRefresh".equals(event.getMsg())) {
            page = 1;
            getListImportQuotation();
        }
    }

    /**
     * ASYNC mode runs the Gson parsing off the main thread; the parsed map of beans is then merged
     * on the UI thread. An empty message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(final MessageEvent event) {
        String msg = event.getMsg();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Logger3.dTag("oandioasdoa", msg);
        Gson objectGson = new Gson();
        final Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> socketMap = objectGson.fromJson(msg, new TypeToken<Map<String, MarketSingleConfigItemBean.DataBean.ResultBean>>() {
        }.getType());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isResumed) {  //如果界面处于后台状态，就不要处理websocket了
                    if (adapter != null) {
                        // addData2 receives the whole parsed map; nothing is merged while the
                        // fragment is paused.
                        adapter.addData2(socketMap);
                    }
                }
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops live socket updates from reaching the adapter while the fragment is in the
        // background.
        isResumed = false;
    }

    @Override
    public void reLoadInfo() {
        if (!adClosed) {
            initBannerImage();
        }
        page = 1;
        getListImportQuotation();
    }

    /**
     * 处理接口错误事件
     *
     * @param t 异常
     */
    private void dealError(Throwable t) {
        LogHelper.d("onError", "接口异常：" + t.getMessage());
        // SocketTimeoutException and ConnectException are both IOException subclasses, so this
        // branch takes every IO failure and nothing is shown for them.
        if (t instanceof SocketTimeoutException
                || t instanceof ConnectException
                || t instanceof IOException) {
            // 网络异常不做处理
        } else if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            LogHelper.d("onError", "异常code：" + apiException.getErrCode() + "接口异常：" + apiException.getErrMsg());
            // Error code 200 shows the empty view, 700 opens the certification tip, and 300 toasts
            // the server message or a fixed fallback. Any other code toasts the message unless it
            // is empty or the literal text "null".
            if (apiException.getErrCode() == 200) {//无数据
                showSuperEmptyView();
            } else if (apiException.getErrCode() == 700) {
                Intent intent = new Intent(getContext(), UserCertificationTipActivity.class);
                getContext().startActivity(intent);
            } else if (apiException.getErrCode() == 300) {
                if (!TextUtils.isEmpty(apiException.getErrMsg())) {
                    ToastUtils.showToast(getContext(), apiException.getErrMsg());
                } else {
                    ToastUtils.showToast(getContext(), "网络连接异常,请稍后重试...");
                }
            } else {
                if (!TextUtils.isEmpty(apiException.getErrMsg()) && !"null".equals(apiException.getErrMsg())) {
                    ToastUtils.showToast(getContext(), apiException.getErrMsg());
                }
            }

        } else if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            // Only HTTP 412 is acted on, through FX168Application.updateHttpExpire; other HTTP
            // codes are dropped silently.
            if (exception.code() == 412) {
                FX168Application.updateHttpExpire();
            }
        } else {
            try {
                LogHelper.d("request_onError", t.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshSocketList() {
        // With no codes loaded nothing is sent, so any socket list set before stays in place.
        if (socketCodes.size() == 0) return;
        if (getParentFragment() != null && getParentFragment() instanceof MarketFragment) {
            ((MarketFragment) getParentFragment()).setChildSocketList(new ArrayList<>(socketCodes));
        }
        FX168Application.getIntstance().setSocketList(new ArrayList<>(socketCodes));
        // SocketRefreshEvent is posted after the application's list is replaced, so its receivers
        // see the new codes.
        EventBus.getDefault().post(new SocketRefreshEvent());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-sends the codes whether the hint is true or false, but only while resumed and after
        // at least one onResume.
        if (isResumed && hasResumedOnce) {  //已经处于可见状态,并且首次已经走过一次onResume()的调用，那么才进行刷新
            refreshSocketList();
        }


    }

    /**
     * Own resumed flag: set in onResume, cleared in onPause, and read by setSocketList and the
     * socket event runnable.
     */
    private boolean isResumed;
}

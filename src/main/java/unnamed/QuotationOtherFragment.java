/*
 * Shows one category's quote list as a paged, pull-to-refresh list, with an optional banner ad
 * above it, and keeps the rows' live prices fed from socket messages. getInstance stores the
 * category and the ad flag as arguments; onCreateView binds the views, reads those arguments,
 * wires the adapter and listeners, and registers on EventBus. The first onResume loads page 1 and
 * the banner, and each loaded page adds its quote codes to quoteCodes. refreshSocketList pushes
 * those codes to the parent MarketFragment and the application, but only while userVisible is
 * true. Socket updates then arrive as MessageEvent and are merged into the adapter on the UI
 * thread.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketGridImportBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class QuotationOtherFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener,SocketListRefresher {


    private TextView priceTip,nameTip,floatRateTip,errorText7;
    private ProgressBar progressBar16;
    private ImageView errorImage17;
    private LinearLayout errorLayout23;
    private RecyclerView recyclerView;
    private QuotationAdapter2 adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page to request next; set back to 1 for refresh, reload and category change, and
     * raised by one for load-more.
     */
    private int pageNum = 1;
    //分类名称
    private String categoryCode = "";

    /**
     * Becomes true after the first onResume, so setUserVisibleHint only pushes socket codes once
     * the fragment has resumed.
     */
    private boolean socketReady = false;

    /**
     * Quote codes of every row loaded since the last page-1 response; being a set, a code that
     * appears twice is pushed only once.
     */
    private HashSet<String> quoteCodes = new HashSet<>();
    private LinearLayout topAdLayout;
    private RelativeLayout adLayout;
    private ImageView adImage , closeImage;
    private TextView adTag;
    /**
     * Parsed banner ad from the last successful ad response; onClick uses it, and it stays null
     * until an ad with isExist arrives.
     */
    private AdvertBean.DataBean.ResultBean advertResult;
    /**
     * Set when the user taps the close icon; refresh and reload then skip the banner request.
     */
    private boolean bannerClosed = false;
    /**
     * Defaults to true and is overwritten from the "showAd" argument in onCreateView.
     */
    private boolean showAd = true;


    /**
     * Requests page pageNum of categoryCode, shows the progress dialog, and ends both refresh and
     * load-more indicators in either callback.
     */
    private void getGridImportQuotation() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQuoteInfoByCategoryCode(
                pageNum,categoryCode), new RxSubscriber<String>(false, activity) {
            // Shows the error view and hides the list whenever this callback runs.
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Logger3.dTag("oandioasdasdasdoa", "报错");
                progressDialog.stopProgressDialog();
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String result) {
                Logger3.dTag("oandioasdasdasdoa", result);
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty response body is handled as an error, the same way as in onFinish.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    NewMarketGridImportBean gridImportInfoBean = gson.fromJson(result, NewMarketGridImportBean.class);
                    List<MarketSingleConfigItemBean.DataBean.ResultBean> resultList = gridImportInfoBean.getData().getList();
                    // Page 1 replaces the rows and clears the old codes, so codes from an earlier
                    // load or category are dropped; later pages append rows and add codes.
                    if (pageNum == 1) {
                        quoteCodes.clear();
                        adapter.setNewData(resultList);
                    } else {
                        adapter.addData(resultList);
                    }
                    // The count is checked after the merge, so an empty later page still shows the
                    // rows already loaded.
                    if (adapter.getItemCount() == 0)  {
                        showSuperEmptyView();
                        recyclerView.setVisibility(View.GONE);
                    }
                    else {
                        showSuperNormalView();
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Load-more is turned off once the returned page is not below the page count;
                    // for example, page 3 of 3 gives noMoreData true, and page 2 of 3 gives false.
                    refreshLayout.setNoMoreData(!(gridImportInfoBean.getData().getPageNum() < gridImportInfoBean.getData().getPages()));
                    setSocketList(resultList);
                } else {
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Factory that stores the category code and ad flag in the arguments, which onCreateView reads
     * when the view is created.
     */
    public static QuotationOtherFragment getInstance(String categoryCode, boolean showAd) {
        QuotationOtherFragment quotationOtherFragment = new QuotationOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        bundle.putBoolean("showAd", showAd);
        quotationOtherFragment.setArguments(bundle);
        return quotationOtherFragment;
    }

    /**
     * Fetches the "quotationListBanner" ad and shows it only after the image has loaded; any
     * status other than 0, an empty result, an absent ad or a parse error hides the container.
     */
    private void initBannerImage() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner")
                , new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        adLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String json) {
                        try {
                            JSONObject object = new JSONObject(json);
                            if (object.optInt("status") == 0) {
                                JSONObject dataObject = new JSONObject(object.optString("data"));
                                JSONArray dataArray = new JSONArray(dataObject.optString("result"));
                                if (dataArray.length() > 0) {
                                    JSONObject resultObject = dataArray.getJSONObject(0);
                                    // When isExist is true but the show URL is empty, nothing here
                                    // changes the container's visibility.
                                    if (resultObject.optBoolean("isExist")) {
                                        //有广告
                                        Gson gson = new Gson();
                                        advertResult = gson.fromJson(resultObject.toString(), AdvertBean.DataBean.ResultBean.class);
                                        if (!TextUtils.isEmpty(advertResult.getAd().getAdShowUrl())) {
                                            String adHeightString = advertResult.getAd().getAdHeight();
                                            String adWidthString = advertResult.getAd().getAdWidth();
                                            if (!TextUtils.isEmpty(adWidthString) && !TextUtils.isEmpty(adHeightString)) {
                                                try {
                                                    int height = Integer.parseInt(adHeightString);
                                                    int width = Integer.parseInt(adWidthString);
                                                    //获取relativelayout 的布局参数
                                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                                    //按新的图片比例设置外部容器的高度
                                                    params.height = (ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin) * height / width;
                                                    //更新外部容器的高度
                                                    adLayout.setLayoutParams(params);
                                                } catch (Exception e) {
                                                    // A non-numeric size, or a width of 0, throws inside
                                                    // this try and leaves the height unchanged.
                                                    e.printStackTrace();
                                                }

                                            }
                                            // These size parses sit outside the inner try, so a
                                            // missing or non-numeric size reaches the outer catch,
                                            // which hides the banner.
                                            ImageLoader.showImage(activity, adImage,
                                                    advertResult.getAd().getAdShowUrl(),
                                                    0, 0, Integer.parseInt(advertResult.getAd().getAdHeight()),
                                                    Integer.parseInt(advertResult.getAd().getAdWidth()),
                                                    false,2,new ImageLoader.LoadCallback() {
                                                        @Override
                                                        public void loadSuccess(Drawable resource) {
                                                            // The container is made visible only here, so the ad
                                                            // never shows before its image has loaded.
                                                            adLayout.setVisibility(View.VISIBLE);
                                                            closeImage.setVisibility(View.VISIBLE);
                                                            // The tag label is shown only when the ad has a
                                                            // non-empty tag.
                                                            if(!TextUtils.isEmpty(advertResult.getAd().getTag())) {
                                                                adTag.setVisibility(View.VISIBLE);
                                                                adTag.setText(advertResult.getAd().getTag());
                                                            }
                                                            else {
                                                                adTag.setVisibility(View.GONE);
                                                            }
                                                        }

                                                        @Override
                                                        public void loadFail() {

                                                        }
                                                    });
                                        }
                                    } else
                                        adLayout.setVisibility(View.GONE);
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
     * Guards initData so that only the first onResume loads data; later resumes only refresh the
     * socket list.
     */
    private boolean firstLoad = true;
    private void initData() {
        pageNum = 1;
        getGridImportQuotation();
        if(showAd)
            initBannerImage();
    }

    private FirebaseAnalytics analytics;

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations stops rows from cross-fading each time a price update
        // changes them.
        if (recyclerView.getItemAnimator() instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } else if (recyclerView.getItemAnimator() instanceof androidx.recyclerview.widget.DefaultItemAnimator) {
            ((androidx.recyclerview.widget.DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = new QuotationAdapter2(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new QuotationAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {

                List<MarketSingleConfigItemBean.DataBean.ResultBean> bigBean = adapter.getData();
                // The position is checked against the adapter's current list before it is used, so
                // a stale position does nothing.
                if (position >= 0 && bigBean != null && position < bigBean.size()) {
                    Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                    MarketSingleConfigItemBean.DataBean.ResultBean marketBean = bigBean.get(position);
                    Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> map = new HashMap<>();
                    map.put("BigBean", bigBean);
                    // The full list is wrapped in a HashMap so it can travel as a Serializable
                    // extra, together with the position and the tapped row.
                    intent.putExtra("intentMap", (Serializable) map);
                    intent.putExtra("position", position);
                    intent.putExtra("markBean", marketBean);
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the banner unless the user closed it or ads are off,
                // then loads page 1 again.
                if(!bannerClosed && showAd)
                    initBannerImage();
                pageNum = 1;
                getGridImportQuotation();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request, so the response is appended rather
                // than replacing the rows.
                pageNum++;
                getGridImportQuotation();
            }
        });
    }

    /**
     * 记录行情代码，可见时刷新socket订阅
     */
    private void setSocketList(List<MarketSingleConfigItemBean.DataBean.ResultBean> resultList) {
        // An empty or null page leaves both the codes and the socket subscription unchanged.
        if (resultList == null || resultList.size() == 0) return;
        for (MarketSingleConfigItemBean.DataBean.ResultBean bean : resultList) {
            quoteCodes.add(bean.getQuoteCode());
        }
        // While the fragment is hidden, the codes are only recorded; onResume or
        // setUserVisibleHint pushes them later.
        if (userVisible) {
            refreshSocketList();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            // Marks the banner as closed so later refreshes and reloads do not fetch it again.
            bannerClosed = true;
            adLayout.setVisibility(View.GONE);
        } else if (id == R.id.rlAd) {
            // A tap on the banner does nothing until an ad has been parsed.
            if(advertResult != null && advertResult.getAd() != null) {
                TriggerActions.triggerType(activity, advertResult.getAd());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotation_goods_other, container, false);
        recyclerView = view.findViewById(R.id.rv_quotation);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        nameTip = view.findViewById(R.id.tv_name_tip);
        priceTip = view.findViewById(R.id.tv_price_tip);
        floatRateTip = view.findViewById(R.id.tv_float_rate_tip);
        progressBar16 = view.findViewById(R.id.progressBar);
        errorImage17 = view.findViewById(R.id.iv_error);
        errorText7 = view.findViewById(R.id.tv_error);
        errorLayout23 = view.findViewById(R.id.ll_error);
        adImage = view.findViewById(R.id.ivAd);
        adTag = view.findViewById(R.id.tvTag);
        closeImage = view.findViewById(R.id.ivClose);
        adLayout = view.findViewById(R.id.rlAd);
        topAdLayout = view.findViewById(R.id.layout_top_ad);
        closeImage.setOnClickListener(this);
        adLayout.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null when no "categoryCode" was stored, replacing the ""
            // default.
            categoryCode = bundle.getString("categoryCode");
            showAd = bundle.getBoolean("showAd",true);
        }

        // initView has to run after the views above are bound, because it configures recyclerView
        // and refreshLayout.
        initView();

        initErrorView(view);
        // The fragment is its own retry handler, so the error view's retry calls reLoadInfo.
        setFailListener(this);

        // The check avoids registering twice, since EventBus rejects a second registration of the
        // same subscriber; onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An event whose "eventbus_key" is "just_now_buy_vip" hides the banner; any other key is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        if (null != map) {
            String types = map.get("eventbus_key");
            if ("just_now_buy_vip".equals(types)) {
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ASYNC mode runs this on a background thread, so the JSON is parsed off the main thread and
     * only the adapter update is posted to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(MessageEvent messageEvent) {
        String msg = messageEvent.getMsg();
        if (TextUtils.isEmpty(msg)) return;
        Logger3.dTag("oandioasdoa", msg);
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, MarketSingleConfigItemBean.DataBean.ResultBean>>() {
        }.getType();
        // The message is parsed as a map from string keys to row beans, which addData2 merges into
        // the list.
        Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map = gson.fromJson(msg, type);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Updates that arrive while the fragment is not visible are dropped.
                if (userVisible) {
                    if (adapter != null) {
                        adapter.addData2(map);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment hidden, so setSocketList and socket messages stop acting until the
        // next resume.
        userVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads page 1 and the banner; after that the data is refreshed by
        // the user or by refreshData.
        if(firstLoad) {
            initData();
        }
        firstLoad = false;
        if(analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if(analytics != null) {
            Fragment fragment = getParentFragment();
            if(fragment != null) {
                // Event name is the parent's class name, a dash, then this class name, for example
                // "MarketFragment-QuotationOtherFragment"; with no parent, only this class name is
                // used.
                Logger3.dTag("daknsdonasd",fragment.getClass().getSimpleName()+"-" + getClass().getSimpleName());
                analytics.logEvent(fragment.getClass().getSimpleName()+"-" + getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(getClass().getSimpleName(), null);
            }
        }
        // Visibility is read again on each resume, so only a visible tab re-pushes its codes.
        userVisible = getUserVisibleHint();
        if (userVisible) {
            refreshSocketList();
        }
        // Set after the check above, so setUserVisibleHint only starts pushing codes once a resume
        // has happened.
        socketReady = true;
    }

    @Override
    public void reLoadInfo() {
        if(!bannerClosed && showAd)
            initBannerImage();
        pageNum = 1;
        getGridImportQuotation();
    }

    /**
     * Switches to another category and reloads page 1; unlike refresh and retry, the banner is
     * fetched whenever showAd is true, even after it was closed.
     */
    public void refreshData(String categoryCode) {
        this.categoryCode = categoryCode;
        initData();
    }
    @Override
    public void refreshSocketList() {
        // Does nothing while no codes have been loaded, so an empty list is never pushed.
        if(quoteCodes.size() == 0) return;
        if(this.getParentFragment() != null && this.getParentFragment() instanceof MarketFragment) {
            MarketFragment marketFragment = (MarketFragment) this.getParentFragment();
            // Each receiver gets its own copy of the set as a list, so later changes to quoteCodes
            // do not reach it.
            marketFragment.setChildSocketList(new ArrayList<>(quoteCodes));
        }
        FX168Application.getIntstance().setSocketList(new ArrayList<>(quoteCodes));
        // Posted after the application's list is updated, so anything handling the event sees the
        // new codes.
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    /**
     * True while the fragment is resumed and its user-visible hint is set; it decides whether
     * codes are pushed and socket updates applied.
     */
    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // A visibility change before the first resume only records the flag; onResume then does
        // the push.
        if(userVisible && socketReady) {
            refreshSocketList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event) {
        // Redraws every row on the main thread when an AdapterRefreshEvent is posted.
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of news, discussion and video items in a fragment. It picks
 * one of several list endpoints from the arguments it was created with, and lets the user like,
 * collect, report, delete, vote on, follow and share items. The newInstance factories put those
 * arguments into a Bundle. onCreateView reads them, builds the list through initView, may fetch a
 * banner advert into a child fragment, and then either shows preloaded JSON or calls requestList.
 * pageNum is the shared paging state: refresh sets it to 1 and load-more raises it. Item callbacks
 * start activities or send requests whose responses patch the adapter row at the tapped position.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.CommonAdNewsTopicBean;
import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.Beans.HomeRecommendBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.MemberVipBean;
import com.pellato.test.Beans.VoteBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.news_common.BannerAdFragment;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

/**
 * 资讯视频列表
 * <p>搜索资讯详情
 * */
public class FutureNewsFragment extends BaseFragment2 implements ReloadListener, OnSearchKeyRefreshListener, View.OnClickListener {
    /**
     * These constants select behaviour. HOME_NEWS_FUTURE_TYPE is compared with the requestType
     * argument, COLLECTION_TYPE and LIKE_TYPE with collectionOrLike, and VIP_TYPE with name.
     * getNewsByChannel and requestList use these comparisons to choose which endpoint to call.
     */
    public static final String HOME_NEWS_FUTURE_TYPE = "HOME_NEWS_FUTURE";
    public static final String COLLECTION_TYPE = "COLLECTION";
    public static final String LIKE_TYPE = "LIKE";
    public static final String REQUEST_TYPE_KEY = "REQUEST_TYPE";
    /**
     * Bundle key for a JSON array of list items. When this key is present, onCreateView decodes
     * the items and shows them without making the first network request.
     */
    public static final String NEWS_LIST_JSON_KEY = "news_list_json_data";
    public static final String VIP_TYPE = "VIP";
    private String name;
    private String parentName;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page of the list that is currently requested, starting at 1. The load-more listener
     * increments it before requesting, and refreshData puts it back to 1. Every list request reads
     * it and leaves it unchanged.
     */
    private int pageNum = 1;
    private RecyclerView recyclerView;
    private ImageView qrCodeImage;
    /**
     * channelCode takes priority over channelCodes in getNewsByChannel. Both go to the same
     * channel endpoint, so channelCodes is only used when no single code was given.
     */
    private String channelCode;
    private String channelCodes;
    /**
     * canRefresh is applied to the refresh layout only when arguments exist. It reads as true when
     * a factory did not store it.
     */
    private boolean canRefresh = true;

    private NewsListAdapter4 adapter;
    private ScrollView shareView;
    private LinearLayout contentLayout;
    private HomeRecommendBean.ChildrenBean childrenBean;
    /**
     * Kept so onDestroyView can cancel the list request still running. Each new list request
     * overwrites it with the latest subscription.
     */
    private Subscription listSubscription;
    private Subscription collectSubscription;
    private Subscription likeSubscription;
    private Subscription deleteSubscription;
    private Subscription reportSubscription;
    private FrameLayout bannerContainer;
    private PermissionChecker permissionHelper;
    /**
     * These start as empty strings but are replaced from the Bundle in onCreateView, where a
     * missing key reads back as null. Every check on them goes through TextUtils.isEmpty, which
     * treats null and empty alike, so the endpoint choice is the same either way.
     */
    private String searchKey = "";
    private String collectionId = "";
    private String requestType = "";
    //收藏或点赞列表
    private String collectionOrLike;
    private HashMap<String, Object> params;
    private BannerAdapter<AdvertBean.DataBean.ResultBean, RecyclerView.ViewHolder> bannerAdapter;
    private BannerAdFragment bannerAdFragment;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Limit handed to TextLengthFilter for the report text. The counter in the report dialog
     * halves the measured length, so this limit of 200 shows as 100.
     */
    private final int maxTextLength = 200;
    /**
     * Index of the report reason picked in the report dialog. A value below zero means no reason
     * has been picked yet.
     */
    private int selectedReportReason = 0;
    /**
     * One list object that holds the filtered adverts. The field itself is handed to
     * BannerAdFragment on every banner response.
     */
    private List<AdvertBean.DataBean.ResultBean> adverts = new ArrayList<>();
    /**
     * Absolute path of the last share image written by saveImg. It is set to null after a failed
     * write, and initShareView passes it to the share popup.
     */
    private String savedImagePath;
    private Subscription voteSubscription;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All view fields are looked up before initView runs, because initView reads recyclerView
        // and refreshLayout.
        View view = inflater.inflate(R.layout.fragment_recommend_common_news, container, false);
        Bundle bundle = getArguments();
        recyclerView = view.findViewById(R.id.rv_content);
        contentLayout = view.findViewById(R.id.ll_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        shareView = view.findViewById(R.id.ll_sd_share);
        qrCodeImage = view.findViewById(R.id.iv_scan_code);
        bannerContainer = view.findViewById(R.id.fl_container);
        // name is read first because initView checks it. initView has to run before the other
        // arguments are read. It creates the adapter that the preloaded-data branch fills and
        // wires the refresh listener.
        name = null != bundle ? bundle.getString("name") : null;
        initView();
        // Sets up the base class's error view and registers this fragment, as a ReloadListener,
        // with it.
        initErrorView(view);
        setFailListener(this);
        // Builds the QR code bitmap for the hidden share layout. It encodes a download URL stored
        // in SharedPrefs, with a fixed default, sizes it from 80dp converted to pixels, draws it
        // in black on white and passes the launcher icon bitmap in as well.
        Bitmap logBitmap = BitmapFactory.decodeResource(getResources(), com.baidu.ocr.ui.R.mipmap.ic_launcher);
        Bitmap qrCodeBitmap = QrCodeUtil.syncEncodeQRCode(SharedPrefs.getInstance().getString("default_download_app_url", "https://download.example/download/web.html"), DensityUtil.dp2px(FX168Application.getIntstance(), 80),
                Color.parseColor("#000000"), Color.parseColor("#ffffff"), logBitmap);
        qrCodeImage.setImageBitmap(qrCodeBitmap);
        // Without arguments nothing is requested, and the refresh switch keeps the layout's own
        // setting.
        if (bundle != null) {
            name = bundle.getString("name");
            parentName = bundle.getString("parentName");
            channelCode = bundle.getString("code");
            Serializable bean = bundle.getSerializable("childrenBean");
            canRefresh = bundle.getBoolean("canRefresh", true);
            searchKey = bundle.getString("searchKey");
            collectionId = bundle.getString("collectionId");
            collectionOrLike = bundle.getString("collectionOrLike");
            channelCodes = bundle.getString("channelCodes");
            requestType = bundle.getString("requestType");
            params = (HashMap<String, Object>) bundle.getSerializable("params");
            // A ChildrenBean argument replaces the plain code argument as channelCode, so its code
            // wins when both are given.
            if (bean instanceof HomeRecommendBean.ChildrenBean) {
                childrenBean = (HomeRecommendBean.ChildrenBean) bean;
                channelCode = childrenBean.getCode();
            }
            Logger3.dTag("ikasdniasnd", "parentName:" + parentName);
            // A banner is requested only when a parent name is given. One fixed parentName literal
            // maps to the ywBanner advert code, and any other parent uses channelCode. An empty
            // channelCode skips the banner.
            if (!TextUtils.isEmpty(parentName)) {
                if ("时政".equals(parentName)) {
                    getBannerAd("ywBanner");
                } else if (!TextUtils.isEmpty(channelCode)) {
                    getBannerAd(channelCode);
                }
            }
            // Preloaded JSON is decoded with Gson straight into the adapter and no request is
            // made, so pageNum stays 1. A present but empty string shows nothing and also requests
            // nothing.
            if (bundle.getString(NEWS_LIST_JSON_KEY) != null) {
                if (bundle.getString(NEWS_LIST_JSON_KEY) != null) {
                    String newsListJson = bundle.getString(NEWS_LIST_JSON_KEY);
                    if (!TextUtils.isEmpty(newsListJson)) {
                        List<CommonAdNewsTopicBean.DataBean.ItemsBean> datas = new Gson().fromJson(newsListJson, new TypeToken<ArrayList<CommonAdNewsTopicBean.DataBean.ItemsBean>>() {
                        }.getType());
                        adapter.setNewData((ArrayList<CommonAdNewsTopicBean.DataBean.ItemsBean>) datas);
                    }
                }
            } else {
                requestList();
            }
            // canRefresh only switches pull-to-refresh on or off. Load-more was already set by
            // initView.
            refreshLayout.setEnableRefresh(canRefresh);
        }
        return view;
    }

    /**
     * Fetches the adverts for advertCode and shows them in a BannerAdFragment inside
     * bannerContainer, or hides the container when none qualify. Only responses with status 0 are
     * acted on. Any other status leaves the banner exactly as it was.
     */
    private void getBannerAd(String advertCode) {
        RequestManager.getInstance().doSubscribe2(
                ApiRequests.getAd(advertCode),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        Logger3.dTag("aksdmaisdma", "_onError");
                    }

                    @Override
                    protected void _onNext(String response) {
                        Logger3.dTag("aksdmaisdma", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            if (0 == status) {
                                // data and result are read as strings and parsed again. A missing
                                // key gives an empty string, whose parse throws a JSONException
                                // into the outer catch, so the banner stays unchanged.
                                JSONObject dataObject = new JSONObject(jsonObject.optString("data"));
                                JSONArray resultArray = new JSONArray(dataObject.optString("result"));
                                // The held advert list is cleared so the new results replace the
                                // adverts already held.
                                adverts.clear();
                                for (int i = 0; i < resultArray.length(); i++) {
                                    // A malformed entry is skipped on its own, and the loop goes
                                    // on with the remaining entries.
                                    try {
                                        JSONObject jsonObject22 = resultArray.getJSONObject(i);
                                        boolean isExist = jsonObject22.optBoolean("isExist");
                                        // An entry is kept only when its isExist flag is true and
                                        // its ad material type is the string "2". For example,
                                        // three existing entries with types "1", "2" and "2" give
                                        // two adverts.
                                        if (isExist) {
                                            AdvertBean.DataBean.ResultBean resultBean = new Gson().fromJson(jsonObject22.toString(), AdvertBean.DataBean.ResultBean.class);
                                            if ("2".equals(resultBean.getAd().getMaterialType())) {
                                                adverts.add(resultBean);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                FragmentManager fragmentManager = getChildFragmentManager();
                                if (adverts.size() > 0) {
                                    // A new BannerAdFragment is added under the advertCode tag
                                    // when none exists yet or none is registered under that tag.
                                    // Otherwise the existing fragment receives the new list. The
                                    // container is shown only when at least one advert passed the
                                    // filter.
                                    if (null == bannerAdFragment || null == fragmentManager.findFragmentByTag(advertCode)) {
                                        bannerAdFragment = new BannerAdFragment();
                                        bannerAdFragment.setNewData(adverts, 750, 270);
                                        fragmentManager.beginTransaction().add(R.id.fl_container, bannerAdFragment, advertCode).commit();
                                    } else {
                                        bannerAdFragment.setNewData(adverts, 750, 270);
                                    }
                                    bannerContainer.setVisibility(View.VISIBLE);
                                } else {
                                    bannerContainer.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            Logger3.dTag("oandioaasdasdsdasdasdoa",e.toString());
                        }
                    }
                });
    }

    /**
     * Lets a caller supply the list from outside. It does nothing until onCreateView has created
     * the adapter, and once the data is set it turns pull-to-refresh off.
     */
    public void setNewData(ArrayList<CommonAdNewsTopicBean.DataBean.ItemsBean> newslList) {
        if (null != adapter) {
            adapter.setNewData(newslList);
            refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * Sends the request for the current pageNum. The VIP endpoint is used when the name argument
     * equals VIP_TYPE, and the channel logic is used otherwise.
     */
    private void requestList() {
        if(VIP_TYPE.equals(name)){
            getMemberVipNews();
        }else {
            getNewsByChannel();
        }
    }

    /**
     * Chooses the first matching source in a fixed order: the HOME_NEWS_FUTURE request type,
     * channelCode, channelCodes, searchKey, collectionId, the collection list, the like list, and
     * finally the video feed. For example, a fragment given both a searchKey and a channelCode
     * lists the channel, not the search results.
     */
    private void getNewsByChannel() {
        Observable<String> observable = null;
        if (TextUtils.equals(requestType, HOME_NEWS_FUTURE_TYPE)) {
            observable = ApiRequests.getHomeNewsFuture(pageNum);
        } else if (!TextUtils.isEmpty(channelCode)) {
            observable = ApiRequests.getNewsByChannel(pageNum, channelCode);
        } else if (!TextUtils.isEmpty(channelCodes)) {
            observable = ApiRequests.getNewsByChannel(pageNum, channelCodes);
        } else if (!TextUtils.isEmpty(searchKey)) {
            observable = ApiRequests.getHotNewsListRecommendSearchNews(searchKey, pageNum);
        } else if (!TextUtils.isEmpty(collectionId)) {
            observable = ApiRequests.getVideoListDetailList(collectionId, pageNum, "20");
        } else if (COLLECTION_TYPE.equals(collectionOrLike)) {
            observable = ApiRequests.getDiscussionMyCollection(pageNum);
        } else if (LIKE_TYPE.equals(collectionOrLike)) {
            observable = ApiRequests.getDiscussionMyLike(pageNum);
        } else {
            observable = ApiRequests.getVideoByChannel(pageNum);
        }
        if (null == observable) {
            return;
        }
        progressDialog.startProgressDialog();
        // The progress dialog started just above is stopped in both callbacks below.
        // listSubscription is replaced, so onDestroyView cancels only this latest request.
        listSubscription = RequestManager.getInstance().doSubscribe6(
                observable,
                new RxSubscriber<String>(false, activity) {
                    // This override hides the content, shows the error view, and ends both the
                    // refresh and load-more indicators as well as the parent's refresh indicator.
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                        showErrorView3();
                        contentLayout.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        finishParentRefresh();
                        Logger3.dTag("anasdassidamsd", "_onError");
                    }

                    @Override
                    protected void _onNext(String response) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("anasdassidamsd", response);
                        // Both indicators are finished whatever started the call, since either a
                        // pull-to-refresh or a load-more may have triggered it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        finishParentRefresh();
                        try {
                            if (!TextUtils.isEmpty(response)) {
                                // With LONG_OR_DOUBLE, whole numbers inside untyped item data stay
                                // longs instead of Gson's default doubles such as 1.0. This
                                // matters because each item's data is written back to JSON and
                                // parsed again just below.
                                Gson gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
                                CommonAdNewsTopicBean bean = gson.fromJson(response, CommonAdNewsTopicBean.class);
                                if (null != bean && null != bean.getData()) {
                                    showSuperNormalView();
                                    contentLayout.setVisibility(View.VISIBLE);
                                    List<CommonAdNewsTopicBean.DataBean.ItemsBean> list = bean.getData().getItems();
                                    Logger3.dTag("lasdniasdoamsd", System.currentTimeMillis());
                                    if (list != null) {
                                        // Each item's raw data is decoded a second time according
                                        // to its type. Types 0, 1 and 5 hold one DataBean2 object,
                                        // and every other type holds a list of DataBean1. For
                                        // example, an item of type 3 gets its list through
                                        // setDataBean1.
                                        for (CommonAdNewsTopicBean.DataBean.ItemsBean item : list) {
                                            String json = gson.toJson(item.getData());
                                            Logger3.dTag("okadniasmdkas", json);
                                            int type = item.getType();
                                            if (type == 0 || type == 1 || type == 5) {
                                                item.setDataBean2(gson.fromJson(json, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2.class));
                                            } else {
                                                item.setDataBean1(gson.fromJson(json, new TypeToken<List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1>>() {
                                                }.getType()));
                                            }
                                        }
                                        // Page 1 replaces the adapter data and later pages append
                                        // to it. This is why resetting pageNum is enough to clear
                                        // old rows on refresh.
                                        if (pageNum > 1) {
                                            adapter.addData(list);
                                        } else {
                                            adapter.setNewData(list);
                                        }
                                    }
                                    // The empty view appears only when the adapter holds no rows
                                    // after the update. A null items list on a later page keeps
                                    // the rows already shown.
                                    if (adapter.getData().size() == 0) {
                                        showSuperEmptyView();
                                        contentLayout.setVisibility(View.GONE);
                                    }
                                    // Load-more stops once the rows held reach the server's total.
                                    // For example, 40 rows against a total of 40 sets
                                    // no-more-data, while 39 rows keeps it on.
                                    refreshLayout.setNoMoreData(adapter.getData().size() >= bean.getData().getTotalRecord());
                                    Logger3.dTag("lasdniasdoamsd", System.currentTimeMillis());
                                } else {
                                    showErrorView3();
                                    contentLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // Any parsing or mapping failure, including a Gson error, ends in the
                            // error view with the content hidden.
                            Logger3.dTag("anasdassidamsd", e.toString());
                            showErrorView3();
                            contentLayout.setVisibility(View.GONE);
                        }
                    }
                }, "getNewsByChannel");
    }
    /**
     * Follows the same flow as getNewsByChannel, but against the member VIP endpoint, and it
     * stores its subscription in listSubscription too.
     */
    private void getMemberVipNews() {
        progressDialog.startProgressDialog();
        listSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.getMemberVipNews(pageNum),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                        showErrorView3();
                        contentLayout.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        finishParentRefresh();
                        Logger3.dTag("anasdassidamsd", "_onError");
                    }

                    @Override
                    protected void _onNext(String response) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("anasdassidamsd", response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        finishParentRefresh();
                        try {
                            if (!TextUtils.isEmpty(response)) {
                                Gson gson = new GsonBuilder().setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
                                MemberVipBean bean = gson.fromJson(response, MemberVipBean.class);
                                if (null != bean && null != bean.getData()) {
                                    showSuperNormalView();
                                    contentLayout.setVisibility(View.VISIBLE);
                                    List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2> list = bean.getData().getItems();
                                    Logger3.dTag("lasdniasdoamsd", System.currentTimeMillis());
                                    if (list != null) {
                                        // The VIP response lists bare DataBean2 objects. Each one
                                        // is wrapped in a new ItemsBean with type 1, so it takes
                                        // the same single-object form that types 0, 1 and 5 get in
                                        // the channel lists.
                                        List<CommonAdNewsTopicBean.DataBean.ItemsBean> dataList = new ArrayList<>();
                                        for (CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 item : list) {
                                            CommonAdNewsTopicBean.DataBean.ItemsBean dataBean = new CommonAdNewsTopicBean.DataBean.ItemsBean();
                                            dataBean.setDataBean2(item);
                                            dataBean.setType(1);
                                            dataList.add(dataBean);
                                        }
                                        if (pageNum > 1) {
                                            adapter.addData(dataList);
                                        } else {
                                            adapter.setNewData(dataList);
                                        }
                                    }
                                    if (adapter.getData().size() == 0) {
                                        showSuperEmptyView();
                                        contentLayout.setVisibility(View.GONE);
                                    }
                                    // Here totalRecord arrives as a string and is parsed. A
                                    // non-numeric value throws NumberFormatException, and the
                                    // catch below then shows the error view after the rows were
                                    // already applied.
                                    refreshLayout.setNoMoreData(adapter.getData().size() >= Integer.parseInt(bean.getData().getTotalRecord()));
                                    Logger3.dTag("lasdniasdoamsd", System.currentTimeMillis());
                                } else {
                                    showErrorView3();
                                    contentLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            Logger3.dTag("anasdassidamsd", e.toString());
                            showErrorView3();
                            contentLayout.setVisibility(View.GONE);
                        }
                    }
                }, "getNewsByChannel");
    }

    /**
     * Creates the adapter with the shared item listener and connects refresh to refreshData and
     * load-more to the next page. Load-more is turned off only for the list whose name equals the
     * 24-hour-hot string resource.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsListAdapter4(getContext());
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                requestList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        //刷新检测
        registerParentRefresh();
        if (getResources().getString(R.string._24_hour_hot).equals(name)) {
            Logger3.dTag("landskansda", "false");
            refreshLayout.setEnableLoadMore(false);
        } else {
            Logger3.dTag("landskansda", "true");
            refreshLayout.setEnableLoadMore(true);
        }

    }

    public void registerParentRefresh() {
    }

    /**
     * 刷新数据，重新请求
     */
    public void refreshData() {
        // Called by the refresh listener, and also, through the layout's autoRefresh, by
        // onRefreshSearchKey.
        pageNum = 1;
        requestList();
    }

    /**
     * Stops the refresh indicator of the enclosing fragment when it is one of the two parent types
     * that have their own refresh layout. Any other parent, or no parent, is left alone.
     */
    private void finishParentRefresh() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ForwardRecommendFragment) {
            ((ForwardRecommendFragment) parentFragment).refreshLayout.finishRefresh();
        } else if (parentFragment instanceof AnalystNewsFragment) {
            ((AnalystNewsFragment) parentFragment).refreshLayout.finishRefresh();
        }
    }

    /**
     * Each factory stores only the keys it receives. Keys it leaves out read back as null, or as
     * true for canRefresh, in onCreateView, and together they decide which endpoint is used.
     */
    public static FutureNewsFragment newInstance(String parentName, String name, String code, HomeRecommendBean.ChildrenBean bean) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentName", parentName);
        bundle.putString("name", name);
        bundle.putString("code", code);
        bundle.putSerializable("childrenBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FutureNewsFragment newInstance(String parentName, String name, String code, HomeRecommendBean.ChildrenBean bean, boolean canRefresh) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentName", parentName);
        bundle.putString("name", name);
        bundle.putString("code", code);
        bundle.putSerializable("childrenBean", bean);
        bundle.putBoolean("canRefresh", canRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only channelCodes is set, so getNewsByChannel falls through to the channelCodes branch.
     */
    public static FutureNewsFragment newInstance(String channelCodes, boolean canRefresh) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelCodes", channelCodes);
        bundle.putBoolean("canRefresh", canRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FutureNewsFragment newInstance(String name, String code, HomeRecommendBean.ChildrenBean bean, boolean canRefresh) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("code", code);
        bundle.putSerializable("childrenBean", bean);
        bundle.putBoolean("canRefresh", canRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list given as JSON is shown without a request. A later load-more moves to page 2 and
     * then requests search results for searchKey when that key is not empty.
     */
    public static FutureNewsFragment newInstance(boolean canRefresh, String newsListDataJsonString, String searchKey) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canRefresh", canRefresh);
        bundle.putString("searchKey", searchKey);
        bundle.putString(NEWS_LIST_JSON_KEY, newsListDataJsonString);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * COLLECTION_TYPE or LIKE_TYPE selects the user's collection list or like list. Any other
     * value falls through to the video feed.
     */
    public static FutureNewsFragment newInstance(boolean canRefresh, String collectionOrLike) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canRefresh", canRefresh);
        bundle.putString("collectionOrLike", collectionOrLike);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Among requestType values, only HOME_NEWS_FUTURE_TYPE changes the endpoint in
     * getNewsByChannel. Any other value falls through to the later checks.
     */
    public static FutureNewsFragment newInstanceByRequestType(String requestType, HashMap<String, Object> params, boolean canRefresh) {
        FutureNewsFragment fragment = new FutureNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("requestType", requestType);
        bundle.putSerializable("params", params);
        bundle.putBoolean("canRefresh", canRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cancels every subscription kept in a field, so responses that arrive later do not update
     * views that have been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != listSubscription) {
            listSubscription.unsubscribe();
        }
        if (null != collectSubscription) {
            collectSubscription.unsubscribe();
        }
        if (null != likeSubscription) {
            likeSubscription.unsubscribe();
        }
        if (null != deleteSubscription) {
            deleteSubscription.unsubscribe();
        }
        if (null != reportSubscription) {
            reportSubscription.unsubscribe();
        }
        if (null != voteSubscription) {
            voteSubscription.unsubscribe();
        }
    }


    /**
     * Stores the new key. With needRefresh, autoRefresh triggers onRefresh, which reloads page 1
     * using that key. If this runs before onCreateView, the searchKey argument read there replaces
     * the stored key.
     */
    @Override
    public void onRefreshSearchKey(String searchKey, boolean needRefresh) {
        this.searchKey = searchKey;
        if (needRefresh) {
            if (null != refreshLayout) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Logs an analytics event named after the runtime class on every resume. The analytics
     * instance is created once activity is available.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null == firebaseAnalytics && null != activity) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        if (null != firebaseAnalytics) {
            firebaseAnalytics.logEvent(getClass().getSimpleName(), null);
        }
    }


    /**
     * Retries without resetting pageNum. After a failed load-more, this requests the same page
     * again.
     */
    @Override
    public void reLoadInfo() {
        requestList();
    }

    /**
     * Snapshots the tapped item view into a bitmap and puts it into the hidden share layout. The
     * item view must have a non-zero width and height, because createBitmap rejects zero sizes.
     */
    private void initShareView(View view) {
        shareView.setVisibility(View.VISIBLE);
        shareView.requestLayout();
        shareView.invalidate();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        ImageView picView = shareView.findViewById(R.id.iv_content);
        picView.setImageBitmap(bitmap);
        // Posting waits until the share view, which has only just been made visible, has been laid
        // out. Only then is it drawn to a bitmap for the popup and hidden again.
        shareView.post(new Runnable() {
            @Override
            public void run() {
                SharePopupHelper sharePopupHelper = new SharePopupHelper(getActivity(), shareView);
                // Arguments are evaluated left to right, so getViewBitmap runs first, and the
                // savedImagePath passed is the one its saveImg call has just set.
                sharePopupHelper.initSharePopupWindow(getActivity(), getViewBitmap(shareView), savedImagePath, false);
                shareView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Renders the whole ScrollView content into one ARGB_8888 bitmap and saves a copy when the
     * storage permission is held.
     */
    public Bitmap getViewBitmap(ScrollView scrollview) {
        LogHelper.error("view", scrollview.getWidth() + "");
        LogHelper.error("view1", scrollview.getHeight() + "");
        int h = 0;
        // The height is the sum of the children's heights, so content scrolled out of sight is
        // included. For example, children of 600 and 400 px give a 1000 px tall bitmap even when
        // the view itself is shorter.
        for (int i = 0; i < scrollview.getChildCount(); i++) {
            h += scrollview.getChildAt(i).getHeight();
        }
        LogHelper.error("view2", h + "");
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollview.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollview.draw(canvas);
        // Without the read-storage permission nothing is written, and savedImagePath keeps its
        // earlier value.
        if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a ShareImage2 folder in external storage.
     * The file is named after the current time in milliseconds. It returns the file, or null when
     * opening or writing it fails.
     */
    public File saveImg(Bitmap bitmap) {
        File outputFile;
        File mediaStorageDir = new File(
                Environment
                        .getExternalStorageDirectory(),
                "ShareImage2");
        // mkdir creates only this one folder level, under the external storage root.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        String fileName =
                System.currentTimeMillis() + "."
                        + "jpg";
        outputFile = new File(mediaStorageDir, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            String compressionType;
            compressionType = "jpeg";
            // valueOf on the upper-cased name "JPEG" resolves to CompressFormat.JPEG.
            bitmap.compress(Bitmap.CompressFormat.valueOf(compressionType.toUpperCase()),
                    100,
                    fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            savedImagePath = null;
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            savedImagePath = null;
            return null;
        }
        savedImagePath = outputFile.getAbsolutePath();
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + outputFile.getPath())));
        return outputFile;
    }

    /**
     * Creates the PermissionChecker on first use with the current context, then delegates the
     * check to it.
     */
    public boolean lacksPermissions(String... permissions) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionChecker(getContext());
        }

        return permissionHelper.lacksPermissions(permissions);
    }


    /**
     * Adapter callbacks. Each receives the adapter's list and a position, and most of them check
     * the position against the list size before reading the item.
     */
    private NewsListAdapter4.NewsItemListener itemClickListener = new NewsListAdapter4.NewsItemListener() {
        /**
         * 分享
         * */
        @Override
        public void share(View itemView, List<CommonAdNewsTopicBean.DataBean.ItemsBean> bean, int position, String name) {
            initShareView(itemView);
        }

        /**
         * 跳转资讯详情评论区
         * */
        @Override
        public void onCommentDetail(List<CommonAdNewsTopicBean.DataBean.ItemsBean> bean, int position) {
            // Differs from onNewsItemClick only by the extra comment_click_intent_key set to true.
            // Nothing opens when the item has no DataBean2.
            if (position >= 0 && position < bean.size()) {
                CommonAdNewsTopicBean.DataBean.ItemsBean item = bean.get(position);
                CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 newsItem = item.getDataBean2();
                if (null != newsItem) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("news_id_intent_key", newsItem.getNewsId());
                    intent.putExtra("comment_click_intent_key", true);
                    startActivity(intent);
                }
            }
        }

        /**
         * 跳转讨论区详情
         * */
        @Override
        public void onNewsItemClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean> bean, int position) {
            if (position >= 0 && position < bean.size()) {
                CommonAdNewsTopicBean.DataBean.ItemsBean item = bean.get(position);
                CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 newsItem = item.getDataBean2();
                if (null != newsItem) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("news_id_intent_key", newsItem.getNewsId());
                    startActivity(intent);
                }
            }

        }

        /**
         * 点赞
         * */
        @Override
        public void like(List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int position) {
            //判断是否登陆
            if (!activity.getSharedPreferences("UserIsLogin", FX168Application.MODE_PRIVATE).getBoolean("islogin", false)) {
                Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                startActivity(intent);
                return;
            }
            // The target state is the inverse of isLike: 1 sends 0, and any other value sends 1.
            // The item and position are passed along so the response can patch that row.
            if (position >= 0 && position < list.size()) {
                CommonAdNewsTopicBean.DataBean.ItemsBean item = list.get(position);
                CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 bean = item.getDataBean2();
                if (null != bean) {
                    updateLikeStatus(item, bean.getNewsId(), bean.getIsLike() == 1 ? 0 : 1, position);
                }
            }
        }

        /**
         * 更多操作
         * */
        @Override
        public void moreOperation(View view, List<CommonAdNewsTopicBean.DataBean.ItemsBean> bean, int position, String name) {
            // The popup reads the item at the same position and does nothing when that item has no
            // DataBean2.
            showMoreOperationPopup(view, bean, position, name);
        }

        /**
         * 用户详情
         * */
        @Override
        public void personDetail(List<CommonAdNewsTopicBean.DataBean.ItemsBean> bean, int position) {
            // Opens the author's home page using the author's user-center id from the item's
            // DataBean2.
            if (position >= 0 && position < bean.size()) {
                CommonAdNewsTopicBean.DataBean.ItemsBean item = bean.get(position);
                showUserHomePage(item.getDataBean2().getAuthorUserCenterId(), false);
            }
        }

        /**
         * 更多跳转，专题，公众人物等
         * */
        @Override
        public void onPublicMoreClick() {
            // Posts a MarketRefreshEvent with a fixed key on the default EventBus. Subscribers
            // decide what happens next.
            MarketRefreshEvent refreshEvent = new MarketRefreshEvent("select_public");
            EventBus.getDefault().post(refreshEvent);
        }

        @Override
        public void onTopicMoreClick() {
            MarketRefreshEvent refreshEvent = new MarketRefreshEvent("select_topic");
            EventBus.getDefault().post(refreshEvent);
        }

        /**
         * 点击跳转详情
         * */
        @Override
        public void onPublicClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> bean, int position) {
            // Opens the home page for the DataBean1 user id found at the given position in the
            // inner list.
            if (position >= 0 && position < bean.size()) {
                CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 item = bean.get(position);
                showUserHomePage(item.getUserCenterId(), false);
            }
        }

        @Override
        public void onTopicClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> bean, int position) {
            // Passes the topic id of the DataBean1 at that position to the topic detail screen.
            CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 bean1 = bean.get(position);
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            intent.putExtra("topic_id_intent_key", bean1.getTopicId());
            startActivity(intent);

        }

        /**
         * 如果未关注则去关注，如果已关注则取消关注
         * */
        @Override
        public void focusChange(int position, List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> beans, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 bean) {
            // An isMeFollow of 0 sends "1", and any other value sends "0". The outer position and
            // list let the response find the row to update.
            if (null != bean) {
                updatePublicPeopleFocus(position, beans, bean.getUserCenterId(), bean.getIsMeFollow() == 0 ? "1" : "0");
            }
        }

        @Override
        public void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String url, String content) {
            // A LinkInfo takes precedence over url. When a LinkInfo is present and its code is not
            // empty, type quotation opens a quote detail, type topic opens a topic detail, and
            // other types do nothing. Without a LinkInfo, a non-empty url opens in the web view.
            if (null != linkInfo || !TextUtils.isEmpty(url)) {
                if (null != linkInfo) {
                    Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + linkInfo.getType() + "---" + linkInfo.getCode() + "---" + linkInfo.getContent() + "---" + url);
                    String code = linkInfo.getCode();
                    if (!TextUtils.isEmpty(code)) {
                        if ("quotation".equals(linkInfo.getType())) {
                            Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                            // Only the quote code is filled into the bean handed to
                            // QuotationDetailActivity.
                            MarketSingleConfigItemBean.DataBean.ResultBean bean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                            bean.setQuoteCode(code);
                            intent.putExtra("markBean", bean);
                            startActivity(intent);
                        } else if ("topic".equals(linkInfo.getType())) {
                            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                            intent.putExtra("topic_id_intent_key", code);
                            startActivity(intent);
                        }
                    }
                } else {
                    Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + url);
                    if (!TextUtils.isEmpty(url)) {
                        CommonWebViewActivity.startActivity(getActivity(), url);
                    }
                }
            }
        }

        @Override
        public void onActivityClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean> items, int adapterPosition) {
            // Opens the share web view with the item's active URL and id. Nothing happens when the
            // URL is empty or the item has no DataBean2.
            CommonAdNewsTopicBean.DataBean.ItemsBean item = items.get(adapterPosition);
            if (null != item && null != item.getDataBean2()) {
                CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 bean = item.getDataBean2();
                if (!TextUtils.isEmpty(bean.getActiveUrl())) {
                    Intent intent = new Intent(activity, WebViewShareActivity.class);
                    intent.putExtra("url", bean.getActiveUrl());
                    intent.putExtra("activeId", bean.getActiveId());
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onAdClick(List<CommonAdNewsTopicBean.DataBean.ItemsBean> items, int adapterPosition) {
            // Hands the item's ad object to TriggerActions only when the item, its DataBean2 and
            // the ad are all non-null.
            if (null != items.get(adapterPosition) && null != items.get(adapterPosition).getDataBean2() && null != items.get(adapterPosition).getDataBean2().getAd()) {
                //跳转到广告详情
                TriggerActions.triggerType2(activity, items.get(adapterPosition).getDataBean2().getAd());
            }
        }
        /**
         * 投票监听
         * */
        @Override
        public void vote(VoteAdapter voteAdapter, List<CommonAdNewsTopicBean.DataBean.ItemsBean> list, int commentPosition, int votePosition) {
            // The checks run in this order: comment position in range, login, item present, the
            // vote allowing votes, and option position in range. Only when all of them pass is the
            // chosen option's id sent together with the vote id.
            if (commentPosition >= 0 && commentPosition < list.size()) {
                Logger3.dTag("lansdiansodmaosdmas", "投票：commentPosition:" + commentPosition + "-----votePosition:" + votePosition);
                //判断是否登陆
                if (!activity.getSharedPreferences("UserIsLogin", FX168Application.MODE_PRIVATE).getBoolean("islogin", false)) {
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (commentPosition < list.size() && null != list.get(commentPosition)) {
                    CommonAdNewsTopicBean.DataBean.ItemsBean item = list.get(commentPosition);
                    CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 bean = item.getDataBean2();
                    if (null != bean && bean.getCmsVote().isCanVote()) {
                        String voteId = bean.getCmsVote().getVoteId();
                        if (votePosition >= 0 && votePosition < bean.getCmsVote().getVoteContent().size()) {
                            DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean = bean.getCmsVote().getVoteContent().get(votePosition);
                            String voteContentId = voteContentBean.getVoteContentId();
                            updateVote(bean, voteId, voteContentId, commentPosition);
                        }
                    }
                }
            }
        }


    };

    /**
     * Copies the DataBean2 fields one by one into a new DiscussionItemBean. The news keywords are
     * written through both setNewsKeywords and setNewskeywords.
     */
    private DiscussionBean.DataBean.DiscussionItemBean dataBean2DiscussionItemBean(CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean2){
        DiscussionBean.DataBean.DiscussionItemBean itemBean = new DiscussionBean.DataBean.DiscussionItemBean();
        itemBean.setIsCollect(dataBean2.getIsCollect());
        itemBean.setIsLike(dataBean2.getIsLike());
        itemBean.setAuthorUserCenterId(dataBean2.getAuthorUserCenterId());
        itemBean.setCertifiedRole(dataBean2.getCertifiedRole());
        itemBean.setCmsVote(dataBean2.getCmsVote());
        itemBean.setCreateTime(dataBean2.getCreateTime());
        itemBean.setDisplayImage(dataBean2.getDisplayImage());
        itemBean.setChannelCodeList(dataBean2.getChannelCodeList());
        itemBean.setFirstPublishTime(dataBean2.getFirstPublishTime());
        itemBean.setDisplayType(dataBean2.getDisplayType());
        itemBean.setHotChannelCodeList(dataBean2.getHotChannelCodeList());
        itemBean.setImageUrl(dataBean2.getImageUrl());
        itemBean.setIsComment(dataBean2.getIsComment());
        itemBean.setIsMe(dataBean2.getIsMe());
        itemBean.setIsReport(dataBean2.getIsReport());
        itemBean.setIsTop(dataBean2.getIsTop());
        itemBean.setIsVote(dataBean2.getIsVote());
        itemBean.setLastOperatorUserCenterId(dataBean2.getLastOperatorUserCenterId());
        itemBean.setMainChannelCode(dataBean2.getMainChannelCode());
        itemBean.setName(dataBean2.getName());
        itemBean.setNewsId(dataBean2.getNewsId());
        itemBean.setNewsKeywords(dataBean2.getNewsKeywords());
        itemBean.setNewskeywords(dataBean2.getNewsKeywords());
        itemBean.setNewsRemark(dataBean2.getNewsRemark());
        itemBean.setNewsPublishType(dataBean2.getNewsPublishType());
        itemBean.setNewsSummary(dataBean2.getNewsSummary());
        itemBean.setNewsTitle(dataBean2.getNewsTitle());
        itemBean.setNewsType(dataBean2.getNewsType());
        itemBean.setTotalClickNum(dataBean2.getTotalClickNum());
        itemBean.setTotalCollectNum(dataBean2.getTotalCollectNum());
        itemBean.setTotalCommentsNum(dataBean2.getTotalCommentsNum());
        itemBean.setTotalLikesNum(dataBean2.getTotalLikesNum());
        itemBean.setTotalReportNum(dataBean2.getTotalReportNum());
        itemBean.setUserCenterId(dataBean2.getUserCenterId());
        itemBean.setStatus(dataBean2.getStatus());
        itemBean.setUnionId(dataBean2.getUnionId());
        itemBean.setTopChannelCodes(dataBean2.getTopChannelCodes());
        return itemBean;
    }

    /**
     * Deletes the item by id. On response code "0" it shows a toast and removes the row at the
     * position captured when the menu opened. Other codes, or unreadable JSON, change nothing.
     */
    private void discussionDelete(String discussionId,int position) {
        progressDialog.startProgressDialog();
        deleteSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.discussionDelete(discussionId),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        Logger3.dTag("ansdiaodasd", "json：" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            // The code is compared as a string, so both a numeric 0 and a string
                            // "0" in the JSON match, because optString converts numbers to text.
                            if ("0".equals(code)) {
                                ToastUtils.showToast(getContext(), "删除成功");
                                adapter.removeItem(position);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.stopProgressDialog();
                    }
                }, "discussionDelete");
    }
    /**
     * Shows the more-operations menu for the item at position. Nothing happens for an out-of-range
     * position or an item without DataBean2.
     */
    private void showMoreOperationPopup(View view, List<CommonAdNewsTopicBean.DataBean.ItemsBean> bean, int position, String name) {
        if (position >= 0 && position < bean.size()) {
            CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 item = bean.get(position).getDataBean2();
            if (null == item) {
                return;
            }
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.pp_discussion_more_operation, null);
            // The popup is focusable, has a transparent background and closes on an outside touch.
            // It drops down from the tapped view, shifted 100 px right and 50 px up.
            PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popView.setFocusable(true);
            popupWindow.setFocusable(true);
            //设置取消背景色
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置点击外部隐藏框
            popupWindow.setOutsideTouchable(true);
            //popView-popupWindow,view-anchor-view
            popupWindow.showAsDropDown(view, 100, -50);
            // The author of the item sees delete instead of report. This is decided by comparing
            // the stored SP_USER_CENTER_ID with the item's author id, and an empty id on either
            // side shows report.
            String authorUserCenterId = item.getAuthorUserCenterId();
            String userCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
            if (!TextUtils.isEmpty(authorUserCenterId) && !TextUtils.isEmpty(userCenterId) && userCenterId.equals(authorUserCenterId)) {
                popView.<TextView>findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.VISIBLE);
                popView.<TextView>findViewById(R.id.tv_report).setVisibility(View.GONE);
            }else {
                popView.<TextView>findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.GONE);
                popView.<TextView>findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
            }
            // The collect and report labels and icons follow the item's current flags, where a
            // value of 1 picks the enabled icon and the done label.
            popView.<TextView>findViewById(R.id.tv_collect).setText(item.getIsCollect() == 1 ? "已收藏" : "收藏");
            popView.<TextView>findViewById(R.id.tv_collect).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), (item.getIsCollect() == 1 ? R.mipmap.discussion_collection_enable : R.mipmap.discussion_collection_disable)), null, null, null);
            popView.<TextView>findViewById(R.id.tv_report).setText(item.getIsReport() == 1 ? "已举报" : getString(R.string.person_report));
            popView.<TextView>findViewById(R.id.tv_report).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), (item.getIsReport() == 1 ? R.mipmap.discussion_report_enable : R.mipmap.discussion_report_disable)), null, null, null);
            popView.findViewById(R.id.tv_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否登陆
                    boolean isLogin = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", FX168Application.MODE_PRIVATE).getBoolean("islogin", false);
                    // The toggle sends 0 when the item is already collected and 1 otherwise. A
                    // logged-out user is sent to login and the popup stays open.
                    if (isLogin) {
                        updateCollect(item, item.getNewsId(), item.getIsCollect() == 1 ? 0 : 1, position);
                        popupWindow.dismiss();
                    } else {
                        Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
            popView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否登陆
                    boolean isLogin = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", FX168Application.MODE_PRIVATE).getBoolean("islogin", false);
                    // Opens the report dialog for the news id only when the user is logged in, and
                    // dismisses the menu afterwards.
                    if (isLogin) {
                        showReportDialog(item.getNewsId());
                        popupWindow.dismiss();
                    } else {
                        Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                        startActivity(intent);
                    }

                }
            });
            popView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    discussionDelete(item.getNewsId(),position);
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Builds the report dialog, with a three-column grid of reasons, a free-text field and a
     * character counter. Submitting is refused until a reason is picked.
     */
    private void showReportDialog(String newsId) {
        selectedReportReason = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Theme_Transparent);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        TextView tvTextNum = view.findViewById(R.id.tv_text_num);
        tvTextNum.setText("0/100");
        EditText editText = view.findViewById(R.id.et_report_why);
        editText.setFilters(new InputFilter[]{new TextLengthFilter(maxTextLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // The measured length is capped at maxTextLength and halved with integer
                    // division. A length of 51 shows "25/100", and any length of 200 or more shows
                    // "100/100".
                    tvTextNum.setText(Math.min(TextLengthFilter.stringActLength(s.toString()), maxTextLength) / 2 + "/100");
                } else {
                    tvTextNum.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ReportAdapter adapter = new ReportAdapter(getContext());
        adapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int reasonIndex) {
                // selectedReportReason is reset to -1 each time the dialog opens, so the check
                // below refuses to submit until a reason is picked in this dialog.
                selectedReportReason = reasonIndex;
            }
        });
        recyclerView.setAdapter(adapter);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank text is sent as an empty string, and the dialog closes once report has
                // been called.
                if (selectedReportReason < 0) {
                    ToastUtil.toastShortMessage("请选择举报原因");
                    return;
                }
                String content = editText.getText().toString();
                report(selectedReportReason, newsId, TextUtils.isEmpty(content) ? "" : content);
                dialog.dismiss();
            }
        });
        // The width is set on the dialog window after show(), to 90 percent of the screen width.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        dialogWindow.setAttributes(params);
    }

    /**
     * Sends the report with a fixed "1" first argument, the reason index, the news id and the
     * text. Any response reaching _onNext shows the success toast.
     */
    private void report(int reason, String newsId, String content) {
        progressDialog.startProgressDialog();
        reportSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.report("1", reason, newsId, content),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        ToastUtil.toastShortMessage("举报成功");
                    }
                });
    }

    /**
     * Sends the new like state for the item and, on success, patches the row at position.
     */
    public void updateLikeStatus(CommonAdNewsTopicBean.DataBean.ItemsBean dataBean1, String discussionId, int bool, int position) {
        progressDialog.startProgressDialog();
        likeSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.updateLikeStatus("1", discussionId, bool),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("aosdaisndoamsdoa", s);
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String code = jsonObject.optString("code");
                                // On code "0", isLike is set on the adapter's row. The count is
                                // taken from the passed item's count: plus one when liking, or
                                // minus one floored at zero when unliking, so 0 likes unliked
                                // stays at 0.
                                if ("0".equals(code)) {
                                    if (null != adapter.getData().get(position).getDataBean2()) {
                                        adapter.getData().get(position).getDataBean2().setIsLike(bool);
                                    }
                                    if (bool == 1) {
                                        if (null != adapter.getData().get(position).getDataBean2()) {
                                            adapter.getData().get(position).getDataBean2().setTotalLikesNum(dataBean1.getDataBean2().getTotalLikesNum() + 1);
                                        }
                                    } else {
                                        if (null != adapter.getData().get(position).getDataBean2()) {
                                            adapter.getData().get(position).getDataBean2().setTotalLikesNum(Math.max(dataBean1.getDataBean2().getTotalLikesNum() - 1, 0));
                                        }
                                    }
                                    // Redraws the row with an Integer payload of 1 instead of
                                    // rebinding it without a payload.
                                    adapter.notifyItemChanged(position, Integer.valueOf(1));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, "updateLikeStatus");
    }

    /**
     * Sends the new collect state and, on success, sets isCollect and the collect count on the row
     * at position, with a toast for each direction.
     */
    public void updateCollect(CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 dataBean1, String discussionId, int bool, int position) {
        progressDialog.startProgressDialog();
        collectSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.updateCollect("1", discussionId, bool),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("aosdaisndoamsdoa", s);
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String code = jsonObject.optString("code");
                                // As with likes, the count is derived from the passed item. A
                                // count of 5 becomes 6 on collect and 4 on uncollect, and it never
                                // goes below zero.
                                if ("0".equals(code)) {
                                    if (null != adapter.getData().get(position).getDataBean2()) {
                                        adapter.getData().get(position).getDataBean2().setIsCollect(bool);
                                    }
                                    if (bool == 1) {
                                        ToastUtils.showToast(getContext(), "收藏成功");
                                        if (null != adapter.getData().get(position).getDataBean2()) {
                                            adapter.getData().get(position).getDataBean2().setTotalCollectNum(dataBean1.getTotalCollectNum() + 1);
                                        }
                                    } else {
                                        ToastUtils.showToast(getContext(), "取消收藏成功");
                                        if (null != adapter.getData().get(position).getDataBean2()) {
                                            adapter.getData().get(position).getDataBean2().setTotalCollectNum(Math.max(dataBean1.getTotalCollectNum() - 1, 0));
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, "updateCollect");
    }


    /**
     * Sends the follow change for userCenterId. This request is not kept in a field.
     */
    public void updatePublicPeopleFocus(int position, List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> list, String userCenterId, String focus) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(
                ApiRequests.updatePublicPeopleFocus(userCenterId, focus),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("aiosdmaosdma", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            if ("0".equals(code)) {
                                // On code "0", it searches the DataBean1 list of the row at
                                // position for the same user id. It sets isMeFollow to the parsed
                                // focus, then notifies with a payload list holding Integer 6 and
                                // that bean, and stops at the first match.
                                List<CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1> itemsBeans = adapter.getData().get(position).getDataBean1();
                                if (null != itemsBeans) {
                                    for (CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean1 dataBean1 : itemsBeans) {
                                        if (userCenterId.equals(dataBean1.getUserCenterId())) {
                                            dataBean1.setIsMeFollow(Integer.parseInt(focus));
                                            List<Object> payloads = new ArrayList<>();
                                            payloads.add(Integer.valueOf(6));
                                            payloads.add(dataBean1);
                                            adapter.notifyItemChanged(position, payloads);
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            progressDialog.stopProgressDialog();
                            Logger3.dTag("aiosdmaosdma", e.toString());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    /**
     * Sends the chosen option for voteId and, on a response with code "0" and data, copies the
     * server's vote totals into the item's local vote.
     */
    public void updateVote(CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2 item, String voteId, String voteContentId, int position) {
        progressDialog.startProgressDialog();
        voteSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.updateVote(voteId, voteContentId),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("kadoasdomonn", s);
                        if (!TextUtils.isEmpty(s)) {
                            VoteBean voteBean = new Gson().fromJson(s, VoteBean.class);
                            if (null != voteBean && "0".equals(voteBean.getCode()) && null != voteBean.getData()) {
                                item.getCmsVote().setTotalNum(voteBean.getData().getTotalNum());
                                item.getCmsVote().setMeSelect(voteBean.getData().getMeSelect());
                                // Each local option takes the percent and count of the response
                                // option that has the same id. A local option with no match keeps
                                // its old values.
                                for (DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean : item.getCmsVote().getVoteContent()) {
                                    for (VoteBean.DataDTO.VoteContentBean voteContentBean1 : voteBean.getData().getVoteContent()) {
                                        if (voteContentBean.getVoteContentId().equals(voteContentBean1.getVoteContentId())) {
                                            voteContentBean.setPercent(voteContentBean1.getPercent());
                                            voteContentBean.setNum(voteContentBean1.getNum());
                                            break;
                                        }
                                    }
                                }
                                // Redraws the voted row with an Integer payload of 2.
                                adapter.notifyItemChanged(position, Integer.valueOf(2));
                            }
                        }
                    }
                }, "updateVote");
    }
}

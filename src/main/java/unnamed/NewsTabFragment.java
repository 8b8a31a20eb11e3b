/*
 * Shows a pull-to-refresh news list for one channel, with a banner carousel as the list's header,
 * and merges ad items into both lists. A refresh clears the cached in-feed ads and fires three
 * requests: focus news for the banner (which then loads the banner ads), the in-feed ads, and the
 * first news page. Load-more sends the minId/maxId cursors kept from the last successful page.
 * When scrolling stops, article details for visible items still marked unread are fetched into
 * id-keyed maps, and clicks pass those maps' entries to the detail screen. The pageVisible flag
 * pairs the analytics page-start and page-end calls.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdReslutBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.DispatchViewPager;
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class NewsTabFragment extends BaseFragment2 implements ReloadListener {

    /**
     * Ends both the pull-to-refresh and the load-more spinners after each news request. Its
     * visibility is swapped with errorLayout when a load fails.
     */
    private FixRequestDisallowTouchEventPtrFrameLayout refreshLayout;
    private RecyclerView newsRecyclerView;
    private NewsListAdapter newsAdapter;
    private HeaderWrapperAdapter headerWrapperAdapter;


    /**
     * Read from the fragment arguments in onCreateView. initData sends it with every news-page
     * request.
     */
    private String channelId;
    /**
     * minId and maxId are overwritten by each successful news response. They are the cursors that
     * load-more sends, so a "down" page continues from the last page received.
     */
    private String minId;
    private String maxId;
    private boolean bannerLoaded;
    //头部的轮播图
    private View headerView;
    AdBannerAdapter bannerAdapter;
    DispatchViewPager bannerPager;
    LinearLayout indicatorLayout;
    TextView tipsTextView;
    private String token;
    private SharedPreferences preferences;
    private int newsType = 0;
    /**
     * True between a page-start and its page-end analytics call. setUserVisibleHint uses it so the
     * same call is not sent twice in a row.
     */
    private boolean pageVisible = false;
    /**
     * Both ad-code fields are overwritten by every entry of an ad response, so each holds the code
     * of the last entry parsed, whether or not that ad exists.
     */
    private String lastAdCodeId;
    private String currentAdCodeId;
    /**
     * Built in onCreateView. It reformats a publish time parsed by dateParser into the short form
     * passed to the detail screen.
     */
    private SimpleDateFormat shortDateFormat;
    private SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * These four maps are keyed by news id and filled only by initNewsContentData. The click
     * handlers read them to pass cached article content to the detail screen.
     */
    private Map<String, String> htmlContents = new HashMap<>();
    private Map<String, String> newsSources = new HashMap<>();
    private Map<String, String> newsKeywords = new HashMap<>();
    private Map<String, NewsSingleBean> newsBeans = new HashMap<>();
    /**
     * Holds news items and inserted ad items together and is handed to NewsListAdapter at
     * creation. Every change here is followed by notifyDataSetChanged so the list redraws.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList = new ArrayList<>();
    /**
     * The banner's full item list: the banner news first, then the ads merged in by
     * initBannerImage. The banner click handler indexes into this list.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> bannerList = new ArrayList<>();
    /**
     * The raw focus-news items from the last banner-news response. initBannerImage copies them
     * into bannerList before merging the ads.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> bannerNewsList = new ArrayList<>();
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> pendingNewsList = new ArrayList<>();
    /**
     * In-feed ads from the last ad response. They are cleared at the start of each refresh so the
     * new first page is not given old ads.
     */
    private List<AdReslutBean.ResultBean> adList = new ArrayList<>();
    /**
     * Banner ads from the last banner-ad response whose material type is "2".
     */
    private List<AdReslutBean.ResultBean> bannerAdList = new ArrayList<>();

    /**
     * Maps a news id to false once initData has listed it and to true once its details are cached.
     * An id that is missing or true is never prefetched.
     */
    private Map<String, Boolean> readStatusMap = new HashMap<>();
    private AdReslutBean adBean;
    RelativeLayout topBannerLayout;

    /**
     * Loads the in-feed ads for codeId, keeps only entries flagged isExist, and reports one
     * impression for each through totalAdAccount. This request races the first-page news request.
     * Whichever response arrives second does the merge: this method inserts the ads if news is
     * already loaded, and otherwise initData inserts adList when its "first" page arrives.
     */
    private void initAdNewsList(final String codeId) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(codeId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        JSONArray result = new JSONArray(data.optString("result"));
                        adList.clear();
                        if (result.length() > 0) {
                            for (int i = 0; i < result.length(); i++) {
                                try {
                                    JSONObject object = result.getJSONObject(i);
                                    boolean isExist = object.optBoolean("isExist");
                                    lastAdCodeId = object.optString("adCodeId");
                                    if (isExist) {
                                        AdReslutBean.ResultBean adBean = new Gson().fromJson(object.toString(), AdReslutBean.ResultBean.class);
                                        // Copies the outer result's adCodeId onto the ad item
                                        // itself, because the item alone is what gets placed in
                                        // newsList and later passed to the click trigger.
                                        adBean.getAd().setAdCodeId(adBean.getAdCodeId());
                                        adList.add(adBean);
                                        String materialId = adBean.getAd().getMaterialId();
                                        String adCodeId = adBean.getAdCodeId();
                                        String sourceFrom = adBean.getAd().getSourceFrom();
                                        TriggerActions.totalAdAccount(materialId, adCodeId, sourceFrom, 1, activity, token);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // With no news loaded yet, the ads only stay in adList. The "first"
                            // branch of initData inserts them when the page arrives.
                            if (adList.size() > 0 && newsList.size() > 0) {
                                for (int i = 0; i < adList.size(); i++) {
                                    Log.e("adCode1", adList.get(i).getAd().getAdCodeId());
                                    // Ads go in one by one in adList order, and each insert shifts
                                    // later items. So a positionNum counts the ads already
                                    // inserted before it; one outside 0 to newsList.size() at
                                    // that moment is skipped.
                                    if (adList.get(i).getPositionNum() >= 0 && adList.get(i).getPositionNum() <= newsList.size()) {
                                        newsList.add(adList.get(i).getPositionNum(), adList.get(i).getAd());
                                    }
                                }
                                newsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds bannerList as the banner news followed by ads of material type "2", then shows or
     * hides the header to match. It runs only from initBannerNewsData's success path, so
     * bannerNewsList is already current. A parse error on one ad entry skips that entry only.
     */
    private void initBannerImage(final String position) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(position), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        JSONArray result = new JSONArray(data.optString("result"));
                        bannerList.clear();
                        bannerAdList.clear();
                        // Starts from the news items so the ads can be merged in at their
                        // positions.
                        bannerList.addAll(bannerNewsList);
                        if (result.length() > 0) {
                            for (int i = 0; i < result.length(); i++) {
                                try {
                                    JSONObject object = result.getJSONObject(i);
                                    boolean isExist = object.optBoolean("isExist");
                                    currentAdCodeId = object.optString("adCodeId");
                                    if (isExist) {
                                        AdReslutBean.ResultBean bannerAdBean = new Gson().fromJson(object.toString(), AdReslutBean.ResultBean.class);
                                        bannerAdBean.getAd().setAdCodeId(currentAdCodeId);
                                        if ("2".equals(bannerAdBean.getAd().getMaterialType())) {
                                            bannerAdList.add(bannerAdBean);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // With banner news present, each ad is inserted at its positionNum or
                            // appended at the end. For example, with 4 news items and ads at
                            // positionNum 1 and 10, the first goes in at index 1 (size 5), and the
                            // second is appended because 10 is not below 5 (size 6).
                            if (bannerList.size() > 0) {
                                if (bannerAdList.size() > 0) {
                                    // When exactly three ads come back, any positionNum below 3 is
                                    // used as the insert index, without checking it against the
                                    // current list size. Every other ad count is checked against
                                    // bannerList.size() at that moment.
                                    if (bannerAdList.size() == 3) {
                                        for (int i = 0; i < bannerAdList.size(); i++) {
                                            if (bannerAdList.get(i).getPositionNum() < 3) {
                                                bannerList.add(bannerAdList.get(i).getPositionNum(), bannerAdList.get(i).getAd());
                                            } else {
                                                bannerList.add(bannerAdList.get(i).getAd());
                                            }

                                            String materialId = bannerAdList.get(i).getAd().getMaterialId();
                                            String adCodeId = bannerAdList.get(i).getAdCodeId();
                                            String sourceFrom = bannerAdList.get(i).getAd().getSourceFrom();
                                            TriggerActions.totalAdAccount(materialId, adCodeId, sourceFrom, 1, activity, token);
                                        }
                                    } else {
                                        if (bannerAdList.size() > 0 && bannerList.size() > 0) {
                                            for (int i = 0; i < bannerAdList.size(); i++) {
                                                if (bannerAdList.get(i).getPositionNum() < bannerList.size()) {
                                                    bannerList.add(bannerAdList.get(i).getPositionNum(), bannerAdList.get(i).getAd());
                                                } else {
                                                    bannerList.add(bannerAdList.get(i).getAd());
                                                }
                                                if ("2".equals(bannerAdList.get(i).getAd().getMaterialType())) {
                                                    String materialId = bannerAdList.get(i).getAd().getMaterialId();
                                                    String adCodeId = bannerAdList.get(i).getAdCodeId();
                                                    String sourceFrom = bannerAdList.get(i).getAd().getSourceFrom();
                                                    TriggerActions.totalAdAccount(materialId, adCodeId, sourceFrom, 1, activity, token);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (bannerAdList.size() > 0) {
                                    for (int i = 0; i < bannerAdList.size(); i++) {
                                        bannerList.add(bannerAdList.get(i).getAd());
                                        if ("2".equals(bannerAdList.get(i).getAd().getMaterialType())) {
                                            String materialId = bannerAdList.get(i).getAd().getMaterialId();
                                            String adCodeId = bannerAdList.get(i).getAdCodeId();
                                            String sourceFrom = bannerAdList.get(i).getAd().getSourceFrom();
                                            TriggerActions.totalAdAccount(materialId, adCodeId, sourceFrom, 1, activity, token);
                                        }
                                    }
                                }
                            }
                        }
                        // The adapter receives the list even when it is empty. Then the header is
                        // shown with the banner, or hidden and removed from the news list so no
                        // blank band remains.
                        bannerAdapter.setList(bannerList);
                        if (null != topBannerLayout && null != newsAdapter) {
                            if (null != bannerList && bannerList.size() > 0) {
                                topBannerLayout.setVisibility(View.VISIBLE);
                                if (null != headerView) {
                                    newsAdapter.addHeadView(headerView);
                                    newsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                topBannerLayout.setVisibility(View.GONE);
                                newsAdapter.removeHeaderView();
                                newsAdapter.notifyDataSetChanged();
                            }
                        }
                        bannerLoaded = true;
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the focus-news items for the banner. On success it immediately requests the banner
     * ads, so the ads are always merged into the fresh news set and never into the previous one.
     */
    private void initBannerNewsData(String type, String channelId) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getFocusNewsBanner(type), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        TestInformationBean testInformationBean = new Gson().fromJson(s, TestInformationBean.class);
                        bannerNewsList.clear();
                        bannerNewsList.addAll(testInformationBean.getData().getPager().getResult());
                        initBannerImage("ywBanner");
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取最新资讯
     */
    private void initData(int type, final String whereBy, final String pageNavigation, String maxId, String minId, String pageSize) {
        // Requests one news page. With "first", newsList is replaced and the cached in-feed ads
        // are re-inserted at their positions. With "down", the page is appended and no ads are
        // inserted. The cursors are updated from every successful response.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsByChannel(channelId, pageNavigation, maxId, minId, pageSize), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != refreshLayout) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadMoreEnable()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                }
                if ("first".equals(pageNavigation)) {
                    errorLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        TestInformationBean testInformationBean = new Gson().fromJson(s, TestInformationBean.class);
                        NewsTabFragment.this.minId = testInformationBean.getData().getMinId();
                        NewsTabFragment.this.maxId = testInformationBean.getData().getMaxId();
                        if ("first".equals(pageNavigation)) {
                            // Clears the old page before re-inserting ads, so ads from an earlier
                            // merge are not kept twice.
                            newsList.clear();
                            newsList.addAll(testInformationBean.getData().getPager().getResult());
                            if (adList.size() > 0) {
                                for (int i = 0; i < adList.size(); i++) {
                                    // Applies the same position rule as initAdNewsList: insert
                                    // only where positionNum lies between 0 and the current list
                                    // size, counting ads already inserted.
                                    if (adList.get(i).getPositionNum() >= 0 && adList.get(i).getPositionNum() <= newsList.size()) {
                                        newsList.add(adList.get(i).getPositionNum(), adList.get(i).getAd());
                                    }
                                    newsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                newsAdapter.notifyDataSetChanged();
                            }
                        } else if ("down".equals(pageNavigation)) {
                            newsList.addAll(testInformationBean.getData().getPager().getResult());
                            newsAdapter.notifyDataSetChanged();
                        }
                        // Resets the read state of every listed id to false, including ids fetched
                        // before, so their details are requested again when they next come to rest
                        // on screen.
                        for (int i = 0; i < newsList.size(); i++) {
                            readStatusMap.put(newsList.get(i).getId(), false);
                        }
                        if (null != refreshLayout) {
                            refreshLayout.refreshComplete();
                            // Load-more stays enabled either way. Whether this page had any items
                            // is passed as the has-more flag, so an empty page ends further
                            // loading.
                            if (testInformationBean.getData().getPager().getResult().size() > 0) {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(true);
                            } else {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(false);
                            }
                        }
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    // On a parse failure the spinners are stopped. The error view replaces the
                    // list only when there is nothing to show, so existing items stay visible.
                    e.printStackTrace();
                    if (null != refreshLayout) {
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }
                        if (newsList != null && newsList.size() == 0) {
                            errorLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches one article's details and caches its HTML, source, keywords and full bean under
     * newsId. It then marks the id read, so later idle scrolls skip it. The id stays false until
     * the response arrives.
     */
    private void initNewsContentData(final String newsId) {
        Log.e("id", "id==" + newsId);
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(newsId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        NewsSingleBean news = new Gson().fromJson(s, NewsSingleBean.class);
                        htmlContents.put(newsId, news.getData().getResult().getNewsHtmlContent());
                        newsSources.put(newsId, news.getData().getResult().getNewsSource());
                        newsKeywords.put(newsId, news.getData().getResult().getNewsKeywords());
                        newsBeans.put(newsId, news);
                        readStatusMap.put(newsId, true);
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //根据type创建示例
    public static NewsTabFragment newInstance(int type, String channelId) {
        // The type and channel id travel in the arguments Bundle, and onCreateView reads them back
        // from there.
        NewsTabFragment fragment = new NewsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsType", type);
        bundle.putString("channelId", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the list, the banner header, both click handlers and the refresh and scroll
        // hooks. It then schedules the first refresh, so all data loading starts from here.
        View view = inflater.inflate(R.layout.information_importantnews_item_layout, null);
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        channelId = getArguments().getString("channelId");
        newsType = getArguments().getInt("newsType");
        headerView = inflater.inflate(R.layout.index_header, null);
        refreshLayout = (FixRequestDisallowTouchEventPtrFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        newsRecyclerView = (RecyclerView) view.findViewById(R.id.information_news_recyclerview);
        bannerPager = (DispatchViewPager) headerView.findViewById(R.id.dispatchViewPager);
        indicatorLayout = (LinearLayout) headerView.findViewById(R.id.indicators);
        topBannerLayout = (RelativeLayout) headerView.findViewById(R.id.top_banner);
        tipsTextView = (TextView) headerView.findViewById(R.id.tv_tips);
        bannerAdapter = new AdBannerAdapter(bannerPager, indicatorLayout);
        bannerAdapter.setTips(tipsTextView);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setOffscreenPageLimit(2);
        bannerPager.addOnPageChangeListener(bannerAdapter);
        MobclickAgent.onEvent(activity, "dj_zx_yw");
        //处理轮播图
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        ViewGroup.LayoutParams params = bannerPager.getLayoutParams();
        params.width = width;
        // Keeps the banner at a 360:223 aspect ratio across the full screen width. For example,
        // 1080 px wide gives 1080 * 223 / 360 = 669 px high.
        params.height = width * 223 / 360;
        bannerPager.setLayoutParams(params);
        bannerAdapter.setOnBannerItemClickListener(new AdBannerAdapter.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //处理轮播图点击
                if (activity == null || activity.isFinishing() || bannerList == null || bannerList.size() == 0 || bannerList.size() <= position) {
                    return;
                }
                // Material type "2" marks an ad item, handled by the ad trigger. Any other item is
                // opened as a news article.
                if ("2".equals(bannerList.get(position).getMaterialType())) {
                    TriggerActions.triggerType1(activity, bannerList.get(position));
                } else {
                    Intent intent = new Intent(activity, InformationTabItemNewsInnerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("newsId", bannerList.get(position).getId() + "");
                    bundle.putString("newsTitle", bannerList.get(position).getNewsTitle());
                    bundle.putString("appNewsUrl", bannerList.get(position).getAppNewsUrl());
                    bundle.putString("image", bannerList.get(position).getImage());
                    String newsId = bannerList.get(position).getId();
                    try {
                        // A missing or malformed publish time only drops that one extra; the rest
                        // of the bundle is still sent.
                        Date parse = dateParser.parse(bannerList.get(position).getPublishTime());
                        bundle.putString("newsPublishTime", shortDateFormat.format(parse));
                    } catch (Exception e) {
                        Log.e("e", e.toString());
                    }
                    bundle.putString("newsUrl", bannerList.get(position).getNewsUrl());
                    // This checks only that some article is cached. For an id that has not been
                    // fetched, the gets return null and the detail screen receives null extras.
                    if (htmlContents.size() > 0) {
                        bundle.putString("newsHtmlContent", htmlContents.get(newsId));
                        bundle.putString("newsSource", newsSources.get(newsId));
                        bundle.putString("newsKeywords", newsKeywords.get(newsId));

                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        initErrorView(view);
        setFailListener(this);
        // Loaded once per view creation; an empty string is used when no value is stored. It is
        // passed with every impression report.
        preferences = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = preferences.getString("t", "");

        newsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        newsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        newsRecyclerView.setFocusable(false);
        newsAdapter = new NewsListAdapter(newsList, activity);
        // The header is added to newsAdapter before wrapping it, so the positions the wrapper
        // reports include the header row.
        newsAdapter.addHeadView(headerView);
        headerWrapperAdapter = new HeaderWrapperAdapter(newsAdapter);
        headerWrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter parent, RecyclerView.ViewHolder holder, int position) {
                // Converts the wrapper's position to a newsList index by subtracting the header
                // count. For example, with one header, position 3 maps to newsList index 2, and
                // position 0 is the banner itself and is ignored.
                int headerSize = newsAdapter.getHeadViewSize();
                if (headerSize > 0 && position == 0) {
                    return;
                }
                int pos = position - headerSize;
                if (pos >= newsList.size()) {
                    return;
                }
                if (newsList.get(pos) == null) {
                    return;
                }
                // Only items coded "infoNews" open the detail screen. Any other item that has a
                // material type is treated as an ad, and items with neither do nothing.
                if (!TextUtils.isEmpty(newsList.get(pos).getNewsTypeCode()) && "infoNews".equals(newsList.get(pos).getNewsTypeCode())) {
                    Intent intent = new Intent(activity, InformationTabItemNewsInnerActivity.class);
                    Bundle bundle = new Bundle();
                    String newsId = newsList.get(pos).getId();
                    // Passes the adapter position, not the list index, so the adapter marks the
                    // row that was actually tapped.
                    newsAdapter.setReader(newsId, position);
                    bundle.putString("newsId", newsId + "");
                    bundle.putString("newsTitle", newsList.get(pos).getNewsTitle());
                    bundle.putString("appNewsUrl", newsList.get(pos).getAppNewsUrl());
                    bundle.putString("image", newsList.get(pos).getImage());
                    try {
                        Date parse = dateParser.parse(newsList.get(pos).getPublishTime());
                        bundle.putString("newsPublishTime", shortDateFormat.format(parse));
                    } catch (Exception e) {
                        Log.e("e", e.toString());
                    }
                    bundle.putString("newsUrl", newsList.get(pos).getNewsUrl());
                    if (htmlContents.size() > 0) {
                        bundle.putString("newsHtmlContent", htmlContents.get(newsId));
                        bundle.putString("newsSource", newsSources.get(newsId));
                        bundle.putString("newsKeywords", newsKeywords.get(newsId));
                        bundle.putSerializable("bean", (Serializable) newsBeans.get(newsId));
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(newsList.get(pos).getMaterialType())) {
                    TriggerActions.triggerType1(activity, newsList.get(pos));
                }
            }
        });
        CustomPtrHeader header = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // The first refresh is posted to run at least 100 ms later on the UI thread, after
        // onCreateView has returned the view and the layout has been attached.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing adList before the requests keeps the "first" branch of initData from
                // inserting the previous refresh's ads if the news response arrives before the new
                // ads.
                adList.clear();
                initBannerNewsData("1", "1");
                initAdNewsList("ywNews");
                initData(0, "", "first", "", "", "20");

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Sends the cursors from the last successful page. Before any page has loaded,
                // these are null.
                initData(0, "", "down", maxId, minId, "20");

            }
        });
        newsRecyclerView.setAdapter(headerWrapperAdapter);
        // Lets the pull-to-refresh layout intercept touches again, both at start and whenever the
        // first row is fully visible (position 0 below), so pulling down from the top still
        // refreshes.
        refreshLayout.requestDisallowInterceptTouchEvent(false);
        newsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int last = manager.findLastVisibleItemPosition();
                    int first = manager.findFirstVisibleItemPosition();
                    Log.e("firstandlast", first + "----" + last);
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    if (position == 0) {
                        refreshLayout.requestDisallowInterceptTouchEvent(false);
                    }
                    // Prefetches details once scrolling stops. For example, with one header and
                    // visible positions 0 to 5, index -1 (the banner) is skipped and newsList
                    // indexes 0 to 4 are checked. Boolean.FALSE.equals skips ids with no entry, so
                    // only ids listed by initData are fetched.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int headerSize = newsAdapter.getHeadViewSize();
                        for (int i = first; i <= last; i++) {
                            int idx = i - headerSize;
                            if (idx < 0 || idx >= newsList.size()) {
                                continue;
                            }
                            String newsId = newsList.get(idx).getId();
                            if (TextUtils.isEmpty(newsId)) {
                                continue;
                            }
                            if (Boolean.FALSE.equals(readStatusMap.get(newsId))) {
                                initNewsContentData(newsId);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int last = manager.findLastVisibleItemPosition();
                    int first = manager.findFirstVisibleItemPosition();
                }
            }
        });
        return view;
    }


    @Override
    public void onPause() {
        // Stops the banner adapter while the fragment is paused. onResume starts it again, so the
        // two calls stay paired with the lifecycle.
        super.onPause();
        if(null!= bannerAdapter){
            bannerAdapter.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null!= bannerAdapter){
            bannerAdapter.start();
        }
    }

    /**
     * Called as this fragment's fail listener, registered in onCreateView, when the retry on the
     * error view is used. It refreshes and shows the list again only if a network connection is
     * available.
     */
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if ((getParentFragment() instanceof InformationFragment2) && !(getParentFragment().isHidden())) {
            if (isVisibleToUser && !pageVisible && getContext() instanceof RootActivity) {
                MobclickAgent.onPageStart("资讯-要闻");
                LogHelper.debug("umeng_fragment", "onPageStart：要闻：setUserVisibleHint：" + this.getClass().getSimpleName());
                pageVisible = true;
            } else if (!isVisibleToUser && pageVisible && getContext() instanceof RootActivity) {
                MobclickAgent.onPageEnd("资讯-要闻");
                LogHelper.debug("umeng_fragment", "onPageEnd：要闻：setUserVisibleHint：" + this.getClass().getSimpleName());
                pageVisible = false;
            }
        }
    }

    /**
     * Unlike setUserVisibleHint, this sets pageVisible and sends the analytics call without
     * checking the previous state or the parent.
     */
    public void showOrHide(boolean show) {
        if (show) {
            pageVisible = true;
            MobclickAgent.onPageStart("资讯-要闻");
            LogHelper.debug("umeng_fragment", "onPageStart：要闻：showOrHide：" + this.getClass().getSimpleName());
        } else {
            pageVisible = false;
            MobclickAgent.onPageEnd("资讯-要闻");
            LogHelper.debug("umeng_fragment", "onPageEnd：要闻：showOrHide：" + this.getClass().getSimpleName());
        }
    }

}

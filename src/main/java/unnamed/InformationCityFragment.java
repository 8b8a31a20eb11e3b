/*
 * Shows a city news channel: a horizontal strip of city channels sits as a header above a
 * pull-to-refresh list of news, with ads inserted into that list. onCreateView wires the views and
 * adapters, then starts an automatic refresh. The refresh handler loads the city strip through
 * initCityPirture and the first news page through initData. Load more calls initData with
 * direction "down" and the maxId/minId cursors saved from the last response. When scrolling stops,
 * visible unread items have their article content fetched by initNewsContentData into maps keyed
 * by news id, which the item click handler passes on to the detail screen; the visibility
 * callbacks report page start and end to MobclickAgent.
 */
package unnamed;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdReslutBean;
import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationSingleCityActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;
import com.pellato.test.view.RecyclerViewEmptySupport;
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

/**
 * Built through newInstance so the channel id arrives in the arguments. Registered with
 * setFailListener in onCreateView, so a retry from the error view calls reLoadInfo.
 */
@SuppressLint("ValidFragment")
public class InformationCityFragment extends BaseFragment2 implements ReloadListener {
    private Context context;
    /**
     * True between a recorded onPageStart and its matching onPageEnd; setUserVisibleHint checks it
     * so the same transition is not reported twice.
     */
    private boolean pageVisible = false;
    private FixRequestDisallowTouchEventPtrFrameLayout refreshLayout;
    private ChannelCityAdapter cityAdapter;
    /**
     * Shared by reference with cityAdapter; initCityPirture replaces its contents in place so the
     * adapter keeps seeing the same list.
     */
    private List<InforchannelConfigBean.DataBean.ChannelConfigBean> inchannelList = new ArrayList<>();
    /**
     * Ads from the latest successful ad response whose isExist flag was true; cleared before each
     * parse.
     */
    private List<AdReslutBean.ResultBean> adList = new ArrayList<>();
    private HeaderWrapperAdapter headerAdapter;
    private String channelId;
    /**
     * Draws newsList and is shown through headerAdapter, so every change to newsList needs a
     * notify on this adapter.
     */
    NewsListAdapter newsAdapter;
    /**
     * Created in onCreateView and handed to newsAdapter by reference; it holds news rows, inserted
     * ad rows and one placeholder row.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    /**
     * Cursors copied from every successful news response and sent as start and end on load more;
     * both are null until a first load succeeds.
     */
    private String maxId, minId;
    private static String token;
    private SharedPreferences preferences;
    /**
     * Prefetched article fields keyed by news id, filled together by initNewsContentData and read
     * by the item click handler.
     */
    private Map<String, String> htmlContentMap = new HashMap<>();
    private Map<String, String> sourceMap = new HashMap<>();
    private Map<String, String> keywordsMap = new HashMap<>();
    /**
     * An id maps to false once it appears in a news response and to true after its content is
     * fetched; only ids mapped to false are fetched on an idle scroll.
     */
    private Map<String, Boolean> readStateMap = new HashMap<>();
    private Map<String, NewsSingleBean> newsBeanMap = new HashMap<>();
    /**
     * fullTimeFormat parses a publish time with seconds; shortTimeFormat reprints it as month,
     * day, hour and minute for the detail screen.
     */
    private SimpleDateFormat fullTimeFormat, shortTimeFormat;
    /**
     * Only read, so initData always receives 2 as its index.
     */
    private int page = 0;

    /**
     * Fetches ads of the given type and inserts each one into newsList at its positionNum. Only
     * result entries with isExist true are parsed with Gson, and a malformed entry is skipped
     * without stopping the rest. A non-zero status leaves both adList and newsList unchanged.
     */
    private void initAdNewsList(String type) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(type), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Redraws the list once the request ends, but only when there are rows to draw.
                if (newsList.size() > 0) {
                    newsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    // Only status 0 is handled; data and result are read back from their string
                    // form and parsed again.
                    if (obj.optInt("status") == 0) {
                        JSONObject data = new JSONObject(obj.optString("data"));
                        JSONArray result = new JSONArray(data.optString("result"));
                        // Cleared first so ads from an earlier refresh are not inserted a second
                        // time.
                        adList.clear();
                        if (result.length() > 0) {
                            for (int i = 0; i < result.length(); i++) {
                                try {
                                    JSONObject jsonObject = result.getJSONObject(i);
                                    if (jsonObject.optBoolean("isExist")) {
                                        AdReslutBean.ResultBean info = new Gson().fromJson(jsonObject.toString(), AdReslutBean.ResultBean.class);
                                        // Copies the entry's adCodeId onto the ad row itself,
                                        // since only the row is put into newsList.
                                        info.getAd().setAdCodeId(info.getAdCodeId());
                                        adList.add(info);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            if (adList.size() > 0) {
                                if (newsList.size() > 0) {
                                    // Ads are inserted in response order, and each insert shifts
                                    // later rows down. With 21 rows and ads at 3 and 8, the second
                                    // ad lands at index 8 of the 22-row list. A positionNum
                                    // outside 0 to the current size is skipped.
                                    for (int i = 0; i < adList.size(); i++) {
                                        int positionNum = adList.get(i).getPositionNum();
                                        if (positionNum >= 0 && positionNum <= newsList.size()) {
                                            newsList.add(positionNum, adList.get(i).getAd());
                                        }
                                    }
                                    newsAdapter.notifyDataSetChanged();
                                }

                            } else {
                                // With no usable ads the list is still redrawn so rows added by
                                // the first load appear.
                                newsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            newsAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the channel configuration named by pirture and replaces the city strip's entries with
     * its channelConfig list. On a non-zero status or malformed JSON the strip keeps its previous
     * entries.
     */
    private void initCityPirture(String pirture) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsChannelConfig(pirture), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsobj = new JSONObject(s);
                    int status = jsobj.getInt("status");
                    if (status == 0) {
                        // The whole response is parsed again with Gson once the status check
                        // passes.
                        InforchannelConfigBean cityPicBean = new Gson().fromJson(s, InforchannelConfigBean.class);
                        inchannelList.clear();
                        inchannelList.addAll(cityPicBean.getData().getChannelConfig());
                        cityAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests a page of news for channelId. Direction "first" replaces all rows and requests ads,
     * while "down" appends the page after the given start and end cursors. Each successful
     * response updates minId and maxId.
     */
    private void initData(final int index, String option, String direction, String start, String end, String num) {

        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsByChannel(channelId, direction, start, end, num), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Runs after the request whatever its outcome, ending the pull and load-more
                // indicators. If a first load leaves the list empty, the error layout replaces the
                // list so reLoadInfo can retry.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadMoreEnable()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                }
                if ("first".equals(direction) && newsList.isEmpty()) {
                    errorLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsobj = new JSONObject(s);
                    int status = jsobj.getInt("status");
                    if (status == 0) {
                        TestInformationBean datas = new Gson().fromJson(s, TestInformationBean.class);
                        // Cursors are taken even from an empty page, so the next load more starts
                        // from the server's latest values.
                        minId = datas.getData().getMinId();
                        maxId = datas.getData().getMaxId();
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();

                        }
                        // Load more stays enabled in both branches; an empty page additionally
                        // calls loadMoreComplete with false.
                        if (datas.getData().getPager().getResult().size() > 0) {
                            refreshLayout.setLoadMoreEnable(true);
                        } else {
                            refreshLayout.setLoadMoreEnable(true);
                            refreshLayout.loadMoreComplete(false);
                        }
                        // A first load drops every earlier row, including old ads and the
                        // placeholder, before adding the new page.
                        if ("first".equals(direction)) {
                            newsList.clear();
                            newsList.addAll(datas.getData().getPager().getResult());
                            if (newsList.size() > 0) {
                                initAdNewsList("csNews");
                            }
                            // The placeholder row has only materialType set. With 20 news rows it
                            // becomes index 4 and the former fifth item moves to index 5; with
                            // exactly 4 rows it is appended at the end.
                            if (newsList != null && newsList.size() >= 4) {
                                TestInformationBean.DataBean.PagerBean.ResultBean resultBean = new TestInformationBean.DataBean.PagerBean.ResultBean();
                                resultBean.setMaterialType("001");
                                newsList.add(4, resultBean);
                            }

                            newsAdapter.notifyDataSetChanged();
                        } else if ("down".equals(direction)) {
                            refreshLayout.loadMoreComplete(true);
                            newsList.addAll(datas.getData().getPager().getResult());
                            newsAdapter.notifyDataSetChanged();
                        }
                        // Every row's id is set to false, including ids already fetched, so the
                        // next idle scroll fetches them again.
                        for (int i = 0; i < newsList.size(); i++) {
                            readStateMap.put(newsList.get(i).getId(), false);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response ends both indicators; on a first load it shows the
                    // error layout even if older rows are still in the list.
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }
                        if ("first".equals(direction)) {
                            errorLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Fetches one article and caches its HTML content, source, keywords and full bean under the
     * id, then marks it as read so idle scrolls skip it. A non-zero status leaves the caches and
     * read state unchanged, so the id is fetched again on the next idle scroll.
     */
    private void initNewsContentData(final String id) {
        Log.e("id", "id==" + id);
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(id), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    if (obj.getInt("status") == 0) {
                        NewsSingleBean singleBean = new Gson().fromJson(s, NewsSingleBean.class);
                        htmlContentMap.put(id, singleBean.getData().getResult().getNewsHtmlContent());
                        sourceMap.put(id, singleBean.getData().getResult().getNewsSource());
                        keywordsMap.put(id, singleBean.getData().getResult().getNewsKeywords());
                        newsBeanMap.put(id, singleBean);
                        readStateMap.put(id, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * onCreateView reads channelId from the arguments, so the fragment has to be created here or
     * given the same argument.
     */
    public static InformationCityFragment newInstance(String channelId) {
        InformationCityFragment fragment = new InformationCityFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the whole screen. It reads the stored token, date formats and channel id, inflates
     * the list and the city header, and wires the adapters and click handlers. It then sets up the
     * refresh and load-more handlers and the scroll listener, and schedules the first refresh.
     */
    @TargetApi(23)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The token is read from a private preferences file under key t; an absent value gives an
        // empty string.
        preferences = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = preferences.getString("t", "");
        fullTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
        channelId = getArguments().getString("channelId");
        MobclickAgent.onEvent(activity, "dj_zx_cs");
        View contentView = inflater.inflate(R.layout.information_city_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.city_recycler);
        refreshLayout = (FixRequestDisallowTouchEventPtrFrameLayout) contentView.findViewById(R.id.rotate_header_list_view_frame);


        initErrorView(contentView);
        setFailListener(this);
        // Must exist before newsAdapter is built from it below and before any request callback
        // touches it.
        newsList = new ArrayList<>();

        // The city strip is its own horizontal list, inflated separately and attached as the news
        // adapter's header view.
        View layoutCity = inflater.inflate(R.layout.frg_city, null);
        RecyclerViewEmptySupport cityOutList = layoutCity.findViewById(R.id.city_gridview);
        cityOutList.setNestParent(refreshLayout);
        LinearLayoutManager recyclerViewManager = new LinearLayoutManager(context);
        recyclerViewManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cityOutList.setLayoutManager(recyclerViewManager);
        cityAdapter = new ChannelCityAdapter(inchannelList, activity);
        cityOutList.setAdapter(cityAdapter);
        // Opening a city logs an analytics event when the name matches one of six fixed names
        // converted by LanguageUtil; any other name opens the screen without an event. The
        // single-city screen gets the city's title and channel id.
        cityAdapter.setOnRecyclerViewListener(new ChannelCityAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity, InformationSingleCityActivity.class);
                Bundle bundle = new Bundle();
                String cityName = inchannelList.get(position).getChannelName();
                if (LanguageUtil.convertSetLanguage("温哥华").equals(cityName)) {
                    MobclickAgent.onEvent(activity, "dj_zx_cswgh");
                } else if (LanguageUtil.convertSetLanguage("多伦多").equals(cityName)) {
                    MobclickAgent.onEvent(activity, "dj_zx_csdld");
                } else if (LanguageUtil.convertSetLanguage("香港").equals(cityName)) {
                    MobclickAgent.onEvent(activity, "dj_zx_csxg");
                } else if (LanguageUtil.convertSetLanguage("旧金山").equals(cityName)) {
                    MobclickAgent.onEvent(activity, "dj_zx_csjjs");
                } else if (LanguageUtil.convertSetLanguage("伦敦").equals(cityName)) {
                    MobclickAgent.onEvent(activity, "dj_zx_csld");
                } else if (LanguageUtil.convertSetLanguage("纽约").equals(cityName)) {
                    MobclickAgent.onEvent(activity, "dj_zx_csny");
                }
                bundle.putString("title", cityName);
                bundle.putString("channelId", inchannelList.get(position).getChannelId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        newsAdapter = new NewsListAdapter(newsList, activity);

        // Because the strip is the header, adapter positions run one ahead of newsList indices
        // throughout this class.
        newsAdapter.addHeadView(layoutCity);
        headerAdapter = new HeaderWrapperAdapter(newsAdapter);
        // Rows whose newsTypeCode is not infoNews go to TriggerActions only when they carry a
        // materialType, otherwise the click does nothing. infoNews rows open the detail screen;
        // clicking position 3, for example, reads newsList index 2.
        headerAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter parent, RecyclerView.ViewHolder holder, int position) {
                // position 0 is the city header, list items start at 1
                if (position == 0||newsList==null) {
                    return;
                }
                if (position - 1 >= newsList.size()) {
                    return;
                }
                if (newsList.get(position - 1) == null) {
                    return;
                }
                if (TextUtils.isEmpty(newsList.get(position - 1).getNewsTypeCode()) || !"infoNews".equals(newsList.get(position - 1).getNewsTypeCode())) {
                    if (!TextUtils.isEmpty(newsList.get(position - 1).getMaterialType())) {
                        TriggerActions.triggerType1(activity,newsList.get(position - 1));
                    }
                    return;
                }
                Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                Bundle bundle = new Bundle();
                String newsId = newsList.get(position - 1).getId();
                newsAdapter.setReader(newsId, position);
                bundle.putString("newsId", "" + newsList.get(position - 1).getId());
                bundle.putString("newsTitle", newsList.get(position - 1).getNewsTitle());
                bundle.putString("appNewsUrl", newsList.get(position - 1).getAppNewsUrl());
                bundle.putString("image", newsList.get(position - 1).getImage());
                // A publish time that fails to parse only drops the newsPublishTime extra; the
                // detail screen still opens.
                try {
                    Date date = fullTimeFormat.parse(newsList.get(position - 1).getPublishTime());
                    bundle.putString("newsPublishTime", shortTimeFormat.format(date));
                } catch (Exception e) {
                    Log.e("e", e.toString());
                }
                bundle.putString("newsUrl", newsList.get(position - 1).getNewsUrl());
                // Cached content is attached once any article has been fetched; for an id never
                // fetched, the lookups add null extras.
                if (htmlContentMap.size() > 0) {
                    bundle.putString("newsHtmlContent", htmlContentMap.get(newsId));
                    bundle.putString("newsSource", sourceMap.get(newsId));
                    bundle.putString("newsKeywords", keywordsMap.get(newsId));
                    bundle.putSerializable("bean", (Serializable) newsBeanMap.get(newsId));
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The custom header is both the header view and a UI handler, so it follows the pull
        // progress.
        CustomPtrHeader customPtrHeader = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(customPtrHeader);
        refreshLayout.addPtrUIHandler(customPtrHeader);

        // Posted for 100 ms later, after onCreateView has returned, so the refresh handler set
        // below is already in place when autoRefresh fires.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
        // Each pull reloads the city strip, using the stored cityConfig value when it is non-empty
        // and the name cityConfig otherwise, and reloads the first 20 news items.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                if (!TextUtils.isEmpty(preferences.getString("cityConfig", ""))) {
                    initCityPirture(preferences.getString("cityConfig", ""));
                } else {
                    initCityPirture("cityConfig");
                }
                initData(page + 2, "", "first", "", "", "20");
            }

        });
        // Asks for 20 more items after the current cursors.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void loadMore() {
                initData(page + 2, "", "down", maxId, minId, "20");

            }
        });

        recyclerView.setAdapter(headerAdapter);

        // when scrolling stops, preload the content of visible news items not loaded yet
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    Log.e("firstandlast", "" + firstVisibleItem + "----" + lastVisibleItem);
                    // The refresh layout may intercept touches again only when the first row is
                    // fully visible, which lets a pull start a refresh.
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        refreshLayout.requestDisallowInterceptTouchEvent(false);
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Starting at 1 skips the header, and position i maps to newsList index i
                        // - 1. The bound leaves out the last two visible positions: with positions
                        // 0 to 7 visible it checks positions 1 to 5, which are list indices 0 to
                        // 4.
                        for (int i = Math.max(firstVisibleItem, 1); i < lastVisibleItem - 1; i++) {
                            String id = newsList.get(i - 1).getId();
                            if (!TextUtils.isEmpty(id)) {
                                // Boolean.FALSE.equals skips ids with no entry as well as ids
                                // already fetched.
                                if (Boolean.FALSE.equals(readStateMap.get(id))) {
                                    initNewsContentData(id);
                                }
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
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    Log.e("onScrolled", "" + firstVisibleItem + "----" + lastVisibleItem);
                }

            }
        });

        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Retry from the error layout. With a network connection it starts a refresh and shows the
     * list again; without one it only shows a toast and keeps the error layout.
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

    /**
     * Page tracking applies only under InformationFragment2 and only while that parent is shown.
     * Each change in visibility records one onPageStart or onPageEnd, and pageVisible stops
     * repeats. When the host is not RootActivity, nothing is recorded and pageVisible stays as it
     * was.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getParentFragment() instanceof InformationFragment2) {
            if (getParentFragment().isHidden()) {
                return;
            }
            if (isVisibleToUser && !pageVisible) {
                if (getContext() instanceof RootActivity) {
                    MobclickAgent.onPageStart("资讯-城市");
                    LogHelper.debug("umeng_fragment", "onPageStart：城市：setUserVisibleHint：" + getClass().getSimpleName());
                    pageVisible = true;
                }
            } else if (!isVisibleToUser && pageVisible) {
                if (getContext() instanceof RootActivity) {
                    MobclickAgent.onPageEnd("资讯-城市");
                    LogHelper.debug("umeng_fragment", "onPageEnd：城市：setUserVisibleHint：" + getClass().getSimpleName());
                    pageVisible = false;
                }

            }
        }
    }

    /**
     * Records page start or end directly, without the parent and host checks in
     * setUserVisibleHint, and sets pageVisible to match. Calling it twice with the same value
     * records the event twice.
     */
    public void showOrHide(boolean visible) {
        if (visible) {
            pageVisible = true;
            MobclickAgent.onPageStart("资讯-城市");
            LogHelper.debug("umeng_fragment", "onPageStart：城市：showOrHide：" + getClass().getSimpleName());
        } else {
            pageVisible = false;
            MobclickAgent.onPageEnd("资讯-城市");
            LogHelper.debug("umeng_fragment", "onPageEnd：城市：showOrHide：" + getClass().getSimpleName());
        }
    }
}

/*
 * Shows a pull-to-refresh news list for one channel, with ad entries spliced into it and, for one
 * title, a header that pages through groups of analysts. A pull or the delayed automatic refresh
 * runs initData with "first", which replaces newsList, asks initAdNewsList for ads and adds a
 * placeholder row. Load-more runs initData with "down" and appends, sending back the maxId and
 * minId from the last response. When scrolling stops, visible items whose content is not yet
 * loaded are fetched by initNewsContentData into per-id maps. The click handler copies those maps
 * into the Intent for the detail screen, while setUserVisibleHint and showOrHide pair analytics
 * page start and end calls through pageStarted.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdReslutBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.SubBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.DispatchViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalystCommentFragment extends BaseFragment2 implements  ReloadListener{
    private String channelId;
    private String title;
    /**
     * Static, so the value read from shared preferences in onCreateView is shared by every
     * instance of this fragment.
     */
    private static String sToken;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Backs newsListAdapter and holds news items, inserted ad items and the placeholder row; it is
     * created in onCreateView, so the loaders and listeners that read it depend on the view having
     * been created first.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    private SimpleDateFormat dateTimeFormat;
    private SimpleDateFormat shortDateFormat;
    private NewsAdapter newsListAdapter;
    /**
     * Ids from the latest successful news response; load-more sends them back as the flagMax and
     * flagMin arguments.
     */
    private String maxId;
    private String minId;
    private TextView hotAnalystText;
    private DispatchViewPager analystPager;
    private FragmentListPagerAdapter analystPagerAdapter;
    /**
     * True between an analytics page start and its matching end, so setUserVisibleHint never sends
     * two starts or two ends in a row.
     */
    private boolean pageStarted = false;
    /**
     * Per-news-id caches filled by initNewsContentData and read by the click handler when it
     * builds the detail Intent.
     */
    private Map<String, String> htmlContentMap = new HashMap();
    private Map<String, String> newsSourceMap = new HashMap();
    private Map<String, String> newsKeywordsMap = new HashMap();
    /**
     * False for an id means its content still needs fetching, and true means initNewsContentData
     * stored it; ids with no entry are never fetched by the scroll listener.
     */
    private Map<String, Boolean> contentLoadedMap = new HashMap();
    private Map<String, NewsSingleBean> newsBeanMap = new HashMap();
    /**
     * Ads from the latest ad response; cleared before each response is parsed, so ads never pile
     * up across refreshes.
     */
    private List<AdReslutBean.ResultBean> adList = new ArrayList();
    private HeaderWrapperAdapter wrapperAdapter;
    /**
     * Pages of the analyst pager, cleared and rebuilt on each successful getHotAnalyst response.
     */
    private List<Fragment> fragments = new ArrayList();
    private SharedPreferences prefs;

    /**
     * Fetches analysts and splits them into pager pages; the header text and pager are made
     * visible only when the response status is 0.
     */
    private void getHotAnalyst() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAllNewsSubscribe("0",8), new RxSubscriber<String>(false,activity) {
            @Override
            protected void _onNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("status") == 0) {
                        hotAnalystText.setVisibility(View.VISIBLE);
                        analystPager.setVisibility(View.VISIBLE);
                        JSONObject jObj = jsonObject.optJSONObject("data");
                        // The analyst list is nested as a JSON string under data.data and parsed
                        // with a Gson TypeToken, because a generic List type cannot be passed as a
                        // plain class.
                        String resultStr = jObj.optString("data");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<SubBean.DataBean.FamousBean>>() {
                        }.getType();
                        List<SubBean.DataBean.FamousBean> famousBeans = gson.fromJson(resultStr, listType);
                        SubBean.DataBean dataBean = new SubBean.DataBean();
                        dataBean.setFamous(famousBeans);
                        List<SubBean.DataBean.FamousBean> list = dataBean.getFamous();
                        fragments.clear();
                        // Ceiling division: 17 analysts give (17 + 7) / 8 = 3 pages, 8 give 1, and
                        // an empty list leaves 0 pages and an empty pager.
                        int pageCountAll = 0;
                        if (list.size() > 0) {
                            // 每页8个分析师
                            pageCountAll = (list.size() + 7) / 8;
                        }
                        for (int i = 0; i < pageCountAll; i++) {
                            if (list.size() <= 8 * (i + 1) + 1) {
                                list.size();
                            }
                            // Each page receives the full dataBean and its own page index i rather
                            // than a sub-list.
                            fragments.add(FamousListFragment.newInstance(dataBean, i));
                        }

                        // A new adapter over the refilled fragment list replaces any earlier one
                        // on the pager.
                        analystPagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), (ArrayList<Fragment>) fragments);
                        analystPager.setAdapter(analystPagerAdapter);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * Fetches ads for codeType and splices them into newsList at the positions the server gives;
     * it is started only after a first load that returned items.
     */
    private void initAdNewsList(String codeType){
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(codeType), new RxSubscriber<String>(false,activity) {
            @Override
            protected void _onNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject jsonObjectData = new JSONObject(jsonObject.optString("data"));
                        JSONArray jsonArray = new JSONArray(jsonObjectData.optString("result"));
                        adList.clear();
                        if(jsonArray.length()>0){
                            JSONObject jsonObject2;
                            for(int i=0;i<jsonArray.length();i++){
                                try {
                                    jsonObject2 = jsonArray.getJSONObject(i);
                                    // Only entries flagged isExist are kept, and each one's
                                    // adCodeId is copied onto its ad object, which is the object
                                    // that enters newsList.
                                    if(jsonObject2.optBoolean("isExist")){
                                        Gson gson = new Gson();
                                        AdReslutBean.ResultBean adReslutBean = gson.fromJson(jsonObject2.toString(), AdReslutBean.ResultBean.class);
                                        adReslutBean.getAd().setAdCodeId(adReslutBean.getAdCodeId());
                                        adList.add(adReslutBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(adList.size() > 0){
                                // With an empty newsList nothing is inserted and no notify happens
                                // here; onFinish skips its notify too, because the list is empty.
                                if(newsList.size() > 0){
                                    for(int i=0;i<adList.size();i++){
                                        // Each ad is inserted at its own positionNum, in the order
                                        // the response lists them, so a later ad's position counts
                                        // items already shifted by earlier inserts. Every
                                        // positionNum must lie between 0 and the current newsList
                                        // size; an ad whose positionNum lies outside that range is
                                        // skipped.
                                        if (adList.get(i).getPositionNum() < 0 || adList.get(i).getPositionNum() > newsList.size()) {
                                            continue;
                                        }
                                        newsList.add(adList.get(i).getPositionNum(),adList.get(i).getAd());
                                    }
                                    newsListAdapter.notifyDataSetChanged();
                                }
                            }else{
                                newsListAdapter.notifyDataSetChanged();
                            }
                        }else{
                            newsListAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFinish() {
                // Refreshes the list whenever it has items, whatever the response contained.
                if(newsList.size()>0) {
                    newsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads one page of channel news: index "first" replaces the list and "down" appends, while
     * flagMax and flagMin carry the ids from the previous page and pageSize the item count, all
     * sent as strings.
     */
    private void initData(String sampleCodeId, final String index, String flagMax, String flagMin, String pageSize) {
        RequestManager.getInstance().doSubscribe2(
                ApiRequests.getNewsByChannel(channelId, index, flagMax, flagMin, pageSize),new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void _onNext(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.getInt("status") == 0) {
                                TestInformationBean testInformationBean= new Gson().fromJson(data,TestInformationBean.class);
                                // Stored before the list changes so the next load-more continues
                                // from this page.
                                minId = testInformationBean.getData().getMinId();
                                maxId = testInformationBean.getData().getMaxId();
                                if(refreshLayout!=null){
                                    refreshLayout.refreshComplete();
                                }
                                if (testInformationBean.getData().getPager().getResult().size() > 0) {
                                    refreshLayout.setLoadMoreEnable(true);
                                } else {
                                    refreshLayout.setLoadMoreEnable(true);
                                    refreshLayout.loadMoreComplete(false);
                                }
                                if("first".equals(index)){
                                    newsList.clear();
                                    newsList.addAll(testInformationBean.getData().getPager().getResult());
                                    // The ad request starts before the placeholder is added below;
                                    // its handler inserts into newsList as it stands when the
                                    // response arrives.
                                    if(newsList.size()>0) {
                                        initAdNewsList("plNews");
                                    }

                                    //在第4位插入分段占位项
                                    if(newsList!=null && newsList.size()>=4){
                                        // Index 4 puts the placeholder after the first four items;
                                        // a first page of 3 items gets none.
                                        TestInformationBean.DataBean.PagerBean.ResultBean timeBean = new TestInformationBean.DataBean.PagerBean.ResultBean();
                                        timeBean.setMaterialType("001");
                                        newsList.add(4, timeBean);
                                    }
                                    if(newsListAdapter!=null){
                                        newsListAdapter.notifyDataSetChanged();
                                    }

                                }else if("down".equals(index)) {
                                    if (testInformationBean.getData().getPager().getResult().size() > 0) {
                                        refreshLayout.loadMoreComplete(true);
                                    }
                                    // Appended items keep their order from the response; no ads or
                                    // placeholder are inserted on load-more.
                                    newsList.addAll(testInformationBean.getData().getPager().getResult());
                                    if(newsListAdapter!=null){
                                        newsListAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Marks every item, including ones already fetched, as not loaded,
                                // so the next idle scroll requests the content of visible items
                                // again.
                                for (int i = 0; i < newsList.size(); i++) {
                                    contentLoadedMap.put(newsList.get(i).getId(), false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse error both the refresh and load-more indicators are
                            // stopped, and a failed first load swaps the list for the error
                            // layout.
                            if(refreshLayout!=null){
                                refreshLayout.refreshComplete();
                                if(refreshLayout.isLoadMoreEnable()){
                                    refreshLayout.loadMoreComplete(true);
                                }
                                if("first".equals(index)) {
                                    errorLayout.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        if(refreshLayout!=null){
                            refreshLayout.refreshComplete();
                            if(refreshLayout.isLoadMoreEnable()){
                                refreshLayout.loadMoreComplete(true);
                            }
                            if("first".equals(index)) {
                                errorLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one article and caches its HTML, source, keywords and whole bean under newsId, then
     * marks the id loaded. If the status is not 0 or parsing fails, the id stays false and is
     * requested again on the next idle scroll.
     */
    private void initNewsContentData(final String newsId) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(newsId), new RxSubscriber<String>(false,activity) {
            @Override
            protected void _onNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("status") == 0) {
                        NewsSingleBean newsSingleBean = new Gson().fromJson(data, NewsSingleBean.class);
                        htmlContentMap.put(newsId, newsSingleBean.getData().getResult().getNewsHtmlContent());
                        newsSourceMap.put(newsId, newsSingleBean.getData().getResult().getNewsSource());
                        newsKeywordsMap.put(newsId, newsSingleBean.getData().getResult().getNewsKeywords());
                        newsBeanMap.put(newsId, newsSingleBean);
                        contentLoadedMap.put(newsId, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * The arguments are read back in onCreateView: channelId selects the news feed and title
     * decides whether the analyst header is loaded on refresh.
     */
    public static AnalystCommentFragment newInstance(String channelId, String title) {
        AnalystCommentFragment information_listFragment = new AnalystCommentFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("title", title);
        information_listFragment.setArguments(args);
        return information_listFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the value stored under key t from the private preferences file each time the view
        // is created.
        prefs = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        sToken = prefs.getString("t", "");
        // The first format parses publish times from the feed and the second renders the shorter
        // form passed to the detail screen.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        channelId = getArguments().getString("channelId");
        title = getArguments().getString("title");
        View view = inflater.inflate(R.layout.information_waihui_layout, null);
        initErrorView(view);
        setFailListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_waihui_news);
        newsList = new ArrayList();
        hotAnalystText = view.findViewById(R.id.txt_hot_analyst);
        refreshLayout = view.findViewById(R.id.rotate_header_list_view_frame);
        View hearView = inflater.inflate(R.layout.layout_comment_analyst_header, null);
        // This lookup in the header layout replaces the one from the main layout, so getHotAnalyst
        // changes the header's text view.
        hotAnalystText = hearView.findViewById(R.id.txt_hot_analyst);
        analystPager = hearView.findViewById(R.id.analyst_dispatchViewPager);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        newsListAdapter = new NewsAdapter(newsList,activity);
        // The header sits at adapter position 0, which is why the click and scroll code subtract
        // one to index newsList.
        newsListAdapter.addHeadView(hearView);
        wrapperAdapter = new HeaderWrapperAdapter(newsListAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // Position 3, for example, maps to newsList index 2; position 0 is the header, and
                // positions past the list end or holding null are ignored.
                if(position==0){
                    return;
                }
                if(newsList==null || position-1>=newsList.size()){
                    return;
                }
                if(newsList.get(position-1)==null){
                    return;
                }

                // Only infoNews items open the detail activity; other items with a non-empty
                // material type go to TriggerActions, and the rest do nothing.
                if(!TextUtils.isEmpty(newsList.get(position-1).getNewsTypeCode()) && "infoNews".equals(newsList.get(position-1).getNewsTypeCode())) {
                    final String newsId = newsList.get(position-1).getId();
                    newsListAdapter.setReader(newsId, position);
                    Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("newsId", newsList.get(position-1).getId() + "");
                    bundle.putString("newsTitle", newsList.get(position-1).getNewsTitle());
                    bundle.putString("appNewsUrl", newsList.get(position-1).getAppNewsUrl());
                    bundle.putString("image", newsList.get(position-1).getImage());
                    try {
                        // The publish time is reformatted into the short form; if parsing fails
                        // the extra is left out and the rest of the bundle is still sent.
                        Date date = dateTimeFormat.parse(newsList.get(position-1).getPublishTime());
                        bundle.putString("newsPublishTime", shortDateFormat.format(date));
                    } catch (Exception e) {
                        Log.e("e",e.toString());
                    }
                    bundle.putString("newsUrl", newsList.get(position-1).getNewsUrl());
                    // Once any article is cached, this item's entries are passed even when they
                    // are null because this item has not been fetched yet.
                    if (htmlContentMap.size() > 0) {
                        bundle.putString("newsHtmlContent", htmlContentMap.get(newsId));
                        bundle.putString("newsSource", newsSourceMap.get(newsId));
                        bundle.putString("newsKeywords", newsKeywordsMap.get(newsId));
                        bundle.putSerializable("bean", (Serializable) newsBeanMap.get(newsId));
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(!TextUtils.isEmpty(newsList.get(position-1).getMaterialType())) {
                    TriggerActions.triggerType1(activity,newsList.get(position-1));
                }
            }
        });
        final CustomPtrHeader p = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(p);
        refreshLayout.addPtrUIHandler(p);
        // The refresh after 100 ms goes through the PtrHandler set below, which is in place by
        // then because this same method sets it synchronously.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The analyst header is loaded only for the channel whose title equals this string
                // resource; every refresh reloads the first 20 news items.
                if(TextUtils.equals(getString(R.string.analyst_teacher_tip),title)) {
                    getHotAnalyst();
                }
                initData("", "first", "", "", "20");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Uses the ids from the last successful response; before any response both are
                // still null.
                initData("", "down", maxId, minId, "20");
            }
        });
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastPosition = linearManager.findLastVisibleItemPosition();
                    int firstPosition = linearManager.findFirstVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The loop starts at 1 to skip the header and stops at the list end: with
                        // first 0 and last 5 it checks newsList indexes 0 to 4.
                        for (int i = Math.max(firstPosition, 1); i <= lastPosition && i - 1 < newsList.size(); i++) {
                            String newsId = newsList.get(i - 1).getId();
                            // Boolean.FALSE.equals skips ids that are already loaded as well as
                            // ids with no map entry.
                            if (!TextUtils.isEmpty(newsId) && Boolean.FALSE.equals(contentLoadedMap.get(newsId))) {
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
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastPosition = linearManager.findLastVisibleItemPosition();
                    int firstPosition = linearManager.findFirstVisibleItemPosition();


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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reLoadInfo() {
        // With a network it hides the error layout and retries the first load through autoRefresh;
        // otherwise only a toast is shown.
        if (NetworkUtil.hasNetWorkConection(activity)){
            refreshLayout.autoRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else{
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
            // Sends a start only when not started and an end only when started, so repeated hints
            // with the same value send nothing.
            if (isVisibleToUser && !pageStarted) {
                MobclickAgent.onPageStart("资讯-评论");
                LogHelper.debug("umeng_fragment", "onPageStart：" +this.getClass().getSimpleName());
                pageStarted = true;
            } else if (!isVisibleToUser && pageStarted) {
                MobclickAgent.onPageEnd("资讯-评论");
                LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
                pageStarted = false;
            }
    }
    /**
     * Unlike setUserVisibleHint, this sends the start or end call without checking pageStarted, so
     * two calls with true record two starts.
     */
    public void showOrHide(boolean isVisibleToUser) {
        if(isVisibleToUser){
            pageStarted=true;
            MobclickAgent.onPageStart("资讯-评论");
            LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
        }else{
            pageStarted=false;
            MobclickAgent.onPageEnd("资讯-评论");
            LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
    }
}

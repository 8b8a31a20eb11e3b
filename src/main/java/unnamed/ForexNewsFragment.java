/*
 * Shows a pull-to-refresh news list for one channel, with a header view that holds a pager of
 * channel-config pages. A refresh fetches the header config and the first 20 news items, and a
 * first load then fetches ads and splices them into newsList. Load-more appends the next 20 items,
 * using the maxId and minId cursors from the last successful response. When scrolling stops, each
 * visible item whose contentLoaded flag is false gets its full content fetched. That content is
 * cached in maps keyed by news id, so a click can hand it to the detail activity. Visibility
 * changes report analytics page start and end, guarded by pageStarted.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdReslutBean;
import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.DispatchViewPager;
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
public class ForexNewsFragment extends BaseFragment2 implements ReloadListener {
    /**
     * Read from the arguments in onCreateView and sent with every news list request.
     */
    private String channelId;

    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Private preference file that supplies the token and, optionally, a stored config key that
     * refresh uses instead of the literal whConfig.
     */
    private SharedPreferences prefs;
    /**
     * Static, so the value read in onCreateView is shared by every instance of this fragment.
     */
    private static String token;
    private DispatchViewPager viewPager;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Wraps newsAdapter; the positions it reports on click count the header as position 0.
     */
    private HeaderWrapperAdapter wrapperAdapter;
    /**
     * Backing list shared by reference with newsAdapter; besides news items it also receives the
     * ad objects inserted by initAdNewsList.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    /**
     * Parses the server publish time; displayDateFormat reformats it to month, day, hour and
     * minute only.
     */
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat displayDateFormat;

    private String title;
    /**
     * True between a reported page start and its end, so setUserVisibleHint does not repeat a
     * start or an end.
     */
    private boolean pageStarted = false;
    NewsListAdapter newsAdapter;

    /**
     * These maps are filled by initNewsContentData and keyed by news id; a click reads them to
     * pass cached content on.
     */
    private Map<String,String> htmlContents = new HashMap<>();
    private Map<String,String> newsSources = new HashMap<>();
    private Map<String,String> newsKeywords = new HashMap<>();
    /**
     * False once an id appears in a loaded page and true after its content fetch succeeds; ids
     * with no entry are never prefetched.
     */
    private Map<String,Boolean> contentLoaded = new HashMap<>();
    private Map<String,NewsSingleBean> newsBeans = new HashMap<>();

    /**
     * Ads from the latest ad response whose isExist flag is true; the list is cleared on each
     * response with status 0.
     */
    private List<AdReslutBean.ResultBean> adResults = new ArrayList<>();

    /**
     * Not changed anywhere in this class, so initData always receives 2 as its newsType.
     */
    private int pageOffset = 0;

    /**
     * Header pager pages, rebuilt from the channel config on each successful whConfig response.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();



    /**
     * Public no-argument constructor that the framework needs to re-create the fragment; the
     * arguments come from newInstance.
     */
    public ForexNewsFragment() {

    }

    /**
     * Fetches the ads for the given code and inserts each existing ad into newsList at its
     * positionNum. onFinish notifies the adapter again whenever the list is non-empty.
     */
    private void initAdNewsList(String code){
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(code), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                if (newsList.size() > 0){
                    newsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Any status other than 0 leaves both adResults and newsList as they were.
                    if (jsonObject.optInt("status") == 0){
                        JSONObject innerJson=new JSONObject(jsonObject.optString("data"));
                        JSONArray jsonArray = new JSONArray(innerJson.optString("result"));
                        adResults.clear();
                        if (jsonArray.length() > 0){
                            for (int i = 0;i < jsonArray.length();i++){
                                try {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // The ad code id is copied onto the ad object, so the row
                                    // inserted into the list carries it.
                                    if (object.optBoolean("isExist")){
                                        Gson gson = new Gson();
                                        AdReslutBean.ResultBean adResultBean = gson.fromJson(object.toString(),AdReslutBean.ResultBean.class);
                                        adResultBean.getAd().setAdCodeId(adResultBean.getAdCodeId());
                                        adResults.add(adResultBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (adResults.size() > 0){
                                // Ads are inserted only when news items exist; on an empty list
                                // they stay in adResults and nothing is notified here.
                                if (newsList.size() >0){
                                    for (int i = 0;i < adResults.size();i++){
                                        // Ads are inserted in adResults order at their
                                        // positionNum, so each insert shifts every later index by
                                        // one. An ad whose positionNum lies outside 0 to the list
                                        // size at that moment is skipped.
                                        if (adResults.get(i).getPositionNum() >= 0 && adResults.get(i).getPositionNum() <= newsList.size()) {
                                            // For example, with 20 news items and ads at 3 then 5,
                                            // the ads land at indexes 3 and 5 with one news item
                                            // between them, and the list grows to 22.
                                            newsList.add(adResults.get(i).getPositionNum(),adResults.get(i).getAd());
                                        }
                                    }
                                    newsAdapter.notifyDataSetChanged();
                                }
                            }else {
                                newsAdapter.notifyDataSetChanged();
                            }
                        }else {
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
     * Requests the channel config for the given key. Only when the key is exactly whConfig and the
     * status is 0 does it rebuild the header pager, with one NewsChannelFragment per group of up
     * to eight config entries. Any other key parses the response and leaves the pager unchanged.
     */
    private void initCityPirture(String keyWords){
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsChannelConfig(keyWords), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int status = jsonObject.getInt("status");
                    if(status == 0){

                        Gson gson = new Gson();
                        InforchannelConfigBean infBean = gson.fromJson(jsonStr, InforchannelConfigBean.class);
                        if ("whConfig".equals(keyWords)){
                            List<InforchannelConfigBean.DataBean.ChannelConfigBean> infList = infBean.getData().getChannelConfig();
                            fragments.clear();
                            int count = 0; //总页数
                            if(infList.size()>0){
                                // Ceiling division: 8 entries give 1 page, 9 give 2 and 17 give 3,
                                // while an empty list gives 0 pages and an empty pager.
                                count = (infList.size()+7)/8;
                            }
                            for (int i = 0; i <count; i++) {
                                int size = infList.size()>(i+1)*8+1?(i+1)*8:infList.size();
                                // Each page receives the whole config bean plus its own page
                                // index, not a pre-cut slice of entries.
                                fragments.add(NewsChannelFragment.newInstance(infBean,i));
                            }
                            // The cast holds because fragments is created as an ArrayList; a new
                            // adapter replaces the previous page set on every rebuild.
                            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(),(ArrayList<Fragment>) fragments);
                            viewPager.setAdapter(pagerAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Cursors from the latest successful list response. Load-more reads these fields, while the
     * initData parameters with the same names shadow them inside that method.
     */
    private String minId;
    private String maxId;
    /**
     * Requests one page of channel news. A loadType of first replaces newsList and then fetches
     * ads, down appends, and any other value only updates the cursors and flags. onFinish ends
     * both spinners and, after a first load that left the list empty, swaps the list for the error
     * layout.
     */
    private void initData(int newsType, String newsKeyword, final String loadType, String maxId,String minId,String size) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsByChannel(channelId, loadType, maxId, minId, size), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadMoreEnable()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                    if("first".equals(loadType) && newsList.isEmpty()){
                        errorLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onNext(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int status = jsonObject.getInt("status");
                    if(status == 0){

                        Gson gson = new Gson();
                        TestInformationBean infBean = gson.fromJson(jsonStr, TestInformationBean.class);

                        // The cursors are taken from every response with status 0, including one
                        // with an empty page.
                        ForexNewsFragment.this.minId = infBean.getData().getMinId();
                        ForexNewsFragment.this.maxId = infBean.getData().getMaxId();

                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        // Load-more stays enabled either way; an empty page also calls
                        // loadMoreComplete with false so the footer can show that nothing more is
                        // available.
                        if (infBean.getData().getPager().getResult().size()>0)
                            refreshLayout.setLoadMoreEnable(true);
                        else {
                            refreshLayout.setLoadMoreEnable(true);
                            refreshLayout.loadMoreComplete(false);
                        }

                        if("first".equals(loadType)){
                            newsList.clear();
                            newsList.addAll(infBean.getData().getPager().getResult());
                            initAdNewsList("whNews");
                        } else if("down".equals(loadType)){
                            // Passes true only when this page brought items.
                            refreshLayout.loadMoreComplete(infBean.getData().getPager().getResult().size() > 0);
                            newsList.addAll(infBean.getData().getPager().getResult());
                            if (newsAdapter != null){
                                newsAdapter.notifyDataSetChanged();
                            }

                        }

                        // Every id now in the list is reset to not loaded, even ids cached
                        // earlier, so the next idle scroll fetches content again for visible
                        // items.
                        for(int i=0;i<newsList.size();i++){
                            contentLoaded.put(newsList.get(i).getId(),false);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response still ends both spinners, so the list never stays stuck
                    // in a loading state.
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }

                        if("first".equals(loadType)){   //加载第一页时如果异常请求失败，显示加载失败
                            errorLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }



    /**
     * Puts newsType and channelId into the arguments bundle, so they survive re-creation by the
     * framework.
     */
    public static ForexNewsFragment newInstance(int newsType, String channelId, String title) {
        ForexNewsFragment fragment = new ForexNewsFragment();
        Bundle args = new Bundle();
        args.putInt("newsType",newsType);
        args.putString("channelId",channelId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read again at every view creation; a missing key gives an empty string.
        prefs = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");

        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        displayDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Bundle args = getArguments();
        // The arguments must have been set, as newInstance does; with only the no-argument
        // constructor, getArguments returns null here.
        channelId = args.getString("channelId");
        title = args.getString("title");
        View view = inflater.inflate(R.layout.information_waihui_layout, null);

        // Registers this fragment as the failure listener, which is what calls reLoadInfo from the
        // error view.
        initErrorView(view);
        setFailListener(this);

        MobclickAgent.onEvent(activity,"dj_zx_wh");

        RecyclerView myList = (RecyclerView) view.findViewById(R.id.recycler_waihui_news);
        // A fresh list is created for each view, and newsAdapter is built on this same instance,
        // so later edits show once the adapter is notified.
        newsList = new ArrayList<>();

        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);

        // The header with the channel pager is inflated separately and added to newsAdapter as its
        // head view.
        View header = inflater.inflate(R.layout.frg_waihui, null);
        viewPager = (DispatchViewPager) header.findViewById(R.id.dispatchViewPager);

        myList.setLayoutManager(new LinearLayoutManager(activity));
        myList.setItemAnimator(new DefaultItemAnimator());
        newsAdapter = new NewsListAdapter(newsList, activity);
        newsAdapter.addHeadView(header);

        wrapperAdapter = new HeaderWrapperAdapter(newsAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int vpPos) {
                if(vpPos == 0) return;
                if(newsList==null) return;
                int pos = vpPos - 1;
                if(pos >= newsList.size()) return;
                if(newsList.get(pos) == null){
                    return;
                }
                // Only infoNews items open the detail activity; other items that have a material
                // type go to TriggerActions, and the rest do nothing.
                if (!TextUtils.isEmpty(newsList.get(pos).getNewsTypeCode()) && "infoNews".equals(newsList.get(pos).getNewsTypeCode())){
                    String id = newsList.get(pos).getId();
                    newsAdapter.setReader(id, vpPos);
                    Intent it = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                    Bundle bd = new Bundle();
                    bd.putString("newsId", newsList.get(pos).getId()+"");
                    bd.putString("newsTitle", newsList.get(pos).getNewsTitle());

                    bd.putString("appNewsUrl",newsList.get(pos).getAppNewsUrl());
                    bd.putString("image",newsList.get(pos).getImage());
                    Date date = null;
                    try {
                        // A publish time that fails to parse is only logged, and the time extra is
                        // left out; the rest of the bundle is still sent.
                        date = dateFormat.parse(newsList.get(pos).getPublishTime());
                        bd.putString("newsPublishTime",displayDateFormat.format(date));
                    } catch (Exception e) {
                        Log.e("e",e.toString());
                    }
                    bd.putString("newsUrl", newsList.get(pos).getNewsUrl());
                    // Cached extras are attached once any item has been prefetched; for an id that
                    // was not fetched, the map lookups return null and those extras are null.
                    if(htmlContents.size()>0){
                        bd.putString("newsHtmlContent",htmlContents.get(id));
                        bd.putString("newsSource",newsSources.get(id));
                        bd.putString("newsKeywords",newsKeywords.get(id));

                        bd.putSerializable("bean", (Serializable) newsBeans.get(id));
                    }
                    it.putExtras(bd);
                    startActivity(it);
                } else {
                    if (!TextUtils.isEmpty(newsList.get(pos).getMaterialType())){
                        TriggerActions.triggerType1(activity,newsList.get(pos));
                    }
                }
            }
        });

        final CustomPtrHeader vHeader = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(vHeader);
        refreshLayout.addPtrUIHandler(vHeader);
        // The delayed autoRefresh fires onRefreshBegin below, which performs the first load.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A stored whConfig preference, if non-empty, is used as the config key; otherwise
                // the literal key whConfig is used.
                if(!TextUtils.isEmpty(prefs.getString("whConfig", ""))){
                    initCityPirture(prefs.getString("whConfig",""));
                } else {
                    initCityPirture("whConfig");
                }
                // A first load sends empty cursors and a page size of 20.
                initData(pageOffset + 2, "", "first","","","20");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Sends the cursors from the last successful response; before any success they are
                // still null.
                initData(pageOffset + 2, "", "down",maxId,minId,"20");
            }
        });
        myList.setAdapter(wrapperAdapter);

        myList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager){
                    LinearLayoutManager linerLayout = (LinearLayoutManager)layoutManager;
                    int lastItemPosition = linerLayout.findLastVisibleItemPosition();
                    int firstItemPosition = linerLayout.findFirstVisibleItemPosition();
                    // Prefetching runs only when scrolling comes to rest, not on every scroll
                    // step.
                    if (newState == recyclerView.SCROLL_STATE_IDLE){
                        // Preload the content of visible news items not fetched yet
                        for(int i=Math.max(firstItemPosition,1);i<=lastItemPosition&&i-1<newsList.size();i++){
                            String newsId = newsList.get(i-1).getId();
                            // Only an explicit FALSE matches, so ids with no entry in
                            // contentLoaded are skipped.
                            if(!TextUtils.isEmpty(newsId)&&Boolean.FALSE.equals(contentLoaded.get(newsId))){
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
                if (layoutManager instanceof LinearLayoutManager){
                    LinearLayoutManager linerLayout = (LinearLayoutManager)layoutManager;
                    int lastItemPosition = linerLayout.findLastVisibleItemPosition();
                    int firstItemPosition = linerLayout.findFirstVisibleItemPosition();

                }

            }
        });
        return view;
    }

    /**
     * Fetches one news item's full content and caches its HTML, source, keywords and whole bean
     * under the id, then marks it loaded. On a non-zero status or a parse error the flag stays
     * false, so a later idle scroll requests it again.
     */
    private void initNewsContentData(String id) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(id), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObj=new JSONObject(s);
                    if(jsonObj.getInt("status")== 0){
                        Gson gson=new Gson();
                        NewsSingleBean bean=gson.fromJson(s,NewsSingleBean.class);
                        htmlContents.put(id,bean.getData().getResult().getNewsHtmlContent());
                        newsSources.put(id,bean.getData().getResult().getNewsSource());
                        newsKeywords.put(id,bean.getData().getResult().getNewsKeywords());
                        newsBeans.put(id,bean);
                        contentLoaded.put(id,true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    //重新刷新
    @Override
    public void reLoadInfo() {
        // With a network connection, restarts the refresh and swaps the error view back for the
        // list; without one, it only shows a toast and the error view stays.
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
        // Reports only while the parent is an InformationFragment2 that is not hidden; pageStarted
        // pairs each start with exactly one end.
        if(getParentFragment() instanceof InformationFragment2 && !getParentFragment().isHidden()){
            if(isVisibleToUser && !pageStarted){
                MobclickAgent.onPageStart("资讯-外汇");

                LogHelper.d("umeng_fragment", "onPageStart：外汇：" + "setUserVisibleHint：" + this.getClass().getSimpleName());

                pageStarted = true;
            } else if(!isVisibleToUser && pageStarted){
                MobclickAgent.onPageEnd("资讯-外汇");
                LogHelper.d("umeng_fragment", "onPageEnd：外汇：" + "setUserVisibleHint：" + this.getClass().getSimpleName());
                pageStarted = false;
            }
        }
    }

    /**
     * Sets pageStarted directly and reports a start or an end without checking the current state,
     * so it can repeat a report that setUserVisibleHint would skip.
     */
    public void showOrHide(boolean pVisible) {
        if (pVisible) {
            pageStarted = true;
            MobclickAgent.onPageStart("资讯-外汇");
            LogHelper.d("umeng_fragment", "onPageStart：外汇：" + "showOrHide：" + this.getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("资讯-外汇");
            LogHelper.d("umeng_fragment", "onPageEnd：外汇：" + "showOrHide：" + this.getClass().getSimpleName());
        }
    }
}

/*
 * Shows a news tab that pairs a paged strip of hot analysts with a child news list, and reports
 * page start and end to the analytics service. onCreateView reads the arguments and the stored
 * token, wires the pager, the refresh layout and the error view, then starts the analyst request
 * and adds the news list child. A successful analyst response builds one FamousListFragment per
 * page of up to pageSize analysts, plus an indicator with one entry per page. After that, page
 * changes move the indicator and resize the pager. Pull to refresh always reloads the child list,
 * and reloads the analysts only when the title matches the analyst tip string.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.AdReslutBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.SubBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯-评论
 */
public class AnalystNewsFragment extends BaseFragment2 implements ReloadListener {
    /**
     * Whether an analytics page start has been sent without its matching end; setUserVisibleHint
     * checks it to pair calls, while showOrHide simply overwrites it.
     */
    private boolean pageStarted = false;
    private FutureNewsFragment newsListFragment;

    private SharedPreferences preferences4;
    private String pendingText;
    private String pendingId;

    /**
     * Analysts per pager page; it drives both the page count in getHotAnalyst and the
     * remaining-count test in setViewPagerByPosition.
     */
    private final int pageSize = 8;
    private DispatchViewPager analystViewPager;

    private RecyclerView indicatorRecycler;
    private IndicatorAdapter indicatorAdapter;
    /**
     * Full analyst list from the last successful response; it stays null until then, which is why
     * onPageSelected checks it before resizing.
     */
    private List<SubBean.DataBean.FamousBean> famousList;

    private SimpleDateFormat dateTimeFormat;
    private SimpleDateFormat shortDateFormat;

    private TextView hotAnalystText;
    private LinearLayout contentLayout;
    public SmartRefreshLayout refreshLayout;

    /**
     * Static, so every instance shares it; each onCreateView overwrites it from key "t", giving an
     * empty string when nothing is stored.
     */
    private static String token;
    private String channelId;

    /**
     * Per-news caches keyed by news id, filled together by initNewsContentData on a status 0
     * response; newsLoadedMap marks the ids whose content arrived.
     */
    private Map<String, String> newsHtmlMap = new HashMap<>();
    private Map<String, String> newsSourceMap = new HashMap<>();
    private Map<String, String> newsKeywordsMap = new HashMap<>();
    private Map<String, Boolean> newsLoadedMap = new HashMap<>();
    private Map<String, NewsSingleBean> newsBeanMap = new HashMap<>();

    private List<AdReslutBean.ResultBean> adList = new ArrayList<>();
    private String title;

    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Cleared and refilled on each analyst response; the same instance goes to the pager adapter
     * through an ArrayList cast, which holds because it is created as an ArrayList.
     */
    private List<Fragment> pageFragments = new ArrayList<>();
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> pagerResults;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Needs a non-null arguments bundle with channelId and title, as newInstance supplies. The
     * error view is set up and this fragment registered as fail listener before any request
     * starts, so a failure can lead back to reLoadInfo.
     */
    @TargetApi(23)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        preferences4 = getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);

        token = preferences4.getString("t", "");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        channelId = getArguments().getString("channelId");

        title = getArguments().getString("title");

        View view = inflater.inflate(R.layout.fragment_home_news_analyst_news, null);
        initErrorView(view);
        setFailListener(this);

        //广告位置
        FrameLayout adLayout = view.findViewById(R.id.fl_ad);
        pagerResults = new ArrayList<>();
        //热门分析师
        hotAnalystText = (TextView) view.findViewById(R.id.txt_hot_analyst);
        //刷新
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        //内容的layout
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        indicatorRecycler = view.findViewById(R.id.rv_indicator);
        //初始化indicator
        indicatorRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        analystViewPager = (DispatchViewPager) view.findViewById(R.id.analyst_dispatchViewPager);
        analystViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Logger3.dTag("asdlamsdmasd", "当前position：" + position);
                // The adapter exists only after the first successful analyst response, so swipes
                // before that skip the indicator update.
                if (indicatorAdapter != null) {
                    indicatorAdapter.setCurrentPosition(position);
                }
                // setViewPagerByPosition reads famousList.size(), so it is called only once a
                // non-empty list has arrived.
                if (famousList == null || famousList.size() <= 0) {
                    return;
                }
                setViewPagerByPosition(position);
            }
        });

        //初始化数据
        getHotAnalyst();
        //获取评论列表
        newsListFragment = FutureNewsFragment.newInstance("005007", false);
        // commitAllowingStateLoss lets the child be added even if the state was already saved,
        // rather than throwing.
        getChildFragmentManager().beginTransaction().add(R.id.fl_content, newsListFragment).commitAllowingStateLoss();

        // Only pull-down refresh is offered; load-more is switched off on this layout.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the tab whose title equals the analyst tip string refetches the analysts;
                // every tab refreshes its news list.
                if (TextUtils.equals(getString(R.string.analyst_teacher_tip), title)) {
                    //如果是热门分析师，同时刷新老师列表
                    getHotAnalyst();
                }
                if (newsListFragment != null) {
                    newsListFragment.refreshData();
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

    //重新加载数据
    @Override
    public void reLoadInfo() {
        // With a network, autoRefresh starts the refresh animation and fires the onRefresh
        // listener set in onCreateView, and the content replaces the error view; without one, only
        // a toast is shown and the error view stays.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
            contentLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Stores channelId and title in the arguments that onCreateView reads, so the fragment should
     * be created through this method.
     */
    public static AnalystNewsFragment newInstance(String channelId, String title) {
        AnalystNewsFragment analystNewsFragment = new AnalystNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("title", title);
        analystNewsFragment.setArguments(bundle);
        return analystNewsFragment;
    }

    //热门分析师
    private void getHotAnalyst() {
        // On code "0" the analyst views are made visible and the pages rebuilt; any other code, or
        // unparsable JSON, leaves the views and pages as they were.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getNewsAnalystList(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("jkansdasd", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (TextUtils.equals(jsonObject.optString("code"), "0")) {
                        hotAnalystText.setVisibility(View.VISIBLE);
                        analystViewPager.setVisibility(View.VISIBLE);
                        indicatorRecycler.setVisibility(View.VISIBLE);

                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        // Gson gives null when "list" is missing or empty, which is replaced by an
                        // empty list so the size checks below work.
                        famousList = new Gson().fromJson(dataObject.optString("list"), new TypeToken<List<SubBean.DataBean.FamousBean>>() {
                        }.getType());
                        if (famousList == null) {
                            famousList = new ArrayList<>();
                        }
                        // onPageSelected does not fire for the initial page, so the first page's
                        // height is set here.
                        if (famousList != null && famousList.size() > 0) {
                            setViewPagerByPosition(0);
                        }
                        // Each page fragment receives this whole wrapper and its page index, not a
                        // sublist.
                        SubBean.DataBean dataBean = new SubBean.DataBean();
                        dataBean.setFamous(famousList);

                        List<SubBean.DataBean.FamousBean> famous = dataBean.getFamous();
                        pageFragments.clear();

                        int pageCount = 0;
                        //先生成fragment
                        if (famous.size() > 0) {
                            // Ceiling division: 17 analysts give (17+7)/8 = 3 pages, 16 give 2; an
                            // empty list keeps 0 pages, so no fragments are made.
                            pageCount = (famous.size() + pageSize - 1) / pageSize;
                        }
                        for (int i = 0; i < pageCount; i++) {
                            int toIndex = i * pageSize;
                            if (famous.size() > ((i + 1) * pageSize + 1)) {
                                toIndex = (i + 1) * pageSize;
                            } else {
                                int subSize = (famous.size() + pageSize - 1) / 8;
                                toIndex = pageSize * subSize;
                            }
                            // Page i's fragment gets the full DataBean and its index i.
                            pageFragments.add(FamousListFragment.newInstance(dataBean, i));
                        }

                        //实例化适配器
                        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), (ArrayList<Fragment>) pageFragments);
                        //给ViewPager设置适配器
                        analystViewPager.setAdapter(pagerAdapter);

                        // One empty label per page, so the indicator has exactly as many items as
                        // the pager has pages.
                        ArrayList<String> strings = new ArrayList<>();
                        for (Fragment fragment : pageFragments) {
                            strings.add("");
                        }

                        indicatorAdapter = new IndicatorAdapter(strings);
                        indicatorRecycler.setAdapter(indicatorAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Counts the analysts from this page's first entry to the end of the list: more than 4 uses
     * the dp240 height, otherwise dp120. With 13 analysts, page 1 leaves 13-8=5, which is tall;
     * with 12 it leaves 4, which is short; a full first page of 8 is tall.
     */
    private void setViewPagerByPosition(int position) {
        if ((famousList.size() - (position * pageSize)) > 4) {
            ViewGroup.LayoutParams layoutParams = analystViewPager.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp240);
            analystViewPager.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = analystViewPager.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp120);
            analystViewPager.setLayoutParams(layoutParams);
        }
    }

    //根据新闻ID查询新闻内容
    private void initNewsContentData(final String newsId) {
        //查询新闻的内容
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(newsId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        NewsSingleBean newsContent = new Gson().fromJson(s, NewsSingleBean.class);
                        newsHtmlMap.put(newsId, newsContent.getData().getResult().getNewsHtmlContent());
                        newsSourceMap.put(newsId, newsContent.getData().getResult().getNewsSource());
                        newsKeywordsMap.put(newsId, newsContent.getData().getResult().getNewsKeywords());
                        newsBeanMap.put(newsId, newsContent);
                        newsLoadedMap.put(newsId, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the page only on the first visible hint. An invisible hint while a page is running
        // sends the end.
        if (isVisibleToUser && !pageStarted) {
            // The same page name must be passed to onPageEnd below for the analytics service to
            // pair the two calls.
            MobclickAgent.onPageStart("资讯-评论"); //统计页面
            LogHelper.debug("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            MobclickAgent.onPageEnd("资讯-评论"); //统计页面
            LogHelper.debug("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * Unlike setUserVisibleHint, this sends a start or an end on every call regardless of
     * pageStarted, so callers must alternate true and false to keep the calls paired; two true
     * calls in a row send two starts.
     */
    public void showOrHide(boolean show) {
        if (show) {
            pageStarted = true;
            MobclickAgent.onPageStart("资讯-评论"); //统计页面
            LogHelper.debug("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("资讯-评论"); //统计页面
            LogHelper.debug("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
        }
    }

}

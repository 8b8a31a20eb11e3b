/*
 * Shows one news channel as a pull-to-refresh list. Pages come from the channel endpoint, and ad
 * entries and a placeholder item are merged into the same list the adapter displays. Article
 * details are prefetched for rows that are visible when scrolling stops. onCreateView reads the
 * channel id and title arguments, builds the views and, when a channel id exists, starts an
 * automatic refresh that calls initData with "first"; load-more calls it with "down" and the id
 * cursors saved from the last response. Detail responses fill id-keyed maps, which the click
 * handler copies into the extras for the article screen. Visibility hints drive paired page-start
 * and page-end analytics events.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdReslutBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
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
public class NewsListFragment3 extends BaseFragment2 implements ReloadListener {

    private String title;
    /**
     * The adapter is built on this same list instance, so every insertion or clear here must be
     * followed by notifyDataSetChanged to keep the rows in step.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    NewsListAdapter6 newsAdapter;
    private RecyclerView recyclerView;
    /**
     * Tracks whether an analytics page-start has been sent without a matching page-end.
     * setUserVisibleHint and showOrHide both read or write it.
     */
    private boolean pageStarted = false;
    private HeaderWrapperAdapter adapterWrapper;
    private PtrClassicFrameLayout refreshLayout;
    private String channelId;
    private LinearLayout interceptWarnLayout;
    private List<AdReslutBean.ResultBean> adNewsList = new ArrayList<>();

    /**
     * Cursors taken from the last successful page response. Load-more passes maxId and then minId
     * as the cross-screen bounds for the next page.
     */
    private String minId, maxId;
    /**
     * The maps below are keyed by news id and filled by initNewsContentData. The click handler
     * reads them when it builds the extras for the article screen.
     */
    private Map<String, String> newsHtmlContents = new HashMap<>();
    private Map<String, String> newsSources = new HashMap<>();
    private Map<String, String> newsKeywords = new HashMap<>();
    /**
     * False marks an id as still needing its detail request, and true marks the detail as cached.
     * An id with no entry is never prefetched.
     */
    private Map<String, Boolean> newsLoadedFlags = new HashMap<>();
    private Map<String, NewsSingleBean> newsBeans = new HashMap<>();
    /**
     * The full pattern parses a publish time, and the short pattern re-formats it for the article
     * screen, dropping the year and the seconds.
     */
    private SimpleDateFormat fullDateFormat, shortDateFormat;
    /**
     * Stays 0 here, so both refresh and load-more pass 2 as the page argument.
     */
    private int pageIndex = 0;

    /**
     * Asks for the caller's IP region and records whether it is in China on the application
     * object. It then shows the blocking warning only for channel "36" with a China result.
     */
    private void getIPAddress() {
        RequestManager.getInstance().doSubscribe1(ApiRequests.getIpAddress(),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        Log.e("请求失败", "请求失败");
                    }

                    @Override
                    protected void _onNext(String t) {
                        try {
                            JSONObject object1 = new JSONObject(t);
                            // A missing "iscn" key reads as false, which hides the warning.
                            boolean iscn = object1.optBoolean("iscn");
                            FX168Application.getIntstance().setChinaIp(iscn);
                            if (interceptWarnLayout != null) {
                                if (iscn && "36".equals(channelId)) {
                                    interceptWarnLayout.setVisibility(View.VISIBLE);
                                } else {
                                    interceptWarnLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
        );

    }

    /**
     * Fetches the ads for one ad code and splices each one into newsList at the position the ad
     * itself specifies.
     */
    private void initAdNewsList(String adCode) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(adCode), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Refreshes the rows only when there is content to show.
                if (newsList.size() > 0) {
                    newsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void _onNext(String t) {
                try {
                    final JSONObject jo = new JSONObject(t);
                    // Any non-zero status leaves both adNewsList and newsList untouched.
                    if (jo.optInt("status") == 0) {
                        JSONObject object = new JSONObject(jo.optString("data"));
                        JSONArray array = new JSONArray(object.optString("result"));
                        // Cleared before parsing, so ads from an earlier response never carry over
                        // into this merge.
                        adNewsList.clear();
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    JSONObject object1 = array.getJSONObject(i);
                                    // Entries without a true "isExist" are skipped. A malformed
                                    // entry is only logged and the rest are still parsed.
                                    if (object1.optBoolean("isExist")) {
                                        Gson gson = new Gson();
                                        AdReslutBean.ResultBean bean = gson.fromJson(object1.toString(), AdReslutBean
                                                .ResultBean.class);
                                        AdReslutBean.ResultBean.AdBean bean1 = bean.getAd();
                                        // Copies the outer ad-code id onto the inner ad bean,
                                        // because only the inner bean goes into newsList.
                                        bean1.setAdCodeId(bean.getAdCodeId());
                                        adNewsList.add(bean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (adNewsList.size() > 0) {
                                if (newsList.size() > 0) {
                                    // Ads are inserted in response order, and each insertion
                                    // shifts later rows. For example, ads at positions 2 and 5
                                    // over a list A B C D E F end as A B ad C D ad E F, because
                                    // the second index counts the first ad. A position past the
                                    // list size throws IndexOutOfBoundsException, which the outer
                                    // catch logs, and any ads after it are then left out.
                                    for (int i = 0; i < adNewsList.size(); i++) {
                                        newsList.add(adNewsList.get(i).getPositionNum(), adNewsList.get(i).getAd());
                                    }
                                    newsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                newsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            newsAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取新闻列表
    private void initData(final int tempPageIndex, final String loadLayoutType, final String loadDataType, String
            crossScreenMaxId, String crossScreenMinId, String maxResult) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsByChannel(channelId, loadDataType,
                crossScreenMaxId, crossScreenMinId, maxResult), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Ends the refresh spinner and any pending load-more. For a first load it also
                // swaps the list for the error layout.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadMoreEnable()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                    if ("first".equals(loadDataType)) {
                        errorLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onNext(String t) {
                try {
                    JSONObject object1 = new JSONObject(t);
                    // getInt throws when "status" is missing, which goes to the error handling in
                    // the catch. A non-zero status changes nothing.
                    if (object1.getInt("status") == 0) {
                        Gson gson = new Gson();
                        TestInformationBean information = gson.fromJson(t, TestInformationBean.class);
                        // Saved before the list is changed, so the next load-more continues from
                        // this response's cursors.
                        minId = information.getData().getMinId();
                        maxId = information.getData().getMaxId();

                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);

                        // Load-more stays enabled either way. For an empty page,
                        // loadMoreComplete(false) signals that no further pages follow.
                        if (information.getData().getPager().getResult().size() > 0) {
                            refreshLayout.setLoadMoreEnable(true);
                        } else {
                            refreshLayout.setLoadMoreEnable(true);
                            refreshLayout.loadMoreComplete(false);
                        }

                        if ("first".equals(loadDataType)) {
                            newsList.clear();
                            // The whole list is replaced, which also drops any ads and placeholder
                            // merged in by an earlier first load.
                            newsList.addAll(information.getData().getPager().getResult());

                            // Maps each channel id to its ad code, for example channel "10" to
                            // "yyNews". The ad request runs only when the first page has items,
                            // and channels not listed get no ads.
                            if ("10".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("yyNews");
                            } else if ("8".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("gjsNews");
                            } else if ("32".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("zlNews");
                            } else if ("9".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("hyNews");
                            } else if ("31".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("qklNews");
                            } else if ("7".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("zsNews");
                            } else if ("28".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("spNews");
                            } else if ("4".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("yhNews");
                            } else if ("3".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("zjNews");
                            } else if ("29".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("tsNews");
                            } else if ("37".equals(channelId) && newsList.size() > 0) {
                                initAdNewsList("mgNews");
                            }

                            // This channel set differs from the ad-code set above. "30" and "5"
                            // get the placeholder but no ad request, while "10", "8" and "37" get
                            // an ad request but no placeholder.
                            boolean isAddAdNews;
                            if ("32".equals(channelId) || "9".equals(channelId) || "31".equals(channelId) ||
                                    "30"
                                            .equals(channelId) || "7".equals(channelId) || "28".equals(channelId) ||
                                    "4"
                                            .equals(channelId) || "3".equals(channelId) || "5".equals(channelId) || "29".equals(channelId)) {
                                isAddAdNews = true;
                            } else {
                                isAddAdNews = false;
                            }
                            // The placeholder is an empty item whose only field is material type
                            // "001", inserted as the fifth row. Lists with fewer than four items
                            // get none. Ad positions from initAdNewsList index into newsList as it
                            // stands when that response is handled.
                            if (newsList != null && newsList.size() >= 4 && isAddAdNews) {
                                TestInformationBean.DataBean.PagerBean.ResultBean tempNews = new TestInformationBean
                                        .DataBean.PagerBean.ResultBean();
                                tempNews.setMaterialType("001");
                                newsList.add(4, tempNews);
                            }

                            newsAdapter.notifyDataSetChanged();
                        } else if ("down".equals(loadDataType)) {
                            // Reports whether more pages may follow, based on whether this page
                            // returned any rows.
                            refreshLayout.loadMoreComplete(information.getData().getPager().getResult().size() > 0);
                            newsList.addAll(information.getData().getPager().getResult());
                            newsAdapter.notifyDataSetChanged();
                        }
                        // Marks every id in the whole list as not loaded, including ids whose
                        // detail was already cached. Those ids are therefore requested again the
                        // next time they are visible when scrolling stops.
                        for (int i = 0; i < newsList.size(); i++) {
                            newsLoadedFlags.put(newsList.get(i).getId(), false);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure here gets the same spinner and error-layout handling as
                    // onFinish.
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }
                        if ("first".equals(loadDataType)) {
                            errorLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    //获取新闻详情
    private void initNewsContentData(final String newsId) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(newsId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void _onNext(String t) {
                        try {
                            JSONObject object1 = new JSONObject(t);
                            if (object1.getInt("status") == 0) {
                                Gson gson = new Gson();
                                NewsSingleBean newsSingleBean = gson.fromJson(t, NewsSingleBean.class);
                                newsHtmlContents.put(newsId, newsSingleBean.getData().getResult()
                                        .getNewsHtmlContent());
                                newsSources.put(newsId, newsSingleBean.getData().getResult().getNewsSource());
                                newsKeywords.put(newsId, newsSingleBean.getData().getResult().getNewsKeywords());
                                newsBeans.put(newsId, newsSingleBean);
                                newsLoadedFlags.put(newsId, true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

    }


    /**
     * Packs the arguments into a Bundle so that onCreateView can read channelId and title, and so
     * the values survive recreation of the fragment.
     */
    public static NewsListFragment3 newInstance(int newsType, String channelId, String title) {
        NewsListFragment3 newsListFragment = new NewsListFragment3();
        Bundle args = new Bundle();
        args.putInt("newsType", newsType);
        args.putString("channelId", channelId);
        args.putString("title", title);
        newsListFragment.setArguments(args);
        return newsListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(23)
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");

        // Missing title or channel arguments become empty strings, so the equals checks below and
        // the empty check before refreshing do not meet null.
        channelId = getArguments().getString("channelId");
        title = getArguments().getString("title");
        if (title == null) {
            title = "";
        }
        if (channelId == null) {
            channelId = "";
        }

        // Sends one analytics click event per known channel id. Other channels send none.
        if ("8".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_gjs");
        } else if ("3".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_zj");
        } else if ("4".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_yh");
        } else if ("7".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_zs");
        } else if ("9".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_hy");
        } else if ("10".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_yy");
        } else if ("11".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_gs");
        } else if ("12".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_qh");
        } else if ("28".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_sp");
        } else if ("29".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_ts");
        } else if ("32".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_zl");
        } else if ("37".equals(channelId)) {
            MobclickAgent.onEvent(activity, "dj_zx_mg");
        }

        View view = inflater.inflate(R.layout.informationnews_recyclerview_layout, null);
        initErrorView(view);
        setFailListener(this);
        boolean isAddAdNews;
        if ("32".equals(channelId) || "9".equals(channelId) || "31".equals(channelId) || "30".equals(channelId)
                || "7"
                .equals(channelId) || "28".equals(channelId) || "4".equals(channelId) || "3".equals(channelId) ||
                "5".equals(channelId) || "29".equals(channelId)) {
            isAddAdNews = true;
        } else {
            isAddAdNews = false;
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.news_recyclerview);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        interceptWarnLayout = (LinearLayout) view.findViewById(R.id.intercept_warn_layout);
        // Returning true consumes every touch on the warning layout, so while it is visible the
        // list underneath cannot be touched.
        interceptWarnLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        newsList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setFocusable(false);

        // The adapter wraps newsList directly, and the header wrapper is what the RecyclerView
        // actually uses.
        newsAdapter = new NewsListAdapter6(newsList, activity);
        adapterWrapper = new HeaderWrapperAdapter(newsAdapter);
        adapterWrapper.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter parent, RecyclerView.ViewHolder holder, int position) {
                if (newsList != null) {
                    // The bound check guards against positions past the end of newsList before any
                    // row data is read.
                    if (position < newsList.size() && newsList.get(position) != null) {
                        // Rows with type code "infoNews" open the article screen. Other rows with
                        // a material type, such as ads or the "001" placeholder, go to
                        // TriggerActions instead.
                        if (!TextUtils.isEmpty(newsList.get(position).getNewsTypeCode()) && "infoNews".equals
                                (newsList.get(position).getNewsTypeCode())) {
                            Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("newsId", newsList.get(position).getId() + "");
                            bundle.putString("newsTitle", newsList.get(position).getNewsTitle());
                            bundle.putString("appNewsUrl", newsList.get(position).getAppNewsUrl());
                            bundle.putString("image", newsList.get(position).getImage());

                            String newsId = newsList.get(position).getId();
                            // The adapter is given the id and position of the row being opened
                            // before the article screen starts.
                            newsAdapter.setReader(newsId, position);

                            Date date;
                            try {
                                // A publish time that does not match the full pattern is only
                                // logged, and the extras then carry no newsPublishTime.
                                date = fullDateFormat.parse(newsList.get(position).getPublishTime());
                                bundle.putString("newsPublishTime", shortDateFormat.format(date));
                            } catch (Exception e) {
                                Log.e("e", e.toString());
                            }

                            bundle.putString("newsUrl", newsList.get(position).getNewsUrl());
                            // Cached detail is attached only when at least one article has been
                            // prefetched. For an id that is not cached, each get returns null, so
                            // the extras then carry nulls.
                            if (newsHtmlContents.size() > 0) {
                                bundle.putString("newsHtmlContent", newsHtmlContents.get(newsId));
                                bundle.putString("newsSource", newsSources.get(newsId));
                                bundle.putString("newsKeywords", newsKeywords.get(newsId));
                                bundle.putSerializable("bean", (Serializable) newsBeans.get(newsId));
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else if (!TextUtils.isEmpty(newsList.get(position).getMaterialType())) {
                            TriggerActions.triggerType1(activity, newsList.get(position));
                        }
                    }
                }
            }
        });
        CustomPtrHeader header = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling down reloads the first page of 20 items with empty cursors.
                initData(pageIndex + 2, "", "first", "", "", "20");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more passes the saved cursors, maxId first and then minId, matching the
                // order of the crossScreenMaxId and crossScreenMinId parameters.
                initData(pageIndex + 2, "", "down", maxId, minId, "20");
            }
        });

        recyclerView.setAdapter(adapterWrapper);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                    int lastVisibleItemPosition = layoutManager1.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition();

                    // A state of 0 is RecyclerView.SCROLL_STATE_IDLE. Details are prefetched only
                    // once scrolling has stopped, not during flings.
                    if (newState == 0) {//idle
                        //idle状态预加载新闻详情数据
                        for (int i = Math.max(firstVisibleItemPosition, 0); i <= lastVisibleItemPosition; i++) {
                            String newsId = newsList.get(i).getId();
                            // Only an id whose flag is false is requested; a missing or true flag
                            // stops a detail request for that id.
                            if (!TextUtils.isEmpty(newsId) && Boolean.FALSE.equals(newsLoadedFlags.get(newsId))) {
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
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                    layoutManager1.findLastVisibleItemPosition();
                    layoutManager1.findFirstVisibleItemPosition();
                }

            }
        });

        // The 100 ms delay gives the view time to attach before the list is scrolled to the top
        // and the refresh is triggered.
        if (!TextUtils.isEmpty(channelId)) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
            }, 100);
        } else {
            // With no channel, the error layout is shown at once. Its image and text depend on
            // whether a network connection is present.
            refreshLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            if (NetworkUtil.hasNetWorkConection(activity)) {
                errorImage.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.no_relative_news_icon));
                errorText.setText(getResources().getString(R.string.tv_none_relative_news_tip));
            } else {
                errorImage.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.error_net));
                errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
            }
        }

        // Only channel "36" checks the IP region, and that check controls the warning layout.
        if ("36".equals(channelId)) {
            getIPAddress();
        }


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

    /**
     * Reload callback, registered through setFailListener in onCreateView. It does nothing without
     * a channel id, and it only shows a toast when there is no network connection.
     */
    @Override
    public void reLoadInfo() {
        if (!TextUtils.isEmpty(channelId)) {
            if (NetworkUtil.hasNetWorkConection(activity)) {
                refreshLayout.autoRefresh();
                refreshLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            } else {
                ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The title is reread on each hint, so the analytics page name follows the current
        // arguments.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // Starts page tracking once on becoming visible; a false hint while tracking ends it.
        if (isVisibleToUser && !pageStarted) {
            MobclickAgent.onPageStart("资讯-资讯-" + ChineseConverter.toSimplified(title));
            LogHelper.d("umeng_fragment", "onPageStart：" + title + "：" + getClass().getSimpleName());
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            MobclickAgent.onPageEnd("资讯-资讯-" + ChineseConverter.toSimplified(title));
            LogHelper.d("umeng_fragment", "onPageEnd：" + title + "：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * A true argument starts page tracking and a false argument ends it. Unlike
     * setUserVisibleHint, it does not check pageStarted first, so repeated calls send repeated
     * events.
     */
    public void showOrHide(boolean hidden) {
        if (getArguments() != null) {
            // The argument title is used only when the current title is empty.
            if (TextUtils.isEmpty(title)) {
                title = getArguments().getString("title");
            }
        }
        if (hidden) {
            pageStarted = true;
            MobclickAgent.onPageStart("资讯-资讯-" + ChineseConverter.toSimplified(title));
            LogHelper.d("umeng_fragment", "onPageStart：" + title + "：" + getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("资讯-资讯-" + ChineseConverter.toSimplified(title));
            LogHelper.d("umeng_fragment", "onPageEnd：" + title + "：" + getClass().getSimpleName());
        }
    }
}

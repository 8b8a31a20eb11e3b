/*
 * Shows a paged news list for one channel, with pull-to-refresh and load-more. onCreate reads the
 * channel id and title from the intent, binds the views and schedules an automatic refresh. The
 * refresh handler calls initData with "first", and load-more calls it with "down" plus the
 * maxId/minId cursor kept from the previous response. initData parses the JSON reply, stores the
 * new cursor, replaces or extends newsList, and switches between the list and the error layout.
 * Tapping a row opens the news detail screen with that row's fields; reLoadInfo is the retry path
 * when a request fails.
 */
package com.pellato.test.ui.tabs.informationFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.NetworkUtil;
import unnamed.NewsListAdapter2;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class InformationSingleCityActivity extends BaseActivity implements View.OnClickListener, ReloadListener {

    /**
     * View references, bound by findViewById in onCreate.
     */
    RecyclerView recyclerView;
    TextView titleName;
    ImageView backButton;
    ImageView errorImage5;
    TextView errorText;

    /**
     * Built over the same newsList instance, so the list is changed in place and then
     * notifyDataSetChanged is called.
     */
    private NewsListAdapter2 newsAdapter;
    private HeaderWrapperAdapter wrapperAdapter;
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    /**
     * Parallel lists read by the click handler at the same position as newsList, and only when
     * they are non-empty.
     */
    private List<String> newsHtmlContents;
    private List<String> newsSources;
    private List<String> newsKeywords;
    //标签ID
    private String channelId;
    //标签名称
    private String title = "";
    //凭证
    private String token;
    // SharedPreferences对象
    private SharedPreferences preferences;
    //刷新层
    private PtrClassicFrameLayout refreshLayout;
    //上次刷新的最小Id
    private String minId;
    //上次刷新的最大Id
    private String maxId;

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_single_city);
        //初始化数据
        Bundle extras = getIntent().getExtras();
        // Without extras, channelId stays null and title stays "".
        if (extras != null) {
            channelId = extras.getString("channelId");
            title = extras.getString("title");
        }
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        errorImage5 = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        backButton.setOnClickListener(this);
        titleName.setText(title);
        // Registering this activity as the fail listener makes reLoadInfo the retry action for the
        // error layout set up by initErrorView.
        initErrorView();
        setFailListener(this);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        preferences = getSharedPreferences("troken", Context.MODE_PRIVATE);
        // Falls back to "" when no value is stored under "t".
        token = preferences.getString("t", "");
        newsList = new ArrayList<>();
        newsHtmlContents = new ArrayList<>();
        newsSources = new ArrayList<>();
        newsKeywords = new ArrayList<>();
        //初始化刷新控件
        CustomPtrHeader header = new CustomPtrHeader(this);
        // The header is added both as the view and as a UI handler, so it follows the pull and
        // refresh states.
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // autoRefresh is posted 100 ms later on the layout's queue, so it runs after onCreate
        // returns; it then triggers onRefreshBegin, which loads the first page.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Empty maxId and minId with type "first" ask for the newest page of 20 items.
                initData(channelId, "first", "", "", "20");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Sends the cursor ids saved by the last _onNext, so the next page continues after
                // the items already shown.
                initData(channelId, "down", maxId, minId, "20");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        newsAdapter = new NewsListAdapter2(newsList, this);
        wrapperAdapter = new HeaderWrapperAdapter(newsAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder vh, int location) {
                // Positions outside newsList are ignored. For example, with 20 items, location 20
                // opens nothing.
                if (location >= 0 && location < newsList.size()) {
                    Intent intent = new Intent(InformationSingleCityActivity.this, InformationTabItemNewsInnerActivity.class);
                    Bundle bundle = new Bundle();
                    String newsId = newsList.get(location).getId();
                    // Marks the item as read in the adapter before the detail screen opens.
                    newsAdapter.setReader(newsId, location);
                    // Appending "" turns a null id into the string "null" instead of storing null.
                    bundle.putString("newsId", newsList.get(location).getId() + "");
                    bundle.putString("newsTitle", newsList.get(location).getNewsTitle());
                    bundle.putString("newsPublishTime", newsList.get(location).getPublishTime());
                    bundle.putString("newsUrl", newsList.get(location).getNewsUrl());
                    bundle.putString("appNewsUrl", newsList.get(location).getAppNewsUrl());
                    bundle.putString("image", newsList.get(location).getImage());
                    // Indexes the three parallel lists at the same position, so they must be at
                    // least as long as newsList whenever they are non-empty.
                    if (newsHtmlContents.size() > 0) {
                        bundle.putString("newsHtmlContent", newsHtmlContents.get(location));
                        bundle.putString("newsSource", newsSources.get(location));
                        bundle.putString("newsKeywords", newsKeywords.get(location));
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(wrapperAdapter);
    }

    /**
     * 通过频道ID分页获取频道下的新闻
     */
    private void initData(String channelId, final String requestType, String maxId, String minId, String size) {
        RequestManager.getInstance()
                .doSubscribe2(ApiRequests.getNewsByChannel(channelId, requestType, maxId, minId, size),
                        new RxSubscriber<String>(false, activity) {

                            @Override
                            protected void onFinish() {
                                // The activity may already have lost its layout when the request
                                // finishes, so a null layout skips all UI work.
                                if (refreshLayout == null) return;
                                refreshLayout.refreshComplete();
                                // Ends a pending load-more only when load-more is enabled, which
                                // first happens after a successful _onNext.
                                if (refreshLayout.isLoadMoreEnable()) {
                                    refreshLayout.loadMoreComplete(true);
                                }
                                // After a first-page request finishes, the error layout is made
                                // visible and the list is hidden.
                                if ("first".equals(requestType)) {
                                    errorLayout.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            protected void _onNext(String msg) {
                                Gson gson = new Gson();
                                TestInformationBean data = gson.fromJson(msg, TestInformationBean.class);
                                // Saves the cursor before the list is updated, so the next
                                // load-more call uses this response's bounds.
                                InformationSingleCityActivity.this.minId = data.getData().getMinId();
                                InformationSingleCityActivity.this.maxId = data.getData().getMaxId();
                                if (null != refreshLayout) {
                                    refreshLayout.refreshComplete();
                                    refreshLayout.setLoadMoreEnable(true);
                                }
                                // A full page of 20 is passed as true so load-more stays
                                // available. A shorter page, for example 13 items, passes false.
                                if (data.getData().getPager().getResult()
                                        .size() == 20) {
                                    refreshLayout.loadMoreComplete(true);
                                } else {
                                    refreshLayout.loadMoreComplete(false);
                                }
                                // An empty first page hides the list and shows the no-data text
                                // and icon. Any non-empty page, or any "down" page, shows the list
                                // again.
                                if ("first".equals(requestType) && data.getData().getPager().getResult().size() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    errorLayout.setVisibility(View.VISIBLE);
                                    errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                                    errorImage5.setImageResource(R.mipmap.no_relative_news_icon);
                                } else {
                                    errorLayout.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                // "first" replaces the whole list and "down" appends to its end;
                                // any other request type leaves newsList unchanged.
                                if ("first".equals(requestType)) {
                                    newsList.clear();
                                    newsList
                                            .addAll(data.getData().getPager().getResult());
                                    newsAdapter.notifyDataSetChanged();
                                } else if ("down".equals(requestType)) {
                                    newsList
                                            .addAll(data.getData().getPager().getResult());
                                    newsAdapter.notifyDataSetChanged();
                                }
                            }
                        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics library can measure the time spent on
        // this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void reLoadInfo() {
        // With a network, autoRefresh reloads the first page through the refresh handler. Without
        // one, the error layout stays visible and a toast asks the user to try again.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}

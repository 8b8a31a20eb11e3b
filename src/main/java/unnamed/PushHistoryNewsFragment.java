/*
 * Shows a channel's pushed news in a pull-to-refresh RecyclerView and opens an item's detail
 * screen or action when it is tapped. Every request goes through initData, which is started by the
 * pull-to-refresh handler, the load-more listener or a ChannelIdEvent. Its response callback
 * either replaces or extends newsList, which the inner adapter reads and a header adapter wraps.
 * The minId and maxId from each good response are kept to page the next "down" request. An empty
 * channel id skips loading and shows the error layout instead.
 */
package unnamed;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.core.content.ContextCompat;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PushHistoryNewsFragment extends BaseFragment2 implements ReloadListener {
    /**
     * Channel whose news is fetched. It comes from the arguments, can be replaced by a
     * ChannelIdEvent, and is read by initData and reLoadInfo. It is set to "" rather than null, so
     * TextUtils.isEmpty checks are enough.
     */
    private String channelId;
    private RecyclerView recyclerView;
    private PtrClassicFrameLayout refreshLayout;
    private LinearLayout errorLayout25;
    private ImageView errorImage18;
    private TextView errorTextView;
    /**
     * Paging cursors copied from the last status-0 response and sent with the next "down" request;
     * both stay null until the first such response arrives.
     */
    private String minId;
    private String maxId;
    /**
     * Never assigned in the shown code, so it stays 0 and every initData call receives 2.
     */
    private int pageNum=0;
    /**
     * The same list instance is handed to NewsListAdapter6, so a change here reaches the screen
     * only after notifyDataSetChanged.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    private NewsListAdapter6 newsAdapter;
    private HeaderWrapperAdapter adapter;
    /**
     * Publish times are parsed with the full pattern and written back out with the short one for
     * the detail screen.
     */
    private SimpleDateFormat fullDateFormat;
    private SimpleDateFormat shortDateFormat;

    /**
     * The page number is stored under the key "newsType", which onCreateView does not read; only
     * "channelId" is taken back out.
     */
    public static PushHistoryNewsFragment newInstance(int pageNum, String channelId) {
        PushHistoryNewsFragment fragment = new PushHistoryNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsType", pageNum);
        bundle.putString("channelId", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread because the request callbacks it starts touch views. A null event or
     * an empty id is ignored, so the current channel stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void geChannelIdEvent(ChannelIdEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getChannelId())) {
            channelId = event.getChannelId();
            // Reloads from the first page with no cursors and a page size of 20.
            initData(pageNum + 2, "", "first", "", "", "20");
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        // getArguments() is assumed to be non-null, so the fragment must be built through
        // newInstance or be given arguments some other way.
        channelId = getArguments().getString("channelId");
        if (channelId == null) {
            channelId = "";
        }
        View view = inflater.inflate(R.layout.fragment_personal_push_information, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.news_recyclerview);
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        errorLayout25 = (LinearLayout) view.findViewById(R.id.ll_error);
        errorImage18 = (ImageView) view.findViewById(R.id.iv_error);
        errorTextView = (TextView) view.findViewById(R.id.tv_error);
        initErrorView(view);
        setFailListener(this);
        // Paired with the unregister call in onDestroyView; EventBus throws if the same subscriber
        // is registered twice without unregistering.
        EventBus.getDefault().register(this);
        newsList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        newsAdapter = new NewsListAdapter6(newsList, activity);
        adapter = new HeaderWrapperAdapter(newsAdapter);
        // The position is used as an index into newsList; the bounds and null checks stop a stale
        // or out-of-range position from throwing.
        adapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter wrapperAdapter, RecyclerView.ViewHolder viewHolder, int position) {
                if (newsList != null && position < newsList.size() && newsList.get(position) != null) {
                    // Items of type "infoNews" open the in-app detail screen. Other items run
                    // their material action only when a material type is set, and are otherwise
                    // ignored.
                    if (!TextUtils.isEmpty(newsList.get(position).getNewsTypeCode()) && "infoNews".equals(newsList.get(position).getNewsTypeCode())) {
                        Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("newsId", newsList.get(position).getId() + "");
                        bundle.putString("newsTitle", newsList.get(position).getNewsTitle()
                        );
                        bundle.putString("appNewsUrl", newsList.get(position).getAppNewsUrl());
                        bundle.putString("image", newsList.get(position).getImage());
                        String readerId = newsList.get(position).getId();
                        // The adapter is given the item's id and position before the detail screen
                        // opens.
                        newsAdapter.setReader(readerId, position);
                        // A publish time that does not match the full pattern is only logged, and
                        // the detail screen then gets no "newsPublishTime" extra.
                        try {
                            Date d = fullDateFormat.parse(newsList.get(position).getPublishTime());
                            bundle.putString("newsPublishTime", shortDateFormat.format(d));
                        } catch (Exception e) {
                            Log.e("e", e.toString());
                        }
                        bundle.putString("newsUrl", newsList.get(position).getNewsUrl());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(newsList.get(position).getMaterialType())) {
                            TriggerActions.triggerType1(activity, newsList.get(position));
                        }
                    }
                }
            }
        });


        // The custom header serves both as the header view and as a UI handler, so it receives the
        // pull and refresh state changes.
        final CustomPtrHeader header = new CustomPtrHeader(getContext());
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // Pulling down always asks for the first page and sends empty cursors.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                initData(pageNum + 2, "", "first", "", "", "20");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more passes maxId before minId, in the order of initData's parameters,
                // using the cursors saved by the previous successful response.
                initData(pageNum + 2, "", "down", maxId, minId, "20");
            }
        });
        recyclerView.setAdapter(adapter);

        if (!TextUtils.isEmpty(channelId)) {
            // After 100 ms the list is scrolled to the top and autoRefresh is called, which fires
            // onRefreshBegin and so the first-page load.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }else{
            refreshLayout.setVisibility(View.GONE);
            errorLayout25.setVisibility(View.VISIBLE);
            // With no channel nothing is requested; which message appears depends only on whether
            // the device has a connection.
            if(NetworkUtil.hasNetWorkConection(activity)){
                errorImage18.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.no_relative_news_icon));
                errorTextView.setText(getResources().getString(R.string.tv_none_relative_news_tip));
            }else{
                errorImage18.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.error_net));
                errorTextView.setText(getResources().getString(R.string.tv_internet_error_try_again));
            }
        }
        return view;
    }


    /**
     * The request is built from the field this.channelId, not from the channelId argument.
     * loadType decides whether the result replaces the list ("first") or extends it ("down").
     */
    private void initData(int pageNum, String channelId, final String loadType, String maxId, String minId, String size) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsByChannel(this.channelId, loadType, maxId, minId, size), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Ends the refresh and load-more indicators. For a "first" load it also swaps the
                // list for the error layout.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadMoreEnable()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                    if ("first".equals(loadType)) {
                        errorLayout25.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }


            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject rs = new JSONObject(s);
                    int status = rs.getInt("status");
                    // Any status other than 0 leaves the list, the cursors and the views as they
                    // are.
                    if (status == 0) {
                        Gson gson = new Gson();
                        TestInformationBean informationBean = gson.fromJson(s, TestInformationBean.class);
                        // The cursors are saved before the list is updated, so the next load-more
                        // continues from this page.
                        PushHistoryNewsFragment.this.minId = informationBean.getData().getMinId();
                        PushHistoryNewsFragment.this.maxId = informationBean.getData().getMaxId();
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        errorLayout25.setVisibility(View.GONE);
                        // Load-more stays enabled in both branches; an empty page also reports
                        // that nothing more is available.
                        if (informationBean.getData().getPager().getResult().size() > 0) {
                            refreshLayout.setLoadMoreEnable(true);
                        } else {
                            refreshLayout.setLoadMoreEnable(true);
                            refreshLayout.loadMoreComplete(false);
                        }

                        if ("first".equals(loadType)) {
                            newsList.clear();
                            newsList.addAll(informationBean.getData().getPager().getResult());
                            newsAdapter.notifyDataSetChanged();
                        } else if ("down".equals(loadType)) {
                            // For a "down" load the footer is told more pages exist only when this
                            // page had items; for example, an empty page passes false.
                            refreshLayout.loadMoreComplete(informationBean.getData().getPager().getResult().size() > 0);
                            newsList.addAll(informationBean.getData().getPager().getResult());
                            newsAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }
                        if ("first".equals(loadType)) {
                            errorLayout25.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription with the view means events stop reaching the fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page timing starts when the fragment is shown and ends when it is hidden, so switching
        // between shown and hidden is counted like resume and pause.
        if (!hidden) {
            /*统计fragment页面,开始*/
            MobclickAgent.onPageStart("个人-推送历史-资讯");//统计页面
            LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd("个人-推送历史-资讯");//统计页面
            LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isHidden checks stop onResume and onPause from starting or ending a page that
        // onHiddenChanged already ended while the fragment was hidden.
        if (!isHidden()) {
            MobclickAgent.onPageEnd("个人-推送历史-资讯");//统计页面
            LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            /*统计fragment页面,开始*/
            MobclickAgent.onPageStart("个人-推送历史-资讯");//统计页面
            LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
        }
    }

    @Override
    public void reLoadInfo() {
        if (!TextUtils.isEmpty(channelId)) {
            if (NetworkUtil.hasNetWorkConection(activity)) {
                refreshLayout.autoRefresh();
                refreshLayout.setVisibility(View.VISIBLE);
                errorLayout25.setVisibility(View.GONE);
            }else {
                ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
            }
        }
    }
}

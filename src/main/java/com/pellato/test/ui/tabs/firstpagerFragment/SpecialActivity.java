/*
 * Shows a paged, pull-to-refresh list of topics and opens a detail screen for a tapped item.
 * Pull-to-refresh calls initData with an empty cursor to replace the list. Load-more passes
 * lastPubTime to append the next page of 20. Each response is parsed with Gson into topicList, and
 * the layout switches between the list, an empty tip and an error view depending on the result.
 * reLoadInfo is registered as the fail listener and retries only when a network connection exists.
 */
package com.pellato.test.ui.tabs.firstpagerFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ZhuanTiBean;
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
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SpecialAdapter;
import unnamed.ToastUtils;

public class SpecialActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    ImageView backButton;
    TextView titleView;
    PtrClassicFrameLayout refreshLayout;
    RecyclerView recyclerView;
    TextView emptyTipView;
    /**
     * Backing list for the content adapter. It is cleared only on a refresh and is appended to on
     * load-more.
     */
    private List<ZhuanTiBean.DataBean.ResultBean> topicList;
    /**
     * Paging cursor holding the first publish time of the last item in the latest non-empty page.
     * An empty page leaves it unchanged, so a repeated load-more sends the same cursor again.
     */
    private String lastPubTime;
    private HeaderWrapperAdapter wrapperAdapter;
    private SpecialAdapter contentAdapter;

    /**
     * An empty FirstPubTime means a fresh first page, and any other value is sent as the cursor
     * for a following page. pagesize is passed through to the request as text.
     */
    private void initData(String FirstPubTime, String pagesize) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getSpecialList(FirstPubTime, pagesize),
                new RxSubscriber<String>(false, activity) {
                 @Override
                    protected void _onNext(String response) {
                        errorLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        ZhuanTiBean zhuanTiBean = new Gson().fromJson(response, ZhuanTiBean.class);
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        // The cursor is recorded before the list is updated, so the next load-more
                        // continues from this page's last item.
                        if (zhuanTiBean.getData().getResult().size() > 0) {
                            lastPubTime = zhuanTiBean.getData().getResult().get(zhuanTiBean.getData().getResult().size() - 1).getFirstPubTime();
                        }
                        if (zhuanTiBean.getData().getResult().size() > 0) {
                            refreshLayout.setLoadMoreEnable(true);
                            refreshLayout.loadMoreComplete(true);
                        } else {
                            // An empty first page shows only the empty tip. An empty later page
                            // keeps load-more enabled but completes it with false.
                            if ("".equals(FirstPubTime) && zhuanTiBean.getData().getResult().size() == 0) {
                                emptyTipView.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                errorLayout.setVisibility(View.GONE);
                            } else if (!TextUtils.isEmpty(FirstPubTime) && zhuanTiBean.getData().getResult().size() == 0) {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(false);
                            }
                        }
                        // A refresh replaces the whole list while load-more appends to it. For
                        // example, two loaded pages of 20 followed by a refresh that returns 20
                        // leave 20 items.
                        if ("".equals(FirstPubTime)) {
                            topicList.clear();
                            topicList.addAll(zhuanTiBean.getData().getResult());
                            contentAdapter.notifyDataSetChanged();
                        } else {
                            topicList.addAll(zhuanTiBean.getData().getResult());
                            contentAdapter.notifyDataSetChanged();
                        }

                    }            

                @Override
                protected void onFinish() {
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }
                    }
                        if (topicList.size() > 0) {
                            refreshLayout.setLoadMoreEnable(true);
                            refreshLayout.loadMoreComplete(true);
                        } else {
                            errorLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            emptyTipView.setVisibility(View.GONE);
                        }
                }
            });
        }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_activity_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title_name);
        recyclerView = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.rotate_header_list_view_frame);
        emptyTipView = findViewById(R.id.tv_show);
        initErrorView();
        setFailListener(this);
        backButton.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.tv_topic_tip));
        topicList = new ArrayList<>();
        CustomPtrHeader header = new CustomPtrHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // The refresh starts 100 ms after onCreate posts it. By then the handler below is already
        // registered, because setPtrHandler runs later in the same onCreate call.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 100);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always reloads from an empty cursor with a page size of 20.
                initData("", "20");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more sends the cursor taken from the last non-empty page. Before any page
                // has loaded, lastPubTime is null, and the page is then treated as an append.
                initData(lastPubTime, "20");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        // The content adapter is given topicList itself, and each change to that list is followed
        // by notifyDataSetChanged on this adapter. The RecyclerView shows the wrapper around it.
        contentAdapter = new SpecialAdapter(topicList, this);
        wrapperAdapter = new HeaderWrapperAdapter(contentAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(unnamed.HeaderWrapperAdapter wrapperAdapter, RecyclerView.ViewHolder item, int i) {
                // The position is checked against the size of topicList, so positions past its end
                // are ignored. The chosen item's zhuantiId is passed to TopicActivity under the
                // key "zhuantiId".
                if (topicList.size() > 0 && i < topicList.size()) {
                    Intent intent = new Intent(SpecialActivity.this, TopicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zhuantiId", topicList.get(i).getZhuantiId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(wrapperAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the analytics agent, matching the onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void reLoadInfo() {
        // With a connection, the retry goes through autoRefresh and therefore through the refresh
        // handler. Without one, the error view is shown and a toast asks the user to try again.
        if (NetworkUtil.hasNetWorkConection(this)) {
            refreshLayout.autoRefresh();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            emptyTipView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            ToastUtils.showToast(this, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}

/*
 * Shows the user's collected courses in a two-column staggered grid, with pull-to-refresh and
 * load-more paging. onCreate looks up the views, sets up the error view and the list, then
 * registers the activity as the reload listener. initView ends by calling autoRefresh, which runs
 * onRefresh and makes the first request. Every request goes through getUserCollectionCourseList,
 * which sends the shared pageNum. On a zero code it replaces the adapter data for page 1 or
 * appends it for later pages. Tapping an item opens the course detail screen for that item.
 */
package com.pellato.test.ui.tabs.mine.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.QualityCourseAdapter3;

public class CollectionActivity extends BaseActivity implements ReloadListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ImageView backButton;
    private QualityCourseAdapter3 adapter;

    /**
     * 1-based page sent with the next request. onRefresh resets it to 1 and onLoadMore increments
     * it before requesting. The onFinish hook and a non-zero code step it back, so a later
     * load-more asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Must run before initView, which uses recyclerView, refreshLayout and backButton and
        // would hit null references otherwise.
        initViews();
        initErrorView();
        initView();
        setFailListener(this);
    }

    @Override
    public void reLoadInfo() {
        // Called back through setFailListener. autoRefresh goes through onRefresh, so a retry
        // always restarts from page 1.
        refreshLayout.autoRefresh();
    }


    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        backButton = findViewById(R.id.iv_back);
    }

    private void getUserCollectionCourseList() {
        // The page is sent as a string, e.g. pageNum 2 gives "2".
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserCollectionCourseList("" + pageNum),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // Undoes the increment from onLoadMore, e.g. a load-more that moved
                        // pageNum from 2 to 3 returns it to 2. Page 1 is never lowered to 0.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                        showErrorView2();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideErrorView();
                        recyclerView.setVisibility(View.VISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                QualityCourseItemBean bean = new Gson().fromJson(s, QualityCourseItemBean.class);
                                // pageNum 1 means the request came from onRefresh or the first
                                // load, so the list is replaced rather than appended, dropping
                                // earlier pages.
                                if (pageNum <= 1) {
                                    adapter.setNewData(bean.getData().getList());
                                } else {
                                    adapter.addData(bean.getData().getList());
                                }
                                // Checked on the merged adapter data rather than the returned
                                // page, so an empty later page keeps the list showing.
                                if (adapter.getData().size() == 0) {
                                    showEmptyView2();
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    hideErrorView();
                                    recyclerView.setVisibility(View.VISIBLE);
                                }

                                // Compares the pageNum and total fields of the response. For
                                // example, pageNum 3 with total 3 stops further load-more, while 2
                                // with 3 leaves it enabled.
                                refreshLayout.setNoMoreData(bean.getData().getPageNum() >= bean.getData().getTotal());
                            } else {
                                // A non-zero code rolls the page back the same way as onFinish, so
                                // the next load-more retries the page that failed.
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                showErrorView2();
                                recyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            showErrorView2();
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Two columns laid out vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new QualityCourseAdapter3();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from this activity's adapter field by the clicked position and
                // casts it to the list item type the adapter is filled with.
                QualityCourseItemBean.DataDTO.ListDTO data = (QualityCourseItemBean.DataDTO.ListDTO) CollectionActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(CollectionActivity.this, QualityCourseDetailActivity.class);
                // The detail screen receives the item's goodsNo under this key.
                intent.putExtra("course_id_intent_key", data.getGoodsNo());
                startActivity(intent);
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getUserCollectionCourseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getUserCollectionCourseList();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts the first load: autoRefresh triggers onRefresh, which sets pageNum to 1 and
        // requests page 1.
        refreshLayout.autoRefresh();
    }
}

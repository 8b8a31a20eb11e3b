/*
 * Shows a paged list of news related to a keyword from the launching intent, fetched through
 * RequestManager with ApiRequests.searchNews. The pull-to-refresh layout drives loading: a refresh
 * resets pageNum to 1 and a load-more increments it, then initData1 runs. The response handler
 * either replaces or appends to resultList, which SearchNewsAdapter (wrapped in
 * HeaderWrapperAdapter) displays. An empty first page or a failure with no rows swaps the list for
 * an error layout, and reLoadInfo retries from there. Tapping a row opens
 * InformationTabItemNewsInnerActivity with that item's fields.
 */
package com.pellato.test.ui.tabs.informationFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.SearchNewsBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.LogHelper;
import unnamed.NetworkUtil;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SearchNewsAdapter;
import unnamed.ToastUtils;

public class InformationRelativeNewsActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private ImageView backButton;
    private TextView titleText;
    private RecyclerView relativeRecyclerView;
    private TextView errorText;
    private ImageView errorIcon;
    /**
     * Backing list shared by reference with newsAdapter, so clearing or appending here followed by
     * notifyDataSetChanged updates the screen.
     */
    private List<SearchNewsBean.DataBean.ResultBean> resultList;
    private LinearLayout errorLayout6;
    private String token;
    private SharedPreferences sharedPreferences;
    /**
     * Kept as a string because searchNews takes the page size and page number as strings.
     */
    private String pageSize="20";
    /**
     * 1-based page index; it is changed before each request and rolled back when a page beyond the
     * first does not load.
     */
    private int pageNum=1;
    private String newsKeywords;
    private PtrClassicFrameLayout refreshLayout;
    private HeaderWrapperAdapter wrapperAdapter;
    private SearchNewsAdapter newsAdapter;

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_news_relative_layout);
        backButton=findViewById(R.id.iv_back);
        titleText=findViewById(R.id.title_name);
        relativeRecyclerView=findViewById(R.id.relative_recyclerview);
        errorIcon=findViewById(R.id.iv_error);
        errorText=findViewById(R.id.tv_error);
        errorLayout6=findViewById(R.id.ll_error);
        refreshLayout=findViewById(R.id.rotate_header_list_view_frame);
        initErrorView();
        setFailListener(this);
        // getExtras() is dereferenced directly, so the launching intent must carry a bundle; the
        // keyword itself may still be null, which the check at the end of onCreate handles.
        newsKeywords=getIntent().getExtras().getString("newsKeywords");
        sharedPreferences=getSharedPreferences("troken",MODE_PRIVATE);
        token=sharedPreferences.getString("t","");
        titleText.setText(getResources().getString(R.string.tv_relation_news_info_tip));
        backButton.setOnClickListener(this);
        resultList=new ArrayList<>();
        relativeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        relativeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        newsAdapter = new SearchNewsAdapter(resultList, this);
        wrapperAdapter=new HeaderWrapperAdapter(newsAdapter);
        //刷新的头部
        CustomPtrHeader header = new CustomPtrHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // The 100 ms delay triggers a refresh once the layout is attached, which calls
        // onRefreshBegin and so requests page 1.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        },100);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes _onNext clear resultList before adding the new rows instead
                // of appending to them.
                pageNum=1;
                initData1(newsKeywords);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Incremented before the request so initData1 asks for the next page, for example
                // from page 1 to page 2.
                pageNum++;
                initData1(newsKeywords);
            }
        });
        relativeRecyclerView.setAdapter(wrapperAdapter);
        wrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // Bounds check against resultList so a position outside the news rows cannot cause
                // an out-of-range access.
                if (position>=0&&position<resultList.size()){
                    Intent intent =new Intent(InformationRelativeNewsActivity.this,InformationTabItemNewsInnerActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("newsTitle", resultList.get(position).getNewsTitle());
                    bundle.putString("newsId", "" + resultList.get(position).getId());
                    bundle.putString("newsUrl", resultList.get(position).getNewsUrl());
                    bundle.putString("newsPublishTime", resultList.get(position).getPublishTime());
                    String id = resultList.get(position).getId();
                    // Marks the tapped item as read in the adapter, using its id and row position,
                    // before the detail screen opens.
                    newsAdapter.setReader(id, position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        LogHelper.e("关键字","--"+newsKeywords+"--");
        if (newsKeywords!=null){
            initData1(newsKeywords);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(this)){
            // With a connection, retrying is an auto-refresh, so the list restarts from page 1.
            refreshLayout.autoRefresh();
        }else {
            errorLayout6.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            ToastUtils.showToast(this,getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
    private void initData1(String content) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.searchNews(content,pageSize,String.valueOf(pageNum)), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                // Undoes the load-more increment so the same page is requested again next time.
                // For example, a failed page 3 leaves pageNum at 2, and the next load-more asks
                // for 3 again; page 1 is left as is.
                if (pageNum>1) {
                    pageNum--;
                }
                // Ends both the refresh and the load-more spinners so the layout can accept the
                // next gesture.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (refreshLayout.isLoadMoreEnable()) {
                        refreshLayout.loadMoreComplete(true);
                    }
                }
                // If rows are already shown they stay visible and only a toast appears; with no
                // rows the error layout replaces the list, and reLoadInfo can retry from it.
                if (resultList.size()>0){
                    ToastUtils.showToast(InformationRelativeNewsActivity.this,getResources().getString(R.string.tv_internet_error_try_again));
                }else {
                    errorLayout6.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }

            }

            @Override
            protected void _onNext(String string) {
                try {
                    JSONObject jsonObject=new JSONObject(string);
                    int status=jsonObject.getInt("status");
                    // Only status 0 is parsed into a SearchNewsBean; any other status shows
                    // nothing new and just rolls back a page beyond the first.
                    if (status==0){
                        errorLayout6.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        SearchNewsBean bean=new Gson().fromJson(string,SearchNewsBean.class);
                        refreshLayout.refreshComplete();
                        if (refreshLayout.isLoadMoreEnable()) {
                            refreshLayout.loadMoreComplete(true);
                        }
                        if (bean.getData().getResult().size()>0){
                            // On the first page the old rows are replaced and load-more is turned
                            // back on; later pages are appended.
                            if (pageNum == 1) {
                                resultList.clear();
                                refreshLayout.setLoadMoreEnable(true);
                            }
                            resultList.addAll(bean.getData().getResult());
                            newsAdapter.notifyDataSetChanged();
                        }
                        if (bean.getData().getResult().size()==0){
                            // An empty first page means the keyword has no matches, so the error
                            // layout shows the no-related-news text and icon instead of the list.
                            if (pageNum==1){
                                errorText.setText(getResources().getString(R.string.tv_none_relative_news_tip));
                                errorIcon.setImageResource(R.mipmap.no_relative_news_icon);
                                errorLayout6.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else {
                                // An empty later page calls loadMoreComplete with false. pageNum
                                // is not rolled back here, so it stays on the empty page.
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(false);
                            }
                        }
                    } else if (pageNum>1) {
                        pageNum--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

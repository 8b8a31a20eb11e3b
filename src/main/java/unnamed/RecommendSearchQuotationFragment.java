/*
 * Shows a list of quotation results for a search key. The list either arrives pre-serialised as
 * JSON in the arguments, with refresh and paging turned off, or is fetched page by page from the
 * network through pull-to-refresh and load-more. searchKey and previousSearchKey track keyword
 * changes: onRefreshSearchKey can refresh at once, otherwise onResume refreshes when the two
 * differ. The fragment registers with EventBus when its view is created and unregisters when the
 * view is destroyed; each AdapterRefreshEvent redraws the list.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketGridImportBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RecommendSearchQuotationFragment extends BaseFragment2 implements ReloadListener, OnSearchKeyRefreshListener {
    private RecyclerView recyclerView;
    private ProgressBar progressBar13;
    private QuotationAdapter2 adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Pages are 1-based; page 1 replaces the adapter data and any higher page appends to it.
     */
    private int pageNum = 1;
    private String searchKey;//搜索的关键字
    public static final String QUOTATION_LIST_DATA_KEY = "quotation_list_data";
    private String previousSearchKey;//用于判断是否需要刷新
    private boolean hasLoaded = false;// 标记是否已经加载过数据

    /**
     * Only the search key is stored here; without a QUOTATION_LIST_DATA_KEY argument, initData
     * takes the network path.
     */
    public static RecommendSearchQuotationFragment newInstance(String searchKey) {
        RecommendSearchQuotationFragment fragment = new RecommendSearchQuotationFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the adapter and refreshLayout
        // that initView configures.
        View view = inflater.inflate(R.layout.fragment_recommend_search_quotation, container, false);
        recyclerView = view.findViewById(R.id.rv_quotation);
        progressBar13 = view.findViewById(R.id.progressBar);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        //初始化recyclerView
        initView();
        initErrorView(view);
        setFailListener(this);
        initData();//初始化数据
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Set after the first setup so onResume refresh checks only act once the view and adapter
        // exist.
        hasLoaded = true;
        return view;
    }

    private void initData() {
        Bundle arguments = getArguments();// 获取传递过来的数据
        if (arguments != null) {
            String listData = arguments.getString(QUOTATION_LIST_DATA_KEY);
            // On the first call searchKey is still null, so previousSearchKey becomes null and
            // onResume will not refresh until onRefreshSearchKey has shifted the keys.
            previousSearchKey = searchKey;//将旧值赋值
            searchKey = arguments.getString("searchKey");//获取最新的值

            ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> list = null;
            // An empty or missing JSON string leaves list null, which selects the network path
            // below.
            if (!TextUtils.isEmpty(listData)) {
                list = new Gson().fromJson(listData, new TypeToken<ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>>() {}.getType());
            }
            if (list != null) {
                // A preloaded list is shown as a single complete set, so paging and
                // pull-to-refresh are turned off.
                adapter.setNewData(list);
                refreshLayout.setEnableRefresh(false);// 禁用下拉刷新
                refreshLayout.setEnableLoadMore(false);// 禁用加载更多
            } else {
                getHotNewsListRecommendSearchQuotation();
                refreshLayout.setEnableRefresh(true);// 启用下拉刷新
                refreshLayout.setEnableLoadMore(true);// 启用加载更多
            }
        } else {
            getHotNewsListRecommendSearchQuotation();
            refreshLayout.setEnableRefresh(true);// 启用下拉刷新
            refreshLayout.setEnableLoadMore(true);// 启用加载更多
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//线性布局
        // 关闭条目变化动画
        if (recyclerView.getItemAnimator() instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } else if (recyclerView.getItemAnimator() instanceof androidx.recyclerview.widget.DefaultItemAnimator) {
            ((androidx.recyclerview.widget.DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = new QuotationAdapter2(getContext(), false);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new QuotationAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                List<MarketSingleConfigItemBean.DataBean.ResultBean> list = adapter.getData();
                // Ignores clicks whose position is no longer valid for the current data, e.g.
                // after the list was replaced.
                if (position < 0 || list == null || position >= list.size()) return;
                Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                MarketSingleConfigItemBean.DataBean.ResultBean resultBean = list.get(position);
                // HTML tags are removed from the selected item's name before it goes to the detail
                // screen.
                resultBean.setName(HtmlUtils.delHTMLTag(resultBean.getName()));
                HashMap<String, Object> map = new HashMap<>();
                // The whole list goes in as a HashMap extra next to the position and the chosen
                // bean, so the values must be serialisable for the Intent.
                map.put("BigBean", list);
                intent.putExtra("intentMap", map);
                intent.putExtra("position", position);
                intent.putExtra("markBean", resultBean);
                startActivity(intent);
            }
        });
        //刷新，加载，监听 SmartRefreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request; the response handler appends
                // because pageNum is then above 1.
                pageNum++;
                getHotNewsListRecommendSearchQuotation();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response replace the list instead of appending.
                pageNum = 1;
                getHotNewsListRecommendSearchQuotation();
            }
        });
    }

    /**
     * MAIN thread mode makes notifyDataSetChanged run on the UI thread whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdapterRefreshEvent event){
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /*
     * 刷新关键字
     * */
    @Override
    public void onRefreshSearchKey(String needSearchKey, boolean isNeedRefresh) {
        // The old key is kept so onResume can detect the change when no immediate refresh is
        // requested.
        this.previousSearchKey = this.searchKey;
        this.searchKey = needSearchKey;
        if (isNeedRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查是否需要刷新数据
        if (hasLoaded && !TextUtils.isEmpty(searchKey) &&
                !TextUtils.isEmpty(previousSearchKey) &&
                !searchKey.equals(previousSearchKey)) {
            // Syncing the keys first stops later onResume calls from refreshing again for the same
            // key.
            previousSearchKey = searchKey;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reLoadInfo() {
        // A retry from the error view always restarts at page 1.
        pageNum = 1;
        getHotNewsListRecommendSearchQuotation();
    }

    private void getHotNewsListRecommendSearchQuotation() {
        // The request uses the current searchKey and pageNum, so both must be updated before this
        // call.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHotNewsListRecommendSearchQuotation(searchKey, pageNum), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Logger3.dTag("oandioasdasdasdoa", "报错");
                progressDialog.stopProgressDialog();
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("oandioasdasdasdoa", s);
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!TextUtils.isEmpty(s)) {
                    // bean.getData() is used without a null check, so the response must contain a
                    // data object.
                    NewMarketGridImportBean bean = new Gson().fromJson(s, NewMarketGridImportBean.class);
                    List<MarketSingleConfigItemBean.DataBean.ResultBean> list = bean.getData().getList();
                    // Page 1 replaces the rows and later pages append, matching how onRefresh and
                    // onLoadMore set pageNum.
                    if (pageNum == 1) {//初始加载
                        adapter.setNewData(list);
                    } else {//加载下一页
                        adapter.addData(list);
                    }
                    //显示空页面
                    int itemCount = adapter.getItemCount();
                    // The item count covers all rows loaded so far across pages, not just this
                    // response.
                    if (itemCount == 0) {
                        showSuperEmptyView();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        showSuperNormalView();
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Load-more stops once loaded rows reach the reported total. For example, with
                    // a total of 25, loading continues at 20 rows and stops at 25.
                    refreshLayout.setNoMoreData(itemCount >= bean.getData().getTotal());// 设置是否加载到最后一页
                } else {
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Has no effect before onCreateView has built the adapter. Like the preloaded-arguments path,
     * it turns off refresh and load-more.
     */
    public void setNewData(ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> predictiveDataList) {
        if (adapter != null){
            adapter.setNewData(predictiveDataList);
            refreshLayout.setEnableRefresh(false);// 禁用下拉刷新
            refreshLayout.setEnableLoadMore(false);// 禁用加载更多
        }
    }
}

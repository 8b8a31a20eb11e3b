/*
 * Fragment listing news items in a RecyclerView inside a SmartRefreshLayout whose pull-to-refresh
 * is turned off, so data is fetched only by load-more and by refreshData. getHomeNews requests a
 * page by direction plus the maxId and minId cursors, then stores the new cursors from the
 * response. It either replaces the adapter's items (reply direction "first") or appends to them.
 * Loading animations, here and in a ForwardRecommendFragment parent, are stopped both in _onNext
 * and in onFinish. Tapping an item marks it read and opens a detail activity with the item's
 * fields as extras.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListFragment extends BaseFragment2 {
    RecyclerView recyclerView;
    private NewsAdapter2 newsAdapter;
    /**
     * Paging cursors copied from each successful response; both are null until the first one
     * arrives, so the first request sends nulls.
     */
    private String minId;
    private String maxId;
    SmartRefreshLayout refreshLayout;


    /**
     * Only a ForwardRecommendFragment parent has its refresh animation stopped; with any other
     * parent, or none, this only logs.
     */
    private void finishParentRefresh() {
        //刷新getParentFragment的状态
        Fragment parentFragment = this.getParentFragment();
        Logger3.dTag("finishParentRefresh", "finishParentRefresh:" + parentFragment);
        if (parentFragment instanceof ForwardRecommendFragment) {
            ((ForwardRecommendFragment) parentFragment).refreshLayout.finishRefresh();
        }
    }

    private void getHomeNews(String direct, String maxId, String minId) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsListByChannel(direct, maxId, minId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // refreshLayout is null until onCreateView has run, hence the check here and in
                // _onNext.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                finishParentRefresh();
            }

            @Override
            protected void _onNext(String result) {
                Logger3.dTag("omaosdmapdasg", result);
                //刷新前先把刷新动画关闭
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                finishParentRefresh();
                showSuperNormalView();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // Only status 0 is handled; any other status leaves the list and cursors
                    // unchanged, and a JSONException is logged and dropped.
                    if (status == 0) {
                        TestInformationBean informationBean = new Gson().fromJson(result, TestInformationBean.class);
                        String resDirect = informationBean.getData().getDirect();
                        NewsListFragment.this.minId = informationBean.getData().getMinId();
                        NewsListFragment.this.maxId = informationBean.getData().getMaxId();
                        List<TestInformationBean.DataBean.PagerBean.ResultBean> result1 = informationBean.getData().getPager().getResult();
                        // The direction echoed in the response, not the one requested, decides
                        // between replace and append.
                        if ("first".equals(resDirect)) {
                            newsAdapter.setNewData(result1);
                        } else {
                            newsAdapter.addData(result1);
                        }
                        //hasNext代表是否还有下一页
                        String hasNext = informationBean.getData().getPager().isHasNext();
                        if (refreshLayout != null) {
                            // hasNext arrives as a string; only the exact text "false" stops
                            // further load-more, so null or any other value keeps it enabled.
                            refreshLayout.setNoMoreData(("false").equals(hasNext));
                        }
                    }
                } catch (JSONException e) {
                    Logger3.e("TAG", e.toString() + "");
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analysts_news, container, false);
        recyclerView = view.findViewById(R.id.rv_analysts_news);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (refreshLayout != null) {
            // The pull gesture is disabled; a first-page load happens only when refreshData is
            // called.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);//启用上拉加载
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Each load-more sends the current cursors with direction "down", and the
                    // reply's direction decides how its items are merged.
                    getHomeNews("down", maxId, minId);
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        newsAdapter = new NewsAdapter2();
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                Bundle bundle = new Bundle();
                TestInformationBean.DataBean.PagerBean.ResultBean resultBean = newsAdapter.getData().get(position);
                //设置点击后灰色
                String id = resultBean.getId();
                // The adapter records the id at this position as read before the detail screen
                // opens.
                newsAdapter.setReader(id, position);


                bundle.putString("newsId", id);
                bundle.putString("newsTitle", resultBean.getNewsTitle());
                bundle.putString("appNewsUrl", resultBean.getAppNewsUrl());
                bundle.putString("image", resultBean.getImage());

                // Reformats the publish time from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm, dropping the
                // year and seconds; on any parse failure, including a null time, the
                // newsPublishTime extra is left out.
                DateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateFormat fm2 = new SimpleDateFormat("MM-dd HH:mm");
                try {
                    bundle.putString("newsPublishTime", fm2.format(fm.parse(resultBean.getPublishTime())));
                } catch (Exception e) {
                    Log.e("e", e.toString());
                }
                bundle.putString("newsUrl", resultBean.getNewsUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    public void refreshData() {
        // Asks for the first page with the current cursors; a reply marked "first" replaces the
        // list rather than appending to it.
        getHomeNews("first", maxId, minId);
    }
}

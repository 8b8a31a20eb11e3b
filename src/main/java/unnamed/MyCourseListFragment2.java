/*
 * Shows the user's purchased courses in a two-column grid with pull-to-refresh and paging. A
 * refresh resets pageIndex to 1 and a load-more increments it, and both then call buyedCourseList.
 * On page 1 its parsed response replaces the adapter data; on later pages it is appended. Tapping
 * an item opens the course detail screen with that item's goods number. reLoadInfo starts a fresh
 * refresh.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.MyCourseBuyedListBean;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyCourseListFragment2 extends BaseFragment2 implements ReloadListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private QualityCourseAdapter3 adapter;
    /**
     * One-based page number sent with each request; shared by the refresh and load-more handlers.
     */
    private int pageIndex = 1;

    public static MyCourseListFragment2 newInstance() {
        MyCourseListFragment2 fragment = new MyCourseListFragment2();

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course_list, container, false);
        initViews(view);
        initErrorView(view);
        // Registers this fragment as the ReloadListener, so its reLoadInfo can restart loading.
        setFailListener(this);
        // Must follow initViews, since it uses recyclerView; initData comes last because its
        // autoRefresh sends a request whose result fills the adapter.
        initView();
        initData();
        return view;
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new QualityCourseAdapter3();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the fragment's own adapter field, which the lambda's adapter parameter
                // shadows, and casts the item to the list DTO type.
                QualityCourseItemBean.DataDTO.ListDTO item = (QualityCourseItemBean.DataDTO.ListDTO) MyCourseListFragment2.this.adapter.getData().get(position);
                Intent intent = new Intent(getContext(), QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", item.getGoodsNo());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves on to the next page before requesting it.
                pageIndex++;
                buyedCourseList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                buyedCourseList();
            }
        });
        // Triggers onRefresh, so the first load always requests page 1.
        refreshLayout.autoRefresh();
    }

    private void buyedCourseList(){
        RequestManager.getInstance().doSubscribe6(ApiRequests.buyedCourseList(pageIndex), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Only this path checks refreshLayout for null; _onNext uses it directly.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showErrorView3();
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Reset first, then set again from the response's last-page flag below.
                refreshLayout.setNoMoreData(false);
                showSuperNormalView();
                recyclerView.setVisibility(View.VISIBLE);
                MyCourseBuyedListBean bean = new Gson().fromJson(s, MyCourseBuyedListBean.class);
                List<QualityCourseItemBean.DataDTO.ListDTO> list = bean.getData().getList();
                boolean isLastPage = bean.getData().isIsLastPage();
                refreshLayout.setNoMoreData(isLastPage);
                if (list != null) {
                    // Page 1 replaces the grid contents; later pages append to them.
                    if (pageIndex == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // Checks the combined data, so the empty view shows only when no page has any
                    // items.
                    if (adapter.getData().size() == 0) {
                        showSuperEmptyView();
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {//异常显示
                    showErrorView3();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }
}

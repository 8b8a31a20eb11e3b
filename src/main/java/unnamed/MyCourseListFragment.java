/*
 * Shows the user's learning courses as a two-column staggered grid, filled page by page from a
 * server list request, with pull-to-refresh and load-more. onCreateView wires the views, then the
 * refresh listener, then the adapter. pageIndex is the state shared between the two sides: the
 * refresh callbacks set it, and the response handler reads it to decide whether to replace or
 * append rows. Tapping an item opens the course video screen with that row's ids, and reLoadInfo
 * restarts from page one.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.MyCourseLearningListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyCourseListFragment extends BaseFragment2 implements ReloadListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Next page to request, counted from 1; refresh resets it to 1 and each load-more bumps it
     * before requesting, so after two load-mores it is 3.
     */
    private int pageIndex = 1;

    private MyCourseAdapter courseAdapter;

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
    }

    public static MyCourseListFragment newInstance() {
        return new MyCourseListFragment();
    }

    private void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                learningCourseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                learningCourseList();
            }
        });
        // Starts a refresh at once, which goes through onRefresh above and so fetches page 1.
        refreshLayout.autoRefresh();
    }


    private void initView() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        courseAdapter = new MyCourseAdapter();
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's data and passes its ids and cover image
                // to the video screen, with the user-course flag always true.
                MyCourseLearningListBean.DataBean.ListBean listBean = courseAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), QualityCourseVideoActivity.class);
                String courseId = listBean.getCourseId();
                String goodsId = listBean.getGoodsId();
                String goodsNo = listBean.getGoodsNo();
                String catalogueId = listBean.getCatalogueId();
                String goodsImage = listBean.getGoodsImage();
                intent.putExtra("course_id_intent_key", courseId);
                intent.putExtra("goods_id_intent_key", goodsId);
                intent.putExtra("user_course_flag_intent_key", true);
                intent.putExtra("goods_no_intent_key", goodsNo);
                intent.putExtra("video_cover_url_intent_key", goodsImage);
                intent.putExtra("catalogue_id_intent_key", catalogueId);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the current pageIndex; the callbacks end the refresh or load-more animation and
     * switch between the list, empty and error views.
     */
    private void learningCourseList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.learningCourseList(pageIndex),
                new RxSubscriber<String>(false, activity) {


                    @Override
                    protected void onFinish() {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        showErrorView3();
                        recyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String responseBody) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Cleared before being set from isLastPage below, so the no-more-data
                        // state ends up matching this response alone.
                        refreshLayout.setNoMoreData(false);
                        showSuperNormalView();
                        recyclerView.setVisibility(View.VISIBLE);
                        MyCourseLearningListBean myCourseLearningListBean = new Gson().fromJson(responseBody, MyCourseLearningListBean.class);
                        List<MyCourseLearningListBean.DataBean.ListBean> list = myCourseLearningListBean.getData().getList();
                        boolean isLastPage = myCourseLearningListBean.getData().isIsLastPage();
                        refreshLayout.setNoMoreData(isLastPage);
                        if (list != null) {
                            // Page 1 replaces all rows, so a refresh drops what was loaded; later
                            // pages append, e.g. page 3 adds its rows after pages 1 and 2.
                            if (pageIndex == 1) {
                                courseAdapter.setNewData(list);
                            } else {
                                courseAdapter.addData(list);
                            }
                            // Checked after merging, so an empty later page keeps the list shown;
                            // only an empty total shows the empty view.
                            int size = courseAdapter.getData().size();
                            if (size == 0) {
                                showSuperEmptyView();
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // A null list, unlike an empty one, is treated as a failure and shows
                            // the error view.
                            showErrorView3();
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course_list, container, false);
        // Order matters: initViews sets the fields that initData and initView use, and
        // setFailListener registers reLoadInfo below as the retry callback.
        initViews(view);
        initErrorView(view);
        setFailListener(this);
        initData();
        initView();
        return view;
    }

    @Override
    public void reLoadInfo() {
        // Goes through onRefresh, so a retry always restarts from page 1.
        refreshLayout.autoRefresh();
    }

}

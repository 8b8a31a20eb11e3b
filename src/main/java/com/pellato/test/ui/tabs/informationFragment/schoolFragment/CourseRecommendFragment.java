/*
 * Shows a list of recommended courses for one course id and reloads it from the server each time
 * the pull-to-refresh layout refreshes. onCreateView reads the id from the arguments written by
 * newInstance. It then builds an adapter on the same recommendList instance and starts an
 * automatic refresh. The refresh listener calls initCourseComments, whose subscriber refills that
 * list in place and switches between the list and the error views prepared by initErrorView.
 * Tapping a row stops playback in the hosting player activity and opens that row's course detail,
 * and reLoadInfo is the retry callback this fragment registers through setFailListener.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseRecommendBeans;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.BaseLoadingSubscriber;
import unnamed.CourseRecommendAdapter;
import unnamed.NetworkUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.ReloadListener;
import unnamed.ToastUtils;

public class CourseRecommendFragment extends BaseFragment2 implements ReloadListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView contentsRecyclerView;
    /**
     * Read from the "courseId" argument in onCreateView and passed unchanged to the request; it
     * stays null when the fragment was built without arguments.
     */
    private String courseId;

    private CourseRecommendAdapter adapter;
    /**
     * This is the same list object the adapter was built with, so new rows only show if this
     * instance is filled in place and notifyDataSetChanged follows.
     */
    private List<CourseRecommendBeans.RecommendBean> recommendList;

    public CourseRecommendFragment() {
        // Required empty public constructor
    }

    /**
     * Build the fragment through this method rather than the bare constructor, so the id is kept
     * in the arguments Bundle and picked up in onCreateView.
     */
    public static CourseRecommendFragment newInstance(String courseId) {
        CourseRecommendFragment fragment = new CourseRecommendFragment();
        Bundle args = new Bundle();
        args.putString("courseId",courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
        }
        View view = inflater.inflate(R.layout.fragment_course_recommend, container, false);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        contentsRecyclerView = (RecyclerView) view.findViewById(R.id.contents_recyclerview);

        refreshLayout.setEnableOverScrollDrag(false);//禁止越界拖动
        refreshLayout.setEnableLoadMore(false);//是否启用加载功能
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
        // autoRefresh takes a delay in milliseconds, so the refresh fires after the listener below
        // is registered. That listener is what sends the request.
        refreshLayout.autoRefresh(200);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initCourseComments(courseId);
            }
        });
        recommendList = new ArrayList<>();
        adapter = new CourseRecommendAdapter(recommendList, activity);
        adapter.setOnRecyclerViewListener(new CourseRecommendAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The click may arrive while the host is closing, and in that case no new screen
                // is started.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Only the two player hosts are handled, and each stops its player before the
                // course detail screen opens. Under any other host a tap does nothing.
                if (activity instanceof PlayCourseVideoActivity) {
                    PlayCourseVideoActivity playVideoActivity = (PlayCourseVideoActivity)activity;
                    playVideoActivity.pauseOrReleasePlayer();
                    startActivity(CourseDetailActivity.createIntent(activity, recommendList.get(position).getCourseId()));
                } else if (activity instanceof PlayLiveActivity) {
                    PlayLiveActivity playLiveActivity = (PlayLiveActivity)activity;
                    playLiveActivity.releasePlayer();
                    startActivity(CourseDetailActivity.createIntent(activity, recommendList.get(position).getCourseId()));
                }
            }
        });

        contentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        contentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contentsRecyclerView.setFocusable(false);
        contentsRecyclerView.setAdapter(adapter);

        // initErrorView must run on the inflated view before any request callback touches
        // errorLayout, errorImage or errorText. setFailListener registers this fragment, whose
        // reLoadInfo is the ReloadListener callback.
        initErrorView(view);
        setFailListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Fetches the recommendation list for courseId and applies the result in the subscriber
     * callbacks below.
     */
    private void initCourseComments(String courseId) {
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseRecommendList(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // The callback can run after the fragment is detached, and getResources throws on
                // a detached fragment, so nothing is touched then.
                if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                    return;
                }
                // Stops the refresh spinner, switches to the network-error image and text, and
                // hides the list.
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishLoadMore();//结束加载更多
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.mipmap.error_net);
                errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String jsondata) {
                // Ends the refresh and hides the error view before parsing, so a later branch has
                // to show it again when needed.
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishLoadMoreWithNoMoreData();
                errorLayout.setVisibility(View.GONE);
                try {
                    JSONObject object = new JSONObject(jsondata);
                    boolean status = object.optBoolean("status");
                    int code = object.optInt("code");
                    // Only a body with status true and code 200 changes the list. For example,
                    // {"status":true,"code":500} leaves the old rows and the now-hidden error view
                    // as they were.
                    if (status && code == 200) {
                        Gson gson = new Gson();
                        CourseRecommendBeans recommendBeans = gson.fromJson(jsondata, CourseRecommendBeans.class);
                        // The list is cleared in place rather than replaced, so the adapter keeps
                        // pointing at it.
                        if (recommendList == null) {
                            recommendList = new ArrayList<>();
                        } else {
                            recommendList.clear();
                        }
                        // An empty data array is shown as the no-related-courses state, with the
                        // list hidden and its old rows already cleared.
                        if (recommendBeans.getData().size() == 0) {
                            if(refreshLayout != null){
                                refreshLayout.setVisibility(View.GONE);
                            }
                            //数据为空
                            if(errorLayout != null){
                                errorLayout.setVisibility(View.VISIBLE);
                                if(errorImage != null){
                                    errorImage.setImageResource(R.mipmap.icon_none_course);
                                }
                                if(errorText != null){
                                    errorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                                }
                            }
                            return;
                        }
                        if(refreshLayout!=null){
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        // With three returned items, the list holds exactly those three rows after
                        // this call, because it was cleared just before.
                        recommendList.addAll(recommendBeans.getData());
                        adapter.notifyDataSetChanged();//刷新布局
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                        return;
                    }
                    if(refreshLayout!=null){
                        refreshLayout.setVisibility(View.GONE);
                    }
                    if(errorLayout != null){
                        errorLayout.setVisibility(View.VISIBLE);
                        if(errorImage != null){
                            errorImage.setImageResource(R.mipmap.icon_none_course);
                        }
                        if(errorText != null){
                            errorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {
        // With a connection, hides the error view and triggers a refresh, which reaches
        // initCourseComments through the listener. Without one, stays on the network-error view
        // and shows a toast.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
            }
            if(refreshLayout != null){
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.autoRefresh();
            }
        } else {
            if(errorLayout!=null){
                errorLayout.setVisibility(View.VISIBLE);
            }
            if(errorImage != null){
                errorImage.setImageResource(R.mipmap.error_net);
            }
            if(refreshLayout != null){
                refreshLayout.setVisibility(View.GONE);
            }

            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}

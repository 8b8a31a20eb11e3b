/*
 * Shows the task list of one course inside PlayCourseVideoActivity and lets a tap on a playable
 * video entry switch the player to that task. onCreateView reads the course id from the arguments
 * and takes the playing task id from the host activity. It then registers with EventBus and
 * schedules an automatic refresh, whose listener calls initCourseContents. That request either
 * hands the parsed list and currentVideoId to the adapter or replaces the list with the error
 * layout from BaseFragment2. A BuySuccessEvent for the same course, or the ReloadListener retry,
 * runs the request again.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseContentsBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.BaseFragment2;
import unnamed.BaseLoadingSubscriber;
import unnamed.BuySuccessEvent;
import unnamed.CourseContentsAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.HeaderWrapperAdapter;
import unnamed.NetworkUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.ApiRequests;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class CourseContentsFragment extends BaseFragment2 implements ReloadListener {

    private HeaderWrapperAdapter wrapperAdapter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView contentsRecyclerView;
    private CourseContentsAdapter contentsAdapter;
    /**
     * Backing list for contentsAdapter. A successful response replaces the whole field rather than
     * filling it, and the click listener indexes this field, so taps resolve against the list most
     * recently passed to setData.
     */
    private List<CourseContentsBean.DataBean> contents;

    /**
     * courseId starts from the arguments but is overwritten with the tapped item's course id.
     * currentVideoId is passed to the adapter with every data set and is updated on each accepted
     * tap.
     */
    private String courseId,currentVideoId;
    /**
     * Stores the id in the arguments bundle under the key that onCreateView reads back. A fragment
     * recreated by the system keeps its arguments, which constructor fields would lose.
     */
    public static CourseContentsFragment newInstance(String courseId) {
        CourseContentsFragment fragment = new CourseContentsFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
        }

        // The cast is unchecked, so this fragment must be hosted by PlayCourseVideoActivity. The
        // id read here is what the first data load passes to the adapter.
        currentVideoId = ((PlayCourseVideoActivity)activity).getCourseTaskId();

        //注册事件
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.fragment_course_recommend, null);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        contentsRecyclerView = view.findViewById(R.id.contents_recyclerview);

        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // The refresh fires 200 ms later, and the listener is set on the next statement, so it is
        // in place before the delayed refresh starts the first load.
        refreshLayout.autoRefresh(200);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {

                // Caps the spinner at one second. The request callbacks also call finishRefresh
                // when they complete.
                refreshLayout.finishRefresh(1000);
                initCourseContents();

            }
        });

        // Starts empty. The adapter keeps this instance until the first successful response
        // replaces the field.
        contents = new ArrayList<>();
        contentsAdapter = new CourseContentsAdapter(contents, activity);

        contentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        contentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contentsRecyclerView.setFocusable(false);
        wrapperAdapter = new HeaderWrapperAdapter(contentsAdapter);
        contentsRecyclerView.setAdapter(wrapperAdapter);

        contentsAdapter.setOnRecyclerViewListener(new CourseContentsAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Guards against stale positions, for example a tap on a row that a refresh has
                // just shrunk away.
                if(position < 0 || position >= contents.size()){
                    return;
                }

                if("video".equals(contents.get(position).getType())){
                    String canWatch = contents.get(position).getCanWatch();
                    // Only canWatch values 1 and 4 play. For example, a video item with canWatch 3
                    // falls to the else branch and toasts the buy-course tip.
                    if("1".equals(canWatch) || "4".equals(canWatch)){
                        if(activity != null && activity instanceof PlayCourseVideoActivity){

                            currentVideoId = contents.get(position).getId();
                            // Compares against the activity's own task id, so tapping the entry
                            // that is already playing does nothing. An empty id also does nothing.
                            String playingTaskId = ((PlayCourseVideoActivity)activity).getCourseTaskId();
                            courseId = contents.get(position).getCourseId();

                            if(TextUtils.isEmpty(currentVideoId) || currentVideoId.equals(playingTaskId)){
                                return;
                            }

                            if (activity == null || activity.isFinishing()) {
                                return;
                            }

                            // The current player is paused or released before the new task's
                            // details are loaded. setData then redraws the list with the new id.
                            if(activity instanceof PlayCourseVideoActivity){
                                //重置播放器
                                ((PlayCourseVideoActivity)activity).pauseOrReleasePlayer();
                               ((PlayCourseVideoActivity)activity).loadVideoDetail(courseId,currentVideoId);
                                contentsAdapter.setData(contents,currentVideoId);
                            }

                        }

                    }else {
                        String text;
                        if("2".equals(canWatch)){
                            text = getResources().getString(R.string.tv_need_join_course_watch_tip);
                        }else if("3".equals(canWatch)){
                            text = getResources().getString(R.string.tv_need_buy_course_watch_tip);
                        }else {
                            text = getResources().getString(R.string.tv_course_not_watch_tip);
                        }

                        ToastUtils.makeText(activity, text, 0).show();
                    }
                }else {
                    // Any type other than video is reported as unsupported and never reaches the
                    // player.
                    String text = getResources().getString(R.string.tv_source_type_not_support);
                    ToastUtils.makeText(activity, text, 0).show();
                }

            }
        });

        // The fragment itself is passed as the ReloadListener, so reLoadInfo below is the retry
        // callback.
        initErrorView(view);
        setFailListener(this);
        return view;
    }

    /**
     * Fetches the task list for courseId. The resulting view state is set entirely by the
     * callbacks below.
     */
    private void initCourseContents() {
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseTasks(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Switches to the network-error image and retry text and hides the list. The null
                // check covers only refreshLayout.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    errorLayout.setVisibility(View.VISIBLE);
                    errorImage.setImageResource(R.mipmap.error_net);
                    errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
                    refreshLayout.setVisibility(View.GONE);

                }
            }

            @Override
            protected void _onNext(String s) {
                // Shows the list first. The branches below hide it again when the response is
                // empty or unparsable.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                if (errorLayout != null) {
                    errorLayout.setVisibility(View.GONE);
                }

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean status = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    // A response with status false or any other code changes nothing further, so
                    // the previous data stays on screen.
                    if (status && code == 200) {

                        CourseContentsBean bean = new Gson().fromJson(s, CourseContentsBean.class);
                        // For example, data with three tasks replaces contents and redraws the
                        // list with currentVideoId. An empty data array shows the empty-course
                        // image and tip instead.
                        if (bean != null && bean.getData().size() > 0) {
                            contents = bean.getData();
                            contentsAdapter.setData(contents,currentVideoId);
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (errorLayout != null) {
                                errorLayout.setVisibility(View.VISIBLE);
                                if (errorImage != null) {
                                    errorImage.setImageResource(R.mipmap.icon_none_course);
                                }
                                if (errorText != null) {
                                    errorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                                }
                            }
                        }

                    }

                } catch (Exception e) {
                    // Any parse failure, including a null data list dereferenced above, shows the
                    // same empty-course state as an empty result.
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.setVisibility(View.GONE);
                    }
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.VISIBLE);
                        if (errorImage != null) {
                            errorImage.setImageResource(R.mipmap.icon_none_course);
                        }
                        if (errorText != null) {
                            errorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in onCreateView, so each recreated view
        // registers exactly once.
        super.onDestroyView();

        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    //接收到购买课程成功的通知时，重新请求课程列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccessEvent(BuySuccessEvent event) {
        // Reloads only when the bought course matches this fragment's current courseId. An empty
        // or different id is ignored.
        String courseIdBuy = event.getCourseId();
        if (!TextUtils.isEmpty(courseIdBuy) && courseIdBuy.equals(courseId)) {
            initCourseContents();
        }
    }

    @Override
    public void reLoadInfo() {
        // With a connection, the error view is hidden and autoRefresh is triggered, which makes
        // the refresh listener reload. Without one, the error state stays visible and a toast is
        // shown.
        if(NetworkUtil.hasNetWorkConection(activity)){
            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
            }

            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.autoRefresh();
            }
        }else{
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);
            }
            if (errorImage != null) {
                errorImage.setImageResource(R.mipmap.error_net);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
            }

            ToastUtils.showToast(activity,getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}

/*
 * Shows the homework list of one course in a RecyclerView and opens the detail screen of the
 * chosen item. newInstance packs a course id and a user-course flag into the arguments;
 * onCreateView binds the list, and initView reads those arguments, requests the list and installs
 * the adapter. Each list response is parsed with Gson into the adapter, switches between the empty
 * and normal views, and pushes the item count to the host activity. onResume and reLoadInfo
 * request the list again, and onDestroyView cancels both stored requests.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseWorkListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.pellato.test.ui.tabs.home.work.WorkDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.google.gson.Gson;

import java.util.List;
import rx.Subscription;

/**
 * 优质课作业列表
 */
public class CourseWorkListFragment extends BaseFragment2 implements ReloadListener {
    RecyclerView recyclerView;// 作业列表
    private String courseId;// 优质课id
    /**
     * Read in initView from the arguments; it sets the adapter's mode and decides whether clicks
     * follow the item status or the trial and login path.
     */
    private boolean userCourseFlag;
    private CourseWorkAdapter adapter;
    /**
     * Holds only the latest list request. Each call cancels the previous one, and the latest is
     * unsubscribed in onDestroyView.
     */
    private Subscription workListSubscription;
    private Subscription workSubscription;

    private void getCourseWorkList() {
        if (workListSubscription != null) {
            workListSubscription.unsubscribe();
        }
        // Cancelling first means only the newest response updates the list. The first onResume
        // after onCreateView also calls this, so the request started in initView is replaced right
        // away.
        workListSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseWorkList(courseId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        // Whenever the subscriber calls onFinish, the third error view is shown
                        // and the list is hidden.
                        showErrorView3();
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void _onNext(String result) {
                        // The adapter is built in initView only after this request starts, so a
                        // response that arrives with no adapter is dropped.
                        if (adapter != null) {
                            QualityCourseWorkListBean bean = new Gson().fromJson(result, QualityCourseWorkListBean.class);
                            adapter.setNewData(bean.getData());
                            // size is read back from the adapter after setNewData and drives both
                            // the choice of empty view and the counts pushed below.
                            int size = adapter.getData().size();
                            if (size == 0) {
                                showSuperEmptyView();
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                showSuperNormalView();
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                            // 更新作业数量
                            if (getContext() instanceof QualityCourseVideoActivity) {
                                ((QualityCourseVideoActivity) getContext()).setTitleNumber(2, size);
                            }
                            // The video activity above takes tab index 2, while the detail
                            // activity's title is keyed by the homework label; both receive the
                            // same count.
                            if (getContext() instanceof QualityCourseDetailActivity) {
                                ((QualityCourseDetailActivity) getContext()).setTitleNumber(getString(R.string.homework), size);
                            }
                        }
                    }
                });
    }

    private void initView(View v) {
        if (getArguments() != null) {
            // These keys must match the ones written by newInstance.
            courseId = getArguments().getString("courseId");
            userCourseFlag = getArguments().getBoolean("userCourseFlag");
            // 获取数据
            getCourseWorkList();
        }
        // recyclerView must already be found here, which onCreateView does before it calls
        // initView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseWorkAdapter(userCourseFlag);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All four action buttons share this handler; clicks on any other child view are
                // ignored.
                int id = view.getId();
                if (id == R.id.tv_start_answer//开始作答
                        || id == R.id.tv_continue_answer// 继续作答
                        || id == R.id.tv_try_see//试看
                        || id == R.id.tv_completed_answer//已完成
                ) {
                    // The callback's own adapter parameter shadows the field, so the field is
                    // named explicitly.
                    List<QualityCourseWorkListBean.DataBean> data = CourseWorkListFragment.this.adapter.getData();
                    // The bounds check skips stale positions, for example a click on row 5 after a
                    // reload has left fewer rows.
                    if (position >= 0 && position < data.size()) {
                        QualityCourseWorkListBean.DataBean dataBean = data.get(position);
                        int status = dataBean.getStatus();
                        // For user courses the status picks the detail type: 0 and 2 open type 0,
                        // 1 opens type 1, 3 first calls initWorkData, and any other value does
                        // nothing.
                        if (userCourseFlag) {
                            switch (status) {
                                case 0:
                                case 2: {
                                    Intent intent = new Intent(getContext(), WorkDetailActivity.class);
                                    intent.putExtra("work_id_intent_key", dataBean.getId());
                                    intent.putExtra("work_type_intent_key", 0);
                                    startActivity(intent);
                                    break;
                                }
                                case 3: {
                                    initWorkData(dataBean.getId());
                                    break;
                                }
                                case 1:
                                    Intent intent = new Intent(getContext(), WorkDetailActivity.class);
                                    intent.putExtra("work_id_intent_key", dataBean.getId());
                                    intent.putExtra("work_type_intent_key", 1);
                                    startActivity(intent);
                                    break;
                            }
                        }
                        else {
                            //已登录且可试看时进入试看，未登录时跳转登录
                            SharedPreferences UserIsLogin = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                            // Login state is read from the "UserIsLogin" preferences and defaults
                            // to false when it was never written.
                            boolean isLogin = UserIsLogin.getBoolean("islogin", false);
                            if (isLogin) {
                                // A logged-in user opens type -1 only when canTry is 1; otherwise
                                // the click does nothing.
                                if (dataBean.getCanTry() == 1) {
                                    Intent intent = new Intent(getContext(), WorkDetailActivity.class);
                                    intent.putExtra("work_id_intent_key", dataBean.getId());
                                    intent.putExtra("work_type_intent_key", -1);
                                    startActivity(intent);
                                }
                            } else {
                                // Without a login, the user is sent to the login screen instead of
                                // the item.
                                Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                                startActivity(intent);
                            }

                        }
                    }
                }

            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化作业后打开作业详情
     */
    private void initWorkData(String workId) {
        // This subscription is stored, so onDestroyView cancels it.
        workSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.initWorkData(workId),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void _onNext(String result) {
                        // The response body is only logged; the detail screen opens with type 3
                        // for the workId passed in, whatever the body contains.
                        Logger3.dTag("asdampof", result);
                        Intent intent = new Intent(getContext(), WorkDetailActivity.class);
                        intent.putExtra("work_id_intent_key", workId);
                        intent.putExtra("work_type_intent_key", 3);
                        startActivity(intent);
                    }

                    // Left empty, so nothing in the view changes when this request finishes.
                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * 根据条件创建新实例
     *
     * @param courseId       优质课id
     * @param userCourseFlag 用户课程标记
     * @return 实例
     */
    public static CourseWorkListFragment newInstance(String courseId, boolean userCourseFlag) {
        // The values travel as arguments rather than constructor fields, and initView reads them
        // back through getArguments.
        CourseWorkListFragment fragment = new CourseWorkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putBoolean("userCourseFlag", userCourseFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_quality_course_work, container, false);
        // 获取作业列表
        recyclerView = inflate.findViewById(R.id.rv_content);
        // 初始化view
        initView(inflate);
        // initErrorView runs after initView, and setFailListener registers this fragment so that
        // reLoadInfo refetches the list.
        initErrorView(inflate);
        setFailListener(this);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both requests are cancelled together with the view, so their callbacks no longer start
        // activities or touch views.
        if (workListSubscription != null) {
            workListSubscription.unsubscribe();
        }
        if (workSubscription != null) {
            workSubscription.unsubscribe();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // adapter and recyclerView are set only once onCreateView has run, so this guard skips
        // refetching before the view exists.
        if (adapter != null && recyclerView != null) {
            getCourseWorkList();
        }
    }

    @Override
    public void reLoadInfo() {
        // Retry path: starts a new list request, cancelling any request still in flight.
        getCourseWorkList();
    }

}

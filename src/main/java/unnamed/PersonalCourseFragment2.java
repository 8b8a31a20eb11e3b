/*
 * Shows one tab of the user's course list (in progress, finished or favourites, chosen by the
 * "type" argument) in a pull-to-refresh RecyclerView with paged load-more. Pull-down resets
 * pageIndex to 1 and load-more reuses it. getCourseList routes both to one of three request
 * methods. Their responses append pages of 20 into the shared courseList, advance pageIndex, and
 * compare the list size with countAll to decide whether more pages remain. Tapping a row opens a
 * live room, a video player or a course detail screen; the first two need a follow-up request and
 * first capture coverUrl and courseTitle. Visibility and resume callbacks pair analytics page
 * start and end through pageStarted, and needRefresh triggers a reload on resume.
 */
package unnamed;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.CourseLiveDetailBean;
import com.pellato.test.Beans.PersonalCourseBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayCourseVideoActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayLiveActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 个人模块，我的课程fragment
 */
public class PersonalCourseFragment2 extends BaseFragment2 implements ReloadListener
{
    /**
     * Pull-to-refresh container that also drives the load-more footer. It is assigned only in
     * onCreateView, so every response callback checks it for null before use.
     */
    private PtrFrameLayout ptrLayout;

    private RecyclerView recyclerView;
    /**
     * Wraps courseAdapter and is the adapter actually set on the RecyclerView; item clicks are
     * registered on this wrapper.
     */
    private HeaderWrapperAdapter listAdapter;
    /**
     * Renders the rows of courseList. It receives the list at creation, when courseList may still
     * be null, and is updated through setData after each non-empty page.
     */
    private CourseListAdapter courseAdapter;

    /**
     * True between a sent analytics page start and its page end, so onResume, onPause and
     * setUserVisibleHint never send two starts or two ends in a row.
     */
    private boolean pageStarted = false;

    /**
     * Holds the latest visibility hint; when true, onResume schedules an auto refresh so a tab
     * that becomes visible again reloads its list.
     */
    private boolean needRefresh = false;

    /**
     * Any value other than 0 or 1 is served by the favourites request in getCourseList.
     */
    private int tabType = 0;  // 0-学习中 1已学完 2 收藏
    /**
     * Next page to request. Pull-down resets it to 1, and only a response carrying a non-empty
     * page raises it, so a failed or empty load-more asks for the same page again.
     */
    private int pageIndex = 1;  // 当前请求的页码
    private String coverUrl;  // 封面图 点击列表item时赋值 传递给视频播放下个界面调用
    private String courseTitle;  // 标题 点击列表item时赋值 传递给视频播放下个界面调用


    /**
     * Rows accumulated across pages, shared by the three list requests and the click handler. It
     * stays null until the first successful parse and is cleared whenever a page-1 response
     * arrives.
     */
    private List<PersonalCourseBeans.DataBean.PersonalCourse> courseList;

    // 获取直播课程的详情 进入直播间
    private void getChargeLiveDetail(final String courseId, final String classId)
    {
        // Created lazily on first use and then reused by both detail requests.
        if (progressDialog == null)
        {
            progressDialog = new ProgressDialogHelper(activity);
        }

        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe3(
                ApiRequests.getChargeLiveDetail(courseId, classId),
                new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish()
                    {
                        // The dialog is dismissed here as well as at the start of _onNext, so it
                        // closes on both paths.
                        progressDialog.stopProgressDialog();
                    }


                    @Override
                    protected void _onNext(String t)
                    {
                        progressDialog.stopProgressDialog();
                        try
                        {
                            CourseLiveDetailBean.DataBean dataBean;
                            JSONObject object = new JSONObject(t);
                            // optBoolean and optInt return false and 0 when a key is missing, so a
                            // malformed response just opens nothing.
                            boolean status = object.optBoolean("status");
                            int code = object.optInt("code");
                            if (status)
                            {
                                if (code == 200)
                                {
                                    // The data value is read as a string and parsed with Gson only
                                    // when it is non-empty.
                                    if (!TextUtils.isEmpty(object.optString("data")))
                                    {
                                        Gson gson = new Gson();
                                        dataBean = gson.fromJson(object.optString("data"), CourseLiveDetailBean.DataBean.class);
                                        if (dataBean != null)
                                        {
                                            // Defaults to an empty chat room id when the response
                                            // has no chat room or its id is empty, so the live
                                            // screen still opens.
                                            String chatId = "";
                                            if (dataBean.getChatroom() != null && !TextUtils.isEmpty(dataBean.getChatroom().getChatroomId()))
                                            {
                                                chatId = dataBean.getChatroom().getChatroomId();
                                            }
                                            // Uses the course and class ids this method was called
                                            // with, plus the coverUrl saved by the click handler
                                            // before the request; the click handler passes an
                                            // empty class id.
                                            startActivity(PlayLiveActivity.createIntent(activity, "", courseId, classId, "1", chatId, coverUrl, ""));
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // A parse failure is only logged, since the dialog has already been
                            // dismissed above.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    private void getCourseList()
    {
        // Both pull-down and load-more come through here, and each request method reads pageIndex
        // itself. For example, tabType 2, or any value other than 0 and 1, lands in
        // getFavoriteCourse.
        if (tabType == 0)
        {
            getLearningCourse();
        }
        else
        {
            if (tabType == 1)
            {
                getLearnedCourse();
            }
            else
            {
                getFavoriteCourse();
            }
        }
    }

    // 请求默认视频的id 播放视频
    private void getDefaultTaskVideoID(String courseId)
    {
        // Shares the lazily created dialog with getChargeLiveDetail.
        if (progressDialog == null)
        {
            progressDialog = new ProgressDialogHelper(activity);
        }

        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe3(
                ApiRequests.getDefaultTaskInfo(courseId),
                new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish()
                    {
                        progressDialog.stopProgressDialog();
                    }


                    @Override
                    protected void _onNext(String t)
                    {
                        progressDialog.stopProgressDialog();
                        try
                        {
                            JSONObject object = new JSONObject(t);
                            boolean status = object.optBoolean("status");
                            int code = object.optInt("code");

                            if (status)
                            {
                                if (code == 200)
                                {
                                    // A missing data object leaves the screen unchanged, with the
                                    // dialog already closed.
                                    if (object.optJSONObject("data") != null)
                                    {
                                        JSONObject data = object.optJSONObject("data");
                                        String videoCourseId = data.optString("courseId");
                                        String videoTaskId = data.optString("taskId");

                                        // The video screen needs both ids; if either is empty, a
                                        // toast from tv_none_resourse_select_other_course_tip is
                                        // shown instead.
                                        if (!TextUtils.isEmpty(videoCourseId) && !TextUtils.isEmpty(videoTaskId))
                                        {
                                            // courseTitle and coverUrl were taken from the tapped
                                            // row in the click handler before this request was
                                            // sent.
                                            startActivity(PlayCourseVideoActivity.createIntent(activity, videoCourseId, videoTaskId, courseTitle, coverUrl));
                                        }
                                        else
                                        {
                                            ToastUtils.showToast(activity, getResources().getString(R.string.tv_none_resourse_select_other_course_tip));
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    // 我的课程-收藏列表获取
    private void getFavoriteCourse() {
        // Requests page pageIndex with 20 items per page. getLearnedCourse and getLearningCourse
        // repeat the same response handling against their own endpoints.
        RequestManager.getInstance().doSubscribe3(
                ApiRequests.getFavoriteCourseList(pageIndex, 20),
                new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish()
                    {
                        // Ends the pull-down header. loadMoreComplete(true) is called only while
                        // load-more is enabled, which releases a pending footer with further pages
                        // still allowed.
                        if (ptrLayout != null)
                        {
                            ptrLayout.refreshComplete();
                            if (ptrLayout.isLoadMoreEnable())
                            {
                                ptrLayout.loadMoreComplete(true);
                            }
                        }
                        if (pageIndex == 1)
                        {
                            setErrorLayout(0);
                        }
                    }


                    @Override
                    protected void _onNext(String t)
                    {
                        // The pull-down animation is stopped before parsing, so it ends whatever
                        // the parse outcome.
                        if (ptrLayout != null)
                        {
                            ptrLayout.refreshComplete();
                        }

                        try
                        {
                            List<PersonalCourseBeans.DataBean.PersonalCourse> list;
                            JSONObject object = new JSONObject(t);
                            boolean status = object.optBoolean("status");
                            int code = object.optInt("code");
                            // Needs both a true status and code 200; anything else falls to the
                            // retryable error branch at the end.
                            if (status && code == 200)
                            {
                                if (object.optJSONObject("data") != null)
                                {
                                    JSONObject data = object.optJSONObject("data");
                                    Gson gson = new Gson();
                                    // optString yields an empty string when courseList is absent,
                                    // and Gson then returns null, which the list null check below
                                    // handles.
                                    String mapStr = data.optString("courseList");
                                    Type type = new TypeToken<List<PersonalCourseBeans.DataBean.PersonalCourse>>() {}.getType();  // 定义返回列表数据类型
                                    list = gson.fromJson(mapStr, type);
                                    // 获取总数 判断分页加载
                                    int countAll = data.optInt("countAll");

                                    // Created on first use so that later pages append to one list.
                                    if (courseList == null)
                                    {
                                        courseList = new ArrayList<>();
                                    }
                                    // A page-1 response replaces the rows instead of appending,
                                    // which is why pull-down resets pageIndex before requesting.
                                    if (pageIndex == 1)
                                    {
                                        courseList.clear();
                                    }

                                    // Only a non-empty page advances pageIndex and pushes the list
                                    // to the adapter.
                                    if (list != null && list.size() > 0)
                                    {
                                        pageIndex++;
                                        courseList.addAll(list);
                                        courseAdapter.setData(courseList);

                                        // Example with countAll 45 and pages of 20: after page 1
                                        // the size is 20 and after page 2 it is 40, both below 45,
                                        // so load-more stays open. Page 3 adds 5, the size 45 is
                                        // not below 45, and the else branch closes it.
                                        if (ptrLayout != null)
                                        {
                                            // 显示加载更多  判断分页 返回数据总条目 和已有总条目对比
                                            if (courseList.size() < countAll)
                                            {
                                                ptrLayout.setLoadMoreEnable(true);
                                                ptrLayout.loadMoreComplete(true);
                                            }
                                            else
                                            {
                                                // No further pages remain: the footer stays enabled
                                                // but is told that nothing more is left.
                                                ptrLayout.setLoadMoreEnable(true);
                                                ptrLayout.loadMoreComplete(false);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // An empty or missing page ends load-more without moving
                                        // pageIndex.
                                        if (ptrLayout != null)
                                        {
                                            ptrLayout.setLoadMoreEnable(true);
                                            ptrLayout.loadMoreComplete(false);
                                        }
                                        // Only an empty first page shows the no-data view; an
                                        // empty later page keeps the rows already shown.
                                        if (pageIndex == 1)
                                        {
                                            setErrorLayout(1);  // 显示没数据界面
                                        }
                                    }
                                }
                                else
                                {
                                    // A null data object is handled the same way as an empty page.
                                    if (ptrLayout != null)
                                    {
                                        ptrLayout.setLoadMoreEnable(true);
                                        ptrLayout.loadMoreComplete(false);
                                    }
                                    if (pageIndex == 1)
                                    {
                                        setErrorLayout(1);
                                    }
                                }
                            }
                            else
                            {
                                // A failed status or code leaves more pages allowed, so scrolling
                                // again retries the same page.
                                if (ptrLayout != null)
                                {
                                    ptrLayout.setLoadMoreEnable(true);
                                    ptrLayout.loadMoreComplete(true);
                                }
                                if (pageIndex == 1)
                                {
                                    // On page 1 the network-error view is shown, and reLoadInfo
                                    // retries from it.
                                    setErrorLayout(0);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // A parse exception is handled like a failed status: load-more stays
                            // retryable and page 1 shows the network-error view.
                            e.printStackTrace();
                            if (ptrLayout != null)
                            {
                                ptrLayout.setLoadMoreEnable(true);
                                ptrLayout.loadMoreComplete(true);
                            }
                            if (pageIndex == 1)
                            {
                                setErrorLayout(0);
                            }
                        }
                    }
                }
        );
    }

    // 我的课程-已学完
    private void getLearnedCourse()
    {
        // Same flow as getFavoriteCourse, requesting the finished-courses list with the shared
        // pageIndex and a page size of 20.
        RequestManager.getInstance().doSubscribe3(
                ApiRequests.getLearnedCourseList(pageIndex, 20),
                new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish()
                    {
                        if (ptrLayout != null)
                        {
                            ptrLayout.refreshComplete();
                            if (ptrLayout.isLoadMoreEnable())
                            {
                                ptrLayout.loadMoreComplete(true);
                            }
                        }
                        if (pageIndex == 1)
                        {
                            setErrorLayout(0);
                        }
                    }


                    @Override
                    protected void _onNext(String t)
                    {
                        if (ptrLayout != null)
                        {
                            ptrLayout.refreshComplete();
                        }

                        try
                        {
                            List<PersonalCourseBeans.DataBean.PersonalCourse> list;
                            JSONObject object = new JSONObject(t);
                            boolean status = object.optBoolean("status");
                            int code = object.optInt("code");
                            // Requires status true and code 200, as in the favourites handler.
                            if (status && code == 200)
                            {
                                if (object.optJSONObject("data") != null)
                                {
                                    JSONObject data = object.optJSONObject("data");
                                    Gson gson = new Gson();
                                    String mapStr = data.optString("courseList");
                                    Type type = new TypeToken<List<PersonalCourseBeans.DataBean.PersonalCourse>>() {}.getType();  // 定义返回列表数据类型
                                    list = gson.fromJson(mapStr, type);
                                    // 获取总数 判断分页加载
                                    int countAll = data.optInt("countAll");

                                    if (courseList == null)
                                    {
                                        courseList = new ArrayList<>();
                                    }
                                    if (pageIndex == 1)
                                    {
                                        courseList.clear();
                                    }

                                    // For a non-empty page, pageIndex is advanced, the rows are
                                    // appended, and the total is compared with countAll to keep
                                    // load-more open or close it.
                                    if (list != null && list.size() > 0)
                                    {
                                        pageIndex++;
                                        courseList.addAll(list);
                                        courseAdapter.setData(courseList);

                                        if (ptrLayout != null)
                                        {
                                            // 显示加载更多  判断分页 返回数据总条目 和已有总条目对比
                                            if (courseList.size() < countAll)
                                            {
                                                ptrLayout.setLoadMoreEnable(true);
                                                ptrLayout.loadMoreComplete(true);
                                            }
                                            else
                                            {
                                                ptrLayout.setLoadMoreEnable(true);
                                                ptrLayout.loadMoreComplete(false);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // An empty page closes load-more; only on page 1 does it
                                        // show the no-data view.
                                        if (ptrLayout != null)
                                        {
                                            ptrLayout.setLoadMoreEnable(true);
                                            ptrLayout.loadMoreComplete(false);
                                        }
                                        if (pageIndex == 1)
                                        {
                                            setErrorLayout(1);  // 显示没数据界面
                                        }
                                    }
                                }
                                else
                                {
                                    if (ptrLayout != null)
                                    {
                                        ptrLayout.setLoadMoreEnable(true);
                                        ptrLayout.loadMoreComplete(false);
                                    }
                                    if (pageIndex == 1)
                                    {
                                        setErrorLayout(1);
                                    }
                                }
                            }
                            else
                            {
                                // A failure keeps load-more retryable, and page 1 shows the
                                // network-error view.
                                if (ptrLayout != null)
                                {
                                    ptrLayout.setLoadMoreEnable(true);
                                    ptrLayout.loadMoreComplete(true);
                                }
                                if (pageIndex == 1)
                                {
                                    setErrorLayout(0);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            if (ptrLayout != null)
                            {
                                ptrLayout.setLoadMoreEnable(true);
                                ptrLayout.loadMoreComplete(true);
                            }
                            if (pageIndex == 1)
                            {
                                setErrorLayout(0);
                            }
                        }
                    }
                }
        );
    }

    // 我的课程-学习中
    private void getLearningCourse()
    {
        // Same flow as getFavoriteCourse for the in-progress tab, filling the same courseList and
        // pageIndex.
        RequestManager.getInstance().doSubscribe3(
                ApiRequests.getLearningCourseList(pageIndex, 20),
                new BaseLoadingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish()
                    {
                        if (ptrLayout != null)
                        {
                            ptrLayout.refreshComplete();
                            if (ptrLayout.isLoadMoreEnable())
                            {
                                ptrLayout.loadMoreComplete(true);
                            }
                        }
                        if (pageIndex == 1)
                        {
                            setErrorLayout(0);
                        }
                    }


                    @Override
                    protected void _onNext(String t)
                    {
                        if (ptrLayout != null)
                        {
                            ptrLayout.refreshComplete();
                        }

                        try
                        {
                            List<PersonalCourseBeans.DataBean.PersonalCourse> list;
                            JSONObject object = new JSONObject(t);
                            boolean status = object.optBoolean("status");
                            int code = object.optInt("code");
                            // Same status and code check as the other two list requests.
                            if (status && code == 200)
                            {
                                if (object.optJSONObject("data") != null)
                                {
                                    JSONObject data = object.optJSONObject("data");
                                    Gson gson = new Gson();
                                    String mapStr = data.optString("courseList");
                                    Type type = new TypeToken<List<PersonalCourseBeans.DataBean.PersonalCourse>>() {}.getType();  // 定义返回列表数据类型
                                    list = gson.fromJson(mapStr, type);
                                    // 获取总数 判断分页加载
                                    int countAll = data.optInt("countAll");

                                    if (courseList == null)
                                    {
                                        courseList = new ArrayList<>();
                                    }
                                    if (pageIndex == 1)
                                    {
                                        courseList.clear();
                                    }

                                    // Appends the page and opens or closes load-more by comparing
                                    // the list size with countAll.
                                    if (list != null && list.size() > 0)
                                    {
                                        pageIndex++;
                                        courseList.addAll(list);
                                        courseAdapter.setData(courseList);

                                        if (ptrLayout != null)
                                        {
                                            // 显示加载更多  判断分页 返回数据总条目 和已有总条目对比
                                            if (courseList.size() < countAll)
                                            {
                                                ptrLayout.setLoadMoreEnable(true);
                                                ptrLayout.loadMoreComplete(true);
                                            }
                                            else
                                            {
                                                ptrLayout.setLoadMoreEnable(true);
                                                ptrLayout.loadMoreComplete(false);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        if (ptrLayout != null)
                                        {
                                            ptrLayout.setLoadMoreEnable(true);
                                            ptrLayout.loadMoreComplete(false);
                                        }
                                        if (pageIndex == 1)
                                        {
                                            setErrorLayout(1);  // 显示没数据界面
                                        }
                                    }
                                }
                                else
                                {
                                    if (ptrLayout != null)
                                    {
                                        ptrLayout.setLoadMoreEnable(true);
                                        ptrLayout.loadMoreComplete(false);
                                    }
                                    if (pageIndex == 1)
                                    {
                                        setErrorLayout(1);
                                    }
                                }
                            }
                            else
                            {
                                // A failed response keeps load-more retryable; page 1 shows the
                                // network-error view.
                                if (ptrLayout != null)
                                {
                                    ptrLayout.setLoadMoreEnable(true);
                                    ptrLayout.loadMoreComplete(true);
                                }
                                if (pageIndex == 1)
                                {
                                    setErrorLayout(0);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            if (ptrLayout != null)
                            {
                                ptrLayout.setLoadMoreEnable(true);
                                ptrLayout.loadMoreComplete(true);
                            }
                            if (pageIndex == 1)
                            {
                                setErrorLayout(0);
                            }
                        }
                    }
                }
        );
    }


    /**
     * True only while the fragment is added and its activity exists and is not finishing.
     * setErrorLayout uses it so responses that arrive after the screen is gone touch no views.
     */
    private boolean isFragmentOperationUi()
    {
        return getActivity() != null && !getActivity().isFinishing() && isAdded();
    }

    /**
     * Stores the tab type under "type"; onCreateView, onPageStart and onPageEnd read it back with
     * 0 as the default.
     */
    public static PersonalCourseFragment2 newInstance(int type)
    {
        PersonalCourseFragment2 fragment = new PersonalCourseFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 1 显示没数据界面 其他 显示网络错误界面
    private void setErrorLayout(int code)
    {
        // Does nothing once the fragment is detached or the error views are missing. The no-data
        // and network texts differ, which lets reLoadInfo tell the two states apart by text.
        if (isFragmentOperationUi())
        {
            if (errorLayout != null)
            {
                errorLayout.setVisibility(View.VISIBLE);
                if (errorText != null && errorImage != null)
                {
                    if (code == 1)
                    {
                        errorImage.setImageResource(R.mipmap.icon_none_course);
                        errorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                    }
                    else
                    {
                        errorImage.setImageResource(R.mipmap.error_net);
                        errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_personal_course, container, false);

        // tabType must be set before CourseListAdapter is built below, because the adapter
        // receives it.
        if (getArguments() != null)
        {
            tabType = getArguments().getInt("type", 0);  // 0-学习中 1已学完 2 收藏
        }

        ptrLayout = view.findViewById(R.id.ptr_list);
        recyclerView = view.findViewById(R.id.course_recycler_view);
        initErrorView(view);  // 无网络或无数据页面
        // Passes this fragment, as its ReloadListener, to the error-view setup so retries reach
        // reLoadInfo.
        setFailListener(this);

        // courseList is usually still null here; later pages reach the adapter through setData.
        courseAdapter = new CourseListAdapter(activity, courseList, tabType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null); //消除动画效果


        // The RecyclerView and the click listener both use this wrapper, not courseAdapter
        // directly.
        listAdapter = new HeaderWrapperAdapter(courseAdapter);

        // 列表item点击事件
        listAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2()
        {
            // The position is checked against courseList, since a page-1 response can clear and
            // refill the list, and null rows are skipped.
            @Override
            public void onItemClick(HeaderWrapperAdapter parent, RecyclerView.ViewHolder holder, int position)
            {
                // 跳转界面 还要传不同课程对应的id
                if (courseList != null && position >= 0 && position < courseList.size() && courseList.get(position) != null)
                {
                    // In-progress rows need a course id. coverUrl and courseTitle are saved before
                    // the follow-up request that opens the player reads them.
                    if (tabType == 0)  // 0-学习中
                    {
                        if (!TextUtils.isEmpty(courseList.get(position).getCourseId()))
                        {
                            // Falls back to an empty cover URL when the row has no cover.
                            coverUrl = courseList.get(position).getCover() != null ? courseList.get(position).getCover().getLarge() : "";
                            courseTitle = courseList.get(position).getTitle();

                            // 课程类型是live的进直播间 其他类型进视频教学界面
                            if (!TextUtils.isEmpty(courseList.get(position).getCourseType()) && "live".equals(courseList.get(position).getCourseType()))
                            {
                                // Live courses fetch the live detail with an empty class id before
                                // opening the live room.
                                getChargeLiveDetail(courseList.get(position).getCourseId(), "");
                            }
                            else
                            {
                                MobclickAgent.onEvent(activity, "dj_gr_jxxx");  // 友盟统计
                                // Other course types first look up the default task, since the
                                // video screen needs both a course id and a task id.
                                getDefaultTaskVideoID(courseList.get(position).getCourseId());
                            }
                            // This event is sent for both live and video rows.
                            MobclickAgent.onEvent(activity, "dj_cjxy_kcbf");  // 友盟统计
                        }
                    }
                    else if (tabType == 1)  // 1已学完 进课程详情界面
                    {
                        // Finished and favourite rows open the course detail screen directly,
                        // without a request.
                        startActivity(CourseDetailActivity.createIntent(activity, courseList.get(position).getCourseId()));
                    }
                    else  // 收藏
                    {
                        startActivity(CourseDetailActivity.createIntent(activity, courseList.get(position).getCourseId()));
                    }
                }
            }
        });

        // 下拉刷新
        final CustomPtrHeader header = new CustomPtrHeader(getContext());
        // The custom header serves as both the header view and a UI handler, so it follows the
        // pull progress.
        ptrLayout.setHeaderView(header);
        ptrLayout.addPtrUIHandler(header);
        // First load: autoRefresh runs on the main thread 100 ms later, after onCreateView has
        // returned, and triggers onRefreshBegin below.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh();
            }
        }, 100);
        ptrLayout.setPtrHandler(new PtrDefaultHandler()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // Resetting to page 1 makes the response replace courseList instead of appending
                // to it.
                pageIndex = 1;
                // Hides any earlier error view before reloading.
                if (errorLayout != null)
                {
                    errorLayout.setVisibility(View.GONE);
                }
                getCourseList();
            }
        });
        // 上拉加载
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more keeps the current pageIndex, which the last non-empty response has
                // already advanced.
                getCourseList();
            }
        });

        // 设置适配器
        recyclerView.setAdapter(listAdapter);
        // Leaves the parents of the refresh layout free to intercept touch events.
        ptrLayout.requestDisallowInterceptTouchEvent(false);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Sends the analytics page-end event for this tab and logs it; it is paired with onPageStart
     * through pageStarted.
     */
    public void onPageEnd()
    {
        {
            // tabType is re-read from the arguments because setUserVisibleHint can call this
            // before onCreateView has set it.
            if (getArguments() != null)
            {
                tabType = getArguments().getInt("type", 0);  // 0-学习中 1已学完 2 收藏
            }
            // Each tab reports its own page name; a tabType outside 0 to 2 reports nothing.
            if (tabType == 0)
            {
                MobclickAgent.onPageEnd("个人-我的课程-学习中");
                LogHelper.d("umeng_fragment", "onPageEnd：个人-我的课程-学习中：" + this.getClass().getSimpleName());
            }
            else if (tabType == 1)
            {
                MobclickAgent.onPageEnd("个人-我的课程-已学完");
                LogHelper.d("umeng_fragment", "onPageEnd：个人-我的课程-已学完：" + this.getClass().getSimpleName());
            }
            else if (tabType == 2)
            {
                MobclickAgent.onPageEnd("个人-我的课程-收藏");
                LogHelper.d("umeng_fragment", "onPageEnd：个人-我的课程-收藏：" + this.getClass().getSimpleName());
            }
        }
    }

    /**
     * Sends the analytics page-start event for this tab and logs it, using the same per-tab names
     * as onPageEnd.
     */
    public void onPageStart()
    {
        {
            // Re-read for the same reason as in onPageEnd.
            if (getArguments() != null)
            {
                tabType = getArguments().getInt("type", 0);  // 0-学习中 1已学完 2 收藏
            }
            if (tabType == 0)
            {
                MobclickAgent.onPageStart("个人-我的课程-学习中");
                LogHelper.d("umeng_fragment", "onPageStart：个人-我的课程-学习中：" + this.getClass().getSimpleName());
            }
            else if (tabType == 1)
            {
                MobclickAgent.onPageStart("个人-我的课程-已学完");
                LogHelper.d("umeng_fragment", "onPageStart：个人-我的课程-已学完：" + this.getClass().getSimpleName());
            }
            else if (tabType == 2)
            {
                MobclickAgent.onPageStart("个人-我的课程-收藏");
                LogHelper.d("umeng_fragment", "onPageStart：个人-我的课程-收藏：" + this.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Only a started tab that is visible ends its page, so hidden tabs of a pager send
        // nothing.
        if (pageStarted && getUserVisibleHint())  //只在前台的时候结束
        {
            onPageEnd();
            pageStarted = false;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Starts the page only when the tab is visible and not already started, so a resume after
        // setUserVisibleHint has started it is not counted twice.
        if (!pageStarted && getUserVisibleHint())  //只在前台的时候计时，并且不重复
        {
            onPageStart();
            pageStarted = true;
        }

        // When needRefresh was set by setUserVisibleHint, the list reloads 200 ms after resume
        // through autoRefresh, which runs onRefreshBegin and restarts from page 1.
        if (needRefresh && ptrLayout != null && isAdded())
        {
            ptrLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrLayout.autoRefresh();
                }
            }, 200);
        }
    }

    // 点击重新加载
    @Override
    public void reLoadInfo()
    {
        // Compares the shown text with the no-data string, so a tap on the no-data view does
        // nothing; only the network-error view retries.
        if (errorText != null && getResources().getString(R.string.tv_none_relation_info_tip).equals(errorText.getText()))  // 没数据点击无反应
        {
            return;
        }

        // Without a network, the error view stays in place and a toast repeats the network
        // message.
        if (!NetworkUtil.hasNetWorkConection(activity))
        {
            setErrorLayout(0);
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
        else
        {
            // With a network, hides the error view and starts a pull-down refresh, which reloads
            // from page 1.
            errorLayout.setVisibility(View.GONE);
            ptrLayout.autoRefresh();
        }
    }

    /**
     * 切换显示界面需要刷新
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility for onResume, which reloads the list when it is true.
        needRefresh = isVisibleToUser;

        // Starts or ends the analytics page on visibility changes, guarded by pageStarted so each
        // start pairs with exactly one end.
        if (isVisibleToUser && !pageStarted)
        {
            onPageStart();
            pageStarted = true;
        }
        else if (!isVisibleToUser && pageStarted)
        {
            onPageEnd();
            pageStarted = false;
        }
    }
}

/*
 * Builds one of two pages depending on the "type" argument. Type 2 loads the teacher's
 * introduction HTML into a WebView. Any other type shows the activity list with pull-to-refresh
 * and load-more. The list pages through pageNo: refresh resets it to 1, and each non-empty
 * response appends its items and advances it. Load-more stays on only while a response comes back
 * full.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellato.test.Beans.PersonalActivityBean;
import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the live/activity screens (ContentPagerAdapter). Type 1 lists the activities, 20 to a
 * page; type 2 shows the course teacher's introduction (courseId plus the teacher id in extra).
 */
public class ActivityListFragment extends BaseFragment2 {
    /**
     * Without arguments, type stays 0 and the list page is built.
     */
    private static final int TYPE_ACTIVITY_LIST = 1;
    private static final int TYPE_TEACHER = 2;
    private static final int PAGE_SIZE = 20;

    private String courseId;
    private String extra;
    private int type;
    /**
     * This is the next page to ask for, not the last page loaded.
     */
    private int pageNo = 1;
    private List<PersonalActivityBean.DataBean.PersonalActive> activeList = new ArrayList<>();
    private PersonalActivityAdapter activeAdapter;
    private SmartRefreshLayout refreshLayout;
    private WebView webView;

    /**
     * Every value goes into the arguments bundle, so it is read again in onCreateView when the
     * fragment is recreated.
     */
    public static ActivityListFragment newInstance(String courseId, String title, String extra, int type) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("title", title);
        bundle.putString("extra", extra);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            extra = getArguments().getString("extra");
            type = getArguments().getInt("type", TYPE_ACTIVITY_LIST);
        }
        // The teacher page has no refresh layout, so refreshLayout stays null there. That is why
        // the list callbacks check it.
        if (type == TYPE_TEACHER) {
            View view = inflater.inflate(R.layout.course_introduce_layout, container, false);
            webView = view.findViewById(R.id.webview);
            initErrorView(view);
            getCourseTeacher();
            return view;
        }
        View view = inflater.inflate(R.layout.fragment_course_recommend, container, false);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.contents_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        activeAdapter = new PersonalActivityAdapter(activeList, getContext());
        recyclerView.setAdapter(activeAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Going back to page 1 makes the next response replace the list instead of
                // extending it.
                pageNo = 1;
                getActivityList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Uses the current pageNo, which the last non-empty response has already advanced.
                getActivityList();
            }
        });
        getActivityList();
        return view;
    }

    /**
     * Requests PAGE_SIZE items of page pageNo. A response is used only when code is "0" and
     * data.list exists; otherwise the list stays as it was.
     */
    private void getActivityList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getActivityList(PAGE_SIZE, pageNo), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                // Both spinners are stopped whichever gesture started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            protected void _onNext(String out) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject object = new JSONObject(out);
                    JSONObject data = object.optJSONObject("data");
                    JSONObject list = data == null ? null : data.optJSONObject("list");
                    // Returns early, so neither pageNo nor load-more changes on a failed code.
                    if (!"0".equals(object.optString("code")) || list == null) {
                        return;
                    }
                    // The items sit as a JSON array under data.list.list, as on the personal
                    // activities screen.
                    List<PersonalActivityBean.DataBean.PersonalActive> page = new Gson().fromJson(list.optString("list"),
                            new TypeToken<List<PersonalActivityBean.DataBean.PersonalActive>>() {
                            }.getType());
                    // On page 1 the old items are dropped before the new ones go in.
                    if (pageNo == 1) {
                        activeList.clear();
                    }
                    // pageNo moves on only after items arrive, so an empty page is asked for again
                    // next time.
                    if (page != null && page.size() > 0) {
                        activeList.addAll(page);
                        pageNo++;
                    }
                    // Example: 20 items keep load-more on and move pageNo to 2; 7 items then turn
                    // it off and move pageNo to 3; an empty page also turns it off.
                    refreshLayout.setEnableLoadMore(page != null && page.size() == PAGE_SIZE);
                    activeAdapter.setData(activeList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for the teacher's introduction by courseId, passing extra along.
     */
    private void getCourseTeacher() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseTeacher(courseId, extra), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                showErrorView3();
            }

            @Override
            protected void _onNext(String out) {
                try {
                    JSONObject data = new JSONObject(out).optJSONObject("data");
                    // A missing data object is treated like an empty introduction and shows the
                    // empty view.
                    String about = data == null ? "" : data.optString("about");
                    if (TextUtils.isEmpty(about)) {
                        showSuperEmptyView();
                    } else if (webView != null) {
                        // The HTML is loaded with a null base URL, so relative links in it have no
                        // base to resolve against.
                        webView.loadDataWithBaseURL(null, about, "text/html", "utf-8", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

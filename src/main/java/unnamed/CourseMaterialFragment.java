/*
 * Lists a course's materials and opens one after a server access check. newInstance stores the
 * course id and a course flag in the arguments, and onCreateView then runs initView, which reads
 * them back, starts the list request and builds the adapter with that flag. Tapping an item asks
 * the server for the material's URL: directly when the flag is set, otherwise only if the item
 * allows a trial and the stored login flag is true. The returned URL opens either a PDF screen or
 * a web page. Each request's subscription is kept in a field and cancelled in onDestroyView.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseDataItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.PdfActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Subscription;

/**
 * 课程资料列表
 */
public class CourseMaterialFragment extends BaseFragment2 implements ReloadListener {

    RecyclerView contentList;

    private String courseId;
    private boolean userCourse;
    private QualityCourseAdapter adapter;
    /**
     * Each field holds only the latest request of its kind, because every new call overwrites it;
     * onDestroyView cancels both.
     */
    private Subscription materialListSubscription;
    private Subscription materialPermissionSubscription;

    /**
     * The values travel in a Bundle so they are still there when the fragment is re-created;
     * initView reads them back under the same keys.
     */
    public static CourseMaterialFragment newInstance(String courseId, boolean userCourseFlag) {
        CourseMaterialFragment fragment = new CourseMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putBoolean("userCourseFlag", userCourseFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_course_data, container, false);
        //初始加载
        contentList = view.findViewById(R.id.rv_content);
        initView(view);
        initErrorView(view);
        setFailListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps late responses from touching views that are gone; the null checks cover
        // a view destroyed before any request started.
        if (materialListSubscription != null) {
            materialListSubscription.unsubscribe();
        }
        if (materialPermissionSubscription != null) {
            materialPermissionSubscription.unsubscribe();
        }
    }

    /**
     * Reload hook of the ReloadListener that this fragment passes to setFailListener; it repeats
     * only the list request, not a pending permission request.
     */
    @Override
    public void reLoadInfo() {
        getCourseMaterialList();//列表信息
    }

    private void initView(View view) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            userCourse = getArguments().getBoolean("userCourseFlag");
            getCourseMaterialList();//列表信息
        }
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built after the arguments are read so the adapter receives the real course flag; with no
        // arguments it gets false.
        adapter = new QualityCourseAdapter(userCourse);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the fragment's own adapter field, which the callback parameter of the same
                // name shadows.
                QualityCourseDataItemBean.DataBean bean = CourseMaterialFragment.this.adapter.getData().get(position);
                int canTry = bean.getCanTry();
                // With the course flag set, both the trial check and the login check are skipped.
                if (userCourse) {
                    //获取权限信息
                    getCourseMaterialPermissionInfo(bean.getMaterialName(), bean.getId());
                    return;
                }
                // A canTry of 0 blocks the item with a toast; any other value goes on to the login
                // check.
                if (canTry == 0) {
                    //没有权限，不能试看
                    ToastUtil.toastShortMessage("无权限查看，请先购买课程");
                    return;
                }
                // Login state comes from the private UserIsLogin preferences; a missing islogin
                // key counts as logged out and opens the login screen.
                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean islogin = preferences.getBoolean("islogin", false);
                if (islogin) {
                    //获取权限信息
                    getCourseMaterialPermissionInfo(bean.getMaterialName(), bean.getId());
                } else {
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        contentList.setAdapter(adapter);
    }

    private void getCourseMaterialList() {
        materialListSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseMaterialList(courseId), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                // On finish the error view replaces the list; a parsed response in _onNext chooses
                // between the empty view and the list instead.
                showErrorView3();
                contentList.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String jsonData) {
                QualityCourseDataItemBean bean = new Gson().fromJson(jsonData, QualityCourseDataItemBean.class);
                // setNewData replaces the whole list, and the new size then picks the view: 0
                // items shows the empty view, 3 items shows the list.
                adapter.setNewData(bean.getData());
                int itemCount = adapter.getData().size();
                if (itemCount == 0) {
                    //显示的是无数据的空界面
                    showSuperEmptyView();
                    contentList.setVisibility(View.GONE);
                } else {
                    showSuperNormalView();
                    contentList.setVisibility(View.VISIBLE);
                }

                // The host activity's title gets the count: the video screen by tab index 1, the
                // detail screen by the data_tip label. Any other host gets no title update.
                if (getContext() instanceof QualityCourseVideoActivity) {
                    ((QualityCourseVideoActivity) getContext()).setTitleNumber(1, itemCount);
                }
                if (getContext() instanceof QualityCourseDetailActivity) {
                    ((QualityCourseDetailActivity) getContext()).setTitleNumber(getString(R.string.data_tip), itemCount);
                }
            }
        });
    }

    private void getCourseMaterialPermissionInfo(final String materialName, String materialId) {
        materialPermissionSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseMaterialPermissionInfo(materialId), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String jsonData) {
                try {
                    JSONObject object = new JSONObject(jsonData);
                    // optString yields an empty string for a missing code, so only an explicit "0"
                    // goes on; a missing data object throws JSONException, which is only printed.
                    if ("0".equals(object.optString("code"))) {
                        JSONObject data = object.getJSONObject("data");
                        String materialUrl = data.optString("materialUrl");
                        if (!TextUtils.isEmpty(materialUrl)) {
                            // The suffix test is case-sensitive: "a.pdf" opens the PDF screen with
                            // the material name as its title, while "a.PDF" opens the web page.
                            if (materialUrl.endsWith(".pdf")) {
                                Intent intent = new Intent(getContext(), PdfActivity.class);
                                intent.putExtra("PDF_COURSE_PDF_URL", materialUrl);
                                intent.putExtra("PDF_TITLE_URL", materialName);
                                startActivity(intent);
                            } else {
                                CommonWebViewActivity.startActivity(getActivity(), materialUrl);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

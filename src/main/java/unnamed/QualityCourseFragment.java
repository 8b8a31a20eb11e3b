/*
 * Shows a paged, two-column list of courses with category tabs, an all/free/paid price filter, two
 * toggling sort orders and pull-to-refresh. onCreateView binds the views, and initView runs on the
 * first resume after each view creation to wire the listeners and request the categories. The
 * category response prepends an "all" entry with an empty code and then loads the first course
 * page. Every filter lives in fields that getQualityCoursePageCourse reads when it is called. Each
 * filter change resets pageNum to 1 before reloading, and onDestroyView restores the defaults.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseClassifyBean;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.QualityCourseSearchActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.pellato.test.webview.VIPCommonWebViewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * reLoadInfo comes from ReloadListener; this fragment is passed to setFailListener in
 * onCreateView.
 */
public class QualityCourseFragment extends BaseFragment2 implements ReloadListener {

    //课程分类
    TextView classifyTip;
    RecyclerView classifyList;
    //筛选
    LinearLayout filterTipLayout;
    RadioGroup filterGroup;
    RadioButton allRadio, freeCourseRadio, moneyCourseRadio;
    TextView newOrderView, favorableOrderView;
    TextView searchView;
    //课程
    RecyclerView contentList;
    SmartRefreshLayout refreshLayout;

    ProgressBar progressBar17;
    ImageView errorImage20;
    TextView errorText11;
    LinearLayout errorLayout27;

    private FirebaseAnalytics analytics;
    private ClassifyTabAdapter classifyAdapter;
    private QualityCourseAdapter3 courseAdapter;
    /**
     * "" means all prices, "0" the free radio button and "1" the paid one.
     */
    private String priceType = "";
    /**
     * Empty for the prepended "all" tab, so no category filter is sent.
     */
    private String categoryCode = "";
    /**
     * Sort order by newest, toggled between "1" and "0". It is cleared to "" while the favorable
     * sort is active, so after any sort click only one of the two sorts is non-empty.
     */
    private String newOrderSort = "1";
    private String favorableSort = "";
    private String keyword = "";
    /**
     * One-based page requested next. Load-more raises it before the request, and onFinish lowers
     * it again when it is above 1.
     */
    private int pageNum = 1;
    /**
     * True until the first onResume after the view is created, and set back to true in
     * onDestroyView.
     */
    private boolean firstLoad = true;

    public static QualityCourseFragment newInstance() {
        QualityCourseFragment fragment = new QualityCourseFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_course, container, false);

        classifyTip = (TextView) view.findViewById(R.id.tv_classify_tip);
        classifyList = (RecyclerView) view.findViewById(R.id.rv_classify);
        filterTipLayout = (LinearLayout) view.findViewById(R.id.ll_filter_tip);
        contentList = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);

        filterGroup = (RadioGroup) view.findViewById(R.id.rg_filter);
        allRadio = (RadioButton) view.findViewById(R.id.rb_all);
        freeCourseRadio = (RadioButton) view.findViewById(R.id.rb_free_course);
        moneyCourseRadio = (RadioButton) view.findViewById(R.id.rb_money_course);
        newOrderView = (TextView) view.findViewById(R.id.tv_new_order);
        favorableOrderView = (TextView) view.findViewById(R.id.tv_favorable_order);
        searchView = (TextView) view.findViewById(R.id.tv_search);

        progressBar17 = (ProgressBar) view.findViewById(R.id.progressBar);
        errorImage20 = (ImageView) view.findViewById(R.id.iv_error);
        errorText11 = (TextView) view.findViewById(R.id.tv_error);
        errorLayout27 = (LinearLayout) view.findViewById(R.id.ll_error);
        // The error views found above are expected by initErrorView, which receives the whole
        // inflated view.
        initErrorView(view);
        setFailListener(this);
        MobclickAgent.onEvent(activity, "dj_jpk");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view is set up as on the first resume, so the page, filter and sorts go back
        // to the ones initView shows.
        firstLoad = true;
        pageNum = 1;
        priceType = "";
        categoryCode = "";
        newOrderSort = "1";
        favorableSort = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created lazily once an activity exists, and each resume then
        // logs an event named after this class's simple name.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (null != analytics) {
            Logger3.dTag("daknsdonasd", this.getClass().getSimpleName());
            analytics.logEvent(this.getClass().getSimpleName(), null);
        }


        // initView runs only on the first resume after each view creation, so listeners and
        // adapters are not added twice.
        if (firstLoad) {
            initView();
        }
        // Cleared after every resume, so later resumes skip initView until onDestroyView sets it
        // again.
        firstLoad = false;

    }

    private void initView() {

        // These initial states match the field defaults (priceType "" and newOrderSort "1"). They
        // are set before the listeners below exist, so no request fires for them.
        allRadio.setChecked(true);
        newOrderView.setSelected(true);
        // Two columns, laid out vertically.
        contentList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        courseAdapter = new QualityCourseAdapter3();
        contentList.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QualityCourseItemBean.DataDTO.ListDTO dataBean = courseAdapter.getData().get(position);
                // The goods type picks the target: 2 or 3 open the VIP web page from prefs (with a
                // built-in default), 4 opens the live room for relationCode, 6 does nothing, and 7
                // opens a web page. Any other type opens the course detail for goodsNo.
                int type = dataBean.getGoodsType();
                Intent intent;
                switch (type) {
                    case 2:
                    case 3:
                        VIPCommonWebViewActivity.startActivity(activity, PrefsUtils.getStringData(activity, "gold_vip_url", "https://www.vip-portal.example/vip"));
                        break;
                    case 4://直播间
                        intent = new Intent(activity, LiveActivity.class);
                        intent.putExtra("live_id_intent_key", dataBean.getRelationCode());
                        startActivity(intent);
                        break;
                    case 6:
                        break;
                    case 7:
                        // The stored prefix is joined directly with relationCode, so a prefix
                        // ending in "/" and a code "12" give that prefix followed by "12". Nothing
                        // opens while the pref is empty.
                        String cfhUrl = PrefsUtils.getStringData(activity, "fx168_cfh_url", "");
                        if(!TextUtils.isEmpty(cfhUrl)){
                            CommonWebViewActivity.startActivity(activity, cfhUrl + dataBean.getRelationCode());
                        }
                        break;
                    default:
                        intent = new Intent(activity, QualityCourseDetailActivity.class);
                        intent.putExtra("course_id_intent_key", dataBean.getGoodsNo());
                        startActivity(intent);
                        break;
                }
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and appended to the current list.
                pageNum++;
                getQualityCoursePageCourse();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 replaces the whole list.
                pageNum = 1;
                getQualityCoursePageCourse();
            }
        });

        classifyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter = new ClassifyTabAdapter();
        classifyList.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on the rb_title child changes the category; other child clicks are
                // ignored.
                if (view.getId() == R.id.rb_title) {
                    progressDialog.startProgressDialog();
                    QualityCourseClassifyBean.DataBean dataBean = classifyAdapter.getData().get(position);
                    categoryCode = dataBean.getCategoryCode();
                    classifyAdapter.select(position);
                    pageNum = 1;
                    getQualityCoursePageCourse();
                }
            }
        });
        // Registered after allRadio.setChecked in initView, so the initial check does not send a
        // request.
        filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all) {
                    priceType = "";
                } else if (checkedId == R.id.rb_free_course) {
                    priceType = "0";
                } else if (checkedId == R.id.rb_money_course) {
                    priceType = "1";
                }
                pageNum = 1;
                progressDialog.startProgressDialog();
                getQualityCoursePageCourse();
            }
        });
        newOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "1" becomes "1". After the favorable sort has cleared this
                // field to "", the first click here therefore sorts by "1" again. The arrow shows
                // down for "1" and up otherwise.
                if ("1".equals(newOrderSort)) {
                    newOrderSort = "0";
                } else {
                    newOrderSort = "1";
                }
                newOrderView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), "1".equals(newOrderSort) ? R.mipmap.course_arrow_down_blue : R.mipmap.course_arrow_up_blue), null);
                newOrderView.setSelected(true);
                favorableOrderView.setSelected(false);

                // Only one sort applies at a time, so the favorable sort is cleared and its icon
                // reset to course_arrow_hot_grap.
                favorableSort = "";
                favorableOrderView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.mipmap.course_arrow_hot_grap), null);
                pageNum = 1;
                progressDialog.startProgressDialog();
                getQualityCoursePageCourse();
            }
        });
        favorableOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the newest sort: "" or "0" becomes "1" and "1" becomes "0", so
                // the first click gives "1".
                if ("1".equals(favorableSort)) {
                    favorableSort = "0";
                } else {
                    favorableSort = "1";
                }
                favorableOrderView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), "1".equals(favorableSort) ? R.mipmap.course_arrow_down_blue : R.mipmap.course_arrow_up_blue), null);
                newOrderView.setSelected(false);
                favorableOrderView.setSelected(true);

                // Clearing the newest sort makes the favorable order the only sort sent.
                newOrderSort = "";
                newOrderView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.mipmap.course_arrow_hot_grap), null);
                pageNum = 1;
                progressDialog.startProgressDialog();
                getQualityCoursePageCourse();
            }
        });
        //跳转到搜索页
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QualityCourseSearchActivity.class);
                startActivity(intent);
            }
        });
        // Categories load first, and their response starts the first course request.
        getQualityCourseClassify();
    }

    private void getQualityCourseClassify() {
        // The dialog is stopped in onFinish, or in _onNext when the response has no category data.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCourseClassify(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String result) {
                // Callbacks return without touching any view while refreshLayout is unbound.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The parsed list itself is changed: "全部" with an empty code is inserted at
                // position 0. Tapping tab 0 therefore sets categoryCode to "", meaning no category
                // filter.
                QualityCourseClassifyBean classifyBean = new Gson().fromJson(result, QualityCourseClassifyBean.class);
                List<QualityCourseClassifyBean.DataBean> data = classifyBean.getData();

                if (null != data) {
                    QualityCourseClassifyBean.DataBean item = new QualityCourseClassifyBean.DataBean();
                    item.setCategoryCode("");
                    item.setCategoryName("全部");
                    data.add(0, item);
                    classifyAdapter.setNewInstance(data);
                    // The first course page loads only after the category data has arrived.
                    getQualityCoursePageCourse();
                } else {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void onFinish() {
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    private void getQualityCoursePageCourse() {
        // Every filter field and pageNum are read at the moment of the call, so callers must set
        // them first.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePageCourse(priceType, categoryCode, keyword, newOrderSort, favorableSort, pageNum), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String result) {
                if (refreshLayout == null) {
                    return;
                }
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // The normal view is shown before parsing; the branches below switch back to the
                // error view on failure.
                showSuperNormalView();
                contentList.setVisibility(View.VISIBLE);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 0 counts as success. Another code, a missing code or unparsable
                    // JSON shows the error view and hides the list.
                    int retCode = object.getInt("code");
                    if (retCode == 0) {
                        QualityCourseItemBean itemBean = new Gson().fromJson(result, QualityCourseItemBean.class);
                        // Page 1 replaces the adapter data and later pages append to it.
                        if (pageNum <= 1) {
                            courseAdapter.setNewInstance(itemBean.getData().getList());
                        } else {
                            courseAdapter.addData(itemBean.getData().getList());
                        }
                        // Load-more is disabled once the response's pageNum reaches its total; for
                        // example, pageNum 3 with total 3 ends paging.
                        refreshLayout.setNoMoreData(itemBean.getData().getPageNum() >= itemBean.getData().getTotal());
                    } else {
                        showErrorView3();
                        contentList.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    showErrorView3();
                    contentList.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFinish() {
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                // A pageNum above 1 is stepped back by one, so the next load-more asks for that
                // page number again.
                if (pageNum > 1) {
                    pageNum--;
                }
                showErrorView3();
            }
        });
    }

    @Override
    public void reLoadInfo() {
        // autoRefresh drives the refresh listener set in initView, which resets pageNum to 1 and
        // reloads.
        refreshLayout.autoRefresh();
    }

}

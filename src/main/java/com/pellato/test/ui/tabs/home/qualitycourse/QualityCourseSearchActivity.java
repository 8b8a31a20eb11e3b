/*
 * Runs a paged search for quality courses, keeps a most-recent-first search history in MMKV, and
 * switches the screen between that history and the results. The keyword and page number live in
 * fields shared by the Enter key handler, the history item click, the refresh and load-more
 * callbacks and the request callback. A new search sets the keyword, resets the page to 1 and
 * calls getQualityCoursePageCourse. Each successful response then records the keyword in history,
 * hides the history panel and either replaces or appends the course list. Views must be bound in
 * onCreate before initView and initData run, since both use them.
 */
package com.pellato.test.ui.tabs.home.qualitycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.QualityCourseAdapter3;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SearchHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 精品课搜索页面
 */
public class QualityCourseSearchActivity extends BaseActivity implements ReloadListener,
        View.OnClickListener {

    /**
     * MMKV key whose value holds the whole history as one comma-joined string, newest keyword
     * first.
     */
    private static final String historySearchKey = "history_search_course_mmkv_key";

    LinearLayout searchLayout;
    TextView cancelTextView;
    RecyclerView contentRecyclerView;
    ProgressBar progressBar;
    ImageView errorImage;
    TextView errorText;
    LinearLayout errorLayout;
    SmartRefreshLayout refreshLayout;
    EditText searchEditText;
    TextView historyTipText;
    RecyclerView historyRecyclerView;
    ImageView deleteHistoryButton;
    ConstraintLayout historyLayout;

    //数据
    private String searchKeyword = "";
    /**
     * One-based page to request next. Load-more raises it before the request, and the failure
     * paths lower it again, so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private QualityCourseAdapter3 courseAdapter; //精品课适配器
    private SearchHistoryAdapter historyAdapter; //搜索历史适配器

    /**
     * 请求精品课数据
     */
    private void getQualityCoursePageCourse() {
        // Only the keyword and page vary here; every other filter argument is passed as an empty
        // string.
        RequestManager.getInstance().doSubscribe6(
                ApiRequests.getQualityCoursePageCourse("", "",
                        searchKeyword, "", "", pageNum), new RxSubscriber<String>(false, context) {
                    @Override
                    protected void onFinish() {
                        // Treated as a failed call: the page bump from load-more is undone, both
                        // refresh spinners and the dialog are stopped, and the error view is
                        // shown. Page 1 is never lowered, so the index cannot reach 0.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                        showErrorView2();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            // History is updated before the response code is checked, so any reply
                            // that reaches this callback records the keyword. Example: stored
                            // "java,kotlin" plus a search for "kotlin" gives "kotlin,java";
                            // nothing stored plus "java" gives "java".
                            if (!TextUtils.isEmpty(searchKeyword)) {
                                MMKV mmkv = MMKV.defaultMMKV();
                                String historySearchList = mmkv.decodeString(historySearchKey);
                                if (!TextUtils.isEmpty(historySearchList)) {
                                    String[] wordsArray = historySearchList.split(",");
                                    List<String> list = new ArrayList<>(Arrays.asList(wordsArray));
                                    ArrayList<String> linkedList = new ArrayList<>(list);
                                    if (linkedList.contains(searchKeyword)) {
                                        // remove drops only the first equal entry, then the
                                        // keyword is put at the front, so a repeat search moves it
                                        // to the top rather than adding a duplicate.
                                        list.remove(searchKeyword);
                                    }
                                    list.add(0, searchKeyword);
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < list.size(); i++) {
                                        sb.append(list.get(i));
                                        if (i < list.size() - 1) {
                                            sb.append(",");
                                        }
                                    }
                                    mmkv.encode(historySearchKey, sb.toString());
                                } else {
                                    mmkv.encode(historySearchKey, searchKeyword);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any reply from the server swaps the history panel for the results area,
                        // even before the code is checked.
                        hideErrorView();
                        historyLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        contentRecyclerView.setVisibility(View.VISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                QualityCourseItemBean bean = gson.fromJson(s, QualityCourseItemBean.class);
                                // Page 1, from a new search or a pull-to-refresh, replaces the
                                // list; later pages are appended to it.
                                if (pageNum <= 1) {
                                    courseAdapter.setNewData(bean.getData().getList());
                                } else {
                                    courseAdapter.addData(bean.getData().getList());
                                }
                                // An empty result on page 1 shows the empty view and hides the
                                // grid but keeps the refresh layout visible, so the user can still
                                // pull to retry.
                                if (courseAdapter.getData().size() == 0) {
                                    showEmptyView2();
                                    contentRecyclerView.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                // Load-more is turned off once the returned page number reaches
                                // the returned total. Example: page 3 with total 3 sets
                                // no-more-data; page 2 with total 3 leaves it on.
                                refreshLayout.setNoMoreData(bean.getData().getPageNum() >= bean.getData().getTotal());
                            } else {
                                // A non-zero code is handled like a failure: the page bump is
                                // undone and the error view replaces the grid.
                                if (pageNum > 1) {
                                    pageNum -= 1;
                                }
                                showErrorView2();
                                contentRecyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or has no integer "code", shows the
                            // error view without changing the page number.
                            showErrorView2();
                            contentRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        MMKV mmkv = MMKV.defaultMMKV();
        String historyList = mmkv.decodeString(historySearchKey);
        if (!TextUtils.isEmpty(historyList)) {
            // Arrays.asList returns a fixed-size list over the split array. The history adapter
            // and its click listener are created only when stored history is non-empty, so
            // historyAdapter may stay null.
            List<String> list = Arrays.asList(historyList.split(","));
            historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            historyAdapter = new SearchHistoryAdapter(list);
            historyRecyclerView.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped entry becomes the current keyword. autoRefresh fires onRefresh,
                    // which resets the page and sends the request.
                    searchKeyword = historyAdapter.getData().get(position);
                    searchEditText.setText(searchKeyword);
                    pageNum = 1;
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Results are shown as a two-column grid.
        contentRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        courseAdapter = new QualityCourseAdapter3();
        contentRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is cast to the bean's list item type, and the course's goods
                // number is passed to the detail screen.
                QualityCourseItemBean.DataDTO.ListDTO listDTO = (QualityCourseItemBean.DataDTO.ListDTO) courseAdapter.getData().get(position);
                Intent intent = new Intent(QualityCourseSearchActivity.this, QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", listDTO.getGoodsNo());
                startActivity(intent);
            }
        });
        refreshLayout.setEnableLoadMore(true); //设置是否开启上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises the page before the request; the failure paths in
                // getQualityCoursePageCourse lower it again.
                pageNum += 1;
                getQualityCoursePageCourse();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with the current keyword, which also serves
                // the history clicks and reLoadInfo.
                pageNum = 1;
                getQualityCoursePageCourse();
            }
        });
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN of Enter is handled, so one key press does not send two
                // searches when the matching ACTION_UP arrives.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    String keyword = searchEditText.getText().toString();
                    // Blank or whitespace-only input is ignored and the previous keyword is kept;
                    // otherwise the trimmed text is stored, so " java " searches and records
                    // "java".
                    if (!TextUtils.isEmpty(keyword.trim())) {
                        searchKeyword = keyword.trim();
                        pageNum = 1;
                        progressDialog.startProgressDialog();
                        getQualityCoursePageCourse();
                    }
                }
                // Returning false lets the key event continue to the EditText's default handling.
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field brings back the history panel and hides the results. Typing
                // text does not hide the history again; only a successful response does that.
                if (TextUtils.isEmpty(editable.toString())) {
                    historyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
        cancelTextView.setOnClickListener(this);
        deleteHistoryButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls, and all views must be bound
        // before initView and initData use them.
        setContentView(R.layout.activity_quality_course_search);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        cancelTextView = (TextView) findViewById(R.id.tv_cancel);
        contentRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        errorImage = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        searchEditText = (EditText) findViewById(R.id.et_search);
        historyTipText = (TextView) findViewById(R.id.tv_history_tip);
        historyRecyclerView = (RecyclerView) findViewById(R.id.rv_history);
        deleteHistoryButton = (ImageView) findViewById(R.id.iv_delete_history);
        historyLayout = (ConstraintLayout) findViewById(R.id.con_history);
        initView();
        initData();
        initErrorView();
        // Registers this activity as the reload listener, so a reload request ends in reLoadInfo.
        setFailListener(this);
    }

    @Override
    public void reLoadInfo() {
        // autoRefresh shows the refresh header and calls onRefresh, which repeats the search from
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete_history:
                MMKV mmkv = MMKV.defaultMMKV();
                // An empty string makes the next TextUtils.isEmpty check treat the history as
                // absent, both in initData and when the next successful search writes the history
                // again.
                mmkv.encode(historySearchKey, "");
                // the history adapter only exists when history was present at start
                if (historyAdapter != null) {
                    historyAdapter.setNewData(new ArrayList<>());
                }
                break;
            default:
                break;
        }
    }
}

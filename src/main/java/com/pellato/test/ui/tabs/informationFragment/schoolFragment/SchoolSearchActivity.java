/*
 * Searches courses by keyword, shows the results page by page, and keeps a stored set of past
 * keywords that appear as tappable tags. A search starts from the keyboard search action, a
 * history tag tap, pull-to-refresh or load-more, and every path calls initData1 to request the
 * page numbered pageIndex. The response handler replaces or extends the shared courses list,
 * advances pageIndex after a non-empty page, and switches among the history, result and
 * empty-message layouts. A non-empty first page also records the keyword in historySet and writes
 * that set to SharedPreferences under "oldSearhSchool", which onCreate reads once to fill
 * historyList for the tags.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.SchoolCoursetListBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.EditTextWithClear;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseLoadingSubscriber;
import unnamed.ChineseConverter;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.ProgressDialogHelper;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.RequestManager;
import unnamed.SchoolCourseAdapter;
import unnamed.ToastUtils;

/**
 * 课程搜索界面
 */

public class SchoolSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditTextWithClear searchEdit;
    private ImageView noRecordImage;
    private TextView cancelView, searchResultText;
    private TagFlowLayout tagFlowLayout;
    private RecyclerView searchRecyclerView;
    private SchoolCourseAdapter courseAdapter;
    /**
     * Backing list shared with courseAdapter; it is cleared on a first-page response and appended
     * to on later pages, and item clicks index into it by position.
     */
    private List<SchoolCoursetListBean.DataBean.CourseListBean> courses = new ArrayList<>();

    private PtrClassicFrameLayout refreshLayout;
    private SharedPreferences preferences;

    /**
     * Keywords written to preferences; being a HashSet, its iteration order follows hashing rather
     * than the order of searches.
     */
    private Set<String> historySet = new HashSet<>();
    /**
     * Snapshot of historySet taken in onCreate and handed to the tag adapter; tag taps read
     * keywords from it by position.
     */
    private List<String> historyList = new ArrayList<>();
    private LinearLayout historyLayout, descLayout;
    String keyword, pendingRemoveKeyword;
    private ImageView deleteImage;
    private HeaderWrapperAdapter itemClickAdapter;
    private String token;
    /**
     * One-based number of the next page to request; the keyboard search, tag taps and
     * pull-to-refresh reset it to 1, and it only grows after a response that returned courses.
     */
    private int pageIndex = 1;


    /**
     * Builds the request from keyword and pageIndex with a fixed page size of "20". The keyword
     * goes out in simplified form, but if the conversion gives an empty string the original
     * keyword is sent instead. Load-more calls this without touching pageIndex, so it asks for the
     * page after the last non-empty one.
     */
    private void initData1() {
        String simpleKeyword = "";
        if (!TextUtils.isEmpty(keyword)) {
            simpleKeyword = ChineseConverter.toSimplified(keyword);
        }
        RequestManager.getInstance().doSubscribe3(ApiRequests.getSearchCoursetList(TextUtils.isEmpty(simpleKeyword) ? keyword : simpleKeyword, String.valueOf(pageIndex), "20"), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Stops the pull-to-refresh animation and dismisses the progress dialog if one was
                // created.
                refreshLayout.refreshComplete();
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only a body with status true and code 200 is parsed; any other body leaves
                    // the list and layouts as they were, and malformed JSON ends in the catch
                    // below.
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                        SchoolCoursetListBean bean = new Gson().fromJson(s, SchoolCoursetListBean.class);
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        // Page 1 means a new search or a refresh, so the old results are dropped
                        // before the new ones are added.
                        if (pageIndex == 1) {
                            courses.clear();
                            // A non-empty first page shows the result list and hides the history
                            // and message layouts. For example, 20 returned courses fill the list,
                            // move pageIndex to 2 and let the next load-more request page 2.
                            if (bean.getData().getCourseList().size() > 0) {
                                pageIndex++;
                                historyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                descLayout.setVisibility(View.GONE);
                                refreshLayout.refreshComplete();
                                refreshLayout.setLoadMoreEnable(true);
                                courses.addAll(bean.getData().getCourseList());
                                courseAdapter.notifyDataSetChanged();

                                // At ten stored keywords, the first entry in the set's iteration
                                // order is dropped. historyList is filled once in onCreate from the
                                // set's iteration order and is not updated here.
                                if (historySet.size() == 10) {
                                    historySet.remove(historySet.iterator().next());
                                }
                                // If the keyword is already stored it is removed here and added
                                // back just below, so it appears only once. The size check above
                                // runs first, so with ten stored keywords even a repeated keyword
                                // still causes one entry to be dropped.
                                Set<String> strings = historySet;
                                for (String str : strings) {
                                    if (str.equals(keyword)) {
                                        pendingRemoveKeyword = keyword;
                                    }
                                }
                                if (!TextUtils.isEmpty(pendingRemoveKeyword)) {
                                    historySet.remove(pendingRemoveKeyword);
                                    pendingRemoveKeyword = "";
                                }
                                historySet.add(keyword);
                                // historySet is this activity's own HashSet, filled by addAll in
                                // onCreate, not the instance returned by getStringSet; commit
                                // writes it synchronously.
                                preferences.edit().putStringSet("oldSearhSchool", historySet).commit();

                                // A full page of 20 tells the loader that more pages may exist. A
                                // shorter page, for example 13 courses, calls
                                // loadMoreComplete(false) to report that no more remain.
                                if (bean.getData().getCourseList().size() == 20) {
                                    refreshLayout.setLoadMoreEnable(true);
                                    refreshLayout.loadMoreComplete(true);
                                } else {
                                    refreshLayout.setLoadMoreEnable(true);
                                    refreshLayout.loadMoreComplete(false);
                                }
                            } else {
                                // An empty first page hides the list and history and shows the
                                // no-matching-course message and image instead.
                                descLayout.setVisibility(View.VISIBLE);
                                historyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.GONE);
                                searchResultText.setText(getResources().getString(R.string.tv_none_relative_course_tip));
                                noRecordImage.setImageResource(R.mipmap.no_relative_news_icon);
                            }
                        } else {
                            // Later pages only append. An empty later page leaves pageIndex
                            // unchanged, so the next load-more asks for the same page again.
                            refreshLayout.refreshComplete();
                            refreshLayout.setLoadMoreEnable(true);
                            if (bean.getData().getCourseList().size() > 0) {
                                pageIndex++;
                                courses.addAll(bean.getData().getCourseList());
                                courseAdapter.notifyDataSetChanged();
                            }
                            if (bean.getData().getCourseList().size() == 20) {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(true);
                            } else {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(false);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Binds every view field except refreshLayout, which onCreate looks up afterward. It must run
     * before anything touches these fields, including the click listeners that onCreate attaches
     * right after it.
     */
    private void initViews() {
        searchEdit = findViewById(R.id.edit_search);
        cancelView = findViewById(R.id.cancel);
        noRecordImage = findViewById(R.id.image_norecord);
        searchResultText = findViewById(R.id.search_result);
        searchRecyclerView = findViewById(R.id.recyclerview_search);
        tagFlowLayout = findViewById(R.id.flowLayout);
        historyLayout = findViewById(R.id.ll_history);
        descLayout = findViewById(R.id.ll_desc);
        deleteImage = findViewById(R.id.iv_del);

        watchSearch();
    }

    /**
     * 监听键盘上的搜索
     */
    private void watchSearch() {
        // Only the search action is handled and consumed. Other editor actions return false so the
        // default handling still runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        MobclickAgent.onEvent(activity, "dj_ss");
                        keyword = searchEdit.getText().toString().trim();
                        // Trimmed empty input shows a hint toast and sends no request, but the
                        // search action is still consumed.
                        if (TextUtils.isEmpty(keyword)) {
                            ToastUtils.showToast(SchoolSearchActivity.this, getResources().getString(R.string.tv_input_searvh_content_tip));
                        } else {
                            // Resetting the page makes the response replace the current results
                            // instead of appending to them.
                            pageIndex = 1;

                            // The progress dialog is created lazily and reused by later searches;
                            // onDestroy clears the reference.
                            if (progressDialog == null) {
                                progressDialog = new ProgressDialogHelper(SchoolSearchActivity.this);
                            }
                            progressDialog.startProgressDialog();
                            initData1();
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * On a touch-down, hides the keyboard if the touch falls outside the focused EditText, then
     * dispatches as usual. Other touch actions go to the window first and fall back to
     * onTouchEvent when the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. Example: a box at (40,100) of size 600x80 spans x 40–640 and y 100–180, so a touch
     * at (300,150) keeps the keyboard and one at (300,400) hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击在输入框内时保留键盘
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // A null or non-EditText focus never triggers hiding.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.iv_del:
                // Clearing history empties both the set and the tag list, shows the no-record
                // message, and stores the empty set so the next launch starts with no history.
                historySet.clear();
                historyList.clear();
                historyLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                descLayout.setVisibility(View.VISIBLE);
                searchResultText.setText(getResources().getString(R.string.tv_none_search_record_tip));
                noRecordImage.setImageResource(R.mipmap.no_news_error);
                preferences.edit().putStringSet("oldSearhSchool", historySet).commit();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_search_news_layout);

        initViews();
        cancelView.setOnClickListener(this);
        deleteImage.setOnClickListener(this);

        refreshLayout = findViewById(R.id.rotate_header_list_view_frame);
        preferences = getSharedPreferences("troken", MODE_PRIVATE);
        token = preferences.getString("t", "");

        searchEdit.setHint(getResources().getString(R.string.tv_input_course_name_tip));
        // null is the default when nothing has been stored; both a missing set and an empty one
        // lead to the no-record message.
        Set<String> oldHistorySet = preferences.getStringSet("oldSearhSchool", null);
        if (oldHistorySet != null && oldHistorySet.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);
            historySet.addAll(oldHistorySet);
            for (String str : historySet) {
                historyList.add(str.toString());
            }
        } else {
            historyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            searchResultText.setText(getResources().getString(R.string.tv_none_search_record_tip));
            noRecordImage.setImageResource(R.mipmap.no_news_error);
        }
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());

        courseAdapter = new SchoolCourseAdapter(courses, this);
        searchRecyclerView.setAdapter(courseAdapter);

        watchSearch();
        tagFlowLayout.setAdapter(new TagAdapter(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(SchoolSearchActivity.this).inflate(R.layout.tv_flow, tagFlowLayout, false);
                String str = historyList.get(position).toString();
                // Tags longer than five characters are cut short, for example "ABCDEFG" shows as
                // "ABCDE...". The full keyword stays in historyList for the search.
                if (str.length() > 5) {
                    tv.setText(str.substring(0, 5) + "...");
                } else {
                    tv.setText(str);
                }
                return tv;
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap searches with the full stored keyword, puts it in the edit box with
                // the cursor at the end, hides the keyboard and requests page 1.
                keyword = historyList.get(position);
                searchEdit.setText(keyword);
                pageIndex = 1;
                ((InputMethodManager) searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchEdit.setSelection(searchEdit.getText().length());

                if (progressDialog == null) {
                    progressDialog = new ProgressDialogHelper(SchoolSearchActivity.this);
                }
                progressDialog.startProgressDialog();
                initData1();

                return true;
            }
        });

        // This wrapper replaces courseAdapter as the RecyclerView adapter at the end of onCreate,
        // and item clicks arrive through it. The listener passes each course's id to setReader and
        // its courseId to the detail screen.
        itemClickAdapter = new HeaderWrapperAdapter(courseAdapter);
        itemClickAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder vh, int position) {
                String courseScheduleId = courses.get(position).getId();
                courseAdapter.setReader(courseScheduleId, position);
                startActivity(CourseDetailActivity.createIntent(activity, courses.get(position).getCourseId()));
            }
        });
        CustomPtrHeader customPtrHeader = new CustomPtrHeader(this);
        refreshLayout.setHeaderView(customPtrHeader);
        refreshLayout.addPtrUIHandler(customPtrHeader);
        // Pulling down reloads page 1, which replaces the current results.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                initData1();
            }
        });
        // Load-more keeps the current pageIndex, which the last non-empty response already
        // advanced.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                initData1();
            }
        });
        searchRecyclerView.setAdapter(itemClickAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing and drops the reference, so a later lazy creation
        // would build a new one.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page pause to the Umeng analytics SDK, paired with the resume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page resume to the Umeng analytics SDK, paired with the pause call above.
        MobclickAgent.onResume(this);
    }

}

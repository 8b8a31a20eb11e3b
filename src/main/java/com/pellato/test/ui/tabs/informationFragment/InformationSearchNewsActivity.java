/*
 * Runs a news search screen: the user types a keyword or taps a saved history tag, and each search
 * sends a paged request through the RxJava request manager whose response fills a recycler list
 * with pull-to-refresh and load-more. The search history is kept in shared preferences as a single
 * delimited string, and an older string-set entry is converted into that format once on startup.
 * The page counter, the keyword and the history list are shared by the editor listener, the tag
 * click, the refresh handlers and the response callback, so each path sets pageIndex and keyword
 * before calling initData1. Three layouts take turns being visible: history tags, the result list,
 * and an empty-state description.
 */
package com.pellato.test.ui.tabs.informationFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pellato.test.Beans.SearchNewsBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.EditTextWithClear;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ChineseConverter;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SearchNewsAdapter;
import unnamed.ToastUtils;

public class InformationSearchNewsActivity extends BaseActivity implements View.OnClickListener {
    TagFlowLayout historyFlowLayout;
    EditTextWithClear searchEdit;
    TextView cancelText, searchResultText;
    ImageView noRecordImage, deleteImage;
    LinearLayout historyLayout, descLayout;
    /**
     * The current search term, set by the editor action or a tag click and read again when the
     * response arrives to record it in history.
     */
    String keyword;
    RecyclerView searchRecyclerView;
    private String token;
    private List<SearchNewsBean.DataBean.ResultBean> newsList = new ArrayList<>();
    private SearchNewsAdapter newsAdapter;
    private HeaderWrapperAdapter headerWrapperAdapter;
    private SimpleDateFormat fullDateFormat, shortDateFormat;
    private SharedPreferences preferences;
    /**
     * Joins and splits history entries in both the current preference string and the conversion
     * from the older string set.
     */
    private final String separator = "!!@@##__";
    /**
     * Saved keywords ordered oldest first, so index 0 is the entry dropped when the ten-entry
     * limit is reached.
     */
    private List<String> historyList = new ArrayList<>();
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Copy of the history reversed in onCreate so the tag layout shows the newest keyword first;
     * it is filled only in onCreate and cleared by the delete button.
     */
    private List<String> historyTags = new ArrayList<>();
    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more increments
     * it, and onFinish undoes the increment when a later page loads nothing.
     */
    private int pageIndex = 1;
    /**
     * Holds a keyword found already in the history so it can be removed and appended again as the
     * newest entry; reset to empty after use.
     */
    String removedKeyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_search_news_layout);
        searchEdit = findViewById(R.id.edit_search);
        cancelText = findViewById(R.id.cancel);
        noRecordImage = findViewById(R.id.image_norecord);
        searchResultText = findViewById(R.id.search_result);
        searchRecyclerView = findViewById(R.id.recyclerview_search);
        historyFlowLayout = findViewById(R.id.flowLayout);
        historyLayout = findViewById(R.id.ll_history);
        descLayout = findViewById(R.id.ll_desc);
        deleteImage = findViewById(R.id.iv_del);
        cancelText.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        refreshLayout = findViewById(R.id.rotate_header_list_view_frame);
        preferences = getSharedPreferences("troken", MODE_PRIVATE);
        token = preferences.getString("t", "");
        // Prefers the delimited string; only when it is empty is the older string set read and
        // converted, and the converted string is saved so the conversion does not need to happen
        // on the next open.
        String list = preferences.getString("oldSearh_string", null);
        if (TextUtils.isEmpty(list)) {
            Set<String> smallBottomSearchStrings = preferences.getStringSet("oldSearh", null);
            if (smallBottomSearchStrings != null) {
                list = set2String(smallBottomSearchStrings);
                preferences.edit().putString("oldSearh_string", list).apply();
            }
        }
        // splitString returns an empty array for null or empty input, so a user with no history
        // takes the else branch and sees the no-record tip.
        String[] arrayString = splitString(list);
        if (arrayString != null && arrayString.length > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);
            historyList.addAll(Arrays.asList(arrayString));
            historyTags.addAll(historyList);
        } else  {
            historyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            searchResultText.setText(getResources().getString(R.string.tv_none_search_record_tip));
            noRecordImage.setImageResource(R.mipmap.no_news_error);
        }
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The news adapter is attached directly here and replaced with its header wrapper at the
        // end of onCreate; the wrapper is the one that supplies item clicks.
        newsAdapter = new SearchNewsAdapter(newsList, this);
        searchRecyclerView.setAdapter(newsAdapter);
        watchSearch();
        if (historyFlowLayout == null) {
            historyFlowLayout = findViewById(R.id.flowLayout);
        }
        // Reversing only the tag copy leaves historyList oldest first for the ten-entry trimming
        // in the response handler.
        Collections.reverse(historyTags);
        historyFlowLayout.setAdapter(new TagAdapter(historyTags) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(InformationSearchNewsActivity.this).inflate(R.layout.tv_flow, historyFlowLayout, false);
                String keyword = historyTags.get(position).toString();
                // Long keywords are cut to their first five characters, so "abcdefg" shows as
                // "abcde..."; a tap still searches with the full keyword from historyTags.
                if (keyword.length() > 5) {
                    tv.setText(keyword.substring(0, 5) + "...");
                } else {
                    tv.setText(keyword);
                }
                return tv;
            }
        });
        historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                keyword = historyTags.get(position);
                searchEdit.setText(keyword);
                // A tag tap always starts a new search from the first page, like the editor search
                // action.
                pageIndex = 1;
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) searchEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusView = getCurrentFocus();
                if (imm != null && focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchEdit.setSelection(searchEdit.getText().length());
                progressDialog.startProgressDialog();
                initData1();
                return true;
            }
        });
        // The wrapper's click callback passes realPosition, which is used directly as an index
        // into newsList.
        headerWrapperAdapter = new HeaderWrapperAdapter(newsAdapter);
        headerWrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder superholder, int realPosition) {
                Intent intent = new Intent(InformationSearchNewsActivity.this, InformationTabItemNewsInnerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("newsId", "" + newsList.get(realPosition).getId());
                bundle.putString("newsTitle", newsList.get(realPosition).getNewsTitle());
                bundle.putString("appNewsUrl", newsList.get(realPosition).getAppNewsUrl());
                bundle.putString("image", newsList.get(realPosition).getImage());
                String newsid = newsList.get(realPosition).getId();
                // Marks the item as read in the adapter before the detail screen opens.
                newsAdapter.setReader(newsid, realPosition);
                try {
                    // Turns the server time from the full pattern into the short month-day
                    // hour:minute form; if parsing fails the error is logged and the
                    // newsPublishTime extra is left out, while the other extras are still sent.
                    Date dateTime = fullDateFormat.parse(newsList.get(realPosition).getPublishTime());
                    bundle.putString("newsPublishTime", shortDateFormat.format(dateTime));
                } catch (Exception e) {
                    Log.e("e", e.toString());
                }
                bundle.putString("newsUrl", newsList.get(realPosition).getNewsUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        CustomPtrHeader header = new CustomPtrHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                initData1();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request; if that page returns nothing usable,
                // onFinish steps it back so the next load-more asks for the same page again.
                pageIndex++;
                initData1();
            }
        });
        searchRecyclerView.setAdapter(headerWrapperAdapter);
    }

    /**
     * Sends the search for the current keyword and pageIndex with a page size of 20, then updates
     * the list, the visible layout and the history from the response. The keyword is passed
     * through ChineseConverter.toSimplified, and the raw keyword is sent instead when that result
     * is empty.
     */
    private void initData1() {
        String traditionalKeyword = "";
        if (!TextUtils.isEmpty(keyword)) {
            traditionalKeyword = ChineseConverter.toSimplified(keyword);
        }
         RequestManager.getInstance().doSubscribe2(
                ApiRequests.searchNews(TextUtils.isEmpty(traditionalKeyword) ?
                        keyword : traditionalKeyword, "20", String.valueOf(pageIndex)), new RxSubscriber<String>(
                false, InformationSearchNewsActivity.this.activity) {

            // Each call creates a new subscriber, so this flag starts false for every request and
            // becomes true only when the status is 0.
            private boolean loaded;

            @Override
            protected void onFinish() {
                refreshLayout.refreshComplete();
                progressDialog.stopProgressDialog();
                if (!loaded && pageIndex > 1) {
                    pageIndex--;
                    refreshLayout.loadMoreComplete(true);
                }
            }

            @Override
            protected void _onNext(String retData) {
                try {
                    JSONObject obj = new JSONObject(retData);
                    int status = obj.getInt("status");
                    // Responses with any status other than 0 are ignored apart from onFinish, and
                    // malformed JSON is only printed.
                    if (status == 0) {
                        loaded = true;
                        Gson gson = new Gson();
                        SearchNewsBean newsBean = gson.fromJson(retData, SearchNewsBean.class);
                        progressDialog.stopProgressDialog();
                        // A first-page response replaces the list; later pages append to it.
                        if (pageIndex == 1) {
                            newsList.clear();
                            if (newsBean.getData().getResult().size() > 0) {
                                historyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                descLayout.setVisibility(View.GONE);
                                refreshLayout.refreshComplete();
                                refreshLayout.setLoadMoreEnable(true);
                                newsList.addAll(newsBean.getData().getResult());
                                newsAdapter.notifyDataSetChanged();
                                // 最多保留10条记录，去掉最早的一条
                                if (historyList.size() == 10 && !historyList.contains(keyword)) {
                                    historyList.remove(0);
                                }
                                // Finds a repeated keyword so it is stored once and moved to the
                                // newest position, not added twice.
                                for (String name: historyList){
                                    if (name.equals(keyword)) {
                                        removedKeyword = keyword;
                                    }
                                }
                                if (!TextUtils.isEmpty(removedKeyword)) {
                                    historyList.remove(removedKeyword);
                                    removedKeyword = "";
                                }
                                historyList.add(keyword);
                                // Written with commit, so the save is synchronous; the string uses
                                // the separator only between entries.
                                preferences.edit().putString("oldSearh_string", list2String(historyList)).commit();
                            } else {
                                // A first page with no results shows the no-related-news message
                                // in place of both the list and the history.
                                descLayout.setVisibility(View.VISIBLE);
                                historyLayout.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.GONE);
                                searchResultText.setText(getResources().getString(R.string.tv_none_relative_news_tip));
                                noRecordImage.setImageResource(R.mipmap.no_relative_news_icon);
                            }
                        } else {
                            if (newsBean.getData().getResult().size() > 0) {
                                refreshLayout.refreshComplete();
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(true);
                                newsList.addAll(newsBean.getData().getResult());
                                newsAdapter.notifyDataSetChanged();
                            } else {
                                // An empty later page calls loadMoreComplete(false), which tells
                                // the layout there is nothing more to load; loaded stays true, so
                                // onFinish does not decrement pageIndex.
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
     * Only the IME search action starts a query; other editor actions return false so the default
     * handling still runs.
     */
    private void watchSearch() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MobclickAgent.onEvent(activity, "dj_ss");
                    keyword = searchEdit.getText().toString().trim();
                    // Whitespace is trimmed first, so a blank entry shows a toast and sends no
                    // request.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToast(InformationSearchNewsActivity.this, getResources().getString(R.string.tv_input_searvh_content_tip));
                    } else {
                        pageIndex = 1;
                        progressDialog.startProgressDialog();
                        initData1();
                    }

                    return true;
                }
                return false;
            }
        });
    }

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
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds. The bounds come from its position in the window plus its size: an input at (20,100)
     * sized 300x40 spans x 20–320 and y 100–140, so a touch at (50,120) keeps the keyboard open.
     * Because the comparisons are strict, a touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the separator after every element, including the last; the trailing separator is
     * harmless because String.split drops trailing empty strings, so "a" and "b" joined this way
     * split back to two entries.
     */
    public String set2String(Set<String> set) {
        if (set != null) {
            StringBuilder sb = new StringBuilder();
            for (String aSet : set) {
                sb.append(aSet).append(separator);
            }
            return sb.toString();
        } else {
            return "";
        }

    }

    /**
     * String.split takes a regular expression, and the separator is passed to it as that pattern.
     */
    public String[] splitString(String listString) {
        if (TextUtils.isEmpty(listString)) {
            return  new String[0];
        }
        return listString.split(separator);
    }

    /**
     * Unlike set2String, puts the separator only between elements, so an empty list produces an
     * empty string.
     */
    public String list2String(List<String> list) {
        if (list != null) {
            StringBuilder result = new StringBuilder();
            int length = list.size();
            for (int i = 0; i < length; i++) {
                result.append(list.get(i));
                if (i != length - 1) {
                    result.append(separator);
                }
            }
            return result.toString();
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            // Clears history in memory and under both preference keys, the current string and the
            // older set, so the conversion in onCreate has nothing left to restore on the next
            // launch.
            case R.id.iv_del:
                historyList.clear();
                historyTags.clear();
                historyLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                descLayout.setVisibility(View.VISIBLE);
                searchResultText.setText(getResources().getString(R.string.tv_none_search_record_tip));
                noRecordImage.setImageResource(R.mipmap.no_news_error);
                preferences.edit().putString("oldSearh_string", "").commit();
                preferences.edit().putStringSet("oldSearh", null).commit();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics SDK can track time spent on this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}

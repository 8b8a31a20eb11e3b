/*
 * Searches a web page loaded in a WebView and keeps up to ten past keywords as tappable tags. The
 * URL comes from the launching intent, and the keyword history is stored as a string set in the
 * "troken" SharedPreferences file under "oldSearh2". A search starts either from the keyboard's
 * search action or from a history tag, and is passed to the page by calling its JavaScript
 * getSearchData function. If the page has not finished loading, the activity shows a progress
 * dialog and keeps the keyword in searchKeyword; onPageFinished then runs that deferred search
 * once. Touches outside the focused input field close the soft keyboard.
 */
package com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;
import com.pellato.test.view.EditTextWithClear;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LogHelper;
import unnamed.ToastUtils;
import unnamed.WebViewUtils;

public class BrokerSearchActivity extends BaseActivity implements View.OnClickListener {
    EditTextWithClear searchEdit;
    TextView cancelButton;
    ImageView noRecordImage;
    TextView resultText;
    TagFlowLayout tagFlowLayout;
    LinearLayout historyLayout;
    LinearLayout descLayout;
    ImageView deleteImage;
    String searchKeyword;
    String previousKeyword;
    CustomWebView webView;
    // 用Set集合来保存历史查询的关键字不会重复
    private Set<String> historySet = new HashSet<>();
    /**
     * Holds the same keywords as historySet, in the set's iteration order, so the tag adapter and
     * the tag click handler can look them up by position.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Set only by onPageFinished; until then searches are deferred rather than sent to the page.
     */
    private boolean pageFinished;
    private SharedPreferences preferences;
    private SimpleDateFormat shortDateFormat;
    private String url;
    private String token;
    private SimpleDateFormat dateTimeFormat;
    private int pageNumber = 1;

    // 转义关键字，使其可安全放入JavaScript单引号字符串
    private static String escapeJs(String text) {
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example a'b becomes a\'b inside getSearchData('...').
        return text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Only IME_ACTION_SEARCH is consumed (returns true); other editor actions return false and
     * keep their default handling.
     */
    private void watchSearch() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 点击搜索发送统计
                    MobclickAgent.onEvent(activity, "dj_ss");
                    searchKeyword = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKeyword)) {
                        ToastUtils.showToast(BrokerSearchActivity.this, getResources().getString(R.string.yv_input_platform_tip));
                    } else {
                        // historyList is rebuilt from the HashSet, so index 0 is whatever entry
                        // the set yields first, not necessarily the oldest one. When the set
                        // already holds 10 entries and the keyword is a repeat, an entry is still
                        // dropped here, so the set ends with 9.
                        if (historySet.size() == 10) {  //如果达到10条就删除第一条
                            historySet.remove(historyList.get(0));
                        }
                        // Finds an equal stored keyword. Removing it and adding it again leaves
                        // exactly one copy in the set.
                        for (String historyText : historySet) {
                            if (historyText.equals(searchKeyword)) {//如果搜索的重复了，就把之前的重复的删除后，重新从底部添加关键字
                                previousKeyword = searchKeyword;
                            }
                        }
                        if (!TextUtils.isEmpty(previousKeyword)) { //如果不为空，则删除并清空previousKeyword变量
                            historySet.remove(previousKeyword);
                            previousKeyword = "";
                        }
                        // The list is cleared and refilled from the set so list positions match
                        // the set's current contents. The set is then written back with commit(),
                        // which saves synchronously before the result view is shown.
                        historySet.add(searchKeyword);
                        historyList.clear();
                        historyList.addAll(historySet);
                        preferences.edit().putStringSet("oldSearh2", historySet).commit();
                        webView.setVisibility(View.VISIBLE);
                        historyLayout.setVisibility(View.GONE);
                        descLayout.setVisibility(View.GONE);
                        // If the page is still loading, searchKeyword stays set and the progress
                        // dialog acts as the flag that onPageFinished checks before it runs the
                        // pending search.
                        if (pageFinished) {
                            // The log shows the raw keyword; only the loadUrl call below uses the
                            // escaped form.
                            LogHelper.e("TAG", "json2==" + "javascript:getSearchData('" + searchKeyword + "')");
                            webView.loadUrl("javascript:getSearchData('" + escapeJs(searchKeyword) + "')");
                        } else {
                            progressDialog.startProgressDialog();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can close the keyboard, and it still goes to super so views get the
        // touch. Later events in the gesture go to the window first and fall back to onTouchEvent.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its
     * on-screen bounds. With no focus, or another kind of view, it returns false and the keyboard
     * stays open.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean hideEdit = false;
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = 0;
            left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count the edges as outside. For a field at (20,100) sized 300x48,
            // right is 320 and bottom is 148, so a touch at (150,120) keeps the keyboard and a
            // touch at (150,200) hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                hideEdit = false;
            } else {
                hideEdit = true;
            }
        }
        return hideEdit;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            // Clears both collections and saves the empty set, so the next onCreate takes the
            // no-record branch.
            case R.id.iv_del:
                historySet.clear();
                historyList.clear();
                historyLayout.setVisibility(View.GONE);
                webView.setVisibility(View.INVISIBLE);
                descLayout.setVisibility(View.VISIBLE);
                resultText.setText(getResources().getString(R.string.tv_none_search_record_tip));
                noRecordImage.setImageResource(R.mipmap.no_news_error);
                preferences.edit().putStringSet("oldSearh2", historySet).commit();
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.broker_search_layout);
        searchEdit = findViewById(R.id.edit_search);
        cancelButton = findViewById(R.id.cancel);
        noRecordImage = findViewById(R.id.image_norecord);
        resultText = findViewById(R.id.search_result);
        tagFlowLayout = findViewById(R.id.flowLayout);
        historyLayout = findViewById(R.id.ll_history);
        descLayout = findViewById(R.id.ll_desc);
        deleteImage = findViewById(R.id.iv_del);
        webView = findViewById(R.id.webView);

        cancelButton.setOnClickListener(this);
        deleteImage.setOnClickListener(this);

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");

        // This URL is used both to configure the WebView and as the page that is loaded.
        url = getIntent().getStringExtra("url");
        //设置webview
        WebViewUtils.settingWebView(webView, this, url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
                // The dialog is showing only if a search was requested before loading finished.
                // Clearing searchKeyword afterwards stops a later onPageFinished from running the
                // same search again.
                if (progressDialog.getProgressDialog() != null && progressDialog.getProgressDialog().isShowing()) {
                    progressDialog.stopProgressDialog();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        webView.loadUrl("javascript:getSearchData('" + escapeJs(searchKeyword) + "')");
                        searchKeyword = "";
                    }
                }
            }
        });
        webView.loadUrl(url);
        // The token is read here, but nothing in this class uses it afterwards.
        preferences = getSharedPreferences("troken", MODE_PRIVATE);
        token = preferences.getString("t", "");
        //load历史搜索外汇经纪商并分情况展示
        Set<String> oldSearch = preferences.getStringSet("oldSearh2", null);
        if (oldSearch != null && oldSearch.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.INVISIBLE);
            descLayout.setVisibility(View.GONE);
            historySet.addAll(oldSearch);
            for (String historyText : historySet) {
                historyList.add(historyText.toString());
            }
        } else {
            historyLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            resultText.setText(getResources().getString(R.string.tv_none_search_record_tip));
            noRecordImage.setImageResource(R.mipmap.no_news_error);
        }
        //开始搜索
        watchSearch();
        // The adapter is built on historyList itself, so later clear() and addAll() calls change
        // its data directly.
        tagFlowLayout.setAdapter(new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(BrokerSearchActivity.this).inflate(R.layout.tv_flow,
                        tagFlowLayout, false);
                String text = historyList.get(position).toString();
                // Long keywords are cut to five characters plus an ellipsis; for example "abcdefg"
                // is shown as "abcde...". The full keyword is still used when the tag is clicked.
                if (text.length() > 5)
                    tv.setText(text.substring(0, 5) + "...");
                else
                    tv.setText(text);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //设置搜索栏中的内容为点击的历史关键字
                searchKeyword = historyList.get(position);
                // The edit text shows the full keyword, and the cursor is then moved to its end. A
                // tag search is not added to the history again.
                searchEdit.setText(searchKeyword);
                //重置页码
                pageNumber = 1;
                InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchEdit.setSelection(searchEdit.getText().length());
                webView.setVisibility(View.VISIBLE);
                historyLayout.setVisibility(View.GONE);
                descLayout.setVisibility(View.GONE);
                // Uses the same deferral as the keyboard path: it calls the page directly once
                // loaded, otherwise onPageFinished picks up searchKeyword.
                if (pageFinished) {
                    LogHelper.e("TAG", "json1==" + "javascript:getSearchData('" + searchKeyword + "')");
                    webView.loadUrl("javascript:getSearchData('" + escapeJs(searchKeyword) + "')");
                } else {
                    progressDialog.startProgressDialog();
                }
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking needs onPause and onResume called as a pair in the matching
        // lifecycle callbacks.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}

/*
 * Searches for groups the user can join and keeps a keyword history. Both a keyboard search action
 * and a tap on a history tag set keyword and call searchGroup. That sends the request with the IM
 * user id stored under "RONG_YUN_IM_ID". On a non-empty result it shows the list and moves keyword
 * to the end of historyList. The history is persisted as one string joined with separator.
 * onCreate loads that string, migrating the older string-set entry if needed, and shows the
 * entries newest first as tags. Touches outside the focused EditText hide the soft keyboard.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.app.Activity;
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

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.SearchJoinGroupListBeans;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ChineseConverter;
import unnamed.ErrorHandlingSubscriber;
import unnamed.PrefsUtils;
import unnamed.ProgressDialogHelper;
import unnamed.RequestManager;
import unnamed.SearchGroupAdapter;

public class PersonalGroupSearchActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;//返回
    TextView titleName;//標題
    EditTextWithClear searchEdit;//搜索框
    TextView cancelSearchText;//取消
    LinearLayout searchGroupLayout;//搜索群組布局
    RecyclerView groupRecyclerView;//圈子列表
    ImageView errorImage;//圖標
    TextView errorText;//文本
    LinearLayout errorLayout;//没有搜索数据时布局
    ImageView deleteButton;//刪除歷史記錄
    TagFlowLayout flowLayout;//歷史記錄標籤
    LinearLayout historyLayout;//歷史記錄

    private SearchGroupAdapter groupAdapter;//搜索群組的Adapter
    /**
     * The adapter is built on this list. Each later search either replaces the field with the
     * parsed result or clears it.
     */
    private List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> groups = new ArrayList<>();//存放搜索框得群組信息
    //搜索框得关键词
    private String keyword;
    //搜索
    private SharedPreferences searchPrefs;

    /**
     * list2String and set2String use this to join history entries, and splitString uses it to cut
     * them apart. String.split reads it as a regex, but none of its characters has a special
     * meaning there.
     */
    private final String separator = "!!@@##__";//Set集合转换成字符串String
    /**
     * Ordered oldest first, newest last; this order is what gets saved to preferences.
     */
    private List<String> historyList = new ArrayList<>();//历史记录List数组
    /**
     * A reversed copy of the history, so the tags show the newest first. It is filled only in
     * onCreate, so searches in the same session do not add tags.
     */
    private List<String> historyDisplayList = new ArrayList<>();//历史记录显示数组

    /**
     * 隱藏鍵盤
     */
    private void hideInputKeyBoard() {
        // Clearing focus after hiding the keyboard keeps the field from reopening it on its own
        // focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
        searchEdit.clearFocus();
    }


    /**
     * 網絡請求,搜索可加入的群組
     */
    private void searchGroup(String rong_user_id, String roomId) {
        // The dialog is created on first use and then reused for each search.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();

        String simplifiedRoomId;
        // The keyword is sent in simplified form. If the conversion comes back empty, the original
        // roomId is sent instead.
        if (!TextUtils.isEmpty(roomId)) {
            simplifiedRoomId = ChineseConverter.toSimplified(roomId);
        } else {
            simplifiedRoomId = "";
        }
        RequestManager.getInstance().doSubscribe2(
                ApiRequests.searchJoinGroup(rong_user_id,
                        !TextUtils.isEmpty(simplifiedRoomId) ? simplifiedRoomId : roomId),
                new ErrorHandlingSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinished() {
                        //關閉對話框
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    protected void _onNext(String response) {
                        if (progressDialog != null) {
                            progressDialog.stopProgressDialog();
                        }
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(response);
                            // Only status 0 is handled. Any other status, or a JSON parse error
                            // caught below, leaves the views and the history as they were.
                            if (jsonObject.getInt("status") == 0) {
                                // An empty "data" returns without changing any view, so the
                                // previous results or history stay on screen.
                                if (TextUtils.isEmpty(jsonObject.optString("data"))) {
                                    return;
                                } else {
                                    JSONObject jsonObject2 = jsonObject.optJSONObject("data");
                                    // Gson parses the "list" field, which is a JSON array string,
                                    // into group beans.
                                    List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> message =
                                            new Gson().fromJson(jsonObject2.optString("list"), new TypeToken<List<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean>>() {
                                            }.getType());
                                    if (message != null && message.size() > 0) {
                                        groups = message;
                                        errorLayout.setVisibility(View.GONE);
                                        historyLayout.setVisibility(View.GONE);
                                        groupRecyclerView.setVisibility(View.VISIBLE);
                                        groupAdapter.setData(groups);
                                        // The oldest entry is dropped once the list holds ten.
                                        // Example: [k1..k10] plus a search for "k11" becomes
                                        // [k2..k11]. A repeated keyword is moved to the end
                                        // instead of being duplicated, so [a,b,c] plus "a" becomes
                                        // [b,c,a].
                                        if (historyList.size() == 10) {
                                            historyList.remove(0);
                                        }
                                        if (!TextUtils.isEmpty(keyword)) {
                                            if (historyList.contains(keyword))
                                                historyList.remove(keyword);
                                            historyList.add(keyword);
                                        }
                                        // commit writes synchronously. The whole list is saved as
                                        // one string in the same format onCreate reads back.
                                        searchPrefs.edit().putString("oldSearchGroup_string", list2String(historyList)).commit();
                                    } else {
                                        // No results, or a missing list: the adapter gets an empty
                                        // list and the "no group" message is shown in place of the
                                        // history and results.
                                        if (groups == null) {
                                            groups = new ArrayList<>();
                                        } else {
                                            groups.clear();
                                        }
                                        groupAdapter.setData(groups);
                                        errorLayout.setVisibility(View.VISIBLE);
                                        historyLayout.setVisibility(View.GONE);
                                        groupRecyclerView.setVisibility(View.GONE);
                                        errorImage.setImageResource(R.mipmap.no_relative_news_icon);
                                        errorText.setText(getResources().getString(R.string.tv_none_group_tip));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }


    /**
     * 监听软键盘搜索事件
     */
    private void watchSearch() {
        // Only the keyboard's search action is handled. Returning true consumes it, and any other
        // action returns false so the default handling still runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索后
                    String searchContent = "";
                    // An empty field still sends a request, but an empty keyword is never added to
                    // the history.
                    if (searchEdit.getText() != null) {//不为空处理
                        searchContent = searchEdit.getText().toString();
                    }

                    String rongIMToken = PrefsUtils.getStringData(activity, "RONG_YUN_IM_ID", "");

                    hideInputKeyBoard();
                    // keyword is set before the request so the success handler can record it in
                    // the history.
                    keyword = searchContent;
                    searchGroup(rongIMToken, searchContent);//网络请求,返回数据结果
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 點擊任何地方關閉軟鍵盤
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden when the touch lands outside the focused
        // EditText, and the event is then dispatched normally.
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
     * 判断滑动事件的坐标，不在输入框位置上时隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The bounds come from the view's position in the window, and the comparisons are strict.
        // Example: left 20, top 100, width 300, height 50 give right 320 and bottom 150. A tap at
        // (50,120) returns false and a tap at (400,120) returns true. A null or non-EditText view
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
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
     * 将列表转换成String。用于存入SharedPrefrence
     */
    public String list2String(List<String> list) {
        // The separator goes only between entries. Example: ["a","b"] becomes "a!!@@##__b", and an
        // empty list becomes "".
        if (list != null) {
            StringBuilder builder = new StringBuilder();
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                builder.append(list.get(i));
                if (i != listSize - 1) {
                    builder.append(separator);
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * 獲取點擊的事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.txt_cancel_search://取消
                finish();
                break;
            case R.id.iv_del://刪除歷史記錄
                // The history is cleared in memory, from the stored string, and from the older set
                // entry. Passing null to putStringSet removes that key, so onCreate has nothing
                // left to migrate.
                historyList.clear();
                historyDisplayList.clear();
                historyLayout.setVisibility(View.GONE);
                groupRecyclerView.setVisibility(View.GONE);
                searchPrefs.edit().putString("oldSearchGroup_string", "").commit();
                searchPrefs.edit().putStringSet("oldSearchGroup", null).commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_group);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleName = (TextView) findViewById(R.id.title_name);
        searchEdit = (EditTextWithClear) findViewById(R.id.edit_search);
        cancelSearchText = (TextView) findViewById(R.id.txt_cancel_search);
        searchGroupLayout = (LinearLayout) findViewById(R.id.layout_search_group);
        groupRecyclerView = (RecyclerView) findViewById(R.id.group_recycler_view);
        errorImage = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);
        deleteButton = (ImageView) findViewById(R.id.iv_del);
        flowLayout = (TagFlowLayout) findViewById(R.id.flowLayout);
        historyLayout = (LinearLayout) findViewById(R.id.ll_history);

        TextView tv_title = (TextView) findViewById(R.id.title_name);
        tv_title.setText(getResources().getString(R.string.tv_communicate_tip));
        findViewById(R.id.iv_back).setOnClickListener(this);

        //搜索
        searchPrefs = getSharedPreferences("troken", Context.MODE_PRIVATE);
        cancelSearchText = (TextView) findViewById(R.id.txt_cancel_search);
        cancelSearchText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchEdit = (EditTextWithClear) findViewById(R.id.edit_search);
        watchSearch();
        searchEdit.requestFocus();//獲取焦點
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupRecyclerView.setLayoutManager(layoutManager);
        groupRecyclerView.setItemAnimator(new DefaultItemAnimator());//設置默認動畫
        groupAdapter = new SearchGroupAdapter(this, groups);//搜索群組Adapter
        groupAdapter.setOnRecyclerViewListener(new SearchGroupAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position < groups.size()) {
                }
            }
        });
        groupRecyclerView.setAdapter(groupAdapter);

        //歷史記錄
        String oldSearchs = searchPrefs.getString("oldSearchGroup_string", null);
        if (TextUtils.isEmpty(oldSearchs)) {
            Set<String> oldSearchSet = searchPrefs.getStringSet("oldSearchGroup", null);
            if (oldSearchSet != null) {
                oldSearchs = set2String(oldSearchSet);
                searchPrefs.edit().putString("oldSearchGroup_string", oldSearchs).apply();
            }
        }
        // splitString returns an empty array for a null or empty string, so the history layout
        // stays hidden when nothing is stored.
        final String[] ss = splitString(oldSearchs);
        if (ss != null && ss.length > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            groupRecyclerView.setVisibility(View.GONE);
            historyList.addAll(Arrays.asList(ss));
            historyDisplayList.addAll(historyList);
        } else {
            historyLayout.setVisibility(View.GONE);
            groupRecyclerView.setVisibility(View.GONE);
        }
        // Reversing after loading makes the newest keyword the first tag.
        Collections.reverse(historyDisplayList);//倒序
        //歷史記錄顯示數組
        flowLayout.setAdapter(new TagAdapter(historyDisplayList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(PersonalGroupSearchActivity.this).inflate(R.layout.tv_flow,
                        flowLayout, false);
                String text = historyDisplayList.get(position).toString();
                // Tags show at most five characters: "abcdefg" appears as "abcde...". A tap still
                // searches the full text.
                if (text.length() > 5) {
                    tv.setText(text.substring(0, 5) + "...");
                } else {
                    tv.setText(text);
                }
                return tv;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The full text is taken from historyDisplayList, not from the shortened tag
                // label.
                keyword = historyDisplayList.get(position);
                searchEdit.setText(keyword);
                searchEdit.setSelection(searchEdit.getText().length());
                hideInputKeyBoard();
                if (progressDialog == null) {
                    progressDialog = new ProgressDialogHelper(activity);
                }
                progressDialog.startProgressDialog();
                String rong_user_id = PrefsUtils.getStringData(activity, "RONG_YUN_IM_ID", "");
                searchGroup(rong_user_id, keyword);
                return true;
            }
        });

    }


    /**
     * 釋放資源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is stopped and released so it does not outlive the activity.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
    }

    /**
     * 記錄統計
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 記錄統計
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 將Set集合轉換成字符串String,用於存入SharedPreferences
     */
    public String set2String(Set<String> set) {
        // Unlike list2String, a separator follows every entry, including the last. Example:
        // {"a","b"} can become "a!!@@##__b!!@@##__", with the order set by the set's iteration.
        // String.split drops the trailing empty piece, so splitting gives back ["a","b"].
        if (set != null) {
            StringBuilder builder = new StringBuilder();
            for (String word : set) {
                builder.append(word);
                builder.append(separator);
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * 將字符串String轉換成數組String[]
     */
    public String[] splitString(String s) {
        // A null or empty input gives an empty array rather than [""], so no blank tag is shown.
        if (TextUtils.isEmpty(s)) {
            return new String[0];
        } else {
            return s.split(separator);
        }
    }
}

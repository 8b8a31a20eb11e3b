/*
 * Runs a chat search screen for one group: a text box, a flow of recent-search tags and a
 * container holding a ChatFilterFragment that shows results. History is kept in preferences as one
 * string of keys joined by a separator: getSearchRecord splits it and toggles the empty-history
 * view, saveSearchRecord rewrites it, and search saves the key, swaps the history for the results
 * container and passes the key to the fragment. Pressing Enter or tapping a tag starts a search,
 * and emptying the box brings the history back. The handlers share lastSearchKey so the same key
 * is not searched twice in a row, and onCreate must bind every view before initView runs.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.BaseActivity;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChatFilterFragment;
import unnamed.PrefsUtils;

public class CourseFilterSearchChatListActivity extends BaseActivity implements View.OnClickListener {

    private EditText searchEdit;
    private TextView cancelText;
    private TextView clearRecordText;
    private TagFlowLayout flowLayout;
    private NestedScrollView flowScrollView;
    private FrameLayout containerLayout;
    private LinearLayout emptyRecordLayout;

    private TagAdapter<String> tagAdapter;
    private ChatFilterFragment searchFragment;
    private String groupId;
    /**
     * Preference key under which the whole history is stored as one string.
     */
    private final String spKey = "sp_search_recode_key";
    /**
     * Written after every key when saving; String.split reads it as a regex in which none of these
     * characters is special, and split drops the trailing empty piece, so "a!!@@##__b!!@@##__"
     * reads back as [a, b].
     */
    private final String recordSeparator = "!!@@##__";
    /**
     * Key of the search last run; null until the first search and again after the box is emptied.
     */
    private String lastSearchKey;


    /**
     * Returns the stored history, newest first, as a fresh ArrayList callers may change, and as a
     * side effect shows the empty-history view when no key comes back; it touches
     * emptyRecordLayout, so it only works after onCreate binds the views.
     */
    private ArrayList<String> getSearchRecord() {
        String data = PrefsUtils.getStringData(this, spKey, "");
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split(recordSeparator);
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(split));
            // A stored string made only of separators splits to an empty array, so this branch can
            // still be reached with non-empty data.
            if (strings.size() == 0) {
                emptyRecordLayout.setVisibility(View.VISIBLE);
            } else {
                emptyRecordLayout.setVisibility(View.GONE);
            }
            return strings;
        } else {
            emptyRecordLayout.setVisibility(View.VISIBLE);
            return new ArrayList<>();
        }
    }

    private void initView() {
        // The adapter starts with the stored history; later changes go through setData.
        tagAdapter = new TagAdapter<String>(getSearchRecord()) {


            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(CourseFilterSearchChatListActivity.this).inflate(R.layout.item_flow_tv,
                        flowLayout, false);
                try {
                    // Labels longer than five characters are cut, so "abcdefgh" shows as
                    // "abcde..."; a tap still gets the full key through getItem.
                    if (o.length() > 5) {
                        tv.setText(o.substring(0, 5) + "...");
                    } else {
                        tv.setText(o);
                    }
                } catch (Exception e) {
                    tv.setText(o);
                }

                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                try {
                    String item = tagAdapter.getItem(position);
                    if (!TextUtils.isEmpty(item)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // If no view has focus this call throws, and the catch below then skips
                        // the rest of the tap.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Setting the text fires the text watcher, which acts only on an empty
                        // box, so nothing else runs from here.
                        searchEdit.setText(item);
                        String key = searchEdit.getText().toString();
                        // Tapping the tag of the key already searched does nothing. lastSearchKey
                        // is cleared when the box is emptied, so the previous key can be
                        // searched again this way.
                        if (!TextUtils.isEmpty(key) && !key.equals(lastSearchKey)) {
                            lastSearchKey = key;
                            search(key);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts to Enter only on key release, so one press runs one search rather than
                // one on down and one on up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                        // An empty box gets a hint toast and no search.
                        showToast(getString(R.string.tv_input_key_words_empty_tip));
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        String key = searchEdit.getText().toString();
                        // Same guard as the tag tap: pressing Enter again on the key just searched
                        // does nothing until the text changes.
                        if (!TextUtils.isEmpty(key) && !key.equals(lastSearchKey)) {
                            lastSearchKey = key;
                            search(key);
                        }
                    }
                }
                // Returning false lets the edit text handle the key event as usual.
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box returns to the history view: clearing lastSearchKey lets the
                // previous key run again, the results container is hidden and the tags reload,
                // which also refreshes the empty-history view.
                if (TextUtils.isEmpty(s.toString())) {
                    lastSearchKey = null;
                    containerLayout.setVisibility(View.GONE);
                    flowScrollView.setVisibility(View.VISIBLE);
                    tagAdapter.setData(getSearchRecord());
                }
            }
        });
        cancelText.setOnClickListener(this);
        clearRecordText.setOnClickListener(this);
        // A fragment already in fl_contain, such as one restored after the activity is recreated,
        // is reused instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_contain) instanceof ChatFilterFragment) {
            searchFragment = (ChatFilterFragment) getSupportFragmentManager().findFragmentById(R.id.fl_contain);
        } else {
            // lastSearchKey has not been set yet when onCreate reaches this, so a new fragment
            // gets null as its key.
            searchFragment = ChatFilterFragment.newInstance(groupId, false, false, lastSearchKey);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_contain, searchFragment).commit();
        }
    }

    /**
     * Moves key to the front of the history and keeps at most 20 entries: history [b, a, c] with
     * key a gives [a, b, c]; with 20 stored keys a new one makes 21 and the oldest is cut. The
     * adapter is then reloaded from storage.
     */
    private void saveSearchRecord(String key) {
        StringBuilder sb = new StringBuilder();
        List<String> strings = getSearchRecord();
        if (strings.size() > 0) {
            // Removing before inserting keeps a repeated key from appearing twice.
            strings.remove(key);
            strings.add(0, key);
            int saveSize = Math.min(strings.size(), 20);
            for (int i = 0; i < saveSize; i++) {
                sb.append(strings.get(i));
                sb.append(recordSeparator);
            }
        } else {
            // With no history the key is written alone, still followed by the separator.
            sb.append(key);
            sb.append(recordSeparator);
        }
        PrefsUtils.saveStringData(this, spKey, sb.toString());
        // The null check covers a call made before initView has created the adapter.
        if (tagAdapter != null) {
            tagAdapter.setData(getSearchRecord());
        }
    }

    /**
     * The key is saved before anything else so it is in the history when the box is later emptied;
     * the tags are cleared while results show, and the key is handed to searchFragment.
     */
    private void search(String key) {
        saveSearchRecord(key);
        flowScrollView.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
        tagAdapter.setData(new ArrayList<>());
        searchFragment.search(key);
    }

    /**
     * Saving an empty string is read by getSearchRecord as no history.
     */
    public void clearSearchRecode() {
        PrefsUtils.saveStringData(this, spKey, "");
        if (tagAdapter != null) {
            tagAdapter.setData(new ArrayList<>());
            // The empty-history view is shown directly because getSearchRecord is not called here.
            emptyRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back handling has finished the activity, so this exit animation replaces
        // the default one.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_alpha_translate_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Clears the application-wide search key before leaving; onDestroy clears it too
                // for other ways out.
                FX168Application.getIntstance().setSearchKey("");
                finish();
                overridePendingTransition(R.anim.activity_stay, R.anim.activity_alpha_translate_out);
                break;
            case R.id.tv_clear_record:
                //清空记录
                clearSearchRecode();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_filter_search_chat_list);
        // Group whose chats are searched, passed to a newly created fragment; null if the caller
        // sent no such extra.
        groupId = getIntent().getStringExtra("groupId");

        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_search_cancel);
        clearRecordText = findViewById(R.id.tv_clear_record);
        flowLayout = findViewById(R.id.view_flowlayout);
        flowScrollView = findViewById(R.id.nsv_flowlayout);
        containerLayout = findViewById(R.id.fl_contain);
        emptyRecordLayout = findViewById(R.id.ll_empty_search_record);

        // initView and getSearchRecord use these views without null checks, so a layout missing
        // one fails here at once.
        if (searchEdit == null || cancelText == null || clearRecordText == null ||
                flowLayout == null || flowScrollView == null || containerLayout == null ||
                emptyRecordLayout == null) {
            throw new IllegalStateException("One or more views not found in layout");
        }
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics session tracking, paired with the call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FX168Application.getIntstance().setSearchKey("");
    }
}

/*
 * Runs a live search over one group's chats: each change to a non-empty search box is passed to a
 * CourseSearchChatFragment in the results container, and emptying the box shows the tags of stored
 * searches again. createIntent supplies the group id and title that onCreate reads and that a
 * newly created fragment receives. History is read from preferences as one string of keys joined
 * by a separator, under the same key and separator as CourseFilterSearchChatListActivity; search
 * does not write to it, saveSearchRecord does. lastSearchKey, shared by the text watcher, tag taps
 * and the clear icon, keeps the same key from being searched twice in a row.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CourseSearchChatFragment;
import unnamed.PrefsUtils;

public class CourseFindLocalChatListActivity extends BaseActivity implements View.OnClickListener {

    private EditText searchEdit;
    private ImageView clearSearchIcon;
    private TextView searchCancelText;
    private ImageView clearRecordIcon;
    private TagFlowLayout flowLayout;
    private LinearLayout emptyRecordLayout;
    private NestedScrollView flowScrollView;
    private FrameLayout containerLayout;

    private TagAdapter<String> tagAdapter;
    private CourseSearchChatFragment searchFragment;
    private String groupId;
    private final String spKey = "sp_search_recode_key";
    /**
     * Written after every key; split reads it as a regex with no special characters and drops the
     * trailing empty piece.
     */
    private final String recordSeparatorValue = "!!@@##__";
    /**
     * Key last searched; emptying the box by typing leaves it as it was, and only the clear icon
     * resets it, to an empty string.
     */
    private String lastSearchKey;
    private String groupTitle;

    /**
     * Builds the launch intent; the extra names must match the ones onCreate reads.
     */
    public static Intent createIntent(Activity activity, String groupId, String groupTitle) {
        Intent intent = new Intent(activity, CourseFindLocalChatListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupTitle", groupTitle);
        return intent;
    }

    /**
     * Splits the stored history into a new mutable list and shows the empty-history view when
     * nothing comes back; it must run after onCreate binds emptyRecordLayout.
     */
    private ArrayList<String> getSearchRecord() {
        String data = PrefsUtils.getStringData(this, spKey, "");
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split(recordSeparatorValue);
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(split));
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
        tagAdapter = new TagAdapter<String>(getSearchRecord()) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(CourseFindLocalChatListActivity.this).inflate(R.layout.item_flow_tv_stroke,
                        flowLayout, false);
                // Tags show at most five characters plus an ellipsis, so "abcdefg" becomes
                // "abcde..."; getItem still returns the full key on a tap.
                if (o.length() > 5) {
                    tv.setText(o.substring(0, 5) + "...");
                } else {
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
                        // If nothing has focus this throws, and the catch below skips the rest of
                        // the tap.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // setText fires the first text watcher at once, which already runs search
                        // and sets lastSearchKey, so the check below finds the key equal and does
                        // not search a second time.
                        searchEdit.setText(item);
                        String key = searchEdit.getText().toString();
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
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty change searches at once: typing "ab" runs search("a") and then
                // search("ab"). A change that leaves the same text as the last search is skipped.
                if (!TextUtils.isEmpty(s.toString())) {
                    String key = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(key) && !key.equals(lastSearchKey)) {
                        lastSearchKey = key;
                        search(key);
                    }
                }
            }
        });
        // A second watcher handles the empty box; both are called on each change, and their
        // conditions never overlap, so exactly one of them acts.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides results and shows the history again; the tags reload from storage, which
                // also updates the empty-history view.
                if (TextUtils.isEmpty(s.toString())) {
                    containerLayout.setVisibility(View.GONE);
                    flowScrollView.setVisibility(View.VISIBLE);
                    tagAdapter.setData(getSearchRecord());
                }
            }
        });
        searchCancelText.setOnClickListener(this);
        clearRecordIcon.setOnClickListener(this);
        clearSearchIcon.setOnClickListener(this);
        // Reuses a fragment already attached to fl_contain, such as one restored after recreation,
        // instead of adding another.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_contain) instanceof CourseSearchChatFragment) {
            searchFragment = (CourseSearchChatFragment) getSupportFragmentManager().findFragmentById(R.id.fl_contain);
        } else {
            // lastSearchKey is still null when this runs from onCreate.
            searchFragment = CourseSearchChatFragment.newInstance(groupId, groupTitle, lastSearchKey);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_contain, searchFragment).commit();
        }
    }

    /**
     * Moves key to the front, dropping an earlier copy, and keeps at most 20 keys: history [x, y,
     * z] with key z becomes [z, x, y]. The result is written back, and the adapter reloads when it
     * exists.
     */
    public void saveSearchRecord(String key) {
        StringBuilder sb = new StringBuilder();
        List<String> strings = getSearchRecord();
        if (strings.size() > 0) {
            strings.remove(key);
            strings.add(0, key);
            int saveSize = Math.min(strings.size(), 20);
            for (int i = 0; i < saveSize; i++) {
                sb.append(strings.get(i));
                sb.append(recordSeparatorValue);
            }
        } else {
            // An empty history gets just the new key and its trailing separator.
            sb.append(key);
            sb.append(recordSeparatorValue);
        }
        PrefsUtils.saveStringData(this, spKey, sb.toString());
        if (tagAdapter != null) {
            tagAdapter.setData(getSearchRecord());
        }
    }

    /**
     * Swaps the history for the results container, empties the tags while results show and hands
     * the key to searchFragment; nothing is saved to the history here.
     */
    private void search(String key) {
        flowScrollView.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
        tagAdapter.setData(new ArrayList<>());
        searchFragment.search(key);
    }

    /**
     * An empty stored string is read by getSearchRecord as no history.
     */
    public void clearSearchRecode() {
        PrefsUtils.saveStringData(this, spKey, "");
        if (tagAdapter != null) {
            tagAdapter.setData(new ArrayList<>());
            emptyRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back handling finishes the activity, so this exit animation replaces the
        // default one.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_alpha_translate_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                finish();
                overridePendingTransition(R.anim.activity_stay, R.anim.activity_alpha_translate_out);
                break;
            case R.id.iv_clear_record:
                //清空记录
                clearSearchRecode();
                break;
            case R.id.iv_clear_search:
                // Resetting lastSearchKey before clearing the text lets the previous key be
                // searched again once it is retyped; setText("") then fires the empty-box watcher,
                // which brings the history back.
                lastSearchKey = "";
                searchEdit.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_find_local_chat_list);
        // Both extras come from createIntent; each is null if the launching intent lacks it.
        groupId = getIntent().getStringExtra("groupId");
        groupTitle = getIntent().getStringExtra("groupTitle");
        searchEdit = findViewById(R.id.et_search);
        clearSearchIcon = findViewById(R.id.iv_clear_search);
        searchCancelText = findViewById(R.id.tv_search_cancel);
        clearRecordIcon = findViewById(R.id.iv_clear_record);

        flowLayout = findViewById(R.id.view_flowlayout);
        flowScrollView = findViewById(R.id.nsv_flowlayout);
        containerLayout = findViewById(R.id.fl_contain);
        emptyRecordLayout = findViewById(R.id.ll_empty_search_record);
        // initView and getSearchRecord use these views without checks, so a missing one stops
        // creation here.
        if (searchEdit == null || clearSearchIcon == null || searchCancelText == null ||
                clearRecordIcon == null || flowLayout == null || flowScrollView == null ||
                containerLayout == null || emptyRecordLayout == null) {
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
}

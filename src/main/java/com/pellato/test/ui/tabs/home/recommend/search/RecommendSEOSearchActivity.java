/*
 * A search screen with stored history tags and a horizontal hot list. onCreate binds views, uses
 * an optional intent key as hint and fallback query, builds the history tags from a string stored
 * through PrefsUtils, starts the hot-list request, and may run a search straight away. A search
 * records lastSearchKey, moves the key to the front of the stored history, hides the history panel
 * and shows results in a SearchResultFragment2 inside fl_content. The fragment is added on the
 * first search and refreshed on later ones. Back and cancel step from results back to history
 * before closing, and the fragment gets the first chance at back.
 */
package com.pellato.test.ui.tabs.home.recommend.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.HomeRecommendTopHotBean;
import com.pellato.test.R;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.HotTopicAdapter;
import unnamed.Logger3;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SearchResultFragment2;

public class RecommendSEOSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as the field hint and as the query when Enter is pressed on an empty field.
     */
    public static final String SEARCH_KEY_INTENT_KEY = "search_key_intent_key";
    /**
     * When non-empty, it is searched right away on open and is also passed to the result fragment.
     */
    public static final String NEED_SEARCH_KEY_INTENT_KEY = "need_search_key_intent_key";
    EditText searchEditText;
    /**
     * Prefs key holding all history entries as one joined string.
     */
    private final String SEARCH_RECORD_SP_KEY = "sp_recommend_seo_search_recode_key";
    private String searchKey = "";
    private String needNowSearchKey = "";
    LinearLayout searchLayout;
    TagFlowLayout flowLayout;
    LinearLayout searchHistoryLayout;
    LinearLayout searchHistoryContent;
    TextView cancelText;
    ImageView deleteHistoryImage;
    /**
     * Each stored entry is followed by this separator, so the string ends with one. String.split
     * drops trailing empty strings, so no blank tag appears. The split is a regex split, and these
     * characters have no special regex meaning.
     */
    private final String SEARCH_RECORD_SEPARATOR = "!!@@##__";
    private TagAdapter<String> historyAdapter;
    /**
     * The last key searched, null before the first search; it is used to avoid reissuing the same
     * query.
     */
    private String lastSearchKey;
    RecyclerView hotNewsRecyclerView;
    FrameLayout contentFrame;
    LinearLayout searchContentLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_seo_search);
        initViews();
        Intent intent = getIntent();
        if (null != intent) {
            // getStringExtra can return null; TextUtils.isEmpty treats null as empty.
            searchKey = intent.getStringExtra(SEARCH_KEY_INTENT_KEY);
            needNowSearchKey = intent.getStringExtra(NEED_SEARCH_KEY_INTENT_KEY);
            if (!TextUtils.isEmpty(searchKey)) {
                searchEditText.setHint(searchKey);
            }
        }
        //历史记录标签初始化
        initSearchHistoryView();
        // Runs after the history setup, so the save inside search refreshes the visible tags.
        // duplicate is false, so the fragment is added.
        if (!TextUtils.isEmpty(needNowSearchKey)) {
            searchEditText.setText(needNowSearchKey);
            search(needNowSearchKey, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The response is parsed only when it is non-empty and its data is present; otherwise the
     * hot-list strip stays empty. onFinish only logs.
     */
    private void getHomeRecommendTopHotList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHomeRecommendTopHotList(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                Logger3.dTag("oandioasdaasdasdsdasdoa", "_onError");
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("oandioasdaasdasdsdasdoa", response);
                if (!TextUtils.isEmpty(response)) {
                    HomeRecommendTopHotBean recommendTopHotBean = new Gson().fromJson(response, HomeRecommendTopHotBean.class);
                    if (null != recommendTopHotBean && null != recommendTopHotBean.getData()) {
                        HomeRecommendTopHotBean.DataBean dataBean = recommendTopHotBean.getData();
                        setSearchHotNewsTopicData(dataBean);

                    }
                }
            }
        });
    }

    /**
     * Builds a single page pair of the 24-hour-hot label and the hot list for HotTopicAdapter. The
     * pair is added before setAdapter, and the snap helper aligns each swipe to an item.
     */
    private void setSearchHotNewsTopicData(HomeRecommendTopHotBean.DataBean dataBean) {
        hotNewsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List hot = dataBean.getHot();
        dataBean.getTopic();
        List pairList = new ArrayList<>();
        HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(pairList);
        pairList.add(new Pair<>(getResources().getString(R.string._24_hour_hot), hot));
        hotNewsRecyclerView.setAdapter(hotTopicAdapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(hotNewsRecyclerView);
    }

    private void initViews() {
        searchEditText = (EditText) findViewById(R.id.et_search);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        flowLayout = (TagFlowLayout) findViewById(R.id.view_flowlayout);
        searchHistoryLayout = (LinearLayout) findViewById(R.id.ll_search_history);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        deleteHistoryImage = (ImageView) findViewById(R.id.iv_delete_search_history);
        searchHistoryContent = (LinearLayout) findViewById(R.id.ll_search_history_content);
        hotNewsRecyclerView = (RecyclerView) findViewById(R.id.rv_search_hot_news_topic);
        contentFrame = (FrameLayout) findViewById(R.id.fl_content);
        searchContentLayout = (LinearLayout) findViewById(R.id.ll_search_content);
    }

    private void initSearchHistoryView() {
        // The adapter starts from the stored history; getSearchRecord also shows or hides the
        // history block as a side effect.
        historyAdapter = new TagAdapter<String>(getSearchRecord()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RecommendSEOSearchActivity.this).inflate(R.layout.item_flow_tv,
                        flowLayout, false);
                try {
                    // Labels longer than 5 characters are cut, so "abcdefg" shows as "abcde...". A
                    // null entry throws here, and the catch sets it as is.
                    if (s.length() > 5) {
                        tv.setText(s.substring(0, 5) + "...");
                    } else {
                        tv.setText(s);
                    }
                } catch (Exception e) {
                    tv.setText(s);
                }
                return tv;
            }
        };
        flowLayout.setAdapter(historyAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                try {
                    String clickTabName = historyAdapter.getItem(position);

                    if (!TextUtils.isEmpty(clickTabName)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        searchEditText.setText(clickTabName);
                        String searchKey = searchEditText.getText().toString();
                        if (!TextUtils.isEmpty(searchKey)) {
                            // Tapping the tag of the last search does not save or refetch. It only
                            // reopens the results panel with duplicate true, so the fragment is
                            // not refreshed.
                            boolean duplicate = searchKey.equals(lastSearchKey);
                            if (!duplicate) {
                                search(searchKey, duplicate);
                            } else {
                                searchHistoryContent.setVisibility(View.GONE);
                                showSearchResultView(searchKey, duplicate);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter is handled, so one press searches once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {//回车键
                    // The empty-input toast appears only when both the typed text and the hint key
                    // are empty.
                    if (TextUtils.isEmpty(searchKey) && TextUtils.isEmpty(searchEditText.getText().toString())) {
                        showToast(getString(R.string.tv_input_key_words_empty_tip));
                    } else {
                        //隐藏键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                RecommendSEOSearchActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        String searchKey = searchEditText.getText().toString();
                        if (TextUtils.isEmpty(searchKey)) {
                            // An empty field falls back to the hint key; for example, hint "news"
                            // with an empty field searches "news".
                            searchKey = RecommendSEOSearchActivity.this.searchKey;
                        }
                        // searchKey cannot be null here, since the outer check guarantees text or
                        // hint. Repeating the last key on Enter does nothing at all, unlike a tag
                        // tap, which reshows the results.
                        boolean duplicate = searchKey.equals(lastSearchKey);//是否重复搜索
                        if (!TextUtils.isEmpty(searchKey)) {
                            if (!duplicate) {
                                search(searchKey, duplicate);
                            }
                        }
                    }
                }
                return false;
            }
        });

        cancelText.setOnClickListener(this);
        deleteHistoryImage.setOnClickListener(this);

        // The hot list is requested only once, during history setup.
        getHomeRecommendTopHotList();

    }


    /**
     * Returns a new mutable list, empty when nothing is stored. The history block is hidden when
     * the stored string is empty or splits into no entries.
     */
    private ArrayList<String> getSearchRecord() {
        String data = PrefsUtils.getStringData(this, SEARCH_RECORD_SP_KEY, "");
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split(SEARCH_RECORD_SEPARATOR);
            ArrayList<String> stringList = new ArrayList<>(Arrays.asList(split));
            if (stringList.size() == 0) {
                searchHistoryLayout.setVisibility(View.GONE);
            } else {
                searchHistoryLayout.setVisibility(View.VISIBLE);
            }
            return stringList;
        } else {
            searchHistoryLayout.setVisibility(View.GONE);
        }
        return new ArrayList<String>();
    }


    /**
     * Moves data to the front and keeps at most 20 entries. For example, stored [a,b,c] and saving
     * b gives [b,a,c]. With 20 stored and a new key the list reaches 21, the loop stops at 20, and
     * the oldest entry is dropped. The tags are then reloaded from storage.
     */
    private void saveSearchRecord(String data) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> dataList = getSearchRecord();
        if (dataList.size() > 0) {
            dataList.remove(data);
            dataList.add(0, data);
            int size = dataList.size();
            for (int i = 0; i < Math.min(size, 20); i++) {
                stringBuilder.append(dataList.get(i));
                stringBuilder.append(SEARCH_RECORD_SEPARATOR);
            }
        } else {
            stringBuilder.append(data);
            stringBuilder.append(SEARCH_RECORD_SEPARATOR);
        }
        PrefsUtils.saveStringData(this, SEARCH_RECORD_SP_KEY, stringBuilder.toString());
        if (null != historyAdapter) {
            historyAdapter.setData(getSearchRecord());
        }
    }

    /**
     * Storage is always cleared, but the tags and the history block update only once the adapter
     * exists.
     */
    public void clearSearchRecode() {
        PrefsUtils.saveStringData(this, SEARCH_RECORD_SP_KEY, "");
        if (null != historyAdapter) {
            historyAdapter.setData(new ArrayList<>());
            searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: the fragment consumes it when consumptionBackEvent returns
        // true, then a visible results panel returns to history, and otherwise the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(SearchResultFragment2.class.getSimpleName());
            if (fragment instanceof SearchResultFragment2) {
                SearchResultFragment2 searchResultFragment = (SearchResultFragment2) fragment;
                boolean expressVideoFullScreen = searchResultFragment.consumptionBackEvent();
                if (expressVideoFullScreen) {
                    return true;
                }
            }
            if (contentFrame.getVisibility() == View.VISIBLE) {
                contentFrame.setVisibility(View.GONE);
                searchHistoryContent.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void search(String searchKey, boolean duplicate) {
        lastSearchKey = searchKey;
        saveSearchRecord(searchKey);
        searchHistoryContent.setVisibility(View.GONE);
        showSearchResultView(searchKey, duplicate);
    }

    /**
     * With duplicate true the fragment is neither added nor refreshed, but the results frame is
     * still shown.
     */
    private void showSearchResultView(String searchKey, boolean duplicate) {
        if (!TextUtils.isEmpty(searchKey)) {
            if (!duplicate) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag(SearchResultFragment2.class.getSimpleName());
                if (null == fragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKey", searchKey);
                    bundle.putString("needNowSearchKey", needNowSearchKey);
                    // The tag lets later searches and back handling find this fragment.
                    // commitAllowingStateLoss does not throw if the state is already saved.
                    fragmentManager.beginTransaction().add(R.id.fl_content, SearchResultFragment2.class, bundle, SearchResultFragment2.class.getSimpleName()).commitAllowingStateLoss();
                } else {//当前已经有搜索Fragment显示刷新该fragment
                    if (fragment instanceof SearchResultFragment2) {
                        SearchResultFragment2 searchResultFragment = (SearchResultFragment2) fragment;
                        // Later searches reuse this one fragment with the new key instead of
                        // stacking another.
                        searchResultFragment.refreshSearchKey(searchKey);
                    }
                }
            }
        }
        contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Cancel closes the screen only from the history view; from the results it returns to
            // history and reloads the tags from storage.
            if (searchHistoryContent.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                searchHistoryContent.setVisibility(View.VISIBLE);
                contentFrame.setVisibility(View.GONE);
                if (null != (historyAdapter)) {
                    historyAdapter.setData(getSearchRecord());
                }
            }
        } else if (id == R.id.iv_delete_search_history) {
            clearSearchRecode();
        }
    }

    //视频全屏的时候隐藏UI
    public void expressVideoStartFullScreen() {
        // Hides the whole search content container; expressVideoStopFullScreen restores it.
        searchContentLayout.setVisibility(View.GONE);
    }

    //停止视频全屏
    public void expressVideoStopFullScreen() {
        searchContentLayout.setVisibility(View.VISIBLE);
    }
}

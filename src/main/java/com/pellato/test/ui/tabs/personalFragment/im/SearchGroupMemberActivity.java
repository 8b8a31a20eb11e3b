/*
 * Searches one group's members by name and shows them in a paged, pull-to-refresh list. The group
 * id and the caller's role come from the launching intent. Nothing is fetched until the user
 * presses Enter in the search box, pulls to refresh, loads more or retries from the error view.
 * Each of those sets pageIndex and calls getGroupMemberList, whose success handler records
 * loadedPage, replaces or appends rows in the adapter's own list, and switches the no-more-data
 * footer. Tapping a row opens member details only when MemberRemarkStore allows chatting with that
 * member.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.MemberRemarkStore;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.MemberListAdapter2;

public class SearchGroupMemberActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private EditText searchEdit;// 搜索框
    private ImageView clearIcon;// 清除图标
    private TextView cancelView;// 取消搜索

    private RecyclerView recyclerView;

    private MemberListAdapter2 memberAdapter;
    private SmartRefreshLayout refreshLayout;
    private int pageIndex = 1;// 分页页码，页码编码从1开始
    /**
     * Updated only when a response has status 0, so a failed load-more is retried. After page 2
     * loads, load-more asks for page 3; if that fails, loadedPage stays 2 and the next attempt
     * asks for page 3 again.
     */
    private int loadedPage = 1;// 最近一次成功加载的页码
    /**
     * Both stay null when there is no intent. A null or empty groupId makes getGroupMemberList
     * return before any dialog or request.
     */
    private String groupId, myRole;

    /**
     * activity_search_group_member
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_group_member);
        initErrorView();
        setFailListener(this);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearIcon = (ImageView) findViewById(R.id.iv_clear);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new MemberListAdapter2(this, new ArrayList<>());
        memberAdapter.setOnItemClickListener(new MemberListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members = memberAdapter.getList();
                // Ignores positions outside the adapter's current list, so a click never indexes
                // past the rows it holds.
                if (position >= 0 && members != null && position < members.size()) {
                    AllGroupMemberBean.DataDTO.ResultDTO item = members.get(position);
                    // Whether a row responds depends on the caller's role, the member's role and
                    // whether the row is the caller; otherwise the tap does nothing.
                    boolean isCanChat = MemberRemarkStore.isCanChat(myRole, item.getGroupRole(), item.getIsMe());
                    if (isCanChat) {
                        MemberInfoActivity.toActivity(activity, groupId, item.getUserCenterId(), myRole);
                    }
                }
            }
        });
        recyclerView.setAdapter(memberAdapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);

        clearIcon.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // getCurrentFocus can return null when no view has focus, so hiding the
                    // keyboard is wrapped; a failure is only logged and the search still runs.
                    try {
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new query restarts paging at page 1.
                    pageIndex = 1;
                    getGroupMemberList();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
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
                // The clear icon is shown only while there is text to clear.
                if (TextUtils.isEmpty(s.toString())) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Derives the page from the last successful one rather than incrementing
                // pageIndex, so a page that failed is asked for again.
                pageIndex = loadedPage + 1;
                getGroupMemberList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getGroupMemberList();
            }
        });
        // No request is made during onCreate, so reading the extras last still sets them before
        // the first getGroupMemberList call.
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            myRole = intent.getStringExtra("intent_my_role");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                searchEdit.setText("");
                break;
        }
    }

    /**
     * Requests page pageIndex of the group's member list, with the current search text as the name
     * parameter.
     */
    private void getGroupMemberList() {
        String name = searchEdit.getText().toString();
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupMemberList(groupId, name, pageIndex),
                new RxSubscriber<String>(false, activity) {


                    // Stops both refresh and load-more indicators and the progress dialog, and
                    // shows the error view.
                    @Override
                    protected void onFinish() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        showErrorView2();
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 0) {
                                // Recorded before the body is parsed, so a status-0 response
                                // counts as loaded even if the Gson parse below throws.
                                loadedPage = pageIndex;
                                hideErrorView();
                                Gson gson = new Gson();
                                AllGroupMemberBean allGroupMember = gson.fromJson(s, AllGroupMemberBean.class);
                                ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members = allGroupMember.getData().getResult();
                                ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> list = memberAdapter.getList();
                                if (memberAdapter != null && members != null) {
                                    // A response with no previous page is taken as the first page.
                                    // The old rows are cleared so a refresh or new search replaces
                                    // the list; later pages are appended to the same list
                                    // instance.
                                    if (!allGroupMember.getData().isHasPre()) {
                                        // 首页的话需要清空列表
                                        list.clear();
                                    }
                                    list.addAll(members);
                                    memberAdapter.setList(list);
                                }
                                // With no rows at all, the empty view is shown.
                                if (list.size() <= 0) {
                                    showEmptyView2();
                                }
                                // With no next page, the footer switches to no-more-data so
                                // load-more stops. Otherwise it is armed again, for example after
                                // a new search that returns more pages than the last one.
                                if (!allGroupMember.getData().isHasNext()) {
                                    refreshLayout.finishLoadMore();
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    refreshLayout.setNoMoreData(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorView2();
                            progressDialog.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                    }
                });
    }

    /**
     * Retry from the error view reruns the current search text from page 1.
     */
    @Override
    public void reLoadInfo() {
        pageIndex = 1;
        getGroupMemberList();
    }
}

/*
 * Lets the user pick members of a group and remove them in one request. Members load page by page
 * from the server into a vertical list. Tapping a row toggles it in selectedMembers, which the top
 * horizontal strip shows and the list adapter uses for its check marks. In the strip a first tap
 * marks a member gray and a second tap on that gray member deselects it. Submitting sends the
 * selected user center ids joined by commas; on success it posts "remove_member_success" on the
 * event bus and closes.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.LimitWidthLayoutManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.MemberListAdapter;
import unnamed.RxSubscriber;
import unnamed.TopChooseMemberAdapter;
import unnamed.LogHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ToastUtils;

public class RemoveGroupMemberActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private RecyclerView contentRecycler, topRecycler;
    private TextView cancelView, submitView;
    private EditText searchEdit;
    private MemberListAdapter memberAdapter;
    private TopChooseMemberAdapter topAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page requested by the next call; it is set before every call to getGroupMemberList.
     */
    private int pageIndex = 1;
    /**
     * Last page the server answered with status 0; load-more asks for the page after it.
     */
    private int loadedPage = 1;
    private String groupId;
    private String myRole;
    private int selectedIndex = -1;
    /**
     * Handed to topAdapter and to memberAdapter, so each change here is followed by a notify on
     * both adapters.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> selectedMembers = new ArrayList<>();
    /**
     * Member marked in the top strip by a first tap; null when no member is marked.
     */
    private AllGroupMemberBean.DataDTO.ResultDTO grayMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_group_member);
        initErrorView();
        setFailListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be missing; with no group id getGroupMemberList returns without
            // loading anything.
            groupId = intent.getStringExtra("intent_group_id");
            myRole = intent.getStringExtra("intent_my_role");
        }
        cancelView = findViewById(R.id.tv_cancel);
        topRecycler = findViewById(R.id.rv_top_content);
        contentRecycler = findViewById(R.id.rv_content);
        submitView = findViewById(R.id.tv_submit);
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // myRole has to be read from the intent before this line, because the adapter receives it
        // at construction.
        memberAdapter = new MemberListAdapter(this, myRole);
        memberAdapter.setOnItemClickListener(new MemberListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members) {
                if (position < 0 || null == members || position >= members.size()) {
                    return;
                }
                AllGroupMemberBean.DataDTO.ResultDTO member = members.get(position);
                LogHelper.d("asfasfa", member.getUserName());
                if (selectedMembers.contains(member)) {
                    // The index is taken before removal because the strip's removeItem needs the
                    // position the member held; the second argument says whether that item was the
                    // gray one, and grayMember is cleared to match.
                    int start = selectedMembers.indexOf(member);
                    selectedMembers.remove(member);
                    topAdapter.removeItem(start,member.equals(grayMember));
                    if (member.equals(grayMember)) {
                        grayMember = null;
                    }
                } else {
                    selectedMembers.add(member);
                    // The new member is appended, so insertPosition is the old size: with 2
                    // already selected it lands at index 2 and the strip scrolls there.
                    int insertPosition = selectedMembers.indexOf(member);
                    topAdapter.notifyItemInserted(insertPosition);
                    topRecycler.scrollToPosition(insertPosition);
                }
                // With a selection the submit label gets the count in brackets, e.g. "(3)", at
                // full opacity; with none it shows the bare label at half opacity.
                if (null != selectedMembers && selectedMembers.size() > 0) {
                    submitView.setText(getString(R.string.tv_complete_tip) + "(" + selectedMembers.size() + ")");
                    submitView.setAlpha(1);
                } else {
                    submitView.setText(R.string.tv_complete_tip);
                    submitView.setAlpha(.5f);
                }
                // Redraws only the tapped row, so its check box flips to the new state.
                memberAdapter.notifyItemChangedChild(position, selectedMembers);
            }
        });
        contentRecycler.setAdapter(memberAdapter);
        searchEdit = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.srl);
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of ENTER starts a search, so one key press runs one request and
                // not one each for down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // If nothing has focus, getCurrentFocus returns null; the exception is
                        // caught and the search below still runs.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new search starts from page 1 with the current text as the keyword.
                    pageIndex = 1;
                    getGroupMemberList();
                }
                return false;
            }
        });
        LimitWidthLayoutManager limitWidthLayoutManager = new LimitWidthLayoutManager(this, LinearLayoutManager.HORIZONTAL, false, topRecycler);
        topRecycler.setLayoutManager(limitWidthLayoutManager);
        topRecycler.setHasFixedSize(false);
        topRecycler.setItemAnimator(new DefaultItemAnimator());
        topAdapter = new TopChooseMemberAdapter(this);
        topAdapter.setList(selectedMembers);
        topAdapter.setOnItemClickListener(new TopChooseMemberAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Reads the member from the strip's own list at the tapped position.
                AllGroupMemberBean.DataDTO.ResultDTO member = topAdapter.getList().get(position);
                // Tapping the gray member removes it from the selection; tapping any other member
                // moves the gray mark to it and selects nothing new.
                if (member.equals(grayMember)) {
                    if (selectedMembers.contains(member)) {
                        int start = selectedMembers.indexOf(member);
                        selectedMembers.remove(member);
                        topAdapter.removeItem(start,true);
                        grayMember = null;
                    }
                    if (null != selectedMembers && selectedMembers.size() > 0) {
                        submitView.setText(getString(R.string.tv_complete_tip) + "(" + selectedMembers.size() + ")");
                        submitView.setAlpha(1);
                    } else {
                        submitView.setText(R.string.tv_complete_tip);
                        submitView.setAlpha(.5f);
                    }

                    // Finds the member's row in the main list so only that row's check box is
                    // redrawn.
                    memberAdapter.notifyItemChangedChild(memberAdapter.getList().indexOf(member), selectedMembers);
                } else {
                    grayMember = member;
                    topAdapter.setGrayItem(position);
                }
            }
        });
        topRecycler.setAdapter(topAdapter);
        // Refresh is turned off and load-more is on, so only the footer loads pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setPrimaryColorId(R.color.white_ff_alpha));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Builds on the last successful page: after pages 1 and 2 loaded, the next request
                // asks for page 3.
                pageIndex = loadedPage + 1;
                getGroupMemberList();
            }
        });
        pageIndex = 1;
        getGroupMemberList();
    }

    private void getGroupMemberList() {
        // Without a group id no request is made and the list stays as it is.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        String keyword = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupMemberList(groupId, keyword, pageIndex), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // The page counts as loaded only on status 0, so a load-more after a
                        // failure requests the same page again.
                        loadedPage = pageIndex;
                        hideErrorView();
                        AllGroupMemberBean allGroupMemberBean = new Gson().fromJson(response, AllGroupMemberBean.class);
                        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> partMembers = allGroupMemberBean.getData().getResult();
                        // getList returns the adapter's own list, so the clear and addAll below
                        // change it in place before setList rebinds.
                        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> totalMembers = memberAdapter.getList();
                        if (null != memberAdapter && null != partMembers) {
                            // A response with no previous page replaces the list; later pages
                            // append, e.g. 20 rows from page 1 plus 20 from page 2 gives 40.
                            if (!allGroupMemberBean.getData().isHasPre()) {
                                totalMembers.clear();
                            }
                            totalMembers.addAll(partMembers);
                            memberAdapter.setList(totalMembers);
                        }
                        // After the merge, a list with no rows shows the empty view.
                        if (totalMembers.size() <= 0) {
                            showEmptyView2();
                        }
                        // On the last page the footer stops and load-more stays off; otherwise the
                        // no-more flag is reset, as after a new search.
                        if (!allGroupMemberBean.getData().isHasNext()) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                    } else {
                        showErrorView2();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView2();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void onFinish() {
                showErrorView2();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onCompleted() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                // With nothing selected a tap on submit does nothing, matching its half-opacity
                // look.
                if (null != selectedMembers && selectedMembers.size() > 0) {
                    removeGroup();
                }
                break;
        }
    }

    private void removeGroup() {
        if (TextUtils.isEmpty(groupId) && null != selectedMembers && selectedMembers.size() > 0) {
            return;
        }
        // Selected user center ids, comma-separated
        StringBuilder removeIds = new StringBuilder();
        for (int i = 0; i < selectedMembers.size(); i++) {
            // For ids 11 and 12 the string becomes "11,12", with no comma after the last id.
            removeIds.append(selectedMembers.get(i).getUserCenterId());
            if (i != selectedMembers.size() - 1) {
                removeIds.append(",");
            }

        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.removeGroup(groupId, removeIds.toString()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "data" is read before the status check, so a response without it goes to the
                    // catch block and shows the generic failure toast.
                    String msg = jsonObject.getString("data");
                    if (jsonObject.getInt("status") == 0) {
                        // Listeners on the default event bus get "remove_member_success" before
                        // this screen closes.
                        EventBus.getDefault().post("remove_member_success");
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(RemoveGroupMemberActivity.this, msg);
                        }
                        finish();
                    } else {
                        // On a non-zero status the screen stays open and keeps the selection, so
                        // submit can be pressed again.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(RemoveGroupMemberActivity.this, msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(RemoveGroupMemberActivity.this, getString(R.string.im_remove_member_fail));
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onCompleted() {
                progressDialog.stopProgressDialog();
            }
        });


    }

    @Override
    public void reLoadInfo() {
        pageIndex = 1;
        getGroupMemberList();
    }
}

/*
 * Lists a group's members page by page with pull-to-refresh and load-more, shows the member count
 * in the title, and opens member details or group actions depending on the current user's role.
 * Each resume clears myRole, asks the server for it again and reloads page 1. The role reply
 * stores the remark in MemberRemarkStore, sets myRole, drops the cached popup and reveals the
 * search and more controls when isManagerOwner allows. pageNumber is shared by the refresh
 * listener and getGroupMemberList, and rollBackPage undoes a failed load-more. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy; a "remove_member_success"
 * event reloads the member count.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.Beans.CourseGroupInfoBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.GroupOperationPopup;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiRequests;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ErrorHandlingSubscriber;
import org.greenrobot.eventbus.EventBus;
import unnamed.MemberListAdapter2;
import unnamed.MemberRemarkStore;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;

public class GroupMemberActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    /**
     * Read once from the intent; every request method returns at once when it is null or empty, so
     * the screen then stays unfilled.
     */
    private String groupId;
    private View backButton;
    private TextView searchMemberView;
    private ImageView moreButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private MemberListAdapter2 memberAdapter;
    /**
     * 1-based number of the last page requested; refresh, resume and reload set it to 1, and
     * load-more increments it before the request is sent.
     */
    private int pageNumber = 1;
    private TextView titleView;
    private GroupOperationPopup operationPopup;
    private View searchMemberLayout;
    /**
     * The current user's role in this group from getGroupRole; it is "" from each resume until the
     * reply arrives, and clicks made meanwhile pass "" to the popup, search screen and detail
     * screen.
     */
    private String myRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);

        initErrorView();
        setFailListener(this);
        groupId = getIntent().getStringExtra("intent_group_id");

        backButton = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.srl);
        searchMemberView = findViewById(R.id.tv_search_member);
        moreButton = findViewById(R.id.iv_more);
        titleView = findViewById(R.id.title_name);
        searchMemberLayout = findViewById(R.id.view_search_member);

        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new MemberListAdapter2(this, new ArrayList<>());
        memberAdapter.setOnItemClickListener(new MemberListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> dataList = memberAdapter.getList();
                // The position comes from the adapter, so it is checked against the current list
                // before use.
                if (position >= 0 && dataList != null && position < dataList.size()) {
                    AllGroupMemberBean.DataDTO.ResultDTO info = dataList.get(position);
                    String groupRoleType = info.getGroupRole();
                    // Only members that the role check allows open the detail screen; tapping any
                    // other row does nothing.
                    if (MemberRemarkStore.isCanChat(myRole, groupRoleType, info.getIsMe())) {
                        MemberInfoActivity.toActivity(activity, groupId, info.getUserCenterId(), myRole);
                    }
                }
            }
        });

        recyclerView.setAdapter(memberAdapter);

        backButton.setOnClickListener(this);
        searchMemberView.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this)
                .setPrimaryColorId(R.color.white_ff_alpha));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getGroupMemberList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber += 1;
                getGroupMemberList();
            }
        });
        // The member count is fetched here and again on each removal event, while the list and
        // role are fetched in onResume, which runs after onCreate.
        getCourseGroupInfo();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String eventExtras) {
        if ("remove_member_success".equals(eventExtras)) {
            getCourseGroupInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that a role from an earlier visit is not used while the new request is
        // pending.
        myRole = "";
        getGroupRole();
        pageNumber = 1;
        getGroupMemberList();
    }

    @Override
    public void reLoadInfo() {
        pageNumber = 1;
        getGroupMemberList();
        getGroupRole();
        getCourseGroupInfo();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_more) {
            // Built once per role response and reused until the next role arrives.
            if (operationPopup == null) {
                operationPopup = new GroupOperationPopup(this, groupId, myRole);
            }
            operationPopup.showAtLocation(moreButton, Gravity.BOTTOM, 0, 0);
        } else if (viewId == R.id.tv_search_member) {
            Intent toOtherActivity = new Intent(this, SearchGroupMemberActivity.class);
            toOtherActivity.putExtra("intent_group_id", groupId);
            toOtherActivity.putExtra("intent_my_role", myRole);
            startActivity(toOtherActivity);
        }
    }

    private void getGroupMemberList() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        progressDialog.startProgressDialog();
        // The page this request is for, captured now so rollBackPage can tell whether pageNumber
        // has moved on before the reply arrives.
        final int requestedPage = pageNumber;
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupMemberList(groupId, "", pageNumber), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Same error handling as the non-zero status branch: undo the page step, show the
                // error view and stop the refresh animations and progress dialog.
                rollBackPage(requestedPage);
                showErrorView2();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        hideErrorView();
                        Gson gson = new Gson();
                        AllGroupMemberBean memberResponse = gson.fromJson(response, AllGroupMemberBean.class);
                        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> dataList = memberResponse.getData().getResult();
                        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> adapterData = memberAdapter.getList();
                        if (memberAdapter != null && dataList != null) {
                            // hasPre false marks the first page, so the old rows are replaced;
                            // otherwise the new rows are appended. Example: page 1 with 20 rows
                            // gives 20 rows, then page 2 with 20 rows gives 40.
                            if (!memberResponse.getData().isHasPre()) {
                                adapterData.clear();
                            }
                            adapterData.addAll(dataList);
                            memberAdapter.setList(adapterData);
                        }

                        // An empty first page shows the empty view instead of a blank list.
                        if (adapterData.size() <= 0) {
                            showEmptyView2();
                        }

                        // With no next page, load-more is stopped and marked as exhausted;
                        // otherwise no-more is cleared so a refresh re-enables load-more after the
                        // last page was reached.
                        if (!memberResponse.getData().isHasNext()) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                    } else {
                        rollBackPage(requestedPage);
                        showErrorView2();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        progressDialog.stopProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rollBackPage(requestedPage);
                    showErrorView2();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onCompleted() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                hideErrorView();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Steps pageNumber back so the next load-more asks for the failed page again. Example:
     * requestedPage 3 and pageNumber 3 gives 2, and the next load-more requests 3. Page 1 is never
     * rolled back, and if a refresh has already reset pageNumber, it is left unchanged.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && pageNumber == requestedPage) {
            pageNumber = requestedPage - 1;
        }
    }

    /**
     * Fetches the user's role and remark for the group and updates the visible controls from them.
     */
    private void getGroupRole() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupRole(groupId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView2();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        hideErrorView();
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            // getString throws when a key is absent, which sends control to the
                            // catch block and shows the error view.
                            String remark = data.getString("remark");
                            MemberRemarkStore.updateMemberRemark(remark);
                            myRole = data.getString("myRole");
                            // Forces the next tap on the more button to build the popup with the
                            // new role.
                            operationPopup = null;
                            // Controls are only made visible here, never hidden, so their hidden
                            // state comes from the layout.
                            if (MemberRemarkStore.isManagerOwner(myRole)) {
                                searchMemberView.setVisibility(View.VISIBLE);
                                searchMemberLayout.setVisibility(View.VISIBLE);
                                moreButton.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        showErrorView2();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView2();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Puts the member count in the title, e.g. a count of "35" gives the member title string
     * followed by "(35)". Failures are only logged and the title keeps its current text.
     */
    private void getCourseGroupInfo() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupInfoFromGroupId(groupId), new ErrorHandlingSubscriber<String>(false, this) {
            @Override
            protected void onFinished() {

            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // optString yields an empty string when "data" is missing, which skips
                        // parsing.
                        if (!TextUtils.isEmpty(jsonObject.optString("data"))) {
                            Gson gson = new Gson();
                            CourseGroupInfoBeans.DataBean dataBean = gson.fromJson(jsonObject.optString("data"), CourseGroupInfoBeans.DataBean.class);
                            if (dataBean != null) {
                                String currentUserCount = dataBean.getCurrentUserCount();
                                if (!TextUtils.isEmpty(currentUserCount)) {
                                    titleView.setText(getString(R.string.im_all_group_member_name) + "(" + currentUserCount + ")");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

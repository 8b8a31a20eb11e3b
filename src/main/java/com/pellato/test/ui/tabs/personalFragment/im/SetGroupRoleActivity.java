/*
 * Lets the user pick group members and give them the role named by the launching intent: owner
 * (3), manager (22) or teacher (21), following the field comment. onResume loads page 1 of the
 * member list each time the screen resumes. The search box, pull-to-refresh and load-more all feed
 * the same getGroupMemberList, which merges pages into the adapter's list. Row taps update
 * selectedIds and the submit label. Submit sends setGroupAdmin with the first id or setGroupRole
 * with all ids joined by commas, and the screen closes when the server answers status 0. Id lists
 * for uncheckable members and members who already hold the role are passed from the intent to the
 * adapter unchanged.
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

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.LogHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.GroupMemberAdapter2;
import unnamed.ToastUtils;

public class SetGroupRoleActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private EditText searchEdit;// 搜索框
    private ImageView clearIcon;// 清除图标
    private TextView cancelView;// 取消搜索
    private TextView submitView;// 提交
    private TextView titleView;// 标题

    private RecyclerView recyclerView;
    private GroupMemberAdapter2 memberAdapter;
    private SmartRefreshLayout refreshLayout;
    private int pageIndex = 1;// 分页页码，页码编码从1开始
    /**
     * Last page that came back with status 0. Load-more asks for the page after it: after page 2
     * it asks for page 3, and if that fails the next attempt asks for page 3 again.
     */
    private int loadedPage = 1;
    private String groupId;// 群ID

    /**
     * Stays -1 when the extra is absent; then no title is set and submit sends nothing.
     */
    private int roleType;// 角色类型。3群主，22管理员，21老师
    /**
     * This field and alreadyIds stay null unless the intent carried an ArrayList under the
     * matching key; either way they go to the adapter as they are.
     */
    private ArrayList<String> cannotCheckIds;// 不可勾选的成员
    private ArrayList<String> alreadyIds;// 已是该角色的成员id

    public static final String EXTRA_CANNOT_CHECK_LIST = "intent_cannot_check_list";
    public static final String EXTRA_ALREADY_IS_LIST = "intent_already_is_list";

    /**
     * Ids sent on submit; its size is shown in the submit label.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();// 选中id
    /**
     * Points at the adapter's list after the first successful load, and is null until then.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> members;// 当前成员列表

    /**
     * activity_set_group_role
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_group_role);
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            roleType = intent.getIntExtra("intent_set_group_role_type", -1);

            // getSerializableExtra returns an untyped value, so only an ArrayList is kept; a
            // missing extra or any other type leaves the field null. The element type is not
            // checked, so the cast depends on the caller putting strings in the list.
            Serializable cannotCheckList = intent.getSerializableExtra(EXTRA_CANNOT_CHECK_LIST);
            if (cannotCheckList instanceof ArrayList) {
                cannotCheckIds = (ArrayList<String>) cannotCheckList;
            }
            Serializable alreadyIs = intent.getSerializableExtra(EXTRA_ALREADY_IS_LIST);
            if (alreadyIs instanceof ArrayList) {
                alreadyIds = (ArrayList<String>) alreadyIs;
            }
        }

        // Extras are read before the adapter is built because its constructor takes both id lists.
        initErrorView();
        setFailListener(this);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearIcon = (ImageView) findViewById(R.id.iv_clear);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        submitView = (TextView) findViewById(R.id.tv_submit);
        titleView = (TextView) findViewById(R.id.title_name);

        clearIcon.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new GroupMemberAdapter2(this, cannotCheckIds, alreadyIds);
        recyclerView.setAdapter(memberAdapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        // Picks the title from roleType; any other value leaves the title as it is.
        if (roleType == 3) {// 群主
            titleView.setText(getString(R.string.im_set_owner));
        } else if (roleType == 22) {// 群管理员
            titleView.setText(getString(R.string.im_set_manager));
        } else if (roleType == 21) {// 老师
            titleView.setText(getString(R.string.im_set_teacher));
        }
        memberAdapter.setOnItemCheckListener(new GroupMemberAdapter2.OnItemCheckListener() {
            @Override
            public void onItemCheck(int position, AllGroupMemberBean.DataDTO.ResultDTO dto) {
                // Rows without a user id are ignored.
                if (dto == null || TextUtils.isEmpty(dto.getUserCenterId())) {
                    return;
                }
                selectedIds.clear();
                if (selectedIds.contains(dto.getUserCenterId())) {
                    selectedIds.remove(dto.getUserCenterId());
                    dto.setCheck(false);
                } else {
                    selectedIds.add(dto.getUserCenterId());
                    dto.setCheck(true);
                }
                // While anything is selected, submit is drawn fully opaque with the count in its
                // label; otherwise it is dimmed to half opacity. The alpha is only visual, since
                // onClick checks the list itself.
                if (selectedIds.size() > 0) {
                    submitView.setAlpha(1);
                    submitView.setText(getString(R.string.tv_complete_tip) + "(" + selectedIds.size() + ")");
                } else {
                    submitView.setAlpha(0.5f);
                    submitView.setText(R.string.tv_complete_tip);
                }
                memberAdapter.setCheckedUserIdList(selectedIds);
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // getCurrentFocus can return null when no view has focus, so hiding the
                    // keyboard is wrapped; a failure is only logged and the request still goes
                    // out.
                    try {
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getGroupMemberList();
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
                // Derives the page from the last successful load, so a page that failed is asked
                // for again.
                pageIndex = loadedPage + 1;
                getGroupMemberList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getGroupMemberList();
            }
        });
    }

    /**
     * Joins selectedIds with commas and no trailing separator: ["a", "b", "c"] gives "a,b,c", one
     * id gives just that id, and an empty list gives an empty string, which setGroupRole rejects
     * before sending.
     */
    private String dealIdList() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selectedIds.size(); i++) {
            String id = selectedIds.get(i);
            ids.append(id);
            if (i != selectedIds.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                LogHelper.debug("asdasfas", "角色类型：" + roleType + "。选中id：" + selectedIds);
                // Nothing is sent when the selection is empty. Owner uses only the first selected
                // id; manager and teacher send every id through dealIdList, with role value 2 for
                // roleType 22 and 1 for roleType 21.
                if (selectedIds != null && selectedIds.size() > 0) {
                    if (roleType == 3) {
                        setGroupAdmin(selectedIds.get(0));
                    } else if (roleType == 22) {
                        setGroupRole(dealIdList(), 2);
                    } else if (roleType == 21) {
                        setGroupRole(dealIdList(), 1);
                    }
                }
                break;
            case R.id.iv_clear:
                searchEdit.setText("");
                break;
        }
    }

    private void getGroupMemberList() {
        // Starts empty, so if reading the box throws, the request still goes out with an empty
        // name.
        String name = "";
        try {
            name = searchEdit.getText().toString();
        } catch (Exception e) {

        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupMemberList(groupId, name, pageIndex),
                new RxSubscriber<String>(false, activity) {


                    // Stops both indicators and the progress dialog, and shows the error view.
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
                                ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> resultList = allGroupMember.getData().getResult();
                                if (memberAdapter != null && resultList != null) {
                                    // Takes the adapter's own list and falls back to a new one if
                                    // it is null, so the page can still be stored.
                                    members = memberAdapter.getList();
                                    if (members == null) {
                                        members = new ArrayList<>();
                                    }
                                    // A response with no previous page is taken as the first page,
                                    // so existing rows are cleared before the new ones are added;
                                    // later pages are appended.
                                    if (!allGroupMember.getData().isHasPre()) {
                                        // 首页的话需要清空列表
                                        members.clear();
                                    }
                                    members.addAll(resultList);
                                    memberAdapter.setList(members);
                                }
                                // members is still null when no status-0 response has brought
                                // results, and that case also shows the empty view.
                                if (members != null && members.size() > 0) {
                                    hideErrorView();
                                } else {
                                    showEmptyView2();
                                }
                                // With no next page, both indicators stop and the footer switches
                                // to no-more-data; otherwise it is armed again for further pages.
                                if (!allGroupMember.getData().isHasNext()) {
                                    refreshLayout.finishRefresh();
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
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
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
     * Runs each time the screen comes to the foreground, including right after onCreate, which
     * makes it the first load. Each run restarts at page 1, so the list is replaced rather than
     * appended.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        getGroupMemberList();
    }

    /**
     * Sends the owner change for one member. On status 0 it shows a toast, posts the plain string
     * event set_owner_success_event on the default EventBus for String subscribers, and closes the
     * screen. Other statuses and parse failures leave the screen open with no message.
     */
    private void setGroupAdmin(String userCenterId) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userCenterId)) {
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.setGroupAdmin(groupId, userCenterId),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void _onNext(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 0) {
                                ToastUtils.showToast(SetGroupRoleActivity.this, getString(R.string.im_set_owner_success));
                                EventBus.getDefault().post("set_owner_success_event");
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the comma-joined ids with the numeric role. On status 0 it shows the message for
     * roleType 22 or 21 and closes the screen, without posting an EventBus event.
     */
    private void setGroupRole(String userCenterId, int role) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userCenterId)) {
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.setGroupRole(groupId, userCenterId, role),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void _onNext(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            LogHelper.debug("asfasfas" + "setGroupRole", s);
                            if (object.getInt("status") == 0) {
                                if (roleType == 22) {
                                    ToastUtils.showToast(SetGroupRoleActivity.this, getString(R.string.im_set_manager_success));
                                } else if (roleType == 21) {
                                    ToastUtils.showToast(SetGroupRoleActivity.this, getString(R.string.im_set_teacher_success));
                                }
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Retry goes through autoRefresh on the refresh layout, which starts a refresh and so reaches
     * onRefresh and a page-1 load, instead of calling getGroupMemberList directly.
     */
    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

}

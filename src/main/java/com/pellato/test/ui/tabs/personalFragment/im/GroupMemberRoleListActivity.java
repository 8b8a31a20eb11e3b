/*
 * Shows the members holding roles in a group and lets the user add teachers or managers, remove a
 * role holder or pick a new owner. groupId and myRole come from the intent, and the adapter
 * receives myRole once at creation. Each resume reloads the role list and rebuilds cannotCheckIds
 * from it. Adding a holder or choosing an owner opens SetGroupRoleActivity with the role type, ids
 * to exclude and current holders. Removing a holder asks for confirmation, then calls setGroupRole
 * with role 0 and removes the row locally on success. A "set_owner_success_event" on EventBus
 * closes the screen.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.SetGroupRoleBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.GroupRoleAdapter;
import unnamed.RemoveRoleDialog;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import org.greenrobot.eventbus.Subscribe;

public class GroupMemberRoleListActivity extends BaseActivity implements View.OnClickListener, ReloadListener {

    /**
     * Null when the intent lacks the extra; it is given to the adapter once in onCreate, so later
     * changes here do not reach it.
     */
    private String myRole;
    private String groupId;
    private View backButton;
    private GroupRoleAdapter roleAdapter;
    private RecyclerView recyclerView;
    /**
     * Ids of role holders, sent to the picker as members that cannot be chosen. Each load rebuilds
     * it from the returned list.
     */
    private ArrayList<String> cannotCheckIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_role_list);
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            myRole = intent.getStringExtra("intent_my_role");
        }

        initErrorView();
        setFailListener(this);

        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);

        backButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        roleAdapter = new GroupRoleAdapter(this, myRole);
        recyclerView.setAdapter(roleAdapter);

        roleAdapter.setOnItemEventListener(new GroupRoleAdapter.OnItemEventListener() {
            @Override
            public void onAddRole(GroupRoleAdapter adapter, int roleType, int memberType) {
                Intent toOtherActivity = new Intent(GroupMemberRoleListActivity.this, SetGroupRoleActivity.class);
                toOtherActivity.putExtra("intent_group_id", groupId);
                toOtherActivity.putExtra("intent_set_group_role_type", memberType);
                toOtherActivity.putExtra("intent_cannot_check_list", cannotCheckIds);
                // 21 selects teachers, 22 selects managers
                if (memberType == 21) {
                    toOtherActivity.putExtra("intent_already_is_list", roleAdapter.getTeacherIdList());
                } else if (memberType == 22) {
                    toOtherActivity.putExtra("intent_already_is_list", roleAdapter.getManagerIdList());
                }
                startActivity(toOtherActivity);
            }

            @Override
            public void onRemoveRole(GroupRoleAdapter adapter, int position, int memberType) {
                RemoveRoleDialog removeRoleDialog = new RemoveRoleDialog(GroupMemberRoleListActivity.this);
                removeRoleDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured when the dialog opened; the list may have been
                        // reloaded since, so it is checked again before indexing.
                        if (position >= 0 && adapter.getList() != null && position < adapter.getList().size()) {
                            removeRoleDialog.dismiss();
                            SetGroupRoleBean.DataBean.ListBean listBean = adapter.getList().get(position);
                            String userCenterId = listBean.getUserCenterId();
                            // Role 0 is the value that setGroupRole handles as removal of the
                            // holder's role.
                            setGroupRole(position, userCenterId, 0, memberType);
                        }
                    }
                });
                removeRoleDialog.show();
            }

            @Override
            public void onToSetOwner() {
                Intent toOtherActivity = new Intent(GroupMemberRoleListActivity.this, SetGroupRoleActivity.class);
                toOtherActivity.putExtra("intent_group_id", groupId);
                // 3 selects the group owner
                toOtherActivity.putExtra("intent_set_group_role_type", 3);
                // The owner picker gets an empty exclusion list, so current role holders can also
                // be chosen.
                toOtherActivity.putExtra("intent_cannot_check_list", new ArrayList<>());
                toOtherActivity.putExtra("intent_already_is_list", roleAdapter.getOwnerIdList());
                startActivity(toOtherActivity);
            }
        });
        // Paired with unregister in onDestroy so the bus does not keep delivering to a destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so holders added in SetGroupRoleActivity show up
        // here.
        getRoleMemberList();
    }

    @Override
    public void reLoadInfo() {
        getRoleMemberList();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String eventType) {
        // Once ownership moves, the screen closes instead of showing the previous role holders.
        if ("set_owner_success_event".equals(eventType)) {
            finish();
        }
    }

    private void getRoleMemberList() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        showLoadingView();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getRoleMemberList(groupId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                showErrorView2();
            }

            @Override
            protected void _onNext(String response) {
                try {
                    // Hidden before parsing; an exception in the catch block shows it again.
                    hideErrorView();
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new Gson();
                        SetGroupRoleBean setGroupRoleBean = gson.fromJson(response, SetGroupRoleBean.class);
                        if (setGroupRoleBean != null && setGroupRoleBean.getData() != null) {
                            ArrayList<SetGroupRoleBean.DataBean.ListBean> list = setGroupRoleBean.getData().getList();
                            roleAdapter.setList(list);
                            // Rebuilt from the returned rows, one id per row, so a user on two
                            // rows appears twice. A null list throws in the loop and ends in the
                            // catch block with the error view.
                            cannotCheckIds.clear();
                            for (SetGroupRoleBean.DataBean.ListBean bean : list) {
                                cannotCheckIds.add(bean.getUserCenterId());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView2();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideErrorView();
            }
        });
    }


    /**
     * Sends the role change to the server. Only role 0 has local effects on success: the row and
     * the user's ids are removed. Empty groupId or userCenterId sends nothing.
     */
    private void setGroupRole(int position, String userCenterId, int role, int memberType) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        if (TextUtils.isEmpty(userCenterId)) {
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.setGroupRole(groupId, userCenterId, role), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        if (role == 0) {
                            if (position >= 0 && roleAdapter.getList() != null && position < roleAdapter.getList().size()) {
                                // notifyItemRemoved updates just this row, and rows after it move
                                // up by one position.
                                roleAdapter.getList().remove(position);
                                roleAdapter.notifyItemRemoved(position);
                                // remove(Object) drops only the first match, so the loop repeats
                                // until every copy is gone. Example: an id listed twice is removed
                                // in two passes.
                                while (cannotCheckIds.contains(userCenterId)) {
                                    cannotCheckIds.remove(userCenterId);
                                }
                                // Keeps the adapter's own id lists in step, since they are sent as
                                // the already-is list to the picker.
                                roleAdapter.removeId(userCenterId, memberType);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }
}

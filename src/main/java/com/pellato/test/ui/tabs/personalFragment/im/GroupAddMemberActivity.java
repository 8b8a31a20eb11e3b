/*
 * Lets the user choose people to add to a group whose id comes from the launching intent, then
 * submits them. On create it loads the user's joined groups, 20 per page, into a vertical list
 * with pull-to-refresh and load-more. Tapping a group or the search field opens a picker for a
 * result and passes along the current selection. The returned list replaces the selection, which
 * drives the horizontal strip of chosen members and the submit button's text and clickability.
 * Submit joins the chosen ids into one request, posts an event bus message on success and closes.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.Beans.SearchJoinGroupListBeans;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.LimitWidthLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ApiRequests;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ErrorHandlingSubscriber;
import org.greenrobot.eventbus.EventBus;
import unnamed.ProgressDialogHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import androidx.core.content.ContextCompat;
import unnamed.ToastUtils;
import unnamed.TopChooseMemberAdapter;

/**
 * 群组新增/搜索成员
 */

public class GroupAddMemberActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the two picker screens; onActivityResult handles both the same way.
     */
    public static final int REQUEST_SEARCH_GROUP_MEMBER = 2;
    public static final int REQUEST_SEARCH_MEMBER = 1;
    /**
     * Intent extra key under which a picker returns the full list of chosen members.
     */
    public static final String EXTRA_ALL_CHOOSE_LIST = "all_choose_list";
    public static final String EXTRA_REMOVE_CHOOSE_LIST = "remove_choose_list";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView groupRecyclerView, selectMemberRecyclerView;
    private LinearLayout errorLayout;
    private ImageView errorImageView;
    private TextView errorTextView, searchMemberView, cancelView, submitView;

    private GroupSearchAdapter joinGroupAdapter;
    private TopChooseMemberAdapter selectedMemberAdapter;

    /**
     * Null until the first picker result arrives, which is why every reader checks for null; a
     * result replaces the list rather than merging into it.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> selectedMembers;//选中成员
    /**
     * Holds the chip tapped once, so that a second tap on the same chip removes it; cleared after
     * a removal.
     */
    private AllGroupMemberBean.DataDTO.ResultDTO lastSelectedMember;//上一次选中成员

    /**
     * One-based page index for the joined-group request; reset to 1 on refresh and incremented
     * before each load-more.
     */
    private int page = 1;
    private String groupId;
    /**
     * The same instance is given to the adapter at construction and later filled in place, so
     * setData keeps receiving this one list.
     */
    private ArrayList<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> joinedGroups = new ArrayList<>();

    /**
     * With isFirst true it shows the blocking dialog and, once rows arrive, clears the old rows
     * before appending; with false it appends the fetched page.
     */
    private void getAllJoinGroup(boolean isFirst) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        if (isFirst) {
            progressDialog.startProgressDialog();
        }

        // Fetches the page at the current page value with a page size of 20.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAllJoinGroup(page, 20), new ErrorHandlingSubscriber<String>(false, this) {
            @Override
            protected void onFinished() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (isFirst && progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

                // After a load-more the counter is stepped back here; for example, a load-more
                // that moved page from 2 to 3 leaves it at 2.
                if (!isFirst) {
                    page--;
                }
                // If nothing is shown once the call ends, the network error view replaces the
                // list; tapping it reloads through onClick.
                if (joinedGroups == null || joinedGroups.size() == 0) {
                    errorLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    errorImageView.setImageResource(R.mipmap.error_net);
                    errorTextView.setText(getResources().getString(R.string.tv_internet_error_try_again));
                }
            }

            @Override
            protected void _onNext(String s) {
                if (isFirst && progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject jo = new JSONObject(s);
                    // Only status 0 with a data object is parsed; any other reply leaves the
                    // screen as it is.
                    if (jo.getInt("status") == 0 && jo.optJSONObject("data") != null) {
                        JSONObject dataObj = jo.optJSONObject("data");
                        // Gson turns the "result" string into a list; a missing result gives an
                        // empty string, which Gson parses to null, so the else branch runs.
                        ArrayList<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean> moreJoinedGroups = new Gson().fromJson(dataObj.optString("result"),
                                new TypeToken<ArrayList<SearchJoinGroupListBeans.DataBean.SearchJoinGroupBean>>() {
                                }.getType());
                        if (moreJoinedGroups != null && moreJoinedGroups.size() > 0) {
                            // Old rows are cleared only after new rows arrive, so a refresh that
                            // returns nothing keeps what was already shown.
                            if (isFirst && joinedGroups != null) {
                                joinedGroups.clear();
                            }
                            errorLayout.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            if (joinedGroups == null) {
                                joinedGroups = new ArrayList<>();
                            }
                            joinedGroups.addAll(moreJoinedGroups);
                            joinGroupAdapter.setData(joinedGroups);
                        } else {
                            // An empty page with nothing on screen means the user has no groups,
                            // which shows a different image and text from the network error.
                            if (joinedGroups == null || joinedGroups.size() == 0) {
                                errorLayout.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                errorImageView.setImageResource(R.mipmap.no_relative_news_icon);
                                errorTextView.setText(getResources().getString(R.string.tv_none_group_tip));
                            } else {
                                //加载更多时没有更多数据
                                if (refreshLayout != null) {
                                    // Otherwise a load-more came back empty, so the footer is
                                    // switched to its no-more-data state.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A parse failure shows the network error only when no rows are on screen;
                    // existing rows stay visible.
                    if (joinedGroups == null || joinedGroups.size() == 0) {
                        errorLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        errorImageView.setImageResource(R.mipmap.error_net);
                        errorTextView.setText(getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            }
        });
    }


    //刷新搜索框右侧文字与搜索图标
    private void refreshSubmitView() {
        // With members chosen, the button shows the count; for example, three members give the
        // complete text followed by "(3)", and the search icon is hidden.
        if (selectedMembers != null && selectedMembers.size() > 0) {
            submitView.setTextColor(Color.WHITE);
            submitView.setText(getResources().getString(R.string.tv_complete_tip) + "(" + selectedMembers.size() + ")");
            submitView.setClickable(true);
            searchMemberView.setCompoundDrawables(null, null, null, null);
        } else {
            // With nothing chosen, the button turns grey and unclickable and the search icon comes
            // back.
            submitView.setTextColor(Color.parseColor("#ffcccccc"));
            submitView.setText(getResources().getString(R.string.tv_complete_tip));
            submitView.setClickable(false);
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.im_search_member);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            searchMemberView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Updates the button first, then shows the strip with the whole selection, or hides it when
     * the selection is empty or null.
     */
    private void refreshTopRecyclerViewAndSubmitBtn() {
        refreshSubmitView();
        if (selectedMembers != null && selectedMembers.size() > 0) {
            if (selectedMemberAdapter != null) {
                selectMemberRecyclerView.setVisibility(View.VISIBLE);
                selectedMemberAdapter.setList(selectedMembers);
            }
        } else {
            if (selectedMemberAdapter != null) {
                selectMemberRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    //请求添加成员
    private void requestAddMember() {
        // Without a group id no request is made.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (selectedMembers != null && selectedMembers.size() != 0) {
            StringBuilder addIds = new StringBuilder();
            for (int i = 0; i < selectedMembers.size(); i++) {
                AllGroupMemberBean.DataDTO.ResultDTO resultDTO = selectedMembers.get(i);
                // Null members and members with a blank user centre id are skipped; if all are
                // skipped, the method returns before sending anything.
                if (resultDTO != null && !TextUtils.isEmpty(resultDTO.getUserCenterId())) {
                    // Ids are joined with commas and no separator follows the final id, e.g.
                    // three members give "a,b,c".
                    if (addIds.length() > 0) {
                        addIds.append(",");
                    }
                    addIds.append(resultDTO.getUserCenterId());
                }
            }
            String addStr = addIds.toString();
            if (TextUtils.isEmpty(addStr)) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialogHelper(this);
            }
            progressDialog.startProgressDialog();
            // Sends the group id and the comma-joined ids in one request.
            RequestManager.getInstance().doSubscribe2(ApiRequests.addUserToGroup(groupId, addStr), new RxSubscriber<String>(false, activity) {
                // The dialog is stopped in onFinish, _onNext and onCompleted alike, so whichever
                // callback arrives closes it.
                @Override
                protected void onFinish() {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                }

                @Override
                protected void _onNext(String s) {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                    try {
                        JSONObject jo = new JSONObject(s);
                        // On status 0 it posts the event, shows the server's data text or a
                        // default message, and closes; any other status leaves the screen open
                        // with no message.
                        if (jo.getInt("status") == 0) {
                            // Other screens that subscribe to String events receive this exact
                            // text.
                            EventBus.getDefault().post("remove_member_success");
                            if (!TextUtils.isEmpty(jo.optString("data"))) {
                                ToastUtils.showToast(GroupAddMemberActivity.this, jo.optString("data"));
                            } else {
                                ToastUtils.showToast(GroupAddMemberActivity.this, "添加成功");
                            }
                            GroupAddMemberActivity.this.finish();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_SEARCH_GROUP_MEMBER || requestCode == REQUEST_SEARCH_MEMBER) {
                // The extra is accepted only if it is an ArrayList; the cast to member beans is
                // unchecked.
                if (data.getSerializableExtra(EXTRA_ALL_CHOOSE_LIST) != null && data.getSerializableExtra(EXTRA_ALL_CHOOSE_LIST) instanceof ArrayList<?>) {
                    ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> tmp = (ArrayList<AllGroupMemberBean.DataDTO.ResultDTO>) data.getSerializableExtra(EXTRA_ALL_CHOOSE_LIST);
                    if (tmp == null) {
                        return;
                    }
                    // The picker got the current selection when it was opened, and its result
                    // replaces that selection as a whole.
                    selectedMembers = tmp;
                    refreshTopRecyclerViewAndSubmitBtn();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Routes clicks by view id: cancel closes, submit sends, the error view reloads and
            // the search field opens the member picker.
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                requestAddMember();
                break;
            case R.id.ll_error:
                // Reloads with isFirst true but keeps the current page value, which is not reset
                // here.
                getAllJoinGroup(true);
                break;
            case R.id.tv_search_member:
                // The current selection goes to the picker so it can start from it.
                Intent intent = GroupAllSearchUserToGroupActivity.createIntent(this, groupId, selectedMembers);
                startActivityForResult(intent, REQUEST_SEARCH_MEMBER);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_add_member);
        // A missing group id closes the screen at once, before any views are bound.
        groupId = getIntent().getStringExtra("intent_group_id");
        if (TextUtils.isEmpty(groupId)) {
            finish();
            return;
        }
        groupRecyclerView = findViewById(R.id.group_recycler_view);
        selectMemberRecyclerView = findViewById(R.id.select_member_recycler_view);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        submitView = findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
        searchMemberView = findViewById(R.id.tv_search_member);
        searchMemberView.setOnClickListener(this);
        refreshLayout = findViewById(R.id.smart_layout);
        errorLayout = findViewById(R.id.ll_error);
        errorLayout.setOnClickListener(this);
        errorImageView = findViewById(R.id.iv_error);
        errorTextView = findViewById(R.id.tv_error);
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用上拉加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setPrimaryColorId(R.color.white_ff_alpha));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getAllJoinGroup steps it back when a
                // load-more call ends.
                page++;
                getAllJoinGroup(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAllJoinGroup(true);
            }
        });
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(this);
        groupLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupRecyclerView.setLayoutManager(groupLayoutManager);
        groupRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the joinedGroups instance, and later loads fill that same list.
        joinGroupAdapter = new GroupSearchAdapter(this, joinedGroups);
        joinGroupAdapter.setOnRecyclerViewListener(new GroupSearchAdapter.GroupItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the list and null entries are ignored.
                if (position >= 0 && joinedGroups != null && position < joinedGroups.size() && joinedGroups.get(position) != null) {
                    // Opens the member picker for the tapped group with the target group id, the
                    // tapped group's id and name, and the current selection.
                    Intent intent = GroupSearchAddMemberActivity.createIntent(GroupAddMemberActivity.this, groupId,
                            joinedGroups.get(position).getGroupId(), joinedGroups.get(position).getGroupName(),
                            selectedMembers);
                    startActivityForResult(intent, REQUEST_SEARCH_GROUP_MEMBER);
                }
            }
        });
        groupRecyclerView.setAdapter(joinGroupAdapter);
        //顶部选中成员列表
        LimitWidthLayoutManager selectLayoutManager = new LimitWidthLayoutManager(this, LinearLayoutManager.HORIZONTAL, false, selectMemberRecyclerView);
        selectMemberRecyclerView.setLayoutManager(selectLayoutManager);
        selectMemberRecyclerView.setHasFixedSize(false);
        selectMemberRecyclerView.setItemAnimator(new DefaultItemAnimator());
        selectedMemberAdapter = new TopChooseMemberAdapter(this);
        selectedMemberAdapter.setOnItemClickListener(new TopChooseMemberAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The tapped member is read from the adapter's own list at that position.
                AllGroupMemberBean.DataDTO.ResultDTO itemBean = (AllGroupMemberBean.DataDTO.ResultDTO) selectedMemberAdapter.getList().get(position);
                //当上一次选择成员与当前选择成员一致，删除列表对应成员
                if (lastSelectedMember != null && lastSelectedMember.equals(itemBean) && selectedMembers != null && selectedMembers.contains(itemBean)) {
                    // The index is read before removal so the adapter can remove the matching row.
                    int index = selectedMembers.indexOf(itemBean);
                    selectedMembers.remove(itemBean);
                    lastSelectedMember = null;
                    // If members remain, only one row is removed and the button updated; removing
                    // the last member hides the whole strip.
                    if (selectedMembers.size() > 0) {
                        selectedMemberAdapter.removeItem(index,true);
                        refreshSubmitView();
                    } else {
                        refreshTopRecyclerViewAndSubmitBtn();
                    }
                } else {
                    lastSelectedMember = itemBean;
                    selectedMemberAdapter.setGrayItem(position);
                }
            }
        });
        selectMemberRecyclerView.setAdapter(selectedMemberAdapter);
        // Loads the first page of joined groups once all views are ready.
        getAllJoinGroup(true);
    }
}

/*
 * Lets the user search users by name, pick several of them, and submit them in one request to be
 * added to a group. The starting intent carries the group id and any members already chosen.
 * chosenMembers is the selection shared by the search-list adapter, the horizontal top strip and
 * the submit button, and every add or remove path updates all three. Enter, pull-to-refresh,
 * load-more and the error page's retry all go through checkRequestData, which sets pageNumber
 * before searchAllUserToAddMember sends the paged request and merges the results. Submitting
 * closes this screen on success, while back and cancel return the chosen list to the caller as the
 * activity result.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.LimitWidthLayoutManager;
import com.pellato.test.view.EditTextWithClear;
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
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.RxSubscriber;
import unnamed.TopChooseMemberAdapter;
import unnamed.ProgressDialogHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

/**
 * @des：添加群成员
 */
public class GroupAllSearchUserToGroupActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private TextView cancelTextView;//取消
    private TextView submitTextView;//提交
    private TextView titleTextView;//标题
    private RecyclerView topRecyclerView, contentRecyclerView;//顶部列表,中间列表
    private EditTextWithClear searchEditText;//搜索框
    private SmartRefreshLayout refreshLayout;
    private TopChooseMemberAdapter topAdapter;
    private GroupMemberAdapter chooseMemberAdapter;
    /**
     * Set by a first tap on a top-strip item, which only grays it. A second tap on the same member
     * removes it; tapping a different member just moves the gray mark.
     */
    private AllGroupMemberBean.DataDTO.ResultDTO selectedMember;//记录选中的最后一个成员
    private String groupId;
    /**
     * Page sent with the next search. Refresh resets it to 1, load-more raises it before the
     * request, and a failed or aborted load-more lowers it again so the same page is asked for
     * next time.
     */
    private int pageNumber = 1;//页码
    /**
     * Stays null until a list arrives in the intent or the first member is added. The same list
     * object is handed to both adapters, so changes to it are seen through them once they are
     * notified.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> chosenMembers = null;//已经选中的成员
    /**
     * Holds every page fetched so far for the current query. A first page (hasPre false) or a
     * refresh clears it before new rows are appended.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> searchResults = null;//搜索出来的结果集合

    /**
     * The list goes in as a Serializable extra under the same key that initParam reads, so the two
     * keys must stay in step.
     */
    public static Intent createIntent(Context context, String groupId, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> mContactData) {
        Intent intent = new Intent(context, GroupAllSearchUserToGroupActivity.class);
        intent.putExtra("intent_group_id", groupId);
        intent.putExtra("all_choose_list", mContactData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_search_user_to_group);
        initErrorView();//初始化失败页面
        setFailListener(this);//失败按钮
        // Must run before initView, because initView hands chosenMembers to the search adapter and
        // builds the top strip and submit button from it.
        initParam();//获取参数
        initView();//初始化布局
        initListener();//监听
    }

    /**
     * 获取参数
     */
    private void initParam() {
        groupId = getIntent().getStringExtra("intent_group_id");
        if (getIntent().getSerializableExtra("all_choose_list") != null) {
            if (getIntent().getSerializableExtra("all_choose_list") instanceof ArrayList) {
                // Anything under this key that is not an ArrayList is ignored, and chosenMembers
                // then stays null.
                chosenMembers = (ArrayList) getIntent().getSerializableExtra("all_choose_list");
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        cancelTextView = findViewById(R.id.tv_cancel);//取消
        submitTextView = findViewById(R.id.tv_submit);//提交
        titleTextView = findViewById(R.id.tv_title_name);//标题
        topRecyclerView = findViewById(R.id.rv_top_content);//顶部列表
        searchEditText = findViewById(R.id.et_search);//搜索框
        searchEditText.setClearIconId(R.mipmap.im_search_member_cancel);
        contentRecyclerView = findViewById(R.id.rv_content);//中间列表
        refreshLayout = findViewById(R.id.srl);
        titleTextView.setText(getResources().getString(R.string.tv_add_new_group_member));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(GroupAllSearchUserToGroupActivity.this).setPrimaryColorId(R.color.white_ff_alpha));
        LinearLayoutManager contentManager = new LinearLayoutManager(this);
        contentManager.setOrientation(RecyclerView.VERTICAL);//垂直
        contentRecyclerView.setLayoutManager(contentManager);
        contentRecyclerView.setItemAnimator(new DefaultItemAnimator());//动画
        chooseMemberAdapter = new GroupMemberAdapter(this);
        // Lets the search rows show which members are already chosen when the screen opens.
        chooseMemberAdapter.setChooseList(chosenMembers);
        contentRecyclerView.setAdapter(chooseMemberAdapter);
        //顶部成员
        LimitWidthLayoutManager layoutManager = new LimitWidthLayoutManager(this, RecyclerView.HORIZONTAL, false, topRecyclerView);
        topRecyclerView.setLayoutManager(layoutManager);
        topRecyclerView.setHasFixedSize(false);
        topRecyclerView.setItemAnimator(new DefaultItemAnimator());//动画
        topAdapter = new TopChooseMemberAdapter(this);
        topRecyclerView.setAdapter(topAdapter);
        // Shows the strip and an enabled "complete (n)" button when members were passed in;
        // otherwise it hides the strip and disables the button.
        refreshTopRecyclerViewAndSubmitBtn();
    }

    /**
     * 监听
     */
    private void initListener() {
        //取消
        cancelTextView.setOnClickListener(this);
        //提交
        submitTextView.setOnClickListener(this);
        //上拉加载，下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //下拉
            @Override
            public void onRefresh(RefreshLayout bo) {
                // Pull-down restarts the search from page 1 with the current text.
                checkRequestData(true);
            }

            //上拉
            @Override
            public void onLoadMore(RefreshLayout bo) {
                // Pull-up asks for the next page, so page 2 becomes 3 before the request is sent.
                checkRequestData(false);
            }
        });
        topAdapter.setOnItemClickListener(new TopChooseMemberAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Top-strip positions match chosenMembers, because the strip is filled from that
                // list.
                AllGroupMemberBean.DataDTO.ResultDTO bean = (AllGroupMemberBean.DataDTO.ResultDTO) topAdapter.getList().get(position);
                // Second tap on the grayed member: it is removed from the selection and its search
                // row is redrawn as unselected.
                if (selectedMember != null && selectedMember.equals(bean) && chosenMembers.contains(bean)) {
                    int index = chosenMembers.indexOf(bean);
                    chosenMembers.remove(bean);
                    selectedMember = null;
                    // While other members remain, only that item is removed from the strip and the
                    // count on the button is updated; when the last one goes, the strip is hidden
                    // and the button reset.
                    if (chosenMembers.size() > 0) {
                        topAdapter.removeItem(index, true);
                        refreshSubmitView();
                    } else {
                        refreshTopRecyclerViewAndSubmitBtn();
                    }
                    if (chooseMemberAdapter != null) {
                        // The row is looked up by its place in the search results, not by the
                        // strip position, since the two lists differ.
                        chooseMemberAdapter.notifyItemChangedChild(chooseMemberAdapter.getList().indexOf(bean), chosenMembers);
                    }
                } else {
                    selectedMember = bean;
                    topAdapter.setGrayItem(position);
                }
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only box resets paging and empties the shown results, so a
                // later load-more cannot add to a stale list.
                if (s == null || TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(s.toString().trim())) {
                    pageNumber = 1;//恢复成1
                    if (searchResults != null && searchResults.size() > 0) {
                        searchResults.clear();
                    }
                    chooseMemberAdapter.setList(searchResults);
                }
            }
        });
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one Enter press starts one search rather
                // than one for down and one for up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus can be null; the catch keeps any failure here from
                        // stopping the search below.
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    checkRequestData(true);
                }
                // Returning false leaves the key event unconsumed, so the text field's normal
                // handling still runs.
                return false;
            }
        });
        //recyclerview数据监听，类似于代理，暴漏方法，接着去实现方法实行，同事创建对应的方法
        chooseMemberAdapter.setOnItemClickListener(new GroupMemberAdapter.MemberClickListener() {
            @Override
            public void onAddItemClick(int position, AllGroupMemberBean.DataDTO.ResultDTO searchMemberBean) {
                if (searchMemberBean != null) {
                    // The list is created lazily here when the screen was opened without one, and
                    // every later add goes into the same object.
                    if (chosenMembers == null) {
                        chosenMembers = new ArrayList<>();
                    }
                    chosenMembers.add(searchMemberBean);
                    // The row is redrawn against the updated selection, and the strip and button
                    // are rebuilt from it.
                    chooseMemberAdapter.notifyItemChangedChild(position, chosenMembers);
                    refreshTopRecyclerViewAndSubmitBtn();
                    // New members are appended at the end, so scrolling to the last item keeps the
                    // newest one in view.
                    if (topAdapter != null && topAdapter.getItemCount() >= 1) {//添加元素后滑动至末尾
                        topRecyclerView.scrollToPosition(topAdapter.getItemCount() - 1);
                    }
                }
            }

            @Override
            public void onRemoveItemClick(int position, AllGroupMemberBean.DataDTO.ResultDTO searchMemberBean) {
                if (searchMemberBean != null) {
                    // Removal is done only when the member really is in the selection; otherwise
                    // the click changes nothing.
                    if (chosenMembers != null && chosenMembers.size() > 0 && chosenMembers.contains(searchMemberBean)) {
                        chosenMembers.remove(searchMemberBean);
                        chooseMemberAdapter.notifyItemChangedChild(position, chosenMembers);
                        refreshTopRecyclerViewAndSubmitBtn();
                        if (topAdapter != null && topAdapter.getItemCount() >= 1) {//滑动至末尾
                            topRecyclerView.scrollToPosition(topAdapter.getItemCount() - 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 不为空就请求，提示请输入姓名
     *
     * @param refresh
     */
    private void checkRequestData(boolean refresh) {
        // A refresh discards the pages already loaded, so the next result set replaces rather than
        // extends the list.
        if (refresh) {
            pageNumber = 1;
            if (searchResults != null) {
                searchResults.clear();
            }
        } else {
            // Load-more only raises the page here; searchAllUserToAddMember and the response
            // handlers undo this when there is no query or the request does not succeed.
            pageNumber = pageNumber + 1;
        }
        searchAllUserToAddMember();
    }

    /**
     * 添加成员
     */
    private void requestAddMember() {
        // Nothing is sent without a group id or at least one chosen member.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (chosenMembers == null || chosenMembers.size() == 0) {
            return;
        }
        // The ids are joined with commas and no comma follows the last id, so three members
        // give "a,b,c". Members with no id are skipped.
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < chosenMembers.size(); i++) {
            AllGroupMemberBean.DataDTO.ResultDTO bean = chosenMembers.get(i);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getUserCenterId())) {
                    if (userIds.length() > 0) {
                        userIds.append(",");
                    }
                    userIds.append(bean.getUserCenterId());
                }
            }
        }
        final String ids = userIds.toString();
        // When every chosen member lacks an id, the joined string is empty and the request is
        // skipped.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(this);
        }
        progressDialog.startProgressDialog();
        // Sends the group id and the comma-joined ids as one request; the dialog is stopped from
        // each callback that can end it.
        RequestManager.getInstance().doSubscribe2(ApiRequests.addUserToGroup(groupId, ids), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String data) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    // Only status 0 counts as success; any other status, or a body that cannot be
                    // parsed, leaves the screen open with the selection intact.
                    if (status == 0) {
                        // Other screens subscribed to plain String events learn of the change
                        // through this string.
                        EventBus.getDefault().post("remove_member_success");
                        // A non-empty data field from the server is shown as the message;
                        // otherwise a default success text is used.
                        if (!TextUtils.isEmpty(jsonObject.optString("data"))) {
                            ToastUtils.showToast(GroupAllSearchUserToGroupActivity.this, jsonObject.optString("data"));
                        } else {
                            ToastUtils.showToast(GroupAllSearchUserToGroupActivity.this, "添加成功");
                        }
                        // The member screen this one was opened from is closed as well, so the
                        // user returns past both screens.
                        if (AppManager.getAppManager().hasActivity(GroupAddMemberActivity.class)) {
                            AppManager.getAppManager().finishActivity(GroupAddMemberActivity.class);
                        }
                        // Finishes without setResult, so the caller gets the default cancelled
                        // result, not the chosen list.
                        GroupAllSearchUserToGroupActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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

    //根据选中数量刷新提交按钮和搜索图标状态
    private void refreshSubmitView() {
        // Shows the selection state through text color and the count, e.g. three members give
        // "complete(3)"; unlike refreshTopRecyclerViewAndSubmitBtn it leaves the top strip alone,
        // for when the strip has already been changed item by item.
        if (chosenMembers != null && chosenMembers.size() > 0) {
            submitTextView.setTextColor(Color.parseColor("#ffffff"));
            submitTextView.setText(getResources().getString(R.string.tv_complete_tip) + "(" + chosenMembers.size() + ")");
            submitTextView.setClickable(true);
            searchEditText.setCompoundDrawables(null, null, null, null);
        } else {
            //重置
            submitTextView.setTextColor(Color.parseColor("#ffcccccc"));
            submitTextView.setText(getResources().getString(R.string.tv_complete_tip));
            submitTextView.setClickable(false);
            Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.im_search_member);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            searchEditText.setCompoundDrawables(leftDrawable, null, null, null);
        }
    }

    /**
     * Rebuilds the whole top strip and the submit button from chosenMembers. With a selection the
     * search icon is removed from the box; with none the strip is hidden and the icon restored.
     */
    private void refreshTopRecyclerViewAndSubmitBtn() {
        if (chosenMembers != null && chosenMembers.size() > 0) {
            submitTextView.setSelected(true);
            submitTextView.setClickable(true);
            submitTextView.setText(getResources().getString(R.string.tv_complete_tip) + "(" + chosenMembers.size() + ")");
            searchEditText.setCompoundDrawables(null, null, null, null);
            //列表选中
            if (topAdapter != null) {
                topRecyclerView.setVisibility(View.VISIBLE);
                topAdapter.setList(chosenMembers);
            }
        } else {
            submitTextView.setSelected(false);
            submitTextView.setClickable(false);
            submitTextView.setText(getResources().getString(R.string.tv_complete_tip));
            Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.im_search_member);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            searchEditText.setCompoundDrawables(leftDrawable, null, null, null);
            if (topAdapter != null) {
                topRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查询所有成员
     */
    private void searchAllUserToAddMember() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // The query is the trimmed text, so "  Li " is sent as "Li", and a box holding only spaces
        // gives an empty name.
        String name = searchEditText != null && searchEditText.getEditableText() != null &&
                !TextUtils.isEmpty(searchEditText.getEditableText().toString()) ? searchEditText.getText().toString().trim() : "";
        // With no name nothing is sent: the user is prompted, both spinners are stopped, and a
        // load-more's page increase is undone, so page 3 returns to 2.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, getResources().getString(R.string.tv_group_user_search_empty_tip));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNumber > 1) {
                pageNumber = pageNumber - 1;
            }
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.searchUser(groupId, name, pageNumber), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // On page 1 the error view replaces the list; on later pages the list stays and
                // the page is lowered so the next pull-up asks for the same page again.
                if (pageNumber == 1) {
                    showErrorView2();
                } else {
                    pageNumber = pageNumber - 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String data) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        hideErrorView();
                        AllGroupMemberBean bean = new Gson().fromJson(data, AllGroupMemberBean.class);//将返回的数据转换成对象
                        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> results = bean.getData().getResult();
                        if (results != null && results.size() > 0) {
                            // hasPre false marks a first page, so earlier rows are dropped before
                            // this page's rows are added; later pages are appended after them.
                            if (!bean.getData().isHasPre()) {
                                if (searchResults != null) {
                                    searchResults.clear();
                                }
                            }
                            if (searchResults == null) {
                                searchResults = new ArrayList<>();
                            }
                            searchResults.addAll(results);
                            if (chooseMemberAdapter != null) {
                                chooseMemberAdapter.setList(searchResults);
                            }
                        } else {
                            // An empty first page shows the empty view; an empty later page leaves
                            // the rows already loaded in place.
                            if (pageNumber == 1) {
                                showEmptyView2();
                            }
                        }
                        // When the server reports no further pages, load-more is marked finished
                        // with no more data so the footer stops asking.
                        if (!bean.getData().isHasNext()) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        // A non-zero status is handled like a failed request: error view on page
                        // 1, page rolled back otherwise.
                        if (pageNumber == 1) {
                            showErrorView2();
                        } else {
                            pageNumber = pageNumber - 1;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure takes the same path, so a bad load-more page is asked for
                    // again on the next pull-up.
                    if (pageNumber == 1) {
                        showErrorView2();
                    } else {
                        pageNumber = pageNumber - 1;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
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

    /**
     * Back and cancel both end here and hand chosenMembers to the caller with RESULT_OK, so
     * selections made here are kept even though nothing was submitted.
     */
    private void setFinishResult() {
        Intent intent = new Intent();
        intent.putExtra("all_choose_list", chosenMembers);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        setFinishResult();
    }

    @Override
    public void onClick(View view) {
        // Cancel returns the selection without a request; submit sends it to the server first and
        // closes only on success.
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                setFinishResult();
                break;
            case R.id.tv_submit://提交
                requestAddMember();
                break;
        }
    }

    @Override
    public void reLoadInfo() {
        // The error page's retry button runs the same first-page search as pull-to-refresh.
        checkRequestData(true);//重新请求
    }
}

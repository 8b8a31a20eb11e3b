/*
 * Lets the user pick members of another group and add them to the current group. onCreate reads
 * the group ids, title and any earlier picks from the intent, builds the views, wires the
 * listeners, then loads the full member list. The shared chosenList holds the selection and drives
 * three things: the check marks in the indexed list, the horizontal strip of chosen members and
 * the submit button. Pressing Enter in the search box runs a filtered query, and clearing the box
 * brings back the full list. Submit sends the chosen ids to the server, while cancel or back
 * returns the selection to the caller unchanged.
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
import com.pellato.test.Beans.SearchInGroupMemeberBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.widget.LimitWidthLayoutManager;
import com.pellato.test.view.EditTextWithClear;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONObject;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.TopChooseMemberAdapter;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

/**
 * Handles clicks for cancel and submit itself, and as ReloadListener it reruns the current query
 * through reLoadInfo when the user retries from the error view.
 */
public class GroupSearchAddMemberActivity extends BaseActivity implements View.OnClickListener,ReloadListener {

    private IndexableLayout indexableLayout;
    private RecyclerView topRecyclerView;
    private TopChooseMemberAdapter topAdapter;
    private EditTextWithClear searchEdit;
    /**
     * Current selection. It may arrive from the caller under "all_choose_list" and is otherwise
     * null until the first pick. The same list object is handed to indexAdapter and topAdapter, so
     * both views read this state.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> chosenList = null;
    /**
     * Last unfiltered server result, kept so clearing the search text can show it again without a
     * new request.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> memberList = null;
    /**
     * Last filtered result, built from the trimmed search text.
     */
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> searchMemberList = null;
    private TextView cancelView;
    private TextView submitView;
    private TextView titleView;
    private String groupName;
    public static final String otherSearchGroupNameKey="other_search_group_name";
    private String otherGroupId;
    public static final String isSearchMemberKey="is_search_member";
    private String groupId;
    public static final String otherSearchGroupIdKey="other_search_group_id";
    private LinearLayoutManager indexLayoutManager;
    private IndexAdapter indexAdapter;
    /**
     * Chip in the top strip that was clicked once and grayed. A second click on the same chip
     * removes it from the selection.
     */
    private AllGroupMemberBean.DataDTO.ResultDTO lastClickedMember;

    /**
     * Runs a search query when the box holds any text, and a full query otherwise. Whitespace-only
     * text such as "  " still counts as a search here, but getGroupMemberList trims it, so the key
     * sent is "". The list about to be replaced is cleared first.
     */
    private void checkRequestData(boolean isSearch){
        if(searchEdit!=null&&searchEdit.getEditableText()!=null&&!TextUtils.isEmpty(searchEdit.getEditableText().toString())){
            if(searchMemberList!=null){
                searchMemberList.clear();
            }
            getGroupMemberList(true);
        }else{
            if(memberList!=null){
                memberList.clear();
            }
            getGroupMemberList(false);
        }
    }



    /**
     * Packs the extras that initParam reads back. The chosen list travels as a Serializable
     * ArrayList under "all_choose_list".
     */
    public static Intent createIntent(Context context, String groupId, String otherGroupId,String otherGroupName, ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> catchedChooseMember){
        Intent intent=new Intent(context, GroupSearchAddMemberActivity.class);
        intent.putExtra("intent_group_id",groupId);
        intent.putExtra(otherSearchGroupIdKey,otherGroupId);
        intent.putExtra(otherSearchGroupNameKey,otherGroupName);
        intent.putExtra("all_choose_list",catchedChooseMember);
        return intent;
    }
    /**
     * Sends no request unless both the current and the other group id are non-empty. The key stays
     * "" for a full load and is the trimmed search text for a search.
     */
    private void getGroupMemberList(boolean isSearch) {
        if(TextUtils.isEmpty(groupId)||TextUtils.isEmpty(otherGroupId)){
            return;
        }
        String key="";
        if(isSearch&&searchEdit!=null&&searchEdit.getEditableText()!=null&&!TextUtils.isEmpty(searchEdit.getEditableText().toString())){
            key=searchEdit.getText().toString().trim();
        }
        if (progressDialog == null)
            progressDialog = new ProgressDialogHelper(this);
        progressDialog.startProgressDialog();
        // On status 0 the body is parsed with Gson. A non-empty result replaces either
        // searchMemberList or memberList and is pushed into the index adapter. An empty result
        // only shows the empty view, so the adapter keeps showing its previous rows.
        RequestManager.getInstance().doSubscribe2(ApiRequests.searchOhterGroupInMember(groupId,key,otherGroupId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String t) {
                if (progressDialog != null) progressDialog.stopProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    if (object.getInt("status") == 0) {
                        hideErrorView();
                        SearchInGroupMemeberBean memberBean = new Gson().fromJson(t, SearchInGroupMemeberBean.class);
                        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> results = memberBean.getData();
                        if (results != null && results.size() > 0) {
                            if(isSearch) {
                                searchMemberList=results;
                                if(indexAdapter!=null) {
                                    indexAdapter.setDatas(searchMemberList);
                                }
                            }else {
                                memberList=results;
                                if(indexAdapter!=null) {
                                    indexAdapter.setDatas(memberList);
                                }
                            }
                        }else{
                            showEmptyView2();
                        }
                    } else {
                        // A non-zero status and a parse or JSON exception both end in the error
                        // view.
                        showErrorView2();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorView2();
                }
            }

            @Override
            protected void onFinish() {
                showErrorView2();
                if (progressDialog != null) progressDialog.stopProgressDialog();
            }

            @Override
            public void onCompleted() {
                if (progressDialog != null) progressDialog.stopProgressDialog();
            }
        });
    }
    /**
     * Needs initView to have run first, because every view and adapter used here is dereferenced
     * without a null check.
     */
    private void initListener(){
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        indexAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AllGroupMemberBean.DataDTO.ResultDTO>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AllGroupMemberBean.DataDTO.ResultDTO entity) {
                // A tap toggles the member: it is added when absent, creating the list on first
                // use, and removed otherwise. Membership uses ResultDTO.equals. The list is then
                // pushed back to the adapter so its marks update, and the strip is scrolled to its
                // last chip so the newest pick is visible.
                if(entity!=null) {
                    if (chosenList == null || chosenList.size() <= 0 || !chosenList.contains(entity)) {
                        if (chosenList == null) {
                            chosenList = new ArrayList<>();
                        }
                        chosenList.add(entity);
                    } else {
                        chosenList.remove(entity);
                    }
                    indexAdapter.setChooseList(chosenList);
                    refreshTopRecyclerViewAndSubmitBtn();
                    if (topAdapter != null && topAdapter.getItemCount() >= 1)
                        topRecyclerView.scrollToPosition(topAdapter.getItemCount() - 1);
                }
                // Any tap clears a non-empty search box. That fires afterTextChanged, which
                // returns the list to the full member set.
                if(searchEdit!=null&&searchEdit.getEditableText()!=null&&!TextUtils.isEmpty(searchEdit.getEditableText().toString())) {
                    searchEdit.setText("");
                }
            }
        });
        topAdapter.setOnItemClickListener(new TopChooseMemberAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                AllGroupMemberBean.DataDTO.ResultDTO dto=(AllGroupMemberBean.DataDTO.ResultDTO) topAdapter.getList().get(position);
                // a second click on the grayed member removes it from the selection
                if(lastClickedMember!=null&&lastClickedMember.equals(dto)&&chosenList.contains(dto)){
                    // The index is taken before removal so topAdapter can animate out that exact
                    // position.
                    int removeIndex=chosenList.indexOf(dto);
                    chosenList.remove(dto);
                    lastClickedMember=null;
                    // With picks left, only the chip is removed and the button text updated. When
                    // the last pick goes, the full refresh hides the strip and shows the search
                    // icon again.
                    if(chosenList.size()>0) {
                        topAdapter.removeItem(removeIndex,true);
                        refreshSubmitView();
                    }else{
                        refreshTopRecyclerViewAndSubmitBtn();
                    }
                    // Redraws the indexed list so the removed member loses its selected mark.
                    if(indexAdapter!=null){
                        indexAdapter.notifyDataSetChanged();
                    }
                }else {
                    lastClickedMember = dto;
                    topAdapter.setGrayItem(position);
                }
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
                // Only empty or whitespace-only text reacts here. It shows the cached full list,
                // or fetches it when nothing is cached. Typing text starts no search; that waits
                // for Enter.
                if(s==null||TextUtils.isEmpty(s.toString())||TextUtils.isEmpty(s.toString().trim())){
                    if(memberList!=null&&memberList.size()>0){
                        indexAdapter.setDatas(memberList);
                    }else{
                        getGroupMemberList(false);
                    }
                }
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handled on key up only, so a single Enter press queries once. getCurrentFocus
                // can be null, and the exception that follows is caught so the search still runs.
                if (keyCode == KeyEvent.KEYCODE_ENTER&&event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    try {
                        im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    checkRequestData(true);
                    // Returning false leaves the key event to the EditText's normal handling.
                    return false;// 是否拦截事件
                }
                return false;
            }
        });
    }
    /**
     * Must run before initView, which uses groupName for the title and chosenList for the first
     * render. chosenList is only replaced when the extra really is an ArrayList; otherwise it
     * stays null.
     */
    private void initParam(){
        groupId=getIntent().getStringExtra("intent_group_id");
        groupName=getIntent().getStringExtra(otherSearchGroupNameKey);
        otherGroupId=getIntent().getStringExtra(otherSearchGroupIdKey);
        if(getIntent().getSerializableExtra("all_choose_list")!=null&&getIntent().getSerializableExtra("all_choose_list") instanceof ArrayList){
            chosenList= (ArrayList<AllGroupMemberBean.DataDTO.ResultDTO>) getIntent().getSerializableExtra("all_choose_list");
        }
    }

    private void initView() {
        cancelView=findViewById(R.id.tv_cancel);
        submitView=findViewById(R.id.tv_submit);
        titleView=findViewById(R.id.tv_title_name);
        topRecyclerView = findViewById(R.id.rv_top_content);
        searchEdit=findViewById(R.id.et_search);
        searchEdit.setClearIconId(R.mipmap.im_search_member_cancel);
        indexableLayout=findViewById(R.id.indexableLayout);
        if(!TextUtils.isEmpty(groupName)){
            titleView.setText(groupName);
        }else{
            titleView.setText(getResources().getString(R.string.tv_add_new_group_member));
        }


        // Horizontal strip of chosen members. Its layout manager is given the RecyclerView itself.
        LimitWidthLayoutManager lim = new LimitWidthLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,false,topRecyclerView);
        topRecyclerView.setLayoutManager(lim);
        topRecyclerView.setHasFixedSize(false);
        topRecyclerView.setItemAnimator(new DefaultItemAnimator());
        topAdapter = new TopChooseMemberAdapter(GroupSearchAddMemberActivity.this);
        topRecyclerView.setAdapter(topAdapter);
        // Placed after submitView, searchEdit and topAdapter are assigned, since the refresh uses
        // all three, so earlier picks from the intent show at once.
        refreshTopRecyclerViewAndSubmitBtn();
        indexLayoutManager=new LinearLayoutManager(this);
        indexableLayout.setLayoutManager(indexLayoutManager);
        indexAdapter=new IndexAdapter(this);
        indexAdapter.setChooseList(chosenList);
        indexableLayout.setAdapter(indexAdapter);
        indexableLayout.setCompareMode(0);
        // memberList is still null on first creation, so the list starts empty until the fetch in
        // onCreate returns.
        indexAdapter.setDatas(memberList);
        indexableLayout.setOverlayStyle_Center();

        indexableLayout.setOverlayStyle_MaterialDesign(0xFF327DF2);
    }
    /**
     * With a selection, the button is selected, clickable and shows the count; 3 picks give the
     * complete text plus "(3)". The left search icon is removed and the strip shows chosenList.
     * Without one, everything is reversed and the strip is hidden. The icon needs explicit bounds
     * because setCompoundDrawables draws nothing without them.
     */
    private void refreshTopRecyclerViewAndSubmitBtn() {
        if (chosenList != null && chosenList.size() > 0) {
            submitView.setSelected(true);
            submitView.setClickable(true);
            submitView.setText(getResources().getString(R.string.tv_complete_tip)+"("+chosenList.size()+")");
            searchEdit.setCompoundDrawables(null, null, null, null);
            if (topAdapter != null) {
                topRecyclerView.setVisibility(View.VISIBLE);
                topAdapter.setList(chosenList);
            }
        } else {
            submitView.setSelected(false);
            submitView.setClickable(false);
            submitView.setText(getResources().getString(R.string.tv_complete_tip));
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.im_search_member);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            searchEdit.setCompoundDrawables(drawable, null, null, null);
            if (topAdapter != null) {
                topRecyclerView.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Lighter refresh used after removing a single chip. It sets the text color (white, or gray
     * when empty), the label and clickability, and leaves the strip and the selected state alone.
     */
    private void refreshSubmitView(){
        if(chosenList!=null&&chosenList.size()>0) {
            submitView.setTextColor(Color.WHITE);
            submitView.setText(getResources().getString(R.string.tv_complete_tip) + "(" + chosenList.size() + ")");
            submitView.setClickable(true);
            searchEdit.setCompoundDrawables(null, null, null, null);
        }else{
            submitView.setTextColor(Color.parseColor("#ffcccccc"));
            submitView.setText(getResources().getString(R.string.tv_complete_tip));
            submitView.setClickable(false);
            Drawable drawable = ContextCompat.getDrawable(GroupSearchAddMemberActivity.this, R.mipmap.im_search_member);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            searchEdit.setCompoundDrawables(drawable, null, null, null);
        }
    }
    /**
     * Needs a non-empty group id and at least one chosen member; otherwise it returns without a
     * request.
     */
    private void requestAddMember(){
        if(TextUtils.isEmpty(groupId)){
            return;
        }
        ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> results=chosenList;
        if(results==null||results.size()==0){
            return;
        }
        // Builds a comma-separated id list. Entries that are null or have an empty user center id
        // are skipped. Commas go only between the kept ids, so ids a and b give "a,b".
        // If nothing usable remains, no request is sent.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < results.size(); i++) {
            AllGroupMemberBean.DataDTO.ResultDTO resultDTO = results.get(i);
            if (resultDTO != null&&!TextUtils.isEmpty(resultDTO.getUserCenterId())) {
                if(stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(resultDTO.getUserCenterId());
            }
        }
        String members = stringBuilder.toString();
        if(TextUtils.isEmpty(members)){
            return;
        }
        if (progressDialog == null)
            progressDialog = new ProgressDialogHelper(this);
        progressDialog.startProgressDialog();
        // On status 0 it posts the string event "remove_member_success" on the default EventBus
        // and toasts the server's "data" text, or a fixed message when that is empty. It then
        // closes GroupAddMemberActivity if it is open and finishes this screen without setting a
        // result. On a non-zero status only the dialog is dismissed.
        RequestManager.getInstance().doSubscribe2(ApiRequests.addUserToGroup(groupId,members), new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String t) {
                if (progressDialog != null) progressDialog.stopProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    if (object.getInt("status") == 0) {
                        EventBus.getDefault().post("remove_member_success");
                        if(!TextUtils.isEmpty(object.optString("data"))){
                            ToastUtils.showToast(GroupSearchAddMemberActivity.this,object.optString("data"));
                        }else{
                            ToastUtils.showToast(GroupSearchAddMemberActivity.this,"添加成功");
                        }
                        if(AppManager.getAppManager().hasActivity(GroupAddMemberActivity.class)){
                            AppManager.getAppManager().finishActivity(GroupAddMemberActivity.class);
                        }
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFinish() {
                if (progressDialog != null) progressDialog.stopProgressDialog();
            }

            @Override
            public void onCompleted() {
                if (progressDialog != null) progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Returns the current selection, which may be null, under "all_choose_list" with RESULT_OK so
     * the caller keeps the picks. Cancel and back both come here.
     */
    private void setFinishResult(){
        Intent intent = new Intent();
        intent.putExtra("all_choose_list", chosenList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Back takes the same path as cancel instead of finishing with no result.
     */
    @Override
    public void onBackPressed() {
        setFinishResult();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                setFinishResult();
                break;
            case R.id.tv_submit:
                requestAddMember();
                break;
            default:
                break;
        }
    }

    /**
     * The error view and retry listener are set up before any request can fail. The call order
     * initParam, initView, initListener is required, and the first load is always the unfiltered
     * one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_search_add_member);
        initErrorView();
        setFailListener(this);
        initParam();
        initView();
        initListener();
        getGroupMemberList(false);
    }

    /**
     * Retry from the error view. checkRequestData chooses a search or a full load from whatever
     * text is in the box.
     */
    @Override
    public void reLoadInfo() {
        checkRequestData(true);
    }
}

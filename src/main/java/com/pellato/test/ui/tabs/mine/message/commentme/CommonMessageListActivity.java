/*
 * Shows one message list whose kind comes from a code in the launch intent ("LIKEME", "COMMENTME",
 * "FOLLOWME", "SYS" or "HDTZ"). The code picks both the title and the adapter, and rows are then
 * loaded page by page through a pull-to-refresh and load-more layout. For comment messages, a tap
 * on a row's child view records that row in shared fields. A popup then offers copy, delete or
 * report, a like is toggled, or the reply input opens; sending a reply posts it and refreshes the
 * list. onCreate must bind views and install the adapter before the first auto refresh, because
 * every request callback writes into that adapter.
 */
package com.pellato.test.ui.tabs.mine.message.commentme;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MyMessageListByCodeBean;
import com.pellato.test.Beans.QualityCourseReplyResultBean;
import com.pellato.test.R;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.CommentMeAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.RxSubscriber;
import unnamed.MessageFansAdapter;
import unnamed.LikeMeAdapter;
import unnamed.ReplyMenuPopup;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ScreenUtils;
import unnamed.MessageListAdapter;

/**
 * 描述：通用消息列表
 */
public class CommonMessageListActivity extends BaseActivity implements ReloadListener, View.OnClickListener{
    /**
     * The extra under this key holds the message code, not a title text: initData reads it into
     * messageCode, which drives both setTitleByCode and getAdapterByCode.
     */
    public static final String EXTRA_TOP_TITLE_KEY = "TOP_TITLE_INTENT_KEY";
    private String messageCode;

    private ImageView backButton;
    private TextView titleView;
    private ConstraintLayout topBackLayout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;


    /**
     * One-based page number. A refresh resets it to 1 and a load-more raises it before the
     * request. A failed page rolls it back by one, but only while it is above 1.
     */
    private int page = 1;

    /**
     * Built once by getAdapterByCode; all list updates, removals and row lookups go through this
     * field, not through the adapter argument of the click callbacks.
     */
    private BaseQuickAdapter<MyMessageListByCodeBean.DataBean.ListBean, BaseViewHolder> adapter;

    private View dismissView;

    private LinearLayout inputViewLayout;
    private QualityCourseCommentInputView commentInputView;
    private ReplyMenuPopup operationPopup;

    /**
     * Stays -1 until a row in the comment list has a child view tapped; onClick reads it to choose
     * between a comment and a reply.
     */
    private int commentType = -1; //1：评论  2：回复
    /**
     * Taken from the same tapped row as commentType; showInputView and the send button rely on it.
     */
    private MyMessageListByCodeBean.DataBean.ListBean.CommentMeBean selectedCommentMe = null;

    /**
     * Must run first in onCreate, since every later init step dereferences these fields.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        topBackLayout = findViewById(R.id.con_top_back);
        recyclerView = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.smartRefresh);

        dismissView = findViewById(R.id.view_dismiss);
        commentInputView = findViewById(R.id.view_comment_input_view);
        inputViewLayout = findViewById(R.id.ll_input_view);
    }

    /**
     * The shared comment input view is used here only for replies, so its rating bar is hidden;
     * rows are stacked vertically.
     */
    private void initView(){
        commentInputView.hideRatingBar(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The adapter must be set here, before initEvent starts the first refresh, because the load
     * callback writes into it.
     */
    private void initData(){
        messageCode = getIntent().getStringExtra(CommonMessageListActivity.EXTRA_TOP_TITLE_KEY);
        setTitleByCode(messageCode);

        recyclerView.setAdapter(getAdapterByCode());
    }

    /**
     * The send button lives inside the input view, so its click is routed through this activity's
     * onClick by id.
     */
    private void initEvent(){
        backButton.setOnClickListener(this);
        commentInputView.findViewById(R.id.tv_send_message).setOnClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the request asks for the next page;
                // getUserMessageByCode decrements it again if that page fails.
                page++;
                getUserMessageByCode();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getUserMessageByCode();
            }
        });
        // Fires onRefresh above, so the first page loads with page reset to 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_message_list);
        initViews();
        // Registers this activity as the ReloadListener, whose reLoadInfo restarts the refresh.
        initErrorView();
        setFailListener(this);
        initView();
        initData();
        initEvent();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the back arrow and the send button are registered with this listener.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_send_message: // 发送评论
                // commentType and selectedCommentMe come from the last row whose child view was
                // tapped. A comment sends its own id with no parent reply. A reply sends its
                // commentId and its own replyId as the parent.
                int commentId, replyId;
                // Any type other than 1, including the initial -1, takes the reply branch.
                if (commentType == 1){
                    commentId = selectedCommentMe.getComment().getCommentId();
                    replyId = 0;
                }else{
                    commentId = selectedCommentMe.getReply().getCommentId();
                    replyId = selectedCommentMe.getReply().getReplyId();
                }

                // The text is read before the field is cleared on the next line, and the field is
                // cleared even when discussionCommentAddReply rejects empty text. A reply with
                // replyId 57 sends "57" as parent; a comment sends "".
                discussionCommentAddReply(commentId, ((TIMMentionEditText)commentInputView.findViewById(R.id.et_comment)).getText().toString(), replyId==0?"":replyId+"");
                ((TIMMentionEditText)commentInputView.findViewById(R.id.et_comment)).setText("");
                break;

        }
    }


    //============================== 各种需要展示的页面

    private void setTitleByCode(String messageCode){
        // A switch on a String throws NullPointerException when the extra is absent; an unmatched
        // code leaves the title from the layout.
        switch (messageCode){
            case "LIKEME": // 点赞我的
                titleView.setText("点赞");
                break;

            case "COMMENTME": // 评论我的
                titleView.setText("评论我的");
                break;

            case "FOLLOWME": // 粉丝
                titleView.setText("粉丝");
                break;

            case "SYS":
                titleView.setText("系统消息");
                break;

            case "HDTZ":
                titleView.setText("活动通知");
                break;
        }
    }

    /**
     * Each case builds its own adapter and, except for likes, its own child-click handling; an
     * unmatched code leaves the field unassigned and returns it as is.
     */
    private BaseQuickAdapter<MyMessageListByCodeBean.DataBean.ListBean, BaseViewHolder> getAdapterByCode(){
        switch (messageCode){
            case "LIKEME": // 点赞我的
                adapter = new LikeMeAdapter();
                break;

            case "COMMENTME": // 评论我的
                adapter = new CommentMeAdapter();
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // 记录当前点击的条目，供发送回复时使用
                        MyMessageListByCodeBean.DataBean.ListBean clickedBean = CommonMessageListActivity.this.adapter.getData().get(position);
                        // These two fields are overwritten on every child tap, including like and
                        // more taps, so the send button always answers the last row touched.
                        CommonMessageListActivity.this.commentType = clickedBean.getCommentType();
                        selectedCommentMe = clickedBean.getCommentMe();

                        switch (view.getId()){
                            case R.id.iv_more_operation: // 更多操作
                                // The popup and its listener are created on the first "more" tap
                                // and reused for later rows; showAtLocation passes in each row's
                                // data.
                                if (operationPopup == null){
                                    operationPopup = new ReplyMenuPopup(CommonMessageListActivity.this);
                                    operationPopup.setOnOperationListener(new ReplyMenuPopup.OperationListener() {
                                        @Override
                                        public void copy(String content) {
                                            copyToClipboard(content);
                                        }

                                        @Override
                                        public void delete(String commentFlag, String commentId, int position) {
                                            // Asks for confirmation before deleting; the dialog is
                                            // built fresh on each delete request.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(CommonMessageListActivity.this, R.style.Dialog_Theme_Transparent);
                                            View views = LayoutInflater.from(CommonMessageListActivity.this).inflate(R.layout.dialog_sure_delete_discuss_comment_reply, null);
                                            builder.setView(views);
                                            AlertDialog dialog = builder.create();
                                            TextView titleView = views.findViewById(R.id.tv_title);
                                            // Flag "1" is the comment type passed by
                                            // showAtLocation below; any other value is treated as
                                            // a reply.
                                            if ("1".equals(commentFlag)){ // 评论
                                                titleView.setText("删除评论");
                                            }else{
                                                titleView.setText("删除回复");

                                            }
                                            views.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            views.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if ("1".equals(commentFlag)){ // 评论
                                                        // For a reply, the commentId argument carries the
                                                        // reply id, because showAtLocation was given the
                                                        // replyId for type 2, so deleteReply gets the right
                                                        // id.
                                                        deleteComment(commentId, position);
                                                    }else{
                                                        deleteReply(commentId, position);
                                                    }
                                                    dialog.dismiss();
                                                }
                                            });

                                            // Width is applied after show(), once the window
                                            // exists: 80 % of the screen, e.g. 1080 px wide gives
                                            // 864 px.
                                            dialog.show();
                                            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                            // Falls back to fresh parameters when the window
                                            // returns none, so the width assignment below always
                                            // has a target.
                                            if (attributes == null) {
                                                attributes = new WindowManager.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.8f), WindowManager.LayoutParams.WRAP_CONTENT);
                                            }
                                            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
                                            dialog.getWindow().setAttributes(attributes);
                                        }

                                        @Override
                                        public void report(int position, String menuType, String commentId, int reportReason, String content) {
                                            // The menuType received here is mapped to the
                                            // request's type inside reportComment.
                                            reportComment(menuType, reportReason, commentId, content);
                                        }
                                    });
                                }

                                // A local that shadows the field of the same name. Its scope is
                                // the whole switch block, so the like case below reuses it.
                                int commentType = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentType();

                                int id = -1;
                                String content = "";
                                String toUserCenterId = "";
                                // Type 1 reads from the comment and type 2 from the reply; any
                                // other type leaves id at -1 and content and user id empty.
                                if (commentType == 1){
                                    id = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getComment().getCommentId();
                                    content = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getComment().getCommentContent();
                                    toUserCenterId = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getComment().getFromUser().getUserCenterId();
                                }else if (commentType == 2){
                                    id = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getReply().getReplyId();
                                    content = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getReply().getReplyContent();
                                    toUserCenterId = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getReply().getFromUser().getUserCenterId();
                                }

                                // Values go to the popup as strings, e.g. a reply with replyId 57
                                // passes "2" and "57".
                                operationPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0, position, commentType+"", id+"", content, toUserCenterId);
                                break;

                            case R.id.tv_comment: // 回复
                                // showInputView reads selectedCommentMe, which was just set from
                                // this row.
                                showInputView();
                                break;

                            case R.id.tv_like:

                                // 点赞和取消点赞
                                commentType = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentType();
                                // Stays -1 when the type is neither 1 nor 2.
                                int status = -1;
                                if (commentType == 1){
                                    status = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getComment().getLiked();
                                }else if (commentType == 2){
                                    status = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getCommentMe().getReply().getLiked();
                                }

                                // status:0-未点赞 1-已点赞
                                // liked:0-未点赞 1-已点赞
                                supportCourseComment(((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)), status==0?1:0, position);

                                break;

                            default:
                                break;
                        }
                    }
                });
                break;

            case "FOLLOWME": // 粉丝消息
                adapter = new MessageFansAdapter();
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Fan rows carry a FollowMe object instead of a CommentMe one.
                        MyMessageListByCodeBean.DataBean.ListBean.FollowMeBean followMe = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position)).getFollowMe();
                        // Only the follow button reacts; rows without follow data are ignored.
                        if (followMe == null || view.getId() != R.id.tv_focus){
                            return;
                        }

                        // isMutualFollow 0 sends "1", anything else sends "0"; on success the same
                        // string is parsed back into the row.
                        updateUserFollowStatus(followMe.getFromUser().getUserCenterId(), followMe.getIsMutualFollow()==0?"1":"0", position);
                    }
                });
                break;

            case "SYS":
            case "HDTZ": // 系统消息/活动通知
                adapter = new MessageListAdapter();
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rows with an empty or null redirect URL do nothing when tapped.
                        MyMessageListByCodeBean.DataBean.ListBean listBean = ((MyMessageListByCodeBean.DataBean.ListBean)CommonMessageListActivity.this.adapter.getData().get(position));
                        if (!TextUtils.isEmpty(listBean.getRedirectUrl())){
                            CommonWebViewActivity.startActivity(CommonMessageListActivity.this, listBean.getRedirectUrl());
                        }
                    }
                });
                break;

            default:
                break;
        }

        return adapter;
    }

    @Override
    public void reLoadInfo() {
        // Goes through the same onRefresh path, so a retry always restarts from page 1.
        refreshLayout.autoRefresh();
    }


    //============================== 接口调用

    /**
     * 获取用户消息列表
     */
    private void getUserMessageByCode(){
        // One request both loads the first page and appends later pages; the current page value
        // decides which.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserMessageByCode(messageCode, page), new RxSubscriber<String>(false, context) {
            @Override
            protected void onFinish() {
                // Rolls back the page that load-more advanced, then stops both refresh indicators
                // and shows the error view.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();

                showErrorView2();
            }

            @Override
            protected void _onNext(String s) {
                // Indicators are stopped before parsing, so a parse failure below cannot leave the
                // spinner running.
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                hideErrorView();
                recyclerView.setVisibility(View.VISIBLE);

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 counts as data; the full string is parsed a second time with
                    // Gson into the bean.
                    if (jsonObject.getInt("code") == 0) {
                        MyMessageListByCodeBean myMessageListByCodeBean = new Gson().fromJson(s, MyMessageListByCodeBean.class);
                        List<MyMessageListByCodeBean.DataBean.ListBean> lists = myMessageListByCodeBean.getData().getList();
                        // A null list changes nothing: the current rows and the no-more-data flag
                        // stay as they were.
                        if (null != lists) {
                            // Page 1 replaces all rows (refresh); later pages are appended
                            // (load-more).
                            if (page == 1) {
                                adapter.setNewData(lists);
                            }else{
                                adapter.addData(lists);
                            }

                            // Checked after merging, so the empty view shows only when the whole
                            // list is empty, not when one later page is empty.
                            if (adapter.getData().size() == 0) {
                                showEmptyView2();
                                recyclerView.setVisibility(View.GONE);
                            }
                            // When the server marks the last page, the load-more footer stops
                            // asking for further pages.
                            refreshLayout.setNoMoreData(myMessageListByCodeBean.getData().isIsLastPage());
                        }
                    } else {
                        // A non-zero code undoes the load-more increment, so the next load-more
                        // asks for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        showErrorView2();
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    showErrorView2();
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * 课程评论支持操作
     */
    private void supportCourseComment(MyMessageListByCodeBean.DataBean.ListBean listBean, int liked, int position){
        // Picks the like target from the row: a comment gives flag "3" and its commentId, a reply
        // gives flag "4" and its replyId.
        progressDialog.startProgressDialog();
        String id = "";
        String commentFlag = "";

        MyMessageListByCodeBean.DataBean.ListBean.CommentMeBean commentMeBean = listBean.getCommentMe();
        MyMessageListByCodeBean.DataBean.ListBean.CommentMeBean.CommentBean commentBean = commentMeBean.getComment();
        MyMessageListByCodeBean.DataBean.ListBean.CommentMeBean.ReplyBean replyBean = commentMeBean.getReply();

        if (commentBean != null){ // 评论点赞
            id = commentBean.getCommentId() + "";
            commentFlag = "3";
        }

        // Checked after the comment, so when both objects exist the reply wins; when neither
        // exists, id and flag stay empty.
        if (replyBean != null){ // 回复点赞
            id = replyBean.getReplyId() + "";
            commentFlag = "4";
        }

        // commentFlag is reassigned above, so Java needs this effectively final copy for the
        // anonymous callback.
        String finalCommentFlag = commentFlag;
        RequestManager.getInstance().doSubscribe6(ApiRequests.supportCourseComment(id, commentFlag, liked), new RxSubscriber<String>(false, context) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();

                // The row is fetched again by position and bounds-checked, since the list may have
                // been refreshed or shortened while the request ran.
                if (position >= 0 && position < adapter.getData().size()) {
                    MyMessageListByCodeBean.DataBean.ListBean itemBean = adapter.getData().get(position);

                    if ("3".equals(finalCommentFlag)){ // 评论点赞
                        itemBean.getCommentMe().getComment().setLiked(liked);
                        // The count moves by one to match the new state, e.g. 5 likes become 6 on
                        // like and 4 on unlike.
                        itemBean.getCommentMe().getComment().setLikesNum(itemBean.getCommentMe().getComment().getLikesNum() + (liked==0?-1:1));
                    }

                    if ("4".equals(finalCommentFlag)){ // 回复点赞
                        itemBean.getCommentMe().getReply().setLiked(liked);
                        itemBean.getCommentMe().getReply().setLikesNum(itemBean.getCommentMe().getReply().getLikesNum() + (liked==0?-1:1));
                    }

                    // Setting the row back makes the adapter rebind it with the new like state and
                    // count.
                    adapter.setData(position, itemBean);
                }
            }
        });
    }

    /**
     * 更新用户关注状态
     */
    private void updateUserFollowStatus(String userCenterId,String type, int position){
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateUserFollowStatus(userCenterId, type), new RxSubscriber<String>(false, context) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();

                if (position >= 0 && position < adapter.getData().size()) {
                    MyMessageListByCodeBean.DataBean.ListBean itemBean = adapter.getData().get(position);
                    // type is "1" or "0" from the click handler, so parseInt gets a valid number.
                    itemBean.getFollowMe().setIsMutualFollow(Integer.parseInt(type));
                    adapter.setData(position, itemBean);
                }
            }
        });
    }

    /**
     * 删除课程评论
     */
    private void deleteComment(String commentId, int position){
        // commentId is the id chosen by the popup, passed through the confirm dialog.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteComment(commentId), new RxSubscriber<String>(false, context){
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();

                // A non-zero code or an unparseable body leaves the list untouched and shows a
                // failure toast.
                if (!isSuccessResponse(s)) {
                    ToastUtil.toastShortMessage("删除失败");
                    return;
                }
                // Removes the row whose id matches, since the list may have changed while the
                // request was pending.
                int index = findCommentMeRow(commentId, true);
                if (index >= 0) {
                    adapter.remove(index);
                }
                ToastUtil.toastShortMessage("删除成功");

            }
        });
    }

    /**
     * True only for JSON whose "code" is 0; a malformed body, a missing code or a non-numeric code
     * gives false.
     */
    private boolean isSuccessResponse(String s) {
        try {
            return new JSONObject(s).getInt("code") == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * A linear scan comparing ids as strings. Comments match only rows of type 1 and replies only
     * rows of type 2; returns -1 when nothing matches. E.g. id "57" with isComment false finds a
     * type-2 row whose replyId is 57.
     */
    private int findCommentMeRow(String id, boolean isComment) {
        List<MyMessageListByCodeBean.DataBean.ListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MyMessageListByCodeBean.DataBean.ListBean bean = data.get(i);
            MyMessageListByCodeBean.DataBean.ListBean.CommentMeBean me = bean.getCommentMe();
            // Rows without comment data, such as other message kinds, are skipped instead of
            // failing.
            if (me == null) {
                continue;
            }
            if (isComment && bean.getCommentType() == 1 && me.getComment() != null
                    && String.valueOf(me.getComment().getCommentId()).equals(id)) {
                return i;
            }
            if (!isComment && bean.getCommentType() == 2 && me.getReply() != null
                    && String.valueOf(me.getReply().getReplyId()).equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 删除课程评论回复
     */
    private void deleteReply(String replyId, int position){
        // Same flow as deleteComment, but the row is matched by reply id.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.deleteReply(replyId), new RxSubscriber<String>(false, context){
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();

                if (!isSuccessResponse(s)) {
                    ToastUtil.toastShortMessage("删除失败");
                    return;
                }
                // Looks the row up by id instead of trusting position, since the list may have
                // changed meanwhile.
                int index = findCommentMeRow(replyId, false);
                if (index >= 0) {
                    adapter.remove(index);
                }
                ToastUtil.toastShortMessage("删除成功");
            }
        });
    }

    /**
     * 课程评论举报
     */
    private void reportComment(String menuType, int reportReason, String commentId, String reportContent){
        progressDialog.startProgressDialog();
        // menuType "1" is sent as "3" and anything else as "4", the same pair of values the like
        // request uses for comment and reply.
        RequestManager.getInstance().doSubscribe6(ApiRequests.reportComment("1".equals(menuType)?"3":"4",reportReason, commentId, reportContent), new RxSubscriber<String>(false, context){
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                // The success toast is shown whenever a response arrives; the body is not read.
                ToastUtil.toastShortMessage("举报成功");
            }
        });
    }

    /**
     * 对主评论添加回复(精品课程讨论)
     */
    private void discussionCommentAddReply(int commentId,String content, String parentReplyId){
        // Blank text stops here with a prompt, before the progress dialog is shown.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("请输入回复");
            return;
        }
        progressDialog.startProgressDialog();
        // The anonymous check box of the input view becomes "1" or "0".
        RequestManager.getInstance().doSubscribe6(ApiRequests.discussionCommentAddReply(commentId+"", content, parentReplyId, commentInputView.getAnonymousCheckBox().isChecked() ? "1":"0"), new RxSubscriber<String>(false, context){
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                // Any body that parses to a non-null bean counts as success; the refresh reloads
                // page 1 so the new reply shows.
                QualityCourseReplyResultBean qualityCourseReplyResultBean = new Gson().fromJson(s, QualityCourseReplyResultBean.class);
                if (qualityCourseReplyResultBean != null) {
                    ToastUtil.toastShortMessage("回复成功");
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    //============================== 其他操作

    /**
     * 显示键盘
     */
    private void showInputView(){
        // The "@ nickname" hint and the hidden rating bar and description apply only when the
        // selected row has a reply; otherwise the earlier hint stays.
        if (selectedCommentMe != null && selectedCommentMe.getReply() != null){
            ((EditText)commentInputView.findViewById(R.id.et_comment)).setHint("@ "+selectedCommentMe.getReply().getFromUser().getNickName());
            ((ScaleRatingBar)commentInputView.findViewById(R.id.ratingBar)).setVisibility(View.GONE);
            ((TextView)commentInputView.findViewById(R.id.tv_desc)).setVisibility(View.GONE);
        }

        // The input layout is made visible before the keyboard is requested, so the edit field is
        // on screen when it is focused.
        inputViewLayout.setVisibility(View.VISIBLE);
        commentInputView.findViewById(R.id.et_comment).requestLayout();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for the keyboard without forcing it; a missing service just skips the
            // request.
            imm.showSoftInput(commentInputView.findViewById(R.id.et_comment), 0);
        }
    }

    /**
     * 复制到剪切板
     */
    private void copyToClipboard(String content){
        // Empty or null content is ignored, with no toast.
        if (!TextUtils.isEmpty(content)){
            ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", content);
            clipboardManager.setPrimaryClip(clipData);

            ToastUtil.toastShortMessage("复制成功");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When the focused view is not an EditText, or the touch
        // lands inside the focused one, and the input view reports state 2, the face button is
        // clicked programmatically before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (!isShouldHideInput(view, ev) && commentInputView.getCurrentState() == 2) {
                (commentInputView.findViewById(R.id.iv_face)).performClick();
            }

            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the default Activity order: the window first, then onTouchEvent if
        // nothing consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断键盘是否需要隐藏
     * @return true:需要隐藏 false:不用隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Anything that is not an EditText, including null, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Bounds are strict, so a touch exactly on an edge counts as outside: with left 40 and
            // width 600, x = 40 returns true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the reply input is open, back only hides it and returns without calling super, so
        // the activity stays open; a second back press finishes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && inputViewLayout.getVisibility() == View.VISIBLE) {
            inputViewLayout.setVisibility(View.GONE);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

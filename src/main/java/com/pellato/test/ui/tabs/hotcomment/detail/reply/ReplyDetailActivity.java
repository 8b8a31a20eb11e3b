/*
 * Shows one discussion comment with a paged list of its replies, and lets the user like, reply to,
 * delete, report, copy and show translations of them. onCreate reads the comment id and flags from
 * the intent, binds the views and starts two requests. One fills the header through
 * fillCommentData and sets currentComment; the other loads reply pages into replyAdapter, using
 * lastReplyId as the paging cursor. Header clicks in onClick and row clicks in the item-child
 * listener lead to the request methods. The action popup calls back through PopupOperationListener
 * into discussionDeleteComment, discussionDeleteReply, requestReport and copyToClipboard.
 */
package com.pellato.test.ui.tabs.hotcomment.detail.reply;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DiscussionCommentAddReplyResultBean;
import com.pellato.test.Beans.DiscussionCommentBean;
import com.pellato.test.Beans.DiscussionCommentListBean;
import com.pellato.test.Beans.DiscussionReplyBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentActionPopup;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentPublishDialog;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ImageLoader;
import unnamed.Logger3;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PrefsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.DateUtils2;
import unnamed.ToastUtils;
import rx.Observable;

public class ReplyDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys; onCreate reads the comment id and reply type under these names.
     */
    public static final String COMMENT_ID_INTENT_KEY = "comment_id_intent_key";
    public static final String REPLY_TYPE_INTENT_KEY = "reply_type_intent_key";
    /**
     * Id of the comment whose replies are listed. It is read once in onCreate and reused by
     * refresh and load-more.
     */
    private String commentId;
    /**
     * Paging cursor: the reply id of the last row loaded so far. The empty string means the next
     * reply response is a first page that replaces the list. onRefresh resets it to empty, and
     * each non-empty page moves it forward.
     */
    private String lastReplyId = "";

    /**
     * Set only by fillCommentData and null until the header request returns a comment. Every
     * header action in onClick checks it except back and source, so those clicks do nothing before
     * the header loads.
     */
    private DiscussionCommentListBean.DataDTO.ItemsDTO currentComment;
    private ReplyAdapter replyAdapter;
    /**
     * Taken from the intent and forwarded unchanged, with idType, to the single-comment request.
     */
    private String replyType;
    ConstraintLayout topBackLayout;
    ImageView backImage;
    TextView titleText;
    ImageView avatarImage;
    ImageView certificationImage;
    TextView nameText;
    TextView authorTagText;
    TextView focusText;
    TextView focusedText;
    ExpandableTextView contentText;
    TextView timeText;
    TextView likeText;
    TextView toSourceText;
    View tempView;
    TextView replyNumText;
    AppBarLayout appBarLayout;
    ProgressBar progressBar7;
    ImageView errorImage4;
    TextView errorText;
    LinearLayout errorLayout5;
    NestedScrollView emptyScrollView;
    RecyclerView repliesRecyclerView;
    CoordinatorLayout coordinatorLayout;
    SmartRefreshLayout refreshLayout;
    TextView writeCommentText;
    ImageView moreImage;
    ConstraintLayout contentLayout;
    /**
     * Intent flag, false when absent. It makes the header translation toggle visible and is passed
     * to ReplyAdapter.
     */
    private boolean showTranslation;
    TextView translationText;
    ExpandableTextView translationContentText;
    public static final String ID_INTENT_TYPE = "id_intent_type";
    public static final String SHOW_TRANSLATION_INTENT_KEY = "show_translation_intent_key";
    private String idType;

    /**
     * 复制到剪切板
     */
    final void copyToClipboard(String content) {
        // Empty or null text is ignored: no clip is set and no toast is shown.
        // PopupOperationListener.copy calls this method.
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", content);
            cbm.setPrimaryClip(clipData);
            ToastUtils.showToast(this, getString(R.string.copy_success_tip));
        }
    }

    //添加回复
    private void discussionCommentAddReply(String commentId1, String content, String replyId1, int position, boolean isAnonymous) {
        progressDialog.startProgressDialog();
        // The anonymous choice is sent as "1" or "0". replyId1 is empty when replying to the main
        // comment from the bottom write box, and is a reply id when answering a reply row.
        Observable<String> request = ApiRequests.discussionCommentAddReply(commentId1, content, replyId1, isAnonymous?"1":"0");
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionCommentAddReplyResultBean jsonBean = new Gson().fromJson(json, DiscussionCommentAddReplyResultBean.class);
                    // Nothing changes unless the response carries the new reply object; an empty
                    // or partial body leaves the list as it was.
                    if (jsonBean != null && jsonBean.getData() != null && jsonBean.getData().getReply() != null) {
                        // The new reply goes in at index 0 so it shows on top. lastReplyId is left
                        // alone because it tracks the last row, not the first.
                        replyAdapter.addData(0, jsonBean.getData().getReply());
                        emptyScrollView.setVisibility(View.GONE);
                        hideErrorView();
                        repliesRecyclerView.setVisibility(View.VISIBLE);
                        // The count here comes from the server's replyNum. The page loader instead
                        // counts the rows loaded so far.
                        replyNumText.setText("全部回复（" + jsonBean.getData().getReplyNum() + "）");
                        ToastUtils.showToast(ReplyDetailActivity.this, "回复成功");
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //删除评论
    final void discussionDeleteComment(String id) {
        progressDialog.startProgressDialog();
        Observable<String> request = ApiRequests.discussionDeleteComment(id);
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Only code "0" counts as success. Other codes change nothing, and
                        // malformed JSON is caught below.
                        if ("0".equals(jsonObject.optString("code"))) {
                            ToastUtils.showToast(ReplyDetailActivity.this, "删除成功");
                            // The screen closes after success because the comment it shows no
                            // longer exists.
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //删除回复
    final void discussionDeleteReply(String replyId1, int position) {
        progressDialog.startProgressDialog();
        Observable<String> request = ApiRequests.discussionDeleteReply(replyId1);
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if ("0".equals(jsonObject.optString("code"))) {
                            ToastUtils.showToast(ReplyDetailActivity.this, "删除成功");
                            // position is the adapter index captured when the row's popup opened.
                            // It passes through PopupOperationListener and
                            // DeleteConfirmClickListener to reach here.
                            replyAdapter.remove(position);
                            // Removing the last row switches to the empty view; otherwise the list
                            // stays shown and any error view is hidden.
                            if (replyAdapter.getItemCount() < 1) {
                                emptyScrollView.setVisibility(View.VISIBLE);
                                showEmptyView2();
                                repliesRecyclerView.setVisibility(View.GONE);
                            } else {
                                emptyScrollView.setVisibility(View.GONE);
                                hideErrorView();
                                repliesRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //获取单个评论信息
    private void discussionGetCommentContentById(String commentId1) {
        progressDialog.startProgressDialog();
        // replyType and idType come from the intent and may be null when the caller did not set
        // them.
        Observable<String> request = ApiRequests.discussionGetCommentContentById(commentId1, replyType,idType);
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionCommentBean jsonBean = new Gson().fromJson(json, DiscussionCommentBean.class);
                    // A response with null data leaves the header unfilled and currentComment
                    // unset.
                    if (jsonBean != null && jsonBean.getData() != null) {
                        fillCommentData(jsonBean);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //获取根据评论分页的回复
    private void discussionGetReplyByCommend(String commentId1) {
        progressDialog.startProgressDialog();
        // lastReplyId selects the page: empty asks for the first page, otherwise replies after
        // that id.
        Observable<String> request = ApiRequests.replyMore(commentId1, lastReplyId);
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                // Both the refresh and the load-more indicators are stopped, since either gesture
                // may have started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("replyMore", json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionReplyBean jsonBean = new Gson().fromJson(json, DiscussionReplyBean.class);
                    if (jsonBean != null && jsonBean.getData() != null) {
                        // An empty or missing page marks no more data and returns early. On a later
                        // page the existing rows, the cursor and the count text stay as they were;
                        // an empty first page clears the list and shows the empty view.
                        if(jsonBean.getData().getItems()==null||jsonBean.getData().getItems().size()==0){
                            refreshLayout.setNoMoreData(true);
                            if (TextUtils.isEmpty(lastReplyId)) {
                                replyAdapter.setNewData(new ArrayList<>());
                                emptyScrollView.setVisibility(View.VISIBLE);
                                showEmptyView2();
                                repliesRecyclerView.setVisibility(View.GONE);
                                replyNumText.setText("全部回复（0）");
                            }
                            return;
                        }else {
                            refreshLayout.setNoMoreData(false);
                        }
                        // First page replaces the list, later pages append. For example, a first
                        // page r1..r10 replaces the rows, and a later page r11..r15 is added after
                        // them.
                        if (TextUtils.isEmpty(lastReplyId)) {
                            replyAdapter.setNewData(jsonBean.getData().getItems());
                        } else {
                            replyAdapter.addData(jsonBean.getData().getItems());
                        }
                        // The cursor becomes the id of this page's last item, so in the example
                        // above it moves from r10 to r15.
                        lastReplyId = jsonBean.getData().getItems().get(jsonBean.getData().getItems().size() - 1).getReplyId();
                        if (replyAdapter.getData().size() > 0) {
                            hideErrorView();
                            repliesRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            showEmptyView2();
                            repliesRecyclerView.setVisibility(View.GONE);
                        }
                        // This shows the number of rows loaded, not a server total: pages of 10
                        // and 5 show 15.
                        replyNumText.setText("全部回复（" + replyAdapter.getData().size() + "）");
                    } else {
                        showErrorView2();
                        repliesRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void fillCommentData(DiscussionCommentBean jsonBean) {
        // Only the first item is used. An empty or null list leaves the header unfilled and
        // currentComment null.
        List<DiscussionCommentListBean.DataDTO.ItemsDTO> items = jsonBean.getData().getItems();
        if (items != null && items.size() > 0) {
            currentComment = items.get(0);
            if (currentComment.getFromUser() != null) {
                nameText.setText(currentComment.getFromUser().getNickName());
                ImageLoader.showImage(this, avatarImage, currentComment.getFromUser().getImageUrl(), true, 0);
            }
            contentText.setContent(currentComment.getCommentContent() + " ");
            timeText.setText(DateUtils2.formatDisplayTime(currentComment.getCreateTime(), null));
            // -1 stays if the count is missing or not a number. For example, "12" shows 12, while
            // "0", null or "abc" show the person_support text.
            int likeN = -1;
            try {
                likeN = Integer.parseInt(currentComment.getLikesNum());
            } catch (Exception e) {

            }
            likeText.setText(likeN > 0 ? likeN + "" : getResources().getString(R.string.person_support));
            // isLiked 1 means the user already liked it, which marks the like text as selected.
            likeText.setSelected(currentComment.getIsLiked() == 1);
        }
    }

    //评论举报
    final void requestReport(String targetType, int reason, String targetId, String desc) {
        progressDialog.startProgressDialog();
        Observable<String> request = ApiRequests.report(targetType, reason, targetId, desc);

        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                // Any response counts as success: the body is not read before the toast.
                progressDialog.stopProgressDialog();
                ToastUtils.showToast(ReplyDetailActivity.this, "举报成功");
            }

        });
    }

    //弹出更多操作弹窗
    private void showDeleteReportCopyPopup(String targetType, int commentType, String userId, String id, String content, int position, int partnerType) {
        // commentType is 2 for the main comment and 3 for a reply, matching the two callers in
        // this class.
        CommentActionPopup actionPopup = new CommentActionPopup(this, commentType, userId, id, content, position, partnerType);

        // targetType ("3" comment, "4" reply) is what a report sends. commentType becomes the
        // listener's itemKind, which picks which delete call the confirm button makes.
        actionPopup.setOnOperationListener(new PopupOperationListener(ReplyDetailActivity.this, targetType, commentType));

        // The popup is anchored at the bottom of the screen through contentLayout's window.
        actionPopup.showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0);
    }

    //显示回复界面
    private void showReplyView(int position, String nickName, String commentId1, String replyId1) {
        // Without a stored token the user is sent to login and no reply dialog opens.
        String token = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
        } else {
            // The app bar is collapsed, with animation, before the input dialog appears.
            appBarLayout.setExpanded(false, true);
            CommentPublishDialog commentPublishDialog = CommentPublishDialog.newInstance(2);
            commentPublishDialog.setReplayNickName(nickName);
            commentPublishDialog.show(getSupportFragmentManager(), "BottomDialogFragment1");

            commentPublishDialog.setPublishClickListener(new CommentPublishDialog.PublishListener() {
                @Override
                public void onPublishClick(String content, boolean isAnonymous, ArrayList<String> imgs, int gotoQuotation) {
                    // The reply goes to commentId1 and, when non-empty, answers replyId1. position
                    // is passed through unchanged.
                    discussionCommentAddReply(commentId1, content, replyId1, position, isAnonymous);
                }

                @Override
                public void onDismissClick(String save) {

                }
            });
        }
    }

    //获取翻译内容
    private void translationCommentReply(String type, String id, int position) {
        progressDialog.startProgressDialog();
        Observable<String> request = ApiRequests.translationCommentReply(type, id);

        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("translationCommentReply", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if ("0".equals(jsonObject.optString("code"))) {
                            String data = jsonObject.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                if ("0".equals(type)) {
                                    translationContentText.setVisibility(View.VISIBLE);
                                    translationContentText.setContent(data);
                                } else if ("1".equals(type)) {
                                    DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean bean = replyAdapter.getData().get(position);
                                    bean.setTranslationContent(data);
                                    replyAdapter.notifyItemChanged(position, 2);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    //点赞
    private void updateLikeStatus(String type, String commentOrReplyId, int isLike, int position) {
        progressDialog.startProgressDialog();
        // isLike is 1 to like and 2 to unlike, as the callers choose from the current liked state.
        Observable<String> request = ApiRequests.updateLikeStatus(type, commentOrReplyId, isLike);
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, ReplyDetailActivity.this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if ("0".equals(jsonObject.optString("code"))) {
                            // Local counts change only after the server returns code "0", so a
                            // failed request leaves the row as it was.
                            if ("4".equals(type)) {//点赞回复
                                DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean bean = replyAdapter.getData().get(position);
                                bean.setLiked(isLike);
                                // A missing or non-numeric count is read as 0.
                                int likeNum = 0;
                                try {
                                    likeNum = Integer.parseInt(bean.getLikeNum());
                                } catch (Exception e) {
                                }
                                // For example, a stored "5" becomes "6" on like (isLike 1) and "4"
                                // on unlike (isLike 2).
                                bean.setLikeNum((isLike == 1 ? ++likeNum : --likeNum) + "");
                                bean.setLiked(isLike);
                                // Only this row is rebound, with payload 1.
                                replyAdapter.notifyItemChanged(position, 1);
                            } else if ("3".equals(type)) {//点赞主评论
                                currentComment.setIsLiked(isLike);
                                // The count moves by one as for a reply; a count of 0 or less
                                // shows the person_support text, as in fillCommentData.
                                int likeN = 0;
                                try {
                                    likeN = Integer.parseInt(currentComment.getLikesNum());
                                } catch (Exception e) {
                                }
                                currentComment.setLikesNum((isLike == 1 ? ++likeN : --likeN) + "");
                                likeText.setText(likeN > 0 ? likeN + "" : getResources().getString(R.string.person_support));
                                likeText.setSelected(currentComment.getIsLiked() == 1);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_detail);
        // All views are bound before the intent is read, because later steps set their visibility
        // and listeners.
        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        topBackLayout = (ConstraintLayout) findViewById(R.id.con_top_back);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        certificationImage = (ImageView) findViewById(R.id.iv_certification);
        nameText = (TextView) findViewById(R.id.tv_name);
        authorTagText = (TextView) findViewById(R.id.tv_author_tag);
        focusText = (TextView) findViewById(R.id.tv_focus);
        focusedText = (TextView) findViewById(R.id.tv_focused);
        contentText = (ExpandableTextView) findViewById(R.id.tv_content);
        timeText = (TextView) findViewById(R.id.tv_time);
        likeText = (TextView) findViewById(R.id.tv_like);
        toSourceText = (TextView) findViewById(R.id.tv_to_source_text);
        tempView = (View) findViewById(R.id.view_temp);
        replyNumText = (TextView) findViewById(R.id.tv_reply_num);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        progressBar7 = (ProgressBar) findViewById(R.id.progressBar);
        errorImage4 = (ImageView) findViewById(R.id.iv_error);
        errorText = (TextView) findViewById(R.id.tv_error);
        errorLayout5 = (LinearLayout) findViewById(R.id.ll_error);
        emptyScrollView = (NestedScrollView) findViewById(R.id.scroll_common_empty_and_error);
        repliesRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        writeCommentText = (TextView) findViewById(R.id.tv_bottom_write_comment);
        moreImage = (ImageView) findViewById(R.id.iv_commend_three_dot);
        contentLayout = (ConstraintLayout) findViewById(R.id.con_content);
        translationText = (TextView) findViewById(R.id.tv_translation);
        translationContentText = (ExpandableTextView) findViewById(R.id.tv_translation_content);
        // A missing string extra gives null, which is then sent as is in the requests.
        commentId = getIntent().getStringExtra(COMMENT_ID_INTENT_KEY);
        replyType = getIntent().getStringExtra(REPLY_TYPE_INTENT_KEY);
        showTranslation= getIntent().getBooleanExtra(SHOW_TRANSLATION_INTENT_KEY,false);
        idType=getIntent().getStringExtra(ID_INTENT_TYPE);
        // The header translation toggle is only made visible when the caller asked for
        // translations.
        if(showTranslation){
            translationText.setVisibility(View.VISIBLE);
        }
        // The header and the first reply page are requested at once. lastReplyId is still empty
        // here, so the reply response replaces the list.
        discussionGetCommentContentById(commentId);
        discussionGetReplyByCommend(commentId);

        nameText.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        likeText.setOnClickListener(this);
        writeCommentText.setOnClickListener(this);
        toSourceText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        translationText.setOnClickListener(this);
        repliesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same translation flag goes to the adapter, so rows match the header.
        replyAdapter = new ReplyAdapter(showTranslation);
        repliesRecyclerView.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item for the clicked position is ignored.
                DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean bean = replyAdapter.getItem(position);
                if (bean != null) {
                    switch (view.getId()) {
                        case R.id.iv_more_operation:
                            if (bean.getFromUser() != null) {
                                // Reply rows use report type "4" and kind 3, so confirming a
                                // delete removes this row by position. The row's reply-author flag
                                // is passed as partnerType.
                                showDeleteReportCopyPopup("4", 3, bean.getFromUser().getUserCenterId(), bean.getReplyId(), bean.getReplyContent(), position, bean.getIsReplyAuthor());
                            }
                            break;
                        case R.id.tv_support:
                            //点赞
                            updateLikeStatus("4", bean.getReplyId(), bean.getLiked() == 1 ? 2 : 1, position);
                            break;
                        case R.id.iv_comment:
                            //回复评论
                            if (bean.getFromUser() != null) {
                                // Answering a reply keeps the reply's comment id and adds its
                                // reply id, so the new reply is tied to both.
                                showReplyView(position, bean.getFromUser().getNickName(), bean.getCommentId(), bean.getReplyId());
                            }
                            break;
                        case R.id.tv_name:
                        case R.id.iv_avatar:
                            if (bean.getFromUser() != null) {
                                switchUserDataToHomePager(bean.getFromUser().getUserCenterId(), false);
                            }
                            break;
                        case R.id.tv_translation:
                            //切换译文的显示
                            if (!TextUtils.isEmpty(bean.getTranslationContent())) {
                                // The shown or hidden state is read from the row's view, not
                                // stored in the bean; the text is filled each time it is shown.
                                TextView rowTranslationText = (TextView) replyAdapter.getViewByPosition(position, R.id.tv_translation_content);
                                if (rowTranslationText.getVisibility() == View.GONE || rowTranslationText.getVisibility() == View.INVISIBLE) {
                                    rowTranslationText.setVisibility(View.VISIBLE);
                                    rowTranslationText.setText(bean.getTranslationContent());
                                } else {
                                    rowTranslationText.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                }
            }
        });
        replyAdapter.setOnItemClickListener(new ReplyAdapter.ReplyItemClickListener() {
            @Override
            public void onItemClick() {
            }

            @Override
            public void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String link, String fromType, DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean currentBean, boolean hasCheckEditView) {
                // linkInfo wins over the raw link. When both are present, the raw link is only
                // logged.
                if (linkInfo != null || !TextUtils.isEmpty(link)) {
                    String linkStr;
                    if (linkInfo != null) {
                        linkStr = "链接：" + linkType.name() + "---" + linkInfo.getType() + "---" + linkInfo.getCode() + "---" + linkInfo.getContent() + "---" + link;
                        Logger3.dTag("lansdiansodmaosdmas", linkStr);
                        String code = linkInfo.getCode();
                        if (!TextUtils.isEmpty(code)) {
                            // For a quote link, a market bean is built with just the quote code
                            // and sent as the "markBean" extra.
                            if ("quotation".equals(linkInfo.getType())) {
                                Intent intent = new Intent(ReplyDetailActivity.this, QuotationDetailActivity.class);
                                MarketSingleConfigItemBean.DataBean.ResultBean marketBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                marketBean.setQuoteCode(code);
                                intent.putExtra("markBean", marketBean);
                                startActivity(intent);
                            } else if ("topic".equals(linkInfo.getType())) {
                                Intent intent = new Intent(ReplyDetailActivity.this, TopicDetailActivity.class);
                                intent.putExtra("topic_id_intent_key", linkInfo.getCode());
                                startActivity(intent);
                            } else if ("user".equals(linkInfo.getType())) {
                                // A user link opens that user's home page using the link code as
                                // the user id.
                                switchUserDataToHomePager(linkInfo.getCode(), false);
                            }
                        }
                    } else {
                        // Without linkInfo, a non-empty raw link opens in the in-app web view.
                        linkStr = "链接：" + linkType.name() + "---" + link;
                        Logger3.dTag("lansdiansodmaosdmas", linkStr);
                        if (!TextUtils.isEmpty(link)) {
                            CommonWebViewActivity.startActivity(ReplyDetailActivity.this, link);
                        }
                    }
                }
            }

        });

        // Pull-to-refresh and load-more share one request method; only the state of lastReplyId
        // tells them apart.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next response replace the list instead of
                // appending to it.
                lastReplyId = "";
                discussionGetReplyByCommend(commentId);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is kept, so the response is added after the current rows.
                discussionGetReplyByCommend(commentId);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_commend_three_dot:
                //弹出更多操作框
                if (currentComment != null) {
                    // The main comment uses report type "3", kind 2 and position -1. The copy text
                    // is read from contentText, which includes the trailing space added in
                    // fillCommentData.
                    showDeleteReportCopyPopup("3", 2, currentComment.getFromUser().getUserCenterId(), currentComment.getCommentId(), contentText.getText().toString(), -1, currentComment.getIsCommentAuthor());
                }
                break;
            case R.id.tv_like:
                if (currentComment != null) {
                    // Like and unlike toggle from the current state. The -1 position is not read
                    // for type "3".
                    updateLikeStatus("3", currentComment.getCommentId(), currentComment.getIsLiked() == 1 ? 2 : 1, -1);
                }
                break;
            case R.id.tv_bottom_write_comment:
                if (currentComment != null) {
                    // Replying from the bottom box targets the main comment, with position -1 and
                    // an empty reply id.
                    showReplyView(-1, currentComment.getFromUser().getNickName(), currentComment.getCommentId(), "");
                }
                break;
            // The source link and the back button both just close this screen.
            case R.id.tv_to_source_text:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name:
            case R.id.iv_avatar:
                //用户个人主页
                if (currentComment != null) {
                    switchUserDataToHomePager(currentComment.getFromUser().getUserCenterId(), false);
                }
                break;
            case R.id.tv_translation:
                //切换译文的显示
                if (currentComment != null && !TextUtils.isEmpty(currentComment.getTranslateCommentContent())) {

                    if (translationContentText.getVisibility() == View.GONE || translationContentText.getVisibility() == View.INVISIBLE) {
                        translationContentText.setVisibility(View.VISIBLE);
                        translationContentText.setContent(currentComment.getTranslateCommentContent());
                    } else {
                        translationContentText.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

}

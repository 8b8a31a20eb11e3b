/*
 * Shows a paged list of discussion comments for one type and id pair and handles every action a
 * user can take on a comment. onViewCreated reads the arguments that newInstance stores, builds
 * the Gson parser and, for two of the types, wires pull-to-refresh and load-more before it asks
 * for the first page. requestData and getDiscussionComment share the fields pageIndex, type and
 * id: page 1 replaces the adapter's items and later pages are appended. Adapter callbacks then
 * open a reply dialog, toggle likes, show a copy, delete or report popup, or follow links, and
 * each of these sends its own request. Results reach the host through CommentCountListener, which
 * should be set before the first response arrives.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;
import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellato.test.Beans.DiscussionAddCommentResultBean;
import com.pellato.test.Beans.DiscussionCommentAddReplyResultBean;
import com.pellato.test.Beans.DiscussionCommentListBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.expandableTextView.LinkedTextContent.LinkSpan.LinkInfo;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.FragmentCommentBinding;
import unnamed.Logger3;
import androidx.annotation.NonNull;
import unnamed.PrefsUtils;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;

/**
 * Implements ReloadListener and registers itself through setFailListener, so a retry from the base
 * class's error view comes back to reLoadInfo.
 */
public class CommentListFragment extends BaseFragment2 implements ReloadListener {

    /**
     * The page counter starts at 1. A response for a page of 1 or less replaces the list, and any
     * higher page is appended to it.
     */
    private int pageIndex = 1;
    /**
     * The id and type are the request keys. onViewCreated fills them from the arguments and
     * requestData overwrites them, so later load-more and refresh calls reuse the last values
     * given.
     */
    private String id = "";
    private String type = ""; // 评论类型
    /**
     * For the codes below, only TYPE_TEN and TYPE_THREE get the refresh listener and an automatic
     * first request, and only TYPE_THREE hides the count header.
     */
    public static String TYPE_ONE = "1"; // 评论类型
    public static String TYPE_THREE = "3"; // 评论类型
    public static String TYPE_NINE = "9"; // 评论类型
    public static String TYPE_TEN = "10"; // 评论类型
    private DiscussionCommentAdapter commentAdapter;
    private FragmentCommentBinding binding;
    /**
     * This is built only in onViewCreated, and only when both type and id are non-empty. Every
     * response handler that parses a bean uses it.
     */
    private Gson gson;
    // 发布评论回复弹窗
    private CommentPublishDialog bottomDialog;
    // 评论数量改变监听
    public interface CommentCountListener {
        void onCommentCountChange(int commentCount);
        // 评论内容改变时
        void onCommentContentChange(String commentContent);
        void onHasMoreData(boolean hasMore);
        /**
         * 请求结束回调
         * @param success 请求是否成功
         */
        void onRequestFinish(boolean success);
    }
    /**
     * This may stay null, and every call on it is null-checked.
     */
    private CommentCountListener commentCountListener;
    /**
     * This holds the server total from the latest page response. A successful new comment adds one
     * to it locally, and the header text shows it.
     */
    private int commentCount = 0;
    // 评论相关操作弹出菜单
    private CommentActionPopup operationPopup;
    // 布局样式
    public static final int LAYOUT_NORMAL = 0;
    /**
     * These layout values are only handed on to DiscussionCommentAdapter when the adapter is
     * created.
     */
    public static final int LAYOUT_ONE = 1;
    public static final int LAYOUT_TWO = 2;
    private int layoutType = LAYOUT_NORMAL;

    /**
     * This flag is passed to both the adapter and the top-level publish dialog.
     */
    private boolean showCommentStar = false;

    /**
     * This variant stores no layoutType, so onViewCreated's getInt falls back to 0, which is
     * LAYOUT_NORMAL. The missing boolean reads as false.
     */
    public static CommentListFragment newInstance(String type, String id) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * This variant stores no layoutType, so the layout falls back to LAYOUT_NORMAL through the
     * default of 0.
     */
    public static CommentListFragment newInstance(String type, String id, boolean showCommentStar) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        args.putBoolean("isShowCommentStar",showCommentStar);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * This is the only factory that sets a layout style. The values are LAYOUT_NORMAL, LAYOUT_ONE
     * or LAYOUT_TWO.
     */
    public static CommentListFragment newInstance(String type, String id, int layoutType, boolean showCommentStar) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        args.putInt("layoutType", layoutType);
        args.putBoolean("isShowCommentStar",showCommentStar);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent. initErrorView hands the root to the base
        // class's error and empty views, and setFailListener sends their retry back to reLoadInfo.
        binding = FragmentCommentBinding.inflate(inflater);
        initErrorView(binding.getRoot());
        setFailListener(this);

        // The list is not focusable in touch mode. A RecyclerView inside a scrolling host that can
        // take focus may otherwise scroll itself when it gets focus.
        binding.relativeCommentList.setFocusableInTouchMode(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            id = bundle.getString("id");
            // If the argument is absent, getInt returns 0, which is LAYOUT_NORMAL.
            layoutType = bundle.getInt("layoutType"); // 布局样式
            showCommentStar = bundle.getBoolean("isShowCommentStar",false);
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
                // With LONG_OR_DOUBLE, a JSON number read into an Object or Number field becomes a
                // Long when it has no fraction and a Double otherwise. For example, 12 becomes 12L
                // instead of 12.0.
                GsonBuilder builder = new GsonBuilder()
                        .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
                gson = builder.create();
            }
            // Only these two types load on their own. Every other type gets the same enabled
            // refresh flags but no listener and no first request, so the host must call
            // requestData for them.
            if (TextUtils.equals(type, TYPE_TEN) || TextUtils.equals(type, TYPE_THREE)) {
                binding.commentCount.setTextColor(getResources().getColor(R.color.color_eaeaea));
                binding.refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.setEnableLoadMore(true);
                // When no more data remains, the footer follows the end of the content instead of
                // staying pinned.
                binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The counter is incremented before the request, and requestData writes
                        // the same value back into the field.
                        pageIndex++;
                        requestData(pageIndex, type, id);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A refresh goes back to page 1, so the response replaces the whole list
                        // through setNewData.
                        pageIndex = 1;
                        requestData(pageIndex, type, id);
                    }
                });
                requestData(pageIndex, type, id);
            } else {
                binding.commentCount.setTextColor(getResources().getColor(R.color.color_000000_eaeaea_night));
                binding.refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.setEnableLoadMore(true);
            }
        }

        // TYPE_THREE hides the count header even though the header text is still updated.
        if (TextUtils.equals(type, TYPE_THREE)) {
            binding.commentCount.setVisibility(View.GONE);
        }
        // This shows a count of zero until the first page response replaces it with the server
        // total.
        binding.commentCount.setText(getResources().getString(R.string.person_comment) + "（0）");
    }

    @Override
    public void reLoadInfo() {
        // The page is reset before the fetch so that a retry rebuilds the list from the first page
        // instead of appending to it.
        pageIndex = 1;
        getDiscussionComment();
    }

    /**
     * The three fields are stored before the request because getDiscussionComment reads only the
     * fields. Paging callbacks pass the current values back in.
     */
    public void requestData(int pageIndex, String type, String id) {
        this.pageIndex = pageIndex;
        this.type = type;
        this.id = id;
        getDiscussionComment();
    }

    // 获取评论列表
    private void getDiscussionComment() {
        // The request is tagged "getDiscussionComment". The anonymous subscriber below reads
        // pageIndex when a response arrives, not when the request was sent.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDiscussionComment(pageIndex, type, id), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // This path shows the base error view, hides the list, stops both refresh
                // animations and reports onRequestFinish(false). onCompleted is the path that
                // reports true.
                showErrorView3();
                binding.relativeCommentList.setVisibility(View.GONE);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (commentCountListener != null) {
                    commentCountListener.onRequestFinish(false);
                }
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaasdoasda", "json：" + json);
                // An empty body, a null bean or null data leaves the list and counters as they
                // were.
                if (!TextUtils.isEmpty(json)) {
                    DiscussionCommentListBean bean = gson.fromJson(json, DiscussionCommentListBean.class);
                    if (bean != null && bean.getData() != null) {
                        ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data = bean.getData().getItems();
                        // The adapter is created once and then reused for every page. Its type,
                        // id, layoutType and star flag are the values current at that first
                        // response.
                        if (commentAdapter == null) {
                            commentAdapter = new DiscussionCommentAdapter(activity, showCommentStar,type,id,layoutType);
                        }
                        // On a first-page response, the layout manager, the adapter and the whole
                        // action listener are attached again before setNewData replaces the items.
                        // Later pages only call addData.
                        if (pageIndex <= 1) {
                            binding.relativeCommentList.setLayoutManager(new LinearLayoutManager(activity));
                            binding.relativeCommentList.setAdapter(commentAdapter);
                            commentAdapter.setOnItemClickListener(new DiscussionCommentAdapter.CommentActionListener() {
                                @Override
                                public void onItemClick() {

                                }

                                // 评论或回复链接跳转
                                @Override
                                public void jumpLinkClick(LinkType linkType, LinkInfo linkInfo, String linkUrl, String selfContent, DiscussionCommentListBean.DataDTO.ItemsDTO itemBean, boolean replayJump) {
                                    // A click with neither link info nor a URL does nothing.
                                    if (linkInfo != null || !TextUtils.isEmpty(linkUrl)) {
                                        String logcatStr = "";
                                        if (linkInfo != null) {
                                            logcatStr = "链接：" + linkType.name() + "---" + linkInfo.getType() + "---" + linkInfo.getCode() + "---" + linkInfo.getContent() + "---" + linkUrl;
                                        } else {
                                            logcatStr = "链接：" + linkType.name() + "---" + linkUrl;
                                        }
                                        Logger3.dTag("lansdiansodmaosdmas", logcatStr);
                                        // Link info takes precedence: when it is present, the URL
                                        // is ignored. Only the types "quotation", "topic" and
                                        // "user" with a non-empty code lead anywhere, and any
                                        // other type does nothing.
                                        if (linkInfo != null) {
                                            String code = linkInfo.getCode();
                                            if (!TextUtils.isEmpty(code)) {
                                                if ("quotation".equals(linkInfo.getType())) {
                                                    // 跳转对应的品种行情详情
                                                    Intent intent = new Intent(activity, QuotationDetailActivity.class);
                                                    // The quote detail screen gets a bean that carries
                                                    // only the quote code, under the extra "markBean".
                                                    MarketSingleConfigItemBean.DataBean.ResultBean beanMarket = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                                    beanMarket.setQuoteCode(code);
                                                    intent.putExtra("markBean", beanMarket);
                                                    startActivity(intent);
                                                } else if ("topic".equals(linkInfo.getType())) {
                                                    // 跳转对应话题详情
                                                    Intent intent = new Intent(activity, TopicDetailActivity.class);
                                                    intent.putExtra("topic_id_intent_key", linkInfo.getCode());
                                                    startActivity(intent);
                                                } else if ("user".equals(linkInfo.getType())) {
                                                    // 跳转用户个人主页
                                                    showUserHomePage(linkInfo.getCode(), false);
                                                }
                                            }
                                        } else {
                                            // The URL opens in the app's web view only when there
                                            // is no link info.
                                            if (!TextUtils.isEmpty(linkUrl)) {
                                                CommonWebViewActivity.startActivity(activity, linkUrl);
                                            }
                                        }
                                    }
                                }
                                // 评论翻译
                                @Override
                                public void translationComment(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data, int itemPosition, String translationContent) {
                                }
                                // 评论回复翻译
                                @Override
                                public void translationReply(List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> data, int commentPosition, int replyItemPosition, String translationContent) {
                                }
                                // 评论回复
                                @Override
                                public void onReplyItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data, int itemPosition) {
                                    // Login is read from the "islogin" flag in the "UserIsLogin"
                                    // preferences, which defaults to false. When the user is not
                                    // logged in, the login screen opens instead.
                                    SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                                    boolean userIsLogin = preferences.getBoolean("islogin", false);
                                    if (userIsLogin) {
                                        // An out-of-range position or null data silently skips the
                                        // reply.
                                        if (data != null && itemPosition < data.size()) {
                                            DiscussionCommentListBean.DataDTO.ItemsDTO itemBean = data.get(itemPosition);
                                            if (itemBean != null) {
                                                // Each reply click creates a new dialog in mode 2,
                                                // unlike the top-level comment dialog, which is
                                                // reused.
                                                CommentPublishDialog fragment = CommentPublishDialog.newInstance(2);
                                                fragment.showDialogFragment(getChildFragmentManager(), "BottomDialogFragment1");
                                                fragment.setReplayNickName(itemBean.getFromUser().getNickName());
                                                fragment.setPublishClickListener(new CommentPublishDialog.PublishListener() {
                                                    @Override
                                                    public void onDismissClick(String content) {
                                                        // 不做处理
                                                    }

                                                    @Override
                                                    public void onPublishClick(String content, boolean anonymous, ArrayList<String> fileList, int marketScore) {
                                                        // 评论回复
                                                        discussionCommentAddReply(itemBean.getCommentId(), content, itemPosition, anonymous, fileList, marketScore);
                                                    }

                                                });
                                            }
                                        }
                                    } else {
                                        // 未登录
                                        Intent intent = new Intent(activity, PersonalLoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                // 评论点赞
                                @Override
                                public void onSupportItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data, int itemPosition) {
                                    SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                                    boolean userIsLogin = preferences.getBoolean("islogin", false);
                                    if (userIsLogin) {
                                        // The same preference flag that gates replies gates likes.
                                        DiscussionCommentListBean.DataDTO.ItemsDTO itemBean = data.get(itemPosition);
                                        // 点赞状态：1为点赞，2为取消点赞
                                        int likeStatus = itemBean.getIsLiked() == 1 ? 2 : 1;
                                        // The like type "3" is the only one for which
                                        // updateLikeStatus changes local state. The comment id is
                                        // turned into a string by concatenation.
                                        updateLikeStatus("3", itemBean.getCommentId() + "", likeStatus, itemPosition);
                                    } else {
                                        // 未登录
                                        Intent intent = new Intent(activity, PersonalLoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                // 评论相关操作
                                @Override
                                public void onMoreOperationItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data, int itemPosition, String translationContent) {
                                    // A null list, an out-of-range position or a null item skips
                                    // the popup.
                                    if (data != null && itemPosition < data.size() && data.get(itemPosition) != null) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO itemBean = data.get(itemPosition);
                                        // The popup is built in mode 2 with the author's
                                        // user-centre id, the comment id, the translated text, the
                                        // position and the item's comment-author flag. The field
                                        // keeps only the latest popup.
                                        operationPopup = new CommentActionPopup(activity, 2, itemBean.getFromUser().getUserCenterId(), itemBean.getCommentId(), translationContent, itemPosition, itemBean.getIsCommentAuthor());
                                        operationPopup.setOnOperationListener(new CommentActionPopup.OperationListener() {
                                            // 复制
                                            @Override
                                            public void copy(String copyContent) {
                                                copyToClipboard(copyContent);
                                            }
                                            // 删除
                                            @Override
                                            public void delete(int deleteType, String commentId, int itemPosition) {
                                                // This builds a confirmation dialog before any
                                                // delete request is sent.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog_Theme_Transparent);
                                                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sure_delete_discuss_comment_reply,
                                                        null);
                                                builder.setView(view);
                                                AlertDialog dialog = builder.create();
                                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                                // The title depends on deleteType. Any value other
                                                // than 1, 2 or 3 leaves the title the layout sets.
                                                if (deleteType == 1) {
                                                    // 1 删除热评，2 删除评论，3 删除回复
                                                    tvTitle.setText(getString(R.string.deletion_hot));
                                                } else if (deleteType == 2) {
                                                    tvTitle.setText(getString(R.string.deleting_comment));
                                                } else if (deleteType == 3) {
                                                    tvTitle.setText(getString(R.string.delete_reply));
                                                }
                                                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The delete request starts before the dialog is
                                                        // dismissed. The list only changes once the server
                                                        // confirms the delete.
                                                        discussionDeleteComment(commentId, itemPosition);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                dialog.show();
                                                // The window width is set to 80% of the screen after
                                                // show(). For example, a 1080 px wide screen gives a
                                                // width of 864 px.
                                                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                                                if (layoutParams == null) {
                                                    layoutParams = new WindowManager.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                                }
                                                layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
                                                dialog.getWindow().setAttributes(layoutParams);
                                            }
                                            // 举报
                                            @Override
                                            public void report(int reportType, String content, int contentType, String source) {
                                                // Reporting checks a different login signal: a
                                                // non-empty "t" string in PrefsUtils, not the
                                                // "islogin" preference flag.
                                                if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))) {
                                                    // 未登录
                                                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    // The report is always sent with type "3". The
                                                    // popup's content argument is sent as the message
                                                    // id.
                                                    requestReport("3", contentType, content, source);
                                                }
                                            }
                                        });
                                        // The popup is anchored to the bottom of this fragment's
                                        // root view.
                                        operationPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                                    }
                                }
                                // 主页跳转
                                @Override
                                public void toPersonMessageItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> data, int itemPosition) {
                                    // This is the only callback that also rejects negative
                                    // positions. Out-of-range clicks do nothing.
                                    if (itemPosition >= 0 && itemPosition < data.size()) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO itemBean = data.get(itemPosition);
                                        showUserHomePage(itemBean.getFromUser().getUserCenterId(), false);
                                    }
                                }
                            });
                            // setNewData replaces the items on a first page, while the branch
                            // below appends a later page with addData.
                            commentAdapter.setNewData(data);
                        } else {
                            commentAdapter.addData(data);
                        }
                        // commentSize counts the items loaded so far, while commentCount is the
                        // server total. The listener and the host activity titles receive the
                        // loaded count, not the total.
                        int commentSize = commentAdapter.getItemCount();
                        commentCount = bean.getData().getTotalRecord();
                        binding.commentCount.setText(getResources().getString(R.string.person_comment) + "（" + commentCount + "）");
                        if (commentCountListener != null) {
                            commentCountListener.onCommentCountChange(commentSize);
                        }
                        // With no items, the base empty view is shown, and the list is hidden both
                        // by the override and by the explicit call.
                        if (commentSize < 1) {
                            showSuperEmptyView();
                            binding.relativeCommentList.setVisibility(View.GONE);
                        } else {
                            showSuperNormalView();
                            binding.relativeCommentList.setVisibility(View.VISIBLE);
                        }
                        // When the host is one of the two course activities, its tab title is
                        // updated with the loaded count.
                        if (getContext() instanceof QualityCourseVideoActivity) {
                            ((QualityCourseVideoActivity) getContext()).setTitleNumber(3, commentSize);
                        }
                        if (getContext() instanceof QualityCourseDetailActivity) {
                            ((QualityCourseDetailActivity) getContext()).setTitleNumber(getString(R.string.tv_evaluate_tip), commentSize);
                        }
                        if (commentCountListener != null) {
                            // More data is reported while the loaded items are fewer than the
                            // server total. For example, 20 loaded out of 25 gives true.
                            commentCountListener.onHasMoreData(commentSize < bean.getData().getTotalRecord());
                        }
                        // Once every item is loaded, the footer is marked as having no more data,
                        // so load-more stops asking for pages.
                        if (commentSize >= bean.getData().getTotalRecord()) {
                            // 加载全部
                            binding.refreshLayout.setNoMoreData(true);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            binding.refreshLayout.setNoMoreData(false);
                        }
                        // When the host is ArticleDetailActivity, it is asked to scroll after
                        // every successful page.
                        if (activity instanceof ArticleDetailActivity) {
                            ((ArticleDetailActivity) activity).needScrollToCommentBtn();
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                // This is the path that reports onRequestFinish(true). It also stops both refresh
                // animations.
                super.onCompleted();

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (commentCountListener != null) {
                    commentCountListener.onRequestFinish(true);
                }
            }
        }, "getDiscussionComment");
    }

    // 展示底部评论,discussionAddComment
    public void showBottomCommentFragment() {
        // The dialog is created once in mode 1 and then only shown again on later calls, so the
        // same instance and its listener are reused.
        if (bottomDialog == null) {
            bottomDialog = CommentPublishDialog.newInstance(1,type,showCommentStar);
            bottomDialog.showDialogFragment(getChildFragmentManager(), "BottomDialogFragment1");
            bottomDialog.setPublishClickListener(new CommentPublishDialog.PublishListener() {
                @Override
                public void onDismissClick(String content) {
                    // 通知未发送的评论内容
                    if (commentCountListener != null) {
                        commentCountListener.onCommentContentChange(content);
                    }
                }

                @Override
                public void onPublishClick(String content, boolean anonymous, ArrayList<String> fileList, int marketScore) {
                    // A new comment is posted against the fragment's current id.
                    // discussionAddComment reads type from the field.
                    discussionAddComment(id, content, anonymous, fileList, marketScore);
                }

            });
        } else {
            bottomDialog.showDialogFragment(getChildFragmentManager(), "BottomDialogFragment1");
        }
    }

    // 举报
    private void requestReport(String type, int contentType, String messageId, String source) {
        // The progress dialog is stopped in onFinish and in _onNext. The success toast is shown
        // for any response that reaches _onNext, whatever its body.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.report(type, contentType, messageId, source), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();

                ToastUtils.showToast(activity, "举报成功");
            }
        });
    }

    // 发表评论
    private void discussionAddComment(String id, String content, boolean isAnonymity, ArrayList<String> fileList, int marketScore) {
        progressDialog.startProgressDialog();
        // The anonymous flag is sent as "1" or "0", and the comment type comes from the field, not
        // from a parameter.
        RequestManager.getInstance().doSubscribe6(ApiRequests.discussionAddComment(type, id, content, isAnonymity ? "1" : "0", fileList, marketScore), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionAddCommentResultBean bean = gson.fromJson(json, DiscussionAddCommentResultBean.class);
                    // Only a response that carries the created comment updates the list. Any other
                    // response leaves both the list and the count unchanged.
                    if (bean != null && bean.getData() != null && bean.getData().getComment() != null) {
                        if (commentAdapter == null) {
                            // No page is loaded yet, so fetch the first page, which includes the new comment.
                            pageIndex = 1;
                            getDiscussionComment();
                            bottomDialog.clearPics();
                            return;
                        }
                        // 数据刷新
                        commentAdapter.addData(0, bean.getData().getComment());
                        binding.relativeCommentList.scrollToPosition(0);
                        int commentSize = commentAdapter.getItemCount();
                        commentCount++;
                        binding.commentCount.setText(getResources().getString(R.string.person_comment) + "（" + commentCount + "）");
                        if (commentCountListener != null) {
                            commentCountListener.onCommentCountChange(commentSize);
                        }
                        // Both branches show the normal view. In the empty branch, the list is
                        // hidden again after the override has made it visible.
                        if (commentSize < 1) {
                            showSuperNormalView();
                            binding.relativeCommentList.setVisibility(View.GONE);
                        } else {
                            showSuperNormalView();
                            binding.relativeCommentList.setVisibility(View.VISIBLE);
                        }
                        // The dialog's pictures are cleared only after a successful insert, so a
                        // failed publish keeps them.
                        bottomDialog.clearPics();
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

    // 更新点赞状态
    // 点赞-1，取消点赞-2
    private void updateLikeStatus(String likeType, String likeId, int isLiked, int itemPosition) {
        // The isLiked value is 1 to like and 2 to unlike. Local state changes only when the
        // response's "code" reads "0", because optString returns an empty string if the key is
        // missing.
        progressDialog.startProgressDialog();
        // 点赞状态：1为点赞，2为取消点赞
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLikeStatus(likeType, likeId, isLiked), new RxSubscriber<String>(false, activity) {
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
                        if (TextUtils.equals("0", jsonObject.optString("code"))) {
                            // 点赞成功
                            // 3-评论
                            if ("3".equals(likeType)) {
                                // 评论
                                DiscussionCommentListBean.DataDTO.ItemsDTO itemBean = commentAdapter.getList().get(itemPosition);
                                itemBean.setIsLiked(isLiked);
                                // The like count is stored as a string, so it is parsed, stepped
                                // and stored back as a string. For example, "5" becomes "6" on a
                                // like and "4" on an unlike.
                                int likeCount = Integer.parseInt(itemBean.getLikesNum());
                                itemBean.setLikesNum((isLiked == 1 ? ++likeCount : --likeCount) + "");
                                // The payload 1 lets the adapter do a partial rebind of this row
                                // instead of a full bind.
                                commentAdapter.notifyItemChanged(itemPosition, 1);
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

    // 删除相关评论
    private void discussionDeleteComment(String commentId, int itemPosition) {
        // The item is removed by the position captured when the popup was opened. The commentCount
        // field and the header text are left unchanged.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.discussionDeleteComment(commentId), new RxSubscriber<String>(false, activity) {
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
                        // Only the "0" code removes the item, so any other code leaves the list as
                        // it was.
                        if (TextUtils.equals("0", jsonObject.optString("code"))) {
                            // 删除评论
                            ToastUtils.showToast(activity, "删除成功");
                            commentAdapter.removeItem(itemPosition);
                            // 更新
                            int commentSize = commentAdapter.getItemCount();
                            // The empty branch shows the normal view and then hides the list, so
                            // the list is hidden even though the empty view is not shown.
                            if (commentSize < 1) {
                                showSuperNormalView();
                                binding.relativeCommentList.setVisibility(View.GONE);
                            } else {
                                showSuperNormalView();
                                binding.relativeCommentList.setVisibility(View.VISIBLE);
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

    // 评论回复
    private void discussionCommentAddReply(String commentId, String content, int itemPosition, boolean isAnonymity, ArrayList<String> fileList, int marketScore) {
        progressDialog.startProgressDialog();
        // The third argument to the request is always an empty string, and the anonymous flag is
        // sent as "1" or "0".
        RequestManager.getInstance().doSubscribe6(ApiRequests.discussionCommentAddReply(commentId, content, "", isAnonymity ? "1" : "0", fileList, marketScore), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionCommentAddReplyResultBean bean = gson.fromJson(json, DiscussionCommentAddReplyResultBean.class);
                    // A response without a reply changes nothing.
                    if (bean == null || bean.getData() == null || bean.getData().getReply() == null) {
                        return;
                    }
                    // 更新评论回复数据
                    List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> replyBeanList = commentAdapter.getList().get(itemPosition).getTopReplies();
                    if (replyBeanList == null) {
                        replyBeanList = new ArrayList<>();
                        commentAdapter.getList().get(itemPosition).setTopReplies(replyBeanList);
                    }
                    replyBeanList.add(0, bean.getData().getReply());
                    // The whole row is rebound with no payload, so the adapter redraws the reply
                    // section.
                    commentAdapter.notifyItemChanged(itemPosition);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    private void copyToClipboard(String copyContent) {
        // Empty or null text does nothing and shows no toast.
        if (!TextUtils.isEmpty(copyContent)) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("", copyContent);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast(activity, getString(R.string.copy_success_tip));
        }
    }

    @Override
    public void showSuperEmptyView() {
        // The base empty view does not hide the list, so it is hidden here as well.
        super.showSuperEmptyView();
        binding.relativeCommentList.setVisibility(View.GONE);
    }

    @Override
    public void showSuperNormalView() {
        // The list is made visible together with the base normal view. Callers that want it hidden
        // must set it hidden after this call.
        super.showSuperNormalView();
        binding.relativeCommentList.setVisibility(View.VISIBLE);
    }

    /**
     * Setting a listener replaces any earlier one, and passing null stops all notifications.
     */
    public void setOnCommentCountChangeListener(CommentCountListener listener) {
        this.commentCountListener = listener;
    }
}

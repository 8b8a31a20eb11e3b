/*
 * Shows a list of discussion posts in a RecyclerView inside a pull-to-refresh layout. Fragment
 * arguments pick the data source: a topic, a user's home page, a quotation keyword search, or a
 * preset JSON list. onCreateView reads the arguments and builds the adapter, then either shows the
 * preset items or calls getDiscussion. getDiscussion picks a request from whichever selector
 * fields are non-empty, and it replaces or appends adapter data depending on page. Adapter
 * callbacks go through itemListener to navigation, sharing, liking, voting, and a popup with
 * collect, report and delete actions. Each request's Subscription is kept so that onDestroyView
 * can unsubscribe it along with the EventBus registration.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import rx.Subscriber;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.VoteBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.ForeignExchangeRichHomePageActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Subscription;

/**
 * 评论讨论列表页
 */

public class DiscussionListFragment2 extends BaseFragment2 implements ReloadListener {


    /**
     * One-based page counter. A value of 1 or less makes getDiscussion replace the adapter data,
     * and higher values append. Every fresh load sets it to 1 first, and load-more increments it.
     */
    private int page;
    private final int pageSize = 200;
    /**
     * Sent only with the topic request. onCreateView overwrites it with
     * arguments.getInt("sortType"), which is 0 when the key is absent.
     */
    private int sortType = 1;
    /**
     * These selectors decide which request getDiscussion builds. onCreateView reassigns them with
     * Bundle.getString, which returns null for missing keys. That is why every check uses
     * TextUtils.isEmpty, which treats null and "" alike. Only type has a fallback of "2".
     */
    private String topicId = "", newsType = "", userCenterId = "", keyWords = "", quoteCodes = "",type = "2";

    /**
     * 0 selects the black layout, 1 the white one, and any other value the default layout. It is
     * read with a default of 2 when arguments exist, but it stays 0 (black) when the fragment has
     * no arguments at all.
     */
    private int layoutType;
    private DiscussionAdapter adapter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created lazily by lacksPermissions on first use, bound to the context current at that
     * moment.
     */
    private PermissionChecker permissionHelper;
    /**
     * 保存屏幕截图到本地的路径
     */
    private String savedImagePath;
    /**
     * Holds the QR code bitmap generated in onCreateView. It sits in the share card, so the code
     * appears in rendered share images.
     */
    private ImageView qrCodeView;
    /**
     * A hidden share card. initShareView shows it only long enough to render it into a bitmap,
     * then hides it again.
     */
    private ScrollView shareScrollView;

    /**
     * The union id of the last item in the adapter after the latest successful load. The topic and
     * user-home requests send it as a paging cursor; the keyword request does not.
     */
    private String lastUnionId = "";//翻页操作

    /**
     * Each of these fields keeps only the most recent request of its kind. A new request
     * overwrites the field, and onDestroyView unsubscribes whatever each field holds.
     */
    private Subscription discussionSubscription;
    private Subscription collectSubscription;
    private Subscription likeSubscription;
    private Subscription deleteSubscription;
    private Subscription reportSubscription;
    private Subscription voteSubscription;

    /**
     * When true, the list is a short embedded one: both refresh gestures are off and the first
     * page asks for 5 items.
     */
    private boolean fromHomePager;
    private View contentView;
    private ConstraintLayout contentLayout;
    /**
     * Parsed from the "discussion_item_beans" JSON argument. When non-null, onCreateView shows
     * these items, never starts a network load, and disables both gestures.
     */
    private ArrayList<DiscussionBean.DataBean.DiscussionItemBean> presetItems;

    /**
     * Reset to -1 whenever a report dialog opens, so submit refuses until a reason is picked in
     * that dialog.
     */
    private int selectedReason = 0;

    /**
     * Deletes a post. Only a response whose "code" reads "0" removes the row at position, which
     * was captured when the popup opened. Any other code leaves the list unchanged without a
     * message, and a body that is not JSON is only logged.
     */
    private void discussionDelete(String newsId, int position) {
        progressDialog.startProgressDialog();
        deleteSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.discussionDelete(newsId), new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        Logger3.dTag("ansdiaodasd", "json：" + json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optString turns a numeric 0 into "0", so the server may send the
                            // code as a number or a string.
                            if ("0".equals(jsonObject.optString("code"))) {
                                ToastUtils.showToast(getContext(), "删除成功");
                                adapter.removeItem(position);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        progressDialog.stopProgressDialog();
                    }
                });
    }


    /**
     * Returns PermissionChecker's answer for the given permissions. The checker is created on the
     * first call.
     */
    public boolean lacksPermissions(String... permission) {

        if (null == permissionHelper) {
            permissionHelper = new PermissionChecker(getContext());
        }
        return permissionHelper.lacksPermissions(permission);
    }

    /**
     * Draws the tapped item view into a bitmap and puts it into the share card's image. The item
     * view must already be laid out, because Bitmap.createBitmap throws for a zero width or
     * height. The card is made visible first so the next layout pass gives it real sizes.
     */
    private void initShareView(View view) {
        shareScrollView.setVisibility(View.VISIBLE);
        shareScrollView.requestLayout();
        shareScrollView.invalidate();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas cas = new Canvas(bitmap);
        view.draw(cas);
        ImageView imageView = shareScrollView.findViewById(R.id.iv_content);
        imageView.setImageBitmap(bitmap);
        // The posted runnable runs after that layout pass, so getViewBitmap measures the card at
        // its laid-out size. Java evaluates arguments left to right, so getViewBitmap, and the
        // saveImg call inside it, update savedImagePath before that field is passed on. Without
        // storage permissions, the field keeps its earlier value. The card is hidden again once
        // the popup is built.
        shareScrollView.post(new Runnable() {
            @Override
            public void run() {
                SharePopupHelper sharePopupHelper = new SharePopupHelper(getActivity(), shareScrollView);
                sharePopupHelper.initSharePopupWindow(getActivity(), getViewBitmap(shareScrollView), savedImagePath, false);
                shareScrollView.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Receives actions from DiscussionAdapter. Each callback gets the adapter's list and the row
     * position; the navigation, like and vote callbacks ignore positions outside the list.
     */
    private DiscussionAdapter.OnDiscussionActionListener itemListener = new DiscussionAdapter.OnDiscussionActionListener() {

        // Opens the article detail screen for the tapped post. If the host is itself an
        // ArticleDetailActivity, its audio is released before the new screen starts.
        @Override
        public void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {
            if (position >= 0 && position < dataList.size()) {
                DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = dataList.get(position);
                Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                intent.putExtra("news_id_intent_key", discussionItemBean.getNewsId());
                if (activity instanceof ArticleDetailActivity) {
                    ((ArticleDetailActivity) activity).releaseAudio();
                }
                startActivity(intent);
            }
        }

        // Same as onItemClick, but adds the comment flag so the detail screen opens in its comment
        // mode.
        @Override
        public void onCommentDetail(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {
            if (position >= 0 && position < dataList.size()) {
                DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = dataList.get(position);
                Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                intent.putExtra("news_id_intent_key", discussionItemBean.getNewsId());
                intent.putExtra("comment_click_intent_key", true);
                if (activity instanceof ArticleDetailActivity) {
                    ((ArticleDetailActivity) activity).releaseAudio();
                }
                startActivity(intent);
            }
        }

        // Opens the author's home page, identified by the post's user center id.
        @Override
        public void personDetail(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {
            if (position >= 0 && position < dataList.size()) {
                DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = dataList.get(position);

                showUserHomePage(discussionItemBean.getUserCenterId(), false);
            }
        }

        @Override
        public void follow(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {

        }

        @Override
        public void collectionOrCancel(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {
        }

        @Override
        public void share(View view, List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position, String url) {
            initShareView(view);
        }

        // Login state is the "islogin" flag in the "UserIsLogin" preferences; without it, the
        // login screen opens and nothing is sent. The new status is the opposite of the current
        // one: isLike 1 sends 0, and any other value sends 1.
        @Override
        public void like(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {
            Logger3.dTag("lansdiansodmaosdmas", "点赞：" + dataList.get(position).getNewsTitle());
            SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
            boolean login = preferences.getBoolean("islogin", false);
            if (!login) {
                //登录
                Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                startActivity(intent);
                return;
            }
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            DiscussionBean.DataBean.DiscussionItemBean item = dataList.get(position);
            updateLikeStatus(item, item.getNewsId(), item.getIsLike() == 1 ? 0 : 1, position);

        }

        // Opens the popup with collect, report and delete actions for this row.
        @Override
        public void moreOperation(View view, List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position, String url) {
            Logger3.dTag("lansdiansodmaosdmas", "更多操作：" + dataList.get(position).getNewsTitle());
            showMoreOperationPopup(view, dataList, position, url);
        }

        @Override
        public void unfollow(List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position) {

        }

        // Links with a LinkInfo and a non-empty code go to a screen by type. "quotation" opens
        // quote details with a bean carrying only the quote code, "topic" opens the topic screen,
        // and other types do nothing. Without a LinkInfo, content is treated as a URL and opened
        // in the web view.
        @Override
        public void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String content, String randomKey) {
            if (linkInfo != null || !TextUtils.isEmpty(content)) {
                if (linkInfo != null) {
                    Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + linkInfo.getType() + "---" + linkInfo.getCode()
                            + "---" + linkInfo.getContent()+ "---" + content);
                    String code = linkInfo.getCode();
                    if (!TextUtils.isEmpty(code)) {
                        if ("quotation".equals(linkInfo.getType())) {
                            //行情

                            Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                            MarketSingleConfigItemBean.DataBean.ResultBean item = new MarketSingleConfigItemBean.DataBean.ResultBean();
                            item.setQuoteCode(code);
                            intent.putExtra("markBean", item);
                            startActivity(intent);
                        } else if ("topic".equals(linkInfo.getType())) {
                            //话题
                            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                            intent.putExtra("topic_id_intent_key", code);
                            startActivity(intent);
                        }
                    }
                } else {
                    Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + content);
                    if (!TextUtils.isEmpty(content)) {
                        CommonWebViewActivity.startActivity(getActivity(), content);
                    }
                }


            }

        }

        // Votes only when logged in, when the post's vote is open (isCanVote), and when
        // votePosition is inside its option list. The vote id and the chosen option's id go to
        // updateVote, which refreshes this row.
        @Override
        public void vote(VoteAdapter adapter1, List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int commentPosition, int votePosition) {
            if (commentPosition >= 0 && commentPosition < dataList.size()) {
                Logger3.dTag("lansdiansodmaosdmas", "投票：commentPosition:" + commentPosition + "-----votePosition:" + votePosition);

                SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean login = preferences.getBoolean("islogin", false);
                if (!login) {
                    //登录
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(intent);
                } else {
                    if (commentPosition < dataList.size()) {
                        if (dataList.get(commentPosition) != null) {
                            DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = dataList.get(commentPosition);
                            if (discussionItemBean.getCmsVote().isCanVote()) {
                                String voteId = discussionItemBean.getCmsVote().getVoteId();
                                if (votePosition >= 0 && votePosition < discussionItemBean.getCmsVote().getVoteContent().size()) {
                                    String voteContentId = discussionItemBean.getCmsVote().getVoteContent().get(votePosition).getVoteContentId();
                                    updateVote(discussionItemBean, voteId, voteContentId, commentPosition);
                                }
                            }

                        }
                    }
                }
            }


        }
    };

    /**
     * Ignores out-of-range positions. Both sizes are WRAP_CONTENT. The transparent background
     * together with outside-touch dismisses the popup on a tap elsewhere. It is shown 100 px right
     * of and 50 px above the anchor's bottom-left.
     */
    private void showMoreOperationPopup(View view, List<DiscussionBean.DataBean.DiscussionItemBean> dataList, int position, String url) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        DiscussionBean.DataBean.DiscussionItemBean item = dataList.get(position);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pp_discussion_more_operation, null);
        PopupWindow windows = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setFocusable(true);
        windows.setFocusable(true);
        windows.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windows.setOutsideTouchable(true);
        windows.showAsDropDown(view, 100, -50);
        // Delete is offered only when both ids are non-empty and equal, meaning the post belongs
        // to the logged-in user. In that case report is hidden; for everyone else it is the other
        // way round.
        String authorUserUnionId = item.getAuthorUserCenterId();
        String userUnionId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        if (!TextUtils.isEmpty(authorUserUnionId) && !TextUtils.isEmpty(userUnionId) && userUnionId.equals(authorUserUnionId)) {
            inflate.findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.VISIBLE);
            item.getNewsType();

            inflate.findViewById(R.id.tv_report).setVisibility(View.GONE);

        } else {
            inflate.findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.GONE);
            inflate.findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
        }
        ((TextView) inflate.findViewById(R.id.tv_collect)).setText(item.getIsCollect() == 1 ? "已收藏" : "收藏");
        ((TextView) inflate.findViewById(R.id.tv_collect)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), item.getIsCollect() == 1 ? R.mipmap.discussion_collection_enable : R.mipmap.discussion_collection_disable), null, null, null);
        ((TextView) inflate.findViewById(R.id.tv_report)).setText(item.getIsReport() == 1 ? "已举报" : getString(R.string.person_report));
        ((TextView) inflate.findViewById(R.id.tv_report)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), item.getIsReport() == 1 ? R.mipmap.discussion_report_enable : R.mipmap.discussion_report_disable), null, null, null);

        // Toggles the collect state: isCollect 1 sends 0, and anything else sends 1. The popup
        // closes only after the login check passes; otherwise it stays open behind the login
        // screen.
        inflate.findViewById(R.id.tv_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean login = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                if (login) {
                    //已登录才可以操作，否则跳转登录界面
                    updateCollect(item, item.getNewsId(), item.getIsCollect() == 1 ? 0 : 1, position);
                    windows.dismiss();
                } else {
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Logged-in users get the report dialog for this post and the popup closes. Others are
        // sent to login.
        inflate.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean login = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                if (login) {
                    //已登录才可以操作，否则跳转登录界面
                    showReportDialog(item.getNewsId());
                    windows.dismiss();
                } else {
                    Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // There is no login check here, because this button is visible only when the post's author
        // matches the stored user id.
        inflate.findViewById(com.lzf.easyfloat.R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discussionDelete(item.getNewsId(), position);
                windows.dismiss();
            }
        });
    }

    /**
     * Opens the report form. The text counter shows half the measured length out of 100, capped at
     * 200. For example, a stringActLength of 37 shows "18/100" after integer division, and any
     * length of 200 or more shows "100/100". TextLengthFilter(200) limits input to the same
     * measured length.
     */
    private void showReportDialog(String newsId) {
        selectedReason = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Theme_Transparent);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        TextView tvTextNum = inflate.findViewById(R.id.tv_text_num);
        tvTextNum.setText("0/100");
        EditText editText = inflate.findViewById(R.id.et_report_why);
        editText.setFilters(new InputFilter[]{new TextLengthFilter(200)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    int length = Math.min(TextLengthFilter.stringActLength(s.toString()), 200);
                    tvTextNum.setText(length / 2 + "/" + "100");
                } else {
                    tvTextNum.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RecyclerView rvContent = inflate.findViewById(R.id.rv_content);
        // Reasons are laid out in a three-column grid. The adapter reports the picked index into
        // selectedReason, and submit reads it from there.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvContent.setLayoutManager(layoutManager);
        ReportAdapter adapter = new ReportAdapter(getContext());
        adapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int selectedIndex) {
                selectedReason = selectedIndex;
            }
        });

        rvContent.setAdapter(adapter);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        // Outside taps do not close the dialog; only the cancel icon or a successful submit does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        inflate.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the reset to -1 on open, this blocks submit until a reason has been tapped
                // in this dialog.
                if (selectedReason < 0) {
                    ToastUtil.toastShortMessage("请选择举报原因");
                    return;
                }


                int index = selectedReason;
                String content = editText.getText().toString();
                report(index, newsId, TextUtils.isEmpty(content) ? "" : content);
                dialog.dismiss();
            }
        });

        // The window is sized after show(), to 90% of the screen width. A 1080 px wide screen, for
        // example, gives a 972 px dialog.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        dialogWindow.setAttributes(lp);


    }

    /**
     * Sends the reason index, the post id and the optional text. The response body is not
     * inspected: any body reaching _onNext shows the success toast.
     */
    private void report(int index, String newsId, String reason) {
        progressDialog.startProgressDialog();
        reportSubscription = RequestManager.getInstance().doSubscribe6(ApiRequests.report("1", index, newsId, reason), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                ToastUtil.toastShortMessage("举报成功");
            }
        });
    }


    /**
     * Chooses the request in priority order. A non-empty topicId wins, then userCenterId, then the
     * keyword search, which needs both quoteCodes and keyWords. If none applies, it returns before
     * starting the progress dialog or touching the list.
     */
    public void getDiscussion() {

        rx.Observable request = null;

        if (!TextUtils.isEmpty(topicId)) {
            progressDialog.startProgressDialog();
            request = ApiRequests.getDiscussionByTopic(null, page, topicId, sortType, lastUnionId);
        } else if (!TextUtils.isEmpty(userCenterId)) {
            //用户个人主页
            if (fromHomePager) {
                progressDialog.startProgressDialog();
                // The embedded home list asks for 5 items on the first page and 10 after that. For
                // example, page 1 requests 5 and page 2 requests 10.
                int size = page <= 1 ? 5 : 10;
                request = ApiRequests.getUserHomePageList(userCenterId, newsType, page, lastUnionId, size + "");
            } else {
                progressDialog.startProgressDialog();
                // The full user-home list always asks for 20 items per page.
                request = ApiRequests.getUserHomePageList(userCenterId, newsType, page, lastUnionId, "20");
            }

        } else if (!TextUtils.isEmpty(quoteCodes) && !TextUtils.isEmpty(keyWords)) {
            progressDialog.startProgressDialog();
            request = ApiRequests.relatedNewsByKeyword(keyWords, quoteCodes, page, type);
        }

        if (request == null) {
            return;
        }
        // A plain Subscriber is used, so onError and onNext must close the refresh, load-more and
        // progress indicators themselves.
        discussionSubscription = RequestManager.getInstance().doSubscribe6(request, new Subscriber<String>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                showErrorView3(); //显示错误界面
                recyclerView.setVisibility(View.GONE);
                // A 412 response is reported through updateHttpExpire; every error also shows the
                // error view and hides the list.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 412) {
                        FX168Application.updateHttpExpire();
                    }
                }
            }

            @Override
            public void onNext(String json) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty body, or data without an items list, only closes the indicators; the
                // list keeps what it showed. Gson returns null for a body that is the JSON literal
                // null, which shows the error view.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    DiscussionBean discussionBean = gson.fromJson(json, DiscussionBean.class);
                    if (discussionBean != null) {
                        if (discussionBean.getData() == null || discussionBean.getData().getItems() == null)
                        { }
                        else {
                            ArrayList<DiscussionBean.DataBean.DiscussionItemBean> dataList = discussionBean.getData().getItems();
                            // The home page host is told whether this page came back empty, so it
                            // can hide its load-more control.
                            if (activity instanceof ForeignExchangeRichHomePageActivity) {
                                ((ForeignExchangeRichHomePageActivity) activity).setLoadmoreDiscussionViewGone(dataList.size() == 0);
                            }
                            if (page <= 1) {
                                adapter.setNewData(dataList);
                            } else {
                                adapter.addData(dataList);
                            }
                            // The empty view depends on the adapter's total count, not on this
                            // page alone. For example, a page 2 with 0 items on top of 20 loaded
                            // rows keeps the list visible.
                            if (adapter.getItemCount() == 0) {
                                showSuperEmptyView();
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                showSuperNormalView();
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // The cursor for the next page is the last row's union id. It is left
                            // unchanged if the adapter is empty or its last row is null.
                            int size = adapter.getItemCount();
                            if (size >= 1) {
                                DiscussionBean.DataBean.DiscussionItemBean lastItem = adapter.getData().get(size - 1);
                                if (lastItem != null) {
                                    lastUnionId = lastItem.getUnionId();
                                }

                            }
                        }
                    } else {
                        showErrorView3(); //显示错误界面
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                progressDialog.stopProgressDialog();
            }
        }, "getDiscussion");
    }

    /**
     * Renders the whole ScrollView content, not just the visible viewport. The height is the sum
     * of the children's heights because the ScrollView's own height is only the visible part. For
     * example, one 2400 px child in a 1600 px tall ScrollView gives a 2400 px bitmap. The file is
     * written only when READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are granted. The bitmap
     * is returned either way.
     */
    public Bitmap getViewBitmap(ScrollView v) {
        LogHelper.error("view", "" + v.getWidth());
        LogHelper.error("view1", "" + v.getHeight());
        int h = 0;
        //这里注意，如果是scrollview则超出屏幕外的内容要一起保存必须用如下方式获得。
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        LogHelper.error("view2", "" + h);

        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        v.draw(canvas);
        // The file is written only if both storage permissions are granted. Its path reaches
        // callers through savedImagePath, not through the returned File.
        if (lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

        } else {

            File file = saveImg(screenshot);

        }
        return screenshot;
    }


    /**
     * layoutType is read before inflation because it picks the layout file. The remaining
     * arguments are read after the views are bound. type must be known before the adapter is
     * constructed, and it is.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            layoutType = arguments.getInt("layoutType", 2);
        }

        View view;
        if (layoutType == 0) {
            view = inflater.inflate(R.layout.fragment_comment_discussion_list_black, container, false);
        } else if (layoutType == 1) {
            view = inflater.inflate(R.layout.fragment_comment_discussion_list_white, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_comment_discussion_list, container, false);
        }


        recyclerView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        contentLayout = view.findViewById(R.id.con_content);
        qrCodeView = view.findViewById(R.id.iv_scan_code);
        shareScrollView = view.findViewById(R.id.ll_sd_share);

        initErrorView(view);
        // Passes this fragment as the fail listener; its reLoadInfo reloads page 1.
        setFailListener(this);
        // Must stay paired with the unregister in onDestroyView, because EventBus throws when the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);

        // Encodes the download URL stored in preferences, or the built-in default, as an 80 dp
        // black-on-white QR code with the launcher icon in the middle.
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(SharedPrefs.getInstance().getString("default_download_app_url", "https://m.app.example/download/web.html"),
                DensityUtil.dp2px(FX168Application.getIntstance(), 80),
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), com.baidu.ocr.ui.R.mipmap.ic_launcher));
        qrCodeView.setImageBitmap(bitmap);


        //获取网络数据
        if (arguments != null) {
            // Missing keys give 0 for sortType and null for the strings. Each newInstance overload
            // sets only its own selectors, so the others end up null.
            sortType = arguments.getInt("sortType");
            topicId = arguments.getString("topicId");
            newsType = arguments.getString("newsType");
            userCenterId = arguments.getString("userCenterId");
            keyWords = arguments.getString("keyWords");
            quoteCodes = arguments.getString("quoteCodes");
            type = arguments.getString("type", "2");

            fromHomePager = arguments.getBoolean("isFromHomePager", false);
            String discussionItemBeanStr = arguments.getString("discussion_item_beans");
            if (!TextUtils.isEmpty(discussionItemBeanStr)) {
                Gson gson = new Gson();
                // Reverses the Gson serialization done in the preset newInstance. TypeToken keeps
                // the element type, so the list holds DiscussionItemBean objects.
                presetItems = gson.fromJson(discussionItemBeanStr, new TypeToken<ArrayList<DiscussionBean.DataBean.DiscussionItemBean>>() {
                }.getType());
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiscussionAdapter(getContext(),true, layoutType,type);
        recyclerView.setAdapter(adapter);
        if (presetItems != null) {
            adapter.setNewData(presetItems);
        }
        adapter.setItemClickListener(itemListener);

        // There are three modes. Preset data has no gestures and no load. The embedded home list
        // does a single page-1 load with no gestures. The full list enables both gestures and
        // loads page 1 straight away.
        if (presetItems != null) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else if (fromHomePager) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            page = 1;
            getDiscussion();
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    getDiscussion();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Advances the page only when rows already exist. Otherwise the load-more
                    // indicator is closed without a request, so page never moves past an empty
                    // list.
                    if (adapter != null && adapter.getData() != null && adapter.getData().size() != 0) {
                        page++;
                        getDiscussion();
                    } else {
                        DiscussionListFragment2.this.refreshLayout.finishLoadMore();
                    }
                }
            });
            page = 1;
            getDiscussion();
        }

        return view;
    }

    /**
     * Unsubscribing every stored request keeps late responses from touching the adapter, refresh
     * layout or progress dialog after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (discussionSubscription != null) {
            discussionSubscription.unsubscribe();
        }
        if (collectSubscription != null) {
            collectSubscription.unsubscribe();
        }
        if (likeSubscription != null) {
            likeSubscription.unsubscribe();
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
        }
        if (reportSubscription != null) {
            reportSubscription.unsubscribe();
        }
        if (voteSubscription != null) {
            voteSubscription.unsubscribe();
        }
    }

    /**
     * EventBus matches on the HashMap class, so every posted HashMap reaches this method. Only
     * maps whose "refresh_key" equals "refresh_comment_discussion" are handled, and the handler
     * runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> map) {
        if (map == null) {
            return;
        }
        if (!TextUtils.equals(map.get("refresh_key"), "refresh_comment_discussion")) {
            return;
        }
        String keyWords = map.get("newsKeywords");
        String quoteCode = map.get("quotationCode");
        // Reloads page 1 only when the incoming keywords are non-empty and differ from the current
        // ones. quoteCodes is replaced even if the map lacks "quotationCode", in which case it
        // becomes null and blocks the keyword request.
        if (!TextUtils.isEmpty(keyWords) && !keyWords.equals(this.keyWords)) {
            this.keyWords = keyWords;
            this.quoteCodes = quoteCode;
            page = 1;
            getDiscussion();
        }
    }

    /**
     * Retry entry point for the error view: it loads the first page again with the current
     * selectors.
     */
    @Override
    public void reLoadInfo() {
        page = 1;
        getDiscussion();
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so all state is
     * passed through the argument Bundle set by newInstance.
     */
    public DiscussionListFragment2() {
    }


    /**
     * Ignored when the current keywords are null or equal to the new ones. autoRefresh fires the
     * onRefresh set in onCreateView, which resets page to 1 and loads. That listener exists only
     * in the default mode, not for preset or embedded home lists.
     */
    public void refreshQuotationDiscussion(String keyWords, String quoteCodes) {
        if (this.keyWords == null || this.keyWords.equals(keyWords)) {
            return;
        }
        this.keyWords = keyWords;
        this.quoteCodes = quoteCodes;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Advances the page and requests only when something is already loaded. Otherwise the
     * load-more indicator is just closed.
     */
    public void requestLoadMore() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() != 0) {

        } else {
            refreshLayout.finishLoadMore();
            return;
        }
        page++;
        getDiscussion();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named "<currentTimeMillis>.jpg" in the ShareImage2
     * folder under external storage. On a write failure, savedImagePath becomes null and the File
     * is still returned.
     */
    public File saveImg(Bitmap bmp) {
        String imageType = "jpg";
        String productChannel = "jpg";
        String saveFile;
        String SAVE_DATA_PATH = Environment.getExternalStorageDirectory() + "/" + "ShareImage2";
        File appDir = new File(SAVE_DATA_PATH);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        saveFile = System.currentTimeMillis() + "." + "jpg";

        File file = new File(appDir, saveFile);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // productChannel is "jpg", so this always yields "jpeg", and valueOf("JPEG") selects
            // CompressFormat.JPEG.
            String imageTypeTrans = TextUtils.equals("jpg", productChannel) ? "jpeg" : imageType;
            bmp.compress(Bitmap.CompressFormat.valueOf(imageTypeTrans.toUpperCase()), 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            savedImagePath = null;
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            savedImagePath = null;
            return file;
        }

        // savedImagePath is assigned only when the write above succeeded. The media scanner
        // broadcast makes the file show up in the gallery.
        savedImagePath = file.getAbsolutePath();
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));

        return file;
    }

    /**
     * newsType is sent only with the user-home requests. The list reloads immediately from page 1.
     */
    public void setNewsType(String newsType) {
        this.newsType = newsType;
        page = 1;
        getDiscussion();
    }

    /**
     * On a response code of "0", the row's isCollect is set and its collect count moves by one.
     * Cancelling never goes below zero: a count of 0 becomes max(-1, 0) = 0. Other codes change
     * nothing.
     */
    public void updateCollect(DiscussionBean.DataBean.DiscussionItemBean item, String newsId, int isCollect, int position) {
        //1 收藏 0 取消收藏
        progressDialog.startProgressDialog();
        collectSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.updateCollect("1", newsId, isCollect), new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("aosdaisndoamsdoa", json);
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if ("0".equals(jsonObject.optString("code"))) {//成功
                                // position is the index captured when the popup opened, and the
                                // new counts are computed from item's count at that time.
                                adapter.getData().get(position).setIsCollect(isCollect);
                                if (isCollect == 1) {
                                    ToastUtils.showToast(getContext(), "收藏成功");
                                    adapter.getData().get(position).setTotalCollectNum(item.getTotalCollectNum() + 1);

                                } else {
                                    ToastUtils.showToast(getContext(), "取消收藏成功");

                                    adapter.getData().get(position).setTotalCollectNum(Math.max(item.getTotalCollectNum() - 1, 0));

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, "updateCollect");
    }

    /**
     * Likes or unlikes a post. On a response code of "0", the row's isLike and like count are
     * updated; for example, isLike 1 with 5 likes sends 0 and leaves 4. The count never drops
     * below zero.
     */
    public void updateLikeStatus(DiscussionBean.DataBean.DiscussionItemBean item, String newsId, int likeStatus, int position) {
        //0 取消点赞  1 点赞
        progressDialog.startProgressDialog();
        likeSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.updateLikeStatus("1", newsId, likeStatus), new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("aosdaisndoamsdoa", json);
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if ("0".equals(jsonObject.optString("code"))) {//成功

                                adapter.getData().get(position).setIsLike(likeStatus);
                                if (likeStatus == 1) {
                                    adapter.getData().get(position).setTotalLikesNum(item.getTotalLikesNum() + 1);
                                } else {
                                    adapter.getData().get(position).setTotalLikesNum(Math.max(item.getTotalLikesNum() - 1, 0));
                                }
                                // Payload 1 asks the adapter for a partial rebind of this row
                                // instead of a full one.
                                adapter.notifyItemChanged(position, 1);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, "updateLikeStatus");
    }

    /**
     * Submits one vote option. On a response code of "0" with data, the total and the user's
     * selection are copied from the response into item's vote.
     */
    public void updateVote(DiscussionBean.DataBean.DiscussionItemBean item, String voteId, String voteContentId,int position) {

        progressDialog.startProgressDialog();
        voteSubscription = RequestManager.getInstance().doSubscribe6(
                ApiRequests.updateVote(voteId, voteContentId), new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        progressDialog.stopProgressDialog();
                        Logger3.dTag("kadoasdomonn", json);
                        if (!TextUtils.isEmpty(json)) {
                            Gson gson = new Gson();
                            VoteBean voteBean = gson.fromJson(json, VoteBean.class);
                            if (voteBean != null) {
                                if ("0".equals(voteBean.getCode())) {
                                    if (voteBean.getData() != null) {
                                        item.getCmsVote().setTotalNum(voteBean.getData().getTotalNum());
                                        item.getCmsVote().setMeSelect(voteBean.getData().getMeSelect());

                                        // Each local option looks up the server option with the
                                        // same voteContentId and takes its percent and count.
                                        // Local options missing from the response keep their old
                                        // numbers, and server options with no local match are
                                        // ignored.
                                        for (DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean : item.getCmsVote().getVoteContent()) {

                                            for (VoteBean.DataDTO.VoteContentBean voteContentBean2 : voteBean.getData().getVoteContent()) {
                                                if (voteContentBean.getVoteContentId().equals(voteContentBean2.getVoteContentId())) {

                                                    voteContentBean.setPercent(voteContentBean2.getPercent());
                                                    voteContentBean.setNum(voteContentBean2.getNum());
                                                    break;
                                                }
                                            }


                                        }

                                        // Payload 2 asks the adapter for a partial rebind of this
                                        // row after the vote numbers change.
                                        adapter.notifyItemChanged(position, 2);


                                    }
                                }

                            }

                        }
                    }
                }, "updateVote");
    }



    /***
     * 话题讨论
     * */
    public static DiscussionListFragment2 newInstance(int sortType, String topicId, int deviswhere) {
        // Sets only sortType and topicId, so getDiscussion takes the topic branch, and the missing
        // layoutType falls back to 2, the default layout.
        DiscussionListFragment2 fragment = new DiscussionListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("sortType", sortType);
        bundle.putString("topicId", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 个人主页 讨论
     */
    public static DiscussionListFragment2 newInstance(String newsType, String userCenterId, int devicew) {
        // The user home-page list with load-more. The missing layoutType falls back to 2 and
        // isFromHomePager to false, so requests ask for 20 items.
        DiscussionListFragment2 fragment = new DiscussionListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("newsType", newsType);
        bundle.putString("userCenterId", userCenterId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The embedded home-page variant. Unlike the overload above, userCenterId comes first here.
     * With isFromHome true, only one short first page is loaded.
     */
    public static DiscussionListFragment2 newInstance(String userCenterId, String newsType, boolean isFromHome) {
        DiscussionListFragment2 fragment = new DiscussionListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("userCenterId", userCenterId);
        bundle.putString("newsType", newsType);
        bundle.putBoolean("isFromHomePager", isFromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    /***
     * 行情讨论
     * */
    public static DiscussionListFragment2 newInstance(String keywords, String quoteCodes, String type, int layoutType) {
        // Both keywords and quoteCodes must be non-empty, and no topic or user id may be set, for
        // getDiscussion to send the keyword request.
        DiscussionListFragment2 fragment = new DiscussionListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("keyWords", keywords);
        bundle.putString("quoteCodes", quoteCodes);
        bundle.putString("type", type);
        bundle.putInt("layoutType", layoutType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /***
     * 预设的数据
     * */
    public static DiscussionListFragment2 newInstance(ArrayList<DiscussionBean.DataBean.DiscussionItemBean> presetItems, String type, int layoutType) {
        // Carries the items as a Gson JSON string under "discussion_item_beans". onCreateView
        // parses the string back, shows the items, and sends no request because no selector is
        // set.
        DiscussionListFragment2 fragment = new DiscussionListFragment2();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String data = gson.toJson(presetItems);
        bundle.putString("discussion_item_beans", data);
        bundle.putString("type", type);
        bundle.putInt("layoutType", layoutType);
        fragment.setArguments(bundle);
        return fragment;
    }
}

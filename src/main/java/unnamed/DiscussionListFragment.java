/*
 * Shows a paged list of discussion posts, with the source picked by the "type" argument, and
 * handles every action a user can take on a post. The refresh layout drives getDiscussion: a
 * pull-to-refresh resets pageNum to 1, a load-more raises it, and each response either replaces or
 * extends the adapter data. Adapter callbacks lead to login checks, detail screens, and the like,
 * vote, collect, report and delete requests. On a "0" code, those requests update the adapter
 * entry at the position captured when the action began. Sharing copies the clicked item view into
 * a hidden ScrollView next to a QR code, renders the whole ScrollView to a bitmap, may save it to
 * external storage, and hands both to a share popup. The progress dialog is started before each
 * request and stopped in that request's subscriber callbacks.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.content.ContextCompat;
import rx.Subscriber;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.pellato.test.Beans.DiscussionCollectionBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.VoteBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Observable;

/**
 * Implements ReloadListener so that the retry action of the base error view, registered through
 * setFailListener in onCreateView, runs reLoadInfo and starts a fresh refresh.
 */
public class DiscussionListFragment extends BaseFragment2 implements ReloadListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Current page number. It is 0 until the first refresh sets it to 1. Load-more raises it
     * before the request is sent, so getDiscussion always reads the page it should fetch.
     */
    private int pageNum;
    private DiscussionAdapter2 discussionAdapter;
    private ConstraintLayout contentLayout;
    private PermissionChecker permissionHelper;
    /**
     * Length cap used both by the input filter and by the counter. The counter halves the measured
     * length, so this cap of 200 shows as 100 in the "/100" display.
     */
    private final int maxReportLength = 200;
    /**
     * News id of the last item in the adapter, updated after each load that returns a list.
     */
    private String lastNewsId = "";
    /**
     * Chooses the request in getDiscussion: 1 and 2 each map to one ApiRequests call. It keeps the
     * default 1 when the fragment has no arguments.
     */
    private int listType = 1;
    /**
     * Hidden container that is rendered into the share image. Its R.id.iv_content child receives a
     * snapshot of the clicked item.
     */
    private ScrollView shareView;
    /**
     * Path of the last image saveImg wrote, passed to the share popup. It keeps its earlier value,
     * null at first, when saving is skipped for lack of the storage permission.
     */
    private String savedImagePath;
    private ImageView qrCodeImage;

    /**
     * Puts the list type into the arguments bundle rather than a field, so the framework restores
     * it when the fragment is recreated and onCreateView can read it back.
     */
    public static DiscussionListFragment newInstance(int type) {
        DiscussionListFragment discussionListFragment = new DiscussionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        discussionListFragment.setArguments(bundle);
        return discussionListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_comment_discussion_list, container, false);
        recyclerView = view.findViewById(R.id.rv_content);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        contentLayout = view.findViewById(R.id.con_content);
        qrCodeImage = view.findViewById(R.id.iv_scan_code);
        shareView = view.findViewById(R.id.ll_sd_share);

        // Sets up the base error layout and registers this fragment as its retry listener, which
        // routes retries to reLoadInfo.
        initErrorView(view);
        setFailListener(this);

        // The QR code encodes a download address stored in SharedPrefs, with a built-in default
        // when the key is missing. It is drawn 80dp square, black on white, with the launcher icon
        // bitmap passed as the last argument.
        String qrCodeUrl = SharedPrefs.getInstance().getString("default_download_app_url", "https://m.app-download.example/download/web.html");
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(qrCodeUrl, DensityUtil.dp2px(FX168Application.getIntstance(), 80),
                Color.parseColor("#000000"), Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), com.baidu.ocr.ui.R.mipmap.ic_launcher));
        qrCodeImage.setImageBitmap(bitmap);

        // The type is read only when arguments exist, so a fragment built without newInstance
        // stays on type 1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("type");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        discussionAdapter = new DiscussionAdapter2(getContext(), true);
        recyclerView.setAdapter(discussionAdapter);
        // Each callback below checks the position against the list the adapter passes in before
        // reading from it, so a stale index is ignored rather than thrown on.
        discussionAdapter.setItemClickListener(new DiscussionAdapter2.DiscussionItemListener() {
            @Override
            public void follow(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {

            }

            @Override
            public void unfollow(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {

            }

            @Override
            public void vote(VoteAdapter voteAdapter, List<DiscussionCollectionBean.DataBean.ListBean> data, int commentPosition, int votePosition) {
                // Users who are not logged in, judged by the "islogin" flag in the UserIsLogin
                // preferences, are sent to the login screen and no vote is sent.
                if (commentPosition >= 0 && commentPosition < data.size()) {
                    Logger3.dTag("lansdiansodmaosdmas", "投票：commentPosition:" + commentPosition + "-----votePosition:" + votePosition);
                    boolean isLogin = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                    if (!isLogin) {
                        Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // A vote goes out only when the post's vote data allows voting and
                    // votePosition indexes one of its options. The option's id and the vote id
                    // then go to updateVote along with the comment position, which is used later
                    // to refresh the row.
                    if (commentPosition < data.size() && data.get(commentPosition) != null) {
                        DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = data.get(commentPosition).getData();
                        if (discussionItemBean != null) {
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

            @Override
            public void like(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {
                // Toggles the like state: an isLike of 1 sends 0, and any other value sends 1. For
                // example, a post with isLike 0 sends like=1, and on success the count rises by
                // one.
                if (position >= 0 && position < data.size()) {
                    DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = data.get(position).getData();
                    if (discussionItemBean != null) {
                        updateLikeStatus(discussionItemBean, discussionItemBean.getNewsId(), discussionItemBean.getIsLike() == 1 ? 0 : 1, position);
                    }
                }
            }

            @Override
            public void collectionOrCancel(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {

            }

            @Override
            public void share(View currentView, List<DiscussionCollectionBean.DataBean.ListBean> data, int position, String shareClickTag) {
                // Only the view is used: the share image is a snapshot of currentView, so data,
                // position and shareClickTag do not affect it.
                DiscussionListFragment.this.initShareView(currentView);
            }

            @Override
            public void onItemClick(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {
                if (position >= 0 && position < data.size()) {
                    DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = data.get(position).getData();
                    if (discussionItemBean != null) {
                        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                        intent.putExtra("news_id_intent_key", discussionItemBean.getNewsId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void personDetail(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {
                if (position >= 0 && position < data.size()) {
                    DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = data.get(position).getData();
                    // Opens the author's home page from the base class with the flag set to false.
                    // A null item is skipped.
                    if (discussionItemBean != null)
                        showUserHomePage(discussionItemBean.getUserCenterId(), false);
                }
            }

            @Override
            public void onCommentDetail(List<DiscussionCollectionBean.DataBean.ListBean> data, int position) {
                if (position >= 0 && position < data.size()) {
                    DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = data.get(position).getData();
                    if (discussionItemBean != null) {
                        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                        intent.putExtra("news_id_intent_key", discussionItemBean.getNewsId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void moreOperation(View currentView, List<DiscussionCollectionBean.DataBean.ListBean> data, int position, String shareClickTag) {
                showMoreOperationPopup(currentView, data, position,shareClickTag);
            }

            @Override
            public void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String linkUrl, String linkSelfContent) {
                // A LinkInfo takes priority over a plain URL. With a LinkInfo and a non-empty
                // code, type "quotation" opens the quote screen and type "topic" opens the topic
                // screen, while any other type does nothing. Without a LinkInfo, a non-empty URL
                // opens the web view. The log lines call linkType.name(), so linkType must not be
                // null here.
                if (linkInfo != null || !TextUtils.isEmpty(linkUrl)) {
                    if (linkInfo != null) {
                        Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + linkInfo.getType() + "---" + linkInfo.getCode() + "---" + linkInfo.getContent() + "---" + linkUrl);
                        String code = linkInfo.getCode();
                        if (!TextUtils.isEmpty(code)) {
                            if ("quotation".equals(linkInfo.getType())) {
                                Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                                // The quote screen is given a bean that carries only the quote
                                // code.
                                MarketSingleConfigItemBean.DataBean.ResultBean bean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                bean.setQuoteCode(code);
                                intent.putExtra("markBean", bean);
                                startActivity(intent);

                            } else if ("topic".equals(linkInfo.getType())) {
                                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                                intent.putExtra("topic_id_intent_key", code);
                                startActivity(intent);
                            }
                        }
                    } else {
                        Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + linkUrl);
                        if (!TextUtils.isEmpty(linkUrl)) {
                            CommonWebViewActivity.startActivity(getActivity(), linkUrl);
                        }
                    }
                }
            }
        });
        // Both gestures share getDiscussion and differ only in pageNum. Refresh starts over at
        // page 1, and load-more asks for the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getDiscussion();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDiscussion();

            }
        });
        // Triggers onRefresh at once, so the first page loads as soon as the view is created.
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * Builds the per-post menu. The popup's click handlers capture discussionItemBean and position
     * as they were when the menu opened.
     */
    private void showMoreOperationPopup(View currentView, List<DiscussionCollectionBean.DataBean.ListBean> data, int position, String shareClickTag) {
        if (!(position >= 0 && position < data.size())) return;
        DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = data.get(position).getData();
        if (discussionItemBean == null) return;
        View morePopupView = LayoutInflater.from(getContext()).inflate(R.layout.pp_discussion_more_operation,null);
        PopupWindow popupWindow = new PopupWindow(morePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and given a transparent background, so a tap outside the
        // popup closes it.
        morePopupView.setFocusable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        // Shows the popup below the anchor, shifted 100 px right and 50 px up.
        popupWindow.showAsDropDown(currentView,100,-50);
        String centerId = discussionItemBean.getAuthorUserCenterId();
        String myCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        // Delete is shown, and report hidden, only when the post's author id and the stored user
        // id are both non-empty and equal. In every other case report is shown and delete hidden.
        if (!TextUtils.isEmpty(centerId) && !TextUtils.isEmpty(myCenterId) && myCenterId.equals(centerId)) {
            morePopupView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.VISIBLE);
            int news_type = discussionItemBean.getNewsType();
            morePopupView.findViewById(R.id.tv_report).setVisibility(View.GONE);
        } else {
            morePopupView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.GONE);
            morePopupView.findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
        }
        ((TextView)morePopupView.findViewById(R.id.tv_collect)).setText(discussionItemBean.getIsCollect() == 1?"已收藏":"收藏");
        ((TextView) morePopupView.findViewById(R.id.tv_collect)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),discussionItemBean.getIsCollect() == 1 ? R.mipmap.discussion_collection_enable :R.mipmap.discussion_collection_disable),null,null,null);
        ((TextView) morePopupView.findViewById(R.id.tv_report)).setText(discussionItemBean.getIsReport() == 1? "已举报":getString(R.string.person_report));
        ((TextView)morePopupView.findViewById(R.id.tv_report)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),discussionItemBean.getIsReport() == 1 ? R.mipmap.discussion_report_enable:R.mipmap.discussion_report_disable),null,null,null);
        // For a logged-in user, sends the opposite of the current collect state (1 becomes 0,
        // anything else becomes 1) and closes the popup. Otherwise it opens the login screen and
        // leaves the popup open.
        morePopupView.findViewById(R.id.tv_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean login = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                if (login) {
                    int isCollect = discussionItemBean.getIsCollect();
                    updateCollect(discussionItemBean,discussionItemBean.getNewsId(),isCollect == 1 ? 0 : 1,position);
                    popupWindow.dismiss();
                }else {
                    startActivity(new Intent(getContext(), PersonalLoginActivity.class));
                }

            }
        });
        // For a logged-in user, opens the report dialog for this post and closes the popup.
        // Otherwise it opens the login screen.
        morePopupView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean login = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);

                if (login) {
                    showReportDialog(discussionItemBean.getNewsId());
                    popupWindow.dismiss();

                } else {
                    startActivity(new Intent(getContext(), PersonalLoginActivity.class));
                }
            }
        });
        // Runs with no login check. The button is visible only when the ids matched above.
        morePopupView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discussionDelete(discussionItemBean.getNewsId(),position);
                popupWindow.dismiss();

            }
        });
    }

    /**
     * Deletes a post on the server. On code "0" it shows a toast and removes the adapter row at
     * the position captured when the menu opened. A JSON parse error is only printed, and the list
     * stays as it was.
     */
    private void discussionDelete(String newsId, int position) {
        progressDialog.startProgressDialog();
        Observable<String> observable = ApiRequests.discussionDelete(newsId);
        RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd","json："+json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.optString("code");
                    if ("0".equals(code)) {
                        ToastUtils.showToast(getContext(),"删除成功");
                        discussionAdapter.removeItem(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The progress dialog is stopped in both onFinish and onCompleted, so it closes on
                // whichever callback runs.
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Reason picked in the report dialog, written by the reason adapter's callback and read by
     * submit. -1 means no reason has been chosen yet.
     */
    private int selectedReasonIndex = 0;

    private void showReportDialog(String newsId) {
        // Reset each time a dialog opens, so a choice made in an earlier dialog does not carry
        // over.
        selectedReasonIndex = -1;
        AlertDialog.Builder reportBuilder = new AlertDialog.Builder(getContext(), R.style.Dialog_Theme_Transparent);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        TextView tvNum = view1.findViewById(R.id.tv_text_num);
        // The counter starts at zero for an empty field.
        tvNum.setText("0/100");
        EditText editText = view1.findViewById(R.id.et_report_why);
        //使字符串长度不超过两百
        InputFilter[] filters = {new TextLengthFilter(maxReportLength)};
        editText.setFilters(filters);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    int num = TextLengthFilter.stringActLength(s.toString());
                    // Shows the measured length, capped at maxReportLength and halved. For
                    // example, a measured length of 50 shows "25/100", and anything of 200 or more
                    // shows "100/100".
                    tvNum.setText(Math.min(num, maxReportLength) / 2 + "/100");
                } else {
                    tvNum.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RecyclerView rvReport = view1.findViewById(R.id.rv_content);
        // Report reasons are laid out three per row.
        rvReport.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ReportAdapter reasonAdapter = new ReportAdapter(getContext());
        reasonAdapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int position) {
                selectedReasonIndex = position;
            }
        });
        rvReport.setAdapter(reasonAdapter);
        reportBuilder.setView(view1);
        AlertDialog reportDialog = reportBuilder.create();
        // Touches outside do not close the dialog. It is closed by the cancel icon or after a
        // submit.
        reportDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the dialog layout draw its own shape.
        reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportDialog.show();
        view1.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });
        view1.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedReasonIndex is reset to -1 each time the dialog opens, so a reason must
                // be picked in this dialog before submitting.
                if (selectedReasonIndex < 0) {
                    ToastUtil.toastShortMessage("请选择举报原因");
                    return;
                }
                // The adapter position of the chosen reason is sent as the reason code. Empty text
                // is sent as an empty string.
                int reason = selectedReasonIndex;
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                // The dialog closes right after the request starts, without waiting for the
                // server's answer.
                report(reason, newsId, content);

                reportDialog.dismiss();
            }
        });
        // The width is set after show() so it applies to the window that now exists. For example,
        // a 1080 px wide screen gives a 972 px dialog.
        Window window = reportDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        window.setAttributes(layoutParams);
    }

    /**
     * Sends a report, passing the fixed value "1" as its first argument. Every onNext shows the
     * success toast, whatever the body contains, and the progress dialog is stopped in both
     * callbacks.
     */
    private void report(int reportReason, String newsId, String reason) {
        progressDialog.startProgressDialog();
        Observable<String> reportObservable = ApiRequests.report("1", reportReason, newsId, reason);
        RequestManager.getInstance().doSubscribe6(reportObservable, new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {

                progressDialog.stopProgressDialog();
                ToastUtil.toastShortMessage("举报成功");
            }
        });
    }

    /**
     * Makes the share container visible so it can be laid out, then draws currentView at its
     * current size into an ARGB_4444 bitmap. currentView must already have a non-zero width and
     * height, because createBitmap throws on a zero size.
     */
    private void initShareView(View currentView) {
        //初始化分享View
        shareView.setVisibility(View.VISIBLE);
        shareView.requestLayout();
        shareView.invalidate();
        // 获取View实际宽高
        int width = currentView.getWidth();
        int height = currentView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        currentView.draw(canvas);
        ImageView imageView = shareView.findViewById(R.id.iv_content);
        imageView.setImageBitmap(bitmap);
        // Posting defers the capture until after the layout pass started above, so getViewBitmap
        // sees the children's measured heights. The container is hidden again afterwards.
        shareView.post(new Runnable() {
            @Override
            public void run() {
                SharePopupHelper sharePopupHelper = new SharePopupHelper(getActivity(), shareView);
                // Java evaluates arguments left to right, so getViewBitmap, which may save the
                // file and set savedImagePath, runs before savedImagePath is read as the third
                // argument.
                sharePopupHelper.initSharePopupWindow(getActivity(), getViewBitmap(shareView), savedImagePath);
                shareView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the page given by pageNum for the current listType and applies it to the adapter.
     */
    public void getDiscussion() {
        Observable<String> discussionObservable = null;
        if (listType == 1) {
            discussionObservable = ApiRequests.getDiscussionMyCollection(pageNum);
        } else if (listType == 2) {
            discussionObservable = ApiRequests.getDiscussionMyLike(pageNum);
        }
        // Any type other than 1 or 2 returns here, before the progress dialog starts.
        if (discussionObservable == null) return;
        progressDialog.startProgressDialog();
        // A plain Subscriber is used, so this class handles errors itself and nothing else stops
        // the progress dialog.
        Subscriber<String> subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both the refresh and load-more indicators are finished, whichever gesture
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                // The full-screen error view replaces the list only on the first page. A failed
                // later page leaves the loaded items on screen.
                if (pageNum <= 1) {
                    errorLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    int code = httpException.code();
                    // HTTP 412 is passed to the application-wide expiry handler; every other error
                    // only shows the error view on the first page.
                    if (code == 412) {
                        // HTTP 412 is passed to the application's expiry handler.
                        FX168Application.updateHttpExpire();
                    }
                }
            }

            @Override
            public void onNext(String s) {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty body only ends the indicators and leaves the list as it was.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    DiscussionCollectionBean discussionCollectionBean = gson.fromJson(s, DiscussionCollectionBean.class);
                    if (discussionCollectionBean != null) {
                        if (discussionCollectionBean.getData() != null && discussionCollectionBean.getData().getList() != null) {

                            DiscussionCollectionBean.DataBean beanData = discussionCollectionBean.getData();
                            // Replace versus append is decided by the page number in the response,
                            // not by the local pageNum. A response that reports page 1 replaces
                            // the list, and page 3 appends to it.
                            if (beanData.getPageNum() <= 1) {
                                discussionAdapter.setNewData(beanData.getList());
                            } else {
                                discussionAdapter.addData(beanData.getList());
                            }
                            // The empty view is chosen by the adapter's total count after the
                            // merge, not by the size of this page.
                            if (discussionAdapter.getItemCount() == 0) {
                                showSuperEmptyView();
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                showSuperNormalView();
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                            int itemCount = discussionAdapter.getItemCount();
                            if (itemCount >= 1) {
                                // Reads the last row of the merged list, so after an append it is
                                // the last item of the newest page.
                                DiscussionBean.DataBean.DiscussionItemBean discussionItemBean = discussionAdapter.getData().get(itemCount - 1).getData();
                                if (discussionItemBean != null) {
                                    lastNewsId = discussionItemBean.getNewsId();
                                }
                            }
                            // Stops further load-more once the server reports the last page.
                            if (beanData.isIsLastPage()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A response with no data or no list empties the adapter only on the
                            // first page. On a later page it changes nothing.
                            if (pageNum <= 1) {
                                discussionAdapter.setNewData(new ArrayList<>());
                                showSuperEmptyView();
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Gson yields null here only for a body such as "null", and that case
                        // shows the error view.
                        showErrorView3();
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        };
        RequestManager.getInstance().doSubscribe6(discussionObservable, subscriber);
    }

    @Override
    public void reLoadInfo() {
        refreshLayout.autoRefresh();
    }

    /**
     * Sends the new like state. On code "0" it stores the flag and sets the count from itemBean's
     * count at click time. For example, 5 with like=1 becomes 6, and 0 with like=0 stays 0 because
     * of the max. The payload 1 lets the adapter rebind only part of the row.
     */
    public void updateLikeStatus(DiscussionBean.DataBean.DiscussionItemBean itemBean, String newsId, int like, int position) {
        progressDialog.startProgressDialog();
        Observable<String> observable = ApiRequests.updateLikeStatus("1", newsId, like);
        RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("aosdaisndoamsdoa", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.optString("code");
                        if ("0".equals(code)) {
                            // position must still index the adapter data when the response
                            // arrives, since get() is called without a bounds check.
                            if (discussionAdapter.getData().get(position).getData() != null) {
                                discussionAdapter.getData().get(position).getData().setIsLike(like);
                                if (like == 1) {
                                    discussionAdapter.getData().get(position).getData().setTotalLikesNum(itemBean.getTotalLikesNum() + 1);
                                } else {
                                    discussionAdapter.getData().get(position).getData().setTotalLikesNum(Math.max(itemBean.getTotalLikesNum() - 1, 0));
                                }
                            }
                            discussionAdapter.notifyItemChanged(position, 1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the new collect state. On code "0" it stores the flag, shows a toast, and sets the
     * collect count from itemBean's count, plus one when collecting and minus one, floored at 0,
     * when uncollecting.
     */
    public void updateCollect(DiscussionBean.DataBean.DiscussionItemBean itemBean,String newsId, int isCollect, int position) {
        progressDialog.startProgressDialog();
        Observable<String> observable = ApiRequests.updateCollect("1", newsId, isCollect);
        RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, getContext()) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("aosdaisndoamsdoa", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.optString("code");
                        if ("0".equals(code)) {
                            if (discussionAdapter.getData().get(position).getData() != null) {
                                discussionAdapter.getData().get(position).getData().setIsCollect(isCollect);
                                if (isCollect == 1) {
                                    ToastUtils.showToast(getContext(), "收藏成功");
                                    discussionAdapter.getData().get(position).getData().setTotalCollectNum(itemBean.getTotalCollectNum() + 1);
                                } else {
                                    ToastUtils.showToast(getContext(), "取消收藏成功");
                                    discussionAdapter.getData().get(position).getData().setTotalCollectNum(Math.max(itemBean.getTotalCollectNum() - 1, 0));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Sends a vote. On code "0" with data, it copies the total and the user's selection, then for
     * each local option copies percent and count from the server option with the same
     * voteContentId. Local options with no match keep their old values. The payload 2 tells the
     * adapter which part of the row to rebind.
     */
    public void updateVote(DiscussionBean.DataBean.DiscussionItemBean itemBean, String voteId, String voteContentId, int position) {
        progressDialog.startProgressDialog();
        Observable<String> observable = ApiRequests.updateVote(voteId, voteContentId);
        RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, getContext()) {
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
                    if (voteBean != null && "0".equals(voteBean.getCode())) {
                        if (voteBean.getData() != null) {
                            itemBean.getCmsVote().setTotalNum(voteBean.getData().getTotalNum());
                            itemBean.getCmsVote().setMeSelect(voteBean.getData().getMeSelect());
                            // For each local option, stops scanning the server list at its first
                            // match.
                            for (DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean : itemBean.getCmsVote().getVoteContent()) {
                                for (VoteBean.DataDTO.VoteContentBean dataDTO : voteBean.getData().getVoteContent()) {
                                    if (voteContentBean.getVoteContentId().equals(dataDTO.getVoteContentId())) {
                                        voteContentBean.setPercent(dataDTO.getPercent());
                                        voteContentBean.setNum(dataDTO.getNum());
                                        break;
                                    }
                                }
                            }
                            discussionAdapter.notifyItemChanged(position, 2);

                        }
                    }
                }
            }
        });
    }

    /**
     * The bitmap height is the sum of the children's heights rather than the ScrollView's own
     * height, so the whole scrollable content is captured and not just the visible part. For
     * example, one 1200 px child in an 800 px viewport gives a 1200 px tall image. A total of 0
     * makes createBitmap throw.
     */
    public Bitmap getViewBitmap(ScrollView view) { // 传入你的需要转换成图片的viewgroup
        LogHelper.e("view", view.getWidth() + "");
        LogHelper.e("view1", view.getHeight() + "");
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
        }

        LogHelper.e("view2", h + "");

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // The bitmap is saved only when READ_EXTERNAL_STORAGE is granted. Either way it is
        // returned for sharing.
        if (!lacksPermissions("android.permission.READ_EXTERNAL_STORAGE")) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * 判断是否缺少权限
     */
    public boolean lacksPermissions(String... permissions) {
        // The checker is created on first use and reused after that.
        if (permissionHelper == null) {
            permissionHelper = new PermissionChecker(getContext());
        }
        return permissionHelper.lacksPermissions(permissions);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a "ShareImage2" folder in the external
     * storage root, named by the current time in milliseconds. mkdir creates only that one level.
     */
    public File saveImg(Bitmap bmp) {

        File folderPath = new File(Environment.getExternalStorageDirectory(), "ShareImage2");
        if (!folderPath.exists()) {//判断目的路径是否存在，不存在则创建这个路径
            folderPath.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(folderPath, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            //指定格式 jpg 、质量 100%
            String type = "jpg";
            if (TextUtils.equals(type, "jpg")) {
                type = "jpeg";
            }
            // "jpg" is mapped to "jpeg" because after toUpperCase it must match the
            // CompressFormat.JPEG constant. valueOf("JPG") would throw IllegalArgumentException.
            bmp.compress(Bitmap.CompressFormat.valueOf(type.toUpperCase()), 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            savedImagePath = null;
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            savedImagePath = null;
            return file;
        }
        // The path is recorded only when the file was written; if opening or writing threw, it
        // is cleared instead.
        savedImagePath = file.getAbsolutePath();
        //刷新相册
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        return file;
    }
}

/*
 * Runs a discussion feed screen. A horizontal bar of titles picks which server list fills a
 * refreshable discussion list. On the first tab, a recommended-people list with an error and login
 * header stands in when there is nothing to show. Creation binds views, builds adapters, requests
 * titles and attaches listeners in that order; the title response and a simulated tap after the
 * first layout then load the current tab. The fields currentTabPosition, hotListPage, lastUnionId
 * and hotChannelCode hold paging state shared by taps, refresh callbacks, onResume and event-bus
 * handlers.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import rx.Subscriber;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.Beans.HotTitleBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.PublicPeopleContentBean;
import com.pellato.test.Beans.VoteBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.api.ApiException;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.hot.hottitleedit.EditHotTitleActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.UserCertificationTipActivity;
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
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Observable;

/**
 * @Description: 首页评论页
 */
public class HotCommentFragment extends BaseFragment2 implements ReloadListener,View.OnClickListener{
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Request code passed with the video chooser in chooseFile, so the result delivered back to
     * the fragment can be matched to that request.
     */
    public static final int CHOOSE_FILE_REQUEST_CODE = 0x01;
    private RecyclerView hotTitleList;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView discussionList;
    private DiscussionAdapter discussionAdapter;
    private HotTitleAdapter hotTitleAdapter;
    /**
     * Page number for the discussion list. Refresh, tab taps and event handlers set it to 1, and
     * load-more increments it. getHotListByPosition replaces the rows when the page is 1 or lower
     * and appends them otherwise.
     */
    private int hotListPage = 1;
    /**
     * Page number for the recommended-people list. Refresh resets it to 1, and load-more
     * increments it only while the first tab has no discussion rows.
     */
    private int recommendPage = 1;
    /**
     * Index of the selected title, which picks the endpoint in getHotListByPosition: 0 is follow,
     * 1 is hot, 2 is newest, and anything higher is a channel identified by hotChannelCode. It
     * starts at 2 to agree with the simulated tap on position 2 after the first layout.
     */
    private int currentTabPosition = 2;
    /**
     * Absolute path of the last screenshot written by saveImg. It changes only after a successful
     * write, so a skipped or failed save leaves the previous value, or null, for the share popup.
     */
    private String savedImagePath;
    private String shareText;
    private ViewTreeObserver.OnGlobalLayoutListener layoutObserver = null;

    private RecyclerView recommendFocusList;
    private PublicPeopleAdapter recommendFocusAdapter;
    /**
     * Header of the recommended-people list. It holds the error layout set up by initErrorView and
     * the tv_to_login button that most view-switching methods show or hide.
     */
    private View headerView;
    private ImageView editHotTitleButton; // 热门标题栏编辑按钮，点击编辑热门标题
    /**
     * Raw JSON of the last non-empty title response. The edit button opens the title editor only
     * once this is set, and passes it along unchanged.
     */
    private String cachedText;
    private int selectedReasonIndex = 0; // 使用下标作为唯一标识
    private final int maxReportLength = 200; // 限制举报输入框输入文字最大长度
    /**
     * Every first-page request clears it to "" so the server starts from the top. Only the follow,
     * newest and channel endpoints send it.
     */
    private String lastUnionId = ""; // 上一页数据最后一项的unionId
    private static final int PERMISSION_REQUEST_CODE = 1; // 权限请求码
    /**
     * Set just before the title editor is opened, and consumed once by the next onResume.
     */
    private boolean needRefreshHotTitles = false; // 是否需要刷新热门标题标签控件
    /**
     * Both storage permissions are requested together by verifyStoragePermissions, although its
     * check looks only at write access.
     */
    private static String[] STORAGE_PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private ScrollView shareScrollView;
    /**
     * Built on the first lacksPermissions call from the context available then, and reused
     * afterwards.
     */
    private PermissionChecker permissionHelper;
    /**
     * Code of the last tapped title, sent only for channel tabs. Taps and most reloads pass it,
     * but the title response and onResume reload with an empty code instead.
     */
    private String hotChannelCode;

    /**
     * Opens the system chooser for openable video content. The pick comes back through the
     * activity-result path tagged with CHOOSE_FILE_REQUEST_CODE.
     */
    private void chooseFile() {
        // 创建Intent用于选择文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置文件类型为视频文件
        intent.setType("video/*");
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream through a
        // content resolver.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 启动文件选择对话框
        startActivityForResult(Intent.createChooser(intent, null), CHOOSE_FILE_REQUEST_CODE);
    }


    /**
     * 处理请求异常
     */
    private void dealError(Throwable e) {
        // Called from the discussion-list onError after that handler has already shown the error
        // layout and hidden the list. The branches here only add a redirect, a toast or a session
        // update on top of that.
        LogHelper.d("onError", "接口异常：" + e.getMessage());
        // Timeouts, refused connections and any other IOException fall into this empty branch, so
        // the generic error layout is the only feedback.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof IOException) {
            // 网络异常不做处理
        } else if (e instanceof ApiException) {
            ApiException responseThrowable = (ApiException) e; // 自定义异常处理
            LogHelper.d("onError", "异常code：" + responseThrowable.getErrCode() + "接口异常：" + responseThrowable.getErrMsg());
            // Server error codes are handled by value. 200 switches to the not-logged-in view, and
            // 700 opens the certification tip screen. 300 toasts the server message, or a generic
            // network message when it is empty. Any other code toasts the message unless it is
            // empty or the literal text "null".
            if (responseThrowable.getErrCode() == 200) {
                //跳转登录
                showNotLoggedInView();
            } else if (responseThrowable.getErrCode() == 700) {
                Intent intent = new Intent(getContext(), UserCertificationTipActivity.class);
                getContext().startActivity(intent);
            } else if (responseThrowable.getErrCode() == 300) {
                if (!TextUtils.isEmpty(responseThrowable.getErrMsg())) {
                    ToastUtils.showToast(getContext(), responseThrowable.getErrMsg());
                } else {
                    ToastUtils.showToast(getContext(), "网络连接异常,请稍后重试...");
                }
            } else if (!TextUtils.isEmpty(responseThrowable.getErrMsg()) && !"null".equals(responseThrowable.getErrMsg())) {
                ToastUtils.showToast(getContext(), responseThrowable.getErrMsg());
            }
        } else {
            // An HTTP 412 asks the application class to refresh its expiry state. Every HTTP
            // status, 412 included, then returns without a toast.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                if (httpException.code() == 412) {
                    FX168Application.updateHttpExpire();
                }
                return;
            }
            // Any other throwable is only logged, and the catch keeps a failure inside the logging
            // call from escaping the error callback.
            try {
                LogHelper.d("request_onError", e.getMessage());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Deletes the post with newsId and, when the response code is "0", removes the adapter row at
     * position. The position is the one captured when the popup opened, so the row removed is
     * whichever row sits at that index when the response arrives.
     */
    private void discussionDelete(String newsId, int position) {
        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe6(ApiRequests.discussionDelete(newsId), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                // Both onFinish and onCompleted stop the progress dialog, so it closes whichever
                // of the two callbacks the subscriber ends with.
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json：" + json);
                try {
                    JSONObject jo = new JSONObject(json);
                    // optString turns a numeric 0 into "0" as well, so the check passes whether
                    // the server sends the code as a number or a string. Any other code, or a
                    // parse failure, leaves the list untouched.
                    if ("0".equals(jo.optString("code"))) {
                        ToastUtils.showToast(getContext(), "删除成功");
                        discussionAdapter.removeItem(position);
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

    //获取大V榜单
    private void getRecommendFocus() {
        // Only the first tab uses recommendations, so calls on any other tab do nothing. Each
        // request asks for 10 people on recommendPage.
        if (currentTabPosition == 0) {
            RequestManager.getInstance().doSubscribe6(ApiRequests.getPublicPeopleList(recommendPage, "10"), new RxSubscriber<String>(false, getContext()) {
                @Override
                protected void onFinish() {
                    // The failure path stops both refresh indicators and the dialog, then shows
                    // the network-error header so a tap can reload.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    progressDialog.stopProgressDialog();
                    showErrorView();
                }

                @Override
                protected void _onNext(String json) {
                    progressDialog.stopProgressDialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    PublicPeopleContentBean publicPeopleContentBean = new Gson().fromJson(json, PublicPeopleContentBean.class);
                    // Whether rows are replaced or appended follows the server's isFirstPage flag,
                    // not recommendPage. A missing data object or list shows the error header
                    // instead.
                    if (publicPeopleContentBean != null && publicPeopleContentBean.getData() != null && publicPeopleContentBean.getData().getList() != null) {
                        PublicPeopleContentBean.DataBean dataBean = publicPeopleContentBean.getData();
                        if (dataBean.isIsFirstPage()){
                            recommendFocusAdapter.setNewData(dataBean.getList());
                        }else {
                            recommendFocusAdapter.addData(dataBean.getList());
                        }

                        recommendFocusAdapter.getItemCount();
                    }else {
                        showErrorView();
                    }
                    // This is checked separately from the list. Whenever data is present and
                    // hasNextPage is false, load-more is closed with no-more-data, even if the
                    // list itself was missing.
                    if (publicPeopleContentBean != null && publicPeopleContentBean.getData() != null
                            && !publicPeopleContentBean.getData().isHasNextPage()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
        }
    }

    /**
     * Only the title bar is requested here. The discussion list loads afterwards, through the
     * title response and through the simulated tap that initEvent schedules.
     */
    private void initData() {
        // 获取热门标题列表
        getHotTitleList();
    }

    /**
     * Attaches listeners to adapters and views created by initViews and initView, so it has to run
     * after both.
     */
    private void initEvent() {

        // 热门标签编辑按钮点击事件
        editHotTitleButton.setOnClickListener(this);

        // 热门标题栏--条目点击事件
        hotTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Out-of-range positions are ignored, which also covers the simulated tap on
                // position 2 when fewer than three titles are shown. A valid tap stores the
                // channel code, highlights the title, resets the page and calls autoRefresh. Its
                // onRefresh callback performs the load and stops the dialog started here.
                if (position >= 0 && position < hotTitleAdapter.getData().size()) {
                    // 更新当前位置
                    progressDialog.startProgressDialog();
                    hotChannelCode = hotTitleAdapter.getData().get(position).getCode();
                    currentTabPosition = position;
                    hotTitleAdapter.setCurrentPosition(currentTabPosition);
                    // 根据当前tab位置获取内容列表
                    hotListPage = 1;
                    refreshLayout.autoRefresh();
                }
            }
        });

        // 热门标题栏--布局绘制完成监听
        hotTitleList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after the first layout pass and invokes the title click listener for position
            // 2, so the newest tab loads through the same path as a user tap. The listener then
            // removes itself so later layouts do not reselect the tab.
            @Override
            public void onGlobalLayout() {
                // 自动点击第三个选项列表（最新）
                if (hotTitleAdapter.getOnItemClickListener() != null)
                    hotTitleAdapter.getOnItemClickListener().onItemClick(hotTitleAdapter, hotTitleList, 2);
                // 移除布局绘制完成监听
                hotTitleList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });



        // Tapping a recommended person opens that person's home page, using the row's user center
        // id.
        recommendFocusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PublicPeopleContentBean.DataBean.ListBean> data = recommendFocusAdapter.getData();
                if (position >= 0 && position < data.size()) {
                    PublicPeopleContentBean.DataBean.ListBean bean = data.get(position);
                    showUserHomePage(bean.getUserCenterId(), false);
                }
            }
        });

        // Only the follow button reacts. An isMeFollow of "0" sends "1", and any other value,
        // including null, sends "0"; for example, a followed person with "1" is sent "0".
        recommendFocusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PublicPeopleContentBean.DataBean.ListBean bean =  recommendFocusAdapter.getData().get(position);
                if (view.getId() == R.id.tv_focus) { // 关注
                    String resp = bean.getIsMeFollow();
                    updatePublicPeopleFocus(position, bean.getUserCenterId(), "0".equals(resp) ? "1" : "0");
                }
            }
        });
    }

    // 初始化分享屏幕截图相关控件
    private void initShareView(View viewUtils) {
        // Copies the tapped item view into a bitmap of its current size and shows it in the share
        // layout's image. The view must already be laid out, since Bitmap.createBitmap rejects a
        // width or height of zero. ARGB_4444 uses half the memory per pixel of ARGB_8888, at the
        // cost of color depth.
        shareScrollView.requestLayout();
        shareScrollView.invalidate();


        // 创建一个与要截取的控件大小相同的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(viewUtils.getWidth(), viewUtils.getHeight(),
                Bitmap.Config.ARGB_4444);
        // 创建Canvas对象，用于在Bitmap上绘制
        Canvas canvas = new Canvas(bitmap);
        // 将要截取的控件绘制到Bitmap上
        viewUtils.draw(canvas);
        ImageView contentImage = shareScrollView.findViewById(R.id.iv_content);
        contentImage.setImageBitmap(bitmap);
        // Posting moves the capture of the whole share layout to a later turn of the main loop,
        // after the layout and redraw requested above, instead of capturing it inside this call.
        shareScrollView.post(new Runnable() {
            @Override
            public void run() {
                SharePopupHelper sharePopupHelper = new SharePopupHelper(getActivity(), shareScrollView);
                // Arguments are evaluated left to right, so getViewBitmap runs, and may call
                // saveImg, before savedImagePath is read. A successful save therefore hands this
                // capture's path to the popup.
                sharePopupHelper.initSharePopupWindow(getActivity(), getViewBitmap(shareScrollView), savedImagePath, false);
            }
        });
    }

    private void initView() {

        // The recommended list carries headerView, whose error layout is registered with the base
        // class and reloads through this fragment's reLoadInfo.
        recommendFocusList.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendFocusAdapter = new PublicPeopleAdapter();
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_discussion_focus, recommendFocusList, false);
        initErrorView(headerView);
        setFailListener(this);
        recommendFocusAdapter.addHeaderView(headerView);
        recommendFocusList.setAdapter(recommendFocusAdapter);


        // 初始化热门标题栏
        hotTitleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        hotTitleAdapter = new HotTitleAdapter();

        // 缓存中没有用户自定义的热门标题列表时，展示默认的热门标题栏
        String userHotTitleListCache = PrefsUtils.getStringData(FX168Application.getIntstance(), "enable_show_hot_title_code", "");
        if (TextUtils.isEmpty(userHotTitleListCache)) {
            ArrayList<HotTitleBean.DataBean> hotTitles = new ArrayList<>();
            hotTitles.add(new HotTitleBean.DataBean(getString(R.string.tv_follow_tip)));
            hotTitles.add(new HotTitleBean.DataBean(getString(R.string.tv_hot_news_tip)));
            hotTitles.add(new HotTitleBean.DataBean(getString(R.string.tv_newest_tip)));
            hotTitleAdapter.setNewData(hotTitles);
        }
        hotTitleList.setAdapter(hotTitleAdapter);

        discussionList.setLayoutManager(new LinearLayoutManager(getContext()));
        discussionAdapter = new DiscussionAdapter(getContext(), false, 2);
        discussionList.setAdapter(discussionAdapter);
        discussionAdapter.setItemClickListener(new DiscussionAdapter.OnDiscussionActionListener() {
            @Override
            public void collectionOrCancel(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {

            }

            @Override
            public void follow(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {

            }

            @Override
            public void jumpLinkClick(LinkType linkType, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String quotationCode, String mobile) {
                // Link taps need either link info or a quotation code. Link info with a non-empty
                // code opens the quote detail for type quotation or the topic page for type topic;
                // other types are ignored. A quotation code on its own is opened in the web view
                // activity.
                if (linkInfo == null && TextUtils.isEmpty(quotationCode)) return;
                if (linkInfo != null) {
                    Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + linkInfo.getType() + "---" + linkInfo.getCode() + "---" + linkInfo.getContent() + "---" + quotationCode);
                    String code = linkInfo.getCode();
                    if (!TextUtils.isEmpty(code)) {
                        if ("quotation".equals(linkInfo.getType())) { // 行情
                            Intent intent = new Intent(getContext(), QuotationDetailActivity.class);
                            // The quote detail screen receives a fresh ResultBean that carries
                            // only the quote code, under the markBean extra.
                            MarketSingleConfigItemBean.DataBean.ResultBean dataDTO = new MarketSingleConfigItemBean.DataBean.ResultBean();
                            dataDTO.setQuoteCode(code);
                            intent.putExtra("markBean",dataDTO);
                            startActivity(intent);
                        } else if ("topic".equals(linkInfo.getType())) {
                            // 专题
                            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                            intent.putExtra("topic_id_intent_key", code);
                            startActivity(intent);
                        }
                    }
                } else {
                    Logger3.dTag("lansdiansodmaosdmas", "链接：" + linkType.name() + "---" + quotationCode);
                    if (!TextUtils.isEmpty(quotationCode)) {
                        CommonWebViewActivity.startActivity(getActivity(), quotationCode);
                    }
                }
            }

            @Override
            public void like(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {
                Logger3.dTag("lansdiansodmaosdmas", activity.getResources().getString(R.string.person_support) + "：" + list.get(position).getNewsTitle());
                if (position >= 0 && position < list.size()) {
                    // 调用后台接口进行点赞
                    DiscussionBean.DataBean.DiscussionItemBean item = list.get(position);
                    // The like state toggles: an isLike of 1 sends 0, and any other value sends 1.
                    updateLikeStatus(item, item.getNewsId(), item.getIsLike() == 1 ? 0 : 1, position);
                }
            }

            @Override
            public void moreOperation(View view, List<DiscussionBean.DataBean.DiscussionItemBean> list, int position, String newsId) {
                Logger3.dTag("lansdiansodmaosdmas", "更多操作：" + list.get(position).getNewsTitle());
                // The popup receives the list and position so that its collect and delete actions
                // can update the same row.
                showMoreOperationPopup(view, list, position, newsId);


            }

            @Override
            public void onCommentDetail(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {
                // Both the comment button and a tap on the row open the article detail screen for
                // the row's news id.
                if (position >= 0 && position < list.size()) {
                    // 跳转到帖子详情页
                    DiscussionBean.DataBean.DiscussionItemBean data = list.get(position);
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("news_id_intent_key", data.getNewsId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {
                if (position >= 0 && position < list.size()) {
                    // 跳转到帖子详情页
                    DiscussionBean.DataBean.DiscussionItemBean data = list.get(position);
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("news_id_intent_key", data.getNewsId());
                    startActivity(intent);

                }
            }

            @Override
            public void personDetail(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {
                if (position >= 0 && position < list.size()) {
                    DiscussionBean.DataBean.DiscussionItemBean data = list.get(position);
                    showUserHomePage(data.getUserCenterId(), false);
                }
            }

            @Override
            public void share(View view, List<DiscussionBean.DataBean.DiscussionItemBean> list, int position, String newsId) {
                // Sharing captures the tapped item's view rather than its data, so the shared
                // image matches what is on screen.
                initShareView(view);
            }

            @Override
            public void unfollow(List<DiscussionBean.DataBean.DiscussionItemBean> list, int position) {

            }

            // 点击投票
            @Override
            public void vote(VoteAdapter adapter, List<DiscussionBean.DataBean.DiscussionItemBean> list, int position, int votePosition) {
                // Voting first requires the stored login flag; without it, the login screen opens
                // and nothing is sent. A row whose vote is closed is ignored. An option index
                // outside the vote's content list is dropped before updateVote is called with the
                // vote id and the chosen option id.
                if (position >= 0 && position < list.size()) {
                    Logger3.dTag("lansdiansodmaosdmas", "投票：commentPosition:" + position + "-----votePosition:" + votePosition);
                    // 1.判断是否已登录，如果未登录，跳转到登录页面
                    SharedPreferences loginPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                    boolean isLogin = loginPreferences.getBoolean("islogin", false);
                    if (!isLogin) {
                        Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                        startActivity(intent);
                        return;
                    }

                    // 2.已登录，提交投票
                    if (position < list.size() && list.get(position) != null) {
                        DiscussionBean.DataBean.DiscussionItemBean vote = list.get(position);

                        // 2.1 当前不可投票时不处理
                        if (!vote.getCmsVote().isCanVote()) {
                            return;
                        }
                        String voteId = vote.getCmsVote().getVoteId();

                        // 2.2 判断用户选中的是哪一项
                        if (votePosition >= 0 && votePosition < vote.getCmsVote().getVoteContent().size()) {
                            DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean selectedVoteContent = vote.getCmsVote().getVoteContent().get(votePosition);
                            String voteSelectedId = selectedVoteContent.getVoteContentId();
                            updateVote(vote, voteId, voteSelectedId, position);
                        }

                    }
                }
            }

        });
        // Load-more continues the discussion list when it already has rows or the tab is not the
        // first one. Only an empty first tab pages the recommendations, for example moving
        // recommendPage from 1 to 2.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 有讨论数据或不在关注tab时加载讨论列表，否则加载推荐关注列表
                if ((discussionAdapter != null && discussionAdapter.getData() != null && discussionAdapter.getData().size() != 0) || currentTabPosition != 0) {
                    hotListPage++;
                    getHotListByPosition(currentTabPosition, "down", hotListPage, hotChannelCode);
                }else {
                    recommendPage++;
                    getRecommendFocus();
                }
            }

            // Refresh uses the same test. The discussion branch restarts from page 1 with the
            // cursor cleared. The recommendations branch shows the empty header when the login
            // flag is set and the not-logged-in header otherwise, then reloads recommendation page
            // 1.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 有讨论数据或不在关注tab时刷新讨论列表，否则刷新推荐关注列表
                if ((discussionAdapter != null && discussionAdapter.getData() != null && discussionAdapter.getData().size() != 0) || currentTabPosition != 0) {
                    hotListPage = 1;
                    lastUnionId = "";
                    getHotListByPosition(currentTabPosition, "", hotListPage, hotChannelCode);
                }else {
                    //判断是否登陆
                    SharedPreferences loginPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                    boolean isLogin = loginPreferences.getBoolean("islogin", false);
                    if(isLogin){
                        //显示空数据
                        showNoDataView();
                    }else {
                        //显示未登陆
                        showNotLoggedInView();
                    }
                    recommendPage = 1;
                    getRecommendFocus();
                }
            }
        });
    }

    /**
     * Binds the layout's views, so it must run before initView and initEvent, which dereference
     * these fields.
     */
    private void initViews(View view) {
        hotTitleList = (RecyclerView) view.findViewById(R.id.rv_title);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        discussionList = (RecyclerView) view.findViewById(R.id.rv_content);
        editHotTitleButton = (ImageView) view.findViewById(R.id.iv_edit_hot_title);
        shareScrollView = view.findViewById(R.id.ll_sd_share);
        recommendFocusList = view.findViewById(R.id.rv_recommend_focus);

        // 扫一扫二维码
        scanCodeImage = view.findViewById(R.id.iv_scan_code);
    }


    /**
     * Creates the fragment with no arguments.
     */
    public static HotCommentFragment newInstance() {
        HotCommentFragment fragment = new HotCommentFragment();
        new Bundle();
        return fragment;
    }

    /**
     * Submits a report of kind "1" for newsId with the chosen reason index and free text, and
     * toasts success only on a "0" code.
     */
    private void report(int index, String newsId, String describe) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.report("1", index, newsId, describe),
                new RxSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        progressDialog.stopProgressDialog();
                        // An empty response ends silently, without any feedback.
                        if (TextUtils.isEmpty(json)) return;
                        try {
                            if ("0".equals(new JSONObject(json).optString("code"))) {
                                ToastUtil.toastShortMessage("举报成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 展示更多操作弹窗
     */
    private void showMoreOperationPopup(View view, List<DiscussionBean.DataBean.DiscussionItemBean> list, int position, String newsId) {
        // Builds a popup with collect, report and delete actions for one row. It is focusable, has
        // a transparent background and allows outside touches, so a tap outside closes it. It is
        // anchored below the tapped view, shifted 100 px right and 50 px up.
        if (position >= 0 && position < list.size()) {
            DiscussionBean.DataBean.DiscussionItemBean item = list.get(position);
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pp_discussion_more_operation, null);
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupView.setFocusable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(view, 100, -50);
            // 获取用户中心id
            String newsAuthorUserCenterId = item.getAuthorUserCenterId();
            // Delete is shown and report hidden only when both the author's and the current user's
            // center ids are non-empty and equal. In every other case, including a missing id,
            // report is shown and delete hidden.
            String currentUserUserCenterId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
            if (!TextUtils.isEmpty(newsAuthorUserCenterId) && !TextUtils.isEmpty(currentUserUserCenterId) && currentUserUserCenterId.equals(newsAuthorUserCenterId)) {
                popupView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.VISIBLE);
                item.getNewsType();
                popupView.findViewById(R.id.tv_report).setVisibility(View.GONE);
            } else {
                popupView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setVisibility(View.GONE);
                popupView.findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
            }
            ((TextView) popupView.findViewById(R.id.tv_collect)).setText(item.getIsCollect() == 1 ? "已收藏" : "收藏");
            ((TextView) popupView.findViewById(R.id.tv_collect)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), item.getIsCollect() == 1 ? R.mipmap.discussion_collection_enable : R.mipmap.discussion_collection_disable), null, null, null);
            ((TextView) popupView.findViewById(R.id.tv_report)).setText(item.getIsReport() == 1 ? "已举报" : getString(R.string.person_report));
            ((TextView) popupView.findViewById(R.id.tv_report)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), item.getIsReport() == 1 ? R.mipmap.discussion_report_enable : R.mipmap.discussion_report_disable), null, null, null);
            // Collect and report check the stored login flag at tap time; when logged out, they
            // open the login screen and leave the popup open. Collect toggles the state, sending 0
            // when it is 1 and 1 otherwise, then closes the popup.
            popupView.findViewById(R.id.tv_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 判断用户是否登录
                    boolean isLogin = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                    if (isLogin) {
                        updateCollect(item, item.getNewsId(), item.getIsCollect() == 1 ? 0 : 1, position);
                        popupWindow.dismiss();
                    } else {
                        startActivity(new Intent(getContext(), PersonalLoginActivity.class));
                    }
                }
            });

            // A logged-in tap opens the report dialog for this row's news id and closes the popup.
            popupView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 判断用户是否登录
                    boolean isLogin = FX168Application.getIntstance().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
                    if (isLogin) {
                        showReportDialog(item.getNewsId());
                        popupWindow.dismiss();

                    } else {
                        startActivity(new Intent(getContext(), PersonalLoginActivity.class));
                    }
                }
            });
            // Delete has no login check because it is only visible when the row's author matches
            // the stored current user.
            popupView.findViewById(com.lzf.easyfloat.R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    discussionDelete(item.getNewsId(), position);
                    popupWindow.dismiss();
                }
            });
        }
    }

    private void showReportDialog(String newsId) {
        // The reason index is reset before the dialog is built, so a choice from an earlier dialog
        // cannot carry over into this submit.
        selectedReasonIndex = -1;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.Dialog_Theme_Transparent);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        TextView textNumText = view.findViewById(R.id.tv_text_num);
        textNumText.setText("0/100");
        EditText editText = (EditText) view.findViewById(R.id.et_report_why);
        // TextLengthFilter caps input at maxReportLength, measured with its own stringActLength.
        editText.setFilters(new InputFilter[]{new TextLengthFilter(maxReportLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    int actualReminderTextLength = TextLengthFilter.stringActLength(s.toString());
                    // The counter halves the measured length after capping it at 200, so it reads
                    // out of 100. A measured length of 50 shows 25/100, and 200 or more shows
                    // 100/100.
                    int value = Math.min(actualReminderTextLength, maxReportLength) / 2;
                    textNumText.setText(value + "/100");
                } else {
                    textNumText.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RecyclerView contentList = view.findViewById(R.id.rv_content);
        // Reasons are laid out three per row, and the adapter reports the chosen index through the
        // callback below.
        contentList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ReportAdapter reasonAdapter = new ReportAdapter(getContext());
        reasonAdapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int selectedReasonIndex) {
                // Writes to the field rather than the callback parameter, which shadows it.
                HotCommentFragment.this.selectedReasonIndex = selectedReasonIndex;
            }
        });
        contentList.setAdapter(reasonAdapter);
        alertDialog.setView(view);

        AlertDialog dialog = alertDialog.create();
        // Touches outside do not cancel the dialog, so it closes only through the cancel icon or a
        // valid submit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Listeners can be attached after show because they target views inside the already
        // inflated layout.
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason index is reset to -1 each time the dialog opens, so the "choose a
                // reason" toast appears until a reason is picked in this dialog.
                int selectedReasonIndex = HotCommentFragment.this.selectedReasonIndex;
                if (selectedReasonIndex < 0) {
                    ToastUtil.toastShortMessage("请选择举报原因");
                } else {
                    int index = selectedReasonIndex;
                    // An empty description is sent as an empty string, and the chosen index goes
                    // to report unchanged.
                    String describe = editText.getText().toString();
                    describe = TextUtils.isEmpty(describe) ? "" : describe;
                    report(index, newsId, describe);
                    dialog.dismiss();
                }
            }
        });
        // The window is widened to 90% of the screen after show; on a 1080 px wide screen, 1080 ×
        // 0.9 gives 972 px.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        window.setAttributes(attributes);
    }

    /**
     * Returns true when item is not in list, and a null list or item counts as absent. Entries
     * with an empty code or name never match. A match needs both the code and the channel name to
     * be equal, so the same code under a different name counts as absent.
     */
    private boolean unContains(ArrayList<HotTitleBean.DataBean> list, HotTitleBean.DataBean item) {
        boolean result = list == null || item == null;

        if (result) return true;
        for (HotTitleBean.DataBean d : list) {
            if (TextUtils.isEmpty(d.getCode()) || TextUtils.isEmpty(d.getHotChannelName()))
                continue;
            if (d.getCode().equals(item.getCode()) && d.getHotChannelName().equals(item.getHotChannelName()))
                return false;
        }
        return true;
    }

    /**
     * 展示内容空布局界面(无数据)
     */
    protected void showNoDataView() {

        // On the first tab, the recommendations become visible and are fetched. The discussion
        // list is hidden, and the header shows the no-data message with no login button and no
        // click handler, so tapping it does not reload.
        if (currentTabPosition == 0){
            recommendFocusList.setVisibility(View.VISIBLE);
            getRecommendFocus();
        }
        discussionList.setVisibility(View.GONE);
        if (errorLayout != null) {
            View loginView = headerView.findViewById(R.id.tv_to_login);
            loginView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(R.string.tv_none_data_tip);
            errorImage.setImageResource(R.mipmap.no_relative_news_empty_icon);
            errorLayout.setOnClickListener(null);
        }
    }

    /**
     * 展示内容空布局界面(未登录)
     */
    protected void showNotLoggedInView() {
        // Acts only on the first tab; on other tabs the view is left unchanged. The header shows a
        // not-logged-in message with its login button routed to onClick. Recommendations are
        // fetched only when the error layout exists.
        if (currentTabPosition == 0){

            discussionList.setVisibility(View.GONE);
            recommendFocusList.setVisibility(View.VISIBLE);
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText("尚未登录");
                errorImage.setImageResource(R.mipmap.no_relative_news_empty_icon);
                errorLayout.setOnClickListener(null);


                View loginView = headerView.findViewById(R.id.tv_to_login);
                loginView.setVisibility(View.VISIBLE);
                loginView.setOnClickListener(this);
                getRecommendFocus();
            }

        }
    }

    /**
     * 显示内容列表
     */
    protected void showContentList() {
        // Hides the recommendations and shows the discussion list. Called after a load that
        // produced at least one row.
        recommendFocusList.setVisibility(View.GONE);
        discussionList.setVisibility(View.VISIBLE);
    }

    /**
     * 根据热门栏位置，从不同接口获取热门列表数据
     *
     * @param currentTabPosition 当前热门Tab位置
     * @param optType            body参数operating
     * @param pageIndex          page
     * @param code               其他标题栏的频道code
     */
    public void getHotListByPosition(int currentTabPosition, String optType, int pageIndex, String code) {
        // Chooses the endpoint from the tab index. Follow sends the operation type, cursor and
        // page; hot sends only the page; newest sends the operation type and cursor; any channel
        // sends the operation type, cursor and code. Callers pass "down" for load-more and "" for
        // a first page.
        Observable<String> observable;
        if (currentTabPosition == 0) { // tab为发现关注
            observable = ApiRequests.getHotFollowList(optType, lastUnionId, pageIndex);
        } else if (currentTabPosition == 1) { // tab为发现热门
            observable = ApiRequests.getHotHotList(pageIndex);
        } else if (currentTabPosition == 2) { // tab为发现最新
            observable = ApiRequests.getHotRecentList(optType, lastUnionId);
        } else { // 其他标题栏
            observable = ApiRequests.getHotOtherDiscussionList(optType, lastUnionId, code);
        }
        progressDialog.startProgressDialog();
        // A plain Subscriber is used here so that failures reach onError below and then dealError.
        RequestManager.getInstance().doSubscribe6(observable, new Subscriber<String>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure stops both indicators and the dialog, hides the list and shows the
                // error layout without the login button. dealError may then replace this, for
                // instance with the not-logged-in view on code 200.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.VISIBLE);
                discussionList.setVisibility(View.GONE);
                View loginView = headerView.findViewById(R.id.tv_to_login);
                loginView.setVisibility(View.GONE);
                dealError(e);
            }

            @Override
            public void onNext(String json) {
                progressDialog.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty body only stops the indicators; the list and views stay as they were.
                if (!TextUtils.isEmpty(json)) {
                    DiscussionBean hotListBean = new Gson().fromJson(json, DiscussionBean.class);
                    if (hotListBean != null) {
                        if (hotListBean.getData() != null && hotListBean.getData().getItems() != null) {
                            DiscussionBean.DataBean dataBean = hotListBean.getData();
                            // Page 1 or lower replaces the rows, and any later page appends them.
                            if (pageIndex <= 1) discussionAdapter.setNewData(dataBean.getItems());
                            else discussionAdapter.addData(dataBean.getItems());
                            // An empty adapter falls back to the no-data view. Otherwise the
                            // cursor becomes the last row's unionId, so the next "down" request
                            // continues after it.
                            if (discussionAdapter.getItemCount() == 0) {
                                showNoDataView();
                                View loginView = headerView.findViewById(R.id.tv_to_login);
                                loginView.setVisibility(View.GONE);
                            } else {
                                showContentList();
                                View loginView = headerView.findViewById(R.id.tv_to_login);
                                loginView.setVisibility(View.GONE);
                                // 获取当前数据项最后一项的unionId
                                DiscussionBean.DataBean.DiscussionItemBean item = discussionAdapter.getData().get(discussionAdapter.getItemCount() - 1);
                                lastUnionId = item.getUnionId();
                            }

                            // Load-more closes once the requested page reaches totalPage, for
                            // example page 3 of 3. A page beyond the total closes it as well.
                            if (pageIndex >= dataBean.getTotalPage()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A response without items clears the list and shows no-data on the
                            // first page, but leaves existing rows untouched on later pages.
                            if (pageIndex <= 1) {
                                discussionAdapter.setNewData(new ArrayList<>());
                                showNoDataView();
                            }
                        }
                    } else {
                        // A body that parses to null shows the network-error header.
                        showErrorView();
                        View loginView = headerView.findViewById(R.id.tv_to_login);
                        loginView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取热门标题列表
     */
    public void getHotTitleList() {
        // Fetches the server's title list, merges it with the user's saved choices and then
        // reloads the current tab.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHotTitleList(), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                // The failure path shows the error header, and tapping it reloads the titles
                // through reLoadInfo.
                showErrorView();
                View loginView = headerView.findViewById(R.id.tv_to_login);
                loginView.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("asdampoasfdafgasgaf", json);
                HotTitleBean hotTitleBean = new Gson().fromJson(json, HotTitleBean.class);
                if (hotTitleBean != null && hotTitleBean.getData() != null) {
                    if (hotTitleBean.getData().size() > 0) {
                        cachedText = json;
                        // 渲染热门标题栏数据
                        String disableShownCodeList = PrefsUtils.getStringData(FX168Application.getIntstance(), "disable_show_hot_title_code", "");
                        String enableShownCodeList = PrefsUtils.getStringData(FX168Application.getIntstance(), "enable_show_hot_title_code", "");
                        List<HotTitleBean.DataBean> cachedUserHotTitles = null;
                        if (!TextUtils.isEmpty(enableShownCodeList))
                            cachedUserHotTitles = new Gson().fromJson(enableShownCodeList, new TypeToken<List<HotTitleBean.DataBean>>() {
                            }.getType());

                        ArrayList<HotTitleBean.DataBean> resultList;
                        // The user's saved list is the base when it parses to a non-empty list;
                        // otherwise the server list is. Each server title with a code is then
                        // removed from a working copy when disabled, or appended when the base
                        // lacks it. This way, titles new on the server also appear for users with
                        // a saved list.
                        if (cachedUserHotTitles != null && cachedUserHotTitles.size() != 0) {
                            resultList = new ArrayList<>(cachedUserHotTitles);
                        } else {
                            resultList = new ArrayList<>(hotTitleBean.getData());
                        }
                        ArrayList<HotTitleBean.DataBean> cloneList = new ArrayList<>(resultList);
                        for (HotTitleBean.DataBean item : hotTitleBean.getData()) {
                            if (TextUtils.isEmpty(item.getCode()))
                                continue; // 跳过code为空的项
                            if (disableShownCodeList.contains(item.getCode())) { // 已被删除的标题栏code都存在该列表中，存在则移除，否则继续
                                cloneList.remove(item);
                            } else {
                                if (unContains(resultList, item)) {
                                    cloneList.add(item);
                                }
                            }
                        }
                        // With no user-defined cache, server titles are appended after the three
                        // default tabs set up in initView, skipping titles already shown, so
                        // positions 0 to 2 stay follow, hot and newest. With a cache, the user's
                        // list replaces the bar entirely.
                        if (TextUtils.isEmpty(enableShownCodeList)) {
                            ArrayList<HotTitleBean.DataBean> shownTitles = new ArrayList<>(hotTitleAdapter.getData());
                            ArrayList<HotTitleBean.DataBean> newTitles = new ArrayList<>();
                            for (HotTitleBean.DataBean d : cloneList) {
                                if (unContains(shownTitles, d)) newTitles.add(d);
                            }
                            hotTitleAdapter.addData(newTitles);
                        }
                        else hotTitleAdapter.setNewData(cloneList);
                        // Every successful merge reloads the first page of the current tab with an
                        // empty channel code.
                        hotListPage = 1;
                        lastUnionId = "";
                        getHotListByPosition(currentTabPosition, "", hotListPage, "");
                    }
                } else {
                    // A null body or missing data hides the title bar as well as showing the error
                    // header.
                    showErrorView();
                    View loginView = headerView.findViewById(R.id.tv_to_login);
                    loginView.setVisibility(View.GONE);
                    hotTitleList.setVisibility(View.GONE);
                }
            }
        });
    }

    //View转Bitmap
    public Bitmap getViewBitmap(ScrollView view) {
        // Captures the full scroll content, not just the visible part. The height is the sum of
        // the children's heights, so a child 2400 px tall inside a 1600 px viewport yields a 2400
        // px bitmap. The capture is saved to storage only when read permission is already granted.
        LogHelper.e("view", view.getWidth() + "");
        LogHelper.e("view1", view.getHeight() + "");
        int h = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", h + "");
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);

        view.draw(new Canvas(bitmap));
        if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }
        return bitmap;
    }


    /**
     * Creates the checker on first use and returns true when any of the given permissions is
     * missing.
     */
    public boolean lacksPermissions(String... permissions) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionChecker(getContext());
        }
        return permissionHelper.lacksPermissions(permissions);
    }

    /**
     * The edit button opens the title editor only when title JSON is cached and an activity is
     * attached. It sets needRefreshHotTitles first, so onResume rebuilds the bar on return. The
     * header login button opens the login screen.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_edit_hot_title){
            if (getActivity() == null) return;
            if (!TextUtils.isEmpty(cachedText)) {
                Intent intent = new Intent(getActivity(), EditHotTitleActivity.class);
                intent.putExtra("hot_title_list_intent_key", cachedText);
                needRefreshHotTitles = true; // 编辑后返回当前页面，需要刷新
                getActivity().startActivity(intent);
            }
        } else if (viewId == R.id.tv_to_login) {
            Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Bound in initViews and filled with the QR code in onCreateView.
     */
    private ImageView scanCodeImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Setup order matters: views are bound, adapters built, titles requested, then listeners
        // attached. The first-layout tap scheduled in initEvent runs after this method returns.
        View view = inflater.inflate(R.layout.fragment_hot, container, false);
        initViews(view);
        initView();
        initData();
        initEvent();

        // The QR code encodes a stored download link, or a default one, at 80 dp, black on white,
        // with the launcher icon as its logo.
        String url = SharedPrefs.getInstance().getString("default_download_app_url", "https://app-download.example/download/web.html");

        Bitmap logo = BitmapFactory.decodeResource(getResources(), com.baidu.ocr.ui.R.mipmap.ic_launcher);
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(url, DensityUtil.dp2px(FX168Application.getIntstance(),80), Color.parseColor("#000000"), Color.parseColor("#ffffff"), logo);
        scanCodeImage.setImageBitmap(bitmap);


        // Registered once per created view and unregistered in onDestroyView. EventBus rejects
        // registering the same subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger3.dTag("asdasdmaosda", "取消订阅");
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageHolder5 messageHolder) {
        // A message of "1" reloads the first page of the current tab when the stored login flag is
        // set, or shows the not-logged-in view otherwise. Any other message is ignored.
        if (messageHolder != null && "1".equals(messageHolder.getMsg())) {
            SharedPreferences loginPreferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
            boolean isLogin = loginPreferences.getBoolean("islogin", false);
            if (isLogin) {
                hotListPage = 1;
                lastUnionId = "";
                getHotListByPosition(currentTabPosition, "", 1, hotChannelCode);
            } else {
                showNotLoggedInView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从热门标题栏编辑页面返回后根据缓存索引刷新热门标题栏
        if (needRefreshHotTitles) {
            // An empty saved list restores the three local titles, clears the highlight with -1
            // and refetches titles from the server. The current tab index is kept for that reload.
            String enableShownCodeList = PrefsUtils.getStringData(FX168Application.getIntstance(), "enable_show_hot_title_code", "");
            // 没有自定义标题栏时恢复默认标题栏并重新获取
            if (TextUtils.isEmpty(enableShownCodeList)) {
                ArrayList<HotTitleBean.DataBean> hotTitles = new ArrayList<>();
                hotTitles.add(new HotTitleBean.DataBean(getString(R.string.tv_follow_tip)));
                hotTitles.add(new HotTitleBean.DataBean(getString(R.string.tv_hot_news_tip)));
                hotTitles.add(new HotTitleBean.DataBean(getString(R.string.tv_newest_tip)));
                hotTitleAdapter.setNewData(hotTitles);
                hotTitleAdapter.setCurrentPosition(-1);
                getHotTitleList();
            } else {
                // A saved list is parsed and installed directly, without asking the server.
                List<HotTitleBean.DataBean> cachedUserHotTitles = new Gson().fromJson(enableShownCodeList, new TypeToken<List<HotTitleBean.DataBean>>() {
                }.getType());
                hotTitleAdapter.setNewData(cachedUserHotTitles);
                // A user list replaces the bar, and its first entry is highlighted and loaded.
                currentTabPosition = 0;
                hotTitleAdapter.setCurrentPosition(currentTabPosition);
                hotListPage = 1;
                lastUnionId = "";
                getHotListByPosition(currentTabPosition, "", 1, "");
            }
            // 重置刷新状态
            needRefreshHotTitles = false;
        }
    }


    @Override
    public void reLoadInfo() {
        // Reached through the error header's click via failListener. Reloading the titles also
        // reloads the current tab once they arrive.
        getHotTitleList();
    }


    // 保存屏幕截图
    public File saveImg(Bitmap bitmap) {
        // Writes into an AppImage2 folder at the root of external storage, creating the folder
        // when missing. The file name is the current time in milliseconds plus .jpg.
        File vFile = new File(Environment.getExternalStorageDirectory(), "AppImage2");
        if (!vFile.exists()) {
            vFile.mkdir();
        }
        //图片类型
        String format = "jpg";
        Bitmap.CompressFormat vC = Bitmap.CompressFormat.JPEG;
        //图名
        String mFileName = System.currentTimeMillis() + "." + format;

        File vPicFile = new File(vFile, mFileName);
        try {
            FileOutputStream vFileOutputStream = new FileOutputStream(vPicFile);

            // "jpg" is mapped to "jpeg" so that valueOf on the upper-cased text finds the JPEG
            // constant; "JPG" would throw IllegalArgumentException.
            if (TextUtils.equals(format, "jpg")) {
                format = "jpeg";
            }
            vC = Bitmap.CompressFormat.valueOf(format.toUpperCase());
            // Quality 100 is the highest setting JPEG compression accepts.
            bitmap.compress(vC, 100, vFileOutputStream);
            vFileOutputStream.flush();
            vFileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return vPicFile;
        } catch (IOException e) {
            e.printStackTrace();
            return vPicFile;
        }
        savedImagePath = vPicFile.getAbsolutePath();
        // The scan broadcast asks the media scanner to index the new file so that it shows up in
        // galleries.
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + vPicFile.getPath())));
        return vPicFile;
    }

    /**
     * 显示内容错误页面，发生错误时出现
     */
    protected void showErrorView() {
        // On the first tab, the recommendations stay visible under the error header. The header
        // shows the network-error message and image, and a tap calls reLoadInfo through
        // failListener.
        if (currentTabPosition == 0){
            recommendFocusList.setVisibility(View.VISIBLE);
        }
        discussionList.setVisibility(View.GONE);
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.VISIBLE);
            errorImage.setVisibility(View.VISIBLE);
            errorText.setText(R.string.tv_internet_error_try_again);
            errorImage.setImageResource(R.mipmap.error_net);
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failListener.reLoadInfo();
                }
            });
        }
    }

    /**
     * 文章收藏/取消收藏
     * @param type 收藏状态，1-收藏，0-取消收藏
     */
    public void updateCollect(DiscussionBean.DataBean.DiscussionItemBean item, String newsId, int type, int position) {
        // Sends type 1 to collect or 0 to uncollect. On a "0" code, the row's flag is set and its
        // count moves from the item's previous count, never below zero: uncollecting at 0 stays 0.
        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe6(ApiRequests.updateCollect("1", newsId, type), new RxSubscriber<String>(false, getContext()) {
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
                        JSONObject jo = new JSONObject(json);
                        if ("0".equals(jo.optString("code"))) {
                            discussionAdapter.getData().get(position).setIsCollect(type);
                            if (type == 1){
                                ToastUtils.showToast(getContext(), "收藏成功");
                                discussionAdapter.getData().get(position).setTotalCollectNum(item.getTotalCollectNum() + 1);
                            } else {
                                ToastUtils.showToast(getContext(), "取消收藏成功");
                                discussionAdapter.getData().get(position).setTotalCollectNum(Math.max(item.getTotalCollectNum() - 1,0));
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
     * 更新点赞状态
     * @param type 点赞状态，1-点赞，0-取消点赞
     */
    public void updateLikeStatus(DiscussionBean.DataBean.DiscussionItemBean item, String newsId, int type, int position) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLikeStatus("1", newsId, type), new RxSubscriber<String>(false, getContext()) {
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
                        JSONObject jo = new JSONObject(json);
                        if ("0".equals(jo.optString("code"))) {
                            // On a "0" code, the row's like flag and count are updated the same
                            // way as the collect count, floored at zero. The row is then rebound
                            // with payload 1 for a partial update.
                            discussionAdapter.getData().get(position).setIsLike(type);
                            // 点赞/取消点赞
                            if (type == 1) {
                                discussionAdapter.getData().get(position).setTotalLikesNum(item.getTotalLikesNum() + 1);
                            } else {
                                discussionAdapter.getData().get(position).setTotalLikesNum(Math.max(item.getTotalLikesNum() - 1, 0));
                            }
                            // 刷新view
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
     * Sends the new follow state for a recommended person. On a response, it broadcasts a
     * refresh_user_focus_status map, drops the person's row and reloads the first discussion page.
     */
    public void updatePublicPeopleFocus(int position, String userCenterId,String isMeFollow) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updatePublicPeopleFocus(userCenterId, isMeFollow),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String json) {
                        progressDialog.stopProgressDialog();

                        HashMap<String, String> map = new HashMap<>();
                        map.put("event_key", "refresh_user_focus_status");
                        map.put("userCenterId", userCenterId);
                        map.put("type", isMeFollow);
                        // This fragment's own HashMap subscriber also receives the map but ignores
                        // it, since the map carries neither a publish key nor an edit key.
                        EventBus.getDefault().post(map);

                        recommendFocusAdapter.remove(position);

                        hotListPage = 1;
                        lastUnionId = "";
                        getHotListByPosition(currentTabPosition, "", hotListPage, hotChannelCode);
                    }
                });
    }

    public void updateVote(DiscussionBean.DataBean.DiscussionItemBean item, String voteId, String voteSelectedId, int commentPosition) {
        progressDialog.startProgressDialog();
        // 提交投票
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateVote(voteId, voteSelectedId), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("kadoasdomonn", json);

                if (!TextUtils.isEmpty(json)) {
                    VoteBean voteBean = new Gson().fromJson(json, VoteBean.class);
                    // Only a "0" code with data updates the row. Totals and the user's own choice
                    // are copied and voting is closed. Each cached option takes percent and count
                    // from the response option with the same id, and options without a match keep
                    // their old values. The row is then rebound with payload 2.
                    if (voteBean != null && "0".equals(voteBean.getCode()) && voteBean.getData() != null) {
                        item.getCmsVote().setTotalNum(voteBean.getData().getTotalNum());
                        item.getCmsVote().setMeSelect(voteBean.getData().getMeSelect());
                        item.getCmsVote().setCanVote(false); // 投票成功过后，用户不能再投票
                        for (DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean cacheContent : item.getCmsVote().getVoteContent()) {
                            for (VoteBean.DataDTO.VoteContentBean responseContent : voteBean.getData().getVoteContent()) {
                                if (cacheContent.getVoteContentId().equals(responseContent.getVoteContentId())){
                                    cacheContent.setPercent(responseContent.getPercent());
                                    cacheContent.setNum(responseContent.getNum());
                                    break;
                                }
                            }
                        }

                        // 通知刷新用户投票项
                        discussionAdapter.notifyItemChanged(commentPosition, 2);
                    }
                }
            }
        });
    }

    /**
     * 权限请求
     */
    public boolean verifyStoragePermissions() {
        // Returns false after asking for both storage permissions when write access is not
        // granted; the user's answer arrives later under PERMISSION_REQUEST_CODE. Returns true
        // when access is granted, and also when the check throws.
        try {
            int permissionResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, PERMISSION_REQUEST_CODE);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String,String> map){
        // A published post is inserted at the top only while the newest tab is selected, and the
        // list scrolls to it. An edited post replaces the first row with the same news id. When
        // both keys are present, only the publish branch runs.
        if (map != null){
            String publishSuccess = map.get("publish_discussion_success" );
            String editSuccess = map.get("edit_discussion_success");
            if (!TextUtils.isEmpty(publishSuccess) && discussionAdapter != null && currentTabPosition == 2){
                Logger3.dTag("asdioamsdoasda",publishSuccess);
                DiscussionBean.DataBean.DiscussionItemBean  item =  new Gson().fromJson(publishSuccess, DiscussionBean.DataBean.DiscussionItemBean.class);
                discussionAdapter.addData(0,item);
                discussionList.scrollToPosition(0);
            }else if (!TextUtils.isEmpty(editSuccess) && discussionAdapter != null){
                Logger3.dTag("asdioamsdoasda",editSuccess);
                DiscussionBean.DataBean.DiscussionItemBean  item =  new Gson().fromJson(editSuccess, DiscussionBean.DataBean.DiscussionItemBean.class);
                List<DiscussionBean.DataBean.DiscussionItemBean> datalist = discussionAdapter.getData();
                String newsId = item.getNewsId();
                for (int i = 0 ; i < datalist.size(); i++){
                    String contentId = datalist.get(i).getNewsId();
                    if (newsId.equals(contentId)){
                        discussionAdapter.setData(i,item);
                        break;
                    }
                }
            }
        }
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String msg){
        // need_refresh_discussion reloads page 1 of the current tab. publish_discussion_success
        // reloads the newest list only when the bar has at least three titles and the highlighted
        // one is at position 2.
        if ("need_refresh_discussion".equals(msg)){
            hotListPage = 1;
            lastUnionId = "";
            getHotListByPosition(currentTabPosition, "", 1, hotChannelCode);
        }else if("publish_discussion_success".equals(msg)){
            if (hotTitleAdapter != null && hotTitleAdapter.getItemCount() >= 3 && hotTitleAdapter.getCurrentPosition() == 2){
                Logger3.dTag("alsdoasdoasd","刷新最新列表");
                hotListPage = 1;
                lastUnionId = "";
                getHotListByPosition(2, "", 1, "");
            }
        }
    }
}

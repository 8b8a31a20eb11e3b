/*
 * Shows the public profile page of a rich or broker account, chosen by a user-center id or by a
 * user bean passed in the launching Intent. onCreate binds the views, wires the listeners and then
 * either renders the passed bean or fetches it; switchUserData then starts independent requests
 * for the comment title config and scores, products/services or account types and broker facts
 * (depending on popularVersion), FAQ pages and paged comments, and each response fills its own
 * section. Comment paging shares the fields currentPage, lastCommentId and commentUserCenterId, so
 * any restart sets currentPage to 1 before calling getHomepagerComment. Tabs scroll to section
 * headers, and the share popup, report dialog and business-card image are built on demand from
 * userData.
 */
package com.pellato.test.ui.tabs.hotcomment;
import com.bumptech.glide.request.RequestOptions;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.Nullable;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DiscussionCommentAddReplyResultBean;
import com.pellato.test.Beans.DiscussionCommentListBean;
import com.pellato.test.Beans.ForeignExchangeAccountTypeBean;
import com.pellato.test.Beans.ForeignExchangeHomePagerBean;
import com.pellato.test.Beans.HomePageUserBean;
import com.pellato.test.Beans.HomePagerCommentTitleBean;
import com.pellato.test.Beans.HomePagerFaqBean;
import com.pellato.test.Beans.HomePagerProductServiceBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.HomePagerCommentActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentActionPopup;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentPublishDialog;
import com.pellato.test.ui.tabs.hotcomment.detail.DiscussionCommentAdapter;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindPhoneNumberActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.ObservableScrollView;
import com.pellato.test.view.expandableTextView.LinkedTextContent;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.mob.pushsdk.MobPush;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Observable;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.DensityUtil;
import unnamed.AliasOperatorHelper;
import unnamed.ApiSubscriber;
import unnamed.SharedPrefs;
import unnamed.BindPhoneDialogFragment;
import unnamed.DiscussionListFragment2;
import unnamed.NewsTitleAdapter2;
import unnamed.DiscussionTitleAdapter;
import unnamed.DisplayUtils;
import unnamed.ForeignScoreAdapter;
import unnamed.HomePageUserPopup;
import unnamed.ImageLoader;
import unnamed.IndicatorAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.Logger3;
import unnamed.Logger3;
import unnamed.LoginStateEvent;
import unnamed.MarketRefreshEvent;
import unnamed.NeedOpenAccountDialog;
import unnamed.CommentStore;
import unnamed.NumberUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.OnScrollChangedListener;
import unnamed.QrCodeUtil;
import unnamed.ReportAdapter;
import unnamed.ReloadListener;
import androidx.core.content.ContextCompat;
import unnamed.ScreenUtils;
import unnamed.SharePopupHelper;
import unnamed.SharePopupWindow3;
import unnamed.PrefsUtils;
import unnamed.SpacingItemDecoration;
import unnamed.TextLengthFilter;
import unnamed.ToastUtils;
import rx.Subscriber;
import unnamed.ApiRequests;
import unnamed.RequestManager;

/**
 * Acts as its own click, long-click and reload listener: onCreate registers this instance on the
 * header, tab, contact and link views, and reLoadInfo, reached through the error view set up in
 * onCreate, restarts the comment list from page 1.
 */
public class ForeignExchangeRichHomePageActivity extends BaseActivity implements View.OnClickListener, ReloadListener,
        View.OnLongClickListener {
    /**
     * Intent extra keys for launching this screen. onCreate reads the same values as string
     * literals, so a value changed here must also be changed there or callers and reader stop
     * matching.
     */
    public static final String USER_CENTER_ID_KEY = "user_center_id_intent_key";
    public static final String POPULAR_INFO_KEY = "popular_info_string_intent_key";
    public static final String USER_DATA_KEY = "user_data_intent_key";
    public static final String NEED_OPEN_ACCOUNT_KEY = "need_click_open_account_intent_key";
    private TextView tradeClassesText;
    private TextView commentCountText;
    private ImageView shareAvatarView;
    private TextView shareBrandText;
    private TextView shareNicknameText;
    private TextView shareDescText;
    private LinearLayout contentLayout;
    private TextView shareTipText;
    private ImageView scanCodeView;
    private ScrollView shareScrollView;
    private TextView bigFocusText;
    private ImageView topBgView;
    private ConstraintLayout topBgLayout;
    private TextView nameText;
    private TextView focusedText;
    private TextView mutualFollowText;
    private FrameLayout multipleOperateLayout;
    private ScaleRatingBar ratingBar;
    private TextView starText;
    private ImageView facebookView;
    private TextView brandText;
    private TextView focusCountText;
    private TextView hotCountText;
    private LinearLayout focusLayout;
    private TextView fansCountText;
    private TextView emailText;
    private TextView descText;
    private TextView supportCountText;
    private TextView websiteText;
    private LinearLayout websiteLayout;
    private TextView addressText;
    private ImageView appIconView;
    private ImageView twitterView;
    private TextView phoneText;
    private ImageView linkedinView;
    private ImageView wechatView;
    private TextView countryText;
    private TextView establishmentText;
    private TextView minimumHandText;
    private LinearLayout fansLayout;
    private TextView tradingSoftwareText;
    private TextView depositMethodText;
    private TextView minimumMoneyText;
    private LinearLayout hotLayout;
    private TextView regulatorText;
    private LinearLayout richOnlyLayout;
    private LinearLayout supportLayout;
    private LinearLayout textInfoLayout;
    private ImageView videoDescView;
    private ImageView videoPauseView;
    private ImageView bigAvatarView;
    private ConstraintLayout personDesLayout;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView moreView;
    private ImageView backView;
    private ConstraintLayout topBackLayout;
    private ConstraintLayout contentRootLayout;
    private AppCompatTextView tabOneText;
    private CoordinatorLayout coordinatorLayout;
    private AppCompatTextView tabTwoText;
    private AppCompatTextView tabThreeText;
    private AppCompatTextView tabFourText;
    private TextView commonQuestionText;
    private TextView loadMoreText;
    private RecyclerView discussionTitleList;
    private TextView loadMoreFaqText;
    private ViewPager2 productPager;
    private TextView commentTitleText;
    private RecyclerView commonQuestionList;
    private RecyclerView commentList;
    private FrameLayout discussionLayout;
    private ObservableScrollView scrollView;
    private RecyclerView accountTypeList;
    private TextView productServiceTitleText;
    private SharePopupWindow3 sharePopupWindow;
    private TextView toPhoneText;
    private TextView eaTradeText;
    private TextView maxLeverageText;
    private TextView scalpStrippingText;
    private TextView canLockText;
    private TextView depositRequirementText;
    private LinearLayout accountTypeLayout;
    private RecyclerView indicatorList;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout productServiceLayout;
    private LinearLayout typeLayout;
    private TextView toOpenAccountText;
    private TextView toCommentText;
    private TextView businessModelText;
    private TextView cashOutDiscountText;
    private LinearLayout accountTypeEmptyLayout;
    private TextView maximumLeverageText;
    private LinearLayout faqEmptyLayout;
    private ImageView topAvatarView;
    private ImageView foreignWarnView;
    private TextView topNameText;
    private RecyclerView commentTitleList;
    private RecyclerView commentScoreList;
    private LinearLayout depositRequirementLayout;
    private LinearLayout maxLeverageLayout;
    private LinearLayout tradeClassesLayout;
    private LinearLayout canLockLayout;
    private LinearLayout eaTradeLayout;
    private LinearLayout pointTypeLayout;
    private LinearLayout blowUpRateLayout;
    private LinearLayout scalpStrippingLayout;
    /**
     * When the launching Intent sets this, switchForeignExchangeUserData runs the open-account
     * flow as soon as the broker data arrives, as if the user had tapped the open-account button.
     */
    private boolean needOpenAccount;
    /**
     * User-center id of the profile on screen; every section request, the follow toggle and the
     * phone check send it, so it must be set before switchUserData runs.
     */
    private String userCenterId;
    /**
     * Profile bean, set either from the Intent extra or by getUserDataByUserCenterIdDiscussion.
     * Sharing, the description popup and the follow buttons do nothing while it is null.
     */
    private HomePageUserBean.DataBean userData;
    /**
     * Absolute path of the last business-card image written by saveImg; it stays unchanged when a
     * write fails, so the share helper then receives the previous path or null.
     */
    private String imagePath;
    /**
     * Account id taken from the profile bean; the comment request, the comment adapter and the
     * user report use it as their target.
     */
    private String userId;
    /**
     * Copied from the profile bean; the value 1 marks the viewer's own profile and removes the
     * report entry from the share popup.
     */
    private int isMe;
    private CommentActionPopup commentActionPopup;
    private DiscussionCommentAdapter commentAdapter;
    private CommentPublishDialog replyDialog;
    private Gson gson;
    /**
     * Decides what the open-account button does in openAcciuntClickEvent: 0 shows a restriction
     * toast, 1 runs the login and phone check, 2 opens openAccountLink; any other value does
     * nothing.
     */
    private int openAccountType;
    private String email;
    private BaseQuickAdapter<HomePagerFaqBean.DataBean.ListBean, BaseViewHolder> faqAdapter;
    private String address;
    private String videoUrl;
    /**
     * Web address used when openAccountType is 2; an empty value makes the tap do nothing.
     */
    private String openAccountLink;
    private LinearLayout mainPointLayout;
    private TextView mainPointText;
    private TextView blowUpRateText;
    private ImageView telegramView;
    private String avatarUrl;
    private TextView pointTypeText;
    private TextView toWebsiteText;
    private LinearLayout socialMediaLayout;
    private LinearLayout topUserDataLayout;
    private AppBarLayout appBarLayout;
    private ViewPager2.OnPageChangeCallback productPageCallback;
    /**
     * -1 means no reason chosen, and submit refuses while it is negative. The reason grid
     * callback sets it, and each new report dialog resets it.
     */
    private int reportReason = -1;
    private final int maxReportLength = 200;
    /**
     * One-based comment page; load-more increments it, and every restart sets it back to 1, which
     * also makes getHomepagerComment replace the list instead of appending.
     */
    private int currentPage = 1;
    /**
     * Id of the last comment now in the adapter, sent with the next page request as a cursor; it
     * is refreshed after every successful page.
     */
    private String lastCommentId = "";
    /**
     * Empty means no phone is known; the dial button and the long-press copy both test for that
     * and fall back to a toast or to no action.
     */
    private String phoneNumber = "";
    private String website = "";
    /**
     * One-based FAQ page; the load-more FAQ button increments it before each request, and page 1
     * rebuilds the FAQ adapter.
     */
    private int faqPage = 1;
    /**
     * Filter sent with comment requests, taken from the tapped comment title; the prepended total
     * entry supplies whatever id its fresh bean holds, since none is set on it here.
     */
    private String commentUserCenterId = "";

    // Highlights the tab matching the section currently scrolled into view
    OnScrollChangedListener scrollListener = new OnScrollChangedListener() {
        @Override
        public void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY) {
            // Chooses the highlighted tab by comparing the scroll offset with the tops of three
            // section headers; the first match wins. With tops of 800, 1600 and 2400, y = 500
            // selects tab one, y = 1000 tab two, y = 2000 tab three and y = 3000 tab four. Tops
            // are read on every callback, so boundaries follow sections that grow after their data
            // loads.
            if (Math.abs(y) <= Math.abs(productServiceTitleText.getTop())) {
                tabOneText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
                tabTwoText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabThreeText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabFourText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            } else if (Math.abs(y) <= Math.abs(commonQuestionText.getTop())) {
                tabOneText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabTwoText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
                tabThreeText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabFourText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            } else if (Math.abs(y) <= Math.abs(commentTitleText.getTop())) {
                tabOneText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabTwoText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabThreeText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
                tabFourText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            } else {
                tabOneText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabTwoText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabThreeText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
                tabFourText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
            }
        }
    };

    /**
     * Reports the result of a share started in initUMshare with a short toast for cancel, error
     * and success; the start callback stays empty so nothing shows while the share sheet opens.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(hostActivity, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            Toast.makeText(hostActivity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(hostActivity, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {}
    };

    /**
     * Copies non-empty text as a plain-text clip with an empty label and shows a fixed toast;
     * empty or null text does nothing at all, with no toast. onLongClick shows a second toast of
     * its own after calling this.
     */
    private void copyToClipboard(String text) {
        if (!TextUtils.isEmpty(text)) {
            ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", text));
            ToastUtils.showToast(this, "\u590d\u5236\u6210\u529f");
        }
    }

    /**
     * Sends a reply to one comment, with isChecked passed as "1" or "0". The caller has already
     * raised the reply count before this request, so a failure leaves that count raised. On
     * success the returned reply is attached to the comment at position and only that row is
     * redrawn.
     */
    private void discussionCommentAddReply(String commentId, String content, int position, boolean isChecked) {
        progressHelper.startProgressDialog();
        RequestManager.getInstance()
                .doSubscribe6(ApiRequests.discussionCommentAddReply(commentId, content, "", isChecked ? "1" : "0"),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionCommentAddReplyResultBean bean = gson.fromJson(json,
                            DiscussionCommentAddReplyResultBean.class);
                    // The adapter list is read when the response arrives, so position must still
                    // point at the comment the reply dialog was opened on.
                    List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> topReplies = ((DiscussionCommentListBean.DataDTO.ItemsDTO) commentAdapter.getList()
                            .get(position)).getTopReplies();
                    (topReplies == null ? new ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean>() : topReplies).add(0, bean.getData().getReply());
                    commentAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Deletes a comment on the server and, only when the response code is "0", removes the row at
     * position; any other code leaves the list untouched and shows nothing.
     */
    private void discussionDeleteComment(String commentId, int position) {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.discussionDeleteComment(commentId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        if ("0".equals(new JSONObject(json).optString("code"))) {
                            ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this, "\u5220\u9664\u6210\u529f");
                            commentAdapter.removeItem(position);
                            // Both branches clear the error view; a list emptied by the delete is
                            // simply hidden rather than showing the empty view that a page load
                            // would show.
                            if (commentAdapter.getItemCount() < 1) {
                                hideErrorView();
                                commentList.setVisibility(View.GONE);
                            } else {
                                hideErrorView();
                                commentList.setVisibility(View.VISIBLE);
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
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Wipes the local login state after the server reports the session is invalid: it clears the
     * login preferences, push alias and IM token, removes stored keys and notes, and posts a
     * login-state event and a market-refresh event so other screens update.
     */
    private void exitLoginClearUserData() {
        getSharedPreferences("UserIsLogin", MODE_PRIVATE).edit().clear().apply();
        new HashSet<>().add(XGPushManager.AccountType.UNKNOWN.getValue());
        MobPush.deleteAlias();
        PrefsUtils.saveStringData(this, "RONG_YUN_IM_TOKEN", "");
        PrefsUtils.removeData(this, "t");
        PrefsUtils.removeData(this, "usre_im_back_name");
        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");
        SharedPrefs.getInstance().remove("finance_line_warn_tip");
        SharedPrefs.getInstance().remove("fsf_line_warn_tip");
        SharedPrefs.getInstance().remove("turtle_line_warn_tip");
        CommentStore.deleteAllNote(this);
        EventBus.getDefault().post(new LoginStateEvent("1"));
        EventBus.getDefault().post(new MarketRefreshEvent("MarketRefresh"));
        // The shared sequence is incremented before it is read, so this alias action carries a
        // number no earlier action used.
        AliasOperatorHelper.sequence++;
        AliasOperatorHelper.AliasAction aliasAction = new AliasOperatorHelper.AliasAction();
        aliasAction.action = 3;
        aliasAction.alias = null;
        aliasAction.isAliasAction = true;
        AliasOperatorHelper.getInstance().handleAction(this, AliasOperatorHelper.sequence, aliasAction);
    }

    /**
     * Called only for popularVersion 2. Fetches the broker facts for userCenterId and hands them
     * to switchForeignExchangeUserData; it parses with a plain Gson rather than the shared
     * number-policy instance.
     */
    private void getForeignExchangeUserDataByUserCenterId() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserDataByUserCenterId(userCenterId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressHelper.stopProgressDialog();
                Logger3.dTag("getForeignExchangeUserDataByUserCenterId", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    ForeignExchangeHomePagerBean bean = new Gson().fromJson(json, ForeignExchangeHomePagerBean.class);
                    if (bean != null && bean.getData() != null) {
                        ForeignExchangeHomePagerBean.DataBean data = bean.getData();
                        switchForeignExchangeUserData(data);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Loads one page of comments using currentPage, userId, the lastCommentId cursor and the
     * commentUserCenterId filter. Page 1 (or lower) rebinds the adapter and replaces its data;
     * later pages append. On failure the error view replaces the list and the refresh layout's
     * refresh and load-more states are closed so the spinner stops.
     */
    private void getHomepagerComment() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance()
                .doSubscribe6(ApiRequests.getHomepagerComment(currentPage, userId, lastCommentId, commentUserCenterId, "6"),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
                showErrorView2();
                commentList.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("getHomepagerComment", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    DiscussionCommentListBean bean = gson.fromJson(json, DiscussionCommentListBean.class);
                    if (bean != null && bean.getData() != null) {
                        ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> items = bean.getData().getItems();
                        // The adapter is created once and reused by every later load, so its
                        // listener and data survive filter changes and only the data set is
                        // swapped.
                        if (commentAdapter == null) {
                            commentAdapter = new DiscussionCommentAdapter(ForeignExchangeRichHomePageActivity.this,
                                    true, true, "4", userId);
                        }
                        // A first page reinstalls the layout manager, adapter and action listener
                        // every time, which also drops any scroll position from before a filter
                        // change.
                        if (currentPage <= 1) {
                            commentList.setLayoutManager(new LinearLayoutManager(ForeignExchangeRichHomePageActivity.this));
                            commentList.setAdapter(commentAdapter);
                            commentAdapter.setOnItemClickListener(new DiscussionCommentAdapter.CommentActionListener() {
                                @Override
                                public void jumpLinkClick(LinkType type, LinkedTextContent.LinkSpan.LinkInfo link,
                                        String url, String linkText, DiscussionCommentListBean.DataDTO.ItemsDTO item,
                                        boolean selected) {
                                    // Structured links with a non-empty code are routed by type:
                                    // quotation opens the quote detail, topic opens the topic
                                    // page, user switches to that profile. A structured link with
                                    // an empty code or an unknown type does nothing; a plain URL
                                    // opens in the in-app web view.
                                    if (link != null || !TextUtils.isEmpty(url)) {
                                        if (link != null) {
                                            Logger3.dTag("lansdiansodmaosdmas",
                                                    "\u94fe\u63a5\uff1a" + type.name() + "---" + link.getType() + "---"
                                                    + link.getCode() + "---" + link.getContent() + "---" + url);
                                            String code = link.getCode();
                                            if (!TextUtils.isEmpty(code)) {
                                                if ("quotation".equals(link.getType())) {
                                                    Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this,
                                                            QuotationDetailActivity.class);
                                                    // The quote screen receives a bean that carries only
                                                    // the quote code, so it must not rely on other
                                                    // fields of the bean.
                                                    MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                                    resultBean.setQuoteCode(code);
                                                    intent.putExtra("markBean", resultBean);
                                                    startActivity(intent);
                                                } else if ("topic".equals(link.getType())) {
                                                    Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this,
                                                            TopicDetailActivity.class);
                                                    intent.putExtra("topic_id_intent_key", link.getCode());
                                                    startActivity(intent);
                                                } else if ("user".equals(link.getType())) {
                                                    switchUserDataToHomePager(link.getCode(), false);
                                                }
                                            }
                                        } else {
                                            Logger3.dTag("lansdiansodmaosdmas",
                                                    "\u94fe\u63a5\uff1a" + type.name() + "---" + url);
                                            if (!TextUtils.isEmpty(url)) {
                                                CommonWebViewActivity.startActivity(ForeignExchangeRichHomePageActivity.this,
                                                        url);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onMoreOperationItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> list,
                                        int position, String content) {
                                    // Guards against a stale position or null row before building
                                    // the action popup for that comment.
                                    if (list != null && position < list.size() && list.get(position) != null) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO item = list.get(position);
                                        commentActionPopup = new CommentActionPopup(ForeignExchangeRichHomePageActivity.this,
                                                2, item.getFromUser().getUserCenterId(), item.getCommentId(), content,
                                                position, item.getIsCommentAuthor());
                                        commentActionPopup.setOnOperationListener(new CommentActionPopup.OperationListener() {
                                            @Override
                                            public void copy(String text) {
                                                copyToClipboard(text);
                                            }

                                            @Override
                                            public void delete(int type, String commentId, int itemPosition) {
                                                // Asks for confirmation before deleting; the type
                                                // chooses the title, and types other than 1, 2 and 3
                                                // keep the layout's default title.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ForeignExchangeRichHomePageActivity.this,
                                                        R.style.Dialog_Theme_Transparent);
                                                View view = LayoutInflater.from(ForeignExchangeRichHomePageActivity.this)
                                                        .inflate(R.layout.dialog_sure_delete_discuss_comment_reply, null);
                                                builder.setView(view);
                                                AlertDialog dialog = builder.create();
                                                TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                                                if (type == 1) {
                                                    titleView.setText(getString(R.string.deletion_hot));
                                                } else if (type == 2) {
                                                    titleView.setText(getString(R.string.deleting_comment));
                                                } else if (type == 3) {
                                                    titleView.setText(getString(R.string.delete_reply));
                                                }
                                                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View clicked) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View clicked) {
                                                        discussionDeleteComment(commentId, itemPosition);
                                                        dialog.dismiss();
                                                    }
                                                });
                                                dialog.show();
                                                // Width is set after show so it overrides the
                                                // dialog's default window size: 80 percent of the
                                                // screen, so a 1080-pixel screen gives 864. The
                                                // height -2 is WRAP_CONTENT, used only when the
                                                // window had no attributes.
                                                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                                if (attributes == null) {
                                                    attributes = new WindowManager.LayoutParams((int) (ScreenUtils.getScreenWidth()
                                                            * 0.8F), -2);
                                                }
                                                attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8F);
                                                dialog.getWindow().setAttributes(attributes);
                                            }

                                            @Override
                                            public void report(int itemPosition, String targetId, int reason, String reportContent) {
                                                // Reporting needs a non-empty value stored under the
                                                // key t; without it the login screen opens and
                                                // nothing is sent. Comment reports are sent with
                                                // type "3".
                                                if (TextUtils.isEmpty(PrefsUtils.getStringData(FX168Application.getIntstance(),
                                                        "t", ""))) {
                                                    startActivity(new Intent(ForeignExchangeRichHomePageActivity.this,
                                                            PersonalLoginActivity.class));
                                                    return;
                                                }
                                                requestReport("3", reason, targetId, reportContent);
                                            }
                                        });
                                        commentActionPopup.showAtLocation(contentRootLayout, Gravity.BOTTOM, 0, 0);
                                    }
                                }

                                @Override
                                public void onReplyItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> list,
                                        int position) {
                                    // Replying needs the islogin flag in the UserIsLogin
                                    // preferences; otherwise the login screen opens instead of the
                                    // reply dialog.
                                    if (getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false)) {
                                        if (list != null && position < list.size() && list.get(position) != null) {
                                            DiscussionCommentListBean.DataDTO.ItemsDTO item = list.get(position);
                                            CommentPublishDialog publishDialog = CommentPublishDialog.newInstance(2);
                                            publishDialog.showDialogFragment(getSupportFragmentManager(),
                                                    "BottomDialogFragment1");
                                            publishDialog.setReplayNickName(item.getFromUser().getNickName());
                                            publishDialog.setPublishClickListener(new CommentPublishDialog.PublishListener() {
                                                @Override
                                                public void onPublishClick(String content, boolean isChecked,
                                                        ArrayList<String> images, int type) {
                                                    // The reply count is raised before the request is
                                                    // sent: an empty count becomes "1", and "4" becomes
                                                    // the NumberUtils.add result of "4" and "1". The row
                                                    // is read from the adapter list, not from the list
                                                    // argument.
                                                    DiscussionCommentListBean.DataDTO.ItemsDTO dto = (DiscussionCommentListBean.DataDTO.ItemsDTO) commentAdapter.getList()
                                                            .get(position);
                                                    String replyNum = dto.getReplyNum();
                                                    if (TextUtils.isEmpty(replyNum)) {
                                                        dto.setReplyNum("1");
                                                    } else {
                                                        dto.setReplyNum(NumberUtils.add(replyNum, "1"));
                                                    }
                                                    commentAdapter.setData(position, dto);
                                                    discussionCommentAddReply(item.getCommentId(), content, position,
                                                            isChecked);
                                                }

                                                @Override
                                                public void onDismissClick(String content) {}
                                            });
                                        }
                                    } else {
                                        Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this,
                                                PersonalLoginActivity.class);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onSupportItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> list,
                                        int position) {
                                    if (getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false)) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO item = list.get(position);
                                        // Toggles the like: a comment already liked (isLiked 1)
                                        // sends 2, anything else sends 1, and updateLikeStatus
                                        // adjusts the counter only after the server accepts.
                                        updateLikeStatus("3", "" + item.getCommentId(),
                                                item.getIsLiked() == 1 ? 2 : 1, position);
                                    } else {
                                        Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this,
                                                PersonalLoginActivity.class);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void toPersonMessageItemClick(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> list,
                                        int position) {
                                    // Bounds check also rejects negative positions before opening
                                    // the author's profile.
                                    if (position >= 0 && position < list.size()) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO item = list.get(position);
                                        switchUserDataToHomePager(item.getFromUser().getUserCenterId(), false);
                                    }
                                }

                                @Override
                                public void translationComment(ArrayList<DiscussionCommentListBean.DataDTO.ItemsDTO> list,
                                        int position, String text) {
                                    if (list != null && position < list.size() && list.get(position) != null) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO item = list.get(position);
                                        // The commentContent field holds the translated text, so
                                        // this works as a toggle: empty requests a translation
                                        // with type "0" and reply index -1, non-empty clears it
                                        // and redraws the row with payload 2 to hide it again.
                                        if (TextUtils.isEmpty(item.getCommentContent())) {
                                            translationCommentReply("0", item.getCommentId(), position, -1);
                                        } else {
                                            item.setCommentContent("");
                                            commentAdapter.notifyItemChanged(position, Integer.valueOf(2));
                                        }
                                    }
                                }

                                @Override
                                public void translationReply(List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> list,
                                        int position, int replyPosition, String text) {
                                    // Same toggle for a reply: an empty translation requests one
                                    // with type "1" and the reply index, a present one is cleared
                                    // and the whole comment row redrawn.
                                    if (list != null && replyPosition < list.size() && list.get(replyPosition) != null) {
                                        DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean reply = list.get(replyPosition);
                                        if (TextUtils.isEmpty(reply.getTranslationContent())) {
                                            translationCommentReply("1", reply.getReplyId(), position, replyPosition);
                                        } else {
                                            reply.setTranslationContent("");
                                            commentAdapter.notifyItemChanged(position);
                                        }
                                    }
                                }

                                @Override
                                public void onItemClick() {}
                            });
                            commentAdapter.setNewData(items);
                        } else {
                            commentAdapter.addData(items);
                        }
                        // The cursor is taken from the last row after merging, so the next page
                        // continues after everything shown, not just after this response.
                        int itemCount = commentAdapter.getItemCount();
                        if (itemCount >= 1) {
                            lastCommentId = ((DiscussionCommentListBean.DataDTO.ItemsDTO) commentAdapter.getList()
                                    .get(commentAdapter.getItemCount() - 1)).getCommentId();
                        }
                        if (itemCount < 1) {
                            showEmptyView2();
                            commentList.setVisibility(View.GONE);
                        } else {
                            hideErrorView();
                            commentList.setVisibility(View.VISIBLE);
                        }
                        // An empty page switches load-more off; a page with any items keeps it on,
                        // so the end of the list is found by one more request that returns
                        // nothing.
                        if (items != null && items.size() != 0) {
                            refreshLayout.setNoMoreData(false);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, "getHomepagerComment");
    }

    /**
     * Fetches the profile for userCenterId. Besides the bean it pulls the raw data.popularInfo
     * object as a JSON string, because mapCommentTitleScore reads score fields by names taken from
     * the config rather than from bean getters. Follow changes call this again, which reruns
     * switchUserData and every section request.
     */
    private void getUserDataByUserCenterIdDiscussion() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserDataByUserCenterId(userCenterId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressHelper.stopProgressDialog();
                Logger3.dTag("ansdiaoasdasdasddasd", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    HomePageUserBean bean = new Gson().fromJson(json, HomePageUserBean.class);
                    try {
                        JSONObject data = new JSONObject(json).optJSONObject("data");
                        JSONObject popularInfo;
                        if (data != null) {
                            popularInfo = data.optJSONObject("popularInfo");
                        } else {
                            popularInfo = null;
                        }
                        if (bean != null && bean.getData() != null) {
                            userData = bean.getData();
                            // A missing popularInfo is passed on as an empty string;
                            // mapCommentTitleScore then cannot parse it and ends in its
                            // JSONException catch after the title list is already set, so titles
                            // show without scores.
                            switchUserData(userData, popularInfo == null ? "" : popularInfo.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Loads the account types for popularVersion 2 into a horizontal tab list. The first type is
     * shown right away, which matches the adapter's default highlight of position 0; tapping
     * another type moves the highlight and fills the detail rows. An empty result shows the
     * empty-state layout instead.
     */
    private void getUserHomePagerAccountType() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserHomePagerAccountType(userCenterId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressHelper.stopProgressDialog();
                Logger3.dTag("getUserHomePagerAccountType", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    ForeignExchangeAccountTypeBean bean = new Gson().fromJson(json, ForeignExchangeAccountTypeBean.class);
                    if (bean != null && bean.getData() != null) {
                        accountTypeList.setLayoutManager(new LinearLayoutManager(ForeignExchangeRichHomePageActivity.this,
                                LinearLayoutManager.HORIZONTAL, false));
                        AccountTypeAdapter accountTypeAdapter = new AccountTypeAdapter(bean.getData());
                        accountTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                accountTypeAdapter.setmCurrentPosition(position);
                                ForeignExchangeAccountTypeBean.DataBean clicked = (ForeignExchangeAccountTypeBean.DataBean) accountTypeAdapter.getItem(position);
                                if (clicked != null) {
                                    setAccountTypeData(clicked);
                                }
                            }
                        });
                        if (accountTypeAdapter.getItemCount() > 0) {
                            ForeignExchangeAccountTypeBean.DataBean first = accountTypeAdapter.getItem(0);
                            if (first != null) {
                                setAccountTypeData(first);
                            }
                        }
                        accountTypeList.setAdapter(accountTypeAdapter);
                        if (accountTypeAdapter.getItemCount() == 0) {
                            accountTypeEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            accountTypeEmptyLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Loads one FAQ page. A missing body returns early; an empty or null page hides the FAQ
     * load-more button. Page 1 builds a new adapter and click handler, later pages append to the
     * existing one, and the empty-state layout follows the merged item count.
     */
    private void getUserHomePagerFaqList() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserHomePagerFaqList(faqPage, userCenterId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressHelper.stopProgressDialog();
                Logger3.dTag("getUserHomePagerFaqList", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    HomePagerFaqBean bean = new Gson().fromJson(json, HomePagerFaqBean.class);
                    if (bean == null || bean.getData() == null) {
                        return;
                    }
                    List<HomePagerFaqBean.DataBean.ListBean> list = bean.getData().getList();
                    if (list == null || list.size() == 0) {
                        loadMoreFaqText.setVisibility(View.GONE);
                    }
                    if (list != null) {
                        if (faqPage <= 1) {
                            commonQuestionList.setLayoutManager(new LinearLayoutManager(ForeignExchangeRichHomePageActivity.this));
                            faqAdapter = new BaseQuickAdapter<HomePagerFaqBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_home_pager_faq,
                                    bean.getData().getList()) {
                                @Override
                                protected void convert(@NonNull BaseViewHolder holder,
                                        HomePagerFaqBean.DataBean.ListBean item) {
                                    holder.setText(R.id.tv_quotation, item.getQuestion())
                                            .setText(R.id.tv_answer, item.getAnswer());
                                    // Only the first answer starts expanded
                                    if (holder.getAdapterPosition() == 0) {
                                        holder.getView(R.id.tv_answer).setVisibility(View.VISIBLE);
                                    } else {
                                        holder.getView(R.id.tv_answer).setVisibility(View.GONE);
                                    }
                                }
                            };
                            faqAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Expansion is stored only on the bound view, so a row that is
                                    // rebound goes back to the state convert gives it by position.
                                    View answerView = view.findViewById(R.id.tv_answer);
                                    if (answerView.getVisibility() == View.VISIBLE) {
                                        answerView.setVisibility(View.GONE);
                                    } else {
                                        answerView.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            commonQuestionList.setAdapter(faqAdapter);
                        } else if (faqAdapter != null) {
                            faqAdapter.addData(list);
                        }
                        if (faqAdapter != null) {
                            if (faqAdapter.getItemCount() == 0) {
                                faqEmptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                faqEmptyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Loads the products and services for popularVersion 1 into a pager of four-item grids with a
     * page indicator. The section is made visible as soon as any response arrives, even an empty
     * one. Page changes drive the indicator through a single registered callback.
     */
    private void getUserHomePagerProductService() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserHomePagerProductService(userCenterId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                productServiceLayout.setVisibility(View.VISIBLE);
                progressHelper.stopProgressDialog();
                Logger3.dTag("getUserHomePagerProductService", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    List<HomePagerProductServiceBean.DataBean> data = new Gson()
                            .fromJson(json, HomePagerProductServiceBean.class).getData();
                    if (data != null) {
                        // Split the services into pages of four for the pager
                        ArrayList<List<HomePagerProductServiceBean.DataBean>> pages = new ArrayList<>();
                        ArrayList<HomePagerProductServiceBean.DataBean> page = null;
                        for (int i = 0; i < data.size(); i++) {
                            // Builds pages of at most four: with 9 services, indexes 0 to 3 and 4
                            // to 7 close on size, and index 8 closes the last partial page because
                            // it is the final element, giving 3 pages.
                            if (i % 4 == 0) {
                                page = new ArrayList<>();
                            }
                            page.add(data.get(i));
                            if (page.size() % 4 == 0 || i == data.size() - 1) {
                                pages.add(page);
                            }
                        }
                        indicatorList.setLayoutManager(new LinearLayoutManager(ForeignExchangeRichHomePageActivity.this,
                                LinearLayoutManager.HORIZONTAL, false));
                        ArrayList<String> indicators = new ArrayList<>();
                        // One indicator entry per page; the strings are placeholders, only their
                        // count matters.
                        for (List<HomePagerProductServiceBean.DataBean> ignored : pages) {
                            indicators.add("");
                        }
                        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(indicators);
                        indicatorList.setAdapter(indicatorAdapter);
                        productPager.setAdapter(new BaseQuickAdapter<List<HomePagerProductServiceBean.DataBean>, BaseViewHolder>(R.layout.item_home_pager_product_service,
                                pages) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder holder,
                                    List<HomePagerProductServiceBean.DataBean> pageItems) {
                                RecyclerView childList = (RecyclerView) holder.getView(R.id.rv_child);
                                // Holders are reused by the pager, so the spacing decoration is
                                // added only the first time to avoid stacking gaps on every bind.
                                if (childList.getItemDecorationCount() == 0) {
                                    childList.addItemDecoration(new SpacingItemDecoration());
                                }
                                // Each page is a two-column grid, so four items fill two rows.
                                childList.setLayoutManager(new GridLayoutManager(ForeignExchangeRichHomePageActivity.this, 2));
                                BaseQuickAdapter<HomePagerProductServiceBean.DataBean, BaseViewHolder> childAdapter = new BaseQuickAdapter<HomePagerProductServiceBean.DataBean, BaseViewHolder>(R.layout.item_home_pager_product_service_child,
                                        pageItems) {
                                    @Override
                                    protected void convert(@NonNull BaseViewHolder childHolder,
                                            HomePagerProductServiceBean.DataBean item) {
                                        ImageLoader.showImage(getContext(),
                                                (ImageView) childHolder.getView(R.id.iv_cover),
                                                item.getImage(), false, 4);
                                        childHolder.setText(R.id.tv_title, item.getTitle());
                                    }
                                };
                                childList.setAdapter(childAdapter);
                                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        HomePagerProductServiceBean.DataBean item = childAdapter.getItem(position);
                                        if (item != null && !TextUtils.isEmpty(item.getUrl())) {
                                            CommonWebViewActivity.startActivity(ForeignExchangeRichHomePageActivity.this,
                                                    item.getUrl());
                                        }
                                    }
                                });
                            }
                        });
                        // Removes the callback from an earlier load first, so a reload does not
                        // leave an old callback moving a stale indicator adapter.
                        if (productPageCallback != null) {
                            productPager.unregisterOnPageChangeCallback(productPageCallback);
                        }
                        productPageCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                indicatorAdapter.setCurrentPosition(position);
                            }
                        };
                        productPager.registerOnPageChangeCallback(productPageCallback);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Adds the discussion list fragment under a fixed tag only when none exists yet, so reloading
     * the profile keeps the fragment and its state. Builds four filter titles, each a label paired
     * with the newsType code the fragment receives ("", "2", "1", "3"); the title adapter is
     * rebuilt on every call.
     */
    private void initDiscussionList(int popularVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("userCenterId", userCenterId);
        bundle.putString("newsType", "");
        bundle.putBoolean("isFromHomePager", true);
        if (getSupportFragmentManager().findFragmentByTag("CommentDiscussionListFragment_Foreign_Rich") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_discussion, DiscussionListFragment2.class, bundle,
                    "CommentDiscussionListFragment_Foreign_Rich").commitAllowingStateLoss();
        }
        discussionTitleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList titles = new ArrayList<>();
        titles.add(new Pair("\u5168\u90e8", ""));
        titles.add(new Pair("\u77ed\u6587", "2"));
        titles.add(new Pair("\u6587\u7ae0", "1"));
        titles.add(new Pair(getString(R.string.video_text), "3"));
        DiscussionTitleAdapter titleAdapter = new DiscussionTitleAdapter(titles, popularVersion);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger3.dTag("asodaosasdasasnduasnd", "onItemClick:" + position);
                titleAdapter.setCurrentPosition(position);
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag("CommentDiscussionListFragment_Foreign_Rich");
                // The fragment is looked up by tag at click time, so a tap before the add
                // transaction has run changes only the highlighted title.
                if (fragment instanceof DiscussionListFragment2) {
                    Pair item = (Pair) titleAdapter.getItem(position);
                    if (item != null) {
                        ((DiscussionListFragment2) fragment).setNewsType((String) item.second);
                    }
                }
            }
        });
        discussionTitleList.setAdapter(titleAdapter);
    }

    /**
     * Builds a new share popup on every open, routing share, report and business-card actions back
     * to this activity. The report entry is hidden for the viewer's own profile, and reporting
     * needs the login flag. The window is dimmed to alpha 0.3 while open and restored to 1.0 by
     * the dismiss listener. userData must be non-null, which onClick checks.
     */
    private void initSharePopupWindow() {
        SharePopupWindow3 popupWindow = sharePopupWindow = new SharePopupWindow3(this, contentLayout) {
            @Override
            public void initUMshare(SHARE_MEDIA media) {
                ForeignExchangeRichHomePageActivity.this.initUMshare(media, userData);
            }

            @Override
            public void report() {
                if (FX168Application.getIntstance().getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false)) {
                    showReportDialog();
                } else {
                    startActivity(new Intent(ForeignExchangeRichHomePageActivity.this, PersonalLoginActivity.class));
                }
            }

            @Override
            public void shareBusinessCard() {
                sharePopupWindow.dismiss();
                ForeignExchangeRichHomePageActivity.this.shareBusinessCard();
            }
        };
        if (isMe == 1) {
            popupWindow.setGoneReportView();
        }
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.setShareParam("", "", userData.getShareUrl(), userData.getName(), userData.getCertifiedDesc());
        sharePopupWindow.showSharePopup();
        WindowManager.LayoutParams attributes = hostActivity.getWindow().getAttributes();
        attributes.alpha = 0.3F;
        hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        hostActivity.getWindow().setAttributes(attributes);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = hostActivity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                hostActivity.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Shares the profile as a web card: the app launcher icon as thumbnail, the profile name as
     * title, and certified description followed by share URL as both description and text. A null
     * bean sends nothing.
     */
    private void initUMshare(SHARE_MEDIA media, HomePageUserBean.DataBean bean) {
        if (bean != null) {
            UMImage image = new UMImage(hostActivity, R.mipmap.ic_launcher);
            UMWeb web = new UMWeb(bean.getShareUrl());
            web.setTitle(bean.getName());
            web.setThumb(image);
            web.setDescription(bean.getCertifiedDesc() + bean.getShareUrl());
            new ShareAction(hostActivity).setPlatform(media).setCallback(shareListener)
                    .withText(bean.getCertifiedDesc() + bean.getShareUrl()).withMedia(web).share();
        }
    }

    /**
     * Looks up every view field; it must run right after setContentView and before any listener is
     * set, because the rest of the class uses these fields without null checks.
     */
    private void initViews() {
        appIconView = (ImageView) findViewById(R.id.iv_app_icon);
        shareAvatarView = (ImageView) findViewById(R.id.iv_share_avatar);
        shareNicknameText = (TextView) findViewById(R.id.tv_share_nickname);
        shareBrandText = (TextView) findViewById(R.id.tv_share_brand);
        shareDescText = (TextView) findViewById(R.id.tv_share_desc);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        scanCodeView = (ImageView) findViewById(R.id.iv_scan_code);
        shareTipText = (TextView) findViewById(R.id.tv_tip_2);
        shareScrollView = (ScrollView) findViewById(R.id.ll_sd_share);
        topBgView = (ImageView) findViewById(R.id.iv_top_bg);
        topBgLayout = (ConstraintLayout) findViewById(R.id.con_top_bg);
        nameText = (TextView) findViewById(R.id.tv_name);
        bigFocusText = (TextView) findViewById(R.id.tv_big_focus);
        focusedText = (TextView) findViewById(R.id.tv_focused);
        mutualFollowText = (TextView) findViewById(R.id.tv_mutual_follow);
        multipleOperateLayout = (FrameLayout) findViewById(R.id.fl_multiple_operate_button);
        ratingBar = (ScaleRatingBar) findViewById(R.id.ratingBar);
        starText = (TextView) findViewById(R.id.tv_star_text);
        commentCountText = (TextView) findViewById(R.id.tv_comment_count);
        hotCountText = (TextView) findViewById(R.id.tv_hot_count);
        hotLayout = (LinearLayout) findViewById(R.id.ll_hot);
        supportCountText = (TextView) findViewById(R.id.tv_support_count);
        supportLayout = (LinearLayout) findViewById(R.id.ll_support);
        fansCountText = (TextView) findViewById(R.id.tv_fans_count);
        fansLayout = (LinearLayout) findViewById(R.id.ll_fans);
        focusCountText = (TextView) findViewById(R.id.tv_focus_count);
        focusLayout = (LinearLayout) findViewById(R.id.ll_focus);
        brandText = (TextView) findViewById(R.id.tv_brand);
        descText = (TextView) findViewById(R.id.tv_desc);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        emailText = (TextView) findViewById(R.id.tv_email);
        websiteText = (TextView) findViewById(R.id.tv_website);
        websiteLayout = (LinearLayout) findViewById(R.id.ll_website);
        addressText = (TextView) findViewById(R.id.tv_address);
        facebookView = (ImageView) findViewById(R.id.iv_facebook);
        twitterView = (ImageView) findViewById(R.id.iv_twitter);
        telegramView = (ImageView) findViewById(R.id.iv_tele);
        linkedinView = (ImageView) findViewById(R.id.iv_in);
        wechatView = (ImageView) findViewById(R.id.iv_wechat);
        countryText = (TextView) findViewById(R.id.tv_country);
        establishmentText = (TextView) findViewById(R.id.tv_establishment_time);
        tradingSoftwareText = (TextView) findViewById(R.id.tv_trading_software);
        depositMethodText = (TextView) findViewById(R.id.tv_deposit_method);
        minimumMoneyText = (TextView) findViewById(R.id.tv_minimum_money);
        minimumHandText = (TextView) findViewById(R.id.tv_minimum_hand);
        regulatorText = (TextView) findViewById(R.id.tv_regulator);
        richOnlyLayout = (LinearLayout) findViewById(R.id.ll_rich_only);
        textInfoLayout = (LinearLayout) findViewById(R.id.ll_text_info);
        videoDescView = (ImageView) findViewById(R.id.iv_video_desc);
        videoPauseView = (ImageView) findViewById(R.id.iv_video_desc_pause);
        personDesLayout = (ConstraintLayout) findViewById(R.id.con_person_des);
        bigAvatarView = (ImageView) findViewById(R.id.iv_big_avatar);
        toolbar = (Toolbar) findViewById(R.id.flexibleexampletoolbar);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.flexibleexamplecollapsing);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        backView = (ImageView) findViewById(R.id.iv_back);
        moreView = (ImageView) findViewById(R.id.iv_more);
        topBackLayout = (ConstraintLayout) findViewById(R.id.con_top_back);
        contentRootLayout = (ConstraintLayout) findViewById(R.id.con_content);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        tabOneText = (AppCompatTextView) findViewById(R.id.rb_1);
        tabTwoText = (AppCompatTextView) findViewById(R.id.rb_2);
        tabThreeText = (AppCompatTextView) findViewById(R.id.rb_3);
        tabFourText = (AppCompatTextView) findViewById(R.id.rb_4);
        discussionTitleList = (RecyclerView) findViewById(R.id.rv_discussion_title);
        loadMoreText = (TextView) findViewById(R.id.tv_loadmore);
        loadMoreFaqText = (TextView) findViewById(R.id.tv_loadmore_faq);
        productPager = (ViewPager2) findViewById(R.id.viewpager2_product);
        commonQuestionText = (TextView) findViewById(R.id.tv_common_question);
        commonQuestionList = (RecyclerView) findViewById(R.id.rv_common_question);
        commentTitleText = (TextView) findViewById(R.id.tv_comment);
        commentList = (RecyclerView) findViewById(R.id.rv_comment);
        scrollView = (ObservableScrollView) findViewById(R.id.nestedScrollView);
        discussionLayout = (FrameLayout) findViewById(R.id.fl_discussion);
        accountTypeList = (RecyclerView) findViewById(R.id.rv_account_type);
        productServiceTitleText = (TextView) findViewById(R.id.tv_product_service_title);
        tradeClassesText = (TextView) findViewById(R.id.tv_trade_classes);
        scalpStrippingText = (TextView) findViewById(R.id.tv_scalp_stripping);
        blowUpRateText = (TextView) findViewById(R.id.tv_bao_rate);
        mainPointText = (TextView) findViewById(R.id.tv_main_point_difference);
        maxLeverageText = (TextView) findViewById(R.id.tv_max_leverage);
        canLockText = (TextView) findViewById(R.id.tv_can_lock);
        eaTradeText = (TextView) findViewById(R.id.tv_ea_trade);
        depositRequirementText = (TextView) findViewById(R.id.tv_deposit_requirement);
        pointTypeText = (TextView) findViewById(R.id.tv_point_type);
        accountTypeLayout = (LinearLayout) findViewById(R.id.ll_account_type);
        indicatorList = (RecyclerView) findViewById(R.id.rv_indicator);
        productServiceLayout = (LinearLayout) findViewById(R.id.ll_product_service);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        typeLayout = (LinearLayout) findViewById(R.id.rg_type);
        toWebsiteText = (TextView) findViewById(R.id.tv_to_website);
        toPhoneText = (TextView) findViewById(R.id.tv_to_phone);
        toCommentText = (TextView) findViewById(R.id.tv_to_comment);
        toOpenAccountText = (TextView) findViewById(R.id.tv_to_open_account);
        businessModelText = (TextView) findViewById(R.id.tv_business_model);
        cashOutDiscountText = (TextView) findViewById(R.id.tv_cash_out_discount);
        maximumLeverageText = (TextView) findViewById(R.id.tv_maximum_leverage);
        socialMediaLayout = (LinearLayout) findViewById(R.id.ll_social_media);
        accountTypeEmptyLayout = (LinearLayout) findViewById(R.id.ll_account_type_no_data);
        faqEmptyLayout = (LinearLayout) findViewById(R.id.ll_qaf_no_data);
        topAvatarView = (ImageView) findViewById(R.id.iv_top_avatar);
        topNameText = (TextView) findViewById(R.id.tv_top_name);
        topUserDataLayout = (LinearLayout) findViewById(R.id.ll_top_user_data);
        foreignWarnView = (ImageView) findViewById(R.id.iv_foreign_warn);
        commentTitleList = (RecyclerView) findViewById(R.id.rv_comment_title);
        commentScoreList = (RecyclerView) findViewById(R.id.rv_comment_score);
        tradeClassesLayout = (LinearLayout) findViewById(R.id.ll_trade_classes);
        mainPointLayout = (LinearLayout) findViewById(R.id.ll_main_point_difference);
        maxLeverageLayout = (LinearLayout) findViewById(R.id.ll_max_leverage);
        canLockLayout = (LinearLayout) findViewById(R.id.ll_can_lock);
        eaTradeLayout = (LinearLayout) findViewById(R.id.ll_ea_trade);
        depositRequirementLayout = (LinearLayout) findViewById(R.id.ll_deposit_requirement);
        pointTypeLayout = (LinearLayout) findViewById(R.id.ll_point_type);
        blowUpRateLayout = (LinearLayout) findViewById(R.id.ll_bao_rate);
        scalpStrippingLayout = (LinearLayout) findViewById(R.id.ll_scalp_stripping);
    }

    /**
     * Turns the title config, a JSON array, into comment filter tabs with a total entry prepended
     * at index 0. Tapping a tab stores its user-center id as the filter and reloads comments from
     * page 1. The score list starts with the composite commentScore and then reads, for each
     * config entry, the popularInfo field it names.
     */
    private void mapCommentTitleScore(int popularVersion, float commentScore, String popularInfo, String config) {
        try {
            JSONArray array = new JSONArray(config);
            ArrayList<HomePagerCommentTitleBean> titles = new Gson()
                    .fromJson(array.toString(), new TypeToken<ArrayList<HomePagerCommentTitleBean>>() {}.getType());
            HomePagerCommentTitleBean totalBean = new HomePagerCommentTitleBean();
            totalBean.setName(getString(R.string.total_evaluation));
            titles.add(0, totalBean);
            commentTitleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            NewsTitleAdapter2 titleAdapter = new NewsTitleAdapter2(titles, popularVersion);
            commentTitleList.setAdapter(titleAdapter);
            titleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomePagerCommentTitleBean item = (HomePagerCommentTitleBean) titleAdapter.getItem(position);
                    if (item != null) {
                        titleAdapter.setCurrentPosition(position);
                        commentUserCenterId = item.getUserCenterId();
                        currentPage = 1;
                        getHomepagerComment();
                    }
                }
            });
            commentScoreList.setLayoutManager(new LinearLayoutManager(this));
            ArrayList scores = new ArrayList<>();
            scores.add(new Pair("\u7efc\u5408", Float.valueOf(commentScore)));
            JSONObject scoreObject = new JSONObject(popularInfo);
            // Starts at 1 to skip the prepended total entry. For example, with config entries
            // naming fields a and b and popularInfo {"a":"4.5"}, the scores become the composite
            // score, 4.5, and 0.0 for the missing b.
            for (int i = 1; i < titles.size(); i++) {
                HomePagerCommentTitleBean bean = titles.get(i);
                String value = scoreObject.optString(bean.getScoreField());
                float score = 0.0F;
                try {
                    score = Float.parseFloat(value);
                } catch (Exception e) {
                    // a missing or malformed score counts as zero
                }
                scores.add(new Pair(bean.getName(), Float.valueOf(score)));
            }
            commentScoreList.setAdapter(new ForeignScoreAdapter(scores));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records an analytics event, then acts on openAccountType: 0 shows a restriction toast, 1
     * needs login and then runs the server phone check, 2 opens the configured link when it is not
     * empty.
     */
    private void openAcciuntClickEvent() {
        MobclickAgent.onEvent(this, "wh_kh");
        int type = this.openAccountType;
        if (type == 0) {
            ToastUtils.showToast(this, "\u5f00\u6237\u529f\u80fd\u53d7\u9650\u5236");
        } else if (type == 1) {
            if (getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false)) {
                getUserHomePagerPhone();
            } else {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            }
        } else if (type == 2 && !TextUtils.isEmpty(openAccountLink)) {
            CommonWebViewActivity.startActivity(this, openAccountLink);
        }
    }

    /**
     * Loads the title config for popularVersion 1 or 2; other versions show no titles or scores. A
     * cached value in SharedPrefs skips the network entirely. This class only writes the cache,
     * never clears it, so the first stored config is used on every later visit.
     */
    private void requestCommentTitle(int popularVersion, float commentScore, String popularInfo) {
        Observable<String> config;
        if (popularVersion == 1) {
            String cached = SharedPrefs.getInstance().getString("popularRichSource1");
            if (!TextUtils.isEmpty(cached)) {
                mapCommentTitleScore(popularVersion, commentScore, popularInfo, cached);
                return;
            }
            config = ApiRequests.getConfig("popularRichSource1");
        } else {
            if (popularVersion != 2) {
                return;
            }
            String cached = SharedPrefs.getInstance().getString("popularBrokerSource1");
            if (!TextUtils.isEmpty(cached)) {
                mapCommentTitleScore(popularVersion, commentScore, popularInfo, cached);
                return;
            }
            config = ApiRequests.getConfig("popularBrokerSource1");
        }
        // A failed request leaves the title and score section empty; only a response code of "0"
        // is stored in the cache and then mapped.
        RequestManager.getInstance().doSubscribe6(config, new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {}

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("alsdmoasdma", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        if ("0".equals(object.optString("code"))) {
                            String configValue = object.getJSONObject("data").optString("configValue");
                            if (popularVersion == 1) {
                                SharedPrefs.getInstance().put("popularRichSource1", configValue);
                            } else if (popularVersion == 2) {
                                SharedPrefs.getInstance().put("popularBrokerSource1", configValue);
                            }
                            mapCommentTitleScore(popularVersion, commentScore, popularInfo, configValue);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends a report of the given type, reason, target and text; this class uses type "3" for
     * comments and "5" for the profile owner. The success toast shows once a response arrives.
     */
    private void requestReport(String type, int reason, String targetId, String content) {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.report(type, reason, targetId, content),
                new ApiSubscriber<String>(false, hostActivity) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressHelper.stopProgressDialog();
                ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this, "\u4e3e\u62a5\u6210\u529f");
            }
        });
    }

    /**
     * Fills the account-type details. Every row is set on every call, hidden when its value is
     * empty and shown with the value otherwise, so switching types never leaves rows from the
     * previous type behind.
     */
    private void setAccountTypeData(ForeignExchangeAccountTypeBean.DataBean bean) {
        accountTypeLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getTradeProductVal())) {
            tradeClassesLayout.setVisibility(View.GONE);
        } else {
            tradeClassesLayout.setVisibility(View.VISIBLE);
            tradeClassesText.setText(bean.getTradeProductVal());
        }
        if (TextUtils.isEmpty(bean.getMajorPoint())) {
            mainPointLayout.setVisibility(View.GONE);
        } else {
            mainPointLayout.setVisibility(View.VISIBLE);
            mainPointText.setText(bean.getMajorPoint());
        }
        if (TextUtils.isEmpty(bean.getMaxLeverageVal())) {
            maxLeverageLayout.setVisibility(View.GONE);
        } else {
            maxLeverageLayout.setVisibility(View.VISIBLE);
            maxLeverageText.setText(bean.getMaxLeverageVal());
        }
        if (TextUtils.isEmpty(bean.getLockPositionVal())) {
            canLockLayout.setVisibility(View.GONE);
        } else {
            canLockLayout.setVisibility(View.VISIBLE);
            canLockText.setText(bean.getLockPositionVal());
        }
        if (TextUtils.isEmpty(bean.getEaTradeVal())) {
            eaTradeLayout.setVisibility(View.GONE);
        } else {
            eaTradeLayout.setVisibility(View.VISIBLE);
            eaTradeText.setText(bean.getEaTradeVal());
        }
        if (TextUtils.isEmpty(bean.getDepositRequire())) {
            depositRequirementLayout.setVisibility(View.GONE);
        } else {
            depositRequirementLayout.setVisibility(View.VISIBLE);
            depositRequirementText.setText(bean.getDepositRequire());
        }
        if (TextUtils.isEmpty(bean.getPointType())) {
            pointTypeLayout.setVisibility(View.GONE);
        } else {
            pointTypeLayout.setVisibility(View.VISIBLE);
            pointTypeText.setText(bean.getPointType());
        }
        if (TextUtils.isEmpty(bean.getBlowUpScale())) {
            blowUpRateLayout.setVisibility(View.GONE);
        } else {
            blowUpRateLayout.setVisibility(View.VISIBLE);
            blowUpRateText.setText(bean.getBlowUpScale());
        }
        if (TextUtils.isEmpty(bean.getScerperVal())) {
            scalpStrippingLayout.setVisibility(View.GONE);
        } else {
            scalpStrippingLayout.setVisibility(View.VISIBLE);
            scalpStrippingText.setText(bean.getScerperVal());
        }
    }

    /**
     * Fills the hidden business-card layout from userData, waits for the next layout pass so the
     * new texts have real sizes, then renders the card to a bitmap for the share helper. The
     * layout listener removes itself after one run. Nothing happens while userData is null.
     */
    private void shareBusinessCard() {
        if (userData != null) {
            shareScrollView.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader.showImage(ForeignExchangeRichHomePageActivity.this, shareAvatarView,
                            userData.getImageUrl(),
                            R.mipmap.icon_discussion_default_avatar,
                            R.mipmap.icon_discussion_default_avatar, true);
                    shareNicknameText.setText(userData.getName());
                    if (!TextUtils.isEmpty(userData.getCertifiedRole())) {
                        shareBrandText.setVisibility(View.VISIBLE);
                        shareBrandText.setText(userData.getCertifiedRole());
                    }
                    if (!TextUtils.isEmpty(userData.getCertifiedDesc())) {
                        shareDescText.setVisibility(View.VISIBLE);
                        shareDescText.setText(getString(R.string.tv_sub_introduce_tip_1) + userData.getCertifiedDesc());
                    }
                    shareScrollView.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            SharePopupHelper shareHelper = new SharePopupHelper(ForeignExchangeRichHomePageActivity.this,
                                    shareScrollView);
                            // Arguments are evaluated left to right, so getViewBitmap, which may
                            // save the image and set imagePath, runs before imagePath is read for
                            // the next argument.
                            shareHelper.initSharePopupWindow(ForeignExchangeRichHomePageActivity.this,
                                    getViewBitmap(shareScrollView), imagePath, false);
                            shareScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            });
        }
    }

    /**
     * Opens the profile report dialog with a cleared reason. Input is capped by
     * TextLengthFilter(200), the counter shows half of the filter's length measure out of 100, a
     * three-column grid picks the reason, and submit refuses until a reason is chosen. The dialog
     * takes 90 percent of the screen width and cannot be closed by touching outside.
     */
    private void showReportDialog() {
        reportReason = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_Theme_Transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_report, null);
        TextView textNumView = (TextView) view.findViewById(R.id.tv_text_num);
        ((TextView) view.findViewById(R.id.tv_report_tip)).setText(getString(R.string.report_user_information));
        textNumView.setText("0/100");
        EditText reasonEdit = (EditText) view.findViewById(R.id.et_report_why);
        reasonEdit.setFilters(new InputFilter[]{new TextLengthFilter(200)});
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(sequence)) {
                    // If the filter's measure of the text is 30, the counter reads 15/100; a
                    // measure of 250 is capped at 200 and reads 100/100.
                    textNumView.setText(Math.min(TextLengthFilter.stringActLength(sequence.toString()), 200) / 2 + "/100");
                } else {
                    textNumView.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        RecyclerView reasonList = (RecyclerView) view.findViewById(R.id.rv_content);
        reasonList.setLayoutManager(new GridLayoutManager(this, 3));
        ReportAdapter reasonAdapter = new ReportAdapter(this);
        reasonAdapter.setOnSelectReasonCallBack(new ReportAdapter.ReasonSelectListener() {
            @Override
            public void onSelectReason(int reason) {
                reportReason = reason;
            }
        });
        reasonList.setAdapter(reasonAdapter);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (reportReason < 0) {
                    ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this,
                            "\u8bf7\u9009\u62e9\u4e3e\u62a5\u539f\u56e0");
                    return;
                }
                // The last reason in the grid is sent as 0, the others one-based
                int reason = reportReason == 8 ? 0 : reportReason + 1;
                String content = reasonEdit.getText().toString();
                // The profile owner's userId is the report target, with an empty string when no
                // text was typed.
                requestReport("5", reason, userId, TextUtils.isEmpty(content) ? "" : content);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        window.setAttributes(attributes);
    }

    /**
     * Styles the follow button and warning icon per popularVersion: 1 uses a dark-text button and
     * hides the warning, 2 uses a white-text button and shows it. Other versions keep the layout's
     * look.
     */
    private void switchDifferentUI(int popularVersion) {
        if (popularVersion == 1) {
            bigFocusText.setBackgroundResource(R.drawable.shape_e4a4c3_solid_14dp_radius);
            bigFocusText.setTextColor(getResources().getColor(R.color.color_333333));
            bigFocusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.mipmap.person_add_focus_black), null, null, null);
            foreignWarnView.setVisibility(View.GONE);
        } else if (popularVersion == 2) {
            bigFocusText.setBackgroundResource(R.drawable.shape_327df2_solid_14dp_radius);
            bigFocusText.setTextColor(-1);
            bigFocusText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.mipmap.person_add_focus), null, null, null);
            foreignWarnView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one follow state at a time, in priority order: own profile hides all three, mutual
     * follow beats one-way follow, and no follow shows the big follow button. INVISIBLE keeps the
     * buttons' space so the header does not shift.
     */
    private void switchFocusView(HomePageUserBean.DataBean bean) {
        int isMe = bean.getIsMe();
        int isMeFollow = bean.getIsMeFollow();
        int isMutualFollow = bean.getIsMutualFollow();
        if (isMe == 1) {
            focusedText.setVisibility(View.INVISIBLE);
            bigFocusText.setVisibility(View.INVISIBLE);
            mutualFollowText.setVisibility(View.INVISIBLE);
        } else if (isMutualFollow == 1) {
            focusedText.setVisibility(View.INVISIBLE);
            bigFocusText.setVisibility(View.INVISIBLE);
            mutualFollowText.setVisibility(View.VISIBLE);
        } else if (isMeFollow == 1) {
            focusedText.setVisibility(View.VISIBLE);
            bigFocusText.setVisibility(View.INVISIBLE);
            mutualFollowText.setVisibility(View.INVISIBLE);
        } else {
            focusedText.setVisibility(View.INVISIBLE);
            bigFocusText.setVisibility(View.VISIBLE);
            mutualFollowText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the broker facts: stores the open-account type and link, starts the open-account
     * flow when the Intent asked for it, and shows each fact line only when its value is
     * non-empty. Lines are never hidden again, so repeated calls only add or overwrite text. A
     * null popularInfo changes nothing.
     */
    private void switchForeignExchangeUserData(ForeignExchangeHomePagerBean.DataBean bean) {
        ForeignExchangeHomePagerBean.DataBean.PopularInfoBean popularInfo = bean.getPopularInfo();
        if (popularInfo != null) {
            openAccountType = popularInfo.getOpenAccountType();
            openAccountLink = popularInfo.getOpenAccountLink();
            if (needOpenAccount) {
                openAcciuntClickEvent();
            }
            String countryVal = popularInfo.getCountryVal();
            String fundedYear = popularInfo.getFundedYear();
            String brokerTypeVal = popularInfo.getBrokerTypeVal();
            String tradePlatformVal = popularInfo.getTradePlatformVal();
            String depositTypeVal = popularInfo.getDepositTypeVal();
            String withdraw = popularInfo.getWithdraw();
            String minimumDeposit = popularInfo.getMinimumDeposit();
            double minimumTradeUnit = popularInfo.getMinimumTradeUnit();
            String maxLeverageVal = popularInfo.getMaxLeverageVal();
            String regulatorsVal = popularInfo.getRegulatorsVal();
            if (!TextUtils.isEmpty(countryVal)) {
                countryText.setVisibility(View.VISIBLE);
                countryText.setText(getString(R.string.country_of_origin) + countryVal);
            }
            if (!TextUtils.isEmpty(fundedYear)) {
                establishmentText.setVisibility(View.VISIBLE);
                establishmentText.setText(getString(R.string.time_of_establishment) + fundedYear + "\u5e74");
            }
            if (!TextUtils.isEmpty(brokerTypeVal)) {
                businessModelText.setVisibility(View.VISIBLE);
                businessModelText.setText(getString(R.string.business_model) + brokerTypeVal);
            }
            if (!TextUtils.isEmpty(tradePlatformVal)) {
                tradingSoftwareText.setVisibility(View.VISIBLE);
                tradingSoftwareText.setText(getString(R.string.trading_software) + tradePlatformVal);
            }
            if (!TextUtils.isEmpty(depositTypeVal)) {
                depositMethodText.setVisibility(View.VISIBLE);
                depositMethodText.setText(getString(R.string.method_of_deposit) + depositTypeVal);
            }
            if (!TextUtils.isEmpty(withdraw)) {
                cashOutDiscountText.setVisibility(View.VISIBLE);
                cashOutDiscountText.setText(getString(R.string.cash_out_discount) + withdraw);
            }
            if (!TextUtils.isEmpty(minimumDeposit)) {
                minimumMoneyText.setVisibility(View.VISIBLE);
                minimumMoneyText.setText(getString(R.string.minimum_deposit) + minimumDeposit);
            }
            // The minimum trade unit is a double, so 0.0 counts as absent; any other value is
            // formatted through NumberUtils with a unit suffix.
            if (minimumTradeUnit != 0.0) {
                minimumHandText.setVisibility(View.VISIBLE);
                minimumHandText.setText(getString(R.string.minimum_number_of_hands)
                        + NumberUtils.convertDoubleToString(minimumTradeUnit) + "\u624b");
            }
            if (!TextUtils.isEmpty(maxLeverageVal)) {
                maximumLeverageText.setVisibility(View.VISIBLE);
                maximumLeverageText.setText(getString(R.string.maximum_leverage) + maxLeverageVal);
            }
            if (!TextUtils.isEmpty(regulatorsVal)) {
                regulatorText.setVisibility(View.VISIBLE);
                regulatorText.setText(getString(R.string.regulatory_agency) + regulatorsVal);
            }
        }
    }

    /**
     * Central fan-out after a profile bean is known. userId and isMe are stored first because the
     * comment request and the share popup read them. It builds the discussion filters, styles the
     * header, requests titles and scores, requests the section matching popularVersion (1
     * products, 2 broker facts and account types), then FAQs and page 1 of comments, and finally
     * fills counters, names, rating, contacts and avatars.
     */
    private void switchUserData(HomePageUserBean.DataBean bean, String popularInfoJson) {
        userId = bean.getUserId();
        isMe = bean.getIsMe();
        initDiscussionList(bean.getPopularVersion());
        int popularVersion = bean.getPopularVersion();
        switchDifferentUI(popularVersion);
        requestCommentTitle(popularVersion, bean.getCommentScore(), popularInfoJson);
        if (1 == popularVersion) {
            tabTwoText.setText(getString(R.string.products_and_services));
            productServiceTitleText.setText(getString(R.string.products_and_services));
            getUserHomePagerProductService();
        } else if (2 == popularVersion) {
            tabTwoText.setText(getString(R.string.type_of_account));
            productServiceTitleText.setText(getString(R.string.type_of_account));
            getForeignExchangeUserDataByUserCenterId();
            getUserHomePagerAccountType();
        }
        getUserHomePagerFaqList();
        currentPage = 1;
        getHomepagerComment();
        hotCountText.setText("" + bean.getTotalNews());
        supportCountText.setText("" + bean.getTotalLikeMe());
        fansCountText.setText("" + bean.getTotalFollowMe());
        focusCountText.setText("" + bean.getTotalMeFollow());
        nameText.setText(bean.getName());
        topNameText.setText(bean.getName());
        ratingBar.setRating(bean.getCommentScore());
        // The score text is the commentScore converted to a string, passed through
        // NumberUtils.keep2round and converted back, followed by a unit suffix.
        starText.setText(NumberUtils.convertDoubleToString(NumberUtils.keep2round(NumberUtils.convertDoubleToString(bean.getCommentScore())))
                + "\u5206");
        commentCountText.setText(bean.getTotalComment() + getString(R.string.tv_evaluate_tip));
        commentTitleText.setText(getString(R.string.tv_evaluate_tip) + "\uff08" + bean.getTotalComment()
                + "\uff09");
        HomePageUserBean.DataBean.PopularInfoBean popularInfo = bean.getPopularInfo();
        // Contact and media fields come from popularInfo; each one is shown only when non-empty,
        // and website, email and address are also kept in fields for the long-press copy and
        // website button.
        if (popularInfo != null) {
            ImageLoader.showImage(this, topBgView, popularInfo.getBackground(), R.mipmap.homepage_bg,
                    R.mipmap.homepage_bg);
            String phone = popularInfo.getPhone();
            email = popularInfo.getEmail();
            website = popularInfo.getSite();
            address = popularInfo.getAddress();
            String facebook = popularInfo.getFacebook();
            String twitter = popularInfo.getTwitter();
            String telegram = popularInfo.getTelegram();
            String linkedin = popularInfo.getLinkedin();
            String weixin = popularInfo.getWeixin();
            videoUrl = popularInfo.getVideo();
            String coverPicture = popularInfo.getCoverPicture();
            if (!TextUtils.isEmpty(phone)) {
                phoneNumber = phone;
                phoneText.setVisibility(View.VISIBLE);
                phoneText.setText(getString(R.string.phone) + "\uff1a" + phone);
            }
            if (!TextUtils.isEmpty(email)) {
                emailText.setVisibility(View.VISIBLE);
                emailText.setText(getString(R.string.tv_email) + "\uff1a" + email);
            }
            if (!TextUtils.isEmpty(website)) {
                websiteLayout.setVisibility(View.VISIBLE);
                websiteText.setText(website);
            }
            if (!TextUtils.isEmpty(address)) {
                addressText.setVisibility(View.VISIBLE);
                addressText.setText(getString(R.string.address) + "\uff1a" + address);
            }
            // Any present social link makes the whole social row visible; each icon opens its link
            // in the in-app web view.
            if (!TextUtils.isEmpty(facebook)) {
                socialMediaLayout.setVisibility(View.VISIBLE);
                facebookView.setVisibility(View.VISIBLE);
                facebookView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.startActivity(ForeignExchangeRichHomePageActivity.this, facebook);
                    }
                });
            }
            if (!TextUtils.isEmpty(twitter)) {
                socialMediaLayout.setVisibility(View.VISIBLE);
                twitterView.setVisibility(View.VISIBLE);
                twitterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.startActivity(ForeignExchangeRichHomePageActivity.this, twitter);
                    }
                });
            }
            if (!TextUtils.isEmpty(telegram)) {
                socialMediaLayout.setVisibility(View.VISIBLE);
                telegramView.setVisibility(View.VISIBLE);
                telegramView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.startActivity(ForeignExchangeRichHomePageActivity.this, telegram);
                    }
                });
            }
            if (!TextUtils.isEmpty(linkedin)) {
                socialMediaLayout.setVisibility(View.VISIBLE);
                linkedinView.setVisibility(View.VISIBLE);
                linkedinView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.startActivity(ForeignExchangeRichHomePageActivity.this, linkedin);
                    }
                });
            }
            // The weixin value is opened as a picture, passed as a one-item list at index 0 to
            // PhotoActivity rather than as a web page.
            if (!TextUtils.isEmpty(weixin)) {
                socialMediaLayout.setVisibility(View.VISIBLE);
                wechatView.setVisibility(View.VISIBLE);
                wechatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this, PhotoActivity.class);
                        Bundle bundle = new Bundle();
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(weixin);
                        bundle.putSerializable("pics", pics);
                        bundle.putSerializable("index", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            // A cover picture is preferred; without one, a video URL alone still shows the
            // preview, using the video's first frame.
            if (!TextUtils.isEmpty(coverPicture)) {
                videoDescView.setVisibility(View.VISIBLE);
                videoPauseView.setVisibility(View.VISIBLE);
                ImageLoader.showImage(this, videoDescView, coverPicture);
            } else if (!TextUtils.isEmpty(videoUrl)) {
                videoDescView.setVisibility(View.VISIBLE);
                videoPauseView.setVisibility(View.VISIBLE);
                // Use the first video frame as the cover
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                        .load(videoUrl).into(videoDescView);
            }
        }
        if (!TextUtils.isEmpty(bean.getCertifiedRole())) {
            brandText.setVisibility(View.VISIBLE);
            brandText.setText(bean.getCertifiedRole());
        }
        if (!TextUtils.isEmpty(bean.getCertifiedDesc())) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(getString(R.string.tv_sub_introduce_tip_1) + bean.getCertifiedDesc());
            descText.setOnClickListener(this);
        }
        // The avatar URL is kept because the write-comment screen receives it later through its
        // Intent.
        String imageUrl = avatarUrl = bean.getImageUrl();
        ImageLoader.showImage(this, bigAvatarView, imageUrl, R.mipmap.icon_discussion_default_avatar,
                R.mipmap.icon_discussion_default_avatar, true);
        ImageLoader.showImage(this, topAvatarView, avatarUrl, R.mipmap.icon_discussion_default_avatar,
                R.mipmap.icon_discussion_default_avatar, true);
        switchFocusView(bean);
    }

    /**
     * Fetches a translation and stores it in the adapter's data. Type "0" writes the text into the
     * comment's commentContent and redraws with payload 2; type "1" writes it into the reply at
     * replyPosition when that index exists and redraws the whole row. An empty translation or a
     * code other than "0" changes nothing.
     */
    private void translationCommentReply(String type, String targetId, int position, int replyPosition) {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.translationCommentReply(type, targetId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("translationCommentReply", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        if ("0".equals(object.optString("code"))) {
                            String translation = object.optString("data");
                            if (!TextUtils.isEmpty(translation)) {
                                if ("0".equals(type)) {
                                    ((DiscussionCommentListBean.DataDTO.ItemsDTO) commentAdapter.getList()
                                            .get(position)).setCommentContent(translation);
                                    commentAdapter.notifyItemChanged(position, Integer.valueOf(2));
                                } else if ("1".equals(type)) {
                                    List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> topReplies = ((DiscussionCommentListBean.DataDTO.ItemsDTO) commentAdapter.getList()
                                            .get(position)).getTopReplies();
                                    if (topReplies != null) {
                                        int size = topReplies.size();
                                        if (size > replyPosition) {
                                            topReplies.get(replyPosition).setTranslationContent(translation);
                                        }
                                    }
                                    commentAdapter.notifyItemChanged(position);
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
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Sends the like state and, only for code "0" and comment type "3", updates the row: status 1
     * adds one, any other status subtracts one, so likesNum "10" becomes "11" on like and "9" on
     * unlike. The row is redrawn with payload 1.
     */
    private void updateLikeStatus(String type, String targetId, int likeStatus, int position) {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLikeStatus(type, targetId, likeStatus),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("ansdiaodasd", "json\uff1a" + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        if ("0".equals(new JSONObject(json).optString("code")) && "3".equals(type)) {
                            DiscussionCommentListBean.DataDTO.ItemsDTO dto = (DiscussionCommentListBean.DataDTO.ItemsDTO) commentAdapter.getList()
                                    .get(position);
                            dto.setIsLiked(likeStatus);
                            int likesNum = Integer.parseInt(dto.getLikesNum());
                            dto.setLikesNum(new StringBuilder().append(likeStatus == 1 ? likesNum + 1 : likesNum - 1)
                                    .append("").toString());
                            commentAdapter.notifyItemChanged(position, Integer.valueOf(1));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Asks the server whether the current account may apply to open an account and handles errors
     * itself: HTTP 412 calls the application's updateHttpExpire. Code "0" offers the open-account
     * dialog, "200" logs out and opens login unless the login screen is already on top, "300"
     * shows a wait toast, and "400" offers phone binding. onEventBus calls this again after a
     * successful bind.
     */
    public void getUserHomePagerPhone() {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getUserHomePagerPhone(userCenterId),
                new Subscriber<String>() {
            @Override
            public void onCompleted() {
                progressHelper.stopProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                progressHelper.stopProgressDialog();
                Logger3.dTag("naisnaosmdasd", "e:" + e.toString());
                if (e instanceof HttpException && ((HttpException) e).code() == 412) {
                    FX168Application.updateHttpExpire();
                }
            }

            @Override
            public void onNext(String json) {
                Logger3.dTag("naisnaosmdasd", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        String code = new JSONObject(json).optString("code");
                        if ("0".equals(code)) {
                            NeedOpenAccountDialog openAccountDialog = new NeedOpenAccountDialog();
                            openAccountDialog.setOnSureClickListener(new NeedOpenAccountDialog.SureClickListener() {
                                @Override
                                public void onSureClick() {
                                    userHomePagerNeedOpenAccount();
                                }
                            });
                            openAccountDialog.show(getSupportFragmentManager(),
                                    NeedOpenAccountDialog.class.getSimpleName());
                        } else if ("200".equals(code)) {
                            ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this,
                                    "\u767b\u5f55\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                            exitLoginClearUserData();
                            if (!(AppManager.getAppManager().currentActivity() instanceof PersonalLoginActivity)) {
                                Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this,
                                        PersonalLoginActivity.class);
                                startActivity(intent);
                            }
                        } else if ("300".equals(code)) {
                            ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this,
                                    "\u64cd\u4f5c\u9891\u7e41, \u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        } else if ("400".equals(code)) {
                            ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this,
                                    "\u8bf7\u5148\u5b8c\u5584\u624b\u673a\u53f7");
                            BindPhoneDialogFragment bindPhoneDialog = new BindPhoneDialogFragment();
                            bindPhoneDialog.setOnSureClickListener(new BindPhoneDialogFragment.SureClickListener() {
                                @Override
                                public void onSureClick() {
                                    Intent intent = new Intent(ForeignExchangeRichHomePageActivity.this,
                                            PersonalBindPhoneNumberActivity.class);
                                    intent.putExtra("u_str", SharedPrefs.getInstance().getString("SP_USER_USTR", ""));
                                    intent.putExtra("from_source", PersonalLoginActivity.class.getSimpleName());
                                    intent.putExtra("has_mobile", false);
                                    startActivity(intent);
                                }
                            });
                            bindPhoneDialog.show(getSupportFragmentManager(),
                                    NeedOpenAccountDialog.class.getSimpleName());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Renders the view group into a bitmap as wide as the group and as tall as the sum of its
     * children's heights, so a scroll view's whole content fits; children of 600 and 400 pixels
     * give 1000. ARGB_4444 uses 2 bytes per pixel, about 2.16 MB at 1080 by 1000. The image is
     * saved only when lacksPermissions reports the read-storage permission is not missing.
     */
    public Bitmap getViewBitmap(ViewGroup group) {
        Logger3.e("view", "" + group.getWidth());
        Logger3.e("view1", "" + group.getHeight());
        int height = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            height += group.getChildAt(i).getHeight();
        }
        Logger3.e("view2", "" + height);
        Bitmap bitmap = Bitmap.createBitmap(group.getWidth(), height, Bitmap.Config.ARGB_4444);
        group.draw(new Canvas(bitmap));
        if (!lacksPermissions("android.permission.READ_EXTERNAL_STORAGE")) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * Request code 1 is the write-comment screen started from tv_to_comment; result code 1 reloads
     * comments from page 1 to show the new entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            currentPage = 1;
            getHomepagerComment();
        }
    }

    /**
     * Single click dispatcher for every view registered in onCreate, chosen by view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (id == R.id.tv_website) {
            CommonWebViewActivity.startActivity(this, website);
        } else if (R.id.iv_foreign_warn == id) {
            showReportDialog();
        } else if (R.id.tv_desc == id) {
            if (userData != null) {
                new HomePageUserPopup(this, userData).showAtLocation(contentRootLayout, Gravity.BOTTOM, 0, 0);
            }
        } else if (id == R.id.iv_more) {
            if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            } else if (userData != null) {
                initSharePopupWindow();
            }
        } else if (id == R.id.tv_focused || id == R.id.tv_mutual_follow) {
            if (userData != null) {
                // Follow toggle: isMeFollow 0 sends 1 to follow, anything else sends 0 to
                // unfollow. The buttons update only after updatePublicPeopleFocus reloads the
                // profile.
                updatePublicPeopleFocus(userCenterId, userData.getIsMeFollow() == 0 ? 1 : 0);
            }
        } else if (id == R.id.tv_big_focus) {
            if (userData != null) {
                updatePublicPeopleFocus(userCenterId, userData.getIsMeFollow() == 0 ? 1 : 0);
            }
        } else if (id == R.id.tv_loadmore) {
            // Load-more for discussions is delegated to the fragment found by tag; nothing happens
            // if it is not attached yet.
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag("CommentDiscussionListFragment_Foreign_Rich");
            if (fragment instanceof DiscussionListFragment2) {
                ((DiscussionListFragment2) fragment).requestLoadMore();
            }
        } else if (id == R.id.tv_loadmore_faq) {
            faqPage++;
            getUserHomePagerFaqList();
        } else if (id == R.id.tv_to_website) {
            if (TextUtils.isEmpty(website)) {
                ToastUtils.showToast(this, "\u6682\u65e0\u5b98\u7f51");
                return;
            }
            CommonWebViewActivity.startActivity(this, website);
        } else if (id == R.id.tv_to_phone) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast(this, "\u6682\u65e0\u7535\u8bdd");
            } else {
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)));
            }
        } else if (id == R.id.tv_to_comment) {
            Intent intent = new Intent(this, HomePagerCommentActivity.class);
            intent.putExtra("name_intent_key", nameText.getText().toString());
            intent.putExtra("avatar_intent_key", avatarUrl);
            intent.putExtra("user_id_intent_key", userId);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_to_open_account) {
            openAcciuntClickEvent();
        } else if (id == R.id.iv_video_desc) {
            if (!TextUtils.isEmpty(videoUrl)) {
                CommonWebViewActivity.startActivity(this, videoUrl);
            }
        } else if (id == R.id.rb_1) {
            tabOneText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
            tabTwoText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabThreeText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabFourText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            // Detach the scroll listener while jumping so the highlight is not overwritten
            scrollView.setScrollViewListener(null);
            scrollView.scrollTo(0, 0);
            typeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.setScrollViewListener(scrollListener);
                }
            }, 2000L);
        } else if (id == R.id.rb_2) {
            tabOneText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabTwoText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
            tabThreeText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabFourText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            scrollView.setScrollViewListener(null);
            scrollView.scrollTo(0, productServiceTitleText.getTop());
            typeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.setScrollViewListener(scrollListener);
                }
            }, 2000L);
        } else if (id == R.id.rb_3) {
            tabOneText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabTwoText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabThreeText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
            tabFourText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            scrollView.setScrollViewListener(null);
            scrollView.scrollTo(0, commonQuestionText.getTop());
            typeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.setScrollViewListener(scrollListener);
                }
            }, 2000L);
        } else if (id == R.id.rb_4) {
            tabOneText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabTwoText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabThreeText.setTextColor(getResources().getColor(R.color.color_999999_828491_night));
            tabFourText.setTextColor(getResources().getColor(R.color.color_333333_eaeaea_night));
            scrollView.setScrollViewListener(null);
            // The fourth tab scrolls to the comment title list, while the scroll listener compares
            // against the comment title text.
            scrollView.scrollTo(0, commentTitleList.getTop());
            typeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.setScrollViewListener(scrollListener);
                }
            }, 2000L);
        }
    }

    /**
     * Setup order matters: views are looked up before any listener is attached, and the shared
     * Gson uses LONG_OR_DOUBLE so untyped JSON numbers become Long when integral (5 stays 5, not
     * 5.0) and Double otherwise. EventBus registration pairs with the unregister in onDestroy.
     * Data loading starts last, from the Intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreign_exchange_rich_home_page);
        initViews();
        initErrorView();
        setFailListener(this);
        GsonBuilder builder = new GsonBuilder();
        ToNumberPolicy policy = ToNumberPolicy.LONG_OR_DOUBLE;
        gson = builder.setNumberToNumberStrategy(policy).setObjectToNumberStrategy(policy).create();
        initErrorView();
        setFailListener(this);
        gson = new GsonBuilder().setNumberToNumberStrategy(policy).setObjectToNumberStrategy(policy).create();
        backView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        focusedText.setOnClickListener(this);
        bigFocusText.setOnClickListener(this);
        mutualFollowText.setOnClickListener(this);
        loadMoreText.setOnClickListener(this);
        loadMoreFaqText.setOnClickListener(this);
        toWebsiteText.setOnClickListener(this);
        toPhoneText.setOnClickListener(this);
        toCommentText.setOnClickListener(this);
        toOpenAccountText.setOnClickListener(this);
        videoDescView.setOnClickListener(this);
        tabOneText.setOnClickListener(this);
        tabTwoText.setOnClickListener(this);
        tabThreeText.setOnClickListener(this);
        tabFourText.setOnClickListener(this);
        websiteText.setOnClickListener(this);
        foreignWarnView.setOnClickListener(this);
        emailText.setOnLongClickListener(this);
        phoneText.setOnLongClickListener(this);
        websiteText.setOnLongClickListener(this);
        addressText.setOnLongClickListener(this);
        // Draws an 80 dp QR code of the download URL stored in shared preferences, falling back to
        // a built-in address, black on white with the launcher icon, for the business card.
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(SharedPrefs.getInstance()
                .getString("default_download_app_url", "https://m.app-download.example/download/web.html"),
                DensityUtil.dp2px(FX168Application.getIntstance(), 80), Color.parseColor("#000000"), Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        scanCodeView.setImageBitmap(bitmap);
        EventBus.getDefault().register(this);
        commentList.setFocusableInTouchMode(false);
        // Pull-to-refresh is off; only load-more is used, and each load-more advances currentPage
        // before requesting.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                currentPage++;
                getHomepagerComment();
            }
        });
        scrollView.setScrollViewListener(scrollListener);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // Fraction is the share of the app bar collapsed: an offset of -150 on a 300-pixel
                // range gives 0.5, which shows the compact header at alpha 0.5. Above 0.5 it is
                // fully opaque, below 0.1 it is removed.
                float fraction = Math.abs(verticalOffset) * 1.0F / (layout.getTotalScrollRange() * 1.0F);
                Logger3.dTag("ansdasiasda", verticalOffset + "---" + fraction);
                if (fraction > 0.5F) {
                    topUserDataLayout.setAlpha(1.0F);
                    topUserDataLayout.setVisibility(View.VISIBLE);
                } else if (fraction < 0.1F) {
                    topUserDataLayout.setVisibility(View.GONE);
                } else {
                    topUserDataLayout.setVisibility(View.VISIBLE);
                    topUserDataLayout.setAlpha(fraction);
                }
            }
        });
        Intent intent = getIntent();
        // A bean in the Intent renders at once with the raw popularInfo string also passed in the
        // Intent; otherwise a non-empty id is fetched. With neither, the page stays unfilled.
        if (intent != null) {
            userCenterId = intent.getStringExtra("user_center_id_intent_key");
            needOpenAccount = intent.getBooleanExtra("need_click_open_account_intent_key", false);
            Serializable serializableExtra = intent.getSerializableExtra("user_data_intent_key");
            String stringExtra = intent.getStringExtra("popular_info_string_intent_key");
            if (serializableExtra instanceof HomePageUserBean.DataBean) {
                switchUserData(userData = (HomePageUserBean.DataBean) serializableExtra, stringExtra);
            } else if (!TextUtils.isEmpty(userCenterId)) {
                getUserDataByUserCenterIdDiscussion();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts to a map event whose value under bind_phone_success equals that same string by
     * repeating the phone check, continuing the open-account flow after the user binds a phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        if ("bind_phone_success".equals(map.get("bind_phone_success"))) {
            getUserHomePagerPhone();
        }
    }

    /**
     * Copies the long-pressed contact field and consumes the press; an empty field returns false
     * so the normal long-press handling continues. copyToClipboard shows its own toast before this
     * one.
     */
    @Override
    public boolean onLongClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_email) {
            if (!TextUtils.isEmpty(email)) {
                copyToClipboard(email);
                ToastUtils.showToast(this, getString(R.string.copy_content));
                return true;
            }
        } else if (id == R.id.tv_phone) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                copyToClipboard(phoneNumber);
                ToastUtils.showToast(this, getString(R.string.copy_content));
                return true;
            }
        } else if (id == R.id.tv_website) {
            if (!TextUtils.isEmpty(website)) {
                copyToClipboard(website);
                ToastUtils.showToast(this, getString(R.string.copy_content));
                return true;
            }
        } else if (id == R.id.tv_address && !TextUtils.isEmpty(address)) {
            copyToClipboard(address);
            ToastUtils.showToast(this, getString(R.string.copy_content));
            return true;
        }
        return false;
    }

    /**
     * Retry from the error view reloads only the comment list from page 1, not the other sections.
     */
    @Override
    public void reLoadInfo() {
        currentPage = 1;
        getHomepagerComment();
    }

    /**
     * Saves the bitmap as a quality-100 JPEG under SharedImage2 on external storage, named by the
     * current time in milliseconds. imagePath is set only when the write completed; the media
     * scanner is notified either way.
     */
    public File saveImg(Bitmap bitmap) {
        String format = "jpg";
        File dir = new File(Environment.getExternalStorageDirectory(), "SharedImage2");
        // mkdir creates a single directory level, which is enough because external storage root
        // already exists.
        if (!dir.exists()) {
            dir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // Both arguments of the equality are the same literal, so the format name is always
            // jpeg, uppercased to JPEG for CompressFormat.valueOf.
            bitmap.compress(Bitmap.CompressFormat.valueOf((TextUtils.equals("jpg", "jpg") ? "jpeg" : format).toUpperCase()),
                    100, stream);
            stream.flush();
            stream.close();
            imagePath = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The scan broadcast uses a file URI built from the path so the new image appears in the
        // gallery.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + file.getPath())));
        return file;
    }

    /**
     * Public switch for the discussion load-more text: true removes it with GONE, false shows it.
     */
    public void setLoadmoreDiscussionViewGone(boolean gone) {
        if (gone) {
            loadMoreText.setVisibility(View.GONE);
        } else {
            loadMoreText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows (focusType 1) or unfollows (0) the given account. Any delivered response reloads the
     * whole profile, which reruns every section request and redraws the follow buttons; a follow
     * also posts a need_refresh_discussion string event for other subscribers.
     */
    public void updatePublicPeopleFocus(String targetUserCenterId, int focusType) {
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updatePublicPeopleFocus(targetUserCenterId, "" + focusType),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                getUserDataByUserCenterIdDiscussion();
                if (focusType == 1) {
                    EventBus.getDefault().post("need_refresh_discussion");
                }
            }
        });
    }

    /**
     * Submits the open-account application after the user confirms in the dialog; only response
     * code "0" shows the fixed confirmation toast, other codes are silent.
     */
    public void userHomePagerNeedOpenAccount() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.userHomePagerNeedOpenAccount(userCenterId),
                new ApiSubscriber<String>(false, this) {
            @Override
            protected void onFailed() {
                progressHelper.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("userHomePagerNeedOpenAccount", json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        if ("0".equals(new JSONObject(json).optString("code"))) {
                            ToastUtils.showToast(ForeignExchangeRichHomePageActivity.this,
                                    "\u5f00\u6237\u7533\u8bf7\u5df2\u63d0\u4ea4\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f851-2\u4e2a\u5de5\u4f5c\u65e5");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Account-type tab adapter. The night-mode flag is read once when the adapter is built, so a
     * mode change needs a new adapter. currentPosition starts at 0, matching the first type shown
     * by getUserHomePagerAccountType, and setmCurrentPosition redraws all rows so the old
     * highlight is cleared.
     */
    class AccountTypeAdapter extends BaseQuickAdapter<ForeignExchangeAccountTypeBean.DataBean, BaseViewHolder> {
        private int currentPosition = 0;
        private final boolean isNightMode = PrefsUtils.getBooleanData(getContext(), "modeNight", false);

        public AccountTypeAdapter(@Nullable List<ForeignExchangeAccountTypeBean.DataBean> list) {
            super(R.layout.item_account_type_title, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ForeignExchangeAccountTypeBean.DataBean bean) {
            holder.setText(R.id.tv_account_type, bean.getTypeName());
            int adapterPosition = holder.getAdapterPosition();
            TextView view = (TextView) holder.getView(R.id.tv_account_type);
            // Four styles: night or day, each with a selected and an unselected look, chosen by
            // comparing the holder's adapter position with currentPosition.
            if (isNightMode) {
                if (adapterPosition == currentPosition) {
                    Logger3.dTag("AccountTypeAdapterAccountTypeAdapter", "3");
                    view.setBackgroundResource(R.drawable.shape_e8f1ff_16dp_bg);
                    view.setTextColor(getContext().getResources().getColor(R.color.color_327df2));
                } else {
                    Logger3.dTag("AccountTypeAdapterAccountTypeAdapter", "4");
                    view.setBackgroundResource(R.drawable.shape_eeeeee_16dp_bg);
                    view.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                }
            } else if (adapterPosition == currentPosition) {
                Logger3.dTag("AccountTypeAdapterAccountTypeAdapter", "1");
                view.setBackgroundResource(R.drawable.shape_0d1117_16dp_bg);
                view.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
            } else {
                Logger3.dTag("AccountTypeAdapterAccountTypeAdapter", "2");
                view.setBackgroundResource(R.drawable.shape_333333_stroke_ffffff_solid_16dp_bg);
                view.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
        }

        public void setmCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }
    }
}

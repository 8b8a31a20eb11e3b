/*
 * Runs the live-room screen. It fetches a live's detail, then its play info, and uses the two to
 * choose one outcome: stream the live, play the recorded playback, run a timed free trial, or show
 * a login, purchase, membership or passcode overlay. getLiveDetails is the entry point, and
 * onCreate, onNewIntent, socket and push events, login, finished orders and the countdown all call
 * it again. It stores liveDetail and authType, which getLiveInfo, initSuperPlayer,
 * showTryLookEndUI and the click handlers read later. Trial limits run on handler2, and playback
 * position is saved through progressHandler and the lifecycle callbacks.
 */
package com.pellato.test.ui.tabs.home.live;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.LiveDetailBean;
import com.pellato.test.Beans.LiveInfoBean;
import com.pellato.test.Beans.LiveRelaCourseBean;
import com.pellato.test.Beans.QualityCoursePayResultBean;
import com.pellato.test.Beans.WeiXinPayParamBeans;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.api.ApiException;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseSubmitOrderActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindPhoneNumberActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.NoScrollViewPager;
import com.pellato.test.webview.VIPCommonWebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.superplayer.LiveSuperPlayerView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import unnamed.BaseFragment2;
import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.LiveChatFragment;
import unnamed.LoginEvent;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.PausePlayEvent;
import unnamed.PrefsUtils;
import unnamed.ProgressDialogHelper;
import unnamed.QrCodeUtil;
import unnamed.QuotationRemindEvent;
import unnamed.RequestManager;
import unnamed.RxBus;
import unnamed.RxSubscriber;
import unnamed.ScreenUtils;
import unnamed.DensityUtil;
import unnamed.HtmlUtils;
import unnamed.ToastUtils;
import unnamed.LiveStorage;
import unnamed.SharedPrefs;
import unnamed.IntroFragment;
import unnamed.NumberUtils;
import unnamed.ImageLoader;
import unnamed.SharePopupHelper;
import org.greenrobot.eventbus.Subscribe;
import rx.Subscriber;
import unnamed.DateUtils2;
import unnamed.ChineseConverter;
import unnamed.ShareDialog;

/**
 * Opened by route path with the live id under LIVE_ID_INTENT_KEY. The activity is also the player
 * view's callback and the click listener for every overlay button registered in onCreate.
 */
@Route(path = "/app/home/live")
public class LiveActivity extends BaseActivity implements LiveSuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener{

    /**
     * Intent extra key for the live id; both onCreate and onNewIntent read it.
     */
    public static final String LIVE_ID_INTENT_KEY = "live_id_intent_key";
    LinearLayout containerLayout;
    ConstraintLayout toolbarLayout;
    ImageView backButton;
    ImageView teacherAvatar;
    TextView teacherName;
    TextView focusButton;
    TextView focusedText;
    ImageView moreButton;
    LiveSuperPlayerView superPlayerView;
    ConstraintLayout coverLayout;
    ImageView coverImage1;
    TextView liveStatusTip;
    LinearLayout tryLookTimeTipLayout;
    TextView tryLookTimeText;
    ImageView closeTryLookTipButton;
    LinearLayout noNetworkLayout;
    LinearLayout networkWarnLayout;
    LinearLayout refreshLayout;
    TextView networkStatusText;
    TextView cancelPlayText;
    TextView continuePlayText;
    LinearLayout tryLookEndLayout;
    TextView tryLookEndTip;
    TextView tryLookEndToBuyText;
    TextView rewatchText;
    LinearLayout noPermissionLayout;
    TextView noPermissionText;
    TextView toBuyText;
    LinearLayout liveWarnLayout;
    TextView warnContentText;
    ImageView closeWarnButton;
    LinearLayout countdownLayout;
    CountdownView countdownView;
    TextView remindButton;
    TextView remindedText;
    ConstraintLayout relativeCourseLayout;
    TextView relativeTipText;
    ImageView relaCoverImage;
    TextView relaCourseName;
    TextView courseHourText;
    SlidingTabLayout tabLayout;
    NoScrollViewPager viewPager;
    LinearLayout shareBillLayout;
    ConstraintLayout flContainer;
    ImageView billImage;
    ConstraintLayout contentLayout;
    ImageView coverImage;
    TextView titleText;
    ImageView billAvatar;
    TextView teacherTip;
    TextView timeText;
    ConstraintLayout qrCodeLayout;
    ImageView qrCodeImage;
    /**
     * Set after the first onResume. Later resumes without active playback then reload the detail,
     * while the first resume, which follows onCreate's own request, does not.
     */
    private boolean resumedOnce = false;
    /**
     * Recorded in onPause when the player was already paused, so onResume does not restart
     * playback the user stopped.
     */
    private boolean pausedByUser = false;
    /**
     * True only after a play path was started. When false, onResume reloads the detail instead of
     * resuming, which is why every login redirect clears it before leaving.
     */
    private boolean playEnabled = false;
    /**
     * Goods number of the live itself, from the detail response; exposed through getLiveGoodsNum.
     */
    private String goodsNo;
    /**
     * Goods number of the related course. It starts empty, is filled by getRelativeCourse and is
     * sent with each course progress report.
     */
    private String relaCourseGoodsNo="";
    private String liveId;
    /**
     * Runs both trial timers and the delayed reload after a push notice; onDestroy removes the two
     * trial runnables from it.
     */
    Handler handler2 = new Handler();
    /**
     * Set once a trial has run out, so onResume does not resume the stopped and released player.
     */
    private boolean tryLookEnded=false;
    private ShareDialog shareDialog;
    private int isBankVideo;
    private String currency;
    private String playBackUrl;
    private LiveDetailBean liveDetail;
    private LiveInfoBean.DataBean liveInfo;
    private LiveRelaCourseBean relaCourse;
    /**
     * Progress dialog for the detail, play-info and order requests. The follow, reminder and
     * passcode-check requests use the inherited progressDialog instead.
     */
    private ProgressDialogHelper progressDialog2;
    private IntroFragment introFragment;
    /**
     * Access mode from the detail. The code treats 1 as membership, 3 as passcode, and -1 with a
     * zero-price course as join-for-free; other values fall through to paid purchase.
     */
    private int authType;
    /**
     * The passcode dialog currently shown; getLiveInfo closes it on both success and error.
     */
    private AuthCodeDialog authCodeDialog;
    /**
     * Path of the last poster written by saveImg, handed to the share helper. It keeps its earlier
     * value when saving is skipped or fails.
     */
    private String savedImagePath;
    /**
     * These three flags remember which banners should be visible, so hideChatSoftKeyBoard can
     * restore only those after showChatSoftKeyBoard hid all of them.
     */
    private boolean riskTipVisible = false;
    private boolean relaCourseVisible = false;
    private boolean countdownVisible = false;
    /**
     * Kept so the same instance can be removed from the IM manager on the next detail load and in
     * onDestroy.
     */
    private V2TIMGroupListener memberJoinListener;
    private int tryLookDurationSeconds;//试看时长，单位：秒
    /**
     * Enforces the trial limit for playback, where play can start from a restored position. It
     * compares the position with the limit once a second. Example: a 5-minute trial gives 300
     * seconds; at progress 299 it checks again a second later, and at 300 the end overlay shows
     * and the player stops.
     */
    private Runnable playProgressChecker = new Runnable() {
        @Override
        public void run() {
            int currentProgress = superPlayerView.getCurrentProgress();
            Logger3.dTag("andioansod" , tryLookDurationSeconds+"--"+currentProgress);
            if (currentProgress >= tryLookDurationSeconds) {
                // Set before the teardown so that a later onResume will not resume the released
                // player.
                tryLookEnded = true;
                showTryLookEndUI();
                superPlayerView.stopPlay();
                superPlayerView.release();
                // The reset is skipped in floating mode, leaving the floating window's player
                // state alone.
                if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    superPlayerView.resetPlayer();
                }
            } else {
                handler2.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Ends a live-stream trial after a fixed delay computed in initSuperPlayer, because a live
     * stream has no position to compare with. It does the same teardown as playProgressChecker.
     */
    private Runnable tryLookEndRunnable = new Runnable(){

        @Override
        public void run() {
            tryLookEnded = true;
            showTryLookEndUI();
            superPlayerView.stopPlay();
            superPlayerView.release();
            if(superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT){
                superPlayerView.resetPlayer();
            }
        }};

    /**
     * Holds the detail tabs. The chat tab appears only when the live has a room number, the intro
     * tab always, and the comments tab only when a course is attached. fragments and pageTitles
     * are filled in the same order, so an index means the same tab in both.
     */
    class LiveDetailPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<BaseFragment2> fragments = new ArrayList<>();
        private ArrayList<String> pageTitles = new ArrayList<>();

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        public LiveDetailPagerAdapter(FragmentManager manager, LiveDetailBean liveDetail) {
            super(manager);
            if (!TextUtils.isEmpty(liveDetail.getData().getRoomNo())) {
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setType(2);
                groupInfo.setId(liveDetail.getData().getRoomNo());
                // The chat fragment gets the live id and the sign-in and IM access settings from
                // the detail. A newly initialised presenter is attached before the fragment is
                // added.
                LiveChatFragment liveChatFragment = LiveChatFragment.newInstance(groupInfo,liveId,
                        liveDetail.getData().getNeedSign(),liveDetail.getData().getSignStatus(),
                        liveDetail.getData().getImAuthType());
                GroupChatPresenter presenter = new GroupChatPresenter();
                presenter.initListener(false);
                liveChatFragment.setPresenter(presenter);
                fragments.add(liveChatFragment);
                pageTitles.add(LiveActivity.this.getResources().getString(com.pellato.test.R.string.tv_chat_tip));
            }
            // Also stored on the activity, so later detail loads can pass a changed authType to
            // this intro fragment.
            introFragment = IntroFragment.newInstance(liveDetail.getData().getDesc(),authType);
            fragments.add(introFragment);
            pageTitles.add(LiveActivity.this.getResources().getString(R.string.tv_sub_introduce_tip));
            // Example: a detail with a room number and a course yields chat, intro and comments; a
            // detail with neither yields only intro.
            if (liveDetail.getData().getCourse() != null) {
                fragments.add(CommentListFragment.newInstance(CommentListFragment.TYPE_TEN, liveDetail.getData().getId()));
                pageTitles.add(LiveActivity.this.getResources().getString(R.string.tv_evaluate_tip));
            }

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

    /**
     * The three getters return values from the last detail response; before it arrives they are
     * null or 0.
     */
    public String getLiveGoodsNum() {
        return goodsNo;
    }

    public int getIsBankVideo() {
        return isBankVideo;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Root container; the share dialog is also built with it as its anchor.
     */
    public View getRootView() {
        return containerLayout;
    }

    /**
     * Resets, then releases the player; does nothing once onDestroy has cleared the field.
     */
    protected void releasePlayer() {
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
            superPlayerView.release();
        }
    }

    /**
     * Binds every view field. onCreate calls it right after setContentView and before any listener
     * or request touches the views.
     */
    private void initViews() {
        containerLayout = findViewById(R.id.container);
        toolbarLayout = findViewById(R.id.con_toolbar);
        backButton = findViewById(R.id.iv_back);
        teacherAvatar = findViewById(R.id.iv_avatar);
        teacherName = findViewById(R.id.tv_teacher_name);
        focusButton = findViewById(R.id.tv_focus);
        focusedText = findViewById(R.id.tv_focused);
        moreButton = findViewById(R.id.iv_more);
        superPlayerView = findViewById(R.id.superPlayerView);
        coverLayout = findViewById(R.id.con_cover);
        coverImage1 = findViewById(R.id.iv_cover_1);
        liveStatusTip = findViewById(R.id.tv_live_status_tip);
        tryLookTimeTipLayout = findViewById(R.id.ll_try_look_time_tip);
        tryLookTimeText = findViewById(R.id.tv_try_look_time_tip);
        closeTryLookTipButton = findViewById(R.id.iv_close_try_look_time_tip);
        noNetworkLayout = findViewById(R.id.layout_none_network);
        networkWarnLayout = findViewById(R.id.layout_network_warn);
        refreshLayout = findViewById(R.id.layout_refresh);
        networkStatusText = findViewById(R.id.txt_network_status_tip);
        cancelPlayText = findViewById(R.id.txt_cancel_play);
        continuePlayText = findViewById(R.id.txt_continue_play);
        tryLookEndLayout = findViewById(R.id.layout_try_look_end);
        tryLookEndTip = findViewById(R.id.tv_try_look_end_tip);
        tryLookEndToBuyText = findViewById(R.id.tv_try_look_end_to_buy);
        rewatchText = findViewById(R.id.tv_rewatch);
        noPermissionLayout = findViewById(R.id.con_no_permission_watch);
        noPermissionText = findViewById(R.id.tv_nopermission_watch);
        toBuyText = findViewById(R.id.tv_to_buy);
        liveWarnLayout = findViewById(R.id.ll_live_warn);
        warnContentText = findViewById(R.id.tv_warn_content);
        closeWarnButton = findViewById(R.id.iv_close_warn);
        countdownLayout = findViewById(R.id.ll_countdown);
        countdownView = findViewById(R.id.countdownView);
        remindButton = findViewById(R.id.tv_remind);
        remindedText = findViewById(R.id.tv_reminded);
        relativeCourseLayout = findViewById(R.id.con_relative_course);
        relativeTipText = findViewById(R.id.tv_relative_tip);
        relaCoverImage = findViewById(R.id.iv_rela_cover);
        relaCourseName = findViewById(R.id.tv_rela_name);
        courseHourText = findViewById(R.id.tv_course_hour);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        shareBillLayout = findViewById(R.id.con_share_bill);
        flContainer = findViewById(R.id.fl_container);
        billImage = findViewById(R.id.iv_bill);
        contentLayout = findViewById(R.id.con_content);
        coverImage = findViewById(R.id.iv_cover);
        titleText = findViewById(R.id.tv_title);
        billAvatar = findViewById(R.id.iv_bill_avatar);
        teacherTip = findViewById(R.id.tv_teacher_tip);
        timeText = findViewById(R.id.tv_time);
        qrCodeLayout = findViewById(R.id.ll_qr_code);
        qrCodeImage = findViewById(R.id.iv_qr_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while watching; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live);
        initViews();
        MobclickAgent.onEvent(activity, "dj_zb_ny");
        // Must exist before getLiveDetails, which starts this dialog.
        progressDialog2 = new ProgressDialogHelper(activity, true);

        setStatusBarColor("#0D1019");
        // Global player settings are applied before any play call, so the floating window size and
        // decoding mode hold for the first stream.
        initSuperVodGlobalSetting();
        liveId = getIntent().getStringExtra(LIVE_ID_INTENT_KEY);
        // Detail and related course are fetched in parallel; the detail response then triggers the
        // play-info request.
        getLiveDetails(liveId);
        getRelativeCourse(liveId);
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        continuePlayText.setOnClickListener(this);
        cancelPlayText.setOnClickListener(this);
        closeTryLookTipButton.setOnClickListener(this);
        tryLookEndToBuyText.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        relativeCourseLayout.setOnClickListener(this);
        toBuyText.setOnClickListener(this);
        noPermissionLayout.setOnClickListener(this);
        rewatchText.setOnClickListener(this);
        tryLookTimeText.setOnClickListener(this);
        closeWarnButton.setOnClickListener(this);
        // Audio already playing through the application's media player is paused and announced
        // with PausePlayEvent, so it does not play over the live.
        if (FX168Application.getIntstance().getMediaPlayer() != null && FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            FX168Application.getIntstance().getMediaPlayer().pause();
            EventBus.getDefault().post(new PausePlayEvent());
        }
        // Registered for the socket status and login events handled by onEventBus and
        // loginSuccess.
        EventBus.getDefault().register(this);//注册事件监听
        // A floating player left over from an earlier live is closed before this one starts.
        FX168Application.getIntstance().closeFloatWindow();
        // Listens for pushed notices. Only a notice that redirects to a live and names this live's
        // id triggers a reload, which runs 2 seconds later on handler2.
        RxBus.getDefault().register(LiveActivity.this,"ROOT_SOCKET_TOP_DIALOG_DATA",QuotationRemindEvent.class,new RxBus.RxCallback<QuotationRemindEvent>() {
            @Override
            public void call(QuotationRemindEvent event) {
                if (event != null) {
                    Logger3.dTag("getLiveDetails" , LiveActivity.this.toString()+"---liveid:"+liveId+",接收到推送的数据开始显示："+event.toString());
                    if (TextUtils.equals(event.getPushRedirectType(), "LIVE") && !TextUtils.isEmpty(liveId)
                            && TextUtils.equals(liveId , event.getServiceId())){
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getLiveDetails(liveId);
                            }
                        },2000L);
                    }
                }
            }
        });
    }

    /**
     * Configures the shared player settings: floating window enabled, its rectangle, at most 3
     * cached videos, the render mode and hardware decoding.
     */
    private void initSuperVodGlobalSetting() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        // The floating window is placed from the bottom-right. On a 1080 x 2340 px screen at 3x
        // density, x = 1080 - 450 = 630 and y = 2340 - 840 = 1500, with a size of 627 x 384 px.
        rect.x = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(this, 150);
        rect.y = ScreenUtils.getScreenHeight() - DensityUtil.dp2px(this, 280);
        rect.width = DensityUtil.dp2px(this, 209);
        rect.height = DensityUtil.dp2px(this, 128);
        prefs.floatViewRect = rect;
        // 最大缓存个数，最多可以缓存多少个视频文件
        prefs.maxCacheItem = 3;
        // 设置画面填充模式
        prefs.renderMode = 1;
        // 设置硬解还是软解，true 硬解
        prefs.enableHWAcceleration = true;
    }

    /**
     * Loads the detail and fans it out to every part of the screen. Each reload repeats the whole
     * chain, so each step below runs again on an already populated screen.
     */
    private void getLiveDetails(String liveId) {
        progressDialog2.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getLiveDetails(liveId), new RxSubscriber<String>(false,LiveActivity.this) {
            @Override
            protected void onFinish() {
                progressDialog2.stopProgressDialog();

            }

            @Override
            protected void _onNext(String response) {
                progressDialog2.stopProgressDialog();

                // An empty body leaves the screen unchanged apart from closing the dialog.
                if (!TextUtils.isEmpty(response)) {
                    liveDetail = new Gson().fromJson(response,LiveDetailBean.class);
                    if (liveDetail != null && liveDetail.getData() != null) {
                        // initCountdownTime throws ParseException for an unparsable start time.
                        // The catch below then skips the member listener, tabs and poster setup
                        // for this load, while the earlier steps have already run.
                        try {
                            currency = liveDetail.getData().getCurrency();
                            isBankVideo = liveDetail.getData().getIsBankVideo();
                            int showRiskTip = liveDetail.getData().getShowRiskTip();
                            String riskTip = liveDetail.getData().getRiskTip();
                            // The risk tip shows for any nonzero flag; riskTipVisible mirrors it
                            // for the keyboard handlers.
                            liveWarnLayout.setVisibility(showRiskTip == 0 ? View.GONE : View.VISIBLE);
                            riskTipVisible = showRiskTip != 0;
                            warnContentText.setText(riskTip);
                            authType = liveDetail.getData().getAuthType();
                            // The intro fragment exists only once the tabs were built on an
                            // earlier load. On the first load it is null here and gets authType
                            // through its constructor, because the field was set just above.
                            if (introFragment != null){
                                introFragment.setLiveAuthType(authType);
                            }
                            // The player is reset before the new play info can start another
                            // stream.
                            superPlayerView.resetPlayer();
                            goodsNo = liveDetail.getData().getGoodsNo();
                            // Starts the 30-second progress-save chain. The runnable reschedules
                            // itself only while the player reports progress above zero.
                            progressHandler.postDelayed(progressSaveRunnable,30000);
                            // Play info is first requested with an empty passcode; the auth dialog
                            // sends a real one later if needed.
                            getLiveInfo(liveId,"");
                            initLiveDetail(liveDetail);
                            initCountdownTime(liveDetail);
                            initMemberJoinListener(liveDetail);
                            initTablayout(liveDetail);
                            initBill(liveDetail.getData());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
    }

     /**
      * Public reload. It does nothing when no id was given or once onDestroy has cleared liveId.
      */
     public void refreshLiveDetail(){
        if (!TextUtils.isEmpty(liveId)) {
            getLiveDetails(liveId);
        }
     }


    /**
     * Receives socket status maps on the main thread. Only entries keyed socket_live_status, for
     * function live and for this live's id, are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> data) {
        if (data != null && "socket_live_status".equals(data.get("eventbus_key"))) {
            // This local shadows the field, so the checks below read the field through
            // this.liveId.
            String liveId = data.get("id");
            if ("live".equals(data.get("funName")) && !TextUtils.isEmpty(this.liveId) && this.liveId.equals(liveId)) {
                // An over status is applied locally as status 2 and passed to the player together
                // with the cover picture, with no new request. Any other status reloads the whole
                // detail.
                if (TextUtils.equals("over", data.get("status"))) {
                    if (superPlayerView != null && liveDetail != null) {
                        liveDetail.getData().setStatus("2");
                        superPlayerView.setLiveStatus(liveDetail.getData().getStatus(),liveDetail.getData().getPicUrl());
                    }
                } else {
                    getLiveDetails(this.liveId);
                }
            }
        }
    }

    /**
     * Requests play info and then either starts playback or routes the server code through
     * switchUIByCode. authPwd is empty on the first call and holds the entered passcode on a
     * retry.
     */
    private void getLiveInfo(String liveId,String authPwd) {
        progressDialog2.startProgressDialog();

        RequestManager.getInstance().doSubscribe6(ApiRequests.getPlayInfo(liveId,authPwd), new Subscriber<String>() {
            @Override
            public void onCompleted() {
                progressDialog2.stopProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Logger3.dTag("dalsdmanfasf","异常");
                // A failed passcode attempt closes the dialog; the code below decides which
                // overlay follows.
                if (authCodeDialog != null) {
                    authCodeDialog.dismiss();
                }
                progressDialog2.stopProgressDialog();
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    // Code 300 with the login-required message gets no toast, because
                    // switchUIByCode turns that case into a login overlay. Every other
                    // ApiException message is toasted.
                    if (apiException.getErrCode() == 300 && !TextUtils.isEmpty(apiException.getErrMsg())
                            && TextUtils.equals(ChineseConverter.toSimplified(apiException.getErrMsg()),"请登录后查看是否有权限观看")) { }else {
                        ToastUtil.toastShortMessage(apiException.getErrMsg());
                    }
                    Logger3.dTag("getLiveInfo", "异常：" + apiException.getErrCode());
                    // The no-permission overlay is hidden first, so that switchUIByCode shows it
                    // again only for code 100003.
                    noPermissionLayout.setVisibility(View.GONE);
                    switchUIByCode(apiException.getErrCode()+"", apiException.getErrMsg());
                } else if (e instanceof HttpException){
                    HttpException httpException = (HttpException) e;
                    // An HTTP 412 is passed to the application's expiry handler; other HTTP errors
                    // only close the dialog.
                    if (httpException.code() == 412){
                        FX168Application.updateHttpExpire();
                    }
                }
            }

            @Override
            public void onNext(String response) {
                noPermissionLayout.setVisibility(View.GONE);
                progressDialog2.stopProgressDialog();

                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");
                        // Code 0 means the play info is usable. Any other code in a successful
                        // response goes to switchUIByCode with the server's message.
                        if ("0".equals(code)) {
                            Log.d("dalsdmanfasf",response);
                            progressDialog2.stopProgressDialog();
                            LiveInfoBean liveInfoBean = new Gson().fromJson(response,LiveInfoBean.class);
                            liveInfo = liveInfoBean.getData();
                            if (authCodeDialog != null) {
                                authCodeDialog.dismiss();
                            }
                            if (liveInfo != null) {
                                // The playback URL is kept because progress saving is keyed on it;
                                // while it is empty, nothing is recorded.
                                playBackUrl = liveInfo.getPlayBackUrl();
                                noPermissionLayout.setVisibility(View.GONE);
                                initSuperPlayer(liveInfo);
                            }
                        }else {
                            switchUIByCode(code, jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Asks the server whether a passcode is needed. A true data flag opens the passcode dialog,
     * and false fetches play info without one. An unparsable response does nothing.
     */
    private void needAuthCode(String liveId) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.needAuthCode(liveId),
                new RxSubscriber<String>(false,LiveActivity.this) {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void _onNext(String response) {
                        try {
                            if (new JSONObject(response).optBoolean("data")) {
                                showAuthDialog();
                            } else {
                                getLiveInfo(liveId, "");
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    /**
     * Builds the tabs only while the pager has no adapter. Reloads therefore keep the first set of
     * tabs, even if a later detail would produce a different set.
     */
    private void initTablayout(LiveDetailBean liveDetail) {
        if (viewPager.getAdapter() == null) {
            LiveDetailPagerAdapter pagerAdapter = new LiveDetailPagerAdapter(getSupportFragmentManager(), liveDetail);
            viewPager.setAdapter(pagerAdapter);
            // Indicator sizes are given in dp and converted to pixels for the current density.
            tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 6));
            tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
            tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
            tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
            tabLayout.setTextBold(1);
            tabLayout.setViewPager(viewPager);
        }
    }

    /**
     * Passes the detail's cover, room, teacher, id and status to the player, fills the teacher
     * header, and sets up the follow and reminder toggles.
     */
    private void initLiveDetail(LiveDetailBean liveDetail) {
        LiveDetailBean.DataBean data = liveDetail.getData();
        if (data != null) {
            superPlayerView.setVideoCover(liveDetail.getData().getPicUrl(),authType);
            superPlayerView.setmChatId(liveDetail.getData().getRoomNo());
            superPlayerView.setmTeacherId(liveDetail.getData().getTeacher().getUserCenterId());
            superPlayerView.setLiveId(liveId);
            superPlayerView.setLiveStatus(liveDetail.getData().getStatus(), liveDetail.getData().getPicUrl());
            ImageLoader.showImage(this, teacherAvatar, data.getTeacher().getImage(), R.mipmap.icon_avatar_default, R.mipmap.icon_avatar_default,true);
            teacherName.setText(data.getTeacher().getCertifiedName());
            // Follow state is a string: 0 shows the follow button and 1 the followed label; any
            // other value hides both.
            focusButton.setVisibility("0".equals(data.getTeacher().getFollowed()) ? View.VISIBLE : View.GONE);
            focusedText.setVisibility("1".equals(data.getTeacher().getFollowed()) ? View.VISIBLE : View.GONE);
            // Both views toggle the same state. The listeners are replaced on every successful
            // load, so they act on that load's data object.
            focusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchFocus(data);
                }
            });
            focusedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchFocus(data);
                }
            });
            // Reminder state uses the same 0/1 convention as the follow state.
            remindButton.setVisibility("0".equals(data.getSetRemind()) ? View.VISIBLE : View.GONE);
            remindedText.setVisibility("1".equals(data.getSetRemind()) ? View.VISIBLE : View.GONE);
            remindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchRemind(data);
                }
            });
            remindedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchRemind(data);
                }
            });
        }

    }

    /**
     * Free means not charged or already bought. Besides returning the answer, it hides the
     * trial-end overlay whenever the answer is true.
     */
    private boolean isFree(LiveDetailBean.DataBean data) {
        int isCharge = data.getIsCharge();
        data.getIsFreeTrial();
        int isBuy = data.getIsBuy();
        // Example: isCharge 1 with isBuy 1 is free; isCharge 1 with isBuy 0 is not; isCharge 0 is
        // free whatever isBuy is.
        boolean free = isCharge == 0 || isBuy == 1;
        if ( free ) {
            tryLookEndLayout.setVisibility(View.GONE);
        }

        return free;
    }

    /**
     * Decides what the player area shows from the play status and the access flags in liveDetail.
     * Only getLiveInfo's success path calls it, and that path runs after a detail was stored.
     */
    private void initSuperPlayer(LiveInfoBean.DataBean info) {
        activity.getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
        int isFreeTrial = liveDetail.getData().getIsFreeTrial();
        int isCharge = liveDetail.getData().getIsCharge();
        int isBuy = liveDetail.getData().getIsBuy();
        String status = info.getStatus();
        // Status 1 and status 2 show the cover picture instead of the player; only status 2 makes
        // the status tip visible.
        if ("1".equals(status)) {
            liveStatusTip.setVisibility(View.GONE);
            liveStatusTip.setText("直播未开始");
        } else if ("2".equals(status)) {
            liveStatusTip.setVisibility(View.VISIBLE);
            liveStatusTip.setText("直播已结束");
        }else {
            liveStatusTip.setVisibility(View.GONE);
        }
        if ("1".equals(status) || "2".equals(status)) {
            coverLayout.setVisibility(View.VISIBLE);
            superPlayerView.setVisibility(View.GONE);
            Glide.with(coverImage1).load(liveDetail.getData().getPicUrl()).into(coverImage1);
        }else {
            coverLayout.setVisibility(View.GONE);
            superPlayerView.setVisibility(View.VISIBLE);
        }

        // Blocks playback before any stream starts in three cases: unfree content without a trial,
        // unbought charged content without a trial, and unbought charged content with a trial
        // whose status is 1. Example: isCharge 1, isBuy 0, isFreeTrial 1, status 0 passes here and
        // reaches the trial branch below.
        if ((!isFree(liveDetail.getData()) && isFreeTrial == 0)
                || (isBuy == 0 && isCharge == 1 && isFreeTrial == 0)
                || (isBuy == 0 && isCharge == 1 && isFreeTrial == 1 && "1".equals(status))) {
            showTryLookEndUI();
            return;
        }

        tryLookEndLayout.setVisibility(View.GONE);
        superPlayerView.setPlayerViewCallback(this);
        // Trial timers from an earlier load are removed, so a reload cannot leave two timers
        // running at once.
        handler2.removeCallbacks(playProgressChecker);
        handler2.removeCallbacks(tryLookEndRunnable);

        // Status 0 plays the live stream: free users play without a limit, and trial users play
        // under a timer.
        if("0".equals(status)) {
           if (isFree(liveDetail.getData())) {
                tryLookTimeTipLayout.setVisibility(View.GONE);
                playEnabled = true;
                playLivePlay(info);
            } else if (isFreeTrial == 1) {
                playEnabled = true;
                playLivePlay(info);
                String remainSecond = info.getRemainSecond();
                tryLookTimeTipLayout.setVisibility(View.VISIBLE);
                tryLookTimeText.setText("可以试看" + liveDetail.getData().getFreeTrialDuration() + "分钟，购买观看完整视频");
                // 剩余秒数缺省时按完整试看时长计算
                int delaySeconds = remainSecond == null ? liveDetail.getData().getFreeTrialDuration() * 60
                        : Integer.parseInt(remainSecond);
                Logger3.dTag("initSuperPlayer", remainSecond+"--"+(liveDetail.getData().getFreeTrialDuration()));
                // Example: a 10-minute trial with remainSecond null waits 600 s, that is 600000
                // ms, while a remainSecond of "90" waits 90000 ms. A remainSecond that is not a
                // decimal integer makes Integer.parseInt throw NumberFormatException.
                handler2.postDelayed(tryLookEndRunnable, delaySeconds * 1000);
            }else {
               showTryLookEndUI();
           }
        }
        else if ("3".equals(status)) {
            if (isFree(liveDetail.getData())) {
                tryLookTimeTipLayout.setVisibility(View.GONE);
                playEnabled = true;
                playLiveBackplay(info);
            } else if (isFreeTrial == 1){
                // 回放试看
                playEnabled = true;
                playLiveBackplay(info);
                // The limit is in seconds: a 5-minute trial gives 300.
                tryLookDurationSeconds = liveDetail.getData().getFreeTrialDuration() * 60;
                tryLookTimeTipLayout.setVisibility(View.VISIBLE);
                tryLookTimeText.setText("可以试看" + liveDetail.getData().getFreeTrialDuration() + "分钟，购买观看完整视频");
                handler2.postDelayed(playProgressChecker,1000);
            }else {
                showTryLookEndUI();
            }
        } else {
            // Any other status leaves play disabled, so the next onResume reloads the detail.
            playEnabled = false;
        }

    }
    /**
     * A separate handler for the progress-save chain; onDestroy removes its runnable.
     */
    private final Handler progressHandler = new Handler();
    //更新当前的播放进度记录
    private Runnable progressSaveRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain stops once liveId is cleared or the player reports no progress, because
            // the reschedule happens only inside these checks. The next detail load starts it
            // again.
            if (!TextUtils.isEmpty(liveId)) {
                if (superPlayerView != null && superPlayerView.getCurrentProgress() > 0){
                    progressHandler.postDelayed(progressSaveRunnable,30 * 1000);
                    recordCurrentPlayProgress();
                }
            }
        }
    };

    /**
     * Saves the position locally under the playback URL and reports it to the server. Nothing
     * happens without a playback URL or a positive position. The timer, back handling and
     * onResume, onPause and onStop all call it.
     */
    private void recordCurrentPlayProgress() {
        if (!TextUtils.isEmpty(playBackUrl)) {
            if (superPlayerView != null && superPlayerView.getCurrentProgress() > 0) {
                LiveStorage.saveLiveVideoProgress(playBackUrl, superPlayerView.getCurrentProgress());
                updateCourseProgress(liveId, superPlayerView.getCurrentProgress());
            }
        }
    }

    private void updateCourseProgress(String liveId, int progress) {
        // Reports only while a related course is loaded, the player is playing and the detail
        // lists a course; paused or stopped states send nothing.
        if (relaCourse != null && superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                && !TextUtils.isEmpty(this.liveId) && progress > 0) {
            if (liveDetail != null && liveDetail.getData() != null && liveDetail.getData().getCourse() != null) {
                Logger3.dTag("asdansdiasdasasdaasda", "记录的信息：" + relaCourseGoodsNo + "----" + liveId + "-----" + progress);
                // Sends the related course's goods number, an empty field, the live id and the
                // position. The response is ignored, and only a 412 error reaches the expiry
                // handler.
                RequestManager.getInstance().doSubscribe6(ApiRequests.updateCourseProgress(relaCourseGoodsNo, "", "" + liveId, "" + progress),
                        new Subscriber<String>() {
                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof HttpException && ((HttpException) e).code() == 412) {
                                    FX168Application.updateHttpExpire();
                                }
                            }

                            @Override
                            public void onNext(String response) {
                            }

                            @Override
                            public void onCompleted() {
                            }
                        });
            }
        }
    }

    /**
     * Shows the trial-end or purchase overlay and picks its texts. Membership and passcode modes
     * get fixed texts, and a zero-price course invites joining. Otherwise the live status chooses
     * the message, shown next to a price label.
     */
    private void showTryLookEndUI() {
        tryLookEndLayout.setVisibility(View.VISIBLE);
        tryLookTimeTipLayout.setVisibility(View.GONE);
        rewatchText.setVisibility(View.GONE);
        if ( authType == 1) {// VIP会员认证
            tryLookEndTip.setText("购买会员可观看完整直播视频");
            tryLookEndToBuyText.setText("购买会员");
            rewatchText.setVisibility(View.GONE);

        }else if (authType == 3) { //口令认证
            tryLookEndTip.setText("输入口令可观看完整直播视频");
            tryLookEndToBuyText.setText("输入口令");
            rewatchText.setVisibility(View.GONE);

        }else {
            if (authType == -1 && liveDetail != null && liveDetail.getData() != null
                    && liveDetail.getData().getCourse() != null
                    && NumberUtils.compareInt(liveDetail.getData().getCourse().getGoodsPrice(), "0") == 0) {
                tryLookEndTip.setText("加入课程，免费观看直播");
                tryLookEndToBuyText.setText("我要加入");
                rewatchText.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(liveDetail.getData().getStatus(), "1")) {//未开始
                    tryLookEndTip.setText("直播即将开始，购买可观看完整直播");
                    // The button label is the currency symbol from ApiRequests.getCurrency, then
                    // the charge price as text, then the buy word.
                    tryLookEndToBuyText.setText(ApiRequests.getCurrency(liveDetail.getData().getCurrency()) + NumberUtils.convertDoubleToString(liveDetail.getData().getChargePrice()) + "购买");
                }else if (TextUtils.equals(liveDetail.getData().getStatus(), "3")) {//直播结束
                    // Rewatch is offered only for status 3 with a trial allowed; its click runs
                    // the playback trial again.
                    if (liveDetail.getData().getIsFreeTrial() == 1) { //直播可试看
                        rewatchText.setVisibility(View.VISIBLE);
                        tryLookEndTip.setText("试看结束，购买可观看完整视频");
                        tryLookEndToBuyText.setText(ApiRequests.getCurrency(liveDetail.getData().getCurrency()) + NumberUtils.convertDoubleToString(liveDetail.getData().getChargePrice()) + "购买");
                    } else {//直播不可试看
                        tryLookEndTip.setText("购买即可观看");
                        tryLookEndToBuyText.setText(ApiRequests.getCurrency(liveDetail.getData().getCurrency()) + NumberUtils.convertDoubleToString(liveDetail.getData().getChargePrice()) + "购买");
                    }
                }else if (TextUtils.equals(liveDetail.getData().getStatus(), "0")){
                    if (liveDetail.getData().getIsFreeTrial() == 1) { //直播可试看
                        tryLookEndTip.setText("试看结束，购买可观看完整直播");
                        tryLookEndToBuyText.setText(ApiRequests.getCurrency(liveDetail.getData().getCurrency()) + NumberUtils.convertDoubleToString(liveDetail.getData().getChargePrice()) + "购买");
                    }else{
                        tryLookEndTip.setText("购买即可观看");
                        tryLookEndToBuyText.setText(ApiRequests.getCurrency(liveDetail.getData().getCurrency()) + NumberUtils.convertDoubleToString(liveDetail.getData().getChargePrice()) + "购买");
                    }
                }
            }
        }
    }

    private void initMemberJoinListener(LiveDetailBean liveDetail) {
        // The newest entrant is taken as the last item of memberList. Its name card is preferred,
        // with the nickname used when the card is empty. The event is posted sticky, so a chat
        // view that subscribes later still receives it. The listener of an earlier detail load is
        // removed first, and onDestroy removes the last one.
        V2TIMManager.getInstance().removeGroupListener(memberJoinListener);
        memberJoinListener = new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                Logger3.dTag("landoasibaisd" , "activty有成员进来监听--" +groupID);
                super.onMemberEnter(groupID, memberList);
                // Only joins to this live's chat room are forwarded; the room number comes from
                // the detail passed into this call.
                if (groupID.equals(liveDetail.getData().getRoomNo())) {
                    Logger3.dTag("landoasibaisd" , "activty有成员进来监听size--" +memberList.size());
                    if (memberList.size() > 0) {
                        V2TIMGroupMemberInfo info = memberList.get(memberList.size() - 1);
                        String nameCard = info.getNameCard();
                        String nickName = info.getNickName();
                        Logger3.dTag("landoasibaisd" , "activty有成员进来监听size--" +nameCard+"----"+nickName);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("event_bus_key","new_member_join_group_event");
                        params.put("nickname", TextUtils.isEmpty(nameCard) ? nickName : nameCard);
                        EventBus.getDefault().postSticky(params);
                    }
                }
            }
        };
        V2TIMManager.getInstance().addGroupListener(memberJoinListener);
    }

    /**
     * Starts the countdown for a live that has not begun. The start time is converted to the
     * device time zone and parsed, and the remaining milliseconds go to the countdown view.
     * Example: a start at 20:00 with the time now 19:30 gives 1800000 ms.
     */
    private void initCountdownTime(LiveDetailBean liveDetail) throws ParseException {
        String st = liveDetail.getData().getStartTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = sdf.parse(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm",st,"yyyy-MM-dd HH:mm"));
        long duration = date.getTime() - System.currentTimeMillis();
        // A start time already past, or any status other than 1, hides the countdown and clears
        // its flag.
        if (duration >= 0 && TextUtils.equals(liveDetail.getData().getStatus(), "1")) {
            countdownLayout.setVisibility(View.VISIBLE);
            countdownVisible = true;
            countdownView.start(duration);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When the countdown ends, the detail is reloaded so the new status and play
                    // info take over.
                    getLiveDetails(liveId);
                }
            });
        } else {
            countdownLayout.setVisibility(View.GONE);
            countdownVisible = false;
        }
    }

    /**
     * Fills the hidden share poster with one of two things: the server's poster image, or a
     * composed card with cover, title, teacher and start time. Both cases get a QR code of the
     * share URL.
     */
    private void initBill(LiveDetailBean.DataBean data) {
        String billUrl = data.getBillUrl();
        if (!TextUtils.isEmpty(billUrl)) {
            billImage.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            Glide.with(this).load(billUrl).into(billImage);
            // The poster is sized after layout, when the view has a measured width; the listener
            // removes itself after its first call.
            billImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ImageLoader.showImage(LiveActivity.this,billImage, billUrl, new ImageLoader.LoadCallback() {
                        @Override
                        public void loadSuccess(Drawable drawable) {
                            int width = drawable.getIntrinsicWidth();
                            int height = drawable.getIntrinsicHeight();
                            Logger3.dTag("naosdnboasnd" , ""+ width + "==" + height);
                            ViewGroup.LayoutParams layoutParams = billImage.getLayoutParams();
                            if (billImage.getMeasuredWidth() > 0){
                                // The height keeps the image's aspect ratio at the view width. A
                                // 900 px wide view and a 750 x 1334 image give 900 * 1334 / 750 =
                                // 1600 px after integer division. The QR strip is then given the
                                // same width. Nothing is resized while the view has no measured
                                // width.
                                layoutParams.height = billImage.getMeasuredWidth() * height / width;
                                billImage.setLayoutParams(layoutParams);
                                ViewGroup.LayoutParams qrLayoutParams = qrCodeLayout.getLayoutParams();
                                qrLayoutParams.width = billImage.getMeasuredWidth();
                                qrCodeLayout.setLayoutParams(qrLayoutParams);
                                Logger3.dTag("naosdnboasnd" , ""+ billImage.getMeasuredWidth() + "--" + layoutParams.height);
                            }
                        }

                        @Override
                        public void loadFail() {

                        }
                    });

                    ViewTreeObserver obs = billImage.getViewTreeObserver();
                    obs.removeOnGlobalLayoutListener(this);
                }
            });

        }else {
            billImage.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            ImageLoader.showImage(this, coverImage, data.getPicUrl(), false, 0);
            titleText.setText(data.getName());
            ImageLoader.showImage(this, billAvatar, data.getTeacher().getImage(), R.mipmap.icon_avatar_default, R.mipmap.icon_avatar_default,true);
            teacherTip.setText(data.getTeacher().getCertifiedName() + "喊你：一定要来看哦");
            // The start time is converted to the device time zone and reformatted for the card.
            timeText.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm",data.getStartTime(),"yyyy年MM月dd日 HH:mm"));
        }
        // The QR code is 60 dp square, black on white, with the launcher icon passed in as the
        // logo bitmap.
        Bitmap bitmap = QrCodeUtil.syncEncodeQRCode(data.getShareUrl(), DensityUtil.dp2px(FX168Application.getIntstance(), 60),
                Color.parseColor("#000000"), Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        qrCodeImage.setImageBitmap(bitmap);
    }

    /**
     * Loads the course linked to this live. Its goods number feeds the course progress reports,
     * and the banner opens its detail page.
     */
    private void getRelativeCourse(String liveId) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getRelativeCourse(liveId), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException){
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 412){
                        FX168Application.updateHttpExpire();
                    }
                }
            }

            @Override
            public void onNext(String response) {
                if (!TextUtils.isEmpty(response)) {
                    relaCourse = new Gson().fromJson(response, LiveRelaCourseBean.class);
                    // A response without data, or an empty body, hides the banner and clears its
                    // flag; a request error leaves the banner as it was.
                    if (relaCourse != null && relaCourse.getData() != null) {
                        relaCourseGoodsNo = relaCourse.getData().getGoodsNo();
                        relativeCourseLayout.setVisibility(View.VISIBLE);
                        relaCourseVisible = true;
                        ImageLoader.showImage(LiveActivity.this, relaCoverImage, relaCourse.getData().getGoodsImage(), false, 5);
                        relaCourseName.setText(relaCourse.getData().getGoodsName());
                        // The label joins the section count and the learner count with the
                        // localized section and learning strings.
                        courseHourText.setText("共 " + relaCourse.getData().getTotalCatalogue() + getString(R.string.section) +" | " + relaCourse.getData().getTotalUser() + getString(R.string.human_learning));
                    }else {
                        relativeCourseLayout.setVisibility(View.GONE);
                        relaCourseVisible = false;
                    }
                }else {
                    relativeCourseLayout.setVisibility(View.GONE);
                    relaCourseVisible = false;
                }
            }
        });
    }

    /**
     * Maps a server code to the UI. 100003 shows the no-permission overlay with text by access
     * mode, and 100004 to 100006 show the trial-end overlay. 300 with the login-required message
     * shows a login prompt; 100007 opens login and 100008 opens phone binding. Unlisted codes
     * change nothing.
     */
    private void switchUIByCode(String code, String message) {
        if ("100003".equals(code)) { //100003: 没有权限观看
            if ( authType == 1) {// VIP会员认证
                noPermissionText.setText("开通会员后观看");
                rewatchText.setVisibility(View.GONE);
            }else if (authType == 3) { //口令认证
                noPermissionText.setText("请输入口令");
            }else if (authType == -1 && liveDetail != null && liveDetail.getData() != null
                        && liveDetail.getData().getCourse() != null
                    && NumberUtils.compareInt(liveDetail.getData().getCourse().getGoodsPrice(), "0") == 0) {
                noPermissionText.setText("加入课程，免费观看直播");
                toBuyText.setText("我要加入");
                rewatchText.setVisibility(View.GONE);

            }
            playEnabled = false;
            noPermissionLayout.setVisibility(View.VISIBLE);
        } else if("100004".equals(code) || "100005".equals(code) || "100006".equals(code)) {
            playEnabled = false;
            showTryLookEndUI();
        } else if(TextUtils.equals("300", code) && !TextUtils.isEmpty(message) && TextUtils.equals(ChineseConverter.toSimplified(message),"请登录后查看是否有权限观看")) {
            tryLookEndLayout.setVisibility(View.VISIBLE);
            tryLookEndTip.setText("直播会员可看，请先登录");
            tryLookEndToBuyText.setText("登录");
        }else if ("100007".equals(code)){
            // Opening login and opening phone binding each go through an application-level check
            // that can refuse the start.
            if (FX168Application.canStartLoginActivity()){
                startActivity(new Intent(this, PersonalLoginActivity.class));
            }
        }else if ("100008".equals(code)){
            if (FX168Application.canStartBindPhoneActivity()){
                Intent intent = new Intent(this, PersonalBindPhoneNumberActivity.class);
                // The bind screen gets the stored user string, the login screen's class name as
                // its source, and a no-phone flag.
                intent.putExtra("u_str", SharedPrefs.getInstance().getString("SP_USER_USTR", ""));
                intent.putExtra("from_source", PersonalLoginActivity.class.getSimpleName());
                intent.putExtra("has_mobile", false);
                startActivity(intent);
            }
        }
    }

    /**
     * Toggles following when the stored login flag says the user is logged in: followed 0 requests
     * 1, and anything else requests 0. A logged-out user goes to login with play disabled, so
     * returning reloads the detail.
     */
    private void switchFocus(LiveDetailBean.DataBean data) {
        boolean check = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        if (check) {
            focus(data.getTeacher().getUserCenterId(), "0".equals(data.getTeacher().getFollowed()) ? "1" : "0");
        } else {
            playEnabled = false;
            Intent intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * The same pattern for the start reminder, sent with the live's id.
     */
    private void switchRemind(LiveDetailBean.DataBean data) {
        boolean check = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        if (check) {
            updateLiveRemind(data.getId(), "0".equals(data.getSetRemind()) ? "1" : "0");
        } else {
            playEnabled = false;
            Intent intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * On a parsable response, the toggles and the cached detail take the requested flag without
     * re-reading it from the server. A non-empty data string is shown as a toast.
     */
    private void focus(String userCenterId, String followFlag) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.focus(userCenterId, followFlag),
                new RxSubscriber<String>(false,LiveActivity.this) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String response) {
                        progressDialog.stopProgressDialog();
                        String s;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            s = jsonObject.optString("data");
                            focusButton.setVisibility("0".equals(followFlag) ? View.VISIBLE : View.GONE);
                            focusedText.setVisibility("1".equals(followFlag) ? View.VISIBLE : View.GONE);
                            liveDetail.getData().getTeacher().setFollowed(followFlag);
                            if (!TextUtils.isEmpty(s)) {
                                ToastUtils.showToast(LiveActivity.this, s);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Mirrors focus for the reminder flag and the remind/reminded pair.
     */
    private void updateLiveRemind(String setId, String setRemind) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateLiveRemind(setId, setRemind),
                new RxSubscriber<String>(false,LiveActivity.this) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String response) {
                        progressDialog.stopProgressDialog();
                        String s;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            s = jsonObject.optString("data");
                            remindButton.setVisibility("0".equals(setRemind) ? View.VISIBLE : View.GONE);
                            remindedText.setVisibility("1".equals(setRemind) ? View.VISIBLE : View.GONE);
                            liveDetail.getData().setSetRemind(setRemind);
                            if (!TextUtils.isEmpty(s)) {
                                ToastUtils.showToast(LiveActivity.this, s);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Progress is saved first. In fullscreen, back only leaves fullscreen; otherwise the activity
     * finishes and the player is reset and released.
     */
    @Override
    public void onBackPressed() {
        recordCurrentPlayProgress();
        if (superPlayerView != null && superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            superPlayerView.onBackPressed(superPlayerView.getPlayerMode());
        } else {
            super.onBackPressed();
            if (superPlayerView != null) {
                superPlayerView.resetPlayer();
                superPlayerView.release();
            }
        }
    }

    /**
     * Dispatches by view id every click registered in onCreate; the follow and reminder views have
     * their own listeners.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Closing the risk tip also clears its flag, so the keyboard handling does not bring it
        // back.
        if (i == R.id.iv_close_warn) {
            liveWarnLayout.setVisibility(View.GONE);
            riskTipVisible = false;
        } else if (i == R.id.tv_try_look_time_tip) {
            // Tapping the trial tip goes straight to the order flow.
            toSubmitOrder();
        }
        else if (i == R.id.tv_rewatch) {
            // Rewatch restarts the playback trial. The old checker is removed, playback restarts
            // from liveInfo's URL, the limit is recalculated, and the checker is posted again.
            handler2.removeCallbacks(playProgressChecker);
            // 播放回放视频
            playEnabled = true;

            tryLookEndLayout.setVisibility(View.GONE);

            superPlayerView.setIsLivePlay(false);

            SuperPlayerModel model = new SuperPlayerModel();
            model.url = liveInfo.getPlayBackUrl();
            model.appId = liveInfo.getAppId();
            SuperPlayerVideoId videoId = new SuperPlayerVideoId();
            videoId.fileId = liveInfo.getFileId();
            model.videoId = videoId;

            if (!TextUtils.isEmpty(model.url)) {
                superPlayerView.playWithModel(model);
                superPlayerView.hideCover();
            }
            tryLookDurationSeconds = liveDetail.getData().getFreeTrialDuration() * 60;
            tryLookTimeTipLayout.setVisibility(View.VISIBLE);
            tryLookTimeText.setText("可以试看" + liveDetail.getData().getFreeTrialDuration() + "分钟，购买观看完整视频");
            handler2.postDelayed(playProgressChecker,1000);
        } else if (i == R.id.iv_close_try_look_time_tip) {
            tryLookTimeTipLayout.setVisibility(View.GONE);
        } else if (i == R.id.iv_back) {
            // Fullscreen back only leaves fullscreen. Otherwise progress is saved and the activity
            // finishes, leaving release of the player to onDestroy.
            if (superPlayerView != null && superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                superPlayerView.onBackPressed(superPlayerView.getPlayerMode());
            } else {
                if (superPlayerView != null){
                    recordCurrentPlayProgress();
                }
                finish();
            }
        } else if (i == R.id.iv_more) {
            // Sharing needs a loaded detail.
            if (liveDetail != null && liveDetail.getData() != null) {
                initSharePopupWindow();
            }
        } else if (i == R.id.txt_continue_play) {
            // The mobile-data choice is stored on the application: continue resumes playback and
            // cancel pauses it, and both hide the warning.
            FX168Application.getIntstance().setAllowMobilePlay(true);
            if (networkWarnLayout != null) {
                networkWarnLayout.setVisibility(View.GONE);
            }
            if (superPlayerView != null) {
                superPlayerView.controllerResume();
            }
        } else if (i == R.id.txt_cancel_play) {
            FX168Application.getIntstance().setAllowMobilePlay(false);
            if (superPlayerView != null) {
                superPlayerView.controllerPause();
            }
            if (networkWarnLayout != null) {
                networkWarnLayout.setVisibility(View.GONE);
            }
        } else if (i == R.id.layout_refresh) {
            if (noNetworkLayout != null) {
                noNetworkLayout.setVisibility(View.GONE);
            }
            if (superPlayerView != null) {
                superPlayerView.hideControllerView();
            }
            getLiveDetails(liveId);
        } else if (i == R.id.con_relative_course) {
            // Opening the related course pauses the player first.
            if (relaCourse != null && relaCourse.getData() != null) {
                superPlayerView.controllerPause();
                Intent intent = new Intent(this, QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", relaCourse.getData().getGoodsNo());
                startActivity(intent);
            }
        } else if (i == R.id.tv_try_look_end_to_buy) {
            // Purchase button of the end overlay. For a logged-in user, membership opens a web
            // page whose address comes from preferences with a built-in default. Passcode opens
            // the dialog, a zero-price course places a free order, and anything else opens order
            // submission. A logged-out user goes to login.
            boolean check = activity.getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
            if (check) {
                if ( authType == 1) {// VIP会员认证
                    VIPCommonWebViewActivity.startActivity(activity,PrefsUtils.getStringData(activity,"gold_vip_url","https://www.portal.example/vip"));
                }else if (authType == 3) { //口令认证
                    showAuthDialog();
                } else {
                    if (authType == -1 && liveDetail != null && liveDetail.getData() != null
                            && liveDetail.getData().getCourse() != null
                            && NumberUtils.compareInt(liveDetail.getData().getCourse().getGoodsPrice(), "0") == 0) {
                        if (!check) {
                            playEnabled = false;
                            Intent intent = new Intent(this, PersonalLoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                        getQualityCoursePayData();
                    }else {
                        toSubmitOrder();
                    }
                }
            } else {
                Intent intent = new Intent(this, PersonalLoginActivity.class);
                startActivity(intent);
            }
        } else if (i == R.id.tv_to_buy || i == R.id.con_no_permission_watch) {
            if ( authType == 1) {// VIP会员认证
                VIPCommonWebViewActivity.startActivity(activity,PrefsUtils.getStringData(activity,"gold_vip_url","https://www.portal.example/vip"));
            }else if (authType == 3) { //口令认证
                showAuthDialog();
            } else {
                if (authType == -1 && liveDetail != null && liveDetail.getData() != null
                        && liveDetail.getData().getCourse() != null
                        && NumberUtils.compareInt(liveDetail.getData().getCourse().getGoodsPrice(), "0") == 0) {
                    boolean check = activity.getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
                    if (!check) {
                        playEnabled = false;
                        Intent intent = new Intent(this, PersonalLoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    getQualityCoursePayData();
                }else {
                    toBuyCourse();
                }
            }
        }

    }

    /**
     * Places an order for the attached course with fixed parameters. On success it checks the
     * order's result, using oldOrderNo when the server returns one and orderNo otherwise.
     */
    private void getQualityCoursePayData() {
        if (liveDetail != null && liveDetail.getData() != null && liveDetail.getData().getCourse() != null) {
            progressDialog2.startProgressDialog();
            RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayData("1", liveDetail.getData().getCourse().getGoodsNo(), "", "0", "1", "", "", "0", "", ""), new RxSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {
                    if (progressDialog2 != null) {
                        progressDialog2.stopProgressDialog();
                    }
                }

                @Override
                protected void _onNext(String response) {
                    if (progressDialog2 != null) {
                        progressDialog2.stopProgressDialog();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            WeiXinPayParamBeans.DataBean data = new Gson().fromJson(jsonObject.optString("data"), WeiXinPayParamBeans.DataBean.class);
                            String oldOrderNo = data.getOldOrderNo();
                            String orderNo = data.getOrderNo();
                            getQualityCoursePayResult(TextUtils.isEmpty(oldOrderNo) ? orderNo : oldOrderNo);
                        } else {
                            // A failed order shows the server's message, if there is one.
                            String data = jsonObject.optString("message");

                            if (!TextUtils.isEmpty(data)) {
                                ToastUtils.showToast(activity, data);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The detail is reloaded whatever the result says, so access is re-read from the server.
     */
    public void getQualityCoursePayResult(String orderNo) {
        progressDialog2.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayResult(orderNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog2 != null) {
                    progressDialog2.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                progressDialog2.stopProgressDialog();
                QualityCoursePayResultBean payResultBean = new Gson().fromJson(response, QualityCoursePayResultBean.class);
                getLiveDetails(liveId);
            }
        });
    }

    /**
     * Opens order submission for the live's own goods number, with the live id and goods type 4.
     * Nothing happens when the detail has no goods number.
     */
    private void toSubmitOrder() {
        boolean check = activity.getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
        if (!check) {
            playEnabled = false;
            Intent intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);
            return;
        }
        if (liveDetail != null && liveDetail.getData() != null) {
            String goodsNo = liveDetail.getData().getGoodsNo();

            if (!TextUtils.isEmpty(goodsNo)) {
                Intent intent = new Intent(this, QualityCourseSubmitOrderActivity.class);
                intent.putExtra("current_course_goods_no_intent_key", goodsNo);
                intent.putExtra("current_live_id_intent_key", liveId);
                intent.putExtra("CURRENT_COURSE_GOODS_TYPE_INTENT_KEY", 4);
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the attached course's detail page after pausing the player. It requires login and a
     * non-empty course goods number.
     */
    private void toBuyCourse() {
        boolean check = activity.getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
        if (!check) {
            playEnabled = false;
            Intent intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);
            return;
        }
        if (liveDetail != null && liveDetail.getData() != null && liveDetail.getData().getCourse() != null) {
            String goodsNo = liveDetail.getData().getCourse().getGoodsNo();

            if (!TextUtils.isEmpty(goodsNo)) {
                superPlayerView.controllerPause();

                Intent intent = new Intent(this, QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", goodsNo);
                startActivity(intent);
            }
        }
    }

    /**
     * A new passcode dialog is shown each time. Confirming retries getLiveInfo with the entered
     * code, and the dialog's own close action finishes the activity.
     */
    private void showAuthDialog() {
        authCodeDialog = new AuthCodeDialog();
        authCodeDialog.show(getSupportFragmentManager(), "", new AuthCodeDialog.AuthCodeListener() {

            @Override
            public void dismissAndFinish() {
                finish();
            }

            @Override
            public void onSureClick(String pwd) {
                getLiveInfo(liveId,pwd);
            }
        });
    }

    /**
     * Closing the floating window resets the player and ends the live screen.
     */
    @Override
    public void onClickFloatCloseBtn() {
        superPlayerView.resetPlayer();
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {
        showFloatWindow();
    }

    /**
     * Does nothing after onDestroy has cleared the player.
     */
    private void showFloatWindow() {
        if (superPlayerView == null) {
            return;
        }
        superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
    }

    /**
     * The floating players are handed to the application before the root screen is opened.
     */
    @Override
    public void onStartFloatWindowPlay(FloatPlayer floatPlayer, TXLivePlayer livePlayer, TXVodPlayer vodPlayer) {
        FX168Application.getIntstance().setFloatWindow(floatPlayer,livePlayer,vodPlayer);
        startActivity(new Intent(this, RootActivity.class));

    }

    @Override
    public void onStopFullScreenPlay() {
        toolbarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar is hidden for fullscreen and restored in onStopFullScreenPlay.
     */
    @Override
    public void onStartFullScreenPlay() {
        toolbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    /**
     * Quitting from float or window mode resets the player and finishes whatever the play state;
     * quitting from fullscreen does nothing here.
     */
    @Override
    public void onQuit(SuperPlayerDef.PlayerMode playerMode) {
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
            superPlayerView.resetPlayer();
            finish();
        } else if (playerMode == SuperPlayerDef.PlayerMode.WINDOW) {
            if (superPlayerView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING) {
                superPlayerView.resetPlayer();
                finish();
            } else {
                superPlayerView.resetPlayer();
                finish();
            }
        }
    }

    /**
     * At the end of a playback the position is reported first, and then the local position is
     * reset to 0. The next playback starts from the beginning, while the server still gets the
     * final position.
     */
    @Override
    public void onVodPlayEnd() {
        LogHelper.d("asdansdiasda","点播进度："+superPlayerView.getCurrentProgress());
        if (!TextUtils.isEmpty(playBackUrl) && superPlayerView != null){
            recordCurrentPlayProgress();
            LiveStorage.saveLiveVideoProgress(playBackUrl,0);
        }
    }

    @Override
    public void onReleaseVodPlayerCurrentProgress(int currentProgress) {
    }

    /**
     * Shows the no-network overlay, whose refresh button reloads the detail.
     */
    @Override
    public void onVodNetError(int errCode) {
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mobile-data warning: shows the continue/cancel overlay and hides the no-network one.
     */
    @Override
    public void onNetWorkWarn() {
        if (networkWarnLayout != null) {
            networkWarnLayout.setVisibility(View.VISIBLE);
        }
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * After a preview ends, the player is reset and released and both network overlays are hidden.
     */
    @Override
    public void onPreViewEnd() {
        if (superPlayerView != null) {
            superPlayerView.resetPlayer();
            superPlayerView.release();
        }
        if (networkWarnLayout != null) {
            networkWarnLayout.setVisibility(View.GONE);
        }
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Playback resumes only when play is enabled, the player is playing or paused, and neither a
     * user pause nor a trial end blocks it; a floating player is also brought back into the page.
     * If the first two conditions fail, every resume after the first reloads the detail.
     */
    @Override
    protected void onResume() {
        super.onResume();
        recordCurrentPlayProgress();
        if (playEnabled && (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE)) {
            if (!pausedByUser && !tryLookEnded) {
                superPlayerView.onResume();
            }
            if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.requestPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        } else if (resumedOnce) {
            getLiveDetails(liveId);
        }
        resumedOnce = true;
        // The fullscreen system UI flags are reapplied on each resume while the player is in
        // fullscreen.
        if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | 0x00001000;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    /**
     * Progress is saved and pausedByUser captured before the player is paused. In floating mode
     * the player is not paused, and pausedByUser keeps its old value.
     */
    @Override
    protected void onPause() {
        super.onPause();
        recordCurrentPlayProgress();

        if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            if (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                pausedByUser = true;
            } else {
                pausedByUser = false;
            }
            superPlayerView.onPause();
        }
    }

    /**
     * Stops both handlers' runnables and clears liveId, which also ends the save chain. It then
     * unregisters the RxBus, EventBus and group listeners and releases the player. In floating
     * mode the player is not reset and the field is kept.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        progressHandler.removeCallbacks(progressSaveRunnable);

        handler2.removeCallbacks(playProgressChecker);
        handler2.removeCallbacks(tryLookEndRunnable);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveId = "";
        RxBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);//解除事件注册
        V2TIMManager.getInstance().removeGroupListener(memberJoinListener);

        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.resetPlayer();
                superPlayerView = null;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Progress is saved again on stop.
        recordCurrentPlayProgress();
    }

    /**
     * A touch down outside the focused text field hides the keyboard, and the event is still
     * dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other actions go to the window first and fall back to onTouchEvent when no view consumed
        // them.
        return onTouchEvent(ev);
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its window bounds.
     * Example: a field at (40, 1200) sized 600 x 100 spans x 40..640 and y 1200..1300. A touch at
     * (300, 1250) keeps the keyboard, and one at (300, 1000) hides it; points on the edge count as
     * outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onShareBack() {

    }

    /**
     * Builds the share dialog from the current detail, with HTML tags removed from the
     * description. The window is dimmed to 0.3 alpha until the dialog is dismissed.
     */
    private void initSharePopupWindow() {

        shareDialog = new ShareDialog(LiveActivity.this,containerLayout){
            @Override
            public void showShareBill() {
                // Poster sharing renders the share_scroll view into a bitmap. getViewBitmap also
                // saves it, so savedImagePath is updated before the helper reads it.
                ViewGroup shareView = LiveActivity.this.findViewById(R.id.share_scroll);
                Bitmap bitmap = LiveActivity.this.getViewBitmap(shareView);
                SharePopupHelper sharePopupHelper = new SharePopupHelper(LiveActivity.this,shareView);
                sharePopupHelper.initSharePopupWindow(LiveActivity.this,bitmap,savedImagePath,false);
            }
        };
        shareDialog.setFocusable(true);
        shareDialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareDialog.setOutsideTouchable(true);
        shareDialog.showIMIcon(false);
        String delHTMLTag = HtmlUtils.delHTMLTag(liveDetail.getData().getDesc());
        shareDialog.setShareParam(liveDetail.getData().getBillUrl(),liveDetail.getData().getPicUrl(), delHTMLTag,liveDetail.getData().getName(),liveDetail.getData().getShareUrl(),liveId);
        shareDialog.showSharePopup();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f; // 设置本身透明度
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 消除半透明背景
                getWindow().setAttributes(params);

            }
        });

    }

    /**
     * Draws the whole content of a scrolling container, so the height is the sum of the children's
     * heights, not the visible height. Example: children of 800 and 400 px give a 1200 px bitmap
     * at the view's width. Bitmap.createBitmap throws IllegalArgumentException when the width or
     * total height is 0. The bitmap is saved only when read-storage permission is present.
     */
    public Bitmap getViewBitmap(ViewGroup view) {
        LogHelper.e("view", "" + view.getWidth());
        LogHelper.e("view1", "" + view.getHeight());
        int totalHeight = 0;

        //计算出该View的高度.
        for (int i = 0; i < view.getChildCount(); i++) {
            totalHeight += view.getChildAt(i).getHeight();

        }
        LogHelper.e("view2", "" + totalHeight);

        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                totalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        String PERMISSION_READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!lacksPermissions(PERMISSION_READ_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * 保存图片至手机
     *
     * @param bitmap
     * @return
     */
    public File saveImg(Bitmap bitmap) {
        // Writes the bitmap as a quality-100 JPEG, named by the current milliseconds, in a folder
        // on external storage that is created if missing. It then asks the media scanner to index
        // the file.
        String filePath = ""; //文件夹
        String postfix = "jpg"; //后缀名
        String folderName = "ShareImage2";
        // 以当前时间点的时间毫秒数为文件名，保证文件不会重复及重复替换
        long timeStamp = System.currentTimeMillis();
        String fileName = timeStamp + "." + postfix;
        // 得到sd卡内截图文件夹的绝对路径，没有时生成
        filePath = Environment.getExternalStorageDirectory() + "/" + folderName + "/";
        // 创建文件夹
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(filePath, fileName);

        try {
            FileOutputStream out = new FileOutputStream(file);
            // The format name comes from the suffix: jpg maps to JPEG, and any other suffix is
            // upper-cased for CompressFormat.valueOf.
            bitmap.compress(Bitmap.CompressFormat.valueOf((TextUtils.equals(postfix, "jpg") ? "JPEG" : postfix).toUpperCase()), 100, out);
            out.flush();
            out.close();
            // The path is recorded only when the write completed; the share helper reads it from here.
            savedImagePath = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        return file;
    }

    /**
     * Starts the stream in live mode; an empty play URL leaves the player and its cover as they
     * are.
     */
    private void playLivePlay(LiveInfoBean.DataBean liveInfo) {
        superPlayerView.setIsLivePlay(true);
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = liveInfo.getPlayUrl();
        model.appId = liveInfo.getAppId();
        if (!TextUtils.isEmpty(model.url)) {
            superPlayerView.playWithModel(model);
            superPlayerView.hideCover();
        }
    }
    /**
     * 回放直播
     */
    private void playLiveBackplay(LiveInfoBean.DataBean liveInfo) {
        // Playback mode. The saved position for this playback URL is applied before play starts,
        // so a saved 300 resumes at 300, while 0 or no saved value starts from the beginning. The
        // file id is passed alongside the URL.
        superPlayerView.setIsLivePlay(false);
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = liveInfo.getPlayBackUrl();
        model.appId = liveInfo.getAppId();

        LogHelper.d("asdansdiasda",liveInfo.getPlayBackUrl()+"点播进度："+LiveStorage.getLiveVideoProgress(liveInfo.getPlayBackUrl()));

        int progress = LiveStorage.getLiveVideoProgress(liveInfo.getPlayBackUrl());
        if (progress > 0){
            superPlayerView.setPlayProgress(progress);
        }
        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
        videoId.fileId = liveInfo.getFileId();
        model.videoId = videoId;

        if (!TextUtils.isEmpty(model.url)) {
            superPlayerView.playWithModel(model);
            superPlayerView.hideCover();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The detail and the related course are loaded for the live id the new intent carries.
        liveId = intent.getStringExtra(LIVE_ID_INTENT_KEY);
        // Tabs built for the previous live stay, because initTablayout skips a pager that already
        // has an adapter.
        getLiveDetails(liveId);
        getRelativeCourse(liveId);
    }

    @Override
    public void onRequestStreamAgain() {
    }

    /**
     * After a login event the detail is reloaded, but only if the stored login flag confirms the
     * login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent event) {
        LogHelper.d("QUOTATION_REMIND_SERCIE","收到登陆通知");
        boolean check = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        if (check) {
            getLiveDetails(liveId);
        }
    }

    /**
     * Restores only the banners whose flags say they were shown before the chat keyboard hid them.
     */
    public void hideChatSoftKeyBoard(){
        if (riskTipVisible) {
            liveWarnLayout.setVisibility(View.VISIBLE);
        }
        if (countdownVisible) {
            countdownLayout.setVisibility(View.VISIBLE);
        }
        if (relaCourseVisible) {
            relativeCourseLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the risk tip, countdown and related-course banner while the chat keyboard is open,
     * leaving their flags unchanged.
     */
    public void showChatSoftKeyBoard(){
        liveWarnLayout.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.GONE);
        relativeCourseLayout.setVisibility(View.GONE);

    }

}

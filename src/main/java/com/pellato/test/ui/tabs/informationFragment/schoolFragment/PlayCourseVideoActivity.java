/*
 * Plays one lesson video of a course and switches the screen between playback and the purchase,
 * join, no-access, preview-ended, network-warning and offline overlays. onCreate reads the course,
 * task, title, cover and an optional resume position from the launch Intent, pauses the app-wide
 * media player and requests the lesson detail. The JSON response is parsed into a
 * VideoDetailBean.DataBean and passed to notifyUI, which uses the isBuy value to pick an overlay
 * or start the Tencent SuperPlayerView. The player reports back through the
 * OnSuperPlayerViewCallback methods: preview end, playback end, network errors, float window and
 * full screen. A successful join, or a BuySuccessEvent for the same course, triggers a new detail
 * request; courseId, taskId, isBuy, taskTitle and shareUrl are shared state read by the click
 * handlers, the share flow and the progress report.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.VideoDetailBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.pellato.test.view.DispatchViewPager;
import com.pellato.test.webview.TencentServerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.RsaUtils;
import unnamed.ContentPagerAdapter;
import unnamed.SocketRefreshEvent;
import unnamed.RequestManager;
import unnamed.StringUtils4;
import unnamed.BaseLoadingSubscriber;
import unnamed.ProgressDialogHelper;
import unnamed.SharePopup;
import unnamed.NetworkUtil;
import unnamed.BuySuccessEvent;
import unnamed.ScreenUtils;
import unnamed.DensityUtil;
import unnamed.HtmlUtils;
import unnamed.ToastUtils;
import unnamed.PausePlayEvent;
import androidx.core.content.ContextCompat;

/**
 * 课程目录--视频播放界面
 */
public class PlayCourseVideoActivity extends BaseActivity implements ReloadListener, View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    private String courseId;
    private String taskId;
    private String title;
    private String coverUrl;
    private String isBuy;
    private ImageView shareButton;
    private LinearLayout headLayout;
    private FrameLayout playerLayout;
    private TextView titleName;
    private TextView courseTitleView;
    private TextView courseCountView;
    private TextView detailTipView;
    private ImageView detailArrowView;
    private LinearLayout courseDetailLayout;
    private DispatchViewPager viewPager;
    private TabLayout tabLayout;
    private SuperPlayerView playerView;
    private LinearLayout buyCourseLayout;
    private ImageView backButton;
    private TextView contactServiceView;
    private TextView buyCourseView;
    private TextView buyTipView;
    private String taskTitle;
    private TextView previewContactView;
    private TextView previewBuyView;
    private LinearLayout previewLayout;
    private int savedProgress;
    private String shareUrl;
    private SharePopup sharePopup;
    private String[] tabTitles;
    private ContentPagerAdapter pagerAdapter;
    private RelativeLayout rootLayout;
    private LinearLayout noSourceLayout, networkWarnLayout;
    private TextView continuePlayView, cancelPlayView;
    private PopupWindow menuPopupWindow;
    private View popupLocationView;
    private LinearLayout refreshLayout;
    private LinearLayout noNetworkLayout;

    /**
     * Builds the launch Intent, and its extra keys must match the ones onCreate reads; data is
     * stored as the courseId. No "currentProgress" extra is set here, so savedProgress starts at
     * -1 unless the caller adds one.
     */
    public static Intent createIntent(Context context, String data, String taskId, String title, String coverUrl) {
        Intent intent = new Intent(context, PlayCourseVideoActivity.class);
        intent.putExtra("courseId", data);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        intent.putExtra("cover", coverUrl);
        return intent;
    }

    /**
     * Puts the same extras as the Context overload. Java picks this one when the argument's static
     * type is Activity, because it is more specific than Context.
     */
    public static Intent createIntent(Activity activity, String data, String taskId, String title, String coverUrl) {
        Intent intent = new Intent(activity, PlayCourseVideoActivity.class);
        intent.putExtra("courseId", data);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        intent.putExtra("cover", coverUrl);
        return intent;
    }

    /**
     * A shared loading dialog that is created on first use by createOrder, both detail requests
     * and the share listener; onDestroy stops it and sets it to null.
     */
    private ProgressDialogHelper progressDialog;

    /**
     * Joins the course by sending a course order request with two empty string arguments. Only a
     * response with status true and code 204 counts as joined: it posts a BuySuccessEvent and
     * refetches the detail, so notifyUI can switch from the join overlay to playback. Any other
     * status or code only closes the dialog, and a parse error is printed and swallowed.
     */
    private void createOrder() {
        if (null == progressDialog) {
            progressDialog = new ProgressDialogHelper(this);
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.createCourseOrder(courseId, "", ""), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject obj = new JSONObject(s);
                    if (obj.optBoolean("status")) {
                        int code = obj.optInt("code");
                        if (code == 204) {
                            // The event carries courseId, and subscribers such as
                            // onBuySuccessEvent compare it with their own course before
                            // refreshing.
                            BuySuccessEvent buySuccessEvent = new BuySuccessEvent(courseId);
                            EventBus.getDefault().post(buySuccessEvent);
                            //加入课程成功
                            getVideoDetail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The default entry point used by onCreate, onResume, reLoadInfo, createOrder and
     * onBuySuccessEvent; it always shows the loading dialog.
     */
    private void getVideoDetail() {
        getVideoDetail(true);
    }

    /**
     * Fetches the detail for the current courseId and taskId. isDialogShow controls both whether
     * the dialog is started and whether the callbacks stop it, so a silent request never closes a
     * dialog that another request opened. A code 200 response with a non-empty data field hides
     * the error view and header before calling notifyUI.
     */
    private void getVideoDetail(final boolean isDialogShow) {
        if (isDialogShow) {
            if (null == progressDialog) {
                progressDialog = new ProgressDialogHelper(activity);
            }
            progressDialog.startProgressDialog();
        }
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseVideoDetail(courseId, taskId), new BaseLoadingSubscriber<String>(false, activity) {
            // Puts up the error view and the toolbar-coloured header so the user can go back or
            // retry. A usable response in _onNext hides them again before notifyUI runs.
            @Override
            protected void onFinish() {
                if (isDialogShow && null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                if (errorLayout != null) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
                if (headLayout != null) {
                    headLayout.setVisibility(View.VISIBLE);
                    headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                }
            }

            @Override
            protected void _onNext(String s) {
                if (isDialogShow && null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("status")) {
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            String data = jsonObject.optString("data");
                            // An empty data field skips notifyUI, so this response makes no
                            // overlay or playback change.
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                VideoDetailBean.DataBean dataBean = gson.fromJson(data, VideoDetailBean.DataBean.class);
                                if (dataBean != null) {
                                    if (errorLayout != null) {
                                        errorLayout.setVisibility(View.GONE);
                                    }
                                    if (headLayout != null) {
                                        headLayout.setVisibility(View.GONE);
                                    }
                                    notifyUI(dataBean);
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a Gson mapping error lands here and shows the error view
                    // with the toolbar-coloured header, the same as onFinish.
                    e.printStackTrace();
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    if (headLayout != null) {
                        headLayout.setVisibility(View.VISIBLE);
                        headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                    }
                }
            }
        });
    }

    /**
     * Only applies the player's global settings; it runs from initViews and again from onCreate.
     */
    private void initData() {
        initSuperVodGlobalSetting();
    }

    /**
     * Builds and shows a new popup menu on every call, anchored under popupLocationView. It offers
     * a share entry, visible only when the detail supplied a shareUrl, and a jump back to the root
     * screen.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_share_back_popup, null);
        LinearLayout shareLayout = (LinearLayout) contentView.findViewById(R.id.layout_share);
        LinearLayout backRootLayout = (LinearLayout) contentView.findViewById(R.id.layout_back_root);
        View shareBackDivider = contentView.findViewById(R.id.share_back_divider);
        // shareUrl is filled by notifyUI, so until the first successful detail response the share
        // entry and its divider stay hidden.
        if (!TextUtils.isEmpty(shareUrl)) {
            shareLayout.setVisibility(View.VISIBLE);
            shareBackDivider.setVisibility(View.VISIBLE);
        } else {
            shareLayout.setVisibility(View.GONE);
            shareBackDivider.setVisibility(View.GONE);
        }
        menuPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopupWindow.dismiss();
                if (!TextUtils.isEmpty(shareUrl)) {
                    showSharePopup();
                }
            }
        });
        // Leaving for the root screen resets and releases the player unless it is in float mode,
        // where it is left untouched. The activity then finishes.
        backRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopupWindow.dismiss();
                MobclickAgent.onEvent(PlayCourseVideoActivity.this, "dj_cjxy_fhsy");
                if (null != playerView && playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    playerView.resetPlayer();
                    playerView.release();
                }
                Intent toRootIntent = new Intent(PlayCourseVideoActivity.this, RootActivity.class);
                // Passes type=school in the Intent data for RootActivity to read.
                toRootIntent.setData(Uri.parse("content://com.pellato.test.android/root?type=school"));
                startActivity(toRootIntent);
                finish();
            }
        });
        contentView.setFocusable(true);
        menuPopupWindow.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);  // 空白背景
        menuPopupWindow.setBackgroundDrawable(colorDrawable);
        // With the popup focusable and outside-touchable and a background drawable set, a tap
        // outside the popup closes it.
        menuPopupWindow.setOutsideTouchable(true);
        // The popup is not laid out yet, so it is measured with unspecified specs to find its
        // natural width before it is positioned.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = contentView.getMeasuredWidth();
        // The negative x offset shifts the popup left so that its right edge sits 30dp to the
        // right of the anchor's left edge. Example: a popup 120px wide at density 3 gives offsetX
        // = 120 - 90 = 30, so its left edge lands 30px left of the anchor.
        int offsetX = popupWidth - StringUtils4.dip2px(this, 30.0f);   //30dp
        int offsetY = StringUtils4.dip2px(this, 5.0f);     //5dp
        menuPopupWindow.showAsDropDown(popupLocationView, -offsetX, offsetY);
    }

    /**
     * Writes into the shared SuperPlayerGlobalConfig instance from getInstance, so the values are
     * held there rather than on this screen's playerView. They also stay there after this activity
     * is gone.
     */
    private void initSuperVodGlobalSetting() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
// 开启悬浮窗播放
        prefs.enableFloatWindow = true;
// 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        // x sits 150dp left of the screen's right edge and y sits 280dp above its bottom edge.
        // Width and height are fixed dp sizes converted to pixels.
        rect.x = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(this, 150);
        rect.y = ScreenUtils.getScreenHeight() - DensityUtil.dp2px(this, 280);
        rect.width = DensityUtil.dp2px(this, 209);
        rect.height = DensityUtil.dp2px(this, 128);
        prefs.floatViewRect = rect;
// 设置播放器默认缓存个数
        prefs.maxCacheItem = 3;
// 设置播放器渲染模式
        prefs.renderMode = 1;
        prefs.enableHWAcceleration = true;
    }


    /**
     * Looks up every view and wires each clickable one to this activity's onClick, which
     * dispatches by view id. It must run before any request, because notifyUI uses these fields
     * without null checks.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_toolbar_back);
        titleName = findViewById(R.id.title_name);
        shareButton = findViewById(R.id.inner_share);
        headLayout = findViewById(R.id.head);
        playerLayout = findViewById(R.id.layout_player);

        courseTitleView = findViewById(R.id.txt_course_title);
        courseCountView = findViewById(R.id.txt_course_count);
        detailTipView = findViewById(R.id.txt_detail_tip);
        detailArrowView = findViewById(R.id.img_detail_arrow);
        courseDetailLayout = findViewById(R.id.layout_course_detail);
        viewPager = findViewById(R.id.detail_viewpager);
        tabLayout = findViewById(R.id.horizontal_tabs);
        playerView = findViewById(R.id.superVodPlayerView);
        contactServiceView = findViewById(R.id.txt_contact_service);
        buyCourseView = findViewById(R.id.txt_buy_course);
        buyTipView = findViewById(R.id.txt_buy_tip);
        buyCourseLayout = findViewById(R.id.layout_buy_course);
        refreshLayout = findViewById(R.id.layout_refresh);
        noNetworkLayout = findViewById(R.id.layout_none_network);
        noSourceLayout = findViewById(R.id.layout_none_source);
        networkWarnLayout = findViewById(R.id.layout_network_warn);
        cancelPlayView = findViewById(R.id.txt_cancel_play);
        continuePlayView = findViewById(R.id.txt_continue_play);
        popupLocationView = findViewById(R.id.popup_location_view);
        previewContactView = findViewById(R.id.txt_preview_contact);
        previewBuyView = findViewById(R.id.txt_preview_buy);
        previewLayout = findViewById(R.id.layout_preview);
        rootLayout = findViewById(R.id.root_layout);

        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        courseDetailLayout.setOnClickListener(this);
        contactServiceView.setOnClickListener(this);
        buyCourseView.setOnClickListener(this);
        previewBuyView.setOnClickListener(this);
        previewContactView.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        cancelPlayView.setOnClickListener(this);
        continuePlayView.setOnClickListener(this);
        initData();
    }

    /**
     * 刷新课程视频详情页面元素
     *
     * @param dataBean
     */
    private void notifyUI(VideoDetailBean.DataBean dataBean) {
        // Applies one detail response: it records isBuy and the course title, fills the header
        // texts, then decides what covers the player. isBuy "0" and "3" show the buy overlay with
        // purchase or join text, and "2" shows the no-source overlay. "1" and "4" hide every
        // overlay and start playback, while null or any other value changes no overlay. The share
        // fields and the player title are set in every case.
        isBuy = dataBean.getIsBuy();
        title = dataBean.getCourseTitle();
        if (!TextUtils.isEmpty(dataBean.getTaskTitle())) {
            titleName.setText(dataBean.getTaskTitle());
            titleName.setVisibility(View.VISIBLE);
        } else {
            titleName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getCourseTitle())) {
            courseTitleView.setText(dataBean.getCourseTitle());
            courseTitleView.setVisibility(View.VISIBLE);
        } else {
            courseTitleView.setVisibility(View.GONE);
        }
        // The count is a string shown as received. Example: "12" displays as 共12课.
        if (!TextUtils.isEmpty(dataBean.getTasksCount())) {
            courseCountView.setText("共" + dataBean.getTasksCount() + "课");
            courseCountView.setVisibility(View.VISIBLE);
        } else {
            courseCountView.setVisibility(View.GONE);
        }
        detailTipView.setVisibility(View.VISIBLE);
        detailArrowView.setVisibility(View.VISIBLE);
        courseDetailLayout.setOnClickListener(this);
        contactServiceView.setOnClickListener(this);
        buyCourseView.setOnClickListener(this);
        previewBuyView.setOnClickListener(this);
        previewContactView.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        cancelPlayView.setOnClickListener(this);
        continuePlayView.setOnClickListener(this);

        // Each branch sets all five overlay layouts explicitly, so overlays left by an earlier
        // response or player callback are cleared. The blocking branches also show the header on
        // black.
        if (!TextUtils.isEmpty(isBuy) && "0".equals(isBuy)) {//0-->未购买
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
            previewLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            networkWarnLayout.setVisibility(View.GONE);
            noSourceLayout.setVisibility(View.GONE);
            buyCourseLayout.setVisibility(View.VISIBLE);
            buyTipView.setText("该视频需购买后才能观看");
            buyCourseView.setText("购买课程");
        } else if (!TextUtils.isEmpty(isBuy) && "2".equals(isBuy)) {//2-->视频无权限
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
            previewLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            buyCourseLayout.setVisibility(View.GONE);
            networkWarnLayout.setVisibility(View.GONE);
            noSourceLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(isBuy) && "3".equals(isBuy)) {//3-->视频未加入课程
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
            previewLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            networkWarnLayout.setVisibility(View.GONE);
            noSourceLayout.setVisibility(View.GONE);
            buyCourseLayout.setVisibility(View.VISIBLE);
            buyTipView.setText("该视频需加入课程后才能观看");
            buyCourseView.setText("加入课程");
        } else if (!TextUtils.isEmpty(isBuy) && "1".equals(isBuy)) {//1-->购买
            headLayout.setVisibility(View.GONE);
            previewLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            networkWarnLayout.setVisibility(View.GONE);
            noSourceLayout.setVisibility(View.GONE);
            buyCourseLayout.setVisibility(View.GONE);
            // appId and fileId arrive encoded and are decoded by RsaUtils.rsaViDecode. Playback
            // starts only if both decode to non-empty text; a decoded appId that is not an integer
            // throws inside the try, so nothing plays.
            if (!TextUtils.isEmpty(dataBean.getAppId()) && !TextUtils.isEmpty(dataBean.getFileId())) {
                try {
                    playerView.setIsLivePlay(false);
                    String tencentAid = RsaUtils.rsaViDecode(dataBean.getAppId());
                    String tencentFileId = RsaUtils.rsaViDecode(dataBean.getFileId());
                    if (!TextUtils.isEmpty(tencentAid) && !TextUtils.isEmpty(tencentFileId)) {
                        // A resume position from the launch Intent is applied once, before
                        // playWithModel, and then set to -1. Later refreshes from onResume, retry
                        // or purchase therefore do not seek back to it. Example: currentProgress
                        // 120 seeks to 120 on the first response only.
                        if (savedProgress > 0) {
                            playerView.setPlayProgress(savedProgress);
                            savedProgress = -1;
                        }
                        SuperPlayerModel model = new SuperPlayerModel();
                        if (!TextUtils.isEmpty(dataBean.getTaskTitle())) {
                            model.title = dataBean.getTaskTitle();
                        } else {
                            model.title = "";
                        }
                        model.appId = Integer.parseInt(tencentAid);
                        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                        videoId.fileId = tencentFileId;
                        model.videoId = videoId;
                        playerView.playWithModel(model);
                        // Passes 0 as the preview time here, unlike the parsed limit used for
                        // isBuy "4".
                        playerView.setPreViewTime(0L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (!TextUtils.isEmpty(isBuy) && "4".equals(isBuy)) {//4-->试看和购买
            headLayout.setVisibility(View.GONE);
            previewLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            networkWarnLayout.setVisibility(View.GONE);
            noSourceLayout.setVisibility(View.GONE);
            buyCourseLayout.setVisibility(View.GONE);
            // -1 marks that there is no usable preview length. A missing or non-numeric preview
            // field keeps it, and the check below then skips playback while all overlays stay
            // hidden. Example: "30" gives 30 and plays, while "abc" stays -1.
            long preViewTime = -1;
            if (!TextUtils.isEmpty(dataBean.getPreview())) {
                try {
                    preViewTime = Long.parseLong(dataBean.getPreview());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(dataBean.getAppId()) && !TextUtils.isEmpty(dataBean.getFileId()) && preViewTime >= 0) {
                try {
                    playerView.setIsLivePlay(false);
                    String tencentAid = RsaUtils.rsaViDecode(dataBean.getAppId());
                    String tencentFileId = RsaUtils.rsaViDecode(dataBean.getFileId());
                    if (!TextUtils.isEmpty(tencentAid) && !TextUtils.isEmpty(tencentFileId)) {
                        if (savedProgress > 0) {
                            playerView.setPlayProgress(savedProgress);
                            savedProgress = -1;
                        }
                        SuperPlayerModel model = new SuperPlayerModel();
                        if (!TextUtils.isEmpty(dataBean.getTaskTitle())) {
                            model.title = dataBean.getTaskTitle();
                        } else {
                            model.title = "";
                        }
                        model.appId = Integer.parseInt(tencentAid);
                        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                        videoId.fileId = tencentFileId;
                        model.videoId = videoId;
                        playerView.playWithModel(model);
                        // The parsed limit, 0 included, is passed to the player after playback is
                        // requested, in the same order as in the purchased branch.
                        playerView.setPreViewTime(preViewTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // taskTitle feeds the share title and share content, and url is the link shared.
        taskTitle = dataBean.getTaskTitle();
        shareUrl = dataBean.getUrl();
        // Passes an empty string rather than null when the response has no task title.
        playerView.setTitle(!TextUtils.isEmpty(dataBean.getTaskTitle()) ? dataBean.getTaskTitle() : "");
    }

    /**
     * Order matters here. Views are bound before anything touches them, EventBus registration
     * comes before any BuySuccessEvent, and the Intent fields are read before getVideoDetail and
     * the pager adapter use courseId and taskId. taskTitle starts as the Intent title until
     * notifyUI replaces it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_course_video);
        initViews();
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        taskId = intent.getStringExtra("taskId");
        title = intent.getStringExtra("title");
        coverUrl = intent.getStringExtra("cover");
        // Defaults to -1 when the caller supplied no resume position; notifyUI only seeks for
        // values above 0.
        savedProgress = intent.getIntExtra("currentProgress", -1);
        taskTitle = title;
        // Any audio playing in the app-wide media player is paused, and a PausePlayEvent is posted
        // so subscribers learn of it. An existing floating player is closed before this screen's
        // player starts.
        if (null != FX168Application.getIntstance().getMediaPlayer() && FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            FX168Application.getIntstance().getMediaPlayer().pause();
            PausePlayEvent pausePlayEvent = new PausePlayEvent();
            EventBus.getDefault().post(pausePlayEvent);
        }
        FX168Application.getIntstance().closeFloatWindow();
        initErrorView();
        // Registers reLoadInfo as the retry handler for the error view set up by initErrorView.
        setFailListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        getVideoDetail();
        tabTitles = new String[]{getString(R.string.tv_catalog_tip), getString(R.string.tv_recommend_course_tip)};
        // The pager shows the catalog and recommended-course tabs for this courseId; the remaining
        // arguments are passed as given.
        pagerAdapter = new ContentPagerAdapter(
                getSupportFragmentManager(), activity, courseId, tabTitles, "video", "", false);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        playerView.setPlayerViewCallback(this);
        initData();
        // The cover and ids are passed to the player before any detail response arrives.
        playerView.setVideoCover(coverUrl);
        playerView.setLiveId(courseId, taskId);
        // Replaces the application's socket list with an empty one and posts a SocketRefreshEvent
        // so subscribers are told of the reset.
        FX168Application.getIntstance().setSocketList(new ArrayList<>());
        SocketRefreshEvent refreshEvent = new SocketRefreshEvent();
        EventBus.getDefault().post(refreshEvent);
    }


    /**
     * In float mode the player is not paused when this screen goes to the background; in any other
     * mode playback is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.onPause();
        }
    }

    /**
     * If the player is playing, it is resumed and, when floating, brought back into the embedded
     * window. Any other state refetches the detail, which reruns notifyUI. That can restart
     * playback or refresh the purchase state after returning from the login or course detail
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (playerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
            playerView.onResume();
            if (playerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                playerView.requestPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        } else {
            getVideoDetail();
        }
    }

    /**
     * Releases the player, and also resets it unless it is floating, so a float player handed to
     * the application in onStartFloatWindowPlay is not reset with this screen. Dialogs and popups
     * are dismissed and nulled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().unregister(this);
        if (playerView != null) {
            playerView.release();
            if (playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                playerView.resetPlayer();
            }
        }
        if (null != progressDialog) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
        if (null != sharePopup) {
            sharePopup.dismiss();
            sharePopup = null;
        }
        if (null != menuPopupWindow) {
            menuPopupWindow.dismiss();
            menuPopupWindow = null;
        }
        shareUrl = "";
    }

    /**
     * Handles retry from the error view. With a connection it hides the error view and refetches;
     * without one it keeps the error view and header up and shows a toast.
     */
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
            }
            getVideoDetail();
        } else {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);
            }
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Reports the current task as finished and ignores the response. It is skipped when courseId
     * or taskId is empty or the activity is finishing, so a playback end during teardown sends
     * nothing.
     */
    private void setCoursePlayFinish() {
        if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(taskId) && null != activity && !activity.isFinishing()) {
            RequestManager.getInstance().doSubscribe3(ApiRequests.updateCourseTask(courseId, taskId), new BaseLoadingSubscriber<String>(false, activity) {
                @Override
                protected void onFinish() {
                }

                @Override
                protected void _onNext(String s) {
                }
            });
        }
    }

    /**
     * The single click dispatcher, keyed by view id, for every view wired in initViews and
     * notifyUI.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.inner_share:
                initPopupWindow();
                break;
            case R.id.layout_course_detail:
                // The player is paused if playing, otherwise released, before the course detail
                // screen covers this one. onResume refetches if it comes back in a non-playing
                // state.
                pauseOrReleasePlayer();
                startActivity(CourseDetailActivity.createIntent(activity, courseId));
                break;
            case R.id.txt_contact_service:
            case R.id.txt_preview_contact:
                MobclickAgent.onEvent(this, "dj_cjxy_kczx");
                TencentServerActivity.startActivity(this);
                break;
            // The buy and join buttons of both overlays share this case, and isBuy decides both
            // the analytics event and the action. After login, "3" joins directly through
            // createOrder, "0" and "4" open the course detail screen, and any other value does
            // nothing.
            case R.id.txt_preview_buy:
            case R.id.txt_buy_course:
                if (!TextUtils.isEmpty(isBuy) && "3".equals(isBuy)) {
                    MobclickAgent.onEvent(this, "dj_cjxy_jrxx");
                } else {
                    MobclickAgent.onEvent(this, "dj_cjxy_gmkc");
                }
                // Reads the login state from the UserIsLogin preferences file; a missing flag
                // counts as logged out and opens the login screen.
                SharedPreferences sharedPreferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
                boolean islogin = sharedPreferences.getBoolean("islogin", false);
                if (!islogin) {
                    Intent intent = new Intent(activity, PersonalLoginActivity.class);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(isBuy) && "3".equals(isBuy)) {
                        createOrder();
                    } else if (!TextUtils.isEmpty(isBuy) && ("0".equals(isBuy) || "4".equals(isBuy))) {
                        startActivity(CourseDetailActivity.createIntent(activity, courseId));
                    }
                }
                break;

            // Handles retry from the no-network overlay: it hides that overlay and the header,
            // hides the player controls and refetches with the dialog. notifyUI then restores
            // whichever overlay the new response calls for.
            case R.id.layout_refresh:
                if (null != noNetworkLayout) {
                    noNetworkLayout.setVisibility(View.GONE);
                }
                if (null != headLayout) {
                    headLayout.setVisibility(View.GONE);
                }
                if (null != playerView) {
                    playerView.hideControllerView();
                }
                getVideoDetail(true);
                break;
            // Stores allowMobilePlay false in the application, pauses the player and closes the
            // network warning with its header.
            case R.id.txt_cancel_play:
                FX168Application.getIntstance().setAllowMobilePlay(false);
                if (null != playerView) {
                    playerView.controllerPause();
                }
                if (null != headLayout) {
                    headLayout.setVisibility(View.GONE);
                }
                if (null != networkWarnLayout) {
                    networkWarnLayout.setVisibility(View.GONE);
                }
                break;
            // Stores allowMobilePlay true in the application, closes the warning and resumes the
            // player through its controller.
            case R.id.txt_continue_play:
                FX168Application.getIntstance().setAllowMobilePlay(true);
                if (null != headLayout) {
                    headLayout.setVisibility(View.GONE);
                }
                if (null != networkWarnLayout) {
                    networkWarnLayout.setVisibility(View.GONE);
                }
                if (null != playerView) {
                    playerView.controllerResume();
                }
                break;
        }
    }

    /**
     * Switches the screen to another task. An empty taskId is ignored, an empty courseId keeps the
     * current course, and the new ids are stored before the request, so getCourseTaskId, the
     * progress report and sharing all follow the switch. Unlike getVideoDetail, it leaves the
     * error view and header alone and only applies the response through notifyUI.
     */
    protected void loadVideoDetail(String courseId, String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        if (null == progressDialog) {
            progressDialog = new ProgressDialogHelper(activity);
        }
        progressDialog.startProgressDialog();
        if (!TextUtils.isEmpty(courseId)) {
            this.courseId = courseId;
        }
        this.taskId = taskId;
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseVideoDetail(this.courseId, this.taskId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String s) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("status")) {
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            String data = jsonObject.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                VideoDetailBean.DataBean dataBean = gson.fromJson(data, VideoDetailBean.DataBean.class);
                                if (dataBean != null) {
                                    notifyUI(dataBean);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * A player callback that covers the player with the network warning over a black header and
     * hides the no-network overlay. The continue and cancel buttons in onClick close it again.
     */
    @Override
    public void onNetWorkWarn() {
        if (headLayout != null) {
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
        }
        if (null != networkWarnLayout) {
            networkWarnLayout.setVisibility(View.VISIBLE);
        }
        if (null != noNetworkLayout) {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * In both float and window mode, the player is reset and the activity finishes whether or not
     * it was playing; any other mode is ignored.
     */
    @Override
    public void onQuit(SuperPlayerDef.PlayerMode playerMode) {
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.resetPlayer();
            finish();
        } else if (playerMode == SuperPlayerDef.PlayerMode.WINDOW) {
            if (SuperPlayerDef.PlayerState.PLAYING == playerView.getPlayerState()) {
                playerView.resetPlayer();
                finish();
            } else {
                //如果暂停，直接返回，释放播放器
                playerView.resetPlayer();
                finish();
            }
        }
    }

    /**
     * Playback ran to the end, so the task is reported as finished.
     */
    @Override
    public void onVodPlayEnd() {
        setCoursePlayFinish();
    }

    /**
     * Shows the no-network overlay over a black header without using the error code. The refresh
     * view in onClick hides it and refetches.
     */
    @Override
    public void onVodNetError(int code) {
        if (headLayout != null) {
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
        }
        if (null != noNetworkLayout) {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the player reports the end of the preview, it is reset and released, the warning
     * overlays are cleared and previewLayout is shown. Its buy and contact views go through the
     * same onClick cases as the buy overlay.
     */
    @Override
    public void onPreViewEnd() {
        if (null != playerView) {
            playerView.resetPlayer();
            playerView.release();
        }
        if (headLayout != null) {
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
        }
        if (null != networkWarnLayout) {
            networkWarnLayout.setVisibility(View.GONE);
        }
        if (null != noNetworkLayout) {
            noNetworkLayout.setVisibility(View.GONE);
        }
        if (null != previewLayout) {
            previewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closing the floating window ends playback and finishes this screen.
     */
    @Override
    public void onClickFloatCloseBtn() {
        playerView.resetPlayer();
        finish();
    }

    /**
     * The small return button moves playback into float mode instead of leaving.
     */
    @Override
    public void onClickSmallReturnBtn() {
        showFloatWindow();
    }

    /**
     * Hands the float player and the live and VOD players to the application so they outlive this
     * activity, then starts RootActivity.
     */
    @Override
    public void onStartFloatWindowPlay(FloatPlayer floatPlayer, TXLivePlayer livePlayer, TXVodPlayer vodPlayer) {
        FX168Application.getIntstance().setFloatWindow(floatPlayer, livePlayer, vodPlayer);
        Intent intent = new Intent(this, RootActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * Toggles the share and back menu: a visible one is dismissed, otherwise a new one is built
     * and shown.
     */
    @Override
    public void onShareBack() {
        if (null != menuPopupWindow && menuPopupWindow.isShowing()) {
            menuPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    private void showFloatWindow() {
        if (playerView == null) {
            return;
        }
        // 进入到悬浮模式
        playerView.switchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
    }

    /**
     * Shares the lesson into an in-app chat group, sending a logged-out user to the login screen
     * instead. The payload holds courseId, taskId, videoType "0" and a videoCover object whose
     * large, middle and small entries are all coverUrl. The title is sent as is, with a text-only
     * copy from HtmlUtils as the content; if building the JSON throws, the payload stays empty and
     * nothing starts.
     */
    private void share2IM() {
        MobclickAgent.onEvent(PlayCourseVideoActivity.this, "fx_jshd");
        SharedPreferences sharedPreferences = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        boolean islogin = sharedPreferences.getBoolean("islogin", false);
        if (!islogin) {
            Intent intent = new Intent(PlayCourseVideoActivity.this, PersonalLoginActivity.class);
            startActivity(intent);
        } else {
            if (null != sharePopup && sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
            String shareContent = "";
            if (!TextUtils.isEmpty(taskTitle)) {
                shareContent = HtmlUtils.getTextFromHtml(taskTitle);
            }
            String shareVideoInfo = "";
            try {
                JSONObject param = new JSONObject();
                param.put("courseId", courseId);
                param.put("taskId", taskId);
                param.put("videoType", "0");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("large", coverUrl);
                jsonObject.put("middle", coverUrl);
                jsonObject.put("small", coverUrl);
                param.put("videoCover", jsonObject);
                shareVideoInfo = param.toString();
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(shareVideoInfo)) {
                Intent shareIntent = new Intent(this, ShareSelectGroupActivity.class);
                shareIntent.putExtra("share_type", 4);
                shareIntent.putExtra("share_link_url", shareUrl);
                shareIntent.putExtra("share_title", taskTitle);
                shareIntent.putExtra("share_content", shareContent);
                shareIntent.putExtra("share_img_url", coverUrl);
                shareIntent.putExtra("share_course_or_live_info", shareVideoInfo);
                startActivity(shareIntent);
            }
        }
    }

    /**
     * Reuses one SharePopup: an existing one is dismissed and shown again with a fresh listener
     * and parameters, so the current taskTitle and shareUrl are used. The first one is created as
     * an anonymous subclass whose IM action calls back into this activity's share2IM.
     */
    private void showSharePopup() {
        if (null != sharePopup) {
            sharePopup.dismiss();
        } else {
            sharePopup = new SharePopup(this, rootLayout) {
                @Override
                public void share2IM() {
                    PlayCourseVideoActivity.this.share2IM();
                }
            };
        }
        sharePopup.showIMIcon(true);
        // Every share outcome stops the shared dialog started in onStart and shows a toast for
        // success, failure or cancel.
        sharePopup.setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (null == progressDialog) {
                    progressDialog = new ProgressDialogHelper(PlayCourseVideoActivity.this);
                }
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage("正在分享中...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                Toast.makeText(activity, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                Toast.makeText(activity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (null != progressDialog) {
                    progressDialog.stopProgressDialog();
                }
                Toast.makeText(activity, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }
        });
        sharePopup.setShareParam(coverUrl, "", shareUrl, taskTitle, "");
        sharePopup.showSharePopup();
    }

    /**
     * Returns the current taskId, which loadVideoDetail may have replaced since launch.
     */
    protected String getCourseTaskId() {
        return taskId;
    }

    /**
     * A playing video is only paused, so onResume can resume it. Any other state is reset and
     * released, which makes onResume refetch the detail instead.
     */
    protected void pauseOrReleasePlayer() {
        //处于播放状态，暂停播放
        if (null != playerView) {
            if (playerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                playerView.onPause();
            } else {
                //未在播放，释放播放器
                playerView.resetPlayer();
                playerView.release();
            }
        }
    }

    /**
     * In full screen, back is passed to the player and the activity stays open. Otherwise the
     * default back handling finishes the activity, and the player is then reset and released.
     */
    @Override
    public void onBackPressed() {
        if (null != playerView && playerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            playerView.onBackPressed(playerView.getPlayerMode());
        } else {
            super.onBackPressed();
            if (null != playerView) {
                playerView.resetPlayer();
                playerView.release();
            }
        }
    }

    /**
     * Hides the toolbar title while the player is full screen; onStopFullScreenPlay shows it
     * again.
     */
    @Override
    public void onStartFullScreenPlay() {
        if (null != titleName) {
            titleName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopFullScreenPlay() {
        if (null != titleName) {
            titleName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestStreamAgain() {

    }

    @Override
    public void onReleaseVodPlayerCurrentProgress(int currentProgress) {
    }

    /**
     * Refetches when a purchase or join succeeds for this course and ignores events for other
     * courses. MAIN thread mode keeps the view work on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccessEvent(BuySuccessEvent buySuccessEvent) {
        // This local courseId shadows the field, so the comparison below reads the field through
        // this.courseId.
        String courseId = buySuccessEvent.getCourseId();
        if (!TextUtils.isEmpty(courseId) && courseId.equals(this.courseId)) {
            //获取数据
            getVideoDetail();
        }
    }
}

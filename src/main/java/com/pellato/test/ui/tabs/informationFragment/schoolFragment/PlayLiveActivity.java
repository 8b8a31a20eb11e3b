/*
 * Runs a live-stream lesson screen. It reads course, task, chat, cover and type identifiers from
 * the launching Intent and uses the type code to pick one of three detail requests. Each request
 * parses its response into a bean and hands it to a matching notifyUI overload, which fills the
 * header, decides whether to show a purchase overlay and builds a multi-quality stream model for
 * the player view. Detail responses also rewrite the shared chatId and liveStatus fields, so those
 * fields must be set before notifyUI and initViewPager read them. Player callbacks, onResume,
 * purchase events and a stream-retry callback all go back through getLiveDetail. A share/back
 * popup leads either to a share sheet or to an in-app group share that packs the same identifiers
 * into JSON.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ActivityLiveBean;
import com.pellato.test.Beans.CourseDetailBean;
import com.pellato.test.Beans.CourseLiveDetailBean;
import com.pellato.test.Beans.IMUserInfoBeans;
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

import unnamed.BaseLoadingSubscriber;
import unnamed.ApiRequests;
import unnamed.BuySuccessEvent;
import unnamed.ContentPagerAdapter;
import unnamed.DisplayUtils;
import unnamed.ErrorHandlingSubscriber;
import org.greenrobot.eventbus.EventBus;
import unnamed.ItemType;
import unnamed.DensityUtil;
import unnamed.ProgressDialogHelper;
import unnamed.PausePlayEvent;
import unnamed.PrefsUtils;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.ScreenUtils;
import unnamed.SharePopup;
import unnamed.SocketRefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.NetworkUtil;
import unnamed.HtmlUtils;
import unnamed.ToastUtils;

/**
 * The class is its own reload, click and player-view callback, so every listener registration
 * below passes this rather than a separate object.
 */
public class PlayLiveActivity extends BaseActivity implements ReloadListener, View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Limit for repeatRequestRongToken: retryCount starts at 0 and is only ever incremented, so
     * calls one to three go through and every later call returns at once for the rest of the
     * activity's life.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private ImageView backIcon;
    private TextView titleText;
    private ImageView shareIcon;
    private LinearLayout headLayout;
    private FrameLayout playerLayout;
    private SuperPlayerView playerView;
    private TextView courseTitleText;
    private TextView courseCountText;
    private TextView detailTipText;
    private ImageView detailArrowImage;
    private LinearLayout courseDetailLayout;
    private View courseInfoView;
    private DispatchViewPager contentViewPager;
    private TabLayout tabLayout;
    private TextView contactServiceText;
    private TextView buyCourseText;
    private TextView buyTipText;
    private LinearLayout buyCourseLayout;
    private LinearLayout refreshLayout;
    private LinearLayout networkErrorLayout;
    private LinearLayout noSourceLayout;
    private LinearLayout networkWarnLayout;
    private TextView cancelPlayText;
    private TextView continuePlayText;
    private RelativeLayout rootLayout;
    private View detailDividerView;
    /**
     * Course id from the Intent; it goes into every detail request, the order request and the
     * pager adapter, and it is compared against BuySuccessEvent to decide whether to reload.
     */
    private String courseId;
    /**
     * Chatroom id; it starts as the Intent value and is replaced whenever a detail response
     * carries a non-empty chatroom id, so later tab-flag checks see the server value.
     */
    private String chatId;
    /**
     * Type code from the "type" extra: "1" is a paid course live, "2" a free live, "3" an activity
     * live, and anything else, null included, is loaded as an activity page.
     */
    private String liveType;
    private String coverUrl;
    /**
     * Fixed once in onCreate from liveType and the Intent chatId; its length is the tab count the
     * pager adapter is built with, and it is not rebuilt when a response changes chatId.
     */
    private String[] tabTitles;
    private ContentPagerAdapter pagerAdapter;
    private String teacherId;
    private String taskId;
    /**
     * Index of the selected pager page, written by the listener that initViewPager adds.
     */
    private int currentPage = 0;
    /**
     * Page kind passed to the pager adapter: "live" for types 1 and 2, "activityLive" for 3,
     * "activity" otherwise.
     */
    private String pageType;
    private SharePopup sharePopup;
    /**
     * Share link from the last detail response; when empty, the popup hides its share row and the
     * share sheet is not opened. Cleared in onDestroy.
     */
    private String shareLinkUrl;
    private String shareImageUrl;
    private ProgressDialogHelper progressDialog;
    private String courseTitle;
    private String courseName;
    /**
     * Purchase state string from a course response ("1" bought, "0" not bought, "3" must join, "2"
     * no source). The activity-live path never writes it, so it keeps an earlier value or stays
     * null.
     */
    private String buyStatus;
    private PopupWindow shareBackPopup;
    private String courseSetId;
    private View popupAnchorView;
    /**
     * HTML-like body text of an activity response, exposed to pages through getActivityDetail;
     * null until an activity response arrives.
     */
    private String activityBody;
    /**
     * Counter for repeatRequestRongToken; never reset.
     */
    private int retryCount = 0;
    /**
     * Stream state; only the value "2" starts playback and reports a viewer. Every failure path
     * resets it to "".
     */
    private String liveStatus;
    private String imUserId;
    /**
     * Optional receiver for touches on the course info view, set through
     * setCourseTouchInfoListener; when null, those touches are not consumed.
     */
    private PlayLiveActivity.CourseInfoTouchListener courseTouchListener;

    /**
     * Packs the launch parameters under the keys onCreate reads back; note that liveType travels
     * as "type" and the cover URL as "cover".
     */
    public static Intent createIntent(Activity context, String courseSetId, String courseId, String taskId, String liveType, String chatId, String coverUrl, String teacherId) {
        Intent intent = new Intent(context, PlayLiveActivity.class);
        intent.putExtra("courseSetId", courseSetId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", liveType);
        intent.putExtra("chatId", chatId);
        intent.putExtra("cover", coverUrl);
        intent.putExtra("teacherId", teacherId);
        return intent;
    }

    /**
     * 请求获取直播课程数据
     */
    private void getChargeLiveDetail() {
        // The progress dialog is created lazily and then reused by every request, the share
        // listener and the IM lookup; onDestroy stops it and drops the reference.
        if (progressDialog == null)
            progressDialog = new ProgressDialogHelper(activity);
        progressDialog.startProgressDialog();

        // Requests the paid-course live detail for courseId and taskId; the result reaches _onNext
        // as a raw JSON string.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getChargeLiveDetail(courseId, taskId), new BaseLoadingSubscriber<String>(false, activity) {
            // Puts the screen in its error state: error layout and toolbar shown with the normal
            // toolbar colour, and liveStatus cleared so no later check treats the stream as live.
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                if (errorLayout != null)
                    errorLayout.setVisibility(View.VISIBLE);
                if (headLayout != null) {
                    headLayout.setVisibility(View.VISIBLE);
                    headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                }
                liveStatus = "";
            }

            @Override
            protected void _onNext(String resultStr) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    boolean isSuccess = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    // A response is used only when status is true, code is 200 and data is a
                    // non-empty string; any other envelope falls through without touching the
                    // layout in this method.
                    if (isSuccess && code == 200
                            && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                        CourseLiveDetailBean.DataBean chargeLiveDetailData =
                                new Gson().fromJson(jsonObject.optString("data"), CourseLiveDetailBean.DataBean.class);
                        if (chargeLiveDetailData != null) {
                            if (errorLayout != null) {
                                errorLayout.setVisibility(View.GONE);
                            }
                            if (headLayout != null) {
                                headLayout.setVisibility(View.GONE);
                            }
                            // chatId is replaced only by a non-empty chatroom id, so a response
                            // without a chatroom keeps the Intent value.
                            if (chargeLiveDetailData.getChatroom() != null
                                    && !TextUtils.isEmpty(chargeLiveDetailData.getChatroom().getChatroomId())) {
                                chatId = chargeLiveDetailData.getChatroom().getChatroomId();
                            }
                            // liveStatus falls back from the top-level field to
                            // settings.liveStatus and then to "". For example, an empty top-level
                            // value with settings {liveStatus:"2"} gives "2"; a null settings
                            // object gives "".
                            if (!TextUtils.isEmpty(chargeLiveDetailData.getLiveStatus())) {
                                liveStatus = chargeLiveDetailData.getLiveStatus();
                            } else if (chargeLiveDetailData.getSettings() != null) {
                                liveStatus = chargeLiveDetailData.getSettings().getLiveStatus();
                            } else {
                                liveStatus = "";
                            }
                            // Must follow the liveStatus assignment, because notifyUI decides on
                            // playback by reading that field rather than the bean.
                            notifyUI(chargeLiveDetailData);
                            //请求viewpager数据
                            String requestData = "";
                            // The chat-tab flag uses chatId after the response may have changed
                            // it, while tabTitles were chosen from the Intent value in onCreate.
                            initViewPager(requestData, !TextUtils.isEmpty(chatId));
                            if (playerView != null)
                                playerView.setLiveStatus(liveStatus);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing, mapping or filling the UI, including an exception
                    // raised inside notifyUI, ends in the same error state as onFinish.
                    e.printStackTrace();
                    if (errorLayout != null)
                        errorLayout.setVisibility(View.VISIBLE);
                    if (headLayout != null) {
                        headLayout.setVisibility(View.VISIBLE);
                        headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                    }
                    liveStatus = "";
                }
            }
        });
    }

    /**
     * 请求获取免费课程数据
     */
    private void getFreeLiveDetail() {
        if (progressDialog == null)
            progressDialog = new ProgressDialogHelper(activity);
        progressDialog.startProgressDialog();
        // Same flow as the paid request but against the free-live endpoint, and the data maps to
        // CourseDetailBean, which selects the notifyUI overload with no purchase gate.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getFreeLiveDetail(courseId, taskId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

                if (errorLayout != null)
                    errorLayout.setVisibility(View.VISIBLE);
                if (headLayout != null) {
                    headLayout.setVisibility(View.VISIBLE);
                    headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                }
                liveStatus = "";
            }

            @Override
            protected void _onNext(String resultStr) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    boolean isSuccess = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if (isSuccess && code == 200
                            && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                        CourseDetailBean.DataBean dataBean = new Gson().fromJson(jsonObject.optString("data"), CourseDetailBean.DataBean.class);
                        if (dataBean != null) {
                            if (errorLayout != null)
                                errorLayout.setVisibility(View.GONE);
                            if (headLayout != null) {
                                headLayout.setVisibility(View.GONE);
                            }
                            if (dataBean.getChatroom() != null
                                    && !TextUtils.isEmpty(dataBean.getChatroom().getChatroomId())) {
                                chatId = dataBean.getChatroom().getChatroomId();
                            }
                            // Unlike the paid path, only settings.liveStatus is consulted; a
                            // missing settings object leaves the stream not live.
                            if (dataBean.getSettings() != null) {
                                liveStatus = dataBean.getSettings().getLiveStatus();
                            } else {
                                liveStatus = "";
                            }
                            notifyUI(dataBean);
                            //请求viewpager数据
                            String requestData = "";
                            initViewPager(requestData, !TextUtils.isEmpty(chatId));
                            if (playerView != null)
                                playerView.setLiveStatus(liveStatus);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (errorLayout != null)
                        errorLayout.setVisibility(View.VISIBLE);
                    if (headLayout != null) {
                        headLayout.setVisibility(View.VISIBLE);
                        headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                    }
                    liveStatus = "";
                }
            }
        });
    }

    /**
     * 请求获取活动直播数据
     */
    private void getActivityLiveDetail() {
        if (progressDialog == null)
            progressDialog = new ProgressDialogHelper(activity);
        progressDialog.startProgressDialog();
        // Only courseId is sent for an activity live; taskId plays no part in this request.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getActivityLiveDetail(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                if (errorLayout != null)
                    errorLayout.setVisibility(View.VISIBLE);
                if (headLayout != null) {
                    headLayout.setVisibility(View.VISIBLE);
                    headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                }
                liveStatus = "";
            }

            @Override
            protected void _onNext(String resultStr) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    boolean isSuccess = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if (isSuccess && code == 200
                            && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                        ActivityLiveBean.DataBean activityLiveDetailData =
                                new Gson().fromJson(jsonObject.optString("data"), ActivityLiveBean.DataBean.class);
                        if (activityLiveDetailData != null) {
                            if (errorLayout != null) {
                                errorLayout.setVisibility(View.GONE);
                            }
                            if (headLayout != null) {
                                headLayout.setVisibility(View.GONE);
                            }
                            if (activityLiveDetailData.getChatroom() != null
                                    && !TextUtils.isEmpty(activityLiveDetailData.getChatroom().getChatroomId())) {
                                chatId = activityLiveDetailData.getChatroom().getChatroomId();
                            }
                            // Taken as is and may be null; the later checks use TextUtils.isEmpty,
                            // which treats null as empty, so a null status simply means no
                            // playback.
                            liveStatus = activityLiveDetailData.getLiveStatus();
                            notifyUI(activityLiveDetailData);
                            String requestData = "";
                            initViewPager(requestData, !TextUtils.isEmpty(chatId));
                            if (playerView != null)
                                playerView.setLiveStatus(activityLiveDetailData.getLiveStatus());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (errorLayout != null)
                        errorLayout.setVisibility(View.VISIBLE);
                    if (headLayout != null) {
                        headLayout.setVisibility(View.VISIBLE);
                        headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
                    }
                    liveStatus = "";
                }
            }
        });
    }

    /**
     * Single entry point for reloading; the mapping matches onCreate and createOrder: "1" paid,
     * "2" free, "3" activity, and any other value, null included, also uses the activity request.
     */
    private void getLiveDetail() {
        if ("1".equals(liveType)) {
            //直播课程
            getChargeLiveDetail();
        } else if ("2".equals(liveType)) {
            //免费直播
            getFreeLiveDetail();
        } else if ("3".equals(liveType)) {
            //活动直播
            getActivityLiveDetail();
        } else {
            getActivityLiveDetail();
        }
    }

    /**
     * UI展示
     */
    private void notifyUI(final CourseDetailBean.DataBean detailData) {
        // Free-live overload: fills the header and starts the stream without any buyStatus check,
        // unlike the paid overload. buyStatus is still stored so the buy button handler can read
        // it.
        if (!TextUtils.isEmpty(detailData.getCourseSetTitle()))
            titleText.setText(detailData.getCourseSetTitle());
        else
            titleText.setText("");
        shareLinkUrl = detailData.getShare();
        courseTitle = detailData.getCourseTitle();
        courseName = detailData.getCourseTitle();
        buyStatus = detailData.getIsBuy();
        // The plan-count line is shown unless the count is empty or "0"; for example "12" is
        // formatted into the tip string and made visible.
        if (!TextUtils.isEmpty(detailData.getTasksCount())
                && !"0".equals(detailData.getTasksCount())) {
            courseCountText.setText(String.format(getResources().getString(R.string.tv_total_plan_course_tip), detailData.getTasksCount()));
            courseCountText.setVisibility(View.VISIBLE);
        } else {
            courseCountText.setVisibility(View.GONE);
        }
        detailTipText.setVisibility(View.VISIBLE);
        detailArrowImage.setVisibility(View.VISIBLE);
        // Click handlers for these buttons are attached only here, so they stay inert until a
        // detail response has been applied.
        courseDetailLayout.setOnClickListener(this);
        contactServiceText.setOnClickListener(this);
        buyCourseText.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        cancelPlayText.setOnClickListener(this);
        continuePlayText.setOnClickListener(this);
        // Clears every overlay so the player area is uncovered for a free live.
        headLayout.setVisibility(View.GONE);
        buyCourseLayout.setVisibility(View.GONE);
        noSourceLayout.setVisibility(View.GONE);
        networkWarnLayout.setVisibility(View.GONE);
        // Playback begins only for status "2"; any other value leaves the player untouched apart
        // from its title.
        if (!TextUtils.isEmpty(liveStatus)
                && "2".equals(liveStatus)) {
            playerView.setIsLivePlay(true);
            final SuperPlayerModel model = new SuperPlayerModel();
            model.title = detailData.getCourseSetTitle();
            // The protocol is picked by first non-empty base URL in the order FLV, RTMP, HLS.
            // Within the chosen protocol the base URL is labelled full HD, and HD and SD entries
            // are added only when present. For example, empty FLV, RTMP "r" and RTMP_SD "s" give
            // url "r" and multiURLs [r full HD, s SD].
            if (detailData.getSettings() != null
                    && !TextUtils.isEmpty(detailData.getSettings().getFLV())) {
                model.url = detailData.getSettings().getFLV();
                model.multiURLs = new ArrayList<>();
                model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getFLV(), getResources().getString(R.string.tv_fhd_tip)));
                if (!TextUtils.isEmpty(detailData.getSettings().getFLV_HD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getFLV_HD(), getString(R.string.tv_hd_tip)));
                }
                if (!TextUtils.isEmpty(detailData.getSettings().getFLV_SD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getFLV_SD(), getString(R.string.tv_sd_tip)));
                }
            } else if (detailData.getSettings() != null
                    && !TextUtils.isEmpty(detailData.getSettings().getRTMP())) {
                model.url = detailData.getSettings().getRTMP();
                model.multiURLs = new ArrayList<>();
                model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getRTMP(), getResources().getString(R.string.tv_fhd_tip)));
                if (!TextUtils.isEmpty(detailData.getSettings().getRTMP_HD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getRTMP_HD(), getResources().getString(R.string.tv_hd_tip)));
                }
                if (!TextUtils.isEmpty(detailData.getSettings().getRTMP_SD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getRTMP_SD(), getResources().getString(R.string.tv_sd_tip)));
                }
            } else if (detailData.getSettings() != null
                    && !TextUtils.isEmpty(detailData.getSettings().getHLS())) {
                model.url = detailData.getSettings().getHLS();
                model.multiURLs = new ArrayList<>();
                model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getHLS(), getResources().getString(R.string.tv_fhd_tip)));
                if (!TextUtils.isEmpty(detailData.getSettings().getHLS_HD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getHLS_HD(), getResources().getString(R.string.tv_hd_tip)));
                }
                if (!TextUtils.isEmpty(detailData.getSettings().getHLS_SD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getHLS_SD(), getResources().getString(R.string.tv_sd_tip)));
                }
            }
            // When no protocol had a base URL, model.url stays unset and no play call is made.
            if (!TextUtils.isEmpty(model.url)) {
                playerView.playWithModel(model);
            }
            //直播
            if (!TextUtils.isEmpty(liveStatus)
                    && "2".equals(liveStatus)) {
                // Reports the viewer once per notifyUI call that reaches live playback, so every
                // reload of a live stream reports again.
                reportWatchLiveUser();
            }
        }
        // The title is set in every case, including when nothing is played.
        playerView.setTitle(detailData.getCourseSetTitle());
    }

    /**
     * Reports that this user is watching; a null or empty courseSetId is sent as "", and both
     * callbacks ignore the outcome.
     */
    private void reportWatchLiveUser() {
        String csId = "";
        if (!TextUtils.isEmpty(courseSetId))
            csId = courseSetId;
        RequestManager.getInstance().doSubscribe3(ApiRequests.reportWatchLive(csId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String resultStr) {

            }
        });
    }


    /**
     * UI展示
     */
    private void notifyUI(final CourseLiveDetailBean.DataBean detailData) {
        // Paid-course overload: the stored buyStatus controls which overlay is shown and whether
        // the stream may start.
        buyStatus = detailData.getIsBuy();
        courseName = detailData.getCourseTitle();
        shareLinkUrl = detailData.getShare();
        courseTitle = detailData.getCourseTitle();
        if (!TextUtils.isEmpty(detailData.getCourseSetTitle()))
            titleText.setText(detailData.getCourseSetTitle());
        else
            titleText.setText("");
        if (!TextUtils.isEmpty(detailData.getCourseTitle())) {
            courseTitleText.setText(detailData.getCourseTitle());
            courseTitleText.setVisibility(View.VISIBLE);
        } else {
            courseTitleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailData.getTasksCount()) && !"0".equals(detailData.getTasksCount())) {
            courseCountText.setText(String.format(getResources().getString(R.string.tv_total_plan_course_tip), detailData.getTasksCount()));
            courseCountText.setVisibility(View.VISIBLE);
        } else {
            courseCountText.setVisibility(View.GONE);
        }
        detailTipText.setVisibility(View.VISIBLE);
        detailArrowImage.setVisibility(View.VISIBLE);
        courseDetailLayout.setOnClickListener(this);
        contactServiceText.setOnClickListener(this);
        buyCourseText.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        cancelPlayText.setOnClickListener(this);
        continuePlayText.setOnClickListener(this);
        //课程购买状态（1-已购买；0-未购买；3-需要加入学习；2-无资源）
        if (!TextUtils.isEmpty(buyStatus) && "0".equals(buyStatus)) {
            headLayout.setVisibility(View.VISIBLE);
            // A black toolbar background is used for the purchase and no-source overlays, while
            // error paths use the normal toolbar colour.
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
            buyCourseLayout.setVisibility(View.VISIBLE);
            buyTipText.setText(getResources().getString(R.string.tv_need_buy_course_tip));
            buyCourseText.setText(getResources().getString(R.string.tv_buy_course_tip));
        } else if (!TextUtils.isEmpty(buyStatus) && "2".equals(buyStatus)) {
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
            noSourceLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(buyStatus) && "3".equals(buyStatus)) {
            // Status "3" reuses the buy overlay with join wording; the buy button handler then
            // places an order instead of opening the detail page.
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
            buyCourseLayout.setVisibility(View.VISIBLE);
            buyTipText.setText(getResources().getString(R.string.tv_need_join_course_tip));
            buyCourseText.setText(getResources().getString(R.string.tv_join_course_tip));
        } else if (!TextUtils.isEmpty(buyStatus) && "1".equals(buyStatus)) {
            // Only a bought course ("1") reaches the stream code below, and it clears every
            // overlay first.
            headLayout.setVisibility(View.GONE);
            buyCourseLayout.setVisibility(View.GONE);
            noSourceLayout.setVisibility(View.GONE);
            networkWarnLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(liveStatus)
                    && "2".equals(liveStatus)) {
                playerView.setIsLivePlay(true);
                final SuperPlayerModel model = new SuperPlayerModel();
                model.title = detailData.getCourseSetTitle();
                // Same FLV, RTMP, HLS preference and quality list as the free overload, read from
                // settings.
                if (detailData.getSettings() != null
                        && !TextUtils.isEmpty(detailData.getSettings().getFLV())) {
                    model.url = detailData.getSettings().getFLV();
                    model.multiURLs = new ArrayList<>();
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getFLV(), getResources().getString(R.string.tv_fhd_tip)));
                    if (!TextUtils.isEmpty(detailData.getSettings().getFLV_HD())) {
                        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getFLV_HD(), getResources().getString(R.string.tv_hd_tip)));
                    }
                    if (!TextUtils.isEmpty(detailData.getSettings().getFLV_SD())) {
                        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getFLV_SD(), getResources().getString(R.string.tv_sd_tip)));
                    }
                } else if (detailData.getSettings() != null
                        && !TextUtils.isEmpty(detailData.getSettings().getRTMP())) {
                    model.url = detailData.getSettings().getRTMP();
                    model.multiURLs = new ArrayList<>();
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getRTMP(), getResources().getString(R.string.tv_fhd_tip)));
                    if (!TextUtils.isEmpty(detailData.getSettings().getRTMP_HD())) {
                        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getRTMP_HD(), getResources().getString(R.string.tv_hd_tip)));
                    }
                    if (!TextUtils.isEmpty(detailData.getSettings().getRTMP_SD())) {
                        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getRTMP_SD(), getResources().getString(R.string.tv_sd_tip)));
                    }
                } else if (detailData.getSettings() != null
                        && !TextUtils.isEmpty(detailData.getSettings().getHLS())) {
                    model.url = detailData.getSettings().getHLS();
                    model.multiURLs = new ArrayList<>();
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getHLS(), getResources().getString(R.string.tv_fhd_tip)));
                    if (!TextUtils.isEmpty(detailData.getSettings().getHLS_HD())) {
                        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getHLS_HD(), getResources().getString(R.string.tv_hd_tip)));
                    }
                    if (!TextUtils.isEmpty(detailData.getSettings().getHLS_SD())) {
                        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getSettings().getHLS_SD(), getResources().getString(R.string.tv_sd_tip)));
                    }
                }
                if (!TextUtils.isEmpty(model.url)) {
                    playerView.playWithModel(model);
                }
                if (!TextUtils.isEmpty(liveStatus)
                        && "2".equals(liveStatus)) {
                    // Viewer report happens only after a bought live stream has been handed to the
                    // player.
                    reportWatchLiveUser();
                }
            }
        }
        playerView.setTitle(detailData.getCourseSetTitle());
    }

    /**
     * UI展示
     */
    private void notifyUI(final ActivityLiveBean.DataBean detailData) {
        // Activity overload: stream URLs come from top-level fields instead of settings, and
        // neither buyStatus nor the purchase overlays are touched.
        if (!TextUtils.isEmpty(detailData.getTitle()))
            titleText.setText(detailData.getTitle());
        else
            titleText.setText("");
        shareLinkUrl = detailData.getShare();
        courseTitle = detailData.getTitle();
        courseDetailLayout.setOnClickListener(this);
        contactServiceText.setOnClickListener(this);
        buyCourseText.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        cancelPlayText.setOnClickListener(this);
        continuePlayText.setOnClickListener(this);
        // Stored for pager pages that call getActivityDetail.
        activityBody = detailData.getBody();
        if (!TextUtils.isEmpty(liveStatus)
                && "2".equals(liveStatus)) {
            playerView.setIsLivePlay(true);
            final SuperPlayerModel model = new SuperPlayerModel();
            model.title = detailData.getTitle();
            // Same FLV, RTMP, HLS order as the course overloads; for example FLV "f" with FLV_HD
            // "h" gives url "f" and multiURLs [f full HD, h HD].
            if (!TextUtils.isEmpty(detailData.getFLV())) {
                model.url = detailData.getFLV();
                model.multiURLs = new ArrayList<>();
                model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getFLV(), getResources().getString(R.string.tv_fhd_tip)));
                if (!TextUtils.isEmpty(detailData.getFLV_HD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getFLV_HD(), getResources().getString(R.string.tv_hd_tip)));
                }
                if (!TextUtils.isEmpty(detailData.getFLV_SD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getFLV_SD(), getResources().getString(R.string.tv_sd_tip)));
                }
            } else if (!TextUtils.isEmpty(detailData.getRTMP())) {
                model.url = detailData.getRTMP();
                model.multiURLs = new ArrayList<>();
                model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getRTMP(), getResources().getString(R.string.tv_fhd_tip)));
                if (!TextUtils.isEmpty(detailData.getRTMP_HD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getRTMP_HD(), getResources().getString(R.string.tv_hd_tip)));
                }
                if (!TextUtils.isEmpty(detailData.getRTMP_SD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getRTMP_SD(), getResources().getString(R.string.tv_sd_tip)));
                }
            } else if (!TextUtils.isEmpty(detailData.getHLS())) {
                model.url = detailData.getHLS();
                model.multiURLs = new ArrayList<>();
                model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getHLS(), getResources().getString(R.string.tv_fhd_tip)));
                if (!TextUtils.isEmpty(detailData.getHLS_HD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getHLS_HD(), getResources().getString(R.string.tv_hd_tip)));
                }
                if (!TextUtils.isEmpty(detailData.getHLS_SD())) {
                    model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(detailData.getHLS_SD(), getResources().getString(R.string.tv_sd_tip)));
                }
            }
            if (!TextUtils.isEmpty(model.url)) {
                playerView.playWithModel(model);
            }
            //直播
            if (!TextUtils.isEmpty(liveStatus)
                    && "2".equals(liveStatus)) {
                reportWatchLiveUser();
            }
        }
        playerView.setTitle(detailData.getTitle());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id, because one listener serves the toolbar, overlays and bottom
        // buttons.
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.txt_cancel_play:
                // Cancel clears the app-wide mobile-network permission, pauses the player and
                // hides the warning overlay, leaving the paused player visible.
                FX168Application.getIntstance().setAllowMobilePlay(false);
                if (playerView != null)
                    playerView.controllerPause();
                if (headLayout != null) {
                    headLayout.setVisibility(View.GONE);
                }
                if (networkWarnLayout != null)
                    networkWarnLayout.setVisibility(View.GONE);
                break;
            case R.id.txt_continue_play:
                // Continue sets the same app-wide flag to true before hiding the overlay and
                // resuming.
                FX168Application.getIntstance().setAllowMobilePlay(true);
                if (headLayout != null) {
                    headLayout.setVisibility(View.GONE);
                }
                if (networkWarnLayout != null)
                    networkWarnLayout.setVisibility(View.GONE);
                if (playerView != null)
                    playerView.controllerResume();
                break;
            case R.id.inner_share:
                initPopupWindow();
                break;
            case R.id.txt_contact_service:
                // The analytics event is logged only for the two course types; customer service
                // opens for every type.
                if (!TextUtils.isEmpty(liveType)
                        && ("1".equals(liveType) || "2".equals(liveType))) {
                    MobclickAgent.onEvent(this, "dj_cjxy_kczx");
                }
                TencentServerActivity.startActivity(this);
                break;
            case R.id.layout_course_detail:
                //释放资源
                releasePlayer();
                startActivity(CourseDetailActivity.createIntent(activity, courseId));
                break;
            case R.id.txt_buy_course:
                // Logs a join event for status "3" and a buy event for every other status.
                if (!TextUtils.isEmpty(buyStatus)
                        && "3".equals(buyStatus)) {
                    MobclickAgent.onEvent(this, "dj_cjxy_jrxx");
                } else {
                    MobclickAgent.onEvent(this, "dj_cjxy_gmkc");
                }
                //是否登录
                SharedPreferences settings = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                final boolean islogin = settings.getBoolean("islogin", false);
                if (!islogin) {
                    startActivity(new Intent(activity, PersonalLoginActivity.class));
                } else {
                    // Logged-in users with status "3" get an order placed here; status "0" opens
                    // the course detail page; any other status does nothing.
                    if (!TextUtils.isEmpty(buyStatus)
                            && "3".equals(buyStatus)) {
                        createOrder();
                    } else if (!TextUtils.isEmpty(buyStatus)
                            && "0".equals(buyStatus)) {
                        startActivity(CourseDetailActivity.createIntent(activity, courseId));
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Places a course order with empty second and third arguments. Status true with code 204
        // reloads the detail through the same type mapping as getLiveDetail, so the screen reads
        // the new buyStatus; other codes and parse errors are silent.
        if (progressDialog == null)
            progressDialog = new ProgressDialogHelper(this);
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.createCourseOrder(courseId, "", ""), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String resultStr) {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    boolean isSuccess = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if (isSuccess && code == 204) {
                        if ("1".equals(liveType)) {
                            getChargeLiveDetail();
                        } else if ("2".equals(liveType)) {
                            getFreeLiveDetail();
                        } else if ("3".equals(liveType)) {
                            getActivityLiveDetail();
                        } else {
                            getActivityLiveDetail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {
        // Reloads only when a connection is present; otherwise it keeps the error layout and
        // toolbar visible and shows a retry toast.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            if (errorLayout != null)
                errorLayout.setVisibility(View.GONE);
            getLiveDetail();
        } else {
            if (errorLayout != null)
                errorLayout.setVisibility(View.VISIBLE);
            if (headLayout != null) {
                headLayout.setVisibility(View.VISIBLE);
                headLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_toolbar_bg));
            }
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * 用于tab布局移动时的事件拦截
     *
     * @param touchListener
     */
    public void setCourseTouchInfoListener(PlayLiveActivity.CourseInfoTouchListener touchListener) {
        // Holds one listener; a later call replaces the earlier one, and null makes course-info
        // touches fall through unconsumed.
        courseTouchListener = touchListener;
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {
        // Closing the float window resets the player and ends this screen.
        playerView.resetPlayer();
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {
        showFloatWindow();
    }

    /**
     * 切换到悬浮窗播放
     */
    private void showFloatWindow() {
        // Mode switch only; the player view then calls onStartFloatWindowPlay with its player
        // objects.
        if (playerView == null) {
            return;
        }
        playerView.switchPlayMode(SuperPlayerDef.PlayerMode.FLOAT);
    }

    @Override
    public void onStartFloatWindowPlay(FloatPlayer floatPlayer, TXLivePlayer livePlayer, TXVodPlayer vodPlayer) {
        // The float player objects are handed to the application singleton and the root screen is
        // brought up; onPause and onDestroy skip pausing and releasing in FLOAT mode, so playback
        // continues in the float window.
        FX168Application.getIntstance().setFloatWindow(floatPlayer, livePlayer, vodPlayer);
        Intent intent = new Intent(this, RootActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onNetWorkWarn() {
        // Shows the mobile-network warning over a black toolbar and hides the no-network layout,
        // so only one of the two notices is visible at a time.
        if (headLayout != null) {
            headLayout.setVisibility(View.VISIBLE);
            headLayout.setBackgroundColor(Color.parseColor("#000000"));
        }
        if (networkWarnLayout != null) {
            networkWarnLayout.setVisibility(View.VISIBLE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVodPlayEnd() {

    }

    @Override
    public void onPreViewEnd() {

    }

    @Override
    public void onRequestStreamAgain() {
        // A stream retry from the player fetches the whole detail again, which rebuilds the play
        // model from fresh URLs.
        getLiveDetail();
    }

    @Override
    public void onVodNetError(int errorCode) {

    }

    @Override
    public void onReleaseVodPlayerCurrentProgress(int currentProgress) {

    }

    /**
     * Context overload with the same extras as the Activity overload; the chat id parameter is
     * stored under "chatId".
     */
    public static Intent createIntent(Context context, String courseSetId, String courseId, String taskId, String liveType, String roomId, String coverUrl, String teacherId) {
        Intent intent = new Intent(context, PlayLiveActivity.class);
        intent.putExtra("courseSetId", courseSetId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", liveType);
        intent.putExtra("chatId", roomId);
        intent.putExtra("cover", coverUrl);
        intent.putExtra("teacherId", teacherId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持唤醒状态，享受一下吧
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_course_video);
        // Views must be bound before anything else, because the detail requests started below
        // write to them when they return.
        initViews();
        // Registered here and unregistered in onDestroy; the two subscriber methods depend on this
        // pairing.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getStringExtra("courseId");
            chatId = intent.getStringExtra("chatId");
            liveType = intent.getStringExtra("type");
            taskId = intent.getStringExtra("taskId");
            coverUrl = intent.getStringExtra("cover");
            teacherId = intent.getStringExtra("teacherId");
            courseSetId = intent.getStringExtra("courseSetId");
        }
        // The cover doubles as the share image.
        shareImageUrl = coverUrl;
        // Pauses the app's shared media player if it is playing and announces it, so its audio
        // does not overlap the live stream.
        if (FX168Application.getIntstance().getMediaPlayer() != null
                && FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            FX168Application.getIntstance().getMediaPlayer().pause();
            EventBus.getDefault().post(new PausePlayEvent());
        }
        // Closes any float window already open before this screen's player starts.
        FX168Application.getIntstance().closeFloatWindow();
        initErrorView();
        setFailListener(this);
        backIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        // The type code sets which detail block is visible, the page kind, the tab titles, the
        // request and the analytics event; tab titles must be set before the request because
        // initViewPager reads them.
        if ("1".equals(liveType)) {
            courseDetailLayout.setVisibility(View.VISIBLE);
            detailDividerView.setVisibility(View.VISIBLE);
            //直播课程
            pageType = "live";
            // A chat tab is added in front only when the Intent carried a chat id, giving three
            // tabs instead of two.
            if (!TextUtils.isEmpty(chatId))
                tabTitles = new String[]{getResources().getString(R.string.tv_live_chat_tip), getResources().getString(R.string.tv_course_teacher_tip), getResources().getString(R.string.tv_recommend_course_tip)};
            else
                tabTitles = new String[]{getResources().getString(R.string.tv_course_teacher_tip), getResources().getString(R.string.tv_recommend_course_tip)};
            getChargeLiveDetail();
            MobclickAgent.onEvent(this, "dj_cjxy_kczb");
        } else if ("2".equals(liveType)) {
            //免费直播
            courseDetailLayout.setVisibility(View.GONE);
            detailDividerView.setVisibility(View.GONE);
            pageType = "live";
            if (!TextUtils.isEmpty(chatId))
                tabTitles = new String[]{getResources().getString(R.string.tv_live_chat_tip), getResources().getString(R.string.tv_course_teacher_tip), getResources().getString(R.string.tv_recommend_course_tip)};
            else
                tabTitles = new String[]{getResources().getString(R.string.tv_course_teacher_tip), getResources().getString(R.string.tv_recommend_course_tip)};
            getFreeLiveDetail();
            MobclickAgent.onEvent(this, "dj_cjxy_kczb");
        } else if ("3".equals(liveType)) {
            //活动直播
            courseDetailLayout.setVisibility(View.GONE);
            detailDividerView.setVisibility(View.GONE);
            pageType = "activityLive";
            // Activity lives get a chat tab plus a detail tab, or only the detail tab without a
            // chat id.
            if (!TextUtils.isEmpty(chatId))
                tabTitles = new String[]{getResources().getString(R.string.tv_live_chat_tip), getResources().getString(R.string.tv_sub_detail_tip)};
            else
                tabTitles = new String[]{getResources().getString(R.string.tv_sub_detail_tip)};
            getActivityLiveDetail();
            MobclickAgent.onEvent(this, "dj_cjxy_hdzb");
        } else {
            // Any other type shows a single detail tab and sends no analytics event.
            courseDetailLayout.setVisibility(View.GONE);
            detailDividerView.setVisibility(View.GONE);
            pageType = "activity";
            tabTitles = new String[]{getResources().getString(R.string.tv_sub_detail_tip)};
            getActivityLiveDetail();
        }
        // The same view id as in initViews; after this, the callback is attached so the player's
        // float, quit and retry events reach this activity.
        playerView = (SuperPlayerView) findViewById(R.id.superVodPlayerView);
        playerView.setPlayerViewCallback(this);
        //初始化播放器全局设置
        initData();
        // Touches on the course info view are forwarded to the registered listener; returning
        // false when none is set lets the view handle them normally.
        courseInfoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                //告知 ViewPager 不要拦截此事件
                if (courseTouchListener != null)
                    return courseTouchListener.onCourseInfoTouch(ev);
                else
                    return false;
            }
        });
        // Identifiers go to the player view from the Intent values; a chatId changed later by a
        // response is not passed on here.
        playerView.setVideoCover(coverUrl);
        playerView.setmCourseSetId(courseSetId);
        playerView.setmChatId(chatId);
        playerView.setmTeacherId(teacherId);
        playerView.setmType(liveType);
        playerView.setLiveId(courseId, taskId);
        //置空直播互动住消息list
        FX168Application.getIntstance().setSocketList(new ArrayList<>());
        //通知刷新socket数据
        EventBus.getDefault().post(new SocketRefreshEvent());
    }

    /**
     * Reset and release together; used before leaving for the course detail page.
     */
    protected void releasePlayer() {
        if (playerView != null) {
            playerView.resetPlayer();
            playerView.release();
        }
    }

    private void initData() {
        initSuperVodGlobalSetting();
    }

    /**
     * 初始化播放器全局设置
     */
    private void initSuperVodGlobalSetting() {
        // The config is a shared singleton, so these values apply to every player view that reads
        // it, not just this screen's.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        // The float window is anchored from the bottom-right corner of the screen. For example,
        // with a 1080-pixel screen width and dp2px(this, 150) returning 450, x is 630.
        rect.x = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(this, 150);
        rect.y = ScreenUtils.getScreenHeight() - DensityUtil.dp2px(this, 280);
        rect.width = DensityUtil.dp2px(this, 209);
        rect.height = DensityUtil.dp2px(this, 128);
        prefs.floatViewRect = rect;
        // 设置播放器缓存策略
        prefs.maxCacheItem = 3; // 设置点播的缓存个数
        prefs.renderMode = 1; // 设置点播的图像平铺模式
        prefs.enableHWAcceleration = true; // 设置播放器硬解模式
    }

    /**
     * 初始化ViewPager
     *
     * @param data
     */
    private void initViewPager(String data, boolean isChatRoom) {
        // A limit of 3 keeps up to three pages on each side alive, so with the one to three tabs
        // this screen builds no page is recreated on swipe.
        contentViewPager.setOffscreenPageLimit(3);
        // A new adapter is built on every call, replacing all pages; this is how a login event
        // refreshes the tabs.
        pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), activity, courseId, tabTitles, pageType, teacherId, isChatRoom);
        pagerAdapter.setRequestData(courseId, data);
        contentViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(contentViewPager);
        // Each call adds another page listener; every one of them writes the same selected
        // position into currentPage.
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        SharedPreferences settings = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        settings.getBoolean("islogin", false);
    }

    private void initViews() {
        // All lookups assume the activity_play_course_video layout contains these ids; a missing
        // id leaves the field null.
        backIcon = (ImageView) findViewById(R.id.iv_toolbar_back);
        titleText = (TextView) findViewById(R.id.title_name);
        shareIcon = (ImageView) findViewById(R.id.inner_share);
        headLayout = (LinearLayout) findViewById(R.id.head);
        playerLayout = (FrameLayout) findViewById(R.id.layout_player);
        courseTitleText = (TextView) findViewById(R.id.txt_course_title);
        courseCountText = (TextView) findViewById(R.id.txt_course_count);
        detailTipText = (TextView) findViewById(R.id.txt_detail_tip);
        detailArrowImage = (ImageView) findViewById(R.id.img_detail_arrow);
        courseDetailLayout = (LinearLayout) findViewById(R.id.layout_course_detail);
        contentViewPager = (DispatchViewPager) findViewById(R.id.detail_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.horizontal_tabs);
        playerView = (SuperPlayerView) findViewById(R.id.superVodPlayerView);
        contactServiceText = (TextView) findViewById(R.id.txt_contact_service);
        buyCourseText = (TextView) findViewById(R.id.txt_buy_course);
        buyTipText = (TextView) findViewById(R.id.txt_buy_tip);
        buyCourseLayout = (LinearLayout) findViewById(R.id.layout_buy_course);
        refreshLayout = (LinearLayout) findViewById(R.id.layout_refresh);
        networkErrorLayout = (LinearLayout) findViewById(R.id.layout_none_network);
        noSourceLayout = (LinearLayout) findViewById(R.id.layout_none_source);
        networkWarnLayout = (LinearLayout) findViewById(R.id.layout_network_warn);
        cancelPlayText = (TextView) findViewById(R.id.txt_cancel_play);
        continuePlayText = (TextView) findViewById(R.id.txt_continue_play);
        detailDividerView = findViewById(R.id.detail_divider);
        courseInfoView = findViewById(R.id.layout_course_info);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        popupAnchorView = findViewById(R.id.popup_location_view);
    }

    @Override
    public void onBackPressed() {
        if (currentPage == 0) {
            if (pagerAdapter != null) {
                pagerAdapter.getItem(currentPage);
            }
        }


        // In fullscreen the player view handles back itself; otherwise the screen finishes and the
        // player is reset and released.
        if (playerView != null && playerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            playerView.onBackPressed(playerView.getPlayerMode());
        } else {
            super.onBackPressed();
            if (playerView != null) {
                playerView.resetPlayer();
                playerView.release();
            }
        }
    }

    @Override
    public void onQuit(SuperPlayerDef.PlayerMode playerMode) {
        // FLOAT and WINDOW modes both reset the player and finish; other modes are ignored here.
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.resetPlayer();
            finish();
        } else if (playerMode == SuperPlayerDef.PlayerMode.WINDOW) {
            if (playerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                playerView.resetPlayer();
                finish();
            } else {
                playerView.resetPlayer();
                finish();
            }
        }
    }

    private void setTabLayoutWidth(int width) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Converts dp to pixels with rounding; for example density 3.0 and width 100 give 300.5,
        // which truncates to 300.
        layoutParams.width = (int) (FX168Application.getIntstance().getDensity() * width + 0.5f);
        tabLayout.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccessEvent(BuySuccessEvent event) {
        String csId = event.getCourseId();
        //回调成功
        if (!TextUtils.isEmpty(csId) && csId.equals(courseId)) {
            getLiveDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginConnectThread(ItemType event) {
        // Event type 1 rebuilds the pager, but only when an adapter with a fragment exists and the
        // stored login flag is true.
        int event_code = event.getType();
        if (1 == event_code) {
            if (pagerAdapter != null && pagerAdapter.getFragment() != null) {
                SharedPreferences settings = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                final boolean islogin = settings.getBoolean("islogin", false);
                if (islogin) {
                    String requestData = "";
                    initViewPager(requestData, !TextUtils.isEmpty(chatId));
                }
            }
        }
    }

    /**
     * ----------------------------分享回退、分享----------------------------
     */
    private void initPopupWindow() {
        // A fresh popup is inflated on every call; onShareBack dismisses an open one rather than
        // stacking a second.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_share_back_popup, null);
        LinearLayout shareLayout = (LinearLayout) contentView.findViewById(R.id.layout_share);
        LinearLayout backLayout = (LinearLayout) contentView.findViewById(R.id.layout_back_root);
        View divider = contentView.findViewById(R.id.share_back_divider);
        // The share row and its divider appear only when a share link is known.
        if (!TextUtils.isEmpty(shareLinkUrl)) {
            shareLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            shareLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        shareBackPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then opens the share sheet.
                shareBackPopup.dismiss();
                if (!TextUtils.isEmpty(shareLinkUrl)) {
                    showSharePopup();
                }
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                shareBackPopup.dismiss();
                MobclickAgent.onEvent(PlayLiveActivity.this, "dj_cjxy_fhsy");
                // The player is kept alive in FLOAT mode so the float window continues after this
                // screen finishes.
                if (playerView != null && playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    playerView.resetPlayer();
                    playerView.release();
                }
                Intent intent = new Intent(PlayLiveActivity.this, RootActivity.class);
                // The data URI carries type=school for the root screen to read.
                Uri data = Uri.parse("content://com.pellato.test.android/root?type=school");
                intent.setData(data);
                startActivity(intent);
                finish();
            }
        });
        contentView.setFocusable(true);
        shareBackPopup.setFocusable(true);
        // 设置背景颜色，点击阴影隐藏
        shareBackPopup.setBackgroundDrawable(new ColorDrawable(0x0000));
        //点阴影隐藏
        shareBackPopup.setOutsideTouchable(true);

        //处理弹窗位置
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The popup is shifted left by its width minus 30dp. For example, a 300-pixel popup with
        // dip2px(30) returning 90 gives an x offset of -210, so its right edge sits 90 pixels
        // right of the anchor's left edge.
        int offsetWidth = contentView.getMeasuredWidth();
        offsetWidth = offsetWidth - DensityUtil.dip2px(this, 30);
        shareBackPopup.showAsDropDown(popupAnchorView, -offsetWidth, DensityUtil.dip2px(this, 5));
    }

    private void showSharePopup() {
        // The share popup is created once and reused; an existing one is dismissed before being
        // shown again with fresh parameters.
        if (sharePopup != null) {
            sharePopup.dismiss();
        } else {
            sharePopup = new SharePopup(this, rootLayout) {
                @Override
                public void share2IM() {
                    //做对应的回调处理
                    PlayLiveActivity.this.share2IM();
                }
            };
        }
        //需要展示分享到IM群组，否则不展示
        sharePopup.showIMIcon(true);
        // The shared progress dialog shows a sharing message on start and is stopped on result,
        // error or cancel, each with its own toast.
        sharePopup.setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialogHelper(PlayLiveActivity.this);
                }
                progressDialog.startProgressDialog();
                progressDialog.setDialogMessage(
                        getResources().getString(R.string.tv_now_shre_tip));

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
                Toast.makeText(activity, getResources().getString(R.string.tv_share_success),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable t) {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
                Toast.makeText(activity, getResources().getString(R.string.tv_share_fail),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (progressDialog != null)
                    progressDialog.stopProgressDialog();
                Toast.makeText(activity, getResources().getString(R.string.tv_share_cancel),
                        Toast.LENGTH_SHORT).show();
            }
        });
        // Share image, link and title come from the latest detail response and the Intent cover.
        sharePopup.setShareParam(shareImageUrl, "", shareLinkUrl, courseTitle, "");
        sharePopup.showSharePopup();

    }

    /**
     * 分享到IM
     */
    private void share2IM() {
        // IM sharing needs a login; without one only the login screen is opened.
        MobclickAgent.onEvent(this, "fx_jshd");
        //是否登录
        SharedPreferences settings = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        final boolean islogin = settings.getBoolean("islogin", false);
        if (!islogin) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
        } else {
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
            //跳转到选择群组界面
            String title = "";
            if (!TextUtils.isEmpty(courseTitle)) {
                // HTML tags are stripped from the course title for the message text, while the raw
                // title goes in share_title.
                title = HtmlUtils.getTextFromHtml(courseTitle);
            }
            JSONObject jsonObject = null;
            String content = "";
            try {
                jsonObject = new JSONObject();
                jsonObject.put("courseId", courseId);
                jsonObject.put("taskId", taskId);
                jsonObject.put("teacherId", teacherId);
                jsonObject.put("courseSetId", courseSetId);
                jsonObject.put("videoType", liveType);
                //视频封面
                JSONObject coverObject = new JSONObject();
                // The same cover URL fills all three size slots.
                coverObject.put("large", coverUrl);
                coverObject.put("middle", coverUrl);
                coverObject.put("small", coverUrl);
                JSONObject chatObject = new JSONObject();
                chatObject.put("chatroomId", chatId);
                jsonObject.put("videoCover", coverObject);
                jsonObject.put("chatroom", chatObject);
                content = jsonObject.toString();
            } catch (Exception e) {
            }
            // content is empty only if building the JSON threw, in which case nothing is launched.
            if (!TextUtils.isEmpty(content)) {
                Intent intent = new Intent(this, ShareSelectGroupActivity.class);
                // Share type 5 tells the group picker to treat the payload as course or live info.
                intent.putExtra("share_type", 5);
                intent.putExtra("share_link_url", shareLinkUrl);
                intent.putExtra("share_title", courseTitle);
                intent.putExtra("share_content", title);
                intent.putExtra("share_img_url", shareImageUrl);
                intent.putExtra("share_course_or_live_info", content);
                startActivity(intent);
            }
        }
    }

    public String getActivityDetail() {
        // Returns null until an activity response has been applied.
        return activityBody;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // In FLOAT mode the player is not paused, so playback continues in the float window while
        // this screen is in the background.
        if (playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A playing stream is resumed and a float window is pulled back into the page. Otherwise
        // the whole detail is requested again, which also happens on the resume that follows
        // onCreate unless playback has already reached PLAYING.
        if (playerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
            playerView.onResume();
            if (playerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                playerView.requestPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        } else {
            getLiveDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the keep-screen-on flag from onCreate and the EventBus registration.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().unregister(this);
        // A player in FLOAT mode is left running because the float window owns it through the
        // application singleton.
        if (playerView != null && playerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.resetPlayer();
            playerView.release();
        }
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
            progressDialog = null;
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
            sharePopup = null;
        }
        if (shareBackPopup != null) {
            shareBackPopup.dismiss();
            shareBackPopup = null;
        }
        //置空分享链接
        shareLinkUrl = "";
    }

    public void jumpToLogin() {
        // Public so that pager pages can send the user to login.
        startActivity(new Intent(this, PersonalLoginActivity.class));
    }

    public interface CourseInfoTouchListener {
        /**
         * Return true to consume the touch; the value is passed straight back from the course info
         * view's touch listener.
         */
        boolean onCourseInfoTouch(MotionEvent ev);
    }

    private void getIMUserInfo(String imId) {
        // Looks up the IM user for a non-empty id. With an empty id it only stops the progress
        // dialog.
        if (!TextUtils.isEmpty(imId)) {
            RequestManager.getInstance().doSubscribe2(ApiRequests.getRongYunIMUserInfo(imId), new ErrorHandlingSubscriber<String>(false, this) {
                @Override
                protected void onFinished() {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                }

                @Override
                protected void _onNext(String jsonStr) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // This endpoint uses a numeric status where 0 means success; getInt throws
                        // when the key is absent, and that exception is caught below.
                        int status = jsonObject.getInt("status");
                        if (status == 0 && !TextUtils.isEmpty(jsonObject.optString("data"))) {
                            IMUserInfoBeans.DataBean imUserInfoBean = new Gson().fromJson(jsonObject.optString("data"), IMUserInfoBeans.DataBean.class);
                            // The id is kept only when both user name and user-center id are
                            // non-empty; the token is saved separately and only when present.
                            if (imUserInfoBean != null && !TextUtils.isEmpty(imUserInfoBean.getUserName())
                                    && !TextUtils.isEmpty(imUserInfoBean.getUserCenterId())) {
                                //融云id
                                imUserId = imUserInfoBean.getUserCenterId();
                                PrefsUtils.saveStringData(PlayLiveActivity.this, "RONG_YUN_IM_ID", imUserInfoBean.getUserCenterId());
                                //融云token
                                if (!TextUtils.isEmpty(imUserInfoBean.getRongyunToken())) {
                                    PrefsUtils.saveStringData(PlayLiveActivity.this, "RONG_YUN_IM_TOKEN", imUserInfoBean.getRongyunToken());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is stopped here and again in onFinished.
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }
                }
            });
        } else {
            if (progressDialog != null) {
                progressDialog.stopProgressDialog();
            }
        }
    }

    private void getIMToken(String imId) {
    }

    /**
     * 预先保存当前用户的融云id
     *
     * @param uid
     */
    private void preSetRongCurrentUserInfo(String uid) {
        // An empty uid is ignored, and a non-empty one is saved only when both a user name and a
        // photo are already cached.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        SharedPreferences preferenceUserImage = getSharedPreferences("UserImage", MODE_PRIVATE);
        SharedPreferences preferenceUserNamed = getSharedPreferences("UserName", MODE_PRIVATE);
        String userName = preferenceUserNamed.getString("userName", "");
        String photo = preferenceUserImage.getString("userImage", "");
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(photo)) {
            PrefsUtils.saveStringData(PlayLiveActivity.this, "RONG_YUN_IM_ID", uid);
        }
    }

    /**
     * 重复请求三次获取IM token
     *
     * @param userId
     */
    private void repeatRequestRongToken(String userId) {
        // Stops once three calls have been made; see MAX_RETRY_COUNT.
        if (retryCount >= MAX_RETRY_COUNT) {
            return;
        }
        getIMToken(userId);
        retryCount++;
    }

    @Override
    public void onShareBack() {
        // Toggles the share/back popup: dismisses it if it is showing, otherwise builds and shows
        // a new one.
        if (shareBackPopup != null && shareBackPopup.isShowing()) {
            shareBackPopup.dismiss();
        } else {
            initPopupWindow();
        }
    }

    private void setRongIMPush() {
    }

}

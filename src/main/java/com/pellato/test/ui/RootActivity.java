package com.pellato.test.ui;
import androidx.annotation.Nullable;

import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AppGetConfigbean;
import com.pellato.test.Beans.AppModelBean;
import com.pellato.test.Beans.CommonIndexPopupBean;
import com.pellato.test.Beans.IMUserInfoBeans;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.Beans.PersonalActivityBean;
import com.pellato.test.Beans.UpdateAppBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.service.MarketSercie;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentCalendarActivity;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseSubmitOrderActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalFragment;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalPushSettingActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSettingActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.analytics.MobclickAgent;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.WKIMApplication;
import com.xinbida.wukongim.interfaces.IConnectionStatus;
import com.xinbida.wukongim.interfaces.IGetIpAndPort;
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AliasEvent;
import unnamed.ApiRequests;
import unnamed.AppConfigKeys;
import unnamed.AppLaunchHelper;
import unnamed.AppUtils;
import unnamed.ActionManager;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.BaseFragment2;
import unnamed.CustomDialog;
import unnamed.DataFragment;
import unnamed.DensityUtil;
import unnamed.DownloadingEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileUtils;
import unnamed.FlagHolder;
import unnamed.HomeFragment;
import unnamed.ImageLoader;
import unnamed.InitSuccessListener;
import unnamed.LogHelper;
import unnamed.Logger3;
import unnamed.LoginSuccessEvent;
import unnamed.MarketFragment3;
import unnamed.MarketRefreshEvent;
import unnamed.MessageHolder5;
import unnamed.NightModeConfig;
import androidx.annotation.NonNull;
import unnamed.NotificationChannelFactory;
import androidx.core.app.NotificationManagerCompat;
import unnamed.OfflineMessageDispatcher;
import unnamed.OfflinePushConfigs;
import unnamed.OfflinePushHandler;
import androidx.core.app.ActivityCompat;
import unnamed.PrefsUtils;
import unnamed.PushReceiver;
import unnamed.RefreshEvent;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import unnamed.ErrorHandlingSubscriber;
import unnamed.ServiceFlagHolder;
import unnamed.SharedPrefs;
import unnamed.SocketRefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import rx.Subscriber;
import unnamed.TabSelectListener;
import unnamed.ToastUtils;
import unnamed.UpdateUrlEvent;
import unnamed.WeChatServiceLauncher;
import unnamed.WebViewUtils;

public class RootActivity extends BaseActivity implements View.OnClickListener, TabSelectListener {
    private static final int MAX_TOKEN_RETRY_COUNT = 10;
    /**
     * Time in ms of the last tab click that onClick accepted. A click within CLICK_DEBOUNCE_MS of
     * it is dropped: after an accepted click at 10,000 ms, a click at 10,250 ms is ignored (250 <
     * 300), while one at 10,300 ms goes through and becomes the new reference.
     */
    private long lastClickTime = 0L;
    public static final int CLICK_DEBOUNCE_MS = 300;  // 按钮点击防抖间隔
    /**
     * Time in ms of the back press that started the current exit window in exit(). A second press
     * less than 3000 ms later closes the app; otherwise the press only shows the quit hint and
     * starts a new window.
     */
    private long lastBackPressTime = 0;
    /**
     * Read by onCreate only when the launch intent carries neither extras nor data. True selects
     * the personal tab through a simulated click; false selects home and may show the pending
     * startup popup.
     */
    private boolean pendingMineTab;
    /**
     * Fetched from the system wherever it is needed and set back to null at the end of
     * checkStatus, so every user null-checks it rather than assuming it survives from an earlier
     * download.
     */
    private DownloadManager downloadManager;
    /**
     * Copy of quotationSource taken when a FlagHolder event with flag "2" arrives; onResume clears
     * quotationEventHandled only while this tag is non-empty.
     */
    private String quotationTag;
    private RelativeLayout homeTab;
    RelativeLayout secondTab;
    RelativeLayout quotationTab;
    RelativeLayout dataTab;
    private RelativeLayout mineTab;
    /**
     * Login-state preferences in file "UserIsLogin". The boolean "islogin" gates token retries,
     * alias queries, profile refreshes and the IM logout path, and several handlers reopen the
     * file if this field is still null.
     */
    private SharedPreferences loginPrefs;
    /**
     * Login token cached from the "troken" file, key "t". It is read again in onCreate and on each
     * service connection, and an empty value stops the profile refetch in the service callback.
     */
    private String token;
    private DisplayMetrics displayMetrics;
    private WindowManager windowManager;
    private boolean extraStateFlag;
    /**
     * Preferences file "TextSize". Its "flag" boolean decides in onCreate whether the dim overlay
     * is added, and its "pushFlag" boolean (default true) is the in-app push switch used by the
     * popup chain and by openNotificationSetting.
     */
    private SharedPreferences textSizePrefs;
    private SharedPreferences tokenPrefs;
    private Intent serviceIntent;
    /**
     * Server-side user id filled by newGetPersonalInfo and set to "" on logout. It is handed to
     * the market service through loadWebData and reWebconnet, so the socket joins either as that
     * user or anonymously.
     */
    private String userCenterId;
    LinearLayout tabLayout;
    ViewPager2 viewPager;
    /**
     * Page list in tab order: index 0 home, 1 market, 2 data, 3 personal.
     * getFragmentPositionByClass and expressStopFullScreen depend on these exact instances and
     * this order, so a new page must be added here and in the tab click switch together.
     */
    private ArrayList<BaseFragment2> fragments;
    /**
     * getPersonMessageNum caps the badge text at "99+". The badge is hidden on any parse failure,
     * on a count of zero or less, on logout and when the personal tab is opened.
     */
    private TextView newMessageBadge; // 显示新消息数量的TextView
    /**
     * Extra "newsUrl" from the launch or latest intent. When it is present and jumpType is not
     * "sudi", routing only selects home and posts no express refresh.
     */
    private String newsUrl;

    /**
     * Extra "recreate" from the launch bundle. The value "1" sends onCreate down an early-return
     * path that opens the personal tab, binds the service and opens PersonalSettingActivity with
     * isOpenNightMode set, skipping the rest of startup.
     */
    private String recreateFlag;
    /**
     * Label passed to the market service with setEmitMsg when its socket is not yet connected. It
     * starts as "quotationSy", and a quotation deep link switches it to "quotationSelf".
     */
    private String quotationSource = "quotationSy";
    private boolean quotationEventHandled;
    /**
     * Stays false until the first onResume ends, so the resume right after onCreate does not call
     * showIndexCommonPopup again. Later resumes on the home tab do call it, which continues a
     * chain that was interrupted while another screen was on top.
     */
    private boolean resumedOnce = false;
    /**
     * Set when a dialog button opens another screen (notice image, notification settings, channel
     * download), so that dialog's dismiss listener does not start the next popup underneath the
     * new screen. onResume resets it so the chain can go on when the user returns.
     */
    private boolean skipNextPopup = false;
    /**
     * Non-null only between download() registering it and checkStatus or onDestroy unregistering
     * it. The update button handler reads it right after starting a download to decide whether to
     * re-enable the button immediately.
     */
    private BroadcastReceiver downloadReceiver = null;
    /**
     * Id of the DownloadManager request started by this activity, or -1 when there is none.
     * enqueue sets it, while installApk and the invalid-package path reset it; while it is -1,
     * checkIsDownloaded falls back to the per-version preference.
     */
    private long downloadId = -1;
    public static final String POST_NOTIFICATIONS_PERMISSION = "android.permission.POST_NOTIFICATIONS";
    /**
     * Full-window translucent view that night() adds to the window manager and day() removes. It
     * is kept in a field so the same instance can be removed later.
     */
    private TextView nightOverlay;
    /**
     * Name of the APK file in the app's external Downloads directory. It is set only while empty,
     * so the first name passed to download() during this activity's life is used both for the
     * destination and by installApk().
     */
    private String apkFileName;
    private long lastDownloadTime;
    /**
     * Holds the agreement-update dialog and then its confirmation dialog. showIndexCommonPopup
     * returns at once while it is showing, which keeps the update, notice and channel popups from
     * stacking over the agreement prompt.
     */
    private CustomDialog popupDialog;
    /**
     * Popup configuration parsed from the index popup response. Each show method sets its own part
     * to null before showing, so repeated passes of showIndexCommonPopup move on to the next popup
     * instead of repeating the same one.
     */
    private CommonIndexPopupBean.DataBean indexPopupData;
    /**
     * The first field counts token attempts made by repeatRequestRongToken and is reset to 0 on
     * login success and in onDestroy. The second is true while the update dialog is visible and
     * holds back the notification and notice popups in showIndexCommonPopup.
     */
    private int rongTokenRetryCount = 0; private boolean updateDialogShowing = false;
    /**
     * True while the notification warning dialog is visible. showIndexCommonPopup checks it so the
     * home notice dialog does not open on top of it in the same pass.
     */
    private boolean notifyDialogShowing = false;
    private boolean noticeDialogShowing = false;
    /**
     * Update button of the latest update dialog. It is disabled while a download runs, and
     * checkStatus enables it again on success or failure.
     */
    private TextView updateNowButton;
    private CustomDialog updateDialog;

    /**
     * Logs out of the TUILogin chat session asynchronously; the result is only logged, and success
     * continues with getImSign. It is called on every login-state message and after a login
     * success, so the chat session is reset whenever the account state changes.
     */
    private void IMLogout() {
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogHelper.e("im_login", "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                LogHelper.e("im_login", "logout succ");
                getImSign();
            }
        });
    }

    /**
     * wukongIm登录
     */
    private void WkImLogin() {
        // Requests WKIM login parameters from the server. On code "0" it reads data.tcp_addr,
        // registers the status and address listeners through connectWkIm, initialises WKIM with
        // the user id and then starts the connection. The listeners are added before connection(),
        // so the address provider is already in place when the connection manager asks for host
        // and port.
        RequestManager.getInstance().doSubscribe6(ApiRequests.wkImLogin(), new Subscriber<String>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog is stopped on both the error path and the success path, so
                // it never outlives the request.
                progressDialog.stopProgressDialog();
                Logger3.dTag("WkImLogin", e.toString());
            }

            @Override
            public void onNext(String s) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("asndoansd", WKIMApplication.getInstance().getUid() + "-登陆成功：" + s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optString turns a numeric 0 into "0", so both a string code and a number
                        // code are accepted.
                        if (TextUtils.equals(jsonObject.optString("code"), "0")) {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            String tcp_addr = jsonObject1.optString("tcp_addr");
                            jsonObject1.optString("ws_addr");
                            connectWkIm(tcp_addr);
                            WKIM.getInstance().setDebug(false);
                            // Both init arguments come from ApiRequests.getWkUid(). connection()
                            // is issued only after init, because the connection manager is reached
                            // through the initialised instance.
                            WKIM.getInstance().init(RootActivity.this, ApiRequests.getWkUid(), ApiRequests.getWkUid());

                            //开始建立链接
                            WKIM.getInstance().getConnectionManager().connection();
                        }
                    } catch (JSONException e) {
                        Logger3.dTag("WkImLogin", e.toString());
                    }
                }
                Logger3.dTag("bankLiveSign", s);
            }
        });
    }

    private void getImSign() {
    }

    /**
     * Binding callback for MarketSercie. On connect it stores the service both here and in the
     * application object. Only when the socket is missing or disconnected does it set the emit
     * label, load data for userCenterId and, for a logged-in user with a token but no stored
     * SP_USER_CENTER_ID, refetch the profile so newGetPersonalInfo can call reWebconnet with the
     * real id.
     */
    ServiceConnection marketConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogHelper.e("MarketSercie", "onServiceConnected");

            // The instanceof check keeps a foreign binder from being cast; any other binder leaves
            // marketService unchanged.
            if (service instanceof MarketSercie.ServiceBinder) {
                marketService = ((MarketSercie.ServiceBinder) service).getService();
                FX168Application.getIntstance().setMarketService(marketService);
                //发起连接
                if (marketService != null) {
                    if (marketService.getSocket() == null || !marketService.getSocket().connected()) {
                        marketService.setEmitMsg(quotationSource);
                        marketService.loadWebData(userCenterId);
                        String center_id = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
                        LogHelper.d("QUOTATION_REMIND_SERCIE", "开始连接：" + center_id);

                        // The token is read again on every connection because a login may have
                        // happened after onCreate cached it.
                        if (tokenPrefs == null) {
                            tokenPrefs = getSharedPreferences("troken",
                                    Context.MODE_PRIVATE);
                        }
                        token = tokenPrefs.getString("t", "");
                        if (loginPrefs != null && loginPrefs.getBoolean("islogin", false) && !TextUtils.isEmpty(token)) {
                            if (TextUtils.isEmpty(center_id)) {
                                newGetPersonalInfo();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process ends unexpectedly. Clearing the field makes
            // sendSocketKey, refreshSocket and newGetPersonalInfo skip the service until it
            // connects again.
            marketService = null;
        }
    };
    private MarketSercie marketService;
    /**
     * Last seen screen size in dp. Starting at -1 makes the first onConfigurationChanged always
     * post a RefreshEvent, since no real size equals -1.
     */
    private int screenWidthDp = -1;
    private int screenHeightDp = -1;

    /**
     * Restarts the main screen from any context. NEW_TASK lets a non-activity context start it,
     * and CLEAR_TASK removes every activity in the task, so a new RootActivity runs onCreate with
     * a fresh intent.
     */
    public static void reStart(Context context) {
        Intent intent = new Intent(context, RootActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Fetches the unread message count for the badge. It is skipped when the stored token "t" is
     * empty, so logged-out users keep whatever badge state they already have; the subscriber's
     * onFinish hook hides the badge.
     */
    private void getPersonMessageNum() {
        String t = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
        if (TextUtils.isEmpty(t)) {
            return;
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getPersonMessageNum(), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                Logger3.dTag("aosdmoasdoasd", "报错了");
                newMessageBadge.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("aosdmoasdoasd", response);
                if (newMessageBadge == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("0".equals(jsonObject.optString("code"))) {
                        if (!TextUtils.isEmpty(jsonObject.optString("data"))) {
                            String unreadCount = jsonObject.optString("data");
                            try {
                                // Parsing examples: "5" shows "5", "150" shows "99+", "0" or "-3"
                                // hides the badge, and a non-number such as "n/a" throws
                                // NumberFormatException, which also hides it.
                                int intCount = Integer.parseInt(unreadCount);
                                if (intCount <= 0) {
                                    newMessageBadge.setVisibility(View.GONE);
                                    return;
                                }

                                if (intCount > 99) {
                                    newMessageBadge.setText("99+");
                                } else {
                                    newMessageBadge.setText(intCount + "");
                                }
                                newMessageBadge.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                newMessageBadge.setVisibility(View.GONE);
                            }
                        } else {
                            newMessageBadge.setVisibility(View.GONE);
                        }
                    } else {
                        newMessageBadge.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    newMessageBadge.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds one channel-specific entry to the popup request, chosen by the channel string from the
     * application object. A null object becomes a new one, and an unknown or empty channel returns
     * the object unchanged. The entry names must match the keys parseChannelPopupInfo reads back:
     * channel "yyh.3.0" adds marketNotice {configKey: "noticeYYH"}, and the response is read from
     * "marketNotice".
     */
    private JSONObject addChannelParam(JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())) {
            switch (FX168Application.getIntstance().getUmenChannel()) {
                case "txyyb.3.0": //腾讯应用宝
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeYYB");
                        jsonObject.put("configNoticeYYB", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "hwsd.3.0": //华为商店
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeHuawei");
                        jsonObject.put("configNoticeHuaWei", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Five channels share the request key "marketNotice" and differ only in configKey,
                // because parseChannelPopupInfo reads all five from that single response key.
                case "mmy.3.0":
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeMMY");
                        jsonObject.put("marketNotice", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "chuizisd.3.0":
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeCZ");
                        jsonObject.put("marketNotice", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "jfsc.3.0":
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeJF");
                        jsonObject.put("marketNotice", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "yyh.3.0":
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeYYH");
                        jsonObject.put("marketNotice", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "Ndw.3.0":
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeND");
                        jsonObject.put("marketNotice", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "opposd.3.0":
                    try {
                        JSONObject channelObject = new JSONObject();
                        channelObject.put("configKey", "noticeOPPO");
                        jsonObject.put("configNoticeOppo", channelObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        return jsonObject;
    }

    /**
     * Builds one combined popup request with three parts: updateApp (current version and app
     * type), configNoticeStatus, and activeHomeFrame with showPosition "homeFrame". It then adds
     * the channel entry from addChannelParam. Each part of the response is parsed in its own try
     * block, so a missing or malformed part only leaves that field unset instead of dropping all
     * popup data.
     */
    private void getIndexShowPopup() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject configVersionJson = new JSONObject();
            // The version sent here is a fixed string, so the server compares against this literal
            // rather than the version name that AppUtils reads from the package.
            configVersionJson.put("currentVersion", "2.5.3");
            configVersionJson.put("appType", "1");
            jsonObject.put("updateApp", configVersionJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject noticesJson = new JSONObject();
            noticesJson.put("configKey", "noticeStatus");
            jsonObject.put("configNoticeStatus", noticesJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject activeJson = new JSONObject();
            activeJson.put("showPosition", "homeFrame");
            jsonObject.put("activeHomeFrame", activeJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonObject = addChannelParam(jsonObject);
        RequestManager.getInstance().doSubscribe6(ApiRequests.getIndexCommonPopup(jsonObject.toString()), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                indexPopupData = null;
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("amsdoamsoasd", "s:" + response);
                JSONObject jsonObject2 = null;
                try {
                    jsonObject2 = new JSONObject(response);
                } catch (Exception e) {
                    indexPopupData = null;
                }

                if (jsonObject2 != null) {
                    if ("0".equals(jsonObject2.optString("code"))) {
                        if (jsonObject2.optJSONObject("data") != null) {
                            JSONObject dataJSONObject = jsonObject2.optJSONObject("data");

                            CommonIndexPopupBean.DataBean commonIndexPopupBean = new CommonIndexPopupBean.DataBean();

                            try {
                                JSONObject configUpdateObject = dataJSONObject.optJSONObject("updateApp");
                                // When updateApp is absent, optJSONObject returns null and
                                // toString throws a NullPointerException. The empty catch turns
                                // that into "no update part".
                                UpdateAppBean.DataBean updateAppBean = new Gson().fromJson(configUpdateObject.toString(), UpdateAppBean.DataBean.class);
                                if (updateAppBean != null) {
                                    commonIndexPopupBean.setUpdateApp(updateAppBean);
                                }
                            } catch (Exception e) {
                            }


                            try {
                                JSONObject configNoticeStatusObject = dataJSONObject.optJSONObject("configNoticeStatus");
                                CommonIndexPopupBean.IndexConfigBean configNoticeNisi = new Gson().fromJson(configNoticeStatusObject.toString(), CommonIndexPopupBean.IndexConfigBean.class);
                                if (configNoticeNisi != null) {
                                    commonIndexPopupBean.setConfigNoticeStatus(configNoticeNisi);
                                }
                            } catch (Exception e) {
                            }


                            try {
                                // getJSONObject throws JSONException when activeHomeFrame is
                                // missing; the surrounding catch handles it the same way as a null
                                // from optJSONObject.
                                JSONObject activeHomeFrameObject = dataJSONObject.getJSONObject("activeHomeFrame");
                                PersonalActivityBean.DataBean.PersonalActive personalActive = new Gson().fromJson(activeHomeFrameObject.toString(), PersonalActivityBean.DataBean.PersonalActive.class);
                                if (personalActive != null) {
                                    commonIndexPopupBean.setActiveHomeFrame(personalActive);
                                }
                            } catch (Exception e) {
                            }

                            // The channel notice is merged into the same bean, always into the
                            // configNoticeHuaWei slot whatever the channel.
                            commonIndexPopupBean = parseChannelPopupInfo(dataJSONObject, commonIndexPopupBean);

                            // The data is kept only if at least one of the four parts parsed. It
                            // is shown at once unless the agreement dialog in popupDialog is on
                            // screen; in that case it waits for a later showIndexCommonPopup call,
                            // such as one from onResume or from a home tab click.
                            if (commonIndexPopupBean.getUpdateApp() == null && commonIndexPopupBean.getActiveHomeFrame() == null && commonIndexPopupBean.getConfigNoticeStatus() == null && commonIndexPopupBean.getConfigNoticeHuaWei() == null) {
                                indexPopupData = null;

                            } else {
                                indexPopupData = commonIndexPopupBean;
                                if (popupDialog == null || !popupDialog.isShowing()) {
                                    showIndexCommonPopup();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the channel notice back from the popup response, using the same channel switch as
     * addChannelParam. Whatever config it finds goes into configNoticeHuaWei, the single slot
     * showIndexCommonPopup checks for the channel dialog. A null bean is replaced by a new one,
     * and a null response or empty channel returns the bean untouched.
     */
    private CommonIndexPopupBean.DataBean parseChannelPopupInfo(JSONObject jsonObject, CommonIndexPopupBean.DataBean commonIndexPopupBean) {
        if (commonIndexPopupBean == null) {
            commonIndexPopupBean = new CommonIndexPopupBean.DataBean();
        }
        if (jsonObject == null || TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())) {
            return commonIndexPopupBean;
        }
        switch (FX168Application.getIntstance().getUmenChannel()) {
            case "txyyb.3.0": //腾讯应用宝
                try {

                    JSONObject configNoticeHuawawiObject = jsonObject.optJSONObject("configNoticeYYB");
                    // A missing key makes optJSONObject return null and toString throw; the empty
                    // catch absorbs this and leaves the slot unset.
                    CommonIndexPopupBean.IndexConfigBean configNoticeHuawei = new Gson().fromJson(configNoticeHuawawiObject.toString(), CommonIndexPopupBean.IndexConfigBean.class);
                    if (configNoticeHuawei != null) {
                        commonIndexPopupBean.setConfigNoticeHuaWei(configNoticeHuawei);
                    }
                } catch (Exception e) {
                }
                break;
            case "hwsd.3.0": //华为商店
                try {
                    JSONObject configNoticeHuawawiObject = jsonObject.optJSONObject("configNoticeHuaWei");
                    CommonIndexPopupBean.IndexConfigBean configNoticeHuawei = new Gson().fromJson(configNoticeHuawawiObject.toString(), CommonIndexPopupBean.IndexConfigBean.class);
                    if (configNoticeHuawei != null) {
                        commonIndexPopupBean.setConfigNoticeHuaWei(configNoticeHuawei);
                    }
                } catch (Exception e) {
                }
                break;

            case "mmy.3.0":
            case "chuizisd.3.0":
            case "jfsc.3.0":
            case "yyh.3.0":
            case "Ndw.3.0":
                try {
                    JSONObject configNoticeHuawawiObject = jsonObject.optJSONObject("marketNotice");
                    CommonIndexPopupBean.IndexConfigBean configNoticeHuawei = new Gson().fromJson(configNoticeHuawawiObject.toString(), CommonIndexPopupBean.IndexConfigBean.class);
                    if (configNoticeHuawei != null) {
                        commonIndexPopupBean.setConfigNoticeHuaWei(configNoticeHuawei);
                    }
                } catch (Exception e) {
                }
                break;

            case "opposd.3.0":
                try {
                    JSONObject configNoticeHuawawiObject = jsonObject.optJSONObject("configNoticeOppo");
                    CommonIndexPopupBean.IndexConfigBean configNoticeHuawei = new Gson().fromJson(configNoticeHuawawiObject.toString(), CommonIndexPopupBean.IndexConfigBean.class);
                    if (configNoticeHuawei != null) {
                        commonIndexPopupBean.setConfigNoticeHuaWei(configNoticeHuawei);
                    }
                } catch (Exception e) {
                }
                break;
        }

        return commonIndexPopupBean;
    }

    private void setRongIMPsuh() {
    }

    /**
     * Runs only for channel "txyyb.3.0". It reads config "quotationYYB-v2.5.3" and hides the
     * quotation tab only when the value is exactly "close"; an empty value, missing data or the
     * onFinished hook all show it. handleOnlineStatus also sets this tab's visibility from a
     * separate request, so whichever response arrives last decides.
     */
    private void getQuotationConfigValue() {
        String channel = FX168Application.getIntstance().getUmenChannel();
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        if (!"txyyb.3.0".equals(channel)) {
            return;
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("quotationYYB-v2.5.3"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                if (quotationTab != null) {
                    quotationTab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void _onNext(String response) {
                AppGetConfigbean appGetConfigbean = new Gson().fromJson(response, AppGetConfigbean.class);
                if (quotationTab == null) {
                    return;
                }
                if (appGetConfigbean != null && appGetConfigbean.getData() != null) {
                    if (TextUtils.isEmpty(appGetConfigbean.getData().getConfigValue())) {
                        quotationTab.setVisibility(View.VISIBLE);
                        return;
                    }

                    if ("close".equals(appGetConfigbean.getData().getConfigValue())) {
                        quotationTab.setVisibility(View.GONE);
                        return;
                    }
                }
                quotationTab.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores the verification switch from config "useTencentVerification" in the application
     * object. A missing or empty value stores "0".
     */
    private void getWYVerifyConfigValue() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("useTencentVerification"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                FX168Application.getIntstance().setUseWYVerify("0");
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("useTencentVerification", response);

                AppGetConfigbean appGetConfigbean = new Gson().fromJson(response, AppGetConfigbean.class);

                if (appGetConfigbean != null && appGetConfigbean.getData() != null && !TextUtils.isEmpty(appGetConfigbean.getData().getConfigValue())) {
                    FX168Application.getIntstance().setUseWYVerify(appGetConfigbean.getData().getConfigValue());
                } else {
                    FX168Application.getIntstance().setUseWYVerify("0");
                }
            }
        });
    }

    /**
     * 获取所有支持跳转的url
     */
    private void getAllowJSUrls() {
        // Saves config "allUrls" as the preference set "scheme_white_list". The comma-separated
        // value is split, empty entries are dropped and duplicates collapse in the HashSet, so
        // "a,,b,a" becomes {a, b}. An empty response or any parse error leaves the stored set as
        // it was.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("allUrls"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("amsmaosdmasda", response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        AppGetConfigbean appGetConfigbean = new Gson().fromJson(response, AppGetConfigbean.class);
                        if (appGetConfigbean != null && appGetConfigbean.getData() != null) {
                            if (!TextUtils.isEmpty(appGetConfigbean.getData().getConfigValue())) {
                                Set<String> stringSet = new HashSet<>();

                                String[] split = (appGetConfigbean.getData().getConfigValue()).split(",");
                                if (split.length > 0) {
                                    for (int i = 0; i < split.length; i++) {
                                        if (!TextUtils.isEmpty(split[i])) {
                                            stringSet.add(split[i]);
                                        }
                                    }
                                }
                                PrefsUtils.saveSetData(RootActivity.this, "scheme_white_list", stringSet);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * 获取隐私政策更新
     */
    private void getAgreementUpdateConfigValue() {
        // Decides whether the agreement-update dialog must come before the popup chain. With prior
        // consent and no stored update time, it stores the server value and continues. With prior
        // consent, a non-empty value and text, and a stored time that differs from the server
        // value (stored "T1", server "T2"), it shows the dialog. Otherwise it continues. Both
        // onFinished and _onNext call getUpdateAndNoticeInfo, and that method's one-second
        // throttle stops the second call from sending another request.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("agreeUpdate"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                getUpdateAndNoticeInfo();
            }

            @Override
            protected void _onNext(String response) {
                AppGetConfigbean appGetConfigbean = new Gson().fromJson(response, AppGetConfigbean.class);
                boolean is_show_private_policy = PrefsUtils.getBooleanData(RootActivity.this, "fx168_show_private_policy", false);
                String last_update_update_time = PrefsUtils.getStringData(RootActivity.this, "agreement_update_time", "");

                if (is_show_private_policy) { //返回true就是同意过隐私政策
                    // Reports consent to MobSDK only when the stored consent flag is true;
                    // otherwise nothing is reported for this launch.
                    MobSDK.submitPolicyGrantResult(true);
                }

                if (is_show_private_policy && TextUtils.isEmpty(last_update_update_time)) {
                    PrefsUtils.saveStringData(RootActivity.this, "agreement_update_time", appGetConfigbean.getData().getConfigValue());
                    getUpdateAndNoticeInfo();
                } else if (is_show_private_policy && !TextUtils.isEmpty(appGetConfigbean.getData().getConfigValue()) && !TextUtils.isEmpty(appGetConfigbean.getData().getConfigText()) && !last_update_update_time.equals(appGetConfigbean.getData().getConfigValue())) {
                    showPrivatePolicyUpdateDialog(appGetConfigbean.getData().getConfigValue(), appGetConfigbean.getData().getConfigText());
                } else {
                    getUpdateAndNoticeInfo();
                }
            }
        });
    }

    /**
     * Sends the popup request at most once per stored second. It compares the current epoch second
     * with "index_dialog_times_control" and sends only if the gap is more than one. With 1000
     * stored, a call at second 1001 is skipped (gap 1), while one at 1002 sends and stores 1002.
     */
    private void getUpdateAndNoticeInfo() {
        long lastIndexTimes = PrefsUtils.getLongData(this, "index_dialog_times_control", 0);
        if (System.currentTimeMillis() / 1000 - lastIndexTimes > 1) {
            //过了1秒钟以后再次请求
            PrefsUtils.saveLongData(this, "index_dialog_times_control", System.currentTimeMillis() / 1000);
            getIndexShowPopup();
        }
    }

    /**
     * Shows the non-cancelable agreement-update dialog with configText rendered as HTML. Nothing
     * is shown while a WebViewShareActivity, WebViewActivity or WebViewBrokerActivity is on top,
     * or when the text is empty. Agreeing stores configValue as "agreement_update_time", so the
     * next launch finds matching times and skips the dialog; refusing leads to
     * showSecondCertainlyDialog.
     */
    private void showPrivatePolicyUpdateDialog(String configValue, String configText) {
        if (AppManager.getAppManager().currentActivity() instanceof WebViewShareActivity) {
            return;
        }
        if (AppManager.getAppManager().currentActivity() instanceof WebViewActivity) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() instanceof WebViewBrokerActivity) {
            return;
        }

        if (TextUtils.isEmpty(configText)) {
            return;
        }

        popupDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_update_policy);
        popupDialog.setCanceledOnTouchOutside(false);
        popupDialog.setCancelable(false);
        popupDialog.show();

        TextView cancelTextView = (TextView) popupDialog.findViewById(R.id.tv_cancel);
        TextView sureTextView = (TextView) popupDialog.findViewById(R.id.tv_sure);
        WebView contentWebView = (WebView) popupDialog.findViewById(R.id.content_webview);


        // The custom client is set after the shared WebView settings, so the link handling below
        // is what applies inside the dialog.
        WebViewUtils.settingWebViewAndNoWebviewClient(contentWebView, this, "");
        contentWebView.setWebViewClient(new WebViewClient() {
            // Any non-empty link tapped in the agreement opens in WebViewShareActivity with
            // sharing and the close button turned off. Returning true keeps the dialog's WebView
            // on the agreement text.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (webResourceRequest != null) {
                    if (webResourceRequest.getUrl() != null && !TextUtils.isEmpty(webResourceRequest.getUrl().toString())) {
                        Intent intent = new Intent(RootActivity.this, WebViewShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", webResourceRequest.getUrl().toString());
                        bundle.putString("isShare", "0");
                        bundle.putString("isShowClosebtn", "no");
                        bundle.putBoolean("isGetTitleFromUrl", false);
                        bundle.putString("title", "协议更新");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (null == url) return false;
                try {
                    // Only non-http(s) schemes go to the system through ACTION_VIEW. http(s) links
                    // fall through and also return true, so this overload never lets the WebView
                    // navigate either.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                return true;
            }
        });
        // With a null base URL the content loads under about:blank, so relative links in
        // configText have no origin to resolve against.
        contentWebView.loadDataWithBaseURL(null, configText, "text/html", "utf-8", null);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示二次确认弹窗
                showSecondCertainlyDialog(configValue);

            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //同意协议
                PrefsUtils.saveStringData(RootActivity.this, "agreement_update_time", configValue);
                // The dialog is dismissed before the chain continues, so popupDialog no longer
                // reports showing when showIndexCommonPopup checks it.
                popupDialog.dismiss();
                getUpdateAndNoticeInfo();
            }
        });
    }

    /**
     * Replaces the agreement dialog with a final confirmation held in the same popupDialog field.
     * Refusing clears the WebView cache, finishes the activity and ends the process. Agreeing
     * stores configValue as the accepted update time and resumes the popup chain.
     */
    private void showSecondCertainlyDialog(String configValue) {

        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }
        popupDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_second_certainly);
        popupDialog.setCanceledOnTouchOutside(false);
        popupDialog.setCancelable(false);
        popupDialog.show();

        TextView cancelTextView = (TextView) popupDialog.findViewById(R.id.tv_refuse);
        TextView sureTextView = (TextView) popupDialog.findViewById(R.id.tv_agree);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                WebViewUtils.clearWebViewCache(RootActivity.this);
                finish();
                killProcess();
            }
        });
        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsUtils.saveStringData(RootActivity.this, "agreement_update_time", configValue);
                popupDialog.dismiss();
                getUpdateAndNoticeInfo();

            }
        });

    }

    /**
     * Ends the app. It first tries killBackgroundProcesses for its own package and logs a
     * SecurityException; System.exit(0) then stops the VM whatever that call did, so no code after
     * a killProcess call runs.
     */
    private void killProcess() {
        ActivityManager manager = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
        LogHelper.d("askdkaksdak", "getPackageName：" + getPackageName());
        if (manager != null) {
            if (!TextUtils.isEmpty(getPackageName())) {
                try {
                    manager.killBackgroundProcesses(getPackageName());
                } catch (SecurityException e) {
                    LogHelper.d("asdafaaghk", "killBackgroundProcesses异常：" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        System.exit(0);
    }

    private void setUnreadMessageView() {

    }

    /**
     * Decides whether the market and data tabs are visible. The channel is read from the APK with
     * ChannelReaderUtil, and an empty channel or "edulite" forces status "1". Otherwise the
     * server's data.onlineStatus is stored as "online_status". handleOnlineStatus runs on every
     * path, including onFinish, so a failed request falls back to the value stored by an earlier
     * launch.
     */
    private void appOlineStatus() {
        String umenChannel = ChannelReaderUtil.getChannel(getApplicationContext());
        if (!TextUtils.isEmpty(umenChannel) && !TextUtils.equals(umenChannel, "edulite")) {
            RequestManager.getInstance().doSubscribe6(ApiRequests.appOlineStatus(), new RxSubscriber<String>(false, RootActivity.this.activity) {
                @Override
                protected void onFinish() {
                    handleOnlineStatus();
                }

                @Override
                protected void _onNext(String response) {
                    Logger3.dTag("appOlineStatus", "result:" + response);
                    if (!TextUtils.isEmpty(response)) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                String onlineStatus = data.optString("onlineStatus");
                                SharedPrefs.getInstance().put("online_status", onlineStatus);
                                handleOnlineStatus();
                            }
                        } catch (JSONException e) {
                            handleOnlineStatus();
                        }
                    } else {
                        handleOnlineStatus();
                    }
                }
            });
        } else {
            SharedPrefs.getInstance().put("online_status", "1");
            handleOnlineStatus();
        }
    }

    /**
     * 根据上架状态显示或隐藏行情和数据标签
     */
    private void handleOnlineStatus() {
        // Only the exact string "1" shows the tabs; any other value, including none stored yet,
        // hides both.
        String onlineStatus = SharedPrefs.getInstance().getString("online_status");
        if (TextUtils.equals(onlineStatus, "1")) {
            quotationTab.setVisibility(View.VISIBLE);
            dataTab.setVisibility(View.VISIBLE);
        } else {
            quotationTab.setVisibility(View.GONE);
            dataTab.setVisibility(View.GONE);
        }
    }

    /**
     * 处理应用内跳转，消息推送跳转
     * type 参数格式为 类型?key=值，类型有
     * express 快讯
     * quotation 行情
     * course 课程
     * live 直播
     * news 新闻
     * url 直接是一个url
     * hotNews 热评详情
     * hotPeople 热评
     * createOrder、Order、weChatCustomerService 需要登录
     *
     * @param data
     */
    private void dealUrlHostSchemaData(Uri data) {
        data.getHost();
        data.getEncodedPath();
        data.getPath();

        // The "type" query parameter has the form kind?key=value. For example, type "course?id=42"
        // splits on "?" into "course" and "id=42", then on "=" into the value "42". Both parts
        // must be non-empty or nothing happens. A value that itself contains "=" keeps only the
        // text up to the next "=", so "url?u=a=b" gives "a".
        String type = data.getQueryParameter("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.contains("?")) {
                String[] split = type.split("\\?");
                // Exactly two parts are required, so a type with a second "?" inside the value is
                // ignored entirely.
                if (split.length == 2) {

                    String onlyType = split[0];
                    String onlyValue = "";
                    try {
                        // A part without "=" throws ArrayIndexOutOfBoundsException here. The empty
                        // catch leaves onlyValue empty, and the next check returns.
                        onlyValue = split[1].split("=")[1];
                    } catch (Exception e) {

                    }
                    if (TextUtils.isEmpty(onlyType)) return;
                    if (TextUtils.isEmpty(onlyValue)) return;

                    // All tab selections are cleared before branching. Branches that open another
                    // screen leave every tab unselected, and onResume selects home again when this
                    // activity comes back into view.
                    resetBtn();
                    if ("express".equals(onlyType)) {
                        EventBus.getDefault().post(new MarketRefreshEvent("1"));
                    } else if ("quotation".equals(onlyType)) {
                        if (!TextUtils.isEmpty(onlyValue)) {
                            homeTab.setSelected(true);
                            // From now on, socket connections use "quotationSelf" as the emit
                            // label.
                            quotationSource = "quotationSelf";
                            changeCurrentClickState(HomeFragment.class);
                            MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                            resultBean.setKey(onlyValue);
                            resultBean.setName(onlyValue);
                            Intent intent = new Intent(this, QuotationDetailActivity.class);
                            intent.putExtra("markBean", resultBean);
                            startActivity(intent);
                        }
                    } else if ("course".equals(onlyType)) {
                        if (!TextUtils.isEmpty(onlyValue)) {
                            Intent intent = new Intent(this, QualityCourseDetailActivity.class);
                            intent.putExtra("course_id_intent_key", onlyValue);
                            startActivity(intent);
                        }
                    } else if ("live".equals(onlyType)) {
                        if (!TextUtils.isEmpty(onlyValue)) {
                            Intent intent = new Intent(this, LiveActivity.class);
                            intent.putExtra("live_id_intent_key", onlyValue);
                            startActivity(intent);
                        }
                    } else if ("news".equals(onlyType)) {
                        if (!TextUtils.isEmpty(onlyValue)) {
                            Intent intent = new Intent(this, InformationTabItemNewsInnerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("newsId", onlyValue);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else if ("url".equals(onlyType)) {
                        if (!TextUtils.isEmpty(onlyValue)) {
                            CommonWebViewActivity.startActivity(this, onlyValue);
                        }
                    } else if ("hotNews".equals(onlyType)) {
                        if (!TextUtils.isEmpty(onlyValue)) {
                            Intent intent = new Intent(this, ArticleDetailActivity.class);
                            intent.putExtra("news_id_intent_key", onlyValue);
                            startActivity(intent);
                        }
                    } else if ("hotPeople".equals(onlyType)) {
                        // Goes through onClick, so it is subject to the 300 ms debounce and also
                        // logs the personal tab analytics event.
                        mineTab.performClick();
                    } else if ("createOrder".equals(onlyType)) {
                        // The value is a JSON object, for example
                        // {"goodsNo":"G1","specNo":"S2","showSelectSpecStr":"Large"}, mapped to
                        // the submit-order extras. Logged-out users get the login screen, and the
                        // order link is not replayed after login.
                        SharedPreferences prefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                        if (prefs.getBoolean("islogin", false)) {
                            if (!TextUtils.isEmpty(onlyValue)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(onlyValue);
                                    String goodsNo = jsonObject.optString("goodsNo");
                                    String specNo = jsonObject.optString("specNo");
                                    String showSelectSpecStr = jsonObject.optString("showSelectSpecStr");
                                    Intent intent = new Intent(this, QualityCourseSubmitOrderActivity.class);
                                    intent.putExtra("current_course_size_code_intent_key", specNo);
                                    intent.putExtra("current_course_size_string_intent_key", showSelectSpecStr);
                                    intent.putExtra("current_course_goods_no_intent_key", goodsNo);
                                    // The goods type is fixed at 2, and an empty present string is
                                    // passed for links.
                                    intent.putExtra("CURRENT_COURSE_GOODS_TYPE_INTENT_KEY", 2);
                                    intent.putExtra("present_string_intent_key", "");
                                    startActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Intent intent = new Intent(this, PersonalLoginActivity.class);
                            startActivity(intent);
                        }
                    } else if ("Order".equals(onlyType)) {
                        SharedPreferences prefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                        if (prefs.getBoolean("islogin", false)) {
                            if (!TextUtils.isEmpty(onlyValue)) {
                                Intent intent = new Intent(this, QualityCourseOrderDetailActivity.class);
                                intent.putExtra("order_code_intent_key", onlyValue);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(this, PersonalLoginActivity.class);
                            startActivity(intent);
                        }
                    } else if ("weChatCustomerService".equals(onlyType)) {
                        // The value is a JSON object with corpid and url, both passed to
                        // WeChatServiceLauncher; malformed JSON is only printed.
                        SharedPreferences prefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                        if (prefs.getBoolean("islogin", false)) {
                            if (!TextUtils.isEmpty(onlyValue)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(onlyValue);
                                    String corpid = jsonObject.optString("corpid");
                                    String url = jsonObject.optString("url");
                                    WeChatServiceLauncher.startWeChatServer(this, corpid, url);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Intent intent = new Intent(this, PersonalLoginActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the selection on the four tabs of the tab bar; callers select the new tab afterwards.
     */
    private void resetBtn() {
        homeTab.setSelected(false);
        quotationTab.setSelected(false);
        dataTab.setSelected(false);
        mineTab.setSelected(false);
    }

    /**
     * Stores the user id as "RONG_YUN_IM_ID" only when the cached user name and avatar written by
     * newGetPersonalInfo are both present. An empty id or a missing profile stores nothing.
     */
    private void preSetRongCurrentUserInfo(String userCenterId) {
        if (TextUtils.isEmpty(userCenterId)) return;
        SharedPreferences userImage = getSharedPreferences("UserImage",
                Context.MODE_PRIVATE);
        SharedPreferences userName = getSharedPreferences("UserName",
                Context.MODE_PRIVATE);
        String userNameC = userName.getString("userName", "");
        String userImageC = userImage.getString("userImage", "");
        if (TextUtils.isEmpty(userNameC) || TextUtils.isEmpty(userImageC)) {
            return;
        }
        PrefsUtils.saveStringData(this, "RONG_YUN_IM_ID", userCenterId);
    }

    /**
     * Applies the status bar colour, navigation bar colour and tab bar background for the given
     * page class, then jumps to that page without animation. Personal, home and data pages use a
     * dark status font unless night mode is on. Any other class, such as MarketFragment3, gets a
     * light font on colorPrimary.
     */
    private void changeCurrentClickState(Class<? extends Fragment> c) {
        if (c == PersonalFragment.class) {
            boolean isNightModeOpen = PrefsUtils.getBooleanData(activity, "modeNight", false);
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(!isNightModeOpen)
                    .statusBarColor(R.color.color_person_end_bg)   //状态栏颜色
                    .navigationBarColor(R.color.colorPrimary)
                    .init();
        } else if (c == HomeFragment.class || c == DataFragment.class) {
            boolean isNightModeOpen = PrefsUtils.getBooleanData(activity, "modeNight", false);
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(!isNightModeOpen)
                    .statusBarColor(R.color.color_fff_0d1019_night)   //状态栏颜色
                    .navigationBarColor(R.color.color_fff_0d1019_night)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.colorPrimary)   //状态栏颜色
                    .navigationBarColor(R.color.colorPrimary)
                    .init();
        }

        if (c == MarketFragment3.class) {
            // The market page always gets a fixed dark tab bar colour; every other page uses a
            // colour resource.
            tabLayout.setBackgroundColor(Color.parseColor("#272d39"));
        } else {
            tabLayout.setBackgroundColor(getResources().getColor(R.color.color_fff_272d39_night));
        }
        int fragmentPositionByClass = getFragmentPositionByClass(c);
        viewPager.setCurrentItem(fragmentPositionByClass, false);

    }

    /**
     * Linear search for the page whose class equals c exactly. Subclasses do not match, and an
     * unknown class or a null list gives 0, the home page.
     */
    private int getFragmentPositionByClass(Class c) {

        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                BaseFragment2 baseFragment2 = fragments.get(i);
                if (baseFragment2.getClass().equals(c)) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * True when the stored "quotation_float_dialog" set is non-empty. In that case StopServices
     * keeps the service bound and exit() does not kill the process.
     */
    private boolean hasQuotationFloat() {
        Set<String> quotationIdStrSet = PrefsUtils.getStringSetData(FX168Application.getIntstance(), "quotation_float_dialog", new HashSet<String>());
        if (quotationIdStrSet == null || (quotationIdStrSet != null && quotationIdStrSet.size() == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Sets up crash reporting with the device model, version name and package name; the third
     * argument turns debug mode off.
     */
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(FX168Application.getIntstance());
        strategy.setDeviceModel(Build.MODEL);
        strategy.setAppVersion(AppUtils.getVersionName(FX168Application.getIntstance()));
        strategy.setAppPackageName(FX168Application.getIntstance().getPackageName());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Registers a new PushReceiver on every call. It is called from onCreate, so each new
     * RootActivity instance adds one receiver.
     */
    private void initMobPushListener() {
        MobPush.addPushReceiver(new PushReceiver());
    }

    /**
     * Creates channel "0" with default importance on Android 8.0 and later. Creating a channel
     * that already exists only updates its name and description, so repeating this on every launch
     * keeps a single channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 定义通知渠道
            NotificationChannel channel = NotificationChannelFactory.createChannel("0",
                    "默认名称",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("默认描述");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 初始化底部标签对应的页面
     */
    private void initViewPager() {
        // The offscreen limit equals the page count, so all four fragments stay attached and keep
        // their state across tab switches. Swiping is off, so only the tab bar changes pages.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MarketFragment3());
        fragments.add(new DataFragment());
        fragments.add(new PersonalFragment());
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setUserInputEnabled(false);//禁止滑动
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(getSupportFragmentManager(), this.getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The adapter returns the prebuilt instances from fragments rather than new ones,
                // so the list and the pager share the same objects.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(fragmentStateAdapter);
    }

    /**
     * Shows the home activity notice image. It shows nothing unless the home tab is selected and
     * this activity is the current one, or while a web view activity is on top. The active-frame
     * part is cleared first so the chain moves on. Tapping the image opens activeUrl in
     * WebViewShareActivity and suppresses the next popup; closing lets the dismiss listener
     * continue the chain.
     */
    private void showNoticeDialog(String activeUrl, String activeId, String activeAlertImgUrl) {
        if (AppManager.getAppManager().currentActivity() instanceof WebViewShareActivity) {
            return;
        }
        if (AppManager.getAppManager().currentActivity() instanceof WebViewActivity) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() instanceof WebViewBrokerActivity) {
            return;
        }

        if (homeTab == null) {
            return;
        }
        if (!homeTab.isSelected()) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!(AppManager.getAppManager().currentActivity() instanceof RootActivity)) {
            return;
        }

        if (indexPopupData != null) {
            indexPopupData.setActiveHomeFrame(null);
        }

        final CustomDialog indexNoticeDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_index_notice);
        indexNoticeDialog.setCanceledOnTouchOutside(false);
        indexNoticeDialog.setCancelable(true);

        // Set before show, so a showIndexCommonPopup call made in the meantime treats the dialog
        // as active.
        noticeDialogShowing = true;

        indexNoticeDialog.show();

        ImageView noticeImg = (ImageView) indexNoticeDialog.findViewById(R.id.img_notice);
        ImageView closeImg = (ImageView) indexNoticeDialog.findViewById(R.id.img_close);
        if (!TextUtils.isEmpty(activeAlertImgUrl)) {
            // The image is loaded with a 5 dp corner radius, converted to pixels for this screen.
            ImageLoader.showImage(RootActivity.this, noticeImg, activeAlertImgUrl, 0, 0, false, DensityUtil.dp2px(this, 5));
        }
        noticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(activeUrl)) {
                    skipNextPopup = true;
                    indexNoticeDialog.dismiss();
                    MobclickAgent.onEvent(RootActivity.this, "dj_sy_tc");
                    Intent intent = new Intent(RootActivity.this, WebViewShareActivity.class);
                    intent.putExtra("url", activeUrl);
                    intent.putExtra("activeId", activeId);
                    startActivity(intent);

                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexNoticeDialog.dismiss();
            }
        });


        indexNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                noticeDialogShowing = false;
                if (!isFinishing() && !skipNextPopup) {
                    showIndexCommonPopup();
                }
            }
        });
    }

    /**
     * Shows the update dialog with the version in the title and each update note rendered as HTML.
     * A forced update cannot be cancelled: the cancel button is hidden and the update button keeps
     * the dialog open. For an optional update the call is skipped only if the stored
     * "unforced_update_dialog_times_control" second is later than now; otherwise the current
     * second is stored and the dialog shows.
     */
    private void showDialog(final String downloadUrl, String version, List<String> updateContentList,
                            final boolean forced) {
        if (AppManager.getAppManager().currentActivity() instanceof WebViewShareActivity) {
            return;
        }
        if (AppManager.getAppManager().currentActivity() instanceof WebViewActivity) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() instanceof WebViewBrokerActivity) {
            return;
        }

        if (!forced) {
            long lastUpdateTimesControl = PrefsUtils.getLongData(this, "unforced_update_dialog_times_control", 0);
            if (System.currentTimeMillis() / 1000 - lastUpdateTimesControl < 0) {
                return;
            }
            PrefsUtils.saveLongData(this, "unforced_update_dialog_times_control", System.currentTimeMillis() / 1000);
        }
        if (indexPopupData != null) {
            // Clearing the update part stops the next chain pass from reopening it after
            // dismissal.
            indexPopupData.setUpdateApp(null);
        }
        updateDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_update_dialog);
        updateDialog.setCanceledOnTouchOutside(!forced);
        updateDialog.setCancelable(!forced);
        // Dismissal clears the showing flag and resumes the chain, so the notification or notice
        // dialogs can follow once the user closes the update prompt.
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateDialogShowing = false;
                if (!isFinishing()) {
                    showIndexCommonPopup();
                }
            }
        });

        updateDialogShowing = true;

        updateDialog.show();
        TextView title = (TextView) updateDialog
                .findViewById(R.id.txt_update_title);
        LinearLayout layout = (LinearLayout) updateDialog
                .findViewById(R.id.layout_update_content);
        TextView cancelBtn = (TextView) updateDialog
                .findViewById(R.id.btn_cancel_update);
        updateNowButton = (TextView) updateDialog
                .findViewById(R.id.btn_update_now);


        // 如果版本更新为强制更新，则不允许用户选择是否取消更新
        if (forced) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            // 否则显示取消更新按钮
            cancelBtn.setVisibility(View.VISIBLE);
        }

        // 设置更新的版本号
        title.setText(String.format(getResources().getString(R.string.tv_update_version_tip),
                version));

        // 设置更新日志
        if (null != updateContentList && updateContentList.size() > 0) {
            if (null != layout) {
                layout.removeAllViews();
            }
            for (String temp : updateContentList) {
                if (TextUtils.isEmpty(temp)) continue;
                // Each non-empty note gets its own WebView, so HTML markup in a note renders
                // instead of showing as raw tags.
                WebView webView = new WebView(this);
                webView.loadDataWithBaseURL(null, temp, "text/html", "charset=UTF-8", null);
                layout.addView(webView);
            }
        }

        // 取消更新（不更新）
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        // 立即更新
        updateNowButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!forced) {
                    updateDialog.dismiss();
                }
                // On the "GooglePlay.3.0" channel the store page opens instead of an APK download.
                if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel()) && "GooglePlay.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
                    goToGooglePlay();
                } else {
                    // The button stays disabled while a download receiver exists. If
                    // checkDownloadOrBrowser opened a browser, started an install or failed before
                    // registering the receiver, the button is enabled again at once; otherwise
                    // checkStatus enables it when the download ends.
                    updateNowButton.setEnabled(false);
                    checkDownloadOrBrowser(downloadUrl, version);
                    if (downloadReceiver == null) {
                        updateNowButton.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Links ending in ".apk" go through checkIsDownloaded with file name "app_" + version +
     * ".apk", so version "3.1.0" gives "app_3.1.0.apk". Any other link opens a browser chooser,
     * and a toast appears when no app can handle it.
     */
    private void checkDownloadOrBrowser(String downloadUrl, String version) {
        if (downloadUrl.endsWith(".apk")) {
            checkIsDownloaded(downloadUrl,
                    "应用更新包", "app_" + version + ".apk");
        } else {
            Intent respIntent = new Intent("android.intent.action.VIEW");
            Uri content_url = Uri.parse(downloadUrl);
            respIntent.setData(content_url);

            respIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (respIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(respIntent, "请选择浏览器"));
            } else {
                Toast.makeText(this, getResources().getString(R.string.tv_download_gooleplay_ip), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 已下载完成且安装包有效时直接安装，下载中时发出通知，否则重新下载
     */
    private void checkIsDownloaded(String downloadUrl, String title, String fileName) {
        // Reuses an earlier download when possible. The id comes from downloadId or, if that is
        // -1, from the preference "downLoadId" plus the running version name. A finished download
        // whose package passes comparePackageInfo is installed by file name; a finished but
        // invalid one is removed and forgotten; a paused, pending or running one only posts
        // DownloadingEvent.
        String versionName = AppUtils.getVersionName(this);
        long savedDownloadId = downloadId;
        if (savedDownloadId == -1L) {
            savedDownloadId = PrefsUtils.getLongData(this, "downLoadId" + versionName, -1L);
        }
        if (savedDownloadId != -1L) {
            int downloadStatus = getDownloadStatus(savedDownloadId);
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                Uri downloadUri = getDownloadUri(savedDownloadId);
                if (downloadUri != null) {
                    String apkPath = FileUtils.getKITKATPath(this, downloadUri);
                    if (comparePackageInfo(this, apkPath)) {
                        try {
                            if (!TextUtils.isEmpty(apkPath)) {
                                // Only the file name after the last slash is passed on, because
                                // installApk rebuilds the path under the app's own external
                                // Downloads directory: ".../Download/app_3.1.0.apk" gives
                                // "app_3.1.0.apk". A path ending in "/" is skipped and leads to a
                                // new download.
                                int lastSlashIndex = apkPath.lastIndexOf("/");
                                if (lastSlashIndex != -1) {
                                    int nameStart = lastSlashIndex + 1;
                                    if (nameStart < apkPath.length()) {
                                        installApk(apkPath.substring(nameStart));
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Only an id held in the field is removed from DownloadManager; an id
                        // known only from preferences is just dropped from storage.
                        if (downloadId != -1L) {
                            downloadManager.remove(downloadId);
                            downloadId = -1L;
                        }
                        PrefsUtils.removeData(this, "downLoadId" + versionName);
                    }
                }
            } else if (downloadStatus == DownloadManager.STATUS_PAUSED
                    || downloadStatus == DownloadManager.STATUS_PENDING
                    || downloadStatus == DownloadManager.STATUS_RUNNING) {
                EventBus.getDefault().post(new DownloadingEvent());
                return;
            }
        }
        // Reached for an unknown id or status, a failed or invalid download, a null URI, or an
        // install attempt that did not return early; each of these starts a new download.
        download(downloadUrl, title, fileName);
    }

    /**
     * Accepts the archive only if the package manager can parse it, its package name is
     * "com.pellato.test" and its versionCode is above the fixed threshold. An unreadable file or
     * an older build returns false, which makes checkIsDownloaded discard the download.
     */
    private boolean comparePackageInfo(Context context, String apkPath) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (packageArchiveInfo != null) {
                String packageName = packageArchiveInfo.packageName;
                if (packageArchiveInfo.versionCode > 202501031 && !TextUtils.isEmpty(packageName)
                        && packageName.equals("com.pellato.test")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for a non-null frame with a non-empty activeUrl; the image URL is not checked.
     */
    private boolean isShowIndexNoticeDialog(PersonalActivityBean.DataBean.PersonalActive activeHomeFrame) {
        if (activeHomeFrame != null) {
            if (TextUtils.isEmpty(activeHomeFrame.getActiveUrl())) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches chat user info for the given id. On status 0, with a parsed bean carrying both an id
     * and a user name, it stores the id as "RONG_YUN_IM_ID" and, when present, the token as
     * "RONG_YUN_IM_TOKEN". A missing status throws JSONException which, like any other error, is
     * only printed.
     */
    private void getIMUserInfo(String userCenterID) {
        if (TextUtils.isEmpty(userCenterID)) {
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.getRongYunIMUserInfo(userCenterID), new ErrorHandlingSubscriber<String>(false, this) {
            @Override
            protected void onFinished() {

            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        String data = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(data)) {
                            IMUserInfoBeans.DataBean dataBean = new Gson().fromJson(data, IMUserInfoBeans.DataBean.class);
                            if (dataBean != null) {
                                if (!TextUtils.isEmpty(dataBean.getUserCenterId())) {
                                    if (!TextUtils.isEmpty(dataBean.getUserName())) {
                                        PrefsUtils.saveStringData(RootActivity.this, "RONG_YUN_IM_ID", dataBean.getUserCenterId());
                                        if (!TextUtils.isEmpty(dataBean.getRongyunToken())) {
                                            PrefsUtils.saveStringData(RootActivity.this, "RONG_YUN_IM_TOKEN", dataBean.getRongyunToken());
                                        }
                                    }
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
     * Needs both a download URL and an isForceDownload flag. isForceDownload "1" always qualifies,
     * and "0" qualifies only with requireUpdate "1"; for example "0" with requireUpdate "0"
     * returns false and no update dialog appears.
     */
    private boolean isShowUpdateDialog(UpdateAppBean.DataBean updateApp) {
        if (TextUtils.isEmpty(updateApp.getDownloadUrl()) || TextUtils.isEmpty(updateApp.getIsForceDownload())) {
            return false;
        }

        if (("0".equals(updateApp.getIsForceDownload()) && !TextUtils.isEmpty(updateApp.getRequireUpdate()) && "1".equals(updateApp.getRequireUpdate())) || "1".equals(updateApp.getIsForceDownload())) {
            return true;
        } else {
            return false;
        }
    }

    private boolean needShowNotifyDialog() {
        // Six hours is 6 × 60 × 60 × 1000 = 21,600,000 ms. Because of the absolute value, the
        // dialog also shows when the stored time is more than six hours in the future, as after a
        // clock change.
        return Math.abs(SharedPrefs.getInstance().getLong("last_show_notify_dialog_time") - System.currentTimeMillis()) > 6 * 60 * 60 * 1000;
    }

    private boolean needShowNoticeDialog() {
        // Ten seconds (10,000 ms) must pass between home notice dialogs, measured the same way.
        return Math.abs(SharedPrefs.getInstance().getLong("last_show_notice_dialog_time") - System.currentTimeMillis()) > 10 * 1000;
    }

    private boolean needShowUpdateDialog() {
        // The same six-hour window applies to the optional update dialog; forced updates do not
        // check it.
        return Math.abs(SharedPrefs.getInstance().getLong("last_show_version_update_time") - System.currentTimeMillis()) > 6 * 60 * 60 * 1000;
    }

    /**
     * Shows at most one startup popup per pass, in priority order: update, then the notification
     * warning, then the home notice or, failing that, the channel download dialog. Nothing happens
     * while the agreement dialog is up or when no data is pending. Each dialog clears its part of
     * indexPopupData before showing and calls this method again when dismissed, so the next popup
     * appears after the previous one closes.
     */
    private void showIndexCommonPopup() {
        if (popupDialog != null && popupDialog.isShowing()) {
            return;
        }
        if (indexPopupData != null) {
            if (isFinishing()) {
                return;
            }
            UpdateAppBean.DataBean updateApp = indexPopupData.getUpdateApp();
            PersonalActivityBean.DataBean.PersonalActive activeHomeFrame = indexPopupData.getActiveHomeFrame();
            int pushFlag = 0;
            // pushFlag becomes 1 when system notifications are off, or when they are on but the
            // in-app "pushFlag" preference is false. Only then can the notification warning
            // appear.
            if (NotificationManagerCompat.from(RootActivity.this).areNotificationsEnabled()) {
                if (textSizePrefs.getBoolean("pushFlag", true)) {
                    pushFlag = 0; //不需要显示通知弹窗
                } else { //用户关闭了通知，但是系统通知没有关闭
                    pushFlag = 1;//需要显示通知窗口
                }
            } else { //系统通知关闭
                pushFlag = 1; //需要显示通知窗口
            }
            //优先处理强制更新的
            if (updateApp != null && isShowUpdateDialog(updateApp)) {
                // A forced update shows on every pass. An optional one shows only when six hours
                // have passed since the last one, and the time is stored before the dialog opens.
                if ("1".equals(updateApp.getIsForceDownload()) && !TextUtils.isEmpty(updateApp.getDownloadUrl())) {
                    showDialog(updateApp.getDownloadUrl(), updateApp.getVersion(), updateApp.getUpdateContent(), true);
                } else if ("0".equals(updateApp.getIsForceDownload()) && "1".equals(updateApp.getRequireUpdate())) {
                    if (!TextUtils.isEmpty(updateApp.getDownloadUrl())) {
                        if (needShowUpdateDialog()) {
                            SharedPrefs.getInstance().put("last_show_version_update_time", System.currentTimeMillis());
                            showDialog(updateApp.getDownloadUrl(), updateApp.getVersion(), updateApp.getUpdateContent(), false);
                        }
                    }
                }
            }
            // updateDialogShowing is already true here if showDialog opened a dialog in this pass,
            // so the later popups wait for its dismissal.
            if (!updateDialogShowing && pushFlag != 0) {
                if (indexPopupData.getConfigNoticeStatus() != null && !TextUtils.isEmpty(indexPopupData.getConfigNoticeStatus().getConfigValue())) {
                    if ("open".equals(indexPopupData.getConfigNoticeStatus().getConfigValue())) {
                        if (needShowNotifyDialog()) {
                            SharedPrefs.getInstance().put("last_show_notify_dialog_time", System.currentTimeMillis());
                            showNotificationWarnDialog();
                        }
                    }
                }
            }

            // If notice data exists but the ten-second window has not passed, neither the notice
            // nor the channel dialog shows in this pass, because the else branch is reached only
            // when the notice condition itself fails.
            if (!updateDialogShowing && !notifyDialogShowing && isShowIndexNoticeDialog(activeHomeFrame)) {
                if (needShowNoticeDialog()) {
                    SharedPrefs.getInstance().put("last_show_notice_dialog_time", System.currentTimeMillis());
                    showNoticeDialog(activeHomeFrame.getActiveUrl(), activeHomeFrame.getActiveId(), activeHomeFrame.getActiveAlertImg());
                }
            } else if (!updateDialogShowing) {
                if (indexPopupData.getConfigNoticeHuaWei() != null && !TextUtils.isEmpty(indexPopupData.getConfigNoticeHuaWei().getConfigValue())) {
                    // The channel dialog appears only when its config value is exactly "open".
                    if ("open".equals(indexPopupData.getConfigNoticeHuaWei().getConfigValue())) {
                        showHuaweiUpdateDialog();
                    }
                }
            }
        }
    }

    /**
     * Shows the channel download prompt under the same guards as the notice dialog: home tab
     * selected, RootActivity on top and no web view activity in front. Channel "hwsd.3.0" gets the
     * store-specific tip text and all others a generic one, and the download button opens a fixed
     * APK page in WebViewShareActivity. There is no dismiss listener, so the chain stops after
     * this dialog.
     */
    private void showHuaweiUpdateDialog() {
        if (AppManager.getAppManager().currentActivity() instanceof WebViewShareActivity) {
            return;
        }
        if (AppManager.getAppManager().currentActivity() instanceof WebViewActivity) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() instanceof WebViewBrokerActivity) {
            return;
        }

        if (homeTab == null) {
            return;
        }
        if (!homeTab.isSelected()) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!(AppManager.getAppManager().currentActivity() instanceof RootActivity)) {
            return;
        }

        if (indexPopupData != null) {
            // Cleared first, so later passes do not show this prompt again for the same data.
            indexPopupData.setConfigNoticeHuaWei(null);
        }

        final CustomDialog noticeDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_huawei_update);
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setCancelable(true);
        noticeDialog.show();

        TextView tipTextView = (TextView) noticeDialog.findViewById(R.id.tv_notification_warn_tip);
        if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())) {
            if ("hwsd.3.0".equals(FX168Application.getIntstance().getUmenChannel())) {
                tipTextView.setText(getResources().getString(R.string.huawei_channel_update_tip));
            } else {
                tipTextView.setText(getResources().getString(R.string.other_channel_update_tip));
            }
        }
        TextView cancelTextView = (TextView) noticeDialog.findViewById(R.id.tv_cancel);
        TextView refuseTextView = (TextView) noticeDialog.findViewById(R.id.tv_download);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });

        refuseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipNextPopup = true;
                noticeDialog.dismiss();
                Intent intent = new Intent(RootActivity.this, WebViewShareActivity.class);
                intent.putExtra("url", "https://media.example/mobile/app-official.apk");
                startActivity(intent);
            }
        });
    }


    /**
     * Handles the "open notifications" action. If the in-app push switch is already on, it opens
     * system settings only when system notifications are off. Otherwise it restarts MobPush, turns
     * the switch on, resends the tag set when needed and refreshes MobPush tags. It then opens the
     * in-app push settings if system notifications are enabled, or the system settings if they are
     * not.
     */
    private void openNotificationSetting() {
        if (textSizePrefs.getBoolean("pushFlag", true)) {
            if (!NotificationManagerCompat.from(RootActivity.this).areNotificationsEnabled()) {
                openSystemNotificationSetting();
            }
        } else {

            enableUmenpush();

            textSizePrefs.edit().putBoolean("pushFlag", true).apply();

            String oldTime = PrefsUtils.getStringData(RootActivity.this, "2.5.3push_setting_tags", "");
            boolean jpushShouldChangeTag = PrefsUtils.getBooleanData(RootActivity.this, "jpush_tag_prefix_2.5.3", true);
            boolean diffFirstUmenAndJpush = PrefsUtils.getBooleanData(RootActivity.this, "jpush_umpush_diffrent_flag2.5.3", true);
            // The tag set is rebuilt when no stored marker exists or either per-version flag is
            // still at its default of true. The set holds every section type whose
            // "jpush_tag_prefix_" flag is true, plus three fixed tags; sections {a, b} with b
            // switched off give {a, newVersion, UMVersion, appVersion_2.5.3}.
            if (TextUtils.isEmpty(oldTime) || jpushShouldChangeTag || diffFirstUmenAndJpush) {
                Set<String> newTagSet = new HashSet<>();
                for (int i = 0; i < AppConfigKeys.sectionTypes.length; i++) {
                    boolean temp = PrefsUtils.getBooleanData(RootActivity.this, "jpush_tag_prefix_" + AppConfigKeys.sectionTypes[i], true);
                    if (temp) {
                        newTagSet.add(AppConfigKeys.sectionTypes[i]);
                    }
                }
                newTagSet.add("newVersion");
                newTagSet.add("UMVersion");
                newTagSet.add("appVersion_2.5.3");
                // The shared sequence is advanced before the request is built, so each
                // handleAction call gets its own number; action code 2 is passed as is.
                ActionManager.sequence++;
                ActionManager.TagAliasBean request = new ActionManager.TagAliasBean();
                request.action = 2;
                request.tags = newTagSet;
                request.isAliasAction = false;
                ActionManager.getInstance().handleAction(getApplicationContext(), ActionManager.sequence, request);
            }
            getALLUmenPushTags("");


            if (NotificationManagerCompat.from(RootActivity.this).areNotificationsEnabled()) {

                Intent intent = new Intent(RootActivity.this, PersonalPushSettingActivity.class);
                intent.putExtra("isToast", true);
                startActivity(intent);
            } else {
                openSystemNotificationSetting();
            }
        }
    }

    /**
     * Restarts the MobPush service so notifications resume after the user switches push back on.
     */
    private void enableUmenpush() {
        MobPush.restartPush();
        Logger3.dTag("asdlaolsda", "开始推送");
    }

    /**
     * Removes the current MobPush alias so the device no longer carries one. It is called when an
     * AliasEvent arrives without an alias.
     */
    private void removeAllThisUserCenterIdAlias() {
        new HashSet<>().add(XGPushManager.AccountType.UNKNOWN.getValue());
        MobPush.deleteAlias();
    }

    /**
     * Sends the user id as the alias through ActionManager with action code 2 and isAliasAction
     * true; an empty id sends nothing.
     */
    private void setJpushAlias(String userCenterId) {
        if (TextUtils.isEmpty(userCenterId)) {
            return;
        }
        ActionManager.sequence++;
        ActionManager.TagAliasBean request = new ActionManager.TagAliasBean();
        request.action = 2;
        request.alias = userCenterId;
        request.isAliasAction = true;
        ActionManager.getInstance().handleAction(getApplicationContext(), ActionManager.sequence, request);
    }

    /**
     * Opens this app's notification settings. Android 8.0 and later get the package through the
     * android.provider extra keys, while older versions use the "app_package" and "app_uid"
     * extras. If starting the settings screen throws, for example because no activity handles the
     * action, the general settings screen opens instead.
     */
    private void openSystemNotificationSetting() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
                startActivity(intent);
            } else {
                // android 8.0以下跳转
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            }
        } catch (Exception e) {
            // 抛出异常跳转到系统设置
            startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    /**
     * Shows the notification warning under the same guards as the other home popups. The
     * configNoticeStatus part is cleared so it is not offered twice, and notifyDialogShowing is
     * set before show. The open button suppresses the next popup and runs openNotificationSetting;
     * the dismiss listener clears the flag and continues the chain.
     */
    private void showNotificationWarnDialog() {
        if (AppManager.getAppManager().currentActivity() instanceof WebViewShareActivity) {
            return;
        }
        if (AppManager.getAppManager().currentActivity() instanceof WebViewActivity) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() instanceof WebViewBrokerActivity) {
            return;
        }

        if (homeTab == null) {
            return;
        }
        if (!homeTab.isSelected()) {
            return;
        }

        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!(AppManager.getAppManager().currentActivity() instanceof RootActivity)) {
            return;
        }

        if (indexPopupData != null) {
            indexPopupData.setConfigNoticeStatus(null);
        }


        final CustomDialog noticeDialog = new CustomDialog(activity, R.style.custom_dialog_style, R.layout.layout_notification_warn);
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setCancelable(true);

        notifyDialogShowing = true;

        noticeDialog.show();

        TextView cancelTextView = (TextView) noticeDialog.findViewById(R.id.tv_cancel);
        TextView refuseTextView = (TextView) noticeDialog.findViewById(R.id.tv_open_notification);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });

        refuseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipNextPopup = true;
                noticeDialog.dismiss();
                openNotificationSetting();
            }
        });


        noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifyDialogShowing = false;
                if (!isFinishing() && !skipNextPopup) {
                    showIndexCommonPopup();

                }
            }
        });
    }

    /**
     * Selects the home tab and page, then shows any pending startup popup. Home tab clicks also
     * land here, so returning to home can show popups that were skipped while another tab was
     * active.
     */
    private void defaultSelectedBtnPlace1() {
        homeTab.setSelected(true);
        changeCurrentClickState(HomeFragment.class);
        if (indexPopupData != null) {
            showIndexCommonPopup();
        }
    }

    /**
     * Creates the download-complete receiver once. download() registers it, and checkStatus
     * unregisters and clears it after handling the broadcast.
     */
    private void initReceiver() {
        if (null == downloadReceiver) {
            // 创建广播
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Every ACTION_DOWNLOAD_COMPLETE broadcast is routed to checkStatus, which
                    // looks only at the row for downloadId.
                    checkStatus();
                }
            };
        }
    }

    /**
     * 在窗口上叠加半透明遮罩
     */
    private void night() {
        // The overlay is a plain view in colour 0xAA000000, black at alpha 0xAA (170 of 255). It
        // is flagged not focusable and not touchable, so input passes through to the activity.
        // Adding a view that is already attached throws, and the empty catch makes a repeated call
        // do nothing.
        if (nightOverlay == null) {
            nightOverlay = new TextView(this);
            nightOverlay.setBackgroundColor(0xAA000000);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        params.y = 10;
        try {
            windowManager.addView(nightOverlay, params);
        } catch (Exception e) {
        }
    }

    /**
     * 移除半透明遮罩
     */
    private void day() {
        // Removing a view that was never added throws IllegalArgumentException. The empty catch
        // lets onCreate and onDestroy call this without checking whether the overlay is present.
        try {
            windowManager.removeView(nightOverlay);
        } catch (Exception e) {
        }
    }

    /**
     * Startup order matters. The night-mode default is set before setContentView so the layout
     * inflates with the right resources, the pager is built before any routing calls
     * changeCurrentClickState, and the intent is routed before services and config requests start.
     * Several routing branches return early and skip all the startup work that follows.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenPrefs = getSharedPreferences("troken",
                Context.MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        boolean isNightModeOpen = PrefsUtils.getBooleanData(this, "modeNight", false);
        // AppCompatDelegate.setDefaultNightMode applies to the whole app, and when the mode
        // changes it may recreate running AppCompat activities.
        if (isNightModeOpen) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        setContentView(R.layout.activity_root);
        quotationTab = findViewById(R.id.btnPlace3);
        dataTab = findViewById(R.id.btnPlace4);
        tabLayout = findViewById(R.id.tabLinearLayout);
        viewPager = findViewById(R.id.viewpager2);

        LogHelper.e("Root", "onCreate");
        displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Registered here and unregistered in onDestroy, so handlers can already run during the
        // rest of onCreate, for example for the MarketRefreshEvent this method posts itself.
        EventBus.getDefault().register(this);
        loginPrefs = getSharedPreferences("UserIsLogin",
                Context.MODE_PRIVATE);
        textSizePrefs = getSharedPreferences("TextSize",
                Context.MODE_PRIVATE);
        // The "flag" value in TextSize chooses the dim overlay; when it is false, day() still runs
        // so a leftover overlay is removed.
        if (textSizePrefs.getBoolean("flag", false)) {
            night();
        } else {
            day();
        }
        mineTab = findViewById(R.id.btnPlace5);
        homeTab = findViewById(R.id.btnPlace1);
        newMessageBadge = findViewById(R.id.tv_new_message); // 初始化新消息徽标TextView


        homeTab.setOnClickListener(this);
        quotationTab.setOnClickListener(this);
        dataTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);


        // Routing priority for the launch intent: the recreate flag, then a mini-program id, then
        // deep-link data, then newsUrl. Without extras, a deep link's type parameter decides; with
        // neither extras nor data, the default tab is chosen.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        //创建fragment的实例
        initViewPager();

        Logger3.dTag("OfflineMessageDispatcher", intent.getData() + "------------" + bundle);
        if (bundle != null) {
            newsUrl = bundle.getString("newsUrl");
            recreateFlag = bundle.getString("recreate");
            String appid = bundle.getString("originId");
            String path = bundle.getString("path");
            // The recreate path binds the service itself, because returning here skips the
            // StartServices call at the end of onCreate along with every config and login request.
            if ("1".equals(recreateFlag)) {
                mineTab.performClick();
                StartServices();
                Intent recreateIntent = new Intent(this, PersonalSettingActivity.class);
                recreateIntent.putExtra("isOpenNightMode", true);
                startActivity(recreateIntent);
                return;
            }
            // A mini-program launch also returns early, so this launch runs without the service
            // binding and config requests below.
            if (!TextUtils.isEmpty(appid)) {

                AppLaunchHelper.goToSpecialWXMiniProgram(RootActivity.this, appid, path);
                return;
            }
            Uri data = getIntent().getData();
            if (data != null) {
                dealUrlHostSchemaData(data);
            } else {
                // The express refresh is posted when newsUrl comes with jumpType "sudi", or when
                // there is no newsUrl at all. With newsUrl and any other jumpType, only the home
                // tab is selected.
                if (!TextUtils.isEmpty(newsUrl)) {
                    if (!TextUtils.isEmpty(bundle.getString("jumpType")) && "sudi".equals(bundle.getString("jumpType"))) {
                        EventBus.getDefault().post(new MarketRefreshEvent("select_express"));
                        resetBtn();
                        changeCurrentClickState(HomeFragment.class);
                        homeTab.setSelected(true);
                    } else {
                        homeTab.setSelected(true);
                        changeCurrentClickState(HomeFragment.class);
                    }
                } else {
                    EventBus.getDefault().post(new MarketRefreshEvent("select_express"));
                    resetBtn();
                    changeCurrentClickState(HomeFragment.class);
                    homeTab.setSelected(true);
                }
            }
        } else {
            // Without extras, a deep link's "type" query parameter selects the action directly;
            // the kind?key=value format of dealUrlHostSchemaData is not used here.
            Uri data = getIntent().getData();
            if (data != null) {
                data.getHost();
                String type = data.getQueryParameter("type");
                Log.e("TAG", getIntent().getDataString() + "");
                resetBtn();
                if ("sy".equals(type)) {
                    defaultSelectedBtnPlace1();
                } else if ("express".equals(type)) {
                    EventBus.getDefault().post(new MarketRefreshEvent("1"));
                } else if ("quotation".equals(type)) {
                    homeTab.setSelected(true);
                    changeCurrentClickState(HomeFragment.class);
                    MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                    String rangePercent = data.getQueryParameter("rangePercent");
                    resultBean.setDate(data.getQueryParameter("date"));
                    // rangePercent is kept as is when empty or when it contains "-". Otherwise its
                    // last character is replaced by "%", so "2.5p" becomes "2.5%" and "2.5%" stays
                    // "2.5%".
                    if (TextUtils.isEmpty(rangePercent) || rangePercent.contains("-")) {
                        resultBean.setRangePercent(rangePercent);
                    } else {
                        resultBean.setRangePercent(rangePercent.substring(0,rangePercent.length() - 1) +"%");
                    }
                    resultBean.setRange(data.getQueryParameter("range"));
                    resultBean.setKey(data.getQueryParameter("key"));
                    resultBean.setName(data.getQueryParameter("keyWords"));
                    resultBean.setHighPrice(data.getQueryParameter("highPrice"));
                    resultBean.setOpenPrice(data.getQueryParameter("openPrice"));
                    resultBean.setLowPrice(data.getQueryParameter("lowPrice"));
                    resultBean.setPreClosePrice(data.getQueryParameter("preClosePrice"));
                    resultBean.setTradePrice(data.getQueryParameter("tradePrice"));
                    resultBean.setDecimalDigits(data.getQueryParameter("decimalDigits"));
                    Intent intentDeepLink = new Intent(this, QuotationDetailActivity.class);
                    intentDeepLink.putExtra("markBean", resultBean);
                    startActivity(intentDeepLink);
                } else if ("industry".equals(type)) {
                    EventBus.getDefault().post(new MarketRefreshEvent("7"));
                } else if ("school".equals(type)) {
                    EventBus.getDefault().post(new MarketRefreshEvent("6"));
                } else {
                    homeTab.setSelected(true);
                    changeCurrentClickState(HomeFragment.class);
                }
            } else {
                if (!pendingMineTab) {
                    defaultSelectedBtnPlace1();
                } else {
                    mineTab.performClick();
                }
            }
        }
        // The service binding and the config requests all run asynchronously, and their results
        // land in preferences or the application object, so none of them blocks the UI here.
        StartServices();
        requestAppDownloadUrl();
        requestFx168cfhHomeUrl();
        requestBatchPivots();
        appOlineStatus();


        // Token retries and the alias query run only for a user already marked as logged in.
        if (loginPrefs.getBoolean("islogin", false)) {
            repeatRequestRongToken();
            getJpushAlias();
        }
        LogHelper.e("im_login", "首页login 开始调用");
        // The profile is fetched for everyone; a logged-out response with status 200 clears the
        // login flags.
        newGetPersonalInfo();
        getQuotationConfigValue();
        getWYVerifyConfigValue();
        getAllowJSUrls();
        getAgreementUpdateConfigValue();
        getShareUrlConfigValue();
        getFx168cfhUrl();
        getAppModelByKey("kfWechat");
        getPersonMessageNum();
        // The push SDK is initialised once per process. Its callback passes the new device token
        // to the tag refresh; when the SDK is already initialised, the stored token is reused.
        if (!FX168Application.getIntstance().isInitUmenPushSuccess()) {
            try {
                FX168Application.getIntstance().initUmenSdk(new InitSuccessListener() {
                    @Override
                    public void onInitSuccess(String deviceToken) {
                        LogHelper.d("adasdasda", "注册成功回调：准备开始设置tag");
                        getALLUmenPushTags(deviceToken);
                        getUserCenterIdAndSetJPushAlias(true);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            getALLUmenPushTags(FX168Application.getIntstance().getDeviceToken());
        }

        getUsePushChannel();
        initBugly();
        createNotificationChannel();
        requestNotificationPermission();

        WkImLogin();
        //初始化推送监听
        initMobPushListener();


        // Login prompt throttle. If more than 24 hours (86,400,000 ms) have passed since the last
        // prompt, a check runs 15 seconds later. It opens the login screen for a logged-out user
        // when the application's lastLoginCheckTime is not positive, and the time is stored only
        // when the prompt actually shows.
        long last_start_login_time = SharedPrefs.getInstance().getLong("last_start_login_time");
        if ((System.currentTimeMillis() - last_start_login_time) > (24 * 60 * 60 * 1000)) {
            // Posting on a view runs the check on the main thread after the delay.
            homeTab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (FX168Application.lastLoginCheckTime <= 0) {
                        SharedPreferences prefs = getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                        if (!prefs.getBoolean("islogin", false)) {
                            Intent intent = new Intent(RootActivity.this, PersonalLoginActivity.class);
                            startActivity(intent);

                            SharedPrefs.getInstance().put("last_start_login_time", System.currentTimeMillis());
                        }
                    }
                }
            }, 15 * 1000);
        }
    }

    /**
     * On Android 13 and later, asks for POST_NOTIFICATIONS with request code 100 when it is
     * denied; older versions grant notifications without a runtime request.
     */
    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 检查通知权限
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS_PERMISSION) == PackageManager.PERMISSION_DENIED) {
                // 请求权限
                ActivityCompat.requestPermissions(this, new String[]{POST_NOTIFICATIONS_PERMISSION}, 100);
            }
        }
    }

    /**
     * Registers a one-shot receiver and then calls MobPush.getTags, and the callback compares the
     * server's tags with local settings. It removes appVersion tags other than the current one
     * plus "notcourierNews" and "notnews", adds enabled section types that are missing and removes
     * disabled ones that are present. It adds "newVersion" and the current appVersion tag when
     * absent, and otherwise records markers so getALLUmenPushTags can skip the next query.
     */
    private void getMobPushTag() {
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onTagsCallback(Context context, String[] strings, int i, int i1) {
                if (strings != null) {
                    // Example: server tags [appVersion_old, a] with section types {a, b}, both
                    // enabled, give removals [appVersion_old] and additions [b, newVersion,
                    // appVersion_2.5.3].
                    List<String> tagList = Arrays.asList(strings);
                    List<String> removeTagList = new ArrayList<>();
                    List<String> addNewTagList = new ArrayList<>();
                    for (String tagString : tagList) {
                        if (TextUtils.isEmpty(tagString)) continue;
                        if (tagString.startsWith("appVersion")) {
                            if (!tagString.equals("appVersion_2.5.3")) {
                                removeTagList.add(tagString);
                            }
                        }
                        if ("notcourierNews".equals(tagString)) {
                            removeTagList.add(tagString);
                        }
                        if ("notnews".equals(tagString)) {
                            removeTagList.add(tagString);
                        }
                    }
                    for (int j = 0; j < AppConfigKeys.sectionTypes.length; j++) {
                        String type = AppConfigKeys.sectionTypes[j];
                        if (TextUtils.isEmpty(type)) continue;
                        boolean jpushShouldChangeTag = PrefsUtils.getBooleanData(RootActivity.this, "jpush_tag_prefix_" + type, true);
                        if (jpushShouldChangeTag && !tagList.contains(type)) {
                            addNewTagList.add(type);
                        }
                        if (!jpushShouldChangeTag && tagList.contains(type)) {
                            removeTagList.add(type);
                        }
                    }
                    if (!tagList.contains("newVersion")) {
                        addNewTagList.add("newVersion");
                    } else {
                        // The marker is written only once the server already holds "newVersion",
                        // so the skip check in getALLUmenPushTags passes only after the tag really
                        // exists.
                        PrefsUtils.saveStringData(RootActivity.this, "2.5.3umen_push_setting_tags", "FIRST_PUSH_SET_TAG");
                    }
                    if (!tagList.contains("appVersion_2.5.3")) {
                        addNewTagList.add("appVersion_2.5.3");
                    } else {
                        // Likewise, the per-version flag is cleared only after the server reports
                        // the current appVersion tag.
                        PrefsUtils.saveBooleanData(RootActivity.this, "umen_push_tag_prefix_2.5.3", false);
                    }
                    deleteUmenPushTags(removeTagList);
                    addUmenPushTags(addNewTagList);

                    // The receiver removes itself so the comparison runs once for this query.
                    MobPush.removePushReceiver(this);
                }
            }

            @Override
            public void onAliasCallback(Context context, String s, int i, int i1) {

            }

            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {

            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

            }
        });

        MobPush.getTags();
    }

    private void getUserCenterIdAndSetJPushAlias(boolean isNeedIMLogin) {
        if (tokenPrefs == null) {
            tokenPrefs = getSharedPreferences("troken",
                    Context.MODE_PRIVATE);
        }
        token = tokenPrefs.getString("t", "");
        if (loginPrefs != null && loginPrefs.getBoolean("islogin", false)) {
            TextUtils.isEmpty(token);
        }
    }

    /**
     * Opens the system app-details screen for the downloads provider so the user can enable it
     * again.
     */
    private void startDownLoadManager() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
        startActivity(intent);
    }

    /**
     * Returns false when the downloads provider is in any of the three disabled states, and also
     * when the lookup throws, for example because the package is absent.
     */
    private boolean canDownloadState() {
        try {
            int state = RootActivity.this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty or null list skips the SDK call.
     */
    private void addUmenPushTags(List<String> addNewTagList) {
        if (addNewTagList == null || addNewTagList.size() == 0) {
            LogHelper.d("adasdasda", "tag设置处理：无需添加");
            return;
        }
        MobPush.addTags(addNewTagList.toArray(new String[0]));

    }

    private void deleteUmenPushTags(List<String> removeTagList) {
        if (removeTagList == null || removeTagList.size() == 0) {
            LogHelper.d("adasdasda", "tag设置处理：无需删除");
            return;
        }
        MobPush.deleteTags(removeTagList.toArray(new String[0]));

    }

    /**
     * Skips the tag query when both per-version markers are set, a device token was stored
     * earlier, and the given token is empty or equal to it. With markers set and "abc" stored, an
     * empty token skips, while "xyz" saves "xyz" and queries. A query always overwrites the stored
     * token, even with an empty one.
     */
    private void getALLUmenPushTags(String deviceToken) {
        String newVersion = PrefsUtils.getStringData(RootActivity.this, "2.5.3umen_push_setting_tags", "");
        boolean versionTag = PrefsUtils.getBooleanData(RootActivity.this, "umen_push_tag_prefix_2.5.3", true);
        String preDeviceToken = PrefsUtils.getStringData(RootActivity.this, "umen_push_device_token", "");
        LogHelper.d("adasdasda", "设置tag判断条件：newVersion=" + newVersion + ";versionTag=" + versionTag + ";preToken=" + preDeviceToken + ";deviceToken=" + deviceToken);
        if (!TextUtils.isEmpty(newVersion) && !versionTag && !TextUtils.isEmpty(preDeviceToken) && (TextUtils.isEmpty(deviceToken)
                || (!TextUtils.isEmpty(deviceToken) && deviceToken.equals(preDeviceToken)))) {
            return;
        }
        PrefsUtils.saveStringData(RootActivity.this, "umen_push_device_token", deviceToken);
        LogHelper.d("adasdasda", "设置tag：开始获取所有tag");
        getMobPushTag();
    }

    private void getUsePushChannel() {
    }

    // 不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Queries the current alias through ActionManager with action code 5; the shared sequence is
     * advanced first so the call gets its own number.
     */
    private void getJpushAlias() {
        ActionManager.sequence++;
        ActionManager.TagAliasBean request = new ActionManager.TagAliasBean();
        request.action = 5;
        request.isAliasAction = true;
        ActionManager.getInstance().handleAction(getApplicationContext(), ActionManager.sequence, request);
    }

    /**
     * Refreshes the signed-in profile. On code 0 it caches avatar and nickname, reconnects the
     * market socket with the user id, stores real-name status and membership strings, updates the
     * chat profile and sets the MobPush alias "pro_" plus the id, for example "pro_12345".
     * Otherwise a status of 200 counts as signed out, and the login flag, token, alias and stored
     * user ids are cleared. A response without these fields throws JSONException, which is only
     * printed.
     */
    private void newGetPersonalInfo() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("newGetUserInfo", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        NewPersonalInfoBean personalInfoBean = new Gson().fromJson(response, NewPersonalInfoBean.class);
                        // userCenterId is updated before reWebconnet, so the service reconnects
                        // with the id just received.
                        userCenterId = personalInfoBean.getData().getUserCenterId();
                        String userCeneterImage = personalInfoBean.getData().getImageUrl();
                        SharedPreferences imageeditPrefs = activity.getSharedPreferences("UserImage",
                                Context.MODE_PRIVATE);
                        imageeditPrefs.edit().putString("userImage", userCeneterImage).apply();
                        String userCenterName = personalInfoBean.getData().getNickName();

                        SharedPreferences nameditPrefs = activity.getSharedPreferences("UserName",
                                Context.MODE_PRIVATE);
                        nameditPrefs.edit().putString("userName", userCenterName).apply();

                        if (marketService != null) {
                            marketService.reWebconnet(userCenterId);
                        }
                        int realNameStatus = personalInfoBean.getData().getRealnameStatus();
                        PrefsUtils.saveIntData(RootActivity.this.activity, "realNameStatus", realNameStatus);

                        setNickNameAndAvatar(userCenterName, userCeneterImage);
                        //设置推送的别名
                        MobPush.setAlias("pro_" + personalInfoBean.getData().getUserCenterId());

                        PrefsUtils.saveStringData(RootActivity.this.activity, "member_type", personalInfoBean.getData().getMemberType());
                        PrefsUtils.saveStringData(RootActivity.this.activity, "vip_no_ad", personalInfoBean.getData().getNoAd());

                        PrefsUtils.saveStringData(RootActivity.this.activity, "news_member_type", personalInfoBean.getData().getNewsMemberType());
                    } else if (jsonObject.getInt("status") == 200) {
                        RootActivity.this.activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).edit().putBoolean("islogin", false).apply();
                        MobPush.deleteAlias();

                        PrefsUtils.removeData(RootActivity.this, "t");

                        PrefsUtils.removeData(RootActivity.this, "usre_im_back_name");

                        SharedPrefs.getInstance().put("SP_USER_CENTER_ID", "");
                        SharedPrefs.getInstance().put("SP_USER_USTR", "");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Stores the share URL root from config "sharecjUrl" as "share_url_root"; an empty value keeps
     * the previous one.
     */
    private void getShareUrlConfigValue() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("sharecjUrl"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
            }

            @Override
            protected void _onNext(String response) {
                AppGetConfigbean appGetConfigbean = new Gson().fromJson(response, AppGetConfigbean.class);
                Logger3.dTag("sharecjUrl", response);

                if (appGetConfigbean != null && appGetConfigbean.getData() != null && !TextUtils.isEmpty(appGetConfigbean.getData().getConfigValue())) {
                    PrefsUtils.saveStringData(RootActivity.this, "share_url_root", appGetConfigbean.getData().getConfigValue());
                }
            }
        });
    }

    /**
     * Stores config "fx168cfhUrl" as "fx168_cfh_url" when the value is non-empty.
     */
    private void getFx168cfhUrl() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("fx168cfhUrl"), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void onFinished() {
                Logger3.dTag("getOpenVipUrl", "getOpenVipUrl");
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("fx168cfhUrl", response);
                AppGetConfigbean appGetConfigbean = new Gson().fromJson(response, AppGetConfigbean.class);
                if (appGetConfigbean != null && appGetConfigbean.getData() != null && !TextUtils.isEmpty(appGetConfigbean.getData().getConfigValue())) {
                    PrefsUtils.saveStringData(RootActivity.this, "fx168_cfh_url", appGetConfigbean.getData().getConfigValue());
                }
            }
        });
    }

    /**
     * Stores the model value as "kf_weixin_code" only when the returned key is "kfWechat", the key
     * onCreate requests.
     */
    private void getAppModelByKey(String modelKey) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getAppModelByKey(modelKey), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                AppModelBean appModelBean = new Gson().fromJson(response, AppModelBean.class);
                String modelValue = appModelBean.getData().getModelValue();
                if ("kfWechat".equals(appModelBean.getData().getModelKey())) {
                    PrefsUtils.saveStringData(RootActivity.this.activity, "kf_weixin_code", modelValue);
                }
            }
        });
    }

    /**
     * Stores config "eduDownloadUrl" as "default_download_app_url"; the value is written even when
     * empty.
     */
    private void requestAppDownloadUrl() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("eduDownloadUrl"), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("alsdmoasdma", response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        String configValue = new JSONObject(response).optJSONObject("data").optString("configValue");
                        SharedPrefs.getInstance().put("default_download_app_url", configValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Stores config "batchPivots" as "data_batch_pivots" only when the code is "0".
     */
    private void requestBatchPivots() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("batchPivots"), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("requestBatchPivots", response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (TextUtils.equals(jsonObject.optString("code"), "0")) {
                            String configValue = jsonObject.optJSONObject("data").optString("configValue");
                            SharedPrefs.getInstance().put("data_batch_pivots", configValue);
                        }
                    } catch (JSONException e) {
                        Logger3.dTag("requestBatchPivots", e.toString());
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Stores config "fx168cfhHomeUrl" under a preference key of the same name.
     */
    private void requestFx168cfhHomeUrl() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("fx168cfhHomeUrl"), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                Logger3.dTag("asdasdasd", "requestFx168cfhHomeUrl：" + response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        String configValue = new JSONObject(response).optJSONObject("data").optString("configValue");
                        SharedPrefs.getInstance().put("fx168cfhHomeUrl", configValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends nickname and avatar to the chat profile. It is skipped only when both are empty, so a
     * single empty field is still sent. On success both values are cached as
     * "tencent_login_avatar" and "tencent_login_nickname".
     */
    private void setNickNameAndAvatar(String name, String avatar) {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(avatar)) {
            return;
        }
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        userFullInfo.setFaceUrl(avatar);
        userFullInfo.setNickname(name);
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_login_avatar", avatar);
                PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_login_nickname", name);
                Logger3.e("modifySelfProfile success");
            }


            @Override
            public void onError(int i, String s) {
                Logger3.e("modifySelfProfile err code = " + i + ", desc = " + s);
            }
        });
    }

    /**
     * Asks the server to revoke the group message with the given sequence; the response is
     * ignored.
     */
    private void messageForceRevoke(String groupId, String messageSeq) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.messageForceRevoke(groupId, messageSeq), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
            }
        });
    }

    /**
     * Marks a group message as featured and shows a toast with the result: a fixed success text on
     * code "0", otherwise the server's message when there is one.
     */
    private void messageSetJinghua(String groupId, String messageSeq) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.messageSetJinghua(groupId, messageSeq), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("0".equals(jsonObject.optString("code"))) {
                            ToastUtil.toastShortMessage("设置精华成功");
                        } else {
                            String message = jsonObject.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.toastShortMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getIMToken() {
        if (loginPrefs != null && loginPrefs.getBoolean("islogin", false) && !TextUtils.isEmpty(token)) {
            LogHelper.e("请求融云token", "第" + rongTokenRetryCount + "次请求，开始请求~~~");
        }
    }

    /**
     * Counts token attempts. Counts 0 to 9 call getIMToken, later counts call useCacheReconnect,
     * and the counter stops growing once it passes 10, so it ends at 11.
     */
    private void repeatRequestRongToken() {
        if (rongTokenRetryCount < 10) {
            getIMToken();
        } else {
            useCacheReconnect();
        }
        if (rongTokenRetryCount > 10) {
            return;
        }
        rongTokenRetryCount++;
    }

    private void useCacheReconnect() {
        TextUtils.isEmpty(PrefsUtils.getStringData(RootActivity.this, "RONG_YUN_IM_TOKEN", ""));
    }

    /**
     * Returns the DownloadManager status for the id, or -1 when no row exists. The cursor is
     * closed in finally, even when the column lookup throws.
     */
    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        }
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        return -1; // 下载项不存在
    }

    /**
     * 通过下载的id查找Uri地址
     *
     * @param downloadId 下载任务唯一id
     * @return 下载文件的Uri
     */
    public Uri getDownloadUri(long downloadId) {
        // DownloadManager returns null here when the download has not completed successfully, and
        // checkIsDownloaded treats a null as a reason to download again.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    /**
     * Registers the WKIM listeners. Status 1 posts the string "wk_join_group" on EventBus. The
     * address provider splits tcp_addr at ":", so "host:5100" gives host "host" and port 5100; the
     * address must contain a colon followed by a number, or the split or parse throws inside the
     * callback.
     */
    void connectWkIm(String tcp_addr) {
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("main_act", new IConnectionStatus() {
            @Override
            public void onStatus(int i, String s) {
                Logger3.dTag("addOnConnectionStatusListener", i + "==" + s);
                if (i == 1) {
                    //连接成功后通知加入群组
                    Logger3.dTag("asndoansd", WKIMApplication.getInstance().getUid() + "-链接成功");
                    EventBus.getDefault().post("wk_join_group");
                }
            }
        });


        //设置ip地址获取代理监听
        WKIM.getInstance().getConnectionManager().addOnGetIpAndPortListener(new IGetIpAndPort() {
            @Override
            public void getIP(final IGetSocketIpAndPortListener iGetSocketIpAndPortListener) {
                // 从tcp地址中解析ip和端口
                String[] tcpAddArray = tcp_addr.split(":");
                iGetSocketIpAndPortListener.onGetSocketIpAndPort(tcpAddArray[0], Integer.parseInt(tcpAddArray[1]));
            }
        });
    }

    /**
     * Binds MarketSercie with BIND_AUTO_CREATE, which creates the service if needed. serviceBound
     * records whether the bind was accepted, and marketConnection sets up the socket once
     * connected.
     */
    public void StartServices() { //启动服务
        LogHelper.e("Root", "StartServices");
        //开启服务
        serviceIntent = new Intent(this, MarketSercie.class);
        serviceBound = bindService(serviceIntent, marketConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Acts only while bound. Without a quotation float it unbinds and clears serviceBound. With
     * one, it keeps the binding and calls executeFixedRate on the service, so serviceBound stays
     * true and a later call repeats this branch.
     */
    public void StopServices() {
        LogHelper.e("Root", "StopServices");
        if (null != marketConnection && serviceBound) {
            if (!hasQuotationFloat()) {
                try {
                    unbindService(marketConnection);
                    serviceBound = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                marketService.executeFixedRate();
            }
        }
    }

    /**
     * True between an accepted bindService and unbindService; onDestroy, StopServices and
     * sendSocketKey check it.
     */
    private boolean serviceBound;

    /**
     * Double-press exit. A press more than 3000 ms after the stored one shows the quit hint and
     * becomes the new reference. A press within that window, such as 11,500 after 10,000, clears
     * the WebView cache, finishes and kills the process unless a quotation float is active.
     */
    public void exit() {
        if ((System.currentTimeMillis() - lastBackPressTime) > 3000) {
            ToastUtils.showToast(this, getResources().getString(R.string.tv_quit_app_tip));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            WebViewUtils.clearWebViewCache(this);
            finish();
            if (!hasQuotationFloat()) {
                killProcess();
            }
        }
    }

    /**
     * Enters full screen for the express page: hides the bars through ImmersionBar, hides the tab
     * bar, keeps the screen on and sets sticky immersive flags. expressStopFullScreen reverses
     * each step.
     */
    public void expressStartFullScreen() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        tabLayout.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View decorView = getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(option);
    }

    /**
     * Leaves full screen. It clears keep-screen-on, then reapplies the bar style for the current
     * page after an ImmersionBar reset, using the same colour rules as changeCurrentClickState.
     * The labeled block lets an out-of-range page skip the restore, in which case the tab bar
     * stays hidden.
     */
    public void expressStopFullScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SystemDraw:
        {
            int position = viewPager.getCurrentItem();
            if (fragments == null || position >= fragments.size()) {
                break SystemDraw;
            }
            BaseFragment2 baseFragment2 = fragments.get(position);
            boolean isNightModeOpen = PrefsUtils.getBooleanData(activity, "modeNight", false);
            if (baseFragment2 instanceof PersonalFragment) {
                ImmersionBar.with(this)
                        .reset()
                        .keyboardEnable(false)
                        .statusBarDarkFont(!isNightModeOpen)
                        .statusBarColor(R.color.color_person_end_bg)   //状态栏颜色
                        .navigationBarColor(R.color.colorPrimary)
                        .init();

            } else if (baseFragment2 instanceof HomeFragment || baseFragment2 instanceof DataFragment) {
                ImmersionBar.with(this)
                        .reset()
                        .keyboardEnable(false)
                        .statusBarDarkFont(!isNightModeOpen)
                        .statusBarColor(R.color.color_fff_0d1019_night)   //状态栏颜色
                        .navigationBarColor(R.color.color_fff_0d1019_night)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .reset()
                        .keyboardEnable(false)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.colorPrimary)   //状态栏颜色
                        .navigationBarColor(R.color.colorPrimary)
                        .init();
            }
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches tabs for three flags: "select_calendar" and "show_quality_course_list" select home,
     * and "select_data" selects the data tab; other flags are ignored here. refreshSocket
     * subscribes to the same event type, so both handlers run for every MarketRefreshEvent,
     * including those this activity posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MarketRefreshEvent event) {
        if (null != event) {
            String flag = event.getMsg();
            if ("select_calendar".equals(flag)) {
                resetBtn();
                changeCurrentClickState(HomeFragment.class);
                homeTab.setSelected(true);
            } else if ("show_quality_course_list".equals(flag)) {
                resetBtn();
                homeTab.setSelected(true);
                changeCurrentClickState(HomeFragment.class);
            } else if ("select_data".equals(flag)) {
                resetBtn();
                changeCurrentClickState(DataFragment.class);
                dataTab.setSelected(true);
            }
        }
    }

    // 返回键退出程序事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super, so it does not finish the activity directly; exit() decides
        // between showing the hint and closing the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reacts to a login-state message, always logging the chat session out first. With a logged-in
     * flag and message "1", the profile and alias are refreshed; otherwise the user id is cleared
     * and the market socket reconnects anonymously. WKIM is then disconnected and logged in again,
     * and the badge is hidden for logged-out users or when the personal tab is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginThread(MessageHolder5 msg5) {
        if (null == loginPrefs)
            loginPrefs = getSharedPreferences("UserIsLogin",
                    Context.MODE_PRIVATE);
        String msg = msg5.getMsg();

        IMLogout();
        if ((loginPrefs.getBoolean("islogin", false)) && "1".equals(msg)) {
            newGetPersonalInfo();
            getJpushAlias();
        } else {
            userCenterId = "";
            if (marketService != null) {
                marketService.reWebconnet("");
            }
        }
        // The WKIM connection is dropped and rebuilt on every login-state message, so after a
        // change it runs under the uid ApiRequests.getWkUid() returns at that point.
        WKIM.getInstance().getConnectionManager().disconnect(true);
        WkImLogin();
        if (mineTab != null) {
            if ("1".equals(msg)) {
                if (null == loginPrefs)
                    loginPrefs = getSharedPreferences("UserIsLogin",
                            Context.MODE_PRIVATE);
                if (loginPrefs.getBoolean("islogin", false)) {
                    if (mineTab != null) {
                        if (mineTab.isSelected()) {
                            newMessageBadge.setVisibility(View.GONE);
                        } else {
                            setUnreadMessageView();
                        }
                    }
                } else {
                    newMessageBadge.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A night-mode change runs StopServices, which unbinds the service or keeps the binding when a
     * quotation float exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNightThread(NightModeConfig msg) {
        msg.getIsNightmode();
        StopServices();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Registers this activity with AppManager so the currentActivity checks in the popup methods
     * find it. Every resume resets skipNextPopup, handles any offline-push intent and, after the
     * first resume, shows pending popups when the home tab is selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AppManager.getAppManager().insertActivity(this);
        skipNextPopup = false;
        LogHelper.e("getActivityCount", "onResume=" + FX168Application.getIntstance().getActivityCount());


        if (quotationEventHandled && !TextUtils.isEmpty(quotationTag)) {
            quotationEventHandled = false;
        }
        if (getIntent() != null) {
            handleOfflinePush();

        }

        if (homeTab != null && homeTab.isSelected()) {

            if (resumedOnce) {
                if (indexPopupData != null) {
                    showIndexCommonPopup();
                }
            }
        }
        resumedOnce = true;

        // Fallback selection: when no tab is selected, as after a deep link that cleared the tabs
        // and opened another screen, home is selected again.
        if (homeTab != null && !homeTab.isSelected() && (quotationTab != null && !quotationTab.isSelected()) && (dataTab != null && !dataTab.isSelected()) && (mineTab != null && !mineTab.isSelected())) {
            homeTab.setSelected(true);
            changeCurrentClickState(HomeFragment.class);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.e("getActivityCount", "onStop=" + FX168Application.getIntstance().getActivityCount());
        FX168Application.getIntstance().getActivityCount();
    }

    /**
     * Tears down in a fixed order. The overlay is removed, EventBus is unregistered so no handler
     * runs on a destroyed activity, a pending download receiver is unregistered and a bound
     * service is stopped. Dialogs are then dismissed so their windows do not outlive the activity,
     * and the token counter is reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        day();
        EventBus.getDefault().unregister(this);

        if (null != downloadReceiver) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (serviceBound) {
            StopServices();
        }
        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }

        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        rongTokenRetryCount = 0;
    }

    /**
     * Runs on an EventBus background thread. Flag "1" stops the service; flag "2" starts it again
     * only when AppUtils reports it is not running.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void geServiceEvent(ServiceFlagHolder flagHolder) {
        LogHelper.e("ServiceEvent", "ServiceEvent==" + flagHolder.getServiceFlag());
        if ("1".equals(flagHolder.getServiceFlag())) {
            StopServices();
        } else if ("2".equals(flagHolder.getServiceFlag())) {
            if (!AppUtils.isServiceRunning(this)) {//服务是否开启
                StartServices();
            }
        }
    }

    /**
     * Resends the quotation subscription list whenever a SocketRefreshEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQuotationEvent(SocketRefreshEvent flagHolder) {
        sendSocketKey();
    }

    /**
     * An event without an alias removes the MobPush alias; a non-empty alias is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJpushAliasEvent(AliasEvent aliasEvent) {
        if (aliasEvent == null || TextUtils.isEmpty(aliasEvent.getAlias())) {
            removeAllThisUserCenterIdAlias();
            return;
        }
    }

    /**
     * Flag "2" records quotationSource as quotationTag and marks the event handled; flag "1"
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQuotationEvent(FlagHolder flagHolder) {
        LogHelper.e("QuotationEvent", "QuotationEvent==" + flagHolder.getFlag());
        if ("1".equals(flagHolder.getFlag())) {
        } else if ("2".equals(flagHolder.getFlag())) {
            if (!TextUtils.isEmpty(quotationSource)) {
                quotationTag = quotationSource;
                quotationEventHandled = true;
            }
        }
    }

    /**
     * Rejoins the user room on the socket when "MarketRefresh" is posted and the service is
     * connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSocket(MarketRefreshEvent marketRefreshEvent) {
        if ("MarketRefresh".equals(marketRefreshEvent.getMsg())) {
            if (marketService != null) {
                marketService.sendJoinUserRoom();
            }
        }
    }

    /**
     * Subscribed to HashMap, so any HashMap posted on EventBus lands here. The map carries the
     * operation name, group id and message sequence for a revoke or feature request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTencentOperation(HashMap<String, String> map) {
        Logger3.dTag("request_res", "hashmap:" + map);
        if (map != null) {
            String operation = map.get("tencent_message_operation");
            if ("message_force_revoke".equals(operation)) {
                messageForceRevoke(map.get("tencent_message_group_id"), map.get("tencent_message_message_seq"));
            } else if ("message_set_jinghua".equals(operation)) {
                messageSetJinghua(map.get("tencent_message_group_id"), map.get("tencent_message_message_seq"));
            }
        }
    }

    /**
     * After a login, the token counter restarts at 0 and the chat session is logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        if (null == loginPrefs)
            loginPrefs = getSharedPreferences("UserIsLogin",
                    Context.MODE_PRIVATE);
        LogHelper.d("QUOTATION_REMIND_SERCIE", "收到登陆通知");
        if (loginPrefs.getBoolean("islogin", false)) {
            rongTokenRetryCount = 0;
            repeatRequestRongToken();
            IMLogout();
        }
    }

    /**
     * Starts an update requested elsewhere; the event name becomes the version part of the APK
     * file name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptUpdateEvent(UpdateUrlEvent updateurlEvent) {
        if (updateurlEvent != null) {
            if (!TextUtils.isEmpty(updateurlEvent.getUrl()) && !TextUtils.isEmpty(updateurlEvent.getName())) {
                checkDownloadOrBrowser(updateurlEvent.getUrl(), updateurlEvent.getName());

            }
        }
    }

    /**
     * setIntent replaces the stored intent, so onResume's handleOfflinePush and later getIntent
     * calls see this one. The course-list and VIP-purchase flags switch to home and post a
     * refresh. Otherwise routing follows onCreate, and a mini-program id returns before the
     * offline-push handling.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LogHelper.e("Root", "onNewIntent");
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            if ("show_quality_course_list".equals(bundle.getString("show_quality_course_list"))) {
                resetBtn();
                homeTab.setSelected(true);
                changeCurrentClickState(HomeFragment.class);
                EventBus.getDefault().post(new MarketRefreshEvent("show_quality_course_list"));
            } else if (bundle.getBoolean("just_now_buy_vip", false)) {
                resetBtn();
                homeTab.setSelected(true);
                // performClick runs onClick, which resets the tabs and selects home again; the 300
                // ms debounce can drop it right after another tab click.
                homeTab.performClick();
                EventBus.getDefault().post(new MarketRefreshEvent("select_recommend"));
            } else {
                newsUrl = bundle.getString("newsUrl");

                Uri data2 = intent.getData();
                String appid = bundle.getString("originId");
                String path = bundle.getString("path");


                if (!TextUtils.isEmpty(appid)) {

                    AppLaunchHelper.goToSpecialWXMiniProgram(RootActivity.this, appid, path);
                    return;
                }

                if (data2 != null) {
                    dealUrlHostSchemaData(data2);
                } else {
                    // Unlike onCreate, a newsUrl with a jumpType other than "sudi" changes nothing
                    // here.
                    if (TextUtils.isEmpty(newsUrl) || (!TextUtils.isEmpty(bundle.getString("jumpType")) && "sudi".equals(bundle.getString("jumpType")))) {
                        EventBus.getDefault().post(new MarketRefreshEvent("select_express"));
                        resetBtn();
                        changeCurrentClickState(HomeFragment.class);
                        homeTab.setSelected(true);
                    }
                }
            }
        } else {
            Uri data2 = intent.getData();
            if (data2 != null) {
                dealUrlHostSchemaData(data2);
            }
        }

        handleOfflinePush();
    }

    /**
     * Passes the whole intent when the click-callback mode is 0, and only the "ext" extra string
     * otherwise. Once the dispatcher reports the intent handled, it is replaced by an empty one so
     * later resumes do not dispatch the same push again.
     */
    private void handleOfflinePush() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger3.dTag("OfflineMessageDispatcher", "handleOfflinePush intent is null");
            return;
        }

        if (OfflinePushConfigs.getOfflinePushConfigs().getClickNotificationCallbackMode() == 0) {
            OfflineMessageDispatcher.handleOfflinePush(intent, new OfflinePushHandler() {
                @Override
                public void onHandleOfflinePush(boolean handleIntentFinished) {
                    if (handleIntentFinished) {
                        setIntent(new Intent());
                    }
                }
            });
        } else {
            OfflineMessageDispatcher.handleOfflinePush(intent.getStringExtra("ext"), new OfflinePushHandler() {
                @Override
                public void onHandleOfflinePush(boolean handleIntentFinished) {
                    if (handleIntentFinished) {
                        setIntent(new Intent());
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tab bar click handler. After the debounce, every click clears all tabs before the clicked
     * one is selected. The data and personal tabs and the btnPlace2 id also clear the
     * application's socket list and resend the quotation subscription, and the personal tab hides
     * the message badge.
     */
    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Calendar time in ms. A click 200 ms after the last accepted one is dropped before
        // resetBtn, so the current tab stays selected.
        if (currentTime - lastClickTime < CLICK_DEBOUNCE_MS) {
            return;
        }

        lastClickTime = currentTime;
        resetBtn();
        switch (view.getId()) {
            case R.id.btnPlace1:
                MobclickAgent.onEvent(activity, "dj_sy");
                defaultSelectedBtnPlace1();
                break;
            case R.id.btnPlace2:
                MobclickAgent.onEvent(activity, "dj_hd");
                // btnPlace2 selects no tab, so after resetBtn every tab is unselected.
                FX168Application.getIntstance().setSocketList(new ArrayList<>());
                sendSocketKey();
                break;
            case R.id.btnPlace3:
                MobclickAgent.onEvent(activity, "dj_hq");
                quotationTab.setSelected(true);
                changeCurrentClickState(MarketFragment3.class);
                // Posts the plain string "selected_quotation_list" for the market page.
                EventBus.getDefault().post("selected_quotation_list");

                break;
            case R.id.btnPlace4:
                MobclickAgent.onEvent(activity, "dj_sj");
                dataTab.setSelected(true);
                changeCurrentClickState(DataFragment.class);
                FX168Application.getIntstance().setSocketList(new ArrayList<>());
                sendSocketKey();
                break;

            case R.id.btnPlace5:
                MobclickAgent.onEvent(activity, "dj_gr");
                mineTab.setSelected(true);
                changeCurrentClickState(PersonalFragment.class);

                newMessageBadge.setVisibility(View.GONE);

                FX168Application.getIntstance().setSocketList(new ArrayList<>());
                sendSocketKey();
                break;
        }

    }

    /**
     * Sends the subscription list only while the service is bound and its socket is connected;
     * otherwise the call does nothing and the connection callback handles setup later.
     */
    private void sendSocketKey() {
        if (marketService != null && serviceBound) {
            if (marketService.getSocket() != null && marketService.getSocket().connected()) {
                marketService.sendSocketQuotationList();
            }
        }
    }

    /**
     * TabSelectListener callback that first clears all tab selections. Keys 0, 1 and 3 to 6 are
     * forwarded as a MarketRefreshEvent with the key as text, key 2 opens the calendar and selects
     * home, and any other key leaves every tab unselected.
     */
    @Override
    public void onClickListener(int key) {
        resetBtn();

        switch (key) {
            case 0:
                EventBus.getDefault().post(new MarketRefreshEvent("0"));
                break;
            case 1:
                EventBus.getDefault().post(new MarketRefreshEvent("1"));
                break;
            case 2:  //日历
                startActivity(new Intent(this, DataFragmentCalendarActivity.class));
                homeTab.setSelected(true);
                break;
            case 3:
                EventBus.getDefault().post(new MarketRefreshEvent("3"));
                break;
            case 4:
                EventBus.getDefault().post(new MarketRefreshEvent("4"));
                break;
            case 5:
                EventBus.getDefault().post(new MarketRefreshEvent("5"));
                break;
            case 6:
                EventBus.getDefault().post(new MarketRefreshEvent("6"));
                break;
        }
    }

    /**
     * Posts RefreshEvent only when the width or height in dp changes, for example on rotating from
     * 411×891 to 891×411; a change that keeps both sizes posts nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int newWidthDp = newConfig.screenWidthDp;
        int newHeightDp = newConfig.screenHeightDp;

        // 如果宽度或高度发生变化，则触发重新布局逻辑
        if (newHeightDp != screenHeightDp || newWidthDp != screenWidthDp) {
            EventBus.getDefault().post(new RefreshEvent());
            screenHeightDp = newHeightDp;
            screenWidthDp = newWidthDp;
        }
    }

    /**
     * Applies the user's global font scale on every resources lookup. defaultAlpha is loaded from
     * "GlobalWordSize"/"GLOBAL_WORD_SIZE" (default 1.0) while it is negative. When it is positive
     * and differs from the current fontScale, say 1.2 against 1.0, the configuration is rewritten,
     * and later calls find the two equal and skip the update.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (defaultAlpha < 0) {
            SharedPreferences textSizePrefs = getSharedPreferences("GlobalWordSize",
                    Context.MODE_PRIVATE);
            defaultAlpha = textSizePrefs.getFloat("GLOBAL_WORD_SIZE", 1.0f);
        }

        if (defaultAlpha > 0 && defaultAlpha != configuration.fontScale) {
            Logger3.dTag("naisdnaisnda", defaultAlpha + "---");
            configuration.fontScale = defaultAlpha;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    // 检查下载状态
    private void checkStatus() {
        // Returns at once when no download is tracked; otherwise the row for downloadId is read
        // once per broadcast.
        if (downloadId == -1) return;
        DownloadManager.Query query = new DownloadManager.Query();
        // 通过下载的id查找
        query.setFilterById(downloadId);
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        }
        Cursor cursor = downloadManager.query(query);
        // Paused, pending and running states do nothing, but the receiver is still unregistered
        // below, since ACTION_DOWNLOAD_COMPLETE is sent when a download ends.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:

                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // 下载完成，安装APK
                    installApk();
                    // installApk() has already run with apkFileName, the name the download was
                    // saved under, so the update button is enabled again.
                    if (null != updateNowButton) {
                        updateNowButton.setEnabled(true);
                    }

                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showToast(this, getResources().getString(R.string.tv_download_fail_tip));
                    if (null != updateNowButton) {
                        updateNowButton.setEnabled(true);
                    }

                    break;
            }
        }
        cursor.close();
        // Receiver and manager are dropped after every check, so the next download() registers a
        // fresh receiver and fetches the manager again.
        if (null != downloadReceiver) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        downloadManager = null;
    }

    /**
     * Starts a Wi-Fi-only download into the app's external Downloads directory. A file with the
     * same name is deleted first, and if the downloads provider is disabled the user is sent to
     * its settings. The id is saved under "downLoadId" plus the version name for later launches
     * and the completion receiver is registered; any error shows the go-to-market toast.
     */
    public void download(String url, String title, String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                file.delete();
            }
        }
        if (canDownloadState()) {
            try {
                if (TextUtils.isEmpty(url)) {
                    // An empty URL falls back to a fixed package address.
                    url = "https://media.example/mobile/app-official.apk";
                }
                Uri resource = Uri.parse(url);
                if (downloadManager == null) {
                    downloadManager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
                }
                DownloadManager.Request request = new DownloadManager.Request(resource);
                request.setAllowedOverRoaming(false);

                // apkFileName is set only once per activity, so a later download with another name
                // is still saved under the first name.
                if (TextUtils.isEmpty(apkFileName)) {
                    apkFileName = fileName;
                }
                request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS,
                        apkFileName);

                // With Wi-Fi as the only allowed network, a request made on mobile data stays
                // pending, which checkIsDownloaded reports as downloading.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                request.setMimeType("application/vnd.android.package-archive");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // 设置通知栏的标题
                request.setTitle(title);
                // 设置通知栏的描述
                request.setDescription(getResources().getString(R.string.tv_downloading_apk_tip));
                // 允许该记录在下载管理界面可见
                request.setVisibleInDownloadsUi(true);

                // The id is kept in memory for checkStatus and in preferences, so a later launch
                // of the same version can find this download.
                downloadId = downloadManager.enqueue(request);
                PrefsUtils.saveLongData(this, "downLoadId" + AppUtils.getVersionName(this), downloadId);

                // 注册广播接收者，监听下载状态
                initReceiver();
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            } catch (Exception e) {
                Log.d("versionupdate", "download: " + e.toString());
                ToastUtils.showToast(this,
                        getResources().getString(R.string.tv_download_fail_go_market_tip));
            }
        } else {
            ToastUtils.showToast(this, getResources().getString(R.string.tv_open_download_manager));
            startDownLoadManager();
        }
    }

    /**
     * Installs the file named by apkFileName.
     */
    public void installApk() {
        installApk(apkFileName);
    }

    /**
     * Installs an APK from the app's external Downloads directory. downloadId is reset first, so
     * the next check reads the stored id. On Android 7.0 and later the file is exposed through the
     * FileProvider authority with read permission granted to the installer, since plain file URIs
     * cannot be shared there.
     */
    private void installApk(String fileName) {
        downloadId = -1;
        File apkFile = new File(RootActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

        if (apkFile.exists()) {
            // 通过intent使用系统默认打开方式打开apk
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //判断版本大于等于7.0
                Uri uriForFile = FileProvider.getUriForFile(this,
                        "com.pellato.test.FileProvider", apkFile);
                // 给目标安装程序临时授予访问此内容提供方 URI 指定的内容的权限。
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } else {
            // A missing file stores -1 for this version, so the next update request starts a new
            // download.
            PrefsUtils.saveLongData(this, "downLoadId" + AppUtils.getVersionName(this), -1L);
        }
    }

    /**
     * 去应用市场
     */
    public void goToGooglePlay() {
        // Opens the app page in the Play Store app first. If no store app handles it, a browser
        // chooser is offered for the web page, and if nothing resolves either, a toast is shown.
        // Exceptions are only printed.
        try {
            Intent respIntent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("market://details?id=com.pellato.test");
            respIntent.setData(content_url);
            respIntent.setPackage("com.android.vending");

            respIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (respIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(respIntent);
            } else {
                Intent respIntent1 = new Intent(Intent.ACTION_VIEW);
                Uri content_url1 = Uri.parse("https://play.google.com/store/apps/details?id=com.pellato.test");
                respIntent1.setData(content_url1);

                respIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (respIntent1.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(respIntent1, "请选择浏览器"));
                } else {
                    Toast.makeText(this, getResources().getString(R.string.tv_download_gooleplay_ip), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

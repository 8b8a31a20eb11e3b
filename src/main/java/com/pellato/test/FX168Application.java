/*
 * Process-wide application object that keeps a static handle to itself, the request token and
 * shared state that screens read and set: float-window players, market service, socket list,
 * display metrics and activity count. onCreate loads or creates the token, starts counting started
 * activities, sets the default refresh header and starts the language, storage, routing and Umeng
 * pieces. The language, storage and Umeng steps are each wrapped so that a failure is only logged.
 * The full SDK start happens at launch only when the stored privacy flag is true; otherwise
 * initUmenSdk runs later. Two static throttles stop the login and bind-phone screens from opening
 * twice within three seconds.
 */
package com.pellato.test;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.mob.MobSDK;
import com.pellato.test.service.MarketSercie;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import unnamed.AppConfigKeys;
import unnamed.ConversationRefreshEvent;
import unnamed.InitSuccessListener;
import unnamed.LanguageManager;
import unnamed.Logger3;
import unnamed.PrefsUtils;
import unnamed.Router;

public class FX168Application extends Application {
    /**
     * Preferences key under which pccToken survives restarts.
     */
    private static final String PCC_TOKEN_KEY = "pcc_token";
    /** Gap in which a second login / bind-phone screen is not opened again. */
    private static final long START_SCREEN_INTERVAL = 3000;

    /**
     * Set in attachBaseContext, so it is already available to code that runs before onCreate. It
     * is null until the process creates the application.
     */
    private static FX168Application instance;
    /** Sent as the "_pcc" header on every request; never null. */
    public static String pccToken = "";
    /**
     * Epoch milliseconds of the last accepted open; the starting value of 0 lets the first check
     * pass.
     */
    public static long lastLoginCheckTime = 0;
    public static long lastBindPhoneCheckTime = 0;

    /**
     * Created on first use by getMediaPlayer and then shared by every caller.
     */
    private MediaPlayer mediaPlayer;
    /** The course/live player moved to a float window, kept while its screen is left. */
    private FloatPlayer floatPlayer;
    private TXLivePlayer floatLivePlayer;
    private TXVodPlayer floatVodPlayer;
    private MarketSercie marketService;
    /**
     * Kept non-null, because setSocketList swaps a null argument for an empty list.
     */
    private ArrayList<String> socketList = new ArrayList<>();
    /**
     * Cached channel: null means it has not been read yet, and "" means none was found.
     */
    private String umenChannel;
    /**
     * Number of activities started and not yet stopped, kept up to date by ActivityCounter.
     */
    private int activityCount = 0;
    private long lastBackgroudTimestamp = 0;
    private String useWYVerify = "0";
    private boolean showExpressAd = false;
    private boolean allowMobilePlay = false;
    private boolean chinaIp = true;
    private String searchKey = "";
    private Locale systemLocal;
    /**
     * Set only when UMConfigure.init succeeds, so a failed init is tried again on the next call.
     */
    private boolean umenInited = false;
    private boolean initUmenPushSuccess = false;
    private String deviceToken = "";
    /**
     * Keeps addConversationChangeListener to a single registration for the life of the process.
     */
    private boolean conversationListenerAdded = false;
    private String userAgent;

    public static FX168Application getIntstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned here as well as in onCreate, so getIntstance already works for code that runs
        // between the two, such as content providers.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // An empty stored value means no token was ever saved, so a new one is generated and
        // persisted.
        pccToken = PrefsUtils.getStringData(this, PCC_TOKEN_KEY, "");
        if (TextUtils.isEmpty(pccToken)) {
            updateHttpExpire();
        }
        registerActivityLifecycleCallbacks(new ActivityCounter());
        // The layouts hold no refresh header; without one autoRefresh() never reaches the refresh listener.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // The language step here, and the storage and Umeng steps below, only log a failure, and
        // startup carries on.
        try {
            LanguageManager.saveSystemCurrentLanguage(this);
        } catch (Throwable e) {
            Logger3.eTag("FX168Application", "language: " + e);
        }
        try {
            MMKV.initialize(this);
        } catch (Throwable e) {
            Logger3.eTag("FX168Application", "mmkv: " + e);
        }
        Router.init(this);
        try {
            // Runs on every launch, whether or not consent was given; the full init happens only
            // in initUmenSdk.
            UMConfigure.preInit(this, null, getUmenChannel());
        } catch (Throwable e) {
            Logger3.eTag("FX168Application", "umeng preInit: " + e);
        }
        // After the privacy policy was agreed earlier, the SDKs start with the app.
        if (PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false)) {
            MobSDK.submitPolicyGrantResult(true);
            // Passes a null listener because nothing at startup waits for the push token.
            initUmenSdk(null);
        }
    }

    /**
     * Starts Umeng after the user agreed to the privacy policy. The listener gets the push device
     * token once push registration succeeds.
     */
    public void initUmenSdk(InitSuccessListener listener) {
        if (!umenInited) {
            try {
                UMConfigure.submitPolicyGrantResult(this, true);
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
                umenInited = true;
            } catch (Throwable e) {
                Logger3.eTag("FX168Application", "umeng init: " + e);
            }
        }
        // The listener is called only if push had already succeeded. Otherwise it is neither
        // called nor kept, so it will never hear of a later success.
        if (initUmenPushSuccess && listener != null) {
            listener.onInitSuccess(deviceToken);
        }
    }

    public boolean isInitUmenPushSuccess() {
        return initUmenPushSuccess;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean isUseUMenPush() {
        // Push counts as usable only when the success flag is set and the token is non-empty.
        return initUmenPushSuccess && !TextUtils.isEmpty(deviceToken);
    }

    /**
     * After an IM login: every change of the conversation list posts a ConversationRefreshEvent.
     * Registered once, however often the user logs in.
     */
    public void addConversationChangeListener() {
        if (conversationListenerAdded) {
            return;
        }
        conversationListenerAdded = true;
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                // The changed conversations are not passed on; the event carries no data.
                EventBus.getDefault().post(new ConversationRefreshEvent());
            }
        });
    }

    /**
     * HTTP 412: the client's "_pcc" value is no longer accepted; a new one is made and stored, and
     * the next requests send it.
     */
    public static void updateHttpExpire() {
        // A random UUID with its dashes removed gives 32 hex characters, so 550e8400-e29b-41d4-...
        // becomes 550e8400e29b41d4....
        pccToken = UUID.randomUUID().toString().replace("-", "");
        // Before the application exists, only the in-memory value changes. onCreate then reads the
        // stored value and makes a new token if that is empty.
        if (instance != null) {
            PrefsUtils.saveStringData(instance, PCC_TOKEN_KEY, pccToken);
        }
    }

    public static boolean canStartLoginActivity() {
        long now = System.currentTimeMillis();
        // For example, the first call at t=10000 passes against 0 and records 10000. A call at
        // 12000 gives 2000 < 3000 and is refused, and one at 13000 passes. Only an accepted call
        // moves the timestamp, so refused calls do not extend the wait.
        if (now - lastLoginCheckTime < START_SCREEN_INTERVAL) {
            return false;
        }
        lastLoginCheckTime = now;
        return true;
    }

    public static boolean canStartBindPhoneActivity() {
        long now = System.currentTimeMillis();
        // Follows the same rule as canStartLoginActivity but uses its own timestamp, so opening
        // login does not block opening bind-phone.
        if (now - lastBindPhoneCheckTime < START_SCREEN_INTERVAL) {
            return false;
        }
        lastBindPhoneCheckTime = now;
        return true;
    }

    public static OkHttpClient defaultOkHttpClient() {
        // Builds a new client on each call, so callers share no connection pool or dispatcher.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    public void setFloatWindow(FloatPlayer floatPlayer, TXLivePlayer livePlayer, TXVodPlayer vodPlayer) {
        // The players held before are dropped without being stopped.
        this.floatPlayer = floatPlayer;
        this.floatLivePlayer = livePlayer;
        this.floatVodPlayer = vodPlayer;
    }

    /** Stops the players held for the float window and lets them go. */
    public void closeFloatWindow() {
        if (floatLivePlayer != null) {
            floatLivePlayer.stopPlay(true);
        }
        if (floatVodPlayer != null) {
            floatVodPlayer.stopPlay(true);
        }
        if (floatPlayer != null) {
            floatPlayer.hide();
            floatPlayer.release();
        }
        // The fields are cleared even when some were already null, so a second call does nothing.
        floatPlayer = null;
        floatLivePlayer = null;
        floatVodPlayer = null;
    }

    public FloatPlayer getFloatPlayer() {
        return floatPlayer;
    }

    public String getUmenChannel() {
        if (umenChannel == null) {
            try {
                // Any exception or missing value ends up as "", and because "" is not null the
                // lookup runs only once.
                umenChannel = UMUtils.getChannelByXML(this);
            } catch (Throwable e) {
                umenChannel = null;
            }
            if (umenChannel == null) {
                umenChannel = "";
            }
        }
        return umenChannel;
    }

    public MarketSercie getMarketService() {
        return marketService;
    }

    public void setMarketService(MarketSercie marketService) {
        this.marketService = marketService;
    }

    public ArrayList<String> getSocketList() {
        return socketList;
    }

    public void setSocketList(ArrayList<String> socketList) {
        // A non-null list is kept as given, so the caller and this object share it.
        this.socketList = socketList == null ? new ArrayList<String>() : socketList;
    }

    private DisplayMetrics metrics() {
        // Read fresh on each call, so the values follow rotation and configuration changes.
        return getResources().getDisplayMetrics();
    }

    public float getDensity() {
        return metrics().density;
    }

    public int getWidth() {
        return metrics().widthPixels;
    }

    public int getHeight() {
        return metrics().heightPixels;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public long getLastBackgroudTimestamp() {
        return lastBackgroudTimestamp;
    }

    public void setLastBackgroudTimestamp(long lastBackgroudTimestamp) {
        this.lastBackgroudTimestamp = lastBackgroudTimestamp;
    }

    public String getUseWYVerify() {
        return useWYVerify;
    }

    public void setUseWYVerify(String useWYVerify) {
        this.useWYVerify = useWYVerify;
    }

    public boolean isShowExpressAd() {
        return showExpressAd;
    }

    public void setShowExpressAd(boolean showExpressAd) {
        this.showExpressAd = showExpressAd;
    }

    public void setAllowMobilePlay(boolean allowMobilePlay) {
        this.allowMobilePlay = allowMobilePlay;
        // Also persisted, so this choice survives restarts; the other setters here keep their
        // values only in memory.
        PrefsUtils.saveBooleanData(this, AppConfigKeys.useMobilePlayVideoKey, allowMobilePlay);
    }

    public void setChinaIp(boolean chinaIp) {
        this.chinaIp = chinaIp;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public Locale getSystemLocal() {
        // Falls back to the current default locale until a system locale has been set.
        return systemLocal == null ? Locale.getDefault() : systemLocal;
    }

    public void setSystemLocal(Locale systemLocal) {
        this.systemLocal = systemLocal;
    }

    public String getUserAgent() {
        if (userAgent == null) {
            try {
                // Asks WebView for its default agent string once. If that throws, the http.agent
                // system property or "" is used, and even an empty result is cached.
                userAgent = WebSettings.getDefaultUserAgent(this);
            } catch (Throwable e) {
                userAgent = System.getProperty("http.agent", "");
            }
        }
        return userAgent;
    }

    /** Counts started activities: 1 at onStart means the app came to the foreground, 0 at onStop that it left. */
    private class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps the count from going below zero when a stop arrives without a
            // matching start.
            if (activityCount > 0) {
                activityCount--;
            }
            if (activityCount == 0) {
                // Records the moment the last started activity stops, which is when the app goes
                // to the background.
                lastBackgroudTimestamp = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

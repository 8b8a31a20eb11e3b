/*
 * Runs the launch screen: it checks privacy consent and permissions, then routes to
 * SplashActivity, RootActivity or a cached or freshly fetched start-screen advert. onCreate
 * decides between the privacy dialogs and getShowPermission, and each path through the permission
 * dialogs comes back to getShowPermission. From there a single Handler queues every exit, and
 * pending messages are cleared before a new route is queued. The ad JSON is cached in preferences
 * by initData and shown by AdDisplayTask on a later launch. AdImageCallback then starts a
 * countdown and hooks up the ad click handlers.
 */
package com.pellato.test.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.ApiRequests;
import unnamed.AppLaunchHelper;
import unnamed.AppUtils;
import unnamed.CustomDialog;
import rx.Observer;
import unnamed.GetPermissionDialog2;
import unnamed.ImageLoader;
import unnamed.Logger3;
import unnamed.LogHelper;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestDialog;
import androidx.core.app.ActivityCompat;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.Schedulers;
import unnamed.AndroidSchedulers;
import unnamed.ScreenUtils;
import rx.Subscriber;
import unnamed.TriggerActions;
import unnamed.WebViewUtils;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Handler message codes: 0 opens SplashActivity, 1 is one countdown tick, and 2 goes straight
     * to RootActivity. Only code 0 has a named constant; the other two appear as bare literals
     * throughout.
     */
    private static final int MSG_SHOW_SPLASH = 0;
    /**
     * Request code checked in onActivityResult; when it comes back, permissions are re-checked
     * before the launch flow continues.
     */
    protected static final int ACTIVITY_RESULT_SETTINGS = 1;


    /**
     * Every delayed navigation goes through this Handler. It is set to null in onDestroy, which is
     * why several callers rebuild it with initHandler when it is null.
     */
    Handler handler;

    /**
     * Default set, replaced in onCreate according to API level before any permission check reads
     * it.
     */
    static String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};




    private PermissionRequestDialog permissionDialog;
    /**
     * Not read or written anywhere in this class; the ad shown comes from adString or the network
     * response instead.
     */
    private List<AdvertBean.DataBean.ResultBean.AdBean> dataList = new ArrayList<>();
    /**
     * Countdown seconds for message 1. Each tick decrements first, so the label shows 5s, 4s, 3s,
     * 2s and 1s, and the tick that reaches 0 navigates, about five seconds after the ad image
     * loads.
     */
    private int time = 6;
    private PermissionChecker mPermissionsChecker;
    private GetPermissionDialog2 missingPermissionDialog;
    private CustomDialog sencondCertainly;
    /**
     * Cached ad JSON (the response's "data" object) read from the "troken" preferences. An empty
     * value means nothing is cached yet.
     */
    private String adString;
    /**
     * The "SPLASH" preferences, whose "splash1" entry is compared with the app version code to
     * detect the first launch of a version.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private SharedPreferences preferences;
    LinearLayout linearlayout;
    LinearLayout ad_click_layout;
    RelativeLayout rl_top_background;
    TextView jump;
    TextView time_tv;
    ImageView start_top;
    RelativeLayout ad;
    TextView ad_small_icon;

    /**
     * Sets the system navigation bar to white; the null check skips the call when no window is
     * attached.
     */
    public void setBottomNavigationBarColor() {
        if (getWindow() != null) {
            Window window = getWindow();

            window.setNavigationBarColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 不是任务栈根部时直接结束当前这个Activity
        if (!isTaskRoot()) {
            finish();
            return;
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.start_activity_layout);

        // On API 33 and above, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE, so the permission
        // checks and dialogs ask for the permission that applies to the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        ad_click_layout = findViewById(R.id.ad_click_layout);
        rl_top_background = findViewById(R.id.rl_top_background);
        jump = (TextView) findViewById(R.id.jump);
        time_tv = (TextView) findViewById(R.id.time);
        start_top = (ImageView) findViewById(R.id.start_top);
        ad = (RelativeLayout) findViewById(R.id.ad);
        ad_small_icon = findViewById(R.id.ad_small_icon);
        setBottomNavigationBarColor();


        //首先判断启动通知跳转
        if (AppLaunchHelper.startAppMainActivitySetNoticeIntent(this, getIntent())) {
            AppLaunchHelper.openNoticeTargetActivity(this);
            finish();
            return;
        }

        // Clears the three URL keys that initAllUrl would fill, so values from an earlier run are
        // not reused.
        PrefsUtils.saveStringData(this, "url_key2rich", "");
        PrefsUtils.saveStringData(this, "url_keyfx168api", "");
        PrefsUtils.saveStringData(this, "url_keyfx168edu", "");
        // The handler and the permission checker must exist before the privacy branch below,
        // because getShowPermission and requestPermissions use them right away.
        initHandler();
        mPermissionsChecker = new PermissionChecker(this);

        sharedPreferences = getSharedPreferences("SPLASH", MODE_PRIVATE);

        preferences = getSharedPreferences("troken", MODE_PRIVATE);
        editor = preferences.edit();
        PrefsUtils.getStringData(FX168Application.getIntstance(), "member_type", "");

        String vipNoAd = PrefsUtils.getStringData(FX168Application.getIntstance(), "vip_no_ad", "");
        // Members whose vip_no_ad flag is "1" have the cached ad wiped here, so the cached-ad
        // branch of getShowPermission is not taken. initData still fetches and stores a new ad.
        if (TextUtils.equals("1", vipNoAd)){
            editor.putString("adString","");
            editor.commit();
        }
        adString = preferences.getString("adString", "");

        linearlayout.setOnClickListener(this);

        //添加同意用户隐私条款的弹框
        boolean showPrivatePolicy = PrefsUtils.getBooleanData(this, "fx168_show_private_policy", false);
        // Consent is stored only by the agree button of the second confirmation dialog. Until then
        // every launch shows the policy dialog, and MobSDK is told of the grant only after
        // consent.
        if (showPrivatePolicy) {
            //已经同意隐私政策
            getShowPermission();
            MobSDK.submitPolicyGrantResult(true);
        }else {
            showPrivatePolicyDialog();
        }

        //这次启动时候要清除一下网络请求地址
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "configUrlValue", "");

    }

    /**
     * XORs each UTF-16 char with 0x10, so 'a' (0x61) becomes 'q' (0x71). Applying it twice returns
     * the input, and a null value throws NullPointerException at toCharArray.
     */
    public String getEncryption(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= 0x10;
        }
        String s = String.valueOf(chars);
        return s;
    }

    /**
     * 这里是强制把字体大小固定，还原到正常的大小，不受手机字体大小的影响
     */
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, which sets fontScale to 1 so the
        // system font-size setting has no effect on this screen. It mutates the shared Resources
        // object.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 闪屏页
     */
    public void getShowPermission() {

        // Third-party SDK init runs before any routing, at most once per install, as guarded by
        // its own flag.
        initThirdSDK();

        if (handler == null) {
            initHandler();
        }
        String data = sharedPreferences.getString("splash1", "");
        Logger3.dTag("amsdoamsda", "splash1:" + data);
        // A stored value different from the current version code marks the first launch of this
        // version. The splash opens after 1.5s, and the ad is fetched with isShow false only so
        // that it is cached for the next launch.
        if (!data.equals(AppUtils.getVersionCode())) {
            // 版本首次启动走的这里
            handler.sendEmptyMessageDelayed(MSG_SHOW_SPLASH, 1500);
            initData(false);
        } else {

            //这里是使用缓存减少手机网络异常导致广告不能显示的情况
            if (TextUtils.isEmpty(adString)){
                handler.sendEmptyMessageDelayed(2, 2000);

                initData(true);
            }else {
                //非第一次打开启动页
                try {
                    // The cached ad is shown at once from its "result" array, and the following
                    // initData(false) refreshes the cache without affecting navigation. Malformed
                    // cache falls back to RootActivity after 1.5s.
                    JSONObject jsonObject = new JSONObject(adString);
                    JSONArray result2 = new JSONArray(jsonObject.optString("result"));
                    runOnUiThread(new StartActivity.AdDisplayTask(this, result2));

                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessageDelayed(2, 1500);
                }
                initData(false);


            }

        }
    }


    private void initHandler() {
        // The callback runs on the main thread, because the Handler is created in onCreate. Each
        // case returns true so the message counts as handled.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        Intent intent = new Intent(StartActivity.this, SplashActivity.class);
                        startActivity(intent);
                        StartActivity.this.finish();
                        break;
                    case 1: // 主页跳转
                        time--;
                        time_tv.setText(time + "s");
                        // The countdown re-posts itself every second until time reaches 0. The
                        // skip button and the ad click handlers stop it with removeMessages(1).
                        if (time > 0) {
                            Message msg1 = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg1, 1000);
                        } else {
                            Intent intent1 = new Intent(StartActivity.this, RootActivity.class);
                            startActivity(intent1);
                            finish();
                        }
                        break;
                    case 2:
                        AppManager.getAppManager().currentActivity();
                        Intent intent2 = new Intent(StartActivity.this, RootActivity.class);
                        startActivity(intent2);
                        finish();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Fetches the start-screen ad and caches its "data" object into adString preferences. When
     * isShow is true, the fetch also drives navigation: every outcome clears pending messages and
     * queues message 2, and nothing happens once the activity is finishing or destroyed.
     */
    private void initData(final boolean isShow) {
        if (handler == null) {
            initHandler();
        }
        LogHelper.d("asodnasafni", "开始请求广告");
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("start"), new RxSubscriber<String>(false, this) {


            @Override
            protected void onFinish() {
                // For the waiting path, onFinish also clears queued messages and goes to
                // RootActivity at once. Because removeCallbacksAndMessages comes first, only one
                // navigation message is ever pending.
                if (isShow) {
                    if (!StartActivity.this.isFinishing() && !StartActivity.this.isDestroyed()) {
                        if (handler == null) {
                            initHandler();
                        }
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessage(2);
                    }

                }
            }

            @Override
            protected void _onNext(String s) {
                LogHelper.d("asodnasafni", "请求广告结果：" + s);
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Only status 0 counts as success. Any other status, a missing field or a JSON
                    // error leads to the immediate message 2 when isShow is true.
                    if (status == 0) {
                        String data = jsonObject.optString("data");
                        JSONObject result = new JSONObject(data);
                        // The cache is written before the array is inspected, so even a response
                        // without an ad overwrites the previous cached ad.
                        editor.putString("adString", result.toString());
                        editor.commit();
                        JSONArray result2 = new JSONArray(result.optString("result"));
                        if (result2 != null && result2.length() > 0) {
                            JSONObject jsonObject1 = result2.getJSONObject(0);
                            boolean isExist = jsonObject1.optBoolean("isExist");
                            if (isExist){

                                AdvertBean.DataBean.ResultBean.AdBean adBean1 = new Gson().fromJson(jsonObject1.getString("ad"), AdvertBean.DataBean.ResultBean.AdBean.class);
                                // The image is downloaded ahead of time only when URL, width and
                                // height are all present. A non-numeric width or height makes
                                // Integer.valueOf throw, and the outer catch handles it.
                                if (!TextUtils.isEmpty(adBean1.getAdShowUrl()) && !TextUtils.isEmpty(adBean1.getAdWidth()) && !TextUtils.isEmpty(adBean1.getAdHeight())) {
                                    ImageLoader.downLoadImage(StartActivity.this, adBean1.getAdShowUrl(), Integer.valueOf(adBean1.getAdWidth()), Integer.valueOf(adBean1.getAdHeight()));
                                }

                            }
                        }

                        if (isShow) {
                            if (!StartActivity.this.isFinishing() && !StartActivity.this.isDestroyed()) {
                                if (handler == null) {
                                    initHandler();
                                }
                                handler.removeCallbacksAndMessages(null);
                                // The 1s delay replaces the 2s fallback queued in
                                // getShowPermission, so a quick response shortens the wait.
                                handler.sendEmptyMessageDelayed(2, 1000);
                            }
                        }
                    } else {
                        if (isShow) {
                            if (!StartActivity.this.isFinishing() && !StartActivity.this.isDestroyed()) {
                                if (handler == null) {
                                    initHandler();
                                }
                                handler.removeCallbacksAndMessages(null);
                                handler.sendEmptyMessage(2);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isShow) {
                        if (!StartActivity.this.isFinishing() && !StartActivity.this.isDestroyed()) {
                            if (handler == null) {
                                initHandler();
                            }
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });

    }

    /**
     * Static nested class with an explicit activity reference. It shows the first ad from a cached
     * result array, and for any unusable entry it falls back to RootActivity after 1.5s.
     */
    private static class AdDisplayTask implements Runnable {
        private final StartActivity activity;
        private final JSONArray result2;

        public AdDisplayTask(StartActivity activity, JSONArray result2) {
            this.activity = activity;
            this.result2 = result2;
        }

        @Override
        public void run() {
            if (result2 != null && result2.length() > 0) {
                try {
                    JSONObject jsonObject1 = result2.getJSONObject(0);
                    boolean isExist = jsonObject1.optBoolean("isExist");
                    // An entry flagged isExist false, or one with no image URL, shows nothing; the
                    // activity just moves on to RootActivity.
                    if (!isExist) {
                        activity.handler.sendEmptyMessageDelayed(2, 1500);
                        return;
                    }
                    AdvertBean.DataBean.ResultBean.AdBean bean = new Gson().fromJson(jsonObject1.getString("ad"), AdvertBean.DataBean.ResultBean.AdBean.class);
                    if (TextUtils.isEmpty(bean.getAdShowUrl())) {
                        activity.handler.sendEmptyMessageDelayed(2, 1500);
                        return;
                    }

                    // Hides the default top background so the ad can take its place. The skip
                    // layout is made visible in both material branches.
                    activity.rl_top_background.setVisibility(View.GONE);
                    // Material type "0" makes the ad container fill the screen. Any other type
                    // sizes it from the ad's own width and height.
                    if ("0".equals(bean.getMaterialType())) {
                        activity.linearlayout.setVisibility(View.VISIBLE);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.ad.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        activity.ad.setLayoutParams(params);
                    } else {
                        activity.linearlayout.setVisibility(View.VISIBLE);
                        try {
                            String adHeight = bean.getAdHeight();
                            String adWidth = bean.getAdWidth();
                            if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {

                                int height = Integer.parseInt(adHeight);
                                int width = Integer.parseInt(adWidth);

                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.ad.getLayoutParams();
                                //按照当前屏幕的宽高比例，进行计算，图片的高度
                                params.width = ScreenUtils.getScreenWidth();
                                // The height keeps the ad's aspect ratio across the width left
                                // after margins. For example, a 750x1334 ad on a 1080px screen
                                // with no margins gets 1334*1080/750 = 1920 (integer division of
                                // 1920.96). Multiplying before dividing keeps the precision, and a
                                // width of 0 throws ArithmeticException, which the inner catch
                                // swallows so the container keeps its layout size.
                                params.height = height * (ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin) / width;
                                Logger3.dTag("kansdasd", ScreenUtils.getScreenWidth() + "==" + params.leftMargin + "==" + params.rightMargin + "==" + height + "==" + width + "==" + height * (ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin) / width);
                                activity.ad.setLayoutParams(params);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // All further navigation for this path depends on the image load: a failure
                    // leaves at once, and a success starts the countdown.
                    ImageLoader.showImage(activity, activity.start_top, bean.getAdShowUrl(), new StartActivity.AdDisplayTask.AdImageCallback(this, bean));
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.handler.sendEmptyMessageDelayed(2, 1500);
                }

            } else {
                activity.handler.sendEmptyMessageDelayed(2, 1500);
            }
        }

        /**
         * Bridges the image load result back to the activity. It holds the task and the parsed ad
         * bean so that the click handlers can reach both.
         */
        private static class AdImageCallback implements ImageLoader.LoadCallback {
            private final StartActivity.AdDisplayTask adTask;
            private final AdvertBean.DataBean.ResultBean.AdBean bean;

            public AdImageCallback(StartActivity.AdDisplayTask adTask, AdvertBean.DataBean.ResultBean.AdBean bean) {
                this.adTask = adTask;
                this.bean = bean;
            }

            @Override
            public void loadFail() {
                // When the image fails to load, the app goes straight to RootActivity with no
                // countdown or delay.
                Intent intent = new Intent(adTask.activity, RootActivity.class);
                adTask.activity.startActivity(intent);
                adTask.activity.finish();

            }

            @Override
            public void loadSuccess(Drawable resource) {

                // The first tick is sent with no delay, so the label shows 5s as soon as the image
                // appears.
                adTask.activity.handler.sendEmptyMessage(1);
                adTask.activity.ad_click_layout.setOnClickListener(new StartActivity.AdDisplayTask.AdImageCallback.AdContainerClickListener(this));

                adTask.activity.start_top.setOnClickListener(new StartActivity.AdDisplayTask.AdImageCallback.AdImageClickListener(this));

                // The small label is shown only when the tag has non-whitespace text, and it
                // displays the untrimmed tag.
                if (TextUtils.isEmpty(bean.getTag()) || TextUtils.isEmpty(bean.getTag().trim())) {
                    adTask.activity.ad_small_icon.setVisibility(View.GONE);
                } else {
                    adTask.activity.ad_small_icon.setVisibility(View.VISIBLE);
                    adTask.activity.ad_small_icon.setText(bean.getTag());
                }
            }

            //点击广告
            private static class AdContainerClickListener implements View.OnClickListener {
                private final StartActivity.AdDisplayTask.AdImageCallback callback;

                public AdContainerClickListener(StartActivity.AdDisplayTask.AdImageCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void onClick(View v) {
                    TriggerActions.triggerType(callback.adTask.activity, callback.bean);

                    // For trigger types "0", "1" and "3", the countdown is cancelled and this
                    // screen closes, since triggerType has already started the target. For any
                    // other type the countdown keeps running and still opens RootActivity when it
                    // ends.
                    if ("0".equals(callback.bean.getTriggerType()) || "1".equals(callback.bean.getTriggerType()) || "3".equals(callback.bean.getTriggerType())) {
                        callback.adTask.activity.handler.removeMessages(1);
                        callback.adTask.activity.finish();

                    }
                }
            }


            //点击广告图
            private static class AdImageClickListener implements View.OnClickListener {
                private final StartActivity.AdDisplayTask.AdImageCallback callback;

                public AdImageClickListener(StartActivity.AdDisplayTask.AdImageCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void onClick(View v) {
                    // Same rule as the container listener, applied to taps on the image itself.
                    TriggerActions.triggerType(callback.adTask.activity, callback.bean);
                    if ("0".equals(callback.bean.getTriggerType()) || "1".equals(callback.bean.getTriggerType()) || "3".equals(callback.bean.getTriggerType())) {
                        callback.adTask.activity.handler.removeMessages(1);
                        callback.adTask.activity.finish();
                    }
                }
            }
        }
    }

    private void initThirdSDK() {
        // Initializes Umeng only on the first call ever; the stored flag keeps later launches from
        // running this block again.
        if (!PrefsUtils.getBooleanData(this, "first_open_app_no_cache", false)) {
            FX168Application.getIntstance().initUmenSdk(null);

            LogHelper.e("请求融云token", "startActivity融云初始化");
            PrefsUtils.saveBooleanData(this, "first_open_app_no_cache", true);
        }
    }

// 获取权限,没有则获取

    private void requestPermissions(String... permissions) {
        // The dialog and its listener are created once and reused. The listener's permissions
        // parameter is the array passed on that first call.
        if (permissionDialog == null) {
            permissionDialog = new PermissionRequestDialog();
            permissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {

                @Override
                public void onClickCancel() {
                    // Declining the rationale dialog does not stop the launch; the flow continues
                    // without the permissions.
                    getShowPermission();
                    permissionDialog.dismiss();
                }

                @Override
                public void onClickSure() {
                    String[] deniedPermissions = mPermissionsChecker.getDeniedPermissions(permissions);
                    if (null != deniedPermissions && deniedPermissions.length > 0) {
                        // Request code 0 sends the system result to onRequestPermissionsResult,
                        // which continues the launch whether or not the permissions were granted.
                        ActivityCompat.requestPermissions(StartActivity.this, deniedPermissions, 0);
                    }
                    permissionDialog.dismiss();
                }
            });
        }
        String[] deniedPermissions = mPermissionsChecker.getDeniedPermissions(permissions);
        // The dialog appears only when at least one permission is still denied; otherwise this
        // method does nothing.
        if (null != deniedPermissions && deniedPermissions.length > 0) {
            permissionDialog.showRequestPermission(getSupportFragmentManager(), "", deniedPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Grant results are ignored here; any answer from the system dialog moves the app on
            // to the splash or ad flow.
            case 0:
                getShowPermission();
                break;
        }

    }

    /**
     * Both buttons continue the launch, so this dialog informs the user but never blocks the app.
     */
    public void showMissingPermissionDialog() {
        if (missingPermissionDialog == null) {
            missingPermissionDialog = new GetPermissionDialog2();
            missingPermissionDialog.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                @Override
                public void onClickCancel() {
                    getShowPermission();
                }

                @Override
                public void onClickSure() {
                    getShowPermission();
                }
            });
        }
        missingPermissionDialog.showGetPermission(getSupportFragmentManager(), "", Manifest.permission.READ_PHONE_STATE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ACTIVITY_RESULT_SETTINGS:
                // After returning from settings, still-missing permissions bring back the
                // rationale dialog; otherwise the launch continues.
                if (mPermissionsChecker.lacksPermissions(permissions)) {
                    requestPermissions(permissions);
                } else {
                    getShowPermission();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout:
                // The skip button cancels the countdown before leaving, so a pending tick cannot
                // start RootActivity a second time.
                handler.removeMessages(1);
                startActivity(new Intent(this, RootActivity.class));
                finish();
                break;
        }
    }

    /**
     * 显示隐私政策弹框
     */
    private void showPrivatePolicyDialog() {
        // The policy dialog reports one of three outcomes: show the second confirmation, continue
        // the launch, or request permissions as consent.
        new PrivacyPolicyDialog(new PrivacyPolicyDialog.PolicyDialogListener() {

            @Override
            public void showSecondCertainlyDialog(@NonNull DialogFragment dialog) {
                //展示二次确认的内容
                StartActivity.this.showSecondCertainlyDialog();

            }

            @Override
            public void getShowPermission(@NonNull DialogFragment dialog) {
                //跳转启动页
                StartActivity.this.getShowPermission();
            }

            @Override
            public void requestPermissions(@NonNull DialogFragment dialog) {
                //同意隐私政策
                StartActivity.this.requestPermissions(permissions);
            }
        }).show(getSupportFragmentManager(), "PrivatePolicyDialogFragment");

    }

    /**
     * 二次隐私弹框展示
     */
    private void showSecondCertainlyDialog() {

        // Any existing confirmation dialog is dismissed first, so repeated calls never stack two
        // copies.
        if (sencondCertainly != null) {
            sencondCertainly.dismiss();
            sencondCertainly = null;
        }
        sencondCertainly = new CustomDialog(this, R.style.custom_dialog_style,
                R.layout.layout_second_certainly);
        // The dialog cannot be cancelled by back or an outside tap, so the user must choose one of
        // the two buttons.
        sencondCertainly.setCanceledOnTouchOutside(false);
        sencondCertainly.setCancelable(false);
        sencondCertainly.show();

        Button btn_cancle = sencondCertainly.findViewById(R.id.tv_refuse);
        Button btn_ok = sencondCertainly.findViewById(R.id.tv_agree);

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果用户不同意隐私政策，清除WebView缓存，退出APP
                WebViewUtils.clearWebViewCache(StartActivity.this);

                StartActivity.this.finish();
                killProcess();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //是否显示了隐私政策弹框的设置
                PrefsUtils.saveBooleanData(StartActivity.this, "fx168_show_private_policy", true);

                sencondCertainly.dismiss();
                //同意隐私政策
                MobSDK.submitPolicyGrantResult(true);
                //判断是否有没获取的权限
                if (mPermissionsChecker.lacksPermissions(permissions)) {
                    requestPermissions(permissions);
                } else {
                    getShowPermission();
                }
            }
        });
    }

    /**
     * 所有网络请求地址在一个地址去请求，顾需要加载最新版本的地址
     */
    private void initAllUrl() {
        // Fetches a JSON document of base addresses on the IO scheduler and stores its three keys
        // in preferences on the main thread. A non-successful HTTP response emits nothing, so the
        // prefs keep the empty values set in onCreate.
        rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                OkHttpClient okHttpClient = FX168Application.defaultOkHttpClient();
                String urlStr = "https://cdnapi.example/url.json";
                Request request = new Request.Builder()
                        .url(urlStr)
                        .get()
                        .build();
                try {
                    Response response = okHttpClient.newCall(request).execute();
                    ResponseBody body = response.body();

                    if (response.isSuccessful()) {
                        subscriber.onNext(body == null ? "" : body.string());
                    }
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the three keys are cleared. A retrofit HttpException with
                        // code 412 also calls updateHttpExpire.
                        PrefsUtils.saveStringData(StartActivity.this, "url_key2rich", "");
                        PrefsUtils.saveStringData(StartActivity.this, "url_keyfx168api", "");
                        PrefsUtils.saveStringData(StartActivity.this, "url_keyfx168edu", "");
                        if (e instanceof HttpException && ((HttpException) e).code() == 412)
                            FX168Application.updateHttpExpire();

                    }

                    @Override
                    public void onNext(String data) {
                        Log.d("asdaakkk", "请i取数据：" + data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // optString returns an empty string for a missing key, so an absent
                            // key clears its preference rather than leaving an old value.
                            String url_key2rich = jsonObject.optString("key2rich");
                            PrefsUtils.saveStringData(StartActivity.this, "url_key2rich", url_key2rich);
                            String url_keyfx168api = jsonObject.optString("keyfx168api");
                            PrefsUtils.saveStringData(StartActivity.this, "url_keyfx168api", url_keyfx168api);
                            String url_keyfx168edu = jsonObject.optString("keyfx168edu");
                            PrefsUtils.saveStringData(StartActivity.this, "url_keyfx168edu", url_keyfx168edu);

                        } catch (JSONException e) {
                            PrefsUtils.saveStringData(StartActivity.this, "url_key2rich", "");
                            PrefsUtils.saveStringData(StartActivity.this, "url_keyfx168api", "");
                            PrefsUtils.saveStringData(StartActivity.this, "url_keyfx168edu", "");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all messages stops any queued navigation or countdown from firing after
        // destruction. Later callers such as initData rebuild the handler if they need one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // The confirmation dialog is dismissed here so it does not outlive the activity's window.
        if (sencondCertainly != null) {
            sencondCertainly.dismiss();
            sencondCertainly = null;
        }

    }

    /**
     * 退出应用杀死进程
     */
    private void killProcess() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        LogHelper.d("askdkaksdak", "getPackageName：" + getPackageName());
        // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission, and the
        // SecurityException is caught so that System.exit still runs.
        if (am != null &&
                !TextUtils.isEmpty(getPackageName())) {
            try {
                am.killBackgroundProcesses(getPackageName());
            } catch (SecurityException securityException) {
                LogHelper.d("asdafaaghk", "killBackgroundProcesses异常：" + securityException.getMessage());
                securityException.printStackTrace();
            }
        }
        System.exit(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired for each activity.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

}

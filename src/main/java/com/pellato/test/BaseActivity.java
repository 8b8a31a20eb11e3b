/*
 * Base class for every screen in the app. On creation it registers the activity with AppManager,
 * caches display metrics and preferences, and colors the system bars. It also subscribes to
 * quote-remind events on RxBus and, when the stored online_status is "1", to a screenshot
 * ViewModel that opens a shareable screenshot float. Subclasses ask for permissions through
 * requestPermission, which records pendingPermissions and either shows PermissionRequestDialog or
 * calls onPermissionsGranted at once. System answers and returns from app settings come back
 * through onRequestPermissionsResult and onActivityResult. onStart and onStop read the
 * application's activity count to detect the app entering the foreground or background.
 */
package com.pellato.test;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pellato.test.Beans.BatchUserIdentityTypeBean;
import com.pellato.test.Beans.HomePageUserBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.ui.WebViewActivity;
import com.pellato.test.ui.tabs.StartOtherActivity;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.hotcomment.DiscussionPersonHomePageActivity;
import com.pellato.test.ui.tabs.hotcomment.ForeignExchangeRichHomePageActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalFeedbackActivity;
import com.pellato.test.ui.tx_verification_code.TxVerificationCodePopup;
import com.pellato.test.utils.screenshot.ScreenShotViewModel;
import com.pellato.test.utils.screenshot.ScreentShotInfo;
import com.pellato.test.view.SetPasswordBottomPopupWindow;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFragment2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.NavigationBarUtils;
import unnamed.GetPermissionDialog2;
import unnamed.RequestManager;
import com.lzf.easyfloat.EasyFloat;
import unnamed.PermissionRequestDialog;
import unnamed.AppUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.QuotationRemindEvent;
import unnamed.LogHelper;
import unnamed.ProgressDialogHelper;
import unnamed.ImageLoader;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import androidx.core.app.ActivityCompat;
import unnamed.ServiceFlagHolder;
import androidx.lifecycle.Observer;
import unnamed.PermissionChecker;
import unnamed.ScreenShotListenManager;
import rx.Subscription;
import unnamed.RxBus;
import unnamed.DensityUtil;
import unnamed.ToastUtils;
import androidx.annotation.NonNull;
import unnamed.SharedPrefs;
import unnamed.QrCodeUtil;
import unnamed.SharePopupHelper;
import unnamed.ScreenshotFloatHelper;

/**
 * Subclasses can override the onPermissionsGranted, onEnterForeground and onEnterBackground hooks.
 * They get the error area, progress dialog, permission flow and network helpers below.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code passed to ActivityCompat.requestPermissions. onRequestPermissionsResult treats
     * a result as a grant only when this code comes back.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String PACKAGE_SCHEME = "package:";
    /**
     * Used only by the generic settings branch of openAppSettings, because only that branch calls
     * startActivityForResult. The vendor branch uses startActivity, so returning from it never
     * reaches onActivityResult with this code.
     */
    protected static final int REQUEST_SETTINGS = 1;
    /**
     * activity, hostActivity and context are all set to this in onCreate and are null before then.
     * Code that reads them, such as isNetworkAvailable, must run after onCreate.
     */
    protected AppCompatActivity activity = null;
    protected AppCompatActivity hostActivity = null;
    protected Context context = null;
    /**
     * Editor on the "FX168" preferences, created once in onCreate. Edits made through it are not
     * written until the caller calls apply or commit.
     */
    protected SharedPreferences.Editor prefsEditor;
    protected SharedPreferences sharedPreferences = null;
    /**
     * Pixel size of the default display, captured once in onCreate. These values are not refreshed
     * on rotation.
     */
    protected int screenWidth, screenHeight;
    private SharedPreferences splashPreferences;
    protected float density;
    protected int densityDpi;
    private Handler handler = null;
    private PopupWindow topPopupWindow;
    private View topPopupView;

    private PermissionChecker permissionHelper;
    /**
     * The last set passed to requestPermission. It starts empty, and onActivityResult and
     * onRequestPermissionsResult re-check it to decide whether to ask again or to show the
     * missing-permission dialog.
     */
    public String[] pendingPermissions = new String[]{};
    /**
     * One dialog instance is reused for every request. requestPermissions first looks it up by
     * tag, so a dialog restored by the fragment manager is picked up instead of creating a second
     * one.
     */
    private PermissionRequestDialog permissionFragment;
    private GetPermissionDialog2 permissionDialog;
    private DisplayMetrics displayMetrics;
    private int statusBarColorRes = 0;
    private TxVerificationCodePopup verificationPopup;
    private FirebaseAnalytics analytics;


    /**
     * progressDialog and progressHelper are assigned the same object in onCreate, so starting or
     * stopping through either one affects the same dialog.
     */
    public ProgressDialogHelper progressDialog;
    public ProgressDialogHelper progressHelper;
    /**
     * Holds only the most recent request started by setPassword or switchUserDataToHomePager. A
     * new request replaces the reference, and onDestroy unsubscribes only the one held at that
     * moment.
     */
    private Subscription subscription;
    private SetPasswordBottomPopupWindow setPasswordPopup;
    private ScreenShotListenManager screenShotListener;
    //初始化数据失败监听
    public ReloadListener failListener;
    //错误提示文字
    public TextView errorTextView;
    //错误页提示
    public LinearLayout errorLayout;
    //错误image
    public ImageView errorImage;
    //进度条
    public ProgressBar progressBar;

    public float defaultAlpha = -1;

    private ScreenShotViewModel screenShotViewModel = null;

    private boolean flag;
    /**
     * Dimming view created lazily by night and added to the window manager, then removed by day.
     * It is kept so the same view can be added again later.
     */
    private TextView overlayView;
    private WindowManager windowManager;

    //当前activity的名字
    private String className = this.getClass().getName();


    /**
     * 检查网络
     */
    protected boolean isNetworkAvailable() {
        // Returns true whenever any active network is reported, even if that network cannot reach
        // the server. A missing ConnectivityManager counts as no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (info == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called from three places: requestPermission when nothing is missing,
     * onRequestPermissionsResult when every requested permission was granted, and onActivityResult
     * after the settings screen returns with nothing missing. The default only logs.
     */
    protected void onPermissionsGranted() {
        LogHelper.d("afasaafasaafasa", "有权限了");
    }

    /**
     * Called from onStop when the application's activity count has dropped to 0. It runs before
     * executeFixedRate posts its event.
     */
    protected void onEnterBackground() {
    }

    /**
     * Called from onStart when the application's activity count is 1, before the service check and
     * the one-hour return check.
     */
    protected void onEnterForeground() {
    }

    /**
     * Shows the network-error text and image and hides the spinner. It also makes the whole area a
     * tap target that calls failListener.reLoadInfo, so setFailListener must have been called
     * first. Nothing happens if initErrorView has not bound errorLayout.
     */
    protected void showErrorView2() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.VISIBLE);
            errorImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            errorTextView.setText(R.string.tv_internet_error_try_again);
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
     * Same area, but with the no-data text and image. The click listener is cleared so tapping an
     * empty result does not trigger a reload.
     */
    protected void showEmptyView2() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.VISIBLE);
            errorImage.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            errorTextView.setText(R.string.tv_none_data_tip);
            errorImage.setImageResource(R.mipmap.no_relative_news_icon);
            errorLayout.setOnClickListener(null);
        }
    }

    /**
     * Leaves only the progress bar visible inside the error area, hiding the text and image. The
     * previous click listener is left in place.
     */
    protected void showLoadingView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.GONE);
            errorImage.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 是否包含miui
     */
    private static boolean isMIUI() {
        // Returns false at once unless Build.MANUFACTURER equals the one vendor name checked,
        // case-sensitively. Otherwise it reads build.prop from the system root directory and
        // returns true if any of the three vendor property keys is present. If the file cannot be
        // read, it logs and returns false.
        boolean hasMiuiUICode = false;
        boolean hasMiuiUIName = false;
        boolean hasMiuiStorage = false;
        if (!android.os.Build.MANUFACTURER.equals("Xiaomi"))
            return false;
        try {

            Properties properties = new Properties();
            // try-with-resources closes the stream even when Properties.load throws. That
            // IOException then falls through to the catch below.
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                properties.load(in);
            }
            hasMiuiUICode = properties.getProperty("ro.miui.ui.version.code", null) != null;
            hasMiuiUIName = properties.getProperty("ro.miui.ui.version.name", null) != null;
            hasMiuiStorage = properties.getProperty("ro.miui.internal.storage", null) != null;
            return hasMiuiUICode || hasMiuiUIName || hasMiuiStorage;
        } catch (final IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Removes the dim overlay. Any exception, such as removing an overlay that was never attached,
     * is swallowed, so calling it twice has no effect.
     */
    private void day() {
        try {
            windowManager.removeView(overlayView);
        } catch (Exception e) {
        }
    }

    // 添加半透明遮罩层
    private void night() {
        if (overlayView == null) {
            // The view is created once and reused on later calls.
            overlayView = new TextView(this);
            overlayView.setBackgroundColor(0x7F000000);
            // The second setBackgroundColor replaces the first, so the overlay ends up as black at
            // alpha 0x80 (128 of 255).
            overlayView.setBackgroundColor(Color.parseColor("#80000000"));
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
            // Adding a view that is already attached throws. The exception is swallowed, so
            // repeated calls leave one overlay.
            windowManager.addView(overlayView, params);
        } catch (Exception e) {
        }
    }

    /**
     * Bitmap height is the sum of the direct children's current heights, not the container's own
     * height, so a scroll container is captured in full. For example, children 300 and 500 pixels
     * tall give an 800-pixel bitmap. The view must already be laid out, or the zero width makes
     * createBitmap throw. The image is written to disk only when needSave is true and storage read
     * permission is held.
     */
    private Bitmap getViewBitmap(ViewGroup view, boolean needSave) {
        LogHelper.e("view", "" + view.getWidth());
        LogHelper.e("view1", "" + view.getHeight());
        int bigHeight = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            bigHeight += view.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", "" + bigHeight);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), bigHeight, Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE) && needSave) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * Asks the window for a translucent status bar, then lets SystemBarTintManager paint a tint
     * view under it in colorPrimaryDark.
     */
    private void setTranslucentStatus() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setAttributes(attributes);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);
    }

    private void setPassword(String password) {
        // Shows the progress dialog before the request. It is stopped again in onFinish, _onNext
        // and onCompleted, whichever runs.
        progressDialog.startProgressDialog();
        subscription = RequestManager.getInstance().doSubscribe6(ApiRequests.nopwdSetpwd(password), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("setPassword", "json：" + json);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.optString("code");
                    String data = jsonObject.optString("data");
                    // Only code "0" counts as success. It toasts the server's data text, or a
                    // default message when data is empty, and closes the popup. Any other code
                    // leaves the popup open with no message.
                    if (TextUtils.equals(code, "0")) {
                        ToastUtil.toastShortMessage(TextUtils.isEmpty(data) ? "设置成功" : data);
                        if (setPasswordPopup != null) {
                            setPasswordPopup.dismiss();
                        }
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

    private void showSetPasswordDialog() {
        // Shown only when the stored flag is "true" or "1". The flag is cleared before the popup
        // opens, so it appears once even though this runs on every onResume.
        String showFlag = SharedPrefs.getInstance().getString("show_set_password_dialog");
        if (TextUtils.equals(showFlag, "true") || TextUtils.equals(showFlag, "1")) {
            // 只弹出一次
            SharedPrefs.getInstance().put("show_set_password_dialog", "");
            setPasswordPopup = new SetPasswordBottomPopupWindow(this);
            setPasswordPopup.setOnClickSetPasswordListener(new SetPasswordBottomPopupWindow.OnClickSetPasswordListener() {
                @Override
                public void onClickSetPassword(String password) {
                    setPassword(password);
                }
            });
            new XPopup.Builder(this).asCustom(setPasswordPopup).show();
        }
    }

    /**
     * 打开app设置详情
     */
    protected void openAppSettings() {
        // On the matching vendor, the app goes to the vendor permission editor, which does not
        // report back to onActivityResult. Every other device goes to standard app-details
        // settings with REQUEST_SETTINGS.
        if (isMIUI()) {
            jumpToPermissionsEditorActivity();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a URI of the form package:<this app's package name>, which the app-details
            // action needs to choose the app.
            Uri uri = Uri.parse(PACKAGE_SCHEME + getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_SETTINGS);
        }
    }

    /**
     * 隐藏错误页
     */
    protected void hideErrorView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    /**
     * Sends the user codes in one request. It parses the response's "data" field as a map from key
     * to a list of BatchUserIdentityTypeBean and posts that map on EventBus, so subscribers
     * receive it by its HashMap type. Empty responses are ignored. A response whose outer JSON
     * cannot be parsed is rethrown as a RuntimeException.
     */
    public void batchUserIdentityTypes(ArrayList<String> userCodes) {
        RequestManager.getInstance().doSubscribe6(ApiRequests.batchUserIdentityTypes(userCodes), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("batchUserIdentityTypes", json);
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                try {
                    String data = new JSONObject(json).optString("data");
                    HashMap<String, ArrayList<BatchUserIdentityTypeBean>> map = new Gson().fromJson(data, new TypeToken<HashMap<String, ArrayList<BatchUserIdentityTypeBean>>>() {
                    }.getType());
                    if (map != null) {
                        EventBus.getDefault().post(map);
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Measures and lays out the view at exactly width by height before drawing, so it can render a
     * view that was never attached to a window, such as the inflated share layout. The bitmap
     * height is then the sum of the laid-out children's heights. For example, children at 1600 and
     * 400 pixels give 2000.
     */
    public Bitmap createBitmap3(ViewGroup view, int width, int height, boolean needSave) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        view.measure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();

        view.layout(0, 0, measuredWidth, measuredHeight);

        int bigHeight = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            bigHeight += view.getChildAt(i).getHeight();
        }
        // RGB_565 has no alpha channel, so the canvas is filled white first. Otherwise transparent
        // regions would come out black.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), bigHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // 将背景绘制成白色
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);


        if (needSave) {
            saveImg(bitmap);
        }

        return bitmap;
    }

    /**
     * Writes a full-quality JPEG named <current millis>.jpg into an app-private folder, creating
     * the folder on first use. savedImagePath is reset to null first and set only after the stream
     * is closed, so callers should check it rather than the returned File to know whether the
     * write succeeded.
     */
    private File saveImg(Bitmap bmp) {
        //先设置一个默认的文件存放路径
        File storePath = new File(this.getFilesDir(), "Fx168Image2");

        if (!storePath.exists()) {
            storePath.mkdir();
        }
        String extension = "jpg";

        String title = System.currentTimeMillis() + "." + extension;
        File file = new File(storePath, title); //将要保存图片的路径
        savedImagePath = null;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.valueOf(TextUtils.equals(extension, "jpg") ? "jpeg".toUpperCase() : extension.toUpperCase()), 100, fos);
            fos.flush();
            fos.close();
            savedImagePath = file.getAbsolutePath();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the file path. This is sent whether or not the write
        // above succeeded.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));

        return file;

    }

    /**
     * Absolute path of the last image saveImg wrote, or null if the last write failed. The share
     * and feedback buttons in showBitmapFloat read it.
     */
    String savedImagePath;

    /**
     * Posts ServiceFlagHolder("1") on EventBus. onStop calls it when the app goes to the
     * background, while onStart posts "2" when AppUtils reports the service is not running.
     */
    public void executeFixedRate() {
        EventBus.getDefault().post(new ServiceFlagHolder("1"));
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * @return 只有当申请的所有权限都授予时才返回true
     */
    protected boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public void initErrorView() {
        // Looks up the ids in the activity's content view, so it must run after setContentView.
        // The tap listener calls failListener, so setFailListener should also have been called
        // before the first tap.
        errorLayout = findViewById(R.id.ll_error);
        errorTextView = findViewById(R.id.tv_error);
        errorImage = findViewById(R.id.iv_error);
        progressBar = findViewById(R.id.progressBar);
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failListener.reLoadInfo();
            }
        });
    }

    public void jumpToPermissionsEditorActivity() {
        // Tries two vendor permission-editor components in turn. A missing component makes
        // startActivity throw, which moves on to the next step. The last fallback opens the
        // standard app-details screen and is not wrapped in a try.
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");

                intent.setComponent(componentName);
                intent.putExtra("extra_pkgname", getPackageName());
                startActivity(intent);
            } catch (Exception e1) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    public boolean lacksPermissions(String... permissions) {
        // permissionHelper is created in onCreate, so this works only after onCreate. It returns
        // true if any listed permission is not granted.
        return permissionHelper.lacksPermissions(permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, the permissions still missing from pendingPermissions are
        // requested again through the dialog. If none are missing, onPermissionsGranted runs.
        if (requestCode == REQUEST_SETTINGS) {
            if (permissionHelper.lacksPermissions(pendingPermissions)) {
                requestPermissions(pendingPermissions);
            } else {
                onPermissionsGranted();
            }
        }
    }

    /**
     * 添加当前Activity到Activity栈内,初始化sharePreference并获得屏幕宽高密度等数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the window and fragment manager exist. permissionHelper is
        // created before anything that might check permissions.
        super.onCreate(savedInstanceState);

        AppManager.getAppManager().addActivity(this);
        permissionHelper = new PermissionChecker(this);
        activity = this;
        hostActivity = this;
        context = this;
        sharedPreferences = getSharedPreferences("FX168", MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();
        progressDialog = new ProgressDialogHelper(this);
        progressHelper = progressDialog;

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;
        densityDpi = displayMetrics.densityDpi;

        splashPreferences = getSharedPreferences("SPLASH", MODE_PRIVATE);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // WebViewActivity keeps its own status bar color. Every other screen gets the fixed dark
        // color, and every screen gets the same navigation bar color.
        if (!(this instanceof WebViewActivity)) {
            setStatusBarColor("#262e38");
        }
        setBottomNavigationBarColor();

        if (TextUtils.equals(SharedPrefs.getInstance().getString("online_status"), "1")) {
            // The ViewModel is scoped to this activity but built with the application's factory.
            // Each screen therefore has its own instance, and watching happens only when
            // online_status is exactly "1".
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(FX168Application.getIntstance()));
            screenShotViewModel = viewModelProvider.get(ScreenShotViewModel.class);
            screenShotViewModel.registerContentObserver();
            screenShotViewModel.getScreentShotInfoData().observe(this, new Observer<ScreentShotInfo>() {
                @Override
                public void onChanged(ScreentShotInfo screentShotInfo) {
                    // Opens the float only when no float with the screenshot tag is already
                    // showing and the path is not empty. A burst of screenshots therefore results
                    // in one float.
                    if (!EasyFloat.isShow("screen_shot_float_tag") && (screentShotInfo != null) && !TextUtils.isEmpty(screentShotInfo.getPath())) {
                        Log.d("alsdoansdasd", "getScreentShotInfoData：" + screentShotInfo);
                        showBitmapFloat(screentShotInfo.getPath());
                    }
                }
            });
            screenShotViewModel.getDataChanged().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // When the observed data changes, it asks the ViewModel for the latest image,
                    // but only while no screenshot float is showing.
                    if (!EasyFloat.isShow("screen_shot_float_tag")) {
                        Log.d("alsdoansdasd", "getDataChanged：" + aBoolean);
                        screenShotViewModel.getLatestImage(null);
                    }
                }
            });
        }

        // Registered with this activity as the owner under the given tag. Each
        // QuotationRemindEvent is passed to showPop, which moves the work to the UI thread.
        RxBus.getDefault().register(this, "ROOT_SOCKET_TOP_DIALOG_DATA", QuotationRemindEvent.class, new RxBus.RxCallback<QuotationRemindEvent>() {
            @Override
            public void call(final QuotationRemindEvent event) {
                LogHelper.d("QUOTATION_REMIND_SERCIE", "接收到推送的数据开始显示：" + event.toString());
                showPop(event);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The activity is removed from AppManager before super.onDestroy. Then the screenshot
        // listener, progress dialog, held request and pending handler messages are released.
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();

        if (screenShotListener != null) {
            screenShotListener.stopListen();
        }
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }

        if (subscription != null) {
            subscription.unsubscribe();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onPause() {
        // Screenshot listening is stopped whenever the screen leaves the foreground, and onResume
        // restarts it.
        super.onPause();
        if (screenShotListener != null) {
            screenShotListener.stopListen();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //权限回调
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && hasAllPermissionsGranted(grantResults)) {
            onPermissionsGranted();
        } else {
            //检测是否已经被拒绝过了
            if (pendingPermissions == null || pendingPermissions.length == 0) {
                return;
            }
            // 用户拒绝了,检查是否选择了不再提醒
            for (String deniedPermission : pendingPermissions) {
                if (permissionHelper.lacksPermissions(deniedPermission) && !ActivityCompat.shouldShowRequestPermissionRationale(this, deniedPermission)) {
                    // 用户选择了不再询问
                    showMissingPermissionDialog(pendingPermissions);
                    break;
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics is fetched lazily once activity is set. Each resume logs an event named after
        // the subclass's simple name with no parameters.
        if (analytics == null && activity != null) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }
        if (analytics != null) {
            Logger3.dTag("daknsdonasd", this.getClass().getSimpleName());
            analytics.logEvent(this.getClass().getSimpleName(), null);
        }
        // Stopping before starting makes sure the listener is not registered twice after repeated
        // resumes.
        if (screenShotListener != null) {
            screenShotListener.stopListen();
            screenShotListener.startListen();
        }
        showSetPasswordDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // An application activity count of 1 after super.onStart is treated as the app coming back
        // to the foreground. Starting a second screen inside the app raises the count past 1 and
        // skips this block.
        if (FX168Application.getIntstance().getActivityCount() == 1) {
            LogHelper.e("Base", "前台");
            onEnterForeground();
            boolean isServiceRunning = AppUtils.isServiceRunning(this);
            if (!isServiceRunning) {
                EventBus.getDefault().post(new ServiceFlagHolder("2"));
            }
            if (FX168Application.getIntstance().getLastBackgroudTimestamp() == 0) {
                //未进入后台
            } else {
                // 1000 * 60 * 60 is 3,600,000 ms, one hour. A timestamp of 0 means the app was
                // never backgrounded. For example, returning 3,700,000 ms after going to the
                // background, with a stored adString, opens StartOtherActivity. Returning after
                // 3,500,000 ms does nothing.
                if (System.currentTimeMillis() - FX168Application.getIntstance().getLastBackgroudTimestamp() < 1000 * 60 * 60) {
                    //未超过1小时
                } else {
                    //超过1小时
                    String adString = getSharedPreferences("troken", Context.MODE_PRIVATE).getString("adString", "");
                    if (TextUtils.isEmpty(adString)) {
                        //保存的广告页链接为空
                    } else {
                        startActivity(new Intent(BaseActivity.this, StartOtherActivity.class));
                    }

                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


        // A count of 0 after super.onStop is treated as the whole app going to the background.
        if (FX168Application.getIntstance().getActivityCount() == 0) {
            LogHelper.e("getActivityCount", "后台");
            onEnterBackground();
            executeFixedRate();
        }
    }

    public void requestPermission(String... permissions) {
        // The set is stored before the check so that onRequestPermissionsResult and
        // onActivityResult can later re-examine exactly what was asked for.
        pendingPermissions = permissions;
        if (permissionHelper.lacksPermissions(permissions)) {
            requestPermissions(permissions);
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * 帮助权限申请
     */
    protected void requestPermissions(String... permissions) {
        // The listener is rebound on every call and captures this call's permissions. Cancel shows
        // the missing-permission dialog, and Sure hands the permissions to the system with
        // PERMISSION_REQUEST_CODE.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PermissionRequestDialog.class.getSimpleName());
        if (fragment instanceof PermissionRequestDialog) {
            permissionFragment = (PermissionRequestDialog) fragment;
        }

        if (permissionFragment == null) {
            permissionFragment = new PermissionRequestDialog();
        }
        permissionFragment.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
            @Override
            public void onClickCancel() {
                showMissingPermissionDialog(permissions);
                permissionFragment.dismiss();
            }

            @Override
            public void onClickSure() {
                ActivityCompat.requestPermissions(BaseActivity.this, permissions, PERMISSION_REQUEST_CODE);
                permissionFragment.dismiss();
            }
        });

        // The dialog lists only the subset still denied. It is shown only if it is not already
        // added, so a second call while it is open just swaps the listener.
        String[] deniedPermissions = permissionHelper.getDeniedPermissions(permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            if (!permissionFragment.isAdded()) {
                permissionFragment.showRequestPermission(getSupportFragmentManager(), PermissionRequestDialog.class.getSimpleName(), deniedPermissions);
            }
        } else {
            return;
        }
    }

    public void setBottomNavigationBarColor() {
        if (getWindow() != null) {
            // Uses the same fixed color as the default status bar set in onCreate.
            getWindow().setNavigationBarColor(Color.parseColor("#262e38"));
        }
    }

    /**
     * Writes into views bound by initErrorView, so it must be called after that. Visibility is not
     * changed here.
     */
    public void setErrorInfo(int imageResId, String errorInfo) {
        errorTextView.setText(errorInfo);
        errorImage.setImageResource(imageResId);
    }

    public void setFailListener(ReloadListener listener) {
        // The listener is used when the error area is tapped. A later call replaces the earlier
        // listener.
        this.failListener = listener;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, for example
     * one missing the leading #.
     */
    public void setStatusBarColor(String color) {
        //更改状态栏颜色
        int api = Build.VERSION.SDK_INT;
        Window window = getWindow();

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (api >= Build.VERSION_CODES.N) {
            try {
                // On API 24 and above, it sets DecorView's semi-transparent status bar color field
                // to transparent through reflection. If the class or field is absent, the
                // exception is printed and the color below is still applied.
                Class<?> clazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = clazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(window.getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        window.setStatusBarColor(Color.parseColor(color));
    }

    public void setStatusBarColorResource(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
    }

    public void showBitmapFloat(String path) {
        // Inflated without a parent and never attached. createBitmap3 measures and lays it out
        // explicitly before drawing.
        View shareView = LayoutInflater.from(this).inflate(R.layout.layout_share_view, null, false);
        ImageView ivContent = shareView.findViewById(R.id.iv_content);
        ImageView ivScanCode = shareView.findViewById(R.id.iv_scan_code);


        // The QR code encodes the stored download URL, or a built-in default when none is stored.
        // It is 80 dp square, black on white, with the launcher icon in the middle.
        Bitmap qrcodeBitmap = QrCodeUtil.syncEncodeQRCode(SharedPrefs.getInstance().getString("default_download_app_url", "https://download.example/download/web.html")
                , DensityUtil.dp2px(FX168Application.getIntstance(), 80),
                Color.parseColor("#000000"),
                Color.parseColor("#ffffff"),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        ivScanCode.setImageBitmap(qrcodeBitmap);

        ViewGroup.LayoutParams layoutParams = ivContent.getLayoutParams();
        int screenWidth = NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance());
        int screenHeight = NavigationBarUtils.INSTANCE.getScreenHeight(FX168Application.getIntstance());
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;

        // The screenshot at path is loaded at full screen size into the content image. Load
        // failure is ignored and no float appears.
        ImageLoader.showImage(this, ivContent, path, screenWidth, screenHeight, new ImageLoader.LoadCallback() {
            @Override
            public void loadSuccess(Drawable drawable) {
                if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // This first saveImg stores the QR bitmap alone. The createBitmap3 call below
                    // saves again, so by the time a button is tapped savedImagePath points to the
                    // composite image.
                    saveImg(qrcodeBitmap);
                }
                // The render is posted 300 ms later on the decor view, so it runs on the main
                // thread after the load callback returns.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("alsdoansdasd", "onResourceReady");
                        int width = NavigationBarUtils.INSTANCE.getScreenWidth(BaseActivity.this);
                        int height = NavigationBarUtils.INSTANCE.getScreenHeight(BaseActivity.this);
                        Bitmap bmp = createBitmap3((ViewGroup) shareView, width, height, true);
                        ScreenshotFloatHelper shareHelper = new ScreenshotFloatHelper();
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareHelper.hideFloat(BaseActivity.this);
                                int viewId = v.getId();
                                // Both buttons hide the float first. Share opens the share popup
                                // with the composite bitmap and its path, and feedback opens
                                // PersonalFeedbackActivity with the path as the default image.
                                if (viewId == R.id.tv_share) {
                                    //分享
                                    BaseActivity context = BaseActivity.this;
                                    SharePopupHelper sharePopupHelper = new SharePopupHelper(context, getWindow().getDecorView());
                                    sharePopupHelper.initSharePopupWindow(context, bmp, savedImagePath, false);
                                } else if (viewId == R.id.tv_feedback) {
                                    //反馈
                                    Intent personalFeedBackIntent = new Intent(activity, PersonalFeedbackActivity.class);
                                    personalFeedBackIntent.putExtra("default_image_path", savedImagePath);
                                    startActivity(personalFeedBackIntent);
                                }

                            }
                        };

                        shareHelper.showActivity2(BaseActivity.this, bmp, clickListener);

                    }
                }, 300);
            }

            @Override
            public void loadFail() {

            }
        });


    }

    public void showMissingPermissionDialog(String... permissions) {
        // One dialog instance is kept and shown again with the newest permission list under an
        // empty tag.
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getSupportFragmentManager(), "", permissions);
    }

    public void showPop(final QuotationRemindEvent event) {
        if (event != null) {
            try {
                // Work is posted to the UI thread, so the RxBus callback may call this from any
                // thread. A null event is ignored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The popup and its view are built once and reused. The dismiss
                            // listener removes the pending auto-dismiss runnable, so closing by
                            // hand does not leave it queued.
                            if (topPopupWindow == null || topPopupView == null) {
                                topPopupView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.layout_socket_top_dialog_popup, null);
                                topPopupWindow = new PopupWindow(topPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                topPopupWindow.setClippingEnabled(false);
                                topPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        getWindow().getDecorView().removeCallbacks(dismissPopupRunnable);
                                    }
                                });
                            }
                            // Text and click handlers are rebound on every event, so a tap always
                            // follows the latest event's serviceId and redirect type.
                            TextView tvContent = topPopupView.findViewById(R.id.tv_content);
                            tvContent.setText(event.getMessageTitle());
                            topPopupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    topPopupWindow.dismiss();
                                }
                            });
                            topPopupView.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String serviceId = event.getServiceId();
                                    final String pushRedirectType = event.getPushRedirectType();
                                    // An empty serviceId or an unrecognised redirect type makes
                                    // the tap do nothing, and the popup stays open. LIVE opens the
                                    // live screen. The two quotation types open the detail screen
                                    // with a bean carrying only the quote code, and the signal
                                    // type also sets need_choose_signal.
                                    if (!TextUtils.isEmpty(serviceId)) {
                                        if ("LIVE".equals(pushRedirectType)) {
                                            //跳转到直播详情
                                            Intent intent = new Intent(BaseActivity.this, LiveActivity.class);
                                            intent.putExtra("live_id_intent_key", serviceId);
                                            startActivity(intent);
                                            if (topPopupWindow != null && topPopupWindow.isShowing()) {
                                                topPopupWindow.dismiss();
                                            }
                                        } else if ("QUOTATION_WARN".equals(pushRedirectType)) {
                                            Intent intent = new Intent(BaseActivity.this, QuotationDetailActivity.class);
                                            MarketSingleConfigItemBean.DataBean.ResultBean markBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                            markBean.setQuoteCode(serviceId);
                                            intent.putExtra("markBean", markBean);
                                            startActivity(intent);
                                            if (topPopupWindow != null && topPopupWindow.isShowing()) {
                                                topPopupWindow.dismiss();
                                            }
                                        } else if ("QUOTATION_SIGNAL".equals(pushRedirectType)) {
                                            Intent intent = new Intent(BaseActivity.this, QuotationDetailActivity.class);
                                            MarketSingleConfigItemBean.DataBean.ResultBean markBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                            markBean.setQuoteCode(serviceId);
                                            intent.putExtra("markBean", markBean);
                                            intent.putExtra("need_choose_signal", true);
                                            startActivity(intent);
                                            if (topPopupWindow != null && topPopupWindow.isShowing()) {
                                                topPopupWindow.dismiss();
                                            }
                                        }
                                    }
                                }
                            });

                            // If the popup is already showing, only its content changes and the
                            // 10,000 ms auto-dismiss timer is not restarted. Otherwise it appears
                            // 20 dp below the top and closes itself after 10 seconds.
                            if (!topPopupWindow.isShowing()) {
                                topPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, DensityUtil.dp2px(BaseActivity.this, 20));
                                getWindow().getDecorView().postDelayed(dismissPopupRunnable, 10000);
                            }

                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    /**
     * Created by a field initializer, so it exists before onCreate. The isShowing check means it
     * has no effect if the popup was already closed.
     */
    private Runnable dismissPopupRunnable = new Runnable() {
        @Override
        public void run() {
            if (topPopupWindow != null && topPopupWindow.isShowing()) {
                topPopupWindow.dismiss();
            }
        }
    };

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showTxVerificationCodeDialog(BaseFragment2.VerificationResultListener listener) {
        // The progress dialog stays up until the verification page reports onPageFinished.
        progressDialog.startProgressDialog();
        verificationPopup = new TxVerificationCodePopup(activity, new TxVerificationCodePopup.JsBridge.VerificationCallback() {
            @Override
            public void onPageFinished() {
                progressDialog.stopProgressDialog();
            }

            @Override
            public void onVerification(String verificationData) {
                Logger3.dTag("paspdasafagga", verificationData);
                // Empty data returns early, leaving the popup and progress dialog open. Otherwise
                // errorCode, which is 0 when the field is missing, plus ticket and randstr are
                // handed to the listener before the popup closes.
                if (TextUtils.isEmpty(verificationData)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(verificationData);
                    int errorCode = jsonObject.optInt("errorCode");
                    String ticket = jsonObject.optString("ticket");
                    String randstr = jsonObject.optString("randstr");
                    listener.onVerificationResult(errorCode, ticket, randstr);
                    progressDialog.stopProgressDialog();
                    if (verificationPopup != null) {
                        verificationPopup.dismiss();
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        new XPopup.Builder(activity).asCustom(verificationPopup).show();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    public void switchUserDataToHomePager(String userCenterId, boolean needStartOpenAccount) {

        // An empty id or the anonymous label is rejected with a toast, and no request is sent.
        if (TextUtils.isEmpty(userCenterId) || "匿名".equals(userCenterId)) {
            ToastUtils.showToast(this, "无法查看匿名用户信息");
            return;
        }


        progressDialog.startProgressDialog();
        subscription = RequestManager.getInstance().doSubscribe6(ApiRequests.getUserDataByUserCenterId(userCenterId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("ansdiaoasdasdasddasd", "json：" + json);

                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // The response is parsed twice. org.json extracts data.popularInfo as raw JSON,
                // and Gson builds HomePageUserBean below. A popularInfo parse failure only leaves
                // popularInfoObject null.
                JSONObject popularInfoObject = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    popularInfoObject = dataObject == null ? null : dataObject.optJSONObject("popularInfo");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HomePageUserBean homePageUserBean = new Gson().fromJson(json, HomePageUserBean.class);

                if (homePageUserBean != null && homePageUserBean.getData() != null) {
                    // popularVersion picks the target screen. 0 opens the ordinary user page. 1 or
                    // 2 opens the other page with the popularInfo string (empty when absent) and
                    // the open-account flag. Any other value opens nothing.
                    int popularVersion = homePageUserBean.getData().getPopularVersion();
                    if (popularVersion == 0) {
                        //普通散户
                        Intent intent = new Intent(BaseActivity.this, DiscussionPersonHomePageActivity.class);
                        intent.putExtra("user_center_id_intent_key", userCenterId);
                        intent.putExtra("user_data_intent_key", homePageUserBean.getData());
                        startActivity(intent);
                    } else if (popularVersion == 1 || popularVersion == 2) {
                        //投资大师 机构入驻
                        Intent intent = new Intent(BaseActivity.this, ForeignExchangeRichHomePageActivity.class);
                        intent.putExtra("user_center_id_intent_key", userCenterId);
                        intent.putExtra("user_data_intent_key", homePageUserBean.getData());
                        intent.putExtra("popular_info_string_intent_key", popularInfoObject == null ? "" : popularInfoObject.toString());
                        intent.putExtra("need_click_open_account_intent_key", needStartOpenAccount);
                        startActivity(intent);
                    }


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
     * Same as the String overload but takes a string resource id.
     */
    public void showToast(int msgRes) {
        Toast.makeText(this, msgRes, Toast.LENGTH_SHORT).show();
    }

    public void initErrorView(View v) {
        // Looks the ids up inside the given view rather than the activity content. This lets the
        // error area live in a separately inflated layout. The same failListener rule applies.
        errorLayout = v.findViewById(R.id.ll_error);
        errorTextView = v.findViewById(R.id.tv_error);
        errorImage = v.findViewById(R.id.iv_error);
        progressBar = v.findViewById(R.id.progressBar);
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failListener.reLoadInfo();
            }
        });
    }

    /**
     * Same steps as the String overload, but takes a packed ARGB int directly, so no parsing can
     * fail.
     */
    public void setStatusBarColor(int color) {
        //更改状态栏颜色
        int api = Build.VERSION.SDK_INT;
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (api >= Build.VERSION_CODES.N) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = clazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(window.getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        window.setStatusBarColor(color);
    }


}

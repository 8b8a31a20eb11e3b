/*
 * Static helpers for an Android app: sizing a video view from the screen width, checking installed
 * packages and version info, judging foreground or background from several ActivityManager lists,
 * measuring the screen and status bar, and launching other apps or their download pages. Two
 * static fields cache the largest screen size seen and the status bar height across calls. The
 * other methods keep no state and read system services on each call.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pellato.test.FX168Application;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppUtils {
    /**
     * Only grows: getScreenSize replaces it when a larger width or height is measured, and it
     * starts at 0,0.
     */
    private static final Point screenSize = new Point();
    /**
     * Zero until first measured; once positive it is kept for the life of the process.
     */
    private static int statusBarHeight;

    /**
     * Height is scaled from the full screen width, while width is copied from the view's current
     * width. For example, a 1080-pixel screen and a 1920x1080 video give a height of
     * 1080*1080/1920 = 607. videoWidth must be non-zero or the division throws, and the view must
     * already have layout params.
     */
    public static void changeLayout(View itemView, int videoWidth, int videoHeight, Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // 设备屏幕宽度
        int windowWidth = metrics.widthPixels;
        // 根据视频尺寸计算视频显示高度
        int videoShowHeight = windowWidth * videoHeight / videoWidth;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // 设置播放视图宽高
        layoutParams.width = itemView.getWidth();
        layoutParams.height = videoShowHeight;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Same height calculation as changeLayout, but the width is set to the full screen width, so
     * the view keeps the video's aspect ratio across the screen.
     */
    public static void changeLayout2(View itemView, int videoWidth, int videoHeight, Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // 设备屏幕宽度
        int windowWidth = metrics.widthPixels;
        // 根据视频尺寸计算视频显示高度
        int videoShowHeight = windowWidth * videoHeight / videoWidth;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // 设置播放视图宽高
        layoutParams.width = windowWidth;
        layoutParams.height = videoShowHeight;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Width is the screen width minus the pixel value DensityUtil.dip2px returns for reserve,
     * while the height is still computed from the full screen width, not from the reduced width.
     */
    public static void changeLayout2(View itemView, int videoWidth, int videoHeight, Context context, int reserve) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // 设备屏幕宽度
        int windowWidth = metrics.widthPixels;
        // 根据视频尺寸计算视频显示高度
        int videoShowHeight = windowWidth * videoHeight / videoWidth;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // 设置播放视图宽高
        layoutParams.width = windowWidth - DensityUtil.dip2px(context, reserve);
        layoutParams.height = videoShowHeight;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * 判断应用是否安装。
     *
     * @param context     上下文。
     * @param packageName 应用程序包的名称。
     */
    public static boolean checkPackage(Context context, String packageName) {
        // Null or empty names give false without querying the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            // Only whether the lookup succeeds matters: a missing package throws
            // NameNotFoundException, which becomes false.
            packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks ActivityManager to restart this package, then kills the current process and exits, so
     * nothing after this call runs.
     */
    public static void exitSystem(Context mContext) {
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(mContext.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(100);
        for (int i = 0; i < rti.size(); i++) {
            if (rti.get(i).topActivity.toString().
                    contains(mContext.getPackageName())) {
            }
        }
        am.restartPackage(mContext.getPackageName());
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Collects every package hosted by any process at foreground importance, without duplicates.
     * The result may be empty, and its order is undefined because it comes from a HashSet.
     */
    public static String[] getActivePackages(Context mContext) {
        final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(
                mContext.ACTIVITY_SERVICE);
        final Set<String> activePackages = new HashSet<String>();
        final List<ActivityManager.RunningAppProcessInfo> processInfos =
                activityManager.getRunningAppProcesses();

        if (processInfos.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    activePackages.addAll(Arrays.asList(processInfo.pkgList));
                }
            }
        }

        return activePackages.toArray(new String[activePackages.size()]);
    }

    /**
     * Returns a one-element array with the package of the most recent task's top activity; an
     * empty task list makes get(0) throw.
     */
    public static String[] getActivePackagesCompat(Context mContext) {
        final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(
                mContext.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(
                1);

        final String[] name = new String[1];
        name[0] = (taskInfoList.get(0).topActivity.getPackageName());

        return name;
    }

    /**
     * A null activity, a missing window manager or display, or a zero dimension returns the cached
     * Point unchanged, which is 0,0 before any successful reading. Callers get the shared Point
     * itself, not a copy.
     */
    public static Point getScreenSize(Activity activity) {
        if (activity == null) {
            return screenSize;
        }
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics metric = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(metric);
                int width = metric.widthPixels;
                int height = metric.heightPixels;
                // With 1080x1920 cached, a 1080x1800 reading is ignored. A 1920x1080 reading
                // replaces it because its width is larger.
                if (width * height > 0) {
                    if(width > screenSize.x || height > screenSize.y) {
                        screenSize.set(width, height);
                    }
                }
            }
        }
        return screenSize;
    }

    /**
     * The context must be an Activity because of the cast. The top of the visible display frame is
     * tried first. If that is still 0, the internal status_bar_height dimension is read by
     * reflection, and any failure there is printed and leaves 0.
     */
    public static int getStatusBarHeight(Context context) {
        if(statusBarHeight <= 0) {
            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;
        }

        if(statusBarHeight <= 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object dimens = c.newInstance();
                Field field = c.getField("status_bar_height");
                // The reflected field holds a resource id, which is parsed from its string form
                // and resolved to pixels.
                int resId = Integer.parseInt(field.get(dimens).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Reads versionCode for the application instance's own package and returns it as text; any
     * failure yields an empty string.
     */
    public static String getVersionCode() {
        try {
            return FX168Application.getIntstance().getPackageManager()
                    .getPackageInfo(FX168Application.getIntstance().getPackageName(), 0).versionCode
                    + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Any lookup failure falls back to a fixed version name string.
     */
    public static String getVersionName(Context mContext) {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "3.3.6";
    }

    /**
     * Scans every installed package for an exact name match. A null list or no match gives false.
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                PackageInfo pn = pinfo.get(i);
                if (pn.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts as background when the most recent task's top activity belongs to another package; an
     * empty task list or a missing ActivityManager counts as foreground.
     */
    public static boolean isAppBackGround(Context mContext) {
        android.app.ActivityManager am = (android.app.ActivityManager) mContext.getSystemService
                (mContext.ACTIVITY_SERVICE);
        if (am != null) {
            List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                android.content.ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(mContext.getPackageName())) {
                    Log.e("isAppBackGround", "后台");
                    return true;
                }
            }
        }
        Log.e("isAppBackGround", "前台");
        return false;
    }

    /**
     * Starts by assuming background and clears the flag when any foreground-importance process
     * lists this package.
     */
    public static boolean isAppIsInBackground(Context mContext) {
        getActivePackages(mContext);
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context
                .ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo
                    .IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(mContext.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        if (isInBackground) {
            Log.e("isAppBackGround", "后台");
        } else {
            Log.e("isAppBackGround", "前台");
        }
        return isInBackground;
    }

    /**
     * Reports background only for a process named exactly like the package whose importance is
     * IMPORTANCE_BACKGROUND; any other importance gives false.
     */
    public static boolean isBackGround(Context mContext) {
        ActivityManager am = (ActivityManager) mContext.getSystemService
                (Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> task = am.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo taskInfo : task) {

                if (taskInfo.importance == ActivityManager.RunningAppProcessInfo.
                        IMPORTANCE_BACKGROUND) {
                    if (taskInfo.processName.equals(mContext.getPackageName())) {
                        Log.e("isAppBackGround", "后台");
                        return true;
                    }
                }
            }

        }
        Log.e("isAppBackGround", "前台");
        return false;
    }

    /**
     * Unlike isBackGround, any importance other than IMPORTANCE_FOREGROUND, such as visible or
     * service, counts as background.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        // each reported process is examined until this app's own process is found
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            // False is returned both when the app is in the foreground and when no reported process
            // belongs to this app.
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace =" + appProcess
                        .importance + ",context.getClass().getName()=" + context.getClass()
                        .getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo
                        .IMPORTANCE_FOREGROUND) {
                    Log.e("isBackground", "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.e("isBackground", "处于前台" + appProcess.processName);
                    return false;
                }
            } else {
                Log.e("isBackground", "没运行" + appProcess.processName);
            }
        }
        return false;
    }

    /**
     * Matches one fully qualified service class name among all running services the system
     * reports; the first match returns true.
     */
    public static boolean isServiceRunning(Context mContext) {
        ActivityManager aManager = (ActivityManager) mContext.getSystemService(
                mContext.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> indexService = aManager
                .getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo serviceInfo : indexService) {
            if ("com.pellato.test.service.MarketSercie".equals(serviceInfo.service
                    .getClassName())) {
                Log.e("isServiceRunning", "正在运行");

                return true;
            }
        }
        Log.e("isServiceRunning", "不在运行");

        return false;
    }

    /**
     * 打开第三方应用。
     *
     * @param context的上下文。
     * @param packageName第三方应用程序的程序包名称。
     * @param downloadUrl下载地址。
     */
    public static void startApp(Context context, String packageName, String downloadUrl) {
        // An installed package is launched through its launch intent. Otherwise downloadUrl is
        // opened with a VIEW intent, which needs a non-null URL and an activity able to handle it.
        if (checkPackage(context, packageName)) {
            startNewApp(context, packageName);
        } else {
            Uri mUri = Uri.parse(downloadUrl);
            Intent intent = new Intent("android.intent.action.VIEW", mUri);
            context.startActivity(intent);
        }
    }

    /**
     * 启动新应用程序。
     *
     * @param context上下文。
     * @param packageName要检查的包的名称。
     */
    public static void startNewApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent = packageManager.getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package has no launcher entry; in that
        // case nothing is started.
        if (intent == null) {
            System.out.println("APP not found!");
            return;
        }
        context.startActivity(intent);
    }
}

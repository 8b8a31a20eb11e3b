/*
 * Static helpers that read device and app facts: installed packages, the app version, dp and px
 * conversion, screen size, identity strings built from the telephony device id, the Android
 * version, the IP address and the Android ID. Several of them reach the application through
 * FX168Application.getIntstance() instead of a passed Context. Screen size is cached in a static
 * array after the first call. The telephony calls are not inside try blocks, so any exception they
 * throw reaches the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.pellato.test.FX168Application;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtil {
    /**
     * Tag for most log lines here; some calls log under literal tags instead.
     */
    private static String TAG = "AndroidUtil";
    /**
     * Width and height in pixels, filled on the first call to getDeviceDistinguishability and
     * never refreshed afterwards.
     */
    private static int[] screenSize = null;

    /**
     * 判断某个应用是否安装
     *
     * @param packageName 安装包名
     * @return 是否安装：true 安装，false 没安装
     */
    public static boolean checkAppInstalled(String packageName) {
        // A null or empty name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        PackageInfo packageInfo;
        try {
            packageInfo = FX168Application.getIntstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo == null ? false : true;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28 px at density 2.75 gives about 10.18 + 0.5, which truncates
        // to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 得到APK当前版本
     *
     * @param context
     * @return 版本名，获取失败时返回空字符串
     */
    public static String getAPKVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        String version = packInfo.versionName;
        return version;
    }

    /**
     * 获取用户设备信息
     *
     * @param context
     * @return IMEI|型号|android 系统版本
     */
    public static String getClientDeviceInfo(Context context) {
        String userDeviceId = "";
        // The service is used without a null check, so a missing TelephonyManager throws a
        // NullPointerException at the next line.
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Reads the SIM serial outside any try block, so an exception here ends the method.
        Log.d("TAG", tm.getSimSerialNumber() + "");
        if (tm.getDeviceId() != null) {// 存在IMEI码的情况下
            userDeviceId = tm.getDeviceId();

            // 读取系统序列号
            try {
                // Reads ro.serialno through the hidden SystemProperties class by reflection.
                // invoke ignores its receiver argument for a static method such as get, and any
                // reflection failure is only logged.
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);

                String deviceSerial = (String) get.invoke(c, "ro.serialno");

            } catch (Exception e) {
                Log.e(TAG, "get the system sn ERROR!", e);
            }

            Log.d("serial", "deviceID:" + userDeviceId);
        }
        String version = android.os.Build.VERSION.RELEASE;
        // Without a device id the string starts with the separator, giving |MODEL|android RELEASE.
        String result = userDeviceId + "|" + Build.MODEL + "|android "
                + version;
        return result;
    }

    /**
     * 获取用户设备信息
     *
     * @param context
     * @return IMEI|品牌-型号|android 系统版本
     */
    public static String getDeviceBranch(Context context) {
        // Brand and model joined by a hyphen form the middle field of the result.
        String temp = android.os.Build.BRAND + "-" +
                Build.MODEL;
        String userDeviceId = "";
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm.getDeviceId() != null) {
            userDeviceId = tm.getDeviceId();
        }

        String version = android.os.Build.VERSION.RELEASE;
        String result = userDeviceId + "|" + temp + "|android "
                + version;
        return result;
    }

    /**
     * 得到设备可分辨区域
     *
     * @param context
     * @return 屏幕宽度和高度（像素）
     */
    public static int[] getDeviceDistinguishability(Activity context) {
        // Only the first call measures, using the Activity passed then. Later calls return the
        // same array instance, so a caller that writes into it changes the cache.
        if (screenSize == null) {
            screenSize = new int[2];
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenSize[0] = metrics.widthPixels;
            screenSize[1] = metrics.heightPixels;
        }
        Log.d("AndroidUtil", "手机的宽度和高度:" + screenSize[0] + "*"
                + screenSize[1]);
        return screenSize;
    }

    /**
     * 获取设备的唯一标识，deviceId
     *
     * @param context
     * @return deviceId，没有时返回空字符串
     */
    public static String getDeviceId(Context context) {
        String userDeviceId = "";
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm.getDeviceId() != null) {// 存在IMEI码的情况下
            userDeviceId = tm.getDeviceId();
            Log.d("UTIL", "deviceID:" + userDeviceId);
        }
        return userDeviceId;
    }

    /**
     * 获取当前系统 Android 版本
     *
     * @return 系统版本号
     */
    public static String getOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 根据系统版本判断是否低于 API 5
     *
     * @param context
     * @return true表示低于 API 5，false表示不低于
     */
    public static boolean oSVersionIsLow2Version(Context context) {
        // Build.VERSION.SDK holds the API level as a string; Integer.valueOf parses it, and any
        // level below 5 counts as low.
        int sdkVersion = Integer.valueOf(Build.VERSION.SDK);//获取到android的SDK版本
        Log.i(TAG, "version:" + sdkVersion);
        if (sdkVersion < 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * IPv4 address of the device: the Wi-Fi address when connected by Wi-Fi, else the first non-loopback interface
     * address; empty string when none is found.
     */
    public static String getIPAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Wi-Fi is tried only when it is enabled and has connection info. An address of 0
            // means none was assigned, and the method falls through to the interface scan.
            if (wifiManager != null && wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo() != null) {
                int ip = wifiManager.getConnectionInfo().getIpAddress();
                if (ip != 0) {
                    // This code takes the low byte of the int as the first octet and shifts for
                    // each next one, so 0x0101A8C0 yields 192.168.1.1.
                    return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
                }
            }
            // The fallback returns the first IPv4 address that is not loopback, in interface
            // enumeration order. If getNetworkInterfaces returns null, Collections.list throws and
            // the catch leads to the empty string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here ends the lookup, and the method returns an empty string.
            Log.e(TAG, "getIPAddress", e);
        }
        return "";
    }

    public static String getAndroidId() {
        // Uses the application instance rather than a caller's Context, and a null id becomes an
        // empty string so callers never receive null.
        String androidId = Settings.Secure.getString(FX168Application.getIntstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}

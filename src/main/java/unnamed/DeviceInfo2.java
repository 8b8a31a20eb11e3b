package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

/**
 * Device facts sent with socket signs, comments and the web bridge's device info. getDeviceId
 * also fills the static deviceId and imei fields.
 */
public class DeviceInfo2 {
    private static final String PREFS_DEVICE_ID = "device_info_device_id";

    public static String deviceId = "";
    public static String imei = "";
    public static final String osVersion = Build.VERSION.RELEASE;

    /**
     * The Android id, or failing that an id made once and kept in prefs. Apps may no longer read
     * the IMEI, so imei stays "" unless the system still gives it.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(imei)) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String id = telephonyManager == null ? null : telephonyManager.getDeviceId();
                imei = id == null ? "" : id;
            } catch (SecurityException e) {
                imei = "";
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            String androidId = getAndroidId(context);
            if (TextUtils.isEmpty(androidId)) {
                androidId = PrefsUtils.getStringData(context, PREFS_DEVICE_ID, "");
                if (TextUtils.isEmpty(androidId)) {
                    androidId = UUID.randomUUID().toString().replace("-", "");
                    PrefsUtils.saveStringData(context, PREFS_DEVICE_ID, androidId);
                }
            }
            deviceId = androidId;
        }
        return deviceId;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The first non-loopback IPv4 address of the device, or "" when there is none. */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interfaces readable: no address.
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getLocalMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String mac = wifiInfo == null ? null : wifiInfo.getMacAddress();
        return mac == null ? "" : mac;
    }

    /** The SIM operator's name, or "" without a SIM. */
    public static String getOperators(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephonyManager == null ? null : telephonyManager.getSimOperatorName();
        return name == null ? "" : name;
    }

    /** "wifi", "mobile", another lower-case type name, or "none" when offline. */
    @SuppressLint("MissingPermission")
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getTypeName().toLowerCase(Locale.ROOT);
    }

    /** "pad" for large screens, else "phone". */
    public static String getDeviceType(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenLayout >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }
}

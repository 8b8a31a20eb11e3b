/*
 * Collects app and device details through an Android Context: the app label, package name and
 * version, the SHA1 of the signing certificate plus the package name, a map API key from manifest
 * meta-data, network and telephony state, and a UTDID read from an XML file on external storage.
 * The app and identifier getters cache their first non-empty result in a static field, so later
 * calls skip the system lookup; the network and operator getters query on every call. Telephony,
 * network and storage lookups first check the needed permission through hasPermission. Most
 * getters catch Throwable and return the cached value, an empty string, null or -1 rather than
 * throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class DeviceInfo {

    /**
     * appName
     */
    private static String appName = "";

    /**
     * 包名
     */
    private static String packageName = "";

    /**
     * 应用版本
     */
    private static String versionName = "";

    /**
     * 签名SHA1指纹加包名
     */
    private static String signature;

    /**
     * 高德地图apikey
     */
    private static String amapApiKey = "";

    /**
     * UTDID
     */
    private static String utdid = "";

    /**
     * Cached device id. It is empty until a lookup succeeds, and it stays empty when
     * READ_PHONE_STATE is missing, so each later call tries again.
     */
    private static String deviceId = "";

    private static boolean cacheFlag;
    private static String cachedOperator = "";
    /**
     * Cached subscriber id, filled in the same way as deviceId but by getSubscriberId2.
     */
    private static String subscriberId = "";

    /**
     * Returns null when the permission is missing, when no network is active, or when any call
     * throws. The try block is needed because getActiveNetworkInfo does not catch exceptions
     * itself.
     */
    static String getNetworkExtraInfo(Context context) {
        try {
            NetworkInfo networkInfo = getActiveNetworkInfo(context);
            if(null == networkInfo) {
                return null;
            }

            return networkInfo.getExtraInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取application的名字
     */
    public static String getAppName(Context context) {
        try {
            // An empty appName means the label has not been loaded yet. Once it is read, it is
            // returned without asking PackageManager again.
            if (!"".equals(appName)) {
                return appName;
            }
            PackageManager packageManager = context.getPackageManager();
            //获取应用信息
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            appName = (String)packageManager.getApplicationLabel(applicationInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取包名
     */
    public static String getPackageName2(Context context) {
        try {
            // The name comes from the application context and is cached, so later calls return it
            // even if they pass a different context.
            if (null != packageName && !"".equals(packageName)) {
                return packageName;
            }
            packageName = context.getApplicationContext().getPackageName();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return packageName;
    }

    /**
     * 获取应用版本(versionName)
     * @return 应用版本号
     */
    public static String getVersionName(Context context) {
        try {
            if (!"".equals(versionName)) {
                return versionName;
            }
            // A manifest without versionName leaves the field null. The next call then fails the
            // empty-string check and returns that cached null.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 获取签名
     */
    public static String getSignature(Context context) {
        try {

            // The field starts as null, so both null and empty mean the value has not been
            // computed yet.
            if(null != signature && !"".equals(signature)) {
                return signature;
            }
            // sha1
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            // Only the first signing certificate is hashed.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Each digest byte is masked to 0-255, written as upper-case hex and padded to two
                // digits. A colon follows every byte, so bytes 0x0A and 0xFF give "0A:FF:".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);

                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // The trailing colon is kept, so the package name follows the last byte directly. For
            // package p the result is "0A:FF:...:p".
            signature = result + packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // On any failure the field is left as it was, so a first failed call returns null.
        return signature;
    }

    /**
     * 获取高德key
     */
    public static String getAmapApiKey(Context context) {
        try {
            // A key that was read earlier or set through setAmapApiKey is kept. Only a null or
            // empty key causes a manifest read.
            if(null == amapApiKey || amapApiKey.equals("")) {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if(null == appInfo) {
                    return amapApiKey;
                }

                // If the manifest has no meta-data, metaData is null and the Throwable handler
                // catches the error. If the entry is missing, getString gives null, so the next
                // call reads the manifest again.
                amapApiKey = appInfo.metaData.getString("com.amap.api.v2.apikey");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return amapApiKey;
    }

    /**
     * A non-empty value here stops getAmapApiKey from reading the manifest.
     */
    public static void setAmapApiKey(String appKey) {
        amapApiKey = appKey;
    }

    public static String getUtdid(Context context) {
        try {
            if (null != utdid && !"".equals(utdid)) {
                return utdid;
            }

            // readUtdidFromFile returns an empty string on any failure, so a missing file is
            // looked for again on the next call. Errors here are dropped without logging.
            utdid = readUtdidFromFile(context);
        } catch (Throwable e) {
        }

        return utdid;
    }


    /**
     * Get network operator suffix.
     *
     * @return the network operator suffix
     */

    public static String getNetworkOperatorSuffix(Context context) {
        // The method returns an empty string when READ_PHONE_STATE is missing, when the operator
        // code is shorter than three characters, or when the lookup throws.
        String suffix = "";
        try {
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return "";
            } else {
                TelephonyManager tm = getTelephonyManager(context);
                String networkOperator = tm.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() >= 3) {
                    // getNetworkOperator gives the MCC followed by the MNC, and the MCC is three
                    // digits. Skipping it leaves the MNC, so "31026" gives "26".
                    suffix = networkOperator.substring(3);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return suffix;
    }

    /**
     * Gets the current radio technology type.
     */
    public static int getNetworkType2(Context context) {
        // Returns a TelephonyManager network-type constant. It returns -1 when the permission is
        // missing or the call throws.
        try {
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return -1;
            } else {
                TelephonyManager tm = getTelephonyManager(context);
                return tm.getNetworkType();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Gets the active network type.
     *
     * @return the active network type
     */
    public static int getActiveNetworkType(Context context) {
        // -1 covers a null context, a missing permission, a missing ConnectivityManager, no active
        // network and any exception. Otherwise the result is the ConnectivityManager type constant
        // of the active network.
        try {
            if (context == null) {
                return -1;
            } else if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                return -1;
            } else {
                ConnectivityManager cm = getConnectivityManager(context);
                if (cm == null) {
                    return -1;
                } else {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    return info == null ? -1 : info.getType();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Unlike the other getters it has no try block, so a null context makes hasPermission throw
     * NullPointerException straight to the caller.
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        if (!hasPermission(context,"android.permission.ACCESS_NETWORK_STATE")) {
            return null;
        } else {
            ConnectivityManager cm = getConnectivityManager(context);
            return cm == null ? null : cm.getActiveNetworkInfo();
        }
    }


    /**
     * Gets the device id.
     */
    public static String getDeviceId2(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //API 29 及以上返回固定占位值
                return "888888888888888";
            }
            // Before Q the id is read once and then served from the cache. Without
            // READ_PHONE_STATE the empty cache is returned and the read is tried again on the next
            // call.
            if (null != deviceId && !"".equals(deviceId)) {
                return deviceId;
            }

            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return deviceId;
            } else {
                TelephonyManager tm = getTelephonyManager(context);
                deviceId = tm.getDeviceId();
                if(null == deviceId) {
                    //为null直接返回空字符
                    deviceId = "";
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * Gets the subscriber id.
     *
     * @return the subscriber id
     */
    public static String getSubscriberId2(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //API 29 及以上返回固定占位值
                return "888888888888888";
            }
            if (null != subscriberId && !"".equals(subscriberId)) {
                return subscriberId;
            }
            if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return subscriberId;
            } else {
                TelephonyManager tm = getTelephonyManager(context);
                subscriberId = tm.getSubscriberId();
                if(null == subscriberId) {
                    //为null直接返回空字符
                    subscriberId = "";
                }
                return subscriberId;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Reached only after a Throwable was caught. Unlike getDeviceId2, it returns an empty
        // string rather than the cached field.
        return "";
    }

    /**
     * Scans an XML file on external storage. It returns the text of the first element that has an
     * attribute whose value is UTDID2 or UTDID. It returns an empty string when
     * READ_EXTERNAL_STORAGE is missing, when storage is not mounted, when the file cannot be
     * opened or parsed, or when nothing matches.
     */
    private static String readUtdidFromFile(Context context) {
        String utdid = "";
        InputStream inputStream = null;
        try {
            if (!hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return utdid;
            } else {
                boolean needResume = false;
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.UTSystemConfig/Global/Alvin2.xml";
                File configFile = new File(filePath);
                XmlPullParser xmlPullParser = Xml.newPullParser();
                int eventType = xmlPullParser.getEventType();
                inputStream = new FileInputStream(configFile);
                xmlPullParser.setInput(inputStream, "utf-8");

                while(true) {
                    // Only START_TAG, END_TAG and TEXT events are acted on. Every other event type
                    // just advances the parser with next().
                    while (XmlPullParser.END_DOCUMENT != eventType) {
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                if (xmlPullParser.getAttributeCount() <= 0) {
                                    break;
                                }

                                int count = xmlPullParser.getAttributeCount();
                                for (int i = 0; i < count; ++i) {
                                    String value = xmlPullParser.getAttributeValue(i);
                                    if ("UTDID2".equals(value) || "UTDID".equals(value)) {
                                        // The flag marks that the next text event belongs to the
                                        // element that carried the matching attribute value.
                                        needResume = true;
                                    }
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                // Any closing tag clears the flag, so text that follows after the
                                // element has ended is never taken.
                                needResume = false;
                                break;
                            // TEXT is the last case, so when the flag is off, control goes on to
                            // next().
                            case XmlPullParser.TEXT:
                                if (needResume) {
                                    utdid = xmlPullParser.getText();
                                    return utdid;
                                }
                        }

                        eventType = xmlPullParser.next();
                    }

                    // Reached when the document ends without a match. The outer while(true) never
                    // runs a second pass.
                    return utdid;
                }
            }
        } catch (Throwable e) {
        } finally {
            // Runs on every exit path, including the early returns inside the loop, so the stream
            // is closed whenever it was opened.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                }
            }

        }
        // Reached only when a Throwable was caught while opening or parsing the file.
        return "";
    }


    /**
     * True only for PERMISSION_GRANTED. A null context throws NullPointerException here, and the
     * callers' catch blocks turn it into their fallback values.
     */
    private static boolean hasPermission(Context context, String permission) {
        // The check covers the calling process or this app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Can return null, which getActiveNetworkType and getActiveNetworkInfo check before use.
     */
    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

}

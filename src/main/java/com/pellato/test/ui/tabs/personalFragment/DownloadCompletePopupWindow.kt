/*
 * A centered XPopup dialog offers ways to download a full build of the app, using the
 * pp_download_complete layout. onCreate wires its buttons. Both download buttons get a URL from
 * getDownloadUrlByKey, which reads a JSON array kept in SharedPrefs. If that gives an empty
 * string, a fixed URL is used instead. The URL and a title then go to the optional
 * DownloadClickListener, and a tutorial link opens a bundled HTML page in a web view.
 */
package com.pellato.test.ui.tabs.personalFragment

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pellato.test.R
import com.pellato.test.webview.CommonWebViewActivity
import com.lxj.xpopup.core.CenterPopupView
import org.json.JSONArray
import org.json.JSONException
import unnamed.Logger3
import unnamed.SharedPrefs

/**
 * The listener is a public nullable var, so it can be set after construction. While it is null,
 * the download buttons do nothing beyond dismissing, where they dismiss.
 */
class DownloadCompletePopupWindow @JvmOverloads constructor(
    activity: Activity,
    var onDownloadClickListener: DownloadClickListener? = null
) : CenterPopupView(activity) {
    interface DownloadClickListener {
        fun onDownloadClick(downloadUrl: String, title: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pp_download_complete
    }


    override fun onCreate() {
        super.onCreate()

        // The !! assertions throw at creation if the layout lacks any of these ids.
        val ivClose = findViewById<ImageView>(R.id.iv_close)!!
        val tvDownloadComplete = findViewById<TextView>(R.id.tvDownloadComplete)!!
        val llGoToGoogle = findViewById<LinearLayout>(R.id.llGoToGoogle)!!
        val tvAndroidInstallTutorial = findViewById<TextView>(R.id.tvAndroidInstallTutorial)!!
        ivClose.setOnClickListener { dismiss() }
        // Unlike the full-version button, this one leaves the popup open after notifying the
        // listener.
        llGoToGoogle.setOnClickListener {
            var googleDownUrl = getDownloadUrlByKey("google")
            Logger3.dTag("asdasdasd", "google下载地址："+googleDownUrl)
            // The lookup returns an empty string when the pref is absent, the JSON is malformed or
            // no entry matches the key.
            if (TextUtils.isEmpty(googleDownUrl)) {
                googleDownUrl = "https://play.google.com/store/apps/details?id=com.pellato";
            }
            onDownloadClickListener?.onDownloadClick(googleDownUrl, "完整版下载")
        }

        tvDownloadComplete.setOnClickListener {
            var downloadUrl = getDownloadUrlByKey("完整版");
            Logger3.dTag("asdasdasd", "完整版下载地址："+downloadUrl)
            if(TextUtils.isEmpty(downloadUrl)){
                downloadUrl = "https://downloads.example/mobile/app-official-complete.apk";
            }
            // The popup is dismissed before the listener is called, so the listener runs with the
            // dialog already closing.
            dismiss()

            onDownloadClickListener?.onDownloadClick(downloadUrl, "完整版下载")

        }
        tvAndroidInstallTutorial.setOnClickListener {
            CommonWebViewActivity.startActivity(context, "file:///android_asset/install_android_tutorial/test-android.html");
        }
    }

    /**
     * Returns the "value" of the first element whose "key" equals key. For example, stored
     * [{"key":"google","value":"u1"}] gives "u1" for "google" and "" for any other key.
     */
    private fun getDownloadUrlByKey(key: String): String {
        val downloadUrlSharedPrefs =
            SharedPrefs.getInstance().getString("default_download_three_channel_app_url")
        if (!TextUtils.isEmpty(downloadUrlSharedPrefs)) {
            try {
                //json数组字符串转化成数组
                val jsonArray = JSONArray(downloadUrlSharedPrefs)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    if (TextUtils.equals(jsonArray.getJSONObject(i).optString("key"), key)) {
                        return jsonArray.getJSONObject(i).optString("value")
                    }
                }

            } catch (e: JSONException) {
                // A JSONException, including one from an element that is not an object, is only
                // logged, and the method returns "".
                Logger3.dTag("getDownloadUrlByKey", "getDownloadUrlByKey-error:" + e)
            }
        }
        return ""
    }
}

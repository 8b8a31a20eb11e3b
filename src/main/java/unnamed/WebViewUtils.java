/*
 * Configures Android WebViews and clears their on-disk data. A host white-list, read from the
 * stored string set "scheme_white_list", decides whether a page gets the SysClientJs bridge in the
 * two bridge-aware setup methods, which also apply JavaScript, display and local-storage settings.
 * settingWebView also installs a white-list-aware WebViewClient, while settingWebView2 sets only
 * display and zoom options. Cache cleanup deletes three known database names and then the app's
 * "cache" directory tree.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@SuppressLint("NewApi")
public class WebViewUtils {

    /**
     * 清除WebView缓存
     */
    public static void clearWebViewCache(Activity context) {
        // 清理Webview缓存数据库
        try {
            // deleteDatabase reports a missing database by returning false, so each name is tried
            // on its own; the catch only logs unexpected exceptions.
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
            context.deleteDatabase("database.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // WebView 缓存文件
        String appCacheDir = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        // getDir creates the directory when it is absent, so the exists check normally passes and
        // deleteFile removes the whole tree, the directory included.
        File webviewCacheDir = new File(appCacheDir);
        LogHelper.e("cache", "webviewCacheDir path=" + appCacheDir);
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
    }

    /**
     * 递归删除 文件/文件夹
     */
    public static void deleteFile(File file) {
        LogHelper.e("cache", "delete file path=" + file.getAbsolutePath());
        // A path that does not exist is only logged and nothing else happens.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory.
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            // Reached for both files and directories; for a directory it removes the directory
            // once its contents are gone.
            file.delete();
        } else {
            LogHelper.e("cache", "delete file no exists " + file.getAbsolutePath());
        }
    }

    /**
     * 判断URL的主机是否匹配白名单条目
     */
    private static boolean matchesWhiteListEntry(String url, String entry) {
        // Matching uses the URL's host in lower case, and a URL with no host never matches.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        Uri entryUri = Uri.parse(entry);
        String entryHost = entryUri.getHost();
        // An entry with its own host must equal the URL's host, and also its scheme when the entry
        // has one; both comparisons ignore case.
        if (!TextUtils.isEmpty(entryHost)) {
            String entryScheme = entryUri.getScheme();
            return host.equals(entryHost.toLowerCase(Locale.ROOT))
                    && (entryScheme == null || entryScheme.equalsIgnoreCase(uri.getScheme()));
        }
        // An entry without a host is read as a bare domain: it is trimmed, lower-cased and
        // stripped of leading dots, then matches that domain or any subdomain. For example ".Foo"
        // becomes "foo", which matches hosts "foo" and "a.foo" but not "afoo".
        String domain = entry.trim().toLowerCase(Locale.ROOT);
        while (domain.startsWith(".")) {
            domain = domain.substring(1);
        }
        // An entry made only of dots or spaces matches nothing.
        if (domain.isEmpty()) {
            return false;
        }
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * 判断URL的主机是否在白名单内
     */
    public static boolean isWhiteListed(Context context, String url) {
        // With no stored set or an empty url the result is false; empty entries are skipped, and
        // the first matching entry ends the search.
        Set<String> whiteList = PrefsUtils.getSetData(context, "scheme_white_list", null);
        if (whiteList != null && !TextUtils.isEmpty(url)) {
            for (String sc : whiteList) {
                if (!TextUtils.isEmpty(sc) && matchesWhiteListEntry(url, sc)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 启动应用的缓存
     */
    public static void enableLocalStorage(String dbpath, String cachePath, WebView mWebView) {
        // A non-null database path turns DOM storage, file access and database storage on and sets
        // where databases are kept; null turns those three off.
        if (dbpath != null) {
            mWebView.getSettings().setDatabasePath(dbpath);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setDatabaseEnabled(true);
        } else {
            mWebView.getSettings().setDomStorageEnabled(false);
            mWebView.getSettings().setAllowFileAccess(false);
            mWebView.getSettings().setDatabaseEnabled(false);
        }
    }

    /**
     * 设置WebView的参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void settingWebView(WebView webView, Activity context, String url) {
        // The bridge is built before the white-list check because the WebViewClient below receives
        // it whether or not scripts can reach it.
        WebAppJsBridge webAppJsBridge = new WebAppJsBridge(context, webView);
        HashSet<String> whiteList = null;
        Set<String> whiteschemeSet = PrefsUtils.getSetData(context, "scheme_white_list", null);
        // An empty stored set leaves whiteList null, so the bridge is not added.
        if (whiteschemeSet != null && whiteschemeSet.size() > 0) {
            try {
                whiteList = (HashSet<String>) whiteschemeSet;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the JS bridge is only exposed to URLs whose host matches a white-listed entry
        boolean enable = false;
        // The loop stops at the first match; an empty url skips it entirely and leaves enable
        // false.
        if (whiteList != null && whiteList.size() > 0 && !TextUtils.isEmpty(url)) {
            for (String sc : whiteList) {
                if (TextUtils.isEmpty(sc)) {
                    continue;
                }
                if (matchesWhiteListEntry(url, sc)) {
                    enable = true;
                    break;
                }
            }
        }
        if (enable) {
            webView.addJavascriptInterface(webAppJsBridge, "SysClientJs");
        }

        // These three interface names are removed whatever the white-list outcome.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        webView.setWebViewClient(new SchemeWhiteListWebViewClient(context, webAppJsBridge, url));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // getPath always returns a path here, so enableLocalStorage gets a non-null database path
        // and turns storage on.
        enableLocalStorage(
                context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath(),
                context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath(),
                webView);
        // LOAD_NO_CACHE makes the WebView fetch resources from the network instead of its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        // Compatibility mode lets the WebView decide per resource type whether insecure content
        // loads on a secure page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }


    /**
     * 设置WebView的参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void settingWebView2(WebView webView, Context context) {
        // Unlike the other setup methods, this adds no JS bridge, WebViewClient or storage
        // settings, and it turns zooming on.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));

        webView.getSettings().setJavaScriptEnabled(true);


        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webView.getSettings().setBuiltInZoomControls(true); //设置支持缩放
        webView.setClickable(true);
        webView.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
    }

    /**
     * 设置WebView的参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void settingWebViewAndNoWebviewClient(WebView webView, Activity context, String url) {
        // Same steps as settingWebView except that no WebViewClient is installed, so whatever
        // client the WebView already has stays in place.
        WebAppJsBridge webAppJsBridge = new WebAppJsBridge(context, webView);
        HashSet<String> whiteList = null;
        Set<String> whiteschemeSet = PrefsUtils.getSetData(context, "scheme_white_list", null);
        if (whiteschemeSet != null && whiteschemeSet.size() > 0) {
            try {
                whiteList = (HashSet<String>) whiteschemeSet;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the JS bridge is only exposed to URLs whose host matches a white-listed entry
        boolean enable = false;
        if (whiteList != null && whiteList.size() > 0 && !TextUtils.isEmpty(url)) {
            for (String sc : whiteList) {
                if (TextUtils.isEmpty(sc)) {
                    continue;
                }
                if (matchesWhiteListEntry(url, sc)) {
                    enable = true;
                    break;
                }
            }
        }
        if (enable) {
            webView.addJavascriptInterface(webAppJsBridge, "SysClientJs");
        }

        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        enableLocalStorage(
                context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath(),
                context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath(),
                webView);
        // As in settingWebView, storage is on by this point and the cache is bypassed.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

}

// Stand-in for AgentWeb: clears the WebView cookies and cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class AgentWebConfig {

    public static void removeAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public static void clearDiskCache(Context context) {
        new WebView(context).clearCache(true);
    }
}

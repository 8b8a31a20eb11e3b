/*
 * Runnable posted by MoreWebFragment's WebViewClient after a page finishes. When run, it reads the
 * WebView's current title and passes it to the fragment's setTitle, leaving the title unchanged if
 * it is null or empty.
 */
package com.zenbevio.secure.web;

import android.text.TextUtils;
import android.webkit.WebView;

class TitleUpdater implements Runnable {
    final MoreWebFragment.PayWebViewClient owner;
    final WebView webView;

    TitleUpdater(MoreWebFragment.PayWebViewClient owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public void run() {
        String title = this.webView.getTitle();
        if (!TextUtils.isEmpty(title)) {
            this.owner.fragment.setTitle(title);
        }
    }
}

/*
 * Shows a centred popup holding a square WebView that loads a local captcha page and passes the
 * page's result back to the caller. The VerificationCallback given to the constructor is shared
 * with the JsBridge that is exposed to the page as jsBridge. The page calls getData with its
 * result, and that result is posted to the UI thread before onVerification runs. onPageFinished is
 * reported when the page has loaded.
 */
package com.pellato.test.ui.tx_verification_code;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellato.test.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;
import unnamed.ScreenUtils;

public class TxVerificationCodePopup extends CenterPopupView {

    private JsBridge.VerificationCallback callback;

    public TxVerificationCodePopup(@NonNull Context context, JsBridge.VerificationCallback callback) {
        super(context);
        this.callback = callback;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate() {
        super.onCreate();
        // The backgrounds of the popup, its content and that content's parent are made transparent
        // so only the page's own drawing shows.
        setBackgroundColor(Color.TRANSPARENT);
        View containerView = getPopupContentView() != null ? (View) getPopupContentView().getParent() : null;
        if (containerView != null) containerView.setBackgroundColor(Color.TRANSPARENT);
        View contentView = getPopupContentView();
        if (contentView != null) contentView.setBackgroundColor(Color.TRANSPARENT);

        WebView webView = findViewById(R.id.dialogWebView);
        // Width and height are both set to the screen width, for example 1080 by 1080 px. Layout
        // params are created if the view has none.
        int width = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, width);
        }
        layoutParams.width = width;
        layoutParams.height = width;
        webView.setLayoutParams(layoutParams);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView is made visible only when a callback exists. With a null callback,
                // its visibility stays as the layout set it.
                if (callback != null) {
                    webView.setVisibility(VISIBLE);
                    callback.onPageFinished();
                }
            }
        });
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load fetch the page fresh, and JavaScript must be on for the
        // page to reach jsBridge.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        JsBridge bridge = new JsBridge(webView);
        bridge.setOnVerificationCallback(callback);
        // The bridge is added before loadUrl so the page's scripts can find jsBridge once the page
        // is loaded.
        webView.addJavascriptInterface(bridge, "jsBridge");
        webView.loadUrl("file:///android_asset/captcha.html");
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        // Matches the WebView's screen-wide size so the popup is as wide as its content.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pp_webview_tx_verification_code;
    }

    public static class JsBridge {
        private WebView webView;
        private VerificationCallback callback;

        public JsBridge(WebView webView) {
            this.webView = webView;
        }

        /**
         * The page calls this on a WebView background thread, so the callback is posted to the
         * WebView to run it on the UI thread. A null callback drops the result.
         */
        @JavascriptInterface
        public void getData(final String data) {
            System.out.println("webview 验证码回调结果:" + data);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onVerification(data);
                    }
                }
            });
        }

        public void setOnVerificationCallback(VerificationCallback callback) {
            this.callback = callback;
        }

        public interface VerificationCallback {

            /**
             * 点击验证码后回调回来的结果
             */
            void onVerification(String data);

            void onPageFinished();
        }
    }
}

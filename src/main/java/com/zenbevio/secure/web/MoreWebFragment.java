/*
 * Shows a bank or "more" web page for the current payment session inside a WebView. onViewCreated
 * builds the layout, reads an optional BankItem from the activity's intent, wires the
 * WebViewClient and WebChromeClient, and loads the URL that buildUrl assembles from session data.
 * The client keeps each non-dialer link inside the same WebView and, after each page finishes,
 * posts a TitleUpdater that copies the page title into the fragment's title bar. Back walks the
 * WebView history, except on the more.html page, where the page is closed.
 */
package com.zenbevio.secure.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zenbevio.secure.constant.PayChannel;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.ui.WebPageLayout;

import unnamed.BaseFragment4;
import unnamed.BindCardData;
import unnamed.Logger2;
import unnamed.PayInfoHolder;
import unnamed.SessionCache;
import unnamed.UiHelper;

public class MoreWebFragment extends BaseFragment4 {

    private BankItem bankItem = null;

    private WebView webView;

    @Override
    public void onViewCreated(Bundle paramBundle) {
        setContentView(new WebPageLayout(activity));
        // This extra decides which page loads. With a BankItem, buildUrl picks
        // bank_list_notitle.html and appends its hash; when it is null, buildUrl picks more.html.
        bankItem = (BankItem) activity.getIntent().getParcelableExtra("EXTRA_SUPPORT_BANKITEM");

        webView = (WebView) findView(UiConstants.ResultIds.resultCode100200);

        setBackVisibility(View.VISIBLE);
        // The title starts empty and is replaced by the page title once a load finishes.
        setTitle("");
        setNavVisible(false);
        webView.setWebViewClient(new PayWebViewClient());
        webView.setWebChromeClient(new PayWebChromeClient());
        String web_url = buildUrl();
        Logger2.logDebug("HttpRequest", "\"更多\"请求URL:" + web_url);
        webView.loadUrl(web_url);
    }

    class PayWebViewClient extends WebViewClient {

        final MoreWebFragment fragment = MoreWebFragment.this;

        @Override
        public void onPageFinished(WebView view, String url) {
            // The title read is posted to the view's queue, so getTitle runs after this callback
            // returns, not inside it.
            super.onPageFinished(view, url);
            // 标题延迟更新
            view.post(new TitleUpdater(this, view));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL with the "tel:" scheme opens the dialer. Returning true stops the WebView
            // from loading it.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            // Other URLs are loaded into the fragment's own WebView field, so navigation stays in
            // this view and builds the history that back handling uses.
            webView.loadUrl(url);
            return true;
        }

    }

    class PayWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Null or empty alert messages show no toast. The superclass result is still returned,
            // so default alert handling is unchanged.
            if (!TextUtils.isEmpty(message))
                UiHelper.showCenteredToast(activity, message, Toast.LENGTH_SHORT);
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * This body is empty, as are the other lifecycle and result hooks below, so nothing happens at
     * these points.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onBackPressed() {
        // Back steps through history only while the current URL is not more.html; on that page, or
        // with no history, the page is finished.
        if ((this.webView != null) && (this.webView.canGoBack()) && (!webView.getUrl().contains("more.html"))) {
            webView.goBack();
        } else {
            finishPage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike onBackPressed, this key path has no more.html check. Returning true consumes the
        // key, and false leaves it to the caller.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    private String buildUrl() {

        // Defaults used when the session lacks data: empty token and partner id, and test mode on.
        // With no pay request, the test host is therefore used.
        PayInfoHolder holder = SessionCache.getSession(activity.sessionId);
        BindCardData basicInfo = holder.getBasicInfo();
        PayRequest payRequest = holder.getPayRequest();
        String token = "", oid_partner = "";
        boolean isTestMode = true;

        if (basicInfo != null) {
            token = basicInfo.bankCardNo;
        }
        String show_item_flag = "";
        String flag_pay_product = "";
        if (payRequest != null) {
            oid_partner = payRequest.oid_partner;
            isTestMode = payRequest.isTestMode;
        }
        // 添加时间戳
        String currentTime = "" + System.currentTimeMillis();
        // The channel defaults to the phone channel and is replaced by the request's pay_chnl when
        // a request exists.
        String pro_id = PayChannel.PHONE_CHNL.getValue();
        if (payRequest != null) {
            pro_id = payRequest.pay_chnl;
            flag_pay_product = payRequest.pay_product;
            // Products "6" and "7" are both sent as "1"; any other value, such as "2", passes
            // through unchanged.
            if (payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7")) {
                flag_pay_product = "1";
            }
        }
        // The item flag is always sent as "0".
        show_item_flag = "0";

        // Parameters are appended in a fixed order. The t parameter carries the current time in
        // milliseconds, so each load has a distinct URL.
        StringBuffer param_str = new StringBuffer();
        param_str.append("?");
        param_str.append("token=");
        param_str.append(token);
        param_str.append("&pro_id=");
        param_str.append(pro_id);
        param_str.append("&oid_partener=");
        param_str.append(oid_partner);
        param_str.append("&flag_pay_product=");
        param_str.append(flag_pay_product);
        param_str.append("&t=");
        param_str.append(currentTime);
        param_str.append("&show_item_flag=");
        param_str.append(show_item_flag);

        String params = param_str.toString();
        String urlSuffix = "";
        if (bankItem != null) {
            // The hash is prefix and suffix joined with no separator; for example, "ab" and "cd"
            // give hashcode=abcd.
            urlSuffix = "&hashcode=" + bankItem.hashPrefix + bankItem.hashSuffix;
        }
        // The test-mode flag chooses between two base hosts.
        String url_more = isTestMode ? "https://test.zenbevio.com.cn/llpayh5" : "https://wap.lianlianpay.com";

        if (bankItem != null) {
            url_more += "/bank_list_notitle.html";
        } else {
            url_more += "/more.html";
        }
        // Example: with no BankItem the result is base + "/more.html?token=...&show_item_flag=0".
        // With one, it is base + "/bank_list_notitle.html?...&show_item_flag=0&hashcode=..." with
        // the hash placed after the params.
        url_more += params + urlSuffix;

        return url_more;
    }
}

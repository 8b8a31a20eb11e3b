/*
 * Hosted page that shows a bank list in a web view. On creation it sets up the title and web view,
 * then loads a URL built from the payment request cached for the host's session. The other
 * lifecycle and key callbacks do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zenbevio.secure.model.PayRequest;

/**
 * 支持银行列表页面
 */
public class BankListPage extends BaseFragment4 {

    private WebView bankWebView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(new com.zenbevio.secure.e.w(host));
        setTitleMode(0);
        setTitle(com.zenbevio.secure.ui.UiConstants.OooOOOO.o0000oOO);
        bankWebView = (WebView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.Ooooo00);
        bankWebView.loadUrl(buildBankListUrl());
    }

    /**
     * Starts from a test-host URL, channel "10" and an empty partner and product, and overrides
     * them only when both the session and its pay request exist; a request not in test mode
     * switches to the production https host.
     */
    private String buildBankListUrl() {
        String baseUrl = "http://test.zenbevio.com.cn/llpayh5/bank_list_notitle.html";
        String proId = "10";
        String oidPartner = "";
        String flag_pay_product = "";

        PayInfoHolder payInfoHolder = SessionCache.getSession(host.sessionId);
        if (payInfoHolder != null) {
            PayRequest request = payInfoHolder.getPayRequest();
            if (request != null) {
                proId = request.pay_chnl;
                flag_pay_product = request.pay_product;

                // Products "6" and "7" are sent as product "1"; e.g. pay_product "7" with pay_chnl
                // "2" yields pro_id=2 and flag_pay_product=1.
                if (flag_pay_product.equals("6") || request.pay_product.equals("7")) {
                    flag_pay_product = "1";
                }

                oidPartner = request.oid_partner;
                if (!request.isTestMode) {
                    baseUrl = "https://wap.lianlianpay.com/bank_list_notitle.html";
                }
            }
        }
        return baseUrl + "?pro_id=" + proId + "&oid_partener=" + oidPartner + "&flag_pay_product=" + flag_pay_product;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}

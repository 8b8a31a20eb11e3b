/*
 * Shows a payment agreement page in a WebView placed in a WebPageLayout. onCreate reads the pay
 * request and basic card data from the session cached under the hosting activity's sessionKey,
 * then reads a target address from the launching intent's "server_api_url" extra. For one
 * installment-agreement address it appends a JSON "param" query built from the request's repayment
 * plan plus partner, repayment number and amount. With no address it falls back to one of three
 * fixed pages chosen by pay_product, and the remaining lifecycle callbacks do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.ui.UiConstants;
import com.zenbevio.secure.ui.WebPageLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementFragment extends BaseFragment4 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WebPageLayout layout = new WebPageLayout(activity);

        setContentView(layout);

        setTitleBarMode(0);
        setTitle(UiConstants.Strings.userPayAgreement);

        webView = (WebView) findViewById(UiConstants.ResultIds.resultCode100200);

        // Both stay null when no session is cached, so the installment address loads without its
        // parameter and, with no address, the last default page is used.
        PayRequest payRequest = null;
        BindCardData basicInfo = null;
        PayInfoHolder holder = SessionCache.getSession(activity.sessionKey);
        if (holder != null) {
            payRequest = holder.getPayRequest();
            basicInfo = holder.getBasicInfo();
        }

        Intent intent = activity.getIntent();

        url = intent.getStringExtra("server_api_url");

        if (!TextUtils.isEmpty(url) && url.equals("https://static.lianlianpay.com/agreement/installment_agreement.html")) {
            if (payRequest != null && basicInfo != null) {
                try {
                    // repayment_plan must hold JSON object text; if it does not parse or a put
                    // fails, the exception is printed and url keeps its plain form.
                    JSONObject object = new JSONObject(payRequest.repayment_plan);
                    object.put("partner_name", basicInfo.merchantId);
                    object.put("repayment_no", payRequest.repayment_no);
                    object.put("money_order", payRequest.money_order);
                    String param = object.toString();

                    url = url + "?param=" + param;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // An address from the intent, with or without the appended parameter, wins; otherwise
        // pay_product codes "1", "6" and "7" share one page, "2" gets another, and anything else
        // the default.
        if (url != null && url.length() != 0) {
            webView.loadUrl(url);
        } else if (payRequest != null && (payRequest.pay_product.equals("1") || payRequest.pay_product.equals("6") || payRequest.pay_product.equals("7"))) {
            webView.loadUrl("https://static.lianlianpay.com/agreement/agreement_vp.html");
        } else if (payRequest != null && payRequest.pay_product.equals("2")) {
            webView.loadUrl("https://static.lianlianpay.com/agreement.html");
        } else {
            webView.loadUrl("https://static.lianlianpay.com/agreement/agreement.html");
        }

    }

    private String url;
    private WebView webView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }
}

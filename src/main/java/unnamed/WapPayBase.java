/*
 * Base for payments that are completed in a web page. The constructor casts the context to
 * BaseActivity and builds a web view whose client routes every navigation through handleUrl.
 * startPay runs PayTask2 with the order info, an APP or WAP flag taken from isApp, and the extra
 * info. handleUrl reports a fixed result to the listener once a URL starts with returnUrl, and
 * otherwise loads the URL in the same view.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.SaftyWebView;

import org.json.JSONObject;

public abstract class WapPayBase implements PayProcessor {

    protected BaseActivity activity;
    protected WebView webView;
    protected String orderInfo;
    protected boolean finished = false;
    /**
     * Stays null until set from outside; while it is null, no URL counts as the return address.
     */
    public String returnUrl = null; // 支付结果返回地址
    protected PayResultListener payListener = null;
    public WapPayBase(Context context,String orderInfo) {
        // Throws ClassCastException unless context is a BaseActivity.
        this.activity = (BaseActivity) context;
        this.orderInfo = orderInfo;
        webView = new SaftyWebView(activity);
        webView.setWebViewClient(new UrlInterceptClient());
        webView.setWebChromeClient(new WebChromeClient());
    }
    public abstract boolean isApp();

    @Override
    public PayResult getPayResult() {
        return null;
    }
    public String getExtraInfo(){
        return "";
    }
    @Override
    public void startPay() {
        new PayTask2(this,activity).startTask(new String[]{orderInfo,isApp()?"APP":"WAP",getExtraInfo()});
    }
    @Override
    public void onCancel() {
    }

    public void handleResult(JSONObject result, String orderId, JSONObject exts) {
    }

    public boolean needsLoading() {
        return true;
    }

    @Override
    public void setPayListener(PayResultListener payListener) {
        this.payListener = payListener;
    }

    protected boolean handleUrl(@NonNull String url) {
        if (returnUrl != null && url.startsWith(returnUrl)) {
            PayResult result = new PayResult("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
            // payListener must be set through setPayListener before the return URL is reached, or
            // this call throws a NullPointerException.
            payListener.onPayResult(result);
            return true;
        }
        webView.loadUrl(url);
       return true;
    }

    private class UrlInterceptClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
           // Always returns true, so the WebView never navigates on its own; handleUrl decides
           // between reporting the result and loading the URL.
           handleUrl(url);
           return true;
        }
    }
}

/*
 * Shows a dialog whose body is a web page built from a payment request's repayment plan, passed to
 * the page as a JSON query parameter. The constructor only stores the context and request. The
 * first call to show builds the dialog and its web view, and later calls reuse them. dismiss and
 * isShowing act on that same dialog, and isShowing stays false until show has run once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.zenbevio.secure.model.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallmentDetailDialog {

    private static final String INSTALLMENT_DETAIL_URL = "https://static.lianlianpay.com/installment_detail.html";

    private PayRequest request;
    private Context context;

    private CommonDialog dialog = null;
    private WebView webView = null;

    public InstallmentDetailDialog(Context context, PayRequest request) {
        this.context = context;
        this.request = request;
    }

    private void initDialog() {
        dialog = new CommonDialog(context);

        // The web view is found inside this inflated layout, so initWebView must run only after
        // this lookup has filled webView.
        View webViewLayout = new com.zenbevio.secure.e.ad(context);
        webView = (WebView) webViewLayout.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.Ooooo00);
        initWebView();

        dialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.o00ooo);
        dialog.titleRightIcon(UiHelper.createDrawableById(context, 300118), new DismissClickListener2(dialog));
        dialog.view(webViewLayout);
    }

    private void initWebView() {
        if (request != null) {
            String url = INSTALLMENT_DETAIL_URL;
            try {
                // If repayment_plan can't be parsed as JSON, the exception is only printed and the
                // page still loads, without any query parameter.
                url += "?param=" + new JSONObject(request.repayment_plan).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webView.loadUrl(url);
        }
    }

    public void show() {
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        UiHelper.dismissDialogSafely(dialog);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}

/*
 * Restores a payment session in onCreate and opens one dialog chosen from that session's basic
 * info. On each resume it either forwards the resume to whichever dialog is showing, or hands over
 * to another proxy screen and finishes. onCreate must run first because it fills session and
 * order; a null session leaves order null, which makes onResume return at once. Each dialog field
 * starts null, is replaced only after any previous instance is dismissed, and is dismissed in
 * onDestroy.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.activity.BaseActivity;

import java.util.List;

public class PaymentProxyActivity extends BaseFragment4 {
    private PayInfoHolder session;
    private BindCardData order;
    private BankCardAuthDialog tradeDialog = null;
    private PayCardDialog payDialog = null;
    private PayFlowHandler progressDialog = null;

    @Override // unnamed.BaseFragment4
    public void onStart() {
    }

    @Override // unnamed.BaseFragment4
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override // unnamed.BaseFragment4
    public void onDestroy() {
        BankCardAuthDialog bankCardAuthDialog = this.tradeDialog;
        if (bankCardAuthDialog != null) {
            bankCardAuthDialog.dismiss();
        }
        PayCardDialog payCardDialog = this.payDialog;
        if (payCardDialog != null) {
            payCardDialog.dismiss();
        }
        PayFlowHandler payFlowHandler = this.progressDialog;
        if (payFlowHandler != null) {
            payFlowHandler.dismiss();
        }
    }

    /**
     * Chooses by order.payType, compared ignoring case: "1", "2" and "5" each open a new
     * PayCardDialog, "4" opens a BankCardAuthDialog, and any other value opens nothing. payType
     * must be non-null, since equalsIgnoreCase is called on it.
     */
    private void showDialogByStatus() {
        String str = this.order.payType;
        if (str.equalsIgnoreCase("2") || str.equalsIgnoreCase("5")) {
            PayCardDialog payCardDialog = this.payDialog;
            if (payCardDialog != null) {
                payCardDialog.dismiss();
            }
            this.payDialog = new PayCardDialog(activity, this.session);
        } else if (str.equalsIgnoreCase("1")) {
            PayCardDialog payCardDialog2 = this.payDialog;
            if (payCardDialog2 != null) {
                payCardDialog2.dismiss();
            }
            this.payDialog = new PayCardDialog(activity, this.session);
        } else {
            if (str.equalsIgnoreCase("4")) {
                BankCardAuthDialog bankCardAuthDialog = this.tradeDialog;
                if (bankCardAuthDialog != null) {
                    bankCardAuthDialog.dismiss();
                }
                this.tradeDialog = new BankCardAuthDialog(activity, this.session);
                this.tradeDialog.show();
                return;
            }
            return;
        }
        this.payDialog.show();
    }

    private void showProgressDialog() {
        // The previous dialog is dismissed before the field is replaced, so an earlier instance
        // cannot stay on screen with no reference left to dismiss it.
        PayFlowHandler payFlowHandler = this.progressDialog;
        if (payFlowHandler != null) {
            payFlowHandler.dismiss();
        }
        this.progressDialog = new PayFlowHandler(activity, this.session);
        this.progressDialog.show();
    }

    @Override // unnamed.BaseFragment4
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override // unnamed.BaseFragment4
    public void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override // unnamed.BaseFragment4
    public void onResume() {
        BindCardData bindCardData = this.order;
        if (bindCardData == null) {
            return;
        }
        List list = bindCardData.bankCardList;
        // The dialogs stay in charge only while the card list is non-empty and
        // SupportBankCache.hasUnsupportedCard returns true; a null or empty list falls straight
        // through to the handover below.
        if (list != null && !list.isEmpty() && SupportBankCache.hasUnsupportedCard(this.order, list)) {
            PayCardDialog payCardDialog = this.payDialog;
            // payDialog is resumed if it is showing; otherwise tradeDialog is resumed if it is
            // showing. If neither is showing, nothing happens and this screen stays open.
            if (payCardDialog == null || !payCardDialog.isShowing()) {
                BankCardAuthDialog bankCardAuthDialog = this.tradeDialog;
                if (bankCardAuthDialog != null && bankCardAuthDialog.isShowing()) {
                    this.tradeDialog.onResume();
                    return;
                }
                return;
            }
            this.payDialog.onResume();
            return;
        }
        // Otherwise hand over to the PayMain proxy and close this one.
        Intent intent = new Intent(activity, BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        startActivity(intent);
        finish();
    }

    @Override // unnamed.BaseFragment4
    public void onCreate(Bundle bundle) {
        // The inherited activity's sessionKey selects the cached session; if none is cached, order
        // stays null and no dialog is shown.
        this.session = SessionCache.getSession(activity.sessionKey);
        PayInfoHolder payInfoHolder = this.session;
        if (payInfoHolder == null) {
            return;
        }
        this.order = payInfoHolder.getBasicInfo();
        // A city value of "true", in any letter case, takes the progress dialog path and skips the
        // payType check entirely.
        if ("true".equalsIgnoreCase(this.order.city)) {
            showProgressDialog();
        } else {
            showDialogByStatus();
        }
    }
}

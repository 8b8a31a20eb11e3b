/*
 * Runs a token payment flow as a BaseFragment4 subclass. onCreate fetches the session's pay holder
 * and request, then starts one of two tasks depending on isSignMode. The tasks call back through
 * the static accessors, which either show a PayAuthDialog for the returned pay card or store the
 * JSON response as a PayResult in the holder. Most lifecycle hooks are empty; onDestroy dismisses
 * any dialog still held.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;

import org.json.JSONObject;

public class TokenPayActivity extends BaseFragment4 {
    private PayAuthDialog payCardDialog = null;
    private PayInfoHolder payCallback;
    TokenPayRequest payRequest;

    // Accessors called from the sign / pay tasks
    static void access$11400(TokenPayActivity activity, TokenSignInitDomain initDomin) {
        // Gives the task classes a way to reach the private showPayCard.
        activity.showPayCard(initDomin);
    }

    static void access$12200(TokenPayActivity activity, JSONObject response) {
        activity.handlePayResult(response);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Copied to a local before the null check; the field itself is left as it is.
        PayAuthDialog payCardDialog = this.payCardDialog;
        if (payCardDialog != null) {
            payCardDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs a session to be cached under activity.sessionId whose request is a
        // TokenPayRequest; otherwise the cast below fails.
        this.payCallback = SessionCache.getSession(this.activity.sessionId);
        this.payRequest = (TokenPayRequest) this.payCallback.getPayRequest();
        if (this.payRequest.isSignMode) {
            // Each task is started with an empty argument array; it gets what it needs through its
            // constructor.
            new TokenPayCallback(this, this.activity, this.payRequest).c(new String[0]);
        } else {
            new TokenSignCallback2(this, this.activity, this.payRequest).c(new String[0]);
        }
    }

    private void showPayCard(TokenSignInitDomain initDomin) {
        // An old dialog is closed first, so only one is on screen and the field always points to
        // the newest one.
        if (this.payCardDialog != null && this.payCardDialog.isShowing()) {
            this.payCardDialog.dismiss();
        }
        // The dialog is built from the shared pay holder and the card from the sign-init response.
        this.payCardDialog = new PayAuthDialog(this.activity, this.payCallback, initDomin.getPayCard(), "4", "");
        this.payCardDialog.show();
    }

    void handlePayResult(JSONObject response) {
        // The response is stored as its JSON text, and the holder keeps the result.
        this.payCallback.setPayResult(new PayResult(response.toString()));
    }
}

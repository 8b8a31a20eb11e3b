/*
 * Handles an action from the auth-code view for its pay dialog: it pays at once unless auth codes
 * are fetched automatically, in which case it only re-enables the resend button.
 */
package unnamed;

import com.zenbevio.secure.widget.AuthCodeEditView;

class AuthCodeActionListener2 implements AuthCodeEditView.OooO00o {
    final PayAuthDialog owner;

    AuthCodeActionListener2(PayAuthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void OnAction() {
        if (!owner.payContext.getPayEnvParam().isAutoGetAuthCode()) {
            owner.doPay();
        } else {
            owner.resendButton.setEnabled(true);
        }
    }
}

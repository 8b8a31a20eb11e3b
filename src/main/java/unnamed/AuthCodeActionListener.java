/*
 * Handles the auth-code view's action callback: it pays at once unless the environment
 * auto-fetches codes, and otherwise only enables the dialog's confirm button.
 */
package unnamed;

import com.zenbevio.secure.widget.AuthCodeEditView;

class AuthCodeActionListener implements AuthCodeEditView.OooO00o {
    final BankCardAuthDialog host;

    AuthCodeActionListener(BankCardAuthDialog owner) {
        host = owner;
    }

    @Override
    public void OnAction() {
        if (!host.payContext.getPayEnvParam().isAutoGetAuthCode())
            host.doPay();
        else
            host.confirmButton.setEnabled(true);
    }
}

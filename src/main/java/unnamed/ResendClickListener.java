/*
 * Resend tap on PayAuthDialog: makes the code field focusable and focused, then calls the dialog's
 * sendSms.
 */
package unnamed;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
    final PayAuthDialog owner;

    ResendClickListener(PayAuthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.authCodeEdit.setFocusable(true);
        owner.authCodeEdit.requestFocus();
        owner.sendSms();
    }
}

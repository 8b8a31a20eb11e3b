/*
 * On click, makes the owning dialog's auth-code field focusable, focuses it, and then asks the
 * dialog to send an SMS.
 */
package unnamed;

import android.view.View;

class SendSmsClickListener2 implements View.OnClickListener {
    final BankCardAuthDialog owner;

    SendSmsClickListener2(final BankCardAuthDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.authCodeEdit.setFocusable(true);
        this.owner.authCodeEdit.requestFocus();
        this.owner.sendSms();
    }
}

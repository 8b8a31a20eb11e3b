/*
 * On click, focuses the owning dialog's SMS input and then asks the dialog to send the SMS.
 */
package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SmsVerifyDialog owner;

    ConfirmClickListener(SmsVerifyDialog owner) {
      this.owner = owner;
    }

    @Override
    public void onClick(View v) {
      owner.smsInput.setFocusable(true);
      owner.smsInput.requestFocus();
      owner.sendSms();
    }
  }

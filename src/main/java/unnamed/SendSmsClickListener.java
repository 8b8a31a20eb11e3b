/*
 * Click listener that asks the given PayAuthDialog to send an SMS.
 */
package unnamed;

import android.view.View;

class SendSmsClickListener implements View.OnClickListener {
   final PayAuthDialog dialog;

   SendSmsClickListener(PayAuthDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.sendSms();
   }
}

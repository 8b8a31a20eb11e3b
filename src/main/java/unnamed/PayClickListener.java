/*
 * Click listener that forwards every click on its view to the given BankCardAuthDialog's doPay.
 */
package unnamed;

import android.view.View;

class PayClickListener implements View.OnClickListener {

   final BankCardAuthDialog payHandler;

   PayClickListener(final BankCardAuthDialog handler) {
      this.payHandler = handler;
   }

   @Override
   public void onClick(final View v) {
      this.payHandler.doPay();
   }
}

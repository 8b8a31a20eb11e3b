/*
 * Click listener that calls doPay on the given PayCardDialog, whatever view was clicked.
 */
package unnamed;

import android.view.View;

class PayClickListener2 implements View.OnClickListener {
    final PayCardDialog payHandler;

    PayClickListener2(PayCardDialog payHandler) {
        this.payHandler = payHandler;
    }

    @Override
    public void onClick(View view) {
        payHandler.doPay();
    }
}

/*
 * Click listener that forwards each click to the given dialog's doPay.
 */
package unnamed;

import android.view.View;

class PayClickListener4 implements View.OnClickListener {
    final PayAuthDialog payment;

    PayClickListener4(PayAuthDialog payAuthDialog) {
        this.payment = payAuthDialog;
    }

    @Override
    public void onClick(View view) {
        this.payment.doPay();
    }
}

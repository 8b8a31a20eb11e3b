/*
 * Click listener that calls doPay on its SmsVerifyDialog for any click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

class PayClickListener3 implements View.OnClickListener {
    final SmsVerifyDialog owner;

    PayClickListener3(final SmsVerifyDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.owner.doPay();
    }
}

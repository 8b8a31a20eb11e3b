/*
 * Click handler that forwards every click to its SMS verification activity's requestSmsCode,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

class DelegatingClickListener implements View.OnClickListener {
    final BankCardSmsVerifyActivity owner;

    DelegatingClickListener(BankCardSmsVerifyActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.requestSmsCode();
    }
}

/*
 * A click listener that cancels the dialog it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final BankCardDialog2 dialog;

    CancelClickListener(BankCardDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}

/*
 * Click handler that dismisses the owner's current progressDialog, ignoring any failure, then
 * creates and shows a BankCardDialog2 from the owner's activity, payInfo and callback.
 */
package unnamed;

import android.view.View;

class DialogShowClickListener implements View.OnClickListener {

    final PayCardDialog owner;

    DialogShowClickListener(PayCardDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.progressDialog != null) {
            try {
                this.owner.progressDialog.dismiss();
            } catch (Exception e) {
            }
        }

        // The new dialog is stored back into the owner's field, so the next click dismisses this
        // one before showing another.
        this.owner.progressDialog = new BankCardDialog2(this.owner.activity, this.owner.payInfo, this.owner.callback);
        this.owner.progressDialog.show();
    }
}

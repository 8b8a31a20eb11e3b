/*
 * On click, dismisses the owner's current progressDialog if there is one, ignoring any exception
 * from dismiss. It then creates and shows a new dialog and stores it back in owner.progressDialog.
 */
package unnamed;

import android.view.View;

/**
 * Shows a new dialog, dismissing the previous one first.
 */
class ShowDialogClickListener implements View.OnClickListener {

  final BankCardAuthDialog owner;

  ShowDialogClickListener(BankCardAuthDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.progressDialog != null) {
      try {
        owner.progressDialog.dismiss();
      } catch (Exception e) {
      }
    }

    owner.progressDialog = new BankCardDialog2(owner.context, owner.payContext, owner.dialogListener);
    owner.progressDialog.show();
  }

}

/*
 * On click, and only if the dialog has a selected card, this closes the dialog's phone dialog and
 * starts BaseActivity for a result with request code 6. The intent carries "ModifyPhoneNum" as the
 * activity_proxy extra and the card as intent_extra_bank_card; with no selected card the click
 * does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class ModifyPhoneNumClickListener implements View.OnClickListener {
    final BankCardAuthDialog dialog;

    ModifyPhoneNumClickListener(BankCardAuthDialog bankCardAuthDialog) {
        this.dialog = bankCardAuthDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.dialog.selectedCard != null) {
            UiHelper.dismissDialogSafely(this.dialog.phoneDialog);
            Intent intent = new Intent(this.dialog.context, BaseActivity.class);
            intent.putExtra("activity_proxy", "ModifyPhoneNum");
            intent.putExtra("intent_extra_bank_card", this.dialog.selectedCard);
            ((BaseActivity)this.dialog.context).startActivityForResult(intent, 6);
        }
    }
}

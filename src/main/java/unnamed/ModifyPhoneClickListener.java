/*
 * Handles a click by closing the pay-auth dialog's phone dialog and starting BaseActivity for a
 * result with request code 6, carrying a proxy name and the bank card as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

class ModifyPhoneClickListener implements View.OnClickListener {
	final PayAuthDialog payAuthDialog;

	ModifyPhoneClickListener(PayAuthDialog payAuthDialog) {
		this.payAuthDialog = payAuthDialog;
	}

	@Override
	public void onClick(View v) {
		// With no bank card the click does nothing, and the phone dialog stays open.
		if (this.payAuthDialog.bankCard != null) {
			UiHelper.dismissDialogSafely(this.payAuthDialog.phoneDialog);
			Intent gotoActivity = new Intent(this.payAuthDialog.context, BaseActivity.class);
			gotoActivity.putExtra("activity_proxy", "ModifyPhoneNum");
			gotoActivity.putExtra("intent_extra_bank_card", this.payAuthDialog.bankCard);
			((BaseActivity) this.payAuthDialog.context).startActivityForResult(gotoActivity, 6);
		}
	}
}

/*
 * On click, dismisses the owner's error dialog through the helper, then finishes the SMS code
 * countdown.
 */
package unnamed;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	
	final BankCardFragment owner;
	
	FinishOnClickListener(BankCardFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		UiHelper.dismissDialogSafely(owner.errorDialog);
		owner.mainSmsCodeTimeCount.finish();
	}

}

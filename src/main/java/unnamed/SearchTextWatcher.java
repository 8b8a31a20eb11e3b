/*
 * After each text change, sends message 2 to the owner's UI handler, but only while the SMS code
 * field is non-empty.
 */
package unnamed;

import android.text.Editable;

class SearchTextWatcher extends SimpleTextWatcher {
	final BankCardFragment owner;

	SearchTextWatcher(BankCardFragment owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		int length = owner.mainSmsCodeEdit.length();
		if (length > 0) {
			owner.uiHandler.obtainMessage(2).sendToTarget();
		}
	}
}

/*
 * Runs BankCardFragment's bank lookup when the keyboard sends its Done or Next action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
	final BankCardFragment owner;
	EditorActionListener(BankCardFragment bankCardFragment) {
		this.owner = bankCardFragment;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if(EditorInfo.IME_ACTION_DONE == actionId) {
			owner.lookupBank();
			// Returning true marks Done as handled, so the default Done handling is skipped. Next
			// falls through to false, so the system still moves focus.
			return true;
		}
		if(EditorInfo.IME_ACTION_NEXT == actionId) {
			owner.lookupBank();
		}

		return false;
	}
}

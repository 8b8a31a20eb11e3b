package unnamed;

import android.text.Editable;
import android.view.View;

/**
 * Tidies ID-number input and moves focus on once 18 characters are entered.
 */
class IdCardTextWatcher extends SimpleTextWatcher {
    final BankCardFragment fragment;

    IdCardTextWatcher(BankCardFragment bankCardFragment) {
        this.fragment = bankCardFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        CommonUtils.SpacedText idCard = new CommonUtils.SpacedText(s.toString(), this.fragment.holderIdEdit.getSelectionStart());
        // Below 18 characters a lowercase x is stripped. The cursor goes to the end of the
        // stripped text, e.g. 15 characters with one x leave 14 and the cursor at 14. setText runs this
        // watcher again on the new text.
        if (!UiHelper.isBlank(idCard.text) && idCard.text.contains("x") && idCard.text.length() < 18) {
            String stripped = idCard.text.replaceAll("x", "");
            this.fragment.holderIdEdit.setText(stripped);
            this.fragment.holderIdEdit.setSelection(stripped.length());
        }
        // At full length an uppercase X is lowered while the cursor keeps its place.
        if (!UiHelper.isBlank(idCard.text) && idCard.text.contains("X") && idCard.text.length() == 18) {
            this.fragment.holderIdEdit.setText(idCard.text.replace("X", "x"));
            this.fragment.holderIdEdit.setSelection(idCard.cursor);
        }
        if (this.fragment.holderIdEdit.isFocused() && !UiHelper.isBlank(idCard.text) && idCard.text.length() == 18) {
            // A visibility of 0 means VISIBLE. Focus goes to the expiry row when it is visible and
            // flag 6 is unset, then to the CVV field under the same test, and otherwise to the
            // phone field.
            View nextField = this.fragment.validDateRl.getVisibility() == 0 && !this.fragment.isBankFlagSet(6) ? this.fragment.validTimeText : (this.fragment.cvvRl.getVisibility() != 0 || this.fragment.isBankFlagSet(6)) ? this.fragment.phoneEdit : this.fragment.cvvEdit;
            FocusUtils.requestTouchFocus(nextField);
        }
        this.fragment.uiHandler.obtainMessage(1).sendToTarget();
    }
}

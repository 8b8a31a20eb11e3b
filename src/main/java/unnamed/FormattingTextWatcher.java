/*
 * Regroups the phone field's text with CommonUtils.groupPhoneNumber on every edit while keeping
 * the cursor position. Once the text is 13 characters, focus moves to the CVV, holder-name or
 * SMS-code field according to the bank flags. It then always sends message 1 to host.uiHandler.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

class FormattingTextWatcher extends SimpleTextWatcher {
    
	final BankCardFragment host;

	FormattingTextWatcher(BankCardFragment host){
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        //格式化手机号
        host.phoneEdit.removeTextChangedListener(this);
        int cursor = host.phoneEdit.getSelectionStart();
        CommonUtils.SpacedText spacedText = new CommonUtils.SpacedText(s.toString(), cursor);
        CommonUtils.groupPhoneNumber(spacedText);
        host.phoneEdit.setText(spacedText.text);
        host.phoneEdit.setSelection(spacedText.cursor);
        host.phoneEdit.addTextChangedListener(this);

        final String text = host.phoneEdit.getText().toString();
        if (!UiHelper.isBlank(text) && text.length() == 13) {
            View nextView;

            // Flag 5 takes precedence over flag 1; with neither set, focus goes to the SMS-code
            // field.
            if (host.isBankFlagSet(5)) {
                nextView = host.cvvEdit;
            } else if (host.isBankFlagSet(1)) {
                nextView = host.holderNameEdit;
            } else {
                nextView = host.mainSmsCodeEdit;
            }

            FocusUtils.requestTouchFocus(nextView);
        }

        host.uiHandler.obtainMessage(1).sendToTarget();

    }
}

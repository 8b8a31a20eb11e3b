/*
 * After each edit, once the text is exactly three characters, moves on to the date selector if
 * owner flag 6 is set or else focuses the phone field, then posts message 1 to the owner's
 * handler.
 */
package unnamed;

import android.os.Message;
import android.text.Editable;

class DateInputWatcher extends SimpleTextWatcher {
  final BankCardFragment owner;

  DateInputWatcher(BankCardFragment cardInfo) { this.owner = cardInfo; }

  @Override
  public void afterTextChanged(Editable s) {
    String text = s.toString();
    if (!UiHelper.isBlank(text) && text.length() == 3) {
      if (owner.isBankFlagSet(6)) {
        owner.validTimeText.selectDate();
      } else {
        FocusUtils.requestTouchFocus(owner.phoneEdit);
      }
    }
    // Sent after every edit, whether or not the length check above matched.
    Message record = owner.uiHandler.obtainMessage(1);
    record.sendToTarget();
  }
}

package unnamed;

import android.text.Editable;

/**
 * Groups the card number as it is typed (as FormatTextWatcher does on the card form) and allows
 * confirming once a number is there.
 */
class CardNumberTextWatcher extends SimpleTextWatcher {
    final BankCardPayActivity owner;

    CardNumberTextWatcher(BankCardPayActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.cardNumberInput.removeTextChangedListener(this);
        CommonUtils.SpacedText text = new CommonUtils.SpacedText(s.toString(), owner.cardNumberInput.getSelectionStart());
        CommonUtils.groupCardNumber(text);
        owner.cardNumberInput.setText(text.text);
        owner.cardNumberInput.setSelection(text.cursor);
        owner.cardNumberInput.addTextChangedListener(this);
        owner.confirmButton.setEnabled(!UiHelper.isBlank(text.text.toString().replace(" ", "")));
    }
}

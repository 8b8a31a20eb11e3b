/*
 * Reformats the bank card number field after each edit, regrouping its digits and restoring the
 * caret, then asks the owning fragment to refresh its state.
 */
package unnamed;

import android.text.Editable;

/**
 * 银行卡格式化监听
 *
 */
class FormatTextWatcher extends SimpleTextWatcher {
    final BankCardFragment mFragment;

    FormatTextWatcher(BankCardFragment fragment) {
        super();
        this.mFragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached while the text is rewritten so setText does not re-enter this method, then
        // reattached at the end.
        mFragment.cardNoEdit.removeTextChangedListener(this);
        CommonUtils.SpacedText text = new CommonUtils.SpacedText(s.toString(),mFragment.cardNoEdit.getSelectionStart());
        CommonUtils.groupCardNumber(text);
        mFragment.cardNoEdit.setText(text.text);
        mFragment.cardNoEdit.setSelection(text.cursor);
        mFragment.cardNoEdit.addTextChangedListener(this);
        mFragment.refreshState();
    }
}

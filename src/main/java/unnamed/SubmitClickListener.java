/*
 * Starts a PhoneBindCallback with two string parameters to submit the SMS code; clicks are ignored
 * while no bank card is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final BankCardSmsVerifyActivity owner;
    SubmitClickListener(final BankCardSmsVerifyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        if (null == this.owner.bankCard) {
            return;
        }
        final String bankCardId = this.owner.bankCard.cardId;
        // The first value falls back to the card ID when sessionId is empty. Spaces are stripped
        // from the code, so "12 34" becomes "1234".
        final String[] params = { TextUtils.isEmpty(this.owner.sessionId) ? bankCardId : this.owner.sessionId, this.owner.smsCodeInput.getText().toString().replace(" ", "") };
        final BankCardSmsVerifyActivity activity = this.owner;
        new PhoneBindCallback(this, activity.activity, activity.sessionData).start(params);
    }
}

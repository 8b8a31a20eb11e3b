/*
 * Drives the SMS-code countdown of BankCardAuthDialog: each tick disables a button and shows the
 * seconds left, and the finish enables it and sets its resting text.
 */
package unnamed;

import android.widget.Button;

import java.util.Locale;

class SmsCountDownListener implements TimeCounter.TickListener {
    final BankCardAuthDialog owner;

    SmsCountDownListener(BankCardAuthDialog owner) {
        this.owner = owner;
    }

    /**
     * With automatic code fetching on the countdown shows on cancelButton, otherwise on
     * getAuthCodeButton; the choice is made again on every call.
     */
    private Button countdownButton() {
        return owner.payContext.getPayEnvParam().isAutoGetAuthCode() ? owner.cancelButton : owner.getAuthCodeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Button button = countdownButton();
        button.setEnabled(false);
        // Integer division drops the fraction, so 59,999 ms left shows as 59.
        button.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0oO, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        Button button = countdownButton();
        button.setEnabled(true);
        button.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOooO);
    }
}

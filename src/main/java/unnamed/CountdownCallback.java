/*
 * Drives the SMS send button from a countdown: each tick disables it and shows the whole seconds
 * left, and finishing restores its state and resets its label.
 */
package unnamed;

import java.util.Locale;

class CountdownCallback implements TimeCounter.TickListener {

    final BankCardSmsVerifyActivity host;

    CountdownCallback(BankCardSmsVerifyActivity bankcardsmsverifyactivity) {
        host = bankcardsmsverifyactivity;
    }

    @Override
    public void onFinish() {
        host.updateSendButtonState();
        host.sendSmsButton.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOooO);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        host.sendSmsButton.setEnabled(false);
        // Integer division truncates, so 5999 ms left shows as 5 seconds.
        host.sendSmsButton.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0oO, millisUntilFinished / 1000));
    }
}

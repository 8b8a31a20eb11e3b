package unnamed;

import java.util.Locale;

class CountdownListener implements TimeCounter.TickListener {
    final BankCardPayActivity2 host;

    CountdownListener(BankCardPayActivity2 host1) {
        host = host1;
    }

    @Override
    public void onFinish() {
        host.updatePayButton();
        host.payButton.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOooO);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button stays disabled on every tick. onFinish leaves its state to updatePayButton.
        host.payButton.setEnabled(false);
        // Integer division truncates, so 59500 ms shows as 59.
        host.payButton.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0oO, millisUntilFinished / 1000));
    }
}

/*
 * Updates the host activity's SMS state from the bank card dialog's outcome. On cancel it sets
 * smsType to "0" and finishes the countdown. On completion it shows the sent-to-phone text
 * formatted with the host's format value, sets smsType to "1", then finishes and restarts the
 * countdown.
 */
package unnamed;

import com.zenbevio.secure.ui.UiConstants;

import java.util.Locale;

class PaymentResultListener implements BankCardDialog.CompleteListener {
    final BankCardPayCallback2 host;

    PaymentResultListener(BankCardPayCallback2 callback) {
        this.host = callback;
    }

    @Override
    public void onCancel() {
        this.host.activity.smsType = "0";
        this.host.activity.countDownTimer.finish();
    }

    @Override
    public void onComplete() {
        this.host.activity.smsInfoView.setText(String.format(Locale.getDefault(), UiConstants.Strings.smsSentToPhone, new Object[]{this.host.format}));
        this.host.activity.smsType = "1";
        this.host.activity.countDownTimer.finish();
        this.host.activity.countDownTimer.start();
    }
}

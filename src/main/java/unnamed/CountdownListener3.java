/*
 * Counts down on one of PayAuthDialog's buttons. Each tick disables the button and shows the
 * seconds left, and finishing enables it again with its resting text.
 */
package unnamed;

import android.widget.Button;

import java.util.Locale;

class CountdownListener3 implements TimeCounter.TickListener {
	final PayAuthDialog owner;
	CountdownListener3(PayAuthDialog payAuthDialog) {
		this.owner = payAuthDialog;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		Button button = owner.confirmButton;
		// When auth codes are not fetched automatically, the countdown runs on the get-code button
		// instead of the confirm button.
		if (!owner.payContext.getPayEnvParam().isAutoGetAuthCode()) {
			button = owner.getAuthCodeButton;
		}
		button.setEnabled(false);
		// Integer division truncates, so 4,999 ms left shows as 4.
		button.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.
				OooO0oO, millisUntilFinished / 1000));
	}

	@Override
	public void onFinish() {
		Button button = owner.confirmButton;
		if (!owner.payContext.getPayEnvParam().isAutoGetAuthCode()) {
			button = owner.getAuthCodeButton;
		}
		button.setEnabled(true);
		button.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOooO);
	}
}

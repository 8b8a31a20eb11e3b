/*
 * Drives the host fragment's confirm button from a countdown. Each tick disables it and shows the
 * remaining seconds, truncated, so 59999 ms shows 59. Finishing refreshes the button and restores
 * its text.
 */
package unnamed;

import java.util.Locale;

class CountdownListener2 implements TimeCounter.TickListener {
	
	final SignCardFragment host;
	
	CountdownListener2(SignCardFragment host) {
		this.host = host;
	}

	@Override
	public void onFinish() {
		host.updateConfirmButton();
		host.confirmButton.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.OooOooO);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		host.confirmButton.setEnabled(false);
		host.confirmButton.setText(String.format(Locale.getDefault(), com.zenbevio.secure.ui.UiConstants.OooOOOO.OooO0oO,
				millisUntilFinished / 1000));
	}

}

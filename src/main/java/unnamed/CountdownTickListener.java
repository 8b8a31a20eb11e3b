/*
 * Drives the owning dialog's confirm button from a countdown. Each tick disables the button and
 * shows the seconds left, and finishing enables it again with its fixed label.
 */
package unnamed;

import com.zenbevio.secure.ui.UiConstants;

import java.util.Locale;

class CountdownTickListener implements TimeCounter.TickListener {
    final SmsVerifyDialog owner;

    CountdownTickListener(SmsVerifyDialog owner) {
      this.owner = owner;
    }

    @Override
    public void onFinish() {
      owner.confirmButton.setEnabled(true);
      owner.confirmButton.setText("\u83b7\u53d6");
    }

    @Override
    public void onTick(long millisUntilFinished) {
      owner.confirmButton.setEnabled(false);
      // Integer division truncates, so 4999 ms remaining shows as 4 seconds.
      owner.confirmButton.setText(String.format(
          Locale.getDefault(),
          UiConstants.Strings.secondsFormat,
          millisUntilFinished / 1000
      ));
    }
  }

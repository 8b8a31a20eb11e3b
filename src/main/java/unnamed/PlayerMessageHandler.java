/*
 * Sends messages to the BankCardPayActivity2 host: what 1 refreshes the pay button, what 2 the
 * send-code button, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class PlayerMessageHandler extends Handler {

  final BankCardPayActivity2 host;

  PlayerMessageHandler(BankCardPayActivity2 host) {
    this.host = host;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        host.updatePayButton();
        break;
      case 2:
        host.updateSendCodeButton();
        break;
    }
  }
}

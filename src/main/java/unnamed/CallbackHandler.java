/*
 * Relays Android messages to a BankCardSmsVerifyActivity on the handler's looper: what 1 refreshes
 * its send button state, what 2 its confirm button state, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler
{
    final BankCardSmsVerifyActivity callback;
    
    CallbackHandler(final BankCardSmsVerifyActivity a) {
        this.callback = a;
    }
    
    @Override
    public void handleMessage(final Message msg) {
        if (msg.what == 1) {
            this.callback.updateSendButtonState();
        }
        else if (msg.what == 2) {
            this.callback.updateConfirmButtonState();
        }
    }
}

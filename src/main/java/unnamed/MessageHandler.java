/*
 * Dispatches messages to the owning fragment: what 1 refreshes its confirm button, what 2 its SMS
 * button, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    final BankCardFragment owner;

    MessageHandler(BankCardFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                owner.updateConfirmButton();
                break;
            case 2:
                owner.updateSmsButton();
                break;
        }
    }
}

package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Routes what 1 to updateConfirmButton and 2 to updateSubmitButton of the card signing page; other
 * codes are ignored.
 */
class SignCardHandler extends Handler {
    final SignCardFragment owner;

    SignCardHandler(SignCardFragment owner) {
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
                owner.updateSubmitButton();
                break;
        }
    }
}

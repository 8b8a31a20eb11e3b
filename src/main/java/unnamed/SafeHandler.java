/*
 * Handler that passes each message to a wrapped handler's handleMessage. If that call throws
 * WindowManager.BadTokenException or IllegalStateException, the exception is printed and dropped
 * instead of propagating.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

final class SafeHandler extends Handler {
    private final Handler wrappedHandler;
    SafeHandler(Handler wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override public void handleMessage(Message msg) {
        try {
            wrappedHandler.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace(); // Swallow it.
        }
    }
}

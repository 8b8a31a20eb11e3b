// Stand-in for Tencent TUIOfflinePush's dispatcher: no offline push service delivers messages, so no notification click is ever handled here.
package unnamed;

import android.content.Intent;

public class OfflineMessageDispatcher {

    public static void handleOfflinePush(Intent intent, OfflinePushHandler handler) {
        handler.onHandleOfflinePush(false);
    }

    public static void handleOfflinePush(String ext, OfflinePushHandler handler) {
        handler.onHandleOfflinePush(false);
    }
}

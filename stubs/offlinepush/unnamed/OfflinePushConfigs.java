// Stand-in for Tencent TUIOfflinePush's config holder: notification clicks are reported in the default mode 0 (through the Intent).
package unnamed;

public class OfflinePushConfigs {
    private static final OfflinePushConfigs INSTANCE = new OfflinePushConfigs();

    public static OfflinePushConfigs getOfflinePushConfigs() {
        return INSTANCE;
    }

    public int getClickNotificationCallbackMode() {
        return 0;
    }
}

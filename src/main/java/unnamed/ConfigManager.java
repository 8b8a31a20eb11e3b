/*
 * Declares a contract for config lookup, update notification, and registration.
 */
package unnamed;

public interface ConfigManager {

    void onConfigUpdate(String realType);
    /**
     * 取配置值
     */
    String getConfig(String... configName);

    void register();

    void unRegister();
}

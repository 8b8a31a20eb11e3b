/*
 * Holds one process-wide flag that chooses between synchronous and asynchronous font loading. It
 * starts false (asynchronous), and any caller can change it through the static setter.
 */
package unnamed;

@Deprecated
public class FontLoadConfig {

    private static boolean shouldLoadSynchronously = false;


    /**
     * 设置加载字体的方式，是否同步加载，true为同步模式，false为异步模式。<br>
     * 默认采用异步模式
     */
    public static void setShouldLoadFontSynchronously(boolean shouldLoadFontSynchronously) {
        FontLoadConfig.shouldLoadSynchronously = shouldLoadFontSynchronously;
    }

    public static boolean shouldLoadFontSynchronously() {
        return FontLoadConfig.shouldLoadSynchronously;
    }
}

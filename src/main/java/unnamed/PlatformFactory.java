/*
 * Returns the DataLoader from DanmakuDataLoader or AcfunDataLoader when the platform
 * case-insensitively equals BILI or ACFUN, and null for any other value, including null.
 */
package unnamed;

public class PlatformFactory {
    public static String BILI = "bili";
    public static String ACFUN = "acfun";

    public static DataLoader create(String platform) {
        if (BILI.equalsIgnoreCase(platform)) {
            return DanmakuDataLoader.instance();
        } else if (ACFUN.equalsIgnoreCase(platform)) {

            return AcfunDataLoader.instance();
        }
        return null;
    }

}

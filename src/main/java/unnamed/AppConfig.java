/*
 * Compile-time build constants: a release build with debug off, version code 1 named 1.0, an empty
 * flavor and a refresh header class name.
 */
package unnamed;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String refreshHeaderClassName = "com.scwang.smart.refresh.header.classics";
}

package unnamed;

/**
 * These are compile-time constants, which Java inlines into callers, so callers must be recompiled
 * after a change.
 */
public final class AppConstants {
    //打包方式
    public static final String BUILD_TYPE = "release";
    public static final String EXTRA_TAG = "";
    public static final String EXTRA_NAME = "";
    public static final int INVALID_ID = -1;
    //是否是调试模式
    public static final boolean DEBUG_MODE = false;
    public static final String MULTIDEX_PACKAGE = "androidx.multidex";
}

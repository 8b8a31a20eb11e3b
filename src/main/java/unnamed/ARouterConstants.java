/*
 * Holds the string constants the router shares: its log tag and prefix, the "$$" separator and the
 * suffixes used to build generated class names, a root package name, and the preferences file name
 * and keys.
 */
package unnamed;

/**
 * Container of constants.
 *
 */
public final class ARouterConstants {

    public static final String TAG = "ARouter";

    public static final String LOG_TAG_PREFIX = "ARouter::";

    public static final String SUFFIX_SEPARATOR = "$$";

    public static final String ROOT_SUFFIX = "Root";

    public static final String PROVIDERS_SUFFIX = "Providers";

    public static final String INTERCEPTORS_SUFFIX = "Interceptors";

    /**
     * Evaluates to "$$ARouter$$Autowired", built from the separator and the tag.
     */
    public static final String AUTOWIRED_SUFFIX = SUFFIX_SEPARATOR + TAG + SUFFIX_SEPARATOR + "Autowired";

    public static final String PACKAGE_SEPARATOR = ".";

    public static final String ROUTE_ROOT_PACKAGE = "com.alibaba.android.arouter.routes";

    public static final String CACHE_PREFS_NAME = "SP_AROUTER_CACHE";

    public static final String ROUTER_MAP_KEY = "ROUTER_MAP";

    public static final String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";

    public static final String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";
}

/*
 * Holds string constants for requests: keys for dynamic request parameters, the text values "true"
 * and "false" they take, environment names, and header names.
 */
package unnamed;

public class NetworkKeys {
    /**
     * 动态参数key 是否额外携带请求用户信息
     */
    public static final String REQUEST_USER_INFO = "RequestUserInfo";

    /*
     * 动态参数key appkey
     */
    public static final String APP_KEY = "APPKEY";

    /*
     * 动态参数key 环境
     */
    public static final String ENVIRONMENT = "ENVIRONMENT";

    /*
     * 动态参数key authcode
     */
    public static final String AUTH_CODE = "AuthCode";

    /*
     * 动态参数key enableCookie
     */
    public static final String ENABLE_COOKIE = "EnableCookie";

    /*
     * 动态参数key 是否替换scheme
     */
    public static final String ENABLE_SCHEME_REPLACE = "EnableSchemeReplace";

    // 是否保留自定义cookie
    public static final String KEEP_CUSTOM_COOKIE = "KeepCustomCookie";

    // 是否开启HTTP DNS
    public static final String ENABLE_HTTP_DNS = "EnableHttpDns";

    // 是否检查content-length
    public static final String CHECK_CONTENT_LENGTH = "CheckContentLength";

    /*
     * 开或者关
     */
    public static final String VALUE_TRUE = "true";
    /**
     * The switch values are lowercase strings rather than booleans, so they are compared as text.
     */
    public static final String VALUE_FALSE = "false";

    // 当前环境值
    public static final String ENV_ONLINE = "online";
    public static final String ENV_TEST = "test";
    public static final String ENV_PRE = "pre";

    /**
     * All four header names share the "f-" prefix.
     */
    public static final String HEADER_NET_REQ_START = "f-netReqStart";
    public static final String HEADER_TRACE_ID = "f-traceId";
    public static final String HEADER_P_TRACE_ID = "f-pTraceId";
    public static final String HEADER_REQ_PROCESS = "f-reqProcess";
}

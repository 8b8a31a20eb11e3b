package unnamed;

/**
 * 常量
 **/
public final class ZxingConstants {

    /**
     * 是否输出 log 信息
     */
    public static final boolean DEBUG = false;

    /**
     * 本项目的包名
     */
    public static final String PACKAGE_NAME = "cn.bingoogolapple.qrcode.zxing";

    /**
     * 本项目的包名
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "cn.bingoogolapple.qrcode.zxing";

    /**
     * 打包的类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 无效值
     */
    public static final int INVALID_INT = -1;

    /**
     * 空字符串
     */
    public static final String EMPTY_VALUE = "";

    /**
     * 空字符串
     */
    public static final String EMPTY_TEXT = "";
}

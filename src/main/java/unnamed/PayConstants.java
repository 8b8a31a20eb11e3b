/*
 * Collects fixed values for a payment client: operating modes, an SDK code, a server endpoint, a
 * helper package and file name, response codes, payment status strings and, in a nested class,
 * request parameter names. Nothing here computes anything. As compile-time constants these values
 * are inlined into the classes that use them, so changing one requires rebuilding those classes as
 * well.
 */
package unnamed;

public class PayConstants
{
	public static final int MODE_NORMAL = 0;
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;

	public static final String SDK_CODE = "1006";
    public static final String SERVER_URL = "http://zenbevio.com.cn/secure_server/x.htm";

	public static final String APK_FILE_NAME = "SecurePay.apk";
	public static final String APK_PACKAGE_NAME = "com.zenbevio.secure"; // 包名

	/**
	 * Response codes are strings rather than ints, so "0000" keeps its leading zeros.
	 */
	public static final String CODE_OK = "0000";
	public static final String CODE_ERROR_2008 = "2008";

	public static final String STATUS_SUCCESS = "SUCCESS"; // 支付成功
	public static final String STATUS_PROCESSING = "PROCESSING"; // 处理中
	public static final String STATUS_FAILURE = "FAILURE"; // 支付失败
	public static final String STATUS_REFUND = "REFUND";

	/**
	 * ParamName is a non-static inner class, but its static final String fields are compile-time
	 * constants, which Java allows there, so callers reach them as PayConstants.ParamName fields
	 * without creating any instance.
	 */
	class ParamName
	{
		public static final String PARAM_PARTNER = "partner";
		public static final String PARAM_IMEI = "imei";
		public static final String PARAM_IMSI = "imsi";
		public static final String PARAM_KEY = "key";
		public static final String PARAM_VERSION = "version";
		public static final String PARAM_USER_AGENT = "user_agent";
		public static final String PARAM_DEVICE = "device";
		public static final String PARAM_SID = "sid";
		public static final String PARAM_TRANSCODE = "transcode";
		public static final String PARAM_CHARSET = "charset";
		public static final String PARAM_SIGN_TYPE = "sign_type";
		public static final String PARAM_URL = "URL";
		public static final String PARAM_SIGN = "sign";
		/**
		 * Unlike its neighbours, PARAM_SEPARATOR holds a delimiter character rather than a field
		 * name.
		 */
		public static final String PARAM_SEPARATOR = "&";
		public static final String PARAM_ACTION = "action";
		public static final String PARAM_DATA = "data";
		public static final String PARAM_UPDATE = "update";
		public static final String PARAM_PLATFORM = "platform";
	}
}

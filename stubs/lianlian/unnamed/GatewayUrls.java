// Stand-in for the LianLian SDK's gateway address table (its hosts as the SDK's pages name them; HttpPoster sends nothing).
package unnamed;

public class GatewayUrls {
    public static final String DEFAULT_URL = "https://wap.lianlianpay.com/";
    public static final String STANDARD_URL = "https://wap.lianlianpay.com/";
    public static final String STANDARD_PAY_PRODUCT_2_URL = "https://wap.lianlianpay.com/";
    public static final String DIRECT_URL = "https://wap.lianlianpay.com/";
    public static final String TEST_URL = "https://test.zenbevio.com.cn/llpayh5/";
    public static final String TEST_STANDARD_URL = "https://test.zenbevio.com.cn/llpayh5/";
    public static final String TEST_STANDARD_PAY_PRODUCT_2_URL = "https://test.zenbevio.com.cn/llpayh5/";
    public static final String TEST_DIRECT_URL = "https://test.zenbevio.com.cn/llpayh5/";
}

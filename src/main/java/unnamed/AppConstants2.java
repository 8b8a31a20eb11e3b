/*
 * Holds application-wide constants: string keys, numeric and string codes, and fixed Chinese
 * user-facing texts such as an exit confirmation and a no-data notice. Everything is static, so
 * code reads the values straight from the class with no instance. The three non-final fields,
 * sequence, autoRefreshEnabled and debugEnabled, are shared mutable state that any caller can
 * change.
 */
package unnamed;

public class AppConstants2 {

    /**
     * The static final String and int fields with literal values are compile-time constants,
     * copied into each class that uses them, so changing one means the callers must be recompiled
     * too.
     */
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_8 = "8";
    public static final String CODE_10 = "10";

    public static final int TYPE_1  = 1;

    public static final int CODE_MINUS_111 = -111;

    /**
     * Declared as Object and assigned only in the static initializer at the end, so it is not a
     * compile-time constant; callers need a cast or toString to use it as text.
     */
    public static final Object companyName;

    public static final String urlKey = "url";

    /**
     * Starts at 0 by Java's default; as a plain static int, increments made from several threads
     * are not atomic.
     */
    public static int sequence;

    public static final String messageIdKey = "messageId";

    public static final String titleKey = "title";
    public static final String dateKey = "date";
    public static final String detailKey = "detail";

    public static final String exitGameMessage = "你确定要退出该游戏吗?";

    public static final String noDataMessage = "没有查询到数据!";
    public static final String ENCODING_UTF8 = "UTF-8";

    public static final String totalCountKey = "totalCount";

    public static final String updateNowLabel = "立即更新";
    public static final String laterLabel = "以后再说";

    public static final String webRootKey = "WEB_ROOT";
    public static final String loginUrlKey = "LOGIN_URL";
    public static final String cmnetRootKey = "CMNET_ROOT";
    public static final String deviceBindUrlKey = "DEVICE_BIND_URL";
    public static final String isPromotionKey = "isPromotion";

    public static final String ZERO = "0";
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_64000 = 64000;
    public static final int VALUE_100000 = 100000;
    public static final int ONE = 1;

    /**
     * Has the same value as CODE_1, so an equals test cannot tell which of the two constants a
     * string came from.
     */
    public static final String CODE_1_ALT = "1";

    public static final String pageNoKey = "pageNo";

    public static final String flashDetailTitle = "快讯详情";
    public static final String noticeDetailTitle = "公告详情";

    public static final String items1Key = "item1";
    public static final String items2Key = "item2";

    public static boolean autoRefreshEnabled = true;

    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_8 = 8;

    public static final String fundCodesKey = "fundCodes";
    public static final String fundValsKey = "fundVals";
    public static final String fundNamesKey = "fundNames";
    public static final String fundDatesKey = "fundDates";

    public static final String fundCodeKey = "fundCode";
    public static final String fundNameKey = "fundName";

    public static boolean debugEnabled = false;


    public static final String headTitleKey = "headTitle";
    public static final String headTitleDetailKey = "headTitleDetail";

    public static final String latestNoticeTitle = "最新公告";

    public static final String contentsKey = "contents";

    public static final int TYPE_NONE = -1;
    public static final String navigationLocationKey = "navigationLoaction";
    public static final String titlesKey = "titles";

    public static final String newProductDetailTitle = "新产品详情";
    public static final String newProductIntroTitle = "新产品介绍";
    public static final String discountFlashTitle = "优惠快讯";

    static {
        companyName = "示例集团";
    }
}

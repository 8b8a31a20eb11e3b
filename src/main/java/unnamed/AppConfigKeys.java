/*
 * Holds app-wide constants: lookup keys and key prefixes, download and store addresses, channel
 * tags, an action string, two int flags and one array, with no methods or state. Each String and
 * int here is a compile-time constant, so the compiler copies its value into every class that
 * reads it, and a changed value only reaches a class once that class is recompiled. The two
 * quotation keys built from appTag change whenever appTag changes.
 */
package unnamed;

public class AppConfigKeys {
    /// APP TAG
    public final static String appTag = "FX168";

    public final static String apiUrlKey = "url_keyfx168api";
    /**
     * The three literals are joined at compile time, so the value is the single string
     * "url_key2rich" and still counts as a constant.
     */
    public final static String richUrlKey = "url_key" + "2"+"rich";
    public final static String eduUrlKey = "url_keyfx168edu";
    public final static String officialApkUrl = "https://downloads.example/mobile/app-official.apk";
    public final static String googlePlayUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    public final static String completeApkUrl = "https://downloads.example/mobile/app-official-complete.apk";

    /// Tag前缀
    public final static String jpushTagPrefix = "jpush_tag_prefix_";
    /**
     * Ends in '_' like the prefix above, which keeps a separator between the prefix and whatever
     * is appended to it.
     */
    public final static String umengPushTagPrefix = "umen_push_tag_prefix_";

    /**
     * Built as appTag plus a suffix. Joining two constants is still folded at compile time, so
     * this key and the one below follow appTag without any runtime work.
     */
    public final static String quotationColorKey = appTag + "_quotation_color";
    public final static String quotationChangeWayKey = appTag + "_quotation_change_way";
    public final static String quotationChangeOnlyDataKey = "quotation_change_only_data";
    public final static String quotationChangeSolidKey = "quotation_change_solid";
    public final static String quotationChangeStrokeKey = "quotation_change_stroke";
    public final static String quotationCandleTypeKey = "quotation_candle_type";
    public final static String lineCandleTypeKey = "line_candle_type";
    public final static String solidCandleTypeKey = "solid_candle_type";
    public final static String normalCandleTypeKey = "normal_candle_type";
    public final static String americanCandleTypeKey = "american_candle_type";
    /**
     * Six keys numbered 1 to 6, one per slot, differing only in their final digit.
     */
    public final static String kMa1Key = "k_quota_ma1";
    public final static String kMa2Key = "k_quota_ma2";
    public final static String kMa3Key = "k_quota_ma3";
    public final static String kMa4Key = "k_quota_ma4";
    public final static String kMa5Key = "k_quota_ma5";
    public final static String kMa6Key = "k_quota_ma6";
    public final static String quotationTimeLineKey = "quotation_time_line";
    public final static String quotationFloatDialogKey = "quotation_float_dialog";
    public final static String agreementUpdateTimeKey = "agreement_update_time";//协议更新时间
    /**
     * flagEnabled is 1 and flagDisabled is 0. Being int constants, they are inlined into callers
     * just as the strings are.
     */
    public final static int flagEnabled = 1;
    public final static int flagDisabled = 0;
    public final static String quotationFloatAlphaKey = "quotation_float_alpha";

    public final static String shareUrlRootKey = "share_url_root";

    /**
     * The literal and "_" are joined at compile time, so the prefix ends in an underscore that
     * separates it from any appended part.
     */
    public final static String newsBrowseProcessKeyPrefix = "NEWS_BROWSE_PROCESS_SP_KEY" + "_";

    /**
     * The only member that is not a compile-time constant: the array is built when the class
     * initializes and holds news, courierNews and activity at indices 0 to 2. final fixes only the
     * reference, not the elements.
     */
    public final static String[] sectionTypes = {"news", "courierNews", "activity"};

    public final static String createDiscussionKey = "create_discussion_sp_key";

    /// 黄金VIP
    public final static String goldVipUrlKey = "gold_vip_url";
    public final static String memberTypeKey = "member_type";
    public final static String newsMemberTypeKey = "news_member_type";
    public final static String vipNoAdKey = "vip_no_ad";

    //IM返回名称
    public final static String imBackNameKey = "usre_im_back_name";

    //IM分享APP到朋友圈链接
    public final static String shareWechatUrlKey = "user_communicate_share_wechat_url";

    //首页弹窗次数
    public final static String indexDialogTimesKey = "index_dialog_times_control";

    //非强制更新弹窗次数
    public final static String unforcedUpdateDialogTimesKey = "unforced_update_dialog_times_control";

    //第三方推送判断标识用于区分极光和友盟
    public final static String pushDifferentFlagKey = "jpush_umpush_diffrent_flag";

    /// 渠道Tag
    public final static String oppoChannelTag = "opposd.3.0";
    /**
     * Each channel tag is a literal ending in ".3.0"; only the part before the first dot differs
     * between channels.
     */
    public final static String googlePlayChannelTag = "GooglePlay.3.0";
    public final static String huaweiChannelTag = "hwsd.3.0";
    public final static String ndwChannelTag = "Ndw.3.0";
    public final static String jfscChannelTag = "jfsc.3.0";
    public final static String mmyChannelTag = "mmy.3.0";
    public final static String chuiziChannelTag = "chuizisd.3.0";
    public final static String yyhChannelTag = "yyh.3.0";
    public final static String txyybChannelTag = "txyyb.3.0";

    public final static String financeCalendarFilterKey = "finance_calendar_filter";
    public final static String useMobilePlayVideoKey = "use_mobile_play_video";

    public final static String firstOpenNoCacheKey = "first_open_app_no_cache";

    //scheme白名单
    public final static String schemeWhiteListKey = "scheme_white_list";

    public final static String umengPushDeviceTokenKey = "umen_push_device_token";

    /**
     * The action string is scoped under the package name "com.pellato.test".
     */
    public final static String showRateAction = "com.pellato.test.SHOWRATE";

    public static final String signalTreasureUrl = "https://www.signals.example/signalTreasure";

    public static final String quotaMoreAssistChartCountKey = "quota_more_assist_chart_count";

    public static final String customerServiceWeixinCodeKey = "kf_weixin_code";
}

/*
 * Holds the hand-numbered constants that a code-built payment UI reads in place of generated
 * resources: int view ids, hex color strings, display texts and format patterns, and size values.
 * The plain groups are static fields read directly, while ColorMap, TextMap, DimenTable,
 * DimenTableWide, DimenTableCompact and DimenDefaults are lazily built singletons. Each singleton
 * fills its public map once, on the first getInstance call, and then shares it. Several fields in
 * Strings, PayIds, Ids and ViewIds copy another field's value during class initialization, so they
 * keep the number or text that field had at that moment. No field is declared final, so any of
 * them can be reassigned at run time and later readers of that field see the new value.
 */
package com.zenbevio.secure.ui;

import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.IdRes;

/**
 * Serves only as a namespace: the nested classes carry every value, and the outer class declares
 * no members of its own that would need an instance.
 */
public class UiConstants {

  /**
   * 结果码
   */
  public static final class ResultIds {
    @IdRes
    public static int resultCode100105 = 100105;
    @IdRes
    public static int resultCode100000 = 100000;
    @IdRes
    public static int resultCode100001 = 100001;
    @IdRes
    public static int resultCode100002 = 100002;
    @IdRes
    public static int resultCode100100 = 100100;
    @IdRes
    public static int resultCode100102 = 100102;
    @IdRes
    public static int resultCode100101 = 100101;
    @IdRes
    public static int resultCode100103 = 100103;
    @IdRes
    public static int resultCode100104 = 100104;
    @IdRes
    public static int resultCode100106 = 100106;
    @IdRes
    public static int resultCode100107 = 100107;
    @IdRes
    public static int resultCode100108 = 100108;
    @IdRes
    public static int resultCode100110 = 100110;
    @IdRes
    public static int resultCode100109 = 100109;
    @IdRes
    public static int resultCode100111 = 100111;
    @IdRes
    public static int resultCode100112 = 100112;
    @IdRes
    public static int resultCode100114 = 100114;
    @IdRes
    public static int resultCode100113 = 100113;
    @IdRes
    public static int resultCode100115 = 100115;
    /**
     * Ids.cvvEdit copies this value when Ids is initialized, so editing the literal here renumbers
     * that view too.
     */
    @IdRes
    public static int resultCode100120 = 100120;
    @IdRes
    public static int resultCode100117 = 100117;
    /**
     * Both Ids.phoneEdit and ViewIds.cardNoInput copy this value at class initialization. Changing
     * the literal renumbers both, but reassigning this field at run time after those classes are
     * initialized renumbers neither.
     */
    @IdRes
    public static int resultCode100116 = 100116;
    @IdRes
    public static int resultCode100118 = 100118;
    @IdRes
    public static int resultCode100119 = 100119;
    @IdRes
    public static int resultCode100122 = 100122;
    /**
     * Copied by Ids.captchaEdit and ViewIds.smsCodeInput, so the SMS-code input of both forms
     * carries this id.
     */
    @IdRes
    public static int resultCode100121 = 100121;
    /**
     * Copied by Ids.captchaButton and ViewIds.getCodeButton.
     */
    @IdRes
    public static int resultCode100123 = 100123;
    @IdRes
    public static int resultCode100125 = 100125;
    /**
     * Copied by Ids.confirmButton and ViewIds.submitButton, so both forms' confirm buttons share
     * this number.
     */
    @IdRes
    public static int resultCode100124 = 100124;
    @IdRes
    public static int resultCode100126 = 100126;
    @IdRes
    public static int resultCode100127 = 100127;
    /**
     * This code has seven digits, unlike the six-digit codes around it, so a range test such as
     * 100000 to 101999 would not include it; the same holds for 1001037, 1001039 and 1001040.
     */
    @IdRes
    public static int resultCode1001038 = 1001038;
    @IdRes
    public static int resultCode100131 = 100131;
    @IdRes
    public static int resultCode100128 = 100128;
    @IdRes
    public static int resultCode100129 = 100129;
    @IdRes
    public static int resultCode100130 = 100130;
    @IdRes
    public static int resultCode100132 = 100132;
    @IdRes
    public static int resultCode100133 = 100133;
    @IdRes
    public static int resultCode100135 = 100135;
    @IdRes
    public static int resultCode100134 = 100134;
    @IdRes
    public static int resultCode100136 = 100136;
    @IdRes
    public static int resultCode1001037 = 1001037;
    @IdRes
    public static int resultCode100142 = 100142;
    @IdRes
    public static int resultCode1001040 = 1001040;
    @IdRes
    public static int resultCode1001039 = 1001039;
    @IdRes
    public static int resultCode100141 = 100141;
    @IdRes
    public static int resultCode100143 = 100143;
    @IdRes
    public static int resultCode100145 = 100145;
    @IdRes
    public static int resultCode100146 = 100146;
    @IdRes
    public static int resultCode100147 = 100147;
    @IdRes
    public static int resultCode100148 = 100148;
    @IdRes
    public static int resultCode100149 = 100149;
    @IdRes
    public static int resultCode100200 = 100200;
    @IdRes
    public static int resultCode100300 = 100300;
    @IdRes
    public static int resultCode100301 = 100301;
    @IdRes
    public static int resultCode100302 = 100302;
    @IdRes
    public static int resultCode100303 = 100303;
    @IdRes
    public static int resultCode100305 = 100305;
    @IdRes
    public static int resultCode100304 = 100304;
    @IdRes
    public static int resultCode100400 = 100400;
    @IdRes
    public static int resultCode100501 = 100501;
    @IdRes
    public static int resultCode101404 = 101404;
    @IdRes
    public static int resultCode101202 = 101202;
    @IdRes
    public static int resultCode101103 = 101103;
    @IdRes
    public static int resultCode101200 = 101200;
    @IdRes
    public static int resultCode101201 = 101201;
    @IdRes
    public static int resultCode101204 = 101204;
    @IdRes
    public static int resultCode101203 = 101203;
    @IdRes
    public static int resultCode101205 = 101205;
    @IdRes
    public static int resultCode101300 = 101300;
    @IdRes
    public static int resultCode101400 = 101400;
    @IdRes
    public static int resultCode101402 = 101402;
    @IdRes
    public static int resultCode101403 = 101403;
    /**
     * Ids.cardNotice reads this value, and Ids.cardInfo reads resultCode101604, so the 1016xx
     * codes in this block also serve as card-bind form ids.
     */
    @IdRes
    public static int resultCode101605 = 101605;
    @IdRes
    public static int resultCode101602 = 101602;
    @IdRes
    public static int resultCode101500 = 101500;
    @IdRes
    public static int resultCode101603 = 101603;
    /**
     * Ids.phoneState copies this value at class initialization.
     */
    @IdRes
    public static int resultCode101606 = 101606;
    @IdRes
    public static int resultCode101606b = 101606;
    @IdRes
    public static int resultCode101607 = 101607;
    @IdRes
    public static int resultCode101608 = 101608;
    @IdRes
    public static int resultCode101700 = 101700;
    @IdRes
    public static int resultCode101609 = 101609;
    @IdRes
    public static int resultCode101701 = 101701;
    @IdRes
    public static int resultCode101401 = 101401;
    @IdRes
    public static int resultCode101900 = 101900;
    @IdRes
    public static int resultCode101800 = 101800;
    /**
     * ViewIds.formLabelFirst copies this value and ViewIds.formLabelSecond copies
     * resultCode101802.
     */
    @IdRes
    public static int resultCode101801 = 101801;
    @IdRes
    public static int resultCode101802 = 101802;
    @IdRes
    public static int resultCode101601 = 101601;
    @IdRes
    public static int resultCode101901 = 101901;
    @IdRes
    public static int resultCode101902 = 101902;
    /**
     * Ids.merchantName reads this value; Ids.holderName, idType and idNumber read 101601, 101602
     * and 101603 in the same way.
     */
    @IdRes
    public static int resultCode101600 = 101600;
    @IdRes
    public static int resultCode101604 = 101604;
    @IdRes
    public static int resultCode101102 = 101102;
    @IdRes
    public static int resultCode100144 = 100144;
    @IdRes
    public static int resultCode100603 = 100603;
    @IdRes
    public static int resultCode100604 = 100604;
    @IdRes
    public static int resultCode100701 = 100701;
    @IdRes
    public static int resultCode100702 = 100702;
    @IdRes
    public static int resultCode100803 = 100803;
    @IdRes
    public static int resultCode100802 = 100802;
    @IdRes
    public static int resultCode100800 = 100800;
    @IdRes
    public static int resultCode101101 = 101101;
    @IdRes
    public static int resultCode101004 = 101004;
    @IdRes
    public static int resultCode101002 = 101002;
    @IdRes
    public static int resultCode101003 = 101003;
    @IdRes
    public static int resultCode100601 = 100601;
    @IdRes
    public static int resultCode100900 = 100900;
    @IdRes
    public static int resultCode101000 = 101000;
    @IdRes
    public static int resultCode101001 = 101001;
    @IdRes
    public static int resultCode100801 = 100801;

    @IdRes
    public static int resultCode101100 = 101100;
    @IdRes
    public static int resultCode100602 = 100602;
    // Ids of the code-built form views; distinct from the result codes above.
    @IdRes
    public static int agreementText = 102001;
    /**
     * This block runs from 102001 at agreementText, rising by one per field in the same
     * alphabetical order as the names, up to 102067 at validTimeText. A field inserted mid-list
     * therefore needs either the next free number, 102068, or a renumbering of everything after
     * it.
     */
    @IdRes
    public static int bankCardKbdView = 102002;
    @IdRes
    public static int bankNameCardTypeText = 102003;
    @IdRes
    public static int cardHintIcon = 102004;
    @IdRes
    public static int cardHintRow = 102005;
    @IdRes
    public static int cardHintText = 102006;
    @IdRes
    public static int cardNoEdit = 102007;
    @IdRes
    public static int cardNumberInput = 102008;
    @IdRes
    public static int cardTypeIcon = 102009;
    @IdRes
    public static int cardTypeRow = 102010;
    @IdRes
    public static int cardTypeText = 102011;
    @IdRes
    public static int curText = 102012;
    @IdRes
    public static int curUseBankCardInfoBottomLl = 102013;
    @IdRes
    public static int curUseBankCardLl = 102014;
    @IdRes
    public static int cvvEdit = 102015;
    @IdRes
    public static int cvvHelpImg = 102016;
    @IdRes
    public static int cvvIcon = 102017;
    @IdRes
    public static int cvvInput = 102018;
    @IdRes
    public static int cvvRl = 102019;
    @IdRes
    public static int cvvRow = 102020;
    @IdRes
    public static int expiryHelpImg = 102021;
    /**
     * When views are built in code, setId with this value on the root is what lets findViewById on
     * an ancestor locate it.
     */
    @IdRes
    public static int formRoot = 102022;
    @IdRes
    public static int headerTitle = 102023;
    @IdRes
    public static int helpText = 102024;
    @IdRes
    public static int holderIdEdit = 102025;
    @IdRes
    public static int holderNameEdit = 102026;
    @IdRes
    public static int holderNameHelpImg = 102027;
    @IdRes
    public static int holderNameRl = 102028;
    @IdRes
    public static int iconId = 102029;
    @IdRes
    public static int idNumberIcon = 102030;
    @IdRes
    public static int idNumberInput = 102031;
    @IdRes
    public static int idNumberLabel = 102032;
    @IdRes
    public static int idNumberRow = 102033;
    @IdRes
    public static int idTypeIcon = 102034;
    @IdRes
    public static int idTypeLl = 102035;
    @IdRes
    public static int idTypeRow = 102036;
    @IdRes
    public static int idTypeTextView = 102037;
    @IdRes
    public static int idTypeTypeText = 102038;
    @IdRes
    public static int idTypeValue = 102039;
    @IdRes
    public static int infoBankCardLl = 102040;
    @IdRes
    public static int infoCardInfoBottomLl = 102041;
    @IdRes
    public static int infoErrorText = 102042;
    @IdRes
    public static int infoHelpLl = 102043;
    @IdRes
    public static int infoImg = 102044;
    @IdRes
    public static int infoSection = 102045;
    @IdRes
    public static int loadingViewId = 102046;
    @IdRes
    public static int nameIcon = 102047;
    @IdRes
    public static int nameInput = 102048;
    @IdRes
    public static int nameRow = 102049;
    /**
     * nextButton and submitButton below are separate numbers, so looking up one id never returns
     * the view tagged with the other.
     */
    @IdRes
    public static int nextButton = 102050;
    @IdRes
    public static int phoneEdit = 102051;
    @IdRes
    public static int phoneHelpImg = 102052;
    @IdRes
    public static int phoneIcon = 102053;
    @IdRes
    public static int phoneInput = 102054;
    @IdRes
    public static int phoneRow = 102055;
    @IdRes
    public static int restrictionHelpImg = 102056;
    @IdRes
    public static int smsButton = 102057;
    @IdRes
    public static int smsCodeButton = 102058;
    @IdRes
    public static int smsCodeEdit = 102059;
    @IdRes
    public static int smsHintText = 102060;
    @IdRes
    public static int smsInput = 102061;
    @IdRes
    public static int submitButton = 102062;
    @IdRes
    public static int submitSection = 102063;
    @IdRes
    public static int validDateRl = 102064;
    @IdRes
    public static int validTimeIcon = 102065;
    @IdRes
    public static int validTimeRow = 102066;
    /**
     * Last id of the sequential 1020xx block.
     */
    @IdRes
    public static int validTimeText = 102067;
  }

  /**
   * 颜色值
   *
   */
  public static final class ColorStrings {
    /**
     * Colors are "#RRGGBB" or "#AARRGGBB" strings, the two forms Color.parseColor accepts. An
     * eight-digit value such as "#FFFE5000" starts with its alpha byte, and FF means fully opaque.
     */
    public static String primaryBlue = "#028ad7";
    public static String textGray = "#666666";
    public static String backgroundGray = "#F4F4F4";

    public static String borderGray = "#d6d6d6";
    /**
     * Holds the same text as primaryBlue but is its own field, so reassigning one leaves the other
     * unchanged.
     */
    public static String blueAccent = "#028ad7";

    public static String accentOrange = "#FFFE5000";
    public static String darkGray = "#FF333333";
    public static String blueDark = "#017fc7";
    /**
     * Color.parseColor gives the same opaque white for this and whiteAlt: a six-digit value gets
     * alpha FF, and hex digits are read without regard to case.
     */
    public static String white = "#FFFFFFFF";
    public static String lightGray = "#FFeff1f3";

    public static String whiteAlt = "#ffffff";
    public static String midGray = "#FF9c9c9c";

    /**
     * A separate copy of textGray's value; a run-time change to one does not reach the other.
     */
    public static String textGray2 = "#666666";
    public static String whiteAlt2 = "#FFFFFFFF";

    public static String primaryBlue2 = "#028ad7";

    public static String darkGray2 = "#FF333333";
  }

  /**
   * 字符串
   */
  public static final class Strings {
    /**
     * Texts live as literals in source rather than in string resources, so they read the same
     * under every device locale. Patterns use positional %1$s and %2$s markers for String.format.
     */
    public static String preauth = "预授权";                                  // 预授权
    /**
     * String.format fills %1$s with its first argument's toString(); formatting this pattern with
     * no argument throws MissingFormatArgumentException.
     */
    public static String smsSentToPhone = "验证码已发送至您手机%1$s";
    public static String smsSentToPhoneAlt = "验证码已发送至您手机%1$s";
    public static String paymentInitializing = "支付初始化...";               // 支付初始化
    public static String paying = "支付中...";                                // 支付中
    /**
     * Takes exactly one argument, placed at the end after the fixed notice text.
     */
    public static String smsConfirmNotice = "本次交易需要短信确认，验证码已发送至您手机%1$s";
    public static String enterBankReservedPhone = "请输入银行预留手机号";     // 请输入银行预留手机号
    public static String phoneNumber = "手机号";                              // 手机号
    public static String yuanSymbol = "￥";                                   // ￥符号
    public static String yuanUnit = "元";                                     // 元
    public static String settingUp = "设置中...";                             // 设置中
    public static String setting = "设置";                                    // 设置
    public static String setGesturePrompt = "为了您的支付安全，请设置手势码！"; // 请设置手势码
    public static String unbind = "解绑";                                     // 解绑
    public static String holderNotice = "持卡人说明";                         // 持卡人说明
    public static String payTitle = "连连支付";
    public static String confirmPayment = "付款确认";                         // 付款确认
    public static String confirmUnbindCard = "确认解绑此卡?";                 // 确认解绑此卡?
    public static String unbinding = "解绑中...";                             // 解绑中
    public static String bankCardPay = "银行卡支付";                          // 银行卡支付
    public static String bankCardBind = "银行卡绑定";                         // 银行卡绑定
    public static String installmentPay = "分期付";                           // 分期付
    public static String authPay = "认证支付";                                // 认证支付
    public static String fundPay = "基金支付";                                // 基金支付
    public static String gestureSetSuccess = "设置手势码成功！";              // 设置手势码成功
    public static String choosePayMethod = "选择付款方式";                    // 选择付款方式
    public static String bankPreauth = "银行卡预授权";                        // 银行卡预授权
    public static String gamePay = "游易付";                                  // 游易付
    public static String verifying2 = "校验中...";                            // 校验中
    public static String myBankCard = "我的银行卡";                           // 我的银行卡
    /**
     * Uses the unindexed %s, which takes the next argument in order;
     * String.format(supportBankFormat, 12) puts 12 in its place.
     */
    public static String supportBankFormat = "支持银行%s家>>";                // 支持银行%s家
    public static String supportBank = "支持银行";                            // 支持银行
    public static String merchantNameLabel = "商户名称：";                    // 商户名称
    public static String userPayAgreement = "用户支付服务协议";               // 用户支付服务协议
    public static String goodsNameLabel = "商品名称：";                       // 商品名称
    public static String identityInfo = "身份信息";                           // 身份信息
    public static String cvv2Explanation = "CVV2说明";                        // CVV2说明
    public static String cannotReceiveCode = "收不到验证码?";                 // 收不到验证码
    /**
     * One argument, which is spliced into the middle of the sentence.
     */
    public static String completeInfoFormat = "请完善%1$s信息";               // 请完善%1$s信息
    public static String holderNameLabel = "持卡人姓名";                      // 持卡人姓名
    public static String viewHelp = "查看帮助 >>";                            // 查看帮助
    public static String installmentInfo = "分期信息：";                      // 分期信息
    public static String idType = "证件类型";
    public static String confirmBindInterrupt = "正在绑卡,是否中止绑卡?";
    public static String idNumber = "证件号码";
    public static String expiryExplanation = "有效期说明";
    /**
     * The \n sequences split the text into three lines in a multi-line TextView, and the caller
     * fills %1$s on the last line.
     */
    public static String cvv2Description = "CVV2是打印在信用卡背面一串数字的后三位。\n获取更多帮助，可致电客服\n%1$s";
    public static String expiryDescription = "有效期是打印在信用卡正面卡号下方，形如MM/YY的一串数字。\n获取更多帮助，可致电客服\n%1$s";
    /**
     * Needs four arguments in the order given; formatting with fewer throws
     * MissingFormatArgumentException, and extra arguments are ignored.
     */
    public static String idCardTailHint = "请输入%1$s%2$s尾号%3$s所登记的身份证后%4$s位。"; // 请输入%1$s%2$s尾号%3$s所登记的身份证后%4$s位
    public static String agreeServiceAgreement = "同意《服务协议》";          // 同意《服务协议》
    public static String agreePaymentAgreement = "同意《支付服务协议》";      // 同意《支付服务协议》
    public static String serviceAgreement = "服务协议";                       // 服务协议
    public static String paymentServiceAgreement = "支付服务协议";            // 支付服务协议
    public static String enterSmsCode6Hint = "请输入6位短信验证码";           // 请输入6位短信验证码
    public static String smsCode = "验证码";                                  // 验证码
    /**
     * String.format(secondsFormat, 60) gives "60秒".
     */
    public static String secondsFormat = "%1$s秒";                            // %1$s秒
    public static String enterSmsCodeHint = "请输入短信验证码";               // 请输入短信验证码
    public static String verifying = "校验中...";                             // 校验中...
    public static String returnMerchant = "返回商户";                         // 返回商户
    public static String creditCard = "信用卡";                               // 信用卡
    public static String idCard = "身份证";                                   // 身份证
    public static String debitCard = "借记卡";                                // 借记卡
    public static String enterHolderIdNumber = "请输入持卡人证件证号";        // 请输入持卡人证件证号
    public static String idValidity = "证件有效期";                           // 证件有效期
    public static String longTerm = "长期";                                   // 长期
    public static String dateFormat20990101 = "格式20990101";                 // 格式20990101
    /**
     * Three arguments. The space before the opening parenthesis is part of the literal, so the
     * tail number always follows a space.
     */
    public static String cardTitleWithTail = "%1$s%2$s (尾号%3$s)";           // %1$s%2$s (尾号%3$s)
    public static String chooseBankCard = "选择银行卡";                       // 选择银行卡
    public static String enterHolderName = "请输入持卡人姓名";                // 请输入持卡人姓名
    public static String holderName = "姓名";                                 // 姓名
    public static String cardNumber = "卡号";                                 // 卡号
    public static String enterBankCardNumber = "请输入银行卡号";              // 请输入银行卡号
    public static String maintaining = "维护中";                              // 维护中
    public static String chooseOtherBankCard = "选择其他银行卡";              // 选择其他银行卡
    public static String expired = "已过期";                                  // 已过期
    public static String tailFormat = "尾号%1$s";                             // 尾号%1$s
    public static String maintainingNotice = "维护中";                        // 维护中
    public static String getSmsCode = "获取验证码";                           // 获取验证码
    public static String resend = "重新发送";                                 // 重新发送
    public static String hint = "提示";                                       // 提示
    public static String confirm = "确认";                                    // 确认
    public static String callHotline = "拨打客服热线";                        // 拨打客服热线
    public static String cancel = "取消";                                     // 取消
    public static String chooseBankCardType = "请选择银行卡类型";             // 请选择银行卡类型
    public static String cvv2Label = "CVV2";                                  // CVV2
    public static String enterCardBackThree = "请输入卡背面三位";             // 请输入卡背面三位
    /**
     * Month comes first, then year: String.format(expiryMonthYear, "12", "29") gives "12月/29年".
     */
    public static String expiryMonthYear = "%1$s月/%2$s年";                   // %1$s月/%2$s年
    public static String expiryDate = "有效期";                               // 有效期
    /**
     * Uses the unindexed %s, so it takes the first argument: String.format(monthFormat, 3) gives
     * "3月".
     */
    public static String monthFormat = "%s月";                                // %s月
    public static String chooseDate = "请选择日期";                           // 请选择日期
    public static String enterValidIdNumber = "请输入正确的身份证号";         // 请输入正确的身份证号
    public static String enterValidBankCardNumber = "请输入正确的银行卡号";   // 请输入正确的银行卡号
    public static String bindSafetyNotice = "为了您的账户资金安全，只能绑定持卡人本人的银行卡。\n获取更多帮助，可致电客服\n%1$s"; // 为了您的账户资金安全，只能绑定持卡人本人的银行卡。
    public static String enterValidCardBackThree = "请输入正确的卡背面三位";  // 请输入正确的卡背面三位
    public static String enterValidPhone = "请输入正确的手机号码";            // 请输入正确的手机号码
    public static String enterValidName = "请输入正确的姓名";                 // 请输入正确的姓名
    public static String payingInterruptConfirm = "正在支付,是否中止支付?";   // 正在支付,是否中止支付?
    /**
     * Same text as TextMap's ll_googds_info entry, but kept as a separate literal, so editing one
     * leaves the other unchanged.
     */
    public static String buyGoodsInfo = "购买%1$s的%2$s";                     // 购买%1$s的%2$s
    public static String payAmountFormat = "支付金额: %1$s";                  // 支付金额: %1$s
    public static String enterIdLast4 = "请输入身份证后四位";                 // 请输入身份证后四位
    public static String nextStep = "下一步";                                 // 下一步
    public static String confirmPay = "确认支付";                             // 确认支付
    public static String confirmBind = "确认绑卡";
    public static String ok = "确定";
    public static String about = "关于";
    public static String redrawPatternHint = "请再次绘制解锁图案";
    public static String enterGesturePassword = "请输入手势密码";
    public static String gestureMismatch = "与上次输入不一致,请重新输入!";
    public static String details = "详情";
    public static String passwordTooShort = "密码太短,最少四位，请重新输入";
    public static String forgotGesture = "忘记手势密码？";
    public static String cardInfo = "卡信息";
    public static String enterValidSmsCode = "请输入正确的短信验证码";
    /**
     * Takes one argument, while TextMap's ll_googds_info_prepay entry takes two, so the two are
     * not interchangeable at a call site.
     */
    public static String preauthSmsHint = "同意预授权%1$s请输入短信校验码";
    public static String reenter = "重新输入";
    public static String changePhone = "更换手机号";
    public static String nameTailFormat = "%1$s | 尾号%2$s";
    public static String idTypeLabel = "证件类型";
    /**
     * Count first, then amount: String.format(installmentFormat, 3, "100.00") gives
     * "分3期，首期100.00元".
     */
    public static String installmentFormat = "分%1$s期，首期%2$s元";
    /**
     * Amount first, then count, the reverse of installmentFormat: ("50.00", 6) gives
     * "每期50.00元×6期".
     */
    public static String perPeriodFormat = "每期%1$s元×%2$s期";
    public static String installmentDetail = "分期详情";
    public static String tradeProcessing = "交易处理中...";
    public static String preauthFailed = "预授权失败！";
    public static String repay = "重新支付";
    /**
     * Four numbered lines joined by \n; the single %1$s sits at the end of the fourth line.
     */
    public static String phoneTroubleshoot = "1.请确认当前手机是否为银行预留手机号码\n2.请检查短信是否被手机安全软件拦截\n3.请确认当前手机是否存在欠费停机，关机，无法接通情况\n4.获取更多帮助，可致电客服%1$s";
    public static String phoneChangedNotice = "您在银行预留手机号已变更,请更换手机号码后继续支付";
    public static String setGestureCode = "设置手势密码";
    public static String chooseCardOperation = "请选择对此银行卡的操作";
    public static String phoneMismatch = "手机号%1$s与原预留手机号不一致;若您的预留手机号已变更,请更换手机号";
    public static String changePhoneSuccess = "更换手机号成功，输入支付短信验证码完成支付";
    public static String loading = "加载中...";
    public static String idValidityExplanation = "身份证有效期说明";
    public static String enterValidIdValidity = "请输入正确的身份证有效期";
    /**
     * The typographic quotation marks are part of the literal; %1$s comes after the final line
     * break.
     */
    public static String idValidityHint = "请输入身份证有效期截止时间，格式为：20990101；若有效期为“长期”，请勾选“长期”。\n获取更多帮助，可致电客服%1$s";
    public static String bankCardInfo = "银行卡信息";
    public static String drawGesturePattern = "绘制解锁图案";
    public static String cardNotSupported = "该卡暂不支持";
    public static String paymentFailed = "支付失败！";
    // The same texts under the names the form views use for them.
    public static String EXPIRY_MONTH_YEAR = expiryMonthYear;
    /**
     * Each alias copies its source field's value during class initialization. Reassigning
     * enterBankCardNumber later at run time leaves cardNoHint and cardNumberHint holding the old
     * text.
     */
    public static String cardNoHint = enterBankCardNumber;
    public static String cardNoLabel = cardNumber;
    public static String cardNumberHint = enterBankCardNumber;
    public static String cardNumberLabel = cardNumber;
    public static String cardTypePrompt = chooseBankCardType;
    /**
     * The dialog button and title aliases are fixed to cancel, confirm and hint when the class is
     * initialized.
     */
    public static String dialogNegativeText = cancel;
    public static String dialogPositiveText = confirm;
    public static String dialogTitle = hint;
    /**
     * formTitle and inputFormTitle both copy bankCardInfo, so the two forms show the same heading.
     */
    public static String formTitle = bankCardInfo;
    public static String idNumberHint = enterHolderIdNumber;
    public static String inputFormTitle = bankCardInfo;
    public static String nameHint = enterHolderName;
    public static String nameLabel = holderName;
    public static String phoneHint = enterBankReservedPhone;
    public static String smsHelp = cannotReceiveCode;
    public static String smsHint = enterSmsCodeHint;
    /**
     * The form's submit label is the next-step text, not confirmPay or confirmBind.
     */
    public static String submitText = nextStep;
  }

  /**
   * 颜色键与默认色值
   */
  public static final class ColorMap {
    /**
     * Stays null until the first getInstance call builds the map.
     */
    private static ColorMap instance = null;

    /**
     * Synchronized, so concurrent first callers build the map only once and get the same object
     * back.
     */
    public static synchronized ColorMap getInstance() {

      if (null == instance) {
        // instance is assigned before values is filled, but the lock is held throughout, so no
        // other caller reaches the return until the map is complete.
        instance = new ColorMap();

        // The map is raw, so keys and values are typed Object and readers must cast each value to
        // String; get on a key that was never put returns null.
        instance.values = new HashMap();
        // Several values equal ColorStrings entries (this one equals primaryBlue), but they are
        // separate literals, so changing a ColorStrings field does not change this map.
        instance.values.put("ll_title_bg", "#028ad7");
        instance.values.put("ll_title_text_color", "#FFFFFFFF");
        instance.values.put("ll_dialog_bg_color", "#FFFFFFFF");
        instance.values.put("ll_dialog_title_text_color", "#666666");
        instance.values.put("ll_dialog_btn_bg", "#FFeff1f3");
        instance.values.put("ll_dialog_btn_bright", "#FFFE5000");
        instance.values.put("ll_dialog_btn_gray", "#FF333333");
        instance.values.put("ll_edittext_bg", "#FFFFFFFF");
        instance.values.put("ll_button_bright", "#028ad7");
        instance.values.put("ll_button_bright_press", "#028ad7");
        instance.values.put("ll_button_normal", "#d6d6d6");
        // Six digits, so Color.parseColor treats this as opaque, the same as "#FFFFFFFF".
        instance.values.put("ll_button_text_normal", "#FFFFFF");
        instance.values.put("ll_button_text_disable", "#FFFFFF");
        instance.values.put("ll_pay_again_bgcolor", "#028ad7");
        instance.values.put("ll_pay_again_textcolor", "#FFFFFF");
        // This value and the ones for the bank-select keys have no counterpart in ColorStrings.
        instance.values.put("ll_pay_back_bgcolor", "#ffeec1");
        instance.values.put("ll_pay_back_textcolor", "#028ad7");
        instance.values.put("ll_bankselect_title_bg", "#eff1f4");
        instance.values.put("ll_bankselect_title_divider", "#d7d7d7");
        instance.values.put("ll_bankselect_text_select", "#028ad7");
        instance.values.put("ll_bankselect_text_normal", "#2D2D2D");
        instance.values.put("ll_bankselect_divider_select", "#028ad7");
        instance.values.put("ll_bankselect_divider_normal", "#d7d7d7");
        instance.values.put("ll_bg_activity", "#F4F4F4");
        instance.values.put("ll_edittext_stroke", "#ff8400");
        instance.values.put("ll_stand_blue_color", "#FF5AA5E9");
        instance.values.put("ll_priceinfo_bg", "#ffffff");
        instance.values.put("ll_priceinfo_goods_textcolor", "#ff333333");
        instance.values.put("ll_priceinfo_price_textcolor", "#ff333333");
      }
      // Later calls skip the block above and return the same object, so any put by a caller
      // persists.
      return instance;
    }

    /**
     * Public and mutable. A put here replaces a default for every later reader for the life of the
     * process, because the singleton is never rebuilt.
     */
    public Map values;
  }

  /**
   * 默认文字
   */
  public static final class TextMap {

    private static TextMap instance = null;

    /**
     * The private constructor leaves getInstance as the only way to obtain the filled instance.
     */
    private TextMap() {}

    /**
     * Follows the same lock-then-fill pattern as ColorMap.getInstance.
     */
    public static synchronized TextMap getInstance() {

      if (null == instance) {
        instance = new TextMap();

        // A raw HashMap, so a reader casts each value to String and gets null for any key that was
        // never put.
        instance.values = new HashMap();
        instance.values.put("ll_title", "连连支付");
        instance.values.put("ll_pay_back_text", "返回商户");
        // Readers must look up this exact key string; get on any other spelling returns null.
        instance.values.put("ll_googds_info", "购买%1$s的%2$s");
        // Takes two positional arguments, unlike Strings.preauthSmsHint, which takes one.
        instance.values.put("ll_googds_info_prepay", "同意预授权%1$s的%2$s请输入短信校验码");
      }
      return instance;

    }

    /**
     * Null until getInstance fills it; reading it from a TextMap obtained any other way is not
     * possible, since the constructor is private.
     */
    public HashMap values = null;
  }

  /**
   * In the shown code these numbers serve as keys into the three DimenTable maps. Every payCode
   * field here is put exactly once into each of those maps.
   */
  public static final class PayIds {
    @IdRes
    public static int payCode200400 = 200400;
    @IdRes
    public static int payCode200401 = 200401;
    @IdRes
    public static int payCode200100 = 200100;
    @IdRes
    public static int payCode200101 = 200101;
    @IdRes
    public static int payCode200200 = 200200;
    @IdRes
    public static int payCode200201 = 200201;
    @IdRes
    public static int payCode200300 = 200300;
    @IdRes
    public static int payCode200301 = 200301;
    @IdRes
    public static int payCode200402 = 200402;
    @IdRes
    public static int payCode200403 = 200403;
    @IdRes
    public static int payCode200404 = 200404;
    @IdRes
    public static int payCode200405 = 200405;
    @IdRes
    public static int payCode200501 = 200501;
    @IdRes
    public static int payCode200500 = 200500;
    @IdRes
    public static int payCode200600 = 200600;
    @IdRes
    public static int payCode200601 = 200601;
    @IdRes
    public static int payCode200700 = 200700;
    @IdRes
    public static int payCode200701 = 200701;
    @IdRes
    public static int payCode200800 = 200800;
    @IdRes
    public static int payCode200801 = 200801;
    @IdRes
    public static int payCode200900 = 200900;
    @IdRes
    public static int payCode201100 = 201100;
    @IdRes
    public static int payCode201000 = 201000;
    @IdRes
    public static int payCode201001 = 201001;
    // Keys under the names the form views use for them.
    @IdRes
    public static int smallTextSize = payCode201100;
    /**
     * Like smallTextSize above, which copies payCode201100 (13 in every table, equal to
     * Dimens.smallTextSize), this copies payCode200601, whose entry is 66 in all three tables and
     * equals Dimens.labelWidth.
     */
    @IdRes
    public static int idTypeLabelWidth = payCode200601;
    /**
     * Copies payCode200501, whose entry is 16 in all three tables.
     */
    @IdRes
    public static int noticeMarginTop = payCode200501;
  }

  /**
   * The base size table keyed by PayIds. It differs from DimenTableWide only at payCode201000 and
   * payCode201001, which are 0 here and 80 there.
   */
  public static final class DimenTable {
    private static DimenTable instance = null;

    private DimenTable() {}

    /**
     * Same lazy, synchronized fill as the other singletons; the table is built once and then
     * shared.
     */
    public static synchronized DimenTable getInstance() {

      if (null == instance) {
        instance = new DimenTable();

        // SparseIntArray maps int keys to int values without boxing them into Integer objects.
        instance.values = new SparseIntArray();
        instance.values.put(PayIds.payCode200100, 16);
        instance.values.put(PayIds.payCode200200, 18);
        instance.values.put(PayIds.payCode200201, 44);
        instance.values.put(PayIds.payCode200101, 16);
        instance.values.put(PayIds.payCode201100, 13);

        instance.values.put(PayIds.payCode200301, 16);
        instance.values.put(PayIds.payCode200300, 288);
        instance.values.put(PayIds.payCode200402, 50);
        instance.values.put(PayIds.payCode200403, 160);
        instance.values.put(PayIds.payCode200404, 40);
        instance.values.put(PayIds.payCode200405, 100);
        instance.values.put(PayIds.payCode200400, 42);
        instance.values.put(PayIds.payCode200401, 50);
        instance.values.put(PayIds.payCode200501, 16);
        instance.values.put(PayIds.payCode200500, 8);
        instance.values.put(PayIds.payCode200600, 8);
        instance.values.put(PayIds.payCode200601, 66);
        instance.values.put(PayIds.payCode200700, 18);
        instance.values.put(PayIds.payCode200701, 25);
        instance.values.put(PayIds.payCode200800, 14);
        instance.values.put(PayIds.payCode200801, 30);
        instance.values.put(PayIds.payCode200900, 18);

        // get(key) on a SparseIntArray returns 0 for a key that was never put, so these two
        // explicit zeros read the same as missing keys unless the caller uses get(key, default).
        instance.values.put(PayIds.payCode201000, 0);
        instance.values.put(PayIds.payCode201001, 0);
      }

      return instance;
    }

    /**
     * Public and mutable; a put here changes the size every later reader of this table gets.
     */
    public SparseIntArray values = null;
  }

  /**
   * Same entries as DimenTable except payCode201000 and payCode201001, which are 80 here.
   */
  public static final class DimenTableWide {
    private static DimenTableWide instance = null;

    private DimenTableWide() {}

    public static synchronized DimenTableWide getInstance() {

      if (null == instance) {
        instance = new DimenTableWide();

        instance.values = new SparseIntArray();
        instance.values.put(PayIds.payCode200100, 16);
        instance.values.put(PayIds.payCode200200, 18);
        instance.values.put(PayIds.payCode200201, 44);
        instance.values.put(PayIds.payCode200101, 16);
        instance.values.put(PayIds.payCode201100, 13);

        instance.values.put(PayIds.payCode200301, 16);
        instance.values.put(PayIds.payCode200300, 288);
        instance.values.put(PayIds.payCode200402, 50);
        instance.values.put(PayIds.payCode200403, 160);
        instance.values.put(PayIds.payCode200404, 40);
        instance.values.put(PayIds.payCode200405, 100);
        instance.values.put(PayIds.payCode200400, 42);
        instance.values.put(PayIds.payCode200401, 50);
        instance.values.put(PayIds.payCode200501, 16);
        instance.values.put(PayIds.payCode200500, 8);
        instance.values.put(PayIds.payCode200600, 8);
        instance.values.put(PayIds.payCode200601, 66);
        instance.values.put(PayIds.payCode200700, 18);
        instance.values.put(PayIds.payCode200701, 25);
        instance.values.put(PayIds.payCode200800, 14);
        instance.values.put(PayIds.payCode200801, 30);
        instance.values.put(PayIds.payCode200900, 18);

        // These two entries, 80 instead of DimenTable's 0, are the only place where this table
        // differs from the base one.
        instance.values.put(PayIds.payCode201000, 80);
        instance.values.put(PayIds.payCode201001, 80);
      }

      return instance;
    }

    public SparseIntArray values = null;
  }

  /**
   * Same entries as DimenTableWide except payCode200700.
   */
  public static final class DimenTableCompact {
    private static DimenTableCompact instance = null;

    private DimenTableCompact() {}

    public static synchronized DimenTableCompact getInstance() {

      if (null == instance) {
        instance = new DimenTableCompact();

        instance.values = new SparseIntArray();
        instance.values.put(PayIds.payCode200100, 16);
        instance.values.put(PayIds.payCode200200, 18);
        instance.values.put(PayIds.payCode200201, 44);
        instance.values.put(PayIds.payCode200101, 16);
        instance.values.put(PayIds.payCode201100, 13);

        instance.values.put(PayIds.payCode200301, 16);
        instance.values.put(PayIds.payCode200300, 288);
        instance.values.put(PayIds.payCode200402, 50);
        instance.values.put(PayIds.payCode200403, 160);
        instance.values.put(PayIds.payCode200404, 40);
        instance.values.put(PayIds.payCode200405, 100);
        instance.values.put(PayIds.payCode200400, 42);
        instance.values.put(PayIds.payCode200401, 50);
        instance.values.put(PayIds.payCode200501, 16);
        instance.values.put(PayIds.payCode200500, 8);
        instance.values.put(PayIds.payCode200600, 8);
        instance.values.put(PayIds.payCode200601, 66);
        // This is 16 here against 18 in DimenTable and DimenTableWide, the one entry where this
        // table differs from DimenTableWide.
        instance.values.put(PayIds.payCode200700, 16);
        instance.values.put(PayIds.payCode200701, 25);
        instance.values.put(PayIds.payCode200800, 14);
        instance.values.put(PayIds.payCode200801, 30);
        instance.values.put(PayIds.payCode200900, 18);

        // 80, as in DimenTableWide, so this table and the wide one agree on these two keys.
        instance.values.put(PayIds.payCode201000, 80);
        instance.values.put(PayIds.payCode201001, 80);
      }

      return instance;
    }

    public SparseIntArray values = null;
  }

  /**
   * 默认尺寸
   */
  public static final class DimenDefaults {

    private static DimenDefaults instance = null;

    private DimenDefaults() {}

    /**
     * Builds the map once under the class lock, like the other singletons.
     */
    public static synchronized DimenDefaults getInstance() {

      if (null == instance) {
        instance = new DimenDefaults();

        // put autoboxes 44 and 18 to Integer, so readers must unbox; an absent key gives null,
        // which throws NullPointerException if unboxed to int.
        instance.values = new HashMap();
        // 44 and the title size 18 below match the payCode200201 and payCode200200 entries in the
        // DimenTable maps, but they are separate literals.
        instance.values.put("ll_title_height", 44);
        instance.values.put("ll_title_text_size", 18); // 标题字号
      }
      return instance;

    }

    public HashMap values = null;
  }

  /**
   * Sizes in dp of the card-bind form; the same values as the matching DimenTable entries.
   */
  public static final class Dimens {
    /**
     * Plain literals rather than reads from DimenTable, so editing a table entry does not change
     * these.
     */
    public static int textSize = 16;
    public static int smallTextSize = 13;
    /**
     * 18, the same as the payCode200200 entry in each table.
     */
    public static int buttonTextSize = 18;
    public static int pageMargin = 8;
    public static int innerPadding = 8;
    public static int rowTopMargin = 16;
    public static int inputRowTopMargin = 16;
    /**
     * 50, which is the value of payCode200401 and payCode200402 in each table.
     */
    public static int rowHeight = 50;
    public static int labelWidth = 66;
  }

  /**
   * Ids of the card-bind form and dialog views.
   */
  public static final class Ids {
    /**
     * Most ids here copy a ResultIds value at class initialization; cardSelect, cardText,
     * productText and sectionHeader are 104xxx literals instead.
     */
    @IdRes
    public static int captchaButton = ResultIds.resultCode100123;
    @IdRes
    public static int captchaEdit = ResultIds.resultCode100121;
    @IdRes
    public static int cardInfo = ResultIds.resultCode101604;
    @IdRes
    public static int cardNotice = ResultIds.resultCode101605;
    /**
     * A literal rather than a ResultIds copy, so changing ResultIds leaves it untouched.
     */
    @IdRes
    public static int cardSelect = 104005;
    @IdRes
    public static int cardText = 104006;
    @IdRes
    public static int confirmButton = ResultIds.resultCode100124;
    @IdRes
    public static int cvvEdit = ResultIds.resultCode100120;
    @IdRes
    public static int cvvRow = ResultIds.resultCode100119;
    @IdRes
    public static int helpLink = ResultIds.resultCode101607;
    @IdRes
    public static int helpTip = ResultIds.resultCode100122;
    @IdRes
    public static int holderName = ResultIds.resultCode101601;
    @IdRes
    public static int idNumber = ResultIds.resultCode101603;
    @IdRes
    public static int idType = ResultIds.resultCode101602;
    @IdRes
    public static int merchantName = ResultIds.resultCode101600;
    @IdRes
    public static int merchantRow = ResultIds.resultCode101609;
    @IdRes
    public static int phoneEdit = ResultIds.resultCode100116;
    /**
     * Copies resultCode101606.
     */
    @IdRes
    public static int phoneState = ResultIds.resultCode101606;
    @IdRes
    public static int productText = 104019;
    @IdRes
    public static int sectionHeader = 104020;
    @IdRes
    public static int validTime = ResultIds.resultCode100118;
    /**
     * Copies resultCode100117, the same code cvvRow's neighbour validTime takes at 100118.
     */
    @IdRes
    public static int validTimeRow = ResultIds.resultCode100117;
  }

  /**
   * Ids of the input, SMS-code and gesture-lock forms.
   */
  public static final class ViewIds {
    /**
     * The 105xxx values are literals; the other fields copy ResultIds values, some of them the
     * same ones Ids copies.
     */
    @IdRes
    public static int cardNoFrame = 105001;
    /**
     * Holds the same number as Ids.phoneEdit, since both copy resultCode100116.
     */
    @IdRes
    public static int cardNoInput = ResultIds.resultCode100116;
    @IdRes
    public static int formLabelFirst = ResultIds.resultCode101801;
    @IdRes
    public static int formLabelSecond = ResultIds.resultCode101802;
    @IdRes
    public static int getCodeButton = ResultIds.resultCode100123;
    /**
     * Literal, not tied to ResultIds.
     */
    @IdRes
    public static int idCardLastInput = 105006;
    @IdRes
    public static int inputFormRoot = 105007;
    @IdRes
    public static int lockBottomText = 105008;
    @IdRes
    public static int lockIndicator = 105009;
    /**
     * The lock ids (lockBottomText, lockIndicator, lockPattern, lockTopText) are consecutive
     * literals from 105008 to 105011.
     */
    @IdRes
    public static int lockPattern = 105010;
    @IdRes
    public static int lockTopText = 105011;
    @IdRes
    public static int shortCodeHint = 105012;
    @IdRes
    public static int smsCodeInput = ResultIds.resultCode100121;
    @IdRes
    public static int smsCodeTip = 105014;
    @IdRes
    public static int smsSection = 105015;
    /**
     * Holds the same number as Ids.confirmButton, since both copy resultCode100124.
     */
    @IdRes
    public static int submitButton = ResultIds.resultCode100124;
  }

  /**
   * The module's view ids under their obfuscated names (used with findViewById / setId).
   */
  public static final class OooOOO {
    /**
     * Values rise from 106001 by one per field in declaration order, up to 106057 at ooOO, above
     * the 105xxx block of ViewIds.
     */
    @IdRes
    public static int OooO00o = 106001;
    @IdRes
    public static int OooO0OO = 106002;
    @IdRes
    public static int OooOO0O = 106003;
    @IdRes
    public static int OooOO0o = 106004;
    @IdRes
    public static int OooOOO = 106005;
    @IdRes
    public static int OooOOOO = 106006;
    @IdRes
    public static int OooOOo = 106007;
    @IdRes
    public static int OooOo = 106008;
    @IdRes
    public static int OooOo0 = 106009;
    @IdRes
    public static int OooOo0O = 106010;
    @IdRes
    public static int OooOo0o = 106011;
    @IdRes
    public static int OooOoO = 106012;
    @IdRes
    public static int OooOoO0 = 106013;
    @IdRes
    public static int OooOoOO = 106014;
    @IdRes
    public static int OooOoo0 = 106015;
    @IdRes
    public static int Ooooo00 = 106016;
    @IdRes
    public static int Ooooo0o = 106017;
    @IdRes
    public static int OooooO0 = 106018;
    @IdRes
    public static int OooooOO = 106019;
    @IdRes
    public static int OooooOo = 106020;
    @IdRes
    public static int Oooooo = 106021;
    @IdRes
    public static int OoooooO = 106022;
    @IdRes
    public static int Ooooooo = 106023;
    @IdRes
    public static int o0000 = 106024;
    @IdRes
    public static int o00000 = 106025;
    @IdRes
    public static int o000000 = 106026;
    @IdRes
    public static int o000000O = 106027;
    @IdRes
    public static int o000000o = 106028;
    /**
     * Numbering continues without gaps through this part of the block.
     */
    @IdRes
    public static int o00000O = 106029;
    @IdRes
    public static int o00000O0 = 106030;
    @IdRes
    public static int o00000OO = 106031;
    @IdRes
    public static int o00000Oo = 106032;
    @IdRes
    public static int o00000o0 = 106033;
    @IdRes
    public static int o00000oO = 106034;
    @IdRes
    public static int o00000oo = 106035;
    @IdRes
    public static int o0000O00 = 106036;
    @IdRes
    public static int o0000Oo = 106037;
    @IdRes
    public static int o0000OoO = 106038;
    @IdRes
    public static int o0000Ooo = 106039;
    @IdRes
    public static int o0000o = 106040;
    @IdRes
    public static int o0000oO0 = 106041;
    @IdRes
    public static int o0000oOO = 106042;
    @IdRes
    public static int o000OOo = 106043;
    @IdRes
    public static int o00O0O = 106044;
    @IdRes
    public static int o00Oo0 = 106045;
    @IdRes
    public static int o00Ooo = 106046;
    @IdRes
    public static int o00o0O = 106047;
    @IdRes
    public static int o00oO0O = 106048;
    @IdRes
    public static int o00oO0o = 106049;
    @IdRes
    public static int o00ooo = 106050;
    @IdRes
    public static int o0O0O00 = 106051;
    @IdRes
    public static int o0OOO0o = 106052;
    @IdRes
    public static int o0OoOo0 = 106053;
    @IdRes
    public static int o0ooOoO = 106054;
    @IdRes
    public static int oo000o = 106055;
    @IdRes
    public static int oo0o0Oo = 106056;
    /**
     * Last id of the block; the next free number after it is 106058.
     */
    @IdRes
    public static int ooOO = 106057;
  }

  /**
   * The module's texts under their obfuscated names. The texts themselves are not in this source:
   * each field holds its own name, which is the key a custom text table can give a value for.
   */
  public static final class OooOOOO {
    /**
     * Values are plain string literals equal to their field names, so renaming a field leaves its
     * string unchanged, and any lookup keyed by the string has to change together with the
     * literal.
     */
    public static String OooO = "OooO";
    public static String OooO00o = "OooO00o";
    public static String OooO0O0 = "OooO0O0";
    public static String OooO0OO = "OooO0OO";
    public static String OooO0Oo = "OooO0Oo";
    public static String OooO0oO = "OooO0oO";
    public static String OooOO0 = "OooOO0";
    public static String OooOO0o = "OooOO0o";
    public static String OooOOO0 = "OooOOO0";
    public static String OooOOOO = "OooOOOO";
    public static String OooOOoo = "OooOOoo";
    public static String OooOo0 = "OooOo0";
    public static String OooOoO = "OooOoO";
    public static String OooOoOO = "OooOoOO";
    public static String OooOoo = "OooOoo";
    public static String OooOooO = "OooOooO";
    public static String Oooo = "Oooo";
    public static String Oooo00O = "Oooo00O";
    public static String Oooo0OO = "Oooo0OO";
    public static String Oooo0o = "Oooo0o";
    public static String Oooo0oO = "Oooo0oO";
    public static String Oooo0oo = "Oooo0oo";
    public static String OoooOoO = "OoooOoO";
    public static String OooooOO = "OooooOO";
    public static String Oooooo = "Oooooo";
    public static String Oooooo0 = "Oooooo0";
    public static String OoooooO = "OoooooO";
    /**
     * Same pattern as above: the field's value is the text of its own name.
     */
    public static String o0000 = "o0000";
    public static String o00000 = "o00000";
    public static String o000000 = "o000000";
    public static String o000000O = "o000000O";
    public static String o000000o = "o000000o";
    public static String o00000o0 = "o00000o0";
    public static String o00000oO = "o00000oO";
    public static String o00000oo = "o00000oo";
    public static String o0000O = "o0000O";
    public static String o0000O0O = "o0000O0O";
    public static String o0000OO = "o0000OO";
    public static String o0000OO0 = "o0000OO0";
    public static String o0000o0o = "o0000o0o";
    public static String o0000oO = "o0000oO";
    public static String o0000oOO = "o0000oOO";
    public static String o000O00 = "o000O00";
    public static String o000OO = "o000OO";
    public static String o000OO0o = "o000OO0o";
    public static String o000OOO = "o000OOO";
    public static String o000OOo = "o000OOo";
    public static String o000Oo0 = "o000Oo0";
    public static String o000oOoO = "o000oOoO";
    public static String o00Ooo = "o00Ooo";
    public static String o00ooo = "o00ooo";
    public static String o0O0O00 = "o0O0O00";
    public static String o0Oo0oo = "o0Oo0oo";
    public static String o0OoOo0 = "o0OoOo0";
    /**
     * Last entry; every value in this class is distinct, since each equals a distinct field name.
     */
    public static String ooOO = "ooOO";
  }
}

/*
 * Holds the back-end endpoint addresses the app calls and turns them into request strings. Each
 * endpoint is a public static ArrayList that starts with one full URL. Most spell out the central
 * API host as a literal. Others are built from host names that PrefsUtils supplies through the
 * application instance; these are read once while the class is initialized and then fixed inside
 * those strings. The static block registers the lists in transMap under keys that spell their
 * field names; getTransPath resolves such a key to one URL from its list, picking at random once a
 * list holds more than one entry, and getPostPath appends a parameter map as an encoded query
 * string.
 */
package com.pellato.test.Constants;

import android.net.Uri;
import android.text.TextUtils;

import com.pellato.test.FX168Application;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import unnamed.PrefsUtils;

/**
 * Every member is static, so callers reach endpoints through the class name and need no instance.
 * Java serialization skips static fields, so declaring Serializable carries none of the URLs, the
 * hosts or transMap with an instance. Static fields are also shared by the whole process, so any
 * code that adds to or swaps one of these public lists changes what every later caller sees.
 */
public class URLs implements Serializable {
    /**
     * Pins the stream identity Java serialization checks for this class. Since URLs declares no
     * instance fields, a serialized URLs object holds nothing beyond that identity, and keeping
     * the value stable only matters if instances are ever written and read back.
     */
    public static final long serialVersionUID = -4884584597945L;


    /**
     * A static final boolean set from a literal is a compile-time constant, so javac copies its
     * value into each class that reads it. Flipping it therefore takes a rebuild of those readers,
     * not just of this file; an incremental build that skips them keeps the old value.
     */
    public static final boolean isDeug = true; //是否为测试环境

    public static final String PUSH_ROOT_URL = "";

    /**
     * Reads the host stored under the preference key url_key2rich, passing the application
     * instance as the context and learning-portal.example as the other argument. Nothing in this
     * class keeps the answer, so each call goes back to PrefsUtils.
     */
    private static String getkey2richUrl() {
        return PrefsUtils.getStringData(FX168Application.getIntstance(), "url_key2rich", "learning-portal.example");
    }

    private static String getkeyfx168eduUrl() {
        // The preference key url_keyfx168edu is what ties this host to whatever code stores it;
        // renaming the key here would stop this read from seeing an already stored value.
        return PrefsUtils.getStringData(FX168Application.getIntstance(), "url_keyfx168edu", "finance-edu.example");
    }

    /**
     * Holds the same host text that the endpoint lists below spell out literally, but none of
     * those lists reads this field. As a compile-time constant string it is copied into any class
     * that uses it, so editing it changes neither the lists here nor readers that are not
     * recompiled.
     */
    public static final String NEW_EDU_HOME_COURSE_URL = "https://centerapi.finance-api.example";


    /**
     * Base host shared by every prefixed address built in this class: used bare in OLD_ROOT_URL
     * and with ad., edu., message., app4., app11. or appapi. in front elsewhere. Within URLs it
     * runs only during static initialization, once for each field that concatenates it, and each
     * stored string keeps the result of its own call. Unlike the two private readers it is public,
     * so other code can ask for the host again later and may then get a value the fixed fields no
     * longer match.
     */
    public static String getkeyfx168apiUrl() {
        return PrefsUtils.getStringData(FX168Application.getIntstance(), "url_keyfx168api", "finance-api.example");
    }

    public static final String OLD_ROOT_URL = "https://" + getkeyfx168apiUrl();
    public static final String AD_ROOT_URl = "https://ad."+getkeyfx168apiUrl();

    /**
     * 教育的域名地址
     */
    public static final String ROOT_URl1 = "https://www." + getkeyfx168eduUrl();

    /**
     * Same host text as LOGIN_LIVE_ROOT_URL and NEW_EDU_HOME_COURSE_URL. It differs by one
     * character from ROOT_URl1, the preference-based education host; the education lists use
     * ROOT_URl1, and no list in this class is built from this field.
     */
    public static final String ROOT_URl = "https://centerapi.finance-api.example";

    /**
     * A third constant with the central host text. A change here reaches only classes that read
     * this field and are recompiled, never the lists that spell the host out themselves.
     */
    public static final String LOGIN_LIVE_ROOT_URL = "https://centerapi.finance-api.example";

    /**
     * 新闻的域名地址
     * 如果需要用到新闻的接口，域名需要在拼接
     */
    public static final String ROOT_NEWS_MESSAGE_URL = "https://app11.";

    /**
     * IM的域名地址
     */
    public static final String IM_ROOT_URL = "https://edu."+getkeyfx168apiUrl();

    /**
     * 获取行情历史数据
     */
    public static List<String> QUOTATIONGETDATA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/TradingInterface/2.5.3/historyApp"));
    /**
     * 创建行情提醒
     */
    public static List<String> CREATEQUOTATIONWARN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/userQuotationWarn/2.5.3/createQuotationWarn"));
    /**
     * 修改行情提醒
     */
    public static List<String> EDITQUOTATIONWARN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/userQuotationWarn/2.5.3/updateQuotationWarn"));
    /**
     * 获取行情提醒列表
     */
    public static List<String> GETQUOTATIONWARNLIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/userQuotationWarn/2.5.3/getWarnList"));
    /**
     * 删除行情提醒
     */
    public static List<String> DELETEQUOTATIONWARN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/userQuotationWarn/2.5.3/deleteQuotationWarn"));
    /**
     * 关闭行情提醒
     */
    public static List<String> CLOSEQUOTATIONWARN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/userQuotationWarn/2.5.3/closeQuotationWarn"));
    /**
     * 开启行情提醒
     */
    public static List<String> OPENQUOTATIONWARN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/userQuotationWarn/2.5.3/openQuotationWarn"));

    /**
     * 广告
     */
    public static List<String> ADGETAD = new ArrayList<String>(Arrays
            .asList(AD_ROOT_URl + "/ad/getAppAd.json"));


    /**
     * 获取分析师列表
     */
    public static List<String> GET_NEWS_ANALYST_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/cms/api/sns/userClassify/userCertifiedlist"));


    /**
     * 获取配置的接口
     */
    public static List<String> APPGETCONFIG = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                            "/app/api/appModel/2.5.3/getAppModelByKey"));


    /**
     * 行情链接地址
     */
    public static List<String> WEBSOCKETSERVER = new ArrayList<String>(Arrays
            .asList("https://socket.finance-api.example"));

    /**
     * 提醒行情链接地址
     */
    public static List<String> QUOTATIONREMINDSOCKETSERVER = new ArrayList<String>(Arrays
            .asList("https://message."+getkeyfx168apiUrl()));

    /**
     * 新闻搜索
     */
    public static List<String> NEWSSEARCHNEWS = new ArrayList<String>(Arrays
            .asList("https://app4."+getkeyfx168apiUrl() +"//news/searchAppNews.json"));


    /**
     * 用户中心修改头像
     */
    public static List<String> USERCENTERUPDATEUSERIMG = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changeUserImgUrl"));

    /**
     * 用户中心修改昵称
     */
    public static List<String> USERCENTERUPDATENICKNAME = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changeNickName"));

    /**
     * 用户中心修改密码
     */
    public static List<String> USERCENTERUPDATEPWD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changePwd"));


    /**
     * 用户中心添加反馈建议
     */
    public static List<String> USERCENTERADDUSERSUGGEST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/submitSuggest"));


    /**
     * 用户中心反馈建议类型列表
     */
    public static List<String> GETSUGGESTTYPEMAP = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/2.5.3/getUserSuggestTypeList"));


    /**
     * 获取分时数据
     */
    public static List<String> GETMINHOURDATA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/TradingInterface/2.5.3/timeSharingDiagramApp"));


    /**
     * *********************************************************教育************************************************************************************************************************************
     */

    /**
     * 轮播图
     */
    public static List<String> COURSETCAROUSEL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/coursetcarousel"));

    /**
     * 一级分类
     */
    public static List<String> COURSETCATEGORTS = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/categorys"));

    /**
     * 课程列表
     */
    public static List<String> COURSETLIST = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/coursetlist"));

    /**
     * 课程搜索结果列表
     */
    public static List<String> SEARCHCOURSETLIST = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/search/courset"));

    /**
     * 课程信息详情
     */
    public static List<String> COURSEDETAIL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/coursedetail"));

    /**
     * 课程大纲
     */
    public static List<String> COURSETASKS = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/coursetasks"));

    /**
     * 课程老师列表
     */
    public static List<String> COURSETEACHERS = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/courseteachers"));

    /**
     * 收藏课程
     */
    public static List<String> COURSEFAVORITE = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/favorite"));

    /**
     * 取消收藏课程
     */
    public static List<String> COURSEUNFAVORITE = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/unfavorite"));

    /**
     * 课程评价列表
     */
    public static List<String> COURSEREVIEWS = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/coursereviews"));

    /**
     * 提交课程评价
     */
    public static List<String> SUBMITCOURSEREVIEWS = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/submit/coursereviews"));

    /**
     * 课程默认任务
     */
    public static List<String> COURSEDEFAULTTASK = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/defaulttask"));

    /**
     * 直播视频列表
     */
    public static List<String> LIVEVIDEOLIST = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/videolist"));


    /**
     * 直播时间表
     */
    public static List<String> LIVESCHEDULELIST = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/schedule"));


    /**
     * 推荐课程列表
     */
    public static List<String> COURSERECOMMENDLIST = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/recommendcourses"));

    /**
     * 课程视频详情
     */
    public static List<String> COURSEVIDEODETAIL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/taskvideo"));

    /**
     * 收费直播课详情
     */
    public static List<String> CHARGELIVEDETAIL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/livecoursedetail"));


    /**
     * 免费课程详情
     */
    public static List<String> FREELIVEDETAIL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/livedetail"));

    /**
     * 活动直播详情
     */
    public static List<String> ACTIVITYLIVEDETAIL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/activitylive"));


    /**
     * 直播课程预约人数
     */
    public static List<String> LIVESCHEDULESCOUNT = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/count/schedule"));

    /**
     * 确认订单
     */
    public static List<String> CONFIRMORDER = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/app_dev.php/eduapi/course/confirmOrder"));

    /**
     * 生成课程订单
     */
    public static List<String> CREATECOURSEORDER = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/createOrder"));

    /**
     * 校验优惠券
     */
    public static List<String> VALIDATECOUPON = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/validateCoupon"));

    /**
     * 生成微信支付签名信息
     */
    public static List<String> WECHATPAYSIGNINFO = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/wxpayRequest"));

    /**
     * 生成连连支付签名信息
     */
    public static List<String> LIANLIANPAYSIGNINFO = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/llpayRequest"));


    /**
     * 加入课程群组
     */
    public static List<String> ADDUSERCOURSEGROUP = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/join/group"));

    /**
     * 提交报名资料
     */
    public static List<String> APPLYJOINCOURSEGROUP = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/submit/application"));

    /**
     * 根据群组ID获取课程信息
     */
    public static List<String> GETCOURSEINFOFROMGROUPID = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/groupcourseinfo"));

    ////////////////////////////////////////////////////////////////////////////融云的接口服务
    /**
     * 融云分析登录结果的接口
     */
    public static List<String> RONGYUNIMTOKEN = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/analyseLogin.json"));

    /**
     * 融云根据用户中心Id获取用户融云id
     */
    public static List<String> RONGYUNUSERINFO = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getUserByCenterId.json"));


    /**
     * 融云上传图片
     */
    public static List<String> RONGYUNUPLOADIMAGE = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/uploadImg.json"));

    /**
     * 搜索群组
     */
    public static List<String> SEARCHJOINGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getJoinGroupsInfoByGroupName.json"));

    /**
     * 筛选消息列表
     */
    public static List<String> FILTERCHATLIST = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupMessageList.json"));

    /**
     * 根据ID获取群组的信息
     */
    public static List<String> GETGROUPINFOBYID = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupInfoById.json"));

    /**
     * 根据ID筛选群成员
     */
    public static List<String> GETGROUPMEMBERBYID = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupUserList.json"));

    /**
     * 根据用户中心Id获取用户信息
     */
    public static List<String> GETUSERINFOBYRONGYUNID = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getUserByCenterId.json"));

    /**
     * 更新课程任务
     */
    public static List<String> UPDATECOURSETASK = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/update/finishtask"));


    /**
     * 个人中心获取学习中的课程
     */
    public static List<String> PERSONALCOURSELEARNING = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/learningcourses"));

    /**
     * 个人中心获取已学完的课程
     */
    public static List<String> PERSONALCOURSELEARNED = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/learnedcourses"));

    /**
     * 个人中心获取已收藏课程
     */
    public static List<String> PERSONALFAVORITECOURSE = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/favoritecourses"));


    /**
     * 个人中心获取订单信息
     */
    public static List<String> PERSONALALLORDERS = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/orders"));

    /**
     * 个人中心获取订单详情
     */
    public static List<String> PERSONALORDERDETAIL = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/get/orderDetail"));

    /**
     * 微信订单确认支付结果
     */
    public static List<String> CONFIRMWEIXINPAYRESULT = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/confirmWxpayOrderDetail"));

    /**
     * 连连订单确认支付结果
     */
    public static List<String> CONFIRMLIANLIANPAYRESULT = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 +"/eduapi/course/confirmLlpayOrderDetail"));

    /**
     * 获取活动列表
     */
    public static List<String> GETACTIVITYLIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/active/getActiveList"));

    /**
     * 获取弹窗
     */
    public static List<String> COMMONSHOWPOPUP = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/common/2.5.3/showPopup "));

    /**
     * 通知后台,用户已报名活动
     */
    public static List<String> REPORTWATCHLIVE = new ArrayList<String>(Arrays
            .asList(ROOT_URl1 + "/eduapi/live/signup"));

    /**
     * 是否已绑定手机号
     */
    public static List<String> ISNEEDCHECKMOBILE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/isBindedMobile"));


    /**
     * 新闻评论的踩和赞
     */
    public static List<String> NEWS_CAI_ZAN = new ArrayList<String>(Arrays
            .asList("https://app11."+getkeyfx168apiUrl()+"/api/DocPingLun/CaiZan"));


    /**
     * 新闻写评论
     */
    public static List<String> NEWSADDMESSAGE = new ArrayList<String>(Arrays
            .asList("https://app11."+getkeyfx168apiUrl()+"/api/DocPingLun/InsertLiuyan"));


    /**
     * 新闻获取评论信息
     */
    public static List<String> NEWSGETMESSAGELIST = new ArrayList<String>(Arrays
            .asList("https://app11."+getkeyfx168apiUrl()+"/api/DocPingLun/LiuYanList"));

    /**
     * 判断是国内，国外
     */
    public static List<String> GETIPADDRESS = new ArrayList<String>(Arrays
            .asList("https://appapi."+ getkeyfx168apiUrl()+"/ip/isChina.json"));


    /**
     * 登录时获取验证码
     */
    public static List<String> GETLOGINSMSCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/login/mobile/sendSms"));
    /**
     * 验证码登录
     */
    public static List<String> LOGINVERIFYSMSCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/login/mobile/loginWithSms"));
    /**
     * 手机号，密码登录
     */
    public static List<String> LOGINWITHPHONEANDPWD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/login/mobile/loginWithPwd"));

    /**
     * 邮箱或昵称，密码登录
     */
    public static List<String> LOGINWITHACCOUNTANDPWD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/login/emailAndUserName/loginWithPwd"));

    /**
     * 第三方登录
     */
    public static List<String> LOGINWITHTHIRDACCOUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/login/thirdPartylogin"));


    /**
     * 手机号，重置密码获取验证码
     */
    public static List<String> PHONERESETPWDGETCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/resetPwd/sendSms"));

    /**
     * 手机号，重置密码
     */
    public static List<String> PHONERESETPWD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/resetPwd/verifSmsCode"));


    /**
     * 邮箱，重置密码
     */
    public static List<String> EMAILRESETPWD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/resetPwd/verifMailCode"));


    /**
     * 邮箱，重置密码获取验证码
     */
    public static List<String> EMAILRESETPWDGETCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/resetPwd/sendVerificationMail"));

    /**
     * 实名认证
     */
    public static List<String> REALNAMECERTIFICATION = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/makeCertification"));


    /**
     * 检查地区
     */
    public static List<String> CHECKAREA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
            "/app/common/checkArea?" +
            "showArea="));

    /**
     * 获取信息
     */
    public static List<String> NEWGETPERSONALINFO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/getPersonalInfo"));

    /**
     * 绑定第三方账号
     */
    public static List<String> BINDTHIRDPARTYACCOUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/bindThirdPartyAccount"));

    /**
     * 解绑第三方账号
     */
    public static List<String> UNBINDTHIRDPARTYACCOUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/unBindThirdPartyAccount"));

    /**
     * 手机号绑定验证码
     */
    public static List<String> BINDMOBILEVERIFSMSCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/bindMobile/verifSmsCode"));

    /**
     * 修改手机号验证码
     */
    public static List<String> CHANGEMOBILEVERIFSMSCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changeMobile/verifSmsCode"));


    /**
     * 修改邮箱验证码
     */
    public static List<String> CHANGEEMAILVERIFMAILCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changeEmail/verifMailCode"));


    /**
     * 修改邮箱，获取验证码
     */
    public static List<String> CHANGEEMAILSENDVERIFICATIONMAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changeEmail/sendVerificationMail"));

    /**
     * 退出登录
     */
    public static List<String> USERLOGOUT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/login/logout"));

    /**
     * 注销账号，获取验证码
     */
    public static List<String> CANCELGETCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/canceluser/sendSms"));

    /**
     * 注销账号，验证验证码
     */
    public static List<String> CANCELVALIDATECODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/canceluser/verifSmsCode"));

    /**
     * 注销账号，提交注销原因
     */
    public static List<String> SUBMITCANCELREASON = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/canceluser/submitCancelReason"));


    /**
     * 获取群信息
     */
    public static List<String> GETGROUPINFO = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupInfo.json"));

    /**
     * 获取群角色
     */
    public static List<String> GETGROUPROLE = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupRole.json"));


    /**
     * 获取群成员列表
     */
    public static List<String> GETGROUPMEMBERLIST = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupMemberList.json"));

    /**
     * 根据成员Id获取成员的信息
     */
    public static List<String> GETGROUPUSERINFOBYCENTERID = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupUserInfoByCenterId.json"));

    /**
     * 设置群管理
     */
    public static List<String> SETGROUPADMIN = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/setGroupAdmin.json"));

    /**
     * 设置群角色
     */
    public static List<String> SETGROUPROLE = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/setGroupRole.json"));


    /**
     * 发送群@消息
     */
    public static List<String> SENDAPPGROUPMENTIONMSG = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/sendAppGroupMentionMsg.json"));


    /**
     * 群禁言回退
     */
    public static List<String> ROLLBAKBANGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/rollbakBanGroup.json"));

    /**
     * 群禁言
     */
    public static List<String> BANGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/banGroup.json"));


    /**
     * 搜索用户
     */
    public static List<String> SEARCHUSER = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/searchUser.json"));


    /**
     * 获取角色成员列表
     */
    public static List<String> GETROLEMEMBERLIST = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getRoleMemberList.json"));


    /**
     * 获取群角色跟备注名字
     */
    public static List<String> GETGROUPROLEANDREMARK = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getGroupRole.json"));


    /**
     * 强制撤回群消息
     */
    public static List<String> FORCEREVOKEGROUPMESSAGE = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/appRecallGroupMsg.json"));

    /**
     * 设置精华消息
     */
    public static List<String> SETCREAMGROUPMESSAGE = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/starMessage.json"));

    /**
     * 获取客户微信的分享二维码
     */
    public static List<String> SHARECUSTOMERWECHAT = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getShareImg.json"));


    /**
     * 取消精华消息
     */
    public static List<String> REVOKECREAMMESSAGE = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/unStarMessage.json"));


    /**
     * 修改备注
     */
    public static List<String> UPDATEREMARK = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/updateRemark.json"));

    /**
     * 管理员设置禁言
     */
    public static List<String> GAGUSERGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/gagUserGroup.json"));


    /**
     * 管理员设置禁言回退
     */
    public static List<String> GAGROLLBACKUSERGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/gagRollbackUserGroup.json"));

    /**
     * 添加成员
     */
    public static List<String> ADDGROUPMEMBER = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/joinGroup.json"));


    /**
     * 搜索成员
     */
    public static List<String> SEARCHINGROUPMEMBER = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/searchJoinGroupMember.json"));


    /**
     * 获取已加入的群组
     */
    public static List<String> GETALLJOINGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/getJoinGroupList.json"));


    /**
     * 移除群成员
     */
    public static List<String> REMOVEGROUP = new ArrayList<String>(Arrays
            .asList(IM_ROOT_URL +"/ry/common/removeGroup.json"));


    /**
     *举报接口
     */
    public static List<String> REPORT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/report/2.5.3/add"));

    /**
     *待开课报名直播间
     */
    public static List<String> BANK_LIVE_SIGN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/bankLiveSign"));

    /**
     * 美联储资产负债表报告
     */
    public static List<String> FED_RESERVE_BALANCE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/data/fedReserveBalance/2.5.3/list"));

    /**
     *获取Topic分类
     */
    public static List<String> TOPIC_CLASSIFY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/topic/2.5.3/classify"));

    /**
     * 关注topic
     */
    public static List<String> UPDATE_TOPIC_FOCUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/topic/follow/2.5.3/update"));

    /**
     *获取关注topic列表
     */
    public static List<String> TOPIC_FOCUS_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/topic/follow/2.5.3/list"));

    /**
     *获取topic列表
     */
    public static List<String> GET_TOPIC_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                    "/cms/api/topic/2.5.3/esTopicsList"));

    /**
     * 币圈减半
     */
    public static List<String> GET_HALVING_COUNTDOWN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                            "/app/api/data/crypto/2.5.3/half"

            ));

    /**
     * BTC地址数量历史
     */
    public static List<String> GET_BTC_ADDRESS_NUM_HISTORY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                    "/app/api/data/crypto/2.5.3/btcAddressNumHistory"

            ));

    /**
     * BTC基金持仓变动明细
     */
    public static List<String> GET_BTC_ETF_CHANGE_DETAILS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                            "/app/api/data/crypto/2.5.3/btcEtfChangeDetails"

                    ));

    /**
     * BTC基金持仓量历史
     */
    public static List<String> GET_BTC_ETF_AMOUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                            "/app/api/data/crypto/2.5.3/btcEtfAmount"

                    ));

    /**
     * BTC基金持仓总变动
     */
    public static List<String> GET_BTC_ETF_TOTAL_CHANGE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                            "/app/api/data/crypto/2.5.3/btcEtfTotalChange"
            ));

    /**
     * Gold Reserves
     */
    public static List<String> GOLD_RESERVES_CHART = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                    "/app/api/data/goldReserves/2.5.3/chart"
            ));

    /**
     * Gold Reserves List
     */
    public static List<String> GOLD_RESERVES_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example"+
                    "/app/api/data/goldReserves/2.5.3/list"
            ));

    public static List<String> LIVE_LIST_TITLE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/classifyList"));

    /**
     * Part of the /app/api/video/2.5.3/ family. Its key LIVE_LIST is separate from
     * LIVE_LIST_TITLE_LIST, so the two resolve to different paths even though one name is a prefix
     * of the other.
     */
    public static List<String> LIVE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/liveList"));

    /**
     * Holds the exact path /user/api/userFollow/2.5.3/update, as do UPDATE_USER_FOLLOW_STATUS and
     * UPDATE_PUBLIC_PEOPLE_FOCUS. Each is a separate list object under its own key, so a URL added
     * to one is not seen through the other two, and a path change has to be made in all three.
     */
    public static List<String> USER_FOLLOW_UPDATE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/userFollow/2.5.3/update"));

    /**
     * Another video-family endpoint; callers reach it through getTransPath with the key
     * UPDATE_LIVE_REMIND, the field name.
     */
    public static List<String> UPDATE_LIVE_REMIND = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/updateLiveRemind"));

    /**
     * First of three live-date queries whose paths differ only in the final segment: by a single
     * date here, then by range and by month.
     */
    public static List<String> GET_LIVE_CALENDAR_BY_DATE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/getLiveCalendarByDate"));

    /**
     * Range variant; same host and 2.5.3 version segment as the two queries around it.
     */
    public static List<String> GET_LIVE_DATE_BY_RANGE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/getLiveDateByRange"));

    /**
     * Month variant. Keeping the three queries apart matters because getTransPath matches keys
     * exactly, so GET_LIVE_DATE_BY_MONTH and GET_LIVE_DATE_BY_RANGE are never confused.
     */
    public static List<String> GET_LIVE_DATE_BY_MONTH = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/getLiveDateByMonth"));

    /**
     * The key and the final path segment getLiving use different words. Lookups go by the
     * registered key GET_RECENTLY_LIVING, not by anything in the path.
     */
    public static List<String> GET_RECENTLY_LIVING = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/getLiving"));

    /**
     * Video-family endpoint registered as LIVE_NEED_AUTH_CODE; like its neighbours it has one URL,
     * so getTransPath returns it directly.
     */
    public static List<String> LIVE_NEED_AUTH_CODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/needAuthCode"));

    /**
     * Play-info read for the video family. GET_COURSE_VIDEO_PLAY_INFO is a separate course
     * endpoint under another controller, so the two keys are not interchangeable.
     */
    public static List<String> LIVE_GET_PLAY_INFO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/getPlayInfo"));

    /**
     * Details read in the video family, registered under LIVE_DETAILS.
     */
    public static List<String> LIVE_DETAILS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/liveDetails"));

    /**
     * Although it sits among the video endpoints, the key IM_GET_USER_SIGN maps to
     * /app/api/im/2.5.3/getUserSig, under the im controller.
     */
    public static List<String> IM_GET_USER_SIGN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/2.5.3/getUserSig"));

    /**
     * Separate from BANK_LIVE_SIGN, whose path ends in bankLiveSign; the two keys resolve to
     * different URLs on the same host.
     */
    public static List<String> LIVE_SIGN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/video/2.5.3/liveSign"));

    /**
     * Legacy data-calendar screens (CalendarIndicatorFragment, EconomicsCalendarFragment,
     * CalendarHolidayFragment): old-host "*.json" services queried by eventTime.
     */
    public static List<String> ECONOMICGETCALENDARINDICATOR = new ArrayList<String>(Arrays
            .asList(OLD_ROOT_URL + "/app/getCalendarIndicator.json"));

    public static List<String> ECONOMICGETFINANCIALEVENT = new ArrayList<String>(Arrays
            .asList(OLD_ROOT_URL + "/app/getFinancialEvent.json"));

    /**
     * Third list on OLD_ROOT_URL. A preference change made after URLs has been initialized does
     * not reach it, because the string was put together once at that time.
     */
    public static List<String> ECONOMICGETHOLIDAYNOTICE = new ArrayList<String>(Arrays
            .asList(OLD_ROOT_URL + "/app/getHolidayNotice.json"));

    /**
     * Start of the /cms/api/economic/ endpoints on the literal central host. GET_CALENDAR_LIST,
     * GET_CALENDAR_DETAIL_LIST and GET_CALENDAR_DETAIL differ only in their last segment, so a
     * slip there sends a request to a sibling endpoint rather than to an unknown one.
     */
    public static List<String> GET_CALENDAR_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/getCalendarList"));

    /**
     * Its path sits under economic/event rather than economic/calendar, and ends in getList.
     */
    public static List<String> GET_CALENDAR_EVENT_BANK_HOLIDAY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/event/getList"));

    /**
     * Fast-news list. NEW_GET_EXPRESS_CHANNEL_LIST below shares the /cms/api/cmsFastNews/ prefix,
     * with channel in place of fastNews.
     */
    public static List<String> NEW_GET_EXPRESS_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsFastNews/fastNews/getList"));

    /**
     * Channel list for the same fast-news service; both keys are registered next to each other in
     * the static block.
     */
    public static List<String> NEW_GET_EXPRESS_CHANNEL_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsFastNews/channel/getList"));

    /**
     * Detail-list member of the calendar family; compare GET_CALENDAR_DETAIL, which drops the List
     * suffix.
     */
    public static List<String> GET_CALENDAR_DETAIL_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/getCalendarDetailList"));

    /**
     * Single-detail member of the calendar family; its path differs from the entry above only by
     * the missing List suffix.
     */
    public static List<String> GET_CALENDAR_DETAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/getCalendarDetail"));

    /**
     * The key's wording and the path calendar/marketIndicator/getList differ; callers must pass
     * GET_CENTRAL_RATE_LIST as written.
     */
    public static List<String> GET_CENTRAL_RATE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/marketIndicator/getList"));

    /**
     * The key HOME_GET_BANNER maps to Propagate/2.5.3/getPropagateList; the key is the only handle
     * callers need.
     */
    public static List<String> HOME_GET_BANNER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Propagate/2.5.3/getPropagateList"));

    /**
     * The UserCourse paths from here on have no 2.5.3 segment, unlike most /app/api/ paths. That
     * segment is part of the string sent, so when editing keep each path exactly as written rather
     * than aligning it with its neighbours.
     */
    public static List<String> HOME_GET_TRAIN_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/trainList"));

    /**
     * Second UserCourse list without a version segment, registered as HOME_GET_QUALITY_LIST.
     */
    public static List<String> HOME_GET_QUALITY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/classicList"));

    /**
     * The key GET_QUALITY_COURSE_CLASSIFY maps to goodsCategoryList. It is registered further down
     * the static block than its neighbours, which makes no difference because transMap lookups are
     * by key, not position.
     */
    public static List<String> GET_QUALITY_COURSE_CLASSIFY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/goodsCategoryList"));

    /**
     * classicPageList; its key is close to GET_QUALITY_COURSE_CLASSIFY but names a different path.
     */
    public static List<String> GET_QUALITY_COURSE_PAGE_CLASSIFY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/classicPageList"));

    /**
     * Course detail under UserCourse on the central host. COURSEDETAIL is a separate endpoint on
     * the education host ROOT_URl1 at /eduapi/get/coursedetail.
     */
    public static List<String> GET_COURSE_DETAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/courseDetail"));

    /**
     * CourseVideoCategory endpoints: this list, GET_DIRECTORY_DATA_LIST and
     * GET_DIRECTORY_WORK_LIST share that controller segment, with capitals kept as written.
     */
    public static List<String> GET_COURSE_VIDEO_CATEGORY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseVideoCategory/GetCourseVideoCategoryList"));

    /**
     * CourseMaterial pair: this list and GET_COURSE_MATERIAL_PERMISSION_INFO share
     * /app/api/CourseMaterial/.
     */
    public static List<String> GET_COURSE_MATERIAL_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseMaterial/GetCourseMaterialList"));

    /**
     * CourseWork endpoints have no version segment, except SUBMIT_QUESTION_ANSWER, the only
     * CourseWork path here that includes 2.5.3.
     */
    public static List<String> GET_COURSE_WORK_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseWork/GetWorkList"));

    /**
     * Permission read for course material; second half of the CourseMaterial pair.
     */
    public static List<String> GET_COURSE_MATERIAL_PERMISSION_INFO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseMaterial/GetCourseMaterialPermissionInfo"));

    /**
     * Same addReply path as DISCUSSION_ADD_REPLY: two keys, two separate lists.
     */
    public static List<String> REPLY_COURSE_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/addReply"));

    /**
     * The addComment path is also held by COMMENT_QUALITY_COURSE_ORDER and DISCUSSION_ADD_COMMENT;
     * changing it here leaves those two lists as they are.
     */
    public static List<String> COMMENT_COURSE_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/addComment"));

    /**
     * Same updateLikeStatus path as UPDATE_LIKE_STATUS.
     */
    public static List<String> SUPPORT_COURSE_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/updateLikeStatus"));

    /**
     * Same updateCollect path as UPDATE_COLLECT.
     */
    public static List<String> COLLECTION_COURSE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCollect/2.5.3/updateCollect"));

    /**
     * Present list under /app/api/goodsPresent/, without a version segment.
     */
    public static List<String> GET_PRESENT_LIST_BY_GOODSNO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/goodsPresent/presentList"));

    /**
     * Same loadMoreReply path as DISCUSSION_GET_REPLY_BY_COMMENT.
     */
    public static List<String> REPLY_MORE_COURSE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/loadMoreReply"));

    /**
     * Same deleteReply path as DISCUSSION_DELETE_REPLY.
     */
    public static List<String> DELETE_REPLY_COURSE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/deleteReply"));

    /**
     * Same deleteComment path as DISCUSSION_DELETE_COMMENT.
     */
    public static List<String> DELETE_COMMENT_COURSE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/deleteComment"));

    /**
     * Same /cms/api/report/2.5.3/add path as REPORT; both keys are registered, so either name
     * resolves to that URL.
     */
    public static List<String> REPORT_COMMENT_COURSE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/report/2.5.3/add"));

    /**
     * Data-list member of the CourseVideoCategory family.
     */
    public static List<String> GET_DIRECTORY_DATA_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseVideoCategory/GetCourseVideoCategoryMaterialList"));

    /**
     * Work-list member of the CourseVideoCategory family; compare GET_COURSE_WORK_LIST, which uses
     * the CourseWork controller instead.
     */
    public static List<String> GET_DIRECTORY_WORK_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseVideoCategory/GetCourseVideoCategoryWorkList"));

    /**
     * Order family under /app/api/Order/2.5.3/: createOrderPhone here, while ALIPAY_CREATE_ORDER
     * uses the separate CreateOrder segment under the same prefix.
     */
    public static List<String> GET_QUALITY_COURSE_PAY_DATA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/createOrderPhone"));

    /**
     * Coupon count path under UserGetCoupon with a version segment.
     */
    public static List<String> GET_MY_COUPON_LIST_COUNT_PAID_AMOUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserGetCoupon/2.5.3/GetMyCouponListCountPaidAmount"));

    /**
     * getOrderPhonePay, a different segment from the getOrderPay path of ALIPAY_CONTINUE_PAY.
     */
    public static List<String> GET_QUALITY_COURSE_ORDER_PHONE_PAY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/getOrderPhonePay"));

    /**
     * Order status read under the same Order prefix.
     */
    public static List<String> GET_QUALITY_COURSE_PAY_RESULT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/getOrderStatus"));

    /**
     * Same getModelByKey path as GET_GLOBAL_COUNTRY_LIST. It differs from APPGETCONFIG, whose path
     * is appModel/2.5.3/getAppModelByKey under /app/api/ rather than /app/common/.
     */
    public static List<String> GET_APP_MODEL_BY_KEY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/common/2.5.3/getModelByKey"));

    /**
     * Order detail; the detail, uncommented count, list and delete endpoints all sit under
     * /app/api/Order/2.5.3/.
     */
    public static List<String> GET_QUALITY_COURSE_ORDER_DETAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/getOrderDetail"));

    /**
     * Count endpoint in the same Order family; its path segment spelling is part of the sent URL
     * and stays as shown.
     */
    public static List<String> GET_QUALITY_COURSE_ORDER_UNCOMMENT_COUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/userCountConnentOrder"));

    /**
     * Order list, next to the count and delete endpoints of the same family.
     */
    public static List<String> GET_QUALITY_COURSE_ORDER_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/getMyOrderList"));

    /**
     * Delete under the Order prefix.
     */
    public static List<String> DELETE_QUALITY_COURSE_ORDER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/deleteOrder"));

    /**
     * Cancel lives under /app/api/pay/2.5.3/, not under the Order prefix the nearby order
     * endpoints use.
     */
    public static List<String> CANCEL_QUALITY_COURSE_ORDER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/pay/2.5.3/cancelOrder"));

    /**
     * Third list holding the addComment path, next to COMMENT_COURSE_COMMENT and
     * DISCUSSION_ADD_COMMENT.
     */
    public static List<String> COMMENT_QUALITY_COURSE_ORDER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/addComment"));

    /**
     * GetCourseVideoPlayInfo sits under the CourseVideoCatalouge segment, spelled as written, a
     * different controller from CourseVideoCategory.
     */
    public static List<String> GET_COURSE_VIDEO_PLAY_INFO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseVideoCatalouge/GetCourseVideoPlayInfo"));

    /**
     * detailLiveVideo under UserCourse, without a version segment.
     */
    public static List<String> DETAIL_LIVE_VIDEO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/detailLiveVideo"));

    /**
     * Progress read; UPDATE_COURSE_PROGRESS below shares /app/api/userCourseProgress/2.5.3/.
     */
    public static List<String> COURSE_PROGRESS_BY_COURSE_ID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCourseProgress/2.5.3/progressByCourseId"));

    /**
     * Progress update in the same userCourseProgress family.
     */
    public static List<String> UPDATE_COURSE_PROGRESS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCourseProgress/2.5.3/updateProgress"));

    /**
     * userCourseOwn family: progressList here, with ownList and progressDetailList below.
     */
    public static List<String> LEARNING_COURSE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCourseOwn/2.5.3/progressList"));

    /**
     * ownList member of the userCourseOwn family.
     */
    public static List<String> BUYED_COURSE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCourseOwn/2.5.3/ownList"));

    /**
     * progressDetailList, third userCourseOwn endpoint.
     */
    public static List<String> GET_PERSONAL_COURSE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCourseOwn/2.5.3/progressDetailList"));

    /**
     * Compare GET_COUPON_BY_COUPON_ID, which uses the same UserGetCoupon controller without the
     * version segment.
     */
    public static List<String> GET_USER_COUPON_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserGetCoupon/2.5.3/GetMyCoupon"));

    /**
     * Uses the Coupon controller, separate from UserGetCoupon; GET_COUPON_CENTER_LIST shares it.
     */
    public static List<String> GET_GOODS_INFO_LIST_BY_COUPON_ID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Coupon/2.5.3/getGoodsInfoListByCouponId"));

    /**
     * Collection list under userCollect, the same controller as COLLECTION_COURSE and
     * UPDATE_COLLECT with a different last segment.
     */
    public static List<String> GET_USER_COLLECTION_COURSE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCollect/2.5.3/collectList"));

    /**
     * Coupon-center read on the Coupon controller.
     */
    public static List<String> GET_COUPON_CENTER_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Coupon/2.5.3/getCouponCenter"));

    /**
     * No 2.5.3 segment here, unlike GET_USER_COUPON_LIST under the same controller.
     */
    public static List<String> GET_COUPON_BY_COUPON_ID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserGetCoupon/GetCouponByCouponId"));

    /**
     * Path ends in getGroupMessageNum, a different segment from the getMessageNum path of
     * GET_IM_MESSAGE_NUM.
     */
    public static List<String> GET_USER_MESSAGE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/message/2.5.3/getGroupMessageNum"));

    /**
     * Paged list by code under the same /app/api/message/2.5.3/ prefix.
     */
    public static List<String> GET_USER_MESSAGE_BY_CODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/message/2.5.3/getPagedListByCode"));

    /**
     * Second of three lists on the userFollow update path.
     */
    public static List<String> UPDATE_USER_FOLLOW_STATUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/userFollow/2.5.3/update"));

    /**
     * Essence-message trio under /app/api/im/2.5.3/: this read, MESSAGE_SET_JINGHUA's add and
     * MESSAGE_CANCEL_JINGHUA's delete.
     */
    public static List<String> IM_GET_ESSENCE_MESSAGE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/2.5.3/getEssenceMessage"));

    /**
     * Same path as GET_PERSON_MESSAGE_NUM, and without a version segment.
     */
    public static List<String> GET_IM_MESSAGE_NUM = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/message/getMessageNum"));

    /**
     * plazaGroups under the im 2.5.3 prefix.
     */
    public static List<String> GET_PLAZA_GROUPS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/2.5.3/plazaGroups"));

    /**
     * relatedLive under UserCourse.
     */
    public static List<String> GET_RELATIVE_COURSE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/relatedLive"));

    /**
     * goodsTotalClick under UserCourse.
     */
    public static List<String> COURSE_CLICK_TIMES = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/goodsTotalClick"));

    /**
     * Subject initialization in the CourseWork family, without a version segment.
     */
    public static List<String> WORK_INITIALIZE_DATA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseWork/SubjectInitializeData"));

    /**
     * Subject list in the CourseWork family.
     */
    public static List<String> GET_WORK_QUESTION_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseWork/GetWorkSubjectList"));

    /**
     * Answer submission, the one CourseWork path that carries 2.5.3.
     */
    public static List<String> SUBMIT_QUESTION_ANSWER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseWork/2.5.3/SitSubjectAppList"));

    /**
     * Add member of the essence-message trio.
     */
    public static List<String> MESSAGE_SET_JINGHUA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/2.5.3/addEssenceMessage"));

    /**
     * forceRecallGroupMsg under /app/api/im/ with no version. IM_RECALL_MSG uses
     * /im/new/2.5.3/recallMsg and FORCEREVOKEGROUPMESSAGE uses appRecallGroupMsg.json on the IM
     * host, so these are three distinct URLs.
     */
    public static List<String> MESSAGE_FORCE_REVOKE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/forceRecallGroupMsg"));

    /**
     * Upload under /user/common/, separate from RONGYUNUPLOADIMAGE on the IM host.
     */
    public static List<String> UPLOAD_IMG = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/common/uploadImg"));

    /**
     * Delete member of the essence-message trio.
     */
    public static List<String> MESSAGE_CANCEL_JINGHUA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/2.5.3/deleteEssenceMessage"));

    /**
     * Post-submission list in the CourseWork family.
     */
    public static List<String> GET_WORK_SUBMISSIONS_AFTER_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseWork/GetWorkSubmissionsAfterList"));

    /**
     * Answer delete in the CourseWork family.
     */
    public static List<String> DELETE_USER_ANSWER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/CourseWork/DeleteUserAnswer"));

    /**
     * Summary data under the economic calendar 2.5.3 prefix.
     */
    public static List<String> GET_DATA_OVERVIEW_IMPORTANT_DATA = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/2.5.3/getSummaryDatas"));

    /**
     * Shares the getModelByKey path with GET_APP_MODEL_BY_KEY; the keys differ and the lists are
     * separate objects.
     */
    public static List<String> GET_GLOBAL_COUNTRY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/common/2.5.3/getModelByKey"));

    /**
     * Indicators list under /cms/api/economic/indicators/2.5.3/.
     */
    public static List<String> GET_GLOBAL_DATA_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/indicators/2.5.3/getList"));

    /**
     * IBOR trio: config by bank here, then data by bank and data by config id.
     */
    public static List<String> GET_DATA_IBOR_CONFIG_BY_DATA_BANK = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataIborConfig/2.5.3/getDataIborConfigByDataBank"));

    /**
     * Data-by-bank member of the IBOR trio.
     */
    public static List<String> GET_DATA_IBOR_BY_DATA_BANK = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataIbor/2.5.3/getDataIborByDataBank"));

    /**
     * Data-by-config-id member of the IBOR trio.
     */
    public static List<String> GET_DATA_IBOR_BY_IBOR_CONFIG_ID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataIbor/2.5.3/getDataIborByIborConfigId"));

    /**
     * Bank list under dataBank.
     */
    public static List<String> GET_DATA_BANK_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataBank/2.5.3/bankList"));

    /**
     * Same bankConfigList path as GET_DATA_ALL_CURRENCY_LIST_BY_BANK.
     */
    public static List<String> GET_DATA_BANK_CURRENCY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataCurrencyConfig/2.5.3/bankConfigList"));

    /**
     * dataExchange list; GET_DATA_CHANGE_CURRENCY uses the same controller with exchange.
     */
    public static List<String> GET_DATA_BANK_CURRENCY_EXCHANGE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataExchange/2.5.3/list"));

    /**
     * dataRmbZjj/appList has no version segment.
     */
    public static List<String> GET_DATA_MIDDLE_PRICE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataRmbZjj/appList"));

    /**
     * changeList under dataCurrency.
     */
    public static List<String> GET_DATA_ALL_CURRENCY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataCurrency/2.5.3/changeList"));

    /**
     * Second holder of the bankConfigList path.
     */
    public static List<String> GET_DATA_ALL_CURRENCY_LIST_BY_BANK = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataCurrencyConfig/2.5.3/bankConfigList"));

    public static List<String> GET_DATA_CHANGE_CURRENCY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataExchange/2.5.3/exchange"));

    /**
     * ETF read by product type under dataEtf.
     */
    public static List<String> GET_DATA_ETF_BY_PRODUCT_TYPE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataEtf/2.5.3/getDataEtfByProductType"));

    /**
     * The key's wording and the path getDataStockStorageByVId differ;
     * GET_CURRENT_DATA_STOCK_STORAGE_BY_VID uses the same controller with a Current prefix.
     */
    public static List<String> GET_DATA_COMEX_BY_PRODUCT_TYPE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataStockExchangeStorage/2.5.3/getDataStockStorageByVId"));

    /**
     * Current-value member of the stock-storage pair.
     */
    public static List<String> GET_CURRENT_DATA_STOCK_STORAGE_BY_VID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/dataStockExchangeStorage/2.5.3/getCurrentDataStockStorageByVId"));

    /**
     * Historical calendars by column code under the calendar 2.5.3 prefix.
     */
    public static List<String> GET_HIS_CALENDARS_BY_COLUMN_CODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/2.5.3/getHisCalendarsByColumnCode"));

    /**
     * Broker list under /user/api/popular/2.5.3/, the same prefix as the home-pager FAQ, product
     * and account-type lists.
     */
    public static List<String> GET_FOREIGN_EXCHANGE_OPEN_ACCOUNT_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/popular/2.5.3/broker/list"));

    /**
     * Same GetQuoteInfoByCategoryCode path as GET_FIRST_PAGE_THREE_QUOTATION.
     */
    public static List<String> GET_QUOTE_INFO_BY_CATEGORY_CODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/GetQuoteInfoByCategoryCode"));

    /**
     * Batch quote read in the QuoteOrder family.
     */
    public static List<String> BATCH_GET_QUOTE_BY_CATEGORY_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/batchGetQuoteByCategoryList"));

    /**
     * QuoteOrder family: list here, then delete, update, add, search, config and sort endpoints
     * further down.
     */
    public static List<String> GET_MY_QUOTATION_OPTIONAL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/list"));

    /**
     * Delete member of the QuoteOrder family.
     */
    public static List<String> DELETE_APP_QUOTE_SORT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/delete"));

    /**
     * The key TOP_APP_QUOTE_SORT resolves to QuoteOrder/2.5.3/update; UPDATE_APP_QUOTE_SORT uses
     * the different updateAppQuoteSort segment.
     */
    public static List<String> TOP_APP_QUOTE_SORT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/update"));

    /**
     * Add member of the QuoteOrder family.
     */
    public static List<String> ADD_APP_QUOTE_SORT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/add"));

    /**
     * Classification list; PUBLIC_PEOPLE_LIST shares the userClassify/2.5.3 prefix.
     */
    public static List<String> PUBLIC_PEOPLE_TITLE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/sns/userClassify/2.5.3/classifyList"));

    /**
     * User data by user-center id under userData.
     */
    public static List<String> GET_USER_DATA_BY_USERCENTERID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userData/2.5.3/getUserDataByUserCenterId"));

    /**
     * Third holder of the userFollow update path.
     */
    public static List<String> UPDATE_PUBLIC_PEOPLE_FOCUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/userFollow/2.5.3/update"));

    /**
     * The key GET_USER_HOME_PAGER_PHONE maps to openAccount and USER_HOME_PAGER_NEED_OPEN_ACCOUNT
     * maps to coach; keys and path segments do not line up, so go by the registered key.
     */
    public static List<String> GET_USER_HOME_PAGER_PHONE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/popular/2.5.3/openAccount"));

    /**
     * coach under the popular 2.5.3 prefix.
     */
    public static List<String> USER_HOME_PAGER_NEED_OPEN_ACCOUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/popular/2.5.3/coach"));

    /**
     * Second holder of the addReply path.
     */
    public static List<String> DISCUSSION_ADD_REPLY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/addReply"));

    /**
     * Second holder of the deleteComment path.
     */
    public static List<String> DISCUSSION_DELETE_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/deleteComment"));

    /**
     * Second holder of the deleteReply path.
     */
    public static List<String> DISCUSSION_DELETE_REPLY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/deleteReply"));

    /**
     * Deletes through /cms/api/cmsnews/news/2.5.3/delNews, a news path rather than the comment
     * paths of the nearby DISCUSSION_DELETE_* keys.
     */
    public static List<String> DISCUSSION_DELETE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/2.5.3/delNews"));

    /**
     * Translation path under /app/common/2.5.3/.
     */
    public static List<String> TRANSLATION_COMMENT_REPLY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/common/2.5.3/textTranslateByType"));

    /**
     * Second holder of the updateLikeStatus path.
     */
    public static List<String> UPDATE_LIKE_STATUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/updateLikeStatus"));

    /**
     * Quote search; GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_QUOTATION uses the different
     * searchQuotationHomePage segment.
     */
    public static List<String> SEARCH_QUOTATION = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/searchQuotation"));

    /**
     * hotDiscussion/toVote has no version segment.
     */
    public static List<String> UPDATE_VOTE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/toVote"));

    /**
     * Second holder of the updateCollect path.
     */
    public static List<String> UPDATE_COLLECT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCollect/2.5.3/updateCollect"));

    /**
     * Likes under /cms/api/like/, while GET_DISCUSSION_MY_COLLECTION uses /app/api/userCollect/:
     * two different services.
     */
    public static List<String> GET_DISCUSSION_MY_LIKE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/like/2.5.3/like"));

    /**
     * collect segment under userCollect, different from updateCollect and collectList.
     */
    public static List<String> GET_DISCUSSION_MY_COLLECTION = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/userCollect/2.5.3/collect"));

    /**
     * relatedQuote, relatedTopics and relatedNewsByKeyWord have no version segment.
     */
    public static List<String> RELATED_QUOTE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/relatedQuote"));

    /**
     * relatedTopics under /cms/api/topic/.
     */
    public static List<String> RELATED_TOPICS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/topic/relatedTopics"));

    /**
     * User home-page discussion list under hotDiscussion 2.5.3.
     */
    public static List<String> GET_USER_HOME_PAGE_LIST_DISCUSSION = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/2.5.3/userHomePageList"));

    /**
     * Keyword-related news under cmsnews/news.
     */
    public static List<String> RELATED_NEWS_BY_KEYWORD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/relatedNewsByKeyWord"));

    /**
     * Discussions by topic id under hotDiscussion 2.5.3.
     */
    public static List<String> GET_DISCUSSION_BY_TOPIC = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/2.5.3/discussionListByTopicId"));

    /**
     * Member news under cmsnews/news/2.5.3.
     */
    public static List<String> GET_MEMBER_VIP_NEWS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/2.5.3/getMemberNews"));

    /**
     * News by channel in the same cmsnews family.
     */
    public static List<String> GET_NEWS_LIST_BY_CHANNEL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/2.5.3/getNewsByChannel"));

    /**
     * Word search in the cmsnews family, one of the GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_* keys.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_NEWS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/2.5.3/searchNewsByWord"));

    /**
     * collectionVideo and videoCollection: the two video paths differ only in word order.
     */
    public static List<String> GET_VIDEO_LIST_DETAIL_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/video/2.5.3/collectionVideo"));

    /**
     * videoCollection, the other half of that pair.
     */
    public static List<String> GET_VIDEO_LIST_BY_NEWS_DETAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/video/2.5.3/videoCollection"));

    /**
     * getNewsDetail, without a version segment.
     */
    public static List<String> GET_DISCUSSION_ARTICLE_DETAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/getNewsDetail"));

    /**
     * Third holder of the addComment path.
     */
    public static List<String> DISCUSSION_ADD_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/addComment"));

    /**
     * Click-detail update under /cms/api/click/2.5.3/.
     */
    public static List<String> UPDATE_CLICK_DETAIL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/click/2.5.3/updateClickDetail"));

    /**
     * getCommentScrollEs under the comment 2.5.3 prefix.
     */
    public static List<String> GET_DISCUSSION_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/getCommentScrollEs"));

    /**
     * Topic by id under /cms/api/topic/2.5.3/.
     */
    public static List<String> GET_TOPIC_BY_ID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/topic/2.5.3/getTopicById"));

    /**
     * Second holder of the loadMoreReply path.
     */
    public static List<String> DISCUSSION_GET_REPLY_BY_COMMENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/loadMoreReply"));

    /**
     * Comment content read under the comment 2.5.3 prefix.
     */
    public static List<String> DISCUSSION_GET_COMMENT_CONTENT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/comment/2.5.3/getCommentContent"));

    /**
     * Differs from GET_NEWS_ANALYST_LIST only by the 2.5.3 segment in the path.
     */
    public static List<String> PUBLIC_PEOPLE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/sns/userClassify/2.5.3/userCertifiedlist"));

    /**
     * Hot-channel discussions; this list and the three after it share
     * /cms/api/hotDiscussion/2.5.3/.
     */
    public static List<String> GET_HOT_OTHER_DISCUSSION_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/2.5.3/discussionListByHotChannel"));

    /**
     * Hot discussion list in that family.
     */
    public static List<String> GET_HOT_HOT_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/2.5.3/hotDiscussionList"));

    /**
     * Recent hot list in that family.
     */
    public static List<String> GET_HOT_RECENT_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/2.5.3/recentHotDiscussionList"));

    /**
     * Followed users' hot list in that family.
     */
    public static List<String> GET_HOT_FOLLOW_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/hotDiscussion/2.5.3/followUsersHotDiscussionList"));

    /**
     * hotChannel getList under cmsnews/news.
     */
    public static List<String> GET_HOT_CHANNEL_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/hotChannel/2.5.3/getList"));

    /**
     * FAQ list under the popular 2.5.3 prefix.
     */
    public static List<String> GET_USER_HOME_PAGER_FAQ_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/popular/2.5.3/faq/list"));

    /**
     * Product list under the popular 2.5.3 prefix.
     */
    public static List<String> GET_USER_HOME_PAGER_PRODUCT_SERVICE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/popular/2.5.3/product/list"));

    /**
     * Broker type list, one level below the broker list of GET_FOREIGN_EXCHANGE_OPEN_ACCOUNT_LIST.
     */
    public static List<String> GET_USER_HOME_PAGER_ACCOUNT_TYPE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/popular/2.5.3/broker/type/list"));

    /**
     * Quote config under QuoteOrder 2.5.3.
     */
    public static List<String> GET_QUOTE_CONFIG_APP = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/getQuoteConfigApp"));

    /**
     * Quote info list under QuoteOrder 2.5.3.
     */
    public static List<String> GET_QUOTE_INFO_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/GetQuoteInfoList"));

    /**
     * Channel list under cmsnews/news/channel/2.5.3.
     */
    public static List<String> GET_HOME_RECOMMEND_TITLE_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/channel/2.5.3/getList"));

    /**
     * Same path as GET_QUOTE_INFO_BY_CATEGORY_CODE, held in a separate list.
     */
    public static List<String> GET_FIRST_PAGE_THREE_QUOTATION = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/GetQuoteInfoByCategoryCode"));

    /**
     * updateAppQuoteSort, separate from the plain update of TOP_APP_QUOTE_SORT.
     */
    public static List<String> UPDATE_APP_QUOTE_SORT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/updateAppQuoteSort"));

    /**
     * homeHot under /cms/api/search/, without a version segment.
     */
    public static List<String> GET_HOME_RECOMMEND_TOP_HOT_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/search/homeHot"));

    /**
     * Same esTopicsList path as GET_TOPIC_LIST.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_TOPIC = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/topic/2.5.3/esTopicsList"));

    /**
     * Home-page quotation search under QuoteOrder 2.5.3.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_QUOTATION = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/QuoteOrder/2.5.3/searchQuotationHomePage"));

    /**
     * Certified-user search under userClassify 2.5.3.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_GZH = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/sns/userClassify/2.5.3/searchCertifiedlist"));

    /**
     * Multi-type search under /cms/api/search/2.5.3/, the versioned sibling of homeHot.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_MULTITYPE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/search/2.5.3/homeSearch"));

    /**
     * Fast-news search under cmsFastNews 2.5.3.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_EXPRESS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsFastNews/fastNews/2.5.3/search"));

    /**
     * Calendar search under the calendar 2.5.3 prefix.
     */
    public static List<String> GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_CALENDAR = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/2.5.3/searchCalendarList"));

    /**
     * techAnalysis indicators; TECH_ANALYSIS_PIVOTS and DATA_SUPPORT_RESISTANCE_LEVEL share the
     * controller.
     */
    public static List<String> TECH_ANALYSIS_INDICATORS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/techAnalysis/2.5.3/indicators"));

    /**
     * pivots, distinct from the batchPivots path of DATA_SUPPORT_RESISTANCE_LEVEL.
     */
    public static List<String> TECH_ANALYSIS_PIVOTS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/techAnalysis/2.5.3/pivots"));

    /**
     * ssiIndicator family: this list and the three after it share /app/api/ssiIndicator/2.5.3/.
     */
    public static List<String> REALTIME_POSITION_RATIO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/ssiIndicator/2.5.3/currentRatioSorted"));

    /**
     * History ratio in the ssiIndicator family.
     */
    public static List<String> HISTORY_POSITION_RATIO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/ssiIndicator/2.5.3/historyRatio"));

    /**
     * orderBook in the ssiIndicator family.
     */
    public static List<String> ORDER_HOLD_RATIO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/ssiIndicator/2.5.3/orderBook"));

    /**
     * profitRatio in the ssiIndicator family.
     */
    public static List<String> PROFIT_RATIO = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/ssiIndicator/2.5.3/profitRatio"));

    /**
     * quoteSignal family: list, setting read, QR code URL and setting update.
     */
    public static List<String> QUOTATION_SIGNAL_DATA_LIST = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/quoteSignal/2.5.3/list"));

    /**
     * Setting read in the quoteSignal family.
     */
    public static List<String> QUOTATION_SIGNAL_SETTING = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/quoteSignal/2.5.3/getSetting"));

    /**
     * QR code URL read in the quoteSignal family.
     */
    public static List<String> QUOTATION_SIGNAL_QRCODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/quoteSignal/2.5.3/getQrcodeUrl"));

    /**
     * updateSetting, the write paired with the getSetting read above.
     */
    public static List<String> QUOTATION_SIGNAL_UPDATE_REMIND = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/quoteSignal/2.5.3/updateSetting"));

    /**
     * Same getMessageNum path as GET_IM_MESSAGE_NUM, in a separate list.
     */
    public static List<String> GET_PERSON_MESSAGE_NUM = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/message/getMessageNum"));

    /**
     * fedwatch trio under /app/api/data/fedwatch/2.5.3/.
     */
    public static List<String> GET_MEETING_DATES = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/data/fedwatch/2.5.3/meetingDates"));

    /**
     * Probability by date in the fedwatch trio.
     */
    public static List<String> GET_PROB_BY_DATE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/data/fedwatch/2.5.3/getProbByDate"));

    /**
     * status in the fedwatch trio.
     */
    public static List<String> GET_PROB_NEW_DATE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/data/fedwatch/2.5.3/status"));

    /**
     * setFreeTrial under UserCourse 2.5.3, one of the few UserCourse paths with a version segment.
     */
    public static List<String> GET_FREE_TRIAL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/UserCourse/2.5.3/setFreeTrial"));

    /**
     * calendar/2.5.3/status, a different service from the fedwatch/2.5.3/status path of
     * GET_PROB_NEW_DATE.
     */
    public static List<String> GET_NO_FARM_STATUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/economic/calendar/2.5.3/status"));

    /**
     * Sits under the /app/api/vn/ prefix.
     */
    public static List<String> GET_DATA_IMM_BY_CODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/vn/dataImm/2.5.3/getDataImmByCode"));

    /**
     * Uses /user/api/user/account/2.5.3/, while the older account endpoints use
     * /account-user/api/user/account/.
     */
    public static List<String> GET_USER_CERTIFICATION_STATUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/user/account/2.5.3/getLatestStatus"));

    /**
     * love under cmsnews/news/2.5.3.
     */
    public static List<String> UPDATE_ARTICLE_LOVE_COUNT = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/cmsnews/news/2.5.3/love"));

    /**
     * WK IM family under /app/api/im/new/2.5.3/: login, join, sync, members and history.
     */
    public static List<String> WK_IM_LOGIN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/login"));

    /**
     * Join in the WK IM family.
     */
    public static List<String> WK_IM_JOIN_GROUP = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/join"));

    /**
     * conversationSync in the WK IM family.
     */
    public static List<String> WK_IM_MESSAGE_SYNC = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/conversationSync"));

    /**
     * getChannelSubscribers in the WK IM family.
     */
    public static List<String> GET_WK_IM_GROUP_MEMBER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/getChannelSubscribers"));

    /**
     * getChannelMessages in the WK IM family.
     */
    public static List<String> GET_WK_IM_HISTORY_MESSAGE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/getChannelMessages"));

    /**
     * Only path here under /follow/api/.
     */
    public static List<String> TEST_NOTIFY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/follow/api/follow/signal/2.5.3/testNotify"));

    /**
     * /app/qh/api/ prefix: cftc here, exchangeVariety below.
     */
    public static List<String> GET_APP_CFTC = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/qh/api/cftc/2.5.3/getAppCftc"));

    /**
     * exchangeVariety config under the same qh prefix.
     */
    public static List<String> GET_APP_CFTC_CONFIG = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/qh/api/exchangeVariety/2.5.3/getAppCftcConfig"));

    /**
     * Another /user/api/user/account/2.5.3/ endpoint.
     */
    public static List<String> SET_NO_AD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/user/account/2.5.3/setNoAd"));

    /**
     * setPwd under the same newer account prefix.
     */
    public static List<String> NO_PWD_SET_PWD = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/user/api/user/account/2.5.3/setPwd"));

    /**
     * Batch identity types under userClassify 2.5.3.
     */
    public static List<String> BATCH_USER_IDENTITY_TYPES = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/cms/api/sns/userClassify/2.5.3/batchUserIdentityTypes"));

    /**
     * batchPivots next to the pivots path of TECH_ANALYSIS_PIVOTS.
     */
    public static List<String> DATA_SUPPORT_RESISTANCE_LEVEL = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/techAnalysis/2.5.3/batchPivots"));

    /**
     * signinUser query under 2.5.3.
     */
    public static List<String> PERSON_CAN_SCAN = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/signinUser/2.5.3/query"));

    /**
     * switchForbid under im/new/2.5.3.
     */
    public static List<String> IM_SWITCH_FORBID = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/switchForbid"));

    /**
     * recallMsg under im/new/2.5.3.
     */
    public static List<String> IM_RECALL_MSG = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/im/new/2.5.3/recallMsg"));

    /**
     * sendSms step under bindMobile; BINDMOBILEVERIFSMSCODE holds the verifSmsCode path under the
     * same prefix.
     */
    public static List<String> PASSWORD_LOGIN_BIND_PHONE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/bindMobile/sendSms"));

    /**
     * changeMobile/sendSms; CHANGEMOBILEVERIFSMSCODE holds verifSmsCode under the same prefix.
     */
    public static List<String> CHANGE_BIND_PHONE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/account-user/api/user/account/changeMobile/sendSms"));

    /**
     * Area code read under /app/common/2.5.3/.
     */
    public static List<String> GET_AREA_CODE = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/common/2.5.3/getAreaCode"));

    /**
     * Its path segment is spelled exactly like the key and is sent as written.
     */
    public static List<String> APP_OLINE_STATUS = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/common/2.5.3/appOlineStatus"));

    /**
     * CreateOrder with a capital C, next to createOrderPhone in GET_QUALITY_COURSE_PAY_DATA.
     */
    public static List<String> ALIPAY_CREATE_ORDER = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/CreateOrder"));

    /**
     * Last endpoint declared. It sits above the static block, so it is already set when the block
     * stores it.
     */
    public static List<String> ALIPAY_CONTINUE_PAY = new ArrayList<String>(Arrays
            .asList("https://centerapi.finance-api.example" +
                    "/app/api/Order/2.5.3/getOrderPay"));


    /**
     * Declared after every endpoint list and before the static block that fills it. Java runs
     * static initializers in textual order, so a list field declared below the block would still
     * be null when the block stores it. HashMap.put replaces the value for a repeated key, so a
     * second put under an existing name would hide the first list.
     */
    public static Map<String, List<String>> transMap = new HashMap<String, List<String>>();

    static {
        // Each put pairs a key with the list of the same field name. The list object itself is
        // stored, not a copy, so anything later added to a field's list is visible through the
        // map, and getTransPath then picks among several URLs.
        transMap.put("QUOTATIONGETDATA", QUOTATIONGETDATA);
        // ADGETAD resolves to the ad. host taken from preferences. AD_ROOT_URl is declared far
        // above, so that host was already fixed before this block ran.
        transMap.put("ADGETAD", ADGETAD);
        transMap.put("NEW_GET_EXPRESS_LIST", NEW_GET_EXPRESS_LIST);
        transMap.put("GET_CALENDAR_LIST", GET_CALENDAR_LIST);
        // The three legacy calendar keys resolve to URLs built on OLD_ROOT_URL, not on the literal
        // central host.
        transMap.put("ECONOMICGETCALENDARINDICATOR", ECONOMICGETCALENDARINDICATOR);
        transMap.put("ECONOMICGETFINANCIALEVENT", ECONOMICGETFINANCIALEVENT);
        transMap.put("ECONOMICGETHOLIDAYNOTICE", ECONOMICGETHOLIDAYNOTICE);
        transMap.put("GET_CALENDAR_EVENT_BANK_HOLIDAY_LIST", GET_CALENDAR_EVENT_BANK_HOLIDAY_LIST);
        transMap.put("NEW_GET_EXPRESS_CHANNEL_LIST", NEW_GET_EXPRESS_CHANNEL_LIST);
        transMap.put("GET_CALENDAR_DETAIL_LIST", GET_CALENDAR_DETAIL_LIST);
        transMap.put("GET_CALENDAR_DETAIL", GET_CALENDAR_DETAIL);
        transMap.put("GET_CENTRAL_RATE_LIST", GET_CENTRAL_RATE_LIST);
        transMap.put("HOME_GET_BANNER", HOME_GET_BANNER);
        transMap.put("HOME_GET_TRAIN_LIST", HOME_GET_TRAIN_LIST);
        transMap.put("HOME_GET_QUALITY_LIST", HOME_GET_QUALITY_LIST);
        transMap.put("GET_QUALITY_COURSE_PAGE_CLASSIFY", GET_QUALITY_COURSE_PAGE_CLASSIFY);
        transMap.put("GET_COURSE_DETAIL", GET_COURSE_DETAIL);
        transMap.put("GET_COURSE_VIDEO_CATEGORY_LIST", GET_COURSE_VIDEO_CATEGORY_LIST);
        transMap.put("GET_COURSE_MATERIAL_LIST", GET_COURSE_MATERIAL_LIST);
        transMap.put("GET_COURSE_WORK_LIST", GET_COURSE_WORK_LIST);
        transMap.put("GET_COURSE_MATERIAL_PERMISSION_INFO", GET_COURSE_MATERIAL_PERMISSION_INFO);
        transMap.put("REPLY_COURSE_COMMENT", REPLY_COURSE_COMMENT);
        transMap.put("COMMENT_COURSE_COMMENT", COMMENT_COURSE_COMMENT);
        transMap.put("SUPPORT_COURSE_COMMENT", SUPPORT_COURSE_COMMENT);
        transMap.put("COLLECTION_COURSE", COLLECTION_COURSE);
        transMap.put("GET_PRESENT_LIST_BY_GOODSNO", GET_PRESENT_LIST_BY_GOODSNO);
        transMap.put("REPLY_MORE_COURSE", REPLY_MORE_COURSE);
        transMap.put("DELETE_COMMENT_COURSE", DELETE_COMMENT_COURSE);
        transMap.put("REPORT_COMMENT_COURSE", REPORT_COMMENT_COURSE);
        transMap.put("GET_DIRECTORY_DATA_LIST", GET_DIRECTORY_DATA_LIST);
        transMap.put("GET_DIRECTORY_WORK_LIST", GET_DIRECTORY_WORK_LIST);
        transMap.put("GET_QUALITY_COURSE_PAY_DATA", GET_QUALITY_COURSE_PAY_DATA);
        transMap.put("GET_MY_COUPON_LIST_COUNT_PAID_AMOUNT", GET_MY_COUPON_LIST_COUNT_PAID_AMOUNT);
        transMap.put("GET_QUALITY_COURSE_ORDER_PHONE_PAY", GET_QUALITY_COURSE_ORDER_PHONE_PAY);
        transMap.put("GET_QUALITY_COURSE_PAY_RESULT", GET_QUALITY_COURSE_PAY_RESULT);
        // GET_APP_MODEL_BY_KEY and GET_GLOBAL_COUNTRY_LIST, registered later, resolve to the same
        // getModelByKey URL.
        transMap.put("GET_APP_MODEL_BY_KEY", GET_APP_MODEL_BY_KEY);
        transMap.put("GET_QUALITY_COURSE_ORDER_DETAIL", GET_QUALITY_COURSE_ORDER_DETAIL);
        transMap.put("GET_QUALITY_COURSE_ORDER_UNCOMMENT_COUNT", GET_QUALITY_COURSE_ORDER_UNCOMMENT_COUNT);
        transMap.put("GET_QUALITY_COURSE_ORDER_LIST", GET_QUALITY_COURSE_ORDER_LIST);
        transMap.put("DELETE_QUALITY_COURSE_ORDER", DELETE_QUALITY_COURSE_ORDER);
        transMap.put("CANCEL_QUALITY_COURSE_ORDER", CANCEL_QUALITY_COURSE_ORDER);
        transMap.put("COMMENT_QUALITY_COURSE_ORDER", COMMENT_QUALITY_COURSE_ORDER);
        transMap.put("DETAIL_LIVE_VIDEO", DETAIL_LIVE_VIDEO);
        transMap.put("COURSE_PROGRESS_BY_COURSE_ID", COURSE_PROGRESS_BY_COURSE_ID);
        transMap.put("UPDATE_COURSE_PROGRESS", UPDATE_COURSE_PROGRESS);
        transMap.put("LEARNING_COURSE_LIST", LEARNING_COURSE_LIST);
        transMap.put("BUYED_COURSE_LIST", BUYED_COURSE_LIST);
        transMap.put("GET_PERSONAL_COURSE_LIST", GET_PERSONAL_COURSE_LIST);
        transMap.put("GET_USER_COUPON_LIST", GET_USER_COUPON_LIST);
        transMap.put("GET_GOODS_INFO_LIST_BY_COUPON_ID", GET_GOODS_INFO_LIST_BY_COUPON_ID);
        transMap.put("GET_USER_COLLECTION_COURSE_LIST", GET_USER_COLLECTION_COURSE_LIST);
        transMap.put("GET_COUPON_CENTER_LIST", GET_COUPON_CENTER_LIST);
        transMap.put("GET_COUPON_BY_COUPON_ID", GET_COUPON_BY_COUPON_ID);
        transMap.put("GET_USER_MESSAGE", GET_USER_MESSAGE);
        transMap.put("GET_USER_MESSAGE_BY_CODE", GET_USER_MESSAGE_BY_CODE);
        transMap.put("UPDATE_USER_FOLLOW_STATUS", UPDATE_USER_FOLLOW_STATUS);
        transMap.put("IM_GET_ESSENCE_MESSAGE", IM_GET_ESSENCE_MESSAGE);
        transMap.put("GET_IM_MESSAGE_NUM", GET_IM_MESSAGE_NUM);
        transMap.put("GET_PLAZA_GROUPS", GET_PLAZA_GROUPS);
        transMap.put("GET_RELATIVE_COURSE", GET_RELATIVE_COURSE);
        transMap.put("COURSE_CLICK_TIMES", COURSE_CLICK_TIMES);
        transMap.put("WORK_INITIALIZE_DATA", WORK_INITIALIZE_DATA);
        transMap.put("GET_WORK_QUESTION_LIST", GET_WORK_QUESTION_LIST);
        transMap.put("SUBMIT_QUESTION_ANSWER", SUBMIT_QUESTION_ANSWER);
        transMap.put("MESSAGE_SET_JINGHUA", MESSAGE_SET_JINGHUA);
        transMap.put("MESSAGE_CANCEL_JINGHUA", MESSAGE_CANCEL_JINGHUA);
        transMap.put("GET_WORK_SUBMISSIONS_AFTER_LIST", GET_WORK_SUBMISSIONS_AFTER_LIST);
        transMap.put("DELETE_USER_ANSWER", DELETE_USER_ANSWER);
        transMap.put("MESSAGE_FORCE_REVOKE", MESSAGE_FORCE_REVOKE);
        transMap.put("UPLOAD_IMG", UPLOAD_IMG);
        transMap.put("GET_COURSE_VIDEO_PLAY_INFO", GET_COURSE_VIDEO_PLAY_INFO);
        transMap.put("DELETE_REPLY_COURSE", DELETE_REPLY_COURSE);
        transMap.put("GET_QUALITY_COURSE_CLASSIFY", GET_QUALITY_COURSE_CLASSIFY);
        // Keys for the older, documented fields begin here. The order of puts has no effect on
        // lookups, since a HashMap finds entries by key.
        transMap.put("GET_NEWS_ANALYST_LIST", GET_NEWS_ANALYST_LIST);
        transMap.put("APPGETCONFIG", APPGETCONFIG);
        // The two socket hosts are stored like any other endpoint; getTransPath returns their host
        // text unchanged, with no path added.
        transMap.put("WEBSOCKETSERVER", WEBSOCKETSERVER);
        transMap.put("QUOTATIONREMINDSOCKETSERVER", QUOTATIONREMINDSOCKETSERVER);
        transMap.put("NEWSSEARCHNEWS", NEWSSEARCHNEWS);
        transMap.put("USERCENTERUPDATEUSERIMG", USERCENTERUPDATEUSERIMG);
        transMap.put("USERCENTERUPDATENICKNAME", USERCENTERUPDATENICKNAME);
        transMap.put("USERCENTERUPDATEPWD", USERCENTERUPDATEPWD);
        transMap.put("USERCENTERADDUSERSUGGEST", USERCENTERADDUSERSUGGEST);
        transMap.put("USERLOGOUT", USERLOGOUT);
        transMap.put("GETSUGGESTTYPEMAP", GETSUGGESTTYPEMAP);
        transMap.put("GETMINHOURDATA", GETMINHOURDATA);
        // Education keys from here resolve to URLs on ROOT_URl1, whose host came from the
        // preference read during class initialization.
        transMap.put("COURSETCAROUSEL", COURSETCAROUSEL);
        transMap.put("COURSETCATEGORTS", COURSETCATEGORTS);
        transMap.put("COURSETLIST", COURSETLIST);
        transMap.put("SEARCHCOURSETLIST", SEARCHCOURSETLIST);
        transMap.put("COURSEDETAIL", COURSEDETAIL);
        transMap.put("COURSETEACHERS", COURSETEACHERS);
        transMap.put("COURSEFAVORITE", COURSEFAVORITE);
        transMap.put("COURSEUNFAVORITE", COURSEUNFAVORITE);
        transMap.put("COURSETASKS", COURSETASKS);
        transMap.put("COURSEREVIEWS", COURSEREVIEWS);
        transMap.put("SUBMITCOURSEREVIEWS", SUBMITCOURSEREVIEWS);
        transMap.put("COURSEDEFAULTTASK", COURSEDEFAULTTASK);
        transMap.put("VALIDATECOUPON", VALIDATECOUPON);
        transMap.put("LIVESCHEDULESCOUNT", LIVESCHEDULESCOUNT);
        transMap.put("LIVEVIDEOLIST", LIVEVIDEOLIST);
        transMap.put("LIVESCHEDULELIST", LIVESCHEDULELIST);
        transMap.put("COURSERECOMMENDLIST", COURSERECOMMENDLIST);
        transMap.put("COURSEVIDEODETAIL", COURSEVIDEODETAIL);
        transMap.put("CHARGELIVEDETAIL", CHARGELIVEDETAIL);
        transMap.put("FREELIVEDETAIL", FREELIVEDETAIL);
        transMap.put("ACTIVITYLIVEDETAIL", ACTIVITYLIVEDETAIL);
        transMap.put("CONFIRMORDER", CONFIRMORDER);
        transMap.put("CREATECOURSEORDER", CREATECOURSEORDER);
        transMap.put("WECHATPAYSIGNINFO", WECHATPAYSIGNINFO);
        transMap.put("LIANLIANPAYSIGNINFO", LIANLIANPAYSIGNINFO);
        transMap.put("ADDUSERCOURSEGROUP", ADDUSERCOURSEGROUP);
        transMap.put("APPLYJOINCOURSEGROUP", APPLYJOINCOURSEGROUP);
            transMap.put("GETCOURSEINFOFROMGROUPID", GETCOURSEINFOFROMGROUPID);
        // IM keys: these lists sit on IM_ROOT_URL, the edu. prefix on the preference host.
        transMap.put("RONGYUNIMTOKEN", RONGYUNIMTOKEN);
        // GETUSERINFOBYRONGYUNID holds the same path as this entry and is registered under its own name.
        transMap.put("RONGYUNUSERINFO", RONGYUNUSERINFO);
        transMap.put("GETUSERINFOBYRONGYUNID", GETUSERINFOBYRONGYUNID);
        transMap.put("RONGYUNUPLOADIMAGE", RONGYUNUPLOADIMAGE);
        transMap.put("SEARCHJOINGROUP", SEARCHJOINGROUP);
        transMap.put("FILTERCHATLIST", FILTERCHATLIST);
        transMap.put("GETGROUPINFOBYID", GETGROUPINFOBYID);
        transMap.put("GETGROUPMEMBERBYID", GETGROUPMEMBERBYID);
        transMap.put("UPDATECOURSETASK", UPDATECOURSETASK);
        transMap.put("PERSONALCOURSELEARNING", PERSONALCOURSELEARNING);
        transMap.put("PERSONALCOURSELEARNED", PERSONALCOURSELEARNED);
        transMap.put("PERSONALFAVORITECOURSE", PERSONALFAVORITECOURSE);
        transMap.put("PERSONALALLORDERS", PERSONALALLORDERS);
        transMap.put("PERSONALORDERDETAIL", PERSONALORDERDETAIL);
        transMap.put("CONFIRMWEIXINPAYRESULT", CONFIRMWEIXINPAYRESULT);
        transMap.put("CONFIRMLIANLIANPAYRESULT", CONFIRMLIANLIANPAYRESULT);
        transMap.put("GETACTIVITYLIST", GETACTIVITYLIST);
        transMap.put("COMMONSHOWPOPUP", COMMONSHOWPOPUP);
        transMap.put("REPORTWATCHLIVE", REPORTWATCHLIVE);
        transMap.put("CREATEQUOTATIONWARN", CREATEQUOTATIONWARN);
        transMap.put("EDITQUOTATIONWARN", EDITQUOTATIONWARN);
        transMap.put("GETQUOTATIONWARNLIST", GETQUOTATIONWARNLIST);
        transMap.put("DELETEQUOTATIONWARN", DELETEQUOTATIONWARN);
        transMap.put("CLOSEQUOTATIONWARN", CLOSEQUOTATIONWARN);
        transMap.put("OPENQUOTATIONWARN", OPENQUOTATIONWARN);
        // The app11. news keys were built from app11. plus the preference host directly, not from
        // ROOT_NEWS_MESSAGE_URL.
        transMap.put("NEWS_CAI_ZAN", NEWS_CAI_ZAN);
        transMap.put("NEWSADDMESSAGE", NEWSADDMESSAGE);
        transMap.put("NEWSGETMESSAGELIST", NEWSGETMESSAGELIST);
        transMap.put("ISNEEDCHECKMOBILE", ISNEEDCHECKMOBILE);

        // Account-cancel keys: send code, verify code, submit reason.
        transMap.put("CANCELGETCODE", CANCELGETCODE);
        transMap.put("CANCELVALIDATECODE", CANCELVALIDATECODE);
        transMap.put("SUBMITCANCELREASON", SUBMITCANCELREASON);

        transMap.put("GETGROUPINFO", GETGROUPINFO);
        transMap.put("GETGROUPROLE", GETGROUPROLE);
        transMap.put("GETGROUPMEMBERLIST", GETGROUPMEMBERLIST);
        transMap.put("GETGROUPUSERINFOBYCENTERID", GETGROUPUSERINFOBYCENTERID);
        transMap.put("SETGROUPADMIN", SETGROUPADMIN);
        transMap.put("SETGROUPROLE", SETGROUPROLE);
        transMap.put("SENDAPPGROUPMENTIONMSG", SENDAPPGROUPMENTIONMSG);

        transMap.put("ROLLBAKBANGROUP", ROLLBAKBANGROUP);
        transMap.put("BANGROUP", BANGROUP);
        transMap.put("SEARCHUSER", SEARCHUSER);
        transMap.put("GETROLEMEMBERLIST", GETROLEMEMBERLIST);
        transMap.put("GETGROUPROLEANDREMARK", GETGROUPROLEANDREMARK);

        transMap.put("FORCEREVOKEGROUPMESSAGE", FORCEREVOKEGROUPMESSAGE);
        transMap.put("SETCREAMGROUPMESSAGE", SETCREAMGROUPMESSAGE);
        transMap.put("SHARECUSTOMERWECHAT", SHARECUSTOMERWECHAT);
        transMap.put("REVOKECREAMMESSAGE", REVOKECREAMMESSAGE);
        transMap.put("UPDATEREMARK", UPDATEREMARK);
        transMap.put("GAGUSERGROUP", GAGUSERGROUP);
        transMap.put("GAGROLLBACKUSERGROUP", GAGROLLBACKUSERGROUP);
        transMap.put("ADDGROUPMEMBER", ADDGROUPMEMBER);
        transMap.put("SEARCHINGROUPMEMBER", SEARCHINGROUPMEMBER);
        transMap.put("GETALLJOINGROUP", GETALLJOINGROUP);
        transMap.put("REMOVEGROUP", REMOVEGROUP);

        // GETIPADDRESS resolves to the appapi. host; the login and password-reset keys after it
        // use the literal central host.
        transMap.put("GETIPADDRESS", GETIPADDRESS);
        transMap.put("GETLOGINSMSCODE", GETLOGINSMSCODE);
        transMap.put("LOGINVERIFYSMSCODE", LOGINVERIFYSMSCODE);
        transMap.put("LOGINWITHPHONEANDPWD", LOGINWITHPHONEANDPWD);
        transMap.put("LOGINWITHACCOUNTANDPWD", LOGINWITHACCOUNTANDPWD);
        transMap.put("LOGINWITHTHIRDACCOUNT", LOGINWITHTHIRDACCOUNT);
        transMap.put("PHONERESETPWDGETCODE", PHONERESETPWDGETCODE);
        transMap.put("PHONERESETPWD", PHONERESETPWD);
        transMap.put("EMAILRESETPWDGETCODE", EMAILRESETPWDGETCODE);
        transMap.put("EMAILRESETPWD", EMAILRESETPWD);
        transMap.put("REALNAMECERTIFICATION", REALNAMECERTIFICATION);
        // The URL stored under CHECKAREA already ends in ?showArea=, so text appended to what
        // getTransPath returns becomes the showArea value.
        transMap.put("CHECKAREA", CHECKAREA);

        transMap.put("NEWGETPERSONALINFO", NEWGETPERSONALINFO);
        transMap.put("BINDTHIRDPARTYACCOUNT", BINDTHIRDPARTYACCOUNT);
        transMap.put("UNBINDTHIRDPARTYACCOUNT", UNBINDTHIRDPARTYACCOUNT);
        transMap.put("BINDMOBILEVERIFSMSCODE", BINDMOBILEVERIFSMSCODE);
        transMap.put("CHANGEMOBILEVERIFSMSCODE", CHANGEMOBILEVERIFSMSCODE);
        transMap.put("CHANGEEMAILVERIFMAILCODE", CHANGEEMAILVERIFMAILCODE);
        transMap.put("CHANGEEMAILSENDVERIFICATIONMAIL", CHANGEEMAILSENDVERIFICATIONMAIL);
        // Keys for the undocumented fields begin here, roughly in their declaration order.
        transMap.put("LIVE_LIST_TITLE_LIST", LIVE_LIST_TITLE_LIST);
        transMap.put("USER_FOLLOW_UPDATE", USER_FOLLOW_UPDATE);
        transMap.put("UPDATE_LIVE_REMIND", UPDATE_LIVE_REMIND);
        transMap.put("GET_LIVE_CALENDAR_BY_DATE", GET_LIVE_CALENDAR_BY_DATE);
        transMap.put("GET_LIVE_DATE_BY_RANGE", GET_LIVE_DATE_BY_RANGE);
        transMap.put("GET_LIVE_DATE_BY_MONTH", GET_LIVE_DATE_BY_MONTH);
        transMap.put("GET_RECENTLY_LIVING", GET_RECENTLY_LIVING);
        transMap.put("LIVE_NEED_AUTH_CODE", LIVE_NEED_AUTH_CODE);
        transMap.put("LIVE_GET_PLAY_INFO", LIVE_GET_PLAY_INFO);
        transMap.put("LIVE_DETAILS", LIVE_DETAILS);
        transMap.put("IM_GET_USER_SIGN", IM_GET_USER_SIGN);
        transMap.put("LIVE_LIST", LIVE_LIST);
        transMap.put("LIVE_SIGN", LIVE_SIGN);
        transMap.put("GET_DATA_OVERVIEW_IMPORTANT_DATA", GET_DATA_OVERVIEW_IMPORTANT_DATA);
        // Shares its resolved URL with GET_APP_MODEL_BY_KEY.
        transMap.put("GET_GLOBAL_COUNTRY_LIST", GET_GLOBAL_COUNTRY_LIST);
        transMap.put("GET_GLOBAL_DATA_LIST", GET_GLOBAL_DATA_LIST);
        transMap.put("GET_DATA_IBOR_CONFIG_BY_DATA_BANK", GET_DATA_IBOR_CONFIG_BY_DATA_BANK);
        transMap.put("GET_DATA_IBOR_BY_DATA_BANK", GET_DATA_IBOR_BY_DATA_BANK);
        transMap.put("GET_DATA_IBOR_BY_IBOR_CONFIG_ID", GET_DATA_IBOR_BY_IBOR_CONFIG_ID);
        transMap.put("GET_DATA_BANK_LIST", GET_DATA_BANK_LIST);
        transMap.put("GET_DATA_BANK_CURRENCY_LIST", GET_DATA_BANK_CURRENCY_LIST);
        transMap.put("GET_DATA_BANK_CURRENCY_EXCHANGE_LIST", GET_DATA_BANK_CURRENCY_EXCHANGE_LIST);
        transMap.put("GET_DATA_MIDDLE_PRICE_LIST", GET_DATA_MIDDLE_PRICE_LIST);
        transMap.put("GET_DATA_ALL_CURRENCY_LIST", GET_DATA_ALL_CURRENCY_LIST);
        transMap.put("GET_DATA_ALL_CURRENCY_LIST_BY_BANK", GET_DATA_ALL_CURRENCY_LIST_BY_BANK);
        transMap.put("GET_DATA_CHANGE_CURRENCY", GET_DATA_CHANGE_CURRENCY);
        transMap.put("GET_DATA_ETF_BY_PRODUCT_TYPE", GET_DATA_ETF_BY_PRODUCT_TYPE);
        transMap.put("GET_DATA_COMEX_BY_PRODUCT_TYPE", GET_DATA_COMEX_BY_PRODUCT_TYPE);
        transMap.put("GET_CURRENT_DATA_STOCK_STORAGE_BY_VID", GET_CURRENT_DATA_STOCK_STORAGE_BY_VID);
        transMap.put("GET_HIS_CALENDARS_BY_COLUMN_CODE", GET_HIS_CALENDARS_BY_COLUMN_CODE);
        transMap.put("GET_FOREIGN_EXCHANGE_OPEN_ACCOUNT_LIST", GET_FOREIGN_EXCHANGE_OPEN_ACCOUNT_LIST);
        transMap.put("GET_QUOTE_INFO_BY_CATEGORY_CODE", GET_QUOTE_INFO_BY_CATEGORY_CODE);
        transMap.put("BATCH_GET_QUOTE_BY_CATEGORY_LIST", BATCH_GET_QUOTE_BY_CATEGORY_LIST);
        transMap.put("GET_MY_QUOTATION_OPTIONAL", GET_MY_QUOTATION_OPTIONAL);
        transMap.put("DELETE_APP_QUOTE_SORT", DELETE_APP_QUOTE_SORT);
        transMap.put("TOP_APP_QUOTE_SORT", TOP_APP_QUOTE_SORT);
        transMap.put("ADD_APP_QUOTE_SORT", ADD_APP_QUOTE_SORT);
        transMap.put("PUBLIC_PEOPLE_TITLE_LIST", PUBLIC_PEOPLE_TITLE_LIST);
        transMap.put("GET_USER_DATA_BY_USERCENTERID", GET_USER_DATA_BY_USERCENTERID);
        // REPORT and REPORT_COMMENT_COURSE, registered earlier, resolve to the same report URL.
        transMap.put("REPORT", REPORT);
        transMap.put("UPDATE_PUBLIC_PEOPLE_FOCUS", UPDATE_PUBLIC_PEOPLE_FOCUS);
        transMap.put("GET_USER_HOME_PAGER_PHONE", GET_USER_HOME_PAGER_PHONE);
        transMap.put("USER_HOME_PAGER_NEED_OPEN_ACCOUNT", USER_HOME_PAGER_NEED_OPEN_ACCOUNT);
        transMap.put("DISCUSSION_ADD_REPLY", DISCUSSION_ADD_REPLY);
        transMap.put("DISCUSSION_DELETE_COMMENT", DISCUSSION_DELETE_COMMENT);
        transMap.put("DISCUSSION_DELETE_REPLY", DISCUSSION_DELETE_REPLY);
        transMap.put("DISCUSSION_DELETE", DISCUSSION_DELETE);
        transMap.put("TRANSLATION_COMMENT_REPLY", TRANSLATION_COMMENT_REPLY);
        transMap.put("UPDATE_LIKE_STATUS", UPDATE_LIKE_STATUS);
        transMap.put("SEARCH_QUOTATION", SEARCH_QUOTATION);
        transMap.put("UPDATE_VOTE", UPDATE_VOTE);
        transMap.put("UPDATE_COLLECT", UPDATE_COLLECT);
        transMap.put("GET_DISCUSSION_MY_LIKE", GET_DISCUSSION_MY_LIKE);
        transMap.put("GET_DISCUSSION_MY_COLLECTION", GET_DISCUSSION_MY_COLLECTION);
        transMap.put("RELATED_QUOTE", RELATED_QUOTE);
        transMap.put("RELATED_TOPICS", RELATED_TOPICS);
        transMap.put("GET_USER_HOME_PAGE_LIST_DISCUSSION", GET_USER_HOME_PAGE_LIST_DISCUSSION);
        transMap.put("RELATED_NEWS_BY_KEYWORD", RELATED_NEWS_BY_KEYWORD);
        transMap.put("GET_DISCUSSION_BY_TOPIC", GET_DISCUSSION_BY_TOPIC);
        transMap.put("GET_MEMBER_VIP_NEWS", GET_MEMBER_VIP_NEWS);
        transMap.put("GET_NEWS_LIST_BY_CHANNEL", GET_NEWS_LIST_BY_CHANNEL);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_NEWS", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_NEWS);
        transMap.put("GET_VIDEO_LIST_DETAIL_LIST", GET_VIDEO_LIST_DETAIL_LIST);
        transMap.put("GET_VIDEO_LIST_BY_NEWS_DETAIL", GET_VIDEO_LIST_BY_NEWS_DETAIL);
        transMap.put("GET_DISCUSSION_ARTICLE_DETAIL", GET_DISCUSSION_ARTICLE_DETAIL);
        transMap.put("DISCUSSION_ADD_COMMENT", DISCUSSION_ADD_COMMENT);
        transMap.put("UPDATE_CLICK_DETAIL", UPDATE_CLICK_DETAIL);
        transMap.put("GET_DISCUSSION_COMMENT", GET_DISCUSSION_COMMENT);
        transMap.put("GET_TOPIC_BY_ID", GET_TOPIC_BY_ID);
        transMap.put("DISCUSSION_GET_REPLY_BY_COMMENT", DISCUSSION_GET_REPLY_BY_COMMENT);
        transMap.put("DISCUSSION_GET_COMMENT_CONTENT", DISCUSSION_GET_COMMENT_CONTENT);
        transMap.put("PUBLIC_PEOPLE_LIST", PUBLIC_PEOPLE_LIST);
        transMap.put("GET_HOT_OTHER_DISCUSSION_LIST", GET_HOT_OTHER_DISCUSSION_LIST);
        transMap.put("GET_HOT_HOT_LIST", GET_HOT_HOT_LIST);
        transMap.put("GET_HOT_RECENT_LIST", GET_HOT_RECENT_LIST);
        transMap.put("GET_HOT_FOLLOW_LIST", GET_HOT_FOLLOW_LIST);
        transMap.put("GET_HOT_CHANNEL_LIST", GET_HOT_CHANNEL_LIST);
        transMap.put("GET_USER_HOME_PAGER_FAQ_LIST", GET_USER_HOME_PAGER_FAQ_LIST);
        transMap.put("GET_USER_HOME_PAGER_PRODUCT_SERVICE", GET_USER_HOME_PAGER_PRODUCT_SERVICE);
        transMap.put("GET_USER_HOME_PAGER_ACCOUNT_TYPE", GET_USER_HOME_PAGER_ACCOUNT_TYPE);
        transMap.put("GET_QUOTE_CONFIG_APP", GET_QUOTE_CONFIG_APP);
        transMap.put("GET_QUOTE_INFO_LIST", GET_QUOTE_INFO_LIST);
        transMap.put("GET_HOME_RECOMMEND_TITLE_LIST", GET_HOME_RECOMMEND_TITLE_LIST);
        transMap.put("GET_FIRST_PAGE_THREE_QUOTATION", GET_FIRST_PAGE_THREE_QUOTATION);
        transMap.put("UPDATE_APP_QUOTE_SORT", UPDATE_APP_QUOTE_SORT);
        transMap.put("GET_HOME_RECOMMEND_TOP_HOT_LIST", GET_HOME_RECOMMEND_TOP_HOT_LIST);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_TOPIC", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_TOPIC);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_QUOTATION", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_QUOTATION);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_GZH", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_GZH);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_MULTITYPE", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_MULTITYPE);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_EXPRESS", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_EXPRESS);
        transMap.put("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_CALENDAR", GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_CALENDAR);
        transMap.put("TECH_ANALYSIS_INDICATORS", TECH_ANALYSIS_INDICATORS);
        transMap.put("TECH_ANALYSIS_PIVOTS", TECH_ANALYSIS_PIVOTS);
        transMap.put("REALTIME_POSITION_RATIO", REALTIME_POSITION_RATIO);
        transMap.put("HISTORY_POSITION_RATIO", HISTORY_POSITION_RATIO);
        transMap.put("ORDER_HOLD_RATIO", ORDER_HOLD_RATIO);
        transMap.put("PROFIT_RATIO", PROFIT_RATIO);
        transMap.put("QUOTATION_SIGNAL_DATA_LIST", QUOTATION_SIGNAL_DATA_LIST);
        transMap.put("QUOTATION_SIGNAL_SETTING", QUOTATION_SIGNAL_SETTING);
        transMap.put("QUOTATION_SIGNAL_QRCODE", QUOTATION_SIGNAL_QRCODE);
        transMap.put("QUOTATION_SIGNAL_UPDATE_REMIND", QUOTATION_SIGNAL_UPDATE_REMIND);
        transMap.put("GET_PERSON_MESSAGE_NUM", GET_PERSON_MESSAGE_NUM);
        transMap.put("GET_MEETING_DATES", GET_MEETING_DATES);
        transMap.put("GET_PROB_BY_DATE", GET_PROB_BY_DATE);
        transMap.put("GET_PROB_NEW_DATE", GET_PROB_NEW_DATE);
        transMap.put("GET_FREE_TRIAL", GET_FREE_TRIAL);
        transMap.put("GET_NO_FARM_STATUS", GET_NO_FARM_STATUS);
        transMap.put("GET_DATA_IMM_BY_CODE", GET_DATA_IMM_BY_CODE);
        transMap.put("GET_USER_CERTIFICATION_STATUS", GET_USER_CERTIFICATION_STATUS);
        transMap.put("UPDATE_ARTICLE_LOVE_COUNT", UPDATE_ARTICLE_LOVE_COUNT);
        transMap.put("BANK_LIVE_SIGN", BANK_LIVE_SIGN);
        transMap.put("FED_RESERVE_BALANCE_LIST", FED_RESERVE_BALANCE_LIST);
        transMap.put("TOPIC_CLASSIFY_LIST", TOPIC_CLASSIFY_LIST);
        transMap.put("UPDATE_TOPIC_FOCUS", UPDATE_TOPIC_FOCUS);
        transMap.put("TOPIC_FOCUS_LIST", TOPIC_FOCUS_LIST);
        transMap.put("GET_TOPIC_LIST", GET_TOPIC_LIST);
        transMap.put("GET_HALVING_COUNTDOWN", GET_HALVING_COUNTDOWN);
        transMap.put("GET_BTC_ADDRESS_NUM_HISTORY", GET_BTC_ADDRESS_NUM_HISTORY);
        transMap.put("GET_BTC_ETF_CHANGE_DETAILS", GET_BTC_ETF_CHANGE_DETAILS);
        transMap.put("GET_BTC_ETF_AMOUNT", GET_BTC_ETF_AMOUNT);
        transMap.put("GET_BTC_ETF_TOTAL_CHANGE", GET_BTC_ETF_TOTAL_CHANGE);
        transMap.put("GOLD_RESERVES_CHART", GOLD_RESERVES_CHART);
        transMap.put("GOLD_RESERVES_LIST", GOLD_RESERVES_LIST);
        transMap.put("BATCH_USER_IDENTITY_TYPES", BATCH_USER_IDENTITY_TYPES);
        transMap.put("WK_IM_LOGIN", WK_IM_LOGIN);
        transMap.put("WK_IM_JOIN_GROUP", WK_IM_JOIN_GROUP);
        transMap.put("WK_IM_MESSAGE_SYNC", WK_IM_MESSAGE_SYNC);
        transMap.put("GET_WK_IM_GROUP_MEMBER", GET_WK_IM_GROUP_MEMBER);
        transMap.put("GET_WK_IM_HISTORY_MESSAGE", GET_WK_IM_HISTORY_MESSAGE);
        // TEST_NOTIFY resolves to the /follow/ path, the only key with that prefix.
        transMap.put("TEST_NOTIFY", TEST_NOTIFY);
        transMap.put("GET_APP_CFTC", GET_APP_CFTC);
        transMap.put("GET_APP_CFTC_CONFIG", GET_APP_CFTC_CONFIG);
        transMap.put("SET_NO_AD", SET_NO_AD);
        transMap.put("NO_PWD_SET_PWD", NO_PWD_SET_PWD);
        transMap.put("DATA_SUPPORT_RESISTANCE_LEVEL", DATA_SUPPORT_RESISTANCE_LEVEL);
        transMap.put("PERSON_CAN_SCAN", PERSON_CAN_SCAN);
        transMap.put("IM_SWITCH_FORBID", IM_SWITCH_FORBID);
        transMap.put("IM_RECALL_MSG", IM_RECALL_MSG);
        transMap.put("PASSWORD_LOGIN_BIND_PHONE", PASSWORD_LOGIN_BIND_PHONE);
        transMap.put("CHANGE_BIND_PHONE", CHANGE_BIND_PHONE);
        transMap.put("GET_AREA_CODE", GET_AREA_CODE);
        transMap.put("APP_OLINE_STATUS", APP_OLINE_STATUS);
        transMap.put("ALIPAY_CREATE_ORDER", ALIPAY_CREATE_ORDER);
        // Last registration. A new endpoint needs both its field above this block and a put here;
        // otherwise getTransPath finds no list under its name.
        transMap.put("ALIPAY_CONTINUE_PAY", ALIPAY_CONTINUE_PAY);
    }

    public static String getPostPath(String url, Map<String, String> map) {
        // TextUtils.isEmpty is true for both null and zero length, so a null map, a null url or an
        // empty url all skip building and return the url as passed.
        if (map != null && !TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder();
            builder.append(url);
            // Iteration follows the map's own ordering: a HashMap gives no set order, a
            // LinkedHashMap keeps insertion order. Callers that need a fixed parameter order must
            // pass an ordered map.
            Set<Map.Entry<String, String>> entry = map.entrySet();
            // An empty map appends nothing, not even the ?, so the url text comes back as it was.
            // The separator is a plain ?, so the url is expected to carry no query part yet.
            if (entry != null && entry.size() > 0) {
                builder.append("?");
                for (Map.Entry<String, String> e : entry) {
                    // Keys are appended raw and must already be URL-safe. Uri.encode
                    // percent-encodes the value's UTF-8 bytes, keeping letters, digits and
                    // _-!.~'()*, so a b&c becomes a%20b%26c and cannot split into a second
                    // parameter.
                    builder.append(e.getKey()).append("=").append(Uri.encode(e.getValue())).append("&");
                }
            }
            // Returns the built text, including the trailing & left by the last pair.
            return builder.toString();
        }
        // Reached when the map is null or the url is empty; no ? is added.
        return url;
    }

    /**
     * Resolves a key registered in transMap to one URL string; for example
     * getTransPath("HOME_GET_BANNER") returns the getPropagateList URL. The key must be
     * registered: an unknown name makes transMap.get return null, and the size() call then throws
     * NullPointerException. An empty list would reach random.nextInt(0), which throws
     * IllegalArgumentException.
     */
    public static String getTransPath(String URL) {
        // The buffer receives exactly one append, so the result is just the text of the chosen
        // element.
        StringBuffer compile = new StringBuffer();
        // A new default-seeded Random on each call; it is only consulted when the list holds more
        // than one URL.
        Random random = new Random();
        List<String> list = transMap.get(URL);
        // Single-entry path with no random draw. Each list declared in this class starts with one
        // element, so this branch applies unless other code has added URLs.
        if (list.size() == 1) {
            compile.append(list.get(0));
        } else {
            // Example: with 3 URLs, nextInt(3) returns 0, 1 or 2 with equal chance, so each URL is
            // chosen about a third of the time. No earlier choice is remembered, so the same URL
            // can come back twice in a row.
            compile.append(list.get(random.nextInt(list.size())));
        }
        // Returns a new String built from the chosen entry.
        return compile.toString();
    }

}

/*
 * Turns each backend call into an Observable of the raw reply string, and holds no state of its
 * own. Each public method resolves its URL, packs its arguments through params and hands them to
 * one of five transports. get, post and postJson use the create1 service. getOnSplashClient uses
 * create2, and upload uses create3 for multipart bodies. Because params drops null values, an
 * absent optional argument means the field is not sent at all, rather than being sent blank. The
 * only value read from storage here is the IM uid in getWkUid.
 */
package unnamed;

import android.text.TextUtils;

import com.pellato.test.Constants.URLs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * One static method per backend endpoint. Each returns the raw reply body as an Observable that
 * RequestManager.doSubscribeN subscribes. The URL comes from URLs.getTransPath(KEY); the
 * caller's arguments go out as query parameters (reads) or form fields (writes), named after the
 * caller's variables. Endpoints that URLs.java does not list (the legacy "*.json" pages) are
 * formed by legacyUrl on the legacy host.
 */
public class ApiRequests {

    /**
     * Content type for postJson bodies. The utf-8 charset tells OkHttp how to encode the string
     * given to RequestBody.create.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final MediaType IMAGE = MediaType.parse("image/*");

    private ApiRequests() {
    }

    /**
     * Default service for get, post and postJson. Ads and uploads go through create2 and create3
     * instead, so a change here leaves those two paths as they are.
     */
    private static ApiService service() {
        return ApiClient.getInstance().create1(ApiService.class);
    }

    /**
     * Pairs of name and value. Null values are left out, because Retrofit rejects them in a map;
     * lists are sent comma-separated.
     */
    private static Map<String, String> params(Object... namesAndValues) {
        // A HashMap, so the order of pairs in the call is not kept, and a repeated name keeps only
        // its last value: params("a", 1, "a", 2) gives {a=2}.
        Map<String, String> map = new HashMap<>();
        // The loop stops when no value follows a name, so an odd argument count drops the last
        // name: params("x", 1, "y") gives {x=1}. Every name must be a String, or the cast below
        // throws ClassCastException.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            // Lists are tested before the null check. An empty list is not null, so it is sent as
            // an empty string, while a list of "a" and "b" is sent as "a,b".
            if (value instanceof List) {
                map.put((String) namesAndValues[i], TextUtils.join(",", (List<?>) value));
            } else if (value != null) {
                // Numbers become decimal text through String.valueOf: the int 3 becomes "3" and
                // the long 42 becomes "42". Zero is kept, because only null is left out.
                map.put((String) namesAndValues[i], String.valueOf(value));
            }
        }
        // With no pairs the map is empty, which is how the no-argument endpoints send no query or
        // form fields.
        return map;
    }

    /**
     * The full URL is given on each call, and the map becomes its query parameters through
     * ApiService.getAPiUrl.
     */
    private static Observable<String> get(String url, Map<String, String> params) {
        return service().getAPiUrl(url, params);
    }

    /**
     * The splash screen waits on its ad, so ads go out on the short-timeout client.
     */
    private static Observable<String> getOnSplashClient(String url, Map<String, String> params) {
        return ApiClient.getInstance().create2(ApiService.class).getAPiUrl(url, params);
    }

    /**
     * Fields go in the request body through ApiService.postData. With an empty map the body
     * carries no fields.
     */
    private static Observable<String> post(String url, Map<String, String> params) {
        return service().postData(url, params);
    }

    private static Observable<String> postJson(String url, String json) {
        // The caller's string is the whole body, sent unchanged. Nothing here checks that it is
        // valid JSON.
        return service().postJsonBody(url, RequestBody.create(JSON, json));
    }

    /**
     * Sends each local file as a multipart part named partName, on the upload client; the other
     * fields go in the query, as ApiService's upload methods take them. Without files it is a plain form post
     * (a multipart body needs at least one part).
     */
    private static Observable<String> upload(String url, Map<String, String> params, String partName, List<String> filePaths) {
        // With a null or empty file list the fields move from the query to a form body, because
        // post sends them through postData.
        if (filePaths == null || filePaths.isEmpty()) {
            return post(url, params);
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (filePaths != null) {
            // One part per path, in list order. Each part takes its file name from the last
            // segment of the path, so "/sdcard/a/b.jpg" goes out as b.jpg under partName.
            for (String path : filePaths) {
                // A null path throws NullPointerException in the File constructor. Because of
                // this, callers that wrap one path in singletonList must not pass null.
                File file = new File(path);
                parts.add(MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(IMAGE, file)));
            }
        }
        if (parts.isEmpty()) {
            // A multipart body needs at least one part: without files the fields go as a form.
            return post(url, params);
        }
        // Every upload, whatever its endpoint, goes through updateUserAvatar on the create3
        // client. The target URL is passed in, the file parts go in the body and the other fields
        // go in the query.
        return ApiClient.getInstance().create3(ApiService.class).updateUserAvatar(url, parts, params);
    }

    /**
     * The legacy "*.json" pages that URLs.java does not list sit on the legacy host, one page per
     * request name.
     */
    private static String legacyUrl(String name) {
        // For example, legacyUrl("getEtf") gives OLD_ROOT_URL followed by "/app/getEtf.json". The
        // name is used exactly as given, so its spelling and case must match the page.
        return URLs.OLD_ROOT_URL + "/app/" + name + ".json";
    }

    /**
     * The socket.io base of the quote and push feed.
     */
    public static String getWebSocketServer() {
        // The address is resolved through URLs on each call rather than stored in this class.
        return URLs.getTransPath("WEBSOCKETSERVER");
    }

    /**
     * The news-flash feed shares the quote feed's socket server; it listens to its own events.
     */
    public static String getWebSocketNewsExpressServer() {
        // Uses the same WEBSOCKETSERVER key as getWebSocketServer, so changing that entry moves
        // both feeds together.
        return URLs.getTransPath("WEBSOCKETSERVER");
    }

    /**
     * The WuKong IM uid is the signed-in user's user-center id.
     */
    public static String getWkUid() {
        // Read from SharedPrefs on each call instead of being kept here, so it reflects whatever
        // SP_USER_CENTER_ID holds at that moment.
        return SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
    }

    /**
     * The price symbol for a currency code; prices without a code are in yuan.
     */
    public static String getCurrency(String currency) {
        // Matching ignores case, so "usd" and "USD" both give "$". A null code fails every test
        // and falls through to the end.
        if ("USD".equalsIgnoreCase(currency)) {
            return "$";
        } else if ("HKD".equalsIgnoreCase(currency)) {
            return "HK$";
        } else if ("EUR".equalsIgnoreCase(currency)) {
            return "€";
        } else if ("GBP".equalsIgnoreCase(currency)) {
            return "£";
        }
        // Any code not listed, such as "JPY", and a null code both end here.
        return "¥";
    }

    /**
     * Form POST with the one code. A null quotationCode sends an empty form, because params leaves
     * it out; deleteAppQuoteSort takes the same field.
     */
    public static Observable<String> addAppQuoteSort(String quotationCode) {
        return post(URLs.getTransPath("ADD_APP_QUOTE_SORT"), params("quotationCode", quotationCode));
    }

    /**
     * The request is keyed by course, not by group: only courseId is posted.
     */
    public static Observable<String> addUserCourseGroup(String courseId) {
        return post(URLs.getTransPath("ADDUSERCOURSEGROUP"), params("courseId", courseId));
    }

    /**
     * members is one string the caller has already built, not a List, so params sends it as it is
     * rather than joining it.
     */
    public static Observable<String> addUserToGroup(String groupId, String members) {
        return post(URLs.getTransPath("ADDGROUPMEMBER"), params("groupId", groupId, "members", members));
    }

    /**
     * Resumes payment on an existing order that is identified only by its code.
     */
    public static Observable<String> alipayContinuePay(String orderCode) {
        return post(URLs.getTransPath("ALIPAY_CONTINUE_PAY"), params("orderCode", orderCode));
    }

    /**
     * Nine-field variant. It sends exactly what the ten-field overload sends when channelSource is
     * null, because params drops null values.
     */
    public static Observable<String> alipayCreateOrder(String payMethod, String goodsNo, String couponAmount, String payablePrice, String buyCount, String specCode, String couponCode, String isUseCreditPay, String userSource) {
        return post(URLs.getTransPath("ALIPAY_CREATE_ORDER"), params("payMethod", payMethod, "goodsNo", goodsNo, "couponAmount", couponAmount, "payablePrice", payablePrice, "buyCount", buyCount, "specCode", specCode, "couponCode", couponCode, "isUseCreditPay", isUseCreditPay, "userSource", userSource));
    }

    /**
     * channelSource is the only extra field. Every value is a String, so amounts such as
     * payablePrice and couponAmount go out as the caller formatted them.
     */
    public static Observable<String> alipayCreateOrder(String payMethod, String goodsNo, String couponAmount, String payablePrice, String buyCount, String specCode, String couponCode, String isUseCreditPay, String userSource, String channelSource) {
        return post(URLs.getTransPath("ALIPAY_CREATE_ORDER"), params("payMethod", payMethod, "goodsNo", goodsNo, "couponAmount", couponAmount, "payablePrice", payablePrice, "buyCount", buyCount, "specCode", specCode, "couponCode", couponCode, "isUseCreditPay", isUseCreditPay, "userSource", userSource, "channelSource", channelSource));
    }

    /**
     * Form POST on APPLYJOINCOURSEGROUP. Only courseId is sent; no group id is given.
     */
    public static Observable<String> applyJoinCourseGroup(String courseId) {
        return post(URLs.getTransPath("APPLYJOINCOURSEGROUP"), params("courseId", courseId));
    }

    /**
     * GET with an empty map, so the request URL carries no query string.
     */
    public static Observable<String> appOlineStatus() {
        return get(URLs.getTransPath("APP_OLINE_STATUS"), params());
    }

    /**
     * Form POST by groupId. rollbakBanGroup posts the same single field to ROLLBAKBANGROUP.
     */
    public static Observable<String> banGroup(String groupId) {
        return post(URLs.getTransPath("BANGROUP"), params("groupId", groupId));
    }

    /**
     * The five values, including the card number and name, go as form fields in the body rather
     * than in the query.
     */
    public static Observable<String> bankLiveSign(String liveId, String userType, String bankCode, String cardNo, String name) {
        return post(URLs.getTransPath("BANK_LIVE_SIGN"), params("liveId", liveId, "userType", userType, "bankCode", bankCode, "cardNo", cardNo, "name", name));
    }

    /**
     * listCategoryCode is one string. If several codes are needed, the caller must join them
     * first, since no List reaches params here.
     */
    public static Observable<String> batchGetQuoteByCategoryList(String listCategoryCode) {
        return get(URLs.getTransPath("BATCH_GET_QUOTE_BY_CATEGORY_LIST"), params("listCategoryCode", listCategoryCode));
    }

    /**
     * Files are sent as parts named "files", with content, contact and typeId in the query. With a
     * null or empty list, those three fields are posted as a form instead.
     */
    public static Observable<String> addUserSuggest(String content, String contact, String typeId, List<String> filePaths) {
        return upload(URLs.getTransPath("USERCENTERADDUSERSUGGEST"), params("content", content, "contact", contact, "typeId", typeId), "files", filePaths);
    }

    /**
     * The only endpoint here that passes a List to params: ["a","b"] becomes userCodes=a,b in the
     * query, and an empty list becomes userCodes with an empty value.
     */
    public static Observable<String> batchUserIdentityTypes(List<String> userCodes) {
        return get(URLs.getTransPath("BATCH_USER_IDENTITY_TYPES"), params("userCodes", userCodes));
    }

    /**
     * Form POST that sends the typed code together with its smsId. cancelValidateCode and
     * changeMobileVerifSmsCode send the same pair to their own paths.
     */
    public static Observable<String> bindMobileVerifSmsCode(String code, String smsId) {
        return post(URLs.getTransPath("BINDMOBILEVERIFSMSCODE"), params("code", code, "smsId", smsId));
    }

    /**
     * userId, source and quotaInfo all go as strings, each left out when null.
     */
    public static Observable<String> bindThirdPartyAccount(String userId, String source, String quotaInfo) {
        return post(URLs.getTransPath("BINDTHIRDPARTYACCOUNT"), params("userId", userId, "source", source, "quotaInfo", quotaInfo));
    }

    /**
     * The int page is sent as text, so 1 becomes pageIndex=1.
     */
    public static Observable<String> buyedCourseList(int pageIndex) {
        return get(URLs.getTransPath("BUYED_COURSE_LIST"), params("pageIndex", pageIndex));
    }

    /**
     * Form POST with an empty map, so the body carries no fields.
     */
    public static Observable<String> cancelGetCode() {
        return post(URLs.getTransPath("CANCELGETCODE"), params());
    }

    /**
     * Cancels by orderNo. deleteQualityCourseOrder sends the same field to its own path.
     */
    public static Observable<String> cancelQualityCourseOrder(String orderNo) {
        return post(URLs.getTransPath("CANCEL_QUALITY_COURSE_ORDER"), params("orderNo", orderNo));
    }

    public static Observable<String> cancelValidateCode(String code, String smsId) {
        return post(URLs.getTransPath("CANCELVALIDATECODE"), params("code", code, "smsId", smsId));
    }

    /**
     * phone, verification, ticket and randstr are sent together. Any of them that is null is left
     * out rather than sent blank.
     */
    public static Observable<String> changeBindPhone(String phone, String verification, String ticket, String randstr) {
        return post(URLs.getTransPath("CHANGE_BIND_PHONE"), params("phone", phone, "verification", verification, "ticket", ticket, "randstr", randstr));
    }

    /**
     * Uses verifyId where the SMS checks use smsId, with code posted alongside it.
     */
    public static Observable<String> changeEmailVerifMailCode(String code, String verifyId) {
        return post(URLs.getTransPath("CHANGEEMAILVERIFMAILCODE"), params("code", code, "verifyId", verifyId));
    }

    public static Observable<String> changeMobileVerifSmsCode(String code, String smsId) {
        return post(URLs.getTransPath("CHANGEMOBILEVERIFSMSCODE"), params("code", code, "smsId", smsId));
    }

    /**
     * Sends only the warning id. openQuotationWarn and deleteQuotationWarn send the same single
     * field to their own paths.
     */
    public static Observable<String> closeQuotationWarn(String id) {
        return post(URLs.getTransPath("CLOSEQUOTATIONWARN"), params("id", id));
    }

    /**
     * collect is a string flag sent exactly as given, next to goodsId and goodsType.
     */
    public static Observable<String> collectionCourse(String goodsId, String goodsType, String collect) {
        return post(URLs.getTransPath("COLLECTION_COURSE"), params("goodsId", goodsId, "goodsType", goodsType, "collect", collect));
    }

    /**
     * star is an int and goes as its decimal text, so 5 becomes star=5. The four string fields are
     * each dropped when null.
     */
    public static Observable<String> commentQualityCourseOrder(String goodsId, String goodsType, String content, int star, String orderNo) {
        return post(URLs.getTransPath("COMMENT_QUALITY_COURSE_ORDER"), params("goodsId", goodsId, "goodsType", goodsType, "content", content, "star", star, "orderNo", orderNo));
    }

    /**
     * Legacy page at OLD_ROOT_URL + "/app/commitErrorInfo.json". urls is one string, not a list.
     */
    public static Observable<String> commitErrorInfo(String brokerUserId, String content, String privateErrorMsg, String urls) {
        return post(legacyUrl("commitErrorInfo"), params("brokerUserId", brokerUserId, "content", content, "privateErrorMsg", privateErrorMsg, "urls", urls));
    }

    /**
     * Legacy page posted as a form. Each of the five fields is dropped when null.
     */
    public static Observable<String> commitTipInfo(String objectId, String content, String selectedTypeId, String type, String title) {
        return post(legacyUrl("commitTipInfo"), params("objectId", objectId, "content", content, "selectedTypeId", selectedTypeId, "type", type, "title", title));
    }

    /**
     * The single part is named "file", unlike the "files" parts of the comment uploads, and no
     * other fields are sent.
     */
    public static Observable<String> commomUploadImg(String finalPath) {
        return upload(URLs.getTransPath("UPLOAD_IMG"), params(), "file", Collections.singletonList(finalPath));
    }

    /**
     * Form POST by order serial. confirmWeiXinPayResult has the same shape on its own path.
     */
    public static Observable<String> confirmLianLianPayResult(String orderSn) {
        return post(URLs.getTransPath("CONFIRMLIANLIANPAYRESULT"), params("orderSn", orderSn));
    }

    public static Observable<String> confirmOrder(String courseId) {
        return post(URLs.getTransPath("CONFIRMORDER"), params("courseId", courseId));
    }

    public static Observable<String> confirmWeiXinPayResult(String orderSn) {
        return post(URLs.getTransPath("CONFIRMWEIXINPAYRESULT"), params("orderSn", orderSn));
    }

    /**
     * Three form fields. A null source or joinType is left out of the body.
     */
    public static Observable<String> createCourseOrder(String courseId, String source, String joinType) {
        return post(URLs.getTransPath("CREATECOURSEORDER"), params("courseId", courseId, "source", source, "joinType", joinType));
    }

    /**
     * warnType is an int and the other values are strings sent as the caller formatted them.
     * editQuotationWarn sends the same fields plus remindId.
     */
    public static Observable<String> createQuotationWarn(String key, int warnType, String remindValue, String floatValue, String remarkValue, String expireDate) {
        return post(URLs.getTransPath("CREATEQUOTATIONWARN"), params("key", key, "warnType", warnType, "remindValue", remindValue, "floatValue", floatValue, "remarkValue", remarkValue, "expireDate", expireDate));
    }

    /**
     * Legacy page keyed by microblogId. delSecondLevelComment removes by id on a different legacy
     * page.
     */
    public static Observable<String> delComment(String microblogId) {
        return post(legacyUrl("delComment"), params("microblogId", microblogId));
    }

    public static Observable<String> deleteAppQuoteSort(String quotationCode) {
        return post(URLs.getTransPath("DELETE_APP_QUOTE_SORT"), params("quotationCode", quotationCode));
    }

    /**
     * Removes a course comment by commentId. deleteReply does the same for replies, on
     * DELETE_REPLY_COURSE with replyId.
     */
    public static Observable<String> deleteComment(String commentId) {
        return post(URLs.getTransPath("DELETE_COMMENT_COURSE"), params("commentId", commentId));
    }

    public static Observable<String> deleteQualityCourseOrder(String orderNo) {
        return post(URLs.getTransPath("DELETE_QUALITY_COURSE_ORDER"), params("orderNo", orderNo));
    }

    public static Observable<String> deleteQuotationWarn(String id) {
        return post(URLs.getTransPath("DELETEQUOTATIONWARN"), params("id", id));
    }

    public static Observable<String> deleteReply(String replyId) {
        return post(URLs.getTransPath("DELETE_REPLY_COURSE"), params("replyId", replyId));
    }

    /**
     * Both workId and questionUid are sent. A null value is dropped rather than sent empty.
     */
    public static Observable<String> deleteUserAnswer(String workId, String questionUid) {
        return post(URLs.getTransPath("DELETE_USER_ANSWER"), params("workId", workId, "questionUid", questionUid));
    }

    public static Observable<String> delSecondLevelComment(String id) {
        return post(legacyUrl("delSecondLevelComment"), params("id", id));
    }

    public static Observable<String> detailLiveVideo(String courseId) {
        return get(URLs.getTransPath("DETAIL_LIVE_VIDEO"), params("courseId", courseId));
    }

    /**
     * Multipart when fileList has entries. marketScore is an int and is always sent, so 0 goes as
     * marketScore=0. Without files, the same five fields go as a form.
     */
    public static Observable<String> discussionAddComment(String type, String id, String content, String anonymous, List<String> fileList, int marketScore) {
        return upload(URLs.getTransPath("DISCUSSION_ADD_COMMENT"), params("type", type, "id", id, "content", content, "anonymous", anonymous, "marketScore", marketScore), "files", fileList);
    }

    /**
     * Text-only reply: a plain form post with no marketScore field, unlike the six-argument
     * overload that uses the same path.
     */
    public static Observable<String> discussionCommentAddReply(String commentId, String content, String parentReplyId, String anonymous) {
        return post(URLs.getTransPath("DISCUSSION_ADD_REPLY"), params("commentId", commentId, "content", content, "parentReplyId", parentReplyId, "anonymous", anonymous));
    }

    /**
     * Same path as the four-argument overload. With an empty fileList it also becomes a form post,
     * but it still carries marketScore.
     */
    public static Observable<String> discussionCommentAddReply(String commentId, String content, String parentReplyId, String anonymous, List<String> fileList, int marketScore) {
        return upload(URLs.getTransPath("DISCUSSION_ADD_REPLY"), params("commentId", commentId, "content", content, "parentReplyId", parentReplyId, "anonymous", anonymous, "marketScore", marketScore), "files", fileList);
    }

    public static Observable<String> discussionDelete(String newsId) {
        return post(URLs.getTransPath("DISCUSSION_DELETE"), params("newsId", newsId));
    }

    public static Observable<String> discussionDeleteComment(String id) {
        return post(URLs.getTransPath("DISCUSSION_DELETE_COMMENT"), params("id", id));
    }

    public static Observable<String> discussionDeleteReply(String replyId) {
        return post(URLs.getTransPath("DISCUSSION_DELETE_REPLY"), params("replyId", replyId));
    }

    /**
     * Three selectors in the query. A null replyType or idType leaves that parameter off.
     */
    public static Observable<String> discussionGetCommentContentById(String commentId, String replyType, String idType) {
        return get(URLs.getTransPath("DISCUSSION_GET_COMMENT_CONTENT"), params("commentId", commentId, "replyType", replyType, "idType", idType));
    }

    /**
     * Legacy page posted with an empty form.
     */
    public static Observable<String> editQuotation() {
        return post(legacyUrl("editQuotation"), params());
    }

    /**
     * remindId is the one field added to createQuotationWarn's set. warnType again goes as the
     * text of its int.
     */
    public static Observable<String> editQuotationWarn(String key, int warnType, String remindValue, String floatValue, String remarkValue, String expireDate, String remindId) {
        return post(URLs.getTransPath("EDITQUOTATIONWARN"), params("key", key, "warnType", warnType, "remindValue", remindValue, "floatValue", floatValue, "remarkValue", remarkValue, "expireDate", expireDate, "remindId", remindId));
    }

    /**
     * Posts to USER_FOLLOW_UPDATE. focus is a string flag sent exactly as given.
     */
    public static Observable<String> focus(String userCenterId, String focus) {
        return post(URLs.getTransPath("USER_FOLLOW_UPDATE"), params("userCenterId", userCenterId, "focus", focus));
    }

    public static Observable<String> forceRevokeGroupMessage(String groupId, String chatId) {
        return post(URLs.getTransPath("FORCEREVOKEGROUPMESSAGE"), params("groupId", groupId, "chatId", chatId));
    }

    /**
     * Sends the same groupId and userCenterId pair as gagUserGroup, but without time.
     */
    public static Observable<String> gagRollbackUserGroup(String groupId, String userCenterId) {
        return post(URLs.getTransPath("GAGROLLBACKUSERGROUP"), params("groupId", groupId, "userCenterId", userCenterId));
    }

    /**
     * time is an int sent as text: 30 becomes time=30.
     */
    public static Observable<String> gagUserGroup(String groupId, String userCenterId, int time) {
        return post(URLs.getTransPath("GAGUSERGROUP"), params("groupId", groupId, "userCenterId", userCenterId, "time", time));
    }

    /**
     * pageSize comes before pageNo in the arguments, so getActivityList(10, 2) asks for page 2
     * with a size of 10.
     */
    public static Observable<String> getActivityList(int pageSize, int pageNo) {
        return get(URLs.getTransPath("GETACTIVITYLIST"), params("pageSize", pageSize, "pageNo", pageNo));
    }

    public static Observable<String> getActivityLiveDetail(String courseId) {
        return get(URLs.getTransPath("ACTIVITYLIVEDETAIL"), params("courseId", courseId));
    }

    /**
     * The only caller of getOnSplashClient, so this one request uses create2 instead of create1.
     */
    public static Observable<String> getAd(String position) {
        return getOnSplashClient(URLs.getTransPath("ADGETAD"), params("position", position));
    }

    /**
     * page comes before pageSize: getAllJoinGroup(1, 20) asks for page 1 with a size of 20.
     */
    public static Observable<String> getAllJoinGroup(int page, int pageSize) {
        return get(URLs.getTransPath("GETALLJOINGROUP"), params("page", page, "pageSize", pageSize));
    }

    /**
     * Legacy page. This one-argument form sends no size at all.
     */
    public static Observable<String> getAllNewsSubscribe(String key) {
        return get(legacyUrl("getAllNewsSubscribe"), params("key", key));
    }

    /**
     * Adds size to the same legacy page. It is an int, so 0 is sent as size=0.
     */
    public static Observable<String> getAllNewsSubscribe(String key, int size) {
        return get(legacyUrl("getAllNewsSubscribe"), params("key", key, "size", size));
    }

    public static Observable<String> getAllQuotationConfig() {
        return get(legacyUrl("getAllQuotationConfig"), params());
    }

    /**
     * Three filters in the query. The date string is passed exactly as the caller formatted it.
     */
    public static Observable<String> getAppCftc(String date, String marketCode, String goodsCode) {
        return get(URLs.getTransPath("GET_APP_CFTC"), params("date", date, "marketCode", marketCode, "goodsCode", goodsCode));
    }

    public static Observable<String> getAppCftcConfig() {
        return get(URLs.getTransPath("GET_APP_CFTC_CONFIG"), params());
    }

    public static Observable<String> getAppModelByKey(String modelKey) {
        return get(URLs.getTransPath("GET_APP_MODEL_BY_KEY"), params("modelKey", modelKey));
    }

    public static Observable<String> getAreaCode() {
        return get(URLs.getTransPath("GET_AREA_CODE"), params());
    }

    /**
     * time and size are strings here and are sent unchanged.
     */
    public static Observable<String> getAudioList(String time, String size) {
        return get(legacyUrl("getAudioList"), params("time", time, "size", size));
    }

    public static Observable<String> getBankList() {
        return get(legacyUrl("getBankList"), params());
    }

    public static Observable<String> getBankPrice(String bankCode) {
        return get(legacyUrl("getBankPrice"), params("bankCode", bankCode));
    }

    public static Observable<String> getBenchMarkPrice() {
        return get(legacyUrl("getBenchMarkPrice"), params());
    }

    /**
     * Sends the same selectedType field as getBtcEtfTotalChange, but to its own path.
     */
    public static Observable<String> getBtcAddressNumHistory(String selectedType) {
        return get(URLs.getTransPath("GET_BTC_ADDRESS_NUM_HISTORY"), params("selectedType", selectedType));
    }

    public static Observable<String> getBtcEtfAmount() {
        return get(URLs.getTransPath("GET_BTC_ETF_AMOUNT"), params());
    }

    public static Observable<String> getBtcEtfChangeDetails() {
        return get(URLs.getTransPath("GET_BTC_ETF_CHANGE_DETAILS"), params());
    }

    public static Observable<String> getBtcEtfTotalChange(String selectedType) {
        return get(URLs.getTransPath("GET_BTC_ETF_TOTAL_CHANGE"), params("selectedType", selectedType));
    }

    public static Observable<String> getCalendarDetail(String calendarId) {
        return get(URLs.getTransPath("GET_CALENDAR_DETAIL"), params("calendarId", calendarId));
    }

    /**
     * pageNo is an int. A null start or end date string is left off the query.
     */
    public static Observable<String> getCalendarDetailList(String calendarId, String startDateStr, String endDateStr, int pageNo) {
        return get(URLs.getTransPath("GET_CALENDAR_DETAIL_LIST"), params("calendarId", calendarId, "startDateStr", startDateStr, "endDateStr", endDateStr, "pageNo", pageNo));
    }

    /**
     * Five filters, each dropped when null. Note importanceFilter here against importantFilter in
     * getCalendarList.
     */
    public static Observable<String> getCalendarEventBankHolidayList(String startDate, String endDate, String countryCode, String importanceFilter, String type) {
        return get(URLs.getTransPath("GET_CALENDAR_EVENT_BANK_HOLIDAY_LIST"), params("startDate", startDate, "endDate", endDate, "countryCode", countryCode, "importanceFilter", importanceFilter, "type", type));
    }

    /**
     * The URL comes from the caller rather than from URLs.getTransPath, so only eventTime is added
     * here.
     */
    public static Observable<String> getCalendarIndicator(String eventTime, String url) {
        return get(url, params("eventTime", eventTime));
    }

    /**
     * The filter is sent as importantFilter, spelled as it stands, next to the time range and
     * countryCode.
     */
    public static Observable<String> getCalendarList(String startTime, String endTime, String countryCode, String importantFilter) {
        return get(URLs.getTransPath("GET_CALENDAR_LIST"), params("startTime", startTime, "endTime", endTime, "countryCode", countryCode, "importantFilter", importantFilter));
    }

    public static Observable<String> getCentralBankRate() {
        return get(legacyUrl("getCentralBankRate"), params());
    }

    public static Observable<String> getCentralRateList(String code) {
        return get(URLs.getTransPath("GET_CENTRAL_RATE_LIST"), params("code", code));
    }

    /**
     * Sends the same courseId and taskId pair as getFreeLiveDetail and getCourseVideoDetail, each
     * on its own path.
     */
    public static Observable<String> getChargeLiveDetail(String courseId, String taskId) {
        return get(URLs.getTransPath("CHARGELIVEDETAIL"), params("courseId", courseId, "taskId", taskId));
    }

    /**
     * Legacy page. The page number and size are strings here, unlike the int pages elsewhere.
     */
    public static Observable<String> getCommentsDetailList(String objectId, String pageNumber, String pageSize) {
        return get(legacyUrl("getCommentsDetailList"), params("objectId", objectId, "pageNumber", pageNumber, "pageSize", pageSize));
    }

    public static Observable<String> getConfig(String key) {
        return get(URLs.getTransPath("APPGETCONFIG"), params("key", key));
    }

    public static Observable<String> getCouponByCouponId(String couponId) {
        return get(URLs.getTransPath("GET_COUPON_BY_COUPON_ID"), params("couponId", couponId));
    }

    /**
     * pageNum is a string and is sent as given.
     */
    public static Observable<String> getCouponCenterList(String pageNum) {
        return get(URLs.getTransPath("GET_COUPON_CENTER_LIST"), params("pageNum", pageNum));
    }

    public static Observable<String> getUserCouponList(String useStatus, String sortType, String pageNum) {
        return get(URLs.getTransPath("GET_USER_COUPON_LIST"), params("useStatus", useStatus, "sortType", sortType, "pageNum", pageNum));
    }

    public static Observable<String> getCourseDetail(String courseId) {
        return get(URLs.getTransPath("GET_COURSE_DETAIL"), params("courseId", courseId));
    }

    /**
     * A GET on COURSEFAVORITE with courseId. getCourseUnFavorite has the same shape on
     * COURSEUNFAVORITE.
     */
    public static Observable<String> getCourseFavorite(String courseId) {
        return get(URLs.getTransPath("COURSEFAVORITE"), params("courseId", courseId));
    }

    public static Observable<String> getCourseInfoFromGroupId(String groupId) {
        return get(URLs.getTransPath("GETCOURSEINFOFROMGROUPID"), params("groupId", groupId));
    }

    public static Observable<String> getCourseMaterialList(String courseId) {
        return get(URLs.getTransPath("GET_COURSE_MATERIAL_LIST"), params("courseId", courseId));
    }

    public static Observable<String> getCourseMaterialPermissionInfo(String materialId) {
        return get(URLs.getTransPath("GET_COURSE_MATERIAL_PERMISSION_INFO"), params("materialId", materialId));
    }

    public static Observable<String> getCourseProgressByCourseId(String courseId) {
        return get(URLs.getTransPath("COURSE_PROGRESS_BY_COURSE_ID"), params("courseId", courseId));
    }

    public static Observable<String> getCourseRecommendList(String courseId) {
        return get(URLs.getTransPath("COURSERECOMMENDLIST"), params("courseId", courseId));
    }

    public static Observable<String> getCourseReviews(String courseId, String pageNumber, String pageSize) {
        return get(URLs.getTransPath("COURSEREVIEWS"), params("courseId", courseId, "pageNumber", pageNumber, "pageSize", pageSize));
    }

    public static Observable<String> getCourseTasks(String courseId) {
        return get(URLs.getTransPath("COURSETASKS"), params("courseId", courseId));
    }

    public static Observable<String> getCoursetCarousel() {
        return get(URLs.getTransPath("COURSETCAROUSEL"), params());
    }

    public static Observable<String> getCoursetCateGorys() {
        return get(URLs.getTransPath("COURSETCATEGORTS"), params());
    }

    public static Observable<String> getCoursetDetail(String courseId) {
        return get(URLs.getTransPath("COURSEDETAIL"), params("courseId", courseId));
    }

    /**
     * teacherId may be null, in which case only courseId is sent.
     */
    public static Observable<String> getCourseTeacher(String courseId, String teacherId) {
        return get(URLs.getTransPath("COURSETEACHERS"), params("courseId", courseId, "teacherId", teacherId));
    }

    /**
     * All four values are strings, so the paging arguments arrive already formatted.
     */
    public static Observable<String> getCoursetList(String sort, String courseCate, String pageIndex, String pageSize) {
        return get(URLs.getTransPath("COURSETLIST"), params("sort", sort, "courseCate", courseCate, "pageIndex", pageIndex, "pageSize", pageSize));
    }

    public static Observable<String> getCourseUnFavorite(String courseId) {
        return get(URLs.getTransPath("COURSEUNFAVORITE"), params("courseId", courseId));
    }

    public static Observable<String> getCourseVideoCategoryList(String courseId) {
        return get(URLs.getTransPath("GET_COURSE_VIDEO_CATEGORY_LIST"), params("courseId", courseId));
    }

    public static Observable<String> getCourseVideoDetail(String courseId, String taskId) {
        return get(URLs.getTransPath("COURSEVIDEODETAIL"), params("courseId", courseId, "taskId", taskId));
    }

    /**
     * Keyed by goodsNo and catalogueId rather than by courseId.
     */
    public static Observable<String> getCourseVideoPlayInfo(String goodsNo, String catalogueId) {
        return get(URLs.getTransPath("GET_COURSE_VIDEO_PLAY_INFO"), params("goodsNo", goodsNo, "catalogueId", catalogueId));
    }

    public static Observable<String> getCourseWorkList(String courseId) {
        return get(URLs.getTransPath("GET_COURSE_WORK_LIST"), params("courseId", courseId));
    }

    /**
     * Legacy form post that carries the phone, code, name and ID number in the body.
     */
    public static Observable<String> getCreateIdentify(String phone, String verifyCode, String trueName, String idNumber) {
        return post(legacyUrl("getCreateIdentify"), params("phone", phone, "verifyCode", verifyCode, "trueName", trueName, "idNumber", idNumber));
    }

    public static Observable<String> getCurrencyCategory() {
        return get(legacyUrl("getCurrencyCategory"), params());
    }

    /**
     * amount is a string, passed exactly as the caller wrote it.
     */
    public static Observable<String> getCurrencyExchange(String fromCurrency, String toCurrency, String amount) {
        return get(legacyUrl("getCurrencyExchange"), params("fromCurrency", fromCurrency, "toCurrency", toCurrency, "amount", amount));
    }

    public static Observable<String> getCurrentDataStockStorageByVId(String id) {
        return get(URLs.getTransPath("GET_CURRENT_DATA_STOCK_STORAGE_BY_VID"), params("id", id));
    }

    public static Observable<String> getDataAllCurrencyList() {
        return get(URLs.getTransPath("GET_DATA_ALL_CURRENCY_LIST"), params());
    }

    public static Observable<String> getDataAllCurrencyListByBank(String selectedBankCode) {
        return get(URLs.getTransPath("GET_DATA_ALL_CURRENCY_LIST_BY_BANK"), params("selectedBankCode", selectedBankCode));
    }

    /**
     * page is the first argument and an int. The dates and codes are strings, each left off when
     * null.
     */
    public static Observable<String> getDataBankCurrencyExchangeList(int page, String bankCode, String currencyId, String startDate, String endDate) {
        return get(URLs.getTransPath("GET_DATA_BANK_CURRENCY_EXCHANGE_LIST"), params("page", page, "bankCode", bankCode, "currencyId", currencyId, "startDate", startDate, "endDate", endDate));
    }

    public static Observable<String> getDataBankCurrencyList(String bankCode) {
        return get(URLs.getTransPath("GET_DATA_BANK_CURRENCY_LIST"), params("bankCode", bankCode));
    }

    public static Observable<String> getDataBankList() {
        return get(URLs.getTransPath("GET_DATA_BANK_LIST"), params());
    }

    public static Observable<String> getDataComexList(int pageNo, String typeId) {
        return get(URLs.getTransPath("GET_DATA_COMEX_BY_PRODUCT_TYPE"), params("pageNo", pageNo, "typeId", typeId));
    }

    /**
     * Paged by the int pageNo and typeId. The four-argument overload with the same name goes to
     * GET_DATA_CHANGE_CURRENCY instead.
     */
    public static Observable<String> getDataETFList(int pageNo, String typeId) {
        return get(URLs.getTransPath("GET_DATA_ETF_BY_PRODUCT_TYPE"), params("pageNo", pageNo, "typeId", typeId));
    }

    /**
     * Despite sharing its name, this overload calls GET_DATA_CHANGE_CURRENCY. sourceAmountNumber
     * is a long, so 500 goes as sourceAmountNumber=500.
     */
    public static Observable<String> getDataETFList(String selectedBankCode, String fromCurrencyCode, String toCurrencyCode, long sourceAmountNumber) {
        return get(URLs.getTransPath("GET_DATA_CHANGE_CURRENCY"), params("selectedBankCode", selectedBankCode, "fromCurrencyCode", fromCurrencyCode, "toCurrencyCode", toCurrencyCode, "sourceAmountNumber", sourceAmountNumber));
    }

    /**
     * pageIndex is an int that follows bankCode; 2 becomes pageIndex=2.
     */
    public static Observable<String> getDataIborByDataBank(String bankCode, int pageIndex) {
        return get(URLs.getTransPath("GET_DATA_IBOR_BY_DATA_BANK"), params("bankCode", bankCode, "pageIndex", pageIndex));
    }

    /**
     * Same paging as getDataIborByDataBank, but keyed by iborConfigId.
     */
    public static Observable<String> getDataIborByIborConfigId(String iborConfigId, int pageIndex) {
        return get(URLs.getTransPath("GET_DATA_IBOR_BY_IBOR_CONFIG_ID"), params("iborConfigId", iborConfigId, "pageIndex", pageIndex));
    }

    public static Observable<String> getDataIborConfigByDataBank(String iborCode) {
        return get(URLs.getTransPath("GET_DATA_IBOR_CONFIG_BY_DATA_BANK"), params("iborCode", iborCode));
    }

    public static Observable<String> getDataImmByCode(String code) {
        return get(URLs.getTransPath("GET_DATA_IMM_BY_CODE"), params("code", code));
    }

    public static Observable<String> getDataMiddlePriceList(String startDate, String endDate) {
        return get(URLs.getTransPath("GET_DATA_MIDDLE_PRICE_LIST"), params("startDate", startDate, "endDate", endDate));
    }

    public static Observable<String> getDataOverviewImportantData() {
        return get(URLs.getTransPath("GET_DATA_OVERVIEW_IMPORTANT_DATA"), params());
    }

    /**
     * codes is one string, so several codes must already be joined by the caller.
     */
    public static Observable<String> getDataSupportResistanceLevel(String codes, String cycleType) {
        return get(URLs.getTransPath("DATA_SUPPORT_RESISTANCE_LEVEL"), params("codes", codes, "cycleType", cycleType));
    }

    public static Observable<String> getDefaultTaskInfo(String courseId) {
        return get(URLs.getTransPath("COURSEDEFAULTTASK"), params("courseId", courseId));
    }

    public static Observable<String> getDepositRate(String currencyKey) {
        return get(legacyUrl("getDepositRate"), params("currencyKey", currencyKey));
    }

    public static Observable<String> getDepositRateConfig() {
        return get(legacyUrl("getDepositRateConfig"), params());
    }

    /**
     * catalogueId is an int here, while getCourseVideoPlayInfo takes it as a string.
     */
    public static Observable<String> getDirectoryDataList(int catalogueId) {
        return get(URLs.getTransPath("GET_DIRECTORY_DATA_LIST"), params("catalogueId", catalogueId));
    }

    /**
     * Same int catalogueId as getDirectoryDataList, sent to the work list path.
     */
    public static Observable<String> getDirectoryWorkList(int catalogueId) {
        return get(URLs.getTransPath("GET_DIRECTORY_WORK_LIST"), params("catalogueId", catalogueId));
    }

    /**
     * One hot-discussion article (ArticleDetailActivity).
     */
    public static Observable<String> getDiscussionArticleDetail(String newsId) {
        return get(URLs.getTransPath("GET_DISCUSSION_ARTICLE_DETAIL"), params("newsId", newsId));
    }

    /**
     * quoteCodes is a single prebuilt string, not a List, so params does no joining.
     */
    public static Observable<String> getRelatedQuote(String quoteCodes) {
        return get(URLs.getTransPath("RELATED_QUOTE"), params("quoteCodes", quoteCodes));
    }

    public static Observable<String> getRelatedTopics(String topicIds) {
        return get(URLs.getTransPath("RELATED_TOPICS"), params("topicIds", topicIds));
    }

    /**
     * count is an int, so 3 goes as count=3 in the form body.
     */
    public static Observable<String> updateArticleLoveCount(String newsId, int count) {
        return post(URLs.getTransPath("UPDATE_ARTICLE_LOVE_COUNT"), params("newsId", newsId, "count", count));
    }

    /**
     * sortType and page are ints and the rest are strings. A null lastUnionId is left off.
     */
    public static Observable<String> getDiscussionByTopic(String optType, int page, String topicId, int sortType, String lastUnionId) {
        return get(URLs.getTransPath("GET_DISCUSSION_BY_TOPIC"), params("optType", optType, "page", page, "topicId", topicId, "sortType", sortType, "lastUnionId", lastUnionId));
    }

    /**
     * Shares GET_DISCUSSION_COMMENT with getHomepagerComment, which sends a different set of
     * fields.
     */
    public static Observable<String> getDiscussionComment(int pageIndex, String type, String id) {
        return get(URLs.getTransPath("GET_DISCUSSION_COMMENT"), params("pageIndex", pageIndex, "type", type, "id", id));
    }

    public static Observable<String> getDiscussionMyCollection(int pageNum) {
        return get(URLs.getTransPath("GET_DISCUSSION_MY_COLLECTION"), params("pageNum", pageNum));
    }

    public static Observable<String> getDiscussionMyLike(int pageNum) {
        return get(URLs.getTransPath("GET_DISCUSSION_MY_LIKE"), params("pageNum", pageNum));
    }

    public static Observable<String> getEconomicHistoryData(String columnCode) {
        return get(legacyUrl("getEconomicHistoryData"), params("columnCode", columnCode));
    }

    public static Observable<String> getEditorInfo(String channelId) {
        return get(legacyUrl("getEditorInfo"), params("channelId", channelId));
    }

    /**
     * Six filters, with pageIndex as a string here. A null keyword or time bound is left off.
     */
    public static Observable<String> getEssenceMessage(String groupId, String pageIndex, String filterType, String keyword, String startTime, String endTime) {
        return get(URLs.getTransPath("IM_GET_ESSENCE_MESSAGE"), params("groupId", groupId, "pageIndex", pageIndex, "filterType", filterType, "keyword", keyword, "startTime", startTime, "endTime", endTime));
    }

    public static Observable<String> getEtf() {
        return get(legacyUrl("getEtf"), params());
    }

    /**
     * Shares NEW_GET_EXPRESS_LIST with getPersonPushHistoryExpress, but asks by fastNewsId alone.
     */
    public static Observable<String> getExpressByFastNewsId(String fastNewsId) {
        return get(URLs.getTransPath("NEW_GET_EXPRESS_LIST"), params("fastNewsId", fastNewsId));
    }

    /**
     * Legacy page. publishTime is a string and pageSize an int.
     */
    public static Observable<String> getExpressPushHistory(String publishTime, int pageSize) {
        return get(legacyUrl("getExpressPushHistory"), params("publishTime", publishTime, "pageSize", pageSize));
    }

    /**
     * pageIndex comes before pageSize, and both are ints sent as text.
     */
    public static Observable<String> getFavoriteCourseList(int pageIndex, int pageSize) {
        return get(URLs.getTransPath("PERSONALFAVORITECOURSE"), params("pageIndex", pageIndex, "pageSize", pageSize));
    }

    public static Observable<String> getFedReserveBalanceList(String startDate, String endDate) {
        return get(URLs.getTransPath("FED_RESERVE_BALANCE_LIST"), params("startDate", startDate, "endDate", endDate));
    }

    /**
     * Nine filters in the query. Only the non-null ones are sent, and the two ints are always
     * sent.
     */
    public static Observable<String> getFilterChatList(int pageIndex, int pageSize, String groupId, String elite, String key, String role, String fromUserId, String startTime, String endTime) {
        return get(URLs.getTransPath("FILTERCHATLIST"), params("pageIndex", pageIndex, "pageSize", pageSize, "groupId", groupId, "elite", elite, "key", key, "role", role, "fromUserId", fromUserId, "startTime", startTime, "endTime", endTime));
    }

    public static Observable<String> getFirstPageThreeQuotation() {
        return get(URLs.getTransPath("GET_FIRST_PAGE_THREE_QUOTATION"), params());
    }

    public static Observable<String> getFnData() {
        return get(legacyUrl("getFnData"), params());
    }

    public static Observable<String> getFocusNewsBanner(String type) {
        return get(legacyUrl("getFocusNewsBanner"), params("type", type));
    }

    public static Observable<String> getFreeLiveDetail(String courseId, String taskId) {
        return get(URLs.getTransPath("FREELIVEDETAIL"), params("courseId", courseId, "taskId", taskId));
    }

    /**
     * A form POST even though the method name starts with get.
     */
    public static Observable<String> getFreeTrial(String value) {
        return post(URLs.getTransPath("GET_FREE_TRIAL"), params("value", value));
    }

    public static Observable<String> getFX168BoxConfig() {
        return get(legacyUrl("getFX168BoxConfig"), params());
    }

    public static Observable<String> getGlobalCountryList(String modelKey) {
        return get(URLs.getTransPath("GET_GLOBAL_COUNTRY_LIST"), params("modelKey", modelKey));
    }

    /**
     * page is the int first argument. A null keyword or countryId is left off.
     */
    public static Observable<String> getGlobalDataList(int page, String keyword, String modelKey, String countryId) {
        return get(URLs.getTransPath("GET_GLOBAL_DATA_LIST"), params("page", page, "keyword", keyword, "modelKey", modelKey, "countryId", countryId));
    }

    /**
     * type is an int sent as text, so 1 becomes type=1. getGoldReservesList takes the same field.
     */
    public static Observable<String> getGoldReservesChart(int type) {
        return get(URLs.getTransPath("GOLD_RESERVES_CHART"), params("type", type));
    }

    public static Observable<String> getGoldReservesList(int type) {
        return get(URLs.getTransPath("GOLD_RESERVES_LIST"), params("type", type));
    }

    public static Observable<String> getGoodsInfoListByCouponId(String couponId) {
        return get(URLs.getTransPath("GET_GOODS_INFO_LIST_BY_COUPON_ID"), params("couponId", couponId));
    }

    /**
     * lastTime goes with groupId, and a null lastTime is left off.
     */
    public static Observable<String> getGroupInfo(String groupId, String lastTime) {
        return get(URLs.getTransPath("GETGROUPINFO"), params("groupId", groupId, "lastTime", lastTime));
    }

    public static Observable<String> getGroupInfoFromGroupId(String groupId) {
        return get(URLs.getTransPath("GETGROUPINFOBYID"), params("groupId", groupId));
    }

    /**
     * name may be null, and pageIndex is an int at the end.
     */
    public static Observable<String> getGroupMemberList(String groupId, String name, int pageIndex) {
        return get(URLs.getTransPath("GETGROUPMEMBERLIST"), params("groupId", groupId, "name", name, "pageIndex", pageIndex));
    }

    public static Observable<String> getGroupRole(String groupId) {
        return get(URLs.getTransPath("GETGROUPROLE"), params("groupId", groupId));
    }

    public static Observable<String> getGroupRoleAndRemark(String groupId) {
        return get(URLs.getTransPath("GETGROUPROLEANDREMARK"), params("groupId", groupId));
    }

    public static Observable<String> getGroupUserInfoByCenterId(String groupId, String userCenterId) {
        return get(URLs.getTransPath("GETGROUPUSERINFOBYCENTERID"), params("groupId", groupId, "userCenterId", userCenterId));
    }

    public static Observable<String> getHalvingCountdown() {
        return get(URLs.getTransPath("GET_HALVING_COUNTDOWN"), params());
    }

    /**
     * The int pageNo comes first, then the code and the two date strings.
     */
    public static Observable<String> getHisCalendarsByColumnCode(int pageNo, String code, String startDate, String endDate) {
        return get(URLs.getTransPath("GET_HIS_CALENDARS_BY_COLUMN_CODE"), params("pageNo", pageNo, "code", code, "startDate", startDate, "endDate", endDate));
    }

    public static Observable<String> getHistoryPositionRatio(String quoteCode, String period) {
        return get(URLs.getTransPath("HISTORY_POSITION_RATIO"), params("quoteCode", quoteCode, "period", period));
    }

    public static Observable<String> getHomeBanner() {
        return get(URLs.getTransPath("HOME_GET_BANNER"), params());
    }

    public static Observable<String> getHomeNewsFuture(int pageNum) {
        return get(legacyUrl("getHomeNewsFuture"), params("pageNum", pageNum));
    }

    /**
     * Same path as getDiscussionComment, but with currentPage, userId, lastCommentId,
     * commentUserCenterId and commentType instead.
     */
    public static Observable<String> getHomepagerComment(int currentPage, String userId, String lastCommentId, String commentUserCenterId, String commentType) {
        return get(URLs.getTransPath("GET_DISCUSSION_COMMENT"), params("currentPage", currentPage, "userId", userId, "lastCommentId", lastCommentId, "commentUserCenterId", commentUserCenterId, "commentType", commentType));
    }

    public static Observable<String> getHomeRecommendTitleList() {
        return get(URLs.getTransPath("GET_HOME_RECOMMEND_TITLE_LIST"), params());
    }

    public static Observable<String> getHomeRecommendTopHotList() {
        return get(URLs.getTransPath("GET_HOME_RECOMMEND_TOP_HOT_LIST"), params());
    }

    /**
     * The int pageIndex comes last, after the two strings.
     */
    public static Observable<String> getHotFollowList(String optType, String lastUnionId, int pageIndex) {
        return get(URLs.getTransPath("GET_HOT_FOLLOW_LIST"), params("optType", optType, "lastUnionId", lastUnionId, "pageIndex", pageIndex));
    }

    public static Observable<String> getHotHotList(int pageIndex) {
        return get(URLs.getTransPath("GET_HOT_HOT_LIST"), params("pageIndex", pageIndex));
    }

    /**
     * searchKey comes first, then the int pageIndex and lastUnionId.
     */
    public static Observable<String> getHotNewsListRecommendSearchExpress(String searchKey, int pageIndex, String lastUnionId) {
        return get(URLs.getTransPath("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_EXPRESS"), params("searchKey", searchKey, "pageIndex", pageIndex, "lastUnionId", lastUnionId));
    }

    /**
     * searchKey, then an int named pageNo; the news and quotation searches name theirs pageNum.
     */
    public static Observable<String> getHotNewsListRecommendSearchGZH(String searchKey, int pageNo) {
        return get(URLs.getTransPath("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_GZH"), params("searchKey", searchKey, "pageNo", pageNo));
    }

    public static Observable<String> getHotNewsListRecommendSearchMultiType(String keywords) {
        return get(URLs.getTransPath("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_MULTITYPE"), params("keywords", keywords));
    }

    public static Observable<String> getHotNewsListRecommendSearchNews(String searchKey, int pageNum) {
        return get(URLs.getTransPath("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_NEWS"), params("searchKey", searchKey, "pageNum", pageNum));
    }

    public static Observable<String> getHotNewsListRecommendSearchQuotation(String searchKey, int pageNum) {
        return get(URLs.getTransPath("GET_HOT_NEWS_LIST_RECOMMEND_SEARCH_QUOTATION"), params("searchKey", searchKey, "pageNum", pageNum));
    }

    public static Observable<String> getHotOtherDiscussionList(String optType, String lastUnionId, String code) {
        return get(URLs.getTransPath("GET_HOT_OTHER_DISCUSSION_LIST"), params("optType", optType, "lastUnionId", lastUnionId, "code", code));
    }

    public static Observable<String> getHotRecentList(String optType, String lastUnionId) {
        return get(URLs.getTransPath("GET_HOT_RECENT_LIST"), params("optType", optType, "lastUnionId", lastUnionId));
    }

    public static Observable<String> getHotTitleList() {
        return get(URLs.getTransPath("GET_HOT_CHANNEL_LIST"), params());
    }

    public static Observable<String> getHuaweiAllQuotationConfig() {
        return get(legacyUrl("getHuaweiAllQuotationConfig"), params());
    }

    public static Observable<String> getHuaweiImportQuotation() {
        return get(legacyUrl("getHuaweiImportQuotation"), params());
    }

    public static Observable<String> getHuaweiQiHuoQuotationConfig(String key) {
        return get(legacyUrl("getHuaweiQiHuoQuotationConfig"), params("key", key));
    }

    /**
     * Legacy form post with the phone and the check values vCode, sig and sessionId.
     */
    public static Observable<String> getIdentifySms(String phone, String vCode, String sig, String sessionId) {
        return post(legacyUrl("getIdentifySms"), params("phone", phone, "vCode", vCode, "sig", sig, "sessionId", sessionId));
    }

    public static Observable<String> getImm() {
        return get(legacyUrl("getImm"), params());
    }

    public static Observable<String> getImMessageNum() {
        return get(URLs.getTransPath("GET_IM_MESSAGE_NUM"), params());
    }

    public static Observable<String> getImportQuotation() {
        return get(legacyUrl("getImportQuotation"), params());
    }

    public static Observable<String> getImSign() {
        return get(URLs.getTransPath("IM_GET_USER_SIGN"), params());
    }

    /**
     * The only JSON-body request: the caller's string is the whole body sent to COMMONSHOWPOPUP.
     */
    public static Observable<String> getIndexCommonPopup(String json) {
        return postJson(URLs.getTransPath("COMMONSHOWPOPUP"), json);
    }

    public static Observable<String> getIpAddress() {
        return get(URLs.getTransPath("GETIPADDRESS"), params());
    }

    /**
     * pageIndex before pageSize, both ints, as in getLearningCourseList.
     */
    public static Observable<String> getLearnedCourseList(int pageIndex, int pageSize) {
        return get(URLs.getTransPath("PERSONALCOURSELEARNED"), params("pageIndex", pageIndex, "pageSize", pageSize));
    }

    public static Observable<String> getLearningCourseList(int pageIndex, int pageSize) {
        return get(URLs.getTransPath("PERSONALCOURSELEARNING"), params("pageIndex", pageIndex, "pageSize", pageSize));
    }

    public static Observable<String> getLending(String type) {
        return get(legacyUrl("getLending"), params("type", type));
    }

    /**
     * A GET by orderSn. getWeChatPaySignInfo has the same shape on its own path.
     */
    public static Observable<String> getLianLianPaySignInfo(String orderSn) {
        return get(URLs.getTransPath("LIANLIANPAYSIGNINFO"), params("orderSn", orderSn));
    }

    public static Observable<String> getLiveCalendarByDate(String date, String classifyId) {
        return get(URLs.getTransPath("GET_LIVE_CALENDAR_BY_DATE"), params("date", date, "classifyId", classifyId));
    }

    public static Observable<String> getLiveDateByMonth(String date, String classifyId) {
        return get(URLs.getTransPath("GET_LIVE_DATE_BY_MONTH"), params("date", date, "classifyId", classifyId));
    }

    /**
     * Takes a date range plus currentClassifyId, where the date and month lookups send classifyId.
     */
    public static Observable<String> getLiveDateByRange(String startDate, String endDate, String currentClassifyId) {
        return get(URLs.getTransPath("GET_LIVE_DATE_BY_RANGE"), params("startDate", startDate, "endDate", endDate, "currentClassifyId", currentClassifyId));
    }

    public static Observable<String> getLiveDetails(String liveId) {
        return get(URLs.getTransPath("LIVE_DETAILS"), params("liveId", liveId));
    }

    /**
     * selectedTitleId, then the int page.
     */
    public static Observable<String> getLiveList(String selectedTitleId, int page) {
        return get(URLs.getTransPath("LIVE_LIST"), params("selectedTitleId", selectedTitleId, "page", page));
    }

    public static Observable<String> getLiveListTitleList() {
        return get(URLs.getTransPath("LIVE_LIST_TITLE_LIST"), params());
    }

    public static Observable<String> getLiveSchedulesCount() {
        return get(URLs.getTransPath("LIVESCHEDULESCOUNT"), params());
    }

    public static Observable<String> getLiveSchedulesList() {
        return get(URLs.getTransPath("LIVESCHEDULELIST"), params());
    }

    public static Observable<String> getLiveVideoList(String pageIndex, String pageSize) {
        return get(URLs.getTransPath("LIVEVIDEOLIST"), params("pageIndex", pageIndex, "pageSize", pageSize));
    }

    public static Observable<String> getLiving() {
        return get(URLs.getTransPath("GET_RECENTLY_LIVING"), params());
    }

    /**
     * Same four-field shape as changeBindPhone and thirdLoginBindPhone, each on its own path.
     */
    public static Observable<String> getLoginSmsCode(String phone, String verification, String ticket, String randstr) {
        return post(URLs.getTransPath("GETLOGINSMSCODE"), params("phone", phone, "verification", verification, "ticket", ticket, "randstr", randstr));
    }

    public static Observable<String> getMeetingDates() {
        return get(URLs.getTransPath("GET_MEETING_DATES"), params());
    }

    public static Observable<String> getMemberVipNews(int pageNum) {
        return get(URLs.getTransPath("GET_MEMBER_VIP_NEWS"), params("pageNum", pageNum));
    }

    public static Observable<String> getMessageList(int pageSize, int pageIndex) {
        return get(legacyUrl("getMessageList"), params("pageSize", pageSize, "pageIndex", pageIndex));
    }

    public static Observable<String> getMinHourData(String quotationCode) {
        return get(URLs.getTransPath("GETMINHOURDATA"), params("quotationCode", quotationCode));
    }

    public static Observable<String> getMyCouponListCountPaidAmount(String goodsId, String specNo) {
        return get(URLs.getTransPath("GET_MY_COUPON_LIST_COUNT_PAID_AMOUNT"), params("goodsId", goodsId, "specNo", specNo));
    }

    public static Observable<String> getMyQuotationOptional(int pageNum) {
        return get(URLs.getTransPath("GET_MY_QUOTATION_OPTIONAL"), params("pageNum", pageNum));
    }

    public static Observable<String> getNews(String newsId) {
        return get(legacyUrl("getNews"), params("newsId", newsId));
    }

    public static Observable<String> getNewsAnalystList() {
        return get(URLs.getTransPath("GET_NEWS_ANALYST_LIST"), params());
    }

    /**
     * Paged by the int pageNum and channelCode. The five-argument overload on the same path sends
     * channelId with max and min ids instead.
     */
    public static Observable<String> getNewsByChannel(int pageNum, String channelCode) {
        return get(URLs.getTransPath("GET_NEWS_LIST_BY_CHANNEL"), params("pageNum", pageNum, "channelCode", channelCode));
    }

    /**
     * Windowed by maxId, minId and size, all of them strings. It shares GET_NEWS_LIST_BY_CHANNEL
     * with the paged overload.
     */
    public static Observable<String> getNewsByChannel(String channelId, String requestType, String maxId, String minId, String size) {
        return get(URLs.getTransPath("GET_NEWS_LIST_BY_CHANNEL"), params("channelId", channelId, "requestType", requestType, "maxId", maxId, "minId", minId, "size", size));
    }

    /**
     * Legacy page with five string fields, each dropped when null.
     */
    public static Observable<String> getNewsByRealChannel(String newsId, String firstlogin, String lastId, String time, String pageSize) {
        return get(legacyUrl("getNewsByRealChannel"), params("newsId", newsId, "firstlogin", firstlogin, "lastId", lastId, "time", time, "pageSize", pageSize));
    }

    public static Observable<String> getNewsChannelConfig(String system) {
        return get(legacyUrl("getNewsChannelConfig"), params("system", system));
    }

    public static Observable<String> getNewsConfig(String newsId) {
        return get(legacyUrl("getNewsConfig"), params("newsId", newsId));
    }

    public static Observable<String> getNewsExpress(String minId, String count) {
        return get(legacyUrl("getNewsExpress"), params("minId", minId, "count", count));
    }

    public static Observable<String> getNewsListByChannel(String direct, String maxId, String minId) {
        return get(legacyUrl("getNewsListByChannel"), params("direct", direct, "maxId", maxId, "minId", minId));
    }

    public static Observable<String> getNoFarmStatus() {
        return get(URLs.getTransPath("GET_NO_FARM_STATUS"), params());
    }

    /**
     * pageOffset is a string and is sent as given.
     */
    public static Observable<String> getOrderHoldRatio(String quoteCode, String pageOffset) {
        return get(URLs.getTransPath("ORDER_HOLD_RATIO"), params("quoteCode", quoteCode, "pageOffset", pageOffset));
    }

    public static Observable<String> getPersonalCourseList() {
        return get(URLs.getTransPath("GET_PERSONAL_COURSE_LIST"), params());
    }

    public static Observable<String> getPersonalOrderDetail(String orderSn) {
        return get(URLs.getTransPath("PERSONALORDERDETAIL"), params("orderSn", orderSn));
    }

    /**
     * orderStatus first, then two ints, so getPersonalOrderList(null, 1, 10) sends only
     * pageIndex=1 and pageSize=10.
     */
    public static Observable<String> getPersonalOrderList(String orderStatus, int pageIndex, int pageSize) {
        return get(URLs.getTransPath("PERSONALALLORDERS"), params("orderStatus", orderStatus, "pageIndex", pageIndex, "pageSize", pageSize));
    }

    public static Observable<String> getPersonMessageNum() {
        return get(URLs.getTransPath("GET_PERSON_MESSAGE_NUM"), params());
    }

    /**
     * Same NEW_GET_EXPRESS_LIST path as getExpressByFastNewsId, but paged by pageIndex and
     * lastUnionId.
     */
    public static Observable<String> getPersonPushHistoryExpress(int pageIndex, String lastUnionId) {
        return get(URLs.getTransPath("NEW_GET_EXPRESS_LIST"), params("pageIndex", pageIndex, "lastUnionId", lastUnionId));
    }

    /**
     * A null authPwd leaves the password out of the query.
     */
    public static Observable<String> getPlayInfo(String liveId, String authPwd) {
        return get(URLs.getTransPath("LIVE_GET_PLAY_INFO"), params("liveId", liveId, "authPwd", authPwd));
    }

    public static Observable<String> getPlazaGroups() {
        return get(URLs.getTransPath("GET_PLAZA_GROUPS"), params());
    }

    public static Observable<String> getPresentListByGoodsno(String goodsNo) {
        return get(URLs.getTransPath("GET_PRESENT_LIST_BY_GOODSNO"), params("goodsNo", goodsNo));
    }

    public static Observable<String> getProbByDate(String date) {
        return get(URLs.getTransPath("GET_PROB_BY_DATE"), params("date", date));
    }

    public static Observable<String> getProbNewStatus() {
        return get(URLs.getTransPath("GET_PROB_NEW_DATE"), params());
    }

    public static Observable<String> getProfitRatio(String quoteCode) {
        return get(URLs.getTransPath("PROFIT_RATIO"), params("quoteCode", quoteCode));
    }

    public static Observable<String> getPublicPeopleList(int recommendPage, String titleId) {
        return get(URLs.getTransPath("PUBLIC_PEOPLE_LIST"), params("recommendPage", recommendPage, "titleId", titleId));
    }

    public static Observable<String> getPublicPeopleTitleList() {
        return get(URLs.getTransPath("PUBLIC_PEOPLE_TITLE_LIST"), params());
    }

    public static Observable<String> getQiHuoQuotationConfig(String key) {
        return get(legacyUrl("getQiHuoQuotationConfig"), params("key", key));
    }

    public static Observable<String> getQualityCourse() {
        return get(URLs.getTransPath("HOME_GET_QUALITY_LIST"), params());
    }

    public static Observable<String> getQualityCourseClassify() {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_CLASSIFY"), params());
    }

    public static Observable<String> getQualityCourseOrderDetail(String orderCode) {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_ORDER_DETAIL"), params("orderCode", orderCode));
    }

    /**
     * Three status filters and an int page. Each null status is left off, so
     * getQualityCourseOrderList(null, null, null, 1) sends only page=1.
     */
    public static Observable<String> getQualityCourseOrderList(String payStatus, String commentStatus, String afterSaleStatus, int page) {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_ORDER_LIST"), params("payStatus", payStatus, "commentStatus", commentStatus, "afterSaleStatus", afterSaleStatus, "page", page));
    }

    public static Observable<String> getQualityCourseOrderPhonePay(String orderCode) {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_ORDER_PHONE_PAY"), params("orderCode", orderCode));
    }

    public static Observable<String> getQualityCourseOrderUncommentCount() {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_ORDER_UNCOMMENT_COUNT"), params());
    }

    /**
     * Six values. The sort flags are strings sent as given, and pageNum is an int.
     */
    public static Observable<String> getQualityCoursePageCourse(String priceType, String categoryCode, String searchKeyword, String newOrderSort, String favorableSort, int pageNum) {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_PAGE_CLASSIFY"), params("priceType", priceType, "categoryCode", categoryCode, "searchKeyword", searchKeyword, "newOrderSort", newOrderSort, "favorableSort", favorableSort, "pageNum", pageNum));
    }

    /**
     * Same nine fields as alipayCreateOrder, posted to GET_QUALITY_COURSE_PAY_DATA.
     */
    public static Observable<String> getQualityCoursePayData(String payMethod, String goodsNo, String couponAmount, String payablePrice, String buyCount, String specCode, String couponCode, String isUseCreditPay, String userSource) {
        return post(URLs.getTransPath("GET_QUALITY_COURSE_PAY_DATA"), params("payMethod", payMethod, "goodsNo", goodsNo, "couponAmount", couponAmount, "payablePrice", payablePrice, "buyCount", buyCount, "specCode", specCode, "couponCode", couponCode, "isUseCreditPay", isUseCreditPay, "userSource", userSource));
    }

    /**
     * Adds channelSource to the nine-field form. A null channelSource makes it send the same
     * fields as that form.
     */
    public static Observable<String> getQualityCoursePayData(String payMethod, String goodsNo, String couponAmount, String payablePrice, String buyCount, String specCode, String couponCode, String isUseCreditPay, String userSource, String channelSource) {
        return post(URLs.getTransPath("GET_QUALITY_COURSE_PAY_DATA"), params("payMethod", payMethod, "goodsNo", goodsNo, "couponAmount", couponAmount, "payablePrice", payablePrice, "buyCount", buyCount, "specCode", specCode, "couponCode", couponCode, "isUseCreditPay", isUseCreditPay, "userSource", userSource, "channelSource", channelSource));
    }

    public static Observable<String> getQualityCoursePayResult(String orderNo) {
        return get(URLs.getTransPath("GET_QUALITY_COURSE_PAY_RESULT"), params("orderNo", orderNo));
    }

    public static Observable<String> getQuotationConfig(String pageKey) {
        return get(legacyUrl("getQuotationConfig"), params("pageKey", pageKey));
    }

    /**
     * timestamp is a long, so 42 becomes timestamp=42.
     */
    public static Observable<String> getQuotationData(String dataKey, String period, String flag, long timestamp) {
        return get(URLs.getTransPath("QUOTATIONGETDATA"), params("dataKey", dataKey, "period", period, "flag", flag, "timestamp", timestamp));
    }

    public static Observable<String> getQuotationSignalDataList(String quotationCode, String dimFilter, String lastTime) {
        return get(URLs.getTransPath("QUOTATION_SIGNAL_DATA_LIST"), params("quotationCode", quotationCode, "dimFilter", dimFilter, "lastTime", lastTime));
    }

    public static Observable<String> getQuotationSignalQrcode() {
        return get(URLs.getTransPath("QUOTATION_SIGNAL_QRCODE"), params());
    }

    public static Observable<String> getQuotationSignalSetting(String quotationCode) {
        return get(URLs.getTransPath("QUOTATION_SIGNAL_SETTING"), params("quotationCode", quotationCode));
    }

    /**
     * The three remind flags go as query parameters of this GET, not in a form body.
     */
    public static Observable<String> getQuotationSignalUpdateRemind(String quotationCode, String emailRemind, String appPushRemind, String wechatRemind) {
        return get(URLs.getTransPath("QUOTATION_SIGNAL_UPDATE_REMIND"), params("quotationCode", quotationCode, "emailRemind", emailRemind, "appPushRemind", appPushRemind, "wechatRemind", wechatRemind));
    }

    public static Observable<String> getQuotationWarnList(String quotationCode, int pageIndex) {
        return get(URLs.getTransPath("GETQUOTATIONWARNLIST"), params("quotationCode", quotationCode, "pageIndex", pageIndex));
    }

    public static Observable<String> getQuoteConfigApp(String quotationCode) {
        return get(URLs.getTransPath("GET_QUOTE_CONFIG_APP"), params("quotationCode", quotationCode));
    }

    /**
     * Sends gridCategoryCode. The two-argument overload on the same path sends categoryCode and
     * pageNum instead.
     */
    public static Observable<String> getQuoteInfoByCategoryCode(String gridCategoryCode) {
        return get(URLs.getTransPath("GET_QUOTE_INFO_BY_CATEGORY_CODE"), params("gridCategoryCode", gridCategoryCode));
    }

    public static Observable<String> getQuoteInfoByCategoryCode(int pageNum, String categoryCode) {
        return get(URLs.getTransPath("GET_QUOTE_INFO_BY_CATEGORY_CODE"), params("pageNum", pageNum, "categoryCode", categoryCode));
    }

    public static Observable<String> getQuoteInfoList(String quotationCode) {
        return get(URLs.getTransPath("GET_QUOTE_INFO_LIST"), params("quotationCode", quotationCode));
    }

    public static Observable<String> getRealtimePositionRatio(String quoteCode) {
        return get(URLs.getTransPath("REALTIME_POSITION_RATIO"), params("quoteCode", quoteCode));
    }

    public static Observable<String> getRecommendSubscribe() {
        return get(legacyUrl("getRecommendSubscribe"), params());
    }

    public static Observable<String> getRelativeCourse(String liveId) {
        return get(URLs.getTransPath("GET_RELATIVE_COURSE"), params("liveId", liveId));
    }

    /**
     * The check values neteaseToken, verifyTicket and verifyRandstr go with the email, and any
     * null one is dropped. getRestPwdSmsCode does the same with a phone.
     */
    public static Observable<String> getRestPwdEmailCode(String email, String neteaseToken, String verifyTicket, String verifyRandstr) {
        return post(URLs.getTransPath("EMAILRESETPWDGETCODE"), params("email", email, "neteaseToken", neteaseToken, "verifyTicket", verifyTicket, "verifyRandstr", verifyRandstr));
    }

    public static Observable<String> getRestPwdSmsCode(String phone, String neteaseToken, String verifyTicket, String verifyRandstr) {
        return post(URLs.getTransPath("PHONERESETPWDGETCODE"), params("phone", phone, "neteaseToken", neteaseToken, "verifyTicket", verifyTicket, "verifyRandstr", verifyRandstr));
    }

    public static Observable<String> getRoleMemberList(String groupId) {
        return get(URLs.getTransPath("GETROLEMEMBERLIST"), params("groupId", groupId));
    }

    public static Observable<String> getRongYunIMUserInfo(String userCenterId) {
        return get(URLs.getTransPath("RONGYUNUSERINFO"), params("userCenterId", userCenterId));
    }

    public static Observable<String> getSearchCondition() {
        return get(legacyUrl("getSearchCondition"), params());
    }

    /**
     * keyword and the paging values are all strings, sent unchanged.
     */
    public static Observable<String> getSearchCoursetList(String keyword, String pageIndex, String pageSize) {
        return get(URLs.getTransPath("SEARCHCOURSETLIST"), params("keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize));
    }

    /**
     * Same SEARCH_QUOTATION path as searchQuotation, but page is a string and pageSize is added.
     */
    public static Observable<String> getSearchQuotation(String keyword, String page, String pageSize) {
        return get(URLs.getTransPath("SEARCH_QUOTATION"), params("keyword", keyword, "page", page, "pageSize", pageSize));
    }

    public static Observable<String> getShareCustomerWechat() {
        return get(URLs.getTransPath("SHARECUSTOMERWECHAT"), params());
    }

    public static Observable<String> getSortShowList() {
        return get(legacyUrl("getSortShowList"), params());
    }

    public static Observable<String> getSpecialList(String firstPubTime, String pageSize) {
        return get(legacyUrl("getSpecialList"), params("firstPubTime", firstPubTime, "pageSize", pageSize));
    }

    /**
     * One special topic (专题): its head and its news grouped by section.
     */
    public static Observable<String> getZhuantiContent(String zhuantiId) {
        return get(legacyUrl("getZhuantiContent"), params("zhuantiId", zhuantiId));
    }

    public static Observable<String> getSubscribeList() {
        return get(legacyUrl("getSubscribeList"), params());
    }

    public static Observable<String> getSubscribeTopNavigator() {
        return get(legacyUrl("getSubscribeTopNavigator"), params());
    }

    public static Observable<String> getSuggestTypeMap() {
        return get(URLs.getTransPath("GETSUGGESTTYPEMAP"), params());
    }

    /**
     * Sends the same symbol and period pair as getTechAnalysisPivots.
     */
    public static Observable<String> getTechAnalysisIndicators(String symbol, String period) {
        return get(URLs.getTransPath("TECH_ANALYSIS_INDICATORS"), params("symbol", symbol, "period", period));
    }

    public static Observable<String> getTechAnalysisPivots(String symbol, String period) {
        return get(URLs.getTransPath("TECH_ANALYSIS_PIVOTS"), params("symbol", symbol, "period", period));
    }

    public static Observable<String> getTipTypeMap() {
        return get(legacyUrl("getTipTypeMap"), params());
    }

    public static Observable<String> getTopicById(String topicId) {
        return get(URLs.getTransPath("GET_TOPIC_BY_ID"), params("topicId", topicId));
    }

    public static Observable<String> getTrainingCampCourse() {
        return get(URLs.getTransPath("HOME_GET_TRAIN_LIST"), params());
    }

    public static Observable<String> getUSBondMarket() {
        return get(legacyUrl("getUSBondMarket"), params());
    }

    public static Observable<String> getUserCertificationStatus() {
        return get(URLs.getTransPath("GET_USER_CERTIFICATION_STATUS"), params());
    }

    public static Observable<String> getUserCollectionCourseList(String pageNum) {
        return get(URLs.getTransPath("GET_USER_COLLECTION_COURSE_LIST"), params("pageNum", pageNum));
    }

    public static Observable<String> getUserDataByUserCenterId(String userCenterId) {
        return get(URLs.getTransPath("GET_USER_DATA_BY_USERCENTERID"), params("userCenterId", userCenterId));
    }

    /**
     * page is an int among strings, and size is a string.
     */
    public static Observable<String> getUserHomePageList(String userCenterId, String newsType, int page, String lastUnionId, String size) {
        return get(URLs.getTransPath("GET_USER_HOME_PAGE_LIST_DISCUSSION"), params("userCenterId", userCenterId, "newsType", newsType, "page", page, "lastUnionId", lastUnionId, "size", size));
    }

    public static Observable<String> getUserHomePagerAccountType(String userCenterId) {
        return get(URLs.getTransPath("GET_USER_HOME_PAGER_ACCOUNT_TYPE"), params("userCenterId", userCenterId));
    }

    /**
     * faqPage, an int, comes before the user id.
     */
    public static Observable<String> getUserHomePagerFaqList(int faqPage, String userCenterId) {
        return get(URLs.getTransPath("GET_USER_HOME_PAGER_FAQ_LIST"), params("faqPage", faqPage, "userCenterId", userCenterId));
    }

    public static Observable<String> getUserHomePagerPhone(String userCenterId) {
        return get(URLs.getTransPath("GET_USER_HOME_PAGER_PHONE"), params("userCenterId", userCenterId));
    }

    public static Observable<String> getUserHomePagerProductService(String userCenterId) {
        return get(URLs.getTransPath("GET_USER_HOME_PAGER_PRODUCT_SERVICE"), params("userCenterId", userCenterId));
    }

    public static Observable<String> getUserMessage() {
        return get(URLs.getTransPath("GET_USER_MESSAGE"), params());
    }

    public static Observable<String> getUserMessageByCode(String messageCode, int page) {
        return get(URLs.getTransPath("GET_USER_MESSAGE_BY_CODE"), params("messageCode", messageCode, "page", page));
    }

    public static Observable<String> getVideoByChannel(int pageNum) {
        return get(legacyUrl("getVideoByChannel"), params("pageNum", pageNum));
    }

    /**
     * pageNum is an int but pageSize is a string.
     */
    public static Observable<String> getVideoListDetailList(String collectionId, int pageNum, String pageSize) {
        return get(URLs.getTransPath("GET_VIDEO_LIST_DETAIL_LIST"), params("collectionId", collectionId, "pageNum", pageNum, "pageSize", pageSize));
    }

    public static Observable<String> getWeChatPaySignInfo(String orderSn) {
        return get(URLs.getTransPath("WECHATPAYSIGNINFO"), params("orderSn", orderSn));
    }

    public static Observable<String> getWkImGroupMember(String groupId) {
        return get(URLs.getTransPath("GET_WK_IM_GROUP_MEMBER"), params("groupId", groupId));
    }

    /**
     * messageSeq is a string and is sent as given.
     */
    public static Observable<String> getWkImHistoryMessage(String groupId, String messageSeq) {
        return get(URLs.getTransPath("GET_WK_IM_HISTORY_MESSAGE"), params("groupId", groupId, "messageSeq", messageSeq));
    }

    /**
     * limit is an int, so 50 becomes limit=50.
     */
    public static Observable<String> getWkImMessageSync(String groupId, int limit) {
        return get(URLs.getTransPath("WK_IM_MESSAGE_SYNC"), params("groupId", groupId, "limit", limit));
    }

    public static Observable<String> getWorkQuestionList(String workId) {
        return get(URLs.getTransPath("GET_WORK_QUESTION_LIST"), params("workId", workId));
    }

    public static Observable<String> GetWorkSubmissionsAfterList(String workId) {
        return get(URLs.getTransPath("GET_WORK_SUBMISSIONS_AFTER_LIST"), params("workId", workId));
    }

    public static Observable<String> getYYBAllQuotationConfig() {
        return get(legacyUrl("getYYBAllQuotationConfig"), params());
    }

    public static Observable<String> getYYBImportQuotation() {
        return get(legacyUrl("getYYBImportQuotation"), params());
    }

    public static Observable<String> getYYBQiHuoQuotationConfig(String key) {
        return get(legacyUrl("getYYBQiHuoQuotationConfig"), params("key", key));
    }

    public static Observable<String> getZhiBoHuDong(String zhuantiId, String commentTime, String pageSize) {
        return get(legacyUrl("getZhiBoHuDong"), params("zhuantiId", zhuantiId, "commentTime", commentTime, "pageSize", pageSize));
    }

    /**
     * Posts to DISCUSSION_ADD_COMMENT like discussionAddComment, but always as a form, with score
     * instead of marketScore and no files.
     */
    public static Observable<String> homepagerAddComment(String userId, String content, int score, String anonymous) {
        return post(URLs.getTransPath("DISCUSSION_ADD_COMMENT"), params("userId", userId, "content", content, "score", score, "anonymous", anonymous));
    }

    /**
     * Five string ids go in the form, and each is dropped when null.
     */
    public static Observable<String> imRecallMsg(String messageId, String clientMsgNo, String messageSeq, String fromUid, String channelId) {
        return post(URLs.getTransPath("IM_RECALL_MSG"), params("messageId", messageId, "clientMsgNo", clientMsgNo, "messageSeq", messageSeq, "fromUid", fromUid, "channelId", channelId));
    }

    public static Observable<String> imSwitchForbid(String status, String muteType, String uid, String channelId) {
        return post(URLs.getTransPath("IM_SWITCH_FORBID"), params("status", status, "muteType", muteType, "uid", uid, "channelId", channelId));
    }

    public static Observable<String> initWorkData(String workId) {
        return get(URLs.getTransPath("WORK_INITIALIZE_DATA"), params("workId", workId));
    }

    public static Observable<String> isCollect(String channelId) {
        return post(legacyUrl("isCollect"), params("channelId", channelId));
    }

    public static Observable<String> learningCourseList(int pageIndex) {
        return get(URLs.getTransPath("LEARNING_COURSE_LIST"), params("pageIndex", pageIndex));
    }

    /**
     * ipAddress comes from the caller; nothing here looks it up.
     */
    public static Observable<String> likeCommentOpt(String commentedObjectId, String ipAddress) {
        return post(legacyUrl("likeCommentOpt"), params("commentedObjectId", commentedObjectId, "ipAddress", ipAddress));
    }

    public static Observable<String> liveSign(String liveId) {
        return post(URLs.getTransPath("LIVE_SIGN"), params("liveId", liveId));
    }

    /**
     * A null inviteCode is left off, while code, smsId and uStr go as given.
     */
    public static Observable<String> loginVerifySmsCode(String code, String smsId, String uStr, String inviteCode) {
        return post(URLs.getTransPath("LOGINVERIFYSMSCODE"), params("code", code, "smsId", smsId, "uStr", uStr, "inviteCode", inviteCode));
    }

    /**
     * The account and password go in the form body, not the query.
     */
    public static Observable<String> loginWithAccountAndPwd(String account, String password) {
        return post(URLs.getTransPath("LOGINWITHACCOUNTANDPWD"), params("account", account, "password", password));
    }

    public static Observable<String> loginWithPhoneAndPwd(String mobile, String password) {
        return post(URLs.getTransPath("LOGINWITHPHONEANDPWD"), params("mobile", mobile, "password", password));
    }

    public static Observable<String> loginWithThirdAccount(String uStr) {
        return post(URLs.getTransPath("LOGINWITHTHIRDACCOUNT"), params("uStr", uStr));
    }

    public static Observable<String> messageCancelJinghua(String groupId, String msgSeq) {
        return post(URLs.getTransPath("MESSAGE_CANCEL_JINGHUA"), params("groupId", groupId, "msgSeq", msgSeq));
    }

    public static Observable<String> messageForceRevoke(String groupId, String messageSeq) {
        return post(URLs.getTransPath("MESSAGE_FORCE_REVOKE"), params("groupId", groupId, "messageSeq", messageSeq));
    }

    public static Observable<String> messageSetJinghua(String groupId, String messageSeq) {
        return post(URLs.getTransPath("MESSAGE_SET_JINGHUA"), params("groupId", groupId, "messageSeq", messageSeq));
    }

    public static Observable<String> needAuthCode(String liveId) {
        return post(URLs.getTransPath("LIVE_NEED_AUTH_CODE"), params("liveId", liveId));
    }

    public static Observable<String> newGetPersonalInfo() {
        return get(URLs.getTransPath("NEWGETPERSONALINFO"), params());
    }

    public static Observable<String> newsAddMessage(String newsId, String liuyanContent) {
        return post(URLs.getTransPath("NEWSADDMESSAGE"), params("newsId", newsId, "liuyanContent", liuyanContent));
    }

    /**
     * state is a string sent exactly as given.
     */
    public static Observable<String> newsCaiZan(String newsId, String state) {
        return post(URLs.getTransPath("NEWS_CAI_ZAN"), params("newsId", newsId, "state", state));
    }

    /**
     * newsId, then two ints, with pageSize before commentPage.
     */
    public static Observable<String> newsGetMessageList(String newsId, int pageSize, int commentPage) {
        return get(URLs.getTransPath("NEWSGETMESSAGELIST"), params("newsId", newsId, "pageSize", pageSize, "commentPage", commentPage));
    }

    public static Observable<String> nopwdSetpwd(String password) {
        return post(URLs.getTransPath("NO_PWD_SET_PWD"), params("password", password));
    }

    public static Observable<String> openQuotationWarn(String id) {
        return post(URLs.getTransPath("OPENQUOTATIONWARN"), params("id", id));
    }

    public static Observable<String> operateNewsSubscribe(String channelId) {
        return post(legacyUrl("operateNewsSubscribe"), params("channelId", channelId));
    }

    public static Observable<String> operateUserCollect(String newsId) {
        return post(legacyUrl("operateUserCollect"), params("newsId", newsId));
    }

    public static Observable<String> opreateSelect(String key) {
        return post(legacyUrl("opreateSelect"), params("key", key));
    }

    public static Observable<String> personCanScan() {
        return get(URLs.getTransPath("PERSON_CAN_SCAN"), params());
    }

    /**
     * Files go as parts named "files", with name and idNumber in the query. With no files, both
     * values go as a form.
     */
    public static Observable<String> realNameCertification(String name, String idNumber, List<String> pathList) {
        return upload(URLs.getTransPath("REALNAMECERTIFICATION"), params("name", name, "idNumber", idNumber), "files", pathList);
    }

    public static Observable<String> recordCourseClickTimes(String courseId) {
        return post(URLs.getTransPath("COURSE_CLICK_TIMES"), params("courseId", courseId));
    }

    /**
     * page is the int in third place, and the keywords and codes are single strings.
     */
    public static Observable<String> relatedNewsByKeyword(String keyWords, String quoteCodes, int page, String type) {
        return get(URLs.getTransPath("RELATED_NEWS_BY_KEYWORD"), params("keyWords", keyWords, "quoteCodes", quoteCodes, "page", page, "type", type));
    }

    /**
     * removeIds is one string, so several ids must be joined by the caller.
     */
    public static Observable<String> removeGroup(String groupId, String removeIds) {
        return post(URLs.getTransPath("REMOVEGROUP"), params("groupId", groupId, "removeIds", removeIds));
    }

    public static Observable<String> replyMore(String commentId, String lastReplyId) {
        return get(URLs.getTransPath("DISCUSSION_GET_REPLY_BY_COMMENT"), params("commentId", commentId, "lastReplyId", lastReplyId));
    }

    /**
     * reason is an int, so 2 goes as reason=2.
     */
    public static Observable<String> report(String targetType, int reason, String targetId, String desc) {
        return post(URLs.getTransPath("REPORT"), params("targetType", targetType, "reason", reason, "targetId", targetId, "desc", desc));
    }

    /**
     * reportReason is an int sent as text, next to the comment and the report text.
     */
    public static Observable<String> reportComment(String type, int reportReason, String commentId, String reportContent) {
        return post(URLs.getTransPath("REPORT_COMMENT_COURSE"), params("type", type, "reportReason", reportReason, "commentId", commentId, "reportContent", reportContent));
    }

    public static Observable<String> reportWatchLive(String csId) {
        return post(URLs.getTransPath("REPORTWATCHLIVE"), params("csId", csId));
    }

    /**
     * The new password travels in the form with the code and emailCodeId. resetPwdVerifySmsCode
     * sends smsCodeId instead.
     */
    public static Observable<String> resetPwdVerifyEmailCode(String password, String code, String emailCodeId) {
        return post(URLs.getTransPath("EMAILRESETPWD"), params("password", password, "code", code, "emailCodeId", emailCodeId));
    }

    public static Observable<String> resetPwdVerifySmsCode(String password, String code, String smsCodeId) {
        return post(URLs.getTransPath("PHONERESETPWD"), params("password", password, "code", code, "smsCodeId", smsCodeId));
    }

    public static Observable<String> revokeCreamMessage(String groupId, String messageId) {
        return post(URLs.getTransPath("REVOKECREAMMESSAGE"), params("groupId", groupId, "messageId", messageId));
    }

    public static Observable<String> rollbakBanGroup(String groupId) {
        return post(URLs.getTransPath("ROLLBAKBANGROUP"), params("groupId", groupId));
    }

    public static Observable<String> searchJoinGroup(String imId, String groupName) {
        return get(URLs.getTransPath("SEARCHJOINGROUP"), params("imId", imId, "groupName", groupName));
    }

    public static Observable<String> searchNews(String content, String type) {
        return get(URLs.getTransPath("NEWSSEARCHNEWS"), params("content", content, "type", type));
    }

    /**
     * Same NEWSSEARCHNEWS path as the content/type overload, but with keyword and string paging
     * values.
     */
    public static Observable<String> searchNews(String keyword, String pageSize, String pageIndex) {
        return get(URLs.getTransPath("NEWSSEARCHNEWS"), params("keyword", keyword, "pageSize", pageSize, "pageIndex", pageIndex));
    }

    public static Observable<String> searchOhterGroupInMember(String groupId, String key, String otherGroupId) {
        return get(URLs.getTransPath("SEARCHINGROUPMEMBER"), params("groupId", groupId, "key", key, "otherGroupId", otherGroupId));
    }

    /**
     * Sends an int page and no page size, unlike getSearchQuotation.
     */
    public static Observable<String> searchQuotation(String keyword, int page) {
        return get(URLs.getTransPath("SEARCH_QUOTATION"), params("keyword", keyword, "page", page));
    }

    public static Observable<String> searchUser(String groupId, String name, int pageNumber) {
        return get(URLs.getTransPath("SEARCHUSER"), params("groupId", groupId, "name", name, "pageNumber", pageNumber));
    }

    public static Observable<String> sendAppGroupMentionMsg(String groupId, String message) {
        return post(URLs.getTransPath("SENDAPPGROUPMENTIONMSG"), params("groupId", groupId, "message", message));
    }

    public static Observable<String> sendVerificationMail(String email, String geeTestValidate, String token, String phoneKey) {
        return post(URLs.getTransPath("CHANGEEMAILSENDVERIFICATIONMAIL"), params("email", email, "geeTestValidate", geeTestValidate, "token", token, "phoneKey", phoneKey));
    }

    public static Observable<String> setGroupAdmin(String groupId, String userCenterId) {
        return post(URLs.getTransPath("SETGROUPADMIN"), params("groupId", groupId, "userCenterId", userCenterId));
    }

    /**
     * role is an int sent as text.
     */
    public static Observable<String> setGroupRole(String groupId, String userCenterId, int role) {
        return post(URLs.getTransPath("SETGROUPROLE"), params("groupId", groupId, "userCenterId", userCenterId, "role", role));
    }

    public static Observable<String> setMessageStatus(String messageId) {
        return post(legacyUrl("setMessageStatus"), params("messageId", messageId));
    }

    public static Observable<String> setNoAd(String noAd) {
        return post(URLs.getTransPath("SET_NO_AD"), params("noAd", noAd));
    }

    public static Observable<String> submitCancelReason(String reason) {
        return post(URLs.getTransPath("SUBMITCANCELREASON"), params("reason", reason));
    }

    public static Observable<String> submitCourseReviews(String courseId, String score, String content) {
        return post(URLs.getTransPath("SUBMITCOURSEREVIEWS"), params("courseId", courseId, "score", score, "content", content));
    }

    public static Observable<String> submitQuestionAnswer(String workId, String submitType, String totalQuestions, String questionId, String answer, String answerResult, String isLast) {
        return post(URLs.getTransPath("SUBMIT_QUESTION_ANSWER"), params("workId", workId, "submitType", submitType, "totalQuestions", totalQuestions, "questionId", questionId, "answer", answer, "answerResult", answerResult, "isLast", isLast));
    }

    /**
     * liked is an int, so 1 goes as liked=1.
     */
    public static Observable<String> supportCourseComment(String id, String commentFlag, int liked) {
        return post(URLs.getTransPath("SUPPORT_COURSE_COMMENT"), params("id", id, "commentFlag", commentFlag, "liked", liked));
    }

    public static Observable<String> thirdLoginBindPhone(String phone, String verification, String ticket, String randstr) {
        return post(URLs.getTransPath("PASSWORD_LOGIN_BIND_PHONE"), params("phone", phone, "verification", verification, "ticket", ticket, "randstr", randstr));
    }

    public static Observable<String> topAppQuoteSort(String quoteCode) {
        return post(URLs.getTransPath("TOP_APP_QUOTE_SORT"), params("quoteCode", quoteCode));
    }

    public static Observable<String> translationCommentReply(String type, String id) {
        return get(URLs.getTransPath("TRANSLATION_COMMENT_REPLY"), params("type", type, "id", id));
    }

    /**
     * relateCategory is an int sent as text.
     */
    public static Observable<String> unBindThirdPartyAccount(int relateCategory) {
        return post(URLs.getTransPath("UNBINDTHIRDPARTYACCOUNT"), params("relateCategory", relateCategory));
    }

    public static Observable<String> updateAppQuoteSort(String quoteCodes) {
        return post(URLs.getTransPath("UPDATE_APP_QUOTE_SORT"), params("quoteCodes", quoteCodes));
    }

    public static Observable<String> updateClickDetail(String newsId, String type, String userId) {
        return post(URLs.getTransPath("UPDATE_CLICK_DETAIL"), params("newsId", newsId, "type", type, "userId", userId));
    }

    /**
     * isCollect is an int, so 0 goes as isCollect=0 and is not dropped, because only null values
     * are dropped.
     */
    public static Observable<String> updateCollect(String type, String newsId, int isCollect) {
        return post(URLs.getTransPath("UPDATE_COLLECT"), params("type", type, "newsId", newsId, "isCollect", isCollect));
    }

    public static Observable<String> updateCourseProgress(String relaCourseGoodsNo, String catalogueId, String liveId, String progress) {
        return post(URLs.getTransPath("UPDATE_COURSE_PROGRESS"), params("relaCourseGoodsNo", relaCourseGoodsNo, "catalogueId", catalogueId, "liveId", liveId, "progress", progress));
    }

    public static Observable<String> updateCourseTask(String courseId, String taskId) {
        return post(URLs.getTransPath("UPDATECOURSETASK"), params("courseId", courseId, "taskId", taskId));
    }

    /**
     * isLike is an int, and 0 is still sent, as with isCollect.
     */
    public static Observable<String> updateLikeStatus(String type, String commentOrReplyId, int isLike) {
        return post(URLs.getTransPath("UPDATE_LIKE_STATUS"), params("type", type, "commentOrReplyId", commentOrReplyId, "isLike", isLike));
    }

    public static Observable<String> updateLiveRemind(String id, String remind) {
        return post(URLs.getTransPath("UPDATE_LIVE_REMIND"), params("id", id, "remind", remind));
    }

    public static Observable<String> updateNickName(String nickName) {
        return post(URLs.getTransPath("USERCENTERUPDATENICKNAME"), params("nickName", nickName));
    }

    public static Observable<String> updatePublicPeopleFocus(String userCenterId, String focus) {
        return post(URLs.getTransPath("UPDATE_PUBLIC_PEOPLE_FOCUS"), params("userCenterId", userCenterId, "focus", focus));
    }

    public static Observable<String> updateRemark(String groupId, String userCenterId, String remark) {
        return post(URLs.getTransPath("UPDATEREMARK"), params("groupId", groupId, "userCenterId", userCenterId, "remark", remark));
    }

    public static Observable<String> updateTopicFocus(String topicId, String isFollow) {
        return post(URLs.getTransPath("UPDATE_TOPIC_FOCUS"), params("topicId", topicId, "isFollow", isFollow));
    }

    /**
     * A single part named "file" on the create3 client. A null imagePath throws
     * NullPointerException when the File is built.
     */
    public static Observable<String> updateUserAvatar(String imagePath) {
        return upload(URLs.getTransPath("USERCENTERUPDATEUSERIMG"), params(), "file", Collections.singletonList(imagePath));
    }

    public static Observable<String> updateUserFollowStatus(String userCenterId, String type) {
        return post(URLs.getTransPath("UPDATE_USER_FOLLOW_STATUS"), params("userCenterId", userCenterId, "type", type));
    }

    public static Observable<String> updateVote(String voteId, String voteContentId) {
        return post(URLs.getTransPath("UPDATE_VOTE"), params("voteId", voteId, "voteContentId", voteContentId));
    }

    public static Observable<String> userHomePagerNeedOpenAccount(String userCenterId) {
        return get(URLs.getTransPath("USER_HOME_PAGER_NEED_OPEN_ACCOUNT"), params("userCenterId", userCenterId));
    }

    /**
     * Form POST with an empty map.
     */
    public static Observable<String> userLoginOut() {
        return post(URLs.getTransPath("USERLOGOUT"), params());
    }

    /**
     * All three passwords go in the form body.
     */
    public static Observable<String> userUpdatePwd(String oldPwd, String newPwd, String confirmPwd) {
        return post(URLs.getTransPath("USERCENTERUPDATEPWD"), params("oldPwd", oldPwd, "newPwd", newPwd, "confirmPwd", confirmPwd));
    }

    public static Observable<String> validateCoupon(String courseId, String code) {
        return post(URLs.getTransPath("VALIDATECOUPON"), params("courseId", courseId, "code", code));
    }

    public static Observable<String> wkImJoinGroup(String groupId) {
        return post(URLs.getTransPath("WK_IM_JOIN_GROUP"), params("groupId", groupId));
    }

    public static Observable<String> wkImLogin() {
        return post(URLs.getTransPath("WK_IM_LOGIN"), params());
    }

    /**
     * The caller's map is used directly, so params' null filtering does not apply. Without images
     * the map is posted as a form.
     */
    public static Observable<String> writeAgentTraderComment(Map<String, String> params, List<String> imagePaths) {
        return upload(legacyUrl("writeAgentTraderComment"), params, "files", imagePaths);
    }

    /**
     * Same as writeAgentTraderComment, but on the writeComment2 legacy page.
     */
    public static Observable<String> writeComment2(Map<String, String> params, List<String> imagePaths) {
        return upload(legacyUrl("writeComment2"), params, "files", imagePaths);
    }

    /**
     * Legacy form post of zhuantiId and the comment text.
     */
    public static Observable<String> writePingLun(String zhuantiId, String commentText) {
        return post(legacyUrl("writePingLun"), params("zhuantiId", zhuantiId, "commentText", commentText));
    }

    /**
     * Same pattern as writeComment2: the caller's map goes unchanged to the upload, or to a form
     * post without images.
     */
    public static Observable<String> writeTrainingSchoolComment(Map<String, String> params, List<String> imagePaths) {
        return upload(legacyUrl("writeTrainingSchoolComment"), params, "files", imagePaths);
    }
}

/*
 * Turns a notice payload into an Intent for one of a fixed set of screens. createJumpIntent parses
 * the string under "extra" and reads handleType. A value of "1" hands handleTag and a fresh copy
 * of that JSON to handleNativeJumpIntent, and "2" opens the url in WebViewShareActivity. Each
 * built intent takes one of two shapes chosen by needCreateNewTask: an explicit component with
 * FLAG_ACTIVITY_NEW_TASK, or no component with the target class stored under call_to_activity.
 * When nothing is built, RootActivity is used only if AppManager holds no instance of it.
 */
package unnamed;

import com.tencent.qcloud.tuikit.tuichat.util.AppManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.TopicActivity;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.ExpressDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayLiveActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.mine.message.commentme.CommonMessageListActivity;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class JumpIntentHelper {
    /** The classes this helper puts in call_to_activity: the only ones a notice may open. */
    public static final List<Class<?>> NOTICE_TARGETS = Arrays.<Class<?>>asList(WebViewShareActivity.class, RootActivity.class,
            PlayLiveActivity.class, TopicActivity.class, InformationTabItemNewsInnerActivity.class, ExpressDetailActivity.class,
            QuotationDetailActivity.class, LiveActivity.class, ArticleDetailActivity.class, CommonMessageListActivity.class);

    /**
     * 组装对应的intent
     * @param containerContext 容器上下文
     * @param outerJson 外部json
     * @return intent
     */
    public static Intent createJumpIntent(Context containerContext, JSONObject outerJson, boolean needCreateNewTask) {
        // Returns null when nothing matched and RootActivity is already in AppManager; callers
        // must handle that.
        Logger3.eTag("Tag", "EXTRA_EXTRA : " + outerJson);
        // Stays null unless a branch below builds an intent.
        Intent finalIntent = null;
        try {
            String extraJsonStr = outerJson.optString("extra");
            // optString gives "" when extra is missing, and parsing "" throws JSONException. The
            // catch prints it, and the code falls back to the RootActivity check; a null outerJson
            // ends the same way.
            JSONObject extraJson = new JSONObject(extraJsonStr);

            String handleType = extraJson.optString("handleType");
            // handleType is trimmed before the comparison, so " 1 " selects native handling; any
            // other value, or none, builds nothing here.
            if (!TextUtils.isEmpty(handleType) && "1".equals(handleType.trim())) {//原生客户端处理
                String handleTag = extraJson.optString("handleTag");
                if (!TextUtils.isEmpty(handleTag)) {
                    // A new JSONObject is parsed from the same string, so the callee works on its
                    // own copy.
                    finalIntent = handleNativeJumpIntent(containerContext, handleTag, !TextUtils.isEmpty(extraJsonStr) ? new JSONObject(extraJsonStr) : null,needCreateNewTask);
                }
            } else if (!TextUtils.isEmpty(handleType) && "2".equals(handleType.trim())) {//web
                if (!TextUtils.isEmpty(extraJsonStr)) {
                    JSONObject extraJsonObject = new JSONObject(extraJsonStr);
                    String url = extraJsonObject.optString("url");
                    // A url made only of whitespace is rejected, but a non-blank url is passed on
                    // untrimmed.
                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())) {
                        finalIntent = new Intent();
                        finalIntent.putExtra("url", url);
                        // FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a
                        // context that is not an Activity; in the other mode the class goes in
                        // call_to_activity and no component is set.
                        if(needCreateNewTask){
                            finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finalIntent.setClass(containerContext,WebViewShareActivity.class);
                        }
                        else{
                            finalIntent.putExtra("call_to_activity", WebViewShareActivity.class);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: handleType "2" with an empty url leaves finalIntent null. If RootActivity is
        // already tracked, null is returned; otherwise the method returns an intent for
        // RootActivity in the requested shape.
        if (finalIntent == null) {
            //栈内没有根Activity时跳转到根Activity
            if (!AppManager.getAppManager().hasActivity(RootActivity.class)) {
                finalIntent = new Intent();
                if(needCreateNewTask) {
                    finalIntent.setClass(containerContext, RootActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else{
                    finalIntent.putExtra("call_to_activity", RootActivity.class);
                }
            }
        }

        return finalIntent;
    }


    /**
     * 处理要跳转的具体intent
     * @param containerContext 容器上下文
     * @param handleTag 处理code
     * @param extraJson 里层json
     * @return 目标intent
     */
    public static Intent handleNativeJumpIntent(Context containerContext, String handleTag, JSONObject extraJson,boolean needCreateNewTask) {
        // Compares handleTag case-sensitively against each known tag in turn. An unknown tag
        // returns null, as do FOLLOW_SIGNAL, MESSAGE_COMPLAIN and any branch whose required field
        // is empty. Any exception, such as a nested value that is not valid JSON, is printed and
        // also yields null.
        try {
            Intent finalIntent = null;
            if (!TextUtils.isEmpty(handleTag) && "activity".equals(handleTag)) {//活动
                // Each branch returns null for a null extraJson before reading any field from it.
                if(extraJson == null){
                    return null;
                }
                String activeUrl = extraJson.optString("activeUrl");

                String activeId = extraJson.optString("activeId");
                // A blank activeUrl leaves finalIntent null, which is then returned; activeId is
                // sent even when empty.
                if (!TextUtils.isEmpty(activeUrl) && !TextUtils.isEmpty(activeUrl.trim())) {
                    finalIntent = new Intent();
                    finalIntent.putExtra("url", activeUrl);
                    finalIntent.putExtra("activeId",activeId);

                    if(needCreateNewTask){
                        finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        finalIntent.setClass(containerContext,WebViewShareActivity.class);
                    }
                    else{
                        finalIntent.putExtra("call_to_activity", WebViewShareActivity.class);
                    }
                }
            } else if (!TextUtils.isEmpty(handleTag) && "financeSchool".equals(handleTag)) {//金融学院
                if(extraJson == null){
                    return null;
                }
                String videoType = extraJson.optString("videoType");
                String videoCover = extraJson.optString("videoCover");
                String chatroom = extraJson.optString("chatroom");
                String courseSetId = extraJson.optString("courseSetId");
                // videoCover and chatroom are themselves JSON strings. cover is taken from their
                // large field and chatId from the chatroomId field, each empty when the source
                // string is empty. A non-JSON value throws, and the whole method returns null.
                String cover = !TextUtils.isEmpty(videoCover) ? new JSONObject(videoCover).optString("large") : "";
                String taskId = extraJson.optString("taskId");
                String courseId = extraJson.optString("courseId");
                // Only video types 1, 2 and 3 build an intent; "4" or an empty value returns null
                // before the chatroom string is parsed.
                if (TextUtils.isEmpty(videoType) || !("1".equals(videoType) || "2".equals(videoType) || "3".equals(videoType))) {
                    return null;
                }
                String teacherId = extraJson.optString("teacherId");
                String chatId = !TextUtils.isEmpty(chatroom) ? new JSONObject(chatroom).optString("chatroomId") : "";
                finalIntent = new Intent();
                finalIntent.putExtra("courseId", courseId);
                finalIntent.putExtra("taskId", taskId);
                finalIntent.putExtra("type", videoType);
                finalIntent.putExtra("chatId", chatId);
                finalIntent.putExtra("cover", cover);
                finalIntent.putExtra("teacherId", teacherId);
                finalIntent.putExtra("courseSetId", courseSetId);
                if(needCreateNewTask){
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finalIntent.setClass(containerContext, PlayLiveActivity.class);
                }
                else{
                    finalIntent.putExtra("call_to_activity", PlayLiveActivity.class);
                }
            } else if (!TextUtils.isEmpty(handleTag) && "project".equals(handleTag)) {//专栏
                if(extraJson == null){
                    return null;
                }
                String zhuantiId = extraJson.optString("zhuantiId");
                // Unlike the activity branch, this branch returns null explicitly when zhuantiId
                // is empty.
                if (!TextUtils.isEmpty(zhuantiId)) {
                    finalIntent = new Intent();
                    finalIntent.putExtra("zhuantiId", zhuantiId);
                    if(needCreateNewTask){
                        finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        finalIntent.setClass(containerContext,TopicActivity.class);
                    }
                    else{
                        finalIntent.putExtra("call_to_activity", TopicActivity.class);
                    }
                } else {
                    return null;
                }
            } else if (!TextUtils.isEmpty(handleTag) && "news".equals(handleTag)) {
                if(extraJson == null){
                    return null;
                }

                // Reads the key newsid but stores it as newsId in a Bundle. putExtras copies it
                // into the extras after the target is chosen, so both shapes carry it.
                String newsId = extraJson.optString("newsid");
                if (!TextUtils.isEmpty(newsId)) {
                    finalIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("newsId", newsId);
                    if(needCreateNewTask){
                        finalIntent.setClass(containerContext, InformationTabItemNewsInnerActivity.class);
                        finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    else{
                        finalIntent.putExtra("call_to_activity", InformationTabItemNewsInnerActivity.class);
                    }
                    finalIntent.putExtras(bundle);
                } else {
                    return null;
                }
            } else if (!TextUtils.isEmpty(handleTag) && "courierNews".equals(handleTag)) {
                if(extraJson == null){
                    return null;
                }

                // There is no emptiness check, so an intent is built even when id is missing, with
                // an empty express_id_intent_key.
                String express_id = extraJson.optString("id");
                Logger3.eTag("Tag","courierNews数据:"+extraJson.toString()+"==="+express_id);
                finalIntent = new Intent();
                finalIntent.putExtra("express_id_intent_key", express_id);
                if(needCreateNewTask){
                    finalIntent.setClass(containerContext, ExpressDetailActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity", ExpressDetailActivity.class);
                }
            } else if (!TextUtils.isEmpty(handleTag) && "FX168WXMiniProgram".equals(handleTag)) {
                if(extraJson == null){
                    return null;
                }
                // Carries originId and path to RootActivity rather than to a dedicated screen;
                // either may be empty.
                String originId = extraJson.optString("WXMiniProgramUserName");
                String path =  extraJson.optString("WXMiniProgramPAth");
                finalIntent = new Intent();
                finalIntent.putExtra("originId",originId);
                finalIntent.putExtra("path",path);
                if(needCreateNewTask){
                    finalIntent.setClass(containerContext, RootActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity",RootActivity.class);
                }

            } else if (!TextUtils.isEmpty(handleTag) && "QUOTATIONWARN".equals(handleTag)) {//行情类的 警戒线
                if(extraJson == null){
                    return null;
                }
                String serviceId = extraJson.optString("serviceId");

                finalIntent = new Intent();
                // The code is wrapped in a fresh bean with only its quote code set, and sent as
                // markBean.
                MarketSingleConfigItemBean.DataBean.ResultBean a = new MarketSingleConfigItemBean.DataBean.ResultBean();
                a.setQuoteCode(serviceId);
                finalIntent.putExtra("markBean",a);
                if(needCreateNewTask){
                    finalIntent.setClass(containerContext, QuotationDetailActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity", QuotationDetailActivity.class);
                }
            } else if (!TextUtils.isEmpty(handleTag) && "QUOTE_SIGNAL".equals(handleTag)) {//行情信号
                if(extraJson == null){
                    return null;
                }
                String quoteCode = extraJson.optString("quoteCode");


                finalIntent = new Intent();
                MarketSingleConfigItemBean.DataBean.ResultBean a = new MarketSingleConfigItemBean.DataBean.ResultBean();
                a.setQuoteCode(quoteCode);
                finalIntent.putExtra("markBean",a);
                // Same target as the warning branch, but quoteCode is read instead of serviceId
                // and need_choose_signal is added.
                finalIntent.putExtra("need_choose_signal", true);
                if(needCreateNewTask){
                    finalIntent.setClass(containerContext, QuotationDetailActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity", QuotationDetailActivity.class);
                }
            } else if (!TextUtils.isEmpty(handleTag) && "FOLLOW_SIGNAL".equals(handleTag)) {//跟单信号
                // Recognised, but never builds an intent.
                return null;
            } else if (!TextUtils.isEmpty(handleTag) && "LIVE".equals(handleTag)) {//直播
                if(extraJson == null){
                    return null;
                }
                String serviceId = extraJson.optString("serviceId");

                finalIntent = new Intent();
                // serviceId is passed as the live id, even when empty.
                finalIntent.putExtra("live_id_intent_key", serviceId);
                if(needCreateNewTask){
                    finalIntent.setClass(containerContext, LiveActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity", LiveActivity.class);
                }
            } else if (!TextUtils.isEmpty(handleTag) && "hotNews".equals(handleTag)) {//热点文章
                if(extraJson == null){
                    return null;
                }
                String newsId = extraJson.optString("newsid");

                finalIntent = new Intent();
                finalIntent.putExtra("news_id_intent_key",newsId);
                if(needCreateNewTask){
                    finalIntent.setClass(containerContext, ArticleDetailActivity.class);
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity", ArticleDetailActivity.class);
                }


            } else if (!TextUtils.isEmpty(handleTag) && "SYS".equals(handleTag)) {//推送sys
                // extraJson must be non-null here although none of its fields are read; both
                // shapes set TOP_TITLE_INTENT_KEY to SYS.
                if(extraJson == null){
                    return null;
                }
                finalIntent = new Intent();
                if(needCreateNewTask) {
                    finalIntent.setClass(containerContext, CommonMessageListActivity.class);
                    finalIntent.putExtra("TOP_TITLE_INTENT_KEY","SYS");
                    finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    finalIntent.putExtra("call_to_activity", CommonMessageListActivity.class);
                    finalIntent.putExtra("TOP_TITLE_INTENT_KEY","SYS");
                }
            } else if (!TextUtils.isEmpty(handleTag) && "MESSAGE_COMPLAIN".equals(handleTag)) {//推送message_complain
                return null;
            }
            // Null here means the tag matched a branch that built nothing, or matched no branch at
            // all.
            return finalIntent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


}

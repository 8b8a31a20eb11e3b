/*
 * Receives MobPush callbacks and turns opened notifications and tag results into app actions.
 * Plain custom or notification messages are only logged. When a notification is opened, its
 * "pushData" extra is parsed as JSON and handed to JumpIntentHelper. The resulting intent, if any,
 * is started through AppLaunchHelper with the callback's context. A successful tag operation saves
 * a local preference for each reported tag through handleSaveUmenTagCache.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pellato.test.FX168Application;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver implements MobPushReceiver {

    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
        Logger3.dTag("MobPushLog", "onCustomMessageReceive:" + mobPushCustomMessage);
    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        Logger3.dTag("MobPushLog", "onNotifyMessageReceive:" + mobPushNotifyMessage);
    }

    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        HashMap<String, String> extrasMap = mobPushNotifyMessage.getExtrasMap();
        Logger3.dTag("MobPushLog", "onNotifyMessageOpenedReceive:" + mobPushNotifyMessage);
        try {
            // A missing "pushData" key gives null, which TextUtils.isEmpty treats like an empty
            // string, so the notification opens nothing.
            String pushData = extrasMap.get("pushData");
            if (!TextUtils.isEmpty(pushData)) {
                // Malformed JSON throws JSONException here; the catch below only prints the stack
                // trace, so no screen is opened.
                JSONObject jSONObject = new JSONObject(pushData);
                // The intent is built with the application instance, but it is launched with the
                // context passed to this callback.
                Intent createJumpIntent = JumpIntentHelper.createJumpIntent(FX168Application
                        .getIntstance(), jSONObject, false);
                // A null intent means the payload named no target the helper could build, so
                // nothing is launched.
                if (createJumpIntent != null) {
                    AppLaunchHelper.startActivityWithAppIsRuning(context, createJumpIntent);
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 设置标签回调。
     * @param context 上下文。
     * @param tags 标签。
     * @param operation 操作类型，为1时保存标签。
     * @param errorCode 错误码。
     */
    @Override
    public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
        String str ="onTagsCallback:" + tags.length + "----" + operation + "----" + errorCode;
        Logger3.dTag("MobPushLog",str);
        // Only a successful operation 1 updates the cache; every reported tag is then stored as
        // selected.
        if (operation == 1 && errorCode == 0) {
            for (String tag : tags) {
                // Tags reported here are always saved as selected; this callback never passes
                // false.
                handleSaveUmenTagCache(tag, true);
            }
        }
    }

    /**
     * 设置别名回调。
     * @param context 上下文。
     * @param alias 别名。
     * @param operation 操作类型。
     * @param errorCode 错误码。
     */
    @Override
    public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
        String str ="onAliasCallback:" + alias + "----" + operation + "----" + errorCode;
        Logger3.dTag("MobPushLog",str);
    }

    /**
     * 保存推送标签的设置状态。
     *
     * @param tagName     要处理的标签名称
     * @param isSelected 是否选中该标签。
     */
    private void handleSaveUmenTagCache(String tagName, boolean isSelected) {
        // Also needed because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(tagName)) {
            return;
        }

        switch (tagName) {
            case "activity":
            case "courierNews":
            case "project":
            case "news":
            case "financeSchool":
                // The preference key is the prefix plus the tag, so "news" is saved as
                // "jpush_tag_prefix_news" = true.
                PrefsUtils.saveBooleanData(FX168Application.getIntstance(),
                        "jpush_tag_prefix_" + tagName, isSelected);
                break;
            case "appVersion_2.5.3":
                // A selected version tag clears its own flag by writing false under a fixed key,
                // not a key built from the tag name.
                if (isSelected) {
                    PrefsUtils.saveBooleanData(FX168Application.getIntstance(),
                            "umen_push_tag_prefix_2.5.3", false);
                }
                break;
            case "newVersion":
                if (isSelected) {
                    // Stores a fixed marker string rather than a boolean, under a key separate
                    // from the per-tag flags.
                    PrefsUtils.saveStringData(FX168Application.getIntstance(),
                            "2.5.3umen_push_setting_tags",
                            "FIRST_PUSH_SET_TAG");
                }
                break;
            // Any other tag name leaves the preferences unchanged.
            default:
                break;
        }
    }


}

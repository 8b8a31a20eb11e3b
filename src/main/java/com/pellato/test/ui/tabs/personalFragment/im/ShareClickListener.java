/*
 * Sends the pending share to one group when the share button in the share dialog is pressed. Live,
 * course, news and search-text shares become a JSON custom link message, which goes through
 * ShareSelectGroupActivity.sendGroupCustomMessage and reports to CustomMessageCallback. Image
 * shares become an image message, and every other type becomes a text message holding the link
 * URL; both are sent directly and report to ShareMessageCallback. Both callbacks read the activity
 * and the group fields through this listener, so it must carry the target group's ID, name and
 * type for the chat screen that opens after success.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger3;

class ShareClickListener implements View.OnClickListener {
    final ShareSelectGroupActivity shareActivity;

    final String groupId;

    final String groupName;

    final String groupType;

    ShareClickListener(final ShareSelectGroupActivity activity, final String groupId, final String groupName, String groupType) {
        this.shareActivity = activity;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
    }

    @Override
    public void onClick(View v) {
        // This is set and sent only in the else branch; the custom-message branch builds its own
        // message inside sendGroupCustomMessage.
        V2TIMMessage shareImageMessageOrChatMessage= null;
        //直播、课程、新闻和搜索文本类型发送自定义链接消息
        if(shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_LIVE || shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_COURSE || shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_NEWS || shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_SEARCH_TEXT ) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("link",shareActivity.shareLinkUrl);
                jsonObject.put("businessID","text_link");
                jsonObject.put("desc", "分享");
                // Each type gets its own label prefix, and the title falls back to shareContent
                // when it is empty. For example, a live share with an empty title and content "X"
                // gives "点击进入直播：X". Search-text shares get no prefix and an empty type.
                String textContent = "";
                String newsType = "";
                if(shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_LIVE) {
                    textContent =  "点击进入直播："+(TextUtils.isEmpty(shareActivity.shareTitle) ?shareActivity.shareContent:shareActivity.shareTitle);
                    newsType = "live";

                } else if(shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_COURSE) {
                    textContent =  "点击进入课程："+(TextUtils.isEmpty(shareActivity.shareTitle) ?shareActivity.shareContent:shareActivity.shareTitle);
                    newsType = "course";

                } else if(shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_NEWS) {
                    textContent =  "点击进入新闻："+(TextUtils.isEmpty(shareActivity.shareTitle) ?shareActivity.shareContent:shareActivity.shareTitle);
                    newsType = "news";

                }else if(shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_SEARCH_TEXT) {
                    textContent =  ""+(TextUtils.isEmpty(shareActivity.shareTitle) ?shareActivity.shareContent:shareActivity.shareTitle);
                    newsType = "";

                }
                jsonObject.put("text", textContent);

                // The inner object is stored as a JSON string rather than a nested object, so
                // "dict" holds escaped JSON text that has to be parsed separately.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("newId",shareActivity.newId);
                jsonObject1.put("type",newsType);
                jsonObject1.put("url",shareActivity.shareLinkUrl);

                jsonObject.put("dict",jsonObject1.toString());

                Logger3.dTag("maosdaosd",jsonObject.toString());
                // The JSON is encoded as UTF-8 bytes and becomes the custom message's data, sent
                // with high priority.
                shareActivity.sendGroupCustomMessage(jsonObject.toString().getBytes(StandardCharsets.UTF_8), groupId, V2TIMMessage.V2TIM_PRIORITY_HIGH, new CustomMessageCallback(this));
            } catch (JSONException e) {
                // If a put throws, the stack trace is printed and nothing is sent, so the share
                // dialog stays open.
                e.printStackTrace();
            }
        } else {
            if (shareActivity.shareType == ShareSelectGroupActivity.SHARE_TYPE_IMAGE) {
                shareImageMessageOrChatMessage = V2TIMManager.getMessageManager().createImageMessage( shareActivity.shareImageUrl);


            } else {
                // Chat, link-card, group-card and any other type not listed above land here and
                // send the link URL as plain text.
                shareImageMessageOrChatMessage = V2TIMManager.getMessageManager().createTextMessage(shareActivity.shareLinkUrl);
            }
            // These offline push settings give the notification its title and its OPPO channel ID.
            V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();

            info.setTitle("分享");
            info.setAndroidOPPOChannelID("tuikit");
            Logger3.dTag("askasiabsafmsfia",shareActivity.shareType+"-----"+shareActivity.shareContent);

            // ShareMessageCallback stops this progress dialog on either outcome.
            shareActivity.progressDialog.startProgressDialog();
            // The empty receiver combined with groupId addresses the group. Passing false for
            // onlineUserOnly keeps the message for members who are offline.
            V2TIMManager.getMessageManager().sendMessage(shareImageMessageOrChatMessage,
                    "", groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, info, new ShareMessageCallback(this));

        }

    }
}

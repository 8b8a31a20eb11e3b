/*
 * Renders a list of highlighted chat messages as chat bubbles. Messages sent by the logged-in user
 * use the right-hand layout, and everyone else's use the left-hand one with a user name. Each
 * item's raw message value is a JSON string that getMessageType parses into a small MessageInfo
 * holding a type and either text or an image URL. convert then shows the text view for text
 * messages or loads the image for image messages. The font size is read once from a saved
 * preference in the constructor and applies to every text bubble bound afterwards.
 */
package com.pellato.test.ui.tabs.home_im.converfation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.JinghuaBean;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuicore.util.LanguageConvertUtils;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImageLoader;
import androidx.annotation.NonNull;

public class EssenceMessageAdapter extends BaseQuickAdapter <JinghuaBean.DataBean.ContentBean, BaseViewHolder>{
    /**
     * Read once at construction, so every later bind compares senders against the ID that was
     * logged in when the adapter was created.
     */
    private final String loginUserId;
    /**
     * Stays -1 unless the saved preference is 0 to 3, and convert checks textSize > 0 before
     * applying it, so any other stored value leaves the layout's own text size.
     */
    private int textSize = -1;

    public EssenceMessageAdapter() {
        super(R.layout.item_jinghua);
        loginUserId = V2TIMManager.getInstance().getLoginUser();

        SharedPreferences sharedPreferences = TUILogin.getAppContext().getSharedPreferences("WordSize", Context.MODE_PRIVATE);

        // A missing preference defaults to 1, which maps to 15; the values 0, 2 and 3 map to 13,
        // 20 and 25.
        int integer = sharedPreferences.getInt("wordsize", 1);
        if (integer == 0) {
            textSize = 13;
        } else if (integer == 1) {
            textSize = 15;
        } else if (integer == 2) {
            textSize = 20;
        } else if (integer == 3) {
            textSize = 25;
        }

        // Taps on either image view, and long presses on either image or either text body, are
        // reported through the adapter's child-click listeners so the adapter's owner can handle
        // them.
        addChildClickViewIds(R.id.left_content_image_iv, R.id.right_content_image_iv);
        addChildLongClickViewIds(R.id.left_content_image_iv, R.id.right_content_image_iv, R.id.left_msg_body_tv, R.id.right_msg_body_tv);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, JinghuaBean.DataBean.ContentBean item) {
        // The sender account must be non-null, since equals is called on it to pick the side.
        String msgNo = item.getFromAccount();

        MessageInfo messageType;

        // Both sides are hidden first because views are recycled; exactly one of them is shown
        // again below.
        ConstraintLayout layoutLeft = (ConstraintLayout) helper.getView(R.id.con_left_content);
        ConstraintLayout layoutRight = (ConstraintLayout) helper.getView(R.id.con_right_content);
        layoutLeft.setVisibility(View.GONE);
        layoutRight.setVisibility(View.GONE);

        String essenceMessageValue = item.getEssenceMessageValue();

        if (msgNo.equals(loginUserId)) {
            layoutRight.setVisibility(View.VISIBLE);
            helper.setText(R.id.chat_time_tv, item.getCreateTime());

            List<Object> listUrl = new ArrayList<>();
            listUrl.add(item.getUserImgUrl());
            UserIconView userIconView = helper.getView(R.id.right_user_icon_view);
            userIconView.setIconUrls(listUrl);

            // The message value is parsed again on every bind; nothing is cached per item.
            messageType = getMessageType(essenceMessageValue);
            // The text and image views are reset on every bind, and filled only when parsing gave
            // both a type and a non-empty content.
            helper.getView(R.id.right_ll_text).setVisibility(View.GONE);
            helper.getView(R.id.right_content_image_iv).setVisibility(View.GONE);
            if (messageType != null && !TextUtils.isEmpty(messageType.messageType) && !TextUtils.isEmpty(messageType.content)) {

                // Only the two types getMessageType can return are handled, and any other type
                // leaves both views hidden.
                if ("TIMTextElem".equals(messageType.messageType)) {
                    helper.getView(R.id.right_ll_text).setVisibility(View.VISIBLE);
                    if (textSize > 0) ((TextView) helper.getView(R.id.right_msg_body_tv)).setTextSize(textSize);
                    if (messageType.content != null) {
                        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.right_msg_body_tv), LanguageConvertUtils.convertSetLanguage(messageType.content), false);
                    } else {
                        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.right_msg_body_tv), TUIChatService.getAppContext().getString(R.string.no_support_msg), false);
                    }
                } else if ("TIMImageElem".equals(messageType.messageType)) {
                    helper.getView(R.id.right_content_image_iv).setVisibility(View.VISIBLE);

                    ImageView imageView = (ImageView) helper.getView(R.id.right_content_image_iv);
                    // Here content holds the URL of the first image entry with a positive size.
                    ImageLoader.showImage(getContext(), imageView, messageType.content, false, 10);

                }
            }
            // Outgoing messages get the self bubble background, while the left branch uses the
            // other-user background.
            helper.getView(R.id.right_msg_content_fl).setBackgroundResource(R.drawable.chat_bubble_self_bg);
        } else {
            layoutLeft.setVisibility(View.VISIBLE);
            helper.setText(R.id.chat_time_tv, item.getCreateTime());

            List<Object> listUrl = new ArrayList<>();
            listUrl.add(item.getUserImgUrl());
            UserIconView userIconView = helper.getView(R.id.left_user_icon_view);
            userIconView.setIconUrls(listUrl);

            // Only incoming messages show a sender name; nothing sets a name in the right layout.
            helper.setText(R.id.user_name_tv, LanguageConvertUtils.convertSetLanguage(item.getUserName()));

            messageType = getMessageType(essenceMessageValue);
            helper.getView(R.id.left_ll_text).setVisibility(View.GONE);
            helper.getView(R.id.left_content_image_iv).setVisibility(View.GONE);
            if (messageType != null && !TextUtils.isEmpty(messageType.messageType) && !TextUtils.isEmpty(messageType.content)) {

                if ("TIMTextElem".equals(messageType.messageType)) {
                    helper.getView(R.id.left_ll_text).setVisibility(View.VISIBLE);
                    if (textSize > 0) ((TextView) helper.getView(R.id.left_msg_body_tv)).setTextSize(textSize);
                    if (messageType.content != null) {
                        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.left_msg_body_tv), LanguageConvertUtils.convertSetLanguage(messageType.content), false);
                    } else {
                        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.left_msg_body_tv), TUIChatService.getAppContext().getString(R.string.no_support_msg), false);
                    }
                } else if ("TIMImageElem".equals(messageType.messageType)) {
                    helper.getView(R.id.left_content_image_iv).setVisibility(View.VISIBLE);

                    ImageView imageView = (ImageView) helper.getView(R.id.left_content_image_iv);
                    ImageLoader.showImage(getContext(), imageView, messageType.content, false, 10);

                }
            }
            helper.getView(R.id.left_msg_content_fl).setBackgroundResource(R.drawable.chat_bubble_other_bg);
        }
    }
    /**
     * Follows RspMsgList[0].MsgBody[0] and reads its MsgType, returning a MessageInfo for text and
     * image types. It returns null for other types, for an empty value, or when either array is
     * missing or empty. Only the first list entry and the first body element are read. Example:
     * {"RspMsgList":[{"MsgBody":[{"MsgType":"TIMTextElem","MsgContent":{"Text":"hi"}}]}]} yields
     * type TIMTextElem and content "hi".
     */
    public MessageInfo getMessageType(String essenceMessageValue) {
        MessageInfo messageInfo = null;
        if (!TextUtils.isEmpty(essenceMessageValue)) {
            try {
                JSONObject jsonObject = new JSONObject(essenceMessageValue);
                JSONArray rspMsgListArr = jsonObject.optJSONArray("RspMsgList");
                if (rspMsgListArr != null && rspMsgListArr.length() > 0) {
                    JSONObject rspMsgObject = new JSONObject(rspMsgListArr.get(0).toString());

                    JSONArray msgBodyArray = rspMsgObject.optJSONArray("MsgBody");
                    if (msgBodyArray != null && msgBodyArray.length() > 0) {

                        JSONObject jsonObject1 = new JSONObject(msgBodyArray.get(0).toString());

                        String msgType = jsonObject1.optString("MsgType");
                        if ("TIMTextElem".equals(msgType)) {

                            messageInfo = new MessageInfo();

                            JSONObject msgContentObject = jsonObject1.optJSONObject("MsgContent");
                            // A missing Text reads as an empty string. A missing MsgContent makes
                            // optJSONObject return null, and this call then throws. The catch then
                            // returns the MessageInfo created above with no type or content, which
                            // convert treats as nothing to show.
                            String textContent = msgContentObject.optString("Text");

                            messageInfo.setContent(textContent);
                            messageInfo.setMessageType(msgType);

                            return messageInfo;

                        } else if ("TIMImageElem".equals(msgType)) {

                            // The type is set before the URL search. An image message whose
                            // entries all have Size 0, or that has no ImageInfoArray, therefore
                            // comes back with a type but null content, and convert shows nothing.
                            messageInfo = new MessageInfo();

                            messageInfo.setMessageType(msgType);

                            JSONObject msgContentObject = jsonObject1.optJSONObject("MsgContent");
                            JSONArray imageInfoArray = msgContentObject.optJSONArray("ImageInfoArray");
                            if (imageInfoArray != null) {
                                // use the first image entry that has a non-zero size
                                for (int i = 0; i < imageInfoArray.length(); i++) {
                                    JSONObject jsonObject2 = new JSONObject(imageInfoArray.get(i).toString());

                                    // Example: entries with Size 0, 2048 and 512 return the second
                                    // entry's URL; a missing Size reads as 0 and that entry is
                                    // skipped.
                                    long size = jsonObject2.optLong("Size");

                                    String imgUrl = jsonObject2.optString("URL");
                                    if (size > 0) {
                                        messageInfo.setContent(imgUrl);
                                        return messageInfo;
                                    }
                                }
                            }
                        } else {
                            // Any other message type returns null at once.
                            return null;
                        }
                    }
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return messageInfo;
    }


    /**
     * Holds one parsed message: messageType is the MsgType string and content is the text or the
     * image URL. convert reads the fields directly rather than through the getters.
     */
    class MessageInfo {
        private String messageType;
        private String content;

        public String getContent() {
            return content;
        }
        public String getMessageType() {
            return messageType;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }
    }

}

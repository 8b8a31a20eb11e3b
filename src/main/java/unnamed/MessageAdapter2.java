/*
 * Binds chat messages to five row layouts, chosen by each entity's itemType. For every row,
 * convert first finds the sender's member record in the map held by the fragment passed in, adding
 * a guest placeholder when it is missing. It then sets the send-failure icon and the role styling,
 * and hands off to one helper per kind: recall notice, join notice, gift text, or, for ordinary
 * rows, time, sending status, and sender plus content. The member map is shared with that fragment
 * and written here. Timestamps are read as seconds.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.UIMessageEntity;
import com.pellato.test.Beans.WkImBean;
import com.pellato.test.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class MessageAdapter2 extends BaseMultiItemQuickAdapter<UIMessageEntity, BaseViewHolder> {

    /**
     * Item type codes. Each entity's itemType must be one of these for the base adapter to find a
     * registered layout, and convert branches on the same values.
     */
    public static final int TYPE_RECV = 0;
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECALL = 2;
    public static final int TYPE_SEND_GIFT = 3;
    public static final int TYPE_JOIN_GROUP = 4;

    /**
     * Supplies the member map keyed by sender uid. convert both reads it and inserts placeholders
     * into it, so the fragment sees those entries too.
     */
    private LiveChatFragment groupInfoProvider;


    /**
     * Starts with an empty list that is filled later through the base adapter, and maps each of
     * the five item types to its row layout.
     */
    public MessageAdapter2(LiveChatFragment groupInfoProvider) {
        super(new ArrayList<>());
        this.groupInfoProvider = groupInfoProvider;
        addItemType(MessageAdapter2.TYPE_SEND, R.layout.send_item_msg_layout);
        addItemType(MessageAdapter2.TYPE_RECV, R.layout.recv_item_msg_layout);
        addItemType(MessageAdapter2.TYPE_RECALL, R.layout.recall_item_msg_layout);
        addItemType(MessageAdapter2.TYPE_SEND_GIFT, R.layout.send_gift_item_msg_layout);
        addItemType(MessageAdapter2.TYPE_JOIN_GROUP, R.layout.join_group_item_msg_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, UIMessageEntity uiMessageEntity) {
        int itemViewType = uiMessageEntity.itemType;
        // getViewOrNull is used because the five layouts hold different views, so any of these may
        // be null for a given row; later steps check the views they use.
        TextView contentTv = baseViewHolder.getViewOrNull(R.id.contentTv);
        ImageView contentIv = baseViewHolder.getViewOrNull(R.id.contentIv);
        TextView nameTv = baseViewHolder.getViewOrNull(R.id.nameTv);
        ImageView avatarIv = baseViewHolder.getViewOrNull(R.id.iv_avatar);
        TextView recallTv = baseViewHolder.getViewOrNull(R.id.tv_recall);
        TextView joinGroupMsgTv = baseViewHolder.getViewOrNull(R.id.tv_join_group);
        TextView sendGiftTv = baseViewHolder.getViewOrNull(R.id.tv_send_gift);
        TextView roleTv = baseViewHolder.getViewOrNull(R.id.tv_role);
        ImageView sendFailIv = baseViewHolder.getViewOrNull(R.id.iv_send_fail);
        // An unknown sender gets a placeholder named "guest" that carries its uid. The placeholder
        // is stored back in the shared map, so later rows from the same uid reuse it instead of
        // building a new one, and the role check below reads it.
        WkImBean.DataDTO memberInfo = groupInfoProvider.getCurrentGroupMemberInfoMap().get(uiMessageEntity.msg.fromUID);
        if (memberInfo == null) {
            memberInfo = new WkImBean.DataDTO();
            memberInfo.setName("游客");
            memberInfo.setUid(uiMessageEntity.msg.fromUID);
            groupInfoProvider.getCurrentGroupMemberInfoMap().put(uiMessageEntity.msg.fromUID, memberInfo);
        }

        if (sendFailIv != null) {
            // Status values 2, 3, 4 and 13 show the failure icon. Any other status hides it, which
            // also clears the icon when a recycled row is reused.
            if (uiMessageEntity.msg.status == 13 || uiMessageEntity.msg.status == 4 || uiMessageEntity.msg.status == 3 || uiMessageEntity.msg.status == 2) {
                sendFailIv.setVisibility(View.VISIBLE);
            } else {
                sendFailIv.setVisibility(View.GONE);
            }
        }

        int role = memberInfo.getRole();

        // Roles 1 and 2 both color the content red and show the role badge, differing only in
        // label and badge background. Every other role uses the tip color and hides the badge, so
        // recycled rows do not keep a stale badge.
        if (role == 1) {//群主
            if (contentTv != null) {
                contentTv.setTextColor(getContext().getResources().getColor(R.color.color_e84f42));
            }
            if (roleTv != null) {
                roleTv.setVisibility(View.VISIBLE);
                roleTv.setText(R.string.im_owner);
                roleTv.setBackgroundResource(R.drawable.shape_e84f42_radius_4dp);
            }
        } else if (role == 2) {//管理员
            if (contentTv != null) {
                contentTv.setTextColor(getContext().getResources().getColor(R.color.color_e84f42));
            }
            if (roleTv != null) {
                roleTv.setVisibility(View.VISIBLE);
                roleTv.setText(R.string.im_manager);
                roleTv.setBackgroundResource(R.drawable.shape_416fdd_radius_4dp);

            }
        } else {
            if (contentTv != null) {
                contentTv.setTextColor(getContext().getResources().getColor(R.color.text_tips_color));
            }
            if (roleTv != null) {
                roleTv.setVisibility(View.GONE);
            }
        }
        // Notice rows (recall, join, gift) use only their own helper. Every other type, including
        // TYPE_SEND and TYPE_RECV, gets time, status and content binding.
        if (itemViewType == TYPE_RECALL) {
            computeRecallMsgTv(recallTv, memberInfo);
        } else if (itemViewType == TYPE_JOIN_GROUP) {
            computeJoinGroupMsgTv(joinGroupMsgTv, memberInfo);
        } else if (itemViewType == TYPE_SEND_GIFT) {
            computeSendGiftMsgTv(uiMessageEntity, sendGiftTv);
        } else {
            computeMsgTimeTv(baseViewHolder, uiMessageEntity);
            computeSendMsgStatusTv(baseViewHolder, uiMessageEntity);
            computeMemberInfo_MsgContent(uiMessageEntity, contentTv, contentIv, nameTv, avatarIv, memberInfo);

        }


    }

    private void computeJoinGroupMsgTv(TextView joinGroupMsgTv, WkImBean.DataDTO memberInfo) {
        if (joinGroupMsgTv != null && memberInfo != null) {

            if (TextUtils.equals(memberInfo.getUid(), ApiRequests.getWkUid())) {
                joinGroupMsgTv.setVisibility(View.GONE);
            } else {
                joinGroupMsgTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 发送礼物消息
     */
    private static void computeSendGiftMsgTv(UIMessageEntity uiMessageEntity, TextView sendGiftTv) {
        // Gift content is JSON whose content field becomes the text. An empty or missing field
        // leaves the previous text in place, and content that fails to parse is rethrown
        // unchecked, so the exception propagates out of convert.
        if (!TextUtils.isEmpty(uiMessageEntity.msg.content)) {
            try {
                JSONObject giftContentJson = new JSONObject(uiMessageEntity.msg.content);
                String content = giftContentJson.optString("content");
                if (!TextUtils.isEmpty(content)) {
                    sendGiftTv.setText(content);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * 撤回消息
     */
    private static void computeRecallMsgTv(TextView recallTv, WkImBean.DataDTO memberInfo) {
        if (recallTv != null && memberInfo != null) {
            // The notice reads "An administrator recalled a message" for every recall, whoever the
            // member is; memberInfo is only checked for null.
            String content = "管理员" + "撤回了一条消息";
            recallTv.setVisibility(View.VISIBLE);
            recallTv.setText(content);
        }
    }

    /**
     * 成员头像、昵称及消息内容
     */
    private void computeMemberInfo_MsgContent(UIMessageEntity uiMessageEntity, TextView contentTv, ImageView contentImageView, TextView nameTv, ImageView avatarIv, WkImBean.DataDTO memberInfo) {

        // When this is reached from convert, memberInfo is never null, because a placeholder is
        // filled in first. The avatar falls back to the default icon resource.
        if (memberInfo != null) {
            //头像
            ImageLoader.showImage(getContext(), avatarIv, memberInfo.getAvatar(), R.mipmap.icon_avatar_default);
            //昵称
            nameTv.setText(memberInfo.getName());
        }


        //消息内容
        String msgContent = uiMessageEntity.msg.content;
        if (!TextUtils.isEmpty(msgContent)) {
            try {
                JSONObject msgJson = new JSONObject(msgContent);
                // optInt yields 0 when the type field is absent or not numeric, so 0 means falling
                // back to the message's own type. For example, content {"url":"x"} with msg.type 2
                // is shown as an image.
                int msgType = msgJson.optInt("type");
                Logger3.dTag("asdasdasd", "type：" + msgType + "。uiMessageEntity.msg.type：" + uiMessageEntity.msg.type);
                if (msgType == 0) {//未指定type时使用消息本身的type
                    msgType = uiMessageEntity.msg.type;
                }
                // Type 1 shows the display text with emoji handling and hides the image; if the
                // content model is null, both views are left as they are.
                if (msgType == 1) {//文字消息
                    WKMessageContent baseContentMsgModel = uiMessageEntity.msg.baseContentMsgModel;
                    if (baseContentMsgModel != null) {
                        FaceManager.handlerEmojiText(contentTv, baseContentMsgModel.getDisplayContent(), false);
                        contentTv.setVisibility(View.VISIBLE);
                        contentImageView.setVisibility(View.GONE);
                    }

                } else if (msgType == 2) {
                    //图片消息
                    String imgUrl = msgJson.optString("url");
                    // Type 2 loads the url field into the image view and hides the text; any other
                    // type changes neither view.
                    ImageLoader.showImage(getContext(), contentImageView, imgUrl);
                    contentTv.setVisibility(View.GONE);
                    contentImageView.setVisibility(View.VISIBLE);
                }

            } catch (JSONException e) {
                // Content that is not JSON, such as plain text, is shown through the same text
                // path as type 1.
                WKMessageContent baseContentMsgModel = uiMessageEntity.msg.baseContentMsgModel;
                if (baseContentMsgModel != null) {
                    FaceManager.handlerEmojiText(contentTv, baseContentMsgModel.getDisplayContent(), false);
                    contentTv.setVisibility(View.VISIBLE);
                    contentImageView.setVisibility(View.GONE);
                }
            }

        }

        Logger3.dTag("asdiafhjjasd", uiMessageEntity.msg.type + "==" + uiMessageEntity.msg.content);
    }

    private void computeMsgTimeTv(@NonNull BaseViewHolder baseViewHolder, UIMessageEntity uiMessageEntity) {
        TextView msgTimeTv = baseViewHolder.getViewOrNull(R.id.timeTv);
        if (msgTimeTv != null) {
            msgTimeTv.setText(computeTime(uiMessageEntity));
        }
    }

    private static void computeSendMsgStatusTv(@NonNull BaseViewHolder baseViewHolder, UIMessageEntity uiMessageEntity) {
        ImageView statusIv = baseViewHolder.getViewOrNull(R.id.statusIv);
        FrameLayout fl_msg_content = baseViewHolder.getViewOrNull(R.id.fl_msg_content);
        if (statusIv != null) {
            // Status 0 shows the loading icon in place of the message body; any other status hides
            // the icon and shows the body again.
            if (uiMessageEntity.msg.status == 0) {//发送中
                statusIv.setImageResource(R.mipmap.loading);
                statusIv.setVisibility(View.VISIBLE);
                fl_msg_content.setVisibility(View.GONE);
            } else {//清除消息发送中图标
                statusIv.setVisibility(View.GONE);
                fl_msg_content.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 格式化消息发送时间
     */
    private String computeTime(UIMessageEntity uiMessageEntity) {

        long sendTime = uiMessageEntity.msg.timestamp;

        // The timestamp is in seconds, so it is scaled to milliseconds before it becomes a Date;
        // for example, 60 becomes 60000.
        long millis = sendTime * 1000L;
        // 通过毫秒值创建Date
        Date date = new Date(millis);
        // 创建Calendar实例，并将Date设置为它的时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);


        // Today and yesterday get a word prefix plus hour:minute, with only the minute
        // zero-padded. Hour 9, minute 5 gives 9:05, and hour 14, minute 30 gives 14:30. Older
        // times use the full pattern below.
        if (isTimestampToday(millis)) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (minute < 10) {
                return "今天 " + hour + ":0" + minute;
            } else {
                return "今天 " + hour + ":" + minute;
            }
        } else if (isTimestampYesterday(millis)) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (minute < 10) {
                return "昨天 " + hour + ":0" + minute;
            } else {
                return "昨天 " + hour + ":" + minute;
            }
        } else {
            // Full date with 24-hour time in the default time zone, with zero-padded month, day,
            // hour and minute.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            return format.format(date);
        }
    }

    /**
     * Compares calendar year, month and day in the default time zone. A moment just after midnight
     * counts as today and one just before does not, however few hours separate them.
     */
    public boolean isTimestampToday(long timestamp) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(System.currentTimeMillis());

        // 获取今天的年、月、日
        int todayYear = tempCal.get(Calendar.YEAR);
        int todayMonth = tempCal.get(Calendar.MONTH);
        int todayDay = tempCal.get(Calendar.DAY_OF_MONTH);

        // 将时间戳转换为日期并获取其年、月、日
        tempCal.setTimeInMillis(timestamp);
        int timestampYear = tempCal.get(Calendar.YEAR);
        int timestampMonth = tempCal.get(Calendar.MONTH);
        int timestampDay = tempCal.get(Calendar.DAY_OF_MONTH);

        // 如果年、月、日都相同，则时间戳表示今天
        return todayYear == timestampYear && todayMonth == timestampMonth && todayDay == timestampDay;
    }


    public boolean isTimestampYesterday(long timestamp) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add carries into the larger fields. On the first day of a month this gives the
        // last day of the previous month, and on the first of January the last day of the previous
        // year.
        tempCal.add(Calendar.DAY_OF_MONTH, -1); // 获取昨天的日期

        // 获取昨天的年、月、日
        int yesterdayYear = tempCal.get(Calendar.YEAR);
        int yesterdayMonth = tempCal.get(Calendar.MONTH);
        int yesterdayDay = tempCal.get(Calendar.DAY_OF_MONTH);

        // 将时间戳转换为日期并获取其年、月、日
        tempCal.setTimeInMillis(timestamp);
        int timestampYear = tempCal.get(Calendar.YEAR);
        int timestampMonth = tempCal.get(Calendar.MONTH);
        int timestampDay = tempCal.get(Calendar.DAY_OF_MONTH);

        // 如果年、月、日都相同，则时间戳表示昨天
        return yesterdayYear == timestampYear && yesterdayMonth == timestampMonth && yesterdayDay == timestampDay;
    }

}

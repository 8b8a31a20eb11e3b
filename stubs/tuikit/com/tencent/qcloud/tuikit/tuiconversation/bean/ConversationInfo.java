// Stand-in for Tencent Chat UIKit/IM SDK: a conversation as the conversation list shows it.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private final String conversationId;
    private final String id;
    private final boolean group;
    private final String title;
    private final String iconPath;
    private final String groupType;
    private final boolean top;
    private final int unRead;
    private final V2TIMMessage lastMessage;
    private final DraftInfo draft;

    /**
     * Every field is copied once here and stays fixed, while the UIKit bean has setters and is
     * filled field by field.
     */
    public ConversationInfo(V2TIMConversation conversation) {
        conversationId = conversation.getConversationID();
        group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        id = group ? conversation.getGroupID() : conversation.getUserID();
        title = conversation.getShowName();
        iconPath = conversation.getFaceUrl();
        groupType = conversation.getGroupType();
        top = conversation.isPinned();
        unRead = conversation.getUnreadCount();
        lastMessage = conversation.getLastMessage();
        draft = conversation.getDraftText() == null || conversation.getDraftText().isEmpty() ? null
                : new DraftInfo(conversation.getDraftText(), conversation.getDraftTimestamp());
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The group ID of a group chat, the peer's user ID of a one-to-one chat. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnRead() {
        return unRead;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public DraftInfo getDraft() {
        return draft;
    }
}

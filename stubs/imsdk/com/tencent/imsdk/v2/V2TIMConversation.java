// Stand-in for Tencent Chat UIKit/IM SDK: a one-to-one or group conversation of the login user.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String groupType;
    String showName;
    String faceUrl;
    int unreadCount;
    /**
     * No getter reads this field in this stub, unlike the IM SDK, whose getRecvOpt returns it.
     */
    int recvOpt;
    boolean pinned;
    V2TIMMessage lastMessage;
    String draftText;
    long draftTimestamp;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** "Public", "Work", "Meeting" or "AVChatRoom" for groups; empty for one-to-one chats. */
    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }
}

// Stand-in for Tencent Chat UIKit/IM SDK: makes messages, delivers them to the group's members or the peer (history, last message, unread), receive options.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    /** The extension bytes are not kept. */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data, description);
        return message;
    }

    /** A new unsent message with the same content, to send to another conversation. */
    public V2TIMMessage createForwardMessage(V2TIMMessage source) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = source.elemType;
        message.textElem = source.textElem;
        message.customElem = source.customElem;
        message.imageElem = source.imageElem;
        return message;
    }

    /**
     * Sends to group {@code groupID} when it is given, else to user {@code receiver}. Every member of
     * the group (or both sides of the chat) gets it in their history as the last message; all but
     * the sender count it as unread. Returns the message ID, null when it could not be sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, final V2TIMSendCallback<V2TIMMessage> callback) {
        List<V2TIMConversation> changed = new ArrayList<>();
        String self;
        synchronized (manager) {
            self = manager.getLoginUser();
            if (self == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (message == null || message.msgID != null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message is null or already sent");
                return null;
            }
            List<V2TIMManager.ConversationRecord> targets = new ArrayList<>();
            List<String> owners = new ArrayList<>();
            if (!TextUtils.isEmpty(groupID)) {
                V2TIMManager.Group group = manager.groups.get(groupID);
                if (group == null) {
                    V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                    return null;
                }
                if (!group.members.containsKey(self)) {
                    V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "not a group member");
                    return null;
                }
                for (String userID : group.members.keySet()) {
                    targets.add(manager.groupConversation(userID, group));
                    owners.add(userID);
                }
            } else if (!TextUtils.isEmpty(receiver)) {
                targets.add(manager.c2cConversation(self, receiver));
                owners.add(self);
                if (!receiver.equals(self)) {
                    targets.add(manager.c2cConversation(receiver, self));
                    owners.add(receiver);
                }
            } else {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver or group");
                return null;
            }
            message.msgID = manager.nextMessageID();
            for (int i = 0; i < targets.size(); i++) {
                V2TIMManager.ConversationRecord record = targets.get(i);
                record.messages.add(message);
                record.conversation.lastMessage = message;
                record.lastChange = manager.tick();
                if (!owners.get(i).equals(self)) {
                    record.conversation.unreadCount++;
                } else {
                    changed.add(V2TIMManager.snapshot(record));
                }
            }
        }
        final V2TIMMessage sent = message;
        if (callback != null) {
            V2TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(100);
                    callback.onSuccess(sent);
                }
            });
        }
        manager.notifyConversationsChanged(self, changed);
        return message.msgID;
    }

    /** The login user's receive option for a group: 0 receive, 1 do not receive, 2 receive without notice. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        List<V2TIMConversation> changed = new ArrayList<>();
        String self;
        synchronized (manager) {
            self = manager.getLoginUser();
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (self == null || !group.members.containsKey(self)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "not a group member");
                return;
            }
            if (opt < 0 || opt > 2) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "unknown receive option " + opt);
                return;
            }
            group.recvOpts.put(self, opt);
            changed.add(V2TIMManager.snapshot(manager.groupConversation(self, group)));
        }
        V2TIMManager.succeed(callback);
        manager.notifyConversationsChanged(self, changed);
    }

    /** Empties the login user's history of the group and zeroes its unread count. */
    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory("group_" + groupID, callback);
    }

    /** Empties the login user's history with the user and zeroes its unread count. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory("c2c_" + userID, callback);
    }

    /** Zeroes the unread count of the login user's conversation and drops its history. */
    private void clearHistory(String conversationID, V2TIMCallback callback) {
        List<V2TIMConversation> changed = new ArrayList<>();
        String self;
        synchronized (manager) {
            self = manager.getLoginUser();
            V2TIMManager.ConversationRecord record = self == null ? null : manager.conversationsOf(self).get(conversationID);
            if (record == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_CONVERSATION_NOT_FOUND, "conversation not found");
                return;
            }
            record.conversation.unreadCount = 0;
            record.messages.clear();
            record.conversation.lastMessage = null;
            changed.add(V2TIMManager.snapshot(record));
        }
        V2TIMManager.succeed(callback);
        manager.notifyConversationsChanged(self, changed);
    }
}

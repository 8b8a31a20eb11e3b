// Stand-in for Tencent Chat UIKit/IM SDK: the login user's conversations (pinned first, then latest), pin, delete, listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Conversations from position {@code nextSeq}, at most {@code count}; pinned ones first, then the most recently active. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page = new ArrayList<>();
        synchronized (manager) {
            String self = manager.getLoginUser();
            if (self == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMManager.ConversationRecord> all = new ArrayList<>(manager.conversationsOf(self).values());
            Collections.sort(all, ORDER);
            // Here nextSeq is an index into the sorted list, and the result gives no next position
            // or end flag, unlike the IM SDK, whose V2TIMConversationResult carries getNextSeq and
            // isFinished.
            int start = (int) Math.max(0, nextSeq);
            int end = Math.min(all.size(), start + Math.max(0, count));
            for (int i = start; i < end; i++) {
                page.add(V2TIMManager.snapshot(all.get(i)));
            }
        }
        V2TIMManager.succeed(callback, new V2TIMConversationResult(page));
    }

    static final Comparator<V2TIMManager.ConversationRecord> ORDER = new Comparator<V2TIMManager.ConversationRecord>() {
        @Override
        public int compare(V2TIMManager.ConversationRecord a, V2TIMManager.ConversationRecord b) {
            if (a.conversation.pinned != b.conversation.pinned) {
                return a.conversation.pinned ? -1 : 1;
            }
            return Long.compare(b.lastChange, a.lastChange);
        }
    };

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation;
        synchronized (manager) {
            V2TIMManager.ConversationRecord record = record(conversationID);
            if (record == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_CONVERSATION_NOT_FOUND, "conversation not found");
                return;
            }
            conversation = V2TIMManager.snapshot(record);
        }
        V2TIMManager.succeed(callback, conversation);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        List<V2TIMConversation> changed = new ArrayList<>();
        String self;
        synchronized (manager) {
            self = manager.getLoginUser();
            V2TIMManager.ConversationRecord record = record(conversationID);
            if (record == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_CONVERSATION_NOT_FOUND, "conversation not found");
                return;
            }
            record.conversation.pinned = isPinned;
            changed.add(V2TIMManager.snapshot(record));
        }
        V2TIMManager.succeed(callback);
        manager.notifyConversationsChanged(self, changed);
    }

    /** Removes the conversation and its history from the login user's list; group membership stays. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMConversation removed;
        String self;
        synchronized (manager) {
            self = manager.getLoginUser();
            V2TIMManager.ConversationRecord record = record(conversationID);
            if (record == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_CONVERSATION_NOT_FOUND, "conversation not found");
                return;
            }
            manager.conversationsOf(self).remove(conversationID);
            record.conversation.unreadCount = 0;
            removed = V2TIMManager.snapshot(record);
        }
        V2TIMManager.succeed(callback);
        manager.notifyConversationsChanged(self, Collections.singletonList(removed));
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !manager.conversationListeners.contains(listener)) {
            manager.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        manager.conversationListeners.remove(listener);
    }

    private V2TIMManager.ConversationRecord record(String conversationID) {
        String self = manager.getLoginUser();
        return self == null || conversationID == null ? null : manager.conversationsOf(self).get(conversationID);
    }
}

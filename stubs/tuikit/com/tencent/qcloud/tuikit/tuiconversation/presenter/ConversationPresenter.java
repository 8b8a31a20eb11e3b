// Stand-in for Tencent Chat UIKit/IM SDK: loads the login user's conversations into the list and keeps it current; pin, delete and clear.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private static final String MODULE = "TUIConversation";
    /** Only the most recently set presenter listens, as the list on screen is the latest one. */
    private static V2TIMConversationListener activeListener;

    private ConversationListAdapter adapter;

    public void setConversationListener() {
        V2TIMConversationListener listener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        };
        synchronized (ConversationPresenter.class) {
            if (activeListener != null) {
                V2TIMManager.getConversationManager().removeConversationListener(activeListener);
            }
            activeListener = listener;
        }
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows every conversation, pinned ones first. */
    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    list.add(new ConversationInfo(conversation));
                }
                if (adapter != null) {
                    adapter.setDataSource(list);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (adapter != null) {
                    adapter.setDataSource(new ArrayList<ConversationInfo>());
                }
            }
        });
    }

    /** Pins an unpinned conversation, unpins a pinned one. */
    public void setConversationTop(ConversationInfo conversation, final IUIKitCallback callback) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), !conversation.isTop(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), reload());
    }

    /** Empties the history and the unread count; the conversation stays in the list. */
    public void clearConversationMessage(ConversationInfo conversation) {
        if (conversation.isGroup()) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.getId(), reload());
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), reload());
        }
    }

    private V2TIMCallback reload() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}

// Stand-in for Tencent Chat UIKit/IM SDK: listener of the login user's conversation list and unread total.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}

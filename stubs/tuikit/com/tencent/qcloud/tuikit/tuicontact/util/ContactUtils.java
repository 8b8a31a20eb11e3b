// Stand-in for Tencent Chat UIKit/IM SDK: opens a chat page for a contact or group.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactUtils {
    /** {@code chatType} 2 opens the group chat page, any other the one-to-one chat page. */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putInt("chatType", chatType);
        bundle.putString("chatName", chatName);
        bundle.putString("groupType", groupType);
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_GROUP ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}

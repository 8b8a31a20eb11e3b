// Stand-in for Tencent Chat UIKit/IM SDK: chat logic shared by one-to-one and group chats: whether the chat is on screen, and forwarding messages.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.List;

public abstract class ChatPresenter {
    private static final String MODULE = "TUIChat";

    protected boolean isChatFragmentShow;

    public void setChatFragmentShow(boolean isChatFragmentShow) {
        this.isChatFragmentShow = isChatFragmentShow;
    }

    /**
     * Sends a copy of each message, in order, to group {@code id} (or user {@code id}). Both forward
     * modes send the messages one by one here. The callback hears of the first failure, or of
     * success once every message went out.
     */
    public void forwardMessage(List<TUIMessageBean> messageList, boolean isGroup, String id, String offlineTitle,
                               int forwardMode, boolean selfConversation, final IUIKitCallback callback) {
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        final int[] remaining = {messageList.size()};
        final boolean[] failed = {false};
        V2TIMOfflinePushInfo pushInfo = new V2TIMOfflinePushInfo();
        pushInfo.setTitle(offlineTitle);
        for (TUIMessageBean bean : messageList) {
            V2TIMMessage forward = V2TIMManager.getMessageManager().createForwardMessage(bean.getV2TIMMessage());
            V2TIMManager.getMessageManager().sendMessage(forward, isGroup ? null : id, isGroup ? id : null,
                    V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, pushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            if (--remaining[0] == 0 && !failed[0] && callback != null) {
                                callback.onSuccess(message);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (!failed[0] && callback != null) {
                                callback.onError(MODULE, code, desc);
                            }
                            failed[0] = true;
                        }
                    });
        }
    }

    /** Receives what happens to the chat while it is open. */
    public interface ChatNotifyHandler {
    }
}

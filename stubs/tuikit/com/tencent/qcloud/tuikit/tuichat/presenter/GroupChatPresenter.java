// Stand-in for Tencent Chat UIKit/IM SDK: group chat logic.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class GroupChatPresenter extends ChatPresenter {
    /** No message list is shown by this stand-in to listen for, live room or not. */
    public void initListener(boolean isLiveRoom) {
    }
}

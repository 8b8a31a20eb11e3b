// Stand-in for Tencent Chat UIKit/IM SDK: group chat logic.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class GroupChatPresenter extends ChatPresenter {
    private boolean isLiveRoom;

    /** {@code isLiveRoom} is kept for the group's chat; no message list is shown by this stand-in to listen for. */
    public void initListener(boolean isLiveRoom) {
        this.isLiveRoom = isLiveRoom;
    }
}

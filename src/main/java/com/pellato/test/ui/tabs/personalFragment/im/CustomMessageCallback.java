/*
 * Reports the result of sending a custom link message for a share. On failure it logs the code,
 * stops the activity's progress dialog and shows a short "分享失败" toast. On success it stops the
 * dialog, opens the chosen group's chat through ShareSelectGroupActivity.startChatActivity with
 * chat type 2, dismisses the share dialog and finishes the activity.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import unnamed.Logger3;

class CustomMessageCallback implements V2TIMValueCallback<V2TIMMessage> {
    /**
     * Gives the callbacks the target group's ID, name and type and the activity whose dialogs they
     * close.
     */
    final ShareClickListener clickListener;

    CustomMessageCallback(final ShareClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onError(final int code, final String msg) {

        Logger3.dTag("maosdaosd", "发送失败："+code+"----"+msg);
        this.clickListener.shareActivity.progressDialog.stopProgressDialog();
        ToastUtil.toastShortMessage("分享失败");
    }


    @Override
    public void onSuccess(final V2TIMMessage v2TIMMessage) {
        Logger3.dTag("maosdaosd", "发送成功");
        this.clickListener.shareActivity.progressDialog.stopProgressDialog();
        ShareSelectGroupActivity.startChatActivity(this.clickListener.groupId, 2, this.clickListener.groupName, this.clickListener.groupType, this.clickListener.shareActivity.shareType, this.clickListener.shareActivity.shareLinkUrl);
        this.clickListener.shareActivity.shareDialog.dismiss();
        this.clickListener.shareActivity.finish();
}

}

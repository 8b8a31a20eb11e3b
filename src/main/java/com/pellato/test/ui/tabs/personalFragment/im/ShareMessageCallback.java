/*
 * Reports the send result for image and text shares. On failure it stops the progress dialog and
 * shows a short failure toast. On success it stops the dialog, opens the group chat through
 * ShareSelectGroupActivity.startChatActivity with chat type 2, dismisses the share dialog and
 * finishes the activity. Upload progress is ignored.
 */
package com.pellato.test.ui.tabs.personalFragment.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

class ShareMessageCallback implements V2TIMSendCallback<V2TIMMessage> {
    final ShareClickListener clickListener;

    ShareMessageCallback(final ShareClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onError(final int code, final String msg) {
        this.clickListener.shareActivity.progressDialog.stopProgressDialog();
        ToastUtil.toastShortMessage("分享失败");
    }

    @Override
    public void onProgress(final int progress) {
    }

    @Override
    public void onSuccess(final V2TIMMessage v2TIMMessage) {
        this.clickListener.shareActivity.progressDialog.stopProgressDialog();
        ShareSelectGroupActivity.startChatActivity(this.clickListener.groupId, 2, this.clickListener.groupName, this.clickListener.groupType, this.clickListener.shareActivity.shareType, this.clickListener.shareActivity.shareLinkUrl);
        this.clickListener.shareActivity.shareDialog.dismiss();
        this.clickListener.shareActivity.finish();
    }

}

/*
 * Confirm button of the delete dialog. A click asks ReplyDetailActivity to delete either the main
 * comment or the reply at the stored list position, then closes the dialog whatever was chosen.
 */
package com.pellato.test.ui.tabs.hotcomment.detail.reply;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeleteConfirmClickListener implements View.OnClickListener {
    final PopupOperationListener listener;
    final String targetId;
    final int position;
    final AlertDialog dialog;

    DeleteConfirmClickListener(PopupOperationListener listener, String targetId, int position, AlertDialog dialog) {
        this.listener = listener;
        this.targetId = targetId;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // itemKind is the commentType given to showDeleteReportCopyPopup: 2 for the main comment
        // and 3 for a reply. Any other value only dismisses the dialog.
        if (listener.itemKind == 2) {
            listener.activity.discussionDeleteComment(targetId);
        } else if (listener.itemKind == 3) {
            listener.activity.discussionDeleteReply(targetId, position);
        }
        dialog.dismiss();
    }
}

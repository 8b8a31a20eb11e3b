/*
 * Cancel button of the delete confirmation dialog built in PopupOperationListener.delete; a click
 * dismisses that dialog and deletes nothing.
 */
package com.pellato.test.ui.tabs.hotcomment.detail.reply;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeleteCancelClickListener implements View.OnClickListener {
    final PopupOperationListener listener;
    final AlertDialog dialog;

    DeleteCancelClickListener(PopupOperationListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

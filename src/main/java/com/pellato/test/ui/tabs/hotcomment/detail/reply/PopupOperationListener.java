/*
 * Handles the copy, delete and report choices of the comment action popup for ReplyDetailActivity.
 * copy passes the text to the activity's clipboard helper. delete opens a confirmation dialog
 * whose two buttons get DeleteCancelClickListener and DeleteConfirmClickListener; both keep a
 * reference to this object, and the confirm button reads its activity and itemKind. report either
 * asks the activity to send the report with the stored targetType or opens the login screen when
 * no token is saved.
 */
package com.pellato.test.ui.tabs.hotcomment.detail.reply;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentActionPopup;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import unnamed.PrefsUtils;
import unnamed.ScreenUtils;

class PopupOperationListener implements CommentActionPopup.OperationListener {
    final ReplyDetailActivity activity;
    final String targetType;
    final int itemKind;

    PopupOperationListener(ReplyDetailActivity activity, String targetType, int itemKind) {
        this.activity = activity;
        this.targetType = targetType;
        this.itemKind = itemKind;
    }

    @Override
    public void copy(String content) {
        activity.copyToClipboard(content);
    }

    @Override
    public void delete(int deleteType, String id, int position) {
        // The dialog is built fresh on each call, so a second delete request gets its own dialog
        // and its own button listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Dialog_Theme_Transparent);
        View deleteView = LayoutInflater.from(activity).inflate(R.layout.dialog_sure_delete_discuss_comment_reply, null);
        builder.setView(deleteView);
        AlertDialog deleteDialog = builder.create();
        TextView titleTv = (TextView) deleteView.findViewById(R.id.tv_title);
        // deleteType only picks the title text. Values other than 1, 2 or 3 keep whatever title
        // the layout defines.
        if (deleteType == 1) {
            titleTv.setText(activity.getString(R.string.deletion_hot));
        } else if (deleteType == 2) {
            titleTv.setText(activity.getString(R.string.deleting_comment));
        } else if (deleteType == 3) {
            titleTv.setText(activity.getString(R.string.delete_reply));
        }
        deleteView.findViewById(R.id.tv_cancel).setOnClickListener(new DeleteCancelClickListener(this, deleteDialog));
        deleteView.findViewById(R.id.tv_sure).setOnClickListener(new DeleteConfirmClickListener(this, id, position, deleteDialog));
        deleteDialog.show();
        // The width is set to 80% of the screen width after show(). For example, a 1080 px wide
        // screen gives 864 px. If the window has no attributes, new params are built with that
        // width and WRAP_CONTENT height.
        WindowManager.LayoutParams attributes = deleteDialog.getWindow().getAttributes();
        if (attributes == null) {
            attributes = new WindowManager.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.8F), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8F);
        deleteDialog.getWindow().setAttributes(attributes);
    }

    @Override
    public void report(int reason, String id, int commentId, String desc) {
        // An empty stored token means no login, so the user goes to the login screen and no report
        // request is sent.
        String token = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
        if (TextUtils.isEmpty(token)) {
            activity.startActivity(new Intent(activity, PersonalLoginActivity.class));
        } else {
            activity.requestReport(targetType, commentId, id, desc);
        }
    }
}

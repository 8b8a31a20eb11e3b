/*
 * Handles a tap on a comment's delete icon by showing a confirm/cancel dialog built on the
 * adapter's context. It keeps the adapter and the tapped comment so that ConfirmDeleteListener can
 * pass that comment's id to delComment. CancelDeleteListener only closes the dialog.
 */
package com.pellato.test.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.app.AlertDialog;

import com.pellato.test.Beans.ShipCommentBean;

 class DeleteCommentClickListener implements OnClickListener {
    final CommentDetailAdapter adapter;
    final ShipCommentBean.DataBean bean;
     DeleteCommentClickListener(CommentDetailAdapter adapter,ShipCommentBean.DataBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }
        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            builder.setMessage("确定删除该条评论吗?");
            builder.setPositiveButton("确认",new ConfirmDeleteListener(this));
            builder.setNegativeButton("取消",new CancelDeleteListener(this));
            builder.create().show();

        }
    }

/*
 * Positive-button handler for the delete-comment confirmation: it closes the dialog, then has the
 * stored listener's adapter delete that listener's comment by its microblog id.
 */
package com.pellato.test.adapter;

import android.content.DialogInterface;

 class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteCommentClickListener deleteListener;
     ConfirmDeleteListener(DeleteCommentClickListener deleteListener){
            this.deleteListener = deleteListener;
        }

     @Override
     public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteListener.adapter.delComment(deleteListener.bean.getMicroblogId());
            }
}

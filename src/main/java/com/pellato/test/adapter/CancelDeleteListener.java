/*
 * Negative-button handler for the delete-comment confirmation dialog: it only dismisses the
 * dialog, so the comment stays and no request is sent.
 */
package com.pellato.test.adapter;

import android.content.DialogInterface;

 class   CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteCommentClickListener deleteListener;
     CancelDeleteListener(DeleteCommentClickListener deleteListener){
            this.deleteListener = deleteListener;
        }

     @Override
     public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
}

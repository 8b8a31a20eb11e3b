package com.zenbevio.secure.activity;

import android.view.View;

import unnamed.UiHelper;

/**
 * The on click listener that dismisses the activity's dialog.
 */
class ResetClickListener implements View.OnClickListener {
    final BaseActivity activity;

    /**
     * Constructor
     *
     * @param activity
     *            - the {@link BaseActivity} which this instance belongs to.
     */
    ResetClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes whatever dialog the activity currently holds and changes nothing else.
        UiHelper.dismissDialogSafely(activity.dialog);
    }

}

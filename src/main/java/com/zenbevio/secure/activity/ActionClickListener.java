package com.zenbevio.secure.activity;

import android.view.View;

/**
 * The on click listener that triggers the activity's action click.
 *
 */
class ActionClickListener implements View.OnClickListener {
    final BaseActivity activity;

    /**
     * Constructor
     *
     * @param mGateAct
     *            - the {@link BaseActivity} which this instance belongs to.
     */
    ActionClickListener(BaseActivity mGateAct) {
        this.activity = mGateAct;
    }

    @Override
    public void onClick(final View view) {
        // Each click calls the activity's action handler. The clicked view is not used.
        activity.onActionClick();
    }

}

package com.zenbevio.secure.activity;

import android.view.View;

/**
 * The on click listener for the view's back.
 */
class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    /**
     * Constructor
     *
     * @param activity
     *            - the {@link BaseActivity} which this instance belongs to.
     */
    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Holds no state of its own. Every click is handed to the activity unchanged.
        activity.onBackClick();
    }

}

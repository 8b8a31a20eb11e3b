package com.zenbevio.secure.activity;

import android.view.View;

import com.zenbevio.secure.model.PayResult;

import unnamed.PayInfoHolder;
import unnamed.UiHelper;

/**
 * The on click listener for the "cancel pay" event.
 */
class CancelPayClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final PayInfoHolder payOrder;

    /**
     * Constructor
     *
     * @param activity
     *            - the {@link BaseActivity} which this instance belongs to.
     * @param payOrder
     *            - the {@link PayInfoHolder} which identifies the payment
     */
    CancelPayClickListener(BaseActivity activity, PayInfoHolder payOrder) {
        this.activity = activity;
        this.payOrder = payOrder;
    }

    @Override
    public void onClick(View view) {
        // The dialog is always dismissed first, even when there is no order to update.
        UiHelper.dismissDialogSafely(activity.dialog);
        // With a null order only the dialog closes. Otherwise a fixed result with ret_code 1006 is
        // stored as the payment result.
        if (payOrder != null) {
            payOrder.setPayResult(new PayResult("{'ret_code':'1006','ret_msg':'\u7528\u6237\u4e2d\u9014\u53d6\u6d88\u652f\u4ed8\u64cd\u4f5c'}"));
        }
    }

}

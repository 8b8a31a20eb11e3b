package com.zenbevio.secure.activity;

/**
 * Screen the bank apps return to after a mobile-bank payment; it closes and lets the payment
 * screen query the order.
 */
public class PayReturnActivity extends BaseActivity {
    /** Its class name, given to the bank plug-ins as the return activity. */
    public static String o0OoOo0 = PayReturnActivity.class.getName();

    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }
}

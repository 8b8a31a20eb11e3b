package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Bank card number field.
 */
public class BankCardNoEdit extends InputEditText {
    public BankCardNoEdit(Context context) {
        super(context);
    }
}

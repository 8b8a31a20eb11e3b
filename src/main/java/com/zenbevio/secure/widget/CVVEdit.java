package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * CVV2 field (three digits on the back of a credit card).
 */
public class CVVEdit extends InputEditText {
    public CVVEdit(Context context) {
        super(context);
    }
}

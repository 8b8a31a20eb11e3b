package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * SMS verification code field.
 */
public class CAPTCHAEdit extends InputEditText {
    public CAPTCHAEdit(Context context) {
        super(context);
    }
}

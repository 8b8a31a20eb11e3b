package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Bank-reserved phone number field.
 */
public class PhoneNumberEdit extends InputEditText {
    public PhoneNumberEdit(Context context) {
        super(context);
    }
}

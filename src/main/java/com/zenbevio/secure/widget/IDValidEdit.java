package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Id validity (yyyyMMdd) field.
 */
public class IDValidEdit extends InputEditText {
    public IDValidEdit(Context context) {
        super(context);
    }
}

/*
 * Uses InputEditText's defaults: text kept as typed and only the page refresh message.
 */
package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Card holder name field.
 */
public class UserNameEdit extends InputEditText {
    public UserNameEdit(Context context) {
        super(context);
    }
}

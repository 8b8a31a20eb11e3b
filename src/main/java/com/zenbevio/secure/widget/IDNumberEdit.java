/*
 * Uses InputEditText's defaults: text kept as typed and only the page refresh message.
 */
package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Id number field.
 */
public class IDNumberEdit extends InputEditText {
    public IDNumberEdit(Context context) {
        super(context);
    }
}

package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.CheckBox;

/**
 * Check box of the payment forms (agreement, long-term validity).
 */
public class LLCheckBox extends CheckBox {
    public LLCheckBox(Context context) {
        super(context);
    }

    public void setText(String text) {
        super.setText(text);
    }
}

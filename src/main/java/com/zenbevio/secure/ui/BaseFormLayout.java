package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the code-built payment forms: a vertical linear layout.
 */
public class BaseFormLayout extends LinearLayout {
    public BaseFormLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}

package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.Button;

/**
 * Highlighted (main action) button of the dialogs.
 */
public class ButtonBright extends Button {
    public ButtonBright(Context context) {
        super(context);
    }
}

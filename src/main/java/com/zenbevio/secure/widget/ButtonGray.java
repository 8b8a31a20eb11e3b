package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.Button;

/**
 * Secondary (cancel) button of the dialogs.
 */
public class ButtonGray extends Button {
    public ButtonGray(Context context) {
        super(context);
    }
}

package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.EditText;

/**
 * Plain input field of the payment forms; the proxy is the screen that owns it.
 */
public class InputEditText extends EditText {
    protected Object proxy;

    public InputEditText(Context context) {
        super(context);
    }

    public void setProxy(Object proxy) {
        this.proxy = proxy;
    }

    /** The text with every blank removed (card and phone numbers are shown in groups). */
    public String toStringWithoutBlank() {
        return getText().toString().replace(" ", "").trim();
    }
}

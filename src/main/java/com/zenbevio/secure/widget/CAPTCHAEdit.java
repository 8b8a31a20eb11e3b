package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * SMS verification code field.
 */
public class CAPTCHAEdit extends InputEditText {
    private String cardTail = "";
    private String amount = "";

    public CAPTCHAEdit(Context context) {
        super(context);
    }

    /** Remembers which card tail and amount the code is sent for (as InputSmsEditText does). */
    public void updateSmsInfo(String cardTail, String amount) {
        this.cardTail = cardTail;
        this.amount = amount;
    }
}

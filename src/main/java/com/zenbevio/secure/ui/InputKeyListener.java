/*
 * Limits the id-number field of the payment form to digits and X.
 */
package com.zenbevio.secure.ui;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Id-number field: digits and X.
 */
class InputKeyListener extends NumberKeyListener {
    /**
     * Both cases of X pass, so a lowercase x is accepted rather than dropped.
     */
    private static final char[] ACCEPTED = "0123456789Xx".toCharArray();

    final PaymentFormView owner;

    InputKeyListener(PaymentFormView owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }
}

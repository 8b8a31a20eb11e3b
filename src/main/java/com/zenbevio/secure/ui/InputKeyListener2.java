/*
 * Limits the id-number field of the card form to digits and X, the same set as the other id-number
 * listeners.
 */
package com.zenbevio.secure.ui;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Id-number field of the card form: digits and X.
 */
class InputKeyListener2 extends NumberKeyListener {
    private static final char[] ACCEPTED = "0123456789Xx".toCharArray();

    final CardFormView owner;

    InputKeyListener2(CardFormView owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        // Text input, so the X key is available; the filter still removes every other letter.
        return InputType.TYPE_CLASS_TEXT;
    }
}

/*
 * Limits the id-card tail field to digits and X in either case.
 */
package com.zenbevio.secure.ui;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Id-card tail field: digits and X.
 */
class IdCardKeyListener extends NumberKeyListener {
    private static final char[] ACCEPTED = "0123456789Xx".toCharArray();

    final ShortCodeFormView owner;

    IdCardKeyListener(ShortCodeFormView owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        // Uses the text class rather than a number class, so the keyboard is not limited to digits
        // and the letter X can be reached.
        return InputType.TYPE_CLASS_TEXT;
    }
}

/*
 * Limits the card-number field to digits and spaces. NumberKeyListener drops any other character,
 * and the number input type asks for a numeric keyboard.
 */
package com.zenbevio.secure.ui;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Card-number field: digits and the blanks between groups.
 */
class CardNoKeyListener extends NumberKeyListener {
    /**
     * The space is kept so grouped input such as "1234 5678" can be typed or pasted.
     */
    private static final char[] ACCEPTED = "0123456789 ".toCharArray();

    final InputFormView owner;

    CardNoKeyListener(InputFormView owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}

/*
 * Limits the phone field to digits and spaces. The phone input type asks for a dial-pad keyboard.
 */
package com.zenbevio.secure.ui;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Phone field: digits and the blanks between groups.
 */
class FormKeyListener extends NumberKeyListener {
    /**
     * Spaces may stay in the text, because InputValidator.isValidPhone removes them before
     * matching.
     */
    private static final char[] ACCEPTED = "0123456789 ".toCharArray();

    final PaymentFormView owner;

    FormKeyListener(PaymentFormView owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }
}

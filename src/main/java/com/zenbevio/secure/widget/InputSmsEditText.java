package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.EditText;

/**
 * SMS code field; remembers which card tail and amount the code was sent for.
 */
public class InputSmsEditText extends EditText {
    private String cardTail = "";
    private String amount = "";

    public InputSmsEditText(Context context) {
        super(context);
    }

    public void updateSmsInfo(String cardTail, String amount) {
        this.cardTail = cardTail;
        this.amount = amount;
    }

    public String getCardTail() {
        return cardTail;
    }

    public String getAmount() {
        return amount;
    }
}

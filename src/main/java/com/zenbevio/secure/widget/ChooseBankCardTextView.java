/*
 * Adds nothing to BaseInfoTextView; its proxy, card data and dialog setters apply unchanged.
 */
package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Choose-bank-card row text.
 */
public class ChooseBankCardTextView extends BaseInfoTextView {
    public ChooseBankCardTextView(Context context) {
        super(context);
    }
}

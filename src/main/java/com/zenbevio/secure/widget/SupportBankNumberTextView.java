/*
 * Adds nothing to BaseInfoTextView; its proxy, card data and dialog setters apply unchanged.
 */
package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * "Supported banks" link text.
 */
public class SupportBankNumberTextView extends BaseInfoTextView {
    public SupportBankNumberTextView(Context context) {
        super(context);
    }
}

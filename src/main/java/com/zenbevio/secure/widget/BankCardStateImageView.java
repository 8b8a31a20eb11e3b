package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * State icon of the card-number row.
 */
public class BankCardStateImageView extends BasePayInfoTipImageView {
    public BankCardStateImageView(Context context) {
        super(context);
    }
}

package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Arrow icon of the choose-bank row.
 */
public class ChooseBankImageView extends BasePayInfoTipImageView {
    public ChooseBankImageView(Context context) {
        super(context);
    }
}

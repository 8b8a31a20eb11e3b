package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * State icon of the phone row.
 */
public class PhoneStateImageView extends BasePayInfoTipImageView {
    public PhoneStateImageView(Context context) {
        super(context);
    }
}

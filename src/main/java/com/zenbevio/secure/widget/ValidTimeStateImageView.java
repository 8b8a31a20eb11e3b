package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Help icon of the valid-date row.
 */
public class ValidTimeStateImageView extends BasePayInfoTipImageView {
    public ValidTimeStateImageView(Context context) {
        super(context);
    }
}

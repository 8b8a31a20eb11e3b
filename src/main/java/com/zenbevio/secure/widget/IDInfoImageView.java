package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Help icon of the id rows.
 */
public class IDInfoImageView extends BasePayInfoTipImageView {
    public IDInfoImageView(Context context) {
        super(context);
    }
}

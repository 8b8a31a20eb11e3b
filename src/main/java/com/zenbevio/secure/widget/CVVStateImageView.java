package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * Help icon of the CVV2 row.
 */
public class CVVStateImageView extends BasePayInfoTipImageView {
    public CVVStateImageView(Context context) {
        super(context);
    }
}

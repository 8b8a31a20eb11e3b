package com.zenbevio.secure.e;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Content of the pay-card dialog. Code-built vertical layout.
 */
public class y extends LinearLayout {
    public y(Context context) {
        super(context);
        setOrientation(VERTICAL);

    }
}

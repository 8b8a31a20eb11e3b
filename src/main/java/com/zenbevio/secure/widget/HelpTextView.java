package com.zenbevio.secure.widget;

import android.content.Context;

/**
 * "View help" link of the forms.
 */
public class HelpTextView extends BaseInfoTextView {
    public HelpTextView(Context context) {
        super(context);
    }
}

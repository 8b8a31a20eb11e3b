package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;

import unnamed.BaseFragment4;

/**
 * CVV2 field (three digits on the back of a credit card).
 */
public class CVVEdit extends InputEditText {
    public CVVEdit(Context context) {
        super(context);
    }

    @Override
    protected void onInputChanged(BaseFragment4 page, Editable s) {
        page.onCvvInputChanged(s);
    }
}

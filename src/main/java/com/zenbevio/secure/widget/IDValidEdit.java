/*
 * Id validity field: it keeps the text as typed and hands every edit to the page's
 * onIdValidInputChanged.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;

import unnamed.BaseFragment4;

/**
 * Id validity (yyyyMMdd) field.
 */
public class IDValidEdit extends InputEditText {
    public IDValidEdit(Context context) {
        super(context);
    }

    @Override
    protected void onInputChanged(BaseFragment4 page, Editable s) {
        page.onIdValidInputChanged(s);
    }
}

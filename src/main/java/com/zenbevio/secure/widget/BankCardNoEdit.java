/*
 * Card-number field that plugs two hooks into InputEditText's watcher. CommonUtils.groupCardNumber
 * regroups the text and cursor in place, and each edit is passed to the page's
 * onNumberInputChanged.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;

import unnamed.BaseFragment4;
import unnamed.CommonUtils;

/**
 * Bank card number field.
 */
public class BankCardNoEdit extends InputEditText {
    public BankCardNoEdit(Context context) {
        super(context);
    }

    @Override
    protected void group(CommonUtils.SpacedText text) {
        // InputEditText writes the text back only if this changed it.
        CommonUtils.groupCardNumber(text);
    }

    @Override
    protected void onInputChanged(BaseFragment4 page, Editable s) {
        page.onNumberInputChanged(s);
    }
}

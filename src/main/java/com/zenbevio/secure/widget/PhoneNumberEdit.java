/*
 * Phone-number field that plugs two hooks into InputEditText's watcher.
 * CommonUtils.groupPhoneNumber regroups the text and cursor in place, and each edit goes to the
 * page's onPhoneTextChanged.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;

import unnamed.BaseFragment4;
import unnamed.CommonUtils;

/**
 * Bank-reserved phone number field.
 */
public class PhoneNumberEdit extends InputEditText {
    public PhoneNumberEdit(Context context) {
        super(context);
    }

    @Override
    protected void group(CommonUtils.SpacedText text) {
        CommonUtils.groupPhoneNumber(text);
    }

    @Override
    protected void onInputChanged(BaseFragment4 page, Editable s) {
        page.onPhoneTextChanged(s);
    }
}

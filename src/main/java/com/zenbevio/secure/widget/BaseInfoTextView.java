package com.zenbevio.secure.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import unnamed.BindCardData;

/**
 * Text row of the payment forms that knows its screen, the session's card data and the dialog
 * it may show.
 */
public class BaseInfoTextView extends TextView {
    protected Object proxy;
    protected BindCardData basicInfo;
    protected Dialog baseDialog;

    public BaseInfoTextView(Context context) {
        super(context);
    }

    public void setProxy(Object proxy) {
        this.proxy = proxy;
    }

    public void setBasicInfo(BindCardData basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setBaseDialog(Dialog baseDialog) {
        this.baseDialog = baseDialog;
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setTextSize(int size) {
        super.setTextSize(size);
    }

    /** The text with every blank removed. */
    public String toStringWithoutBlank() {
        return getText().toString().replace(" ", "").trim();
    }
}

/*
 * Icon that shows its stored title and text in an alert dialog when it is clicked. A "%1$s" in the
 * text is filled with the session's contact phone. Only one dialog is kept: any showing one is
 * dismissed first, and the new dialog replaces baseDialog.
 */
package com.zenbevio.secure.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import unnamed.BindCardData;

/**
 * Small icon of a form row; a click shows its explanation (title and text) in a dialog.
 */
public class BasePayInfoTipImageView extends ImageView implements View.OnClickListener {
    protected Object proxy;
    protected BindCardData basicInfo;
    protected Dialog baseDialog;
    private String titleStr;
    private String alertContent;

    public BasePayInfoTipImageView(Context context) {
        super(context);
        setOnClickListener(this);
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

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    @Override
    public void onClick(View v) {
        // With no text set, a click does nothing, so icons without an explanation stay inert.
        if (alertContent == null || alertContent.length() == 0) {
            return;
        }
        // This also dismisses a dialog handed in through setBaseDialog, because that dialog shares
        // the field.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        // Without card data the placeholder is filled with "", so "Call %1$s" becomes "Call ".
        String phone = basicInfo != null ? basicInfo.contactPhone : "";
        baseDialog = new AlertDialog.Builder(getContext()).setTitle(titleStr)
                .setMessage(alertContent.contains("%1$s") ? String.format(alertContent, phone) : alertContent)
                .setPositiveButton(android.R.string.ok, null).create();
        baseDialog.show();
    }
}

/*
 * Builds a full-screen vertical page with a title bar on top and a SaftyWebView below it, added in
 * that order. The web view is given id resultCode100200 so other code can find it.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.zenbevio.secure.widget.SaftyWebView;
import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

public class WebPageLayout extends LinearLayout {

    public WebPageLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(UiHelper.getColorByName(context, "ll_bg_activity"));
        addView(new TitleView(context));

        SaftyWebView webView = new SaftyWebView(context);
        webView.setLayoutParams(new LayoutParams(-1, -1));
        webView.setId(UiConstants.ResultIds.resultCode100200);
        addView(webView);
    }
}

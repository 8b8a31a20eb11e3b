/*
 * Fills its parent with a vertical layout coloured from the named colour "ll_bg_activity" and
 * holds one SaftyWebView that also fills it. The web view carries the id resultCode100200 so it
 * can be fetched by id once this layout is shown.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.zenbevio.secure.widget.SaftyWebView;

import unnamed.UiHelper;

public class WebViewLayout extends LinearLayout {

    public WebViewLayout(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(UiHelper.getColorByName(getContext(), "ll_bg_activity"));
        SaftyWebView webView = new SaftyWebView(context);
        // LayoutParams here resolves to LinearLayout.LayoutParams, inherited as a nested type.
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.setId(UiConstants.ResultIds.resultCode100200);
        addView(webView);
    }

}

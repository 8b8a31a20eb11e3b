// Stand-in for Tencent Chat UIKit/IM SDK: a page's title bar with a back button on the left.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class TitleBarLayout extends LinearLayout {
    private final TextView leftView;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        leftView.setText("\u2039");
        int padding = ScreenUtil.dip2px(12);
        leftView.setPadding(padding, padding, padding, padding);
        addView(leftView);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }
}

// Stand-in for EasyFloat: the close area shown at the bottom of the screen while a float is dragged.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseSwitchView extends FrameLayout {

    public BaseSwitchView(Context context) {
        super(context);
    }

    public BaseSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

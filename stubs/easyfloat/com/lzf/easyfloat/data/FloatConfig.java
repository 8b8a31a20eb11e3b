// Stand-in for EasyFloat: the settings a float window is built from.
package com.lzf.easyfloat.data;

import android.view.Gravity;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class FloatConfig {
    public String floatTag;
    public int layoutId;
    public OnInvokeView invokeView;
    public OnFloatCallbacks callbacks;
    public OnFloatAnimator floatAnimator;
    public ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    public SidePattern sidePattern = SidePattern.DEFAULT;
    public boolean dragEnable = true;
    public boolean widthMatch;
    public boolean heightMatch;
    public int gravity = Gravity.START | Gravity.TOP;
    public int offsetX;
    public int offsetY;
    public boolean locationSet;

    public OnFloatAnimator getFloatAnimator() {
        return floatAnimator;
    }

    public SidePattern getSidePattern() {
        return sidePattern;
    }
}

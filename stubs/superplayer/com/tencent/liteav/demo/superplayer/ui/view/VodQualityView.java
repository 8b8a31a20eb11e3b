// Stand-in for Tencent LiteAV/SuperPlayer: a control-layer widget, a plain FrameLayout.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VodQualityView extends FrameLayout {
    public VodQualityView(Context context) {
        super(context);
    }

    public VodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

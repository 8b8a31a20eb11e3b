// Stand-in for Tencent LiteAV/SuperPlayer: a control-layer widget, a plain FrameLayout.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoProgressLayout extends FrameLayout {
    public VideoProgressLayout(Context context) {
        super(context);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

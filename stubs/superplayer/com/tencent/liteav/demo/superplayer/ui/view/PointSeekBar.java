// Stand-in for Tencent LiteAV/SuperPlayer: the seek bar with key-frame points, a plain FrameLayout.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PointSeekBar extends FrameLayout {

    public PointSeekBar(Context context) {
        super(context);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

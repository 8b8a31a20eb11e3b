// Stand-in for Tencent LiteAV/SuperPlayer: the float-window control layer; it holds its own video surface.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class FloatPlayer extends Player {
    private TXCloudVideoView mFloatVideoView;

    public FloatPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public FloatPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        mFloatVideoView = new TXCloudVideoView(context);
        addView(mFloatVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TXCloudVideoView getFloatVideoView() {
        return mFloatVideoView;
    }
}

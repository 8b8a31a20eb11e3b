// Stand-in for Tencent LiteAV/SuperPlayer: the bullet-comment layer, a plain FrameLayout that keeps its prepared/paused/shown state.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DanmuView extends FrameLayout {
    private boolean prepared = true;
    private boolean paused;

    public DanmuView(Context context) {
        super(context);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void toggle(boolean on) {
        setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public void release() {
        prepared = false;
        paused = false;
    }
}

package com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The full-screen feed player's "more" panel: a vertical container the player shows beside the video.
 */
public class VodMoreView extends LinearLayout {

    public VodMoreView(Context context) {
        this(context, null);
    }

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player of the article video page: the course player with nothing added.
 */
public class DiscussionSuperPlayerView extends CourseSuperPlayerView {
    public DiscussionSuperPlayerView(Context context) {
        super(context);
    }

    public DiscussionSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussionSuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

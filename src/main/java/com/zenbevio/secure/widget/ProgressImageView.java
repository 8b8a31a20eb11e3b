/*
 * Spins continuously while it is attached to a window and stops when it is detached.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Loading icon that turns while it is shown.
 */
public class ProgressImageView extends ImageView {
    public ProgressImageView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pivots at half its own width and height, so the icon turns about its center.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        // A linear rate keeps the speed constant, so the 360-to-0 restart shows no jerk. Each
        // re-attach builds a fresh animation.
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the view leaves the window, so the endless animation does not keep
        // running.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}

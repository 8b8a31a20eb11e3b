/*
 * Draws expanding, fading rings centered in the view. While running, a self-reposting Runnable
 * adds a ring every speed milliseconds, and each ring computes its radius and alpha from the time
 * since it was created. onDraw draws the live rings, drops those older than duration, and keeps
 * requesting frames every 10ms while any remain. stop ends new rings but lets the current ones
 * finish; stopImmediately also clears them.
 */
package com.pellato.test.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {

    /**
     * Lifetime of one ring in milliseconds, which is also the time its radius takes to go from
     * initialRadius to maxRadius.
     */
    private long duration = 2000;

    /**
     * Milliseconds between new rings, used both as the repost delay and as the minimum gap in
     * newCircle.
     */
    private int speed = 500;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Used only when setMaxRadius was never called: maxRadius becomes this fraction of half the
     * view's shorter side.
     */
    private float maxRadiusRate = 0.85f;

    private float initialRadius;
    private float maxRadius;
    /**
     * Set by setMaxRadius so later size changes keep the explicit radius.
     */
    private boolean hasMaxRadius;
    private boolean running;

    private List<WaveCircle> mCircles = new ArrayList<>();

    private long lastCircleTime;

    private Runnable mCircleRunnable = new Runnable() {

        @Override
        public void run() {
            if (running) {
                newCircle();
                // Reposts itself only while running, so stop ends the chain at its next run.
                postDelayed(mCircleRunnable, speed);
            }
        }
    };

    private Interpolator interpolator = new LinearInterpolator();

    public WaveView(Context context) {
        super(context);
    }


    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 设置波纹传播过程中的插入器
     *
     * @param interpolator {@link Interpolator}
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        hasMaxRadius = true;
    }


    /**
     * Takes effect at the next size change, since maxRadius is derived only in onSizeChanged.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        if (!hasMaxRadius) {
            // E.g. a 400x300 view with the default 0.85 gives 300 * 0.85 / 2 = 127.5.
            maxRadius = Math.min(width, height) * maxRadiusRate / 2;
        }
    }

    public void start() {
        if (!running) {
            running = true;
            // Runs the first step at once instead of waiting for the first delay.
            mCircleRunnable.run();
        }
    }

    public void stop() {
        running = false;
    }

    public void stopImmediately() {
        running = false;
        mCircles.clear();
        invalidate();
    }

    /**
     * 根据 circle 中的 radius 和 alpha 绘制图形
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<WaveCircle> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            WaveCircle circle = iterator.next();
            float radius = circle.getRadius();
            // Rings are removed once their age reaches duration, so a drawn ring's time fraction
            // stays below 1.
            if ((System.currentTimeMillis() - circle.startTime) < duration) {
                paint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }

        if (mCircles.size() > 0) {
            // A 10ms delayed redraw keeps the animation going and stops on its own once the list
            // empties.
            postInvalidateDelayed(10);
        }
    }


    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        // If stop and start are called close together, an earlier posted run can still be pending
        // and a second chain starts; this gap check keeps rings at least speed ms apart.
        if (currentTime - lastCircleTime < speed) {
            return;
        }
        WaveCircle circle = new WaveCircle();
        mCircles.add(circle);

        invalidate();

        lastCircleTime = currentTime;
    }


    private class WaveCircle {
        private long startTime = System.currentTimeMillis();

        float getRadius() {
            long diffTime = System.currentTimeMillis() - startTime;
            // 时间差占总时间的百分比 0-1
            float percent = diffTime * 1.0f / duration;
            // E.g. duration 2000, 500ms elapsed, initial 0, max 100 and a linear interpolator:
            // percent 0.25, radius 25.
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        int getAlpha() {
            float diffDistance = getRadius() - initialRadius;
            float totalDistance = maxRadius - initialRadius;
            // 半径差占最大半径 → 初始半径差值的的百分比
            float percent = diffDistance / totalDistance;

            // The radius fraction goes through the interpolator again; with the linear default and
            // the radius above, percent 0.25 gives 255 - 63.75, cast to 191.
            return (int) (255 - interpolator.getInterpolation(percent) * 255);
        }
    }

}

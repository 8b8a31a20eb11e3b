/*
 * Draws a circular progress ring: a light grey full circle as the track, then a gradient arc whose
 * length follows progress, or a full gradient circle when percent is exactly 100. setPercent
 * stores the target and animates progress from 0 up to it, invalidating on each frame so that
 * onDraw repaints. onDraw builds the SweepGradient on its first pass and reuses it afterwards, so
 * the gradient stops reflect the progress value at that first draw. The canvas is turned 180
 * degrees around the centre before the arc is drawn and turned back afterwards.
 */
package com.pellato.test.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtil;
import androidx.annotation.Nullable;

/**
 * @Desc：圆圈进度条自定义view
 */
public class CustomCircleProgressView extends View {
    // 默认的大小
    private static final int DEFAULT_SIZE = 200;
    // 背景圆画笔
    private Paint backgroundPaint;
    // 进度圆弧画笔
    private Paint progressPaint;
    // 圆环的宽度
    private float ringWidth = 15.0f;
    // 渐变
    // 颜色样例数组
    private int[] gradientColors = {Color.parseColor("#45B1FF"), Color.parseColor("#2D6AFF")};
    // 颜色样例中各颜色位置数组，范围(0~1)
    private float[] gradientPositions = {0f, 0f};
    // 在这设置颜色的分界点，参考Shader
    private SweepGradient sweepGradient;
    // 矩阵，用于防止出现条纹带
    private Matrix gradientMatrix;
    /**
     * Set on the canvas in onDraw so that every paint drawn there gets anti-aliasing and bitmap
     * filtering.
     */
    private PaintFlagsDrawFilter drawFilter;
    // 当前的进度
    private float progress = 50.0f;

    // 设置的目标百分比，为100时直接绘制整个圆环
    private float percent = 0.0f;

    public CustomCircleProgressView(Context context) {
        super(context);
        initView();
    }

    public CustomCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The track stroke is 20dp and the arc stroke 16dp, both with round caps. The arc paint gets
     * its shader only in onDraw, because the gradient needs the measured size.
     */
    private void initView() {
        // 初始化背景的画笔
        backgroundPaint = new Paint();
        // 设置画笔的宽度
        backgroundPaint.setStrokeWidth(DensityUtil.dp2px(this.getContext(), 20));
        // 设置画笔为空心的画笔
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // 设置抗锯齿
        backgroundPaint.setAntiAlias(true);
        // 设置颜色
        backgroundPaint.setColor(Color.parseColor("#EFF0F1"));
        // 设置圆点为圆形
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // 初始化进度圆的画笔
        progressPaint = new Paint();
        // 设置画笔的宽度
        progressPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 16));
        // 设置画笔为空心的画笔
        progressPaint.setStyle(Paint.Style.STROKE);
        // 设置抗锯齿
        progressPaint.setAntiAlias(true);
        // 设置圆点为圆形
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        gradientMatrix = new Matrix();
    }

    /**
     * 绘制
     * 1.当百分比为100时，绘制一个圆环代替
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 圆心的x坐标
        float centreX = this.getMeasuredWidth() / 2.0f;
        // 圆心的y坐标
        float centreY = this.getMeasuredHeight() / 2.0f;
        // 半径
        float radius = centreX - ringWidth * 2;

        // 1. 绘制背景的环形
        canvas.drawCircle(centreX, centreY, radius, backgroundPaint);

        // The radius comes from half the width alone; for example, a width of 400 with ringWidth
        // 15 gives centreX 200 and radius 170.
        if (percent != 100) {
            // In Android's clockwise angles, 90 degrees is the bottom, so this rotation moves the
            // arc's start to the top of the ring. The matching rotate at the end of the branch
            // undoes it for later drawing.
            canvas.rotate(180, centreX, centreY);

            canvas.setDrawFilter(drawFilter);
            if (sweepGradient == null) {
                // mLeftOffset is the angle in degrees covered by an arc of length ringWidth / 2 at
                // this radius; with ringWidth 15 and radius 170 it is about 2.53 degrees. The
                // second gradient stop is half the progress fraction, so the initial progress of
                // 50 gives stops {0, 0.25}.
                double mLeftOffset = ringWidth * 180 / Math.PI / radius / 2;
                gradientPositions[0] = 0F;
                gradientPositions[1] = progress / 100 / 2;

                // 初始化扇形渐变
                sweepGradient = new SweepGradient(getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f, gradientColors, gradientPositions);
                // 根据每条弧起始角度以及圆心所在位置，定制matrix，消除了条纹带
                gradientMatrix.setRotate((float) (90 - mLeftOffset), getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f);
                sweepGradient.setLocalMatrix(gradientMatrix);
            }

            progressPaint.setShader(sweepGradient);

            // 绘制进度圆弧，这里是用进度比上最大值乘以360
            double sweepAngleGap = ringWidth * 180 / Math.PI / radius;
            // sweepAngleGap is twice mLeftOffset. The arc starts mLeftOffset past 90 degrees and
            // is shortened by the whole gap, so at progress 50 it sweeps 180 - 5.06, about 174.9
            // degrees, and is pulled in at both ends.
            double sweepAngle = progress * 360 / 100;

            // The oval is inset by 2 * ringWidth on each side, which matches the track circle's
            // radius when the view is square.
            canvas.drawArc(new RectF(ringWidth * 2, ringWidth * 2, this.getMeasuredWidth() - ringWidth * 2,
                            this.getMeasuredHeight() - ringWidth * 2), (float) (90 + ringWidth * 180 / Math.PI / radius / 2),
                    (float) (sweepAngle - sweepAngleGap), false, progressPaint);

            canvas.rotate(180, centreX, centreY);
        } else {
            canvas.rotate(180, centreX, centreY);

            canvas.setDrawFilter(drawFilter);
            if (sweepGradient == null) {
                double mLeftOffset = ringWidth * 180 / Math.PI / radius / 2;
                gradientPositions[0] = 0F;
                gradientPositions[1] = progress / 100 / 2;

                // 初始化扇形渐变
                sweepGradient = new SweepGradient(getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f, gradientColors, gradientPositions);
                // 根据每条弧起始角度以及圆心所在位置，定制matrix，消除了条纹带
                gradientMatrix.setRotate((float) (90 - mLeftOffset), getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f);
                sweepGradient.setLocalMatrix(gradientMatrix);
            }

            progressPaint.setShader(sweepGradient);

            // 如果几圈后是一个完成环形
            final RectF oval = new RectF(ringWidth / 2, ringWidth / 2, this.getMeasuredWidth() - ringWidth / 2,
                    this.getMeasuredHeight() - ringWidth / 2);
            // At exactly 100 the gradient paint strokes a whole circle over the track instead of
            // an arc, so no start offset or gap applies.
            canvas.drawCircle(centreX, centreY, radius, progressPaint);

            canvas.rotate(180, centreX, centreY);
        }
    }

    /**
     * For exactly 100 the animation is skipped and only a redraw is requested, so progress keeps
     * its last value. Any other value animates progress from 0 to percent over 500 ms.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        if (percent != 100) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, percent);
            //addUpdateListener这个方法添加一个监听器，当动画的当前值发生了变化的时候就可以得到通知。
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animation frame stores the new value and invalidates, so onDraw sees
                    // progress grow.
                    progress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            valueAnimator.setDuration(500);
            valueAnimator.start();
        } else {
            invalidate();
        }
    }
}

// Stand-in for Tencent Chat UIKit/IM SDK: image view for a photo, reporting taps, flings and display-matrix changes (no pinch zoom here).
package com.tencent.qcloud.tuikit.tuichat.component.photoview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.qcloud.tuikit.tuichat.component.photoview.listener.OnMatrixChangedListener;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.listener.OnPhotoTapListener;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.listener.OnSingleFlingListener;

public class PhotoView extends AppCompatImageView {
    private OnMatrixChangedListener matrixChangedListener;
    private OnPhotoTapListener photoTapListener;
    private OnSingleFlingListener singleFlingListener;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Double taps do nothing here, while the library view zooms in or out on them.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable drawable = getDrawable();
                if (photoTapListener != null && drawable != null) {
                    RectF rect = displayRect();
                    if (rect.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                }
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only the second event's pointer count is checked; the library view checks both
                // events.
                return singleFlingListener != null && e2.getPointerCount() == 1 && singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Shows the image through {@code matrix}; a null matrix keeps the fitted display. */
    public void setDisplayMatrix(Matrix matrix) {
        // A null matrix is ignored here, whereas the library view throws IllegalArgumentException
        // for it.
        if (matrix == null) {
            return;
        }
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        if (matrixChangedListener != null && getDrawable() != null) {
            matrixChangedListener.onMatrixChanged(displayRect());
        }
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangedListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    private RectF displayRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}

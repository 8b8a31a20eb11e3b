/*
 * Horizontal bar of five star images built in the constructor. A click on a star sets the rating
 * to that star's position through setStar. setStar clamps the count, redraws every star and can
 * notify the listener, passing the bar's tag.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of five stars. While clickable, tapping a star sets the rating to its number (1–5) and
 * reports it to the listener.
 */
public class RatingBarView extends LinearLayout {

    public interface OnRatingListener {
        /**
         * tag is the bar's view tag, so one listener can tell several bars apart.
         */
        void onRating(Object tag, int rating);
    }

    private static final int STAR_COUNT = 5;

    private OnRatingListener onRatingListener;
    private int starCount;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Stars are 20 dp square, with a fifth of that (4 dp) as right margin.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 5;
            star.setLayoutParams(params);
            final int rating = i + 1;
            star.setOnClickListener(v -> {
                // Checked at click time, so setClickable(false) makes the bar read-only without
                // removing the listeners.
                if (isClickable()) {
                    setStar(rating, true);
                }
            });
            addView(star);
        }
        // Draws all stars empty without notifying the listener.
        setStar(0, false);
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /** Shows the given number of filled stars; notify reports it to the listener. */
    public void setStar(int count, boolean notify) {
        // Clamps to 0..5: 7 shows five stars and -1 shows none, and the listener gets the clamped
        // value.
        starCount = Math.max(0, Math.min(STAR_COUNT, count));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starCount
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (notify && onRatingListener != null) {
            onRatingListener.onRating(getTag(), starCount);
        }
    }
}

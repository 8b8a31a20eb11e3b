/*
 * Shows a scrolling list of values and keeps one selected, all driven by one pixel offset,
 * scrollOffset. A drag changes the offset directly, and a release starts a Scroller animation
 * toward a whole item. computeScroll feeds that animation back into the offset, and settle snaps
 * the offset to an item, records the selection and tells the listener. setSelectedItemPosition
 * jumps straight to an item with no animation or callback. onDraw only reads the offset and the
 * style flags.
 */
package com.pellato.test.view.wheelpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of values: drag or fling to scroll, it settles on the nearest item, and the item
 * in the middle row is the selected one. Curved shrinks the rows away from the middle,
 * atmospheric fades them, and curtain shades the middle row.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private List<?> data = new ArrayList<>();
    private final int itemHeight;
    private int itemTextColor = Color.parseColor("#888888");
    private int selectedItemTextColor = Color.parseColor("#333333");
    private boolean curved;
    private boolean atmospheric;
    private boolean curtain;
    /** Scroll distance in pixels; item i is in the middle at i * itemHeight. */
    private int scrollOffset;
    private float lastY;
    private int selectedPosition;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        curtainPaint.setColor(Color.parseColor("#11000000"));
        scroller = new Scroller(context);
    }

    public void setData(List<?> data) {
        // A null list becomes empty. The old selection is clamped into the new size, giving 0 when
        // the list is empty, and a new layout is requested because the measured width depends on
        // the longest item.
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(Math.min(selectedPosition, Math.max(0, this.data.size() - 1)));
        requestLayout();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setSelectedItemPosition(int position) {
        // Stopping any running animation keeps computeScroll from overwriting this position or
        // calling settle later, so a selection made here never reaches the listener.
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    /** The selected value, or null while the wheel has no data. */
    public Object getCurrentItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setCurtain(boolean curtain) {
        this.curtain = curtain;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits the widest item text, never narrower than four digits, plus one item
        // height of margin and the padding; the height fits five rows.
        float widest = paint.measureText("0000");
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = resolveSize((int) widest + itemHeight + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtain) {
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        float baseTextSize = paint.getTextSize();
        // Drawing starts three rows above the middle item and covers eight indices, so rows partly
        // scrolled into view still appear. With the offset on item 10, it draws items 7 to 14 and
        // skips indices outside the data.
        int first = scrollOffset / itemHeight - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            // Distance is 0 at the middle and reaches 1 three item heights away (2.5 + 0.5 rows),
            // where it is capped. At that limit, atmospheric drops the alpha to 30% and curved
            // shrinks the text to 70%.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f)));
            // setColor resets the alpha on each row, so one row's fade never carries into the
            // next. The selected colour shows only while the selected item is within half a row of
            // the middle.
            paint.setColor(i == selectedPosition && Math.abs(y - centerY) < itemHeight / 2f ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            }
            if (curved) {
                paint.setTextSize(baseTextSize * (1f - 0.3f * distance));
            }
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setTextSize(baseTextSize);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over vertical drags on the wheel.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up leaves lastY above the new Y, so the offset rises and later
                // items come to the middle. The offset is kept between the first and last item.
                scrollOffset = clampOffset(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Projects a quarter second of fling and rounds to an item: with itemHeight 100,
                // offset 320 and velocity -800 (upward), (320 + 200) / 100 = 5.2 rounds to item 5,
                // reached over 300 ms.
                int target = Math.round((scrollOffset - velocity * 0.25f) / itemHeight);
                target = Math.max(0, Math.min(target, data.size() - 1));
                scroller.startScroll(0, scrollOffset, 0, target * itemHeight - scrollOffset, 300);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, (data.size() - 1) * itemHeight));
    }

    @Override
    public void computeScroll() {
        // Each redraw copies the scroller's Y into the offset, and the frame on which the
        // animation ends hands over to settle.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    private void settle() {
        // Rounds to the nearest item and pins the offset on it. The listener hears only of a real
        // change, not of a fling that returns to the same item.
        int position = Math.max(0, Math.min(Math.round(scrollOffset / (float) itemHeight), data.size() - 1));
        scrollOffset = position * itemHeight;
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
        invalidate();
    }
}

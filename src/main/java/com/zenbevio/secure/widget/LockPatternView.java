/*
 * Turns finger strokes over a 3x3 grid into an ordered list of distinct cell numbers and reports
 * the stroke to one listener. ACTION_DOWN clears the old pattern and starts a new one, ACTION_MOVE
 * adds each newly hit cell through addCell, and ACTION_UP reports the result. The pattern list is
 * shared by touch handling, setPattern and onDraw. Each change invalidates the view so the circles
 * and joining lines are redrawn, red in Wrong mode. Listeners and callers only ever get copies of
 * the list.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 unlock pattern: the finger joins cells; the pattern is the list of cell numbers (0..8,
 * row by row) in the order they were touched.
 */
public class LockPatternView extends View {

    /**
     * Wrong draws the selection in red; Animate draws the same as Correct.
     */
    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface OooO00o {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List list);

        void onPatternDetected(List list);
    }

    /**
     * Holds each cell at most once, because addCell skips cells already in it, so it never has
     * more than nine entries.
     */
    private final List<Integer> pattern = new ArrayList<Integer>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OooO00o listener;
    private DisplayMode displayMode = DisplayMode.Correct;

    public LockPatternView(Context context) {
        super(context);
    }

    public void setOnPatternListener(OooO00o listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /**
     * A null list just clears the pattern. The current display mode is kept, unlike in
     * clearPattern.
     */
    public void setPattern(List<Integer> cells) {
        pattern.clear();
        if (cells != null) {
            pattern.addAll(cells);
        }
        invalidate();
    }

    /**
     * Returns a copy, so changes made by a listener never reach the drawn pattern.
     */
    public List<Integer> getPattern() {
        return new ArrayList<Integer>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    /**
     * Uses the square of side min(width, height). A hit counts only within 0.35 of a cell from a
     * cell's center, so a finger can cross the gaps between circles without picking up cells.
     * Example: with size 300 the cell is 100, and a touch at (150,160) falls in column 1, row 1,
     * 10 from the center (150,150), within 35, so it gives 1*3+1 = 4. A touch at (190,150) is 40
     * away and gives -1.
     */
    private int cellAt(float x, float y) {
        int size = Math.min(getWidth(), getHeight());
        // Before layout the size is 0, which would make cell 0 and divide by zero.
        if (size <= 0) {
            return -1;
        }
        float cell = size / 3f;
        int col = (int) (x / cell);
        int row = (int) (y / cell);
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return -1;
        }
        float cx = (col + 0.5f) * cell;
        float cy = (row + 0.5f) * cell;
        float radius = cell * 0.35f;
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled views, such as LockIndicator, ignore touches and keep the pattern they were
        // given.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a stroke wipes the previous pattern and any Wrong colouring.
                clearPattern();
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCell(cellAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                addCell(cellAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // A stroke that hit no circle is reported as cleared rather than as an empty
                    // pattern.
                    if (pattern.isEmpty()) {
                        listener.onPatternCleared();
                    } else {
                        listener.onPatternDetected(getPattern());
                    }
                }
                return true;
            // Other actions, including cancel, reach the listener with no report.
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCell(int cell) {
        // A -1 miss and a repeated cell are both dropped, so crossing back over a cell does not
        // add it twice.
        if (cell < 0 || pattern.contains(cell)) {
            return;
        }
        pattern.add(cell);
        invalidate();
        if (listener != null) {
            listener.onPatternCellAdded(getPattern());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        float cell = size / 3f;
        // Wrong mode draws the selected circles and lines in red, and other modes in the fixed
        // color.
        int selectedColor = displayMode == DisplayMode.Wrong ? Color.RED : Color.parseColor("#028ad7");
        for (int i = 0; i < 9; i++) {
            paint.setStyle(pattern.contains(i) ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(pattern.contains(i) ? selectedColor : Color.GRAY);
            // The circle is drawn at 0.3 of a cell, slightly smaller than the 0.35 hit radius used
            // in cellAt.
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell * 0.3f, paint);
        }
        paint.setColor(selectedColor);
        paint.setStrokeWidth(cell * 0.05f);
        // Joins consecutive cells in touch order, so n cells give n-1 lines.
        for (int i = 1; i < pattern.size(); i++) {
            int a = pattern.get(i - 1);
            int b = pattern.get(i);
            canvas.drawLine((a % 3 + 0.5f) * cell, (a / 3 + 0.5f) * cell, (b % 3 + 0.5f) * cell, (b / 3 + 0.5f) * cell, paint);
        }
    }
}

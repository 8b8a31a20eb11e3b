/*
 * Custom view that draws the text "1" in white at 22 px; each constructor runs init, so the paint
 * is built once and reused by onDraw.
 */
package com.pellato.test.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BlurMaskFilterView extends View {
    private Paint paint;
    public BlurMaskFilterView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(22);
        paint.setStrokeWidth(1);
    }
    public BlurMaskFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlurMaskFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x is where the text starts and y is its baseline, so the glyph sits right of the centre
        // and above it.
        canvas.drawText("1",getWidth()/2,getHeight()/2,paint);
    }
}

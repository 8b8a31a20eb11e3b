/*
 * A GridView that reports the full height of its content, so that it can sit inside a scrolling
 * parent without scrolling on its own; only height measurement is changed.
 */
package com.pellato.test.ui.tabs.personalFragment.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 本类作用 : 让内容自适应,去解决嵌套问题
 */
public class WrapHeightGridView extends GridView
{

    public WrapHeightGridView(Context context)
    {
        super(context);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /*
     * widthMeasureSpec 父容器的宽度
     * heightMeasureSpec 父容器的高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Integer.MAX_VALUE >> 2 stays within the 30 bits MeasureSpec reserves for size, so the
        // mode bits are not overwritten; with AT_MOST, GridView sums every row and takes that
        // total height.
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }

    /**
     * Passes touches straight to GridView, with no change in behaviour.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }


}

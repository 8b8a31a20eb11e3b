/*
 * Works as a standard LinearLayoutManager, except that an IndexOutOfBoundsException thrown while
 * laying out children is caught and its stack trace printed instead of crashing the app. That
 * layout pass ends wherever the exception arose.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Desc：线性布局管理器
 */
public class CustomLinearLayoutLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Exceptions of any other type still propagate to the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}

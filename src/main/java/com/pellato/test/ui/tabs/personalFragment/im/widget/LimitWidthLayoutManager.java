/*
 * Replaces RecyclerView's own measuring with a fixed rule. Width grows by 38 dp, as converted by
 * DeviceUtil.dip2px, for each adapter item, up to five items. Height follows the parent's height
 * spec, with a 30 dp default. Auto-measure is turned off so that RecyclerView calls this
 * onMeasure, which reads the item count from the RecyclerView passed to the constructor.
 */
package com.pellato.test.ui.tabs.personalFragment.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DeviceUtil;

public class LimitWidthLayoutManager extends LinearLayoutManager {

    private Context context;
    /**
     * Held because onMeasure needs its adapter's item count, which the measure specs do not carry.
     */
    private RecyclerView recyclerView;

    public LimitWidthLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    public LimitWidthLayoutManager(Context context, int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    public LimitWidthLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, RecyclerView recyclerView) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width;
        int height;

        int defaultHeight = DeviceUtil.dip2px(context, 38);

        if (recyclerView.getAdapter() != null) {
            width = recyclerView.getAdapter().getItemCount() * defaultHeight;
            if (recyclerView.getAdapter().getItemCount() >= 5) {
                width = defaultHeight * 5;
            }
        } else {
            width = 0;
        }

        height = measureHeight(heightSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Returning false makes RecyclerView delegate measurement to onMeasure above instead of laying
     * out children to size itself.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }


    /**
     * EXACTLY returns the given size, AT_MOST returns the smaller of 30 dp and the limit, and
     * UNSPECIFIED returns 30 dp. For example, an AT_MOST limit of 20 dp yields 20 dp.
     */
    private int measureHeight(int heightSpec) {
        int size = View.MeasureSpec.getSize(heightSpec);
        int mode = View.MeasureSpec.getMode(heightSpec);

        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }

        int defaultHeight = DeviceUtil.dip2px(context, 30);

        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(defaultHeight, size);
        }
        return defaultHeight;
    }

}

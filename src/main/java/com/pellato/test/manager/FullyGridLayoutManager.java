package com.pellato.test.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout for a RecyclerView placed inside a scrolling parent. With a wrap_content height the
 * RecyclerView measures every row of the grid (auto-measure), so all cells show and the parent
 * does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

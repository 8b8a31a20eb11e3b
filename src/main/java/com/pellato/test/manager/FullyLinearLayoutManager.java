package com.pellato.test.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout for a RecyclerView placed inside a scrolling parent. With a wrap_content
 * height the RecyclerView measures all of its rows (LinearLayoutManager's auto-measure), so the
 * whole list shows and the parent does the scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}

package com.pellato.test.ui.tabs.informationFragment.subFragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that splits the list's width (or height) evenly among a fixed number of
 * items, so each tab title gets an equal share.
 */
public class SplitLayoutManager extends LinearLayoutManager {
    private final int count;

    public SplitLayoutManager(int orientation, int count) {
        super(null, orientation, false);
        this.count = count;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (count > 0) {
            if (getOrientation() == HORIZONTAL) {
                lp.width = (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
            } else {
                lp.height = (getHeight() - getPaddingTop() - getPaddingBottom()) / count;
            }
        }
        return true;
    }
}

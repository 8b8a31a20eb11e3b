package com.zenbevio.secure.widget;

import android.content.Context;

import java.util.List;

/**
 * Small read-only copy of the lock pattern, shown above the pattern while it is being set.
 */
public class LockIndicator extends LockPatternView {
    public LockIndicator(Context context) {
        super(context);
        setEnabled(false);
    }

    @Override
    public void setPattern(List<Integer> cells) {
        super.setPattern(cells);
    }
}

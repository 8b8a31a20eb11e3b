/*
 * Scroll view that forwards each scroll change to up to two listeners after the superclass has
 * handled it.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its listeners.
 */
public class ObservableScrollView extends ScrollView {

    /** Listener given the new then the old scroll position. */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * This listener also receives this view along with the positions, and is called before
     * scrollChanged.
     */
    private unnamed.OnScrollChangedListener scrollViewListener;
    /**
     * Either listener may be null. Each is set separately, and replacing one leaves the other in
     * place.
     */
    private OnScrollChangedListener scrollChanged;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(unnamed.OnScrollChangedListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollChanged(OnScrollChangedListener scrollChanged) {
        this.scrollChanged = scrollChanged;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Listeners are called in order: first the one from setScrollViewListener, then the one
        // from setScrollChanged.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
        if (scrollChanged != null) {
            scrollChanged.onScrollChanged(x, y, oldX, oldY);
        }
    }
}

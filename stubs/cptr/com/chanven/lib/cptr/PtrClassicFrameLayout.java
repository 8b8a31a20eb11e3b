// Stand-in for chanven CommonPullToRefresh: a PtrFrameLayout that starts with a plain progress header.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        setHeaderView(new ProgressBar(getContext()));
    }

    /**
     * Ignored here; the library's classic header uses this object to key the last-update time it
     * shows.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
    }
}

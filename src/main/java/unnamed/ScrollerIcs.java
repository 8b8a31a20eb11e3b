/*
 * Scroller proxy for ICE_CREAM_SANDWICH and later that keeps GingerScroller's setup and overrides
 * only computeScrollOffset.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ScrollerIcs extends uk.co.senab.photoview.scrollerproxy.GingerScroller {
    public ScrollerIcs(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Delegates straight to the scroller held by GingerScroller.
        return mScroller.computeScrollOffset();
    }
}

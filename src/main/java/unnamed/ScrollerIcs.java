package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ScrollerIcs extends ScrollerBase {
    /**
     * Targets Ice Cream Sandwich and later.
     */
    public ScrollerIcs(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Delegates straight to the scroller held by ScrollerBase.
        return scroller.computeScrollOffset();
    }
}

/*
 * Callbacks for pull-to-refresh: start refreshing, and decide whether a pull may trigger a
 * refresh.
 */
package unnamed;

import android.view.View;

import com.chanven.lib.cptr.PtrFrameLayout;

public interface PtrRefreshHandler2 {
    void onRefreshBegin(final PtrFrameLayout frame);

    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);
}

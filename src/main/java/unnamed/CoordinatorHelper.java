/*
 * When the given view is a CoordinatorLayout, turns off the refresh layout's nested scrolling and
 * listens to every direct AppBarLayout child. On each offset change it reports two flags to the
 * listener; any other view is ignored, and any exception thrown during setup is printed and
 * swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public class CoordinatorHelper {
    public static void checkCoordinatorLayout(View view, RefreshKernel host, final CoordinatorUpdateListener listener) {
        try {
            if (!(view instanceof CoordinatorLayout)) {
                return;
            }
            host.getRefreshLayout().setEnableNestedScroll(false);
            ViewGroup group = (ViewGroup) view;
            // Only direct children are checked, so an AppBarLayout nested deeper gets no listener.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View v = group.getChildAt(i);
                if (v instanceof AppBarLayout) {
                    ((AppBarLayout) v).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        @Override
                        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                            // up means fully expanded (offset 0); down means fully collapsed, e.g.
                            // scroll range 200 and offset -200 gives 0 <= 0.
                            boolean up = verticalOffset >= 0;
                            boolean down = verticalOffset + appBarLayout.getTotalScrollRange() <= 0;
                            listener.onCoordinatorUpdate(up, down);
                        }
                    });
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

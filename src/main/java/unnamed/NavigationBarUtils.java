package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes for placing float windows and pop-ups: the width, the full (real) height, and the
 * height left once the navigation bar is taken off.
 */
public final class NavigationBarUtils {
    public static final NavigationBarUtils INSTANCE = new NavigationBarUtils();

    private NavigationBarUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int rejectedNavHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        return getScreenHeight(context) - navigationBarHeight;
    }
}

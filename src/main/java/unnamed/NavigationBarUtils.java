package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes for the float windows and share images. Callers reach it as INSTANCE, Companion or
 * ScreenHelper; all three give the same values.
 */
public final class NavigationBarUtils {
    public static final NavigationBarUtils INSTANCE = new NavigationBarUtils();
    public static final NavigationBarUtils Companion = INSTANCE;

    private NavigationBarUtils() {
    }

    /** Full display width in pixels, system bars included. */
    public int getScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** Full display height in pixels, system bars included. */
    public int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** Full display height less the navigation bar's height. */
    public int rejectedNavHeight(Context context) {
        return getScreenHeight(context) - navigationBarHeight(context);
    }

    private static int navigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics();
        }
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static final class ScreenHelper {
        private ScreenHelper() {
        }

        public static int getScreenWidth(Context context) {
            return INSTANCE.getScreenWidth(context);
        }
    }
}

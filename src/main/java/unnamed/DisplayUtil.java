/*
 * Caches screen metrics in static fields and converts dp values to pixels. init must run first
 * with a non-null Context: until then every field is zero and both conversions return 0.
 * designedDP2px rescales values drawn for a 320dp-wide design to the real screen width before
 * converting.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtil {
    public static float density;
    public static int screenHeightDp;
    public static int screenHeightPx;
    public static int screenWidthDp;
    public static int screenWidthPx;

    public static int designedDP2px(float designedDp) {
        if (screenWidthDp != 320) {
            // Example: on a 360dp-wide screen, 10 design dp become 360 * 10 / 320 = 11.25 dp.
            designedDp = (((float) screenWidthDp) * designedDp) / 320.0f;
        }
        return dp2px(designedDp);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. density
        // 2.75 and 10dp give 27.5 + 0.5 = 28.
        return (int) ((density * dp) + 0.5f);
    }

    public static void init(Context context) {
        // A null context leaves the previously stored metrics unchanged.
        if (context != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            screenWidthPx = displayMetrics.widthPixels;
            screenHeightPx = displayMetrics.heightPixels;
            density = displayMetrics.density;
            screenWidthDp = (int) (((float) screenWidthPx) / density);
            screenHeightDp = (int) (((float) screenHeightPx) / density);
        }
    }

    public static void setPadding(View view, float l, float t, float r, float b) {
        // Only left and right padding are scaled to the screen width; top and bottom use plain dp.
        view.setPadding(designedDP2px(l), dp2px(t), designedDP2px(r), dp2px(b));
    }
}

/*
 * Static helpers that read the full display size in pixels through the application's
 * WindowManager. getRealSize includes system decoration areas. The throwing private constructor
 * blocks instantiation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.pellato.test.FX168Application;

public final class ScreenUtils {
    private ScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) FX168Application.getIntstance().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) FX168Application.getIntstance().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}

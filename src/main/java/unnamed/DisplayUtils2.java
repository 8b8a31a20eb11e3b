/*
 * Converts dp to pixels and back with the system display density, truncating the result; at
 * density 2.75, 10 dp gives 27.
 */
package unnamed;

import android.content.res.Resources;

public class DisplayUtils2 {
    public static int dpToPixel(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pixelToDp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
}

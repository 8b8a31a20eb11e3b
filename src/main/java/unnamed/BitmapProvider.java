/*
 * Declares a supplier that hands back a bitmap on request.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {

    Bitmap getBitmap();

}

/*
 * Casts any object to OnHeaderDecodedListener; any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder.OnHeaderDecodedListener;

public final class ImageDecoderListeners {
  public static OnHeaderDecodedListener asOnHeaderDecodedListener(Object obj) {
    return ((OnHeaderDecodedListener) obj);
  }
}

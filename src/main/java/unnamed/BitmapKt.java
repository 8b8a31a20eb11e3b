/*
 * Static Java entry points for a Bitmap's allocation byte count and its mipmap hint, which can be
 * read or set; the private constructor stops instances.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;

public final class BitmapKt {

  public static int getAllocationByteCount(@NonNull Bitmap bitmap) {
    return bitmap.getAllocationByteCount();
  }

  public static boolean hasMipMap(@NonNull Bitmap bitmap) {
    return bitmap.hasMipMap();
  }

  public static void setHasMipMap(@NonNull Bitmap bitmap, boolean mipMap) {
    bitmap.setHasMipMap(mipMap);
  }

  private BitmapKt() {
  }
}

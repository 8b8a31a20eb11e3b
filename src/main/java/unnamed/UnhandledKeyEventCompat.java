/*
 * Casts any object to OnUnhandledKeyEventListener. An object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View.OnUnhandledKeyEventListener;

public final class UnhandledKeyEventCompat {
  public static OnUnhandledKeyEventListener cast(Object object) {
    return (OnUnhandledKeyEventListener) object;
  }
}

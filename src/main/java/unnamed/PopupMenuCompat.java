/*
 * A static helper that returns a PopupMenu's drag-to-open touch listener; the private constructor
 * stops instances.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuCompat {

  @Nullable
  public static View.OnTouchListener getDragToOpenListener(@NonNull Object m) {
    // The argument is typed Object, so anything other than a PopupMenu throws ClassCastException
    // here.
    return ((PopupMenu) m).getDragToOpenListener();
  }

  private PopupMenuCompat() {
  }
}

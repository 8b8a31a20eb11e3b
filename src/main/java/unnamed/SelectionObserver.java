/*
 * Receives selection changes; subclasses must handle complete selections, while incomplete ones
 * are ignored unless overridden.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class SelectionObserver<S> {
  public abstract void onSelectionChanged(@NonNull S selection);

  public void onIncompleteSelectionChanged() {}
}

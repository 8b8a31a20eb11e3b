package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

/**
 * A type which binds a view hierarchy to an instance of this class.
 */
public interface ViewBinding {
  /**
   * Gets the root view of this hierarchy.
   *
   * @return the root view of this binding.
   */
  @NonNull
  View getRoot();
}

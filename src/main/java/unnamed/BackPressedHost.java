/*
 * Adds access to an AndroidX OnBackPressedDispatcher on top of the LifecycleProvider contract.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedHost extends LifecycleProvider {

  @NonNull
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}

/*
 * Declares a source of animators built for a given view.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
  @NotNull Animator[] animators(@NotNull View view);
}

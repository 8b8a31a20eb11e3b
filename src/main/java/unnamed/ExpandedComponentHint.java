/*
 * Extends Expandable with a readable and writable view-ID resource hint for an expanded component.
 */
package unnamed;

import androidx.annotation.IdRes;

public interface ExpandedComponentHint extends Expandable {
  @IdRes
  int getExpandedComponentIdHint();

  void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}

/*
 * Leaf node for Glide's request-manager tree: each getDescendants call returns the shared
 * immutable empty set, so callers walking the tree stop here.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.Set;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * A {@link RequestManagerTreeNode} that never has any descendants.
 */
final class EmptyDescendantsProvider implements RequestManagerTreeNode {
  @NonNull
  @Override
  public Set<RequestManager> getDescendants() {
    return Collections.emptySet();
  }
}

/*
 * Holds targets in a weak-keyed set and forwards start, stop and destroy lifecycle calls to each
 * one. Targets join with track and leave with untrack, or drop out once nothing else references
 * them.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.manager.LifecycleListener;

public final class RequestTracker implements LifecycleListener {
  /**
   * With WeakHashMap keys, a target that is never untracked can still be garbage collected,
   * because this set does not keep it reachable.
   */
  private final Set<ResourceTarget<?>> requests =
      Collections.newSetFromMap(new WeakHashMap<ResourceTarget<?>, Boolean>());

  public void clear() {
    requests.clear();
  }

  @NonNull
  public List<ResourceTarget<?>> getAll() {
    return Util.getSnapshot(requests);
  }

  @Override
  public void onDestroy() {
    // Loops over the list from Util.getSnapshot rather than the live set, so a callback can track
    // or untrack targets without disturbing the loop.
    for (ResourceTarget<?> request : Util.getSnapshot(requests)) {
      request.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (ResourceTarget<?> request : Util.getSnapshot(requests)) {
      request.onStart();
    }
  }

  @Override
  public void onStop() {
    for (ResourceTarget<?> request : Util.getSnapshot(requests)) {
      request.onStop();
    }
  }

  public void track(@NonNull ResourceTarget<?> target) {
    requests.add(target);
  }

  public void untrack(@NonNull ResourceTarget<?> target) {
    requests.remove(target);
  }
}

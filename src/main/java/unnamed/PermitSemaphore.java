/*
 * Contract for a permit counter: an acquire that takes a continuation, a boolean tryAcquire that
 * does not wait, release, and the count of available permits.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public interface PermitSemaphore {
  int getAvailablePermits();
  @Nullable
  Object acquire(@NotNull CoroutineContinuation<? super Unit> p1);
  boolean tryAcquire();
  void release();
}

package unnamed;

/**
 * A counting permit gate. acquire may wait through the continuation, while tryAcquire answers at
 * once.
 */
public interface PermitSemaphore {
  int getAvailablePermits();
  @Nullable
  Object acquire(@NotNull CoroutineContinuation<? super Unit> p1);
  boolean tryAcquire();
  void release();
}

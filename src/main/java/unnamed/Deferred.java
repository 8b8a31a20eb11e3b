package unnamed;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;

/**
 * A ParentJob that also completes with a result of type T, read through await or getCompleted.
 */
public interface Deferred<T> extends ParentJob
{
  
  @br2
  Object await(@dm2 CoroutineContinuation<? super T> continuation);
  
  @dm2
  SelectRegistrar2<T> getOnAwait();
  
  @ExperimentalMarker
  T getCompleted();
  
  @ExperimentalMarker
  @br2
  Throwable getCompletionExceptionOrNull();
  
  /**
   * Static forwarders. Each one passes this deferred as the receiver to the matching
   * ParentJob.Defaults method.
   */
  final class DeferredHelper
  {
    @n90(
      level=DeprecationLevel.ERROR, 
      message="Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
    @dm2
    public static <T> ParentJob plus(@dm2 Deferred<? extends T> $this$plus, @dm2 ParentJob other)
    {
      return ParentJob.Defaults.plus($this$plus, other);
    }
    
    public static <T, R> R fold(@dm2 Deferred<? extends T> $this$fold, R initial, @dm2 BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation)
    {
      return ParentJob.Defaults.fold($this$fold, initial, operation);
    }
    
    @br2
    public static <T, E extends CoroutineContext.Element> E get(@dm2 Deferred<? extends T> $this$get, @dm2 CoroutineContext.Key<E> key)
    {
      return ParentJob.Defaults.get($this$get, key);
    }
    
    @dm2
    public static <T> CoroutineContext minusKey(@dm2 Deferred<? extends T> $this$minusKey, @dm2 CoroutineContext.Key<?> key)
    {
      return ParentJob.Defaults.minusKey($this$minusKey, key);
    }
    
    /**
     * Hidden from source, but kept so callers already built against the no-argument cancel still
     * link.
     */
    @n90(
      level=DeprecationLevel.HIDDEN, 
      message="Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static void cancel(Deferred $this)
    {
      ParentJob.Defaults.cancel($this);
    }
    
    /**
     * This overload takes a CoroutineContext rather than a ParentJob, so it stays usable while the
     * Job-plus-Job overload is an error.
     */
    @dm2
    public static <T> CoroutineContext plus(@dm2 Deferred<? extends T> $this$plus, @dm2 CoroutineContext context)
    {
      return ParentJob.Defaults.plus($this$plus, context);
    }
  }
}

/*
 * Declares a coroutine job that completes with a value of type T, building on ParentJob.
 * DeferredHelper gives Java code static forms of the coroutine context operations. Each one
 * delegates to ParentJob.DefaultImpls with the deferred as receiver.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.Deprecated;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.ParentJob;

public interface Deferred<T> extends ParentJob
{
  
  /**
   * Takes the caller's continuation and returns Object, the shape a suspending function has when
   * called from Java.
   */
  @org.jetbrains.annotations.Nullable
  Object await(@NotNull CoroutineContinuation<? super T> continuation);
  
  @NotNull
  SelectRegistrar2<T> getOnAwait();
  
  @ExperimentalCoroutinesApi
  T getCompleted();
  
  @ExperimentalCoroutinesApi
  @org.jetbrains.annotations.Nullable
  Throwable getCompletionExceptionOrNull();
  
  /**
   * Holds no state; every method is static and passes its arguments straight through.
   */
  final class DeferredHelper
  {
    @Deprecated(
      level=DeprecationLevel.ERROR, 
      message="Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
    @NotNull
    public static <T> ParentJob plus(@NotNull Deferred<? extends T> deferred, @NotNull ParentJob other)
    {
      return (ParentJob) ParentJob.DefaultImpls.plus(deferred, other);
    }
    
    public static <T, R> R fold(@NotNull Deferred<? extends T> deferred, R initial, @NotNull BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation)
    {
      return ParentJob.DefaultImpls.fold(deferred, initial, operation);
    }
    
    @org.jetbrains.annotations.Nullable
    public static <T, E extends CoroutineContext.Element> E get(@NotNull Deferred<? extends T> deferred, @NotNull CoroutineContext.Key<E> key)
    {
      return ParentJob.DefaultImpls.get(deferred, key);
    }
    
    @NotNull
    public static <T> CoroutineContext minusKey(@NotNull Deferred<? extends T> deferred, @NotNull CoroutineContext.Key<?> key)
    {
      return ParentJob.DefaultImpls.minusKey(deferred, key);
    }
    
    @Deprecated(
      level=DeprecationLevel.HIDDEN, 
      message="Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static void cancel(Deferred deferred)
    {
      // Passes a null cause to the one-argument cancel.
      deferred.cancel((java.util.concurrent.CancellationException) null);
    }
    
    /**
     * When the argument's static type is ParentJob, Java picks the more specific deprecated plus
     * above instead of this overload.
     */
    @NotNull
    public static <T> CoroutineContext plus(@NotNull Deferred<? extends T> deferred, @NotNull CoroutineContext context)
    {
      return ParentJob.DefaultImpls.plus(deferred, context);
    }
  }
}

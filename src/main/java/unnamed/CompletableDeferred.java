/*
 * Declares a Deferred that outside code finishes by hand, either with a value or with an
 * exception. The nested DefaultImpls class holds static bodies for the interface's methods. Each
 * one except cancel passes its receiver straight to the matching Deferred.DefaultImpls method, so
 * context folding, lookup and combination behave as they do for any Deferred.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.Deprecated;
import kotlinx.coroutines.Job;

public interface CompletableDeferred<T> extends Deferred<T> {
   boolean complete(T value);

   boolean completeExceptionally(@NotNull Throwable exception);

   public static final class DefaultImpls {
      @Deprecated(
         level = DeprecationLevel.HIDDEN,
         message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
      )
      public static void cancel(CompletableDeferred $this) {
         // The cast selects the cancel overload that takes a CancellationException, since a bare
         // null could match more than one overload; no cause is passed.
         $this.cancel((java.util.concurrent.CancellationException) null);
      }

      public static <T, R> R fold(@NotNull CompletableDeferred<T> $this, R initial, @NotNull BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
         return Deferred.DefaultImpls.fold($this, initial, operation);
      }

      @Nullable
      public static <T, E extends CoroutineContext.Element> E get(@NotNull CompletableDeferred<T> $this, @NotNull CoroutineContext.Key<E> key) {
         return Deferred.DefaultImpls.get($this, key);
      }

      @NotNull
      public static <T> CoroutineContext minusKey(@NotNull CompletableDeferred<T> $this, @NotNull CoroutineContext.Key<?> key) {
         return Deferred.DefaultImpls.minusKey($this, key);
      }

      @Deprecated(
         level = DeprecationLevel.ERROR,
         message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
      )
      @NotNull
      public static <T> Job plus(@NotNull CompletableDeferred<T> $this, @NotNull Job other) {
         // This still forwards despite the ERROR-level deprecation, so Java callers that reach it
         // get Deferred's result.
         return Deferred.DefaultImpls.plus($this, other);
      }

      @NotNull
      public static <T> CoroutineContext plus(@NotNull CompletableDeferred<T> $this, @NotNull CoroutineContext context) {
         return Deferred.DefaultImpls.plus($this, context);
      }
   }
}

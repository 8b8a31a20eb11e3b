/*
 * Supplies one shared ContextProvider whose getCoroutineContext always returns
 * EmptyCoroutineContext, a context holding no elements. The private constructor keeps INSTANCE as
 * the only object.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@kotlinx.coroutines.DelicateCoroutinesApi
public final class EmptyCoroutineScope implements ContextProvider {
   @NotNull
   public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

   @Override
   @NotNull
   public CoroutineContext getCoroutineContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   private EmptyCoroutineScope() {
   }
}

/*
 * Supplies a non-null Kotlin coroutine context from each implementation.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {

   @NotNull
   CoroutineContext getCoroutineContext();

}

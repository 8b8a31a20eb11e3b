package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {

   @NotNull
   CoroutineContext getCoroutineContext();

}

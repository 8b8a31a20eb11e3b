/*
 * Declares a coroutine context element that is handed the exceptions raised in a context, with a
 * single key object for storing and finding it. The nested DefaultImpls class gives static
 * versions of fold, get, minusKey and plus. Each one passes the handler on as the element to the
 * matching CoroutineContext.Element default, so an implementing class can delegate these four
 * methods and keep the standard context behaviour.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public abstract interface CoroutineExceptionHandler extends CoroutineContext.Element {
  /**
   * The key under which a handler is stored in a CoroutineContext and looked up again.
   */
  @NotNull
  public static final Key2 KEY = Key2.INSTANCE;
  
  /**
   * Receives the context in which the failure happened and the throwable; an implementation may
   * throw either of the two reflection exceptions declared here.
   */
  public abstract void handleException(@NotNull CoroutineContext paramCoroutineContext, @NotNull Throwable paramThrowable)
          throws IllegalAccessException, InvocationTargetException;
  
  public static final class Key2
    implements CoroutineContext.Key<CoroutineExceptionHandler>
  {
    /**
     * The only instance, because the constructor is private, so every lookup compares against this
     * same object.
     */
    static final Key2 INSTANCE = new Key2();

    private Key2() {}
  }
  
  public static final class DefaultImpls
  {
    /**
     * The handler is passed as the element, and the initial value and the combining function go
     * through unchanged.
     */
    public static <R> R fold(@NotNull CoroutineExceptionHandler paramCoroutineExceptionHandler, R paramR, @NotNull BinaryFunction2<? super R, ? super CoroutineContext.Element, ? extends R> paramInvokable)
    {
      return CoroutineContext.Element.DefaultImpls.fold(paramCoroutineExceptionHandler, paramR, paramInvokable);
    }
    
    @Nullable
    public static <E extends CoroutineContext.Element> E get(@NotNull CoroutineExceptionHandler paramCoroutineExceptionHandler, @NotNull CoroutineContext.Key<E> paramKey)
    {
      return CoroutineContext.Element.DefaultImpls.get(paramCoroutineExceptionHandler, paramKey);
    }
    
    @NotNull
    public static CoroutineContext minusKey(@NotNull CoroutineExceptionHandler paramCoroutineExceptionHandler, @NotNull CoroutineContext.Key<?> paramKey)
    {
      return CoroutineContext.Element.DefaultImpls.minusKey(paramCoroutineExceptionHandler, paramKey);
    }
    
    @NotNull
    public static CoroutineContext plus(@NotNull CoroutineExceptionHandler paramCoroutineExceptionHandler, @NotNull CoroutineContext paramCoroutineContext)
    {
      return CoroutineContext.Element.DefaultImpls.plus(paramCoroutineExceptionHandler, paramCoroutineContext);
    }
  }
}

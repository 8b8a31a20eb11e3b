/*
 * Builds coroutine exception handlers from a two-argument function and delivers an exception to
 * the handler found in a context. If no handler is found, or the handler itself throws, the
 * exception goes to the kotlinx default handling; when the handler throws, handlerException merges
 * both errors first.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function2;

public final class CoroutineExceptionsKt {

/**
 * Creates new instance of [CoroutineExceptionHandler] that passes the context and the exception to the given [handler].
 */
@NotNull
public static final CoroutineExceptionHandler CoroutineExceptionHandler(@NotNull final Function2<? super CoroutineContext, ? super Throwable, Unit> handler) {
   final class HandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
      HandlerElement(CoroutineExceptionHandler.Key key) {
         super(key);
      }

      @Override
      public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
         // Anything the function throws escapes to the caller, where handleCoroutineException
         // catches it and reports both errors.
         handler.invoke(context, exception);
      }
   }
   return new HandlerElement(CoroutineExceptionHandler.KEY);
}

/**
 * 再此处主动回调异常信息
 */
@ExperimentalCoroutinesApi
public static final void handleCoroutineException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
    try {
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler)context.get(CoroutineExceptionHandler.KEY);
        if (handler != null) {
            handler.handleException(context, exception);
            // Returning here keeps an exception that was handled from also reaching the fallback.
            return;
        }
    } catch (Throwable e) {
        kotlinx.coroutines.CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, handlerException(exception, e));
        return;
    }
    kotlinx.coroutines.CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
}

/**
 * @param originalException 原始异常
 * @param thrownException 拦截处理时出现的新异常
 */
@NotNull
public static final Throwable handlerException(@NotNull Throwable originalException, @NotNull Throwable thrownException) {
    // A handler that rethrows the very exception it received yields the same object, so returning
    // it unchanged avoids wrapping an exception around itself.
    if (originalException == thrownException) {
        return originalException;
    } else {
        String msg = "Exception while trying to handle coroutine exception";
        RuntimeException runtimeException = new RuntimeException(msg, thrownException);
        // The new error becomes the cause and the original is kept as a suppressed exception, so
        // neither stack trace is lost.
        ThrowablesKt.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }
}
}

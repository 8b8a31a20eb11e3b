package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext

/**
 * Runs [block] in a new coroutine and blocks the current thread until it completes.
 *
 * Without a [ContinuationInterceptor] in [context], the coroutine runs on this thread's event loop.
 * Otherwise the interceptor's event loop is used when it should be processed from the context,
 * else the current thread's event loop, if there is one.
 *
 * @param context the context of the coroutine. The default value is an empty context.
 * @param block the coroutine code.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend ContextProvider.() -> T
): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext

    // With no interceptor, the thread-local event loop is added to the context, so the coroutine
    // is dispatched on this thread.
    if (contextInterceptor == null) {
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = EmptyCoroutineScope.newCoroutineContext(context + eventLoop)
    } else {
        // The interceptor stays the dispatcher. Its event loop is used only if it asks to be
        // processed from the context; otherwise this thread's loop is used, which may be null.
        eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
            ?: ThreadLocalEventLoop.currentOrNull()
        newContext = EmptyCoroutineScope.newCoroutineContext(context)
    }
    val coroutine = BlockRsCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine.joinBlocking()
}

// kotlinx's internal coroutine classes (ScopeCoroutine, DispatchedCoroutine, ...) are public in its jar; kotlinc checks internal visibility
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext

fun <T> async(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> T): Deferred<T> {
    val newContext = scope.newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        StartableCoroutine(newContext, block as Function2<CoroutineScope, Continuation<T>, Any?>)
    else
        DeferredCoroutine<T>(newContext, true)
    //起站Coroutine
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job {
    val newContext = scope.newCoroutineContext(context)
    //创建一个协程
    val coroutine = if (start.isLazy)
        LazyCoroutine(newContext, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)//创建一个惰性的协程
    else
        ErrorHandlingCoroutine(newContext, true)
    //启动协程
    coroutine.start(start, coroutine, block as suspend CoroutineScope.() -> UnitValue)
    return coroutine
}

/**
 * Operator form of withContext, so that dispatcher { ... } runs the block on that dispatcher and
 * returns its value.
 */
public suspend operator inline fun <T> CoroutineDispatcher.invoke(noinline block: suspend CoroutineScope.() -> T): T = withContext(this, block)

/**
 * Three paths, chosen by comparing the merged context with the caller's: the identical object runs
 * the block in place; the same interceptor runs it undispatched with swapped thread-context
 * elements; a different interceptor dispatches a new coroutine. In every path ensureActive first
 * throws CancellationException if the merged context's job is already cancelled.
 */
public suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val oldContext = uCont.context
    val newContext = oldContext.newCoroutineContext(context)
    newContext.ensureActive()
    // Reference equality holds only when context added nothing new (for example
    // EmptyCoroutineContext), so the block runs straight on the caller's thread inside a
    // ScopeCoroutine.
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, uCont)
        return@sc coroutine.startUndispatchedOrReturn(coroutine, block)//开始执行block
    }
    // Only the dispatcher matches, so no thread hop is needed. Other elements, such as a name or
    // thread-local elements, still differ.
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        // 同一调度器：在新上下文的线程上下文中直接执行，结束后恢复
        val oldValue = updateThreadContext(newContext, null)
        try {
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(newContext, oldValue)
        }
    }
    // The interceptor differs, so the block cannot run on the current thread. DispatchedCoroutine
    // resumes uCont once the dispatched block finishes.
    val coroutine = DispatchedCoroutine(newContext, uCont)//（2）把新协程上下文给这个协程
    //这句话看上去有点玄，其实启动了第二个协程
    // DEFAULT start is startCoroutineCancellable(coroutine, coroutine); kotlinc resolves the call to that internal overload only through CoroutineStart
    CoroutineStart.DEFAULT(block, coroutine, coroutine)
    // getResult yields either the finished value or the suspension marker. The marker makes
    // suspendCoroutineUninterceptedOrReturn suspend the caller until the coroutine resumes uCont.
    coroutine.getResult()
}

private const val STATE_INITIAL = 0
private const val STATE_RUNNING = 1
private const val STATE_DONE = 2

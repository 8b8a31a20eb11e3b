/*
 * Blocks a thread until a coroutine completes: resumeWith stores the result and wakes waiters
 * under this object's monitor, and await then returns it or rethrows its failure.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private class BlockingContinuation : Continuation<Unit> {

    var result: Result<Unit>? = null

    @Throws(InterruptedException::class)
    fun await(): Unit = synchronized(this) {
        // Rechecking after each wake ignores spurious wakeups, and a resume that lands before
        // await returns at once.
        while (true) {
            val result = this.result
            if (result == null) (this as Object).wait() else return result.getOrThrow()
        }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>)  = synchronized(this) {
        this.result = result
        (this as Object).notifyAll()
    }
}

/*
 * Helpers over kotlinx.coroutines event loops: run one queued event on the calling thread's loop,
 * create a blocking loop bound to the calling thread, or simply invoke a block.
 */
package unnamed;
import androidx.annotation.NonNull;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.EventLoop;

public final class EventLoopKt {
   @InternalCoroutinesApi
   public static final long processNextEventInCurrentThread() {
      EventLoop loopBase = kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
      // Returns Long.MAX_VALUE when the thread has no loop.
      return loopBase != null ? loopBase.processNextEvent() : Long.MAX_VALUE;
   }

   @NonNull
   public static final EventLoop createEventLoop() {
      return (EventLoop)(new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread()));
   }

   public static final void platformAutoreleasePool(@NonNull Producer<UnitValue> block) {
      block.invoke();
   }
}

/*
 * Base for a coroutine event loop that hands delayed tasks to the shared default executor and
 * wakes its own thread when called from another thread. Subclasses supply that thread through
 * getThread.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.EventLoop;

public abstract class EventLoopThread extends EventLoop {

   protected void scheduleDelayed(long timeMillis, @NotNull kotlinx.coroutines.EventLoopImplBase.DelayedTask runnable) {
      kotlinx.coroutines.DefaultExecutor.INSTANCE.schedule(timeMillis, runnable);
   }
   protected final void wakeThread() {
        UnitValue u;
        Thread thr = getThread();
        // A call on the loop's own thread does nothing, since that thread is already awake.
        if (Thread.currentThread() != thr) {
           // Unpark through the time source when one is set, otherwise directly
           AbstractTimeSource ts = AbstractTimeSourceKt.getTimeSource();
           if (ts != null) {
              ts.unpark(thr);
              // u marks that the time source did the unpark, so the direct call below is skipped.
              u = UnitValue.INSTANCE;
           } else {
              u = null;
           }

           if (u == null) {
              LockSupport.unpark(thr);
           }

        }
     }

   @NotNull
   protected abstract Thread getThread();
}

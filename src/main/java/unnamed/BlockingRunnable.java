/*
 * Runs a task on a Handler's thread while the caller blocks until it finishes or a timeout passes.
 * postAndWait posts this wrapper and waits on its monitor, and run executes the task and then,
 * even if it throws, sets done and wakes the waiters.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class BlockingRunnable implements Runnable {
   private final Runnable task;
   private boolean done;

   public BlockingRunnable(Runnable task) {
      this.task = task;
   }

   public boolean postAndWait(Handler handler, long timeoutMillis) {
      if (!handler.post(this)) {
         return false;
      }

      synchronized (this) {
         // A timeout of zero or less waits with no limit; otherwise the remaining delay is
         // recomputed on each pass, so interrupts and early wakeups are swallowed without
         // extending the deadline.
         if (timeoutMillis > 0L) {
            long expirationTime = SystemClock.uptimeMillis() + timeoutMillis;

            while (!this.done) {
               long delay = expirationTime - SystemClock.uptimeMillis();
               if (delay <= 0L) {
                  return false;
               }

               try {
                  this.wait(delay);
               } catch (InterruptedException e) {
               }
            }

            return true;
         }

         while (!this.done) {
            try {
               this.wait();
            } catch (InterruptedException e) {
            }
         }

         return true;
      }
   }

   @Override
   public void run() {
      try {
         this.task.run();
      } finally {
         synchronized (this) {
            this.done = true;
            this.notifyAll();
         }
      }
   }
}

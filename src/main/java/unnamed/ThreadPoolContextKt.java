/*
 * Creates coroutine dispatchers backed by a fixed-size scheduled thread pool of daemon threads
 * named from the given name; the single-thread variant is the pool variant with one thread.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.DelicateCoroutinesApi;

public final class ThreadPoolContextKt {

   @NotNull
   @DelicateCoroutinesApi
   public static final ExecutorCoroutineDispatcher newSingleThreadContext(@NotNull String name) {
      return newFixedThreadPoolContext(1, name);
   }

   @NotNull
   @DelicateCoroutinesApi
   public static final ExecutorCoroutineDispatcher newFixedThreadPoolContext(int nThreads, @NotNull String name) {
      // Zero or negative thread counts are rejected before any pool is made.
      if (nThreads < 1) {
         String message = "Expected at least one thread, but " + nThreads + " specified";
         throw new IllegalArgumentException(message.toString());
      }
      // The counter starts at 0 and is pre-incremented, so a pool named io with three threads
      // names them io-1, io-2 and io-3.
      final AtomicInteger counter = new AtomicInteger();
      ThreadFactory f = new ThreadFactory() {
         @NotNull
         public final Thread newThread(Runnable r) {
            // Daemon threads, numbered only when the pool has more than one thread
            Thread thread = new Thread(r, nThreads == 1 ? name : name + '-' + counter.incrementAndGet());
            thread.setDaemon(true);
            return thread;
         }
      };
      return DispatcherKt.from(Executors.newScheduledThreadPool(nThreads, f));
   }
}

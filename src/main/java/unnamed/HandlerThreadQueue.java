package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

/**
 * Runs tasks on a {@link HandlerThread} which quits after it has been idle for
 * {@code quitDelay} milliseconds. A new thread is started when a task is posted after that.
 *
 * <p>The generation id is increased each time a new thread is started, so a larger id means
 * the task ran on a newer thread.
 */
@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class HandlerThreadQueue {

    private static final int MSG_RUNNABLE = 1;
    private static final int MSG_QUIT = 0;
    private final String name;
    private final int priority;
    private final int quitDelay;
    /**
     * Incremented each time post starts a new HandlerThread. It starts at 0, so 0 means no thread
     * has run yet.
     */
    @GuardedBy("mLock") private int generation;   // The generation id to differentiate each HandlerThread from other threads.
    private final Object lock = new Object();
    @GuardedBy("mLock") private HandlerThread handlerThread; // protected by lock
    @GuardedBy("mLock") private Handler handler ; // protected by lock
    /**
     * Runs on the handler thread. Returning true marks every message as handled.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch(message.what) {
                case MSG_RUNNABLE:
                    runAndScheduleQuit((Runnable) message.obj);
                    break;
                case MSG_QUIT:
                    quitIfIdle();
                    break;
            }
            return true;
        }
    };

    public HandlerThreadQueue(String name, int priority, int quitDelay) {
        this.name = name;
        this.priority = priority;
        this.quitDelay = quitDelay;
        this.generation = 0;
    }

    private void post(Runnable runnable) {
        synchronized (lock) {
            // There is no thread on first use and after quitIfIdle has quit the last one. A fresh
            // thread and handler are started here.
            if (handlerThread == null) {
                // Creating new thread iteration
                handlerThread = new HandlerThread(name, priority);
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper(), callback);
                generation++;
            }
            // A pending quit is cancelled while there is new work.
            handler.removeMessages(MSG_QUIT);
            handler.sendMessage(handler.obtainMessage(MSG_RUNNABLE, runnable));
        }
    }

    void quitIfIdle() {
        synchronized (lock) {
            // Quit only when no runnable is waiting in the queue.
            if (!handler.hasMessages(MSG_RUNNABLE)) {
                // Cleared under the same lock that post uses, so the next post sees null and
                // starts a new thread instead of sending to one that is quitting.
                handlerThread.quit();
                handlerThread = null;
                handler = null;
            }
            // If there are messages posted in the queue, they were posted after QUIT
            // was scheduled, so the thread keeps running.
        }
    }

    /**
     * The runnable runs outside the lock, so post from other threads is not blocked while it runs.
     */
    void runAndScheduleQuit(Runnable runnable) {
        runnable.run();

        synchronized (lock) {
            // Restart the idle delay after each task.
            handler.removeMessages(MSG_QUIT);
            // quitDelay is in milliseconds. For example, 10000 quits the thread about ten seconds
            // after its last task if nothing else is posted.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_QUIT), quitDelay);
        }
    }

    /**
     * Query the generation id of the queue.
     *
     * <p>This information is mainly for test.
     *
     * @return the generation id. The larger one means it is executed with the newer thread.
     */
    @VisibleForTesting
    public int getGeneration() {
        synchronized (lock) {
            return generation;
        }
    }

    /**
     * Query if the queue has a running thread.
     *
     * <p>This information is mainly for test.
     *
     * @return true if the handler thread exists.
     */
    @VisibleForTesting
    public boolean isRunning() {
        synchronized (lock) {
            return handlerThread != null;
        }
    }

    /**
     * The callable runs on the queue thread. Its result, or null if it throws, is posted through
     * callbackHandler rather than delivered on the queue thread.
     */
    public <T> void postAndReply(final Callable<T> callable,
            final ReplyCallback<T> replyCallback) {
        final Handler callbackHandler = MainHandlerFactory.createLooperHandler();
        post(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                        result = callable.call();
                } catch (Exception e) {}
                final T value = result;
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        replyCallback.onReply(value);
                    }
                });
            }
        });
    }

    /**
     * Blocks for up to timeout milliseconds. Returns null if the callable throws, and throws
     * InterruptedException("timeout") if it has not finished in time.
     */
    public <T> T postAndWait(final Callable<T> callable, int timeout)
            throws InterruptedException {
        final ReentrantLock reentrantLock = new ReentrantLock();
        final Condition condition = reentrantLock.newCondition();
        final AtomicReference<T> result = new AtomicReference<T>();
        // The flag records completion even when the signal fires before the caller has started
        // waiting.
        final AtomicBoolean pending = new AtomicBoolean(true);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(callable.call());
                } catch (Exception e) {}
                reentrantLock.lock();
                try {
                    pending.set(false);
                    condition.signal();
                } finally {
                    reentrantLock.unlock();
                }
            }
        });
        reentrantLock.lock();
        try {
            // The task may already have finished and signalled before this thread took the lock.
            if (!pending.get()) {
                return result.get();
            }
            // For example, a timeout of 500 gives 500,000,000 ns.
            long nanos = TimeUnit.MILLISECONDS.toNanos(timeout);
            do {
                try {
                    // awaitNanos returns the time left, so a spurious wakeup waits only for the
                    // remainder. An interrupt is absorbed and the wait goes on.
                    nanos = condition.awaitNanos(nanos);
                } catch (InterruptedException ex) {
                }
                if (!pending.get()) {
                    return result.get();
                }
            } while (nanos > 0);
            throw new InterruptedException("timeout");
        } finally {
            reentrantLock.unlock();
        }
    }

    public interface ReplyCallback<T> {
        void onReply(T value);
    }
}

/*
 * Keeps one cancellation flag under a single lock, hands out tokens, and runs registered callbacks
 * once cancellation is requested, either at once or after a delay scheduled on a shared executor.
 * cancel sets the flag, drops any pending timer and runs a snapshot of the callbacks outside the
 * lock. A callback registered after cancellation runs immediately. After close, every method that
 * checks the closed flag throws IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CancellationTokenSource implements Closeable {

    private final Object lock = new Object();
    private final List<CloseHandle> registrations = new ArrayList<>();
    private final ScheduledExecutorService executor = ThreadPools.scheduledExecutor();

    private boolean cancellationRequested;
    private boolean closed;
    private ScheduledFuture<?> scheduledCancellation;

    /**
     * A delay of 0 cancels at once; -1 only removes a pending timer; a positive delay replaces any
     * pending timer. Values below -1 are rejected, and nothing is scheduled once cancellation has
     * been requested.
     */
    private void cancelAfter(long delay, TimeUnit timeUnit) {

        if (delay < -1) {
            throw new IllegalArgumentException("Delay must be >= -1");
        }

        if (delay == 0) {

            cancel();

            return;
        }

        synchronized (lock) {

            if (!cancellationRequested) {

                cancelScheduledCancellation();

                if (delay != -1) {

                    scheduledCancellation = executor.schedule(new Runnable() {
                        @Override
                        public void run() {

                            // The field is cleared before calling cancel(), so cancel's
                            // cancelScheduledCancellation finds nothing and does not interrupt
                            // this running task with cancel(true).
                            synchronized (lock) {
                                scheduledCancellation = null;
                            }

                            cancel();
                        }
                    }, delay, timeUnit);
                }
            }
        }
    }

    /**
     * Callers hold the lock, because the field is read and written without further
     * synchronisation.
     */
    private void cancelScheduledCancellation() {

        if (scheduledCancellation != null) {

            scheduledCancellation.cancel(true);
            scheduledCancellation = null;
        }
    }

    private void notifyListeners(List<CloseHandle> registrations) {

        for (CloseHandle closeHandle : registrations) {
            closeHandle.runAndClose();
        }
    }

    private void throwIfClosed() {

        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    /**
     * When cancellation was already requested, the callback runs at once while the lock is held,
     * and the handle is not stored.
     */
    CloseHandle register(Runnable callback) {

        synchronized (lock) {

            throwIfClosed();

            CloseHandle closeHandle = new CloseHandle(this, callback);

            if (cancellationRequested) {
                closeHandle.runAndClose();
            } else {
                registrations.add(closeHandle);
            }

            return closeHandle;
        }
    }

    void throwIfCancellationRequested() throws CancellationException {

        synchronized (lock) {

            throwIfClosed();

            if (cancellationRequested) {
                throw new CancellationException();
            }
        }
    }

    void unregister(CloseHandle closeHandle) {

        synchronized (lock) {

            throwIfClosed();

            registrations.remove(closeHandle);
        }
    }

    public void cancelAfter(long delay) {
        cancelAfter(delay, TimeUnit.MILLISECONDS);
    }

    public void cancel() {

        List<CloseHandle> registrations;

        synchronized (lock) {

            throwIfClosed();

            if (cancellationRequested) {
                return;
            }

            cancelScheduledCancellation();

            cancellationRequested = true;
            // The callbacks run from a copy and outside the lock, so a callback that calls
            // register or unregister does not modify the list being iterated.
            registrations = new ArrayList<>(this.registrations);
        }

        notifyListeners(registrations);
    }

    /**
     * Repeated calls do nothing; closing the handles does not run their callbacks, unlike cancel.
     */
    @Override
    public void close() {

        synchronized (lock) {

            if (!closed) {

                cancelScheduledCancellation();

                for (CloseHandle closeHandle : registrations) {
                    closeHandle.close();
                }

                registrations.clear();

                closed = true;
            }
        }
    }

    public CancellationToken getToken() {

        synchronized (lock) {

            throwIfClosed();

            return new CancellationToken(this);
        }
    }

    public boolean isCancellationRequested() {

        synchronized (lock) {

            throwIfClosed();

            return cancellationRequested;
        }
    }

    /**
     * Calls isCancellationRequested, so it throws IllegalStateException once the source is closed.
     */
    @Override
    public String toString() {

        return String.format(

            Locale.US,

            "%s@%s[cancellationRequested=%s]",

            getClass().getName(),

            Integer.toHexString(hashCode()),

            Boolean.toString(isCancellationRequested())
        );
    }
}

/*
 * Pairs a cleanup callback with its registration in a CancellationTokenSource. runAndClose runs
 * the callback once and then closes. close can be called any number of times: only the first call
 * unregisters the handle and drops both references, and all of this happens under one lock.
 */
package unnamed;

import java.io.Closeable;

public class CloseHandle
        implements Closeable {

    private final Object lock = new Object();
    private Runnable onClose;
    private CancellationTokenSource pool;
    private boolean closed;

    CloseHandle(CancellationTokenSource pool, Runnable onClose) {
        this.pool = pool;
        this.onClose = onClose;
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    /**
     * Throws if the handle is already closed, so the callback runs at most once; the nested close
     * call takes the same lock again, which Java monitors allow.
     */
    void runAndClose() {
        synchronized (lock) {
            throwIfClosed();
            onClose.run();
            close();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }

            closed = true;
            pool.unregister(this);
            pool = null;
            onClose = null;
        }
    }
}

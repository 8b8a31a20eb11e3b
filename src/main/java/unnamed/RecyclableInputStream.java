/*
 * Wraps another InputStream and forwards every call to it, recording the IOException thrown by
 * read or skip so getException can report it afterwards. Instances are reused through a static
 * queue: obtain takes one from the queue or creates one and sets its delegate, and release clears
 * its state and puts it back. Each access to the queue synchronises on the queue object. After
 * release the delegate is null, so the instance must not be used until obtain hands it out again.
 */
package unnamed;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

public final class RecyclableInputStream extends InputStream {
    @GuardedBy("POOL")
    private static final Queue<RecyclableInputStream> pool = Util.createQueue(0);

    private IOException exception;
    private InputStream delegate;

    RecyclableInputStream() {
    }

    /**
     * Empties the queue; instances already handed out are unaffected.
     */
    static void clearPool() {
        synchronized (pool) {
            while (!pool.isEmpty()) {
                pool.remove();
            }
        }
    }

    @NonNull
    public static RecyclableInputStream obtain(@NonNull InputStream delegate) {
        RecyclableInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }

        if (result == null) {
            result = new RecyclableInputStream();
        }

        result.setInputStream(delegate);
        return result;
    }

    void setInputStream(@NonNull InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        // Closes only the delegate; returning this wrapper to the queue is a separate release
        // call.
        delegate.close();
    }

    @Nullable
    public IOException getException() {
        // Holds the last IOException from read or skip, or null; exceptions from available, close,
        // mark and reset are not recorded.
        return exception;
    }

    @Override
    public void mark(int readlimit) {
        delegate.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    /**
     * Clears the exception and the delegate before queuing, so the next obtain starts with no
     * stale error. The delegate is dropped without being closed.
     */
    public void release() {
        exception = null;
        delegate = null;

        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return delegate.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return delegate.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}

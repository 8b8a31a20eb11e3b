/*
 * Wraps a stream and reports each read to subclasses: onBeforeRead gets the requested size before
 * delegating, and onBytesRead gets the count returned afterwards. Every IOException, including one
 * thrown by onBeforeRead, goes through handleIOException, which rethrows by default. If a subclass
 * handles the exception and returns, the method returns a fallback value instead. mark and
 * markSupported pass straight through without hooks.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * ReadCallbackInputStream is a custom InputStream.  It calls a callback when reads are performed.
 */
public abstract class ReadCallbackInputStream extends FilterInputStream {

    public ReadCallbackInputStream(InputStream in) {
        super(in);
    }

    /**
     * Receives the count the wrapped read returned, where -1 means end of stream.
     */
    protected void onBytesRead (int bytesRead) throws IOException {}

    protected void onBeforeRead(int estimatedBytesRead) throws IOException {}

    /**
     * If an override returns normally, the calling method returns 0 for available and skip, -1 for
     * reads, and nothing for close and reset.
     */
    protected void handleIOException(IOException e) throws IOException {
        throw e;
    }

    @Override
    public int available() throws IOException {
        try {
            return super.available();
        } catch (IOException e) {
            handleIOException(e);
            return 0;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            // Calls in.close directly, not FilterInputStream's close, so a failure passes through
            // handleIOException.
            in.close();
        } catch (IOException e) {
            handleIOException(e);
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return in.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            onBeforeRead(1);

            int result = in.read();
            // Only a count is reported, 1 for a byte or -1 at end of stream, never the byte value
            // itself.
            onBytesRead(result == -1 ? -1 : 1);
            return result;
        } catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            in.reset();
        } catch (IOException e) {
            handleIOException(e);
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return in.skip(byteCount);
        } catch (IOException e) {
            handleIOException(e);
            return 0;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            // A null array is reported as an estimate of 0; in.read(null) then throws
            // NullPointerException, which is not an IOException and so skips handleIOException.
            onBeforeRead(b != null ? b.length : 0);

            int result = in.read(b);
            onBytesRead(result);
            return result;
        } catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            // len is only an estimate; the count passed to onBytesRead may be smaller, 0, or -1.
            onBeforeRead(len);

            int result = in.read(b, off, len);
            onBytesRead(result);
            return result;
        } catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }
}

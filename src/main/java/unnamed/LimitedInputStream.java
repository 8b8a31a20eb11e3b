package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that returns at most a given number of bytes from the wrapped stream.
 *
 * <p>A limit of -1 puts no limit on the wrapped stream.
 */
public class LimitedInputStream extends InputStream {

  private final InputStream wrapped;

  private final long limit;
  private long position = 0;

  /**
   * -1 until mark is first called.
   */
  private long markPosition = -1;

  private boolean propagateClose = true;
  
  /**
   * Create a wrapper for {@code stream}, which will take at most {@code limit} bytes.
   *
   * @param stream Input stream to limit the length of.
   * @param limit  Limit of the number of bytes returned. If set to -1, there is no limit.
   */
  public LimitedInputStream(InputStream stream,long limit) {
	  this.limit = limit;
      this.wrapped = stream;
  }
  
  public LimitedInputStream(InputStream stream) {
	  this(stream,-1L);
  }
 
  @Override
  public int available() throws IOException {
    // Below the limit this reports the wrapped count as is, which may exceed the bytes still
    // allowed.
    if (limit < 0 || position < limit) {
      return wrapped.available();
    }
    return 0;
  }
  
  /**
   * Closes this input stream. If {@link #isPropagateClose()} is true, this calls {@link InputStream#close()} on the
   * wrapped stream.
   *
   * <p>Note that by default {@link #isPropagateClose()} is true.
   */
  @Override 
  public void close() throws IOException {
    if (propagateClose) {
      wrapped.close();
    }
  }

  /**
   * Whether close is propagated to the wrapped stream. By default, this is true. See {@link #close()} for more
   * information.
   *
   * @return Whether close is propagated.
   */
  public boolean isPropagateClose() {
    return propagateClose;
  }

  @Override
  public synchronized void mark(int mark) {
    // Records the count beside the wrapped stream's mark; reset restores both.
    wrapped.mark(mark);
    markPosition = position;
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    // -1 is returned only when position equals the limit exactly.
    if (limit >= 0 && position == limit) {
      return -1;
    }
    int result = wrapped.read();
    position += 1;
    return result;
  }

  @Override
  public int read(byte[] b) throws IOException {
      return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // At or past the limit this returns end of stream without touching the wrapped stream.
    if (limit >= 0 && position >= limit) {
      return -1;
    }
    // Caps the read at the bytes left; with limit 100, position 90 and len 50, at most 10 are
    // read. The cast never overflows because the value never exceeds len.
    long toractuallyBeRead = (limit >= 0) ? Math.min(len, limit - position) : len;
    int result = wrapped.read(b, off, (int) toractuallyBeRead);
    if (result == -1) {
      return -1;
    }
    position += result;
    return result;
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
    // Bytes reread after reset count against the limit again.
    position = markPosition;
  }

  /**
   * Sets whether this object should propagate calls to {@link #close()} to the wrapped input stream. See
   * {@link #close()} for more information.
   *
   * @param propagateClose Whether close should be propagated.
   */
  public void setPropagateClose(boolean propagateClose) {
    this.propagateClose = propagateClose;
  }

  @Override
  public long skip(long n) throws IOException {
    // Never skips past the limit; with limit -1, n goes through unchanged.
    long toBeSkipped = limit >= 0
            ? Math.min(n, limit - position)
            : n;
    long skipped = wrapped.skip(toBeSkipped);
    position += skipped;
    return skipped;
  }

  @Override
  public String toString() {
    return wrapped.toString();
  }

}

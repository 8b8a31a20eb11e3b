package unnamed;
import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that limits the number of bytes that can be read.
 */
public class LimitedInputStream2 extends FilterInputStream {

    /** Represents an unlimited number of bytes available for reading. */
    private static final int UNLIMITED = Integer.MIN_VALUE;

    /** Represents the end of the stream. */
    private static final int NO_BYTES = -1;

    /** The number of bytes remaining. */
    private int bytesRemaining = UNLIMITED;

    /**
     * Constructor.
     *
     * @param in The stream to wrap.
     */
    public LimitedInputStream2(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Get the number of bytes to read.
     *
     * @param bytesToRead The number of bytes that callers want to read.
     *
     * @return Return the number of bytes that can be read, or -1 if we've reached the end of the stream.
     */
    private long getBytesToRead(long bytesToRead) {
        // 0 means the limit set by mark() is used up. UNLIMITED is negative, so it never matches
        // here.
        if (bytesRemaining == 0) {
            return NO_BYTES;
        }

        // Clamps the request to the rest of the limit. For example, with 4 bytes left, asking for
        // 10 gives 4.
        if (bytesRemaining != UNLIMITED && bytesToRead > bytesRemaining) {
            bytesToRead = bytesRemaining;
        }

        return bytesToRead;
    }

    /**
     * Update the number of bytes available for reading.
     *
     * @param bytesRead The number of bytes that were read.
     */
    private void updateAvailableBytesAfterRead(long bytesRead) {
        // An end-of-stream result (-1) leaves the count unchanged.
        if (bytesRemaining != UNLIMITED && bytesRead != NO_BYTES) {
            bytesRemaining -= bytesRead;
        }
    }

    @Override
    public int available() throws IOException {
        if (bytesRemaining == UNLIMITED) {
            return super.available();
        }

        return Math.min(bytesRemaining, super.available());
    }

    /**
     * After mark(n), at most n further bytes can be read or skipped before reads return -1.
     * reset() lifts that limit again.
     */
    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        bytesRemaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (getBytesToRead(1) == NO_BYTES) {
            return NO_BYTES;
        }

        int result = super.read();
        updateAvailableBytesAfterRead(1);

        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        bytesRemaining = UNLIMITED;
    }

    @Override
    public long skip(long n) throws IOException {
        // When the limit is used up, skip reports 0 bytes skipped and does not return -1.
        n = getBytesToRead(n);
        if (n == NO_BYTES) {
            return 0;
        }

        n = super.skip(n);
        updateAvailableBytesAfterRead(n);

        return n;
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        len = (int) getBytesToRead(len);
        if (len == NO_BYTES) {
            return NO_BYTES;
        }

        int result = super.read(b, off, len);
        updateAvailableBytesAfterRead(result);

        return result;
    }
}

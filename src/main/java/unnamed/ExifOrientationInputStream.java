/*
 * Wraps a byte stream and splices a fixed Exif header plus one orientation byte into it. The first
 * two source bytes pass through, then come the header bytes, then the orientation byte, then the
 * rest of the source. position counts the bytes handed out so far, and both read methods use it to
 * pick the region the next bytes come from. The wrapped stream is not advanced while injected
 * bytes are served.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    private static final int HEADER_START = 2;
    // Exif APP1 segment with a single orientation entry, inserted after the first 2 bytes of the stream.
    private static final byte[] EXIF_HEADER = {
        (byte) 0xFF, (byte) 0xE1, (byte) 0x00, (byte) 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D,
        0x4D, 0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00,
        0x01, 0x00,
    };
    private static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    // The exif header starts after 2 bytes, and the orientation comes after EXIF_HEADER_LENGTH
    // bytes.
    private static final int ORIENTATION_INDEX = HEADER_START + EXIF_HEADER_LENGTH;

    private final byte orientation;
    /**
     * Bytes delivered so far; it only grows, so the injected region is served once.
     */
    private int position;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted, so the cast to byte below keeps the value.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        // Reports no mark support, matching mark and reset below, which throw because position has
        // no way to be rewound.
        return false;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int result;
        // Positions 0 and 1, and everything after the orientation slot, come from the wrapped
        // stream, so the source's byte 2 follows the orientation byte.
        if (position < 2 || position > ORIENTATION_INDEX) {
            result = super.read();
        } else if (position == ORIENTATION_INDEX) {
            result = orientation;
        } else {
            // Masked to 0 through 255 so that header bytes above 0x7F are not mistaken for the -1
            // end-of-stream value.
            result = EXIF_HEADER[position - HEADER_START] & 0xFF;
        }
        if (result != -1) {
            ++position;
        }
        return result;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += (int) skipped;
        }
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int read;
        if (position > ORIENTATION_INDEX) {
            read = super.read(buffer, offset, length);
        } else if (position == ORIENTATION_INDEX) {
            // Only the orientation byte is returned by this call, even when length is larger; the
            // next call resumes with the wrapped stream.
            buffer[offset] = orientation;
            read = 1;
        } else if (position < HEADER_START) {
            // Asks only for the bytes left before the splice point, so one call never reaches past
            // it; at position 0 it requests 2 bytes.
            read = super.read(buffer, offset, HEADER_START - position);
        } else {
            int copySmallHeaderBytes = ORIENTATION_INDEX - position;
            // Copies header bytes up to the orientation slot, capped by length; at position 2 with
            // length 8 it copies the first 8 header bytes and returns 8.
            read = Math.min(copySmallHeaderBytes, length);
            System.arraycopy(EXIF_HEADER, position - HEADER_START, buffer, offset, read);
        }
        if (read > 0) {
            position += read;
        }

        return read;
    }
}

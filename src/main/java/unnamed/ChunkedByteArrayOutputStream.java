/*
 * Collects written bytes in a list of byte arrays that grows by adding chunks instead of copying
 * into one larger array. count is the total number of bytes written, and filledBytesBefore is the
 * capacity of the chunks before currentBuffer. The write position inside the current chunk is
 * therefore count - filledBytesBefore. reset keeps the chunks for reuse, and every read-out method
 * walks the chunks in order, stopping after count bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.commons.io.input.ClosedInputStream;

/**
 * 类似ByteArrayOutputStream，实现一个分段的字节数组
 */
public class ChunkedByteArrayOutputStream extends OutputStream {

    private static final byte[] EMPTY_BYTES = new byte[0];
    private final List<byte[]> buffers = new ArrayList<byte[]>();
    private int count;
    private byte[] currentBuffer;
    private int bufferIndex;
    private int filledBytesBefore;

    /**
     * Moves to a chunk kept from before a reset when one exists; otherwise it appends a new one. A
     * new chunk is double the current size, or larger if newCount needs it. For example, a full
     * 1024-byte chunk and newCount 1025 give max(2048, 1025) = 2048, and filledBytesBefore becomes
     * 1024.
     */
    private void needNewBuffer(int newCount) {
        if (bufferIndex < buffers.size() - 1) { // there is buffer to reuse
            filledBytesBefore += currentBuffer.length;
            bufferIndex++;
            currentBuffer = buffers.get(bufferIndex);
        } else {
            int newBufferSize;
            if (currentBuffer == null) {
                // The first chunk gets exactly the requested size.
                newBufferSize = newCount;
                filledBytesBefore = 0;
            } else {
                newBufferSize = Math.max(currentBuffer.length << 1, newCount - filledBytesBefore);
                filledBytesBefore += currentBuffer.length;
            }

            bufferIndex++;
            currentBuffer = new byte[newBufferSize];
            buffers.add(currentBuffer);
        }
    }

    /**
     * Copies the whole input until end of stream, so the returned stream no longer depends on the
     * source.
     */
    public static InputStream toBufferedInputStream(InputStream input) throws IOException {
        ChunkedByteArrayOutputStream output = new ChunkedByteArrayOutputStream();
        output.write(input);
        return output.toBufferedInputStream();
    }

    public ChunkedByteArrayOutputStream() {
        this(1024);
    }

    public ChunkedByteArrayOutputStream(int size) {
        if (size < 0) throw new IllegalArgumentException("Negative initial size: "
                + size);

        synchronized (this) {
            needNewBuffer(size);
        }
    }

    /**
     * Wraps the existing chunks without copying them; the last chunk is cut to the bytes actually
     * written.
     */
    private InputStream toBufferedInputStream() {
        int remaining = count;
        if (remaining == 0) {
            // An empty stream yields a stream that reports end of data at once.
            return new ClosedInputStream();
        } else {
            List<InputStream> list = new ArrayList<InputStream>(buffers.size());
            for (byte[] buffer : buffers) {
                int c = Math.min(buffer.length, remaining);
                list.add(new ByteArrayInputStream(buffer, 0, c));
                remaining -= c;
                if (remaining == 0) {
                    break;
                }
            }
            return new SequenceInputStream(Collections.enumeration(list));
        }
    }

    public synchronized void write(int oneByte) {
        int newCount = count + 1;
        int writeInex = count - filledBytesBefore;
        // A full chunk moves writing to the start of the next one.
        if (writeInex == currentBuffer.length) {
            needNewBuffer(newCount);
            writeInex = 0;
        }
        currentBuffer[writeInex] = (byte) oneByte;
        count = newCount;
    }

    public void write(byte[] buffer, int index, int len) {
        // The check on index + len < 0 catches int overflow of the sum.
        if ((index < 0) || (index > buffer.length) || (len < 0)
                || ((index + len) > buffer.length) || ((index + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }

        synchronized (this) {
            int newCount = count + len;
            int remaining = len;
            // Copies in pieces across chunk boundaries. For example, writing 100 bytes with 1000
            // of 1024 used copies 24, gets a 2048-byte chunk, and copies the remaining 76 at its
            // start.
            int inBufferPos = count - filledBytesBefore;
            while (remaining > 0) {
                int copyLength = Math.min(remaining, currentBuffer.length
                        - inBufferPos);
                // index + len - remaining is the source offset of the next uncopied byte.
                System.arraycopy(buffer, index + len - remaining,
                        currentBuffer, inBufferPos, copyLength);
                remaining -= copyLength;
                if (remaining > 0) {
                    needNewBuffer(newCount);
                    inBufferPos = 0;
                }
            }
            count = newCount;
        }
    }

    public synchronized void writeTo(OutputStream out) throws IOException {
        int remaining = count;
        for (byte[] buffer : buffers) {
            int c = Math.min(buffer.length, remaining);
            out.write(buffer, 0, c);
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
    }

    /**
     * Chunks stay allocated, so later writes overwrite them from the first chunk onward.
     */
    public synchronized void reset() {
        count = 0;
        filledBytesBefore = 0;
        bufferIndex = 0;
        currentBuffer = buffers.get(bufferIndex);
    }

    public synchronized int size() {
        return count;
    }

    public synchronized byte[] toByteArray() {
        int remaining = count;
        if (remaining == 0) {
            // Returns a shared empty array; non-empty results are fresh copies.
            return EMPTY_BYTES;
        } else {
            byte[] newbuf = new byte[remaining];
            int pos = 0;
            for (byte[] buf : buffers) {
                int c = Math.min(buf.length, remaining);
                System.arraycopy(buf, 0, newbuf, pos, c);
                pos += c;
                remaining -= c;
                if (remaining == 0) {
                    break;
                }
            }
            return newbuf;
        }
    }

    public String toString() {
        // Decodes with the platform default charset.
        return new String(toByteArray());
    }

    public String toString(String charsetName)
            throws UnsupportedEncodingException {
        return new String(toByteArray(), charsetName);
    }

    /**
     * Reads straight into the free space of the current chunk. Asking for a new chunk with the
     * current length as newCount makes each new chunk double in size. Reading continues until the
     * input returns -1, and the method returns the number of bytes read.
     */
    public synchronized int write(InputStream input) throws IOException {
        int inBufferPos = count - filledBytesBefore;
        int n = input.read(currentBuffer, inBufferPos, currentBuffer.length - inBufferPos);
        int total = 0;
        while (n != -1) {
            total += n;
            count += n;
            inBufferPos += n;
            if (inBufferPos == currentBuffer.length) {
                needNewBuffer(currentBuffer.length);
                inBufferPos = 0;
            }
            n = input.read(currentBuffer, inBufferPos, currentBuffer.length - inBufferPos);
        }
        return total;
    }

    @Override
    public void close() throws IOException {
    }
}

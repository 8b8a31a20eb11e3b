package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads LF- or CR-LF-terminated lines from a byte stream through a fixed buffer; readLine and
 * close both synchronize on the stream.
 */
class LineReader implements Closeable {

    /**
     * The "Carriage Return" ASCII character value (0x0D)（回车）
     */
    private static final byte CR = (byte) '\r';

    /**
     * The "Line Feed" ASCII character value (0x0A)（换行）
     */
    private static final byte LF = (byte) '\n';

    /**
     * The stream used as source of bytes.
     */
    private final InputStream inputStream;

    /**
     * The buffer used to store the bytes read from the stream; null once closed.
     */
    private byte[] buf;

    /**
     * The current position within the buffer.
     */
    private int pos;

    /**
     * The number of bytes in the buffer.
     * end设置为-1代表一个没有换行符的line
     */
    private int end;

    /**
     * The encoding charset
     */
    private final Charset charset;

    /**
     * Constructs a line reader with the specified charset and with a
     * default capacity (8KB).
     *
     * @param in the InputStream to read from
     * @exception  IllegalArgumentException if not Supported charset
     * @exception  NullPointerException if <code>in</code> or <code>charset</code> is <code>null</code>
     */
    public LineReader(InputStream in, Charset charset) {
        // A line longer than 8192 bytes is still returned; it is accumulated across several
        // refills.
        this(in, 8192, charset);
    }

    /**
     * Each refill overwrites the buffer from index 0. EOF throws EOFException and leaves pos and
     * end unchanged.
     */
    private void fillBuf() throws IOException {
        int result = inputStream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            // A null buf marks the reader as closed, so a second close does not close the stream
            // again.
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * Returns true if the reader last line is an unterminated line, false otherwise
     * @return true if the reader last line is an unterminated line, false otherwise
     */
    public boolean hasUnterminatedLine() {
        // end is -1 only while a line spans refills. It stays -1 when a refill hits EOF, so this
        // reports true after an EOF in the middle of a line.
        return end == -1;
    }

    /**
     * Reads a line of text. A line is considered to be terminated by LF or CR-LF;
     * the terminator is not included in the returned string. The returned line may
     * be empty ("") if only a line terminator is found.
     *
     * @return a String containing the contents of the line
     * @exception IOException if the reader is closed, an I/O error occurs or
     *                        the input stream ends (EOF) before a line terminator is found
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {

            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // pos and end both start at 0, so the first call always reads from the stream.
            if (pos >= end) {
                // no further data in the buffer, fill the buffer with a further read
                fillBuf();
            }

            // search for line terminator
            for (int index = pos; index != end; ++index) {
                if (buf[index] == LF) {
                    int lineStart = pos;
                    int lineEnd = index;
                    // strip CR if relevant
                    if (index != lineStart && buf[index - 1] == CR) {
                        lineEnd--;
                    }
                    String result = new String(buf, lineStart, lineEnd - lineStart, charset.name());
                    pos = index + 1;
                    return result;
                }
            }

            // no line terminator found
            ByteArrayOutputStream out = new ByteArrayOutputStream(80 + end - pos) {
                public String toString() {
                    int length = count;
                    // Here buf and count are this stream's own fields, not the reader's buffer. A
                    // CR left at the end of one chunk, with LF starting the next, is stripped
                    // here.
                    if (length > 0 && buf[count - 1] == CR) {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // The constructor accepts only CharsetUtil.SUPPORTED_CHARSET, so its name
                        // is expected to resolve.
                        throw new AssertionError(e);
                    }
                }
            };

            // search for line terminator with multiple read (if necessary)
            while (true) {
                // The rest of the buffer is saved first, because fillBuf overwrites it from index
                // 0.
                out.write(buf, pos, end - pos);

                // fill buffer with a further read
                end = -1;
                // On EOF the partially collected line is discarded, and end stays -1.
                fillBuf();

                // search for line terminator
                for (int index = pos; index != end; ++index) {
                    if (buf[index] == LF) {
                        // An LF at the start of a new chunk adds no bytes; a trailing CR from the
                        // previous chunk is removed by toString.
                        if (index != pos) {
                            out.write(buf, pos, index - pos);
                        }
                        pos = index + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Constructs a line reader with the specified charset and capacity.
     *
     * @param inputStream the InputStream to get characters from
     * @param capacity buffer's capacity in bytes
     * @param charset      the encoding charset
     * @exception  IllegalArgumentException if the size is <= 0 or not Supported charset
     * @exception  NullPointerException if <code>inputStream</code> or <code>charset</code> is <code>null</code>
     */
    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            throw new NullPointerException();
        }

        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        // Any other charset is rejected, even one the platform supports.
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = inputStream;
        this.charset = charset;
        this.buf = new byte[capacity];
    }

}

package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * <p>
 * {@code ReaderInputStream} reads chars from a Reader and encodes them to bytes.
 * </p>
 *
 * @see InputStream
 */
public class ReaderInputStream extends InputStream {

    private static final int DEFAULT_BUFFER_SIZE = 1024;

    private final Reader reader;

    private final CharsetEncoder encoder;

    private final CharBuffer charBuffer;

    private CoderResult coderResult;

    private boolean endOfInput;

    private boolean flushed;

    /**
     * Encoded bytes wait here, in write mode, until read copies them out. Bytes that do not fit
     * the caller's len stay for the next call.
     */
    private final ByteBuffer encoderOut = ByteBuffer.allocate(128);

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     * @param encoder The charset encoder to use for the conversion.
     */
    public ReaderInputStream(final Reader reader, final CharsetEncoder encoder) {
        this(reader, encoder, DEFAULT_BUFFER_SIZE);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     */
    public ReaderInputStream(final Reader reader) {
        this(reader, Charset.defaultCharset());
    }

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     * @param encoder The charset encoder to use for the conversion.
     * @param bufferSize the size of the input buffer in chars
     */
    public ReaderInputStream(final Reader reader, final CharsetEncoder encoder, final int bufferSize) {
        this.reader = reader;
        this.encoder = encoder;
        this.charBuffer = CharBuffer.allocate(bufferSize);
        ((Buffer) this.charBuffer).flip();
    }

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     * @param charset The charset encoding.
     * @param bufferSize the size of the input buffer in chars
     */
    public ReaderInputStream(final Reader reader, final Charset charset, final int bufferSize) {
        // Malformed or unmappable chars are replaced instead of raising an error.
        this(reader, charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE), bufferSize);
    }

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     * @param charset The charset encoding.
     */
    public ReaderInputStream(final Reader reader, final Charset charset) {
        this(reader, charset, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     * @param charsetName The name of the charset encoding.
     * @param bufferSize the size of the input buffer in chars
     */
    public ReaderInputStream(final Reader reader, final String charsetName, final int bufferSize) {
        this(reader, Charset.forName(charsetName), bufferSize);
    }

    /**
     * Creates a new instance.
     *
     * @param reader The {@link Reader} to read from.
     * @param charsetName The name of the charset encoding.
     */
    public ReaderInputStream(final Reader reader, final String charsetName) {
        this(reader, charsetName, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Reads up to {@code len} bytes into the array, encoding chars from the reader as needed.
     *
     * @param bytes the target array.
     * @param off the offset to start writing at.
     * @param len the maximum number of bytes to read.
     * @return the number of bytes read, or -1 at the end of the stream.
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        int bytesRead = 0;
        while (len > 0) {
            // Pending bytes always go out first. The buffer is flipped to read, copied, then
            // compacted back to write mode.
            if (this.encoderOut.position() > 0) {
                ((Buffer) encoderOut).flip();
                final int c = Math.min(this.encoderOut.remaining(), len);
                encoderOut.get(bytes, off, c);
                off += c;
                len -= c;
                bytesRead += c;
                encoderOut.compact();
            } else {
                // The reader is read only after the last encode underflowed, meaning it needs more
                // chars. On overflow, encoderOut is drained first.
                if (!endOfInput && (coderResult == null || coderResult.isUnderflow())) {
                    // Compact keeps chars not yet encoded at the front, so new input lands after
                    // them.
                    charBuffer.compact();
                    final int pos = charBuffer.position();
                    // Reads straight into the backing array, so the position has to be moved by
                    // hand.
                    int n = reader.read(charBuffer.array(), pos, charBuffer.remaining());
                    if (n == -1) {
                        this.endOfInput = true;
                    } else {
                        ((Buffer) charBuffer).position(pos + n);
                    }
                    ((Buffer) charBuffer).flip();
                }
                // Passing endOfInput lets the encoder handle trailing input once the reader is
                // exhausted.
                if (!flushed) {
                    this.coderResult = encoder.encode(charBuffer, encoderOut, endOfInput);
                    if (endOfInput && coderResult.isUnderflow()) {
                        this.coderResult = encoder.flush(encoderOut);
                        flushed = coderResult.isUnderflow();
                    }
                }
                if (endOfInput && encoderOut.position() == 0) {
                    break;
                }
            }
        }
        // Returns -1 only when nothing was copied and input has ended. A call with len 0 returns
        // 0.
        return (bytesRead == 0 && endOfInput) ? -1 : bytesRead;
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        // Masking keeps the result in 0..255, so a byte of -1 comes back as 255 and not as end of
        // stream.
        return read(b) != -1 ? b[0] & 0xFF : -1;
    }

    /**
     * Reads bytes into the whole array.
     *
     * @param b the target array.
     * @return the number of bytes read, or -1 at the end of the stream.
     * @see java.io.InputStream#read(byte[])
     */
    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }
}

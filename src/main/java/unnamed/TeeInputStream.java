/*
 * Input stream wrapper that copies each byte it returns from a read into an output stream. Each
 * read variant writes exactly the bytes it returns and writes nothing at end of stream. close
 * closes the output only when asked to, and it does so after closing the input, even if that
 * throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends ReadCallbackInputStream {
    private final OutputStream output;
    /**
     * False when built with the two-argument constructor, leaving the output open after close.
     */
    private final boolean closeOutput;

    public TeeInputStream(InputStream input, OutputStream output) {
        this(input, output, false);
    }

    public void close() throws IOException {
        try {
            // The finally block closes the output even when closing the input throws.
            super.close();
        } finally {
            if (this.closeOutput) {
                this.output.close();
            }

        }

    }

    public int read() throws IOException {
        int value = super.read();
        if (value != -1) {
            this.output.write(value);
        }

        return value;
    }

    public TeeInputStream(InputStream input, OutputStream output, boolean closeOutput) {
        super(input);
        this.output = output;
        this.closeOutput = closeOutput;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count;
        if ((count = super.read(buffer, offset, length)) != -1) {
            // Writes count bytes starting at offset, not length bytes. For example, a request for
            // 10 that returns 4 copies buffer[offset] through buffer[offset + 3].
            this.output.write(buffer, offset, count);
        }

        return count;
    }

    public int read(byte[] buffer) throws IOException {
        int count;
        // Writes from index 0 because this variant fills the buffer from its start.
        if ((count = super.read(buffer)) != -1) {
            this.output.write(buffer, 0, count);
        }

        return count;
    }
}

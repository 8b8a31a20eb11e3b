/*
 * Base for encoders that turn binary input into lines of text. Subclasses supply the atom size,
 * the bytes per line and encodeAtom. The base class reads the input one line's worth at a time,
 * writes an optional prefix, encodes the block atom by atom, then writes a line suffix. initOutput
 * sets the shared PrintStream that the default suffix writes through. The byte-array and
 * ByteBuffer overloads all lead into the two stream methods, which differ only in how they end the
 * last short line.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BaseEncoder {

    /**
     * Returns the bytes between position and limit and consumes them, leaving position at limit.
     * If the buffer's array spans the whole buffer (array length equals capacity equals remaining,
     * so position is 0 and limit is capacity), that array itself is returned. Otherwise the
     * remaining bytes are copied into a new array.
     */
    private byte[] getBytes(ByteBuffer b) {
        byte[] r = null;
        if (b.hasArray()
                && (r = b.array()).length == b.capacity()
                && r.length == b.remaining()) {
            ((Buffer) b).position(b.limit());
        } else {
            r = new byte[b.remaining()];
            b.get(r);
        }
        return r;
    }

    protected abstract int bytesPerAtom();

    protected abstract int bytesPerLine();

    protected abstract void encodeAtom(OutputStream outStream, byte[] data, int offset, int len)
            throws IOException;

    /**
     * Set by initOutput at the start of each stream encode and null until then; encodeLineSuffix
     * writes its line break through it rather than through outStream.
     */
    protected PrintStream output;

    protected void initOutput(OutputStream aStream) throws IOException {
        output = new PrintStream(aStream);
    }

    protected void encodeLinePrefix(OutputStream outStream, int nBytes)
            throws IOException {
    }

    protected void encodeLineSuffix(OutputStream outStream) throws IOException {
        output.println();
    }

    protected void encodeEnd(OutputStream outStream) throws IOException {
    }

    /**
     * Reads one byte at a time until data is full or the stream ends, so a count below data.length
     * means the input has ended and 0 means nothing was left.
     */
    protected int readBlock(InputStream inStream, byte[] data)
            throws IOException {
        int i = 0;
        int input;
        while (i < data.length && (input = inStream.read()) != -1) {
            data[i++] = (byte) input;
        }
        return i;
    }

    public void encode(InputStream inStream, OutputStream outStream)
            throws IOException {
        int rem;
        // Each block holds exactly one output line of input bytes.
        byte[] tmpbuffer = new byte[this.bytesPerLine()];
        initOutput(outStream);
        while ((rem = readBlock(inStream, tmpbuffer)) != 0) {
            encodeLinePrefix(outStream, rem);
            int i = 0;
            while (i < rem) {
                // Only the last atom of a block can be short. With 3-byte atoms and rem 10, atoms
                // start at 0, 3 and 6 with length 3, and at 9 with length 1.
                if (i + this.bytesPerAtom() <= rem) {
                    encodeAtom(outStream, tmpbuffer, i, this.bytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, i, rem - i);
                }
                i += this.bytesPerAtom();
            }
            // A short block is the last one and gets no suffix. A full block gets its suffix and
            // the loop reads again, so input whose length is an exact multiple of bytesPerLine
            // ends with a suffix.
            if (rem < this.bytesPerLine()) {
                break;
            } else {
                encodeLineSuffix(outStream);
            }
        }
        encodeEnd(outStream);
    }

    public void encodeBuffer(InputStream inStream, OutputStream outStream)
            throws IOException {
        int rem;
        byte[] tmpbuffer = new byte[this.bytesPerLine()];
        initOutput(outStream);
        while ((rem = readBlock(inStream, tmpbuffer)) != 0) {
            encodeLinePrefix(outStream, rem);
            int i = 0;
            while (i < rem) {
                if (i + this.bytesPerAtom() <= rem) {
                    encodeAtom(outStream, tmpbuffer, i, this.bytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, i, rem - i);
                }
                i += this.bytesPerAtom();
            }
            // Unlike encode, every line, including a short last one, gets the suffix before the
            // end check.
            encodeLineSuffix(outStream);
            if (rem < this.bytesPerLine()) {
                break;
            }
        }
        encodeEnd(outStream);
    }

    public void encode(byte[] aBuffer, OutputStream aStream)
            throws IOException {
        ByteArrayInputStream inStream = new ByteArrayInputStream(aBuffer);
        encode(inStream, aStream);
    }

    public void encodeBuffer(byte[] aBuffer, OutputStream aStream)
            throws IOException {
        ByteArrayInputStream inStream = new ByteArrayInputStream(aBuffer);
        encodeBuffer(inStream, aStream);
    }

    public String encode(byte[] aBuffer) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(aBuffer);
        try {
            encode(inStream, outStream);
            // Decodes the output as ISO-8859-1, one char per byte; any exception is rethrown as an
            // Error.
            return outStream.toString("8859_1");
        } catch (Exception e) {
            // This should never happen.
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public String encodeBuffer(byte[] aBuffer) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(aBuffer);
        try {
            encodeBuffer(inStream, outStream);
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        // Converts with the platform default charset, not the ISO-8859-1 used by encode(byte[]).
        return outStream.toString();
    }

    /*
     * Encoding of a ByteBuffer
     */

    public void encode(ByteBuffer aBuffer, OutputStream aStream)
            throws IOException {
        // getBytes consumes aBuffer, so its position is at its limit once this returns.
        byte[] buf = getBytes(aBuffer);
        encode(buf, aStream);
    }

    public void encodeBuffer(ByteBuffer aBuffer, OutputStream aStream)
            throws IOException {
        byte[] buf = getBytes(aBuffer);
        encodeBuffer(buf, aStream);
    }

    public String encode(ByteBuffer aBuffer) {
        byte[] buf = getBytes(aBuffer);
        return encode(buf);
    }

    public String encodeBuffer(ByteBuffer aBuffer) {
        byte[] buf = getBytes(aBuffer);
        return encodeBuffer(buf);
    }
}

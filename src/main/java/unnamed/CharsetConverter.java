/*
 * Encodes characters from a Tomcat char chunk or an NIO char buffer into the free tail of a byte
 * chunk or byte buffer. Characters the encoder leaves unconsumed at the end of a call, such as a
 * trailing high surrogate, are carried over to the next call. Each convert overload first points
 * the cached wrappers at the caller's arrays, then feeds any pending chars one input char at a
 * time, then encodes the rest and moves the caller's end and offset markers. recycle resets the
 * encoder and drops pending chars between uses.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

import org.apache.tomcat.util.buf.ByteChunk;
import org.apache.tomcat.util.buf.CharChunk;

public final class CharsetConverter {
    /**
     * Cached wrappers over the caller's arrays; they are rebuilt only when a call passes a
     * different backing array.
     */
    private ByteBuffer outBuffer = null;
    private CharBuffer inBuffer = null;
    private final CharsetEncoder encoder;
    /**
     * Stores chars left over from the previous call. Its position is the count of stored chars, so
     * position > 0 means chars are pending; capacity is 4.
     */
    private final CharBuffer pendingChars;

    public CharsetConverter(Charset charset) {
        encoder = charset.newEncoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        // With REPLACE, unmappable or malformed input is written as the encoder's replacement
        // bytes instead of being reported.
        encoder.onUnmappableCharacter(action).onMalformedInput(action);
        pendingChars = CharBuffer.wrap(new char[4]);
    }

    public void convert(CharChunk charChunk, ByteChunk byteChunk) throws IOException {
        ByteBuffer currentOut = outBuffer;
        // When the array is the same, only limit and position are moved. Example: with a buffer
        // length of 8192 and an end of 100, writing starts at 100 and may fill up to 8191.
        if (currentOut != null && currentOut.array() == byteChunk.getBuffer()) {
            ((Buffer) outBuffer).limit(byteChunk.getBuffer().length);
            ((Buffer) outBuffer).position(byteChunk.getEnd());
        } else {
            outBuffer = ByteBuffer.wrap(byteChunk.getBuffer(), byteChunk.getEnd(), byteChunk.getBuffer().length - byteChunk.getEnd());
        }
        CharBuffer currentIn = inBuffer;
        // The input window is the chunk's start up to its end.
        if (currentIn != null && currentIn.array() == charChunk.getBuffer()) {
            ((Buffer) inBuffer).limit(charChunk.getEnd());
            ((Buffer) inBuffer).position(charChunk.getStart());
        } else {
            inBuffer = CharBuffer.wrap(charChunk.getBuffer(), charChunk.getStart(), charChunk.getLength());
        }

        CoderResult result;
        // Chars left over from the previous call are completed one input char at a time
        if (pendingChars.position() > 0) {
            // Records the output position so the loop can tell when the pending chars have
            // produced bytes.
            int position = outBuffer.position();
            do {
                // Each pass moves one char from the chunk, which advances the chunk's start. The
                // buffer is flipped for encode, then position goes back to the end of the stored
                // chars and limit to capacity, so the next put appends.
                pendingChars.put((char) charChunk.substract());
                ((Buffer) pendingChars).flip();
                result = encoder.encode(pendingChars, outBuffer, false);
                ((Buffer) pendingChars).position(pendingChars.limit());
                ((Buffer) pendingChars).limit(pendingChars.array().length);
            } while (result.isUnderflow() && outBuffer.position() == position);

            if (result.isError() || result.isMalformed()) {
                result.throwException();
            }
            ((Buffer) inBuffer).position(charChunk.getStart());
            ((Buffer) pendingChars).position(0);
        }

        // Passing false for end of input lets the encoder stop on underflow with a trailing
        // partial sequence left unconsumed.
        result = encoder.encode(inBuffer, outBuffer, false);
        if (result.isError() || result.isMalformed()) {
            result.throwException();
        } else if (result.isOverflow()) {
            // On overflow the output is full; the unconsumed chars stay in the chunk for the next
            // call.
            byteChunk.setEnd(outBuffer.position());
            charChunk.setOffset(inBuffer.position());
        } else if (result.isUnderflow()) {
            byteChunk.setEnd(outBuffer.position());
            charChunk.setOffset(inBuffer.position());
            // On underflow with chars left, they are copied into the pending store. Example: one
            // trailing high surrogate gives a position of 1, so isUndeflow returns true.
            if (charChunk.getLength() > 0) {
                ((Buffer) pendingChars).limit(pendingChars.array().length);
                ((Buffer) pendingChars).position(charChunk.getLength());
                charChunk.substract(pendingChars.array(), 0, charChunk.getLength());
            }
        }
    }

    public Charset getCharset() {
        return encoder.charset();
    }

    /**
     * True while chars from the last call are still waiting for more input.
     */
    public boolean isUndeflow() {
        return pendingChars.position() > 0;
    }

    /**
     * Encoder state and pending chars are dropped, so the next convert starts fresh.
     */
    public void recycle() {
        encoder.reset();
        ((Buffer) pendingChars).position(0);
    }

    /**
     * NIO overload. Output goes between byteBuf's limit and its capacity, and the limit is
     * advanced to the end of the written bytes. Input is read from charBuf's position to its
     * limit, and the position is advanced past the consumed chars.
     */
    public void convert(CharBuffer charBuf, ByteBuffer byteBuf) throws IOException {
        ByteBuffer currentOut = outBuffer;
        if (currentOut != null && currentOut.array() == byteBuf.array()) {
            ((Buffer) outBuffer).limit(byteBuf.capacity());
            ((Buffer) outBuffer).position(byteBuf.limit());
        } else {
            outBuffer = ByteBuffer.wrap(byteBuf.array(), byteBuf.limit(), byteBuf.capacity() - byteBuf.limit());
        }
        CharBuffer currentIn = inBuffer;
        if (currentIn != null && currentIn.array() == charBuf.array()) {
            ((Buffer) inBuffer).limit(charBuf.limit());
            ((Buffer) inBuffer).position(charBuf.position());
        } else {
            // arrayOffset is added so a sliced buffer maps to the right index in the shared array.
            inBuffer = CharBuffer.wrap(charBuf.array(), charBuf.arrayOffset() + charBuf.position(), charBuf.remaining());
        }

        CoderResult result;
        // Chars left over from the previous call are completed one input char at a time
        if (pendingChars.position() > 0) {
            int position = outBuffer.position();
            do {
                // get() advances charBuf; it throws BufferUnderflowException if charBuf has
                // nothing left.
                pendingChars.put(charBuf.get());
                ((Buffer) pendingChars).flip();
                result = encoder.encode(pendingChars, outBuffer, false);
                ((Buffer) pendingChars).position(pendingChars.limit());
                ((Buffer) pendingChars).limit(pendingChars.array().length);
            } while (result.isUnderflow() && outBuffer.position() == position);

            if (result.isError() || result.isMalformed()) {
                result.throwException();
            }

            ((Buffer) inBuffer).position(charBuf.position());
            ((Buffer) pendingChars).position(0);
        }

        result = encoder.encode(inBuffer, outBuffer, false);
        if (result.isError() || result.isMalformed()) {
            result.throwException();
        } else if (result.isOverflow()) {
            ((Buffer) byteBuf).limit(outBuffer.position());
            ((Buffer) charBuf).position(inBuffer.position());
        } else if (result.isUnderflow()) {
            ((Buffer) byteBuf).limit(outBuffer.position());
            ((Buffer) charBuf).position(inBuffer.position());
            // get() copies the leftover chars and moves charBuf's position to its limit.
            if (charBuf.remaining() > 0) {
                ((Buffer) pendingChars).limit(pendingChars.array().length);
                ((Buffer) pendingChars).position(charBuf.remaining());
                charBuf.get(pendingChars.array(), 0, charBuf.remaining());
            }
        }
    }
}
